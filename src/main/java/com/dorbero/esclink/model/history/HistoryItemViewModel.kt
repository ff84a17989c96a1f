/*
 * Backs one row of the history list: it builds the row label, tracks the checked state used by
 * multi-delete, and forwards taps to the parent HistoryViewModel. The parent rebuilds every row
 * whenever the list or the mode changes, so a row's checked state lasts only until the next
 * rebuild.
 */
package com.dorbero.esclink.model.history

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dorbero.esclink.bean.HistoryData
import com.lorririx.library.R
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.command.BindingCommand

class HistoryItemViewModel(bvm: HistoryViewModel, data: HistoryData, position: Int, edit: Boolean, isAll: Boolean) :
    BaseItemViewModel<HistoryViewModel>(bvm) {
    var data: HistoryData
    var isCheck = ObservableBoolean()

    val name = ObservableField<String>()
    var isDel: Boolean = false
    var position = 0
    var edit = false
    var isAll = false
    //选中
    var click = BindingCommand<Void>{
        // Outside edit mode a tap opens the apply/edit dialog. In edit mode it toggles isCheck,
        // which rightIconOnClick1 reads when choosing rows to delete.
        if(!this@HistoryItemViewModel.edit) {
            bvm.showEscDialog(this@HistoryItemViewModel.data)
        }else{
            isDel=!isCheck.get()
            isCheck.set(isDel)
        }
    }

    init {
        this.data = data
        this.position = position
        this.edit = edit
        this.isAll = isAll

        // Unnamed records show the no-name string. Named ones show the Reading string, a dash,
        // then the name.
        val string = bvm.getString(R.string.not_name)
        name.set(string)
        if (!TextUtils.isEmpty(data.name)) {
            val read = bvm.getString(R.string.Reading)
            name.set("$read-" + data.name)
        }
        // With select-all every new row starts checked; otherwise it starts from isDel, which is
        // still false here.
        if(isAll){
            isCheck.set(true)
        }else{
            isCheck.set(isDel)
        }
    }

    //重命名
    var reNameListener: BindingCommand<Void> = BindingCommand {
        bvm.updateNameDialog(this@HistoryItemViewModel.position, this@HistoryItemViewModel.data)
    }

    //删除
    var deleteListener: BindingCommand<Void> = BindingCommand {
        bvm.delDialog(this@HistoryItemViewModel.position)
    }
}
