/*
 * Runs a firmware update screen. It first gets the firmware bytes from one of three sources: a
 * fixed fake array, an asset file, or a download from the repository's version URL. It then
 * computes a checksum and runs a cancel/prepare handshake with the device before streaming the
 * data. Device replies arrive through call() with id 5017 and are dispatched on
 * repository.upgradeStatu(). The observable fields statu, hint, angle, progress, buttonText and
 * resAnim reflect each stage for data binding. The flags isCancelUpdate, isPrepareSent and
 * isUpgrading are shared by the notification handler, the delayed cancel resends and the upHandler
 * message, and in debug builds nothing starts until the password dialog succeeds.
 */
package com.dorbero.motoviz.model.upgrade

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.motoviz.config.Constants
import com.dorbero.motoviz.data.Repository
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.UpgradeListener
import com.lorririx.ble.version.NetUtil
import com.lorririx.library.R
import com.lorririx.library.base.BaseViewModel
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.RGAppManager

class UpgradeViewModel : BaseViewModel<Repository>() {

    /**
     * 进度
     */
    val progress = ObservableInt(0)

    /**
     * 状态:0:准备中
     * 1:升级准备完成，可以升级
     * 2:升级成功
     * 3:升级准备失败，升级失败
     * 4:升级失败，需提示重新升级
     */
    val statu = ObservableInt(0)

    /**
     * 是否有固件：
     * false :无，不可升级
     * true :有，可升级
     */
    val isFwDownloadeSuccess = ObservableBoolean(false)

    var resDraw = ObservableInt(R.drawable.img_circle)
    /**
     * Switched to rotate while the transfer is pending or running, and back to black on failure,
     * retry or completion.
     */
    var resAnim = ObservableInt(com.dorbero.motoviz.R.anim.black)

    /**
     * 进度角度
     */
    val angle = ObservableField("")

    /**
     * 提示信息
     */
    val hint = ObservableField("")
    /**
     * Set to Cancel during prepare, transfer and failure, and to finish once the device reports
     * success.
     */
    val buttonText = ObservableField("")

    /** Debug 固件升级前的密码弹窗，密码正确后才开始下载 */
    val showUpgradePasswordDialog = SingleLiveData<Void>()

    /** Debug 固件升级密码错误 */
    val upgradePasswordError = SingleLiveData<Void>()

    /**
     * A match starts the same preparation that release builds start directly from initData. The
     * returned Boolean tells the caller which branch ran.
     */
    fun onUpgradePasswordInput(password: String): Boolean {
        return if (password == DEBUG_UPGRADE_PASSWORD) {
            // 密码正确后才开始下载/准备升级。
            startUpgradeProcess()
            true
        } else {
            // 密码错误只提示重试，不关闭 Upgrade 页面。
            upgradePasswordError.call()
            false
        }
    }

    fun onUpgradePasswordCancelled() {
        // 用户取消输入，直接关闭 Upgrade 页。
        finish()
    }

    /**
     * 固件版本更新
     */
    private var newVersion = 0f

    /**
     * 是否取消升级
     */
    private var isCancelUpdate = false

    /**
     * 设备已应答并已发送准备指令，停止重发取消指令
     */
    private var isPrepareSent = false

    /**
     * 固件数据
     */
    private var upData: ByteArray? = null

    /**
     * 固件数据校验值
     */
    var checksum = 0

    /**
     * 是否正在升级
     */
    var isUpgrading = false
    val backClick = BindingCommand<Void> {
        //返回上一页
        onBack()
    }
    val cancelCommand = BindingCommand<Void> {
        onBack()
    }
    /**
     * Clears both flags so initData skips its isUpgrading early return and call() stops ignoring
     * notifications. It then restarts from fetching firmware, or from the password dialog in debug
     * builds.
     */
    val repeatCommand = BindingCommand<Void> {

        isCancelUpdate = false
        isUpgrading = false
        initData()
    }

