/*
 * Runs a firmware upgrade for the current Bluetooth device and drives the progress, retry and
 * finish screen for it. The image comes from a bundled asset or a download and is split into
 * upgradeSize-byte packets. It then goes through a prepare command, an empty start packet with
 * index 0, the data packets, and an end command. Device replies arrive as numbered notifications
 * in call(). Each request starts a 3 s timer that resends or fails. The flags waitingForReconnect,
 * pendingPacketIndex and startPacketAcked, together with Constants.UP_CUR_PACK, decide which step
 * is taken again after a reconnect or an onResume.
 */
package com.dorbero.fesclink84.model.upgrade

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.fesclink84.R
import com.dorbero.fesclink84.bean.Device
import com.dorbero.fesclink84.config.Constants
import com.dorbero.fesclink84.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.version.NetUtil
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.RGAppManager

class UpgradeViewModel : ToolbarViewModel() {

    companion object {
        /**
         * This is a mutable companion field, so its value is shared by every instance. When it is
         * true, fetchFirmware tries the asset first and falls back to the download URL if the read
         * returns null.
         */
        private var USE_LOCAL_FIRMWARE = false
        private const val LOCAL_FIRMWARE_NAME = "300084.bin"

        private const val TIMEOUT_MS = 3000L
        private const val RECONNECT_TIMEOUT_MS = 30000L
        private const val DELAY_SEND_MS = 30L
        private const val RECONNECT_DELAY_MS = 200L
        private const val RETRY_CONNECT_DELAY_MS = 500L
        /**
         * This counts resends after the first send of the same packet. With 3, a start or data
         * packet goes out at most four times: retryCount reaches 4 on the fourth timeout, which
         * exceeds 3 and fails.
         */
        private const val MAX_RETRY = 3
        /**
         * The counter is raised before each send and checked on timeout. Counts 1 to 5 each send
         * once, and the timeout at count 5 fails, so the prepare command goes out at most five
         * times.
         */
        private const val PREPARE_MAX_RETRY = 5

        private const val DEBUG_UPGRADE_PASSWORD = "2026"
    }

    /**
     * Every message is written at error level under a tag of "Upgrade-" plus the step name.
     */
    private fun log(tag: String, msg: String) {
        LogUtil.error("Upgrade-$tag", msg)
    }

    /**
     * The timeout runnable checks this flag when it fires. It is false when idle, failed or
     * complete, so a timer that is still queued does nothing then.
     */
    private var isUpgrading = false
    private var retryCount = 0
    private var prepareRetryCount = 0
    /**
     * This is -1 when no packet is awaiting an ack. Calling send again for the same index counts
     * as a resend, and a different index resets retryCount.
     */
    private var currentSendingPacket = -1
    /**
     * This tells the 101 handler whether an ack is for the empty start packet or for data packet
     * UP_CUR_PACK.
     */
    private var startPacketAcked = false

    var resDraw = ObservableInt(com.lorririx.library.R.drawable.img_circle)

    var resAnim = ObservableInt(R.anim.black)

    var currentDevice: Device? = getRepository().curDevice

    /**
     * The status values are 0 while idle or preparing, 1 while upgrading, 2 when complete and 3
     * when failed. cancelCommand reads 2 to choose finish.
     */
    var statu = ObservableInt(0)
    val angle = ObservableField<String>("")
    val hint = ObservableField<String>("")
    val buttonText = ObservableField<String>("")
    val showRetryButton = ObservableBoolean(false)
    val showActionButton = ObservableBoolean(false)

    val showUpgradePasswordDialog = SingleLiveData<Void>()
    val upgradePasswordError = SingleLiveData<Void>()

    /**
     * This is the payload size of every data packet except the last. upgradeType is passed to each
     * repository call and to the device version and URL lookups.
     */
    var upgradeSize = 128
    var upgradeType = 0
    private var upData: ByteArray? = null
    /**
     * This is the total data packet count, rounded up from the image size in startPrepare.
     */
    private var pkt = 0
    private var newVersion = 0f

