/*
 * Binds one row of the language list. The row root runs the item's click command, the TextView
 * shows its name, and the ImageView is a marker whose visibility follows the comparison of select
 * with index. Dirty bit 0x1 means select changed, 0x2 means a new item model and 0x4 means a full
 * refresh. Name and click use mask 0x6, while the marker uses 0x7, so a select change re-evaluates
 * only visibility. select is observed as local field 0 through updateRegistration during each pass
 * that reads the model.
 */
package com.dorbero.weigh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.weigh.model.language.LanguageItemViewModel;

/**
 * Row binding. The marker image is shown only when select.get() equals the item's own index.
 */
public class WLanguageItemBindingImpl extends WLanguageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows the item's name; bound as null when there is no model.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Selection marker, switched between VISIBLE (0) and GONE (8).
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    public WLanguageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WLanguageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, for observing the shared ObservableInt select.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 covers every expression group.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (17 == variableId) {
            // A non-null value that is not a LanguageItemViewModel throws ClassCastException.
            setViewModel((LanguageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LanguageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new item model rebinds both text/click (0x6) and visibility (0x7).
            mDirtyFlags |= 0x2L;
        }
        // Informs property listeners of this binding's viewModel, then schedules the pass.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast matches the ObservableInt registered in slot 0 by executeBindings.
                return onChangeViewModelSelect((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelect(androidx.databinding.ObservableInt ViewModelSelect, int fieldId) {
        // An ObservableInt reports set() with field id 0; other ids cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // A change to select only updates the marker visibility, not text or click.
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
            // Snapshot and reset under the lock so concurrent changes schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model is null: no name, no click command, index 0 and select 0.
        java.lang.String viewModelName = null;
        com.lorririx.library.command.BindingCommand<Void> viewModelClick = null;
        boolean viewModelSelectGet0 = false;
        int viewModelSelectGet = 0;
        com.dorbero.weigh.model.language.LanguageItemViewModel viewModel = mViewModel;
        int viewModelIndex = 0;
        androidx.databinding.ObservableInt viewModelSelect = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIndexViewModelSelectGetInt0 = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.index
                    viewModelIndex = viewModel.getIndex();
                    // read viewModel.select
                    viewModelSelect = viewModel.getSelect();
                }
                // Re-registers on every model change; null drops observation of the previous
                // item's select.
                updateRegistration(0, viewModelSelect);


                if (viewModelSelect != null) {
                    // read viewModel.select.get()
                    viewModelSelectGet = viewModelSelect.get();
                }


                // read ViewModel.select.get() == ViewModel.index
                viewModelSelectGet0 = (viewModelIndex) == (viewModelSelectGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSelectGet0) {
                        // 0x10 and 0x8 record the true and false branches only within this pass;
                        // they are local and never written back.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.select.get() == ViewModel.index)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIndexViewModelSelectGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectGet0);
        }
        // Name and click are re-read only for a new model or a full refresh, never for a select
        // change alone.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.click
                    viewModelClick = viewModel.getClick();
                }
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIndexViewModelSelectGetInt01 = 0;
        // Maps the comparison result to a View visibility constant.
        if ((dirtyFlags & 0x7L) != 0) {

            if(androidxDatabindingViewDataBindingSafeUnboxViewModelIndexViewModelSelectGetInt0) {
                    // Visible when select equals index, for example select 2 and index 2 gives 0
                    // (VISIBLE); select 3 gives 8 (GONE). With no model both are 0, so it shows.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIndexViewModelSelectGetInt01 = 0;
            }
            else {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIndexViewModelSelectGetInt01 = 8;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model both the click command and the text are bound as null.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelClick);
            // TextViewBindingAdapter.setText is applied to the name even when it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Only the marker's visibility changes here; the row stays laid out either way.
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIndexViewModelSelectGetInt01);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
