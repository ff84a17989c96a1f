/*
 * Shows a full-screen "offline" notice whose OK button reports to a caller-supplied listener.
 * Unlike LowPowerTipDialog, the content is inflated and bound in the constructor, so the views
 * exist right after construction, before show(). The dialog never dismisses itself on OK; the
 * listener decides.
 */
package com.dorbero.warmer.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.dorbero.warmer.R;

public class OfflineDialog extends Dialog {
    private TextView okTv;


    public void setOnclickListener(onClickListener listener) {
        this.listener = listener;
    }

    private onClickListener listener;


    public interface onClickListener {
        void onClick();
    }

    public OfflineDialog(Context context) {
        // The fullDialog style, together with the layout and background set in init, gives a
        // transparent window that covers the screen.
        super(context, R.style.fullDialog);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.r_offline_dialog, null);
        Window window = getWindow();
        // Content is set on the window directly, so findViewById in initView already finds the
        // inflated views.
        window.setContentView(view);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // An outside tap closes it without notifying the listener.
        setCanceledOnTouchOutside(true);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        okTv = (TextView) findViewById(R.id.ok_tv);
    }

    private void initData() {

    }

    private void initEvent() {
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the OK tap is ignored.
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
    }
}
