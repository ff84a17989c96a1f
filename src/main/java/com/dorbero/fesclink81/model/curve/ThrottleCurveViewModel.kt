/*
 * Backs a screen that edits a throttle or brake curve of up to ten points, with X and Y both on a
 * 0 to 100 scale. On resume it fills curvePoints from profileModel when that holds usable data;
 * otherwise it asks the device for the curve and arms a 2.5 second timeout that falls back to a
 * straight default line. The curve view, the presets and the device notifications all write into
 * the shared curvePoints list. suppressPresetClear marks programmatic view updates so
 * onPointsChanged keeps the preset highlight. saveCurve turns the points into two ten-element
 * integer arrays, then either hands them to onSaveSuccessListener or sends them to the device and
 * waits for a result notification.
 */
package com.dorbero.fesclink81.model.curve

import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.dorbero.fesclink81.bean.Device
import com.dorbero.fesclink81.bean.SettingData
import com.dorbero.fesclink81.bean.ThrottleCurvePoint
import com.dorbero.fesclink81.view.ThrottleCurveView
import com.dorbero.fesclink81.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand

class ThrottleCurveViewModel : ToolbarViewModel() {

    companion object {
        /**
         * Used by getCurveFromDevice. If no read result arrives within this window, the timeout
         * runnable stops loading and, when nothing is loaded, draws the default curve.
         */
        private const val GET_CURVE_TIMEOUT_MS = 2500L
        // 预设索引常量
        const val PRESET_NONE = -1
        const val PRESET_SOFT = 0
        const val PRESET_SMOOTH = 1
        const val PRESET_AGGRESSIVE = 2
        /**
         * Caps how many points are read from profile or device data. It is also the exact length
         * of the arrays built in saveCurve, which are trimmed or zero-padded to this size.
         */
        const val MAX_POINTS = 10
    }

    // ======== 依赖和状态 ========
    private var curveView: ThrottleCurveView? = null
    var device: ObservableField<Device> = ObservableField()
    /**
     * When set and holding equal-length X and Y arrays for curveType, onResume loads the curve
     * from it instead of querying the device.
     */
    var profileModel: SettingData? = null
    /**
     * When true, saveCurve only passes the arrays to onSaveSuccessListener and closes the screen,
     * with no Bluetooth write.
     */
    var profileOnlySave = false
    /**
     * Receives the padded X array, Y array and curveType. It is called right away in profile-only
     * mode, or else on the set-success notification.
     */
    var onSaveSuccessListener: ((List<Int>, List<Int>, Int) -> Unit)? = null
    // 1 为油门曲线，2 为刹车曲线
    var curveType: Int = 1
    var curvePoints: MutableList<ThrottleCurvePoint> = ArrayList()
    var onResetListener: ((List<ThrottleCurvePoint>) -> Unit)? = null
    /**
     * Arrays from the last saveCurve, kept so the set-success notification can pass them to
     * onSaveSuccessListener.
     */
    private var pendingXArr: List<Int>? = null
    private var pendingYArr: List<Int>? = null
    /**
     * True only for the duration of a programmatic updateCurveWithPoints call, so onPointsChanged
     * leaves the current preset highlight alone during that call.
     */
    private var suppressPresetClear = false
    /**
     * Set once a curve comes from the profile or a successful device read, after which onResume
     * skips reloading. A timeout or failure default does not set it, so the next resume retries.
     */
    private var curveLoaded = false

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Posted by getCurveFromDevice and cancelled by both read-result handlers and onDestroy. It
     * keeps any points already present and only substitutes the default when the list is empty.
     */
    private val getCurveTimeoutRunnable = Runnable {
        isLoading.value = false
        if (curvePoints.isEmpty()) setDefaultCurve()
    }

    // ======== LiveData 单向数据流 ========
    val coordinateText = MutableLiveData<String>()
    val isLoading = MutableLiveData<Boolean>()
    val toastMessage = SingleLiveData<String>()
    val finishActivity = SingleLiveData<Boolean>()

    // UI 状态
    val presetIndex = ObservableInt(PRESET_NONE)
    @JvmField
    val isSoftSelected = ObservableBoolean(false)
    @JvmField
    val isSmoothSelected = ObservableBoolean(false)
    @JvmField
    val isAggressiveSelected = ObservableBoolean(false)
    @JvmField
    val showPresetButtons = ObservableBoolean(true)
    val smoothLabel = ObservableField("平顺")

