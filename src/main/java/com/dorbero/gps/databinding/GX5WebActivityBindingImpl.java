/*
 * Concrete binding for g_x5_web_activity, with a LinearLayout root, an included toolbar binding
 * and a WebView found by id. The only data it moves is the view model's toolbarViewModel, which
 * executeBindings hands to the toolbar binding. It tracks no observables, so it rebinds only after
 * setViewModel or invalidateAll. Invalidation, pending-binding checks, the lifecycle owner and
 * binding passes are all forwarded to the toolbar binding.
 */
package com.dorbero.gps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorbero.gps.BR;

public class GX5WebActivityBindingImpl extends GX5WebActivityBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root, 1 the included toolbar, and 2 the WebView, which is located
        // by its id rather than by a binding tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"g_layout_toolbar"}, new int[]{1}, new int[]{com.dorbero.gps.R.layout.g_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorbero.gps.R.id.web, 2);
    }

    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidation; starting at all ones keeps the
     * binding dirty until the constructor resets it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.dorbero.gps.databinding.GLayoutToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public GX5WebActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GX5WebActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is ever registered.
        super(bindingComponent, root, 0
            , (WebView) bindings[2]
            );
        // This field holds the included toolbar binding, while mboundView01 holds the root layout.
        this.mboundView0 = (com.dorbero.gps.databinding.GLayoutToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is inside the 0x3 mask, so invalidation rereads the toolbar model.
            mDirtyFlags = 2L;
        }

        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // A pending change in the toolbar alone still makes the whole binding report pending work.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.gps.model.x5_web.X5WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.gps.model.x5_web.X5WebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can arrive and this always returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorbero.gps.view.ToolbarViewModel viewModelLayToolbarViewModel = null;
        com.dorbero.gps.model.x5_web.X5WebViewModel viewModel = mViewModel;

        // Either bit in 0x3 rereads toolbarViewModel; with a null model the toolbar gets null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelLayToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setToolbarViewModel(viewModelLayToolbarViewModel);
        }
        // The toolbar's bindings run even when no local bit was set, so its own pending changes
        // are applied here.
        executeBindingsOn(mboundView0);
    }
}
