/*
 * Handles the first calibration step, where the user picks a device location. selectIndex toggles
 * the selection, makes the matching device repository.currentDevice, flashes its light and
 * replaces this screen with Calibration2Activity. initData fires showDialog, which
 * CalibrationActivity turns into its error dialog.
 */
package com.dorbero.weigh.model.calibration

import androidx.databinding.ObservableInt
import com.dorbero.weigh.model.calibration2.Calibration2Activity
import com.dorbero.weigh.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand

class CalibrationViewModel : ToolbarViewModel() {
    private var error = 0
    /**
     * The value -1 means nothing is selected, and nextClick does nothing while it holds that
     * value.
     */
    private val select = ObservableInt(-1)

    fun getSelect(): ObservableInt {
        return select
    }

    private val showDialog = SingleLiveData<Boolean>()

    fun getShowDialog(): SingleLiveData<Boolean> {
        return showDialog
    }

    // Runs the check on the first connected device once an item is selected
    private var nextClick: BindingCommand<Void> = BindingCommand {
        val list = repository.devices
        if (select.get() == -1) return@BindingCommand
        for (device in list) {
            repository.check(device)
            return@BindingCommand
        }
    }

    fun getNextClick(): BindingCommand<Void> {
        return nextClick
    }

    fun setNextClick(nextClick: BindingCommand<Void>) {
        this.nextClick = nextClick
    }

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.calibration))
        showDialog.call()
    }

    fun getError(): Int {
        return error
    }

    fun setError(error: Int) {
        this.error = error
    }

    /**
     * Example: with 3 selected, selectIndex(3) clears the selection to -1 while selectIndex(5)
     * moves it to 5; the loop then looks for a device whose location equals the new value.
     */
    fun selectIndex(i: Int) {
        if (select.get() == i)
            select.set(-1)
        else
            select.set(i)
        for (device in repository.devices) {
            if (device.location == select.get()) {
                repository.currentDevice = device
                repository.flashingLight(device)
                startActivity(Calibration2Activity::class.java)
                finish()
                return
            }
        }
        // Reached when no device in the list has that location, which also happens after a
        // deselect unless some device has location -1.
        toast(R.string.device_offline)
    }
}
