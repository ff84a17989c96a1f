/*
 * Implements the save-history dialog binding. The constructor locates the root and four views,
 * then marks everything dirty so the first binding pass writes the name into the edit field.
 * setName stores the value, sets one dirty bit and schedules a rebind; executeBindings takes the
 * bits under the lock and pushes the stored name into the edit field. Nothing observable is
 * registered, so the field changes only when setName or invalidateAll runs.
 */
package com.dorbero.fesclink84.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbero.fesclink84.BR;
import com.dorbero.fesclink84.R;

/**
 * Only one property flows into views, so two dirty bits suffice: one for the name and one for a
 * full refresh.
 */
public class F84SaveHistoryDialogBindingImpl extends F84SaveHistoryDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 is the root and slot 1 the edit
        // field, which have no id entry here and are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clean_iv, 2);
        sViewsWithIds.put(R.id.cancel_tv, 3);
        sViewsWithIds.put(R.id.ok_tv, 4);
    }
    /**
     * The root LinearLayout; it is not exposed by the base class and is held here so its tag can
     * be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public F84SaveHistoryDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, edit field, clean icon, cancel text and ok text, matching the indices
        // read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private F84SaveHistoryDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observable, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (EditText) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags on bound views keeps them from being mistaken for unbound tagged views
        // later.
        this.mboundView0.setTag(null);
        this.nameEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for "everything"; it falls inside the 0x3 mask in
                // executeBindings, so the first pass writes the name even if it was never set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any bit is set, including the full-refresh bit before the first pass
     * has run.
     */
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
        // Only the name variable is accepted; any other id returns false so the caller knows it
        // was not applied.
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
        this.mName = Name;
        synchronized(this) {
            // Setting the dirty bit under the lock before requesting a rebind guarantees the
            // pending pass sees the change.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding that watch BR.name hear about the change right away, before
        // the edit field itself is updated.
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    /**
     * With no registered observables, no field change can reach this binding, so nothing is ever
     * marked dirty here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means changes made during this pass are kept
            // for the next one instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mName is read after the lock is released, so a setName arriving during this pass may be
        // written now and again on the next pass, which only repeats the same text.
        String name = mName;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null name is passed on as is and leaves the field empty.
            TextViewBindingAdapter.setText(this.nameEdit, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): null
    flag mapping end*/
}
