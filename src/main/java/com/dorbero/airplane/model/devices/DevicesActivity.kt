/*
 * Shows the device list screen and turns the view model's one-shot events into dialogs: a custom
 * dialog for choosing where a device sits, and a standard confirmation before deleting. The
 * location dialog edits the tapped Device in place. It saves the device through the repository
 * only when no other device, matched by mac, already holds the chosen location.
 */
package com.dorbero.airplane.model.devices

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.dorbero.airplane.bean.Device
import com.dorbero.airplane.databinding.DevicesActivityBinding
import com.dorbero.airplane.databinding.DevicesDialogLocationBinding
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.DialogUtil

class DevicesActivity : BaseActivity<DevicesActivityBinding, DevicesViewModel>() {


    /**
     * Creates the view model together with the binding; initData reads viewModel, so it must be
     * set by then.
     */
    override fun getDataBinding(): DevicesActivityBinding {
        viewModel = DevicesViewModel()
        return DevicesActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        // Without a type extra, type stays at its default of 0.
        if (extras != null && extras.containsKey("type")) {
            viewModel.type.set(extras.getInt("type", 0))
        }

        //我们自己建立Dialog来选择秤或陀螺仪所在位置
        viewModel.showDialog.observe(this, { device: Device ->
            val dialogBinding = DataBindingUtil.inflate(
                layoutInflater, com.dorbero.airplane.R.layout.devices_dialog_location, null, false
            ) as DevicesDialogLocationBinding
            val alertDialog: AlertDialog =
                AlertDialog.Builder(
                    this,
                    R.style.ActionSheetDialogStyle
                )
                    .setCustomTitle(dialogBinding.root)
                    .create()

            dialogBinding.viewModel = DialogViewModel(device, viewModel.devices)

            dialogBinding.btnCancel.setOnClickListener { view -> alertDialog.dismiss() }
            // If another device already holds the chosen location, OK returns early, leaving the
            // dialog open and the device unchanged. A selection of -1 (no location) skips this
            // check, so several devices may stay unassigned.
            dialogBinding.btnOk.setOnClickListener { view ->
                val location = dialogBinding.viewModel!!.select.get()
                if (location != -1) {
                    // another device already holds this location
                    for (toDevice in viewModel.devices) {
                        if (location == toDevice.location && device.mac != toDevice.mac) {
                            return@setOnClickListener
                        }
                    }
                }
                // Copies the dialog's label resource id and location index onto the device, then
                // notifyChange refreshes views bound to it before the change is saved.
                device.locationName = dialogBinding.viewModel!!.name.get()
                device.location = dialogBinding.viewModel!!.select.get()
                device.notifyChange()
                viewModel.repository.updateDevice(device)
                alertDialog.dismiss()
            }


            alertDialog.show()
        })

        //自带Dialog
        viewModel.showDelDialog.observe(this, { device: Device ->
            DialogUtil.showSimple(
                context!!,
                getString(R.string.alert_title),
                getString(R.string.delete_alert),
                getString(R.string.delete),
                getString(R.string.Cancel),
                { v -> viewModel.delDevice(device) })
        })

        viewModel.showPasswordDialog.observe(this, { device: Device -> })
    }


}
