/*
 * Shows an untitled tip dialog with a transparent window background and a close image that passes
 * taps to an optional callback instead of dismissing the dialog. The setter only stores the
 * callback, and the click handler reads it at tap time, so it may be set before or after the
 * dialog is shown. With no callback set, a tap does nothing, and the dialog can still be cancelled
 * by touching outside it.
 */
package com.dorbero.temp.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.dorbero.temp.R;

public class LowPowerTipDialog extends Dialog {

    private onDeleteOnclickListener mOnDeleteOnclickListener;

    private ImageView mCloseDialogIv;

    public LowPowerTipDialog(Context context) {
        super(context);
    }

    public void setOnDeleteOnclickListener(onDeleteOnclickListener onDeleteOnclickListener) {
        this.mOnDeleteOnclickListener = onDeleteOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A BitmapDrawable with no bitmap draws nothing, so only the layout's own background
        // shows.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.low_power_tip_dialog);
        setCanceledOnTouchOutside(true);
        // Runs before initEvent because the click listener is attached to the view found here.
        initView();
        initData();
        initEvent();
    }

    private void initView() {

        mCloseDialogIv = findViewById(R.id.close_dialog_iv);
    }

    private void initEvent() {
        mCloseDialogIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDeleteOnclickListener != null) {
                    mOnDeleteOnclickListener.onCancelClick();
                }
            }
        });
    }

    private void initData() {

    }

    public interface onDeleteOnclickListener{
        void onCancelClick();
    }
}
