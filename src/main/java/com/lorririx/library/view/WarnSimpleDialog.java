/*
 * Shows a two-button warning dialog whose title, message and button labels are given to the
 * constructors and written into the layout's views when the dialog is created. onCreate sets up
 * the window, then binds the views, attaches the click handlers and fills in the text, in that
 * order, because the later steps use the views bound first. Clicking either button calls the
 * matching listener method, if a listener is set, and then dismisses the dialog.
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

public class WarnSimpleDialog extends Dialog {
    private onSimpleOnclickListener mOnSimpleOnclickListener;
    public TextView mTitleTv;
    public TextView mMsgTv;
    public TextView mQueren;
    public TextView mQuxiao;
    public String mTitle;
    public String mMsg;
    public String mQuerenStr;
    public String mQuxiaoStr;

    private int bgRes;

    public WarnSimpleDialog(Context ctx) {
        super(ctx);
    }

    public WarnSimpleDialog(Context ctx, String title, String msg) {
        super(ctx);
        this.mTitle = title;
        this.mMsg = msg;
    }

    public WarnSimpleDialog(Context ctx, String title, String msg, String OkStr, String backStr) {
        super(ctx);
        this.mTitle = title;
        this.mMsg = msg;
        this.mQuerenStr = OkStr;
        this.mQuxiaoStr = backStr;
    }

    /**
     * The field is read at click time, so a listener set after show() still takes effect; passing
     * null makes both buttons only dismiss.
     */
    public void setSimpleOnclickListener(onSimpleOnclickListener listener) {
        this.mOnSimpleOnclickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A BitmapDrawable with no bitmap draws nothing, so only the layout's own background is
        // visible.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.warn_simple_dialog);
        // Only outside touches are blocked here; the back key still cancels the dialog without
        // calling either listener method.
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
        initData();
    }



    private void initView() {
        mQueren = (TextView) findViewById(R.id.queren_tv);
        mQuxiao = (TextView) findViewById(R.id.quxiao_tv);
        mTitleTv = (TextView) findViewById(R.id.title_tv);
        mMsgTv = (TextView) findViewById(R.id.msg_tv);

    }

    private void initEvent() {
        mQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSimpleOnclickListener != null) {
                    mOnSimpleOnclickListener.onConfirm();
                }
                WarnSimpleDialog.this.dismiss();
            }
        });
        mQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSimpleOnclickListener != null) {
                    mOnSimpleOnclickListener.onCancel();
                }
                WarnSimpleDialog.this.dismiss();
            }
        });
    }

    private void initData() {
        // Null or empty strings keep the layout's default text, so new WarnSimpleDialog(ctx) shows
        // the layout text unchanged.
        if (!TextUtils.isEmpty(mTitle)) {
            mTitleTv.setText(mTitle);
        }
        if (!TextUtils.isEmpty(mMsg)) {
            mMsgTv.setText(mMsg);
        }
        if (!TextUtils.isEmpty(mQuxiaoStr)) {
            mQuxiao.setText(mQuxiaoStr);
        }
        if (!TextUtils.isEmpty(mQuerenStr)) {
            mQueren.setText(mQuerenStr);
        }
    }

    public interface onSimpleOnclickListener {
        void onConfirm();

        void onCancel();
    }
}
