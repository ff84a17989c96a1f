/*
 * Binds one device row. Setting the DevicesItemViewModel marks a dirty bit and requests a rebind.
 * executeBindings then reads the row's connect click command and name and applies them to the
 * row's root layout and name text view. No observable fields are registered, so the row refreshes
 * only when a ViewModel is set or everything is invalidated. The mask is guarded by synchronizing
 * on the instance.
 */
package com.dorbero.gps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.gps.BR;

public class GDevicesItemBindingImpl extends GDevicesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id mapping, mapBindings finds only the two tagged views, in
        // slots 0 and 1.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.TextView tvName;

    public GDevicesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GDevicesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the forced-refresh bit that the flag mapping lists as null.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.gps.model.devices.DevicesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbero.gps.model.devices.DevicesItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is the viewModel bit; the 0x3 mask in executeBindings contains both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorbero.gps.model.devices.DevicesItemViewModel viewModel = mViewModel;
        com.lorririx.library.command.BindingCommand viewModelConnectClick = null;
        java.lang.String viewModelGetName = null;

        // Both values are read together because they share one dependency, the ViewModel.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the ViewModel is null, both the click command and the name stay null and
                // are still passed to the adapters below.
                if (viewModel != null) {
                    // read viewModel.connectClick
                    viewModelConnectClick = viewModel.getConnectClick();
                    // read viewModel.getName()
                    viewModelGetName = viewModel.getName();
                }
        }
        // The same 0x3 mask as the read branch, so the views are written only after their values
        // were re-read.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.llRoot, viewModelConnectClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelGetName);
        }
    }


    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
