/*
 * Drives a firmware upgrade screen for the current device: it downloads the image from the
 * device's verUrl, then steps through a handshake with the device using repository calls and the
 * notifications delivered to call. The handshake goes from cancel, to prepare once the device
 * reports status 0, to the data transfer once it reports status 1, and ends with upgradeOver and a
 * rescan after success. upData, checksum, newVersion and the isPrepareSent, isCancelUpdate and
 * isUpgrading flags carry state between these steps, and the observable fields feed the bound
 * layout. In debug builds a password dialog must be answered before the download starts.
 */
package com.dorbero.temp.model.upgrade

import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.dorbero.temp.R
import com.dorbero.temp.bean.Device
import com.dorbero.temp.utils.StaticUtils
import com.dorbero.temp.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.UpgradeListener
import com.lorririx.ble.version.NetUtil
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.RGAppManager

class UpgradeViewModel : ToolbarViewModel() {
    /**
     * Copied from the device in prepare; upgradeOver is sent with this value plus one.
     */
    internal var checksum = 0
    /**
     * Once true, status notifications (id 2) return early in call, so a cancelled session cannot
     * move on to prepare or transfer.
     */
    var isCancelUpdate: Boolean = false
    var currentDevice: Device? = repository.curDevice
    /**
     * Set when the device enters the transfer state and cleared only by the cancel path.
     */
    var isUp: Boolean = false
    /**
     * Image bytes from the download; while null, a status 1 notification only shows a failure
     * toast.
     */
    var upData: ByteArray? = null
    /**
     * Version written onto the device object when status 2 reports completion.
     */
    private var newVersion: Float = 0f
    /**
     * True while the handler's transfer runs; initData checks it, so re-entering mid-transfer only
     * restarts the spinner instead of resetting and downloading again.
     */
    var isUpgrading: Boolean = false

    var resDraw: ObservableInt = ObservableInt(com.lorririx.library.R.drawable.img_circle)
    var resAnim: ObservableInt = ObservableInt(R.anim.black)
    var statu: ObservableInt = ObservableInt(0) // 0 准备 1 升级中 2 升级完成 3 升级失败
    val angle = ObservableField("")
    val hint = ObservableField("")
    val buttonText = ObservableField("")
    /**
     * Fired in debug builds instead of starting the download; the view answers through
     * onUpgradePasswordInput or onUpgradePasswordCancelled.
     */
    val showUpgradePasswordDialog = SingleLiveData<Void>()
    val upgradePasswordError = SingleLiveData<Void>()
    var repeatCommand: BindingCommand<Void> = BindingCommand(BindingAction {
    })
    var cancelCommand: BindingCommand<Void> = BindingCommand(BindingAction { this.leftIconOnClick() })
    val gson: Gson = Gson()

    override fun initData() {
        super.initData()
        registerNotify()
        if (isUpgrading) {
            resAnim.set(R.anim.rotate)
        } else {
            // Fresh session: clears old image bytes and status and rereads the repository's
            // current device.
            upData = null
            initView()
            statu.set(0)
            currentDevice = repository.curDevice
            if (RGAppManager.isDebug()) {
                showUpgradePasswordDialog.call()
            } else {
                startUpgradeProcess()
            }
        }
    }

    /**
     * currentDevice must be non-null here, because its verUrl is read directly.
     */
    private fun startUpgradeProcess() {
        showProgress()
        val verUrl = currentDevice!!.verUrl
        downFile(verUrl)
    }

