/*
 * Keeps the parent view model passed at construction in a final field.
 */
package com.lorririx.library.base;

import androidx.lifecycle.ViewModel;

public class BaseItemViewModel<VM extends BaseViewModel> extends ViewModel {
    public final VM vm;

    public BaseItemViewModel(VM bvm) {
        this.vm = bvm;
    }
}
