/*
 * Binds the password activity layout, which includes the toolbar layout as a nested binding.
 * Setting the view model marks bit 0x1. executeBindings reads the view model's toolbarViewModel,
 * hands it to the toolbar binding, then runs that child's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to the child, so the two stay in step. The
 * view model's fields are not observed, so replacing toolbarViewModel on the same view model shows
 * only after setViewModel or invalidateAll is called again.
 */
package com.dorbero.weigh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorbero.weigh.BR;
import com.dorbero.weigh.R;
import com.dorbero.weigh.model.password.PasswordViewModel;
import com.dorbero.weigh.view.ToolbarViewModel;
import com.lorririx.library.view.CustomScrollViewPager;

public class WPasswordActivityBindingImpl extends WPasswordActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 is the number of binding slots. The include at root index 0 places the toolbar
        // layout's binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"w_layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.w_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The pager has an id but no expression, so it is found by id and put in slot 2.
        sViewsWithIds.put(R.id.viewpager, 2);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final WLayoutToolbarBinding mboundView0;

    public WPasswordActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WPasswordActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: the view model is stored but not listened to, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (CustomScrollViewPager) bindings[2]
            );
        this.mboundView0 = (WLayoutToolbarBinding) bindings[1];
        // Registers the toolbar binding as a child, so rebinds it requests go through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is invalidate-all and 0x1 is viewModel, so the 0x3 test below runs for
                // either.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the toolbar binding is dirty.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding uses the same lifecycle.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel viewModelToolbarViewModel = null;
        PasswordViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves toolbarViewModel null, and that null is still passed to
                // the toolbar binding.
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs on every pass, even when no bit here was set, so the toolbar's own pending changes
        // are flushed.
        executeBindingsOn(mboundView0);
    }
}
