/*
 * Concrete row binding. setViewModel or invalidateAll sets a dirty bit and requests a rebind, and
 * executeBindings then reads connectClick and name from the view model once and applies them to
 * the row layout and its text view. No fields are observed, so a name that changes after binding
 * shows only when setViewModel or invalidateAll is called again.
 */
package com.dorbero.fesclink84.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink84.BR;

/**
 * Row binding for a single device: the whole row forwards clicks to connectClick and the text view
 * shows the name.
 */
public class F84DevicesItemBindingImpl extends F84DevicesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-mapped views; both bound views are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flag bits: 0x1 viewModel, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills two slots, the root LinearLayout at 0 and the name TextView at 1, which
     * the private constructor casts.
     */
    public F84DevicesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private F84DevicesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the row observes no observable fields, so only setViewModel or
        // invalidateAll cause a rebind.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; the 0x3 mask in executeBindings treats it the
                // same as a new view model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set, whether from setViewModel (0x1) or from
        // invalidateAll (0x2).
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is handled; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.fesclink84.model.devices.DevicesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.fesclink84.model.devices.DevicesItemViewModel ViewModel) {
        // Stores the model, sets bit 0x1 under the lock and requests a rebind, so the row updates
        // on the next bindings pass rather than here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered with updateRegistration, so no field change is ever reported
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock so changes made during binding schedule another
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelConnectClick = null;
        java.lang.String viewModelGetName = null;
        com.dorbero.fesclink84.model.devices.DevicesItemViewModel viewModel = mViewModel;

        // 0x3 covers both bits, so setting a view model and a full invalidate lead to the same
        // reads.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the click command and the name both stay null and are
                // still applied, clearing any earlier values.
                if (viewModel != null) {
                    // read viewModel.connectClick
                    viewModelConnectClick = viewModel.getConnectClick();
                    // read viewModel.name
                    viewModelGetName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both values are applied together under the same mask; for example dirty 0x1 from
            // setViewModel rewrites the click handler and the text in one pass.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelConnectClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGetName);
        }
    }
}
