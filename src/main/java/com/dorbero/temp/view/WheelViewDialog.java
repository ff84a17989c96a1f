/*
 * Shows a dialog anchored to the bottom of the screen, holding a non-cyclic wheel of consecutive
 * integers from minValue to maxValue. It reports the chosen number through a listener when the
 * confirm view is tapped. onCreate inflates the layout, then initView finds the two views,
 * initData fills the wheel and seeds mSelectValue, and initEvent wires the confirm tap.
 * mSelectValue is the state shared between the wheel's selection callback and the confirm handler.
 */
package com.dorbero.temp.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.dorbero.temp.R;

import java.util.ArrayList;

public class WheelViewDialog extends Dialog {

    private int maxValue;
    private int minValue;
    private TextView mQuerenTv;
    private WheelView mWheelView;
    private String mCurValue;
    private onClickListener monClickListener;
    /**
     * Last picked number, not a wheel index; seeded from the initial value and overwritten on each
     * wheel selection.
     */
    private int mSelectValue;

    public WheelViewDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Both bounds are inclusive; curValue must be empty, null or an integer string, since initData
     * parses it with Integer.valueOf.
     */
    public WheelViewDialog(@NonNull Context context, int themeResId,int maxValue,int minValue,String curValue) {
        super(context, themeResId);
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.mCurValue = curValue;
    }

    public void setonClickListener(onClickListener onClickListener) {
        this.monClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        addContentView(getLayoutInflater().inflate(R.layout.wheel_view_dialog, null),
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);

        // initView must run first because initData and initEvent use the views it looks up.
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        mQuerenTv = findViewById(R.id.queren_tv);
        mWheelView = findViewById(R.id.wheel_view);
    }

    private void initData() {

        mWheelView.setCyclic(false);
        mWheelView.setTextColorCenter(getContext().getColor(com.lorririx.library.R.color.white));
        mWheelView.setTextColorOut(getContext().getColor(com.lorririx.library.R.color.gainsboro));

        ArrayList<String> mOptionsItems = new ArrayList<>();
        // For minValue 16 and maxValue 30 this yields the 15 strings "16" to "30"; if minValue
        // exceeds maxValue the list stays empty.
        for (int i = minValue; i <= maxValue; i++) {
            mOptionsItems.add(String.valueOf(i));
        }
        mSelectValue = TextUtils.isEmpty(mCurValue) ? minValue : Integer.valueOf(mCurValue);
        // Looks the value up by its string form: with the range above and curValue "20" the wheel
        // starts at index 4; a value not in the list starts it at index 0.
        int index = mOptionsItems.indexOf(mCurValue) != -1 ? mOptionsItems.indexOf(mCurValue) : 0;
        mWheelView.setCurrentItem(index);
        mWheelView.setAdapter(new WheelAdapter() {

            @Override
            public Object getItem(int index) {
                // Out-of-range positions show an empty string instead of throwing.
                try {
                    return mOptionsItems.get(index);
                } catch (IndexOutOfBoundsException e) {
                    return "";
                }
            }

            @Override
            public int getItemsCount() {
                return mOptionsItems.size();
            }

            @Override
            public int indexOf(Object o) {
                return mOptionsItems.indexOf(o);
            }
        });
        mWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                try {
                    Log.d("CancelUserDialog", " onItemSelected:" + mOptionsItems.get(index));
                    mSelectValue = Integer.valueOf(mOptionsItems.get(index));
                } catch (IndexOutOfBoundsException e) {
                    // out-of-range index: keep the previous selection
                }
            }
        });
    }

    private void initEvent() {
        mQuerenTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the stored number, not the wheel index; the dialog is not dismissed here,
                // and without a listener the tap does nothing.
                if (monClickListener != null)
                    monClickListener.onConfirmClick(mSelectValue);
            }
        });
    }

    public interface onClickListener {
        void onConfirmClick(int val);
    }
}
