/*
 * Each row of the unit list holds a name, its index and the select value shared with the parent. A
 * click passes the row's index to UnitViewModel.selectUnit.
 */
package com.dorbero.weigh.model.unit

import androidx.databinding.ObservableInt

import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.command.BindingCommand

class UnitItemViewModel(bvm: UnitViewModel, name: String, index: Int, select: ObservableInt) : BaseItemViewModel<UnitViewModel>(bvm) {

    var name = ""
    var index = -1
    var select = ObservableInt()
    /**
     * The lambda reads this.index when the row is clicked, so it uses the index set in init.
     */
    var click: BindingCommand<Void> = BindingCommand { bvm.selectUnit(this.index) }

    init {
        this.name = name
        this.index = index
        this.select = select
    }
}
