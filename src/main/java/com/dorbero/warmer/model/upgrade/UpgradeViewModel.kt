/*
 * Runs a device firmware upgrade over BLE and mirrors each stage into observable fields for data
 * binding. It downloads the firmware from the device's verUrl, sends a cancel and then a prepare
 * command (each repeated on timers), and waits for device notifications in call(). When the device
 * reports upgrade status 1, isSendSuccess is set. A later start notification (41 for new hardware,
 * 6 for old) then makes upHandler stream the bytes. After the stream, a checksum command is resent
 * on timeouts until status 2 arrives. All timers share mainHandler and are gated by statu,
 * isCancelUpdate, isUpgrading and isSendSuccess, so those flags must be kept in step with the
 * screen state.
 */
package com.dorbero.warmer.model.upgrade

import android.app.Application
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.warmer.R
import com.dorbero.warmer.bean.Device
import com.dorbero.warmer.utils.StaticUtils
import com.dorbero.warmer.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.bean.BleDevice
import com.lorririx.ble.callback.UpgradeListener
import com.lorririx.ble.version.NetUtil
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.RGAppManager
import com.lorririx.library.R as LibR

class UpgradeViewModel : ToolbarViewModel() {

    /**
     * Firmware bytes stored by prepare. Null means handleRetry must download again;
     * leftIconOnClick clears it.
     */
    private var upData: ByteArray? = null
    private var newVersion = 0f
    /**
     * Copied from currentDevice in prepare rather than computed from upData; sendChecksumWithRetry
     * sends this value plus one.
     */
    private var checksum = 0
    /**
     * Counts prepare sends, capped at 5 in sendPrepare. Once it is nonzero, the repeating
     * sendCancel loop stops.
     */
    private var prepareRetryCount = 0
    /**
     * Single slot for the prepare timeout: startTimeout removes any earlier runnable, so at most
     * one is pending.
     */
    private var timeoutRunnable: Runnable? = null
    private var checksumTimeoutRunnable: Runnable? = null
    private var checksumRetryCount = 0
    private var checksumRetryRunnable: Runnable? = null
    /**
     * Chooses which notification starts the data transfer: 41 when true, 6 when false.
     */
    private var isNewHardware = false
    /**
     * Once true, UPGRADE notifications are ignored and the cancel and prepare retry loops stop;
     * only handleRetry sets it back to false.
     */
    private var isCancelUpdate = false
    
    /**
     * Created without a Looper argument, so it uses the looper of the thread that builds the view
     * model. Every delayed step of the upgrade is posted here.
     */
    private val mainHandler = Handler()
    
    // 标志位：设备已上报开始升级，可以发送升级数据
    private var isSendSuccess = false
    // 标志位：升级数据是否正在发送
    private var isUpgrading = false

    // UI Fields
    var resDraw = ObservableInt(LibR.drawable.img_circle)
    var resAnim = ObservableInt(R.anim.black)
    /**
     * The cancel and prepare retries keep running only while this stays 0, so moving to any other
     * state ends them.
     */
    var statu = ObservableInt(0) // 0 准备, 1 升级中, 2 成功, 3 失败
    var showCancelButton = ObservableBoolean(false)
    var showRetryButton = ObservableBoolean(false)
    var showRetryUi = ObservableBoolean(false)
    var showCircle = ObservableBoolean(false)
    /** Percentage string shown in the upgrade UI. */
    val angle = ObservableField<String>("")
    /** Status hint shown in the upgrade UI. */
    val hint = ObservableField<String>("")
    /** Text of the button shown under the hint (Cancel / finish). */
    val buttonText = ObservableField<String>("")
    /**
     * Read once when the view model is created. Later reads of upgradeStatu, checksum and the
     * connection state all go through this same object.
     */
    var currentDevice: Device? = repository.getCurDevice()

    /** Debug builds: request upgrade password from the View layer before [startUpgradeProcess]. */
    val showUpgradePasswordDialog = SingleLiveData<Void>()
    /** Debug builds: password did not match — View should show error. */
    val upgradePasswordError = SingleLiveData<Void>()

