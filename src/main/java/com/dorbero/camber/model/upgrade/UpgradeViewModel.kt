/*
 * Drives an upgrade of the repository's current device and exposes its progress as observable
 * fields for the layout. initData either asks the activity for a password, when
 * RGAppManager.isDebug() is true, or downloads straight from the device's verUrl. prepare then
 * stores the bytes, sums them into checksum and sends a cancel. After that, only notifications
 * with id 7 move the flow on, according to the device's upgradeStatu: send prepare, schedule the
 * transfer on upHandler three seconds later, record completion, or show failure. isUpgrading keeps
 * initData from restarting a running transfer, and isFinished stops notifications from driving the
 * flow after the screen stops or is left.
 */
package com.dorbero.camber.model.upgrade

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner

import com.google.gson.Gson
import com.dorbero.camber.bean.Device
import com.dorbero.camber.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.UpgradeListener
import com.lorririx.ble.version.NetUtil
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.RGAppManager

class UpgradeViewModel : ToolbarViewModel() {
    /**
     * This is the sum of every byte of upData read as unsigned 0..255, and prepare resets it.
     * upgradeOver receives the sum plus one: bytes 0xFF, 0x01 give 256, so 257 is sent. The Int
     * overflows only for images of about 8.4 million 0xFF bytes or more.
     */
    @JvmField
	var checksum: Int = 0
    /**
     * onStop and leftIconOnClick set this, and onResume clears it. While it is true, notification
     * 7 is ignored after its offline check.
     */
    private var isFinished = false
    var isUp: Boolean = false

    /**
     * It is read at construction and again on each fresh initData. Most methods dereference it
     * with !!, so it must be non-null whenever those methods run.
     */
    var currentDevice: Device?

    var upData: ByteArray? = null

    /**
     * This is true from the moment upHandler starts repository.upgrade until fail or success.
     * While it is true, initData only restarts the rotation and keeps upData.
     */
    var isUpgrading: Boolean = false
    /**
     * This holds the version of the downloaded image, which is copied into currentDevice.version
     * when upgradeStatu reaches 2.
     */
    private var newVersion = 0f
    var resDraw: ObservableInt = ObservableInt(R.drawable.img_circle)
    var resAnim: ObservableInt = ObservableInt(com.dorbero.camber.R.anim.black)
    /**
     * The layout shows the stage from this value: 0 after initData, 1 while transferring, 2 on
     * completion, and 3 on failure through showFail or the asset path.
     */
    var statu: ObservableInt = ObservableInt(0)
    /**
     * This is the centre text: a percentage during transfer, "100%" on success, or the offline
     * message.
     */
    val angle: ObservableField<String> = ObservableField("")
    val hint: ObservableField<String> = ObservableField("")
    val buttonText: ObservableField<String> = ObservableField("")
    val showUpgradePasswordDialog = SingleLiveData<Void>()
    val upgradePasswordError = SingleLiveData<Void>()

    /**
     * Retry reruns initData. While a transfer runs, that rerun only switches the animation to
     * rotate.
     */
    var repeatCommand: BindingCommand<Void?> = BindingCommand(BindingAction { this.initData() }
    )

    var cancelCommand: BindingCommand<Void?> = BindingCommand<Void?>(BindingAction { this.leftIconOnClick() }
    )

