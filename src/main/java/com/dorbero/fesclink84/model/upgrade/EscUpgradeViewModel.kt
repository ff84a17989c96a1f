/*
 * Runs a firmware upgrade of the current Bluetooth device and drives the screen that shows its
 * progress. The firmware image comes from a bundled asset or a download and is split into
 * upgradeSize-byte packets. The device is then sent a prepare command, a start packet with index
 * 0, data packets numbered 1 to pkt, and finally an end command. Each step arms a single
 * three-second timeout that resends the step or fails. The next step runs only when call receives
 * a device notification. Progress is shared through Constants.UP_DATA and Constants.UP_CUR_PACK,
 * and the lifecycle callbacks pause the flow on stop and resend the packet in flight on resume.
 */
package com.dorbero.fesclink84.model.upgrade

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
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.RGAppManager

open class EscUpgradeViewModel : ToolbarViewModel() {

    /**
     * Selects which firmware the device getters return and is passed with every repository upgrade
     * call.
     */
    var upgradeType = 1

    var currentDevice: Device? = repository.curDevice

    var resDraw = ObservableInt(com.lorririx.library.R.drawable.img_circle)
    var resAnim = ObservableInt(R.anim.black)
    /**
     * Screen state set by the show methods: 0 preparing, 1 upgrading, 2 complete, 3 failed;
     * cancelCommand checks for 2.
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
     * Bytes per data packet (128). pkt is derived from it in startPrepare, so it must not change
     * once the packets have been counted.
     */
    var upgradeSize = 0x80

    /**
     * Starts true and only onResume clears it; while it is true, timeouts do nothing and packet
     * acks are ignored.
     */
    private var isStop = true
    private var upData: ByteArray? = null
    private var pkt = 0
    private var newVersion = 0f
    private var retryCount = 0
    private var isUpgrading = false
    /**
     * Index of the packet sent but not yet acknowledged, or -1 for none; sending the same index
     * again counts as a retry.
     */
    private var currentSendingPacket = -1
    /**
     * Tells the first 101 ack, which answers the start packet, apart from the acks for data
     * packets.
     */
    private var startPacketAcked = false
    private var prepareRetryCount = 0
    private var timeoutRunnable: Runnable? = null

    private val timeoutHandler = Handler(Looper.getMainLooper())

    private fun log(tag: String, msg: String) {
        LogUtil.error("EscUpgrade-$tag", msg)
    }

    /**
     * Also ends the upgrade by clearing the timeout, isUpgrading and the repository's upgrade
     * state; runMain lets download and timeout callbacks call it.
     */
    private fun showFailure() {
        runMain {
            dismissProgress()

            statu.set(3)
            showRetryButton.set(true)
            showActionButton.set(true)
            hint.set(application.getString(com.lorririx.library.R.string.fm_update_failed))
            buttonText.set(application.getString(com.lorririx.library.R.string.Cancel))
            resAnim.set(R.anim.black)

            cancelTimeout()
            isUpgrading = false
            repository.resetUpgradeState()
        }
    }

    private fun showUpgrading() {
        runMain {
            statu.set(1)
            showRetryButton.set(false)
            showActionButton.set(false)
            hint.set(application.getString(com.lorririx.library.R.string.fm_update_updating))
            buttonText.set("")
            resAnim.set(R.anim.rotate)
        }
    }

    private fun showComplete() {
        runMain {
            statu.set(2)
            showRetryButton.set(false)
            showActionButton.set(true)
            hint.set(application.getString(com.lorririx.library.R.string.fm_update_completed))
            buttonText.set(application.getString(com.lorririx.library.R.string.finish))
            resAnim.set(R.anim.black)

            isUpgrading = false
        }
    }

    /**
     * Only one timeout is ever pending, because each step replaces the previous one, so the
     * cancelTimeout on an ack stops exactly the resend for the step just sent.
     */
    private fun startTimeout(retryAction: () -> Unit) {
        cancelTimeout()
        timeoutRunnable = Runnable {
            if (!isStop) {
                log("Timeout", "操作超时")
                runMain { retryAction() }
            }
        }
        timeoutHandler.postDelayed(timeoutRunnable!!, TIMEOUT_MS)
    }

    private fun cancelTimeout() {
        timeoutRunnable?.let {
            timeoutHandler.removeCallbacks(it)
            timeoutRunnable = null
        }
    }

    private fun cancelAllTimeouts() {
        cancelTimeout()
    }

