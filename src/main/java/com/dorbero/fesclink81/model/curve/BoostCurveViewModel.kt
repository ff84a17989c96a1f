/*
 * Edits a boost timing curve whose X is stick percent (0–100) and whose Y is degrees, capped for
 * display at AXIS_MAX_DEG. On resume it loads the curve once: first from profileModel's boost
 * lists, otherwise by asking the repository for curve type 3. It falls back to a default curve
 * when the device is offline, reports failure, or stays silent past GET_CURVE_TIMEOUT_MS.
 * curvePoints is the shared working list that loading, view edits, reset and save all rewrite in
 * place. Results from the repository arrive through call() by notification id. saveCurve turns the
 * points into exactly MAX_POINTS integer pairs and either hands them to a listener or sends them
 * to the device.
 */
package com.dorbero.fesclink81.model.curve

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.dorbero.fesclink81.bean.Device
import com.dorbero.fesclink81.bean.SettingData
import com.dorbero.fesclink81.bean.ThrottleCurvePoint
import com.dorbero.fesclink81.view.ThrottleCurveView
import com.dorbero.fesclink81.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand

/**
 * Boost Curve 设置 ViewModel
 *
 * X 轴：遥杆百分比 0–100%；Y 轴：Boost 提前点火角 0–64°
 * 协议：get/setCurve(type=3)，boost_curve_x/y
 */
class BoostCurveViewModel : ToolbarViewModel() {

  /**
   * Every view call is null-safe, so work done before setCurveView only touches curvePoints;
   * setCurveView then pushes those points into the view.
   */
  private var curveView: ThrottleCurveView? = null

  /**
   * When set, onResume tries this profile's boost lists before making any device request.
   */
  var profileModel: SettingData? = null

  /**
   * When true, saveCurve passes the arrays to onSaveSuccessListener and closes the screen without
   * contacting the device.
   */
  var profileOnlySave = false

  /** Boost 最大提前角（deg） */
  var boostTimingMaxDeg: Int = 0

  /** boost_throttle_threshold（%） */
  var boostThrottleThresholdPercent: Int = 50

  val coordinateText = MutableLiveData<String>()
  val isLoading = MutableLiveData<Boolean>()
  val toastMessage = SingleLiveData<String>()
  /**
   * Set to true by back, by the toolbar icon, by save confirmation and by a profile-only save.
   */
  val finishActivity = SingleLiveData<Boolean>()

  /** Boost 散点 UI 行（标签/样式 + 超上限警示） */
  val boostPointsChanged = MutableLiveData<List<BoostCurvePointItem>>()

  /**
   * Set only by updateBoostRangeWarning; the text is rewritten only when the warning turns on, so
   * it may hold an old value while hidden.
   */
  @JvmField
  val showBoostRangeWarning = ObservableBoolean(false)
  val boostRangeWarningText = ObservableField<String>()

  var device = ObservableField<Device>()
  /**
   * Working copy of the curve; parseCurvePointsFromDevice returns this same list instance rather
   * than a copy.
   */
  var curvePoints: MutableList<ThrottleCurvePoint> = mutableListOf()
  /** 进入页面时的曲线，重置时恢复 */
  private var entryCurvePoints: List<ThrottleCurvePoint> = emptyList()
  /**
   * Arrays from the last saveCurve, kept so the save-success notification can forward exactly what
   * was sent.
   */
  private var pendingXArr: List<Int>? = null
  private var pendingYArr: List<Int>? = null
  /**
   * True only while this class pushes points into the view, so onPointsChanged skips its own
   * refreshBoostUi; each caller refreshes afterward.
   */
  private var suppressPointsCallback = false
  /**
   * Set by a profile load or a device reply, never by the default fallback, so a later resume
   * retries the device after a timeout or failure.
   */
  private var curveLoaded = false

  var onResetListener: ((List<ThrottleCurvePoint>) -> Unit)? = null
  /** 保存成功后回调（参数为 xArr/yArr 十进制列表） */
  var onSaveSuccessListener: ((List<Int>, List<Int>) -> Unit)? = null

  private val mainHandler = Handler(Looper.getMainLooper())
  /**
   * Fires only if no reply cancelled it; replaces the curve with defaults only when nothing has
   * been loaded yet.
   */
  private val getCurveTimeoutRunnable = Runnable {
    isLoading.value = false
    if (curvePoints.isEmpty()) {
      setDefaultCurve()
    }
  }

  val saveClick = BindingCommand<Void>(BindingAction { saveCurve() })
  val resetClick = BindingCommand<Void>(BindingAction { resetCurve() })
  val backClick = BindingCommand<Void>(BindingAction { finishActivity.value = true })

  companion object {
    private const val GET_CURVE_TIMEOUT_MS = 2500L
    /** Y 轴刻度上限（deg） */
    private const val AXIS_MAX_DEG = 64
    const val MAX_POINTS = 10
  }

