// Stand-in for Android-PickerView's wheel (com.contrarywind; no registry here serves it): called members
// only, written from its callers (temp and warmer WheelViewDialog).
// Hears the item the wheel stopped on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
