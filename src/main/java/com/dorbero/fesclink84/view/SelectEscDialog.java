/*
 * Shows a dialog without a title that has two tappable rows, and forwards taps to an
 * onDeleteOnclickListener: start_rl calls onStartClick and edit_rl calls onEditClick. The listener
 * is read at tap time, so it may be set before or after the dialog is shown; taps do nothing while
 * it is null. Touching outside the dialog closes it.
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

public class SelectEscDialog extends Dialog {

    private RelativeLayout mStartRl;
    private RelativeLayout mEditRl;

    private onDeleteOnclickListener mOnDeleteOnclickListener;

    public SelectEscDialog(Context context) {
        super(context);
    }

    public void setOnDeleteOnclickListener(onDeleteOnclickListener onDeleteOnclickListener) {
        mOnDeleteOnclickListener = onDeleteOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // An empty BitmapDrawable replaces the default window background, so only the layout's own
        // drawing shows.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.f84_select_esc_dialog);
        setCanceledOnTouchOutside(true);
        // initView has to run before initEvent, which attaches click listeners to the rows that
        // initView looks up.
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
