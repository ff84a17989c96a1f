/*
 * Device list row whose click command makes txt the parent's current air model, then calls the
 * parent's typeClick(-1) and initData().
 */
package com.dorbero.camber.model.barycenter

import com.dorbero.camber.bean.AirModel
import com.dorbero.camber.data.Repository
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand

class BarycenterDevicesViewModel(viewModel:BarycenterViewModel, val txt: AirModel, val selct: AirModel): BaseItemViewModel<BarycenterViewModel>(viewModel) {
    var click = BindingCommand<Void>(object : BindingAction {
        override fun call() {
            // Both the observable field and the repository are updated before the parent
            // refreshes.
            viewModel.airModel.set(txt)
            (viewModel.repository as Repository).setCurAirModel(txt)
            viewModel.typeClick(-1)
            viewModel.initData()
        }
    })
}
