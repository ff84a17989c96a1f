/*
 * Binds a HistoryViewModel to the history_activity views. The model's list feeds the RecyclerView
 * and decides which of two views is visible, and its toolbar model goes to the included toolbar
 * binding. Setters and change callbacks only set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits and updates just the views whose
 * inputs changed. The list field is watched as local field 0, so calling set on it marks it dirty
 * without a new setViewModel call.
 */
package com.dorbero.gps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.gps.BR;

public class HistoryActivityBindingImpl extends HistoryActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Creates five slots. Indexes 0 to 3 hold views of this layout, and index 4 holds the
        // binding of the toolbar layout included under the view at index 0. The size must match
        // the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"g_layout_toolbar"},
            new int[] {4},
            new int[] {com.dorbero.gps.R.layout.g_layout_toolbar});
        // No view is looked up by id alone; every view used comes from a tagged slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Holds the included toolbar binding, not a view. mboundView01 is the root RelativeLayout.
     */
    @Nullable
    private final com.dorbero.gps.databinding.GLayoutToolbarBinding mboundView0;

    public HistoryActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills an array of five entries according
        // to their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HistoryActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local observable field, the view model's list, which is registered as id 0.
        // tipTv sits in slot 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.dorbero.gps.databinding.GLayoutToolbarBinding) bindings[4];
        // Marks the toolbar binding as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings read, leaving each view's tag free.
        this.mboundView01.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tipTv.setTag(null);
        // Stores this binding on the root, so a later bind on the same root returns it instead of
        // creating a new one.
        setRootTag(root);
        // Forces a first full pass; without it, the views would keep their layout defaults until a
        // setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x4 alone makes every guarded block in
                // executeBindings run.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding is invalidated too, so both bindings refresh together.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding's flags are non-zero or the toolbar binding
            // still has its own.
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
        // Only the viewModel id is handled; any other id returns false. A non-null value that is
        // not a HistoryViewModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.gps.model.history.HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbero.gps.model.history.HistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread the list, the layout id and the toolbar model.
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers that viewModel changed, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the toolbar binding observes with the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the list registered in executeBindings. Any other id reports no change, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.gps.model.history.HistoryItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.gps.model.history.HistoryItemViewModel>> ViewModelMDatas, int fieldId) {
        // Only a whole-value change, which set on the field sends, marks the list dirty. Returning
        // true lets the base class request a rebind.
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
        // Copies and clears the flags under the lock. A change that arrives during this pass then
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMDatasEmptyViewModelGoneViewModelVisible = 0;
        com.dorbero.gps.view.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.gps.model.history.HistoryItemViewModel>> viewModelMDatas = null;
        com.dorbero.gps.model.history.HistoryViewModel viewModel = mViewModel;
        int androidDatabindingViewAdapterRecyclerViewLayoutIdViewModelValue = 0;
        boolean viewModelMDatasEmpty = false;
        int viewModelMDatasEmptyViewModelGoneViewModelVisibleInt1 = 0;
        java.util.ArrayList viewModelMDatasGet = null;

        // Mask 0x7 covers a list change, a new view model and full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mDatas
                    viewModelMDatas = viewModel.getMDatas();
                    // read viewModel.layoutId
                    androidDatabindingViewAdapterRecyclerViewLayoutIdViewModelValue = viewModel.getLayoutId();
                }
                // Moves the change listener to the current list field, or drops it when the view
                // model is null.
                updateRegistration(0, viewModelMDatas);


                if (viewModelMDatas != null) {
                    // read viewModel.mDatas.get()
                    viewModelMDatasGet = viewModelMDatas.get();
                }


                // read viewModel.mDatas.empty
                viewModelMDatasEmpty = viewModelMDatasGet == null || viewModelMDatasGet.size() == 0;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMDatasEmpty) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                }
            }



                // read viewModel.mDatas.empty ? View.GONE : View.VISIBLE
                viewModelMDatasEmptyViewModelGoneViewModelVisible = ((viewModelMDatasEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.mDatas.empty ? View.VISIBLE : View.GONE
                viewModelMDatasEmptyViewModelGoneViewModelVisibleInt1 = ((viewModelMDatasEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 leaves out bit 0x1, so a list change alone does not reread or resend the
        // toolbar model.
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

            // Runs even for a null list or a null view model; a null view model passes layout id
            // 0.
            com.lorririx.library.binding.recycler.ViewAdapter.setReCyclerAdapters(this.mboundView2, viewModelMDatasGet, androidDatabindingViewAdapterRecyclerViewLayoutIdViewModelValue);
            this.mboundView3.setVisibility(viewModelMDatasEmptyViewModelGoneViewModelVisibleInt1);
            this.tipTv.setVisibility(viewModelMDatasEmptyViewModelGoneViewModelVisible);
        }
        // Runs the toolbar binding's pending updates on every pass, after this binding's own.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.mDatas
        0x2L: viewModel
        0x4L: invalidate all
    */
}
