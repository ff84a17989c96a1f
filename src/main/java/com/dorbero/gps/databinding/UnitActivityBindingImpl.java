/*
 * Binds the unit screen's layout to a UnitViewModel: two selectable rows with check images plus an
 * included toolbar. Setting the view model, calling invalidateAll, or a change of the view model's
 * selectPosition ObservableInt sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and pushes only the affected values to the
 * views. selectPosition decides which check image shows, while the toolbar view model and both
 * click commands are rebound only when the view model is replaced or everything is invalidated.
 */
package com.dorbero.gps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.gps.BR;
import com.dorbero.gps.R;

public class UnitActivityBindingImpl extends UnitActivityBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six bound objects in all: index 0, the root LinearLayout, hosts the included toolbar
        // layout, whose binding is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"g_layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.g_layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout unitLayout;
    @NonNull
    private final com.dorbero.gps.databinding.GLayoutToolbarBinding mboundView0;

    public UnitActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UnitActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, here only selectPosition, registered as
        // field 0 in executeBindings; slots 1 to 4 hold the two row layouts and their check
        // images.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.kmChooseIv.setTag(null);
        this.kmRl.setTag(null);
        this.mboundView0 = (com.dorbero.gps.databinding.GLayoutToolbarBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.unitLayout = (android.widget.LinearLayout) bindings[0];
        this.unitLayout.setTag(null);
        this.mileChooseIv.setTag(null);
        this.mileRl.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x4, so the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes both the 0x7 and 0x6 checks in
                // executeBindings, so bits 0x1 and 0x2 add nothing to a full rebind.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding keeps its own flags and must be invalidated separately.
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
        // Only BR.viewModel is accepted; other ids return false, and a value that isn't a
        // UnitViewModel throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.gps.model.unit.UnitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.gps.model.unit.UnitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings reread the toolbar view model, both click commands and
            // selectPosition.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectPosition((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectPosition(androidx.databinding.ObservableInt ViewModelSelectPosition, int fieldId) {
        // Only whole-object notifications (BR._all, which ObservableInt.set sends) mark bit 0x1;
        // other field ids return false and trigger no rebind.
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
        // Taking and clearing the flags under the lock means a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectPositionGet = 0;
        com.dorbero.gps.view.ToolbarViewModel viewModelToolbarViewModel = null;
        boolean viewModelSelectPositionGetInt0 = false;
        boolean viewModelSelectPositionGetInt1 = false;
        int viewModelSelectPositionInt0ViewVISIBLEViewINVISIBLE = 0;
        int viewModelSelectPositionInt1ViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableInt viewModelSelectPosition = null;
        com.lorririx.library.command.BindingCommand<Void> viewModelGetYcClick = null;
        com.lorririx.library.command.BindingCommand<Void> viewModelGetQmClick = null;
        com.dorbero.gps.model.unit.UnitViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // 0x6 means the view model was replaced or everything was invalidated; only then are
            // the toolbar model and commands reread, and with a null view model they are pushed as
            // null.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.getYcClick()
                    viewModelGetYcClick = viewModel.getYcClick();
                    // read viewModel.getQmClick()
                    viewModelGetQmClick = viewModel.getQmClick();
                }
            }

            if (viewModel != null) {
                // read viewModel.selectPosition
                viewModelSelectPosition = viewModel.getSelectPosition();
            }
            // Moves the change listener to the current selectPosition object, so the old view
            // model's ObservableInt no longer triggers rebinds here.
            updateRegistration(0, viewModelSelectPosition);

            // A null view model or selectPosition leaves the value 0, so the km check image shows.
            if (viewModelSelectPosition != null) {
                // read viewModel.selectPosition.get()
                viewModelSelectPositionGet = viewModelSelectPosition.get();
            }

            // read viewModel.selectPosition.get() == 0
            viewModelSelectPositionGetInt0 = (viewModelSelectPositionGet) == (0);
            // read viewModel.selectPosition.get() == 1
            viewModelSelectPositionGetInt1 = (viewModelSelectPositionGet) == (1);

            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelSelectPositionGetInt0) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelSelectPositionGetInt1) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }

            // read viewModel.selectPosition.get() == 0 ? View.VISIBLE : View.INVISIBLE
            viewModelSelectPositionInt0ViewVISIBLEViewINVISIBLE = ((viewModelSelectPositionGetInt0) ? (View.VISIBLE) : (View.INVISIBLE));
            // read viewModel.selectPosition.get() == 1 ? View.VISIBLE : View.INVISIBLE
            viewModelSelectPositionInt1ViewVISIBLEViewINVISIBLE = ((viewModelSelectPositionGetInt1) ? (View.VISIBLE) : (View.INVISIBLE));
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: selectPosition 1 shows mileChooseIv and hides kmChooseIv; values other than
            // 0 and 1 hide both, and INVISIBLE keeps each image's layout space.
            this.kmChooseIv.setVisibility(viewModelSelectPositionInt0ViewVISIBLEViewINVISIBLE);
            this.mileChooseIv.setVisibility(viewModelSelectPositionInt1ViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.kmRl, viewModelGetQmClick);
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mileRl, viewModelGetYcClick);
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectPosition
        flag 1 (0x2L): viewModel
        flag 2 (0x3L): null
        flag 3 (0x4L): viewModel.selectPosition.get() == 0 ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x5L): viewModel.selectPosition.get() == 0 ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x6L): viewModel.selectPosition.get() == 1 ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x7L): viewModel.selectPosition.get() == 1 ? View.VISIBLE : View.INVISIBLE
    */
}
