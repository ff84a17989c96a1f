/*
 * Drives a Bluetooth firmware upgrade screen. It downloads a firmware image, sends a prepare
 * command, streams the image in fixed-size packets, sends an end command and then reconnects to
 * the device. Device replies arrive through call(notifyId), and each reply cancels the pending
 * timeout and schedules the next step, so control moves from download to prepare, through the
 * packet loop, to end. One main-thread timer guards whichever command is in flight, tagged by
 * currentCmdType and currentSendingPacket, and it resends or fails when no reply comes. The packet
 * counter and the image live in Constants, which outlive this class, and the observable fields
 * drive the progress, hint and button bindings.
 */
package com.dorbero.fesclink81.model.upgrade

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.fesclink81.R
import com.dorbero.fesclink81.config.Constants
import com.dorbero.fesclink81.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.version.NetUtil
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.RGAppManager
import com.lorririx.library.R as LibR

class UpgradeViewModel : ToolbarViewModel() {

    private companion object {
        /**
         * In debug builds the upgrade starts only when onUpgradePasswordInput receives a string
         * equal to this constant.
         */
        private const val DEBUG_UPGRADE_PASSWORD = "2026"

        // 错误处理相关
        const val TIMEOUT_MS = 3000L // 超时时间3秒
        /**
         * A data packet fails the attempt once retryCount goes past this, so one packet is sent at
         * most four times: the first send plus three resends.
         */
        const val MAX_RETRY = 3 // 最大重试次数
        const val DELAY_SEND_MS = 100L // 发送延迟毫秒
        const val RETRY_CONNECT_DELAY_MS = 500L//重连延时
        const val RECONNECT_DELAY_MS = 200L//重连延迟
        /**
         * prepareRetryCount rises before each prepare send, and the timeout resends only while the
         * count is below this, so the prepare command goes out at most three times.
         */
        const val PREPARE_MAX_RETRY = 3 // 准备命令最大重试次数
        /**
         * These tags are stored in currentCmdType so that a timeout firing late can tell whether
         * its command is still the one in flight.
         */
        const val CMD_PREPARE = 1
        const val CMD_UPGRADE_DATA = 2
        const val CMD_END = 3
    }

    var isUp = false
    var sendCmdSuccess = false//发送命令是否成功
    var isUpgrading = false//是否正在升级中
    /**
     * Total packet count: the image size divided by upgradeSize, rounded up. It is set in prepare.
     */
    private var pkt = 0
    private var oldVersion = 0f
    private var newVersion = 0f
    var upData: ByteArray? = null
    var currentDevice = getRepository().getCurDevice()// 当前的设备
    var resDraw: ObservableInt = ObservableInt(LibR.drawable.img_circle)
    var resAnim: ObservableInt = ObservableInt(R.anim.black)
    var statu: ObservableInt = ObservableInt(0)/**升级状态 0-初始化 1-升级中 2-升级成功 3-升级失败**/
    var isFwDownloadeSuccess: ObservableBoolean = ObservableBoolean(false)
    /**
     * Starts true, so notifications are ignored until onResume clears it. onStop sets it again.
     */
    var isStop = true
    /**
     * Lets the START_UPGRADE_RESPONSE branch run only once per attempt. That branch clears it, and
     * only resetAndRestartUpgrade sets it back.
     */
    private var flage = true

    //升级错误的次数，最多三次
    private var retryCount = 0
    private var prepareRetryCount = 0

    //每次传送升级固件数据包的大小
    var upgradeSize = 128

    val angle = ObservableField<String>("")
    val hint = ObservableField<String>("")
    val buttonText = ObservableField<String>("")
    val showRetryButton = ObservableBoolean(false)
    val showActionButton = ObservableBoolean(false)
    val showUpgradePasswordDialog = SingleLiveData<Void>()
    val upgradePasswordError = SingleLiveData<Void>()

