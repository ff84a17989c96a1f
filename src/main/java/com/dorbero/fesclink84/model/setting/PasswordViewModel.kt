/*
 * Validates the password form and asks the repository to write the new password, then waits for
 * the outcome through call. Notifications are registered only between onStart and onStop, so a
 * result arriving while the screen is stopped is not handled. On 116 the password is saved under
 * the device mac, in the ESC or the programmer store according to isEsc, and the screen finishes.
 * On 117 a failure toast is shown and the progress is dismissed.
 */
package com.dorbero.fesclink84.model.setting

import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.dorbero.fesclink84.bean.Device
import com.dorbero.fesclink84.utils.F84PasswordStore
import com.dorbero.fesclink84.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand

class PasswordViewModel : ToolbarViewModel() {
    var isEsc = false
    var device = ObservableField<Device>()
    /**
     * The 116 handler saves whatever password holds when the result arrives, not a copy taken at
     * submit time.
     */
    var password = ""
    var repassword = ""
    var errorDialog = SingleLiveData<Int>()
    override fun initData() {
        super.initData()
        device.set(repository.curDevice)
        setTitleText(getString(R.string.change_password))
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        registerNotify()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        unRegisterNotify()
    }

    override fun call(notify: Int) {
        super.call(notify)
        when (notify) {
            116 -> {
                // The !! throws if device is null; initData sets device from curDevice, and submit
                // only proceeds with a non-null device.
                val mac = device.get()!!.mac
                if (isEsc) {
                    F84PasswordStore.saveEscPassword(mac!!, password)
                } else {
                    F84PasswordStore.saveProgrammerPassword(mac!!, password)
                }
                Log.e("getDeviceInfo--", "put1  password saved")
                runMain { toast(getString(R.string.setting_successfully)); finish() }
            }

            117 -> {
                runMain { toast(getString(R.string.setting_failed)); dismissProgress() }
            }
        }
    }

    var submitClick = BindingCommand<Void>({
        // Checks run in order and stop at the first failure. For example, a password of 123 with a
        // matching repassword fails the length check with password_format before the match is ever
        // compared.
        if (device.get() != null && device.get()!!.device != null && device.get()!!.device.connectState == 3) {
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

            // The progress stays until a 117 notification dismisses it or a 116 notification
            // finishes the screen.
            showProgress()
            repository.setPassword(device.get(), password, isEsc)
        } else {
            errorDialog.value = R.string.device_offline
        }
    })
}
