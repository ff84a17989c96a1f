/*
 * Holds the state of the change-password screen and sends a new four-digit password to the current
 * device. initData loads the device and its locally stored old password. submitClick validates the
 * fields and calls repository.setPassword. The outcome arrives later through call, and
 * notifications are registered only between onStart and onStop.
 */
package com.dorbero.warmer.model.setting

import android.text.TextUtils
import android.util.Log

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner

import com.dorbero.warmer.bean.Device
import com.dorbero.warmer.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand

class PasswordViewModel : ToolbarViewModel() {
    /**
     * Read from local storage in initData and passed as the old password with each request.
     */
    var oldPsw: String? = null
    var device = ObservableField<Device>()
    var password: String = ""
    var repassword: String = ""
    var errorDialog: SingleLiveData<Int> = SingleLiveData()
    var submitClick: BindingCommand<Void>

    init {
        // The checks run in order and only the first failure posts a message: offline device
        // (connectState other than 3), empty field, length not four, then mismatch. For example,
        // "123" gives password_format, and "1234" against "1235" gives confirm_password_mistake.
        submitClick = BindingCommand {
            // device.get()!! throws if initData has not yet set the device.
            if (device.get()!!.device == null || device.get()!!.device.connectState != 3) { // 设备不在线
                errorDialog.value = R.string.device_offline
                return@BindingCommand
            }
            if (TextUtils.isEmpty(password)) {
                errorDialog.value = R.string.password_format
                return@BindingCommand
            }
            if (TextUtils.isEmpty(repassword)) {
                errorDialog.value = R.string.password_format
                return@BindingCommand
            }
            if (password.length != 4) {
                errorDialog.value = R.string.password_format
                return@BindingCommand
            }
            if (repassword.length != 4) {
                errorDialog.value = R.string.password_format
                return@BindingCommand
            }
            if (repassword != password) {
                errorDialog.value = R.string.confirm_password_mistake
                return@BindingCommand
            }
            showProgress()
            repository.setPassword(device.get(), 1.toByte(), oldPsw, password)
        }
    }

    override fun initData() {
        super.initData()
        device.set(repository.curDevice)
        setTitleText(getString(R.string.change_password))
        oldPsw = repository.getLocalPassword(device.get())
    }

    /**
     * 38 saves the password currently in the field as the local password and closes the screen. 39
     * keeps the screen open and hides the progress shown by submitClick. UI work in both cases
     * goes through runMain.
     */
    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            38 -> { // 设置密码成功，保存到本地
                repository.setLocalPassword(device.get(), password)
                Log.e("getDeviceInfo--", "put1  password saved")
                runMain {
                    toast(getString(R.string.setting_successfully))
                    finish()
                }
            }

            39 -> { // 设置密码失败
                runMain {
                    toast(getString(R.string.setting_failed))
                    dismissProgress()
                }
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        registerNotify()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        unRegisterNotify()
    }
}
