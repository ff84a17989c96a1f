/*
 * Binds one list row: a RelativeLayout root that carries a click command, a TextView holding the
 * name, and an ImageView that is shown only when the row's index equals the model's observable
 * select value. setViewModel and changes to the observed select field set dirty bits, and
 * executeBindings applies only the parts whose bits are set.
 */
package com.dorbero.weigh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.weigh.BR;

public class WUnitItemBindingImpl extends WUnitItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no includes and no id-only views. All three views are found through their binding
    // tags.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;

  public WUnitItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WUnitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable field slot (id 0), for viewModel.select.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is in both masks, so text, click and visibility are all reapplied.
        mDirtyFlags = 0x4L;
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
    // Any id other than BR.viewModel returns false and leaves the row unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((com.dorbero.weigh.model.unit.UnitItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dorbero.weigh.model.unit.UnitItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 is in both masks, so a new model refreshes every view in the row.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the ObservableInt registered in executeBindings.
            return onChangeViewModelSelect((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelect(androidx.databinding.ObservableInt ViewModelSelect, int fieldId) {
    // Bit 0x1 is in 0x7 but not in 0x6, so a change of select recomputes only the image
    // visibility, not the click command or the text.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dorbero.weigh.model.unit.UnitItemViewModel viewModel = mViewModel;
    androidx.databinding.ObservableInt viewModelSelect = null;
    int viewModelSelectGet = 0;
    com.lorririx.library.command.BindingCommand viewModelClick = null;
    java.lang.String viewModelName = null;
    int viewModelIndex = 0;
    boolean viewModelIndexViewModelSelectGetViewVISIBLEViewGONE = false;

    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.select
                    viewModelSelect = viewModel.getSelect();
                    // read viewModel.index
                    viewModelIndex = viewModel.getIndex();
                }
                // Re-registered on every pass so that changes to a replaced model's select reach
                // onFieldChange. Passing null removes the listener.
                updateRegistration(0, viewModelSelect);


                // With a null viewModel or select, both values stay 0, so the comparison is true
                // and the image is VISIBLE.
                if (viewModelSelect != null) {
                    // read viewModel.select.get()
                    viewModelSelectGet = viewModelSelect.get();
                }


                // read viewModel.index == viewModel.select.get()
                viewModelIndexViewModelSelectGetViewVISIBLEViewGONE = (viewModelIndex) == (viewModelSelectGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIndexViewModelSelectGetViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.click
                    viewModelClick = viewModel.getClick();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // The click command is attached to the whole row root.
        com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelClick);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Example: with index 2 and select 2 the image is VISIBLE. When select becomes 3, bit 0x1
        // is set, this pass compares 2 with 3 and sets GONE.
        this.mboundView2.setVisibility(((viewModelIndexViewModelSelectGetViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.select
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidate all
      flag 3 (0x8L): viewModel.index == viewModel.select.get() ? View.VISIBLE : View.GONE
      flag 4 (0x10L): viewModel.index == viewModel.select.get() ? View.VISIBLE : View.GONE
  flag mapping end*/
}
