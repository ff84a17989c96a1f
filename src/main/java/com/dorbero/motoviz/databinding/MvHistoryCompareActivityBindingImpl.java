/*
 * Concrete binding for the history comparison screen: it forwards the view model's back command
 * and its observable title to an included toolbar binding. setViewModel and title-change callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings takes a snapshot and clears those
 * bits, re-registers on the title field, pushes the values to the toolbar, and then runs the
 * toolbar's own bindings. The constructor's invalidateAll makes sure the first pass runs.
 */
package com.dorbero.motoviz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.motoviz.BR;
import com.dorbero.motoviz.R;
import com.dorbero.motoviz.model.history.HistoryCompareViewModel;

public class MvHistoryCompareActivityBindingImpl extends MvHistoryCompareActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: root at 0, the included toolbar's binding at 1, and chartContainer at 2,
        // which is found by id and handed to the superclass.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"mv_layout_toolbar"}, new int[]{1}, new int[]{R.layout.mv_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chartContainer, 2);
    }

    @Nullable
    private final MvLayoutToolbarBinding toolbarBinding;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bits: 0x1 title changed, 0x2 model replaced, 0x4 full refresh. It is guarded by the lock on
     * this because callbacks set bits while executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public MvHistoryCompareActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MvHistoryCompareActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable field, the title, can be registered, with local id 0.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[2]
        );
        this.toolbarBinding = (MvLayoutToolbarBinding) bindings[1];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 rather than ORing it in is enough: the masks 0x7 and 0x6 used in
            // executeBindings both contain it.
            mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HistoryCompareViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HistoryCompareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 is inside both masks, so a new model re-reads the back command and the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Case 0 matches updateRegistration(0, viewModelTitle) in executeBindings.
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a BR._all notification marks the title dirty; any other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        com.dorbero.motoviz.model.history.HistoryCompareViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        com.lorririx.library.command.BindingCommand viewModelBackClickGet = null;

        // 0x7 is every defined flag, so the title is re-read whenever any bit is set.
        if ((dirtyFlags & 0x7L) != 0) {


            // Unlike the title, the back command has no bit of its own; a title-only change (flags
            // 0x1) gives 0x1 & 0x6 = 0 and skips it.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backClick
                        viewModelBackClickGet = viewModel.getBackClick();
                    }
            }

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Moves the single listener to the current model's title field, or removes it when
                // there is no model, so changes to a title that has been replaced stop reaching
                // this binding.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // Example: after setViewModel the flags are 0x2, so both this write and the title write
        // below run; after a title change (0x1), only the title write runs.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarBinding.setBackClick(viewModelBackClickGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.toolbarBinding.setTitle(viewModelTitleGet);
        }
        // The toolbar's bindings run last, so the back command and title set above are applied in
        // this pass.
        executeBindingsOn(toolbarBinding);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
