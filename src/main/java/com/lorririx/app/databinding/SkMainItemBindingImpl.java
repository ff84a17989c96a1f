/*
 * Binds a main-screen tile: the root LinearLayout gets the item's click command, the ImageView
 * gets an image resource id and the TextView gets the name. MainItemViewModel's fields are read as
 * plain values, not observables, so there are no local slots and only two dirty bits: 0x1 for a
 * new view model and 0x2 for a full invalidation. Changing an item's fields after binding leaves
 * the views as they are until setViewModel or invalidateAll is called again.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.BR;

public class SkMainItemBindingImpl extends SkMainItemBinding {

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

  public SkMainItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SkMainItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local slots, so updateRegistration is never called and the empty switch in
    // onFieldChange always returns false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            // 0x2 lies inside the 0x3 mask used by executeBindings, so it refreshes all three
            // views.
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
      setViewModel((com.lorririx.app.model.main.MainItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lorririx.app.model.main.MainItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x1 also lies inside 0x3, so any new item, including null, rewrites the command, image and
      // name together.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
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
      dirtyFlags = mDirtyFlags;
      // Clearing the flags under the lock lets a setViewModel that arrives during binding schedule
      // another pass.
      mDirtyFlags = 0;
    }
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelCommand = null;
    int viewModelImg = 0;
    java.lang.String viewModelName = null;
    com.lorririx.app.model.main.MainItemViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
      if ((dirtyFlags & 0x3L) != 0) {

          // With a null view model, a null command, image id 0 and a null name are what get
          // pushed.
          if (viewModel != null) {
              // read viewModel.command
              viewModelCommand = viewModel.command;
              // read viewModel.img
              viewModelImg = viewModel.img;
              // read viewModel.name
              viewModelName = viewModel.name;
          }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The whole tile, not only the icon, takes the click command.
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelCommand);
        com.lorririx.library.binding.image.ViewAdapter.setRes(this.mboundView1, viewModelImg);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
