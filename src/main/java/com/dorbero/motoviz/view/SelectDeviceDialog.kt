/*
 * Shows the scanned devices as rows in a centred dialog with no title, 82 percent of the screen
 * wide, ticks the row whose id was passed as selected, and reports a tapped row's id to the select
 * listener. Tapping a row neither closes the dialog nor moves the tick: the screen must call
 * setDevices again or dismiss it. Back and outside touches are blocked, so the cancel button or
 * the screen's own dismiss are the only ways out.
 */
package com.dorbero.motoviz.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorbero.motoviz.R
import com.dorbero.motoviz.data.ScanDevice

/**
 * Lists the scanned devices (layout mv_dialog_select_device, one mv_dialog_select_device_row each),
 * ticks the selected one and reports a tapped device by its id. The dialog stays open until the
 * screen dismisses it (on connect); cancel closes it and tells the cancel listener.
 */
class SelectDeviceDialog(context: Context) : Dialog(context) {

    private var onSelect: ((String) -> Unit)? = null
    private var onCancel: (() -> Unit)? = null
    private val deviceList: LinearLayout

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutInflater.from(context).inflate(R.layout.mv_dialog_select_device, null)
        setContentView(view)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Truncated to whole pixels; for example 1080 × 0.82 = 885.6 gives 885.
        window?.setLayout((context.resources.displayMetrics.widthPixels * 0.82).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
        // Turns off back-key and outside-touch closing.
        setCancelable(false)
        deviceList = view.findViewById(R.id.deviceList)
        view.findViewById<View>(R.id.btnCancel).setOnClickListener {
            // Closes first, then tells the cancel listener if one is set.
            dismiss()
            onCancel?.invoke()
        }
    }

    fun setOnSelectListener(listener: (String) -> Unit) {
        onSelect = listener
    }

    fun setOnCancelClick(listener: () -> Unit) {
        onCancel = listener
    }

    /** Rebuilds the rows; the row whose id equals selectedId shows the tick. */
    fun setDevices(devices: List<ScanDevice>, selectedId: String?) {
        // Clears the old rows so repeated calls replace the list instead of appending; an empty
        // list leaves no rows.
        deviceList.removeAllViews()
        val inflater = LayoutInflater.from(context)
        for (device in devices) {
            // Inflated with deviceList as parent but not attached, so the row gets its layout
            // params from the list before addView.
            val row = inflater.inflate(R.layout.mv_dialog_select_device_row, deviceList, false)
            row.findViewById<TextView>(R.id.tvName).text = device.name
            // INVISIBLE rather than GONE keeps the tick's space on every row. Ids compare by
            // value, and a null selectedId ticks no row.
            row.findViewById<ImageView>(R.id.ivCheck).visibility =
                if (device.id == selectedId) View.VISIBLE else View.INVISIBLE
            // Reports the tapped id only; the tick stays where it was until setDevices runs again.
            row.setOnClickListener { onSelect?.invoke(device.id) }
            deviceList.addView(row)
        }
    }
}
