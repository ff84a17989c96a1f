/*
 * Shows the automatic motor test screen and turns the view model's one-shot events into dialogs.
 * One is an alert whose confirm can end the test and close the screen, and the other is a save
 * dialog that passes the entered name back to the view model. getDataBinding creates the view
 * model before it inflates the binding. initData then subscribes to both events.
 */
package com.dorbero.motoviz.model.auto

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.dorbero.motoviz.MotovizActivity
import com.dorbero.motoviz.R
import com.dorbero.motoviz.databinding.MvAutoActivityBinding
import com.dorbero.motoviz.view.AlertTipDialog

class AutoAnalyzeActivity : MotovizActivity<MvAutoActivityBinding, AutoAnalyzeViewModel>() {

    override fun getDataBinding(): MvAutoActivityBinding {
        viewModel = AutoAnalyzeViewModel()
        return MvAutoActivityBinding.inflate(layoutInflater)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        viewModel.alertDialog.observe(this) { event ->
            event ?: return@observe
            val dialog = AlertTipDialog(this)
            dialog.setContent(event.title, event.msg, event.btnText)
            dialog.setOnclickListener(object : AlertTipDialog.OnClickListener {
                override fun onClick() {
                    // Only events flagged finishOnConfirm cancel the test and close the screen;
                    // other alerts leave the screen open.
                    if (event.finishOnConfirm) viewModel.onMotorAlertConfirm()
                }
            })
            dialog.show()
        }
        viewModel.saveDialog.observe(this) { showSaveDialog() }
    }

    /** 保存检测记录：输入/确认名称后入库 */
    private fun showSaveDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutInflater.from(this).inflate(R.layout.mv_dialog_save, null)
        dialog.setContentView(view)
        // The transparent drawable replaces the default window background, so only the inflated
        // layout is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        // Width is 82% of the screen, e.g. 1080 px gives 885 px after truncation; height wraps the
        // content.
        dialog.window?.setLayout((resources.displayMetrics.widthPixels * 0.82).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.CENTER)

        val etName = view.findViewById<EditText>(R.id.etName)
        // Prefills the name with the motor string plus " 1"; the user can edit it before saving.
        etName.setText(getString(com.lorririx.library.R.string.motor) + " 1")
        view.findViewById<TextView>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }
        view.findViewById<TextView>(R.id.btnSave).setOnClickListener {
            // The text is passed exactly as typed, even when empty, and the dialog closes right
            // after.
            viewModel.onSaveName(etName.text.toString())
            dialog.dismiss()
        }
        dialog.show()
    }
}
