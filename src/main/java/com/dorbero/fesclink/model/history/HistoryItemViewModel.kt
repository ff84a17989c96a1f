/*
 * Wraps one HistoryData row for data binding and routes its commands to the owning
 * HistoryViewModel. A tap opens the ESC dialog in normal mode and toggles isCheck in edit mode.
 * rightIconOnClick1 later reads isCheck to choose which rows to delete.
 */
package com.dorbero.fesclink.model.history

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dorbero.fesclink.bean.HistoryData
import com.lorririx.library.R
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.command.BindingCommand

class HistoryItemViewModel(
    bvm: HistoryViewModel,
    //本地数据
    var data: HistoryData,
    //位置
    var position: Int,
    //是否在编辑状态
    var edit: Boolean,
    //是否全选
    var isAll: Boolean
) :
    BaseItemViewModel<HistoryViewModel?>(bvm) {
    /**
     * Defaults to the not_name string. A non-empty name becomes the Reading string, a dash, then
     * the name, e.g. "A" shows as Reading-A.
     */
    val name: ObservableField<String> = ObservableField(bvm.getString(R.string.not_name))
    var isDel//是否删除
            : Boolean = false
    var isCheck: ObservableBoolean =
        ObservableBoolean()
    var click: BindingCommand<Void>
    var reNameListener: BindingCommand<Void>
    var deleteListener: BindingCommand<Void>

    init {
        click = BindingCommand(Runnable {
            if (!edit) {
                bvm.showEscDialog(data)
            } else {
                // isDel takes the new checked value, which is computed before isCheck flips.
                isDel = !isCheck.get()
                isCheck.set(!isCheck.get())
            }
        })
        if (!TextUtils.isEmpty(data.name)) {
            name.set(bvm.getString(R.string.Reading) + "-" + data.name)
        }
        // Select-all checks every row. Otherwise isDel is still false here, so a new row always
        // starts unchecked.
        if (isAll) {
            isCheck.set(true)

        } else {
            isCheck.set(isDel)
        }

        reNameListener = BindingCommand(Runnable {
            bvm.updateNameDialog(position, data)

        })
        deleteListener = BindingCommand(Runnable {
            bvm.delDialog(position)
        })
    }
}
