/*
 * Data binding adapters for Spinner. One forwards every selected position to a BindingConsumer.
 * The other builds a new ArrayAdapter from a string list on each call and applies a chosen
 * position, using a right-aligned layout for the closed spinner and spinner_item for the drop-down
 * rows.
 */
package com.dorbero.esclink.binding.spinner;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.databinding.BindingAdapter;

import com.dorbero.esclink.R;
import com.lorririx.library.command.BindingConsumer;

import java.util.List;

public class ViewAdapter {

    /**
     * Hands every picked position to the listener; the item view model ignores the position it
     * already holds.
     */
    @BindingAdapter(value = {"onSelectListener"}, requireAll = false)
    public static void setOnSelectListener(Spinner spinner, final BindingConsumer<Integer> listener) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // Runs for any selection the Spinner reports, including ones that come from
                    // setAdapter or setSelection, not only taps.
                    listener.call(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Fills the spinner with the parameter's choices and selects the gear it holds.
     */
    @BindingAdapter(value = {"data", "position"}, requireAll = false)
    public static void setAdapter(Spinner spinner, List<String> list, int position) {
        // A null list leaves the current adapter and selection untouched.
        if (list == null) {
            return;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(), R.layout.spinner_item_right_aligned, list);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        spinner.setAdapter(adapter);
        // With requireAll false a missing position arrives as 0. A value outside the list, such as
        // 3 for three items or -1, is ignored, and the new adapter keeps its first item.
        if (position >= 0 && position < list.size()) {
            spinner.setSelection(position);
        }
    }
}
