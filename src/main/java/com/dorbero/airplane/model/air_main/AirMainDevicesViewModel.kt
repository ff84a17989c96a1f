/*
 * Item view model for one AirModel row in the device list; its commands forward row actions to the
 * parent AirMainViewModel. click makes this row's model both the selected and the current
 * repository model, then calls typeClick(-1). nameClick and factoryClick post this item itself, so
 * the activity's dialogs can read and replace bean.
 */
package com.dorbero.airplane.model.air_main

import androidx.databinding.ObservableField
import com.dorbero.airplane.bean.AirModel
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.command.BindingCommand

class AirMainDevicesViewModel(
    viewModel: AirMainViewModel,
    val txt: AirModel,
    val selct: ObservableField<AirModel>
) :
    BaseItemViewModel<AirMainViewModel>(viewModel) {
    var click: BindingCommand<Void>
    var nameClick: BindingCommand<Void>
    var factoryClick: BindingCommand<Void>
    val bean = ObservableField<AirModel>(txt)

    init {
        bean.set(txt)
        click = BindingCommand<Void>({
            viewModel.airModel.set(bean.get())
            viewModel.repository.curAirModel=bean.get()
            viewModel.typeClick(-1)
        })
        nameClick = BindingCommand<Void>({
            viewModel.showNameDialog.value = this@AirMainDevicesViewModel
        })
        factoryClick = BindingCommand<Void>({
            viewModel.showFactoryDialog.value = this@AirMainDevicesViewModel
        })
    }
}
