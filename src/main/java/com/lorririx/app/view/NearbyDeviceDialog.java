/*
 * Shows a modal confirm/cancel dialog about a nearby device. The constructor stores the title,
 * device name, message, icon resource and button labels. onCreate sets up the window, finds the
 * views, wires the two buttons and then applies the stored values. Each button calls the optional
 * listener and then dismisses the dialog. Empty strings or a zero icon leave whatever the layout
 * already shows.
 */
package com.lorririx.app.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorririx.app.R;

public class NearbyDeviceDialog extends Dialog {

    private TextView mQueren;
    private TextView mQuxiao;
    private TextView mTitleTv;
    private TextView mMsgTv;
    private ImageView mDeviceIv;

    private String mTitle;
    private String mMsg;
    private int mIconRes;
    private String mQuerenStr;
    private String mQuxiaoStr;

    private TextView mDeviceNameTv;
    private String mDeviceName;
    private OnSimpleOnclickListener mOnSimpleOnclickListener;

    /**
     * With this constructor every text stays null and the icon stays 0, so initData changes
     * nothing and the layout's own texts and icon are shown.
     */
    public NearbyDeviceDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * The button labels stay null here, so both buttons keep the texts given in the layout.
     */
    public NearbyDeviceDialog(@NonNull Context context, String title, String deviceName,String msg, int iconRes) {
        super(context);
        mTitle = title;
        mDeviceName = deviceName;
        mMsg = msg;
        mIconRes = iconRes;
    }

    public NearbyDeviceDialog(@NonNull Context context,String title, String deviceName, String msg, int iconRes, String querenStr, String quxiaoStr) {
        super(context);
        mTitle = title;
        mDeviceName = deviceName;
        mMsg = msg;
        mIconRes = iconRes;
        mQuerenStr = querenStr;
        mQuxiaoStr = quxiaoStr;
    }

    /**
     * The click handlers read the listener only when a button is pressed, so this can be set
     * before or after show; with no listener a press just dismisses.
     */
    public void setSimpleOnclickListener(OnSimpleOnclickListener onSimpleOnclickListener){
        mOnSimpleOnclickListener = onSimpleOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // An empty BitmapDrawable replaces the default dialog window background, so the default
        // frame background is not drawn behind the layout.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.nearby_device_dialog);
        // Only outside touches are blocked; the back key can still cancel the dialog, and that
        // path calls neither onConfirm nor onCancel.
        setCanceledOnTouchOutside(false);
        // initView must run first because initEvent and initData dereference the view fields it
        // assigns; changing the order would throw NullPointerException.
        initView();
        //事件
        initEvent();
        //数据操作
        initData();
    }

    private void initView(){
        mQueren = (TextView) findViewById(R.id.queren_tv);
        mQuxiao = (TextView)findViewById(R.id.quxiao_tv);
        mTitleTv = (TextView) findViewById(R.id.title_tv);
        mDeviceNameTv = (TextView) findViewById(R.id.tv_device_name);
        mMsgTv = (TextView)findViewById(R.id.msg_tv);
        mDeviceIv = (ImageView) findViewById(R.id.iv_device);
    }

    private void initEvent() {
        mQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, so it is called while the dialog is still
                // showing.
                if (mOnSimpleOnclickListener != null)mOnSimpleOnclickListener.onConfirm();
                dismiss();
            }
        });

        mQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSimpleOnclickListener != null)mOnSimpleOnclickListener.onCancel();
                dismiss();
            }
        });
    }

    /**
     * A value is applied only if it is non-empty, or a non-zero resource id for the icon, so a
     * missing value never blanks a text set in the layout.
     */
    private void initData() {
        if (!TextUtils.isEmpty(mTitle)) {
            mTitleTv.setText(mTitle);
        }
        if (!TextUtils.isEmpty(mDeviceName)) {
            mDeviceNameTv.setText(mDeviceName);
        }
        if (!TextUtils.isEmpty(mMsg)) {
            mMsgTv.setText(mMsg);
        }
        if (mIconRes != 0) {
            mDeviceIv.setImageResource(mIconRes);
        }
        if (!TextUtils.isEmpty(mQuxiaoStr)) {
            mQuxiao.setText(mQuxiaoStr);
        }
        if (!TextUtils.isEmpty(mQuerenStr)) {
            mQueren.setText(mQuerenStr);
        }
    }

    public interface OnSimpleOnclickListener{
        void onConfirm();
        void onCancel();
    }

}