    /**
     * Starts the download and returns true only on an exact match; any other input, null included,
     * fires upgradePasswordError and leaves the screen waiting.
     */
    fun onUpgradePasswordInput(password: String?): Boolean {
        if (DEBUG_UPGRADE_PASSWORD == password) {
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
        // Registers for notifications again each time the screen resumes.
        registerNotify()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        unRegisterNotify()
    }

    /**
     * Removing message 0 stops a transfer that is scheduled but not yet started, and
     * isCancelUpdate turns later status notifications into no-ops before the cancel command goes
     * out.
     */
    override fun leftIconOnClick() {
        super.leftIconOnClick()
        isUp = false
        isCancelUpdate = true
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

    /**
     * Repeats every 3000 ms while statu is still 0, so the cancel is resent until a status
     * notification moves the screen out of the ready state.
     */
    // Set once the device has answered and prepare was sent, so the cancel is not sent again.
    private var isPrepareSent = false

    /**
     * Does nothing without a current device. Each retry checks statu and isPrepareSent when it
     * fires, so sending prepare or any move away from statu 0 ends the loop.
     */
    private fun sendCancel() {
        if (currentDevice != null) {
            repository.upgradeCancel(currentDevice!!)
            delay({
                if (statu.get() == 0 && !isPrepareSent) {
                    sendCancel()
                }
            }, 3000L)
        }
    }

    private fun sendPraper() {
        // Set before the device check, so the cancel loop stops even when prepare is skipped
        // because the mac is empty.
        isPrepareSent = true
        if (currentDevice != null && !TextUtils.isEmpty(currentDevice!!.mac)) {
            repository.upgradePrepare(currentDevice!!)
        }
    }

    private fun downFile(url: String) {
        // Progress is only logged; failure shows the failed state, and success passes the bytes
        // and the device's newVersion to prepare.
        BleUtil.getInstance().download(url, object : NetUtil.OnDownloadListener {
            override fun onDownloading(progress: Int) {
                LogUtil.error("UpgradeViewModel", "onDownloading 220\t: $progress")
            }

            override fun onDownloadFailed() {
                LogUtil.error("UpgradeViewModel", "onDownloadFailed 224\t: ")
                showFail()
            }

            override fun onDownloadSuccess(datas: ByteArray?) {
                LogUtil.error("UpgradeViewModel", "onDownloadSuccess 231\t: ")
                prepare(datas, currentDevice!!.newVersion)
            }
        })
    }

    /**
     * Failure state 3: hides the progress indicator and sets the failed hint and cancel button
     * text.
     */
    fun showFail() {
        dismissProgress()
        statu.set(3)
        hint.set(application.getString(com.lorririx.library.R.string.fm_update_failed))
        buttonText.set(application.getString(com.lorririx.library.R.string.Cancel))
    }

    /**
     * Loads the image from a bundled asset instead of the network and passes it to prepare with a
     * fixed version of 1.01.
     */
    private fun getUpgradeDataFromAssets(file: String) {
        BleUtil.getInstance().decodeAssets(getApplication() as Context, file, object : NetUtil.OnDownloadListener {
            override fun onDownloading(progress: Int) {}
            override fun onDownloadFailed() {
                LogUtil.error("UpgradeViewModel", "onDownloadFailed 226\t: ???")
                statu.set(3)
                hint.set(application.getString(com.lorririx.library.R.string.fm_update_failed))
                buttonText.set(application.getString(com.lorririx.library.R.string.Cancel))
            }

            override fun onDownloadSuccess(datas: ByteArray?) {
                LogUtil.error("UpgradeViewModel", "onDownloadSuccess 228\t: " + datas!!.size)
                prepare(datas, 1.01f)
            }
        })
    }

    /**
     * Clears isPrepareSent before sendCancel so the cancel loop runs again for this image; the
     * handshake then continues in call when the device answers.
     */
    private fun prepare(byteArray: ByteArray?, version: Float) {
        upData = byteArray
        newVersion = version
        checksum = 0
        checksum = currentDevice!!.checksum
        LogUtil.error("UpgradeViewModel", "prepare 251\t: $checksum")
        isPrepareSent = false
        sendCancel()
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            // Upgrade-status notification; currentDevice.upgradeStatu selects the step.
            2 -> {
                LogUtil.error("UpgradeViewModel", "call 219\t: " + currentDevice!!.upgradeStatu)
                if (isCancelUpdate) {
                    return
                }
                if (currentDevice!!.upgradeStatu == 0) {
                    // Status 0 means the device is ready after the cancel, so prepare follows.
                    sendPraper()
                    buttonText.set(application.getString(com.lorririx.library.R.string.Cancel))
                    resAnim.set(R.anim.black)
                } else if (currentDevice!!.upgradeStatu == 1) {
                    // 升级中
                    isUp = true
                    initView()
                    statu.set(1)
                    // Without image bytes the transfer cannot start, so only a toast is shown and
                    // statu stays 1.
                    if (upData == null) {
                        runMain {
                            toast(application.resources.getString(com.lorririx.library.R.string.fm_update_failed))
                        }
                        return
                    }
                    hint.set(application.getString(com.lorririx.library.R.string.fm_update_updating))
                    buttonText.set(application.getString(com.lorririx.library.R.string.Cancel))
                    resAnim.set(R.anim.rotate)
                    dismissProgress()
                    // Clearing first means repeated status 1 notifications queue only one
                    // transfer, which starts 3000 ms after the latest one.
                    upHandler.removeMessages(0)
                    upHandler.sendEmptyMessageDelayed(0, 3000L)
                } else if (currentDevice!!.upgradeStatu == 2) {
                    // 升级完成
                    statu.set(2)
                    // Records the new version and clears verUrl on the device object once the
                    // device reports completion.
                    currentDevice!!.version = newVersion
                    currentDevice!!.verUrl = ""
                    hint.set(application.getString(com.lorririx.library.R.string.fm_update_completed))
                    buttonText.set(application.getString(com.lorririx.library.R.string.finish))
                    resAnim.set(R.anim.black)
                } else if (currentDevice!!.upgradeStatu == 3) {
                    showFail()
                    resAnim.set(R.anim.black)
                }
            }
            // Handled on the main thread; clearing isUpgrading lets a later initData start a fresh
            // session.
            35 -> {
                // 升级失败
                runMain {
                    isUpgrading = false
                    showFail()
                    resAnim.set(R.anim.black)
                }
            }
        }
    }

    /**
     * Message 0 sends upData to currentDevice; the listener's callbacks update angle and the
     * upgrading flag.
     */
    private val upHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            LogUtil.error("UpgradeViewModel", "handleMessage 222\t: ")
            isUpgrading = true
            repository.upgrade(currentDevice!!, upData, object : UpgradeListener {
                override fun success() {
                    angle.set("100%")
                    isUpgrading = false
                    // After success, upgradeOver follows 500 ms later with checksum + 1, and a
                    // scan restarts at 5000 ms.
                    delay({
                        repository.upgradeOver(
                            currentDevice,
                            checksum + 1
                        )
                    }, 500L)
                    delay({ repository.startScan(false) }, 5000L)
                }

                override fun upgrading(position: Int, total: Int) {
                    // 更 新 升 级 进 度
                    angle.set(StaticUtils.stringFormat("%.1f", position.toFloat() / total * 100) + "%")
                }

                override fun fail() {
                    showFail()
                    isUpgrading = false
                }
            })
        }
    }

    companion object {
        // Password asked before upgrading in debug builds.
        private const val DEBUG_UPGRADE_PASSWORD = "2026"
    }
}
