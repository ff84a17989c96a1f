/*
 * Downloads a firmware image and sends it to the current device in fixed-size packets, driving the
 * screen's progress, hint and button fields. Control runs from initData, through an optional debug
 * password, to the download. prepare splits the image and asks the device to prepare. Notify ids
 * handled in call then step the transfer: 22 starts it, each 23 sends the next packet, 24 finishes
 * and reconnects, and 25 fails. The packet index and image live in Constants.UP_CUR_PACK and
 * Constants.UP_DATA, shared outside this object, so onDestroy clears them.
 */
package com.dorbero.esc.model.upgrade

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.esclink.R
import com.dorbero.esclink.config.Constants
import com.dorbero.esclink.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.version.NetUtil
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.RGAppManager
import kotlin.experimental.and

open class UpgradeViewModel : ToolbarViewModel() {
    companion object {
        private const val DEBUG_UPGRADE_PASSWORD = "2026"
    }

    var isUp = false
    var isUpgrading = false

    private var oldVersion = 0f
    private var newVersion = 0f
    /**
     * Number of packets, set by prepare as the image size divided by upgradeSize and rounded up.
     */
    private var pkt = 0
    var upData: ByteArray? = null
    var currentDevice = repository.curDevice
    var resDraw = ObservableInt(com.lorririx.library.R.drawable.img_circle)
    var resAnim = ObservableInt(R.anim.black)
    var statu =ObservableInt(0)
    var isFwDownloadeSuccess = ObservableBoolean(false)
    /**
     * True while the screen is stopped; packet responses are ignored then, and onResume resends
     * the current packet.
     */
    var isStop = true
    /**
     * False from the start response until its delayed first send runs, so a repeated 22 is ignored
     * and onResume does not resend in between.
     */
    private var flage = true

    override fun initData() {
        super.initData()
        isFwDownloadeSuccess.set(false)
        registerNotify()
        // An upgrade already in progress keeps its data and packet index; only the spinning
        // animation is restored.
        if (!isUpgrading) {
            upData = null
            initView()
            statu.set(0)
            currentDevice = repository.curDevice
            // Debug builds wait for the password dialog before downloading; the download then
            // starts from onUpgradePasswordInput.
            if (RGAppManager.isDebug()) {
                showUpgradePasswordDialog.call()
            } else {
                startUpgradeProcess()
            }
        } else{
            resAnim.set(R.anim.rotate)
        }

        // Version before the upgrade; the completion branch compares it to decide whether to clear
        // stored history.
        oldVersion = currentDevice.version

    }


    private fun startUpgradeProcess() {
        showProgress()

        downFile(currentDevice.verUrl)
    }

    /**
     * Returns whether the password matched; a wrong one raises upgradePasswordError and starts
     * nothing.
     */
    fun onUpgradePasswordInput(password: String?): Boolean {
        if (password == DEBUG_UPGRADE_PASSWORD) {
            startUpgradeProcess()
            return true
        }
        upgradePasswordError.call()
        return false
    }

    fun onUpgradePasswordCancelled() {
        finish()
    }