    /**
     * Index of the packet last sent for the first time. Sending the same index again counts as a
     * resend, and a data timeout acts only if its packet still matches this.
     */
    private var currentSendingPacket = -1
    private var currentCmdType = -1
    /**
     * Holds the one pending timeout so that cancelTimeout can remove it.
     */
    private var timeoutRunnable: Runnable? = null
    /**
     * Posts on the main looper, so timeout bodies run on the main thread.
     */
    private val timeoutHandler = Handler(Looper.getMainLooper())

    private fun logUpgrade(tag: String, message: String) {
        LogUtil.error("UpgradeViewModel-$tag", message)
    }

    /**
     * 重置所有状态，包括重试计数器和发送状态
     */
    private fun resetAllState() {
        retryCount = 0
        prepareRetryCount = 0
        currentSendingPacket = -1
        currentCmdType = -1
        sendCmdSuccess = false
    }

    /**
     * Bound to the retry button that the failure screen shows.
     */
    var repeatCommand: BindingCommand<Void> = BindingCommand {
        resetAndRestartUpgrade()
    }

    /**
     * Restarts a failed attempt from scratch. Counters and UI are reset, and flage is set again so
     * the next START_UPGRADE_RESPONSE is handled. The device is then reconnected, and after a
     * short delay the cached image is prepared again or, if none was kept, downloaded anew.
     */
    private fun resetAndRestartUpgrade() {
        logUpgrade("UI", "重试按钮点击，重新开始升级")
        
        // 1. 重置所有状态
        resetAllState()
        flage = true
        isUpgrading = false
        isUp = false
        isFwDownloadeSuccess.set(false)
        sendCmdSuccess = false
        
        // 2. 重置 UI 状态
        statu.set(0)
        showRetryButton.set(false)
        showActionButton.set(false)
        showProgress()
        // Puts the shared packet counter back to zero so the new attempt starts from the first
        // packet.
        Constants.UP_CUR_PACK = 0
        angle.set("0%")
        hint.set("")
        buttonText.set("")
        resAnim.set(R.anim.black)
        
        // 3. 重新连接设备
        getRepository().connect(currentDevice)
        
        // 4. 延迟后重新开始升级流程
        delay({
            // prepare recomputes pkt and sends the prepare command. downFile reaches prepare on
            // its own when the download succeeds.
            upData?.let {
                prepare(it, currentDevice.newVersion)
            } ?: run {
                // 如果固件数据还没下载，重新下载
                downFile(currentDevice.verUrl)
            }
        }, RETRY_CONNECT_DELAY_MS)
    }

    /**
     * Failure screen. It stops the timer so no later timeout acts after failing, and it shows the
     * retry and cancel buttons.
     */
    private fun showFailureUi() {
        runMain {
            dismissProgress()
            statu.set(3)
            showRetryButton.set(true)
            showActionButton.set(true)
            hint.set(getApplication<Application>().getString(LibR.string.fm_update_failed))
            buttonText.set(getApplication<Application>().getString(LibR.string.Cancel))
            resAnim.set(R.anim.black)
            cancelTimeout()
            logUpgrade("UI", "显示失败界面，statu=3，显示重试按钮和取消按钮")
        }
    }

    private fun showUpgradingUi() {
        runMain {
            statu.set(1)
            showRetryButton.set(false)
            showActionButton.set(false)
            hint.set(getApplication<Application>().getString(LibR.string.fm_update_updating))
            buttonText.set("")
            resAnim.set(R.anim.rotate)
            logUpgrade("UI", "显示升级中界面，statu=1，不显示任何按钮")
        }
    }

    private fun showCompleteUi() {
        runMain {
            statu.set(2)
            showRetryButton.set(false)
            showActionButton.set(true)
            hint.set(getApplication<Application>().getString(LibR.string.fm_update_completed))
            buttonText.set(getApplication<Application>().getString(LibR.string.finish))
            resAnim.set(R.anim.black)
            logUpgrade("UI", "显示完成界面，statu=2，显示完成按钮")
        }
    }

