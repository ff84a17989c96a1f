/*
 * Edits a speed controller's settings, either against the connected device or on a saved history
 * profile. initData picks the mode. With an "isHistoryPage" extra it loads a stored SettingData,
 * or one passed in the bundle, copies it into viewModel.tempSettingData and fills the UI;
 * otherwise it shows progress and asks the ViewModel for the device's parameters. The activity
 * then observes ViewModel LiveData events and answers each with a dialog: tip and restore alerts,
 * a save-profile dialog, and one anchored picker per option, where a choice is written as a list
 * index into both the ViewModel observable and tempSettingData. Curve editing is handed to
 * separate activities under request codes 1001 to 1003, and onActivityResult copies the returned
 * X/Y lists back into tempSettingData, the working copy shared by pickers, curve launches and
 * results.
 */
package com.dorbero.fesclink81.model.esc_setting

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.dorbero.fesclink81.R
import com.dorbero.fesclink81.bean.HistoryData
import com.dorbero.fesclink81.bean.SettingData
import com.dorbero.fesclink81.databinding.F81EscSettingActivityBinding
import com.dorbero.fesclink81.databinding.F81SaveHistoryDialogBinding
import com.dorbero.fesclink81.model.curve.BoostCurveActivity
import com.dorbero.fesclink81.model.curve.ThrottleCurveActivity
import com.dorbero.fesclink81.utils.StaticUtils
import com.dorbero.fesclink81.view.MaxHeightRecyclerView
import com.dorbero.fesclink81.view.OnItemSelectedListener
import com.dorbero.fesclink81.view.SimpleStringAdapter
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.DialogUtil
import com.lorririx.library.view.SDialogBlack

/**
 * 电调设置页
 */
class EscSettingActivity : BaseActivity<F81EscSettingActivityBinding, EscSettingViewModel>() {

