/*
 * Runs a device firmware upgrade screen: it fetches the upgrade image, then follows the current
 * device's upgradeStatu to prepare, transfer and finish the upgrade, and shows progress through
 * observable fields the UI binds to. initData registers a property callback on the repository's
 * current device, then either asks for a debug password or starts the download. downFile hands the
 * bytes to prepare, which stores them together with their checksum. When the device reports status
 * 1, upHandler waits three seconds and sends upData through repository.upgrade, updating angle
 * with the percentage; on success it sends upgradeOver with the checksum and restarts scanning.
 * isUpgrading is shared between the handler and initData, so reopening the screen during a
 * transfer only resumes the animation.
 */
package com.dorbero.weigh.model.upgrade

import android.annotation.SuppressLint
import android.app.Application
import android.os.Handler
import android.os.Message
import android.text.TextUtils

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.google.gson.Gson
import com.dorbero.weigh.R
import com.dorbero.weigh.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.UpgradeListener
import com.lorririx.ble.version.NetUtil
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.RGAppManager
import com.lorririx.library.R as LibraryR

class UpgradeViewModel : ToolbarViewModel() {
    var upData: ByteArray? = null
    private var newVersion = 0f

    var currentDevice = repository.currentDevice
    var resDraw = ObservableInt(LibraryR.drawable.img_circle)
    var resAnim = ObservableInt(R.anim.black)
    /**
     * Screen phase: 0 idle, 1 transferring, 2 completed and 3 failed, set by the device callback
     * and by showFail.
     */
    var statu = ObservableInt(0)
    val angle = ObservableField("")
    val hint = ObservableField("")
    val buttonText = ObservableField("")
    val showUpgradePasswordDialog = SingleLiveData<Void?>()
    val upgradePasswordError = SingleLiveData<Void?>()
    var isUp = false
    /**
     * True from the moment the handler starts a transfer until the listener reports success or
     * fail.
     */
    var isUpgrading = false
    /**
     * Sum of the image bytes, each read as unsigned 0 to 255; it is sent to the device with
     * upgradeOver.
     */
    internal var checksum = 0

