/*
 * A borderless, titleless dialog offering two choice rows; tapping one calls onStartClick or
 * onEditClick on the registered listener. The click handlers read the listener field at tap time,
 * so it may be set before or after the dialog is shown, and nothing fires while it is null.
 * Neither row dismisses the dialog itself, while tapping outside it cancels it without any
 * callback.
 */
package com.dorbero.fesclink.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.dorbero.fesclink.R;

public class SelectEscModeDialog extends Dialog {
    private onDeleteOnclickListener mOnDeleteOnclickListener;
    private RelativeLayout mStartRl;
    private RelativeLayout mEditRl;

    public SelectEscModeDialog(Context context) {
        super(context);
    }

    public void setOnDeleteOnclickListener(onDeleteOnclickListener onDeleteOnclickListener) {
        mOnDeleteOnclickListener = onDeleteOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, otherwise the window
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // An empty BitmapDrawable draws nothing, which replaces the default window frame so only
        // the layout's own background shows.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.f_select_esc_mode_dialog);
        setCanceledOnTouchOutside(true);
        // The order matters because initEvent attaches listeners to the rows that initView looks
        // up.
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        mStartRl = findViewById(R.id.start_rl);
        mEditRl = findViewById(R.id.edit_rl);
    }

    private void initEvent() {
        mStartRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDeleteOnclickListener != null) {
                    mOnDeleteOnclickListener.onStartClick();
                }
            }
        });
        mEditRl.setOnClickListener(new View.OnClickListener() {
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
     * Implemented by the caller to react to the two rows.
     */
    public interface onDeleteOnclickListener {
        void onStartClick();

        void onEditClick();
    }

}
