/*
 * Drives the aircraft-model screen by observing events from AirMainViewModel and answering each
 * with UI: a rename dialog, a restore-to-default dialog, a device list placed under a header row,
 * or a blocking upgrade prompt. Rename and restore write through viewModel.repository, replace
 * repository.curAirModel when the edited model has the same id, then call viewModel.initData() to
 * reload. showDialog and the click observer share tempLay, the view added to binding.lay, so it
 * can be removed later. upgradeDialog is a lateinit field assigned at the end of initData, so it
 * must be set before onKeyDown or the forceUpgradeDialog observer reads it.
 */
package com.dorbero.airplane.model.air_main

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorbero.airplane.bean.AirModel
import com.dorbero.airplane.databinding.AirMainActivityBinding
import com.dorbero.airplane.databinding.AirMainDialogDevicesBinding
import com.dorbero.airplane.model.version.VersionActivity
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.binding.sliderecycler.ViewAdapter
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.DialogUtil
import com.lorririx.library.utils.GsonUtil
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.Utils
import com.lorririx.library.view.SDialog

class AirMainActivity : BaseActivity<AirMainActivityBinding, AirMainViewModel>() {

    override fun getDataBinding(): AirMainActivityBinding {
        return AirMainActivityBinding.inflate(layoutInflater)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun initData(extras: Bundle?) {
        super.initData(extras)
        // Read once here and used only by the restore dialog to choose how default names are
        // built.
        val pkg_name = Utils.getContext().packageName
        viewModel.showNameDialog.observe(this) {
            val ed = EditText(context)
            ed.textSize = 14f
            ed.hint = getString(R.string.input_mode_name)
            ed.setHintTextColor(getColor(com.dorbero.airplane.R.color.gray))
            ed.setTextColor(getColor(R.color.black))
            // Prefills the current name; the !! means the item's bean must hold a model whenever a
            // dialog is opened.
            ed.setText(it.bean.get()!!.name)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, AppUtil.dip2Px(context, 50f)
            )
            ed.layoutParams = layoutParams
            ed.gravity = Gravity.CENTER
            // LengthFilter(9) truncates typed or pasted text, so names are at most 9 characters.
            val filters = arrayOfNulls<InputFilter>(1)
            filters[0] = InputFilter.LengthFilter(9)
            ed.filters = filters
            SDialog.Builder(context)
                .setCancel(getString(R.string.Cancel))
                .setContentView(ed)
                .addItem(getString(R.string.OK))
                .setOnItemClickListener { dialog, i ->
                    dialog.dismiss()
                    // The dialog is already dismissed, so an empty name only shows a toast and
                    // leaves the model unchanged.
                    if (TextUtils.isEmpty(ed.text.toString())) {
                        toast(getString(R.string.name_not_null))
                        return@setOnItemClickListener
                    }
                    it.bean.get()!!.name = ed.text.toString()
                    viewModel.repository.insertAirModel(it.bean.get()!!)
                    // curAirModel is a separate reference, so ids are compared and the renamed
                    // object replaces it when it is the current model.
                    if (viewModel.repository.curAirModel.id == it.bean.get()!!.id) {
                        viewModel.repository.curAirModel = it.bean.get()!!
                    }
                    viewModel.initData()
                }.create().show()
        }

        viewModel.showFactoryDialog.observe(this) {

            SDialog.Builder(context)
                .setCancel(getString(R.string.Cancel))
                .setMessage(getString(R.string.msg_restore_mode))
                .addItem(getString(R.string.OK))
                .setOnItemClickListener { dialog, i ->
                    dialog.dismiss()
                    // Parsed again on every restore, so the defaults come from the air.json asset
                    // rather than from objects edited earlier.
                    val json = GsonUtil.getJson("air.json", Utils.getContext())
                    val gson = Gson()
                    val list: List<AirModel> = gson.fromJson(
                        json,
                        object : TypeToken<List<AirModel>>() {}.type
                    )

                    // restore the default entry that has the same id as the selected model
                    for ((num, l) in list.withIndex()) {
                        // If no default has this id, nothing is written, but the current-model
                        // check and reload below still run.
                        if (l.id == it.bean.get()!!.id) {
                            // The default name gets a prefix plus the id, for example id 3 becomes
                            // "Model 3", or the localized mode string followed by 3 for one
                            // package name.
                            list[num].name = if (pkg_name == "com.hitec.weight") getString(R.string.mode)+ "" + list[num].id else "Model " + list[num].id
                            viewModel.repository.insertAirModel(list[num])
                            it.bean.set(list[num])
                            break
                        }

                    }
                    if (viewModel.repository.curAirModel.id == it.bean.get()!!.id) {
                        viewModel.repository.curAirModel = it.bean.get()!!
                    }
                    viewModel.initData()
                }.create().show()
        }
        viewModel.click.observe(this) {
            LogUtil.error("BarycenterActivity", "initData 22\t: " + it)
            // 0 opens the device list and -1 closes it; any other value only reaches the log.
            if (it == 0) {
                val dialogBinding = DataBindingUtil.inflate<AirMainDialogDevicesBinding>(
                    layoutInflater, com.dorbero.airplane.R.layout.air_main_dialog_devices, null, false
                )
                ViewAdapter.setReCyclerAdapters(
                    dialogBinding.recycler, viewModel.deviceDatas.get(),
                    viewModel.deviceLayoutId
                )
                showDialog(dialogBinding.root, binding.layType1)
            } else if (it == -1) {
                // tempLay stays null until showDialog first runs, so nothing is removed before
                // that.
                if (tempLay != null) {
                    binding.lay.removeView(tempLay)
                }
                binding.isShowMenu = false
            }
        }
        viewModel.forceUpgradeDialog.observe(this) {
            if (!upgradeDialog.isShowing) upgradeDialog.show()
        }
        upgradeDialog = DialogUtil.showSimple(
            this,
            this.getString(R.string.new_version),
            this.getString(R.string.upgradecontent),
            this.getString(R.string.OK)
        ) { dialog ->
            dialog.dismiss()
            this@AirMainActivity.startActivity(VersionActivity::class.java)
        }
        // With both flags off, neither an outside tap nor cancel closes the prompt; only OK, which
        // opens VersionActivity.
        upgradeDialog.setCanceledOnTouchOutside(false)
        upgradeDialog.setCancelable(false)
    }

    lateinit var upgradeDialog: SDialog

    var tempLay: View? = null
    /**
     * Places view just below lay. The window coordinates become margins inside binding.lay, so
     * they line up only when binding.lay starts at the window origin. Example: lay at (0, 200)
     * with height 120 gives a top margin of 320.
     */
    fun showDialog(view: View, lay: LinearLayout) {
        val location = IntArray(2)
        lay.getLocationInWindow(location)
        val layoutParams =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        layoutParams.setMargins(location[0], location[1] + lay.height, 0, 0)
        view.layoutParams = layoutParams
        // Kept so the -1 event can remove exactly this view.
        tempLay = view
        binding.lay.addView(tempLay)
        binding.isShowMenu = true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed while the upgrade prompt is showing, so it cannot be skipped.
            if (upgradeDialog.isShowing) return true
            return super.onKeyDown(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }
}
