/*
 * Concrete binding that captures the views of mv_device_info_activity, including an included
 * toolbar binding, and fills them from a DeviceInfoViewModel. Changes are recorded as bits in
 * mDirtyFlags by setViewModel, invalidateAll and the deviceName field callback, each followed by a
 * rebind request. executeBindings later takes and clears those bits under a lock and updates only
 * the views whose inputs changed. The toolbar binding is invalidated, given the lifecycle owner
 * and executed together with this one.
 */
package com.dorbero.motoviz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.motoviz.BR;
import com.dorbero.motoviz.R;
import com.lorririx.library.binding.view.ViewAdapter;

public class MvDeviceInfoActivityBindingImpl extends MvDeviceInfoActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots, matching the count passed to mapBindings; the include declared on view 0 is
    // stored at slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"mv_layout_toolbar"}, new int[] {3}, new int[] {R.layout.mv_layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    // a1 has no bound expression; it is kept at slot 4 only so the constructor can hand it to the
    // superclass.
    sViewsWithIds.put(R.id.a1, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @Nullable
  private final com.dorbero.motoviz.databinding.MvLayoutToolbarBinding mboundView01;
  @NonNull
  private final android.widget.RelativeLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public MvDeviceInfoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MvDeviceInfoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the deviceName observable, tracked under id 0 in updateRegistration and
    // onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The tag is cleared once the view is captured; the root receives its own tag from setRootTag.
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.dorbero.motoviz.databinding.MvLayoutToolbarBinding) bindings[3];
    setContainedBinding(this.mboundView01);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first binding pass fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x4 alone refreshes every view: it passes the 0x7 checks for the name text and the
            // 0x6 check for the click commands, and the 0x4 check for the title.
            mDirtyFlags = 0x4L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Only mDirtyFlags is guarded; the toolbar's pending state is checked outside the lock.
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
    // Any other id returns false, telling the caller the variable is not part of this layout; a
    // value of the wrong type throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.dorbero.motoviz.model.setting.DeviceInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dorbero.motoviz.model.setting.DeviceInfoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 causes the name text and both click commands to be re-read from the new model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar receives the same owner so its bindings follow the same lifecycle.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Id 0 is the deviceName field registered in executeBindings.
        return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
    // ObservableField reports value changes with BR._all, so any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing in one locked step means a change arriving mid-pass sets fresh bits
      // and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDeviceNameGet = null;
    com.dorbero.motoviz.model.setting.DeviceInfoViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelBackClick = null;
    com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelRenameClick = null;

    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.deviceName
                    viewModelDeviceName = viewModel.getDeviceName();
                }
                // Moves the change listener to the current field; a null field just drops the old
                // registration.
                updateRegistration(0, viewModelDeviceName);


                if (viewModelDeviceName != null) {
                    // read viewModel.deviceName.get()
                    viewModelDeviceNameGet = viewModelDeviceName.get();
                }
        // A deviceName change alone (0x1) skips re-reading the click commands.
        if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backClick
                        viewModelBackClick = viewModel.getBackClick();
                        // read viewModel.renameClick
                        viewModelRenameClick = viewModel.getRenameClick();
                    }
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.mboundView01.setBackClick(viewModelBackClick);
        ViewAdapter.onClickCommand(this.mboundView1, viewModelRenameClick);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // The title depends on no variable, so it is set only on a full invalidate (0x4).
        this.mboundView01.setTitle(getRoot().getResources().getString(com.lorririx.library.R.string.rs_dev_info));
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Receives null when either the model or its deviceName field is null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDeviceNameGet);
    }
    // Runs the toolbar's pending bindings after its back click and title have been set.
    executeBindingsOn(mboundView01);
  }
  // 0x1L: viewModel.deviceName, 0x2L: viewModel, 0x4L: static toolbar title
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
