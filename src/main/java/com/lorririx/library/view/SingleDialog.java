/*
 * Shows a one-button dialog with a title, a message and a confirm button. onCreate sets it up the
 * same way as the two-button dialog: no title bar, a background that draws nothing, and outside
 * taps ignored. The button calls the optional listener's onConfirm and then dismisses the dialog.
 * Texts come from the constructors and are applied only when the dialog is first created.
 */
package com.lorririx.library.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lorririx.library.R;

/**
 * 一个确认的dialog
 */
public class SingleDialog extends Dialog {
    /**
     * Null until onCreate, which runs when the dialog is first shown.
     */
    public TextView mQueren;
    public TextView mTitleTv;
    public TextView mMsgTv;
    public String mMsg;
    public String mTitle;
    public String mQuerenStr;
    public String mQuxiaoStr;
    private onSimpleOnclickListener mOnSimpleOnclickListener;

    public SingleDialog(final Context context) {
        super(context);
    }

    public SingleDialog(final Context context, String title, String msg) {
        super(context);
        mTitle = title;
        mMsg = msg;
    }

    /**
     * okStr labels the single confirm button.
     */
    public SingleDialog(final Context context, String title, String msg, String okStr) {
        super(context);
        mTitle = title;
        mMsg = msg;
        mQuerenStr = okStr;
    }
    public void setSimpleOnclickListener(onSimpleOnclickListener onclickListener) {
        mOnSimpleOnclickListener = onclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new BitmapDrawable());

        setContentView(R.layout.single_dialog);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
        initData();
    }

    /**
     * 初始化组件
     */
    private void initView() {
        mQueren = (TextView) findViewById(R.id.queren_tv);
        mTitleTv = (TextView) findViewById(R.id.title_tv);
        mMsgTv = (TextView) findViewById(R.id.msg_tv);
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        mQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses after the callback whether or not a listener is set.
                if (mOnSimpleOnclickListener != null) {
                    mOnSimpleOnclickListener.onConfirm();
                }
                dismiss();
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // A null or empty value leaves the layout's default text.
        if (!TextUtils.isEmpty(mTitle)) {
            mTitleTv.setText(mTitle);
        }
        if (!TextUtils.isEmpty(mMsg)) {
            mMsgTv.setText(mMsg);
        }
        if (!TextUtils.isEmpty(mQuerenStr)) {
            mQueren.setText(mQuerenStr);
        }
    }

    /**
     * Only confirm is reported. A back press closes the dialog without calling this.
     */
    public interface onSimpleOnclickListener {
        void onConfirm();
    }
}
