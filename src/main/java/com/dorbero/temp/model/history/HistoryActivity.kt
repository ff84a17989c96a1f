/*
 * Screen for the history list. It turns the view model's single-shot events into dialogs: a rename
 * dialog for moreDialog and a delete confirmation for delDialog. The outcome of each dialog goes
 * back to the view model as rename or delHistory. Observers are registered in initData and are
 * tied to this activity's lifecycle.
 */
package com.dorbero.temp.model.history

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.dorbero.temp.bean.HistoryData
import com.dorbero.temp.databinding.THistoryActivityBinding
import com.dorbero.temp.databinding.TSettingLayNameBinding
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.DialogUtil
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.view.SDialog

class HistoryActivity : BaseActivity<THistoryActivityBinding, HistoryViewModel>() {

    override fun getDataBinding(): THistoryActivityBinding {
        // The view model is created here, before the binding is returned, so it exists when the
        // base class sets up the screen.
        viewModel = HistoryViewModel()
        return THistoryActivityBinding.inflate(layoutInflater)
    }

    @SuppressLint("InflateParams")
    override fun initData(extras: Bundle?) {
        super.initData(extras)
        viewModel.moreDialog.observe(this, Observer {
            showName(it.data)
        })
        // The event value is the row's index in the shown list, passed on unchanged to delHistory.
        viewModel.delDialog.observe(this, Observer { integer ->
            DialogUtil.showSimple(context,getString(R.string.Tips), getString(R.string.delete_history_hint), getString(R.string.delete),getString(R.string.Cancel),{
                // The first callback only closes the dialog; the second deletes the record at that
                // index.
                it.dismiss()
            },{
                viewModel.delHistory(integer)
            })
        })
    }

    @SuppressLint("SetTextI18n")
    fun showName(data: HistoryData){
        // The layout is inflated without a parent because it becomes the content view of the
        // dialog built below.
        var binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, com.dorbero.temp.R.layout.t_setting_lay_name, null, false)
        LogUtil.error("SettingActivity", "initData 36\t: " + data.name)
        // Prefill order: the saved name, else the Reading label plus the remark, else an empty
        // field that shows the not_name hint.
        if (!TextUtils.isEmpty(data.name))
            (binding as TSettingLayNameBinding).name = (data.name)
        else if (!TextUtils.isEmpty(data.remark)){
            (binding as TSettingLayNameBinding).name = (getString(R.string.Reading) + "-"+data.remark)
        }

        (binding as TSettingLayNameBinding).nameEdit.hint = getString(R.string.not_name)
        (binding as TSettingLayNameBinding).cleanIv.setOnClickListener {
            (binding as TSettingLayNameBinding).nameEdit.setText("")
        }
        // Position is not checked, so any item click saves the edited text. An empty field stores
        // an empty name, and rename persists the changed object.
        SDialog.Builder(this)
            .setContentView((binding as TSettingLayNameBinding).root)
            .addItem(getString(R.string.OK))
            .setCancel(getString(R.string.Cancel))
            .setOnItemClickListener { dialog, position ->
                var name = (binding as TSettingLayNameBinding).nameEdit.getText().toString()
                data.name = name
                viewModel.rename(data)
                dialog.dismiss()
            }.create().show()
    }
}