    /**
     * Runs when the screen starts. A fresh entry clears the cached image and either asks for the
     * debug password or starts the download at once. If an upgrade is already running, only the
     * rotating animation is restored. Counters are reset in both cases.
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
            currentDevice = getRepository().getCurDevice()
            // On the debug path no download starts until onUpgradePasswordInput is called with the
            // matching string.
            if (RGAppManager.isDebug()) {
                showUpgradePasswordDialog.call()
            } else {
                startUpgradeProcess()
            }
        } else {
            resAnim.set(R.anim.rotate)
        }

        oldVersion = currentDevice.version
        resetAllState()
    }

    /**
     * The download's success callback carries on to prepare and the prepare command.
     */
    private fun startUpgradeProcess() {
        showProgress()
        downFile(currentDevice.verUrl)
    }

    /**
     * Returns true and starts the download on a match. Otherwise it fires upgradePasswordError and
     * returns false.
     */
    fun onUpgradePasswordInput(password: String?): Boolean {
        return if (password == DEBUG_UPGRADE_PASSWORD) {
            startUpgradeProcess()
            true
        } else {
            upgradePasswordError.call()
            false
        }
    }

    fun onUpgradePasswordCancelled() {
        finish()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // isStop must be read before it is cleared, because the resend below runs only when the
        // screen had been stopped.
        val wasStopped = isStop
        isStop = false
        registerNotify()
        // A stop cancels the timeout and drops acks, so the packet in flight is sent again.
        if (wasStopped && isUpgrading && currentCmdType == CMD_UPGRADE_DATA && currentSendingPacket >= 0) {
            resendPacket(currentSendingPacket)
        }

    }

    /**
     * Unregistering and cancelling the timer mean no reply or timeout is handled while stopped.
     * onResume makes up for this by resending the packet in flight.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        isStop = true
        unRegisterNotify()
        cancelTimeout()
        Thread.currentThread()
    }

    /**
     * Clears the image and packet counter held in Constants, which outlive this view model.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        isUpgrading = false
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

    /**
     * Bound to the action button. After success (statu 2) it only closes the screen; otherwise it
     * clears state the way the back icon does before closing.
     */
    var cancelCommand: BindingCommand<Void> = BindingCommand {
        if (statu.get() == 2) {
            finish()
        } else {
            leftIconOnClick()
        }
    }


    //重置界面
    fun initView() {
        angle.set("")
        hint.set("")
    }

    /**
     * 准备开始升级
     */
    private fun sendPraper() {
        // Sends the prepare command and arms its timeout, which calls this again until
        // START_UPGRADE_RESPONSE sets sendCmdSuccess. Once the limit is reached, the count check
        // ends the attempt with the failure screen.
        if (currentDevice == null || TextUtils.isEmpty(currentDevice.mac)) return

        if (prepareRetryCount >= PREPARE_MAX_RETRY) {
            logUpgrade("Prepare", "准备升级命令失败，已重试 $PREPARE_MAX_RETRY 次")
            runMain {
                toast(getApplication<Application>().resources.getString(LibR.string.fm_update_failed))
                showFailureUi()
            }
            return
        }

        // The count rises before sending, so the first send leaves it at 1. Timeouts at counts 1
        // and 2 resend, and the timeout at count 3 fails.
        prepareRetryCount++
        currentCmdType = CMD_PREPARE

        getRepository().upgreadePerpape(currentDevice, 1)

        // The timer itself also skips this action when the screen is stopped or when
        // currentCmdType has moved on.
        startTimeout(CMD_PREPARE) {
            if (!sendCmdSuccess) {
                if (prepareRetryCount < PREPARE_MAX_RETRY) {
                    logUpgrade("Prepare", "准备升级命令超时，第 $prepareRetryCount 次重试")
                    sendPraper()
                } else {
                    logUpgrade("Prepare", "准备升级命令失败，已达到最大重试次数")
                    runMain {
                        toast(getApplication<Application>().resources.getString(LibR.string.fm_update_failed))
                        showFailureUi()
                    }
                }
            }
        }
    }

