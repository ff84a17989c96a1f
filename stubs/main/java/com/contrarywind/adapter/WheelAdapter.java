// Stand-in for Android-PickerView's wheel (com.contrarywind; no registry here serves it): called members
// only, written from its callers (temp and warmer WheelViewDialog).
// The items a WheelView shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