    private var reconnectTimeoutRunnable: Runnable? = null
    private var waitingForReconnect = false
    /**
     * Only -1 is tested: on reconnect, -1 resends the end command, and any other value resends the
     * start or data packet according to startPacketAcked.
     */
    private var pendingPacketIndex = -1

    private var timeoutRunnable: Runnable? = null
    /**
     * One main-looper handler carries both the 3 s acknowledgement timer and the 30 s reconnect
     * timer.
     */
    private val timeoutHandler = Handler(Looper.getMainLooper())

    /**
     * This is true between onStop and onResume. While it is set, timeouts do nothing and 101 acks
     * are ignored.
     */
    private var isStop = false

    private fun readLocalFirmware(): ByteArray? {
        return try {
            // The whole asset is read into memory. Any exception, including a missing asset,
            // returns null so the caller can fall back to the network.
            val inputStream = getApplication<Application>().assets.open(LOCAL_FIRMWARE_NAME)
            val bytes = inputStream.readBytes()
            inputStream.close()
            log("LocalFirmware", "✅ 读取本地固件成功，文件名: $LOCAL_FIRMWARE_NAME, 大小: ${bytes.size} bytes")
            bytes
        } catch (e: Exception) {
            log("LocalFirmware", "❌ 读取本地固件失败: ${e.message}")
            null
        }
    }

    // ---------- 固件获取 ----------
    private fun fetchFirmware() {
        if (USE_LOCAL_FIRMWARE) {
            val data = readLocalFirmware()
            if (data != null) {
                log("Firmware", "📁 使用本地固件: $LOCAL_FIRMWARE_NAME")
                // The version recorded here is applied to the device only when the 111
                // notification reports completion.
                startPrepare(data, currentDevice!!.getNewVersionByType(upgradeType))
                return
            } else {
                log("Firmware", "⚠️ 本地固件不存在，切换到网络下载")
            }
        }

        val url = currentDevice!!.getVerUrlByType(upgradeType)
        downloadFirmware(url)
    }

    /**
     * An empty argument triggers one more URL lookup. The screen fails if that is empty too, or if
     * the download returns null or zero bytes.
     */
    private fun downloadFirmware(urlParam: String?) {
        var url = urlParam
        if (TextUtils.isEmpty(url)) {
            url = currentDevice!!.getVerUrlByType(upgradeType)
        }

        if (TextUtils.isEmpty(url)) {
            log("Download", "下载地址为空")
            showFailure()
            return
        }

        log("Download", "开始下载固件")

        BleUtil.getInstance().download(url, object : NetUtil.OnDownloadListener {
            override fun onDownloading(progress: Int) {
            }

            override fun onDownloadFailed() {
                log("Download", "下载失败")
                showFailure()
            }

            override fun onDownloadSuccess(datas: ByteArray?) {
                log("Download", "下载成功, 大小=${datas?.size}")
                if (datas != null && datas.isNotEmpty()) {
                    startPrepare(datas, currentDevice!!.getNewVersionByType(upgradeType))
                } else {
                    showFailure()
                }
            }
        })
    }

    /**
     * The image is kept in upData so that restartUpgrade can reuse it without downloading again.
     * It is also kept in Constants.UP_DATA, which sendDataPacket and the 109 handler read. For
     * example, 1000 bytes at 128 per packet gives 7 full packets plus 104 bytes, so pkt is 8.
     */
    private fun startPrepare(data: ByteArray, version: Float) {
        upData = data
        Constants.UP_DATA = data
        isUpgrading = true
        newVersion = version
        Constants.UP_CUR_PACK = 0
        pkt = data.size / upgradeSize
        if (data.size % upgradeSize != 0) pkt++
        log("Prepare", "总包数: $pkt, 固件大小: ${data.size} bytes")
        sendPrepareCommand()
    }

