/*
 * Shows the mode-selection layout as a dialog with no title and passes taps on its two rows to an
 * onDeleteOnclickListener: start_rl triggers onStartClick and edit_rl triggers onEditClick. The
 * listener is checked when each tap happens, so it can be set at any time, and a null listener
 * makes taps do nothing. Touching outside dismisses the dialog.
 */
package com.dorbero.fesclink84.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.dorbero.fesclink84.R;

public class SelectEscModeDialog extends Dialog {

    private RelativeLayout mStartRl;
    private RelativeLayout mEditRl;

    private onDeleteOnclickListener mOnDeleteOnclickListener;

    public SelectEscModeDialog(Context context) {
        super(context);
    }

    public void setOnDeleteOnclickListener(onDeleteOnclickListener onDeleteOnclickListener) {
        mOnDeleteOnclickListener = onDeleteOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView; Android refuses window feature requests after content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // An empty BitmapDrawable replaces the default window background, leaving only the
        // layout's own visuals.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.f84_select_esc_mode_dialog);
        setCanceledOnTouchOutside(true);
        // initEvent depends on the row fields filled in by initView, so this order is required.
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        mStartRl = (RelativeLayout) findViewById(R.id.start_rl);
        mEditRl = (RelativeLayout) findViewById(R.id.edit_rl);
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
    
    public interface onDeleteOnclickListener {
        void onEditClick();
        void onStartClick();  
    }
}