    val gson: Gson = Gson()
    /**
     * Message 0 arrives here three seconds after upgradeStatu 1. The connection is checked again,
     * and repository.upgrade starts only if connectState still equals 3.
     */
    var upHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            LogUtil.error("UpgradeViewModel", "handleMessage 222\t: ")
            if (currentDevice!!.device != null && currentDevice!!.device.connectState == 3) {
                isUpgrading = true
                repository.upgrade(
                    currentDevice, upData,
                    object : UpgradeListener {
                        override fun fail() {
                            LogUtil.error("UpgradeViewModel", "fail 191\t: ")
                            showFail()
                            isUpgrading = false
                        }


                        // The text is position divided by percent, times 100, to one decimal:
                        // position 50 with percent 200 shows "25.0%".
                        override fun upgrading(position: Int, percent: Int) {
                            angle.set(AppUtil.stringFormat("%.1f", position.toFloat() / percent * 100) + "%")
                        }

                        override fun success() {
                            LogUtil.error(
                                "UpgradeViewModel",
                                "success 206\t:    checksum：$checksum"
                            )
                            angle.set("100%")
                            isUpgrading = false
                            // upgradeOver goes out one second after success and carries checksum +
                            // 1.
                            delay(
                                { repository.upgradeOver(this@UpgradeViewModel.currentDevice, checksum + 1) },
                                1000
                            )
                        }
                    })
            } else {
                // If the device is no longer in connectState 3, the screen shows the offline
                // failure and no transfer starts.
                buttonText.set(application.getString(R.string.Cancel))
                resAnim.set(com.dorbero.camber.R.anim.black)
                hint.set(application.getString(R.string._fm_update_failed))
                angle.set(application.getString(R.string.device_offline))
            }
        }
    }

    init {
        currentDevice = this.repository.currentDevice
    }

    override fun initData() {
        super.initData()
        // A retry during a transfer must not clear upData or start a second download.
        if (!this.isUpgrading) {
            this.upData = null
            this.initView()
            this.statu.set(0)
            this.currentDevice = this.repository.currentDevice

            // In debug mode, show password dialog before starting upgrade
            if (RGAppManager.isDebug()) {
                // From here the download starts only once onUpgradePasswordInput accepts an entry.
                showUpgradePasswordDialog.call()
            } else {
                startUpgradeProcess()
            }
        } else {
            resAnim.set(com.dorbero.camber.R.anim.rotate)
        }
    }

    /**
     * The download result reaches either prepare or showFail.
     */
    private fun startUpgradeProcess() {
        showProgress()
        val url: String = this.currentDevice!!.verUrl
        this.downFile(url)
    }

    /**
     * It starts the download and returns true only on an exact match with DEBUG_UPGRADE_PASSWORD.
     * A null or wrong entry fires upgradePasswordError and returns false, so the dialog stays
     * open.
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

    /**
     * Cancelling the password dialog closes the screen without downloading.
     */
    fun onUpgradePasswordCancelled() {
        finish()
    }

    /**
     * Leaving the screen clears progress, drops a pending delayed transfer, asks the device to
     * cancel, then finishes. isFinished makes later notifications return early.
     */
    override fun leftIconOnClick() {
        super.leftIconOnClick()
        isFinished = true
        isUp = false
        upData = null
        angle.set("")
        hint.set("")
        upHandler.removeMessages(0)
        sendCancel()
        finish()
    }


    fun initView() {
        angle.set("")
        hint.set("")
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Log.e("UpgradeViewModel", "onCreate")
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Log.e("UpgradeViewModel", "onStop")
        isFinished = true
        // Notifications are received only between onResume and onStop.
        unRegisterNotify()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Log.e("UpgradeViewModel", "onResume")
        registerNotify()
        isFinished = false
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        if (notifyId == 7) {
            // The offline check runs before the isFinished check, so it updates the UI even after
            // leaving.
            if (currentDevice!!.device == null || currentDevice!!.device.connectState != 3) {
                buttonText.set(application.getString(R.string.Cancel))
                resAnim.set(com.dorbero.camber.R.anim.black)
                hint.set(application.getString(R.string._fm_update_failed))
                angle.set(application.getString(R.string.device_offline))
                return
            }
            if (isFinished) {
                return
            }
            if (currentDevice!!.upgradeStatu == 0) {
                // In status 0 the screen asks the device to prepare. The next status decides
                // whether a transfer is scheduled.
                this.sendPraper()
                buttonText.set(application.getString(R.string.Cancel))
                resAnim.set(com.dorbero.camber.R.anim.black)
            } else if (currentDevice!!.upgradeStatu == 1) {
                isUp = true
                initView()
                statu.set(1)
                // upData is null when no download has finished or leftIconOnClick has cleared it.
                // Only a toast is shown in that case, and nothing is scheduled.
                if (upData == null) {
                    runMain { this.toast(application.resources.getString(R.string._fm_update_failed)) }
                    return
                }
                hint.set(application.getString(R.string._fm_update_updating))
                buttonText.set(application.getString(R.string.Cancel))
                resAnim.set(com.dorbero.camber.R.anim.rotate)
                dismissProgress()
                // Removing any queued message first means a repeated status-1 notification
                // schedules one transfer, not two.
                upHandler.removeMessages(0)
                upHandler.sendEmptyMessageDelayed(0, 3000)
            } else if (currentDevice!!.upgradeStatu == 2) {
                statu.set(2)
                currentDevice!!.version = newVersion
                hint.set(application.getString(R.string._fm_update_completed))
                buttonText.set(application.getString(R.string.finish))
                resAnim.set(com.dorbero.camber.R.anim.black)
            } else if (currentDevice!!.upgradeStatu == 3) {
                showFail()
                resAnim.set(com.dorbero.camber.R.anim.black)
            }
        }
    }

    private fun sendCancel() {
        val device = currentDevice
        // Nothing is sent without a device or with an empty mac, which also applies to sendPraper.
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


    private fun downFile(url: String) {
        BleUtil.getInstance().download(url, object : NetUtil.OnDownloadListener {
            override fun onDownloadSuccess(datas: ByteArray) {
                LogUtil.error(
                    "UpgradeViewModel",
                    "onDownloadSuccess 231\t:   datas:" + datas.size
                )
                // The version recorded is the device's newVersion, and it is applied to the device
                // only at upgradeStatu 2.
                prepare(datas, currentDevice!!.newVersion)
            }

            override fun onDownloading(progress: Int) {
                LogUtil.error("UpgradeViewModel", "onDownloading 220\t: $progress")
            }

            override fun onDownloadFailed() {
                LogUtil.error("UpgradeViewModel", "onDownloadFailed 224\t: ")
                showFail()
            }
        })
    }


    fun showFail() {
        dismissProgress()
        statu.set(3)
        hint.set(application.getString(R.string._fm_update_failed))
        buttonText.set(application.getString(R.string.Cancel))
    }

    private fun getUpgradeDataFromAssets(s: String) {
        BleUtil.getInstance().decodeAssets(
            application,
            s,
            object : NetUtil.OnDownloadListener {
                override fun onDownloadSuccess(datas: ByteArray) {
                    LogUtil.error("UpgradeViewModel", "onDownloadSuccess 228\t: " + datas.size)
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
     * prepare stores the image and its checksum and then sends a cancel. The flow continues only
     * through call(7): status 0 sends prepare, and status 1 schedules the transfer using upData.
     */
    private fun prepare(byteArray: ByteArray, version: Float) {
        upData = byteArray
        newVersion = version
        checksum = 0
        for (b in byteArray) {
            // Masking with 0xFF reads the byte as unsigned, so byte -1 adds 255 and never
            // subtracts.
            checksum += b.toInt() and 0xFF
        }
        LogUtil.error("UpgradeViewModel", "prepare 275\t: $checksum")
        sendCancel()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        sendCancel()
        // Clearing the handler ensures a transfer scheduled three seconds ahead cannot start after
        // destruction.
        upHandler.removeCallbacksAndMessages(null)
        super.onDestroy(owner)
    }


    companion object {
        /**
         * onUpgradePasswordInput compares entries against this value by exact string equality.
         */
        private const val DEBUG_UPGRADE_PASSWORD = "2026"
    }
}
