/*
 * Lets WheelView show any indexed items by asking only for a count and an item.
 */
package com.dorbero.weigh.view.pickerView.adapter;

/**
 * Items shown by a WheelView.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
