/*
 * Pushes the toolbar's back command and title into its icon and text views, re-applying only what
 * changed by way of a bit mask of dirty flags. Each setter stores its value, sets its bit under
 * the object's lock, notifies observers and asks for a rebind. executeBindings then takes and
 * clears the mask in one locked step and applies each value whose own bit or the shared invalidate
 * bit is set. The constructor ends with invalidateAll, so the first pass writes both values even
 * if no setter was ever called.
 */
package com.dorbero.motoviz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.motoviz.BR;

public class MvLayoutToolbarBindingImpl extends MvLayoutToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // With no included layouts and no views with ids, mapBindings finds the three views only by
    // their binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public MvLayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns 3 views in tag order: index 0 the root, 1 the back icon, 2 the title
    // text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MvLayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing observable is watched, which is why onFieldChange
    // never reports a change.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the binding tags once each view is held, so the tags are not read again.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x4 is the all-values bit; both checks in executeBindings include it (0x5 and 0x6),
            // so one flag refreshes every view.
            mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock the setters write under, so a bit set on another thread is seen
        // here.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than backClick or title, telling the caller this layout has
    // no such variable.
    if (BR.backClick == variableId) {
      setBackClick((com.lorririx.library.command.BindingCommand) variable);
    }
    else if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBackClick(@Nullable com.lorririx.library.command.BindingCommand BackClick) {
    this.mBackClick = BackClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.backClick);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear together under the lock: a setter that runs during the pass sets its bit
      // again and causes one more pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x7L) != 0) {
    }
    // 0x5 is the backClick bit plus the invalidate bit. For example, after only setTitle the mask
    // is 0x2, so 0x2 & 0x5 = 0 skips the icon and 0x2 & 0x6 = 2 rewrites the text.
    if ((dirtyFlags & 0x5L) != 0) {

        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, mBackClick);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): backClick
      flag 1 (0x2L): title
      flag 2 (0x4L): null
  flag mapping end*/
}
