/*
 * Shows the scale list screen and turns the view model's one-shot events into dialogs. initData
 * subscribes to four SingleLiveData streams on DevicesViewModel: a location editor, a delete
 * confirmation, a Bluetooth-enable prompt gated by a location permission check, and a four-digit
 * password prompt. Each dialog writes its answer back through the view model or its repository.
 * The back key resets the repository's come mode to 0 and calls exit before normal back handling.
 */
package com.dorbero.weigh.model.devices

import android.Manifest
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.dorbero.weigh.bean.Device
import com.dorbero.weigh.databinding.WDevicesActivityBinding
import com.dorbero.weigh.databinding.WDevicesDialogLocationBinding
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.BleEnableListener
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.permission.PermissionUtil
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.DialogUtil
import com.lorririx.library.view.SDialog

/**
 * 设备列表
 */
class DevicesActivity : BaseActivity<WDevicesActivityBinding, DevicesViewModel>() {

    override fun getDataBinding(): WDevicesActivityBinding {
        return WDevicesActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        // The location editor gets a DialogViewModel built from the tapped device and the view
        // model's full devices list; the device itself is only changed when OK is pressed.
        viewModel.showDialog.observe(this, Observer<Device> { device ->
            val view = DataBindingUtil.inflate<WDevicesDialogLocationBinding>(layoutInflater, com.dorbero.weigh.R.layout.w_devices_dialog_location, null, false)
            val dialog = AlertDialog.Builder(this, R.style.ActionSheetDialogStyle).setCustomTitle(view.root).create()
            view.viewModel = DialogViewModel(device, viewModel.devices)
            view.btnCancel.setOnClickListener { dialog.dismiss() }
            view.btnOk.setOnClickListener {
                dialog.dismiss()
                val name = view.viewModel!!.name.get()
                device.locationName = name
                val location = view.viewModel!!.select.get()
                device.location = location
                // A name value of 0 counts as unset, so the unassigned scale string is stored
                // instead.
                if (device.locationName == 0) {
                    device.setLocationName(R.string.unassigned_scale)
                }
                // The device is saved to the repository first; notifyChange then makes views bound
                // to this device redraw with the new name and location.
                viewModel.getRepository().updateDevice(device)
                device.notifyChange()
            }
            dialog.show()
        })
        viewModel.showDelDialog.observe(this, Observer<Device> { device ->
            DialogUtil.showSimple(context,
                    getString(R.string.alert_title),
                    getString(R.string.delete_alert),
                    getString(R.string.delete),
                    getString(R.string.Cancel), { view -> viewModel!!.delDevice(device) }
            )
        })
        // The int tells what to do once Bluetooth is on: 0, sent from onResume, only restarts
        // scanning; any other value, including 1 from rightTextOnClick or null, also reruns
        // rightTextOnClick so the user continues to the scan screen.
        viewModel.bleEnableDialog.observe(this, Observer<Int> { integer ->
            DialogUtil.showSimple(context,
                    getString(R.string.alert_title),
                    getString(R.string.open_ble),
                    getString(R.string.OK),
                    getString(R.string.Cancel), { view ->
                PermissionUtil.checkBlePermissionsAndRequest(application, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), object : PermissionUtil.OnPermissionListener {
                    override fun granted() {
                        BleUtil.getInstance().enableBle(this@DevicesActivity, object : BleEnableListener {
                            override fun success() {
                                if (integer != null && integer == 0) {
                                    viewModel!!.repository.startScan(false)
                                } else {
                                    viewModel!!.repository.startScan(false)
                                    viewModel!!.rightTextOnClick.execute()
                                }
                            }

                            override fun fail() {
                                // A failed Bluetooth enable reuses the permission rationale toast.
                                toast(R.string.permission_rationale)
                            }
                        })
                    }

                    override fun denied(permission: Array<String>) {
                        toast(R.string.permission_rationale)
                    }
                })
            }
            )
        })
        // The password prompt is a number-only field built in code and capped at 4 characters by
        // the length filter; setPassword separately rejects anything not exactly 4 long, so both
        // limits must change together.
        viewModel.showPasswordDialog.observe(this, Observer<Device> { device ->
            val editText = EditText(context)
            editText.inputType = InputType.TYPE_CLASS_NUMBER
            editText.textSize = 14f
            editText.hint = getString(R.string.enter_the_pasword)
            editText.setHintTextColor(getColor(R.color.gray))
            editText.setTextColor(getColor(R.color.black))
            editText.setText("")
            editText.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.dip2Px(context, 50f))
            editText.gravity = Gravity.CENTER
            val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
            editText.filters = filters
            SDialog.Builder(context)
                .setCancel(getString(R.string.Cancel))
                .setContentView(editText)
                .addItem(getString(R.string.OK))
                .setOnItemClickListener { holder, position ->
                    holder.dismiss()
                    // The raw text goes to setPassword, which validates, stores and logs in; an
                    // empty field only produces a format toast.
                    viewModel!!.setPassword(device, editText.text.toString())
                }
                .create()
                .show()
        })
    }

    /**
     * The back key resets the repository's come mode to 0 and calls exit first; super.onKeyDown
     * still runs, so normal back handling and its return value are kept.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel!!.repository!!.setIsComeMode(0)
            viewModel!!.repository!!.exit()
        }
        return super.onKeyDown(keyCode, event)
    }

}
