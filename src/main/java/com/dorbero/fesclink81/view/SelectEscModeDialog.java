/*
 * Shows a title-less dialog with two tappable rows, start and edit, and forwards each tap to one
 * listener registered through the setter. onCreate sets up the window and inflates the layout,
 * then finds the rows and wires their clicks, in that order.
 */
package com.dorbero.fesclink81.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.dorbero.fesclink81.R;

/**
 * 选择ESC调试
 */

public class SelectEscModeDialog extends Dialog {
    private RelativeLayout mStartRl;
    private RelativeLayout mEditRl;
    /**
     * Single callback for both rows; it may stay null, and then taps do nothing.
     */
    private onDeleteOnclickListener mOnDeleteOnclickListener;

    public void setOnDeleteOnclickListener(onDeleteOnclickListener onDeleteOnclickListener) {
        this.mOnDeleteOnclickListener = onDeleteOnclickListener;
    }

    public SelectEscModeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, because Android throws if a feature
        // is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Replaces the default window background with an empty drawable, so only the layout's own
        // background is visible.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.f81_select_esc_mode_dialog);
        this.setCanceledOnTouchOutside(true);
        // initView must run before initEvent, since initEvent dereferences the two rows found
        // here.
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        mStartRl = (RelativeLayout) findViewById(R.id.start_rl);
        mEditRl = (RelativeLayout) findViewById(R.id.edit_rl);
    }

    private void initData() {

    }

    private void initEvent() {
        // The listener is read when the row is tapped, so a listener set after the dialog is shown
        // still receives clicks.
        mStartRl.setOnClickListener((v)->{
            if (mOnDeleteOnclickListener != null) {
                mOnDeleteOnclickListener.onStartClick();
            }
        });
        mEditRl.setOnClickListener((v) -> {
            if (mOnDeleteOnclickListener != null) {
                mOnDeleteOnclickListener.onEditClick();
            }
        });

    }

    public interface onDeleteOnclickListener {
        void onStartClick();

        void onEditClick();
    }

}
