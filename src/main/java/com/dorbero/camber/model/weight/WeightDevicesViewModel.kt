/*
 * Device row for the weight screen: clicking stores txt as the selected air model, then has
 * WeightViewModel run typeClick(-1) and initData().
 */
package com.dorbero.camber.model.weight

import com.dorbero.camber.bean.AirModel
import com.dorbero.camber.data.Repository
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand

class WeightDevicesViewModel(viewModel:WeightViewModel, val txt: AirModel, val selct: AirModel): BaseItemViewModel<WeightViewModel>(viewModel) {
    var click = BindingCommand<Void>(object : BindingAction {
        override fun call() {
            // The selection is saved in airModel and the repository first, so the refresh comes
            // after it.
            viewModel.airModel.set(txt)
            (viewModel.repository as Repository).setCurAirModel(txt)
            viewModel.typeClick(-1)
            viewModel.initData()
        }
    })
}
