/*
 * Shows a single number wheel with confirm and cancel buttons inside the content container that
 * BasePickerView provides. Confirm reports the wheel's current item to the select listener and
 * then closes; cancel only closes.
 */
package com.dorbero.weigh.view.pickerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorbero.weigh.R;

public class PickerViewFloat extends BasePickerView implements View.OnClickListener {
    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";

    private WheelFloat mWheelFloat;

    private OnSelectListener selectListener;
    private OnCancelListener cancelListener;

    private TextView btnSubmit, btnCancel;
    private TextView tvTitle;

    public PickerViewFloat(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.w_pickerview_float, contentContainer);
        // -----确定和取消按钮
        btnSubmit = (TextView) findViewById(R.id.btnSubmit);
        // The tags let the shared onClick tell the two buttons apart without comparing view ids.
        btnSubmit.setTag(TAG_SUBMIT);
        btnCancel = (TextView) findViewById(R.id.btnCancel);
        btnCancel.setTag(TAG_CANCEL);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        // ----数值转轮
        final View timePickerView = findViewById(R.id.picker);
        mWheelFloat = new WheelFloat(timePickerView);
    }

    /**
     * 设置当前选中的数值
     */
    public void setValue(int zheng, int xiao) {
        // Creates the wheel reference inside WheelFloat; calling setCyclic before this would act
        // on a wheel that is not yet set.
        mWheelFloat.setPicker(zheng, xiao);
    }

    public void setCyclic(boolean cyclic) {
        mWheelFloat.setCyclic(cyclic);
    }

    @Override
    public void onClick(View v) {
        String tag = (String) v.getTag();
        // Any tagged view other than the cancel button counts as confirm.
        if (tag.equals(TAG_CANCEL)) {
            dismiss();
            return;
        } else {
            if (selectListener != null) {
                // The item is passed on exactly as WheelFloat reports it, with no conversion here;
                // with no listener set, the picker just closes.
                selectListener.onSelect(mWheelFloat.getCurrentItems());
            }
            dismiss();
        }
    }

    public interface OnSelectListener {
        void onSelect(int index);
    }

    public interface OnCancelListener {
        void onCancelSelect(boolean isCancel);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnCancelListener(OnCancelListener listener) {
        this.cancelListener = listener;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }
}