    //下载固件
    private fun downFile(url: String) {
        // A failed download shows the failure screen. A successful one hands the bytes to prepare,
        // which starts the prepare command.
        BleUtil.getInstance().download(url, object : NetUtil.OnDownloadListener {
            override fun onDownloading(progress: Int) {
                logUpgrade("Download", "下载进度: $progress%")
            }

            override fun onDownloadFailed() {
                logUpgrade("Download", "下载失败")
                showFailureUi()
                isFwDownloadeSuccess.set(false)
            }

            override fun onDownloadSuccess(datas: ByteArray) {
                logUpgrade("Download", "下载成功")
                prepare(datas, currentDevice.newVersion)
            }
        })
    }

    /**
     * 准备升级，保存固件数据并计算总包数
     */
    private fun prepare(byteArray: ByteArray, version: Float) {
        // The image is kept both here, for a later retry, and in Constants.UP_DATA, which
        // sendUpdateDate reads.
        upData = byteArray
        Constants.UP_DATA = byteArray
        newVersion = version
        Constants.UP_CUR_PACK = 0
        // Ceiling division: 1000 bytes give 7 full packets with 104 bytes left over, so pkt is 8.
        pkt = upData!!.size / upgradeSize
        if (upData!!.size % upgradeSize != 0) pkt++

        logUpgrade("Prepare", "总包数: $pkt")

        sendPraper()
    }

    /**
     * 升级响应，升级过程中的升级包发送与接收
     */
    override fun call(notifyId: Int) {
        // Dispatches device notifications. 109 accepts the prepare step and makes the first
        // transfer call, each 101 sends the next packet, 111 finishes the upgrade and 112 fails
        // the attempt.
        super.call(notifyId)
        when (notifyId) {
            101 -> {// UPGRADE_RESPONSE
                // Replies that arrive while stopped are dropped; onResume resends the packet in
                // flight instead.
                if (isStop) return

                // Any reply counts as the answer to the pending command, so its timer is removed
                // before the next send arms a new one.
                cancelTimeout()

                if (!BleUtil.getInstance().isEnable()) {
                    isUpgrading = false
                    showFailureUi()
                    return
                }

                logUpgrade("Response", "UPGRADE_RESPONSE   Constants.UP_CUR_PACK:${Constants.UP_CUR_PACK}    pkt:$pkt")

                //传完的数据包数 跟 总包数量一致 升级固件完成
                if (Constants.UP_CUR_PACK == pkt) {
                    //更新升级动画
                    angle.set("100%")
                    //发送升级结束命令
                    delay({ sendEndCommand() }, DELAY_SEND_MS)
                } else {//升级中
                    //更新升级百分比
                    Log.e("UP_CUR_PACK---", "   UP_CUR_PACK：" + Constants.UP_CUR_PACK)
                    // Percentage of packets sent: with pkt 8 and the counter at 3, this shows
                    // "37.5%".
                    angle.set(
                        AppUtil.stringFormat(
                            "%.1f",
                            Constants.UP_CUR_PACK * 1.0f / pkt * 100
                        ) + "%"
                    )

                    logUpgrade("Response", "UPGRADE_RESPONSE   Constants.UP_CUR_PACK:${Constants.UP_CUR_PACK}    pkt:$pkt")
                    // The counter is captured so that the delayed send runs only if nothing, such
                    // as a resend, moved the counter during the wait. Otherwise the same step
                    // could send twice.
                    val tempPack = Constants.UP_CUR_PACK

                    delay({
                        if (Constants.UP_CUR_PACK == tempPack) {
                            sendUpdateDate()
                            // The counter advances after sending, so after a send it points one
                            // past the packet in flight. resendPacket relies on this.
                            Constants.UP_CUR_PACK++
                        }
                    }, DELAY_SEND_MS)
                }
            }

            109 -> {// START_UPGRADE_RESPONSE
                // Stops the prepare timeout from resending and resets its count.
                sendCmdSuccess = true
                prepareRetryCount = 0
                cancelTimeout()

                // Later START_UPGRADE_RESPONSE notifications are ignored because flage is cleared
                // here.
                if (flage) {
                    //发送升级置命令成功
                    isUpgrading = true
                    flage = false
                    Constants.UP_CUR_PACK = 0
                    isUp = true
                    initView()

                    if (Constants.UP_DATA == null) {
                        runMain {
                            toast(getApplication<Application>().resources.getString(LibR.string.fm_update_failed))
                            showFailureUi()
                        }
                        return
                    }

                    showUpgradingUi()
                    dismissProgress()
                    logUpgrade("Response", "START_UPGRADE_RESPONSE")
                    //准备升级成功 开始升级
                    cancelDelay()
                    // Sends an empty payload with index 0. The packet loop itself is driven by 101
                    // replies, each of which sends the packet at the counter.
                    getRepository().upgrading(currentDevice, byteArrayOf(), 0)
                }
            }

            111 -> {// END_UPGRADE_RESPONSE
                logUpgrade("Response", "END_UPGRADE_RESPONSE   Constants.UP_CUR_PACK:${Constants.UP_CUR_PACK}    pkt:$pkt")
                cancelTimeout()
                //固件已经全部传输完毕
                currentDevice.version = newVersion
                isUpgrading = false
                showCompleteUi()
                //重新连接
                getRepository().startScan(false)
                // Disconnects now and reconnects after RECONNECT_DELAY_MS.
                BleUtil.getInstance().disconnect(currentDevice.device)
                delay({ getRepository().connect(currentDevice) }, RECONNECT_DELAY_MS)
                resetAllState()
            }

            // Ends the attempt with the failure screen and removes any pending timer.
            112 -> {
                runMain {
                    isUpgrading = false
                    showFailureUi()
                }
                cancelTimeout()
            }
        }
    }