    private fun readLocalFirmware(): ByteArray? {
        return try {
            val inputStream = application.assets.open(LOCAL_FIRMWARE_NAME)
            val data = inputStream.readBytes()
            inputStream.close()
            log("LocalFirmware", "✅ 读取本地固件成功，文件名: $LOCAL_FIRMWARE_NAME, 大小: ${data.size} bytes")
            data
        } catch (e: Exception) {
            log("LocalFirmware", "❌ 读取本地固件失败: ${e.message}")
            null
        }
    }

    /**
     * The asset is read only when USE_LOCAL_FIRMWARE is set, and a failed read falls back to
     * downloading.
     */
    private fun fetchFirmware() {
        if (USE_LOCAL_FIRMWARE) {
            val localData = readLocalFirmware()
            if (localData != null) {
                log("Firmware", "📁 使用本地固件: $LOCAL_FIRMWARE_NAME")
                startPrepare(localData, currentDevice!!.getNewVersionByType(upgradeType))
                return
            }
            log("Firmware", "⚠️ 本地固件不存在，切换到网络下载")
        }
        downloadFirmware(currentDevice!!.getVerUrlByType(upgradeType))
    }

    /**
     * Resets all retry state and reconnects, then waits 500 ms before resending. A cached upData
     * skips the download.
     */
    private fun restartUpgrade() {
        log("Restart", "重新开始升级")
        cancelAllTimeouts()
        isUpgrading = false
        retryCount = 0
        prepareRetryCount = 0
        currentSendingPacket = -1
        startPacketAcked = false
        statu.set(0)
        showRetryButton.set(false)
        showActionButton.set(false)
        showProgress()
        Constants.UP_CUR_PACK = 0
        angle.set("0%")
        hint.set("")
        buttonText.set("")
        resAnim.set(R.anim.black)
        repository.connect(currentDevice)
        delay({
            if (upData != null) {
                startPrepare(upData!!, currentDevice!!.getNewVersionByType(upgradeType))
            } else {
                fetchFirmware()
            }
        }, 500)
    }

    var repeatCommand: BindingCommand<Void> = BindingCommand(BindingAction { restartUpgrade() })

    /**
     * After a completed upgrade the screen just closes; otherwise this takes the same path as the
     * toolbar back icon.
     */
    var cancelCommand: BindingCommand<Void> = BindingCommand(BindingAction {
        if (statu.get() == 2) finish() else leftIconOnClick()
    })

    private fun downloadFirmware(downloadUrl: String) {
        // An empty argument falls back to the device's URL for upgradeType, and the upgrade fails
        // if that is empty too.
        var url = downloadUrl
        if (TextUtils.isEmpty(url)) {
            url = currentDevice!!.getVerUrlByType(upgradeType)
        }
        if (TextUtils.isEmpty(url)) {
            log("Download", "下载地址为空")
            showFailure()
            return
        }

        log("Download", "开始下载固件 downloadUrl:$url")
        BleUtil.getInstance().download(url, object : NetUtil.OnDownloadListener {
            override fun onDownloadFailed() {
                log("Download", "下载失败")
                showFailure()
            }

            override fun onDownloadSuccess(datas: ByteArray?) {
                log("Download", "下载成功, 大小=${datas?.size}")
                if (datas == null || datas.isEmpty()) {
                    showFailure()
                    return
                }
                startPrepare(datas, currentDevice!!.getNewVersionByType(upgradeType))
            }

            override fun onDownloading(progress: Int) {}
        })
    }

    private fun startPrepare(data: ByteArray, version: Float) {
        upData = data
        Constants.UP_DATA = data
        newVersion = version
        Constants.UP_CUR_PACK = 0

        // Ceiling division, for example 300 bytes / 128 gives 2 with remainder 44, so pkt is 3.
        pkt = data.size / upgradeSize
        if (data.size % upgradeSize != 0) pkt++

        log("Prepare", "总包数: $pkt, 固件大小: ${data.size} bytes")
        sendPrepareCommand()
    }

    private fun sendPrepareCommand() {
        // Counts total sends, up to PREPARE_MAX_RETRY (5). The 109 response resets the count to
        // zero.
        if (prepareRetryCount >= PREPARE_MAX_RETRY) {
            log("Prepare", "准备命令重试次数超限")
            showFailure()
            return
        }
        prepareRetryCount++
        log("Prepare", "发送0x60准备命令, 重试: $prepareRetryCount")
        repository.upgreadePerpape(currentDevice, 1, upgradeType)

        startTimeout {
            if (prepareRetryCount < PREPARE_MAX_RETRY) sendPrepareCommand() else showFailure()
        }
    }

