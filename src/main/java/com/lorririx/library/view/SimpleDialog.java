/*
 * Shows a two-button confirm and cancel dialog whose texts are passed to the constructors and
 * applied only when the dialog is first created. onCreate removes the title bar, clears the window
 * background and inflates the layout. It then finds the views, attaches the click handlers and
 * fills in the texts, in that order, because the later steps use the views found first. Each
 * button reports to the optional listener and then dismisses the dialog.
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
 * 两个按钮的普通dialog
 */
public class SimpleDialog extends Dialog {
    /**
     * These public view fields stay null until onCreate runs on the first show.
     */
    public TextView mQueren;
    public TextView mQuxiao;
    public TextView mTitleTv;
    public TextView mMsgTv;
    /**
     * Read in initData during onCreate, so changing them after the dialog is first created does
     * not change the shown text.
     */
    public String mMsg;
    public String mTitle;
    public String mQuerenStr;
    public String mQuxiaoStr;
    private onSimpleOnclickListener mOnSimpleOnclickListener;

    /**
     * When true, the cancel text is red and the confirm text yellow; when false, the cancel text
     * is plain and the confirm text red.
     */
    private boolean isDefaultStyle = true; //是否使用默认样式
    public SimpleDialog(final Context context) {
        super(context);
    }

    public SimpleDialog(final Context context, String title, String msg) {
        super(context);
        mTitle = title;
        mMsg = msg;
    }

    /**
     * okStr labels the confirm button and backStr labels the cancel button.
     */
    public SimpleDialog(final Context context, String title, String msg, String okStr, String backStr) {
        super(context);
        mTitle = title;
        mMsg = msg;
        mQuerenStr = okStr;
        mQuxiaoStr = backStr;
    }

    public SimpleDialog(final Context context, String title, String msg,
                        String okStr, String backStr, boolean isDefaultStyle) {
        super(context);
        mTitle = title;
        mMsg = msg;
        mQuxiaoStr = backStr;
        mQuerenStr = okStr;
        this.isDefaultStyle = isDefaultStyle;
    }

    public void setSimpleOnclickListener(onSimpleOnclickListener onclickListener) {
        mOnSimpleOnclickListener = onclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A BitmapDrawable with no bitmap draws nothing, so only the layout's own background
        // shows.
        getWindow().setBackgroundDrawable(new BitmapDrawable());

        setContentView(R.layout.simple_dialog);
        // Outside taps do not close the dialog, which leaves the buttons or the back key as the
        // ways out.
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
        mQuxiao = (TextView) findViewById(R.id.quxiao_tv);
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
                // The listener runs first, and then the dialog always dismisses, even when no
                // listener is set.
                if (mOnSimpleOnclickListener != null) {
                    mOnSimpleOnclickListener.onConfirm();
                }
                dismiss();
            }
        });
        mQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSimpleOnclickListener != null) {
                    mOnSimpleOnclickListener.onCancel();
                }
                dismiss();
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Null or empty strings keep the layout's default text.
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
        if (isDefaultStyle){
            mQuxiao.setTextColor(getContext().getColor(R.color.red));
            mQueren.setTextColor(getContext().getColor(R.color.yellow_color));
        }else {
            mQuxiao.setTextColor(getContext().getColor(R.color.text_color));
            mQueren.setTextColor(getContext().getColor(R.color.red));
        }
    }

    public interface onSimpleOnclickListener {
        void onConfirm();

        void onCancel();
    }
}
