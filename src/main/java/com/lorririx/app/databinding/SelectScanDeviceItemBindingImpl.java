/*
 * Binds a device row: the root LinearLayout takes the item click command, an ImageView shows a
 * drawable resource, and two TextViews show the device name and code. setViewModel sets dirty bit
 * 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears these bits under the lock
 * and, when either is set, copies four public fields of the view model into the views. Those
 * fields have no change tracking, so edits made after a pass appear only after setViewModel or
 * invalidateAll is called again.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.BR;

public class SelectScanDeviceItemBindingImpl extends SelectScanDeviceItemBinding {

  /**
   * Both are null, so all four views are found by their binding tags, not by ids.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public SelectScanDeviceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the row LinearLayout, 1 the ImageView, 2 the name TextView and 3 the code
    // TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SelectScanDeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the tag used to locate each view once its reference is kept in a field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first pass runs even when no view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // This is an assignment, not an OR, because 0x2 alone satisfies the 0x3 test in
            // executeBindings.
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
      setViewModel((com.lorririx.app.model.select.SelectScanDeviceItemViewModel) variable);
    }
    else {
      // Unknown ids are left alone and reported with false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lorririx.app.model.select.SelectScanDeviceItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Set under the lock that executeBindings uses to take the flags, so no bit is lost between
      // them.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so field changes never trigger a rebind here.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing at the start means a setViewModel during the pass queues one more pass instead of
      // being dropped.
      mDirtyFlags = 0;
    }
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelItemClick = null;
    int viewModelImg = 0;
    java.lang.String viewModelDeviceName = null;
    java.lang.String viewModelDeviceCode = null;
    com.lorririx.app.model.select.SelectScanDeviceItemViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
      if ((dirtyFlags & 0x3L) != 0) {

          // With a null view model the defaults stay: a null command, resource id 0 and null for
          // both texts.
          if (viewModel != null) {
              // read viewModel.itemClick
              viewModelItemClick = viewModel.itemClick;
              // read viewModel.img
              viewModelImg = viewModel.img;
              // read viewModel.deviceName
              viewModelDeviceName = viewModel.deviceName;
              // read viewModel.deviceCode
              viewModelDeviceCode = viewModel.deviceCode;
          }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The whole row is the click target, and setRes receives the int resource held in img.
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick);
        com.lorririx.library.binding.image.ViewAdapter.setRes(this.mboundView1, viewModelImg);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDeviceName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDeviceCode);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