    private fun sendStartPacket() {
        log("SendStart", "发送0序号包（开始升级/清除flash）")
        if (currentDevice?.device?.connectState != 3) {
            log("SendStart", "设备未连接，升级失败")
            showFailure()
            return
        }
        // The first call records index 0 with retryCount 0, and each timeout re-entry adds one.
        // The fourth resend gives 4, which is over MAX_RETRY, so at most four start packets are
        // sent.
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
        repository.upgrading(currentDevice, byteArrayOf(), 0, upgradeType)
        startTimeout { sendStartPacket() }
    }

    private fun sendDataPacket() {
        if (Constants.UP_DATA == null || Constants.UP_DATA!!.isEmpty()) {
            log("SendData", "固件数据为空")
            showFailure()
            return
        }
        // An out-of-range index returns without sending or arming a timeout.
        if (Constants.UP_CUR_PACK < 0 || Constants.UP_CUR_PACK > pkt) {
            return
        }
        // Once UP_CUR_PACK reaches pkt, a resend leads to the end command instead of a data
        // packet.
        if (Constants.UP_CUR_PACK == pkt) {
            log("SendData", "所有包已发送，发送结束命令")
            sendEndCommand()
            return
        }

        val packetIndex = Constants.UP_CUR_PACK
        log("SendData", "发送数据包: $packetIndex/$pkt")

        if (currentDevice?.device?.connectState != 3) {
            log("SendData", "设备未连接，升级失败")
            showFailure()
            return
        }

        if (currentSendingPacket == packetIndex) {
            retryCount++
            if (retryCount > MAX_RETRY) {
                log("SendData", "数据包 $packetIndex 重试超限")
                showFailure()
                return
            }
            log("SendData", "重发包 $packetIndex, 第 $retryCount 次")
        } else {
            retryCount = 0
            currentSendingPacket = packetIndex
        }

        // Data packets are numbered from 1 because index 0 is the start packet sent by
        // sendStartPacket.
        val sendIndex = packetIndex + 1
        // With a 301-byte image, the last packet (index 2) has 301 − 256 = 45 bytes, so it is
        // aligned to 48 with three zero bytes; a 300-byte image leaves 44, which is sent unpadded.
        val packetData = if (packetIndex == pkt - 1) {
            // The last packet is zero-padded up to a multiple of 4 bytes
            val remainingLength = Constants.UP_DATA!!.size - upgradeSize * packetIndex
            val alignedLength = if (remainingLength % 4 == 0) remainingLength
            else remainingLength + (4 - remainingLength % 4)
            ByteArray(alignedLength) { i ->
                if (i < remainingLength) Constants.UP_DATA!![upgradeSize * packetIndex + i] else 0x00
            }
        } else {
            ByteArray(upgradeSize) { i ->
                Constants.UP_DATA!![upgradeSize * packetIndex + i]
            }
        }

        repository.upgrading(currentDevice, packetData, sendIndex, upgradeType)
        startTimeout { sendDataPacket() }
    }

    private fun sendEndCommand() {
        log("End", "发送结束命令, 连接状态: ${currentDevice?.device?.connectState}")
        if (currentDevice?.device?.connectState != 3) {
            log("End", "设备未连接，升级失败")
            showFailure()
            return
        }
        repository.upgradeEnd(currentDevice, upgradeType)
        // The end command is never resent: a timeout with no 111 notification counts as failure.
        startTimeout { showFailure() }
    }

