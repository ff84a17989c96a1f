/*
 * Shows a low-power notice with a close icon and hands the close tap to a caller-supplied
 * listener. Views are bound in onCreate, which runs when the dialog is first shown, so the
 * listener may be set before or after show(). The dialog does not dismiss itself on the icon tap;
 * the listener has to do that.
 */
package com.dorbero.warmer.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.dorbero.warmer.R;

public class LowPowerTipDialog extends Dialog {

    private ImageView mCloseDialogIv;
    public LowPowerTipDialog(Context context) {
        super(context);
    }


    public void setOnDeleteOnclickListener(onDeleteOnclickListener listener) {
        // Read at click time, so a later call replaces the earlier listener.
        mOnDeleteOnclickListener = listener;
    }

    private onDeleteOnclickListener mOnDeleteOnclickListener;


    public interface onDeleteOnclickListener {
        void onCancelClick();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which is when the window features are fixed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // An empty BitmapDrawable replaces the default window background so only the layout's own
        // drawing shows.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.r_low_power_tip_dialog);
        // An outside tap dismisses the dialog without calling onCancelClick.
        setCanceledOnTouchOutside(true);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        mCloseDialogIv = (ImageView) findViewById(R.id.close_dialog_iv);
    }

    private void initData() {

    }

    private void initEvent() {
        mCloseDialogIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, tapping the icon does nothing.
                if (mOnDeleteOnclickListener != null) {

                    mOnDeleteOnclickListener.onCancelClick();

                }
            }
        });
    }
}
