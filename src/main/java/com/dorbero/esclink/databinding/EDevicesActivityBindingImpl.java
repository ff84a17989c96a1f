/*
 * Concrete binding for e_devices_activity: it keeps a bit set of dirty flags, records changes from
 * the view model and its three observable fields, and on each binding pass re-reads only the
 * expressions whose flags are set. Bit 0x1 is loading, 0x2 is mDatas, 0x4 is scanningVisible, 0x8
 * is the viewModel variable and 0x10 is a full invalidation. executeBindings re-registers
 * listeners for the observables it reads, then applies the click command, visibility, gif and list
 * adapter to their views.
 */
package com.dorbero.esclink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.esclink.BR;
import com.dorbero.esclink.R;

public class EDevicesActivityBindingImpl extends EDevicesActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // name_tv has no binding expression, so it is mapped by its id to slot 4 and only exposed
        // as nameTv.
        sViewsWithIds.put(R.id.name_tv, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final RecyclerView mboundView2;
    /**
     * Starts with every bit set, so nothing counts as clean before the first binding pass.
     */
    private long mDirtyFlags = -1L;

    public EDevicesActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4 for the root, image, list,
        // cancel and name views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EDevicesActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // 3 is the number of observable fields registered below (loading, mDatas,
        // scanningVisible), matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // Clears the marker tag that mapBindings used to locate this view in the layout.
        this.cancel.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so after this call every expression
            // is read again.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setViewModel((com.dorbero.esclink.model.devices.DevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbero.esclink.model.devices.DevicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in every mask, so a new view model re-reads all of its values, including
            // the non-observable finishClick.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so 0, 1 and 2
        // here must stay in step with those calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.esclink.model.devices.DevicesItemViewModel>>) object, fieldId);
            case 2 :
                return onChangeViewModelScanningVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableInt ViewModelLoading, int fieldId) {
        // Only a whole-object notification marks the field dirty; returning true tells the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.esclink.model.devices.DevicesItemViewModel>> ViewModelMDatas, int fieldId) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingGet = 0;
        androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.esclink.model.devices.DevicesItemViewModel>> viewModelMDatas = null;
        com.dorbero.esclink.model.devices.DevicesViewModel viewModel = mViewModel;
        int viewModelScanningVisibleGet = 0;
        com.lorririx.library.command.BindingCommand viewModelFinishClick = null;
        java.util.ArrayList<com.dorbero.esclink.model.devices.DevicesItemViewModel> viewModelMDatasGet = null;
        int viewModelLayoutId = 0;
        androidx.databinding.ObservableInt viewModelScanningVisible = null;
        androidx.databinding.ObservableInt viewModelLoading = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is loading, viewModel or full invalidation; any of them re-reads the loading
            // value.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registering in slot 0 makes later changes to loading call onFieldChange with
                    // 0; when viewModel is null this registers null, which drops any earlier
                    // listener.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            // 0x1a covers mDatas, viewModel and full invalidation; layoutId is read here too
            // because the adapter needs both.
            if ((dirtyFlags & 0x1aL) != 0) {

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
            // finishClick is not observable, so it is re-read only when the view model changes or
            // everything is invalidated (0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finishClick
                        viewModelFinishClick = viewModel.getFinishClick();
                    }
            }
            // 0x1c covers scanningVisible, viewModel and full invalidation.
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
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null view model the command passed here is null.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.cancel, viewModelFinishClick);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The int from scanningVisible goes straight to setVisibility, so it is expected to
            // hold a View visibility constant; with no view model it stays 0.
            this.mboundView1.setVisibility(viewModelScanningVisibleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The same image view takes both visibility and the gif, driven by two separate
            // observables.
            com.lorririx.library.binding.image.ViewAdapter.setGif(this.mboundView1, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // For example, if only mDatas changes, dirtyFlags is 0x2, so only the 0x1a read and
            // this call run; with no view model a null list and layout id 0 are passed.
            com.lorririx.library.binding.recycler.ViewAdapter.setReCyclerAdapters(this.mboundView2, viewModelMDatasGet, viewModelLayoutId);
        }
    }
}
