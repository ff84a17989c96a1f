/*
 * Wraps one HistoryData as a list row, exposing observable icon, mode label, name and check state
 * to data binding. A tap opens the detail screen with this record stored on the repository's
 * current device. When the edit flag is on, a tap instead toggles the row's check state and
 * reports it to the parent view model. Outside edit mode, a long press publishes the row through
 * the parent's moreDialog. The icon and label are chosen once from data.mode when the row is
 * built.
 */
package com.dorbero.gps.model.history

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.dorbero.gps.bean.HistoryData
import com.dorbero.gps.model.detail.DetailActivity
import com.lorririx.library.R
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand

/**
 * edit is read on each tap rather than copied, so changes to it take effect immediately.
 */
class  HistoryItemViewModel( bvm: HistoryViewModel, var data: HistoryData,  val edit: ObservableBoolean) : BaseItemViewModel<HistoryViewModel>(bvm) {
    var isCheck = ObservableBoolean()
    var img = ObservableInt()
    var mode_name = ObservableField<String>()
    val name: ObservableField<String>
    var isDel: Boolean = false
    var click : BindingCommand<Void?>
    var longClick : BindingCommand<Void?>
    init {
        name = ObservableField(bvm.getString(R.string.not_name))
        click = BindingCommand<Void?>(BindingAction {
            if (!this@HistoryItemViewModel.edit.get()) {
                // The record is handed over through the repository, so it is set before the detail
                // screen starts.
                bvm.repository.curDevice.tempHistoryData = this@HistoryItemViewModel.data
                bvm.startActivity(DetailActivity::class.java)

            } else {
                // Toggles the check: for example, isCheck false gives isDel true, so the row
                // becomes checked and delData receives true.
                isDel = !isCheck.get()
                isCheck.set(isDel)
                bvm.delData(this@HistoryItemViewModel, isDel)
            }
        })
        longClick = BindingCommand<Void?>(BindingAction{
            if (!this@HistoryItemViewModel.edit.get()) {
                bvm.moreDialog.value = this@HistoryItemViewModel
            }
        })
        // Modes 0 and 1 share the drag icon and differ only in label; any other value, 4 included,
        // leaves img at 0 and mode_name null.
        when (this@HistoryItemViewModel.data.mode) {
            0 -> {
                img.set(com.dorbero.gps.R.mipmap.ic_drag)
                mode_name.set(bvm.getString(R.string.speedTest))
            }

            1 -> {
                img.set(com.dorbero.gps.R.mipmap.ic_drag)
                mode_name.set(bvm.getString(R.string.distanceTest))
            }

            2 -> {
                img.set(com.dorbero.gps.R.mipmap.ic_track)
                mode_name.set(bvm.getString(R.string.trackModel))
            }

            3 -> {
                img.set(com.dorbero.gps.R.mipmap.ic_flying)
                mode_name.set(bvm.getString(R.string.flightModel))
            }

            5 -> {
                img.set(com.dorbero.gps.R.mipmap.ic_rocket)
                mode_name.set(bvm.getString(R.string.rocket_mode))
            }
        }
    }
}
