/*
 * Builds a centred dialog with no title from mv_dialog_alert, drawn on a transparent window 78
 * percent of the screen wide. Callers fill it through setContent and may register a listener. The
 * confirm button dismisses first and only then calls the listener, so the dialog is already
 * closing when the listener runs.
 */
package com.dorbero.motoviz.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.dorbero.motoviz.R

/**
 * Alert with a title, a message and one confirm button (layout mv_dialog_alert). The button closes
 * the dialog, then tells the listener.
 */
class AlertTipDialog(context: Context) : Dialog(context) {

    interface OnClickListener {
        fun onClick()
    }

    private var listener: OnClickListener? = null
    private val tvTitle: TextView
    private val tvMsg: TextView
    private val btnOk: TextView

    init {
        // Has to come before setContentView; Android rejects a window feature requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutInflater.from(context).inflate(R.layout.mv_dialog_alert, null)
        setContentView(view)
        // Takes away the default window fill so only the inflated view is painted.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The width is truncated to whole pixels, for example 1080 × 0.78 = 842.4 gives 842; the
        // height follows the content.
        window?.setLayout((context.resources.displayMetrics.widthPixels * 0.78).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
        tvTitle = view.findViewById(R.id.tvTitle)
        tvMsg = view.findViewById(R.id.tvMsg)
        btnOk = view.findViewById(R.id.btnOk)
        btnOk.setOnClickListener {
            dismiss()
            // With no listener set, the button still closes the dialog.
            listener?.onClick()
        }
    }

    /** A null button text keeps the layout's own OK. */
    fun setContent(title: String?, msg: String?, btnText: String?) {
        // A null title or message shows as empty text.
        tvTitle.text = title
        tvMsg.text = msg
        if (btnText != null) btnOk.text = btnText
    }

    fun setOnclickListener(listener: OnClickListener?) {
        this.listener = listener
    }
}