    /**
     * Creates the ViewModel before inflating the binding, so viewModel is already assigned when
     * initData and the observers touch it.
     */
    override fun getDataBinding(): F81EscSettingActivityBinding {
        viewModel = EscSettingViewModel()
        return F81EscSettingActivityBinding.inflate(layoutInflater)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // Tab positions 0 to 4 map to throttle, brake, boost, turbo and general. Starting at 0
        // shows the first page until a tab is picked, and an unknown item id also falls back to 0.
        viewModel.modeIndex.set(0)
        binding.topTab.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.throttle -> viewModel.modeIndex.set(0)
                R.id.brake -> viewModel.modeIndex.set(1)
                R.id.boost -> viewModel.modeIndex.set(2)
                R.id.turbo -> viewModel.modeIndex.set(3)
                R.id.general -> viewModel.modeIndex.set(4)
                else -> viewModel.modeIndex.set(0)
            }
            // Returning true tells the navigation view to mark the tapped item as selected.
            true
        }
        
        // The branch depends on whether the key is present, not on its value. A bundle holding
        // isHistoryPage=false still takes this path and sets the flag to false, while a null
        // bundle or one without the key reads from the device.
        if (bundle != null && bundle.containsKey("isHistoryPage")) {
            // 历史记录页面：加载历史数据，不从设备读取
            viewModel.isHistoryPage.set(bundle.getBoolean("isHistoryPage"))
            // The id is read as a Long. It is narrowed with toInt() for curHistoryId, but the full
            // Long is what the history lookup below compares against.
            val id = bundle.getLong("curHistoryId")
            viewModel.curHistoryId = id.toInt()
            // The name defaults to ESC when the bundle lacks it, and is replaced further down by
            // the stored entry's name when a matching entry is found.
            viewModel.curHistoryName = bundle.getString("curHistoryName", "ESC")
            
            // 优先使用bundle中的developedByMyself
            viewModel.historyDevelopedByMyself = bundle.getInt(
                "developedByMyself",
                viewModel.repository.curDevice?.developedByMyself ?: 0
            )
            // device is filled from repository.curDevice on history pages too, so
            // saveHistoryDialog, which reads viewModel.device with !!, also works here when
            // curDevice is set.
            viewModel.device.set(viewModel.repository.curDevice)
            
            // 加载历史数据
            val histories = viewModel.repository.getEscHistoryData(viewModel.historyDevelopedByMyself)
            // find yields null when the repository returns null, the list is empty or no entry has
            // this id. The bundle's historySettingData is then the fallback; if that is also
            // missing, tempSettingData is left as it was and setUI is not called.
            val historyData = histories?.find { it.id == id }
            
            // 优先使用历史记录中的settingData，没有时才使用直接传递的数据
            val settingData = historyData?.settingData
                ?: bundle.getSerializable("historySettingData") as? SettingData
            
            // 更新名称（如果historyData存在）
            historyData?.name?.let { viewModel.curHistoryName = it }
            
            // 立即设置UI
            settingData?.let {
                // 复制一份，避免直接修改原数据
                viewModel.tempSettingData = copySettingData(it)
                // setUI runs only after tempSettingData has been replaced, so the screen shows the
                // copied profile values and not earlier ones.
                viewModel.setUI()
            }
        } else {
            // 非历史页面：显示进度并从设备读取设置
            viewModel.isCmdSendSuccess = false
            // isCmdSendSuccess and count are cleared right before getParameters, so each device
            // read on entering this page starts with the flag false and the counter at zero.
            viewModel.count = 0
            viewModel.showShortProgress()
            viewModel.getParameters()
        }
        
        // 历史记录页面隐藏右侧图标
        viewModel.setRightIconVisible(if (viewModel.isHistoryPage.get()) View.GONE else View.VISIBLE)
        
        // 观察数据
        viewModel.tipDialog.observe(this) { flag ->
            if (flag == null) return@observe
            // true reports a successful write and false a successful reset; a null value is
            // skipped above, so a cleared event shows nothing.
            if (flag) showTipDialog(getString(com.lorririx.library.R.string.setting_successfully))
            else showTipDialog(getString(com.lorririx.library.R.string.reset_successfully))
        }
        // The emitted value is ignored; any emission opens the factory-restore confirmation.
        viewModel.restoreDialog.observe(this) { showRestoreDialog() }
        // The posted HistoryData must be non-null, or the !! throws. The dialog fills in its name
        // before it is saved.
        viewModel.saveHistoryDialog.observe(this) { data ->
            saveHistoryDialog(data!!)
        }
        // These observers only launch the editors; the connection and history-mode checks live in
        // the open methods.
        viewModel.openThrottleCurveCall.observe(this) { openThrottleCurve() }
        viewModel.openBrakeCurveCall.observe(this) { openBrakeCurve() }
        viewModel.openBoostCurveCall.observe(this) { openBoostCurve() }
        // setCall registers the option-picker observers last, after all the dialog and curve
        // observers above.
        setCall()
    }

    /**
     * 打开油门曲线编辑界面
     */
    private fun openThrottleCurve() {
        // connectState 为 3 时视为已连接
        val isConnected = viewModel.repository?.curDevice?.let { device ->
            device.device?.connectState == 3
        } ?: false
        
        // 非历史页面且设备未连接时，显示提示
        if (!isConnected && !viewModel.isHistoryPage.get()) {
            // History pages skip this guard because they edit a stored profile rather than the
            // device. On a live page, a missing device, a missing inner device or any connectState
            // other than 3 stops the launch here.
            toast(com.lorririx.library.R.string.device_offline)
            return
        }
        
        // profileOnlySave mirrors isHistoryPage. curveType 1 matches the default that
        // onActivityResult uses for request 1001 when the result carries no curveType.
        val intent = android.content.Intent(this, ThrottleCurveActivity::class.java).apply {
            // 传递Profile only标志
            putExtras(bundleOf(
                "profileOnlySave" to viewModel.isHistoryPage.get(),
                "curveType" to 1 // 1=油门曲线
            ))
            // 传递ProfileModel数据（如果是历史页面）
            if (viewModel.isHistoryPage.get()) {
                // Only history pages send the working copy, so the editor gets the profile's data
                // without a device; live pages send no profileModel.
                val settingData = viewModel.tempSettingData
                putExtras(bundleOf("profileModel" to settingData))
                Log.e("profileModel--", "   "+(settingData==null))
            }
        }
        // Request code 1001 routes the result to the throttle branch of onActivityResult.
        startActivityForResult(intent, 1001)
    }
    
    /**
     * 打开刹车曲线编辑界面
     */
    private fun openBrakeCurve() {
        // connectState 为 3 时视为已连接
        val isConnected = viewModel.repository?.curDevice?.let { device ->
            device.device?.connectState == 3
        } ?: false

        // 非历史页面且设备未连接时，显示提示
        if (!isConnected && !viewModel.isHistoryPage.get()) {
            // Same connection guard as openThrottleCurve, also skipped on history pages.
            toast(com.lorririx.library.R.string.device_offline)
            return
        }

        // The brake curve opens the same ThrottleCurveActivity as the throttle curve. curveType 2
        // instead of 1 is the only extra that differs between the two launches.
        val intent = android.content.Intent(this, ThrottleCurveActivity::class.java).apply {
            // 传递Profile only标志
            putExtras(bundleOf(
                "profileOnlySave" to viewModel.isHistoryPage.get(),
                "curveType" to 2 // 2=刹车曲线
            ))
            // 传递ProfileModel数据（如果是历史页面）
            if (viewModel.isHistoryPage.get()) {
                val settingData = viewModel.tempSettingData
                putExtras(bundleOf("profileModel" to settingData))
            }
        }
        // Request code 1002 sends the result to the brake branch, which stores the lists in the
        // brake curve fields.
        startActivityForResult(intent, 1002)
    }

    /**
     * 打开Boost曲线编辑界面
     */
    private fun openBoostCurve() {
        // connectState 为 3 时视为已连接
        val isConnected = viewModel.repository?.curDevice?.let { device ->
            device.device?.connectState == 3
        } ?: false

        // 非历史页面且设备未连接时，显示提示
        if (!isConnected && !viewModel.isHistoryPage.get()) {
            toast(com.lorririx.library.R.string.device_offline)
            return
        }

        // 读取断电角（Boost Timing） + 启动阈值(油门%) + 当前曲线X/Y
        val tempSettingData = viewModel.tempSettingData
        // The device's own settings are the fallback whenever the working copy is null or one of
        // its fields is null.
        val deviceSettingData = viewModel.repository?.curDevice?.settingData

        // bpX and bpY are only written to the log below. This method passes the editor no curve
        // points of its own; on history pages they reach it inside profileModel.
        val bpX = tempSettingData?.boostCurveX ?: deviceSettingData?.boostCurveX
        val bpY = tempSettingData?.boostCurveY ?: deviceSettingData?.boostCurveY

        // 读取断电角（分层读取：临时数据优先 -> 设备数据 -> 默认值）
        // 0=关闭
        val timingMaxDeg = tempSettingData?.boostTiming ?: deviceSettingData?.boostTiming ?: 0

        // 读取启动阈值（%），限制在 10~90
        val rawThreshold = tempSettingData?.boostThrottleThreshold ?: deviceSettingData?.boostThrottleThreshold ?: 40
        // The stored threshold is shifted by 10 and clamped. The default 40 becomes 50, 0 becomes
        // 10, and 85 would give 95, which is capped to 90.
        val thresholdPercent = (rawThreshold + 10).coerceIn(10, 90)

        // 调试日志：显示读取到的断电角度和曲线数据
        Log.e(
            "openBoostCurve",
            "Boost曲线参数 boostTimingMaxDeg=$timingMaxDeg (temp.boostTiming=${tempSettingData?.boostTiming}, device.boostTiming=${deviceSettingData?.boostTiming}), threshold%=$thresholdPercent, curveType=3, history=${viewModel.isHistoryPage.get()}, tempX=${tempSettingData?.boostCurveX}, tempY=${tempSettingData?.boostCurveY}, deviceX=${deviceSettingData?.boostCurveX}, deviceY=${deviceSettingData?.boostCurveY}, useX size=${bpX?.size ?: 0}, X=$bpX, useY size=${bpY?.size ?: 0}, Y=$bpY"
        )
        
        // 重要提醒：如果断电角度设置为0（关闭），曲线只能修改到0度
        if (timingMaxDeg == 0) {
            // This only logs. timingMaxDeg is passed on unchanged whether or not it is 0.
            Log.e("openBoostCurve", "注意：Boost Timing=0(关闭)，曲线点有效上限为 0deg")
        }
        // Unlike the throttle and brake launches, the extras are first built into a local Bundle,
        // so profileModel can be added with putSerializable before a single putExtras.
        val intent = android.content.Intent(this, BoostCurveActivity::class.java).apply {
            // 传递Profile only标志
            val bundleOf = bundleOf(
                "profileOnlySave" to viewModel.isHistoryPage.get(),
                // 传递断电角上限（0 表示关闭）
                "boostTimingMaxDeg" to timingMaxDeg,
                // 传递启动阈值百分比
                "boostThrottleThresholdPercent" to thresholdPercent
            )
            // 传递ProfileModel数据（如果是历史页面）
            if (viewModel.isHistoryPage.get()) {
                val settingData = viewModel.tempSettingData
                // As with the other curve launches, profileModel carries tempSettingData only in
                // history mode.
                bundleOf.putSerializable("profileModel", settingData)
            }
            putExtras(bundleOf)
        }
        // Request code 1003 routes the result to the Boost branch.
        startActivityForResult(intent, 1003)
    }

    /**
     * Only RESULT_OK results are applied, so a cancelled editor leaves tempSettingData unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1001 -> {
                    // A null Intent makes both lists null, and then the branch below does nothing.
                    // Both lists must be present for any field to change.
                    val curveX = data?.getIntegerArrayListExtra("curveX")
                    val curveY = data?.getIntegerArrayListExtra("curveY")
                    // When the result lacks curveType, each branch falls back to the value its
                    // launch sent: 1 here, 2 for brake and 3 for Boost.
                    val curveType = data?.getIntExtra("curveType", 1) ?: 1

                    if (curveX != null && curveY != null) {
                        // 更新临时SettingData中的油门曲线数据
                        viewModel.tempSettingData.setThrottleCurveX(curveX)
                        viewModel.tempSettingData.setThrottleCurveY(curveY)
                        viewModel.tempSettingData.setThrottleCurveType(curveType)
                        Log.e("requestCode---", "油门曲线 - X:${curveX.size}, Y:${curveY.size}, type:$curveType")
                    }
                }
                1002 -> {
                    val curveX = data?.getIntegerArrayListExtra("curveX")
                    val curveY = data?.getIntegerArrayListExtra("curveY")
                    val curveType = data?.getIntExtra("curveType", 2) ?: 2

                    if (curveX != null && curveY != null) {
                        // 更新临时SettingData中的刹车曲线数据
                        viewModel.tempSettingData.setBrakeCurveX(curveX)
                        viewModel.tempSettingData.setBrakeCurveY(curveY)
                        viewModel.tempSettingData.setThrottleCurveType(curveType) // 复用油门曲线类型字段
                        Log.e("requestCode---", "刹车曲线 - X:${curveX.size}, Y:${curveY.size}, type:$curveType")
                    }
                }
                1003 -> {
                    val curveX = data?.getIntegerArrayListExtra("curveX")
                    val curveY = data?.getIntegerArrayListExtra("curveY")
                    val curveType = data?.getIntExtra("curveType", 3) ?: 3

                    if (curveX != null && curveY != null) {
                        // 更新临时SettingData中的Boost曲线数据
                        viewModel.tempSettingData.setBoostCurveX(curveX)
                        viewModel.tempSettingData.setBoostCurveY(curveY)
                        viewModel.tempSettingData.setThrottleCurveType(curveType) // 复用油门曲线类型字段
                        Log.e(
                            "requestCode---",
                            "Boost曲线 - X:${curveX.size}, Y:${curveY.size}, type:$curveType"
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows a one-button alert under the shared title; the tipDialog observer uses it for both
     * success messages.
     */
    fun showTipDialog(str: String) {
        DialogUtil.showSimple(
            this@EscSettingActivity,
            getString(com.lorririx.library.R.string.alert_title),
            str,
            getString(com.lorririx.library.R.string.OK)
        )
    }

    /**
     * Asks for confirmation before a factory reset. The trailing lambda handed to DialogUtil is
     * the only place that calls viewModel.reset().
     */
    fun showRestoreDialog() {
        DialogUtil.showSimple(
            this@EscSettingActivity,
            getString(com.lorririx.library.R.string.alert_title),
            getString(com.lorririx.library.R.string.factory_restore),
            getString(com.lorririx.library.R.string.OK),
            getString(com.lorririx.library.R.string.Cancel)
        ) { viewModel.reset() }
    }

    fun saveHistoryDialog(data: HistoryData) {
        val dialogBinding =
            DataBindingUtil.inflate<F81SaveHistoryDialogBinding>(
                layoutInflater,
                R.layout.f81_save_history_dialog,
                null,
                false
            )
        // The default name is Profile plus one more than the number of stored histories for the
        // device's developedByMyself value, padded to two digits. With 4 stored it is Profile05;
        // with 99 it is Profile100, because %02d only sets a minimum width. device must be set, or
        // the !! throws.
        dialogBinding.name =
            "Profile" + StaticUtils.stringFormat(
                "%02d",
                viewModel.repository.getEscHistoryData(
                    viewModel.device.get()!!.developedByMyself
                ).size + 1
            )

        // 限制名称输入 20 字节（UTF-8），超出自动截断
        limitNameEditTo20Bytes(dialogBinding.nameEdit)

        // The clear icon empties the field; an empty name then fails the check in the OK handler
        // until a new one is typed.
        dialogBinding.cleanIv.setOnClickListener {
            dialogBinding.nameEdit.setText("")
        }
        SDialogBlack.Builder(this)
            .setContentView(dialogBinding.root)
            .addItem(getString(com.lorririx.library.R.string.OK))
            .setCancel(getString(com.lorririx.library.R.string.Cancel))
            .setTitle(getString(com.lorririx.library.R.string.Tips))
            .setOnItemClickListener { black, _ ->
                val name = dialogBinding.nameEdit.text.toString().trim()
                // An empty or whitespace-only name shows a toast and keeps the dialog open,
                // because returning early skips dismiss.
                if (name.isEmpty()) {
                    toast(com.lorririx.library.R.string.name_not_null)
                    return@setOnItemClickListener
                }
                // The trimmed name is written into the posted HistoryData before saveHistoryData,
                // so the saved record carries the edited name.
                data.name = name
                viewModel.saveHistoryData(data)
                black.dismiss()
                toast(com.lorririx.library.R.string.save_suceed)
            }
            .create()
            .show()
    }

    /**
     * 限制输入名称的编码结果不超过 20 字节（UTF-8）：
     * 超出则从右侧逐字符剪裁，直到满足上限
     */
    private fun limitNameEditTo20Bytes(editText: EditText) {
        // Length is counted in UTF-8 bytes, not characters: 20 ASCII letters fit, but only 6
        // three-byte CJK characters do.
        val maxBytes = 20
        editText.addTextChangedListener(object : TextWatcher {
            // This guard stops the replace() below from re-entering the watcher, since editing the
            // Editable fires afterTextChanged again.
            private var selfChanging = false
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (selfChanging) return
                val text = s.toString()
                val totalBytes = text.encodeToByteArray().size
                if (totalBytes <= maxBytes) return

                // 从后向前剪裁，直到字节数 <= 20
                var newEnd = text.length
                var bytes = totalBytes
                // Drops one char from the end per pass and re-encodes the prefix. For example, 7
                // three-byte characters (21 bytes) become 6 (18 bytes) after one pass.
                while (newEnd > 0 && bytes > maxBytes) {
                    newEnd--
                    bytes = text.substring(0, newEnd).encodeToByteArray().size
                }
                val newText = text.substring(0, newEnd)
                selfChanging = true
                val sel = s.length
                // The whole content is swapped for the shortened prefix while the guard is set.
                // The cursor then moves to the new end, so typing continues after the kept text.
                s.replace(0, sel, newText)
                selfChanging = false
                val selEnd = s.length
                editText.setSelection(selEnd)
            }
        })
    }

    /**
     * Holds the most recently shown picker. Each showCustomDialog call replaces it, and the
     * selection callbacks in setCall dismiss it through this field; it is assigned before any of
     * those callbacks can run.
     */
    lateinit var spinnerDialog: AlertDialog
    /**
     * Builds a popup list placed beside a settings row; picking an item calls
     * onItemSelectedListener with that item's position.
     */
    private fun showCustomDialog(
        anchor: View,
        itemList: List<String>,
        positionField: ObservableInt,
        onItemSelectedListener: OnItemSelectedListener
    ) {
        val context = this@EscSettingActivity
        val builder = AlertDialog.Builder(context)

        // 创建自定义的RecyclerView
        val recyclerView = MaxHeightRecyclerView(context) // MaxHeightRecyclerView是自定义类
        // The list height is capped at 30% of the screen height, for example 720 px on a 2400 px
        // tall display; shorter lists stay smaller.
        recyclerView.setMaxHeight((resources.displayMetrics.heightPixels * 0.3f).toInt()) // 设置最大高度为屏幕高度的30%
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        val adapter = SimpleStringAdapter(itemList, onItemSelectedListener)
        // Both the highlight and the scroll use positionField's current value, so the picker opens
        // on the option already chosen.
        adapter.setSelectedPosition(positionField.get())
        recyclerView.setAdapter(adapter)
        recyclerView.scrollToPosition(positionField.get())
        builder.setView(recyclerView)
        spinnerDialog = builder.create()
        spinnerDialog.window?.setBackgroundDrawableResource(com.lorririx.library.R.drawable.shape_black2)
        // The dialog is shown before its window attributes are edited. The edited attributes are
        // assigned back to the window below so that the new position and width apply.
        spinnerDialog.show()

        // 获取锚点在屏幕中的位置
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val anchorX = location[0]
        // y uses the anchor's vertical centre; for example, a row whose top is at 500 px with a
        // height of 120 px gives 560.
        val anchorY = location[1] + anchor.height / 2 // 取中心点纵坐标

        // 设置Dialog窗口属性
        val window = spinnerDialog.window
        // Gravity TOP|RIGHT sets the edges from which the x and y offsets below are applied.
        window?.setGravity(Gravity.TOP or Gravity.RIGHT) // 右上对齐
        window?.attributes?.let {
            it.x = anchorX
            it.y = anchorY
            // The width is fixed at 200 dp, converted to pixels by StaticUtils.dp2px.
            it.width = StaticUtils.dp2px(context, 200)
            Log.e("attributes--",
                "   width:"+it.width+"    "+ StaticUtils.dp2px(context, 200))
            window?.attributes = it
        }
    }

    /**
     * Wires every option row to the same pattern. The row's Call event opens showCustomDialog
     * anchored to that row, with its string list and current index. A pick stores the position in
     * the observable, the matching tempSettingData field and the label taken from the list at that
     * position, then closes the picker.
     */
    private fun setCall() {
        viewModel.motorDirectionCall.observe(this) 
        { showCustomDialog(binding.motorDirectionRl,viewModel.motorDirectionList,viewModel.motorDirection)
        {position, _ ->  viewModel.motorDirection.set(position)
            // Settings are kept as list positions, not as label values; the label is looked up
            // from the same list only for display.
            viewModel.tempSettingData.motorDirection = position
            viewModel.motorDirectionStr.set(viewModel.motorDirectionList[position])
            spinnerDialog.dismiss() } }
        viewModel.motorPolePairsCall.observe(this) 
        { showCustomDialog(binding.motorPolePairsRl,viewModel.motorPolePairsList,viewModel.motorPolePairs)
        {position, _ ->  viewModel.motorPolePairs.set(position)
            viewModel.tempSettingData.motorPolePairs = position
            viewModel.motorPolePairsStr.set(viewModel.motorPolePairsList[position])
            spinnerDialog.dismiss() } }
        viewModel.runModeCall.observe(this) 
        { showCustomDialog(binding.runModeRl,viewModel.runModeList,viewModel.runMode)
        {position, _ ->  viewModel.runMode.set(position)
            viewModel.tempSettingData.runMode = position
            viewModel.runModeStr.set(viewModel.runModeList[position])
            spinnerDialog.dismiss() } }
        viewModel.reverseDelayStepsCall.observe(this) 
        { showCustomDialog(binding.reverseDelayStepsRl,viewModel.reverseDelayStepsList,viewModel.reverseDelaySteps)
        {position, _ ->  viewModel.reverseDelaySteps.set(position)
            viewModel.tempSettingData.reverseDelaySteps = position
            viewModel.reverseDelayStepsStr.set(viewModel.reverseDelayStepsList[position])
            spinnerDialog.dismiss() } }
        viewModel.reverseModeCall.observe(this) 
        { showCustomDialog(binding.reverseModeRl,viewModel.reverseModeList,viewModel.reverseMode)
        {position, _ ->  viewModel.reverseMode.set(position)
            viewModel.tempSettingData.reverseMode = position
            viewModel.reverseModeStr.set(viewModel.reverseModeList[position])
            spinnerDialog.dismiss() } }
        viewModel.torqueSizeCall.observe(this) 
        { showCustomDialog(binding.torqueSizeRl,viewModel.torqueSizeList,viewModel.torqueSize)
        {position, _ ->  viewModel.torqueSize.set(position)
            viewModel.tempSettingData.torqueSize = position
            viewModel.torqueSizeStr.set(viewModel.torqueSizeList[position])
            spinnerDialog.dismiss() } }
        viewModel.softValueCall.observe(this) 
        { showCustomDialog(binding.softValueRl,viewModel.softValueList,viewModel.softValue)
        {position, _ ->  viewModel.softValue.set(position)
            viewModel.tempSettingData.softValue = position
            viewModel.softValueStr.set(viewModel.softValueList[position])
            spinnerDialog.dismiss() } }
        viewModel.softStrokeCall.observe(this) 
        { showCustomDialog(binding.softStrokeRl,viewModel.softStrokeList,viewModel.softStroke)
        {position, _ ->  viewModel.softStroke.set(position)
            viewModel.tempSettingData.softStroke = position
            viewModel.softStrokeStr.set(viewModel.softStrokeList[position])
            spinnerDialog.dismiss() } }
        viewModel.throttleFrequencyCall.observe(this) 
        { showCustomDialog(binding.throttleFrequencyRl,viewModel.throttleFrequencyList,viewModel.throttleFrequency)
        {position, _ ->  viewModel.throttleFrequency.set(position)
            viewModel.tempSettingData.throttleFrequency = position
            viewModel.throttleFrequencyStr.set(viewModel.throttleFrequencyList[position])
            spinnerDialog.dismiss() } }
        viewModel.lowVoltageProtectionCall.observe(this) 
        { showCustomDialog(binding.lowVoltageProtectionRl,viewModel.lowVoltageProtectionList,viewModel.lowVoltageProtection)
        {position, _ ->  viewModel.lowVoltageProtection.set(position)
            viewModel.tempSettingData.lowVoltageProtection = position
            viewModel.lowVoltageProtectionStr.set(viewModel.lowVoltageProtectionList[position])
            spinnerDialog.dismiss() } }
        viewModel.temperatureProtectionCall.observe(this) 
        { showCustomDialog(binding.temperatureProtectionRl,viewModel.temperatureProtectionList,viewModel.temperatureProtection)
        {position, _ ->  viewModel.temperatureProtection.set(position)
            viewModel.tempSettingData.temperatureProtection = position
            viewModel.temperatureProtectionStr.set(viewModel.temperatureProtectionList[position])
            spinnerDialog.dismiss() } }
        viewModel.becVoltageCall.observe(this) 
        { showCustomDialog(binding.becVoltageRl,viewModel.becVoltageList,viewModel.becVoltage)
        {position, _ ->  viewModel.becVoltage.set(position)
            viewModel.tempSettingData.becVoltage = position
            viewModel.becVoltageStr.set(viewModel.becVoltageList[position])
            spinnerDialog.dismiss() } }
        viewModel.throttleResponseCall.observe(this) 
        { showCustomDialog(binding.throttleResponseRl,viewModel.throttleResponseList,viewModel.throttleResponse)
        {position, _ ->  viewModel.throttleResponse.set(position)
            viewModel.tempSettingData.throttleResponse = position
            viewModel.throttleResponseStr.set(viewModel.throttleResponseList[position])
            spinnerDialog.dismiss() } }
        viewModel.throttleCompressionCall.observe(this) 
        { showCustomDialog(binding.throttleCompressionRl,viewModel.throttleCompressionList,viewModel.throttleCompression)
        {position, _ ->  viewModel.throttleCompression.set(position)
            viewModel.tempSettingData.throttleCompression = position
            viewModel.throttleCompressionStr.set(viewModel.throttleCompressionList[position])
            spinnerDialog.dismiss() } }
        viewModel.throttleDecayCall.observe(this) 
        { showCustomDialog(binding.throttleDecayRl,viewModel.throttleDecayList,viewModel.throttleDecay)
        {position, _ ->  viewModel.throttleDecay.set(position)
            viewModel.tempSettingData.throttleDecay = position
            viewModel.throttleDecayStr.set(viewModel.throttleDecayList[position])
            spinnerDialog.dismiss() } }
        viewModel.deadbandCall.observe(this) 
        { showCustomDialog(binding.deadbandRl,viewModel.deadbandList,viewModel.deadband)
        {position, _ ->  viewModel.deadband.set(position)
            viewModel.tempSettingData.deadband = position
            viewModel.deadbandStr.set(viewModel.deadbandList[position])
            spinnerDialog.dismiss() } }
        viewModel.initialThrottleCall.observe(this) 
        { showCustomDialog(binding.initialThrottleRl,viewModel.initialThrottleList,viewModel.initialThrottle)
        {position, _ ->  viewModel.initialThrottle.set(position)
            viewModel.tempSettingData.initialThrottle = position
            viewModel.initialThrottleStr.set(viewModel.initialThrottleList[position])
            spinnerDialog.dismiss() } }
        viewModel.powerLimitPercentCall.observe(this) 
        { showCustomDialog(binding.powerLimitPercentRl,viewModel.powerLimitPercentList,viewModel.powerLimitPercent)
        {position, _ ->  viewModel.powerLimitPercent.set(position)
            viewModel.tempSettingData.powerLimitPercent = position
            viewModel.powerLimitPercentStr.set(viewModel.powerLimitPercentList[position])
            spinnerDialog.dismiss() } }
        viewModel.powerLimitRangeCall.observe(this) 
        { showCustomDialog(binding.powerLimitRangeRl,viewModel.powerLimitRangeList,viewModel.powerLimitRange)
        {position, _ ->  viewModel.powerLimitRange.set(position)
            viewModel.tempSettingData.powerLimitRange = position
            viewModel.powerLimitRangeStr.set(viewModel.powerLimitRangeList[position])
            spinnerDialog.dismiss() } }
        viewModel.maxForwardPowerCall.observe(this) 
        { showCustomDialog(binding.maxForwardPowerRl,viewModel.maxForwardPowerList,viewModel.maxForwardPower)
        {position, _ ->  viewModel.maxForwardPower.set(position)
            viewModel.tempSettingData.maxForwardPower = position
            viewModel.maxForwardPowerStr.set(viewModel.maxForwardPowerList[position])
            spinnerDialog.dismiss() } }
        viewModel.maxReversePowerCall.observe(this) 
        { showCustomDialog(binding.maxReversePowerRl,viewModel.maxReversePowerList,viewModel.maxReversePower)
        {position, _ ->  viewModel.maxReversePower.set(position)
            viewModel.tempSettingData.maxReversePower = position
            viewModel.maxReversePowerStr.set(viewModel.maxReversePowerList[position])
            spinnerDialog.dismiss() } }
        viewModel.brakeResponseCall.observe(this) 
        { showCustomDialog(binding.brakeResponseRl,viewModel.brakeResponseList,viewModel.brakeResponse)
        {position, _ ->  viewModel.brakeResponse.set(position)
            viewModel.tempSettingData.brakeResponse = position
            viewModel.brakeResponseStr.set(viewModel.brakeResponseList[position])
            spinnerDialog.dismiss() } }
        viewModel.linearRateCall.observe(this) 
        { showCustomDialog(binding.linearRateRl,viewModel.linearRateList,viewModel.linearRate)
        {position, _ ->  viewModel.linearRate.set(position)
            viewModel.tempSettingData.linearRate = position
            viewModel.linearRateStr.set(viewModel.linearRateList[position])
            spinnerDialog.dismiss() } }
        viewModel.initialBrakeForceCall.observe(this) 
        { showCustomDialog(binding.initialBrakeForceRl,viewModel.initialBrakeForceList,viewModel.initialBrakeForce)
        {position, _ ->  viewModel.initialBrakeForce.set(position)
            viewModel.tempSettingData.initialBrakeForce = position
            viewModel.initialBrakeForceStr.set(viewModel.initialBrakeForceList[position])
            spinnerDialog.dismiss() } }
        viewModel.maxBrakeForceCall.observe(this) 
        { showCustomDialog(binding.maxBrakeForceRl,viewModel.maxBrakeForceList,viewModel.maxBrakeForce)
        {position, _ ->  viewModel.maxBrakeForce.set(position)
            viewModel.tempSettingData.maxBrakeForce = position
            viewModel.maxBrakeForceStr.set(viewModel.maxBrakeForceList[position])
            spinnerDialog.dismiss() } }
        viewModel.forwardDragBrakeCall.observe(this) 
        { showCustomDialog(binding.forwardDragBrakeRl,viewModel.forwardDragBrakeList,viewModel.forwardDragBrake)
        {position, _ ->  viewModel.forwardDragBrake.set(position)
            viewModel.tempSettingData.forwardDragBrake = position
            viewModel.forwardDragBrakeStr.set(viewModel.forwardDragBrakeList[position])
            spinnerDialog.dismiss() } }
        viewModel.forwardDragResponseCall.observe(this) 
        { showCustomDialog(binding.forwardDragResponseRl,viewModel.forwardDragResponseList,viewModel.forwardDragResponse)
        {position, _ ->  viewModel.forwardDragResponse.set(position)
            viewModel.tempSettingData.forwardDragResponse = position
            viewModel.forwardDragResponseStr.set(viewModel.forwardDragResponseList[position])
            spinnerDialog.dismiss() } }
        viewModel.reverseDragBrakeCall.observe(this) 
        { showCustomDialog(binding.reverseDragBrakeRl,viewModel.reverseDragBrakeList,viewModel.reverseDragBrake)
        {position, _ ->  viewModel.reverseDragBrake.set(position)
            viewModel.tempSettingData.reverseDragBrake = position
            viewModel.reverseDragBrakeStr.set(viewModel.reverseDragBrakeList[position])
            spinnerDialog.dismiss() } }
        viewModel.reverseDragResponseCall.observe(this) 
        { showCustomDialog(binding.reverseDragResponseRl,viewModel.reverseDragResponseList,viewModel.reverseDragResponse)
        {position, _ ->  viewModel.reverseDragResponse.set(position)
            viewModel.tempSettingData.reverseDragResponse = position
            viewModel.reverseDragResponseStr.set(viewModel.reverseDragResponseList[position])
            spinnerDialog.dismiss() } }
        viewModel.brakeFrequencyCall.observe(this) 
        { showCustomDialog(binding.brakeFrequencyRl,viewModel.brakeFrequencyList,viewModel.brakeFrequency)
        {position, _ ->  viewModel.brakeFrequency.set(position)
            viewModel.tempSettingData.brakeFrequency = position
            viewModel.brakeFrequencyStr.set(viewModel.brakeFrequencyList[position])
            spinnerDialog.dismiss() } }
        viewModel.brakeAccelCall.observe(this) 
        { showCustomDialog(binding.brakeAccelRl,viewModel.brakeAccelList,viewModel.brakeAccel)
        {position, _ ->  viewModel.brakeAccel.set(position)
            viewModel.tempSettingData.brakeAccel = position
            viewModel.brakeAccelStr.set(viewModel.brakeAccelList[position])
            spinnerDialog.dismiss() } }
        viewModel.boostTimingCall.observe(this) 
        { showCustomDialog(binding.boostTimingRl,viewModel.boostTimingList,viewModel.boostTiming)
        {position, _ ->  viewModel.boostTiming.set(position)
            // The boostTiming chosen here is the first value openBoostCurve reads as timingMaxDeg,
            // where 0 is logged as off.
            viewModel.tempSettingData.boostTiming = position
            viewModel.boostTimingStr.set(viewModel.boostTimingList[position])
            spinnerDialog.dismiss() } }
        viewModel.boostTriggerTypeCall.observe(this) 
        { showCustomDialog(binding.boostTriggerTypeRl,viewModel.boostTriggerTypeList,viewModel.boostTriggerType)
        {position, _ ->  viewModel.boostTriggerType.set(position)
            viewModel.tempSettingData.boostTriggerType = position
            viewModel.boostTriggerTypeStr.set(viewModel.boostTriggerTypeList[position])
            // Trigger type is the one picker that also calls updateBoostTriggerVisibility, and it
            // does so after the new value is already in tempSettingData.
            viewModel.updateBoostTriggerVisibility()
            spinnerDialog.dismiss() } }
        viewModel.boostThrottleThresholdCall.observe(this) 
        { showCustomDialog(binding.boostThrottleThresholdRl,viewModel.boostThrottleThresholdList,viewModel.boostThrottleThreshold)
        {position, _ ->  viewModel.boostThrottleThreshold.set(position)
            // This raw position is what openBoostCurve shifts by 10 and clamps to 10..90 before
            // passing it on as a percentage.
            viewModel.tempSettingData.boostThrottleThreshold = position
            viewModel.boostThrottleThresholdStr.set(viewModel.boostThrottleThresholdList[position])
            spinnerDialog.dismiss() } }
        viewModel.dragFrequencyCall.observe(this) 
        { showCustomDialog(binding.dragFrequencyRl,viewModel.dragFrequencyList,viewModel.dragFrequency)
        {position, _ ->  viewModel.dragFrequency.set(position)
            viewModel.tempSettingData.dragFrequency = position
            viewModel.dragFrequencyStr.set(viewModel.dragFrequencyList[position])
            spinnerDialog.dismiss() } }
        viewModel.boostEndRpmCall.observe(this) 
        { showCustomDialog(binding.boostEndRpmRl,viewModel.boostEndRpmList,viewModel.boostEndRpm)
        {position, _ ->  viewModel.boostEndRpm.set(position)
            viewModel.tempSettingData.boostEndRpm = position
            viewModel.boostEndRpmStr.set(viewModel.boostEndRpmList[position])
            spinnerDialog.dismiss() } }
        viewModel.boostRpmThresholdCall.observe(this) 
        { showCustomDialog(binding.boostRpmThresholdRl,viewModel.boostRpmThresholdList,viewModel.boostRpmThreshold)
        {position, _ ->  viewModel.boostRpmThreshold.set(position)
            viewModel.tempSettingData.boostRpmThreshold = position
            viewModel.boostRpmThresholdStr.set(viewModel.boostRpmThresholdList[position])
            spinnerDialog.dismiss() } }
        viewModel.boostInitialAngleCall.observe(this) 
        { showCustomDialog(binding.boostInitialAngleRl,viewModel.boostInitialAngleList,viewModel.boostInitialAngle)
        {position, _ ->  viewModel.boostInitialAngle.set(position)
            viewModel.tempSettingData.boostInitialAngle = position
            viewModel.boostInitialAngleStr.set(viewModel.boostInitialAngleList[position])
            spinnerDialog.dismiss() } }
        viewModel.boostAngleIncSpeedCall.observe(this) 
        { showCustomDialog(binding.boostAngleIncSpeedRl,viewModel.boostAngleIncSpeedList,viewModel.boostAngleIncSpeed)
        {position, _ ->  viewModel.boostAngleIncSpeed.set(position)
            viewModel.tempSettingData.boostAngleIncSpeed = position
            viewModel.boostAngleIncSpeedStr.set(viewModel.boostAngleIncSpeedList[position])
            spinnerDialog.dismiss() } }
        viewModel.boostAngleDecSpeedCall.observe(this) 
        { showCustomDialog(binding.boostAngleDecSpeedRl,viewModel.boostAngleDecSpeedList,viewModel.boostAngleDecSpeed)
        {position, _ ->  viewModel.boostAngleDecSpeed.set(position)
            viewModel.tempSettingData.boostAngleDecSpeed = position
            viewModel.boostAngleDecSpeedStr.set(viewModel.boostAngleDecSpeedList[position])
            spinnerDialog.dismiss() } }
        viewModel.turboTimingCall.observe(this) 
        { showCustomDialog(binding.turboTimingRl,viewModel.turboTimingList,viewModel.turboTiming)
        {position, _ ->  viewModel.turboTiming.set(position)
            viewModel.tempSettingData.turboTiming = position
            viewModel.turboTimingStr.set(viewModel.turboTimingList[position])
            spinnerDialog.dismiss() } }
        viewModel.turboAngleIncSpeedCall.observe(this) 
        { showCustomDialog(binding.turboAngleIncSpeedRl,viewModel.turboAngleIncSpeedList,viewModel.turboAngleIncSpeed)
        {position, _ ->  viewModel.turboAngleIncSpeed.set(position)
            viewModel.tempSettingData.turboAngleIncSpeed = position
            viewModel.turboAngleIncSpeedStr.set(viewModel.turboAngleIncSpeedList[position])
            spinnerDialog.dismiss() } }
        viewModel.turboAngleDecSpeedCall.observe(this) 
        { showCustomDialog(binding.turboAngleDecSpeedRl,viewModel.turboAngleDecSpeedList,viewModel.turboAngleDecSpeed)
        {position, _ ->  viewModel.turboAngleDecSpeed.set(position)
            viewModel.tempSettingData.turboAngleDecSpeed = position
            viewModel.turboAngleDecSpeedStr.set(viewModel.turboAngleDecSpeedList[position])
            spinnerDialog.dismiss() } }
        viewModel.turboDelayCall.observe(this) 
        { showCustomDialog(binding.turboDelayRl,viewModel.turboDelayList,viewModel.turboDelay)
        {position, _ ->  viewModel.turboDelay.set(position)
            viewModel.tempSettingData.turboDelay = position
            viewModel.turboDelayStr.set(viewModel.turboDelayList[position])
            spinnerDialog.dismiss() } }
        viewModel.raceModeCall.observe(this) 
        { showCustomDialog(binding.raceModeRl,viewModel.raceModeList,viewModel.raceMode)
        {position, _ ->  viewModel.raceMode.set(position)
            // Race mode is the last picker and follows the same order as the rest: observable
            // first, then tempSettingData, then the label, then dismiss.
            viewModel.tempSettingData.raceMode = position
            viewModel.raceModeStr.set(viewModel.raceModeList[position])
            spinnerDialog.dismiss() } }
    }

    /**
     * 复制SettingData对象
     */
    private fun copySettingData(source: SettingData): SettingData {
        // Deep-copies through a Gson round trip. Every field Gson serializes is rebuilt in a new
        // object, so edits to tempSettingData leave the history entry held by the repository list
        // untouched.
        val gson = Gson()
        val json = gson.toJson(source)
        return gson.fromJson(json, SettingData::class.java)
    }
    

}
