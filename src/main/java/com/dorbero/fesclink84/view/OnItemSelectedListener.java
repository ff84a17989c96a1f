/*
 * Callback reporting a selected entry's position and its text.
 */
package com.dorbero.fesclink84.view;

public interface OnItemSelectedListener {
    void onItemSelected(int position, String item);
}
