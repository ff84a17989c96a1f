/*
 * Binds one device row: a click on the row's LinearLayout runs the model's connectClick, and the
 * TextView shows its name. The model has no observable fields, so only setViewModel (bit 0) and
 * invalidateAll (bit 1) start a rebind. executeBindings takes the dirty mask under the lock and
 * clears it. Because both bits fall inside the 0x3 mask, each pass re-reads both values and writes
 * both views.
 */
package com.dorbero.camber.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbero.camber.BR;
import com.dorbero.camber.model.devices.DevicesItemViewModel;
import com.lorririx.library.binding.view.ViewAdapter;
import com.lorririx.library.command.BindingCommand;

public class CDevicesItemBindingImpl extends CDevicesItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Both bound views are found through their lookup tags, so no id-only views need extra slots.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  public CDevicesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills two slots: 0 for the root LinearLayout and 1 for the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CDevicesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 listener slots are reserved because no observables are registered, which is also why
    // onFieldChange returns false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is used only for the full invalidate, and the 0x3 check includes it.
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
      setViewModel((DevicesItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DevicesItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0 records that the model was replaced. The rebind then reads name and connectClick
      // from the new model.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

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
    String viewModelName = null;
    BindingCommand<Void> viewModelConnectClick = null;
    DevicesItemViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



                // If the model is null, both values stay null, and they are passed on as null text
                // and a null command.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.connectClick
                    viewModelConnectClick = viewModel.getConnectClick();
                }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        // Both views are written in the same pass because a single mask covers both values.
        ViewAdapter.onClickCommand(this.mboundView0, viewModelConnectClick);
        TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
