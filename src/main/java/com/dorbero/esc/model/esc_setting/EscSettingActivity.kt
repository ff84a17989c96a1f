/*
 * Shows an ESC settings screen split into five tabs and backed by EscSettingViewModel. initData
 * reads the extras to decide whether this is a read-only history view. It wires tab selection so
 * that the matching settings group from the device's settingTotalList is copied into mDatas, and
 * it titles the tabs from tabNameArray. It then subscribes to view-model events that open the tip,
 * factory-restore and save-history dialogs, whose callbacks return to the view model through reset
 * and saveHistoryData.
 */
package com.dorbero.esc.model.esc_setting

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.dorbero.esclink.R
import com.dorbero.esclink.bean.HistoryData
import com.dorbero.esclink.databinding.ESaveHistoryDialogBinding
import com.dorbero.esclink.databinding.EscSettingActivityBinding
import com.dorbero.esclink.utils.StaticUtils
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.DialogUtil
import com.lorririx.library.view.SDialog

class EscSettingActivity : BaseActivity<EscSettingActivityBinding, EscSettingViewModel>() {
    override fun getDataBinding(): EscSettingActivityBinding {
        // The view model is assigned here along with the binding, and initData dereferences it
        // with !!, so it must not be null by then.
        viewModel = EscSettingViewModel()
        val binding = EscSettingActivityBinding.inflate(layoutInflater)
        return binding
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        // History mode is set only when the extras contain "isHistoryPage". curHistoryId is read
        // as a Long and narrowed to Int, so a missing key gives 0, and a missing name defaults to
        // "ESC".
        if (extras != null && extras.containsKey("isHistoryPage")) {
            viewModel?.isHistoryPage?.set(extras.getBoolean("isHistoryPage"))
            viewModel?.curHistoryId = extras.getLong("curHistoryId").toInt()
            viewModel?.curHistoryName = extras.getString("curHistoryName", "ESC")
        }
        // In history mode the right icon is hidden; otherwise it is visible.
        viewModel?.setRightIconVisible(if (viewModel?.isHistoryPage?.get() == true) {
            View.GONE
        } else {
            View.VISIBLE
        })

        // Each menu item maps to a string key from "0" to "4" in settingTotalList. If the key is
        // absent, the previous tab's data and tabIndex stay as they were, yet the listener still
        // returns true, so the item still shows as selected. This requires device, its value and
        // settingTotalList to be set.
        binding.topTab.setOnNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.throttle -> {
                    if (viewModel!!.device!!.get()!!.settingTotalList!!.containsKey("0")) {
                        viewModel?.mDatas?.set(viewModel!!.device!!.get()!!.settingTotalList?.get("0"))
                        viewModel?.tabIndex = 0
                    }
                    Log.e("menuItem", "throttle")
                }

                R.id.brake -> {
                    if (viewModel!!.device!!.get()!!.settingTotalList!!.containsKey("1")) {
                        viewModel?.mDatas?.set(viewModel!!.device!!.get()!!.settingTotalList?.get("1"))
                        viewModel?.tabIndex = 1
                    }
                    Log.e("menuItem", "brake")
                }

                R.id.boost -> {
                    if (viewModel!!.device!!.get()!!.settingTotalList!!.containsKey("2")) {
                        viewModel?.mDatas?.set(viewModel!!.device!!.get()!!.settingTotalList?.get("2"))
                        viewModel?.tabIndex = 2
                    }
                    Log.e("menuItem", "boost")
                }

                R.id.turbo -> {
                    if (viewModel!!.device!!.get()!!.settingTotalList!!.containsKey("3")) {
                        viewModel?.mDatas?.set(viewModel!!.device!!.get()!!.settingTotalList?.get("3"))
                        viewModel?.tabIndex = 3
                    }
                    Log.e("menuItem", "turbo")
                }

                R.id.general -> {
                    if (viewModel!!.device!!.get()!!.settingTotalList!!.containsKey("4")) {
                        viewModel?.mDatas?.set(viewModel!!.device!!.get()!!.settingTotalList?.get("4"))
                        viewModel?.tabIndex = 4
                    }
                    Log.e("menuItem", "general")
                }
            }
            return@setOnNavigationItemSelectedListener true
        }

        //设置Tab标签
        if (viewModel?.device?.get()?.tabNameArray!!.size > 0) {
            for (i in 0 until binding.topTab.menu.size()) {
                if (viewModel?.device != null && viewModel?.device?.get()!!.tabNameArray.size > i) {
                    binding.topTab.menu.getItem(i).setTitle(
                        AppUtil.strValue(
                            application,
                            viewModel?.device?.get()?.tabNameArray?.get(i)
                        )
                    )
                }

            }
        }

        // Tab data can arrive after initData, so the titles are applied again by the same rule.
        // The event carries no payload.
        viewModel!!.tabDataSuccess.observe(this, Observer { click: Void? ->
            Log.e("click.observe", "    " + click)
            for (i in 0 until binding.topTab.menu.size()) {
                if (viewModel?.device != null && viewModel?.device?.get()!!.tabNameArray.size > i) {
                    binding.topTab.menu.getItem(i).setTitle(
                        AppUtil.strValue(
                            application,
                            viewModel?.device?.get()?.tabNameArray?.get(i)
                        )
                    )
                }
            }
        })

        // A null value is ignored. true shows the "setting successfully" text and false shows the
        // "reset successfully" text.
        viewModel?.tipDialog?.observe(this) { isSave ->
            if (null == isSave) return@observe
            if (isSave) {
                val string = getString(com.lorririx.library.R.string.setting_successfully)
                showTipDialog(string)
            } else {
                val string = getString(com.lorririx.library.R.string.reset_successfully)
                showTipDialog(string)
            }
        }

        // The event value is unused. Every emission opens the restore prompt.
        viewModel?.restoreDialog?.observe(this) { v ->
            showRestoreDialog()
        }
        // The emitted HistoryData must be non-null.
        viewModel?.saveHistoryDialog?.observe(this) { historyData: HistoryData? ->
            saveHistoryDialog(
                historyData!!
            )
        }

    }

    fun showTipDialog(str: String) {
        DialogUtil.showSimple(
            this,
            getString(com.lorririx.library.R.string.alert_title),
            str,
            getString(com.lorririx.library.R.string.OK)
        )
    }

    fun showRestoreDialog() {
        // viewModel.reset() is reached only through the lambda handed to DialogUtil.
        DialogUtil.showSimple(this,
            getString(com.lorririx.library.R.string.alert_title),
            getString(com.lorririx.library.R.string.factory_restore),
            getString(com.lorririx.library.R.string.OK),
            getString(com.lorririx.library.R.string.Cancel),
            { viewModel!!.reset() })
    }

    fun saveHistoryDialog(data: HistoryData) {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                layoutInflater,
                R.layout.e_save_history_dialog,
                null,
                false
            )
        val escHistoryData = viewModel!!.repository.escHistoryData
        // The cast holds because ESaveHistoryDialogBinding is the binding class generated for
        // e_save_history_dialog.
        val item = binding as ESaveHistoryDialogBinding
        // The suggested name is "ESC" followed by the number of saved entries plus one, padded
        // with "%02d".
        item.name = "ESC" + StaticUtils.stringFormat("%02d", escHistoryData.size + 1)
        item.cleanIv.setOnClickListener { v: View? -> binding.nameEdit.setText("") }

        // The click handler ignores which, and the name is read from the edit field rather than
        // from item.name. Whatever the user typed, even an empty string, overwrites data.name
        // before saving.
        SDialog.Builder(this).setContentView(item.getRoot())
            .addItem(getString(com.lorririx.library.R.string.OK))
            .setCancel(getString(com.lorririx.library.R.string.Cancel))
            .setTitle(getString(com.lorririx.library.R.string.Tips))
            .setOnItemClickListener { dialog: SDialog, which: Int ->
                data.name = binding.nameEdit.getText().toString()
                viewModel!!.saveHistoryData(data)
                dialog.dismiss()
                toast(com.lorririx.library.R.string.save_suceed)
            }.create().show()
    }
}
