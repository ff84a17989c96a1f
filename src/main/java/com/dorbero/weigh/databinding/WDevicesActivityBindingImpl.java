/*
 * Carries a DevicesViewModel into the w_devices_activity views: a SlideRecyclerView fed from the
 * model's mDatas list, a next Button and an included toolbar binding. Setters and observed changes
 * only record bits in mDirtyFlags and request a rebind; executeBindings later snapshots and clears
 * those bits, reads the model and pushes values to the views. Bit 0x1 tracks mDatas, 0x2 the model
 * itself and 0x4 a full invalidation, and the toolbar is invalidated and executed alongside.
 */
package com.dorbero.weigh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.weigh.BR;
import com.dorbero.weigh.R;
import com.lorririx.library.binding.view.ViewAdapter;

public class WDevicesActivityBindingImpl extends WDevicesActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in all; the root at slot 0 includes w_layout_toolbar, whose binding
        // is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"w_layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.w_layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.lorririx.library.view.SlideRecyclerView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final com.dorbero.weigh.databinding.WLayoutToolbarBinding mboundView0;

    public WDevicesActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WDevicesActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the mDatas ObservableField, at local id 0, is observed.
        super(bindingComponent, root, 1
            );
        // Slots from mapBindings are 0 root LinearLayout, 1 list, 2 button, 3 toolbar binding;
        // registering the toolbar as contained lets it route its rebind requests through this
        // binding.
        this.mboundView0 = (com.dorbero.weigh.databinding.WLayoutToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.lorririx.library.view.SlideRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full binding, so the views are filled even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 falls inside both the 0x7 and 0x6 masks in
                // executeBindings, so every branch reruns regardless of earlier bits.
                mDirtyFlags = 0x4L;
        }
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.weigh.model.devices.DevicesViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel is left unset and reported back as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.weigh.model.devices.DevicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes LiveData under the same owner as this
        // binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.weigh.model.devices.DevicesItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.weigh.model.devices.DevicesItemViewModel>> ViewModelMDatas, int fieldId) {
        // Only BR._all, which ObservableField raises when its value is set, marks bit 0x1;
        // returning true makes the base class request a rebind.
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
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLayoutIdJavaLangInteger = 0;
        java.util.ArrayList<com.dorbero.weigh.model.devices.DevicesItemViewModel> viewModelMDatasGet = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.weigh.model.devices.DevicesItemViewModel>> viewModelMDatas = null;
        int mboundView2Visibility = 0;
        com.dorbero.weigh.view.ToolbarViewModel viewModelToolbarViewModel = null;
        com.dorbero.weigh.model.devices.DevicesViewModel viewModel = mViewModel;
        com.lorririx.library.command.BindingCommand viewModelNextClick = null;
        boolean viewModelMDatasSizeAtLeastFour = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.mDatas
                viewModelMDatas = viewModel.getMDatas();
                // read viewModel.layoutId
                androidxDatabindingViewDataBindingSafeUnboxViewModelLayoutIdJavaLangInteger = viewModel.getLayoutId();
            }
            // Re-pointed each pass so a replaced mDatas field is observed instead of the old one;
            // a null model passes null and drops the observation.
            updateRegistration(0, viewModelMDatas);


            if (viewModelMDatas != null) {
                // read viewModel.mDatas.get()
                viewModelMDatasGet = viewModelMDatas.get();
            }
            // the "next" button is only shown once at least four devices are listed
            viewModelMDatasSizeAtLeastFour = (viewModelMDatasGet != null && viewModelMDatasGet.size() >= 4);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMDatasSizeAtLeastFour) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Example: 3 devices give GONE, freeing the button's space; 4 or more give
                // VISIBLE; a null list or null model gives GONE.
                mboundView2Visibility = ((viewModelMDatasSizeAtLeastFour) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // Read only when the model changed or everything was invalidated; an mDatas-only pass
            // (0x1) skips them here and at the matching 0x6 test below, so they are not
            // overwritten with null.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                // read viewModel.nextClick
                viewModelNextClick = viewModel.getNextClick();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // toolbarViewModel is a plain field read, not observed, so assigning a new one later
            // only shows after setViewModel or invalidateAll.
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelNextClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model, the list is null and the layout id stays 0.
            com.lorririx.library.binding.sliderecycler.ViewAdapter.setReCyclerAdapters(this.mboundView1, viewModelMDatasGet, androidxDatabindingViewDataBindingSafeUnboxViewModelLayoutIdJavaLangInteger);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        // Runs after the toolbar model is set above, so the included toolbar applies it in this
        // same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDatas
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.mDatas.get() has fewer than 4 items
        flag 4 (0x10L): viewModel.mDatas.get() has at least 4 items
    flag mapping end*/
}
