/*
 * Drives a firmware update for the current BLE device and mirrors its progress in bindable UI
 * state. The firmware is downloaded, split into 128-byte packets, announced with a prepare
 * command, and then sent one packet per device acknowledgement until an end command completes it.
 * Device notifications arrive through call and choose the next step. Progress lives in the global
 * Constants.UP_CUR_PACK and Constants.UP_DATA, which the send, resend and acknowledgement paths
 * all read and move. Only one main-looper timeout is pending at a time; it guards the command
 * named by currentCmdType and either retries it or shows failure.
 */
package com.dorbero.fesclink.model.upgrade

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.fesclink.R
import com.dorbero.fesclink.bean.Device
import com.dorbero.fesclink.config.Constants
import com.dorbero.fesclink.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.version.NetUtil
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.RGAppManager

class UpgradeViewModel : ToolbarViewModel() {
    /**
     * Counts resends of currentSendingPacket; it is set back to 0 whenever a different packet is
     * sent.
     */
    private var retryCount = 0
    /**
     * Counts prepare commands sent in this attempt. It is capped by PREPARE_MAX_RETRY and cleared
     * when the start response arrives.
     */
    private var prepareRetryCount = 0
    /**
     * Index of the data packet last sent, or -1 when none has been sent. A data timeout only acts
     * if this still equals the packet it was started for.
     */
    private var currentSendingPacket = -1
    /**
     * One of the CMD_ constants, or -1. A timeout that fires for a different command type is
     * ignored.
     */
    private var currentCmdType = -1
    /**
     * Uses the main looper, so timeout callbacks run on the main thread, in order with the other
     * main-thread work.
     */
    private val timeoutHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the single pending timeout so that cancelTimeout can remove it before a new one is
     * posted.
     */
    private var timeoutRunnable: Runnable? = null

    var repeatCommand: BindingCommand<Void?> = BindingCommand<Void?>(BindingAction { resetAndRestartUpgrade() })
    var cancelCommand: BindingCommand<Void?> = BindingCommand<Void?>(BindingAction {
        // A statu of 2 means the update completed, so the button only closes the screen; in any
        // other state it goes through leftIconOnClick, which also clears the upgrade state.
        if (statu.get() == 2) finish() else leftIconOnClick()
    })

    private fun logUpgrade(tag: String, message: String) {
        LogUtil.error("UpgradeViewModel-$tag", message)
    }

    /**
     * Reverses every flag a failed run left behind, including flage and the global packet counter.
     * Without this, the next start response would be ignored and sending would resume mid-image.
     */
    private fun resetAndRestartUpgrade() {
        logUpgrade("UI", "重试按钮点击，重新开始升级")
        resetAllState()
        flage = true
        isUpgrading = false
        isUp = false
        isFwDownloadeSuccess.set(false)
        sendCmdSuccess = false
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
        // Waits 500 ms after asking to reconnect. If upData is still held, the download is skipped
        // and prepare runs again directly; otherwise the firmware is downloaded again.
        delay({
            if (upData != null) {
                prepare(upData!!, currentDevice!!.newVersion)
            } else {
                downFile(currentDevice!!.getVerUrl())
            }
        }, RETRY_CONNECT_DELAY_MS)
    }

    /**
     * Sets statu to 3 and cancels any pending timeout, so no retry fires after the failure screen
     * is shown.
     */
    private fun showFailureUi() {
        runMain({
            dismissProgress()
            statu.set(3)
            showRetryButton.set(true)
            showActionButton.set(true)
            hint.set(application.getString(com.lorririx.library.R.string.fm_update_failed))
            buttonText.set(application.getString(com.lorririx.library.R.string.Cancel))
            resAnim.set(R.anim.black)
            cancelTimeout()
            logUpgrade("UI", "显示失败界面，statu=3，显示重试按钮和取消按钮")
        })
    }

    private fun showUpgradingUi() {
        runMain({
            statu.set(1)
            showRetryButton.set(false)
            showActionButton.set(false)
            hint.set(application.getString(com.lorririx.library.R.string.fm_update_updating))
            buttonText.set("")
            resAnim.set(R.anim.rotate)
            logUpgrade("UI", "显示升级中界面，statu=1，不显示任何按钮")
        })
    }

