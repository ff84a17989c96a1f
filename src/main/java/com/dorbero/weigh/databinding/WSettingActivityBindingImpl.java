/*
 * Binds the settings screen to SettingViewModel. Seven clickable rows get click commands, three
 * TextViews show the language and unit values, one row's visibility follows languageVisible, and
 * an included toolbar receives the model's ToolbarViewModel. The observable fields language,
 * language22, unit and languageVisible are registered in slots 0 to 3, and their changes set bits
 * 0x1 to 0x8 through onFieldChange. setViewModel sets 0x10 and invalidateAll sets 0x20.
 * executeBindings takes and clears the flags under the lock, re-reads only the values whose mask
 * matches, writes them with the same masks, and finally runs the toolbar's own pending bindings.
 */
package com.dorbero.weigh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.weigh.BR;
import com.dorbero.weigh.R;

public class WSettingActivityBindingImpl extends WSettingActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: indices 0 to 10 are the tagged views unpacked in the constructor, and slot
        // 11 holds the toolbar included at root index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"w_layout_toolbar"},
            new int[] {11},
            new int[] {R.layout.w_layout_toolbar});
        // No id table, so only tagged views and the include are collected.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included toolbar rather than a view; it receives the model's ToolbarViewModel
     * and is run at the end of each pass.
     */
    @NonNull
    private final com.dorbero.weigh.databinding.WLayoutToolbarBinding mboundView01;
    /**
     * Language row: it takes languageClick, and its visibility follows languageVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public WSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 12 must match sIncludes and the highest index read below, which is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the observable slots 0 to 3 registered in executeBindings and
        // the four onFieldChange cases.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dorbero.weigh.databinding.WLayoutToolbarBinding) bindings[11];
        // Instead of clearing a tag, the include is attached as a child binding of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x20 lies in every mask (0x3f, 0x31, 0x32, 0x34, 0x38,
                // 0x30), so the next pass refreshes every view.
                mDirtyFlags = 0x20L;
        }
        // The toolbar is invalidated as well, so the final executeBindingsOn rebinds it in full.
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
        // A toolbar with pending bindings keeps the whole screen reporting pending.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is applied; other ids return false with no side effects.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.weigh.model.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.weigh.model.setting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask too, so a new or null model refreshes all views, and
            // updateRegistration moves the four listeners to the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding shares this lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each cast matches what executeBindings registers in that slot: ObservableField<String>
        // in 0 and 2, ObservableInt in 1 and 3.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLanguage22((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLanguageVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguage(androidx.databinding.ObservableField<java.lang.String> ViewModelLanguage, int fieldId) {
        // A set on the observed field arrives with BR._all; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2; unit and languageVisible below use 0x4 and 0x8.
     */
    private boolean onChangeViewModelLanguage22(androidx.databinding.ObservableInt ViewModelLanguage22, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLanguageVisible(androidx.databinding.ObservableInt ViewModelLanguageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        // Defaults of null and 0 remain when a branch is skipped or a value is missing; since read
        // and write masks are equal, a skipped read also skips its write.
        androidx.databinding.ObservableField<java.lang.String> viewModelLanguage = null;
        java.lang.String viewModelLanguageGet = null;
        androidx.databinding.ObservableInt viewModelLanguage22 = null;
        int viewModelLanguage22Get = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnit = null;
        java.lang.String viewModelUnitGet = null;
        androidx.databinding.ObservableInt viewModelLanguageVisible = null;
        int viewModelLanguageVisibleGet = 0;
        com.dorbero.weigh.view.ToolbarViewModel viewModelToolbarViewModel = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelLanguageClick = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelUnitClick = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelSleepTimeClick = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelPasswordClick = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelCalibrationClick = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelUpgradeClick = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelAboutClick = null;
        com.dorbero.weigh.model.setting.SettingViewModel viewModel = mViewModel;

        // 0x3f covers every bit, so any flag enters this block; the inner masks decide which reads
        // happen.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a change to languageVisible gives flags 0x8; among the inner masks only
            // 0x38 matches, so only languageVisible is re-read and only mboundView1's visibility
            // is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.language
                        viewModelLanguage = viewModel.getLanguage();
                    }
                    // Registering even a null value removes a listener left on the previous
                    // model's field.
                    updateRegistration(0, viewModelLanguage);


                    if (viewModelLanguage != null) {
                        // read viewModel.language.get()
                        viewModelLanguageGet = viewModelLanguage.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.language22
                        viewModelLanguage22 = viewModel.getLanguage22();
                    }
                    updateRegistration(1, viewModelLanguage22);


                    if (viewModelLanguage22 != null) {
                        // read viewModel.language22.get()
                        viewModelLanguage22Get = viewModelLanguage22.get();
                    }
            }
            // unit uses bit 0x4 and mask 0x34, and its text goes to mboundView5.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unit
                        viewModelUnit = viewModel.getUnit();
                    }
                    updateRegistration(2, viewModelUnit);


                    if (viewModelUnit != null) {
                        // read viewModel.unit.get()
                        viewModelUnitGet = viewModelUnit.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.languageVisible
                        viewModelLanguageVisible = viewModel.getLanguageVisible();
                    }
                    updateRegistration(3, viewModelLanguageVisible);


                    if (viewModelLanguageVisible != null) {
                        // read viewModel.languageVisible.get()
                        viewModelLanguageVisibleGet = viewModelLanguageVisible.get();
                    }
            }
            // The toolbar model and the seven click commands have no listeners, so they are
            // re-read only when bit 0x10 or 0x20 is set.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.languageClick
                        viewModelLanguageClick = viewModel.getLanguageClick();
                        // read viewModel.unitClick
                        viewModelUnitClick = viewModel.getUnitClick();
                        // read viewModel.sleepTimeClick
                        viewModelSleepTimeClick = viewModel.getSleepTimeClick();
                        // read viewModel.passwordClick
                        viewModelPasswordClick = viewModel.getPasswordClick();
                        // read viewModel.calibrationClick
                        viewModelCalibrationClick = viewModel.getCalibrationClick();
                        // read viewModel.upgradeClick
                        viewModelUpgradeClick = viewModel.getUpgradeClick();
                        // read viewModel.aboutClick
                        viewModelAboutClick = viewModel.getAboutClick();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
            // With a null model, every row gets a null command.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelLanguageClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelUnitClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelSleepTimeClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelPasswordClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelCalibrationClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelUpgradeClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelAboutClick);
        }
        // The int goes straight to setVisibility, so the model must hold one of View's visibility
        // constants; when the model or field is null, 0 (View.VISIBLE) is used.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewModelLanguageVisibleGet);
        }
        // The int selects TextView's setText(int) overload, which treats it as a string resource
        // id.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.mboundView2.setText(viewModelLanguage22Get);
        }
        // A null model or a null language field passes null to the adapter.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLanguageGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUnitGet);
        }
        // Runs last so that the toolbar binds with the ToolbarViewModel set earlier in this pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.language
        flag 1 (0x2L): viewModel.language22
        flag 2 (0x4L): viewModel.unit
        flag 3 (0x8L): viewModel.languageVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
