/*
 * Shows the history list and turns view-model events into dialogs. A long-press event opens a
 * bottom menu: the first entry opens a rename dialog, the second marks that one item for deletion
 * and raises the delete confirmation. That confirmation either calls delHistory or, through its
 * other callback, clears the delete and check flags on every listed item. A loading event shows a
 * timed progress dialog when true and dismisses it when false. Renaming writes the edited text
 * into the HistoryData itself before passing it to rename.
 */
package com.dorbero.gps.model.history

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.dorbero.gps.bean.HistoryData
import com.dorbero.gps.databinding.HistoryActivityBinding
import com.dorbero.gps.databinding.SettingLayNameBinding
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.DialogUtil
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.view.SDialog

class HistoryActivity : BaseActivity<HistoryActivityBinding, HistoryViewModel>() {
    override fun getDataBinding(): HistoryActivityBinding {
        viewModel = HistoryViewModel()
        val binding = HistoryActivityBinding.inflate(layoutInflater)
        return binding

    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        // The event value is the pressed item and must not be null, since both menu branches
        // dereference it.
        viewModel.moreDialog.observe(this@HistoryActivity, Observer { model: HistoryItemViewModel? ->
            DialogUtil.showMore(
                this@HistoryActivity,
                SDialog.DialogStyle.bottom,
                getString(R.string.setting),
                "",
                getString(R.string.Cancel),
                object : SDialog.OnItemClickListener {
                    override fun itemClick(dialog: SDialog, position: Int) {
                        if (position == 0) {
                            showName(model!!.data)
                        } else if (position == 1) {
                            // Clearing first makes the pending deletion hold only this item, even
                            // if earlier selections remained.
                            viewModel.delDatas.clear()
                            viewModel.delDatas.add(model!!)
                            // The item shows as checked while the confirmation is open; the
                            // confirmation's other callback resets it.
                            model.isDel = true
                            model.isCheck.set(true)
                            viewModel.delDialog.call()
                        }
                        dialog.dismiss()
                    }

                },
                arrayOf(getString(R.string.Rename),
                getString(R.string.delete))
            )
        })

        viewModel.delDialog.observe(this@HistoryActivity, Observer {
            DialogUtil.showSimple(context,
                getString(R.string.Tips),
                getString(R.string.Tips_delete),
                getString(R.string.delete),
                getString(R.string.Cancel), { dialog ->
                    dialog.dismiss()
                    // Resets every row so none stays marked once the deletion is declined; a null
                    // or empty list is skipped.
                    if (viewModel.mDatas.get() != null && viewModel.mDatas.get()!!.size!=0) {
                        for (model in viewModel.mDatas.get()!!) {
                            model.isDel = false
                            model.isCheck.set(false)
                        }
                    }
                }, { viewModel.delHistory() }
            )
        })

        viewModel.loadDialog.observe(this, Observer<Boolean> { aBoolean ->
            if (aBoolean) {
                // Passes 8000 as the dialog's timing, with an empty message.
                showDialogOfTiming("", 8000)
            } else {
                dismissDialog()
            }
        })
    }

    fun showName(data: HistoryData) {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            com.dorbero.gps.R.layout.setting_lay_name,
            null,
            false
        )
        LogUtil.error("SettingActivity", "initData 36\t: " + data.name)
        // An empty name leaves the field unset, so the hint set below shows instead.
        if (!TextUtils.isEmpty(data.name)) {
            (binding as SettingLayNameBinding).name = data.name
        }
        (binding as SettingLayNameBinding).nameEdit.setHint(getString(R.string.not_name))
        // The clear icon empties only the text field; the data keeps its old name until OK.
        binding.cleanIv.setOnClickListener { (binding as SettingLayNameBinding).nameEdit.setText("") }
        SDialog.Builder(this@HistoryActivity)
            .setContentView(binding!!.root)
            .addItem(getString(R.string.OK))
            .setCancel(getString(R.string.Cancel))
            .setOnItemClickListener { dialog, i ->
                val name = (binding as SettingLayNameBinding).nameEdit.text.toString()
                // The data is changed in place, even to an empty name, before rename receives it.
                data.name = name
                viewModel.rename(data)
                dialog.dismiss()
            }.create()
            .show()
    }
}
