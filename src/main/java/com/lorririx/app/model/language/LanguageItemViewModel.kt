/*
 * One row of the language list: every row shares the parent's select field, and a click passes
 * this row's index to selectLanguage.
 */
package com.lorririx.app.model.language

import androidx.databinding.ObservableInt
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.command.BindingCommand

class LanguageItemViewModel(
    bvm: LanguageViewModel,
    var name: String,
    var index: Int,
    var select: ObservableInt
) : BaseItemViewModel<LanguageViewModel>(bvm) {
    var click = BindingCommand<Void> { bvm.selectLanguage(this.index) }
}
