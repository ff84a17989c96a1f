/*
 * Shows a full-screen dialog with a transparent background, built from a layout whose OK text view
 * forwards taps to an optional listener. The constructor inflates the layout and installs it as
 * the window content before looking up views, because findViewById searches that content.
 */
package com.dorbero.balance.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorbero.balance.R;

public class OfflineDialog extends Dialog {

    private onClickListener listener;

    public OfflineDialog(@NonNull Context context) {
        super(context, R.style.fullDialog);
        init(context);
    }

    public void setOnclickListener(onClickListener listener) {
        this.listener = listener;
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.b_offline_dialog, null);
        Window dialogWindow = getWindow();
        dialogWindow.setContentView(view);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Touching outside cancels the dialog without calling the listener.
        setCanceledOnTouchOutside(true);
        initView();
        initData();
        initEvent();
    }

    private TextView okTv;

    private void initView() {
        okTv = findViewById(R.id.ok_tv);
    }

    private void initEvent() {
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap does nothing. The dialog doesn't dismiss itself
                // here, so closing is left to the listener.
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
    }

    private void initData() {

    }

    /**
     * Single-method callback for the OK tap.
     */
    public interface onClickListener{
        void onClick();
    }

}