    // ======== BindingCommand ========
    val saveClick = BindingCommand<Void> { saveCurve() }
    val resetClick = BindingCommand<Void> { resetCurve() }
    val backClick = BindingCommand<Void> { finishActivity.value = true }
    val softClick = BindingCommand<Void> { applyPreset(PRESET_SOFT) }
    val smoothClick = BindingCommand<Void> { applyPreset(PRESET_SMOOTH) }
    val aggressiveClick = BindingCommand<Void> { applyPreset(PRESET_AGGRESSIVE) }

    // ======== Lifecycle ========
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        registerNotify()
        device.set(getRepository()?.curDevice)
        // A curve already loaded is kept, so edits survive a pause.
        if (curveLoaded) return
        // A null profile, or one whose arrays are missing, mismatched or yield no points, falls
        // back to a device read.
        if (profileModel == null || !loadFromProfileModel()) {
            getCurveFromDevice()
        } else {
            curveLoaded = true
            // loadFromProfileModel fills curvePoints but may run before a view is attached, so the
            // points are pushed here. setCurveView draws them when the view arrives later.
            curveView?.updateCurveWithPoints(curvePoints)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        unRegisterNotify()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Cancelling the pending timeout keeps it from running after the screen is destroyed.
        mainHandler.removeCallbacks(getCurveTimeoutRunnable)
        unRegisterNotify()
    }

    override fun leftIconOnClick() {
        super.leftIconOnClick()
        finishActivity.value = true
    }

    // ======== View 绑定 ========
    fun setCurveView(view: ThrottleCurveView?) {
        curveView = view
        // Boost guides are turned off and the Y range is set before any points are drawn. Points
        // already loaded are drawn at once, which covers a view attached after onResume.
        curveView?.setBoostGuides(false, 0f, 0f)
        curveView?.let { cv ->
            cv.setMaxYPercent(getMaxYByCurveType().toFloat())
            curveView?.setYAxisSuffix("%") // 始终显示百分号
            if (curvePoints.isNotEmpty()) cv.updateCurveWithPoints(curvePoints)
        }
    }

    // ======== 蓝牙通知处理 ========
    override fun call(what: Int) {
        super.call(what)
        when (what) {
            // 读取曲线成功
            128 -> runMain {
                curveLoaded = true
                mainHandler.removeCallbacks(getCurveTimeoutRunnable)
                isLoading.value = false
                // Reads the repository's current device settings. When those are missing, it falls
                // back to the existing curvePoints.
                val points = parseCurvePointsFromDevice()
                suppressPresetClear = true
                curveView?.updateCurveWithPoints(points)
                suppressPresetClear = false
            }
            // 读取曲线失败
            129 -> runMain {
                mainHandler.removeCallbacks(getCurveTimeoutRunnable)
                isLoading.value = false
                // Draws the default without setting curveLoaded, so a later resume asks the device
                // again.
                setDefaultCurve()
            }
            // 设置曲线成功
            130 -> runMain {
                isLoading.value = false
                toastMessage.value = getString(R.string.setting_successfully)
                // The listener fires only if saveCurve stored both arrays. Either way, the screen
                // closes.
                pendingXArr?.let { x ->
                    pendingYArr?.let { y ->
                        onSaveSuccessListener?.invoke(x, y, curveType)
                    }
                }
                finishActivity.value = true
            }
            // 设置曲线失败
            131 -> runMain {
                isLoading.value = false
                toastMessage.value = getString(R.string.setting_failed)
            }
        }
    }

