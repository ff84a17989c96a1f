/*
 * Drives a device upgrade through the repository. initData either waits for a password in debug
 * builds or shows progress and downloads the image at currentDevice.verUrl. A successful download
 * goes to prepare, which stores the bytes, the target version and a byte checksum. Notification 7
 * callbacks then step through currentDevice.upgradeStatu, and status 1 schedules upHandler, which
 * sends upData through repository.upgrade. Progress and results go into observable fields bound by
 * the layout, and isUpgrading, upData and checksum are shared across these asynchronous callbacks.
 */
package com.dorbero.airplane.model.upgrade

import android.os.Handler
import android.os.Message
import android.text.TextUtils

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner

import com.google.gson.Gson
import com.dorbero.airplane.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.UpgradeListener
import com.lorririx.ble.version.NetUtil
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.RGAppManager

import okhttp3.internal.and

class UpgradeViewModel : ToolbarViewModel() {

    var currentDevice = repository.currentDevice
    private var newVersion = 0f

    /**
     * Image bytes stored by prepare; they stay null until a download succeeds, and status 1 will
     * not start a transfer while they are null.
     */
    var upData: ByteArray? = null
    var isUp = false
    /**
     * True from the moment the handler calls repository.upgrade until fail or success. While it is
     * true, initData only restores the rotating animation.
     */
    var isUpgrading = false
    /**
     * Unsigned byte sum of upData computed in prepare; upgradeOver receives this value plus one.
     */
    var checksum = 0

    var resDraw = ObservableInt(R.drawable.img_circle)
    var resAnim = ObservableInt(com.dorbero.airplane.R.anim.black)
    /**
     * Set to 0 by initData, 1 when status 1 arrives, 2 on completion and 3 by the failure paths.
     */
    var statu = ObservableInt(0)
    val angle = ObservableField("")
    val hint = ObservableField("")
    val buttonText = ObservableField("")
    /**
     * Events observed by UpgradeActivity, one to open the password dialog and one to flag a wrong
     * entry.
     */
    val showUpgradePasswordDialog = SingleLiveData<Void>()
    val upgradePasswordError = SingleLiveData<Void>()

    var repeatCommand: BindingCommand<Void>
    var cancelCommand: BindingCommand<Void>

    init {
        // Reruns the whole flow through initData, which does nothing but reset the animation while
        // an upgrade is running.
        repeatCommand = BindingCommand { initData() }
        cancelCommand = BindingCommand { leftIconOnClick() }
    }

    val gson = Gson()

    override fun initData() {
        super.initData()
        // While a transfer runs, re-entering must not clear upData or start another download.
        if (!isUpgrading) {
            upData = null
            initView()
            statu.set(0)
            // Reloads the device from the repository, because the one captured at construction may
            // be stale.
            currentDevice = repository.currentDevice
            // Debug builds ask for a password before starting the upgrade
            if (RGAppManager.isDebug()) {
                showUpgradePasswordDialog.call()
            } else {
                startUpgradeProcess()
            }
        } else {
            resAnim.set(com.dorbero.airplane.R.anim.rotate)
        }
    }

    private fun startUpgradeProcess() {
        showProgress()
        val verUrl = currentDevice.verUrl
        downFile(verUrl)
    }

    /**
     * Returning true lets the activity dismiss the dialog; on a mismatch the error event fires and
     * the dialog stays open.
     */
    fun onUpgradePasswordInput(password: String?): Boolean {
        if (password == DEBUG_UPGRADE_PASSWORD) {
            startUpgradeProcess()
            return true
        }
        upgradePasswordError.call()
        return false
    }

    /**
     * Declining the password closes the screen without downloading anything.
     */
    fun onUpgradePasswordCancelled() {
        finish()
    }

    /**
     * Clearing upData and removing message 0 keeps a scheduled transfer from running after the
     * user leaves; the device is also told to cancel.
     */
    override fun leftIconOnClick() {
        super.leftIconOnClick()
        isUp = false
        upData = null
        angle.set("")
        hint.set("")
        upHandler.removeMessages(0)
        sendCancel()
        finish()
    }

