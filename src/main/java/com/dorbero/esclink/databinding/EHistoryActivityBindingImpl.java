/*
 * Concrete binding for e_history_activity: it binds a RecyclerView to the view model's history
 * list and passes the view model's toolbar model into an included toolbar binding. Bit 0x1 is
 * mDatas, 0x2 the viewModel variable and 0x4 a full invalidation. Invalidation, pending-state
 * checks, lifecycle owner and each binding pass are all forwarded to the included toolbar, so
 * parent and child stay in step.
 */
package com.dorbero.esclink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.esclink.BR;
import com.dorbero.esclink.R;

public class EHistoryActivityBindingImpl extends EHistoryActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 3 matches the bindings array size; slot 0, the root, includes e_set_layout_toolbar,
        // whose binding is placed at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"e_set_layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.e_set_layout_toolbar});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final ESetLayoutToolbarBinding mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    /**
     * Starts with every bit set, so nothing counts as clean before the first binding pass.
     */
    private long mDirtyFlags = -1L;

    public EHistoryActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EHistoryActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // 1 local field: the mDatas observable, which is slot 0 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (ESetLayoutToolbarBinding) bindings[2];
        // Registers the toolbar as a child binding of this one, so the two act as one binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated as well, so a full refresh also rebinds the toolbar.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.esclink.model.history.HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbero.esclink.model.history.HistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included toolbar so it sees the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.esclink.model.history.HistoryItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.esclink.model.history.HistoryItemViewModel>> ViewModelMDatas, int fieldId) {
        // Only a whole-object notification marks mDatas dirty; returning true tells the base class
        // to schedule a rebind.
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
            // Flags are taken and cleared under the lock so changes during this pass set fresh
            // bits for the next one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.esclink.model.history.HistoryItemViewModel>> viewModelMDatas = null;
        java.util.ArrayList<com.dorbero.esclink.model.history.HistoryItemViewModel> viewModelMDatasGet = null;
        int viewModelLayoutId = 0;
        com.dorbero.esclink.model.history.HistoryViewModel viewModel = mViewModel;
        com.dorbero.esclink.view.ToolbarViewModel viewModelToolbarViewModel = null;

        // 0x7 covers mDatas, viewModel and full invalidation; layoutId is read along with the list
        // because the adapter needs both.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mDatas
                    viewModelMDatas = viewModel.getMDatas();
                    // read viewModel.layoutId
                    viewModelLayoutId = viewModel.getLayoutId();
                }
                // Registers mDatas in slot 0 so later changes call onFieldChange with 0; when
                // viewModel is null this registers null, which drops any earlier listener.
                updateRegistration(0, viewModelMDatas);


                if (viewModelMDatas != null) {
                    // read viewModel.mDatas.get()
                    viewModelMDatasGet = viewModelMDatas.get();
                }
        }
        // toolbarViewModel is read as a plain field and is not observed, so it is re-read only
        // when the view model changes or everything is invalidated (0x6).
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

            // For example, if only mDatas changes, dirtyFlags is 0x1, so the list is rebound but
            // the toolbar model is not passed again.
            com.lorririx.library.binding.recycler.ViewAdapter.setReCyclerAdapters(this.mboundView1, viewModelMDatasGet, viewModelLayoutId);
        }
        // Runs the toolbar's own pending bindings after this binding, so it sees the toolbar model
        // just passed in.
        executeBindingsOn(mboundView0);
    }
}
