/*
 * Binds the device-scan screen to a DevicesViewModel. The cancel text view gets the finish click
 * command. The image view takes its visibility from scanningVisible and a gif setting from
 * loading, and the RecyclerView gets the item list with a row layout id. setViewModel, or a change
 * reported by one of the three registered observables, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes those bits, reads only the view model values whose masks are
 * hit, re-registers the observables and pushes the values to the views.
 */
package com.dorbero.fesclink84.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink84.BR;
import com.dorbero.fesclink84.R;

public class F84DevicesActivityBindingImpl extends F84DevicesActivityBinding {

    /**
     * sIncludes is null because the layout has no included layouts, so mapBindings builds no
     * nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title view gets an id-mapped slot (index 4); the other bound views are found by
        // their binding tags at indices 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_tv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * The RecyclerView in slot 2 receives the list and the row layout id together in a single
     * adapter call.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    // dirty flag bits: 0x1 loading, 0x2 mDatas, 0x4 scanningVisible, 0x8 viewModel, 0x10 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a five-slot array that the private constructor
     * then casts into fields.
     */
    public F84DevicesActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array: four tagged views plus the one id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The two TextViews in slots 3 and 4 go to the base constructor, which is where this.cancel
     * used below comes from.
     */
    private F84DevicesActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three observable slots, matching local field ids 0, 1 and 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the binding tags after lookup keeps them from being matched again; the root is
        // re-tagged so the binding can be found from it.
        this.cancel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets every dirty bit so the first executeBindings pushes all values, even while the view
        // model is still null.
        invalidateAll();
    }

    /**
     * Resets the dirty state to the full-invalidate bit and asks for a rebind; the actual view
     * writes happen later in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is included in every mask tested in
                // executeBindings and so already forces every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including one set by an observable change that is not yet bound,
        // reports pending work; the flags are read under the same lock the setters use.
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
        // Only viewModel is accepted; any other variable id returns false so the caller can tell
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.fesclink84.model.devices.DevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.fesclink84.model.devices.DevicesViewModel ViewModel) {
        // The field is written outside the lock; executeBindings copies mViewModel into a local
        // once, so a single pass works on a single view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every branch mask, so a new view model re-reads all of its fields and
            // re-registers their observers.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged tells listeners on this binding that the viewModel property
        // changed, separately from the rebind request that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls: 0 loading, 1 mDatas, 2 scanningVisible.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.fesclink84.model.devices.DevicesItemViewModel>>) object, fieldId);
            case 2 :
                return onChangeViewModelScanningVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler maps one observable to its dirty bit: loading to 0x1, mDatas to 0x2 and
     * scanningVisible to 0x4.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableInt ViewModelLoading, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; other field ids return false
        // and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.fesclink84.model.devices.DevicesItemViewModel>> ViewModelMDatas, int fieldId) {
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
        // The flags are taken and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used while the view model or one of its observables is null: 0 for the ints,
        // null for the list and the click command.
        int viewModelLoadingGet = 0;
        androidx.databinding.ObservableInt viewModelLoading = null;
        int viewModelGetLayoutId = 0;
        com.lorririx.library.command.BindingCommand viewModelFinishClick = null;
        androidx.databinding.ObservableInt viewModelScanningVisible = null;
        java.util.ArrayList<com.dorbero.fesclink84.model.devices.DevicesItemViewModel> androidxDatabindingObservableFieldMDatasGet = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.fesclink84.model.devices.DevicesItemViewModel>> viewModelMDatas = null;
        int viewModelScanningVisibleGet = 0;
        com.dorbero.fesclink84.model.devices.DevicesViewModel viewModel = mViewModel;

        // 0x1f covers all five bits, so the reads are skipped only when nothing is dirty; with a
        // null view model every local keeps its default.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is loading, viewModel or invalidate all; for example a change to mDatas alone
            // (0x2) skips this block.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Runs even when viewModelLoading is null so any observer on a previous view
                    // model's field is replaced.
                    updateRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            // 0x1a is mDatas, viewModel or invalidate all; layoutId is read here too because it
            // has no observable of its own and only refreshes with these bits.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // A null view model leaves mDatas null and layoutId 0, and both are still
                    // passed to the RecyclerView adapter below.
                    if (viewModel != null) {
                        // read viewModel.mDatas
                        viewModelMDatas = viewModel.getMDatas();
                        // read viewModel.layoutId
                        viewModelGetLayoutId = viewModel.getLayoutId();
                    }
                    // Registering under id 1 ties later mDatas changes back to onFieldChange case
                    // 1, which sets bit 0x2.
                    updateRegistration(1, viewModelMDatas);
                if (viewModelMDatas != null) {
                    // read viewModel.mDatas.get()
                    androidxDatabindingObservableFieldMDatasGet = viewModelMDatas.get();
                }
            }
            // finishClick is not observed, so only a new view model or a full invalidate refreshes
            // the cancel click handler.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.finishClick
                        viewModelFinishClick = viewModel.getFinishClick();
                    }
            }
            // 0x1c is scanningVisible, viewModel or invalidate all; a change to loading alone
            // (0x1) leaves the visibility untouched.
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
        // Writes use the same masks as the reads, so each view is touched only when one of its
        // inputs is dirty; for example dirty 0x4 updates only the image visibility.
        if ((dirtyFlags & 0x18L) != 0) {

            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.cancel, viewModelFinishClick);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The int from scanningVisible is passed as-is to setVisibility, so it must hold a
            // View visibility constant; the 0 default makes the image visible.
            this.mboundView1.setVisibility(viewModelScanningVisibleGet);
        }
        // 0x19 matches the read mask for loading, so the gif value is reapplied only when loading,
        // the view model or a full invalidate is dirty.
        if ((dirtyFlags & 0x19L) != 0) {

            // The same image view also receives the gif setting from loading, and its visibility
            // is set just before.
            com.lorririx.library.binding.image.ViewAdapter.setGif(this.mboundView1, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The list and the layout id reach the adapter helper together; a list that is unset,
            // or missing because of a null view model, is passed through as null.
            com.lorririx.library.binding.recycler.ViewAdapter.setReCyclerAdapters(this.mboundView2, androidxDatabindingObservableFieldMDatasGet, viewModelGetLayoutId);
        }
    }
}
