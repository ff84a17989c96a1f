/*
 * Shows strings in a spinner, with the closed view and the drop-down rows using different layouts
 * but the same text view id. setSelectedPosition records which row carries the tick and refreshes
 * the rows, and getDropDownView applies that choice as each row is drawn.
 */
package com.dorbero.fesclink84.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorbero.fesclink84.R;

import java.util.List;

/**
 * Spinner adapter over a list of strings; the drop-down marks the selected row with a tick.
 */
public class CustomSpinnerAdapter extends ArrayAdapter<String> {
    /**
     * -1 matches no position, so no row is ticked until a selection is set.
     */
    private int selectedPosition = -1;

    public CustomSpinnerAdapter(@NonNull Context context, @NonNull List<String> list) {
        super(context, R.layout.f84_new_spinner_item, R.id.tv, list);
        setDropDownViewResource(R.layout.f84_new_spinner_item1);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        TextView textView = view.findViewById(R.id.tv);
        // The tick goes on the right of the text; passing 0 clears it, so a recycled row does not
        // keep a tick from another position.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                position == selectedPosition ? com.lorririx.library.R.drawable.ic_ok : 0, 0);
        return view;
    }
}
