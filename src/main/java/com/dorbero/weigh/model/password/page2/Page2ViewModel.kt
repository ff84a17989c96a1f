/*
 * Checks the two password inputs and sends a change request, then handles the result
 * notifications. nextClick only starts the request. call receives notify id 3 or 4 and then
 * records the password or reports failure. Notifications are registered in initData and onResume
 * and unregistered in onStop.
 */
package com.dorbero.weigh.model.password.page2

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.dorbero.weigh.bean.Device
import com.dorbero.weigh.data.Repository
import com.dorbero.weigh.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.LogUtil

class Page2ViewModel : ToolbarViewModel() {

    lateinit var device: Device

    var password1 = ""
    var password2 = ""

    var nextClick = BindingCommand<Void>({
        // Both inputs must be exactly four characters. "123" fails the format check; "1234" and
        // "1235" fail the match check.
        if (TextUtils.isEmpty(password1) || password1.length != 4 || TextUtils.isEmpty(password2) || password2.length != 4) {
            toast(getString(R.string.password_format))
        } else {
            if (password1 != password2) {
                toast(getString(R.string.confirm_password_mistake))
            } else {
                // Only starts the change. device.pwd is not touched until id 3 arrives in call.
                repository.changePassword(device, password1)
            }
        }
    })

    override fun initData() {
        super.initData()
        registerNotify()
        LogUtil.error("Page2ViewModel", "initData 39\t: ")
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        registerNotify()
        LogUtil.error("Page2ViewModel", "onResume 43\t: ")
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        unRegisterNotify()
        LogUtil.error("Page2ViewModel", "onStop 52\t: ")
    }

    /**
     * Id 3 shows a success toast, then saves password1 as pwd, persists the device and closes the
     * screen after the delay. Id 4 only shows a failure toast, and other ids do nothing here.
     */
    override fun call(notifyId: Int) {
        super.call(notifyId)
        when (notifyId) {
            3 -> {
                delay({
                    runMain {
                        toast(getString(R.string.setting_successfully))
                    }
                    // password1 is read when the callback runs, not when the request was sent.
                    device.pwd = password1
                    repository.updateDevice(device)
                    finish()
                }, 1)

            }
            4 -> {
                runMain {
                    toast(getString(R.string.setting_failed))
                }
            }
        }
    }
}
