/*
 * Keeps the settings screen in step with SettingViewModel through dirty bits. setViewModel,
 * invalidateAll and changes to the two observed ObservableInt fields each set a bit and request a
 * rebind. executeBindings later takes and clears the bits and updates only the views those bits
 * cover. Rows 2 and 3 (the calibration and weight commands) share weightVisible, row 4 follows
 * angleVisible, and the included toolbar is rebound after them.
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
 * Binds the settings list: units, calibration, the scale and angle meter lists and the versions,
 * each row running its command of SettingViewModel; the scale and angle rows follow their
 * visibility fields.
 */
public class ASettingActivityBindingImpl extends ASettingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven bound views: the root and five rows at indexes 0–5, plus the toolbar layout
        // included under the root, whose binding lands at index 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"a_layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.a_layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @Nullable
    private final com.dorbero.airplane.databinding.ALayoutToolbarBinding mboundView01;

    public ASettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ASettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields, ids 0 and 1, matching the cases in onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView01 = (com.dorbero.airplane.databinding.ALayoutToolbarBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask used by executeBindings (0xd, 0xe, 0xc), so all sections
                // run. The toolbar is invalidated separately because it keeps its own dirty bits.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if either this binding or the included toolbar still has
            // dirty bits.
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
        // Any other variable id returns false, so the caller knows this binding did not take it.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.airplane.model.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbero.airplane.model.setting.SettingViewModel ViewModel) {
        // Bit 0x4 is in all three masks, so a new view model refreshes visibility, commands and
        // toolbar. The next executeBindings moves the ObservableInt registrations to the new
        // model's fields.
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
                // Local ids 0 and 1 come from the updateRegistration calls in executeBindings.
                // Those slots only ever hold ObservableInt, which is why the casts hold.
                return onChangeViewModelWeightVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelAngleVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWeightVisible(androidx.databinding.ObservableInt ViewModelWeightVisible, int fieldId) {
        // Only BR._all, the id ObservableInt.set reports, marks the weightVisible bit. Any other
        // id returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAngleVisible(androidx.databinding.ObservableInt ViewModelAngleVisible, int fieldId) {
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
            // The bits are taken and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorbero.airplane.model.setting.SettingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelWeightVisible = null;
        int viewModelWeightVisibleGet = 0;
        androidx.databinding.ObservableInt viewModelAngleVisible = null;
        int viewModelAngleVisibleGet = 0;

        // 0xd means weightVisible, viewModel or invalidateAll. Example: after
        // weightVisible.set(View.GONE) only 0x1 is dirty, so this block and the visibility update
        // below run. Since 0x1 & 0xc is 0, the click commands are left as they were.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelWeightVisible = viewModel.getWeightVisible();
                }
                // Moves the listener from any previous ObservableInt to the current one. With no
                // view model it passes null, which drops the listener and leaves the value at 0,
                // that is View.VISIBLE.
                updateRegistration(0, viewModelWeightVisible);

                if (viewModelWeightVisible != null) {
                    viewModelWeightVisibleGet = viewModelWeightVisible.get();
                }
        }

        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    viewModelAngleVisible = viewModel.getAngleVisible();
                }
                updateRegistration(1, viewModelAngleVisible);

                if (viewModelAngleVisible != null) {
                    viewModelAngleVisibleGet = viewModelAngleVisible.get();
                }
        }
        // The commands and the toolbar model depend only on the view model object, not on the two
        // observables, so only bits 0x4 or 0x8 rebuild them.
        if ((dirtyFlags & 0xcL) != 0) {

            com.dorbero.airplane.view.ToolbarViewModel viewModelToolbarViewModel = null;
            com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelUnitClick = null;
            com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelCalibrationClick = null;
            com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelWeightClick = null;
            com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelAngleClick = null;
            com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelUpgradeClick = null;
            if (viewModel != null) {
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                viewModelUnitClick = viewModel.getUnitClick();
                viewModelCalibrationClick = viewModel.getCalibrationClick();
                viewModelWeightClick = viewModel.getWeightClick();
                viewModelAngleClick = viewModel.getAngleClick();
                viewModelUpgradeClick = viewModel.getUpgradeClick();
            }
            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelUnitClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelCalibrationClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelWeightClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelAngleClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelUpgradeClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int goes straight to setVisibility, so weightVisible must hold VISIBLE,
            // INVISIBLE or GONE. Both rows change together.
            this.mboundView2.setVisibility(viewModelWeightVisibleGet);
            this.mboundView3.setVisibility(viewModelWeightVisibleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView4.setVisibility(viewModelAngleVisibleGet);
        }
        // The toolbar's own bindings run last, after its view model was set above.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.weightVisible
        flag 1 (0x2L): viewModel.angleVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
