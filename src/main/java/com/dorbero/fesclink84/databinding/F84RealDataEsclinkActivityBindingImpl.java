/*
 * Keeps the live-data screen in step with its view model. Each of eleven observable values is a
 * numbered local field with its own dirty bit, and two more bits stand for "view model replaced"
 * and "refresh everything". Listener callbacks only set bits under the object lock and return true
 * so the base class schedules a rebind. executeBindings then takes the bits, re-reads and
 * re-registers each affected observable, and writes text or visibility into the views that each
 * mask selects. The included toolbar binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one, so the two never drift apart.
 */
package com.dorbero.fesclink84.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink84.BR;
import com.dorbero.fesclink84.R;

/**
 * Binding for the ESC live data screen: slots 1 to 6 are voltage, minimum voltage, temperature and
 * maximum temperature with their unit, slot 7 the motor block (motor temperatures and RPM in 8 to 12),
 * slot 13 the maximum advance block (value in 14), slot 15 the toolbar.
 */
public class F84RealDataEsclinkActivityBindingImpl extends F84RealDataEsclinkActivityBinding {

    /**
     * Sixteen binding slots in all: the root layout at slot 0 includes the toolbar layout, and the
     * toolbar's binding object lands in slot 15 rather than a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"f84_layout_toolbar1"},
            new int[] {15},
            new int[] {R.layout.f84_layout_toolbar1});
        // With no id table, every bound view is located only through the binding tags it carries
        // in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Despite the name, this is the included toolbar's binding, not a view; the root LinearLayout
     * is mboundView01.
     */
    @NonNull
    private final com.dorbero.fesclink84.databinding.F84LayoutToolbar1Binding mboundView0;