    /**
     * 发送结束命令
     */
    private fun sendEndCommand() {
        // Sent once the counter reaches pkt. A timeout here shows the failure screen and does not
        // resend.
        currentCmdType = CMD_END
        getRepository().upgradeEnd(currentDevice)
        startTimeout(CMD_END) {
            logUpgrade("End", "结束升级命令超时")
            runMain {
                toast(getApplication<Application>().resources.getString(LibR.string.fm_update_failed))
                showFailureUi()
            }
        }
    }

    /**
     * 升级数据
     */
    private fun sendUpdateDate() {
        // Sends the packet at the shared counter. It fails the attempt when the image is missing,
        // ignores an out-of-range counter, counts resends of the same index against MAX_RETRY and
        // arms a timeout that resends the packet.
        logUpgrade("Send", "sendConstants.UP_CUR_PACK: ${Constants.UP_CUR_PACK} -- pkt: $pkt, upData==null: ${Constants.UP_DATA == null}")

        if (Constants.UP_DATA == null || Constants.UP_DATA!!.isEmpty()) {
            runMain {
                toast(getApplication<Application>().resources.getString(LibR.string.fm_update_failed))
                showFailureUi()
                resAnim.set(R.anim.black)
            }
            return
        }

        // 检查边界
        val currentPack = Constants.UP_CUR_PACK
        // A counter equal to pkt means every packet is out; call(101) handles that case by sending
        // the end command.
        if (currentPack < 0 || currentPack >= pkt) return

        currentCmdType = CMD_UPGRADE_DATA

        // 重试计数控制
        if (currentSendingPacket == currentPack) {
            // Sending the same index as the last send makes this a resend; a new index resets the
            // count instead.
            retryCount++
            if (retryCount > MAX_RETRY) {
                logUpgrade("Send", "发送包 $currentPack 失败，已重试 $MAX_RETRY 次")
                runMain {
                    toast(getApplication<Application>().resources.getString(LibR.string.fm_update_failed))
                    showFailureUi()
                    resAnim.set(R.anim.black)
                }
                return
            } else {
                logUpgrade("Send", "重发包 $currentPack，第 $retryCount 次重试")
            }
        } else {
            retryCount = 0
            currentSendingPacket = currentPack
        }

        Log.e(
            "Constants.UP_CUR_PACK--", "  PACK:" + currentPack +
                    "   pkt:" + pkt +
                    "   " + currentPack * upgradeSize +
                    "   upgradeSize:" + upgradeSize +
                    "    " + (Constants.UP_DATA!!.size - Constants.UP_CUR_PACK * upgradeSize)
        )
        //最后一个数据包长度 可能小于 upgradeSize，但是一定要为 4 的倍数，不够用 0 补齐。
        if (currentPack == (pkt - 1)) {
            // Padding example: a 1001-byte image gives pkt 8 and a last packet of 105 bytes. The
            // remainder of 1 pads it to 108, and the copy loop leaves the final 3 bytes zero.
            val size = Constants.UP_DATA!!.size
            val lastPackSize = size - currentPack * upgradeSize
            val rem = lastPackSize % 4 //数据长度必须是 4 字节的整数倍
            val tempdata = ByteArray(if (rem != 0) lastPackSize + (4 - rem) else lastPackSize)

            if (Constants.UP_DATA!!.size > (currentPack * upgradeSize)) {
                for (i in 0 until Constants.UP_DATA!!.size - (currentPack * upgradeSize)) {
                    tempdata[i] = (Constants.UP_DATA!![currentPack * upgradeSize + i].toInt() and 0xff).toByte()
                }
                // Packet numbers go to the device one-based, so packet 0 is sent as 1.
                getRepository().upgrading(currentDevice, tempdata, currentPack + 1)
                startTimeout(CMD_UPGRADE_DATA, currentPack) { resendPacket(currentPack) }
            }
        } else {
            logUpgrade("Send", "sendConstants.UP_CUR_PACK: $currentPack -- pkt: $pkt")
            val tempdata = ByteArray(upgradeSize)
            // Copies a full packet only when the image holds all upgradeSize bytes for it, which
            // holds for every index below pkt - 1.
            if (Constants.UP_DATA!!.size > currentPack * upgradeSize + upgradeSize - 1) {
                for (i in 0 until upgradeSize) {
                    tempdata[i] = (Constants.UP_DATA!![currentPack * upgradeSize + i].toInt() and 0xff).toByte()
                }
                getRepository().upgrading(currentDevice, tempdata, currentPack + 1)
                startTimeout(CMD_UPGRADE_DATA, currentPack) { resendPacket(currentPack) }
            }
        }
    }

