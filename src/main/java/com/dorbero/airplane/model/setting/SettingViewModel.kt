/*
 * Backs the settings screen, where each BindingCommand opens another screen. The weight and angle
 * commands first write model 4 or 5 into repository.curAirModel. They then pass the same number as
 * "type" to DevicesActivity. initData sets the title and second title texts and may hide the angle
 * entry, depending on the running package name.
 */
package com.dorbero.airplane.model.setting

import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.airplane.model.calibration.CalibrationActivity
import com.dorbero.airplane.model.devices.DevicesActivity
import com.dorbero.airplane.model.unit.UnitActivity
import com.dorbero.airplane.model.version.VersionActivity
import com.dorbero.airplane.view.ToolbarViewModel
import com.lorririx.library.command.BindingCommand

class SettingViewModel : ToolbarViewModel() {
    /**
     * Holds a string resource id, not text, for the layout to resolve.
     */
    val language22 = ObservableInt(com.lorririx.library.R.string.language_title)
    var language = ObservableField<String>("")

    var unit = ObservableField<String>("")
    /**
     * Both entries start visible; setVisible is the only place shown that changes angleVisible.
     */
    var weightVisible = ObservableInt(View.VISIBLE)
    var angleVisible = ObservableInt(View.VISIBLE)
    var calibrationClick: BindingCommand<Void> = BindingCommand<Void> {
        startActivity(CalibrationActivity::class.java)
    }
    var unitClick: BindingCommand<Void> = BindingCommand<Void> {
        startActivity(UnitActivity::class.java)
    }
    var modelClick: BindingCommand<Void> = BindingCommand<Void> {
    }
    var weightClick: BindingCommand<Void> = BindingCommand<Void> {
        // The model is written before navigating, so later scans use model 4, which ScanViewModel
        // groups with 0 and 1 for its filter.
        repository.curAirModel.model = 4
        startActivity(DevicesActivity::class.java, bundleOf("type" to 4))
    }
    var angleClick: BindingCommand<Void> = BindingCommand<Void> {
        // Model 5 falls into ScanViewModel's other filter branch.
        repository.curAirModel.model = 5
        startActivity(DevicesActivity::class.java, bundleOf("type" to 5))
    }

    var upgradeClick: BindingCommand<Void> = BindingCommand<Void> {
        startActivity(VersionActivity::class.java)
    }

    override fun initData() {
        super.initData()
        setTitleText(getString(com.lorririx.library.R.string.center_gravity))
        setTitleSecondText(getString(com.lorririx.library.R.string.setting))
        setVisible()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

    }




    /**
     * Only ever hides the angle entry: with any other package name, angleVisible keeps
     * View.VISIBLE.
     */
    fun setVisible() {
        if (application.packageName == "com.hitec.weight") {
            angleVisible.set(View.GONE)
        }
    }
}
