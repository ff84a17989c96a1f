/*
 * Backs the change-password screen. The password and repassword fields hold the typed values.
 * submitClick checks them against the current device, then either posts an error string id on
 * errorDialog or shows progress and asks the repository to set the password. The outcome comes
 * back later through call. Notifications are registered in onStart and unregistered in onStop.
 */
package com.dorbero.fesclink.model.setting

import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.dorbero.fesclink.bean.Device
import com.dorbero.fesclink.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.SPUtils

class PasswordViewModel : ToolbarViewModel() {
    var device = ObservableField<Device>()
    var password = ""
    var repassword = ""
    var errorDialog = SingleLiveData<Int?>()

    override fun initData() {
        super.initData()
        device.set(repository.curDevice)
        setTitleText(getString(R.string.change_password))
    }

    var submitClick = BindingCommand<Void> {
        // Connect state 3 means the device is online
        if (device.get() == null || device.get()!!.device == null || device.get()!!.device!!
                .connectState != 3
        ) {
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
        // For example, "123" fails here with password_format. The pair "1234" and "4321" passes
        // both length checks and fails only at the equality check, with confirm_password_mistake.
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
        // On notification 116 the screen finishes. On 117, call dismisses this progress indicator.
        showProgress()
        repository.setPassword(device.get(), password)
    }

    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            116 -> {
                // The key joins a fixed prefix with the device mac, so each mac keeps its own
                // stored password, which is the value that passed submitClick.
                SPUtils.getInstance().put("password:" + device.get()!!.mac, password)
                Log.e("getDeviceInfo--", "put1  password")
                // The toast and finish go through runMain so that they run on the main thread.
                runMain {
                    toast(getString(R.string.setting_successfully))
                    finish()
                }
            }
            // The screen stays open after a failure, so the user can edit the fields and submit
            // again.
            117 -> runMain {
                toast(getString(R.string.setting_failed))
                dismissProgress()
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
