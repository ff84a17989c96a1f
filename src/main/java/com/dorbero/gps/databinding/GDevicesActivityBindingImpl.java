/*
 * Binds the devices screen's views to a DevicesViewModel through a dirty-bit mask. Setting the
 * ViewModel, or a change in one of its three observed fields, sets a bit and requests a rebind.
 * executeBindings later reads the mask, re-reads only the values whose bits are set, and pushes
 * them into the cancel view's click command, the scanning image's visibility and GIF, and the
 * device list's adapter. The mask is shared between these callers and the binding pass, and every
 * access is guarded by synchronizing on the instance.
 */
package com.dorbero.gps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.gps.BR;
import com.dorbero.gps.R;

public class GDevicesActivityBindingImpl extends GDevicesActivityBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The mapping stores the name_tv view at bindings[4] even though no expression binds it;
        // the other slots come from views carrying binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_tv, 4);
    }
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.ImageView ivScanning;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView rvDevices;

    public GDevicesActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 5-element array, slots 0 to 4,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GDevicesActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, one each for loading, mDatas and scanningVisible;
        // bindings[3] and bindings[4] become the superclass's two TextView fields.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that mapBindings used to locate each bound view, leaving the tag free for
        // other use.
        this.cancel.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.ivScanning = (android.widget.ImageView) bindings[1];
        this.ivScanning.setTag(null);
        this.rvDevices = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.rvDevices.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set; the flag mapping at the end of the class names each bit.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which no field owns. Every group mask in executeBindings (0x19,
                // 0x1a, 0x18, 0x1c) contains it, so this single bit forces every value to be
                // re-read and every view rewritten.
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
        // Returns false for any id other than BR.viewModel, which tells the caller that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.gps.model.devices.DevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbero.gps.model.devices.DevicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is the viewModel bit, and every group mask contains it, so a new ViewModel
            // refreshes all four view updates.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings (0 loading, 1
        // mDatas, 2 scanningVisible). Any other slot returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.gps.model.devices.DevicesItemViewModel>>) object, fieldId);
            case 2 :
                return onChangeViewModelScanningVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableInt ViewModelLoading, int fieldId) {
        // Only BR._all marks the field dirty; any other field id returns false and leaves the mask
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.gps.model.devices.DevicesItemViewModel>> ViewModelMDatas, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScanningVisible(androidx.databinding.ObservableInt ViewModelScanningVisible, int fieldId) {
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
        // Takes a snapshot of the mask and clears it under the lock. A change that arrives during
        // this pass sets its bit again and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the ViewModel or a field is null. For
        // example, visibility stays 0, which is View.VISIBLE, so the scanning image shows.
        int viewModelScanningVisibleGet = 0;
        int viewModelLoadingGet = 0;
        com.dorbero.gps.model.devices.DevicesViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelLoading = null;
        androidx.databinding.ObservableInt viewModelScanningVisible = null;
        com.lorririx.library.command.BindingCommand viewModelFinishClick = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.gps.model.devices.DevicesItemViewModel>> viewModelMDatas = null;
        int viewModelGetLayoutId = 0;
        java.util.ArrayList<com.dorbero.gps.model.devices.DevicesItemViewModel> viewModelMDatasGet = null;

        // 0x1f is the union of all five flag bits.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is loading (0x1), viewModel (0x8) and the forced bit (0x10).
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Points slot 0 at the current loading observable, or drops the registration
                    // when it is null, so later changes arrive in onFieldChange as slot 0.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            // 0x1a is mDatas (0x2), viewModel and forced. The layout id is read in the same branch
            // because both values feed the adapter.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mDatas
                        viewModelMDatas = viewModel.getMDatas();
                        // read viewModel.getLayoutId()
                        viewModelGetLayoutId = viewModel.getLayoutId();
                    }
                    updateRegistration(1, viewModelMDatas);


                    if (viewModelMDatas != null) {
                        // read viewModel.mDatas.get()
                        viewModelMDatasGet = viewModelMDatas.get();
                    }
            }
            // 0x18 has no field bit, because finishClick is not observed; only a new ViewModel or
            // a full invalidation refreshes it.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.finishClick
                        viewModelFinishClick = viewModel.getFinishClick();
                    }
            }
            // 0x1c is scanningVisible (0x4), viewModel and forced.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.scanningVisible
                        viewModelScanningVisible = viewModel.getScanningVisible();
                    }
                    updateRegistration(2, viewModelScanningVisible);


                    if (viewModelScanningVisible != null) {
                        // read viewModel.scanningVisible.get()
                        viewModelScanningVisibleGet = viewModelScanningVisible.get();
                    }
            }
        }
        // Each view write uses the same mask as its read branch. A mismatched mask would overwrite
        // a view with the unread 0 or null defaults.
        if ((dirtyFlags & 0x18L) != 0) {

            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.cancel, viewModelFinishClick);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.ivScanning.setVisibility(viewModelScanningVisibleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The image gets both visibility and GIF updates from separate masks, so either one
            // can change without the other.
            com.lorririx.library.binding.image.ViewAdapter.setGif(this.ivScanning, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The list and the row layout id go to the RecyclerView together; both are null or 0
            // when there is no ViewModel.
            com.lorririx.library.binding.recycler.ViewAdapter.setReCyclerAdapters(this.rvDevices, viewModelMDatasGet, viewModelGetLayoutId);
        }
    }


    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.mDatas
        flag 2 (0x4L): viewModel.scanningVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