    // 重试按钮不绑定任何操作
    var repeatCommand: BindingCommand<Void?> = BindingCommand(BindingAction { })
    var cancelCommand: BindingCommand<Void?> = BindingCommand(BindingAction(this::leftIconOnClick))
    private val callback: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                sender: Observable,
                propertyId: Int,
            ) {
                // Only changes with property id 7 are handled, and the branch taken follows
                // currentDevice.upgradeStatu.
                if (propertyId == 7) {
                    if (currentDevice.upgradeStatu == 0) {
                        sendPraper()
                        buttonText.set(getApplication<Application>().getString(LibraryR.string.Cancel))
                        resAnim.set(R.anim.black)
                    } else if (currentDevice.upgradeStatu == 1) {
                        isUp = true
                        initView()
                        statu.set(1)
                        // With no downloaded image, the toast is shown and no transfer is
                        // scheduled, so statu stays at 1.
                        if (upData == null) {
                            toast(getApplication<Application>().resources.getString(LibraryR.string.fm_update_failed))
                            return
                        }
                        hint.set(
                            getApplication<Application>().getString(
                                LibraryR.string.fm_update_updating,
                            ),
                        )
                        buttonText.set(getApplication<Application>().getString(LibraryR.string.Cancel))
                        resAnim.set(R.anim.rotate)
                        dismissProgress()
                        // Removing any pending message first means repeated status-1 notices
                        // schedule one transfer only, 3000 ms after the last notice.
                        upHandler.removeMessages(0)
                        upHandler.sendEmptyMessageDelayed(0, 3000)
                    } else if (currentDevice.upgradeStatu == 2) {
                        statu.set(2)
                        // Recording the new version and clearing verUrl makes the device's stored
                        // state match the finished upgrade.
                        currentDevice.version = newVersion
                        currentDevice.verUrl = ""
                        hint.set(getApplication<Application>().getString(LibraryR.string.fm_update_completed))
                        buttonText.set(getApplication<Application>().getString(LibraryR.string.finish))
                        resAnim.set(R.anim.black)
                    } else if (currentDevice.upgradeStatu == 3) {
                        showFail()
                        resAnim.set(R.anim.black)
                    }
                }
            }
        }
    val gson: Gson = Gson()

    override fun initData() {
        super.initData()
        // If a transfer is already running, the existing callback, data and text are kept and only
        // the rotating animation is restored.
        if (!isUpgrading) {
            upData = null
            initView()
            statu.set(0)
            currentDevice = repository.currentDevice
            // The callback goes on the freshly fetched device, so from here on that device's
            // status changes drive the flow.
            currentDevice.addOnPropertyChangedCallback(callback)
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
        val verUrl = currentDevice.verUrl
        downFile(verUrl)
    }

    fun onUpgradePasswordInput(password: String?): Boolean {
        // Only an exact match starts the download; a null or wrong input fires
        // upgradePasswordError and returns false without downloading.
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

    override fun leftIconOnClick() {
        super.leftIconOnClick()
        // Dropping the pending message keeps a scheduled transfer from starting after the screen
        // is left, and removing the callback before sending the cancel means later status changes
        // no longer update this model.
        upHandler.removeMessages(0)
        isUp = false
        upData = null
        angle.set("")
        hint.set("")
        currentDevice.removeOnPropertyChangedCallback(callback)
        sendCancel()
        finish()
    }

    fun initView() {
        angle.set("")
        hint.set("")
    }

    private fun sendCancel() {
        val device = currentDevice
        // The cancel command is sent only for a device with a non-empty mac; sendPraper applies
        // the same rule to the prepare command.
        if (device != null && !TextUtils.isEmpty(device.mac)) {
            repository.upgradeCancel(currentDevice)
        }
    }

    private fun sendPraper() {
        val device = currentDevice
        if (device != null && !TextUtils.isEmpty(device.mac)) {
            repository.upgradePrepare(currentDevice)
        }
    }

    /**
     * Download progress is only logged; a failure shows the failed state, and a success passes the
     * bytes to prepare together with currentDevice.newVersion.
     */
    private fun downFile(url: String) {
        BleUtil.getInstance().download(
            url,
            object : NetUtil.OnDownloadListener {
                override fun onDownloading(progress: Int) {
                    LogUtil.error("UpgradeViewModel", "onDownloading 220\t: $progress")
                }

                override fun onDownloadFailed() {
                    LogUtil.error("UpgradeViewModel", "onDownloadFailed 224\t: ")
                    showFail()
                }

                override fun onDownloadSuccess(datas: ByteArray?) {
                    LogUtil.error("UpgradeViewModel", "onDownloadSuccess 231\t: ")
                    prepare(datas, currentDevice.newVersion)
                }
            },
        )
    }

    /**
     * Also hides the progress indicator that startUpgradeProcess showed, so the failure text is
     * visible.
     */
    internal fun showFail() {
        dismissProgress()
        statu.set(3)
        hint.set(
            getApplication<Application>().getString(LibraryR.string.fm_update_failed),
        )
        buttonText.set(getApplication<Application>().getString(LibraryR.string.Cancel))
    }

    /**
     * Reads the named asset through the same listener type; on success the data is prepared with
     * the fixed version 1.01.
     */
    private fun getUpgradeDataFromAssets(s: String) {
        BleUtil.getInstance().decodeAssets(
            getApplication<Application>(),
            s,
            object : NetUtil.OnDownloadListener {
                override fun onDownloading(progress: Int) {
                }

                override fun onDownloadFailed() {
                    LogUtil.error("UpgradeViewModel", "onDownloadFailed 226\t: ???")
                    statu.set(3)
                    hint.set(
                        getApplication<Application>().getString(LibraryR.string.fm_update_failed),
                    )
                    buttonText.set(getApplication<Application>().getString(LibraryR.string.Cancel))
                }

                override fun onDownloadSuccess(datas: ByteArray?) {
                    LogUtil.error("UpgradeViewModel", "onDownloadSuccess 228\t: " + datas!!.size)
                    prepare(datas, 1.01f)
                }
            },
        )
    }

    private fun prepare(
        byteArray: ByteArray?,
        version: Float,
    ) {
        upData = byteArray
        newVersion = version
        checksum = 0
        // Example: bytes 0xFF and 0x01 are read as -1 and 1, the mask turns them into 255 and 1,
        // and the total is 256. A null array throws here, after upData has already been set to
        // null.
        for (b in byteArray!!) {
            checksum += b.toInt() and 255
        }
        LogUtil.error("UpgradeViewModel", "prepare 251\t: $checksum")
        sendCancel()
    }

    @SuppressLint("HandlerLeak")
    private val upHandler: Handler =
        object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                LogUtil.error("UpgradeViewModel", "handleMessage 222\t: ")
                isUpgrading = true
                repository.upgrade(currentDevice, upData, object : UpgradeListener {
                    override fun upgrading(
                        position: Int,
                        percent: Int,
                    ) {
                        // The percent argument is used as the total here, so position 50 with
                        // percent 200 gives 0.25, shown as 25.0%.
                        val fraction: Float = position.toFloat() / percent.toFloat()
                        val progress: Float = fraction * 100
                        angle.set(AppUtil.stringFormat("%.1f", progress) + "%")
                    }

                    override fun success() {
                        angle.set("100%")
                        isUpgrading = false
                        // upgradeOver goes out with the checksum 500 ms after success, and
                        // scanning restarts 5000 ms after success; both delays count from the same
                        // moment.
                        delay({ repository.upgradeOver(currentDevice, checksum) }, 500)
                        delay({ repository.startScan(false) }, 5000)
                    }

                    override fun fail() {
                        showFail()
                        // Clearing the flag lets the next initData begin a fresh attempt instead
                        // of only resuming the animation.
                        isUpgrading = false
                    }
                })
            }
        }

    /**
     * Compared only in onUpgradePasswordInput, which runs after the dialog that initData shows.
     */
    companion object {
        /** 调试升级认证口令，仅在 [RGAppManager.isDebug] 时要求输入。 */
        private const val DEBUG_UPGRADE_PASSWORD = "2026"
    }
}
