/*
 * Binds the history screen. A RecyclerView is fed from the view model's observable mDatas list,
 * and an included toolbar binding receives the toolbar view model. A new view model sets dirty bit
 * 0x2, a replaced list value sets 0x1, and invalidateAll sets 0x4. executeBindings takes those
 * bits under the lock, re-reads only what they affect and re-registers the list field in slot 0.
 * It then hands the results to the adapter and the toolbar. The nested toolbar binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one.
 */
package com.dorbero.temp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.temp.BR;
import com.dorbero.temp.R;

/**
 * History screen: the list of recordings read from Room, one t_history_item row each.
 */
public class THistoryActivityBindingImpl extends THistoryActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the RecyclerView at 1 and the included t_layout_toolbar at
        // 2, placed under the root layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"t_layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.t_layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @Nullable
    private final com.dorbero.temp.databinding.TLayoutToolbarBinding mboundView02;

    public THistoryActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private THistoryActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One tracked local field, slot 0, which is the view model's mDatas observable.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView02 = (com.dorbero.temp.databinding.TLayoutToolbarBinding) bindings[2];
        // Makes the included toolbar binding a child of this one, so it is driven from this
        // binding.
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "all" bit; both masks tested in executeBindings (0x7 and 0x6) include
                // it.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the toolbar, so a full refresh reaches the included views.
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this screen.
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.temp.model.history.HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbero.temp.model.history.HistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new view model re-reads both the list and the toolbar
            // view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding uses the same lifecycle owner as the screen.
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.temp.model.history.HistoryItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.temp.model.history.HistoryItemViewModel>> ViewModelMDatas, int fieldId) {
        // Only BR._all, meaning the field's whole value was replaced, marks the list dirty.
        // Returning true makes the base class schedule a rebind.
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
        com.dorbero.temp.model.history.HistoryViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.temp.model.history.HistoryItemViewModel>> viewModelMDatas = null;
        java.util.ArrayList viewModelMDatasGet = null;
        int viewModelLayoutId = 0;
        com.dorbero.temp.view.ToolbarViewModel viewModelToolbarViewModel = null;

        // Example: a replaced list alone gives dirtyFlags 0x1. 0x1 & 0x7 re-reads the list and the
        // adapter, but 0x1 & 0x6 is 0, so the toolbar view model is not pushed again.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mDatas
                        viewModelMDatas = viewModel.getMDatas();
                        // read viewModel.layoutId
                        viewModelLayoutId = viewModel.getLayoutId();
                    }
                    // Moves the slot 0 listener to the current field, or drops it when the field
                    // is null. Without this, later set() calls on mDatas would never reach
                    // onFieldChange.
                    updateRegistration(0, viewModelMDatas);


                    // A null view model or field leaves the list null and layoutId 0, and
                    // setReCyclerAdapters receives them as they are.
                    if (viewModelMDatas != null) {
                        // read viewModel.mDatas.get()
                        viewModelMDatasGet = viewModelMDatas.get();
                    }
            }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Hands the RecyclerView the current list and the item layout id read above.
            com.lorririx.library.binding.recycler.ViewAdapter.setReCyclerAdapters(this.mboundView1, viewModelMDatasGet, viewModelLayoutId);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            mboundView02.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the toolbar's own pending bindings in this same pass, after its view model was set
        // above.
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDatas
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
