/*
 * Drives the history list screen from a HistoryListViewModel. Two tab views take their selected
 * state from isMotor, a select-mode button and a select-mode group take their visibility from
 * selectMode, five views carry click commands, and the toolbar gets a title and back command. Four
 * dirty bits track the sources: 0x1 isMotor, 0x2 selectMode, 0x4 the view model itself and 0x8 a
 * full refresh. setViewModel, field changes and invalidateAll set bits and request a rebind.
 * executeBindings masks those bits so each pass rewrites only what changed, then runs the toolbar
 * binding.
 */
package com.dorbero.motoviz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.motoviz.BR;
import com.dorbero.motoviz.R;

public class MvHistoryListActivityBindingImpl extends MvHistoryListActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root includes mv_layout_toolbar at slot 7, and recycler has an id at slot 8. The bound
    // views take slots 0 to 6, giving 9 slots in all.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"mv_layout_toolbar"}, new int[] {7}, new int[] {R.layout.mv_layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.LinearLayout mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @Nullable
  private final com.dorbero.motoviz.databinding.MvLayoutToolbarBinding mboundView01;

  public MvHistoryListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private MvHistoryListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: slot 0 watches isMotor, slot 1 watches selectMode.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView01 = (com.dorbero.motoviz.databinding.MvLayoutToolbarBinding) bindings[7];
    // Registers the included toolbar as a child binding of this one.
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x8 lies in every mask used (0xd, 0xe, 0xc and 0x8), so a full refresh runs every
            // branch. That includes the toolbar title, which nothing else sets.
            mDirtyFlags = 0x8L;
    }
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
      setViewModel((com.dorbero.motoviz.model.history.HistoryListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dorbero.motoviz.model.history.HistoryListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 matches 0xd, 0xe and 0xc but not 0x8. A new view model therefore refreshes the tabs,
      // visibility and commands but leaves the toolbar title alone.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar is a separate binding, so it receives the same owner explicitly.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsMotor((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelSelectMode((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsMotor(androidx.databinding.ObservableBoolean ViewModelIsMotor, int fieldId) {
    // Only BR._all, the id a plain set on the field notifies with, marks the tabs dirty; other ids
    // return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelectMode(androidx.databinding.ObservableBoolean ViewModelSelectMode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // 0x2 matches only 0xe, so a select-mode toggle touches just the two visibility views.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change during the pass sets new bits
    // and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean viewModelIsMotor = null;
    boolean viewModelIsMotorGet = false;
    androidx.databinding.ObservableBoolean viewModelSelectMode = null;
    boolean viewModelSelectModeGet = false;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelBackClick = null;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelMotorTabClick = null;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelRotoTabClick = null;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelSelectModeClick = null;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelDeleteSelectedClick = null;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelCompareClick = null;
    com.dorbero.motoviz.model.history.HistoryListViewModel viewModel = mViewModel;
    int viewModelSelectModeGetViewGONEViewVISIBLE = 0;
    int viewModelSelectModeGetViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0xfL) != 0) {

      if ((dirtyFlags & 0xdL) != 0) {

          if (viewModel != null) {
              // read viewModel.isMotor
              viewModelIsMotor = viewModel.isMotor();
          }
          // Moves slot 0's listener to the current isMotor field, or drops it when the view model
          // or field is null.
          updateRegistration(0, viewModelIsMotor);

          if (viewModelIsMotor != null) {
              // read viewModel.isMotor.get()
              viewModelIsMotorGet = viewModelIsMotor.get();
          }
      }

      if ((dirtyFlags & 0xeL) != 0) {

          if (viewModel != null) {
              // read viewModel.selectMode
              viewModelSelectMode = viewModel.getSelectMode();
          }
          updateRegistration(1, viewModelSelectMode);

          // With a null view model or field, select mode reads false, so mboundView3 shows and
          // mboundView4 hides.
          if (viewModelSelectMode != null) {
              // read viewModel.selectMode.get()
              viewModelSelectModeGet = viewModelSelectMode.get();
          }

          // read viewModel.selectMode.get() ? View.GONE : View.VISIBLE
          viewModelSelectModeGetViewGONEViewVISIBLE = ((viewModelSelectModeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
          // read viewModel.selectMode.get() ? View.VISIBLE : View.GONE
          viewModelSelectModeGetViewVISIBLEViewGONE = ((viewModelSelectModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // The commands are plain getters, so they are reread only when the view model changes or on
      // a full refresh.
      if ((dirtyFlags & 0xcL) != 0) {

          if (viewModel != null) {
              // read viewModel.backClick
              viewModelBackClick = viewModel.getBackClick();
              // read viewModel.motorTabClick
              viewModelMotorTabClick = viewModel.getMotorTabClick();
              // read viewModel.rotoTabClick
              viewModelRotoTabClick = viewModel.getRotoTabClick();
              // read viewModel.selectModeClick
              viewModelSelectModeClick = viewModel.getSelectModeClick();
              // read viewModel.deleteSelectedClick
              viewModelDeleteSelectedClick = viewModel.getDeleteSelectedClick();
              // read viewModel.compareClick
              viewModelCompareClick = viewModel.getCompareClick();
          }
      }
    }
    // Example: isMotor.set(true) sets 0x1. Since 0x1 & 0xc is 0, the click commands are not
    // re-attached; only the tab block under 0xd runs.
    if ((dirtyFlags & 0xcL) != 0) {

        this.mboundView01.setBackClick(viewModelBackClick);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelMotorTabClick);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelRotoTabClick);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelSelectModeClick);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelDeleteSelectedClick);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelCompareClick);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // The title comes from the library's history string, read from the root's resources, and
        // is set only on a full refresh.
        this.mboundView01.setTitle(getRoot().getResources().getString(com.lorririx.library.R.string.history));
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Exactly one of the two tabs is selected. True selects mboundView1; false, which is also
        // the default when the view model is null, selects mboundView2.
        this.mboundView1.setSelected(viewModelIsMotorGet);
        this.mboundView2.setSelected(!viewModelIsMotorGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // The two views swap: selectMode true hides mboundView3 with GONE and shows mboundView4,
        // and false does the reverse.
        this.mboundView3.setVisibility(viewModelSelectModeGetViewGONEViewVISIBLE);
        this.mboundView4.setVisibility(viewModelSelectModeGetViewVISIBLEViewGONE);
    }
    // Runs the toolbar's pending bindings in this pass, after setBackClick and setTitle have been
    // applied.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isMotor
      flag 1 (0x2L): viewModel.selectMode
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