    // ======== 数据同步 ========
    fun loadFromProfileModel(): Boolean {
        val profile = profileModel ?: return false
        // curveType 2 selects the brake arrays; any other value selects the throttle arrays.
        val xArr = if (curveType == 2) profile.brakeCurveX else profile.throttleCurveX
        val yArr = if (curveType == 2) profile.brakeCurveY else profile.throttleCurveY

        if (xArr.isNullOrEmpty() || yArr.isNullOrEmpty() || xArr.size != yArr.size) {
            Log.e("Curve", "loadFromProfileModel: 曲线数据为空")
            return false
        }

        val maxY = getMaxYByCurveType()
        curveView?.setMaxYPercent(maxY.toFloat())
        curveView?.setYAxisSuffix("%")

        val points = mutableListOf<ThrottleCurvePoint>()
        val validCount = minOf(xArr.size, MAX_POINTS)
        var lastX = -1f
        for (i in 0 until validCount) {
            val x = xArr[i].toFloat()
            val y = minOf(yArr[i].toFloat(), maxY.toFloat())
            // Reading stops at the first X smaller than the one before, so only the leading
            // non-decreasing run is kept. For example, X 0, 30, 20, 60 keeps only 0 and 30.
            if (x < lastX) break
            lastX = x
            points.add(ThrottleCurvePoint(x, y))
        }

        if (points.isEmpty()) return false

        // 确保首尾点存在
        if (points[0].x != 0f || points[0].y != 0f) {
            points.add(0, ThrottleCurvePoint(0f, 0f))
        }
        if (points.last().x == 100f) {
            if (points.last().y != maxY.toFloat()) {
                points[points.size - 1] = ThrottleCurvePoint(100f, maxY.toFloat())
            }
        } else {
            points.add(ThrottleCurvePoint(100f, maxY.toFloat()))
        }

        curvePoints.clear()
        curvePoints.addAll(points)
        return true
    }

    fun getCurveFromDevice() {
        val currentDevice = getRepository()?.curDevice
        // 连接状态 3 表示已连接
        if (currentDevice?.device?.connectState ?: 0 == 3) {
            isLoading.value = true
            // Removing before posting leaves only one timeout pending, even if this runs twice.
            mainHandler.removeCallbacks(getCurveTimeoutRunnable)
            mainHandler.postDelayed(getCurveTimeoutRunnable, GET_CURVE_TIMEOUT_MS)
            getRepository()?.getCurve(currentDevice!!, curveType)
        } else {
            isLoading.value = false
            setDefaultCurve()
        }
    }

    private fun parseCurvePointsFromDevice(): List<ThrottleCurvePoint> {
        val currentDevice = getRepository()?.curDevice ?: return curvePoints
        val settingData = currentDevice.settingData ?: return curvePoints
        val xArr = if (curveType == 2) settingData.brakeCurveX else settingData.throttleCurveX
        val yArr = if (curveType == 2) settingData.brakeCurveY else settingData.throttleCurveY
        if (xArr.isNullOrEmpty() || yArr.isNullOrEmpty()) return curvePoints

        val maxY = getMaxYByCurveType()
        curveView?.setMaxYPercent(maxY.toFloat())
        curveView?.setYAxisSuffix("%")

        val points = mutableListOf<ThrottleCurvePoint>()
        val count = minOf(xArr.size, MAX_POINTS)
        for (i in 0 until count) {
            val x = xArr[i].toFloat()
            val y = yArr[i].toFloat()
            // Unlike the profile path, out-of-range points are skipped one by one rather than
            // ending the read. X order is not checked here.
            if (x in 0f..100f && y in 0f..maxY.toFloat()) {
                points.add(ThrottleCurvePoint(x, y))
            }
        }

        // Example: device X 20,100 with Y 30,90 gives (0,0),(20,30),(100,90); an end point already
        // at X 100 keeps its Y. If every point was dropped, (0,0) and then (100,maxY) are added,
        // so the result always has at least two points.
        if (points.isEmpty() || points[0].x != 0f || points[0].y != 0f) {
            points.add(0, ThrottleCurvePoint(0f, 0f))
        }
        if (points.last().x != 100f) {
            points.add(ThrottleCurvePoint(100f, maxY.toFloat()))
        }
        if (points.isNotEmpty()) {
            curvePoints.clear()
            curvePoints.addAll(points)
        }
        return curvePoints
    }

    // ======== 操作方法 ========
    fun setDefaultCurve() {
        val maxYPercent = getMaxYByCurveType().toFloat()
        val defaultPoints = listOf(
            ThrottleCurvePoint(0f, 0f),
            ThrottleCurvePoint(100f, maxYPercent)
        )
        curvePoints.clear()
        curvePoints.addAll(defaultPoints)
        // A default line clears any preset highlight.
        refreshPresetButtons(PRESET_NONE)
        suppressPresetClear = true
        curveView?.updateCurveWithPoints(defaultPoints)
        suppressPresetClear = false
        curveView?.setMaxYPercent(maxYPercent)
        curveView?.setYAxisSuffix("%") // 始终显示百分号
        curveView?.setBoostGuides(false, 0f, 0f)
    }

