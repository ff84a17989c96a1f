/*
 * Single-method callback that hands one int index to its implementer.
 */
package com.dorbero.weigh.view.pickerView.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
