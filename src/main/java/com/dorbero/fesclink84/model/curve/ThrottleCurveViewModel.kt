/*
 * Backs a curve-editing screen. It loads up to ten curve points from a profile SettingData or from
 * the connected device, lets the user drag them or apply one of three presets, and writes them
 * back either into the profile or to the device through the repository. onResume picks the source
 * only until curveLoaded is set. A device read is answered through call() with notify id 134 or
 * 135, or by a 2500 ms timeout that falls back to a straight line. curvePoints is the shared copy
 * that the view callback, presets, loaders and saveCurve replace in full, and a save finishes
 * either at once in profileOnlySave mode or when call() receives notify id 136.
 */
package com.dorbero.fesclink84.model.curve

import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.dorbero.fesclink84.bean.Device
import com.dorbero.fesclink84.bean.SettingData
import com.dorbero.fesclink84.bean.ThrottleCurvePoint
import com.dorbero.fesclink84.view.ThrottleCurveView
import com.dorbero.fesclink84.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand

class ThrottleCurveViewModel : ToolbarViewModel() {
    
    var device: ObservableField<Device> = ObservableField()
    /**
     * Chooses which SettingData arrays are read and written and the Y range: 1 and 2 give 0–100
     * with "%", 3 gives 0–64 with "deg", and any other value falls back to the 100 "%" range.
     */
    var curveType: Int = 1
    /**
     * Working copy of the curve, replaced in full by every loader, preset, view callback and save;
     * the timeout checks it for emptiness, and setCurveView pushes it into a newly attached view.
     */
    var curvePoints: MutableList<ThrottleCurvePoint> = mutableListOf()
    /**
     * Called with the two ten-entry integer arrays built by saveCurve and the curve type; in
     * profile-only mode it fires at once, otherwise only after notify id 136.
     */
    var onSaveSuccessListener: ((List<Int>, List<Int>, Int) -> Unit)? = null
    /**
     * Receives the default two-point curve from resetCurve before the save starts.
     */
    var onResetListener: ((List<ThrottleCurvePoint>) -> Unit)? = null
    /** 曲线与 Y 轴数据（用于profile直接显示） */
    var profileModel: SettingData? = null
    /** 是否为profile模式（仅更新SettingData，不调用蓝牙） */
    var profileOnlySave: Boolean = false
    
    val coordinateText = MutableLiveData<String>()
    val isLoading = MutableLiveData<Boolean>()
    val toastMessage = SingleLiveData<String>()
    val finishActivity = SingleLiveData<Boolean>()
    /**
     * Holds PRESET_NONE or a preset id; refreshPresetButtons keeps it and the three boolean flags
     * in step.
     */
    val presetIndex = ObservableInt(PRESET_NONE)
    /**
     * 预设或默认曲线内部刷新时会触发 onPointsChanged，此时不清除 [presetIndex] 高亮。
     * 仅在用户手动改动曲线点时清除高亮。
     */
    private var suppressPresetClear: Boolean = false
    /**
     * Set once data has come from the profile or from notify 134, after which onResume no longer
     * reloads; the shown code never clears it, and a default curve from the offline or timeout
     * path does not set it.
     */
    private var curveLoaded = false
    /** 保存设置中，用于接收写入结果时更新 profile */
    private var pendingXArr: List<Int>? = null
    private var pendingYArr: List<Int>? = null
    /**
     * Attached by setCurveView and may be null, so calls on it go through safe calls except inside
     * setCurveView after its null check.
     */
    private var curveView: ThrottleCurveView? = null

    /** true=当前选中某一预设，false=未选择任何预设（拖动曲线后） */
    val isSoftSelected = ObservableBoolean(false)
    val isSmoothSelected = ObservableBoolean(false)
    val isAggressiveSelected = ObservableBoolean(false)
    /**
     * Replaced in initData by the localized label with asterisks removed.
     */
    val smoothLabel = ObservableField<String>("平顺")

    /**
     * Sets the index and at most one matching flag; PRESET_NONE or any unknown id clears all three
     * flags.
     */
    private fun refreshPresetButtons(selected: Int) {
        presetIndex.set(selected)
        isSoftSelected.set(selected == PRESET_SOFT)
        isSmoothSelected.set(selected == PRESET_SMOOTH)
        isAggressiveSelected.set(selected == PRESET_AGGRESSIVE)
    }
    
