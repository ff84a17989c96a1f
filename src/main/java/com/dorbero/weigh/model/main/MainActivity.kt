/*
 * Shows the weight readouts and handles two prompts raised by MainViewModel: enabling Bluetooth
 * and a forced upgrade. The observers set up in initData turn view model events into dialogs. A
 * Bluetooth enable that succeeds starts a repository scan. The upgrade dialog cannot be cancelled,
 * and it also blocks the back key. Otherwise, a second back press within two seconds exits through
 * the repository.
 */
package com.dorbero.weigh.model.main

import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Toast
import com.dorbero.weigh.databinding.WMainActivityBinding
import com.dorbero.weigh.model.version.VersionActivity
import com.lorririx.ble.BleUtil
import com.lorririx.ble.callback.BleEnableListener
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.DialogUtil
import com.lorririx.library.view.SDialog

class MainActivity : BaseActivity<WMainActivityBinding, MainViewModel>() {

    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private var mkeyTime:Long = 0
    override fun getDataBinding(): WMainActivityBinding {
        // Assigns the view model here, before the layout is inflated.
        viewModel = MainViewModel()
        return WMainActivityBinding.inflate(layoutInflater)
    }

    lateinit var upgradeDialog: SDialog
    override fun initData(extras: Bundle?) {
        super.initData(extras)
        // Applies the same digital font to the percent and weight text of all eleven readout
        // panels below.
        val typeface = Typeface.createFromAsset(assets, "font/ds-digital.ttf")
        binding.layFrontWeight.tvPercent.typeface = typeface
        binding.layFrontWeight.tvWeight.typeface = typeface
        binding.layFrontLeftWeight.tvPercent.typeface = typeface
        binding.layFrontLeftWeight.tvWeight.typeface = typeface
        binding.layFrontRightWeight.tvPercent.typeface = typeface
        binding.layFrontRightWeight.tvWeight.typeface = typeface
        binding.layLeftWeight.tvPercent.typeface = typeface
        binding.layLeftWeight.tvWeight.typeface = typeface
        binding.layRightWeight.tvPercent.typeface = typeface
        binding.layRightWeight.tvWeight.typeface = typeface
        binding.layRearLeftWeight.tvPercent.typeface = typeface
        binding.layRearLeftWeight.tvWeight.typeface = typeface
        binding.layRearRightWeight.tvPercent.typeface = typeface
        binding.layRearRightWeight.tvWeight.typeface = typeface
        binding.layRearWeight.tvPercent.typeface = typeface
        binding.layRearWeight.tvWeight.typeface = typeface
        binding.layTotalWeight.tvPercent.typeface = typeface
        binding.layTotalWeight.tvWeight.typeface = typeface
        binding.layFrRl.tvPercent.typeface = typeface
        binding.layFrRl.tvWeight.typeface = typeface
        binding.layFlRr.tvPercent.typeface = typeface
        binding.layFlRr.tvWeight.typeface = typeface
        val activity = this
        // On each event, asks the user whether to open Bluetooth. Confirming asks BleUtil to
        // enable it, and a successful enable starts a scan with false.
        viewModel.getBleEnableDialog().observe(this) {
            DialogUtil.showSimple(
                context,
                getString(R.string.alert_title),
                getString(R.string.open_ble),
                getString(R.string.OK),
                getString(R.string.Cancel)
            ) {
                BleUtil.getInstance()
                    .enableBle(activity, object : BleEnableListener {
                        override fun success() {
                            viewModel.repository.startScan(false)
                        }

                        override fun fail() {
                        }
                    })
            }
        }
        // Shows the upgrade dialog at most once at a time, by skipping the show when it is already
        // visible.
        viewModel.forceUpgradeDialog.observe(this) {
            if (!upgradeDialog.isShowing) {
                upgradeDialog.show()
            }
        }
        // The OK action dismisses the dialog and opens VersionActivity, which is the only way to
        // leave the dialog.
        upgradeDialog = DialogUtil.showSimple(this, getString(R.string.new_version), getString(R.string.upgradecontent), getString(R.string.OK)) {
            it.dismiss()
            startActivity(VersionActivity::class.java)
        }
        // Both calls block dismissal, by touch outside and by cancel, so the user has to go
        // through the OK action.
        upgradeDialog.setCanceledOnTouchOutside(false)
        upgradeDialog.setCancelable(false)

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes the back key while the upgrade dialog is showing, so it cannot be used to
            // bypass the dialog.
            if(upgradeDialog.isShowing){
                return true
            }
            // Example: a press at 10000 ms records that time and shows the toast. A press at 11500
            // ms gives a difference of 1500, which is not over 2000, so the app exits.
            if (System.currentTimeMillis() - mkeyTime > 2000) {
                mkeyTime = System.currentTimeMillis()
                Toast.makeText(this, R.string.exit_program, Toast.LENGTH_SHORT).show()
            } else {
                viewModel.repository.exit()
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
