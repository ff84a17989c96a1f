/*
 * One language row: it holds the display name and its position, shares the screen-wide select
 * value with every other row, and on click asks the parent to select its index.
 */
package com.dorbero.gps.model.language

import androidx.databinding.ObservableInt
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand

class LanguageItemViewModel(
    bvm: LanguageViewModel,
    var name: String,
    var index: Int,
    var select: ObservableInt
) : BaseItemViewModel<LanguageViewModel>(bvm) {
    var click: BindingCommand<Void> = BindingCommand(BindingAction { bvm.selectLanguage(this.index) })
}
