/*
 * Single-method callback that hands one untyped Object to its implementer.
 */
package com.dorbero.weigh.view.pickerView.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
