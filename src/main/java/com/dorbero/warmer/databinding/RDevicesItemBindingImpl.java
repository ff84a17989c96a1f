/*
 * Binds one device row to a DevicesItemViewModel: the view model's name goes into a TextView and
 * its connect command goes to the surrounding LinearLayout. State lives in a long of dirty bits.
 * setViewModel sets bit 0x1 and invalidateAll sets bit 0x2, and each then requests a rebind.
 * executeBindings takes a copy of the bits, clears them and, when either bit is set, reads both
 * values and applies them to both views. No observable fields are watched, so only a new view
 * model or a full invalidation refreshes the row.
 */
package com.dorbero.warmer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbero.warmer.BR;

public class RDevicesItemBindingImpl extends RDevicesItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout connectLayout;
    @NonNull
    private final android.widget.TextView nameView;

    public RDevicesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 tagged views into an array. Index 0 is the LinearLayout and
        // index 1 is the TextView, which the private constructor casts below. Both the include map
        // and the id map are null here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RDevicesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            );
        this.connectLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag after lookup frees the view's tag slot, because the tag was only needed
        // to find the view.
        this.connectLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds the row even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, but 0x2 alone is enough, because executeBindings
                // tests the mask 0x3, which covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, so a caller can tell the variable is not
     * part of this layout. A value of the wrong type under that id fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.warmer.model.devices.DevicesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.warmer.model.devices.DevicesItemViewModel ViewModel) {
        // The field is written outside the lock, and only the flag update below is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners on this binding that viewModel changed, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorbero.warmer.model.devices.DevicesItemViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        com.lorririx.library.command.BindingCommand viewModelConnectClick = null;

        // 0x3 is the view model bit 0x1 together with the invalidate bit 0x2. For example, after
        // setViewModel only, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, the name and the command stay null, so the text is set to
                // null and a null command is passed for the click.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.connectClick
                    viewModelConnectClick = viewModel.getConnectClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same mask guards the writes, so both views are always updated together from the
            // values read above.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.connectLayout, viewModelConnectClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
