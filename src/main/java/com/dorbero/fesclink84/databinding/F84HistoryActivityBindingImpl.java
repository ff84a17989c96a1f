/*
 * Binds the history screen's view model to its views: a RelativeLayout root, a RecyclerView and an
 * included toolbar binding. setViewModel, or a whole-value change of the observed mDatas field,
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the object's lock and pushes only the affected values. The toolbar include is held as
 * a contained binding, so invalidation, pending checks, the lifecycle owner and binding passes are
 * all forwarded to it. The constructor ends with invalidateAll so the first pass covers every
 * view.
 */
package com.dorbero.fesclink84.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorbero.fesclink84.BR;
import com.dorbero.fesclink84.R;

/**
 * Generated binding for the history screen: the toolbar include is bound to
 * viewModel.toolbarViewModel and the RecyclerView to viewModel.mDatas.
 */
public class F84HistoryActivityBindingImpl extends F84HistoryActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three bound slots; slot 0 includes f84_set_layout_toolbar, which is stored in
        // bindings[2].
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"f84_set_layout_toolbar"},
                new int[] {2},
                new int[] {R.layout.f84_set_layout_toolbar});
        // No views are mapped by id alone, so the bindings array holds only the root (0), the
        // RecyclerView (1) and the include (2).
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.dorbero.fesclink84.databinding.F84SetLayoutToolbarBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public F84HistoryActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns three slots, which the private
        // constructor casts to concrete view types in that fixed order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private F84HistoryActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is used to observe viewModel.mDatas.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (com.dorbero.fesclink84.databinding.F84SetLayoutToolbarBinding) bindings[2];
        // Registering the included binding lets it share this binding's lifecycle owner and rebind
        // pass.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        // The tag that mapBindings used to find this view is cleared once the view is held in a
        // field.
        this.mboundView01.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Sets every flag so the first pass pushes all values into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-invalid flag; it matches both the 0x7 and the 0x6 masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated too, so it does not keep stale values.
        mboundView0.invalidateAll();
        // requestRebind only schedules a pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and nothing is set.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if an object of another type is passed for this
            // id.
            setViewModel((com.dorbero.fesclink84.model.history.HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.fesclink84.model.history.HistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model itself, which refreshes both the list and the toolbar.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding are told that viewModel changed, separately from the rebind
        // request that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar observes with the same owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the mDatas observable registered in executeBindings; any other
                // id reports no change.
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.fesclink84.model.history.HistoryItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.fesclink84.model.history.HistoryItemViewModel>> ViewModelMDatas, int fieldId) {
        // Only a whole-object change of mDatas marks the list dirty; a change to a single property
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the caller request a rebind for this binding.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during
            // binding queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLayoutId = 0;
        androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.fesclink84.model.history.HistoryItemViewModel>> viewModelMDatas = null;
        java.util.ArrayList<com.dorbero.fesclink84.model.history.HistoryItemViewModel> viewModelMDatasGet = null;
        // The view model is read once into a local, so the whole pass uses one reference even if
        // setViewModel runs meanwhile.
        com.dorbero.fesclink84.model.history.HistoryViewModel viewModel = mViewModel;
        com.dorbero.fesclink84.view.ToolbarViewModel viewModelToolbarViewModel = null;

        // Example: setViewModel leaves 0x2, and 0x2 & 0x7 = 0x2, so mDatas and layoutId are read
        // again; an mDatas change leaves 0x1, which also passes this mask and re-sends the list
        // with a freshly read layoutId.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mDatas
                    viewModelMDatas = viewModel.getMDatas();
                    // read viewModel.layoutId
                    viewModelLayoutId = viewModel.getLayoutId();
                }
                // Registration is always refreshed, which also drops the old observer when mDatas
                // or the view model becomes null.
                updateRegistration(0, viewModelMDatas);


                // If mDatas holds no list, the null list is passed on as it is.
                if (viewModelMDatas != null) {
                    // read viewModel.mDatas.get()
                    viewModelMDatasGet = viewModelMDatas.get();
                }
        }
        // The toolbar depends only on the view model reference, so a change to mDatas alone (0x1)
        // skips it.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model passes a null ToolbarViewModel to the included binding.
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model this gets a null list and layout id 0.
            com.lorririx.library.binding.recycler.ViewAdapter.setReCyclerAdapters(this.mboundView1, viewModelMDatasGet, viewModelLayoutId);
        }
        // Runs the included toolbar's pending bindings in the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDatas
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
