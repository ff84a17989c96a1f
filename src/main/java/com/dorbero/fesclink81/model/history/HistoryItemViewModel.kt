/*
 * Backs one history list row, showing a name built from the record and routing three commands to
 * the parent HistoryViewModel. In edit mode a tap toggles the delete selection kept in isDel and
 * isCheck; otherwise it opens the settings dialog.
 */
package com.dorbero.fesclink81.model.history

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dorbero.fesclink81.bean.HistoryData
import com.lorririx.library.R
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand

class HistoryItemViewModel(
    bvm: HistoryViewModel, var data: HistoryData, var position: Int,
    var edit: Boolean, var isAll: Boolean
) :
    BaseItemViewModel<HistoryViewModel>(bvm) {
    var isDel: Boolean = false
    var  isCheck = ObservableBoolean()
    val name = ObservableField<String>(bvm.getString(R.string.not_name))

    init {
        // Unnamed records keep the not-name text, and named ones get the Reading string plus a
        // hyphen as a prefix.
        if (!TextUtils.isEmpty(data.name)) {
            name.set(bvm.getString(R.string.Reading) + "-" + data.name)
        }
        // isAll pre-selects the row; otherwise isDel is still false here, so the row starts
        // unchecked.
        if (isAll) {
            isCheck.set(true)
        } else {
            isCheck.set(isDel)
        }
    }

    var click: BindingCommand<Void?> = BindingCommand<Void?>(object : BindingAction {
        override fun call() {
            if (!edit) {
                bvm.showEscDialog(data)
            } else {
                isDel = !isCheck.get()
                isCheck.set(isDel)
            }
        }
    })

    var reNameListener: BindingCommand<Void?> = BindingCommand<Void?>({
        bvm.updateNameDialog(position, data)
    })

    var deleteListener: BindingCommand<Void?> = BindingCommand<Void?>({
        bvm.delDialog(position)
    })

}
