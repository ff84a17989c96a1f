/*
 * Row model for one device-list entry; a click makes that entry's model current and refreshes the
 * screen.
 */
package com.dorbero.airplane.model.weight

import com.dorbero.airplane.bean.AirModel
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.command.BindingCommand

class WeightDevicesViewModel(
    viewModel: WeightViewModel,
    val txt: AirModel,
    val selct: AirModel
) :
    BaseItemViewModel<WeightViewModel>(viewModel) {
    var click: BindingCommand<Void> = BindingCommand(
        {
            // Both the observable and the repository take the row's model before the data reloads.
            viewModel.airModel.set(txt)
            viewModel.repository.setCurAirModel(txt)
            viewModel.typeClick(-1)
            viewModel.initData()
        }
    )

}