  /**
   * Guides are the throttle threshold on X and the clamped boost maximum on Y; reapplied on each
   * refresh so field changes show up.
   */
  private fun applyBoostGuidesToView() {
    curveView?.setBoostGuides(
      true,
      boostThrottleThresholdPercent.toFloat(),
      getBoostClampMax().toFloat()
    )
  }

  /** Boost 上限（deg），限制在 0–AXIS_MAX_DEG */
  private fun getBoostClampMax(): Int = boostTimingMaxDeg.coerceIn(0, AXIS_MAX_DEG)

  /**
   * Registers for notifications before any request is made, so a fast reply to getCurveFromDevice
   * is not missed.
   */
  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
    registerNotify()
    device.set(repository?.curDevice)
    if (curveLoaded) return
    if (profileModel != null) {
      if (loadFromProfileModel()) {
        curveLoaded = true
        curveView?.updateCurveWithPoints(curvePoints)
        refreshBoostUi(curvePoints)
      } else {
        getCurveFromDevice()
      }
    } else {
      getCurveFromDevice()
    }
  }

  override fun onStop(owner: LifecycleOwner) {
    super.onStop(owner)
    unRegisterNotify()
  }

  override fun onDestroy(owner: LifecycleOwner) {
    super.onDestroy(owner)
    mainHandler.removeCallbacks(getCurveTimeoutRunnable)
    unRegisterNotify()
  }

  override fun leftIconOnClick() {
    super.leftIconOnClick()
    finishActivity.value = true
  }

  override fun call(notifyId: Int) {
    super.call(notifyId)
    when (notifyId) {
      // A device curve arrived: cancel the timeout, rebuild points, and store them as the entry
      // curve that resetCurve returns to.
      128 -> runMain {
        curveLoaded = true
        mainHandler.removeCallbacks(getCurveTimeoutRunnable)
        isLoading.value = false
        val curDevice = repository?.curDevice
        val s = curDevice?.settingData
        Log.e(
          "openBoostCurve",
          "设备回包 Boost曲线 X=${s?.boostCurveX}, Y=${s?.boostCurveY}, boostTimingMaxDeg=$boostTimingMaxDeg"
        )
        val points = parseCurvePointsFromDevice()
        rememberEntryCurve(points)
        suppressPointsCallback = true
        curveView?.updateCurveWithPoints(points)
        suppressPointsCallback = false
        refreshBoostUi(points)
      }
      // Read failed: fall back to defaults, which become the entry curve only if none was stored.
      129 -> runMain {
        mainHandler.removeCallbacks(getCurveTimeoutRunnable)
        isLoading.value = false
        setDefaultCurve()
      }
      // Save confirmed: pendingXArr/pendingYArr still hold the arrays from the last saveCurve, and
      // both must be non-null for the listener to run.
      130 -> runMain {
        isLoading.value = false
        toastMessage.value = getString(R.string.setting_successfully)
        pendingXArr?.let { x -> pendingYArr?.let { y -> onSaveSuccessListener?.invoke(x, y) } }
        finishActivity.value = true
      }
      131 -> runMain {
        isLoading.value = false
        toastMessage.value = getString(R.string.setting_failed)
      }
    }
  }

  fun setCurveView(view: ThrottleCurveView?) {
    curveView = view
    // Axis range and suffix are set on every attach because a fresh view would otherwise keep its
    // own defaults.
    curveView?.setMaxYPercent(AXIS_MAX_DEG.toFloat())
    curveView?.setYAxisSuffix("deg")
    applyBoostGuidesToView()
    if (curvePoints.isNotEmpty()) {
      curveView?.updateCurveWithPoints(curvePoints)
      refreshBoostUi(curvePoints)
    }
  }

  /**
   * Needs non-empty X and Y lists of equal length; it fills curvePoints but leaves the view for
   * the caller to update.
   */
  fun loadFromProfileModel(): Boolean {
    val sd = profileModel ?: return false
    val xList = sd.boostCurveX
    val yList = sd.boostCurveY
    if (xList == null || xList.isEmpty() || yList == null || yList.isEmpty() || xList.size != yList.size) return false
    val built = buildBoostPointsFromLists(xList, yList) ?: return false
    curvePoints.clear()
    curvePoints.addAll(built)
    rememberEntryCurve(built)
    updateBoostRangeWarning(built)
    return true
  }

  fun getCurveFromDevice() {
    val curDevice = repository?.curDevice
    // A missing device, or a connectState other than 3, skips the request and shows defaults.
    if (curDevice == null || curDevice.device?.connectState != 3) {
      isLoading.value = false
      setDefaultCurve()
      return
    }
    isLoading.value = true
    // Removing before posting keeps a single pending timeout when this runs repeatedly.
    mainHandler.removeCallbacks(getCurveTimeoutRunnable)
    mainHandler.postDelayed(getCurveTimeoutRunnable, GET_CURVE_TIMEOUT_MS)
    repository?.getCurve(curDevice, 3)
  }

  /**
   * Any missing data keeps the current curvePoints, so the device reply never empties the curve.
   */
  private fun parseCurvePointsFromDevice(): List<ThrottleCurvePoint> {
    val curDevice = repository?.curDevice ?: return curvePoints
    val sd = curDevice.settingData ?: return curvePoints
    val xList = sd.boostCurveX
    val yList = sd.boostCurveY
    if (xList == null || xList.isEmpty() || yList == null || yList.isEmpty()) return curvePoints
    val built = buildBoostPointsFromLists(xList, yList) ?: return curvePoints
    curvePoints.clear()
    curvePoints.addAll(built)
    return curvePoints
  }

  /**
   * Reads the pairs in order and clamps Y to 0–64. It skips X outside (0,100], stops at the first
   * X below the previous one, and keeps at most MAX_POINTS points. Example: X=[10,50,100,0],
   * Y=[5,70,0,0] gives (10,5),(50,64),(100,0), because the trailing zero padding is below 100 and
   * stops the scan.
   */
  private fun buildBoostPointsFromLists(xList: List<Int>, yList: List<Int>): List<ThrottleCurvePoint>? {
    val newPoints = mutableListOf<ThrottleCurvePoint>()
    var lastX = -1f
    for (i in xList.indices) {
      val x = xList[i].toFloat()
      // Y 限制在显示范围 0~64
      val y = yList[i].toFloat().coerceIn(0f, AXIS_MAX_DEG.toFloat())
      if (x < lastX) break
      if (x <= 0f || x < 0f || x > 100f) continue
      newPoints.add(ThrottleCurvePoint(x, y))
      lastX = x
      if (newPoints.size >= MAX_POINTS) break
    }
    if (newPoints.isEmpty()) return null
    // Forces the curve to end at 100%; when ten points were kept without reaching 100, the result
    // has eleven points.
    if (newPoints.last().x != 100f) newPoints.add(ThrottleCurvePoint(100f, 0f))
    return newPoints
  }

  fun setDefaultCurve() {
    val newPoints = buildBoostDefaultPoints()
    curvePoints.clear()
    curvePoints.addAll(newPoints)
    // A fallback must not overwrite an entry curve that was already loaded.
    if (entryCurvePoints.isEmpty()) {
      rememberEntryCurve(newPoints)
    }
    suppressPointsCallback = true
    curveView?.updateCurveWithPoints(newPoints)
    suppressPointsCallback = false
    curveView?.setMaxYPercent(AXIS_MAX_DEG.toFloat())
    curveView?.setYAxisSuffix("deg")
    applyBoostGuidesToView()
    refreshBoostUi(newPoints)
  }

  fun resetCurve() {
    val newPoints = if (entryCurvePoints.isNotEmpty()) {
      // Copies the stored points so later edits cannot change the entry curve.
      entryCurvePoints.map { p -> ThrottleCurvePoint(p.x, p.y) }
    } else {
      buildBoostDefaultPoints()
    }
    curvePoints.clear()
    curvePoints.addAll(newPoints)
    suppressPointsCallback = true
    curveView?.updateCurveWithPoints(newPoints)
    suppressPointsCallback = false
    applyBoostGuidesToView()
    refreshBoostUi(newPoints)
    // The listener receives curvePoints itself, which later edits will change.
    onResetListener?.invoke(curvePoints)
  }

  private fun rememberEntryCurve(points: List<ThrottleCurvePoint>) {
    // Stores fresh point objects, so changes to the source list or its points leave the entry
    // curve untouched.
    entryCurvePoints = points.map { p -> ThrottleCurvePoint(p.x, p.y) }
  }

  private fun buildBoostDefaultPoints(): List<ThrottleCurvePoint> {
    val defaultXArr = intArrayOf(10, 20, 30, 40, 50, 60, 70, 80, 90, 100)
    // Ten points from 10% to 100%: zero at 10%, full 64 deg from 20% on.
    val defaultYArr = intArrayOf(0, 64, 64, 64, 64, 64, 64, 64, 64, 64)
    return defaultXArr.indices.map { i ->
      ThrottleCurvePoint(defaultXArr[i].toFloat(), defaultYArr[i].toFloat())
    }
  }

  private fun updateBoostRangeWarning(points: List<ThrottleCurvePoint>) {
    val boostMax = getBoostClampMax()
    // The threshold is clamped to 10–90. Example: threshold 50 and max 40 make (60,50) trip the
    // warning, but (30,60) does not.
    val th = boostThrottleThresholdPercent.coerceIn(10, 90)
    val over = points.any { p -> p.x >= th && p.y > boostMax }
    showBoostRangeWarning.set(over)
    if (over) {
      boostRangeWarningText.set(getApplication<Application>().getString(R.string.boost_curve_over_range_tip, boostMax))
    }
  }

  /**
   * Builds one row per point with X above 0. Below the threshold a row shows the raw value in
   * valid style. At or above it, a value over the maximum is shown capped, with a warning icon.
   * Example: threshold 50, max 40: (70,55) becomes "70%: 40 deg" with the icon.
   */
  fun refreshBoostUi(points: List<ThrottleCurvePoint> = curvePoints) {
    applyBoostGuidesToView()
    val boostMax = getBoostClampMax()
    updateBoostRangeWarning(points)
    val th = boostThrottleThresholdPercent.coerceIn(10, 90)
    val rows = points
      .filter { it.x > 0f }
      .map { p ->
        val xi = p.x.toInt()
        val yi = p.y.toInt()
        if (xi < th) {
          BoostCurvePointItem(
            label = "$xi%: $yi deg",
            validStyle = true,
            showWarningIcon = false
          )
        } else {
          val over = yi > boostMax
          val label = if (over) "$xi%: $boostMax deg" else "$xi%: $yi deg"
          BoostCurvePointItem(
            label = label,
            validStyle = false,
            showWarningIcon = over
          )
        }
      }
    boostPointsChanged.value = rows
  }

  data class BoostCurvePointItem(
    val label: String,
    val validStyle: Boolean,
    val showWarningIcon: Boolean
  )

  fun saveCurve() {
    /**
     * The view's points take precedence, since they reflect the latest drag.
     */
    val sourcePoints = curveView?.getCurvePoints() ?: curvePoints
    if (sourcePoints.isEmpty()) return
    val boostMax = getBoostClampMax()
    val sanitized = mutableListOf<ThrottleCurvePoint>()
    sourcePoints.forEach { p ->
      if (p.x > 0f) {
        // Y is capped at the boost maximum and floored at 0; X is capped at 100, and points with X
        // of 0 or less are dropped.
        val y = if (p.y > boostMax) boostMax.toFloat() else p.y.coerceAtLeast(0f)
        sanitized.add(ThrottleCurvePoint(p.x.coerceAtMost(100f), y))
      }
    }
    if (sanitized.none { it.x >= 100f }) {
      sanitized.add(ThrottleCurvePoint(100f, 0f))
    }
    /**
     * sortBy is stable, so the loop below keeps the first of several points with equal X.
     */
    if (sanitized.size > 1) sanitized.sortBy { it.x }
    val dedup = mutableListOf<ThrottleCurvePoint>()
    var lastX = -1f
    sanitized.forEach { p ->
      if (p.x != lastX) {
        dedup.add(p)
        lastX = p.x
      }
    }
    curvePoints.clear()
    curvePoints.addAll(dedup)

    val xArr = mutableListOf<Int>()
    val yArr = mutableListOf<Int>()
    curvePoints.forEach { p ->
      xArr.add(p.x.toInt())
      yArr.add(p.y.toInt())
    }
    // Boost 固定 10 点：超过删中间点，不足补 0
    while (xArr.size > MAX_POINTS && xArr.size > 2) {
      val removeIdx = xArr.size - 2
      xArr.removeAt(removeIdx)
      yArr.removeAt(removeIdx)
    }
    /**
     * Pads with (0,0) pairs so the device always receives exactly MAX_POINTS values per axis.
     */
    while (xArr.size < MAX_POINTS) {
      xArr.add(0)
      yArr.add(0)
    }
    Log.e("Curve", "========== 设置 Boost 曲线 ==========")
    Log.e("Curve", "X轴(dec): ${xArr.joinToString(", ")}")
    Log.e("Curve", "Y轴(dec): ${yArr.joinToString(", ")}")

    /**
     * Stored before either branch so both the profile path and the device confirmation see the
     * same arrays.
     */
    pendingXArr = xArr
    pendingYArr = yArr

    if (profileOnlySave) {
      onSaveSuccessListener?.invoke(xArr, yArr)
      finishActivity.value = true
      return
    }

    val curDevice = repository?.curDevice
    /**
     * Offline: only a toast is shown, and the pending arrays stay set.
     */
    if (curDevice == null || curDevice.device?.connectState != 3) {
      toastMessage.value = getString(R.string.device_offline)
      return
    }
    isLoading.value = true
    repository?.setCurve(curDevice, 3, xArr, yArr)
  }

  /**
   * Replaces curvePoints with the given list; the UI refresh is skipped while this class is itself
   * pushing points into the view.
   */
  fun onPointsChanged(points: List<ThrottleCurvePoint>) {
    curvePoints.clear()
    curvePoints.addAll(points)
    if (!suppressPointsCallback) refreshBoostUi(points)
  }
}
