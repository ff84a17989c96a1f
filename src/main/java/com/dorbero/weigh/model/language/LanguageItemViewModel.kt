/*
 * Serves as one row of the language list, bound to its position in the list.
 */
package com.dorbero.weigh.model.language

import androidx.databinding.ObservableInt
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.command.BindingCommand

/**
 * select is the parent's shared ObservableInt, so every row sees the same current choice.
 */
class LanguageItemViewModel(
    bvm: LanguageViewModel,
    var name: String,
    var index: Int,
    var select: ObservableInt
) :
    BaseItemViewModel<LanguageViewModel>(bvm) {

    var click = BindingCommand<Void> {
        // Passes this row's index, which LanguageViewModel maps to a language code.
        bvm.selectLanguage(this.index)
    }

}