    /**
     * Device notifications advance the upgrade: 109 answers prepare, 101 acks a packet, 111
     * reports success and 112 reports failure. Other ids are only passed to super.
     */
    override fun call(notifyId: Int) {
        super.call(notifyId)
        log("Call", "notifyId=$notifyId")
        when (notifyId) {
            // Resets the prepare counter and starts the data phase with the start packet,
            // resetting progress to zero.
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
                log("StartResponse", "电调升级，先发送0序号包")
                dismissProgress()
                showUpgrading()
                sendStartPacket()
            }
            101 -> {
                log("Upgrade", "收到数据包响应, 当前进度: ${Constants.UP_CUR_PACK}/$pkt, startAcked=$startPacketAcked")
                // An ack that arrives while stopped is dropped, and onResume resends the packet in
                // flight.
                if (isStop) return
                cancelTimeout()
                if (!BleUtil.getInstance().isEnable()) {
                    showFailure()
                    return
                }
                retryCount = 0
                currentSendingPacket = -1
                // The first ack answers the start packet, so UP_CUR_PACK stays 0 and data packet 0
                // (sent as index 1) goes out next.
                if (!startPacketAcked) {
                    startPacketAcked = true
                    log("Upgrade", "0序号包发送成功，准备发送第1包数据")
                    delay({ sendDataPacket() }, 30)
                    return
                }
                val sentIndex = Constants.UP_CUR_PACK
                Constants.UP_CUR_PACK++
                angle.set(String.format("%.1f", (Constants.UP_CUR_PACK.toFloat() / pkt) * 100) + "%")
                log("Upgrade", "包 $sentIndex 发送成功，准备发送下一包 ${Constants.UP_CUR_PACK}")
                if (Constants.UP_CUR_PACK < pkt) {
                    log("Upgrade", "还有下一包，延迟后发送")
                    delay({ sendDataPacket() }, 30)
                } else {
                    angle.set("100%")
                    log("Upgrade", "所有包发送完成，准备发送结束命令")
                    delay({ sendEndCommand() }, 30)
                }
            }
            // Stores the new version on the device, stops scanning and disconnects, then
            // reconnects after RECONNECT_DELAY_MS.
            111 -> {
                log("EndResponse", "升级完成")
                cancelAllTimeouts()
                currentDevice!!.setVersionByType(upgradeType, newVersion)
                showComplete()
                repository.startScan(false)
                BleUtil.getInstance().disconnect(currentDevice!!.device)
                delay({ repository.connect(currentDevice) }, RECONNECT_DELAY_MS)
                isUpgrading = false
            }
            112 -> {
                log("UpgradeFailed", "升级失败通知")
                cancelAllTimeouts()
                showFailure()
            }
        }
    }

    /**
     * Debug builds wait for the upgrade password dialog before fetching firmware; other builds
     * start at once.
     */
    override fun initData() {
        super.initData()
        registerNotify()
        setLeftIconVisible(View.GONE)
        upData = null
        statu.set(0)
        showRetryButton.set(false)
        showActionButton.set(false)

        currentDevice = repository.curDevice

        if (RGAppManager.isDebug()) {
            log("Password", "测试版，等待输入升级密码")
            showUpgradePasswordDialog.call()
        } else {
            startUpgradeProcess()
        }
    }

    private fun startUpgradeProcess() {
        showProgress()
        fetchFirmware()
    }

    /**
     * Returns whether the password matched. A mismatch only fires upgradePasswordError and leaves
     * retrying to the observer.
     */
    fun onUpgradePasswordInput(password: String?): Boolean {
        return if (password == DEBUG_UPGRADE_PASSWORD) {
            log("Password", "升级密码校验通过")
            startUpgradeProcess()
            true
        } else {
            log("Password", "升级密码错误")
            upgradePasswordError.call()
            false
        }
    }

    fun onUpgradePasswordCancelled() {
        finish()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The previous value is taken before isStop is cleared, so only a real stop-to-resume
        // change resends; the first resume happens before isUpgrading is set and sends nothing.
        val wasStopped = isStop
        isStop = false
        registerNotify()
        // A stop cancels the timeouts and drops acks, so the packet in flight is sent again.
        if (wasStopped && isUpgrading) {
            if (!startPacketAcked) sendStartPacket() else sendDataPacket()
        }
    }

    /**
     * Notifications are unregistered here, so acks that arrive while stopped are lost, and the
     * pending timeout is dropped with them.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        isStop = true
        unRegisterNotify()
        cancelAllTimeouts()
    }

    /**
     * Clears the shared Constants progress and data so that a later upgrade screen starts from
     * packet zero with no image.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        cancelDelay()
        isUpgrading = false
        Constants.UP_CUR_PACK = 0
        Constants.UP_DATA = null
        cancelAllTimeouts()
        repository.resetUpgradeState()
    }

    override fun leftIconOnClick() {
        super.leftIconOnClick()
        upData = null
        angle.set("")
        hint.set("")
        cancelAllTimeouts()
        finish()
    }

    /**
     * TIMEOUT_MS bounds each wait for a device response, and MAX_RETRY and PREPARE_MAX_RETRY set
     * how many resends a step gets.
     */
    companion object {
        private const val MAX_RETRY = 3
        private const val TIMEOUT_MS = 3000L
        private const val DELAY_SEND_MS = 30L
        private const val PREPARE_MAX_RETRY = 5
        private const val RETRY_CONNECT_DELAY_MS = 500L
        private const val RECONNECT_DELAY_MS = 200L

        private const val USE_LOCAL_FIRMWARE = false
        private const val LOCAL_FIRMWARE_NAME = "300084_esc.bin"

        private const val DEBUG_UPGRADE_PASSWORD = "2026"
    }
}