    // ---------- 升级流程 ----------
    private fun sendPrepareCommand() {
        if (prepareRetryCount >= PREPARE_MAX_RETRY) {
            log("Prepare", "准备命令重试次数超限")
            showFailure()
            return
        }
        prepareRetryCount++
        log("Prepare", "发送0x60准备命令, 重试: $prepareRetryCount")
        getRepository().upgreadePerpape(currentDevice, 1, upgradeType)
        startTimeout {
            if (prepareRetryCount < PREPARE_MAX_RETRY) {
                sendPrepareCommand()
            } else {
                showFailure()
            }
        }
    }

    private fun sendStartPacket() {
        log("SendStart", "发送0序号包（开始升级/清除flash）")
        // For any connectState other than 3, nothing is sent. The start packet is marked pending
        // and a 30 s reconnect timer starts, and the 105 handler resends the packet later.
        if (currentDevice?.device?.connectState != 3) {
            log("SendStart", "设备未连接，等待重连后发送0序号包")
            waitingForReconnect = true
            pendingPacketIndex = 0
            startPacketAcked = false
            startReconnectTimeout()
            return
        }
        if (currentSendingPacket == 0) {
            retryCount++
            if (retryCount > MAX_RETRY) {
                log("SendStart", "0序号包重试超限")
                showFailure()
                return
            }
            log("SendStart", "重发0序号包, 第 $retryCount 次")
        } else {
            retryCount = 0
            currentSendingPacket = 0
        }
        // The start packet has an empty payload and sequence 0, which is why data packets use
        // sequence index + 1.
        getRepository().upgrading(currentDevice, ByteArray(0), 0, upgradeType)
        startTimeout { sendStartPacket() }
    }

    /**
     * This sends the packet at Constants.UP_CUR_PACK. An index outside 0 until pkt returns without
     * starting a timer. The timeout calls this method again, so a missing ack becomes a counted
     * resend of the same index.
     */
    private fun sendDataPacket() {
        val data = Constants.UP_DATA
        if (data == null || data.isEmpty()) {
            log("SendData", "固件数据为空")
            showFailure()
            return
        }
        val index = Constants.UP_CUR_PACK
        if (index < 0 || index >= pkt) return

        log("SendData", "发送数据包: $index/$pkt")

        if (currentDevice?.device?.connectState != 3) {
            log("SendData", "设备未连接，等待重连后发送包 $index")
            waitingForReconnect = true
            pendingPacketIndex = index
            startReconnectTimeout()
            return
        }

        if (currentSendingPacket == index) {
            retryCount++
            if (retryCount > MAX_RETRY) {
                log("SendData", "数据包 $index 重试超限")
                showFailure()
                return
            }
            log("SendData", "重发包 $index, 第 $retryCount 次")
        } else {
            retryCount = 0
            currentSendingPacket = index
        }

        // 最后一包按4字节对齐补零
        val sendData = if (index == pkt - 1) {
            val lastSize = data.size - upgradeSize * index
            val aligned = ByteArray(if (lastSize % 4 == 0) lastSize else lastSize + (4 - lastSize % 4))
            for (i in 0 until lastSize) aligned[i] = data[upgradeSize * index + i]
            aligned
        } else {
            // A full packet copies exactly upgradeSize bytes, starting at upgradeSize * index.
            ByteArray(upgradeSize) { data[upgradeSize * index + it] }
        }

        // Packet index 0 goes out as sequence 1, and the final packet, pkt - 1, goes out as
        // sequence pkt.
        getRepository().upgrading(currentDevice, sendData, index + 1, upgradeType)
        startTimeout { sendDataPacket() }
    }

    private fun sendEndCommand() {
        log("End", "发送结束命令, 连接状态: ${currentDevice?.device?.connectState}")
        if (currentDevice?.device?.connectState != 3) {
            log("End", "设备未连接，等待重连后发送结束命令")
            waitingForReconnect = true
            pendingPacketIndex = -1
            startReconnectTimeout()
            return
        }
        // The end command is not resent. If no 111 reply arrives within 3 s, the screen shows
        // failure.
        getRepository().upgradeEnd(currentDevice, upgradeType)
        startTimeout { showFailure() }
    }