    public F84RealDataEsclinkActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 16-entry array by tag, so each
        // index read in the private constructor must match the slot numbering described on the
        // class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private F84RealDataEsclinkActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eleven local fields, one per observable on the view model, matching cases 0 to 10 of
        // onFieldChange and the slot ids passed to updateRegistration; adding an observable means
        // changing all three together.
        super(bindingComponent, root, 11
            );
        this.mboundView0 = (com.dorbero.fesclink84.databinding.F84LayoutToolbar1Binding) bindings[15];
        // Registering the toolbar as a contained binding ties it to this binding's rebind cycle;
        // its own pending bindings are run from the end of executeBindings.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been picked up, so the layout's binding tags no
        // longer occupy the view tag.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        // Calling invalidateAll here replaces the all-ones starting value of mDirtyFlags with the
        // full-refresh bit and schedules the first pass, so every view is filled even before a
        // view model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is flag 12, which every mask in executeBindings contains, so the next
                // pass re-reads and rewrites every view; plain assignment is enough because the
                // full-refresh bit already covers any single-field bits it drops.
                mDirtyFlags = 0x1000L;
        }
        // The toolbar binding keeps its own dirty flags, so it has to be invalidated separately or
        // its views would keep stale values.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if either this binding or the included toolbar binding still has unapplied
        // changes; the toolbar is checked only after the lock is released.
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
        boolean variableSet = true;
        // Only the viewModel variable is accepted and the result is true; any other id is ignored
        // and false is returned so the caller knows nothing was applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.fesclink84.model.esc_setting.RealDataEscLinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.fesclink84.model.esc_setting.RealDataEscLinkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 11 appears, together with flag 12, in every mask, so switching view models
            // rereads all eleven observables, moves each listener registration to the new objects
            // and refreshes the toolbar's view model.
            mDirtyFlags |= 0x800L;
        }
        // Observers of this binding itself are told that its viewModel property changed,
        // separately from the view update that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same owner, so both bindings observe under one
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so these case numbers must stay
        // aligned with the registration ids in executeBindings and with the flag mapping; an
        // unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentVoltageEsc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMinVoltage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTempUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMaxTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowMotorTelemetry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelMotorTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMotorMaxTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMaxRpm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelShowMaxAdvance((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelMaxAdvance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows the same pattern: only a whole-object notification (fieldId
     * BR._all) sets that field's bit and returns true, which makes the base class request a
     * rebind; notifications for any other field id are ignored.
     */
    private boolean onChangeViewModelCurrentVoltageEsc(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentVoltageEsc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinVoltage(androidx.databinding.ObservableField<java.lang.String> ViewModelMinVoltage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTempUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelTempUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelMaxTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The two boolean handlers only mark their bit like the others; the VISIBLE or GONE decision
     * is made later, in executeBindings.
     */
    private boolean onChangeViewModelShowMotorTelemetry(androidx.databinding.ObservableBoolean ViewModelShowMotorTelemetry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMotorTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelMotorTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMotorMaxTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelMotorMaxTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxRpm(androidx.databinding.ObservableField<java.lang.String> ViewModelMaxRpm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMaxAdvance(androidx.databinding.ObservableBoolean ViewModelShowMaxAdvance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxAdvance(androidx.databinding.ObservableField<java.lang.String> ViewModelMaxAdvance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change arriving while views are
        // being written sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentVoltageEsc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMinVoltage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentTemp = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTempUnit = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMaxTemp = null;
        androidx.databinding.ObservableBoolean viewModelShowMotorTelemetry = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMotorTemp = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMotorMaxTemp = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMaxRpm = null;
        androidx.databinding.ObservableBoolean viewModelShowMaxAdvance = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMaxAdvance = null;
        java.lang.String viewModelCurrentVoltageEscGet = null;
        java.lang.String viewModelMinVoltageGet = null;
        java.lang.String viewModelCurrentTempGet = null;
        java.lang.String viewModelTempUnitGet = null;
        java.lang.String viewModelMaxTempGet = null;
        boolean viewModelShowMotorTelemetryGet = false;
        int viewModelShowMotorTelemetryViewVISIBLEViewGONE = 0;
        java.lang.String viewModelMotorTempGet = null;
        java.lang.String viewModelMotorMaxTempGet = null;
        java.lang.String viewModelMaxRpmGet = null;
        boolean viewModelShowMaxAdvanceGet = false;
        int viewModelShowMaxAdvanceViewVISIBLEViewGONE = 0;
        java.lang.String viewModelMaxAdvanceGet = null;
        com.dorbero.fesclink84.view.ToolbarViewModel viewModelToolbarViewModel = null;
        // The view model is read once into a local, so the whole pass works against one object
        // even if setViewModel runs meanwhile; that later change still has its own bit for the
        // next pass.
        com.dorbero.fesclink84.model.esc_setting.RealDataEscLinkViewModel viewModel = mViewModel;

        // 0x1fff covers flags 0 to 12; when none are set there is nothing to read, and every write
        // below is skipped too because each write mask lies within it.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Each mask is the field's own bit plus 0x1800 (view model replaced or full refresh).
            // Example: if only minVoltage fires, dirtyFlags is 0x2; 0x2 & 0x1801 is 0, so this
            // block is skipped, while 0x2 & 0x1802 is 0x2 and only the min-voltage block runs and
            // writes slot 2.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentVoltageEsc
                        viewModelCurrentVoltageEsc = viewModel.getCurrentVoltageEsc();
                    }
                    // updateRegistration attaches this binding's listener to the current
                    // observable for slot 0 and detaches it from any earlier one; with a null view
                    // model the observable is null, the slot ends up unregistered and the text
                    // below is set to null.
                    updateRegistration(0, viewModelCurrentVoltageEsc);


                    if (viewModelCurrentVoltageEsc != null) {
                        // read viewModel.currentVoltageEsc.get()
                        viewModelCurrentVoltageEscGet = viewModelCurrentVoltageEsc.get();
                    }
            }

            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minVoltage
                        viewModelMinVoltage = viewModel.getMinVoltage();
                    }
                    updateRegistration(1, viewModelMinVoltage);


                    if (viewModelMinVoltage != null) {
                        // read viewModel.minVoltage.get()
                        viewModelMinVoltageGet = viewModelMinVoltage.get();
                    }
            }

            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentTemp
                        viewModelCurrentTemp = viewModel.getCurrentTemp();
                    }
                    updateRegistration(2, viewModelCurrentTemp);


                    if (viewModelCurrentTemp != null) {
                        // read viewModel.currentTemp.get()
                        viewModelCurrentTempGet = viewModelCurrentTemp.get();
                    }
            }

            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tempUnit
                        viewModelTempUnit = viewModel.getTempUnit();
                    }
                    updateRegistration(3, viewModelTempUnit);


                    if (viewModelTempUnit != null) {
                        // read viewModel.tempUnit.get()
                        viewModelTempUnitGet = viewModelTempUnit.get();
                    }
            }

            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxTemp
                        viewModelMaxTemp = viewModel.getMaxTemp();
                    }
                    updateRegistration(4, viewModelMaxTemp);


                    if (viewModelMaxTemp != null) {
                        // read viewModel.maxTemp.get()
                        viewModelMaxTempGet = viewModelMaxTemp.get();
                    }
            }

            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMotorTelemetry
                        viewModelShowMotorTelemetry = viewModel.getShowMotorTelemetry();
                    }
                    // Registering the boolean under slot 5 means a later set() on it reaches
                    // onChangeViewModelShowMotorTelemetry and re-runs only this block and the
                    // container visibility write.
                    updateRegistration(5, viewModelShowMotorTelemetry);


                    if (viewModelShowMotorTelemetry != null) {
                        // read viewModel.showMotorTelemetry.get()
                        viewModelShowMotorTelemetryGet = viewModelShowMotorTelemetry.get();
                    }
                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewModelShowMotorTelemetryGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.showMotorTelemetry.get() ? View.VISIBLE : View.GONE
                    viewModelShowMotorTelemetryViewVISIBLEViewGONE = ((viewModelShowMotorTelemetryGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.motorTemp
                        viewModelMotorTemp = viewModel.getMotorTemp();
                    }
                    updateRegistration(6, viewModelMotorTemp);


                    if (viewModelMotorTemp != null) {
                        // read viewModel.motorTemp.get()
                        viewModelMotorTempGet = viewModelMotorTemp.get();
                    }
            }

            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.motorMaxTemp
                        viewModelMotorMaxTemp = viewModel.getMotorMaxTemp();
                    }
                    updateRegistration(7, viewModelMotorMaxTemp);


                    if (viewModelMotorMaxTemp != null) {
                        // read viewModel.motorMaxTemp.get()
                        viewModelMotorMaxTempGet = viewModelMotorMaxTemp.get();
                    }
            }

            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxRpm
                        viewModelMaxRpm = viewModel.getMaxRpm();
                    }
                    updateRegistration(8, viewModelMaxRpm);


                    if (viewModelMaxRpm != null) {
                        // read viewModel.maxRpm.get()
                        viewModelMaxRpmGet = viewModelMaxRpm.get();
                    }
            }

            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMaxAdvance
                        viewModelShowMaxAdvance = viewModel.getShowMaxAdvance();
                    }
                    updateRegistration(9, viewModelShowMaxAdvance);


                    if (viewModelShowMaxAdvance != null) {
                        // read viewModel.showMaxAdvance.get()
                        viewModelShowMaxAdvanceGet = viewModelShowMaxAdvance.get();
                    }
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(viewModelShowMaxAdvanceGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.showMaxAdvance.get() ? View.VISIBLE : View.GONE
                    viewModelShowMaxAdvanceViewVISIBLEViewGONE = ((viewModelShowMaxAdvanceGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxAdvance
                        viewModelMaxAdvance = viewModel.getMaxAdvance();
                    }
                    updateRegistration(10, viewModelMaxAdvance);


                    if (viewModelMaxAdvance != null) {
                        // read viewModel.maxAdvance.get()
                        viewModelMaxAdvanceGet = viewModelMaxAdvance.get();
                    }
            }
            // toolbarViewModel is read as a plain field, not an observable, so it is picked up
            // only when the view model is replaced or everything is invalidated; assigning the
            // field alone later does not reach the toolbar.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1800L) != 0) {

            // All writes happen after all reads; the toolbar binding receives null here when this
            // binding has no view model.
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCurrentVoltageEscGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMinVoltageGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCurrentTempGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTempUnitGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMaxTempGet);
        }
        // The temperature unit, read once under flag 3, is written to four text views (slots 4, 6,
        // 9 and 11), so a single unit change relabels every temperature value on the screen.
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTempUnitGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // Hiding the container in slot 7 hides the motor values in slots 8 to 12 with it, but
            // their text is still written while hidden, since their masks do not depend on
            // visibility.
            this.mboundView7.setVisibility(viewModelShowMotorTelemetryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMotorTempGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTempUnitGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelMotorMaxTempGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelTempUnitGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelMaxRpmGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // The advance container in slot 13 is shown or hidden the same way, while the value in
            // slot 14 keeps updating on its own mask.
            this.mboundView13.setVisibility(viewModelShowMaxAdvanceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelMaxAdvanceGet);
        }
        // Runs the included toolbar's pending bindings, including the view model just handed to
        // it, so the toolbar is brought up to date within this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentVoltageEsc
        flag 1 (0x2L): viewModel.minVoltage
        flag 2 (0x4L): viewModel.currentTemp
        flag 3 (0x8L): viewModel.tempUnit
        flag 4 (0x10L): viewModel.maxTemp
        flag 5 (0x20L): viewModel.showMotorTelemetry
        flag 6 (0x40L): viewModel.motorTemp
        flag 7 (0x80L): viewModel.motorMaxTemp
        flag 8 (0x100L): viewModel.maxRpm
        flag 9 (0x200L): viewModel.showMaxAdvance
        flag 10 (0x400L): viewModel.maxAdvance
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.showMotorTelemetry.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.showMotorTelemetry.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.showMaxAdvance.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.showMaxAdvance.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