    fun resetCurve() {
        setDefaultCurve()
        // Listeners get the live curvePoints list, which the following saveCurve clears and
        // refills. The save then writes the straight line to the device or the profile.
        onResetListener?.invoke(curvePoints)
        saveCurve()
    }

    /** 应用曲线预设，切换预设按钮高亮并更新曲线 */
    fun applyPreset(index: Int) {
        val maxYPercent = getMaxYByCurveType().toFloat()
        // An unknown index draws the straight line, and refreshPresetButtons then lights no
        // button.
        val points: List<ThrottleCurvePoint> = when (index) {
            PRESET_SOFT -> buildSoftPreset(maxYPercent)
            PRESET_SMOOTH -> buildSmoothPreset(maxYPercent)
            PRESET_AGGRESSIVE -> buildAggressivePreset(maxYPercent)
            else -> listOf(ThrottleCurvePoint(0f, 0f), ThrottleCurvePoint(100f, maxYPercent))
        }
        refreshPresetButtons(index)
        curvePoints.clear()
        curvePoints.addAll(points)
        curveView?.setMaxYPercent(maxYPercent)
        suppressPresetClear = true
        curveView?.updateCurveWithPoints(points)
        suppressPresetClear = false
    }

    // ===== 三档预设值（Y 以百分比给出，再按 maxY 缩放） =====
    private fun buildSoftPreset(maxY: Float): List<ThrottleCurvePoint> {
        // Every preset has exactly ten points, so a preset fills the ten device slots with no
        // trimming or padding.
        val xs = intArrayOf( 0, 11, 22, 33, 44, 56, 67, 78, 89, 100)
        val ys = intArrayOf( 0, 2, 6, 12, 20, 32, 46, 62, 80, 100)
        // Y is a percentage of maxY. With maxY 100, the point at X 67 becomes (67, 46).
        return xs.indices.map { ThrottleCurvePoint(xs[it].toFloat(), ys[it] / 100f * maxY) }
    }
    private fun buildSmoothPreset(maxY: Float): List<ThrottleCurvePoint> {
        val xs = intArrayOf( 0, 11, 22, 33, 44, 56, 67, 78, 89, 100)
        // Y equals X, which gives the same straight line as the default but with ten points.
        val ys = intArrayOf( 0, 11, 22, 33, 44, 56, 67, 78, 89, 100)
        return xs.indices.map { ThrottleCurvePoint(xs[it].toFloat(), ys[it] / 100f * maxY) }
    }
    private fun buildAggressivePreset(maxY: Float): List<ThrottleCurvePoint> {
        val xs = intArrayOf( 0, 11, 22, 33, 44, 56, 67, 78, 89, 100)
        // Rises steeply early, reaching 28 percent of maxY by X 11.
        val ys = intArrayOf( 0, 28, 42, 54, 64, 74, 82, 89, 95, 100)
        return xs.indices.map { ThrottleCurvePoint(xs[it].toFloat(), ys[it] / 100f * maxY) }
    }

    /**
     * All three flags are written every time, so at most one button is highlighted.
     */
    private fun refreshPresetButtons(index: Int) {
        presetIndex.set(index)
        isSoftSelected.set(index == PRESET_SOFT)
        isSmoothSelected.set(index == PRESET_SMOOTH)
        isAggressiveSelected.set(index == PRESET_AGGRESSIVE)
    }

