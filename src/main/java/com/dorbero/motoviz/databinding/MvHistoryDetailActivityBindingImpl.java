/*
 * Pushes a HistoryDetailViewModel's title and back command into the included toolbar binding.
 * setViewModel and any change to the observed title field set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the bits under the lock and rereads only the
 * values those bits cover. It hands them to the toolbar and runs the toolbar's own pending
 * bindings in the same pass.
 */
package com.dorbero.motoviz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.motoviz.BR;
import com.dorbero.motoviz.R;

public class MvHistoryDetailActivityBindingImpl extends MvHistoryDetailActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root (slot 0) includes mv_layout_toolbar, whose binding lands in bindings[1]. Rows has
    // an id and lands in bindings[2], which is why the constructor maps 3 slots.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"mv_layout_toolbar"}, new int[] {1}, new int[] {R.layout.mv_layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rows, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final com.dorbero.motoviz.databinding.MvLayoutToolbarBinding mboundView01;

  public MvHistoryDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MvHistoryDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 watches viewModel.title through updateRegistration.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.dorbero.motoviz.databinding.MvLayoutToolbarBinding) bindings[1];
    // Registers the toolbar as a child binding of this one, so it is rebound along with it.
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    // Marks everything dirty, so the first pass fills the toolbar even before a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x4 is the full-refresh bit. Both masks used in executeBindings, 0x7 and 0x6,
            // include it, so every branch runs.
            mDirtyFlags = 0x4L;
    }
    // Invalidating only this binding would leave the toolbar's flags as they were; this call also
    // marks the toolbar for a full pass.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.dorbero.motoviz.model.history.HistoryDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dorbero.motoviz.model.history.HistoryDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 matches both masks 0x7 and 0x6, so a new view model rereads both the title and the
      // back command.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    // Only BR._all, the id a plain set on the field notifies with, marks the title dirty. Any
    // other id returns false and schedules nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
        // 0x1 matches only the 0x7 mask, so a title change does not reread the back command.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a change that arrives during this pass
    // sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
    java.lang.String viewModelTitleGet = null;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelBackClick = null;
    com.dorbero.motoviz.model.history.HistoryDetailViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {

      if ((dirtyFlags & 0x7L) != 0) {

          if (viewModel != null) {
              // read viewModel.title
              viewModelTitle = viewModel.getTitle();
          }
          // Moves slot 0's listener onto the current title field, or drops it when the view model
          // or its field is null.
          updateRegistration(0, viewModelTitle);

          if (viewModelTitle != null) {
              // read viewModel.title.get()
              viewModelTitleGet = viewModelTitle.get();
          }
      }
      if ((dirtyFlags & 0x6L) != 0) {

          if (viewModel != null) {
              // read viewModel.backClick
              viewModelBackClick = viewModel.getBackClick();
          }
      }
    }
    // Example: title.set("A") sets only 0x1. Since 0x1 & 0x6 is 0, setBackClick is skipped and the
    // toolbar keeps its earlier command. Since 0x1 & 0x7 is nonzero, "A" is sent to setTitle.
    if ((dirtyFlags & 0x6L) != 0) {

        this.mboundView01.setBackClick(viewModelBackClick);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        this.mboundView01.setTitle(viewModelTitleGet);
    }
    // Runs the toolbar's bindings now, after its variables are set, so the title and click take
    // effect in this same pass rather than on a later rebind.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.title
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