    // ---------- 超时处理 ----------
    private fun startTimeout(retryAction: () -> Unit) {
        cancelTimeout()
        timeoutRunnable = Runnable {
            if (!isUpgrading || isStop) return@Runnable
            // While a reconnect is awaited, the 30 s reconnect timer decides failure, and the 105
            // handler resends.
            if (waitingForReconnect) return@Runnable
            log("Timeout", "操作超时")
            runMain { retryAction.invoke() }
        }
        timeoutHandler.postDelayed(timeoutRunnable!!, TIMEOUT_MS)
    }

    private fun cancelTimeout() {
        timeoutRunnable?.let {
            timeoutHandler.removeCallbacks(it)
            timeoutRunnable = null
        }
    }

    private fun startReconnectTimeout() {
        cancelReconnectTimeout()
        // The timer fails only if the reconnect is still awaited when it fires. A 105 in time
        // cancels it.
        reconnectTimeoutRunnable = Runnable {
            if (waitingForReconnect) {
                log("ReconnectTimeout", "重连超时")
                showFailure()
            }
        }
        timeoutHandler.postDelayed(reconnectTimeoutRunnable!!, RECONNECT_TIMEOUT_MS)
    }

    private fun cancelReconnectTimeout() {
        reconnectTimeoutRunnable?.let {
            timeoutHandler.removeCallbacks(it)
            reconnectTimeoutRunnable = null
        }
    }

    private fun cancelAllTimeouts() {
        cancelTimeout()
        cancelReconnectTimeout()
    }

    /**
     * All flags are cleared inside runMain along with the UI, so a failure reported from a
     * listener thread resets state on the main thread. Clearing isUpgrading also disables any
     * timer that has already been queued.
     */
    private fun showFailure() {
        runMain {
            dismissProgress()
            statu.set(3)
            showRetryButton.set(true)
            showActionButton.set(true)
            hint.set(getApplication<Application>().getString(com.lorririx.library.R.string.fm_update_failed))
            buttonText.set(getApplication<Application>().getString(com.lorririx.library.R.string.Cancel))
            resAnim.set(R.anim.black)
            cancelAllTimeouts()
            waitingForReconnect = false
            pendingPacketIndex = -1
            isUpgrading = false
            getRepository().resetUpgradeState()
        }
    }

    private fun showUpgrading() {
        runMain {
            statu.set(1)
            showRetryButton.set(false)
            showActionButton.set(false)
            hint.set(getApplication<Application>().getString(com.lorririx.library.R.string.fm_update_updating))
            buttonText.set("")
            resAnim.set(R.anim.rotate)
        }
    }

    private fun showComplete() {
        runMain {
            statu.set(2)
            showRetryButton.set(false)
            showActionButton.set(true)
            hint.set(getApplication<Application>().getString(com.lorririx.library.R.string.fm_update_completed))
            buttonText.set(getApplication<Application>().getString(com.lorririx.library.R.string.finish))
            resAnim.set(R.anim.black)
            isUpgrading = false
        }
    }

    /**
     * This resets every counter and flag to the state before prepare and asks the repository to
     * connect. After 500 ms it reuses the cached image or fetches a new one. Because it calls
     * startPrepare, the prepare command is sent again before any packet.
     */
    private fun restartUpgrade() {
        log("Restart", "重新开始升级")
        cancelAllTimeouts()
        isUpgrading = false
        waitingForReconnect = false
        retryCount = 0
        prepareRetryCount = 0
        currentSendingPacket = -1
        startPacketAcked = false   // 重置0序号包确认标志
        pendingPacketIndex = -1
        statu.set(0)
        showRetryButton.set(false)
        showActionButton.set(false)
        showProgress()
        Constants.UP_CUR_PACK = 0
        angle.set("0%")
        hint.set("")
        buttonText.set("")
        resAnim.set(R.anim.black)
        getRepository().connect(currentDevice)
        delay({
            if (upData != null) {
                startPrepare(upData!!, currentDevice!!.getNewVersionByType(upgradeType))
            } else {
                fetchFirmware()
            }
        }, 500)
    }

