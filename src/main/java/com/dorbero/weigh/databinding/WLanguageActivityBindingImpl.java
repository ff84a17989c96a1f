/*
 * Binds the language screen: a LanguageViewModel feeds a RecyclerView with its mDatas list and
 * layoutId, and passes its toolbarViewModel to the included toolbar binding. Three dirty bits
 * divide the work. Bit 0x1 means the mDatas content changed and refreshes only the list. Bit 0x2
 * means the model was replaced, and bit 0x4 means a full refresh; either one refreshes both list
 * and toolbar. mDatas is observed as local field 0, so when it is set, onFieldChange sets 0x1 and
 * returns true, and the library then schedules a pass.
 */
package com.dorbero.weigh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorbero.weigh.R;
import com.dorbero.weigh.model.language.LanguageViewModel;
import com.lorririx.library.binding.recycler.ViewAdapter;

/**
 * The toolbar is an included layout with its own binding, so invalidation, pending checks,
 * lifecycle owner and execution are all forwarded to it.
 */
public class WLanguageActivityBindingImpl extends WLanguageActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root LinearLayout, 1 the RecyclerView, 2 the included
        // toolbar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The toolbar include sits inside the view at index 0 and is stored at index 2.
        sIncludes.setIncludes(0, 
            new String[] {"w_layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.w_layout_toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives its adapter, data and item layout through ViewAdapter.setReCyclerAdapters.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    /**
     * Binding of the included toolbar, taken from slot 2, which holds a binding object rather than
     * a view.
     */
    @NonNull
    private final com.dorbero.weigh.databinding.WLayoutToolbarBinding mboundView01;

    public WLanguageActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WLanguageActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for observing viewModel.mDatas.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dorbero.weigh.databinding.WLayoutToolbarBinding) bindings[2];
        // Registers the toolbar binding as a child of this one, so no tag is cleared for it.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a full first bind so views never show stale layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "everything" bit; it satisfies both the 0x7 and 0x6 masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the toolbar has bindings left to run and this
        // binding's flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the generated id for the viewModel variable; any other id is rejected and false is
        // returned.
        if (17 == variableId) {
            // A non-null value that is not a LanguageViewModel throws ClassCastException here.
            setViewModel((LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LanguageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the model itself as replaced, which rebinds both the toolbar (0x6) and the
            // list (0x7).
            mDirtyFlags |= 0x2L;
        }
        // Informs property listeners of this binding's viewModel before scheduling the pass.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both bindings are kept on the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast matches the object registered in slot 0 by updateRegistration in
                // executeBindings.
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.weigh.model.language.LanguageItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.weigh.model.language.LanguageItemViewModel>> ViewModelMDatas, int fieldId) {
        // An ObservableField reports a set() with field id 0; any other id is ignored and causes
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 marks only the list as dirty; the toolbar mask 0x6 does not include it,
                    // so a list change leaves the toolbar alone.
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
            // Flags are snapshotted and cleared under the lock so a change that arrives during
            // binding sets new flags and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults that stay in place when the model is null: layout id 0, no list and no toolbar
        // model.
        int viewModelLayoutId = 0;
        androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.weigh.model.language.LanguageItemViewModel>> viewModelMDatas = null;
        java.util.ArrayList<com.dorbero.weigh.model.language.LanguageItemViewModel> viewModelMDatasGet = null;
        com.dorbero.weigh.model.language.LanguageViewModel viewModel = mViewModel;
        com.dorbero.weigh.view.ToolbarViewModel viewModelToolbarViewModel = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mDatas
                    viewModelMDatas = viewModel.getMDatas();
                    // read viewModel.layoutId
                    viewModelLayoutId = viewModel.getLayoutId();
                }
                // Called even with null so a previously observed field is unregistered when the
                // model is swapped or cleared.
                updateRegistration(0, viewModelMDatas);


                if (viewModelMDatas != null) {
                    // read viewModel.mDatas.get()
                    viewModelMDatasGet = viewModelMDatas.get();
                }
        }
        // Entered only for a replaced model or a full refresh; a list change alone (0x1) skips the
        // toolbar.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes null when there is no model, which clears the toolbar's model.
            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Null data and layout id 0 are passed through when there is no model.
            ViewAdapter.setReCyclerAdapters(this.mboundView1, viewModelMDatasGet, viewModelLayoutId);
        }
        // Runs the toolbar's own pending bindings after its model has been set above.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
