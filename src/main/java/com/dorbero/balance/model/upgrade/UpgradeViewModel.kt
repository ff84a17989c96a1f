/*
 * Drives a device firmware upgrade screen. It downloads an image from the current device's verUrl
 * and stores it with the device checksum. From then on, device notifications move the flow
 * forward. After the download, a cancel command is resent every three seconds while statu stays 0.
 * Each notification with id 1 reads currentDevice.upgradeStatu: 0 sends a prepare command, 1
 * schedules the transfer through upHandler, 2 records the new version and 3 shows failure. The
 * transfer writes its progress into angle, and on success it sends an upgrade-over command and
 * restarts scanning. isUpgrading lets a re-initialised model resume an upgrade that is already
 * running.
 */
package com.dorbero.balance.model.upgrade

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.dorbero.balance.R
import com.dorbero.balance.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.UpgradeListener
import com.lorririx.ble.version.NetUtil
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.RGAppManager

class UpgradeViewModel : ToolbarViewModel() {
    /**
     * Copied from the device in prepare; on success, the upgrade-over command carries this value
     * plus one.
     */
    internal var checksum = 0
    /**
     * Version taken from the device when the download lands; it is written into
     * currentDevice.version only when the device reports status 2.
     */
    private var newVersion = 0f
    var upData: ByteArray? = null
    /**
     * Set by leftIconOnClick; once true, call ignores every later notification, so this instance
     * cannot restart the flow.
     */
    var isCancelUpdate = false
    var currentDevice = repository.curDevice
    var isUp = false
    /**
     * True from the moment the transfer starts until the listener reports success or fail;
     * initData checks it to avoid resetting a running upgrade.
     */
    var isUpgrading = false

    var resDraw: ObservableInt = ObservableInt(com.lorririx.library.R.drawable.img_circle)
    var resAnim: ObservableInt = ObservableInt(R.anim.black)
    /**
     * Screen state: 0 before the device accepts, 1 while transferring, 2 completed, 3 failed;
     * sendCancel keeps retrying only while it is 0.
     */
    var statu: ObservableInt = ObservableInt(0)
    /**
     * Progress text such as "42.5%", or empty when idle.
     */
    val angle: ObservableField<String> = ObservableField("")
    val hint: ObservableField<String> = ObservableField("")
    val buttonText: ObservableField<String> = ObservableField("")
    val showUpgradePasswordDialog: SingleLiveData<Void?> = SingleLiveData()
    val upgradePasswordError: SingleLiveData<Void?> = SingleLiveData()

    var repeatCommand: BindingCommand<Void?> = BindingCommand<Void?> {}
    var cancelCommand: BindingCommand<Void?> = BindingCommand<Void?> { this.leftIconOnClick() }

    val gson: Gson = Gson()

    override fun initData() {
        super.initData()
        registerNotify()
        // With no transfer running, the screen is reset and a fresh download starts, behind a
        // password dialog in debug builds; otherwise only the rotating animation is restored.
        if (!isUpgrading) {
            upData = null
            initView()
            statu.set(0)
            // Re-reads the device so the download uses the repository's current device rather than
            // the one captured at construction.
            currentDevice = repository.getCurDevice()
            if (RGAppManager.isDebug()) {
                showUpgradePasswordDialog.call()
            } else {
                startUpgradeProcess()
            }
        } else {
            resAnim.set(R.anim.rotate)
        }
    }

    private fun startUpgradeProcess() {
        showProgress()
        val url = currentDevice.verUrl
        downFile(url)
    }

    /**
     * Only an exact match with DEBUG_UPGRADE_PASSWORD starts the download and returns true; any
     * other input fires upgradePasswordError and returns false.
     */
    fun onUpgradePasswordInput(password: String): Boolean {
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

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        registerNotify()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        unRegisterNotify()
    }

    override fun leftIconOnClick() {
        super.leftIconOnClick()
        isUp = false
        isCancelUpdate = true
        // Drops a pending transfer start, so a message queued by status 1 cannot begin writing
        // after the user leaves.
        upHandler.removeMessages(0)
        upData = null
        angle.set("")
        hint.set("")
        sendCancel()
        finish()
    }

    fun initView() {
        angle.set("")
        hint.set("")
    }

    //发送cancel，状态仍为0时每3s重发
    private fun sendCancel() {
        // The retry reschedules itself through delay, so each attempt is a new callback; it stops
        // once a notification moves statu away from 0.
        if (currentDevice != null) {
            repository.upgradeCancel(currentDevice)
            delay({
                if (statu.get() == 0) {
                    sendCancel()
                }
            }, 3000L)
        }
    }

