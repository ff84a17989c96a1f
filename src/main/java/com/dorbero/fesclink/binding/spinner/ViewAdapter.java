/*
 * Binds a list of strings and a selected position onto a Spinner through data binding.
 * setSpAdapter wraps the list in a CustomSpinnerAdapter and installs a listener that copies each
 * selection into that adapter. selectSpPosition marks the bound position on the adapter, installs
 * a listener that forwards selections to a BindingConsumer, and moves the spinner when needed. A
 * Spinner keeps only the last listener set, so whichever binding runs last decides what a user
 * selection does.
 */
package com.dorbero.fesclink.binding.spinner;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.databinding.BindingAdapter;

import com.dorbero.fesclink.view.CustomSpinnerAdapter;
import com.lorririx.library.command.BindingConsumer;
import com.lorririx.library.utils.Utils;

import java.util.List;

public class ViewAdapter {

    @BindingAdapter(value = {"data"},requireAll = false)
    public static void setSpAdapter(Spinner spinner, final List<String> list){
        // A null list returns before anything changes, so an adapter installed earlier stays on
        // the spinner.
        if(list == null){
            return;
        }
        Log.e("BindingAdapter---","setAdapter   size:"+list.size());
        final CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(Utils.getContext(),list);
        spinner.setAdapter(adapter);
        // The adapter only learns about user selections through this listener. It stops working if
        // selectSpPosition later installs its own listener.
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

    @BindingAdapter(value = {"selectedPosition","onItemSelected"},requireAll = false)
    public static void selectSpPosition(Spinner spinner, final int position, final BindingConsumer<Integer> listener){
        // The cast assumes the adapter was installed by setSpAdapter. A spinner holding another
        // adapter type throws ClassCastException here.
        CustomSpinnerAdapter adapter = (CustomSpinnerAdapter) spinner.getAdapter();
        if(adapter!=null){
            Log.e("selectSpPosition--","   adapter:"+(adapter == null)+"   position:"+position+"    "+spinner.getAdapter().getItem(position));
            adapter.setSelectedPosition(position);
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.e("setOnItemSelectedListener--","111  onItemSelected   position:"+position);
                // The listener is null when the layout binds selectedPosition without
                // onItemSelected, because requireAll is false.
                if (listener != null) {
                    listener.call(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.e("setOnItemSelectedListener--","222  onNothingSelected");
            }
        });

        // setOnItemSelectedListener keeps only one listener, so this registration is the one in
        // effect after the method returns.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.e("setOnItemSelectedListener--","111  onItemSelected   position:"+position);
                if (listener != null) {
                    listener.call(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.e("setOnItemSelectedListener--","222  onNothingSelected");
            }
        });
        // Without an adapter there is nothing to select. The forwarding listener stays registered
        // for when data arrives.
        if(spinner.getAdapter() == null){
            return;
        }
        // The position must lie inside the adapter and differ from the current one. With 5 items,
        // a position of 5 or -1 is skipped, and so is a position of 2 when 2 is already shown.
        if(position>=0&&position<spinner.getAdapter().getCount()&&spinner.getSelectedItemPosition() != position){
            Log.e("BindingAdapter---","selectPosition 111   position:"+position);
            spinner.setSelection(position);
        }
    }

}