    var repeatCommand = BindingCommand<Void> { restartUpgrade() }
    var cancelCommand: BindingCommand<Void>

    init {
        // On the completed screen, this finishes. Otherwise it goes through leftIconOnClick, which
        // also drops the image and cancels the timers.
        cancelCommand = BindingCommand {
            if (statu.get() == 2) finish() else leftIconOnClick()
        }
    }

    // ========== 核心回调处理 ==========
    override fun call(notifyId: Int) {
        super.call(notifyId)
        log("Call", "notifyId=$notifyId, waitingReconnect=$waitingForReconnect")
        when (notifyId) {
            105 -> {
                log("NotifySuccess", "连接成功, waitingReconnect=$waitingForReconnect")
                // A 105 that arrives when no reconnect is expected, such as the reconnect after
                // 111, is only logged.
                if (waitingForReconnect) {
                    log("NotifySuccess", "重连成功，继续升级")
                    cancelReconnectTimeout()
                    waitingForReconnect = false
                    retryCount = 0
                    // Resetting this to -1 makes the next send a first attempt with retryCount 0
                    // rather than a resend.
                    currentSendingPacket = -1
                    if (pendingPacketIndex == -1) {
                        sendEndCommand()
                    } else if (!startPacketAcked) {
                        // 0序号包尚未确认，重发0序号包
                        sendStartPacket()
                    } else {
                        // 0序号包已确认，发送当前数据包
                        sendDataPacket()
                    }
                } else {
                    log("NotifySuccess", "不是等待重连状态，忽略")
                }
            }

            // The start packet is not sent here. Setting waitingForReconnect with
            // pendingPacketIndex 0 defers it until a later 105. No timer is started in this case;
            // the 30 s reconnect timer starts when a 112 arrives.
            109 -> {
                log("StartResponse", "收到准备升级响应")
                prepareRetryCount = 0
                cancelTimeout()
                if (Constants.UP_DATA == null) {
                    showFailure()
                    return
                }
                isUpgrading = true
                Constants.UP_CUR_PACK = 0
                startPacketAcked = false
                log("StartResponse", "等待设备断开后重连")
                dismissProgress()
                showUpgrading()
                waitingForReconnect = true
                pendingPacketIndex = 0
                log("StartResponse", "waitingForReconnect = $waitingForReconnect")
            }

            101 -> {
                log("Upgrade", "收到数据包响应, 当前进度: ${Constants.UP_CUR_PACK}/$pkt, startAcked=$startPacketAcked")
                if (isStop) return
                cancelTimeout()
                if (!BleUtil.getInstance().isEnable) {
                    showFailure()
                    return
                }
                retryCount = 0
                currentSendingPacket = -1

                // 处理0序号包的确认
                if (!startPacketAcked) {
                    startPacketAcked = true
                    log("Upgrade", "0序号包发送成功，准备发送第1包数据")
                    delay({ sendDataPacket() }, DELAY_SEND_MS)
                    return
                }

                val index = Constants.UP_CUR_PACK
                Constants.UP_CUR_PACK++
                angle.set("${String.format("%.1f", (Constants.UP_CUR_PACK.toFloat() / pkt) * 100)}%")

                if (Constants.UP_CUR_PACK < pkt) {
                    log("Upgrade", "包 $index 发送成功，准备发送下一包 ${Constants.UP_CUR_PACK}")
                    delay({ sendDataPacket() }, DELAY_SEND_MS)
                } else {
                    angle.set("100%")
                    log("Upgrade", "所有包发送完成，准备发送结束命令")
                    delay({ sendEndCommand() }, DELAY_SEND_MS)
                }
            }

            // This records the new version on the device, shows completion, and disconnects and
            // reconnects after 200 ms. waitingForReconnect is false, so the 105 from that
            // reconnect is ignored.
            111 -> {
                log("EndResponse", "升级完成")
                cancelAllTimeouts()
                currentDevice!!.setVersionByType(upgradeType, newVersion)
                showComplete()
                getRepository().startScan(false)
                BleUtil.getInstance().disconnect(currentDevice!!.device)
                delay({ getRepository().connect(currentDevice) }, RECONNECT_DELAY_MS)
                waitingForReconnect = false
                isUpgrading = false
            }

            112 -> {
                log("UpgradeFailed", "升级失败通知, waitingReconnect=$waitingForReconnect")
                // While a reconnect is expected, a 112 is treated as the device dropping the link.
                // The reconnect timer starts again, or starts for the first time after 109, and a
                // connect is requested.
                if (waitingForReconnect) {
                    log("UpgradeFailed", "设备断开（正常），继续等待重连")
                    startReconnectTimeout()
                    getRepository().connect(currentDevice)
                } else {
                    cancelAllTimeouts()
                    showFailure()
                }
            }
        }
    }

