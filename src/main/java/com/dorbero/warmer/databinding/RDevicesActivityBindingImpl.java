/*
 * Implements the device list binding by mapping the layout's five views, watching three
 * observables on the view model, and pushing their values into those views. Each change sets a bit
 * in mDirtyFlags. setViewModel sets 0x8, each observable's change callback sets its own low bit,
 * and invalidateAll resets the flags to 0x10. The scheduled rebind runs executeBindings. That
 * method snapshots and clears the flags, reads only the values whose masks match, registers the
 * current observables again, and calls the view adapters. Loading and scanning both act on the
 * same image view, while the list data and layout id go to the recycler view.
 */
package com.dorbero.warmer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.warmer.BR;
import com.dorbero.warmer.R;

import java.util.ArrayList;

public class RDevicesActivityBindingImpl extends RDevicesActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the name text's id to slot 4, which the private constructor casts to TextView and
        // hands to the superclass as nameTv.
        sViewsWithIds = new SparseIntArray();
        // Only the name text has an id; the other views are found by their binding tags.
        sViewsWithIds.put(R.id.name_tv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public RDevicesActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, image, list, cancel text and name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Each mapped slot is cast to a fixed view type, so a layout whose views differ from these
     * types fails here with a ClassCastException.
     */
    private RDevicesActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable fields are tracked: loading, the list data and scanning visibility.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared once views are mapped so they are not matched again.
        this.cancel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view's tag so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Forces a full first bind so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 is the "all" bit; together with the masks below, which all include it,
                // it refreshes every view.
                mDirtyFlags = 0x10L;
        }
        // Only schedules executeBindings, so several invalidations before it runs merge into one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even when the value behind it would read back
            // unchanged.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // nothing was set.
        if (BR.viewModel == variableId) {
            // A non-null object that is not a DevicesViewModel fails this cast; null is accepted
            // and clears the model.
            setViewModel((com.dorbero.warmer.model.devices.DevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbero.warmer.model.devices.DevicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is the view model itself; every mask below includes it, so a new view model
            // refreshes everything.
            mDirtyFlags |= 0x8L;
        }
        // Listeners on this binding hear of the new viewModel before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration in executeBindings: 0 is
        // loading, 1 is the list data, 2 is scanning visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<ArrayList<com.dorbero.warmer.model.devices.DevicesItemViewModel>>) object, fieldId);
            case 2 :
                return onChangeViewModelScanningVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableInt ViewModelLoading, int fieldId) {
        // Only a whole-value change counts; other field ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<ArrayList<com.dorbero.warmer.model.devices.DevicesItemViewModel>> ViewModelMDatas, int fieldId) {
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
            // The flags are copied and cleared under the lock so changes arriving mid-bind
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when a value can't be read, 0 for the ints and null for the objects, so
        // the adapters below still run when the view model is null.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = 0;
        androidx.databinding.ObservableInt viewModelLoading = null;
        com.lorririx.library.command.BindingCommand viewModelFinishClickCancelAndroidViewViewOnClickListener = null;
        java.util.ArrayList viewModelMDatasGet = null;
        com.dorbero.warmer.model.devices.DevicesViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMDatasGetViewModelLayoutId = 0;
        androidx.databinding.ObservableInt viewModelScanningVisible = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelScanningVisible = 0;
        androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.warmer.model.devices.DevicesItemViewModel>> viewModelMDatas = null;

        // 0x1f is the union of all five bits and covers every mask below; with no bit set, nothing
        // is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = loading, view model, all; a null view model leaves loading at 0.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registering even a null value drops the listener on any previous observable.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = viewModelLoading.get();
                    }
            }
            // 0x1a = list data, view model, all; list and layout id are read together since the
            // adapter needs both.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mDatas
                        viewModelMDatas = viewModel.getMDatas();
                        // read viewModel.layoutId
                        androidxDatabindingViewDataBindingSafeUnboxViewModelMDatasGetViewModelLayoutId = viewModel.getLayoutId();
                    }
                    // Slot 1 must match case 1 in onFieldChange; if the view model now returns a
                    // different list observable, the listener moves to it here.
                    updateRegistration(1, viewModelMDatas);


                    if (viewModelMDatas != null) {
                        // read viewModel.mDatas.get()
                        viewModelMDatasGet = viewModelMDatas.get();
                    }
            }
            // 0x18 = view model or all; the click command has no observable of its own.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.finishClick
                        viewModelFinishClickCancelAndroidViewViewOnClickListener = viewModel.getFinishClick();
                    }
            }
            // 0x1c = scanning visibility, view model, all; a null view model yields 0, which is
            // View.VISIBLE.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scanningVisible
                        viewModelScanningVisible = viewModel.getScanningVisible();
                    }
                    // Slot 2 matches case 2 in onFieldChange, so a change in scanning visibility
                    // comes back as bit 0x4.
                    updateRegistration(2, viewModelScanningVisible);


                    if (viewModelScanningVisible != null) {
                        // read viewModel.scanningVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelScanningVisible = viewModelScanningVisible.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // A change in one observable alone, for example loading giving flags 0x1, fails the
            // 0x18 test, so the cancel click handler is set again only for a new view model or a
            // full rebind.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.cancel, viewModelFinishClickCancelAndroidViewViewOnClickListener);
        }
        // For example, a scanning change alone sets 0x4, which passes 0x1c, so visibility is
        // updated while the gif step under 0x19 is skipped.
        if ((dirtyFlags & 0x1cL) != 0) {

            // The stored int is used directly as a visibility constant.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelScanningVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Same image view as the visibility binding, so both scanning and loading drive it.
            com.lorririx.library.binding.image.ViewAdapter.setGif(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
        }
        // A list-only change (flags 0x2) passes 0x1a, and the layout id was read in the same
        // block, so the adapter always receives a list and an id from the same view model.
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null list or layout id of 0 is passed through when there is no view model.
            com.lorririx.library.binding.recycler.ViewAdapter.setReCyclerAdapters(this.mboundView2, viewModelMDatasGet, androidxDatabindingViewDataBindingSafeUnboxViewModelMDatasGetViewModelLayoutId);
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