    /**
     * Message 0 starts the transfer. It is only posted from call with a 3000 ms delay, and
     * removeMessages(0) before each post keeps at most one pending.
     */
    private val upHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            LogUtil.error("UpgradeViewModel", "handleMessage 222	: ")
            isUpgrading = true
            repository.upgrade(currentDevice, upData, object : UpgradeListener {
                override fun fail() {
                    showFail()
                    isUpgrading = false
                }

                override fun upgrading(position: Int, percent: Int) {
                    // Example: position 50 with percent 200 gives 0.25 × 100 = 25.0, shown as
                    // "25.0%".
                    val currentStatus = ((position.toFloat() / percent) * 100)
                    val targetStatus = String.format("%.1f", currentStatus)
                    angle.set(targetStatus + "%")
                }

                override fun success() {
                    angle.set("100%")
                    isUpgrading = false
                    // The upgrade-over command goes out 500 ms after success, and scanning
                    // restarts at 5000 ms.
                    delay({ repository.upgradeOver(currentDevice, checksum + 1) }, 500L)
                    delay({ repository.startScan(false) }, 5000L)
                }
            })
        }
    }

    private fun sendPraper() {
        // The prepare command is sent only when the device has a non-empty MAC.
        if (currentDevice != null && !TextUtils.isEmpty(currentDevice.mac)) {
            repository.upgradePrepare(currentDevice)
        }
    }

    private fun downFile(url: String) {
        BleUtil.getInstance().download(url, object : NetUtil.OnDownloadListener {
            override fun onDownloadFailed() {
                LogUtil.error("UpgradeViewModel", "onDownloadFailed 224	: ")
                showFail()
            }

            override fun onDownloading(progress: Int) {
                LogUtil.error("UpgradeViewModel", "onDownloading 220	: $progress")
            }

            override fun onDownloadSuccess(datas: ByteArray?) {
                LogUtil.error("UpgradeViewModel", "onDownloadSuccess 231	: ")
                // Hands the image to prepare with the device's advertised newVersion; nothing
                // further happens until the device sends status notifications.
                prepare(datas, currentDevice.newVersion)
            }
        })
    }

    /**
     * Shared failure state for download errors, transfer errors and device status 3: it hides the
     * progress dialog, sets statu to 3 and turns the button into Cancel.
     */
    internal fun showFail() {
        dismissProgress()
        statu.set(3)
        hint.set(application.getString(com.lorririx.library.R.string.fm_update_failed))
        buttonText.set(application.getString(com.lorririx.library.R.string.Cancel))
    }

    /**
     * Decodes an image from the app assets and prepares it with a fixed version of 1.01; unlike
     * showFail, its failure path does not dismiss the progress dialog.
     */
    private fun getUpgradeDataFromAssets(filename: String) {
        BleUtil.getInstance().decodeAssets(
            application, filename,
            object : NetUtil.OnDownloadListener {
                override fun onDownloadFailed() {
                    LogUtil.error("UpgradeViewModel", "onDownloadFailed 226	: ???")
                    statu.set(3)
                    hint.set(application.getString(com.lorririx.library.R.string.fm_update_failed))
                    buttonText.set(application.getString(com.lorririx.library.R.string.Cancel))
                }

                override fun onDownloading(progress: Int) {
                }

                override fun onDownloadSuccess(datas: ByteArray?) {
                    LogUtil.error("UpgradeViewModel", "onDownloadSuccess 228	: " + datas!!.size)
                    prepare(datas, 1.01f)
                }
            })
    }

    /**
     * Stores the image and version, takes the checksum from the device, then starts the repeated
     * cancel; the flow continues only when the device answers through call.
     */
    private fun prepare(byteArray: ByteArray?, version: Float) {
        upData = byteArray
        newVersion = version
        checksum = 0
        checksum = currentDevice.checksum
        LogUtil.error("UpgradeViewModel", "prepare 251	: $checksum")
        sendCancel()
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        if (notifyId == 1) {
            LogUtil.error("UpgradeViewModel", "call 219	: " + currentDevice.upgradeStatu)
            // After the user cancels, no status can restart the prepare or the transfer.
            if (isCancelUpdate) return
            if (currentDevice.upgradeStatu == 0) {
                //准备升级
                sendPraper()
                buttonText.set(application.getString(com.lorririx.library.R.string.Cancel))
                resAnim.set(R.anim.black)
            } else if (currentDevice.upgradeStatu == 1) {
                isUp = true
                initView()
                statu.set(1)
                // If status 1 arrives before any download has stored an image, only a toast is
                // shown and no transfer is scheduled, although statu is already 1.
                if (upData == null) {
                    runMain({
                        toast(application.resources.getString(com.lorririx.library.R.string.fm_update_failed))
                    })
                    return
                }
                hint.set(application.getString(com.lorririx.library.R.string.fm_update_updating))
                buttonText.set(application.getString(com.lorririx.library.R.string.Cancel))
                resAnim.set(R.anim.rotate)

                dismissProgress()
                // Clearing first means repeated status-1 notifications restart the 3 s countdown
                // instead of queuing several transfers.
                upHandler.removeMessages(0)
                upHandler.sendEmptyMessageDelayed(0, 3000)
            } else if (currentDevice.upgradeStatu == 2) {
                statu.set(2)
                // Clearing verUrl and setting isAlreadyUpdate mark the device as current, with the
                // version saved in prepare.
                currentDevice.version = newVersion
                currentDevice.verUrl = ""
                currentDevice.isAlreadyUpdate = true
                hint.set(application.getString(com.lorririx.library.R.string.fm_update_completed))
                buttonText.set(application.getString(com.lorririx.library.R.string.finish))
                resAnim.set(R.anim.black)
            } else if (currentDevice.upgradeStatu == 3) {
                showFail()
                resAnim.set(R.anim.black)
            }
        }
    }

    companion object {
        private const val DEBUG_UPGRADE_PASSWORD = "2026"
    }
}
