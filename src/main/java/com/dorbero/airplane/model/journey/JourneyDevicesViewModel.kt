/*
 * One item in the journey list; tapping it makes its txt model the current one and reloads the
 * parent JourneyViewModel.
 */
package com.dorbero.airplane.model.journey

import com.dorbero.airplane.bean.AirModel
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.command.BindingCommand

class JourneyDevicesViewModel(
    viewModel: JourneyViewModel,
    val txt: AirModel,
    val selct: AirModel
) : BaseItemViewModel<JourneyViewModel>(viewModel) {
    /**
     * Stores txt in both the bound field and the repository before the parent's typeClick(-1) and
     * initData run.
     */
    var click: BindingCommand<Void> = BindingCommand<Void> {
        viewModel.airModel.set(txt)
        viewModel.repository.curAirModel = txt
        viewModel.typeClick(-1)
        viewModel.initData()
    }

}
