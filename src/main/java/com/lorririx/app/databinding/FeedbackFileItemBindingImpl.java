/*
 * Binds one view model to a picture ImageView and a delete ImageView under a RelativeLayout.
 * mDirtyFlags tracks changes: setViewModel sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock; if either is set, it reads the click
 * command, the file and the delete command once and pushes them into the views. The view model is
 * read only at those moments, and no observable fields are registered, so later changes inside it
 * reach the screen only after another setViewModel or invalidateAll.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.BR;

public class FeedbackFileItemBindingImpl extends FeedbackFileItemBinding {

  /**
   * Both are null: there are no included layouts and no views found only by id, so mapBindings
   * finds all three views through their binding tags.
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
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;

  public FeedbackFileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root RelativeLayout, 1 the picture and 2 the delete button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FeedbackFileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag that mapBindings used to find each view, now that the reference is kept in a
    // field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass fills the views even before any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // This replaces the flags rather than ORing them in, because 0x2 alone passes the 0x3
            // test a full rebind needs. It also overwrites the all-ones start value.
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
      setViewModel((com.lorririx.app.model.feedback.FeedbackFileItemViewModel) variable);
    }
    else {
      // Any other variable id is ignored and reported as not set, which tells callers the layout
      // has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lorririx.app.model.feedback.FeedbackFileItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Set under the same lock that executeBindings uses, so a bit set during a pass is kept for
      // the next one.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered for this layout, so a field change never causes a
    // rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing under the lock means a setViewModel that arrives mid-pass sets
      // fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelClick = null;
    java.lang.String viewModelFile = null;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelDelClick = null;
    com.lorririx.app.model.feedback.FeedbackFileItemViewModel viewModel = mViewModel;
    int viewModelFileIsEmptyViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      // For example, file "a.jpg" gives VISIBLE, while a null or "" file gives GONE, so a slot
      // without a file shows no delete button.
      if ((dirtyFlags & 0x3L) != 0) {

          // With a null view model, both commands and the file stay null, so the delete button
          // ends up GONE.
          if (viewModel != null) {
              // read viewModel.click
              viewModelClick = viewModel.getClick();
              // read viewModel.file
              viewModelFile = viewModel.getFile();
              // read viewModel.delClick
              viewModelDelClick = viewModel.getDelClick();
          }
          // read TextUtils.isEmpty(viewModelFile) ? View.GONE : View.VISIBLE
          viewModelFileIsEmptyViewGONEViewVISIBLE = ((android.text.TextUtils.isEmpty(viewModelFile)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // A tap on the picture goes to click and a tap on the delete button goes to delClick. The
        // file string is handed to setImg for the picture.
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelClick);
        com.lorririx.library.binding.image.ViewAdapter.setImg(this.mboundView1, viewModelFile);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelDelClick);
        this.mboundView2.setVisibility(viewModelFileIsEmptyViewGONEViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
