/*
 * Drives a device firmware upgrade as a status-driven sequence. After startup (in debug builds,
 * only once the password dialog accepts), it downloads the image from the device's verUrl and
 * keeps it with the device checksum in prepare. It then sends cancel until the device responds.
 * Notifications with id 7 reach call(), which acts on upgradeStatu: 0 sends the prepare request, 1
 * schedules upHandler to send upData, 2 records completion and 3 shows failure.
 */
package com.dorbero.gps.model.upgrade

import android.app.Application
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.dorbero.gps.bean.Device
import com.dorbero.gps.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.UpgradeListener
import com.lorririx.ble.version.NetUtil
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.RGAppManager

open class UpgradeViewModel : ToolbarViewModel() {
    companion object {
        /**
         * Compared with the text from the debug-only password dialog; any other input raises
         * upgradePasswordError.
         */
        private const val DEBUG_UPGRADE_PASSWORD = "2026"
    }

    var isUpgrading = false //是否正在升级中
    var repeatCommand: BindingCommand<Void> = BindingCommand {}
    var cancelCommand: BindingCommand<Void> = BindingCommand { leftIconOnClick() }
    val gson = Gson()
    var isUp = false
    var resDraw = ObservableInt(R.drawable.img_circle)
    var resAnim = ObservableInt(com.dorbero.gps.R.anim.black)
    /**
     * Screen state set by this class: 0 while waiting for the device, 1 while sending, 2 when
     * finished and 3 on failure; sendCancel keeps retrying only while it is 0.
     */
    var statu = ObservableInt(0)
    val angle = ObservableField<String>("")
    val hint = ObservableField<String>("")
    val buttonText = ObservableField<String>("")
    val showUpgradePasswordDialog = SingleLiveData<Void>()
    val upgradePasswordError = SingleLiveData<Void>()
    var upData: ByteArray? = null
    internal var checksum = 0 //版本的校验和
    private var newVersion = 0f
    /**
     * Read at construction and read again in initData; the many !! uses below assume it is
     * non-null once an upgrade starts.
     */
    var currentDevice: Device? = repository.curDevice
    override fun initData() {
        super.initData()
        registerNotify()
        // On re-entry during a running transfer, the reset and download are skipped and only the
        // rotating animation is restored.
        if (!isUpgrading) {

            upData = null
            initView()
            statu.set(0)
            currentDevice = repository.curDevice
            if (RGAppManager.isDebug()) {
                showUpgradePasswordDialog.call()
            } else {
                startUpgradeProcess()
            }
        } else {
            resAnim.set(com.dorbero.gps.R.anim.rotate)
        }
    }

    private fun startUpgradeProcess() {
        showProgress()
        val url: String = currentDevice!!.verUrl
        downFile(url)
    }

    /**
     * Returns true and starts the download only on an exact match; otherwise it fires
     * upgradePasswordError and returns false, leaving the dialog to the caller.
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
        registerNotify()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        unRegisterNotify()
    }

    override fun leftIconOnClick() {
        super.leftIconOnClick()
        // Drops a pending delayed send so no data goes out after the user leaves, then tells the
        // device to cancel.
        upHandler.removeMessages(0)
        isUp = false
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
     * Re-sends the cancel every 3000 ms for as long as statu stays 0, so any status change from
     * call() or showFail ends the loop.
     */
    private fun sendCancel() {
        if (currentDevice != null) {
            repository.upgradeCancel(currentDevice)
            delay({
                if (statu.get() == 0) {
                    sendCancel()
                }
            }, 3000)
        }
    }

    private fun sendPraper() {
        if (currentDevice != null && !TextUtils.isEmpty(currentDevice!!.mac)) {
            repository.upgradePrepare(currentDevice)
        }
    }


