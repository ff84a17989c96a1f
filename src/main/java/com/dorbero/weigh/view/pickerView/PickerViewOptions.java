/*
 * Builds a single-wheel picker inside the base overlay. The constructor inflates the options
 * layout into contentContainer and wires both buttons to one onClick. setPicker fills the wheel. A
 * tap on either button closes the picker, and confirm first reports the wheel's current index to
 * the registered listener.
 */
package com.dorbero.weigh.view.pickerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorbero.weigh.R;
import com.dorbero.weigh.view.pickerView.adapter.ArrayWheelAdapter;
import com.dorbero.weigh.view.pickerView.lib.WheelView;

import java.util.List;

/**
 * Bottom picker with one wheel of options, a title and confirm and cancel buttons told apart by
 * view tags.
 */
public class PickerViewOptions<T> extends BasePickerView implements View.OnClickListener {
    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";

    private final WheelView wvOption1;
    private final TextView tvTitle;
    private OnOptionsSelectListener optionsSelectListener;

    public PickerViewOptions(Context context) {
        super(context);
        // The two-argument inflate attaches the layout to contentContainer, which is where
        // findViewById below searches.
        LayoutInflater.from(context).inflate(R.layout.w_pickerview_options, contentContainer);
        View btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setTag(TAG_SUBMIT);
        View btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setTag(TAG_CANCEL);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        wvOption1 = (WheelView) findViewById(R.id.options1);
    }

    public void setPicker(List<? extends T> optionsItems) {
        wvOption1.setAdapter(new ArrayWheelAdapter<T>(optionsItems));
        // Starts on the first item. With an empty list the wheel keeps index 0 and draws nothing.
        wvOption1.setCurrentItem(0);
    }

    public void setCyclic(boolean cyclic) {
        // Does not re-clamp the current index; it only changes how later drags and drawing wrap at
        // the ends.
        wvOption1.setCyclic(cyclic);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void onClick(View v) {
        // The tag tells the two buttons apart, since both share this listener.
        String tag = (String) v.getTag();
        if (tag.equals(TAG_SUBMIT) && optionsSelectListener != null) {
            // There is only one wheel, so the second and third positions are always 0.
            optionsSelectListener.onOptionsSelect(wvOption1.getCurrentItem(), 0, 0);
        }
        // Both buttons close the picker; with no listener set, confirm just closes it.
        dismiss();
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener optionsSelectListener) {
        this.optionsSelectListener = optionsSelectListener;
    }
}
