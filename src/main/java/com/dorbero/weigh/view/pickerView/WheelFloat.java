/*
 * Wraps the layout that holds the number wheel; setPicker looks up the wheel and configures it,
 * and the other methods then read it or change it.
 */
package com.dorbero.weigh.view.pickerView;

import android.view.View;

import com.dorbero.weigh.R;
import com.dorbero.weigh.view.pickerView.adapter.NumericWheelAdapter;
import com.dorbero.weigh.view.pickerView.lib.WheelView;

public class WheelFloat {
    private View view;
    private WheelView wv_num;

    public WheelFloat(View view) {
        super();
        this.view = view;
        setView(view);
    }

    public void setPicker(final int start,
                          final int end) {
        wv_num = view.findViewById(R.id.num1);

        // The adapter range is fixed here, whatever values the caller passes.
        final NumericWheelAdapter NumericWheelAdapter1 = new NumericWheelAdapter(400, 469);

        wv_num.setAdapter(NumericWheelAdapter1);
        // start is used as the wheel's current item, not as a range bound.
        wv_num.setCurrentItem(start);
        wv_num.setTextSize(25);

    }

    public void setCyclic(boolean cyclic) {
        wv_num.setCyclic(cyclic);
    }

    public String getValue() {
        return "" + wv_num.getCurrentItem();
    }

    public int getCurrentItems() {
        return wv_num.getCurrentItem();
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

}