    private fun showCompleteUi() {
        runMain({
            statu.set(2)
            showRetryButton.set(false)
            showActionButton.set(true)
            hint.set(application.getString(com.lorririx.library.R.string.fm_update_completed))
            buttonText.set(application.getString(com.lorririx.library.R.string.finish))
            resAnim.set(R.anim.black)
            logUpgrade("UI", "显示完成界面，statu=2，显示完成按钮")
        })
    }

    /**
     * Progress ring drawable; resAnim switches between the rotating animation while sending and
     * the static one otherwise.
     */
    var resDraw: ObservableInt = ObservableInt(com.lorririx.library.R.drawable.img_circle)
    var resAnim: ObservableInt = ObservableInt(R.anim.black)
    var statu: ObservableInt = ObservableInt(0)
    var isFwDownloadeSuccess: ObservableBoolean = ObservableBoolean(false)
    /**
     * Stays true until the first start response is handled, so a repeated start notification
     * cannot restart sending in the same run.
     */
    private var flage: Boolean = true
    var isStop: Boolean = true
    var isUpgrading = false
    /**
     * Read once at construction and read again in initData. Most paths use it with !!, so it must
     * be non-null once an upgrade begins.
     */
    var currentDevice: Device? = repository.getCurDevice()
    var isUp: Boolean = false

    //Whether or not we sent the order successfully
    var sendCmdSuccess: Boolean = false

    /**
     * Downloaded firmware image. It is also copied to Constants.UP_DATA, which the packet senders
     * read instead.
     */
    var upData: ByteArray? = null
    /**
     * Bytes per data packet; it sets both pkt and each packet's offset, Constants.UP_CUR_PACK *
     * upgradeSize.
     */
    var upgradeSize: Int = 128

    val angle: ObservableField<String?> = ObservableField<String?>("")
    val hint: ObservableField<String?> = ObservableField<String?>("")
    val buttonText: ObservableField<String?> = ObservableField<String?>("")
    val showRetryButton: ObservableBoolean = ObservableBoolean(false)
    val showActionButton: ObservableBoolean = ObservableBoolean(false)
    val showUpgradePasswordDialog = SingleLiveData<Void?>()
    val upgradePasswordError = SingleLiveData<Void?>()


    private var newVersion = 0f
    private var oldVersion = 0f
    /**
     * Total number of packets, computed in prepare. The last index sent is pkt - 1, and an
     * acknowledgement at Constants.UP_CUR_PACK == pkt triggers the end command.
     */
    private var pkt = 0

    /**
     * Notifications are registered on every entry. A fresh entry clears the UI and starts the
     * flow; if an upgrade is already running, only the rotating animation is restored.
     */
    override fun initData() {
        super.initData()
        isFwDownloadeSuccess.set(false)
        sendCmdSuccess = false
        registerNotify()
        setLeftIconVisible(View.GONE)
        if (!isUpgrading) {
            upData = null
            initView()
            statu.set(0)
            showRetryButton.set(false)
            showActionButton.set(false)
            currentDevice = repository.getCurDevice()
            // Debug builds must pass the password dialog before the download begins; other builds
            // start at once.
            if (RGAppManager.isDebug()) {
                showUpgradePasswordDialog.call()
            } else {
                startUpgradeProcess()
            }
        } else {
            resAnim.set(R.anim.rotate)
        }
        oldVersion = currentDevice!!.version
        resetAllState()
    }

    private fun startUpgradeProcess() {
        showProgress()
        downFile(currentDevice!!.getVerUrl())
    }

    /**
     * Compares the input against the companion constant. On a match it starts the download and
     * returns true; otherwise it fires upgradePasswordError and returns false.
     */
    fun onUpgradePasswordInput(password: String?): Boolean {
        if (DEBUG_UPGRADE_PASSWORD == password) {
            startUpgradeProcess()
            return true
        } else {
            upgradePasswordError.call()
            return false
        }
    }

