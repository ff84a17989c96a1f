/*
 * Represents one attachment slot in FeedbackViewModel.datas. Tapping an empty slot asks the parent
 * to show the file chooser. Deleting clears the slot, removes it from the list and then appends a
 * new empty slot only when none is left.
 */
package com.lorririx.app.model.feedback

import android.text.TextUtils
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.LogUtil

class FeedbackFileItemViewModel(
    viewModel: FeedbackViewModel, var file: String?, var upId: String = ""
) : BaseItemViewModel<FeedbackViewModel>(viewModel) {

    /**
     * Acts only while the slot holds no file, so tapping a filled slot does nothing.
     */
    var click: BindingCommand<Void> = BindingCommand {
        if (TextUtils.isEmpty(file)) {
            viewModel.fileDialog.call()
        }
    }
    var delClick: BindingCommand<Void> = BindingCommand {
        file = ""
        upId = ""
        LogUtil.error("FeedbackFileItemViewModel", " 29\t: 删除")
        viewModel.datas.remove(this)
        val size = viewModel.datas.size
        // Stops at the first empty slot. Deleting a from [a, b, empty] leaves [b, empty], so
        // nothing is added, while deleting a from [a, b, c] leaves [b, c], so an empty slot is
        // appended.
        for (i in 0 until size) {
            val fileItemViewModel = viewModel.datas.get(i) as FeedbackFileItemViewModel
            if (TextUtils.isEmpty(fileItemViewModel.file)) return@BindingCommand
        }
        // no empty slot left, so append one for adding a new file
        viewModel.datas.add(FeedbackFileItemViewModel(viewModel, null))
    }

}