    override fun call(notifyId: Int) {
        when (notifyId) {
            5017 -> {
                //升级广播接收
                if (isCancelUpdate) //取消升级了
                    return
                // Fake mode skips the connection check so the whole flow can run without a device.
                if (!repository.isFake() && !repository.isConnected()) {
                    //连接已经断开
                    showRetry()
                    //连接已经断开
                    angle.set(getApplication<Application>().getString(R.string.device_offline))
                    return
                }
                when (repository.upgradeStatu()) {
                    // The device answered the cancel handshake. sendPrepare sets isPrepareSent,
                    // which ends the cancel resend loop that prepare() started.
                    0 -> {
                        //进入准备阶段
                        sendPrepare()
                        buttonText.set(
                            getApplication<Application>().getString(
                                R.string.Cancel
                            )
                        )
                    }
                    1 -> {
                        //准备成功，发送升级指令
                        initView()
                        statu.set(1)
                        isFwDownloadeSuccess.set(true)
                        // A status-1 reply can arrive before firmware is loaded, because initData
                        // clears upData. In that case only a toast is shown and no transfer is
                        // scheduled.
                        if (upData == null) {
                            //升级文件不存在
                            runMain {
                                toast(getApplication<Application>().getString(R.string.fm_update_failed))
                            }
                            return
                        }
                        hint.set(getApplication<Application>().getString(R.string.fm_update_updating))
                        buttonText.set(
                            getApplication<Application>().getString(
                                R.string.Cancel
                            )
                        )
                        resAnim.set(com.dorbero.motoviz.R.anim.rotate)
                        dismissProgress()
                        // Removing any pending message first means repeated status-1 replies start
                        // only one transfer, 3000 ms later (300 ms in fake mode).
                        upHandler.removeMessages(0)
                        upHandler.sendEmptyMessageDelayed(
                            0,
                            if (repository.isFake()) 300L else 3000L
                        )
                    }
                    3 -> {
                        //准备失败 - 设备返回的是失败
                        showFail()
                    }
                    2 -> {
                        //升级成功
                        statu.set(2)
                        isFwDownloadeSuccess.set(true)
                        // Clearing the URL means a later startUpgradeProcess outside fake or force
                        // mode reaches the else branch and fails instead of downloading again.
                        repository.setVerUrl("")
                        hint.set(
                            getApplication<Application>().getString(
                                R.string.fm_update_completed
                            )
                        )
                        buttonText.set(getApplication<Application>().getString(R.string.finish))
                        resAnim.set(com.dorbero.motoviz.R.anim.black)
                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        registerNotify()
        // While a transfer is running, the state is left untouched and only the rotating animation
        // is restored.
        if (isUpgrading) {
            resAnim.set(com.dorbero.motoviz.R.anim.rotate)
            return
        }
        // Dropping the previous firmware makes an early status-1 reply hit the null check in
        // call() rather than resend old data.
        upData = null
        initView()
        statu.set(0)
        isFwDownloadeSuccess.set(false)

        if (RGAppManager.isDebug()) {
            // Debug 下升级开始前需输入密码。
            showUpgradePasswordDialog.call()
        } else {
            startUpgradeProcess()
        }
    }

    /** 开始升级准备流程：获取固件数据 */
    private fun startUpgradeProcess() {
        // The progress dialog stays up until showFail, showRetry or a status-1 reply dismisses it.
        showProgress()
        // Branch order matters: fake mode wins over the force flag, which wins over the URL. With
        // an empty URL and neither flag set, the result is an immediate failure.
        when {
            /**fake 固件升级*/
            repository.isFake() -> {
                // Fake mode skips any fetch and hands a 256-byte array with version 1.01 straight
                // to prepare.
                prepare(ByteArray(256), 1.01f)
            }/**调试 - 不要版本校验*/
            Constants.IS_UPGRADE_FORCE -> {
                getUpgradeDataFromAssets("motoviz.bin")
            }/**正常使用下载固件升级*/
            !TextUtils.isEmpty(repository.verUrl()) -> {
                downFile(repository.verUrl())
            }
            else -> showFail()
        }
    }

    /**
     * isCancelUpdate is set before sendCancel, so exactly one cancel is sent and its 3 s check
     * does not resend. Removing message 0 stops a scheduled transfer from starting after the
     * screen closes.
     */
    fun onBack() {
        /**
         * 废弃本次固件升级
         */
        isCancelUpdate = true
        isUpgrading = false
        upData = null
        angle.set("")
        hint.set("")
        progress.set(0)
        upHandler.removeMessages(0)
        sendCancel()
        finish()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        registerNotify()
    }

    private fun initView() {
        angle.set("")
        hint.set("")
        progress.set(0)
    }

    /**
     * Same cancel as onBack, but removes every pending upHandler message before unregistering
     * notifications.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        /**
         *注销监听
         */
        isCancelUpdate = true
        sendCancel()
        upHandler.removeCallbacksAndMessages(null)
        unRegisterNotify()
        super.onDestroy(owner)
    }

    /**
     * Posted as message 0 from call() on status 1 and run on the main looper; returning true marks
     * the message handled.
     */
    private val upHandler = Handler(Looper.getMainLooper()) {
        /**
         * 开始发送固件升级数据
         */
        isUpgrading = true
        repository.upgrade(upData, object : UpgradeListener {
            override fun fail() {
                /**
                 * 升级失败，需重新升级
                 */
                showRetry()
                // isUpgrading is cleared so the retry button's initData takes the full restart
                // path.
                isUpgrading = false
            }

            override fun success() {
                /**
                 * 升级成功
                 */
                angle.set("100%")
                progress.set(100)
                isUpgrading = false
                // The end command is sent 500 ms later with checksum plus one (checksum 1000 sends
                // 1001), and scanning restarts after 5 s.
                delay({
                    repository.upgradeOver(checksum + 1)
                }, 500)
                delay({
                    repository.startScan()
                }, 5000)
            }

            override fun upgrading(position: Int, percent: Int) {
                /**
                 * 升级中
                 */
                val i = if (percent == 0) 0 else (position.toFloat() / percent * 100).toInt()
                progress.set(i)
                angle.set(AppUtil.stringFormat("%.1f", i.toFloat()) + "%")
            }
        })
        true
    }


    /**
     * 发送取消升级指令，状态未变化且未取消时3秒后重发
     */
    private fun sendCancel() {
        // Resends every 3 s for as long as statu is still 0, no cancel was requested and no
        // prepare has been sent.
        repository.upgradeCancel()
        delay({
            if (statu.get() == 0 && !isCancelUpdate && !isPrepareSent) sendCancel()
        }, 3000)
    }

    /**
     * 发送准备升级指令
     */
    private fun sendPrepare() {
        isPrepareSent = true
        repository.upgradePrepare()
    }

    /**
     * 下载文件
     */
    private fun downFile(url: String) {
        // Download progress is only logged. On success the repository's newVersion value is passed
        // to prepare.
        BleUtil.getInstance().download(url, object : NetUtil.OnDownloadListener {
            override fun onDownloadFailed() {
                //下载失败
                showFail()
                // Clears the firmware flag after showFail, which leaves it untouched.
                isFwDownloadeSuccess.set(false)
            }

            override fun onDownloading(progress: Int) {
                LogUtil.error("UpgradeViewModel", "onDownloading: $progress")
            }

            override fun onDownloadSuccess(datas: ByteArray) {
                prepare(datas, repository.newVersion())
            }
        })
    }

    /**
     * 获取本地固件
     */
    private fun getUpgradeDataFromAssets(fileName: String) {
        BleUtil.getInstance()
            .decodeAssets(getApplication<Application>(), fileName, object : NetUtil.OnDownloadListener {
                override fun onDownloadFailed() {
                    showFail()
                }

                override fun onDownloading(progress: Int) {
                }

                override fun onDownloadSuccess(datas: ByteArray) {
                    // Asset firmware always gets the fixed version 1.01.
                    prepare(datas, 1.01f)
                }
            })
    }

    /**
     * 固件解密成功，准备发送升级指令
     */
    private fun prepare(byteArray: ByteArray?, version: Float) {
        // A null array means decoding produced nothing, and the flow ends in failure.
        if (byteArray == null) {
            //解密失败
            showFail()
            return
        }
        upData = byteArray
        newVersion = version
        /** 校验值：设备未提供时按字节无符号求和 */
        checksum = if (Constants.IS_UPGRADE_FORCE || repository.isFake()) {
            var c = 0
            for (i in byteArray.indices) {
                c += (byteArray[i].toInt() and 255)
            }
            c
        } else {
            // A device-supplied checksum is used unless it is 0, in which case the same byte sum
            // is computed locally.
            var c = repository.firmwareChecksum()
            if (c == 0) {
                for (i in byteArray.indices) {
                    c += (byteArray[i].toInt() and 255)
                }
            }
            c
        }
        // Reset so the cancel loop runs for this new firmware until the device replies with status
        // 0 and sendPrepare is called.
        isPrepareSent = false
        sendCancel()
    }

    /**
     * 更新失败
     */
    private fun showFail() {
        dismissProgress()
        // Status 3 leaves isFwDownloadeSuccess as it was. The failure hint and Cancel label are
        // shown.
        statu.set(3)
        progress.set(0)
        resAnim.set(com.dorbero.motoviz.R.anim.black)
        hint.set(getApplication<Application>().getString(R.string.fm_update_failed))
        buttonText.set(getApplication<Application>().getString(R.string.Cancel))
    }

    /**
     * 重新升级
     */
    internal fun showRetry() {
        dismissProgress()
        // Status 4 is used after a disconnect or a failed transfer. It marks firmware as present,
        // since retrying reloads it through initData anyway.
        statu.set(4)
        isFwDownloadeSuccess.set(true)
        resAnim.set(com.dorbero.motoviz.R.anim.black)
        hint.set(getApplication<Application>().getString(R.string.fm_update_failed))
    }

    companion object {
        /** Debug 模式固件升级固定密码，不接入网络。 */
        private const val DEBUG_UPGRADE_PASSWORD = "2026"
    }
}
