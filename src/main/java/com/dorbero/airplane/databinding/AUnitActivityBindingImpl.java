/*
 * Keeps the unit screen in step with UnitViewModel using dirty bits. weightUnit and lenghtUnit are
 * observed as local fields 0 and 1, and executeBindings marks exactly one view of each pair as
 * selected from their current values. Clicks go through four OnClickListener objects, each
 * carrying an id from 1 to 4. They call _internalCallbackOnClick, which turns the id into
 * weightClick or lenghtClick with index 0 or 1. The included toolbar receives the view model's
 * toolbarViewModel and is rebound at the end of each pass.
 */
package com.dorbero.airplane.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.BR;
import com.dorbero.airplane.R;

/**
 * Binds the unit screen: two weight units (g, oz) and two length units (mm, inch); the stored
 * choice is shown selected and a click hands the new unit to UnitViewModel.
 */
public class AUnitActivityBindingImpl extends AUnitActivityBinding implements com.dorbero.airplane.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six bound views: the root, four unit TextViews at indexes 1–4, and the included toolbar
        // binding at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"a_layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.a_layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final com.dorbero.airplane.databinding.ALayoutToolbarBinding mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public AUnitActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AUnitActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView01 = (com.dorbero.airplane.databinding.ALayoutToolbarBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 1);
        // Each listener carries a source id, and the id (not the view) tells
        // _internalCallbackOnClick which unit was picked. The ids 1–4 must stay in step with the
        // switch cases.
        mCallback2 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 4);
        // Called last, so the pass it schedules finds the listeners already created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask (0xd, 0xe, 0xc and 0x8), so the first pass sets the
                // selection, the toolbar and the click listeners. The listener block runs on this
                // bit alone.
                mDirtyFlags = 0x8L;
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.airplane.model.unit.UnitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbero.airplane.model.unit.UnitViewModel ViewModel) {
        // Bit 0x4 rereads both observables and the toolbar model. Listeners are not reattached
        // because they read mViewModel at click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slots 0 and 1 are filled by updateRegistration in executeBindings and only ever
                // hold ObservableInt, which is why these casts hold.
                return onChangeViewModelWeightUnit((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLenghtUnit((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWeightUnit(androidx.databinding.ObservableInt ViewModelWeightUnit, int fieldId) {
        // Only BR._all, the id ObservableInt.set reports, marks weightUnit dirty. Any other id
        // returns false and requests nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLenghtUnit(androidx.databinding.ObservableInt ViewModelLenghtUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Taking and clearing the bits under the lock keeps a change that arrives mid-pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.dorbero.airplane.model.unit.UnitViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelWeightUnit = null;
        int viewModelWeightUnitGet = 0;
        androidx.databinding.ObservableInt viewModelLenghtUnit = null;
        int viewModelLenghtUnitGet = 0;

        // 0xd means weightUnit, viewModel or invalidateAll. Example: weightUnit.set(1) makes only
        // 0x1 dirty, so this block and the weight selection below run, and the length and toolbar
        // blocks are skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelWeightUnit = viewModel.getWeightUnit();
                }
                // Moves the listener to the current ObservableInt. With no view model the value
                // stays 0, so the first weight view is shown selected.
                updateRegistration(0, viewModelWeightUnit);

                if (viewModelWeightUnit != null) {
                    viewModelWeightUnitGet = viewModelWeightUnit.get();
                }
        }

        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    viewModelLenghtUnit = viewModel.getLenghtUnit();
                }
                updateRegistration(1, viewModelLenghtUnit);

                if (viewModelLenghtUnit != null) {
                    viewModelLenghtUnitGet = viewModelLenghtUnit.get();
                }
        }
        // The toolbar model depends only on the view model object, so only bits 0x4 and 0x8 reset
        // it.
        if ((dirtyFlags & 0xcL) != 0) {

            com.dorbero.airplane.view.ToolbarViewModel viewModelToolbarViewModel = null;
            if (viewModel != null) {
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For values 0 and 1 exactly one view of the pair is selected. Any other value, such
            // as 2, leaves both unselected.
            this.mboundView1.setSelected(viewModelWeightUnitGet == 0);
            this.mboundView2.setSelected(viewModelWeightUnitGet == 1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView3.setSelected(viewModelLenghtUnitGet == 0);
            this.mboundView4.setSelected(viewModelLenghtUnitGet == 1);
        }
        // Runs only after invalidateAll. The listeners never change, so later passes skip
        // reattaching them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
        // The toolbar's own bindings run after its view model was set in the 0xc block.
        executeBindingsOn(mboundView01);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // mViewModel is read at click time, so a click before any view model is set, or
                // after it is set to null, does nothing.
                com.dorbero.airplane.model.unit.UnitViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The weight views pass 0 or 1, the same values executeBindings compares
                    // weightUnit against when choosing the selected view.
                    viewModel.weightClick(0);
                }
                break;
            }
            case 2: {
                com.dorbero.airplane.model.unit.UnitViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.weightClick(1);
                }
                break;
            }
            case 3: {
                com.dorbero.airplane.model.unit.UnitViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Cases 3 and 4 belong to the length pair and pass 0 or 1 to lenghtClick,
                    // matching the lenghtUnit comparisons in executeBindings.
                    viewModel.lenghtClick(0);
                }
                break;
            }
            case 4: {
                com.dorbero.airplane.model.unit.UnitViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.lenghtClick(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.weightUnit
        flag 1 (0x2L): viewModel.lenghtUnit
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
