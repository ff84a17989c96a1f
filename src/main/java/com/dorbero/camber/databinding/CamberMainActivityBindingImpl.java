/*
 * Concrete binding for the main activity layout, whose only bound view is the root RelativeLayout.
 * The constructor maps that one view, records this binding on the root and marks the binding
 * dirty, so the first scheduled pass only clears the flags. The two variable setters just store
 * their values, and executeBindings writes nothing to views. The binding therefore carries the
 * view model and menu flag for getViewModel and getIsShowMenu.
 */
package com.dorbero.camber.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.camber.BR;

public class CamberMainActivityBindingImpl extends CamberMainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CamberMainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the tagged views under root and returns them in an array of the given
        // size, here 1, with the root RelativeLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CamberMainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.lay.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, and narrows the flags to 0x4, which
        // hasPendingBindings still reports as pending until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Variable ids come from BR. An id this layout does not declare leaves both fields
        // untouched and returns false, so the caller can tell the variable was not applied.
        if (BR.isShowMenu == variableId) {
            setIsShowMenu((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.camber.model.camber_main.CamberMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShowMenu(@Nullable Boolean IsShowMenu) {
        this.mIsShowMenu = IsShowMenu;
    }

    public void setViewModel(@Nullable com.dorbero.camber.model.camber_main.CamberMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
