/*
 * Binding adapters that fill a Spinner from a string list and keep its selection in step with a
 * bound position. setSpAdapter installs a CustomSpinnerAdapter and passes each user selection to
 * it, while selectSpPosition reads that adapter back, marks the bound position in it and reports
 * user selections to an optional consumer. Because selectSpPosition casts the spinner's adapter,
 * it expects a CustomSpinnerAdapter, such as the one setSpAdapter installs, on the same spinner.
 */
package com.dorbero.fesclink84.binding.spinner;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.databinding.BindingAdapter;

import com.dorbero.fesclink84.view.CustomSpinnerAdapter;
import com.lorririx.library.command.BindingConsumer;
import com.lorririx.library.utils.Utils;

import java.util.List;

public class ViewAdapter {
    @BindingAdapter(value = "spList")
    public static void setSpAdapter(Spinner spinner, List<String> list) {
        // A null list leaves the current adapter and listener untouched, while an empty list still
        // gets a fresh adapter.
        if (list == null) {
            return;
        }
        Log.e("BindingAdapter---", "setAdapter   size:" + list.size());

        // A new adapter is built on every list change, so the selected position stored by the
        // previous adapter is not carried over.
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(Utils.getContext(), list);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                adapter.setSelectedPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


    }

    /**
     * With requireAll false the adapter runs when either attribute is bound; a missing selectItem
     * arrives as 0 and a missing selectChange as null.
     */
    @BindingAdapter(value = {"selectItem", "selectChange"}, requireAll = false)
    public static void selectSpPosition(Spinner spinner, int position, BindingConsumer<Integer> listener) {
        // The cast throws ClassCastException if the spinner holds any other adapter type; a null
        // adapter means spList has not bound yet, so marking the position is skipped.
        CustomSpinnerAdapter adapter = (CustomSpinnerAdapter) spinner.getAdapter();
        if (adapter != null) {
            // getItem(position) is only logged for in-range positions; other positions log null.
            Log.e("selectSpPosition--", new StringBuilder()
                    .append("   adapter:")
                    .append(adapter == null)
                    .append("   position:")
                    .append(position)
                    .append("    ")
                    .append(position >= 0 && position < adapter.getCount() ? adapter.getItem(position) : null).toString());
            adapter.setSelectedPosition(position);
        }

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.e("setOnItemSelectedListener--", "111  onItemSelected   position:" + position);
                if (listener != null) {
                    listener.call(position);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.e("setOnItemSelectedListener--", "222  onNothingSelected");

            }
        });

        // A Spinner holds one OnItemSelectedListener, so each setOnItemSelectedListener call
        // replaces the previous one, including the one setSpAdapter installed; from here on, user
        // selections reach the consumer but no longer call setSelectedPosition.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.e("setOnItemSelectedListener--", "111  onItemSelected   position:" + position);
                if (listener != null) {
                    listener.call(position);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.e("setOnItemSelectedListener--", "222  onNothingSelected");

            }
        });

        if (spinner.getAdapter() == null) {
            return;
        }
        // Only in-range positions that differ from the current selection are applied. With 3
        // items, position 5 or -1 is ignored, and binding 1 again while 1 is selected does
        // nothing, which avoids a fresh onItemSelected callback feeding the consumer again.
        if (position >= 0 && position < spinner.getAdapter().getCount()) {
            if (spinner.getSelectedItemPosition() != position) {
                Log.e("BindingAdapter---", "selectPosition 111   position:" + position);
                spinner.setSelection(position);
            }
        }

    }
}