    private fun downFile(url: String) {
        // On success the bytes and the device's newVersion go to prepare; on failure the screen
        // switches to the failed state.
        BleUtil.getInstance().download(url, object : NetUtil.OnDownloadListener {
            override fun onDownloadSuccess(datas: ByteArray?) {
                LogUtil.error("UpgradeViewModel", "onDownloadSuccess 231\t: ")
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

    internal fun showFail() {
        dismissProgress()
        statu.set(3)
        hint.set(application.getString(R.string.fm_update_failed))
        buttonText.set(application.getString(R.string.Cancel))
    }

    private fun getUpgradeDataFromAssets(folderFile: String) {
        BleUtil.getInstance().decodeAssets(getApplication(), folderFile, object : NetUtil.OnDownloadListener {
            override fun onDownloadSuccess(bytes: ByteArray?) {
                LogUtil.error("UpgradeViewModel", "onDownloadSuccess 228\t: " + bytes!!.size)
                val version = 1.01f
                prepare(bytes, version)
            }

            override fun onDownloadFailed() {
                LogUtil.error("UpgradeViewModel", "onDownloadFailed 226\t: ???")
                statu.set(3)
                hint.set(getApplication<Application>().getString(R.string.fm_update_failed))
                buttonText.set(getApplication<Application>().getString(R.string.Cancel))
            }

            override fun onDownloading(i: Int) {}
        })
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        // Only notification 7 is handled here, and upgradeStatu on currentDevice picks the step.
        if (notifyId == 7) {
            LogUtil.error("UpgradeViewModel", "call 219\t: " + currentDevice!!.upgradeStatu)
            //准备升级
            if (currentDevice!!.upgradeStatu == 0) {
                sendPraper()
                buttonText.set(getApplication<Application>().getString(R.string.Cancel))
                resAnim.set(com.dorbero.gps.R.anim.black)

                //升级通道已经准备好，延时发送升级数据
            } else if (currentDevice!!.upgradeStatu == 1) {
                isUp = true
                initView()
                statu.set(1)
                // If the download never filled upData, a failure toast is shown and no send is
                // scheduled, leaving statu at 1.
                if (upData == null) {
                    runMain {
                        toast(getApplication<Application>().resources.getString(R.string.fm_update_failed))
                    }
                    return
                }
                hint.set(getApplication<Application>().getString(R.string.fm_update_updating))
                buttonText.set(getApplication<Application>().getString(R.string.Cancel))
                resAnim.set(com.dorbero.gps.R.anim.rotate)
                dismissProgress()
                // Clearing message 0 first means repeated status-1 notifications leave just one
                // pending send, which fires 3000 ms later.
                upHandler.removeMessages(0)
                upHandler.sendEmptyMessageDelayed(0, 3000)

                //升级完成
            } else if (currentDevice!!.upgradeStatu == 2) {
                statu.set(2) //升级结束了
                // The stored version becomes the one given to prepare, and verUrl is cleared.
                currentDevice!!.version = newVersion
                currentDevice!!.verUrl = ""
                hint.set(application.getString(R.string.fm_update_completed))
                buttonText.set(application.getString(R.string.finish))
                resAnim.set(com.dorbero.gps.R.anim.black)
            } else if (currentDevice!!.upgradeStatu == 3) { //升级返回了失败，不能发送更新数据，只能报错了
                showFail()
                resAnim.set(com.dorbero.gps.R.anim.black)
            }
        }
    }

    private fun prepare(byteArray: ByteArray?, version: Float) {
        upData = byteArray
        newVersion = version
        // The checksum is taken from the device at this point; upHandler later reports checksum +
        // 1 to upgradeOver, for example 41 when the device gave 40.
        checksum = 0
        checksum = currentDevice!!.checksum
        LogUtil.error("UpgradeViewModel", "prepare 251\t: $checksum")
        sendCancel() //先取消之前所有的状态，然后再发送准备请求
    }

    /**
     * Built with the no-argument Handler constructor, so message 0 is handled on the looper of the
     * thread that creates this view model.
     */
    private val upHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            LogUtil.error("UpgradeViewModel", "handleMessage 222\t: ")
            // Set before the transfer so that a later initData does not reset or re-download;
            // success and fail both clear it.
            isUpgrading = true
            repository.upgrade(
                currentDevice, upData,
                object : UpgradeListener {
                    override fun success() {
                        angle.set("100%")

                        isUpgrading = false
                        // After success, upgradeOver follows 500 ms later and scanning restarts
                        // after 5 seconds.
                        delay({
                            repository.upgradeOver(currentDevice, checksum + 1)
                        }, 500)
                        delay({repository.startScan(false)}, 5 * 1000)//delay 5秒
                    }

                    override fun upgrading(surplus: Int, total: Int) {
                        // Percentage of surplus over total to one decimal; for example, surplus 50
                        // of total 200 gives 25.0%.
                        angle.set(AppUtil.stringFormat("%.1f", surplus.toFloat() / total * 100) + "%")
                    }

                    override fun fail() {
                        showFail()
                        isUpgrading = false
                    }
                })
        }
    }
}
