/*
 * Row model for one history record. It sets a default label, a sort label and three commands from
 * the record. The rename and delete commands raise events on the parent HistoryViewModel, and the
 * activity answers those with dialogs. The plain tap stores the record on the current device and
 * opens the curve screen in history mode.
 */
package com.dorbero.temp.model.history

import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import com.dorbero.temp.bean.HistoryData
import com.dorbero.temp.model.curve.CurveActivity
import com.lorririx.library.R
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.command.BindingCommand

class HistoryItemViewModel(bvm: HistoryViewModel,var data: HistoryData,var position:Int) :
    BaseItemViewModel<HistoryViewModel>(bvm) {

    /**
     * Starts as the not_name text; only a non-empty remark replaces it.
     */
    val name: ObservableField<String> = ObservableField(bvm.getString(R.string.not_name))
    var sort : ObservableField<String> = ObservableField()
    var click: BindingCommand<Void>
    var reNameListener: BindingCommand<Void>
    var deleteListener: BindingCommand<Void>

    init {
        click =  BindingCommand<Void>{
            bvm.repository.curDevice.setTempHistoryData(this.data)
            bvm.startActivity(CurveActivity::class.java, bundleOf("isHistoryList" to true))
        }
        // Sort 0 maps to "A&B", 1 to "A" and 2 to "B"; any other value leaves the label empty.
        when(data.sort){
            0->{
                sort.set("A&B")
            }
            1->{
                sort.set("A")
            }
            2->{
                sort.set("B")
            }
        }
        if (!TextUtils.isEmpty(data.remark)){
            name.set(bvm.getString(R.string.Reading) + "-"+data.remark)
        }
        // Passes the whole row, so the rename dialog can edit its data object in place.
        reNameListener = BindingCommand<Void>{
            bvm.moreDialog.value = this
        }
        // Position is the index among the shown, filtered rows, not among all stored records.
        deleteListener = BindingCommand<Void>{
            bvm.delDialog.value = this.position
        }
    }

}
