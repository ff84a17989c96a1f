/*
 * Shows a title-less dialog with two tappable rows and passes each tap to a caller-supplied
 * listener as either a start or an edit callback. onCreate must configure the window before
 * setContentView, then look up the rows, then attach click handlers, in that order. The listener
 * is read only when a row is tapped, so it can be set before or after the dialog is shown. Without
 * a listener, taps do nothing, and neither handler dismisses the dialog.
 */
package com.dorbero.esclink.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.dorbero.esclink.R;

/**
 * 选择电调模式Dialog
 */

public class SelectEscModeDialog extends Dialog {


    /**
     * Null until setOnDeleteOnclickListener is called; both click handlers check it before use.
     */
    private onDeleteOnclickListener mOnDeleteOnclickListener;
    private LinearLayout mStartLl;
    private LinearLayout mEditLl;


    public SelectEscModeDialog(Context context) {
        super(context);
    }

    public void setOnDeleteOnclickListener(onDeleteOnclickListener onDeleteOnclickListener) {
        this.mOnDeleteOnclickListener = onDeleteOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 去掉系统自带的Title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置窗口背景
        this.getWindow().setBackgroundDrawable(new BitmapDrawable());
        // 设置布局
        setContentView(R.layout.select_esc_mode_dialog);
        // 设置点击屏幕外Dialog消失
        setCanceledOnTouchOutside(true);
        // initView must follow setContentView because findViewById only searches the inflated
        // layout, and initEvent must follow initView or the row fields would still be null.
        initView();
        initData();
        initEvent();
    }


    private void initView() {
        mStartLl = (LinearLayout) findViewById(R.id.start_ll);
        mEditLl = (LinearLayout) findViewById(R.id.edit_ll);

    }

    private void initEvent() {
        mStartLl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A tap before a listener is set is silently dropped rather than throwing.
                if (mOnDeleteOnclickListener != null) {
                    mOnDeleteOnclickListener.onStartClick();
                }
            }
        });
        mEditLl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnDeleteOnclickListener != null) {
                    mOnDeleteOnclickListener.onEditClick();
                }
            }
        });
    }

    private void initData() {


    }

    /**
     * Callbacks for the two rows: onStartClick for start_ll and onEditClick for edit_ll.
     */
    public interface onDeleteOnclickListener {
        void onStartClick();
        void onEditClick();
    }
}