    fun onUpgradePasswordCancelled() {
        finish()
    }



    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The value is captured before isStop is cleared, so the resend below only happens when
        // returning from a real stop.
        val wasStopped = isStop
        isStop = false
        registerNotify()
        // A stop cancels the timeout and drops acks, so the packet in flight is sent again.
        if (wasStopped && isUpgrading && currentCmdType == CMD_UPGRADE_DATA && currentSendingPacket >= 0) {
            resendPacket(currentSendingPacket)
        }

    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        isStop = true
        // While stopped, notifications are not received and the pending timeout is removed.
        // handleUpgradeResponse also drops acknowledgements while isStop is set.
        unRegisterNotify()
        cancelTimeout()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        isUpgrading = false
        // Clears the global packet state so that a later screen does not resume from this run's
        // counter or image.
        Constants.UP_CUR_PACK = 0
        Constants.UP_DATA = null
        cancelTimeout()
        resetAllState()
    }

    override fun leftIconOnClick() {
        super.leftIconOnClick()
        isUp = false
        upData = null
        angle.set("")
        hint.set("")
        cancelTimeout()
        resetAllState()
        finish()
    }

    fun initView() {
        angle.set("")
        hint.set("")
    }

    /**
     * Sends the prepare command and arms a timeout that sends it again. The count is incremented
     * before each send, so at most PREPARE_MAX_RETRY commands go out. For example, the commands
     * are sent as counts 1, 2 and 3, and the third timeout, about 9 s in, shows failure.
     */
    private fun sendPraper() {
        if (currentDevice == null || TextUtils.isEmpty(currentDevice!!.getMac())) {
            logUpgrade("Prepare", "设备无效")
            return
        }

        if (prepareRetryCount >= PREPARE_MAX_RETRY) {
            logUpgrade("Prepare", "准备升级命令失败，已重试 $PREPARE_MAX_RETRY 次")
            runMain({
                toast(
                    application.getResources().getString(com.lorririx.library.R.string.fm_update_failed)
                )
                showFailureUi()
            })
            return
        }

        prepareRetryCount++
        currentCmdType = CMD_PREPARE
        repository.upgreadePerpape(currentDevice, 1)

        // The timeout retries only while the start response has not set sendCmdSuccess.
        // startTimeout also drops the callback if the screen is stopped or another command has
        // taken over.
        startTimeout(CMD_PREPARE, 0) {
            if (!sendCmdSuccess) {
                if (prepareRetryCount < PREPARE_MAX_RETRY) {
                    logUpgrade("Prepare", "准备升级命令超时，第 $prepareRetryCount 次重试")
                    sendPraper()
                } else {
                    logUpgrade("Prepare", "准备升级命令失败，已达到最大重试次数")
                    runMain({
                        toast(
                            application.getResources()
                                .getString(com.lorririx.library.R.string.fm_update_failed)
                        )
                        showFailureUi()
                    })
                }
            }
        }
    }

    private fun downFile(url: String) {
        BleUtil.getInstance().download(url, object : NetUtil.OnDownloadListener {
            override fun onDownloading(progress: Int) {
                logUpgrade("Download", "下载进度: $progress%")
            }

            override fun onDownloadFailed() {
                logUpgrade("Download", "下载失败")
                showFailureUi()
                isFwDownloadeSuccess.set(false)
            }

            override fun onDownloadSuccess(datas: ByteArray?) {
                logUpgrade("Download", "下载成功")
                prepare(datas, currentDevice!!.newVersion)
            }
        })
    }

    /**
     * Stores the image globally, rewinds the packet counter and computes the packet count before
     * announcing the update.
     */
    private fun prepare(byteArray: ByteArray?, version: Float) {
        upData = byteArray
        Constants.UP_DATA = upData
        newVersion = version
        Constants.UP_CUR_PACK = 0


        // The packet count is rounded up. For example, 1000 bytes / 128 gives 7, and the 104-byte
        // remainder adds an eighth packet, so pkt = 8.
        pkt = upData!!.size / upgradeSize
        if (upData!!.size % upgradeSize != 0) pkt += 1

        logUpgrade("Prepare", "总包数: $pkt")
        sendPraper()
    }

    /**
     * Maps device notification ids to handlers: 109 start accepted, 101 packet acknowledged, 111
     * end accepted, 112 failed.
     */
    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            101 -> handleUpgradeResponse()
            109 -> handleStartUpgradeResponse()
            111 -> handleEndUpgradeResponse()
            112 -> handleUpgradeFailed()
        }
    }

    /**
     * The start response counts as success for the prepare command whether or not flage lets it
     * begin sending, so the prepare timeout stops retrying in both cases.
     */
    private fun handleStartUpgradeResponse() {
        sendCmdSuccess = true
        prepareRetryCount = 0
        cancelTimeout()
        if (!flage) return
        isUpgrading = true
        flage = false
        Constants.UP_CUR_PACK = 0
        isUp = true
        initView()
        if (Constants.UP_DATA == null) {
            runMain({
                toast(
                    application.getResources().getString(com.lorririx.library.R.string.fm_update_failed)
                )
                showFailureUi()
            })
            return
        }
        showUpgradingUi()
        dismissProgress()
        logUpgrade("Response", "START_UPGRADE_RESPONSE")
        cancelDelay()
        // Sends an empty payload with index 0. The device's acknowledgement of it enters
        // handleUpgradeResponse with Constants.UP_CUR_PACK at 0, which sends the first real
        // packet.
        repository.upgrading(currentDevice, ByteArray(0), 0)
    }

    /**
     * Each acknowledgement either finishes the transfer or schedules the next packet 100 ms later.
     * If Bluetooth has been turned off, the upgrade is marked failed instead.
     */
    private fun handleUpgradeResponse() {
        if (isStop) return
        cancelTimeout()
        if (!BleUtil.getInstance().isEnable()) {
            isUpgrading = false
            showFailureUi()
            return
        }
        logUpgrade(
            "Response",
            "UPGRADE_RESPONSE   Constants.UP_CUR_PACK:" + Constants.UP_CUR_PACK + "    pkt:" + pkt
        )
        // The counter reaches pkt only after the last packet, index pkt - 1, has been sent and its
        // send path has incremented the counter.
        if (Constants.UP_CUR_PACK == pkt) {
            angle.set("100%")
            delay({ sendEndCommand() }, DELAY_SEND_MS.toLong())
        } else {
            updateProgress()
            // The counter value is captured so that the delayed send runs only if nothing moved it
            // during the 100 ms. If two acknowledgements arrive together, the first send
            // increments the counter and the second is skipped, so no packet goes out twice.
            val i = Constants.UP_CUR_PACK
            delay({
                if (Constants.UP_CUR_PACK == i) {
                    sendUpdateDate()
                    Constants.UP_CUR_PACK++
                }
            }, DELAY_SEND_MS.toLong())
        }
    }

    private fun updateProgress() {
        Log.e("UP_CUR_PACK---", "   UP_CUR_PACK：" + Constants.UP_CUR_PACK)
        // The percentage of packets handed over, with one decimal; for example, 3 of 8 packets
        // shows "37.5%".
        angle.set(
            AppUtil.stringFormat("%.1f", Constants.UP_CUR_PACK.toFloat() / pkt * 100) + "%"
        )
        logUpgrade(
            "Response",
            "UPGRADE_RESPONSE   Constants.UP_CUR_PACK:" + Constants.UP_CUR_PACK + "    pkt:" + pkt
        )
    }

    /**
     * Records the new version on the device object, stops scanning, drops the link and reconnects
     * 200 ms later, then clears the retry state.
     */
    private fun handleEndUpgradeResponse() {
        logUpgrade(
            "Response",
            "END_UPGRADE_RESPONSE   Constants.UP_CUR_PACK:" + Constants.UP_CUR_PACK + "    pkt:" + pkt
        )
        cancelTimeout()
        currentDevice!!.version = newVersion
        isUpgrading = false
        showCompleteUi()
        repository.startScan(false)
        BleUtil.getInstance().disconnect(currentDevice!!.getDevice())
        delay({ repository.connect(currentDevice) }, RECONNECT_DELAY_MS)
        resetAllState()
    }

    /**
     * The failure UI runs on the main thread, while the timeout is cancelled right away.
     */
    private fun handleUpgradeFailed() {
        runMain({
            isUpgrading = false
            showFailureUi()
        })
        cancelTimeout()
    }

    /**
     * If the end command gets no answer within TIMEOUT_MS, the update is shown as failed and the
     * command is not sent again.
     */
    private fun sendEndCommand() {
        currentCmdType = CMD_END
        repository.upgradeEnd(currentDevice)
        startTimeout(CMD_END, 0) {
            logUpgrade("End", "结束升级命令超时")
            runMain({
                toast(
                    application.getResources().getString(com.lorririx.library.R.string.fm_update_failed)
                )
                showFailureUi()
            })
        }
    }

    /**
     * Sends the packet at Constants.UP_CUR_PACK and tracks retries per packet. The caller is
     * responsible for advancing the counter afterwards.
     */
    private fun sendUpdateDate() {
        logUpgrade(
            "Send",
            "sendConstants.UP_CUR_PACK: " + Constants.UP_CUR_PACK + " -- pkt: " + pkt + ", upData==null: " + (Constants.UP_DATA == null)
        )
        if (Constants.UP_DATA == null || Constants.UP_DATA!!.size == 0) {
            runMain({
                toast(
                    application.getResources().getString(com.lorririx.library.R.string.fm_update_failed)
                )
                showFailureUi()
            })
            return
        }
        // An index outside 0 until pkt sends nothing and arms no timeout.
        if (Constants.UP_CUR_PACK < 0 || Constants.UP_CUR_PACK >= pkt) {
            return
        }

        val currentPack = Constants.UP_CUR_PACK
        currentCmdType = CMD_UPGRADE_DATA

        // Sending the same index again counts as a retry. The first send plus MAX_RETRY resends
        // gives at most 4 transmissions; the next attempt shows failure.
        if (currentSendingPacket == currentPack) {
            retryCount++
            if (retryCount > MAX_RETRY) {
                logUpgrade("Send", "发送包 $currentPack 失败，已重试 $MAX_RETRY 次")
                runMain({
                    toast(
                        application.getResources().getString(com.lorririx.library.R.string.fm_update_failed)
                    )
                    showFailureUi()
                })
                return
            }
            logUpgrade("Send", "重发包 $currentPack，第 $retryCount 次重试")
        } else {
            retryCount = 0
            currentSendingPacket = currentPack
        }

        logPacketInfo()

        // Only the last index can be shorter than upgradeSize, so it goes through the padding
        // path.
        if (Constants.UP_CUR_PACK == pkt - 1) {
            sendLastPacket(currentPack)
        } else {
            sendNormalPacket(currentPack)
        }
    }

    private fun logPacketInfo() {
        Log.e(
            "Constants.UP_CUR_PACK--",
            "  PACK:" + Constants.UP_CUR_PACK + "   pkt:" + pkt + "   " + Constants.UP_CUR_PACK * upgradeSize + "   upgradeSize:" + upgradeSize + "    " + (Constants.UP_DATA!!.size - Constants.UP_CUR_PACK * upgradeSize)
        )
    }

    /**
     * For example, 1001 bytes with pkt = 8 leaves 1001 - 7*128 = 105 bytes. 105 % 4 = 1, so the
     * buffer is 108 bytes, and its last 3 bytes keep the ByteArray default of zero.
     */
    private fun sendLastPacket(currentPack: Int) {
        // the last packet is padded with zeros up to a multiple of 4 bytes
        var upDatas = ByteArray(Constants.UP_DATA!!.size - Constants.UP_CUR_PACK * upgradeSize)
        if (upDatas.size % 4 != 0) {
            upDatas =
                ByteArray((Constants.UP_DATA!!.size - Constants.UP_CUR_PACK * upgradeSize) + (4 - upDatas.size % 4))
        }
        if (Constants.UP_DATA!!.size > Constants.UP_CUR_PACK * upgradeSize) {
            var i = 0
            while (i < Constants.UP_DATA!!.size - Constants.UP_CUR_PACK * upgradeSize
            ) {
                upDatas[i] =
                    (Constants.UP_DATA!![i + Constants.UP_CUR_PACK * upgradeSize].toInt() and 0XFF).toByte()
                i++
            }
            // The packet number sent to the device is one-based, while currentPack stays
            // zero-based for the timeout and the resend.
            repository.upgrading(currentDevice, upDatas, Constants.UP_CUR_PACK + 1)
            startTimeout(CMD_UPGRADE_DATA, currentPack) { resendPacket(currentPack) }
        }
    }

    private fun sendNormalPacket(currentPack: Int) {
        logUpgrade(
            "Send",
            "sendConstants.UP_CUR_PACK: " + Constants.UP_CUR_PACK + " -- pkt: " + pkt
        )
        val upDatas = ByteArray(upgradeSize)
        // Sends only when a full upgradeSize slice lies inside the image; otherwise no packet and
        // no timeout are issued.
        if (Constants.UP_DATA!!.size > Constants.UP_CUR_PACK * upgradeSize + upgradeSize - 1) {
            var i = 0
            val length = upDatas.size - 1
            while (i <= length) {
                upDatas[i] = (Constants.UP_DATA!![i + Constants.UP_CUR_PACK * upgradeSize].toInt()
                        and 0XFF).toByte()
                i++
            }
            repository.upgrading(currentDevice, upDatas, Constants.UP_CUR_PACK + 1)
            startTimeout(CMD_UPGRADE_DATA, currentPack) { resendPacket(currentPack) }
        }
    }

    /**
     * The counter is rewound because sendUpdateDate reads the global, then set to currentPack + 1,
     * the position the normal path reaches after its increment.
     */
    private fun resendPacket(currentPack: Int) {
        Constants.UP_CUR_PACK = currentPack
        sendUpdateDate()
        Constants.UP_CUR_PACK = currentPack + 1
    }

    /**
     * Cancels any earlier timeout first, so at most one runnable is pending. packetIndex only
     * matters for data packets.
     */
    private fun startTimeout(cmdType: Int, packetIndex: Int = -1, retryAction: () -> Unit) {
        cancelTimeout()
        timeoutRunnable = Runnable {
            // The prepare command may time out before isUpgrading is set, so it skips that check.
            // Data and end timeouts require an upgrade to be running.
            val shouldRetry = when (cmdType) {
                CMD_PREPARE -> !isStop && currentCmdType == cmdType
                else -> isUpgrading && !isStop && currentCmdType == cmdType
            }
            if (shouldRetry) {
                when (cmdType) {
                    CMD_PREPARE -> {
                        logUpgrade("Timeout", "准备升级命令超时")
                        runMain({ retryAction() })
                    }

                    CMD_UPGRADE_DATA -> {
                        // A timer left over from a packet that has since been replaced by a newer
                        // one does nothing.
                        if (currentSendingPacket == packetIndex) {
                            logUpgrade("Timeout", "数据包 $packetIndex 发送超时，当前重试次数: $retryCount")
                            runMain({ retryAction() })
                        }
                    }

                    CMD_END -> {
                        logUpgrade("Timeout", "结束升级命令超时")
                        runMain({
                            showFailureUi()
                            retryAction()
                        })
                    }
                }
            }
        }
        timeoutHandler.postDelayed(timeoutRunnable!!, TIMEOUT_MS)
    }

    /**
     * Safe to call repeatedly; it does nothing once the runnable has been cleared.
     */
    private fun cancelTimeout() {
        timeoutRunnable?.let {
            timeoutHandler.removeCallbacks(it)
            timeoutRunnable = null
        }
    }


    /**
     * Clears only the retry and command tracking. The global packet counter, the image and the UI
     * flags are left unchanged.
     */
    private fun resetAllState() {
        retryCount = 0
        prepareRetryCount = 0
        currentSendingPacket = -1
        currentCmdType = -1
        sendCmdSuccess = false
    }

    /**
     * CMD_ values tag the command a timeout guards; times are in milliseconds.
     */
    private companion object {
        const val CMD_PREPARE = 1
        const val CMD_UPGRADE_DATA = 2
        const val CMD_END = 3

        const val PREPARE_MAX_RETRY = 3
        const val MAX_RETRY = 3
        const val DELAY_SEND_MS = 100L
        const val RECONNECT_DELAY_MS = 200L
        const val RETRY_CONNECT_DELAY_MS = 500L
        const val TIMEOUT_MS = 3000L
        private const val DEBUG_UPGRADE_PASSWORD = "2026"
    }
}