    companion object {
        /** 读取曲线的超时时间 */
        private const val GET_CURVE_TIMEOUT_MS = 2500L
        const val CURVE_TYPE_THROTTLE = 1
        const val CURVE_TYPE_BRAKE = 2
        const val CURVE_TYPE_BOOST = 3
        /** 节气门最多点数 */
        const val MAX_POINTS = 10

        const val PRESET_NONE = -1
        const val PRESET_SOFT = 0
        const val PRESET_SMOOTH = 1
        const val PRESET_AGGRESSIVE = 2
    }
    
    /**
     * Bound to the main looper, so the timeout runnable touches LiveData on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Runs when a device read has not answered in time: it stops the spinner and draws the default
     * line only when no points are held, keeping any that are.
     */
    private val getCurveTimeoutRunnable = Runnable {
        isLoading.value = false
        if (curvePoints.isEmpty()) setDefaultCurve()
    }
    
    val saveClick = BindingCommand<Void>({
        saveCurve()
    })
    
    val resetClick = BindingCommand<Void>({
        resetCurve()
    })
    
    val backClick = BindingCommand<Void>({
        finishActivity.value = true
    })

    val softClick = BindingCommand<Void>({
        applyPreset(PRESET_SOFT)
    })

    val smoothClick = BindingCommand<Void>({
        applyPreset(PRESET_SMOOTH)
    })

    val aggressiveClick = BindingCommand<Void>({
        applyPreset(PRESET_AGGRESSIVE)
    })
    
    /**
     * Notify registration is redone on every resume because onStop drops it; the device field is
     * refreshed before the early return, so it is current even when the curve is kept.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        registerNotify()
        device.set(repository?.curDevice)
        // A curve already loaded is kept, so edits survive a pause.
        if (curveLoaded) return
        // 从profile进入时优先加载profile数据(未连接也显示/编辑),
        // 否则从设备获取数据
        if (profileModel != null && loadFromProfileModel()) {
            curveLoaded = true
            // 刷新曲线视图
            curveView?.updateCurveWithPoints(curvePoints)
        } else {
            // 如果没有profile数据才从设备获取
            getCurveFromDevice()
        }
    }
    
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        unRegisterNotify()
    }
    
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Cancels a pending read timeout so it cannot fire after the model is destroyed.
        mainHandler.removeCallbacks(getCurveTimeoutRunnable)
        unRegisterNotify()
    }
    
    override fun leftIconOnClick() {
        super.leftIconOnClick()
        finishActivity.value = true
    }

    /**
     * When points are already held, redraws them and applies the Y range and suffix for curveType;
     * a view attached before any data receives the range later from the loaders.
     */
    fun setCurveView(view: ThrottleCurveView?) {
        curveView = view
        if (view != null && curvePoints.isNotEmpty()) {
            curveView!!.updateCurveWithPoints(curvePoints)
            // 根据 curveType 设置 Y 轴：节气门/刹车 0-100%，油门增量 0-64deg
            val maxY = getMaxYByCurveType()
            val suffix = getSuffixByCurveType()
            curveView!!.setMaxYPercent(maxY.toFloat())
            curveView!!.setYAxisSuffix(suffix)
        }
    }

    /** 节气门/刹车 0-100%，油门增量 0-64 deg */
    private fun getMaxYByCurveType(): Int = when (curveType) {
        CURVE_TYPE_THROTTLE, CURVE_TYPE_BRAKE -> 100
        CURVE_TYPE_BOOST -> 64
        else -> 100
    }

    private fun getSuffixByCurveType(): String = when (curveType) {
        CURVE_TYPE_THROTTLE, CURVE_TYPE_BRAKE -> "%"
        CURVE_TYPE_BOOST -> "deg"
        else -> "%"
    }
    
