/*
 * Callback interface reporting a selected item's position and its string.
 */
package com.dorbero.fesclink81.view;

public interface OnItemSelectedListener {

    void onItemSelected(int position, String string);
}
