/*
 * Shows the RotoViz screen and turns its view model's alert and save events into dialogs. initData
 * observes alertDialog to show an AlertTipDialog, and observes saveDialog to build a custom name
 * dialog whose Save button hands the entered name back through onSaveName.
 */
package com.dorbero.motoviz.model.rotoviz

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import com.dorbero.motoviz.MotovizActivity
import com.dorbero.motoviz.R
import com.dorbero.motoviz.bean.AlertEvent
import com.dorbero.motoviz.databinding.MvRotovizActivityBinding
import com.dorbero.motoviz.view.AlertTipDialog

/**
 * RotoViz 检测界面：
 * - 收到告警事件时弹提示；
 * - 收到保存事件时弹保存对话框（可改名 / 取消 / 保存）。
 */
class RotoVizActivity : MotovizActivity<MvRotovizActivityBinding, RotoVizViewModel>() {

    override fun getDataBinding(): MvRotovizActivityBinding {
        // viewModel is assigned as a side effect of building the binding, before initData observes
        // it.
        viewModel = RotoVizViewModel()
        return MvRotovizActivityBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Null events are skipped, so only a non-null AlertEvent shows a dialog, using its title,
        // message and button text.
        viewModel.alertDialog.observe(this, Observer<AlertEvent> { alert ->
            if (alert != null) {
                val dialog = AlertTipDialog(this)
                dialog.setContent(alert.title, alert.msg, alert.btnText)
                dialog.show()
            }
        })
        // The event value is ignored; each emission opens a new save dialog.
        viewModel.saveDialog.observe(this, Observer { showSaveDialog() })
    }

    /** 自绘保存对话框：输入名称 + 取消 / 保存 */
    private fun showSaveDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        val v = LayoutInflater.from(this).inflate(R.layout.mv_dialog_save, null)
        dialog.setContentView(v)
        // Color 0 is fully transparent, so the inflated layout's own background shows instead of
        // the window's.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        // The width is 82 percent of the screen width, truncated, so a 1080 px wide screen gives
        // 885 px; the height wraps content.
        dialog.window?.setLayout((resources.displayMetrics.widthPixels * 0.82).toInt(), android.view.WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(android.view.Gravity.CENTER)
        // The name field is prefilled with the rotor string followed by " 1".
        val et = v.findViewById<EditText>(R.id.etName).apply { setText(getString(com.lorririx.library.R.string.rotor) + " 1") }
        v.findViewById<TextView>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }
        v.findViewById<TextView>(R.id.btnSave).setOnClickListener {
            // The text is passed on as typed, even if it is empty, and the dialog closes right
            // after.
            viewModel.onSaveName(et.text.toString())
            dialog.dismiss()
        }
        dialog.show()
    }
}