    /**
     * On 134 the curve is parsed from the current device's settingData, 135 shows the default
     * curve, 136 completes a pending save, and 137 reports failure and keeps the screen open; each
     * branch switches to runMain before touching LiveData or the view.
     */
    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            134 -> {
                runMain {
                    // Marked loaded even when parsing returns the unchanged curvePoints because
                    // device data was missing.
                    curveLoaded = true
                    mainHandler.removeCallbacks(getCurveTimeoutRunnable)
                    isLoading.value = false
                    val points = parseCurvePointsFromDevice()
                    val pointsStr = points.joinToString(", ") { 
                        "(${it.x.toInt()},${it.y.toInt()})" 
                    }
                    Log.e("F84CurveRx", "UI 展示 curveType=$curveType points(${points.size}): $pointsStr")
                    curveView?.updateCurveWithPoints(points)
                }
            }
            135 -> {
                runMain {
                    mainHandler.removeCallbacks(getCurveTimeoutRunnable)
                    isLoading.value = false
                    setDefaultCurve()
                }
            }
            136 -> {
                runMain {
                    isLoading.value = false
                    toastMessage.value = getString(R.string.setting_successfully)
                    // Local copies are taken so the listener gets the arrays from the latest
                    // saveCurve; it is skipped if no save has set them.
                    val xArr = pendingXArr
                    val yArr = pendingYArr
                    if (xArr != null && yArr != null) {
                        onSaveSuccessListener?.invoke(xArr, yArr, curveType)
                    }
                    finishActivity.value = true
                }
            }
            137 -> {
                runMain {
                    isLoading.value = false
                    toastMessage.value = getString(R.string.setting_failed)
                }
            }
        }
    }
    
    /**
     * 从profile SettingData加载曲线数据
     * @return true表示加载成功，false表示无数据
     */
    fun loadFromProfileModel(): Boolean {
        val model = profileModel ?: return false
        
        // 根据curveType选择对应的X轴和Y轴数据
        val xArr = when (curveType) {
            // Any type other than brake, including boost, reads the throttle arrays.
            CURVE_TYPE_THROTTLE -> model.throttleCurveX
            CURVE_TYPE_BRAKE -> model.brakeCurveX
            else -> model.throttleCurveX
        }
        val yArr = when (curveType) {
            CURVE_TYPE_THROTTLE -> model.throttleCurveY
            CURVE_TYPE_BRAKE -> model.brakeCurveY
            else -> model.throttleCurveY
        }
        
        // 检查数据有效性
        if (xArr.isNullOrEmpty() || yArr.isNullOrEmpty() || xArr.size != yArr.size) {
            Log.e("Curve", "loadFromProfileModel: 曲线数据为空")
            return false
        }
        
        // 根据曲线类型设置Y轴最大值和后缀
        val maxY = getMaxYByCurveType()
        val suffix = getSuffixByCurveType()
        curveView?.setMaxYPercent(maxY.toFloat())
        curveView?.setYAxisSuffix(suffix)
        
        // 构建曲线点（X 出现下降时截断、上限 10 点）
        val points = mutableListOf<ThrottleCurvePoint>()
        var lastX = -1f
        // At most the first ten entries are read, and reading stops at the first X that goes down:
        // X values [0, 30, 20, 100] keep only the points at 0 and 30 before the end point is
        // appended.
        val maxPoints = minOf(xArr.size, MAX_POINTS)
        for (i in 0 until maxPoints) {
            val x = xArr[i].toFloat()
            // Y is clamped to the type's maximum, e.g. 80 becomes 64 for the boost type.
            val y = minOf(yArr[i].toFloat(), maxY.toFloat())
            if (x < lastX) break
            points.add(ThrottleCurvePoint(x, y))
            lastX = x
        }
        
        if (points.isEmpty()) return false
        // The origin is inserted rather than substituted, so an existing first point such as
        // (5,10) becomes the second point.
        if (points[0].x != 0f || points[0].y != 0f) {
            points.add(0, ThrottleCurvePoint(0f, 0f))
        }
        // The curve must end at (100, maxY): a last point at X 100 gets its Y replaced, otherwise
        // a new end point is appended.
        if (points.last().x == 100f && points.last().y != maxY.toFloat()) {
            points[points.size - 1] = ThrottleCurvePoint(100f, maxY.toFloat())
        } else if (points.last().x != 100f) {
            points.add(ThrottleCurvePoint(100f, maxY.toFloat()))
        }
        
        // 更新curvePoints
        curvePoints.clear()
        curvePoints.addAll(points)
        
        return true
    }
    
    /**
     * Only a device whose connectState equals 3 is queried; the old timeout is removed before
     * posting, so repeated calls leave a single pending timer. Otherwise the default line is shown
     * at once.
     */
    fun getCurveFromDevice() {
        val localDevice = repository?.curDevice
        if (localDevice != null && localDevice.device?.connectState == 3) {
            isLoading.value = true
            mainHandler.removeCallbacks(getCurveTimeoutRunnable)
            mainHandler.postDelayed(getCurveTimeoutRunnable, GET_CURVE_TIMEOUT_MS)
            repository?.getCurve(localDevice, curveType)
        } else {
            isLoading.value = false
            setDefaultCurve()
        }
    }
    
    /**
     * 从设备解析曲线点数据（丢弃越界点、上限 10 点）
     */
    private fun parseCurvePointsFromDevice(): List<ThrottleCurvePoint> {
        // Without a device or settingData, the current curvePoints is returned unchanged.
        val localDevice = repository?.curDevice ?: return curvePoints
        val settingData = localDevice.settingData ?: return curvePoints
        
        val xArr = when (curveType) {
            CURVE_TYPE_THROTTLE -> settingData.throttleCurveX
            CURVE_TYPE_BRAKE -> settingData.brakeCurveX
            else -> settingData.throttleCurveX
        }
        val yArr = when (curveType) {
            CURVE_TYPE_THROTTLE -> settingData.throttleCurveY
            CURVE_TYPE_BRAKE -> settingData.brakeCurveY
            else -> settingData.throttleCurveY
        }
        if (xArr.isNullOrEmpty() || yArr.isNullOrEmpty()) return curvePoints
        
        val maxY = getMaxYByCurveType()
        val suffix = getSuffixByCurveType()
        curveView?.setMaxYPercent(maxY.toFloat())
        curveView?.setYAxisSuffix(suffix)
        
        val points = mutableListOf<ThrottleCurvePoint>()
        // Unlike the profile loader, points outside 0–100 on X or outside 0–maxY on Y are skipped
        // rather than clamped, and X order is not checked.
        val maxPoints = minOf(xArr.size, MAX_POINTS)
        for (i in 0 until maxPoints) {
            val x = xArr[i].toFloat()
            val y = yArr[i].toFloat()
            if (x < 0f || x > 100f) continue
            if (y < 0f || y > maxY) continue
            points.add(ThrottleCurvePoint(x, y))
        }
        // An empty result after filtering still yields the two-point line (0,0)–(100,maxY).
        if (points.isEmpty() || points[0].x != 0f || points[0].y != 0f) {
            points.add(0, ThrottleCurvePoint(0f, 0f))
        }
        if (points.last().x != 100f) {
            points.add(ThrottleCurvePoint(100f, maxY.toFloat()))
        }
        curvePoints.clear()
        curvePoints.addAll(points)
        return curvePoints
    }
    
    /**
     * Clears the preset selection first, then sets suppressPresetClear only around the view
     * update, so a points callback from the view during that update does not clear it again.
     */
    fun setDefaultCurve() {
        val maxY = getMaxYByCurveType()
        val point1 = ThrottleCurvePoint(0f, 0f)
        val point2 = ThrottleCurvePoint(100f, maxY.toFloat())
        
        val defaultPoints = listOf(point1, point2)
        curvePoints.clear()
        curvePoints.addAll(defaultPoints)
        refreshPresetButtons(PRESET_NONE)
        suppressPresetClear = true
        curveView?.updateCurveWithPoints(defaultPoints)
        suppressPresetClear = false
        // The axis maximum is set after the points are drawn; the suffix is left as it was.
        curveView?.setMaxYPercent(maxY.toFloat())
    }
    
    /**
     * 重置为默认曲线(0,0)到(100,max)并保存
     */
    fun resetCurve() {
        // 恢复到默认曲线
        setDefaultCurve()
        
        // 通知profile界面恢复默认值
        onResetListener?.invoke(curvePoints)
        
        // Sends the two-point curve just set; in device mode this needs a connected device,
        // otherwise only the offline toast appears while the view already shows the default.
        saveCurve()
    }

    /**
     * 应用预设曲线到当前 Y 轴最大值（支持 100% 或 64deg 缩放）
     */
    fun applyPreset(preset: Int) {
        // Presets are percentages scaled to the axis, so the soft value 46 stays 46 on the 0–100
        // axis and becomes 29.44 on the 0–64 boost axis.
        val curveYMax = getMaxYByCurveType().toFloat()
        val points = when (preset) {
            PRESET_SOFT -> buildSoftPreset(curveYMax)
            PRESET_SMOOTH -> buildSmoothPreset(curveYMax)
            PRESET_AGGRESSIVE -> buildAggressivePreset(curveYMax)
            else -> listOf(ThrottleCurvePoint(0f, 0f), ThrottleCurvePoint(100f, curveYMax))
        }
        // An unknown id draws the straight line and clears all three flags, though presetIndex
        // still stores that id.
        refreshPresetButtons(preset)
        curvePoints.clear()
        curvePoints.addAll(points)
        curveView?.setMaxYPercent(curveYMax)
        // Set around the view update so the highlight just chosen survives onPointsChanged if the
        // view calls it while redrawing.
        suppressPresetClear = true
        curveView?.updateCurveWithPoints(points)
        suppressPresetClear = false
    }

    /**
     * 柔和 - 低段输出较小，高段加速上升
     */
    private fun buildSoftPreset(curveYMax: Float): List<ThrottleCurvePoint> {
        // Ten X positions, the same in all three presets; saveCurve keeps the eight inner ones
        // plus its rebuilt endpoints, so a preset saves as exactly ten points without trimming or
        // padding.
        val rawX = intArrayOf(0, 11, 22, 33, 44, 56, 67, 78, 89, 100)
        val rawY = intArrayOf(0, 2, 6, 12, 20, 32, 46, 62, 80, 100)
        return rawX.mapIndexed { i, x -> ThrottleCurvePoint(x.toFloat(), rawY[i] / 100f * curveYMax) }
    }

    /**
     * 平顺 - 线性 y = x
     */
    private fun buildSmoothPreset(curveYMax: Float): List<ThrottleCurvePoint> {
        val rawX = intArrayOf(0, 11, 22, 33, 44, 56, 67, 78, 89, 100)
        val rawY = intArrayOf(0, 11, 22, 33, 44, 56, 67, 78, 89, 100)
        return rawX.mapIndexed { i, x -> ThrottleCurvePoint(x.toFloat(), rawY[i] / 100f * curveYMax) }
    }

    /**
     * 激进 - 低段即快速出力
     */
    private fun buildAggressivePreset(curveYMax: Float): List<ThrottleCurvePoint> {
        val rawX = intArrayOf(0, 11, 22, 33, 44, 56, 67, 78, 89, 100)
        val rawY = intArrayOf(0, 28, 42, 54, 64, 74, 82, 89, 95, 100)
        return rawX.mapIndexed { i, x -> ThrottleCurvePoint(x.toFloat(), rawY[i] / 100f * curveYMax) }
    }
    
    fun saveCurve() {
        // 优先保存 View 中用户看到的曲线点，View 不可用时使用 ViewModel 中的副本
        var points: List<ThrottleCurvePoint> = curveView?.getCurvePoints() ?: curvePoints
        if (points.isEmpty()) return
        
        // 检查第一个点是否为(0,0),如果不是则补上
        if (points[0].x != 0f || points[0].y != 0f) {
            val updatedPoints = mutableListOf<ThrottleCurvePoint>()
            updatedPoints.add(ThrottleCurvePoint(0f, 0f))
            points.forEach { if (it.x > 0) updatedPoints.add(it) }
            // 更新UI显示补点后的结果
            curveView?.updateCurveWithPoints(updatedPoints)
            points = updatedPoints
        }
        
        val maxY = getMaxYByCurveType()

        // 按 X 升序、去重；强制 0 与 100
        val filtered = mutableListOf<ThrottleCurvePoint>()
        // The endpoints are always rebuilt: inner points keep only 0 < X < 100, Y above maxY is
        // cut to maxY, and (100, maxY) is appended last.
        filtered.add(ThrottleCurvePoint(0f, 0f))
        points.forEach { pt ->
            if (pt.x <= 0f || pt.x >= 100f) return@forEach
            val y = if (pt.y > maxY) maxY.toFloat() else pt.y
            filtered.add(ThrottleCurvePoint(pt.x, y))
        }
        // 始终在末尾设置 (100, maxY)
        filtered.add(ThrottleCurvePoint(100f, maxY.toFloat()))
        
        if (filtered.size > 1) {
            // sortBy is stable, so among equal X values the one that came first in the input
            // survives the duplicate pass below.
            filtered.sortBy { it.x }
        }
        val unique = mutableListOf<ThrottleCurvePoint>()
        var lastX = -1f
        filtered.forEach { pt ->
            if (pt.x == lastX) return@forEach
            unique.add(pt)
            lastX = pt.x
        }
        curvePoints.clear()
        curvePoints.addAll(unique)
        
        val xArr = mutableListOf<Int>()
        val yArr = mutableListOf<Int>()
        // Coordinates are truncated toward zero, e.g. 29.44 is written as 29.
        curvePoints.forEach {
            xArr.add(it.x.toInt())
            yArr.add(it.y.toInt())
        }
        // 若超过 10 点，确保长度 = MAX_POINTS（删掉第二个点，尽量不删首尾）
        while (xArr.size > MAX_POINTS && xArr.size > 2) {
            xArr.removeAt(1)
            yArr.removeAt(1)
        }
        // 不足 10 点时补零
        while (xArr.size < MAX_POINTS) {
            xArr.add(0)
            yArr.add(0)
        }

        android.util.Log.e("Curve", "========== 设置曲线 ==========")
        android.util.Log.e("Curve", "X轴(dec): ${xArr.joinToString(", ")}")
        android.util.Log.e("Curve", "Y轴(dec): ${yArr.joinToString(", ")}")
        
        // 先保存到pending变量,等待设备返回写入成功后再回调
        pendingXArr = xArr
        pendingYArr = yArr
        
        // profileOnlySave模式: 仅更新SettingData
        if (profileOnlySave) {
            // In profile mode the arrays go into profileModel for throttle or brake only; for the
            // boost type no field changes, yet the listener still gets the arrays and the screen
            // closes without contacting the device.
            if (profileModel != null) {
                // 更新SettingData
                when (curveType) {
                    CURVE_TYPE_THROTTLE -> {
                        profileModel!!.throttleCurveX = xArr
                        profileModel!!.throttleCurveY = yArr
                        profileModel!!.throttleCurveType = curveType  // 同时更新curveType
                    }
                    CURVE_TYPE_BRAKE -> {
                        profileModel!!.brakeCurveX = xArr
                        profileModel!!.brakeCurveY = yArr
                        profileModel!!.throttleCurveType = curveType  // 同时更新curveType
                    }
                }
            }
            // 通知profile界面数据已更新
            onSaveSuccessListener?.invoke(xArr, yArr, curveType)
            finishActivity.value = true
            return
        }
        
        // 非profileOnlySave模式: 正常发送到固件(等待固件确认后再更新)
        val localDevice = repository?.curDevice
        // Device mode sends the arrays and leaves the loading flag on until notify 136 closes the
        // screen or 137 reports failure.
        if (localDevice != null && localDevice.device?.connectState == 3) {
            isLoading.value = true
            repository?.setCurve(localDevice, curveType, xArr, yArr)
            // 保存成功后由写入成功回调更新 profile 并关闭页面
        } else {
            toastMessage.value = getString(R.string.device_offline)
        }
    }
    
    /**
     * Receives the view's current points; a preset highlight is cleared only for changes outside
     * the suppressed preset and default redraws.
     */
    fun onPointsChanged(points: List<ThrottleCurvePoint>) {
        curvePoints.clear()
        curvePoints.addAll(points)
        if (!suppressPresetClear && presetIndex.get() != PRESET_NONE) {
            refreshPresetButtons(PRESET_NONE)
        }
    }

    override fun initData() {
        super.initData()
        // Strips asterisks from the localized label before it is shown.
        smoothLabel.set(getString(R.string.throttle_curve_smooth).replace("*", ""))
    }
}
