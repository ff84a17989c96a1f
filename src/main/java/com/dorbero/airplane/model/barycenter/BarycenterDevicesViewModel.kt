/*
 * Row model for one AirModel in the barycenter screen's device list.
 */
package com.dorbero.airplane.model.barycenter

import com.dorbero.airplane.bean.AirModel
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.command.BindingCommand

class BarycenterDevicesViewModel(
    viewModel: BarycenterViewModel,
    val txt: AirModel,
    val selct: AirModel,
) :
    BaseItemViewModel<BarycenterViewModel>(viewModel) {

    /**
     * Stores txt in both the observable and the repository first, so typeClick(-1) and initData
     * then run with the new model in place.
     */
    var click = BindingCommand<Void>({
        viewModel.airModel.set(txt)
        viewModel.repository.curAirModel = txt
        viewModel.typeClick(-1)
        viewModel.initData()
    })

}
