/*
 * Binds Spinner content and selection for data binding. setSpAdapter wraps the bound string list
 * in a CustomSpinnerAdapter and records each user pick in that adapter. selectSpPosition marks the
 * bound position in the adapter, reports picks to a bound consumer, and moves the spinner there
 * when the index is valid. Both methods install an item-selected listener, and a Spinner holds
 * only one, so the method that runs last decides which listener is active. selectSpPosition casts
 * the adapter, so it expects the one set by setSpAdapter.
 */
package com.dorbero.fesclink81.binding.spinner;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.databinding.BindingAdapter;

import com.dorbero.fesclink81.view.CustomSpinnerAdapter;
import com.lorririx.library.command.BindingConsumer;
import com.lorririx.library.utils.Utils;

import java.util.List;

public class ViewAdapter {

    @BindingAdapter("setAdapter")
    public static void setSpAdapter(Spinner spinner, List<String> list) {
        // A null list leaves the spinner's current adapter and listener as they are.
        if (list == null) {
            return;
        }
        Log.e("BindingAdapter---", "setAdapter   size:" + list.size());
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


    @BindingAdapter(value = {"selectPosition", "itemSelectedListener"}, requireAll = false)
    public static void selectSpPosition(Spinner spinner, int position, BindingConsumer<Integer> position1) {
        // The cast throws ClassCastException if some other adapter type was set; null means no
        // list has been bound yet.
        CustomSpinnerAdapter adapter = (CustomSpinnerAdapter) spinner.getAdapter();
        if (adapter != null) {
            Log.e("selectSpPosition--", "   adapter:" + (adapter == null) + "   position:" + position + "    " + adapter.getItem(position));
            adapter.setSelectedPosition(position);
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.e("setOnItemSelectedListener--", "111  onItemSelected   position:" + position);
                position1.call(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.e("setOnItemSelectedListener--", "222  onNothingSelected");
            }
        });

        // As the last listener set, this null-checking one is what the spinner keeps; it also
        // replaces the one from setSpAdapter, and forwards picks only when a consumer is bound.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.e("setOnItemSelectedListener--", "111  onItemSelected   position:" + position);
                if (position1 != null) {
                    position1.call(position);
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


        // Out-of-range values such as -1 are ignored, and a position already shown is not set
        // again, because setSelection can trigger the listener.
        if (position >= 0 && position < spinner.getAdapter().getCount() && spinner.getSelectedItemPosition() != position) {
            Log.e("BindingAdapter---", "selectPosition 111   position:" + position);
            spinner.setSelection(position);
        }
    }


}
