/*
 * Keeps the name edit field in step with the name variable. setName, directly or through
 * setVariable, stores the string, marks a dirty bit and requests a rebind. executeBindings later
 * copies the stored name into the field whenever a relevant bit is set. The constructor maps three
 * layout slots, clears their tags and ends with invalidateAll, so the first pass always writes the
 * field.
 */
package com.dorbero.warmer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbero.warmer.BR;
import com.dorbero.warmer.R;

/**
 * Binds the name string to the edit field; bit 0x1 marks the name set, 0x2 a full rebind.
 */
public class RSettingLayNameBindingImpl extends RSettingLayNameBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts; the clean icon only needs a slot for access.
        sIncludes = null;
        // Slot 2 is reserved for the clean icon, found by its id rather than by a binding
        // expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clean_iv, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public RSettingLayNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root LinearLayout, 1 the edit text and 2 the
        // clean icon listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RSettingLayNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since the name is a plain String with no change events.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (EditText) bindings[1]
            );
        // Tags that located the views during mapping are cleared once each view is held in a
        // field.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEdit.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the pass it schedules writes into
        // nameEdit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the initial all-ones value with just the
                // full-rebind bit, which the 0x3 test in executeBindings still matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the local flags count here, because no observed field or included binding can
            // be pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the name variable is accepted; other ids return false.
        if (BR.name == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        // The value is stored before its bit is raised, so the pass that the bit triggers reads
        // this value.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding about the change, separately from the view update
        // scheduled on the next line.
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock so changes during the bind are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The name is read after the flags are cleared. A setName that lands during this pass
        // raises 0x1 again and gets a pass of its own.
        String name = mName;

        // 0x3 covers both a new name and a full rebind; a null name clears the field.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
