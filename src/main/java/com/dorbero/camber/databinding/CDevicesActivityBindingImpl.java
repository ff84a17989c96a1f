/*
 * Keeps the c_devices_activity views in step with a DevicesViewModel by using a bitmask of dirty
 * flags. Bits 0–2 track the observable loading, mDatas and scanningVisible fields, bit 3 tracks
 * the model itself and bit 4 a full invalidate. setViewModel, a change in a registered observable,
 * or invalidateAll sets bits and requests a rebind. executeBindings then takes the mask under the
 * lock and re-reads only the parts of the model whose bits are set. It re-registers the
 * observables and pushes the values into the cancel click, the image's visibility and GIF, and the
 * RecyclerView adapter.
 */
package com.dorbero.camber.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.camber.BR;
import com.dorbero.camber.R;
import com.dorbero.camber.model.devices.DevicesItemViewModel;
import com.dorbero.camber.model.devices.DevicesViewModel;
import com.lorririx.library.binding.view.ViewAdapter;
import com.lorririx.library.command.BindingCommand;

import java.util.ArrayList;

public class CDevicesActivityBindingImpl extends CDevicesActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // name_tv has an id but no expression, so it is given the spare slot 4 in the array that
    // mapBindings fills.
    sViewsWithIds.put(R.id.name_tv, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final RecyclerView mboundView2;

  public CDevicesActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and fills a five-slot array. Slots 0–3 are the tagged bound
    // views and slot 4 holds name_tv.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CDevicesActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 reserves listener slots 0–2, which match the ids used by updateRegistration and
    // onFieldChange.
    super(bindingComponent, root, 3
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    // Each bound view's lookup tag is cleared once the view is held in a field.
    this.cancel.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (RecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // The first pass must write every view, so the constructor ends by forcing a full rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 4 alone is enough because every branch mask in executeBindings (0x1f, 0x19, 0x1a,
        // 0x18, 0x1c) includes 0x10, so each block runs.
        mDirtyFlags = 0x10L;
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
    // Only BR.viewModel belongs to this layout. Any other id returns false so the caller knows it
    // was ignored.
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
      // Bit 3 is part of every branch mask, so a new model re-reads all fields and moves all
      // listener registrations to the new model's observables.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 for loading, 1 for mDatas, 2 for
    // scanningVisible. Unknown slots report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelMDatas((ObservableField<ArrayList<DevicesItemViewModel>>) object, fieldId);
      case 2 :
        return onChangeViewModelScanningVisible((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(ObservableInt ViewModelLoading, int fieldId) {
    // ObservableInt and ObservableField send BR._all when set. Returning true asks the base class
    // to schedule a rebind for bit 0.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMDatas(ObservableField<ArrayList<DevicesItemViewModel>> ViewModelMDatas, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelScanningVisible(ObservableInt ViewModelScanningVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared together under the lock. A change that arrives during the
      // pass then sets new bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableInt viewModelLoading = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = 0;
    ObservableField<ArrayList<DevicesItemViewModel>> viewModelMDatas = null;
    ObservableInt viewModelScanningVisible = null;
    DevicesViewModel viewModel = mViewModel;
    ArrayList<DevicesItemViewModel> viewModelMDatasGet = null;
    int viewModelLayoutId = 0;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelScanningVisible = 0;
    BindingCommand viewModelFinishClick = null;

    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 covers loading (bit 0), the model (bit 3) and full invalidate (bit 4). Calling
        // loading.set(...) sets only 0x1. Of the value blocks below, only this one and the GIF
        // update run, because 0x1 & 0x1a, 0x1 & 0x18 and 0x1 & 0x1c are all 0.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Points listener slot 0 at the current loading field so that its next change
                // reaches onChangeViewModelLoading.
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = viewModelLoading.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                // layoutId is read only in this branch, so it is refreshed only when mDatas, the
                // model or everything is dirty.
                if (viewModel != null) {
                    // read viewModel.mDatas
                    viewModelMDatas = viewModel.getMDatas();
                    // read viewModel.layoutId
                    viewModelLayoutId = viewModel.getLayoutId();
                }
                updateRegistration(1, viewModelMDatas);


                if (viewModelMDatas != null) {
                    // read viewModel.mDatas.get()
                    viewModelMDatasGet = viewModelMDatas.get();
                }
        }
        // finishClick has no listener slot, so it is re-read only when the model is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.finishClick
                    viewModelFinishClick = viewModel.getFinishClick();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.scanningVisible
                    viewModelScanningVisible = viewModel.getScanningVisible();
                }
                updateRegistration(2, viewModelScanningVisible);


                if (viewModelScanningVisible != null) {
                    // read viewModel.scanningVisible.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelScanningVisible = viewModelScanningVisible.get();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x18L) != 0) {

        // If the model is null, the command passed here is null.
        ViewAdapter.onClickCommand(this.cancel, viewModelFinishClick);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // If the model or scanningVisible is null, the value stays 0, which is View.VISIBLE.
        this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelScanningVisible);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // The loading int goes to the library's setGif for the same ImageView whose visibility was
        // set above. It is 0 when loading or the model is null.
        com.lorririx.library.binding.image.ViewAdapter.setGif(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // The list and the item layout id go to the library adapter together. The list is null and
        // the id 0 when the model or mDatas is null.
        com.lorririx.library.binding.recycler.ViewAdapter.setReCyclerAdapters(this.mboundView2, viewModelMDatasGet, viewModelLayoutId);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.loading
      flag 1 (0x2L): viewModel.mDatas
      flag 2 (0x4L): viewModel.scanningVisible
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