    /** 
     * 保存曲线到内存和发送蓝牙命令
     * 格式规则：
     * 1. 总点数=0 → 直接返回
     * 2. 第一个点非(0,0) → 添加(0,0)
     * 3. 中间点 Y 不超过 maxY
     * 4. 最后一个点 → 强制为(100,maxY)
     * 5. 按 X 排序并去掉重复 X，超过10个点时从第二个点起删除，不足10个补0
     */
    fun saveCurve() {
        // The view's points take priority. Without a view, the working copy is used.
        var points = curveView?.getCurvePoints() ?: curvePoints
        if (points.isEmpty()) return

        // 格式规则1: 第一个点必须为(0,0)
        if (points[0].x != 0f || points[0].y != 0f) {
            val newList = mutableListOf<ThrottleCurvePoint>()
            newList.add(ThrottleCurvePoint(0f, 0f))
            points.forEach { if (it.x > 0f) newList.add(it) }
            points = newList
            curveView?.updateCurveWithPoints(points)
        }

        // 格式规则2: 中间点 Y 不超过 maxY，最后一个点为(100,maxY)
        val maxY = getMaxYByCurveType()
        val validPoints = mutableListOf<ThrottleCurvePoint>()

        // 添加第一个点(0,0)
        validPoints.add(ThrottleCurvePoint(0f, 0f))

        // 添加中间点（0<X<100）
        for (p in points) {
            // Only interior points are kept. Any point at X 0 or 100, including a moved end point,
            // is replaced by the fixed (0,0) and (100,maxY).
            if (p.x > 0f && p.x < 100f) {
                val y = if (p.y > maxY) maxY.toFloat() else p.y
                validPoints.add(ThrottleCurvePoint(p.x, y))
            }
        }

        // 添加最后一个点(100,maxY)
        validPoints.add(ThrottleCurvePoint(100f, maxY.toFloat()))

        // 按 X 排序
        validPoints.sortBy { it.x }

        // 去重（保留第一个出现的X相同点）
        val uniquePoints = validPoints.fold(mutableListOf<ThrottleCurvePoint>()) { acc, p ->
            if (acc.isEmpty() || acc.last().x != p.x) acc.add(p)
            acc
        }

        curvePoints.clear()
        curvePoints.addAll(uniquePoints)

        // 构建发送给设备的数据（最多10个点，不足10个填0）
        val xArr = mutableListOf<Int>()
        val yArr = mutableListOf<Int>()

        // 添加所有点
        for (p in curvePoints) {
            // Coordinates are truncated, not rounded, so 33.7 is sent as 33.
            xArr.add(p.x.toInt())
            yArr.add(p.y.toInt())
        }

        // 超过10个点时从第二个点开始删除，保留首尾点
        while (xArr.size > MAX_POINTS && xArr.size > 2) {
            xArr.removeAt(1)
            yArr.removeAt(1)
        }

        // 不足10个点补0
        while (xArr.size < MAX_POINTS) {
            xArr.add(0)
            yArr.add(0)
        }

        Log.e("Curve", "========== 设置曲线 ==========")
        Log.e("Curve", "X轴(dec): ${xArr.joinToString(", ")}")
        Log.e("Curve", "Y轴(dec): ${yArr.joinToString(", ")}")

        // Kept for the set-success notification, which passes them to onSaveSuccessListener.
        pendingXArr = xArr
        pendingYArr = yArr

        // 仅保存模式：只回调数据，不发送蓝牙命令
        if (profileOnlySave) {
            onSaveSuccessListener?.invoke(xArr, yArr, curveType)
            finishActivity.value = true
            return
        }

        // 普通模式：立即发送蓝牙命令
        val currentDevice = getRepository()?.curDevice
        // isLoading is cleared by the set-success or set-failure notification.
        if (currentDevice?.device?.connectState ?: 0 == 3) {
            isLoading.value = true
            getRepository()?.setCurve(currentDevice!!, curveType, xArr, yArr)
        } else {
            toastMessage.value = getString(R.string.device_offline)
        }
    }

    /** View 的手指触摸同步数据，手动触摸属于自定义曲线，清除预设高亮 */
    fun onPointsChanged(points: List<ThrottleCurvePoint>) {
        curvePoints.clear()
        curvePoints.addAll(points)
        // Touch edits reaching here drop the preset highlight, while programmatic redraws raise
        // suppressPresetClear to keep it.
        if (!suppressPresetClear && presetIndex.get() != PRESET_NONE) {
            refreshPresetButtons(PRESET_NONE)
        }
    }

    // ======== 生命周期内部 ========
    override fun initData() {
        super.initData()
        // Asterisks are stripped from the localized label before it is shown.
        smoothLabel.set(getString(R.string.throttle_curve_smooth).replace("*", ""))
        refreshPresetVisibility()
    }

    /** 当曲线类型变化时，更新预设按钮可见性 */
    fun refreshPresetVisibility() {
        // Preset buttons are shown only for the throttle curve, type 1.
        val recommended = (curveType == 1)
        showPresetButtons.set(recommended)
    }

    // ======== 工具方法 ========
    private fun getMaxYByCurveType(): Int = 100
}