    /**
     * Handles message 0, which status 1 posts 3 seconds later; the no-argument Handler binds to
     * the looper of the thread that creates the view model.
     */
    private val upHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            LogUtil.error("UpgradeViewModel", "handleMessage 222\t: ")
            // The transfer starts only when the device exists and its connectState is 3. Otherwise
            // the offline failure text is shown and isUpgrading stays false.
            if ((currentDevice.device != null && currentDevice.device.connectState == 3)) {
                isUpgrading = true
                repository.upgrade(currentDevice, upData, object : UpgradeListener {
                    override fun upgrading(position: Int, percent: Int) {
                        // For position 50 and percent 200 this computes 50 / 200 * 100 = 25, shown
                        // as "25.0%".
                        angle.set(AppUtil.stringFormat("%.1f", position.toFloat() / percent * 100) + "%")
                    }

                    override fun fail() {
                        LogUtil.error("UpgradeViewModel", "fail 191\t: ")
                        showFail()
                        isUpgrading = false
                    }

                    override fun success() {
                        LogUtil.error("UpgradeViewModel", "success 206\t: ")
                        angle.set("100%")
                        isUpgrading = false
                        // upgradeOver runs after 500 ms with checksum + 1; for bytes FF and 01 the
                        // checksum is 256, so 257 is sent.
                        delay({
                            repository.upgradeOver(currentDevice, checksum + 1)
                        }, 500)
                    }
                })
            } else {
                buttonText.set(application.getString(R.string.Cancel))
                resAnim.set(com.dorbero.airplane.R.anim.black)
                hint.set(application.getString(R.string._fm_update_failed))
                angle.set(application.getString(R.string.device_offline))
            }
        }
    }

    fun initView() {
        angle.set("")
        hint.set("")
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        unRegisterNotify()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        registerNotify()
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        // Only notification 7 is handled, and it branches on currentDevice.upgradeStatu when the
        // device has connectState 3.
        if (notifyId == 7) {
            if (currentDevice.device != null && currentDevice.device.connectState == 3) {
                if (currentDevice.upgradeStatu == 0) {
                    // Status 0 asks the device to prepare and relies on a later notification
                    // carrying the next status.
                    sendPraper()
                    buttonText.set(application.getString(R.string.Cancel))
                    resAnim.set(com.dorbero.airplane.R.anim.black)
                } else if (currentDevice.upgradeStatu == 1) {
                    isUp = true
                    initView()
                    statu.set(1)
                    // statu is already 1 here, but without downloaded bytes only a failure toast
                    // is shown.
                    if (upData == null) {
                        toast(application.resources.getString(R.string._fm_update_failed))
                        return
                    }
                    hint.set(application.getString(R.string._fm_update_updating))
                    buttonText.set(application.getString(R.string.Cancel))
                    resAnim.set(com.dorbero.airplane.R.anim.rotate)
                    dismissProgress()
                    // Removing the pending message first means repeated status 1 notifications
                    // queue at most one transfer.
                    upHandler.removeMessages(0)
                    upHandler.sendEmptyMessageDelayed(0, 3000)
                } else if (currentDevice.upgradeStatu == 2) {
                    statu.set(2)
                    // Stores on the device the version that prepare received.
                    currentDevice.setVersion(newVersion)
                    hint.set(application.getString(R.string._fm_update_completed))
                    buttonText.set(application.getString(R.string.finish))
                    resAnim.set(com.dorbero.airplane.R.anim.black)
                } else if (currentDevice.upgradeStatu == 3) {
                    showFail()
                    resAnim.set(com.dorbero.airplane.R.anim.black)
                }
            } else {
                buttonText.set(application.getString(R.string.Cancel))
                resAnim.set(com.dorbero.airplane.R.anim.black)
                hint.set(application.getString(R.string._fm_update_failed))
                angle.set(application.getString(R.string.device_offline))
            }
        }
    }

    private fun sendCancel() {
        // Like sendPraper, this skips devices whose mac is empty.
        if (currentDevice != null && !TextUtils.isEmpty(currentDevice.mac)) {
            repository.upgradeCancel(currentDevice)
        }
    }

    private fun sendPraper() {
        if (currentDevice != null && !TextUtils.isEmpty(currentDevice.mac)) {
            repository.upgradePrepare(currentDevice)
        }
    }

    private fun downFile(url: String) {
        BleUtil.getInstance().download(url, object : NetUtil.OnDownloadListener {
            override fun onDownloadSuccess(datas: ByteArray?) {
                LogUtil.error("UpgradeViewModel", "onDownloadSuccess 231\t: ")
                // The target version comes from the device, not from the downloaded bytes.
                prepare(datas, currentDevice.getNewVersion())
            }

            override fun onDownloading(progress: Int) {
                LogUtil.error("UpgradeViewModel", "onDownloading 220\t: " + progress)
            }

            override fun onDownloadFailed() {
                LogUtil.error("UpgradeViewModel", "onDownloadFailed 224\t: ")
                showFail()
            }
        })
    }

    /**
     * Failure path shared by download and transfer errors. It leaves resAnim alone, so some
     * callers set it themselves.
     */
    internal fun showFail() {
        dismissProgress()
        statu.set(3)
        hint.set(application.getString(R.string._fm_update_failed))
        buttonText.set(application.getString(R.string.Cancel))
    }

    /**
     * Loads upgrade bytes from an app asset instead of the network and prepares them with the
     * fixed version 0.02f.
     */
    private fun getUpgradeDataFromAssets(fileName: String) {
        BleUtil.getInstance().decodeAssets(application, fileName, object : NetUtil.OnDownloadListener {

            override fun onDownloadSuccess(datas: ByteArray?) {
                LogUtil.error("UpgradeViewModel", "onDownloadSuccess 228\t: " + datas!!.size)
                prepare(datas, 0.02f)
            }

            override fun onDownloading(progress: Int) {
            }

            override fun onDownloadFailed() {
                LogUtil.error("UpgradeViewModel", "onDownloadFailed 226\t: ???")
                statu.set(3)
                hint.set(application.getString(R.string._fm_update_failed))
                buttonText.set(application.getString(R.string.Cancel))
            }
        })
    }

    /**
     * Resets checksum before summing, so calling it again does not add to an old total; a null
     * array fails at the !! before anything is summed.
     */
    private fun prepare(byteArray: ByteArray?, version: Float) {
        upData = byteArray
        newVersion = version
        checksum = 0
        // Sum of all bytes as unsigned values
        checksum += byteArray!!.sumOf { by -> by and 255 }
        LogUtil.error("UpgradeViewModel", "prepare 275\t: $checksum")
        // Once the data is stored, tells the device to cancel when it has a mac.
        sendCancel()
    }

    companion object {
        private const val DEBUG_UPGRADE_PASSWORD = "2026"
    }

}