    /**
     * 发送升级数据
     */
    private val upHandler: Handler = object : Handler() {
        // Any message starts a full data send. handleStartUpgrade removes pending what-0 messages
        // first, so only one send is queued.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            log("开始发送升级数据")
            isUpgrading = true
            repository.upgrade(currentDevice, upData, object : UpgradeListener {
                override fun upgrading(position: Int, percent: Int) {
                    // Example: position 50 with percent 200 gives 50 / 200 × 100 = 25.0, shown as
                    // "25.0%".
                    val percentage = position.toFloat() / percent * 100
                    angle.set("${StaticUtils.stringFormat("%.1f", percentage)}%")
                    log("升级进度: $position/$percent (${String.format("%.1f", percentage)}%)")
                }

                override fun fail() {
                    log("升级失败回调", true)
                    showFail()
                    isUpgrading = false
                }

                // After the data is sent, the flags are cleared and the checksum command starts
                // its own timeout loop. Old hardware also rescans after RECONNECT_DELAY_MS, while
                // new hardware relies on UPGRADE status 2 to end the loop.
                override fun success() {
                    log("升级成功回调 - 数据发送完成")
                    angle.set("100%")
                    isUpgrading = false
                    isSendSuccess = false
                    
                    // 重置校验和重试计数器
                    checksumRetryCount = 0
                    
                    //新老版本都要发该命令
                    sendChecksumWithRetry()

                    if (!isNewHardware) {
                        // 旧版本延时后重新扫描
                        log("旧硬件版本，${RECONNECT_DELAY_MS}ms后重新扫描")
                        mainHandler.postDelayed({
                            repository.startScan(false)
                        }, RECONNECT_DELAY_MS)
                    } else {
                        // 新版本等待校验和确认
                        log("新硬件版本，等待校验和确认")
                    }
                }
            })
        }
    }

    /**
     * The retry button goes to handleRetry; the cancel button takes the same path as the toolbar
     * back icon.
     */
    var repeatCommand: BindingCommand<Void> = BindingCommand(BindingAction { handleRetry() })
    var cancelCommand: BindingCommand<Void> = BindingCommand(BindingAction { leftIconOnClick() })

    /**
     * Resets flags, counters and the UI, then registers notifications before any command is sent.
     * Debug builds wait for the password dialog, and other builds start downloading at once.
     */
    override fun initData() {
        super.initData()
        log("initData")
        setLeftIconVisible(View.GONE)
        
        // 判断硬件版本：3=新版本，非3=旧版本
        isNewHardware = (currentDevice?.hardWareVer == 3)
        log("硬件版本: ${currentDevice?.hardWareVer}, isNewHardware=$isNewHardware")
        
        prepareRetryCount = 0
        isUpgrading = false
        
        showCancelButton.set(false)
        showRetryButton.set(false)
        showRetryUi.set(false)
        buttonText.set("")
        showCircle.set(false)
        resAnim.set(R.anim.black)
        
        isSendSuccess = false
        
        // 注册通知
        registerNotify()
        
        if (isUpgrading) {
            // 直接进入升级状态，显示旋转动画并禁用按钮
            resAnim.set(R.anim.rotate)
            showCircle.set(true)
            log("已经在升级中，显示旋转动画")
            return
        }
        
        // 初始化view
        initView()
        statu.set(0)
        if (RGAppManager.isDebug()) {
            showUpgradePasswordDialog.call()
        } else {
            startUpgradeProcess()
        }
    }

    /**
     * 开始升级流程：显示进度条并下载固件
     */
    private fun startUpgradeProcess() {
        showProgress()
        // If the device or its verUrl is null, no download starts and the progress indicator stays
        // on screen.
        currentDevice?.verUrl?.let { downFile(it) }
    }

    /**
     * Debug + correct password → [startUpgradeProcess]; wrong password → error call.
     */
    fun onUpgradePasswordInput(password: String?): Boolean {
        if (DEBUG_UPGRADE_PASSWORD == password) {
            startUpgradeProcess()
            return true
        }
        upgradePasswordError.call()
        return false
    }

    /**
     * Debug + user cancelled password dialog: finish.
     */
    fun onUpgradePasswordCancelled() {
        finish()
    }

    /**
     * Registers again on every resume, so notifications keep arriving after the screen returns to
     * the foreground.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // 重新注册通知
        registerNotify()
    }

    /**
     * Removes the prepare timeout and the checksum timers so they cannot fire after the screen is
     * gone, then unregisters notifications.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        cancelTimeout()
        cancelChecksumTimeout()
        cancelChecksumRetry()
        unRegisterNotify()
        log("onDestroy")
    }
    
    /**
     * 返回按钮点击 - 取消所有升级操作
     */
    override fun leftIconOnClick() {
        // isCancelUpdate is set before the cancel command is sent, so pending cancel and prepare
        // retries and any late UPGRADE notification see the cancel and stop. Clearing upData means
        // a later retry downloads again.
        super.leftIconOnClick()
        log("用户取消升级")
        isSendSuccess = false
        isCancelUpdate = true
        isUpgrading = false
        upData = null
        // 清空显示
        angle.set("")
        hint.set("")
        cancelTimeout()
        cancelChecksumTimeout()
        cancelChecksumRetry()
        // 发送清理命令到设备
        repository.upgradeCancel(currentDevice)
        finish()
    }

    private fun initView() {
        angle.set("")
        hint.set("")
    }
    
    /**
     * On success, prepare stores the bytes and the device's newVersion before the cancel and
     * prepare sequence begins, so upData is in place when status 1 arrives. The !! requires
     * currentDevice to be non-null here.
     */
    private fun downFile(url: String) {
        log("开始下载固件: $url")
        BleUtil.getInstance().download(url, object : NetUtil.OnDownloadListener {
            override fun onDownloadSuccess(data: ByteArray?) {
                log("下载成功，大小: ${data?.size ?: 0} 字节")
                prepare(data, currentDevice!!.newVersion)
                sendCancelAndPrepare()
            }

            override fun onDownloading(progress: Int) {
                log("下载进度: $progress%")
            }

            override fun onDownloadFailed() {
                log("下载失败", true)
                showFail()
            }
        })
    }

    /**
     * Same flow as downFile, but the firmware comes from a bundled asset and the version passed to
     * prepare is a fixed value.
     */
    private fun getUpgradeDataFromAssets(fileName: String) {
        log("从Assets读取固件: $fileName")
        BleUtil.getInstance().decodeAssets(getApplication<Application>(), fileName, object : NetUtil.OnDownloadListener {
            override fun onDownloadSuccess(data: ByteArray?) {
                log("读取成功，大小: ${data?.size ?: 0} 字节")
                prepare(data, 1.12f)
                sendCancelAndPrepare()
            }

            override fun onDownloading(progress: Int) {}

            override fun onDownloadFailed() {
                log("读取失败", true)
                showFail()
            }
        })
    }
    
    /**
     * Both uses of currentDevice require it to be non-null. The checksum is whatever the device
     * object already holds and does not depend on data.
     */
    private fun prepare(data: ByteArray?, version: Float) {
        upData = data
        newVersion = version
        checksum = 0
        checksum = currentDevice!!.checksum
        val checksumHex = Integer.toHexString(checksum)
        log("准备完成，版本: $version, 校验和: $checksum (hex: $checksumHex)")
    }

    /**
     * The cancel goes out first and the prepare follows 2000 ms later. This gives the cancel time
     * to reach the device before preparing.
     */
    private fun sendCancelAndPrepare() {
        sendCancel()
        
        mainHandler.postDelayed({
            sendPrepare()
        }, 2000)
    }
    
    /**
     * Resends every 1000 ms while statu is 0, nothing is cancelled and no prepare has gone out.
     * Trace: cancel at 0 ms, again at 1000 ms. At 2000 ms the prepare was queued earlier for the
     * same or an earlier time, so it runs first, sets prepareRetryCount to 1, and the pending
     * check then stops. The cancel is usually sent twice.
     */
    private fun sendCancel() {
        currentDevice ?: return
        repository.upgradeCancel(currentDevice)
        
        mainHandler.postDelayed({
            if (statu.get() == 0 && !isCancelUpdate && prepareRetryCount == 0) {
                sendCancel()
            }
        }, 1000)
    }
    
    /**
     * Each send waits PREPARE_DELAY_MS and resends only while nothing has moved on: statu is 0,
     * not cancelled, not sending, and no start reported. Five sends are allowed, so with no reply
     * the sixth call shows failure about 10 s after the first prepare.
     */
    private fun sendPrepare() {
        // 检查重试次数
        if (prepareRetryCount >= 5) {
            log("准备命令重试次数已达上限", true)
            showFail()
            return
        }
        
        // A missing device or empty mac fails at once without using a retry.
        if (currentDevice == null || TextUtils.isEmpty(currentDevice!!.mac)) {
            log("设备为空", true)
            showFail()
            return
        }
        
        prepareRetryCount++
        log("发送准备升级命令，第 $prepareRetryCount 次")
        repository.upgradePrepare(currentDevice)
        
        startTimeout(PREPARE_DELAY_MS) {
            if (statu.get() == 0 && !isCancelUpdate && !isUpgrading && !isSendSuccess) {
                log("准备命令超时，准备重试")
                sendPrepare() // 重试
            }
        }
    }
    
    /**
     * Replaces any pending prepare timeout. Without this, two retry chains could run side by side.
     */
    private fun startTimeout(timeoutMs: Long, onTimeout: () -> Unit) {
        cancelTimeout()
        timeoutRunnable = Runnable { onTimeout() }
        mainHandler.postDelayed(timeoutRunnable!!, timeoutMs)
    }
    
    private fun cancelTimeout() {
        timeoutRunnable?.let {
            mainHandler.removeCallbacks(it)
            timeoutRunnable = null
        }
    }
    
    private fun cancelChecksumTimeout() {
        checksumTimeoutRunnable?.let {
            mainHandler.removeCallbacks(it)
            checksumTimeoutRunnable = null
        }
    }
    private fun cancelChecksumRetry() {
        checksumRetryRunnable?.let {
            mainHandler.removeCallbacks(it)
            checksumRetryRunnable = null
        }
    }
    /**
     * Each checksum send waits CHECKSUM_TIMEOUT_MS for UPGRADE status 2. If onChecksumConfirmed
     * does not remove this runnable first, it counts a retry.
     */
    private fun startChecksumTimeout() {
        cancelChecksumTimeout()
        checksumTimeoutRunnable = Runnable {
            log("校验和确认超时，重试次数: $checksumRetryCount/$MAX_CHECKSUM_RETRY", true)
            handleChecksumRetry()
        }
        mainHandler.postDelayed(checksumTimeoutRunnable!!, CHECKSUM_TIMEOUT_MS)
    }

    private fun handleChecksumRetry() {
        // The count rises before the comparison. Trace with MAX_CHECKSUM_RETRY 5: timeouts at
        // counts 1 to 4 each resend after CHECKSUM_RETRY_DELAY_MS, and the fifth timeout reaches 5
        // and fails. That makes five sends in total.
        checksumRetryCount++
        if (checksumRetryCount < MAX_CHECKSUM_RETRY) {
            log("重发校验和，第 $checksumRetryCount 次")
            cancelChecksumRetry()
            checksumRetryRunnable = Runnable { sendChecksumWithRetry() }
            mainHandler.postDelayed(checksumRetryRunnable!!, CHECKSUM_RETRY_DELAY_MS)
        } else {
            log("校验和确认失败，已达最大重试次数 $MAX_CHECKSUM_RETRY", true)
            // Reset to 0 on failure so a later success callback starts counting from zero again.
            checksumRetryCount = 0
            cancelChecksumTimeout()
            cancelChecksumRetry()
            runMain {
                showFail()
            }
        }
    }

    /**
     * Sends the stored checksum plus one and starts a fresh timeout. The success callback and the
     * retry runnable both call it.
     */
    private fun sendChecksumWithRetry() {
        log("发送校验和: ${checksum+1} (重试次数: $checksumRetryCount/$MAX_CHECKSUM_RETRY)")
        repository.upgradeOver(currentDevice, checksum+1)
        startChecksumTimeout()
    }
    
    /**
     * Stops the checksum timeout and any queued resend, and resets the count.
     */
    private fun onChecksumConfirmed() {
        log(" 校验和确认成功")
        cancelChecksumTimeout()
        cancelChecksumRetry()
        checksumRetryCount = 0
    }
    
    /**
     * Setting statu to 3 stops the prepare and cancel retries. It also makes old hardware ignore
     * NOTIFY_SUCCESS until the user taps retry.
     */
    private fun showFail() {
        runMain {
            dismissProgress()
            statu.set(3)
            hint.set(getApplication<Application>().getString(LibR.string.fm_update_failed))
            buttonText.set(getApplication<Application>().getString(LibR.string.Cancel))
            showCircle.set(false)
            resAnim.set(R.anim.black)
            showRetryUi.set(true)
            showCancelButton.set(true)
            showRetryButton.set(true)
            log("显示失败界面", true)
        }
    }
    
    /**
     * The cancel button stays visible with the finish text; tapping it goes through
     * leftIconOnClick.
     */
    private fun showSuccess() {
        runMain {
            statu.set(2)
            angle.set("100%")
            hint.set(getApplication<Application>().getString(LibR.string._fm_update_completed))
            buttonText.set(getApplication<Application>().getString(LibR.string.finish))
            resAnim.set(R.anim.black)
            showCancelButton.set(true)
            showRetryButton.set(false)
            showRetryUi.set(false)
            log("显示成功界面")
        }
    }
    
    /**
     * Runs on status 1, before any data is sent. It swaps the progress dialog for the rotating
     * circle and hides all buttons.
     */
    private fun showUpgrading() {
        runMain {
            statu.set(1)
            hint.set(getApplication<Application>().getString(LibR.string.fm_update_updating))
            buttonText.set("")
            showCircle.set(true)
            resAnim.set(R.anim.rotate)
            resDraw.set(LibR.drawable.img_circle)
            dismissProgress()
            showCancelButton.set(false)
            showRetryButton.set(false)
            showRetryUi.set(false)
            log("显示升级中界面，设置旋转动画")
        }
    }
    
    /**
     * Clears every flag and counter first, so the timer gates in sendCancel and sendPrepare pass
     * again. Without firmware bytes it starts over from the download instead of reusing old data.
     */
    private fun handleRetry() {
        log("重试升级")
        isCancelUpdate = false
        isUpgrading = false
        isSendSuccess = false
        prepareRetryCount = 0
        checksumRetryCount = 0
        cancelChecksumTimeout()
        cancelChecksumRetry()
        
        // 如果upData为空，需要重新下载固件
        if (upData == null) {
            log("升级数据为空，无法重试", true)
            // 重新开始升级流程
            initView()
            statu.set(0)
            showProgress()
            currentDevice?.verUrl?.let { downFile(it) }
            return
        }
        
        // statu goes back to 0, which the cancel and prepare loops need in order to keep retrying.
        runMain {
            showRetryUi.set(false)
            showCancelButton.set(false)
            showRetryButton.set(false)
            buttonText.set("")
            hint.set(getApplication<Application>().getString(LibR.string.fm_update_updating))
            angle.set("")
            statu.set(0)
            showCircle.set(false)
            resAnim.set(R.anim.black)
            showProgress()
        }
        
        // 检查设备
        val bleDevice: BleDevice? = currentDevice?.device
        // A missing device, or any connect state other than 3, starts a scan. The cancel and
        // prepare sequence below is still sent right away.
        if (currentDevice == null || bleDevice == null || bleDevice.getConnectState()!= 3) {
            log("设备未连接，开始扫描")
            repository.startScan(false)
        }
        
        sendCancelAndPrepare()
    }

    /**
     * Routes device notifications by id. Ids not listed here only reach the superclass.
     */
    override fun call(notifyId: Int) {
        super.call(notifyId)
        log("收到通知: notifyId=$notifyId")
        
        when (notifyId) {
            2 -> { // UPGRADE
                handleUpgradeNotify()
            }
            
            41 -> { // START_UPGRADE
                // 根据硬件版本处理 START_UPGRADE 通知
                if (!isNewHardware) {
                    // 旧版本，忽略 START_UPGRADE，通过 NOTIFY_SUCCESS 开始升级
                    log("旧硬件版本，忽略 START_UPGRADE")
                    return
                }
                
                // 新版本，处理 START_UPGRADE
                log("新硬件版本，收到 START_UPGRADE")
                handleStartUpgrade()
            }
            
            6 -> { // NOTIFY_SUCCESS
                // 根据硬件版本处理 NOTIFY_SUCCESS 通知
                if (isNewHardware) {
                    // 新版本只由 START_UPGRADE 触发升级，忽略 NOTIFY_SUCCESS
                    log("新硬件版本，忽略 NOTIFY_SUCCESS")
                    return
                }
                
                // 旧版本只由 NOTIFY_SUCCESS 触发升级，失败状态下等待用户点击重试
                if (statu.get() == 3) {
                    log("旧硬件版本，收到 NOTIFY_SUCCESS,但是报错状态，就不要在进行下去，让用户主动点击重试")
                    return
                }
                // 旧版本，处理 NOTIFY_SUCCESS
                log("旧硬件版本，收到 NOTIFY_SUCCESS")
                handleStartUpgrade()
            }
            
            36 -> { // 升级失败
                handleUpgradeFailed()
            }
        }
    }
    
    /**
     * 处理升级状态通知：0 准备中，1 开始升级，2 成功，3 失败
     */
    private fun handleUpgradeNotify() {
        // Does nothing when currentDevice is null. The status is read from the device object, not
        // from the notification.
        currentDevice?.let { device ->
            val upgradeStatus = device.upgradeStatu
            log("UPGRADE通知，状态: $upgradeStatus")
            
            // 如果升级被用户取消，忽略UPGRADE通知
            if (isCancelUpdate) {
                log("升级已取消，忽略UPGRADE通知")
                return
            }
            
            when (upgradeStatus) {
                0 -> { // none
                    log("设备准备中")
                    showCircle.set(false)
                    resAnim.set(R.anim.black)
                    showCancelButton.set(false)
                    showRetryButton.set(false)
                    buttonText.set("")
                }
                1 -> { // start
                    log("设备开始升级")
                    // Ends the prepare retry chain because the device has answered. Without
                    // firmware bytes the upgrade fails here instead of starting the data stream.
                    cancelTimeout()
                    if (upData == null) {
                        log("升级数据为空", true)
                        runMain {
                            toast(
                                getApplication<Application>().getString(LibR.string.fm_update_failed)
                            )
                            showFail()
                        }
                        return
                    }
                    showUpgrading()
                    isSendSuccess = true
                    // 设备已开始升级，允许 handleStartUpgrade 发送数据
                }
                // Also clears the animation and circle directly, beside the same changes made in
                // showFail's posted block.
                3 -> { // 设备上报失败
                    log("升级失败", true)
                    showFail()
                    resAnim.set(R.anim.black)
                    showCircle.set(false)
                }
                2 -> { // success
                    // 设备已完成数据验证，通知校验和确认成功
                    log("升级完成，校验和确认成功")
                    onChecksumConfirmed()
                    showSuccess()
                }
            }
        }
    }
    
    /**
     * 处理开始升级通知（新版本触发 START_UPGRADE，旧版本触发 NOTIFY_SUCCESS）
     */
    private fun handleStartUpgrade() {
        // 检查设备是否已上报开始升级
        if (!isSendSuccess) {
            log("收到开始升级通知，但 isSendSuccess=false，忽略")
            return
        }
        
        log("设备已准备好，开始发送升级数据")
        cancelTimeout()
        hint.set(getApplication<Application>().getString(LibR.string.fm_update_updating))
        showRetryUi.set(false)
        // Removing pending what-0 messages first collapses repeated start notifications into a
        // single queued send.
        upHandler.removeMessages(0)
        upHandler.sendEmptyMessageDelayed(0, 0)
    }
    
    /**
     * 处理升级失败通知
     */
    private fun handleUpgradeFailed() {
        log("收到升级失败通知", true)
        // isUpgrading is cleared inside the posted block together with the failure screen. The
        // timers are removed straight away, so no retry fires after a failure report.
        runMain {
            isUpgrading = false
            showFail()
            resAnim.set(R.anim.black)
            showCircle.set(false)
        }
        cancelTimeout()
        cancelChecksumTimeout()
        cancelChecksumRetry()
    }

    private fun log(message: String, isError: Boolean = false) {
        if (isError) {
            LogUtil.error(TAG, message)
        } else {
            LogUtil.error(TAG, message)
        }
    }
    
    /**
     * All delays are in milliseconds and are posted on mainHandler.
     */
    companion object {
        private const val TAG = "UpgradeViewModel"
        // 准备升级命令超时时间
        private const val PREPARE_DELAY_MS = 2000L
        // 校验和确认超时时间
        private const val CHECKSUM_TIMEOUT_MS = 5000L
        // 取消升级后重试发送清理命令的间隔
        private const val CANCEL_RETRY_DELAY_MS = 1000L
        private const val END_DELAY_MS = 500L
        // 校验和重试次数（超过5次认为失败）
        private const val MAX_CHECKSUM_RETRY = 5
        // 校验和重试间隔（1秒）
        private const val CHECKSUM_RETRY_DELAY_MS = 1000L
        // 升级完成后重新扫描的延迟时间
        private const val RECONNECT_DELAY_MS = 5000L
        /** Password required in debug builds before the upgrade starts. */
        private const val DEBUG_UPGRADE_PASSWORD = "2026"
    }

}
