/*
 * Hosts the main screen on a MainViewModel. getDataBinding creates the view model and inflates the
 * layout, and initData then wires LiveData observers that open dialogs. A child-attach listener on
 * the list adds long-press deletion of stored devices. Confirming a dialog hands the same prompt
 * or item back to the view model, which does the actual work.
 */
package com.lorririx.app.model.main

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorririx.app.R
import com.lorririx.app.databinding.MainActivityBinding
import com.lorririx.app.view.NearbyDeviceDialog
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.progress.AppUgradeDialog
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.DialogUtil

/**
 * 主界面：设备磁贴（app id 2 为用户添加的设备，其它包名为固定列表）、添加设备、设置，
 * 附近设备提示和 App 升级提示；长按已添加的设备磁贴可删除该设备。
 */
class MainActivity : BaseActivity<MainActivityBinding, MainViewModel>() {

    override fun getDataBinding(): MainActivityBinding {
        // The view model is assigned before the binding is returned, so it already exists when
        // initData runs.
        viewModel = MainViewModel()
        return MainActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        // Observing with the activity as owner stops updates after the activity is destroyed. Each
        // new prompt opens its own dialog, and confirm or cancel returns that same prompt to the
        // view model.
        viewModel.nearbyDevPrompt.observe(this) { prompt ->
            val dialog = NearbyDeviceDialog(this, getString(com.lorririx.library.R.string.nearby_dev_prompt_title),
                prompt.deviceName, null, prompt.iconRes)
            dialog.setSimpleOnclickListener(object : NearbyDeviceDialog.OnSimpleOnclickListener {
                override fun onConfirm() = viewModel.confirmAddNearbyDevice(prompt)
                override fun onCancel() = viewModel.onNearbyDevPromptCancelled(prompt)
            })
            dialog.show()
        }
        // Each upgrade bean emitted opens a new dialog with the library's CustomProgressDialog
        // style.
        viewModel.upgradeDialog.observe(this) { bean ->
            AppUgradeDialog(this, com.lorririx.library.R.style.CustomProgressDialog, bean).show()
        }
        val list = findViewById<RecyclerView>(R.id.main_listview)
        // The listener is added to each row view as it is attached, so recycled views get a
        // long-click handler that reads the position at press time.
        list.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // Only the stored devices of app id 2 can be removed; the fixed lists stay.
                if (AppUtil.sAppId != 2) return
                view.setOnLongClickListener {
                    // getChildAdapterPosition gives -1 for a view with no adapter position;
                    // getOrNull then yields null and the press returns false instead of being
                    // consumed.
                    val item = viewModel.mDatas.get()?.getOrNull(list.getChildAdapterPosition(view))
                        ?: return@setOnLongClickListener false
                    DialogUtil.showSimple(this@MainActivity, getString(com.lorririx.library.R.string.Tips_delete), item.name,
                        getString(com.lorririx.library.R.string.delete), getString(com.lorririx.library.R.string.Cancel)) {
                        // Deletion uses the item's own position field, not the adapter index used
                        // to find it.
                        viewModel.deleteItem(item.position)
                    }
                    // Returning true consumes the long press once the delete dialog is shown.
                    true
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
    }
}
