/*
 * Holds the state of one row in the history list: the record, its position, a check flag, and the
 * edit and select-all modes it was created with. Its label defaults to the not_name string and
 * becomes Reading plus "-" plus the record name when the record has a name. Its commands call back
 * into the parent HistoryViewModel to open the mode dialog, rename, or delete.
 */
package com.dorbero.fesclink84.model.history

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dorbero.fesclink84.bean.HistoryData
import com.lorririx.library.R
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.command.BindingCommand

class HistoryItemViewModel(
    bvm: HistoryViewModel,
    data: HistoryData,
    position: Int,
    edit: Boolean,
    isAll: Boolean
) : BaseItemViewModel<HistoryViewModel>(bvm) {
    var data: HistoryData = data
    /**
     * Starts at 0 and is overwritten with the constructor's position in init.
     */
    var position: Int = 0
    var isCheck: ObservableBoolean = ObservableBoolean()
    var isDel: Boolean = false
    var edit: Boolean = edit
    var isAll: Boolean = isAll
    val name: ObservableField<String?> = ObservableField(bvm.getString(R.string.not_name))
    var click: BindingCommand<Void>
    var reNameListener: BindingCommand<Void>
    var deleteListener: BindingCommand<Void>

    init {
        this.position = position
        // Outside edit mode a tap asks the parent to show the mode dialog; in edit mode it flips
        // isCheck and stores the new value in isDel.
        click = BindingCommand<Void>({
            if (!this.edit) {
                bvm.showEscDialog(this.data)
            } else {
                isDel = !isCheck.get()
                isCheck.set(isDel)
            }
        })
        if (!TextUtils.isEmpty(this.data.getName())) {
            name.set(bvm.getString(R.string.Reading) + "-" + this.data.getName())
        }

        // With isAll set, the row starts checked; otherwise isCheck starts false, because isDel is
        // still false here.
        if (this.isAll) {
            isCheck.set(true)
        } else {
            isCheck.set(isDel)
        }
        reNameListener = BindingCommand<Void>({
            bvm.updateNameDialog(
                this.position,
                this.data
            )
        })

        // Only the position is passed, so the parent resolves which row to delete by index.
        deleteListener = BindingCommand<Void>({ bvm.delDialog(this.position) })
    }
}