    val showUpgradePasswordDialog = SingleLiveData<Void>()
    val upgradePasswordError = SingleLiveData<Void>()

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Only a resume that follows a stop resends, because packet responses that arrived while
        // stopped were dropped without sending the next packet.
        val wasStopped = isStop
        isStop = false
        registerNotify()
        if (wasStopped && isUpgrading && flage) {
            sendUpdateDate()
        }

    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        isStop = true;
        unRegisterNotify()
        Thread.currentThread()
    }

    /**
     * Resets the shared packet index and image so a later upgrade screen starts from packet 0 with
     * no leftover data.
     */
    public override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        isUpgrading = false
        Constants.UP_CUR_PACK = 0
        Constants.UP_DATA = null
    }



    /**
     * Clears the on-screen state before closing; the shared image and index are cleared later in
     * onDestroy.
     */
    override fun leftIconOnClick() {
        super.leftIconOnClick()
        isUp = false
        upData = null
        angle.set("")
        hint.set("")
        finish()

    }

    /**
     * Retries from packet 0: reconnects and asks the device to prepare again, so the transfer
     * restarts through a new start response.
     */
    var repeatCommand: BindingCommand<Void> = BindingCommand(BindingAction {
        showProgress()
        Constants.UP_CUR_PACK = 0
        angle.set("0%")
        repository.connect(currentDevice)

        sendPraper()
    })

    /**
     * Packet size in bytes; pkt is computed from it in prepare, so it must not change after that.
     */
    var upgradeSize = 128

    var cancelCommand: BindingCommand<Void> = BindingCommand(BindingAction { leftIconOnClick() })

    fun initView() {
        angle.set("")
        hint.set("")
    }

    //准备
    private fun sendPraper() {
        // Needs a device with a MAC address; otherwise nothing is sent and no start response
        // follows.
        if (currentDevice != null && !TextUtils.isEmpty(currentDevice.mac)) {
            repository.upgradePrepare(currentDevice)
        }
    }


    /**
     * 下载固件文件
     */
    private fun downFile(url: String) {
        // On success the bytes go to prepare together with currentDevice.newVersion; on failure
        // the fail state is shown.
        BleUtil.getInstance()
            .download(url, object : NetUtil.OnDownloadListener {
                override fun onDownloading(progress: Int) {
                    LogUtil.error("UpgradeViewModel","onDownloading 220\t: "+progress)
                }

                override fun onDownloadSuccess(datas: ByteArray?) {
                    LogUtil.error("UpgradeViewModel","onDownloadSuccess 231\t: ")
                    prepare(datas, currentDevice.newVersion)
                }

                override fun onDownloadFailed() {
                    LogUtil.error("UpgradeViewModel","onDownloadFailed 224\t: ")
                    showFail()
                    isFwDownloadeSuccess.set( false)
                }
            })
    }

    val angle = ObservableField("")
    val hint = ObservableField("")
    val buttonText = ObservableField("")

    private fun showFail() {
        dismissProgress()

        statu.set(3)
        hint.set(getApplication<Application>().getString(com.lorririx.library.R.string.fm_update_failed))
        buttonText.set(getApplication<Application>().getString(com.lorririx.library.R.string.Cancel))
    }

    private fun showRetry() {
        dismissProgress()

        statu.set(4)
        hint.set(getApplication<Application>().getString(com.lorririx.library.R.string.fm_update_failed))
    }


    //准备
    private fun prepare(
        byteArray: ByteArray?,
        version: Float
    ) {
        upData = byteArray
        Constants.UP_DATA = byteArray
        newVersion = version
        Constants.UP_CUR_PACK = 0
        // Example: a 300-byte image gives 300 / 128 = 2 with 44 bytes left over, so pkt becomes 3.
        pkt = upData!!.size / upgradeSize
        if (upData!!.size % upgradeSize != 0) {
            pkt++
        }
        LogUtil.error("UpgradeViewModel", "prepare 251\t: $pkt")
        sendPraper()


    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            // start upgrade response
            22 -> {
                if (flage){
                    statu.set(0)
                    isUpgrading = true
                    flage = false
                    Constants.UP_CUR_PACK = 0
                    isUp = true
                    initView()
                    // Without an image nothing is sent; only a failure toast is shown.
                    if (Constants.UP_DATA == null) {
                        runMain {
                            toast(
                                getApplication<Application>().resources
                                    .getString(com.lorririx.library.R.string.fm_update_failed)
                            )
                        }
                        return
                    }

                    runMain {
                        hint.set(getApplication<Application>().getString(com.lorririx.library.R.string.fm_update_updating))
                        buttonText.set(getApplication<Application>().getString(com.lorririx.library.R.string.Cancel))
                        resAnim.set(R.anim.rotate)
                    }

                    dismissProgress()
                    LogUtil.error("UpgradeViewModel", "START_UPGRADE_RESPONSE")
                    cancelDelay()
                    // The first packet goes out 500 ms after the start response, and flage reopens
                    // only once it has been sent.
                    delay ( {
                        isFwDownloadeSuccess.set(true)
                        cancelDelay();
                        sendUpdateDate()
                        flage = true

                    }, 500)
                }

            }
            // upgrade packet response
            23 -> {
                if (isStop) {
                    return
                }
                // With Bluetooth off the transfer stops and the retry state is shown instead of
                // sending.
                if (BleUtil.getInstance().isEnable) {
                    LogUtil.error(
                        "UpgradeViewModel", "UPGRADE_RESPONSE   Constants.UP_CUR_PACK:" + Constants.UP_CUR_PACK + "    pkt:" + pkt+"   name:"+Thread.currentThread().name
                    )

                    // A response to the last packet, index pkt - 1, ends the transfer instead of
                    // sending more.
                    if (Constants.UP_CUR_PACK == pkt - 1) {
                        angle.set("100%")
                        repository.upgradeOver(currentDevice)
                        return
                    } else {
                        // Example: after packet 1 of 3 is acknowledged, 1 / 3 * 100 shows 33.3%.
                        angle.set(AppUtil.stringFormat("%.1f",Constants.UP_CUR_PACK.toFloat()/pkt*100) + "%")
                    }
                    Constants.UP_CUR_PACK++
                    LogUtil.error(
                        "UpgradeViewModel222", "UPGRADE_RESPONSE   Constants.UP_CUR_PACK:" + Constants.UP_CUR_PACK + "    pkt:" + pkt+"   name:"+Thread.currentThread().name
                    )
                    sendUpdateDate()
                }else{
                    isUpgrading = false
                    showRetry()
                }
            }
            // end upgrade response
            24 -> {
                LogUtil.error(
                    "UpgradeViewModel", "END_UPGRADE_RESPONSE   Constants.UP_CUR_PACK:" + Constants.UP_CUR_PACK + "    pkt:" + pkt
                )
                // Stored history and both setting lists are cleared only when the old version
                // equals this value.
                if (oldVersion == 1.17f) {
                    repository.delAllEscHistoryData()
                    currentDevice.settingDataList.clear()
                    currentDevice.tempSettingDataList.clear()

                }
                statu.set(  2)
                // The device record takes the new version and its update URL is emptied.
                currentDevice.version = newVersion
                currentDevice.verUrl = ""
                isUpgrading = false
                hint.set(getApplication<Application>().getString(com.lorririx.library.R.string.fm_update_completed))
                buttonText.set(getApplication<Application>().getString(com.lorririx.library.R.string.finish))
                resAnim.set(R.anim.black)
                // Scanning stops and the device is disconnected, then reconnected after 200 ms.
                repository.startScan(false)
                BleUtil.getInstance().disconnect(currentDevice!!.device)
                delay({
                    repository.connect(currentDevice)
                }, 200)
            }
            // upgrade failed
            25 -> {
                // Failure handling runs on the main thread, like the other UI updates made from
                // notify callbacks.
                runMain {
                    isUpgrading = false
                    showFail()
                    resAnim.set(R.anim.black)
                }
            }
        }
    }


    //发送升级数据
    private fun sendUpdateDate() {
        LogUtil.error(
            "UpgradeViewModel",
            "sendConstants.UP_CUR_PACK 267\t: " + Constants.UP_CUR_PACK + "-- \t --" + pkt + "    upData==null   " + (Constants.UP_DATA == null)
        )
        // A missing or empty image fails the upgrade on the main thread instead of sending.
        if (Constants.UP_DATA == null || Constants.UP_DATA!!.size == 0) {
            runMain {
                toast(
                    getApplication<Application>().resources
                        .getString(com.lorririx.library.R.string.fm_update_failed)
                )
                showFail()
                resAnim.set(R.anim.black)
            }
            return
        }
        when {
            Constants.UP_CUR_PACK < 0 -> {
                return
            }

            // The last packet carries only the remaining bytes: with 300 bytes and index 2, that
            // is 300 - 256 = 44.
            Constants.UP_CUR_PACK == pkt - 1 -> {
                val data = ByteArray(Constants.UP_DATA!!.size - Constants.UP_CUR_PACK* upgradeSize)

                if (Constants.UP_DATA!!.size > Constants.UP_CUR_PACK* upgradeSize) {
                    for (i in 0 until Constants.UP_DATA!!.size - Constants.UP_CUR_PACK* upgradeSize) {
                        // The mask 0xFF.toByte() is all ones, so each byte is copied unchanged.
                        data[i] =
                            (Constants.UP_DATA!![i + Constants.UP_CUR_PACK* upgradeSize] and 0xFF.toByte().toInt().toByte())
                                .toByte()
                    }
                    repository.upgrade(
                        currentDevice, data,
                        Constants.UP_CUR_PACK
                    )
                }
            }
            else -> {
                LogUtil.error(
                    "UpgradeViewModel",
                    "sendConstants.UP_CUR_PACK 238\t: " + Constants.UP_CUR_PACK + "-- \t --" + pkt
                )
                val data = ByteArray(upgradeSize)
                // A full packet is sent only when all upgradeSize bytes from the offset exist;
                // otherwise nothing is sent and no response follows.
                if (Constants.UP_DATA!!.size > Constants.UP_CUR_PACK* upgradeSize + upgradeSize - 1) {
                    for (i in 0 until upgradeSize) {
                        data[i] =
                            (Constants.UP_DATA!![i + Constants.UP_CUR_PACK* upgradeSize] and 0xFF.toByte().toInt()
                                .toByte()).toByte()
                    }
                    repository.upgrade(
                        currentDevice, data,
                        Constants.UP_CUR_PACK
                    )
                }
            }
        }

    }
}
