/*
 * Shows a centered loading dialog from dialog_loading, with an optional message in the view tv. It
 * closes itself after a timeout of 15 seconds by default, or a given number of milliseconds. Each
 * constructor posts Handler message 0 with that delay, and the handler dismisses the dialog if it
 * is still showing. dismiss removes any pending message, and the back key press is consumed.
 */
package com.lorririx.library.progress;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorririx.library.R;

public class ProgressDialog extends Dialog {
    private TextView tvMsg;

    public ProgressDialog(@NonNull Context context, String msg) {
        this(context,true,R.style.CustomProgressDialog,msg);
    }

    /**
     * delayed is in milliseconds and goes straight to sendEmptyMessageDelayed.
     */
    public ProgressDialog(@NonNull Context context, String msg, int delayed) {
        this(context,true,R.style.CustomProgressDialog,msg,delayed);
    }

    public ProgressDialog(Context context, boolean cancel, int themeResId, String msg) {
        super(context,themeResId);

        setContentView(R.layout.dialog_loading);

        setCanceledOnTouchOutside(false);
        setCancelable(cancel);

        //设置window属性
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;

        tvMsg=findViewById(R.id.tv);
        // A null or empty msg sets the text view to GONE, so it takes no space.
        if (!TextUtils.isEmpty(msg) && tvMsg!=null){
            tvMsg.setText(msg);
            tvMsg.setVisibility(View.VISIBLE);
        }else {
            tvMsg.setVisibility(View.GONE);
        }

        // The timer starts at construction, not at show(): a dialog shown 10 seconds after it was
        // built closes about 5 seconds later.
        mHandler.sendEmptyMessageDelayed(0,15*1000);
    }

    public ProgressDialog(Context context, boolean cancel, int themeResId, String msg, int delayed) {
        super(context,themeResId);

        setContentView(R.layout.dialog_loading);

        setCanceledOnTouchOutside(false);
        setCancelable(cancel);

        //设置window属性
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;

        tvMsg=findViewById(R.id.tv);
        if (!TextUtils.isEmpty(msg) && tvMsg!=null){
            tvMsg.setText(msg);
            tvMsg.setVisibility(View.VISIBLE);
        }else {
            tvMsg.setVisibility(View.GONE);
        }

        mHandler.sendEmptyMessageDelayed(0,delayed);
    }

    /**
     * Only the text changes, so a view hidden at construction stays GONE and the new text is not
     * shown.
     */
    public void setContext(String msg){
        if (tvMsg!=null){
            tvMsg.setText(msg);
        }
    }

    @Override
    public void dismiss() {

        super.dismiss();

        // Cancels the pending timeout so it cannot fire after a manual dismiss.
        mHandler.removeMessages(0);
    }

    //消除返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){//控制不消失
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }

    /**
     * Field initializers run before the constructor body, so mHandler exists when the constructors
     * post to it. The no-argument Handler binds to the current thread's Looper, so the dialog must
     * be built on a thread that has one.
     */
    private Handler mHandler=new Handler(){

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            // Any exception from dismiss is printed and swallowed, so the timeout callback never
            // propagates it.
            try {
                if (isShowing()){
                    dismiss();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };
}
