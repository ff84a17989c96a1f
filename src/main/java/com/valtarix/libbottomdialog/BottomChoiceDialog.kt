/*
 * Shows a list of strings in a full-width dialog pinned to the bottom of the screen, with a title,
 * a cancel label and one row per entry. show first removes any fragment already under the same
 * tag, then shows this one. onCreateView inflates the layout, and onViewCreated fills in the texts
 * and hands the list to DialogAdapter. Tapping a row calls the caller's listener with its index
 * and text, then dismisses the dialog.
 */
package com.valtarix.libbottomdialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

/**
 * An empty title or cancel string leaves the text from the layout in place.
 */
class BottomChoiceDialog(private val title:String,private val cancel:String,private val data: MutableList<String>,private val itemClickListener: (Int, String) -> Unit) :
    DialogFragment() {
    override fun onStart() {
        super.onStart()
        // Window settings go in onStart because the dialog window exists by then; width fills the
        // screen and height wraps the content.
        dialog?.let {
            val window = it.window
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // 设置该属性,达到全屏背景透明效果
                window.setBackgroundDrawable(ColorDrawable(0))
                //设置dialog显示的位置为底部
                window.setGravity(Gravity.BOTTOM)
            }
        }

    }

    override fun show(manager: FragmentManager, tag: String?) {
        manager.run {
            beginTransaction().run {
                // The removal and the later show are both committed in this order, so repeated
                // calls do not leave two dialogs under one tag.
                findFragmentByTag(tag)?.let { remove(it) }
                commit()
            }
            super.show(this, tag)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_bottom_choose, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvTitle: TextView = view.findViewById<TextView>(R.id.tv_title)
        val tvCancel: TextView = view.findViewById<TextView>(R.id.tv_dialog_cancel)
        val rvDialog: RecyclerView = view.findViewById<RecyclerView>(R.id.rv_dialog)
        if(!TextUtils.isEmpty(title)) tvTitle.text = title
        if(!TextUtils.isEmpty(cancel)) tvCancel.text = cancel
        tvCancel.setOnClickListener{ dismiss() }
        // The listener runs before dismiss, while the dialog is still attached.
        rvDialog.adapter = DialogAdapter(data){posi,value ->
            itemClickListener(posi, value)
            dismiss()
        }

    }

}
