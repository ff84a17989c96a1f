/*
 * Callback that reports a selection as its position and its string value.
 */
package com.dorbero.fesclink.view;

public interface OnItemSelectedListener {
    void onItemSelected(int position, String value);
}
