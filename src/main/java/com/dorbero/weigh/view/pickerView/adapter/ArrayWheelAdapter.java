/*
 * Keeps the given list itself rather than a copy, so later changes to that list show up in the
 * wheel.
 */
package com.dorbero.weigh.view.pickerView.adapter;

import java.util.List;

/**
 * The items of a list, in list order.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {
    private final List<? extends T> items;

    public ArrayWheelAdapter(List<? extends T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        // An index out of range gives null instead of throwing.
        return null;
    }
}
