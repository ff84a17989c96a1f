/*
 * Keeps the devices screen in step with its DevicesViewModel: a slide recycler list, a next button
 * whose click and visibility come from the model, and an included toolbar binding. Four dirty bits
 * record what changed: 0x1 the list field, 0x2 the visibility field, 0x4 the model itself and 0x8
 * a full refresh. Setters and observable-field callbacks set bits and request a rebind.
 * executeBindings clears the bits and, per mask, rereads only the affected model parts,
 * re-registers the two observed fields and updates the views, then runs the toolbar's pending
 * work. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into the toolbar
 * binding.
 */
package com.dorbero.airplane.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorbero.airplane.BR;
import com.dorbero.airplane.R;
import com.dorbero.airplane.model.devices.DevicesViewModel;

public class DevicesActivityBindingImpl extends DevicesActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four view slots in all; the toolbar from a_layout_toolbar sits inside the root layout (slot
    // 0) and takes slot 3 of the bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"a_layout_toolbar"},
        new int[] {3},
        new int[] {R.layout.a_layout_toolbar});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.lorririx.library.view.SlideRecyclerView mboundView1;
  @NonNull
  private final android.widget.Button mboundView2;
  @Nullable
  private final com.dorbero.airplane.databinding.ALayoutToolbarBinding mboundView01;

  public DevicesActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DevicesActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local field slots: 0 watches viewModel.mDatas and 1 watches viewModel.buttonVisible,
    // matching the ids in onFieldChange.
    super(bindingComponent, root, 2
        );
    this.mboundView01 = (com.dorbero.airplane.databinding.ALayoutToolbarBinding) bindings[3];
    // Makes the toolbar binding a child of this one, so its rebind requests are routed through
    // this binding.
    setContainedBinding(this.mboundView01);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.lorririx.library.view.SlideRecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.Button) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies in every mask executeBindings tests (0xf, 0xd, 0xe and 0xc), so a full refresh
      // redoes the list, the visibility, the click command and the toolbar model.
      mDirtyFlags = 0x8L;
    }
    // The toolbar is invalidated as well, so its own views refresh in the same pass.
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
    // Pending toolbar work counts as pending here even when this binding's own mask is zero.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; other ids return false, and a value of the wrong type makes
    // the cast throw.
    if (BR.viewModel == variableId) {
      setViewModel((DevicesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DevicesViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 lies in all three view masks, so a new model, or null, rereads every model-derived
      // value.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot ids match the updateRegistration calls in executeBindings; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.airplane.model.devices.DevicesItemViewModel>>) object, fieldId);
      case 1 :
        return onChangeViewModelButtonVisible((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.airplane.model.devices.DevicesItemViewModel>> ViewModelMDatas, int fieldId) {
    // Only whole-object notifications (BR._all) mark the list dirty; a change reported under any
    // other property id is ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelButtonVisible(androidx.databinding.ObservableInt ViewModelButtonVisible, int fieldId) {
    // Same rule as the list field, but it sets bit 0x2 so that only the button visibility is
    // redone.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelLayoutId = 0;
    com.dorbero.airplane.model.devices.DevicesViewModel viewModel = mViewModel;
    int viewModelButtonVisibleGet = 0;
    java.util.ArrayList<com.dorbero.airplane.model.devices.DevicesItemViewModel> viewModelMDatasGet = null;
    androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.airplane.model.devices.DevicesItemViewModel>> viewModelMDatas = null;
    androidx.databinding.ObservableInt viewModelButtonVisible = null;
    com.lorririx.library.command.BindingCommand viewModelNextClick = null;
    com.dorbero.airplane.view.ToolbarViewModel viewModelToolbarViewModel = null;

    // 0xf is the union of all four bits, so any pending change enters the read phase.
    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd means list bit, model bit or refresh bit. For example, if only buttonVisible
        // notifies, the bits are 0x2: 0x2 & 0xd is 0, so the list and layout id are left alone,
        // while 0x2 & 0xe is non-zero, so visibility is reread.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLayoutId()
                    viewModelLayoutId = viewModel.getLayoutId();
                    // read viewModel.mDatas
                    viewModelMDatas = viewModel.getMDatas();
                }
                // Registering on each pass moves the listener to whatever field the current model
                // returns; a null model passes null, which drops the earlier listener.
                updateRegistration(0, viewModelMDatas);


                if (viewModelMDatas != null) {
                    // read viewModel.mDatas.get()
                    viewModelMDatasGet = viewModelMDatas.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonVisible
                    viewModelButtonVisible = viewModel.getButtonVisible();
                }
                // Slot 1 follows the model's current ObservableInt in the same way, and is
                // released when the model is null.
                updateRegistration(1, viewModelButtonVisible);


                if (viewModelButtonVisible != null) {
                    // read viewModel.buttonVisible.get()
                    viewModelButtonVisibleGet = viewModelButtonVisible.get();
                }
        }
        // 0xc means only a model replacement or a full refresh. nextClick and toolbarViewModel are
        // plain values that are not observed, so changes to them show only after setViewModel or
        // invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.nextClick
                    viewModelNextClick = viewModel.getNextClick();
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelNextClick);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // With a null model, the list is null and the layout id is 0 when handed to the adapter
        // setter.
        com.lorririx.library.binding.sliderecycler.ViewAdapter.setReCyclerAdapters(this.mboundView1, viewModelMDatasGet, viewModelLayoutId);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // Takes the raw int; with no model or field it stays 0, which is View.VISIBLE.
        this.mboundView2.setVisibility(viewModelButtonVisibleGet);
    }
    // Runs on every pass after this binding's own updates, so the toolbar binds the toolbar model
    // set above in the same pass.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.mDatas
      flag 1 (0x2L): viewModel.buttonVisible
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
