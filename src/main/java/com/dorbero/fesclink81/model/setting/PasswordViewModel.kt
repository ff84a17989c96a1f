/*
 * Checks the two password entries and sends a valid password to the repository through
 * setPassword. The result comes back as a notify id through call(notifyId), and registration for
 * these ids happens in onStart and is removed in onStop. On success the password is saved in
 * SPUtils under "password:" plus the device mac and the screen finishes. On failure a toast is
 * shown and the progress indicator is hidden.
 */
package com.dorbero.fesclink81.model.setting

import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.dorbero.fesclink81.bean.Device
import com.dorbero.fesclink81.view.ToolbarViewModel
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.SPUtils

class PasswordViewModel : ToolbarViewModel() {
    var device = ObservableField<Device?>()

    /**
     * submitClick reads password and repassword, and both stay empty until something writes them.
     */
    var password: String = ""

    var repassword: String = ""
    /**
     * This holds string resource ids, and PasswordActivity shows each one in a dialog.
     */
    var errorDialog: SingleLiveData<Int?> = SingleLiveData()

    override fun initData() {
        super.initData()
        device.set(repository.getCurDevice())
        setTitleText(getString(com.lorririx.library.R.string.change_password))
    }

    /**
     * After the base handling, any id other than 116 or 117 is ignored here.
     */
    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            // Password set successfully
            116 -> {
                // The stored value is keyed by the device mac, and device.get()!! requires the
                // current device to still be set.
                SPUtils.getInstance()
                    .put("password:" + device.get()!!.mac, password)
                Log.e("getDeviceInfo--", "put1  password saved")
                // The toast and finish are run through runMain.
                runMain {
                    toast(getString(com.lorririx.library.R.string.setting_successfully))
                    finish()
                }
            }

            // Setting the password failed
            117 -> runMain {
                toast(getString(com.lorririx.library.R.string.setting_failed))
                dismissProgress()
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // This pairs with unRegisterNotify in onStop, so handling of results in call(notifyId) is
        // tied to the started state.
        registerNotify()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        unRegisterNotify()
    }

    var submitClick: BindingCommand<Void> = BindingCommand(object : BindingAction {
        /**
         * 执行的动作
         */
        override fun call() {
            // No current device or no connection falls through to the offline error.
            if (device.get()?.device != null) {
                // Connect state 3: device is online
                if (device.get()!!.device.connectState == 3) {
                    // The checks run in order and stop at the first failure, and every length or
                    // emptiness problem reports password_format.
                    if (TextUtils.isEmpty(password)) {
                        errorDialog.value = com.lorririx.library.R.string.password_format
                        return
                    }
                    if (TextUtils.isEmpty(repassword)) {
                        errorDialog.value = com.lorririx.library.R.string.password_format
                        return
                    }
                    if (password.length != 4) {
                        errorDialog.value = com.lorririx.library.R.string.password_format
                        return
                    }
                    if (repassword.length != 4) {
                        errorDialog.value = com.lorririx.library.R.string.password_format
                        return
                    }
                    // Example: "1234" and "1243" pass every length check but differ here, so
                    // confirm_password_mistake is shown.
                    if (!repassword.equals(password)) {
                        errorDialog.value = com.lorririx.library.R.string.confirm_password_mistake
                        return
                    }

                    // Progress stays visible until a 117 result dismisses it or a 116 result
                    // finishes the screen.
                    showProgress()
                    repository.setPassword(device.get(), password)
                    // This return keeps a submitted request from reaching the offline error below.
                    return
                }
            }
            // This is reached when there is no device, no connection, or a connect state other
            // than 3.
            errorDialog.value = com.lorririx.library.R.string.device_offline
        }
    })
}
