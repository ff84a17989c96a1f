/*
 * A slot in the feedback attachment list: an empty slot opens the file chooser when tapped, and
 * deleting a slot removes it from the list.
 */
package com.dorbero.gps.model.feedback

import android.text.TextUtils
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.LogUtil

class FeedbackFileItemViewModel(viewModel: FeedbackViewModel, var file: String?, var upId: String="") :
    BaseItemViewModel<FeedbackViewModel>(viewModel) {


    var click = BindingCommand<Void>({
        if (TextUtils.isEmpty(file)) {
            viewModel.fileDialog.call()
        }
    })
    var delClick = BindingCommand<Void>({
        file = ""
        upId = ""
        LogUtil.error("FeedbackFileItemViewModel", " 29\t: 删除")
        viewModel.datas.remove(this)
        val size = viewModel.datas.size
        // Returns early if any slot is still empty; otherwise appends a fresh empty slot, so after
        // a delete the list keeps at least one slot for adding.
        for (i in 0 until size) {
            if (TextUtils.isEmpty(viewModel.datas[i].file)) return@BindingCommand
        }
        viewModel.datas.add(FeedbackFileItemViewModel(viewModel, null))
    })


}
