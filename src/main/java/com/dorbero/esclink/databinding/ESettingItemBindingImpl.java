/*
 * Implements the setting-item binding by mapping the layout's root RelativeLayout, TextView and
 * Spinner and pushing the view model's name, data list, position and selection listener into them.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits under the object lock and rewrites the views when either bit
 * is set. One mask covers both bits, so any change rewrites all four values together.
 */
package com.dorbero.esclink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbero.esclink.BR;
import com.dorbero.esclink.model.esc_setting.EscSettingItemViewModel;

public class ESettingItemBindingImpl extends ESettingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Bit 0x1 means the view model changed and 0x2 means a full invalidation. Starting at -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll sets the value to 2.
     */
    private long mDirtyFlags = -1L;

    public ESettingItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into an array indexed by binding position: 0 is the
        // root, 1 is the text view and 2 is the spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ESettingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (Spinner) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the binding tags the views carried from the layout, after mapBindings has used
        // them to find each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.spinner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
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
            setViewModel((EscSettingItemViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EscSettingItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorbero.esclink.model.esc_setting.EscSettingItemViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        int viewModelPosition = 0;
        java.util.List<java.lang.String> viewModelDataList = null;
        com.lorririx.library.command.BindingConsumer<java.lang.Integer> viewModelSetOnSelectListener = null;

        // Example: a new binding holds 2, setViewModel makes it 2 | 1 = 3, and 3 & 3 is nonzero,
        // so the fields are read. With a null view model the defaults stay in place: a null name,
        // null list, null listener and position 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read EscSettingItemViewModel.name
                    viewModelName = viewModel.name;
                    // read EscSettingItemViewModel.position
                    viewModelPosition = viewModel.position;
                    // read EscSettingItemViewModel.dataList
                    viewModelDataList = viewModel.dataList;
                    // read EscSettingItemViewModel.setOnSelectListener
                    viewModelSetOnSelectListener = viewModel.setOnSelectListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
            com.dorbero.esclink.binding.spinner.ViewAdapter.setOnSelectListener(this.spinner, viewModelSetOnSelectListener);
            com.dorbero.esclink.binding.spinner.ViewAdapter.setAdapter(this.spinner, viewModelDataList, viewModelPosition);
        }
    }
}
