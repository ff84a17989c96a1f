/*
 * Concrete binding that pushes the name string into the EditText. setName stores the value, sets
 * dirty bit 0x1 and schedules a rebind. executeBindings later copies and clears the bits and, if
 * any bit in 0x3 is set, writes mName into nameEdit. invalidateAll sets 0x2 to force the same
 * write. There are no observable fields, so only setName and invalidateAll start a pass, and
 * mDirtyFlags is the only state the setter and the pass share.
 */
package com.dorbero.fesclink81.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink81.BR;
import com.dorbero.fesclink81.R;

/**
 * Concrete binding for f81_setting_lay_name: view slot 0 is the LinearLayout root, 1 the name
 * EditText, 2 the clear icon.
 */
public class F81SettingLayNameBindingImpl extends F81SettingLayNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so mapBindings gets null here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the clear icon is looked up by id; the EditText gets slot 1 through its binding
        // expression tag.
        sViewsWithIds.put(R.id.clean_iv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public F81SettingLayNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots must match the highest index used in the array below plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private F81SettingLayNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: setName is the only change source, so onFieldChange never marks
        // anything dirty.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers so the views do not carry them at runtime.
        this.mboundView0.setTag(null);
        // nameEdit was tagged for its binding expression, so its tag is cleared as well.
        this.nameEdit.setTag(null);
        this.setRootTag(root);
        // Queues the first pass, so the EditText receives mName, still null here, even if setName
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "everything" flag; it is inside the 0x3 mask so a full rebind
                // rewrites the text.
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
        // Returns false for any id other than BR.name, which tells the caller the variable was not
        // taken.
        if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        // The field is written before the bit is set, so the pass that clears 0x1 reads the new
        // value.
        this.mName = Name;
        synchronized(this) {
            // Flag 0x1 marks only the name; it is still inside the 0x3 mask checked during
            // execution.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is ever registered with updateRegistration.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock so a concurrent setName either lands in
            // this pass or schedules the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mName is read after the flags are cleared. Example: after setName("a") the flags are
        // 0x1, and 0x1 & 0x3 = 0x1, so the text is set. With flags at 0 the EditText is left
        // untouched and keeps whatever it currently shows.
        java.lang.String name = mName;
        // A null name is passed on to the adapter as is.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): null
    flag mapping end*/
}