    /**
     * Notifications are registered before any firmware request, so the 109 reply to prepare can
     * reach call(). In debug builds, fetching waits for the password dialog.
     */
    override fun initData() {
        super.initData()
        registerNotify()
        setLeftIconVisible(View.GONE)
        upData = null
        statu.set(0)
        showRetryButton.set(false)
        showActionButton.set(false)
        currentDevice = getRepository().curDevice
        waitingForReconnect = false
        if (RGAppManager.isDebug()) {
            log("Password", "测试版，等待输入升级密码")
            showUpgradePasswordDialog.call()
        } else {
            showProgress()
            fetchFirmware()
        }
    }

    /**
     * A match starts the same fetch as a release build and returns true. A mismatch posts
     * upgradePasswordError and returns false.
     */
    fun onUpgradePasswordInput(password: String): Boolean {
        if (password == DEBUG_UPGRADE_PASSWORD) {
            log("Password", "升级密码校验通过")
            showProgress()
            fetchFirmware()
            return true
        } else {
            log("Password", "升级密码错误")
            upgradePasswordError.call()
            return false
        }
    }

    fun onUpgradePasswordCancelled() {
        finish()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        val wasStopped = isStop
        isStop = false
        registerNotify()
        // A stop cancels the timeouts and drops acks, so the step in flight is taken again.
        if (wasStopped && isUpgrading) when {
            // prepareRetryCount is nonzero only until 109 resets it, so this branch is tested
            // first. Resending the prepare command uses up one of its five attempts.
            prepareRetryCount > 0 -> sendPrepareCommand()
            // Only the timer is restarted in this case, because the 105 handler sends the pending
            // step once the device connects.
            waitingForReconnect -> startReconnectTimeout()
            !startPacketAcked -> sendStartPacket()
            Constants.UP_CUR_PACK >= pkt -> sendEndCommand()
            else -> sendDataPacket()
        }
    }

    /**
     * Acks stop being received here and all timers are cancelled. Until onResume re-registers,
     * nothing advances or times out the step in flight.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        isStop = true
        unRegisterNotify()
        cancelAllTimeouts()
    }

    /**
     * This clears the packet position and image held in Constants and the repository's upgrade
     * state, as well as this instance's timers. isUpgrading is cleared so nothing queued acts
     * afterwards.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        cancelDelay()
        isUpgrading = false
        Constants.UP_CUR_PACK = 0
        Constants.UP_DATA = null
        cancelAllTimeouts()
        getRepository().resetUpgradeState()
    }

    /**
     * Dropping upData means a later restart on this instance downloads the image again.
     */
    override fun leftIconOnClick() {
        super.leftIconOnClick()
        upData = null
        angle.set("")
        hint.set("")
        cancelAllTimeouts()
        finish()
    }
}
