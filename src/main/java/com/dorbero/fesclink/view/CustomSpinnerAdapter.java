/*
 * Spinner adapter that uses a right-aligned item layout for the closed view. Its drop-down rows
 * mark one remembered position with a check icon.
 */
package com.dorbero.fesclink.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dorbero.fesclink.R;

import java.util.List;

/**
 * Spinner of parameter choices; the chosen row of the drop-down list carries the check mark.
 */
public class CustomSpinnerAdapter extends ArrayAdapter<String> {
    /**
     * -1 matches no row, so nothing is checked until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public CustomSpinnerAdapter(Context context, List<String> list) {
        super(context, R.layout.f_spinner_item_right_aligned, list);
        setDropDownViewResource(R.layout.f_spinner_item);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // The refresh makes any visible drop-down rows redraw with the new check.
        notifyDataSetChanged();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        // The drawable is set on every call and cleared with 0 on unchecked rows, so a recycled
        // row never keeps an old check.
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                position == selectedPosition ? com.lorririx.library.R.drawable.ic_ok : 0, 0);
        return view;
    }
}
