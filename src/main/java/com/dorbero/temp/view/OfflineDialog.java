/*
 * Builds a full-screen dialog with a transparent background in the constructor, so its views exist
 * before show() is called. A tap on its confirm text goes to an optional callback. The dialog does
 * not dismiss itself on that tap, so the callback must do that if needed. With no callback set,
 * the tap does nothing, and touching outside still cancels the dialog.
 */
package com.dorbero.temp.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorbero.temp.R;

public class OfflineDialog extends Dialog {

    private onClickListener listener;

    public void setOnclickListener(onClickListener listener){
        this.listener = listener;
    }

    private TextView okTv;

    public OfflineDialog(Context context){
        super(context, R.style.fullDialog);
        init(context);
    }

    private void init(Context context){
        View root = LayoutInflater.from(context).inflate(R.layout.offline_dialog, null);
        Window window = getWindow();
        // Content is set on the window directly at construction, not in onCreate, which is why
        // findViewById in initView already works.
        window.setContentView(root);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // RadioGroup.LayoutParams inherits MATCH_PARENT from ViewGroup.LayoutParams, so both
        // dimensions fill the screen.
        window.setLayout(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT);
        setCanceledOnTouchOutside(true);
        initView();
        initData();
        initEvent();
    }

    private void  initView(){

        okTv = findViewById(R.id.ok_tv);

    }

    private void  initEvent(){
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time, so a listener set after construction is still used.
                if(listener!=null){
                    listener.onClick();
                }
            }
        });
    }

    private void  initData(){

    }

    public interface onClickListener{
        void  onClick();
    }
}
