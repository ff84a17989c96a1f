/*
 * The hint lives in an ObservableField, so setHint changes the text already shown without
 * rebuilding the row list.
 */
package com.lorririx.app.model.select

import androidx.databinding.ObservableField
import com.lorririx.library.base.BaseItemViewModel

/** 附近设备分组在尚未扫到设备时显示的提示行。 */
class SelectScanningHintItemViewModel(viewModel: SelectDeviceViewModel, hint: String) :
    BaseItemViewModel<SelectDeviceViewModel>(viewModel) {

    @JvmField
    val hint = ObservableField(hint)

    fun setHint(hint: String) {
        this.hint.set(hint)
    }
}
