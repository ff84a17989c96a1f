/*
 * Shows a drop-down list of text options under a view and reports the one tapped.
 */
package com.dorbero.motoviz.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.dorbero.motoviz.R

/** Small UI helpers of the motoviz screens. */
object MvUi {

    /**
     * Drops a list of options (layout mv_popup_options) under [anchor]; the current one is shown in
     * the accent colour. A tap closes the list and reports the option's index and text.
     */
    @JvmStatic
    fun showOptionPicker(anchor: android.view.View, options: List<String>, selected: String, onPick: (Int, String) -> Unit) {
        val context = anchor.context
        val view = LayoutInflater.from(context).inflate(R.layout.mv_popup_options, null)
        val list = view.findViewById<LinearLayout>(R.id.optionList)
        // Matches the anchor's width once it has been laid out, and wraps the content before then.
        // Focusable with a background set, so a touch outside closes it.
        val popup = PopupWindow(view, if (anchor.width > 0) anchor.width else ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Turns the dp paddings into pixels; at density 2.75, 16 dp becomes 44 px and 10 dp
        // becomes 27.
        val density = context.resources.displayMetrics.density
        options.forEachIndexed { index, text ->
            list.addView(TextView(context).apply {
                this.text = text
                textSize = 15f
                // Matches by text, so every option equal to selected is shown in the accent
                // colour.
                setTextColor(if (text == selected) 0xFF45C8E6.toInt() else Color.WHITE)
                setPadding((16 * density).toInt(), (10 * density).toInt(), (16 * density).toInt(), (10 * density).toInt())
                setOnClickListener {
                    // Closes before the callback, and the index is the option's position in
                    // options.
                    popup.dismiss()
                    onPick(index, text)
                }
            })
        }
        popup.showAsDropDown(anchor)
    }
}
