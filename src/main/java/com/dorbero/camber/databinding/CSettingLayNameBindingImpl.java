/*
 * Keeps the name EditText in step with setName. setName and invalidateAll only set a dirty bit and
 * ask for a rebind, and executeBindings later copies mName into nameEdit in one step. Example:
 * calling setName("A") and then setName("B") before the pass runs leaves bit 0x1 set and gives a
 * single setText with "B".
 */
package com.dorbero.camber.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbero.camber.BR;
import com.dorbero.camber.R;

/**
 * Dirty bits: 0x1 the name was set, 0x2 everything invalid; both are inside the 0x3 mask in
 * executeBindings.
 */
public class CSettingLayNameBindingImpl extends CSettingLayNameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, and only the clean icon is registered as a view with an id
    // but no expression.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clean_iv, 2);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x2 before any pass
   * reads it.
   */
  private long mDirtyFlags = -1L;

  public CSettingLayNameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root, 1 is the bound EditText and 2 is the clean icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CSettingLayNameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields: name is a plain String, so only setName can trigger a rebind.
    super(bindingComponent, root, 0
      , (ImageView) bindings[2]
      , (EditText) bindings[1]
      );
    // Slot 0 is the root LinearLayout; its tag and the EditText's tag are cleared once the views
    // are mapped.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameEdit.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the flags rather than ORing into them, so any pending 0x1 is dropped, but
        // the 0x3 mask still writes the current name.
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
    // Any other variable id is refused by returning false, and a value that is not a String throws
    // ClassCastException.
    if (BR.name == variableId) {
      setName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
      // Bit 0x1 alone is enough for the 0x3 mask to rewrite the text.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.name);
    super.requestRebind();
  }

  /**
   * Nothing is observed, so no field change ever requests a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String name = mName;
    // A null name is passed on to the text adapter unchanged; it is not converted to "null".
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.nameEdit, name);
    }
  }
}
