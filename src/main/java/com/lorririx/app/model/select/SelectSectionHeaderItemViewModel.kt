/*
 * Keeps the section title observable, so setTitle relabels a header row already on screen without
 * replacing the row list.
 */
package com.lorririx.app.model.select

import androidx.databinding.ObservableField
import com.lorririx.library.base.BaseItemViewModel

/** 分组标题行（附近设备 / 手动添加）。 */
class SelectSectionHeaderItemViewModel(viewModel: SelectDeviceViewModel, title: String) :
    BaseItemViewModel<SelectDeviceViewModel>(viewModel) {

    @JvmField
    val title = ObservableField(title)

    fun setTitle(title: String) {
        this.title.set(title)
    }
}