    // The count is already one ahead after a send, so it is put back for the resend and moved on after.
    private fun resendPacket(currentPack: Int) {
        Constants.UP_CUR_PACK = currentPack
        // Because currentSendingPacket already equals currentPack, this send increments
        // retryCount.
        sendUpdateDate()
        Constants.UP_CUR_PACK = currentPack + 1
    }

    /**
     * 启动超时计时器
     */
    private fun startTimeout(
        cmdType: Int,
        packetIndex: Int = -1,
        retryAction: () -> Unit
    ) {
        // Arming a new timer always removes the old one first, so at most one is pending.
        cancelTimeout()
        timeoutRunnable = Runnable {
            // 验证状态一致性
            val isActive = if (cmdType == CMD_PREPARE) {
                !isStop && currentCmdType == cmdType
            } else {
                isUpgrading && !isStop && currentCmdType == cmdType
            }

            if (isActive) {
                when (cmdType) {
                    CMD_PREPARE -> {
                        logUpgrade("Timeout", "准备升级命令超时")
                        runMain { retryAction() }
                    }
                    CMD_UPGRADE_DATA -> {
                        // Once a later packet is in flight, a timeout for an older packet does
                        // nothing.
                        if (currentSendingPacket == packetIndex) {
                            logUpgrade("Timeout", "数据包 $packetIndex 发送超时，当前重试次数: $retryCount")
                            runMain { retryAction() }
                        }
                    }
                    CMD_END -> {
                        logUpgrade("Timeout", "结束升级命令超时")
                        runMain {
                            showFailureUi()
                            // For the end command, retryAction shows the toast and the failure
                            // screen again; nothing is resent.
                            retryAction()
                        }
                    }
                }
            }
        }
        timeoutHandler.postDelayed(timeoutRunnable!!, TIMEOUT_MS)
    }

    /**
     * 取消超时计时器
     */
    private fun cancelTimeout() {
        // Does nothing when no timer is pending.
        timeoutRunnable?.let {
            timeoutHandler.removeCallbacks(it)
            timeoutRunnable = null
        }
    }

}
