/*
 * Keeps a LinearLayout root, a RecyclerView and an included toolbar binding in step with
 * UnitViewModel through a bit mask of dirty flags. setViewModel and change callbacks from the
 * observed mDatas field set bits. executeBindings copies and clears the mask under the lock, reads
 * the model, re-registers the list observer, and then pushes the toolbar model and the adapter
 * data. The toolbar binding shares this binding's invalidation, lifecycle owner and pending-work
 * checks.
 */
package com.dorbero.weigh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorbero.weigh.BR;
import com.dorbero.weigh.R;
import com.dorbero.weigh.model.unit.UnitItemViewModel;

public class WUnitActivityBindingImpl extends WUnitActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots are tracked. Slot 0, the root LinearLayout, includes w_layout_toolbar, whose
    // binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"w_layout_toolbar"},
        new int[] {2},
        new int[] {R.layout.w_layout_toolbar});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final WLayoutToolbarBinding mboundView0;
  @NonNull
  private final LinearLayout mboundView01;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView1;

  public WUnitActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-element array: 0 is the root layout, 1 is the RecyclerView, 2 is
    // the toolbar binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WUnitActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable field slot (id 0), used for viewModel.mDatas.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (WLayoutToolbarBinding) bindings[2];
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 falls inside both the 0x7 and 0x6 masks in executeBindings, so every branch runs
        // on the next pass.
        mDirtyFlags = 0x4L;
    }
    // The included toolbar is invalidated as well so that its own expressions are re-evaluated.
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Unapplied changes in the included toolbar also count as pending here.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted. Any other id returns false, and an object of the wrong type
    // throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.dorbero.weigh.model.unit.UnitViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dorbero.weigh.model.unit.UnitViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 is inside both masks, so swapping the model rebinds both the list and the toolbar.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the one registered by updateRegistration(0, ...) in executeBindings.
            return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<UnitItemViewModel>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<UnitItemViewModel>> ViewModelMDatas, int fieldId) {
    // Only BR._all sets bit 0x1, which lies in 0x7 but not in 0x6. The pass then redoes only the
    // RecyclerView adapter, and returning true lets the base class schedule it.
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
      // The mask is copied and cleared under the lock, so changes that arrive during evaluation
      // set fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dorbero.weigh.model.unit.UnitViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.util.ArrayList<UnitItemViewModel>> viewModelMDatas = null;
    com.dorbero.weigh.view.ToolbarViewModel viewModelToolbarViewModel = null;
    java.util.ArrayList viewModelMDatasItems = null;
    int viewModelLayoutId = 0;

    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mDatas
                    viewModelMDatas = viewModel.getMDatas();
                    // read viewModel.layoutId
                    viewModelLayoutId = viewModel.getLayoutId();
                }
                // Registration is redone on every pass so the listener follows a replaced model or
                // field. A null field drops the old listener.
                updateRegistration(0, viewModelMDatas);


                if (viewModelMDatas != null) {
                    // read viewModel.mDatas.get()
                    viewModelMDatasItems = viewModelMDatas.get();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Example: after only mDatas changes (mask 0x1), this runs with fresh items and layoutId
        // while the toolbar call above is skipped. A null model gives null items and layoutId 0.
        com.lorririx.library.binding.recycler.ViewAdapter.setReCyclerAdapters(this.mboundView1, viewModelMDatasItems, viewModelLayoutId);
    }
    // Runs the toolbar's pending bindings in the same frame.
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.mDatas
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidate all
  flag mapping end*/
}
