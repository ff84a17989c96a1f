/*
 * Holds the device name shown on the device info screen and lets the user change it through a
 * rename dialog. The dialog is built by hand on whichever activity is current and prefilled with
 * the current name. Tapping OK writes the result back to the observable field.
 */
package com.dorbero.motoviz.model.setting

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ObservableField
import com.dorbero.motoviz.R
import com.dorbero.motoviz.data.Repository
import com.lorririx.library.base.BaseViewModel
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.ActivityManager

class DeviceInfoViewModel : BaseViewModel<Repository>() {
    val deviceName = ObservableField("MotoViz")

    val backClick = BindingCommand<Void> { finish() }
    val renameClick = BindingCommand<Void> { showRename() }

    private fun showRename() {
        // With no current activity there is nowhere to attach the dialog, so the tap does nothing.
        val activity = ActivityManager.getInstance().currentActivity ?: return
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutInflater.from(activity).inflate(R.layout.mv_dialog_rename, null)
        dialog.setContentView(view)
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        // The dialog is 82% of the screen width, truncated, so a 1080 px screen gives 885 px.
        dialog.window?.setLayout((activity.resources.displayMetrics.widthPixels * 0.82).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.CENTER)
        val input = view.findViewById<EditText>(R.id.etName)
        input.setText(deviceName.get())
        view.findViewById<TextView>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }
        view.findViewById<TextView>(R.id.btnOk).setOnClickListener {
            // Blank or whitespace-only input falls back to the default name.
            val newName = input.text.toString().ifBlank { "MotoViz" }
            deviceName.set(newName)
            dialog.dismiss()
        }
        dialog.show()
    }
}
