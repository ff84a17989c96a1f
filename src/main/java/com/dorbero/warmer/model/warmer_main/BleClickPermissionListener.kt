/*
 * Handles the outcome of a permission request. A denial shows a rationale toast. A grant checks
 * that location services are on, turns Bluetooth on if needed, and then starts a user-initiated
 * scan, empties the repository's device list and opens DevicesActivity.
 */
package com.dorbero.warmer.model.warmer_main

import com.dorbero.warmer.data.Repository
import com.dorbero.warmer.model.devices.DevicesActivity
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.BleEnableListener
import com.lorririx.library.R
import com.lorririx.library.permission.PermissionUtil

class BleClickPermissionListener(private val viewModel: WarmerMainViewModel) :
    PermissionUtil.OnPermissionListener {
    override fun denied(permission: Array<String?>?) {
        viewModel.toast(viewModel.getString(R.string.permission_rationale))
        return
    }

    /**
     * Location services must be on first; otherwise only a hint toast appears and no scan starts.
     */
    override fun granted() {
        if (viewModel.isLocServiceEnable(viewModel.getApplication())) {
            if (!BleUtil.getInstance().isEnable) {
                val bleEnableListener: BleEnableListener = object : BleEnableListener {
                    // Scanning and navigation wait until Bluetooth enabling succeeds; on failure
                    // nothing happens.
                    override fun success() {
                        viewModel.repository.isUserScan(true);
                        viewModel.repository.startScan(true);
                        (viewModel.repository as Repository).devices = arrayListOf()
                        viewModel.startActivity(DevicesActivity::class.java)
                    }

                    override fun fail() {
                    }
                };
                BleUtil.getInstance().enableBle(viewModel.getApplication(), bleEnableListener)
            } else {
                // Bluetooth is already on, so the success callback's steps run directly.
                viewModel.repository.isUserScan(true);
                viewModel.repository.startScan(true);
                (viewModel.repository as Repository).devices = arrayListOf()
                viewModel.startActivity(DevicesActivity::class.java)
            }
        } else {
            viewModel.toast(viewModel.getString(R.string.loction_hint))
        }
    }
}
