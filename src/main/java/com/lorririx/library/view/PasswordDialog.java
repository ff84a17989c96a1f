/*
 * Shows a centered dialog that asks for a four-character code through a VerificationCodeView and
 * reports the result to an OnSelectClickListener. The views are inflated and wired in onCreate, so
 * they exist only after the dialog is first shown. A complete four-character entry is forwarded to
 * the listener. The caller can then call showErrorInfo() to reveal the error row, and the cancel
 * icon reports onCancel and dismisses.
 */
package com.lorririx.library.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorririx.library.R;
import com.lorririx.library.view.customview.VerificationCodeView;

public class PasswordDialog extends Dialog {
    private ImageView mCancelIv;
    private TextView mTitleTv;
    private LinearLayout mErrorLl;
    private OnSelectClickListener onSelectClick;
    private VerificationCodeView mVerificationCodeView;
    private Context context;
    private String mTitle;


    private TextView mModeTv;

    /**
     * The title is only stored here and is applied in onCreate; an empty title leaves the layout's
     * text in place.
     */
    public PasswordDialog(Context context, int theme, String title) {
        super(context, theme);
        this.context = context;
        mTitle = title;
    }


    public void setOnSelectClickListener(OnSelectClickListener onSelectClick) {
        this.onSelectClick = onSelectClick;
    }

    /**
     * initView must run first because initEvent and initData use the views it looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater()
                .inflate(R.layout.password_dialog, null);
        addContentView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        getWindow().setGravity(Gravity.CENTER);
        // Back presses and outside touches cannot close the dialog, so it ends only through the
        // cancel icon or a dismiss() call.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        initView();

        initEvent();

        initData();
    }


    private void initData() {
        if (!TextUtils.isEmpty(mTitle)) mTitleTv.setText(mTitle);

    }

    private void initView() {
        mCancelIv = findViewById(R.id.cancel_iv);
        mTitleTv = findViewById(R.id.title_tv);
        mModeTv = findViewById(R.id.mode_tv);
        mErrorLl = findViewById(R.id.error_ll);
        // The error row starts INVISIBLE, so it keeps its space and the layout does not shift when
        // showErrorInfo() reveals it.
        mErrorLl.setVisibility(View.INVISIBLE);
        mVerificationCodeView = findViewById(R.id.verification_code_view);

    }

    private void initEvent() {
        mCancelIv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The listener is told before dismiss() runs, and the dialog closes whether or not
                // a listener is set.
                if (null != onSelectClick) {
                    onSelectClick.onCancel();
                }
                dismiss();

            }
        });

        mVerificationCodeView.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // Only input of exactly four characters reaches the listener; any other length
                // hides the error row.
                if (!TextUtils.isEmpty(mVerificationCodeView.getInputContent())
                        && mVerificationCodeView.getInputContent().length() == 4) {
                    if (onSelectClick != null)
                        onSelectClick.onSelectClick(mVerificationCodeView.getInputContent());


                } else {
                    mErrorLl.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void deleteContent() {
            }
        });
    }

    public interface OnSelectClickListener {
        void onSelectClick(String content);

        void onCancel();
    }

    /**
     * Shows the error row only while exactly four characters are entered, so a call made after the
     * input changes to another length has no effect.
     */
    public void showErrorInfo() {
        if (!TextUtils.isEmpty(mVerificationCodeView.getInputContent())
                && mVerificationCodeView.getInputContent().length() == 4) {
            mErrorLl.setVisibility(View.VISIBLE);
        }
    }

}
