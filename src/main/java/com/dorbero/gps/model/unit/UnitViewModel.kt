/*
 * Keeps the selected unit as 0 or 1 in selectPosition, loading the stored value from the
 * repository when initData runs.
 */
package com.dorbero.gps.model.unit

import androidx.databinding.ObservableInt
import com.dorbero.gps.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.command.BindingCommand

class UnitViewModel : ToolbarViewModel() {
    val selectPosition = ObservableInt()
    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.Unit_switching))
        var position = repository.unit
        selectPosition.set(position)
    }

    /**
     * Each click command sets the observable and the repository together, so the screen and the
     * stored setting stay in step.
     */
    var qmClick: BindingCommand<Void> = BindingCommand {
        selectPosition.set(0)
        repository.unit = 0
    }
    var ycClick: BindingCommand<Void> = BindingCommand {
        selectPosition.set(1)
        repository.unit = 1
    }
}
