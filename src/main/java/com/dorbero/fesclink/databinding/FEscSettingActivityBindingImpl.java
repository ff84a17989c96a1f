/*
 * Binds a settings screen layout to an EscSettingViewModel: text views show the model's observable
 * strings, clickable views run the model's BindingCommands, and two observable booleans switch
 * parts of the screen between visible and gone. Construction maps the inflated view tree into a
 * 32-slot array, keeps the views it needs and schedules a full first pass. Data moves one way:
 * setViewModel, or a change on a registered observable, sets a bit in mDirtyFlags and asks for a
 * rebind, and executeBindings later consumes those bits, re-reads only the values they cover and
 * writes them to the views. The included toolbar binding is passed along through invalidation,
 * lifecycle owner, pending checks and every binding pass.
 */
package com.dorbero.fesclink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbero.fesclink.BR;
import com.lorririx.library.binding.view.ViewAdapter;
import com.lorririx.library.command.BindingCommand;

/**
 * Keeps one dirty bit per observable field, one for the view model and one for a full rebind.
 * Methods that set or read the bits all lock on this instance, because observable callbacks and
 * the binding pass can run on different threads.
 */
public class FEscSettingActivityBindingImpl extends FEscSettingActivityBinding  {

    /**
     * Describes the single include in this layout; mapBindings uses it to inflate the included
     * toolbar and place its binding in the array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views found by id rather than by binding tag; all of them
     * land in slots 20 to 31.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 32 to match the mapBindings call in the public constructor, so slots 0 to 31 are
        // valid indexes into the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The include lives inside the view in slot 1 (mboundView1), and its
        // FLayoutToolbar1Binding is stored in slot 19.
        sIncludes.setIncludes(1, 
            new String[] {"f_layout_toolbar1"},
            new int[] {19},
            new int[] {com.dorbero.fesclink.R.layout.f_layout_toolbar1});
        // These id-only views carry no expressions in this class; the private constructor hands
        // them to the superclass as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorbero.fesclink.R.id.operationModeRl, 20);
        sViewsWithIds.put(com.dorbero.fesclink.R.id.iv_arrow, 21);
        sViewsWithIds.put(com.dorbero.fesclink.R.id.dragBrakeForceRl, 22);
        sViewsWithIds.put(com.dorbero.fesclink.R.id.maxBrakeForceRl, 23);
        sViewsWithIds.put(com.dorbero.fesclink.R.id.maxReverseForceRl, 24);
        sViewsWithIds.put(com.dorbero.fesclink.R.id.throttleCenterRl, 25);
        sViewsWithIds.put(com.dorbero.fesclink.R.id.throttleMidpointForewordRl, 26);
        sViewsWithIds.put(com.dorbero.fesclink.R.id.throttleMidpointReverseRl, 27);
        sViewsWithIds.put(com.dorbero.fesclink.R.id.lowVoltageProtectionRl, 28);
        sViewsWithIds.put(com.dorbero.fesclink.R.id.temperatureProtectionRl, 29);
        sViewsWithIds.put(com.dorbero.fesclink.R.id.motorPoleNumberRl, 30);
        sViewsWithIds.put(com.dorbero.fesclink.R.id.outputVoltageSettingRl, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;
    /**
     * Container that hosts the included toolbar layout; it has no expressions of its own.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Child binding for the included toolbar; executeBindings gives it the view model's
     * toolbarViewModel, and invalidation and lifecycle owner are forwarded to it.
     */
    @NonNull
    private final com.dorbero.fesclink.databinding.FLayoutToolbar1Binding mToolbarBinding;
    /**
     * Runs the Save command when clicked; hidden while the history page flag is true.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Runs the Reset command when clicked; hidden while the history page flag is true.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Runs the SaveHistory command when clicked; shown only while the history page flag is true,
     * the reverse of slots 16 and 17.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Shows LineModeStr and runs StartModeListener when clicked.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Hidden while IsSupportThrottlelevers is true and visible otherwise.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    /**
     * Visible while IsSupportThrottlelevers is true, the reverse of mboundView7.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the root view tree and returns the 32-slot array, filled by binding tag,
     * the include table and the id table. The private constructor then picks its views out of that
     * array.
     */
    public FEscSettingActivityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FEscSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed here is the number of local observable ids, 0 to 13, the same ids that
        // onFieldChange switches on and executeBindings registers.
        super(bindingComponent, root, 14
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so later
        // lookups on that view do not see a stale binding marker.
        this.dragBrakeForceTv.setTag(null);
        this.lowVoltageProtectionTv.setTag(null);
        this.maxBrakeForceTv.setTag(null);
        this.maxReverseForceTv.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 19 holds a binding object, not a view, because the include table placed the
        // toolbar's binding there.
        this.mToolbarBinding = (com.dorbero.fesclink.databinding.FLayoutToolbar1Binding) bindings[19];
        // Links the toolbar binding to this binding as its container.
        setContainedBinding(this.mToolbarBinding);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.motorPoleNumberTv.setTag(null);
        this.operationModeTv.setTag(null);
        this.outputVoltageSettingTv.setTag(null);
        this.temperatureProtectionTv.setTag(null);
        this.throttleCenterTv.setTag(null);
        this.throttleMidpointForewordTv.setTag(null);
        this.throttleMidpointReverseTv.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every field is assigned, because the first binding pass reads all of
        // them.
        invalidateAll();
    }

    /**
     * Forces every part of the next pass to run, for this binding and for the toolbar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 15 (0x8000) appears in every mask executeBindings
                // tests, so it alone makes every block run.
                mDirtyFlags = 0x8000L;
        }
        // Without this the toolbar would keep its old state through a full rebind of the parent.
        mToolbarBinding.invalidateAll();
        // Schedules executeBindings instead of running it right away, so several invalidations
        // before the next pass collapse into one pass.
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit set or the toolbar has pending work. The lock is
     * released before the toolbar is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mToolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id, so callers can tell that the
     * variable does not belong to this layout. A value of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.fesclink.model.esc_setting.EscSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting a new view model, or null, marks bit 14 (0x4000), which is part of every mask in
     * executeBindings, so each text, visibility, command and registration is re-read from the new
     * object.
     */
    @Override
    public void setViewModel(@Nullable com.dorbero.fesclink.model.esc_setting.EscSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The toolbar gets the same owner so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mToolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes; localFieldId is the id given to
     * updateRegistration in executeBindings, and the case for id n sets bit 1 << n. Returning true
     * tells the caller that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDragBrakeForceStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOutputVoltageSettingStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsHistoryPage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelTemperatureProtectionStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelThrottleMidpointForewordStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelThrottleMidpointReverseStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMotorPoleNumberStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMaxReverseForceStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsSupportThrottlelevers((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelMaxBrakeForceStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelOperationModeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelLineModeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelThrottleCenterStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelLowVoltageProtectionStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 13 marks nothing and asks for no rebind.
        return false;
    }
    /**
     * Reacts only to BR._all, the id an ObservableField reports when its whole value changes. For
     * example, setting DragBrakeForceStr arrives here with BR._all and sets bit 0x1, and the next
     * pass refreshes only dragBrakeForceTv. Any other fieldId marks nothing and returns false.
     */
    private boolean onChangeViewModelDragBrakeForceStr(androidx.databinding.ObservableField<java.lang.String> ViewModelDragBrakeForceStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes the text of outputVoltageSettingTv.
     */
    private boolean onChangeViewModelOutputVoltageSettingStr(androidx.databinding.ObservableField<java.lang.String> ViewModelOutputVoltageSettingStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads the history page flag and reapplies visibility to mboundView16, 17 and 18.
     */
    private boolean onChangeViewModelIsHistoryPage(androidx.databinding.ObservableBoolean ViewModelIsHistoryPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes temperatureProtectionTv.
     */
    private boolean onChangeViewModelTemperatureProtectionStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTemperatureProtectionStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes throttleMidpointForewordTv.
     */
    private boolean onChangeViewModelThrottleMidpointForewordStr(androidx.databinding.ObservableField<java.lang.String> ViewModelThrottleMidpointForewordStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes throttleMidpointReverseTv.
     */
    private boolean onChangeViewModelThrottleMidpointReverseStr(androidx.databinding.ObservableField<java.lang.String> ViewModelThrottleMidpointReverseStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes motorPoleNumberTv.
     */
    private boolean onChangeViewModelMotorPoleNumberStr(androidx.databinding.ObservableField<java.lang.String> ViewModelMotorPoleNumberStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes maxReverseForceTv.
     */
    private boolean onChangeViewModelMaxReverseForceStr(androidx.databinding.ObservableField<java.lang.String> ViewModelMaxReverseForceStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-reads the throttle lever flag and reapplies visibility to mboundView7 and
     * mboundView9.
     */
    private boolean onChangeViewModelIsSupportThrottlelevers(androidx.databinding.ObservableBoolean ViewModelIsSupportThrottlelevers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes maxBrakeForceTv.
     */
    private boolean onChangeViewModelMaxBrakeForceStr(androidx.databinding.ObservableField<java.lang.String> ViewModelMaxBrakeForceStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes operationModeTv.
     */
    private boolean onChangeViewModelOperationModeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelOperationModeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes the text of mboundView3.
     */
    private boolean onChangeViewModelLineModeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelLineModeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes throttleCenterTv.
     */
    private boolean onChangeViewModelThrottleCenterStr(androidx.databinding.ObservableField<java.lang.String> ViewModelThrottleCenterStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 refreshes lowVoltageProtectionTv.
     */
    private boolean onChangeViewModelLowVoltageProtectionStr(androidx.databinding.ObservableField<java.lang.String> ViewModelLowVoltageProtectionStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each group of views is tested against a mask of its own field bit plus 0xc000, the view
     * model and full-rebind bits. Example: if only MaxBrakeForceStr changed, dirtyFlags is 0x200,
     * so the 0xc000 command block is skipped, the 0xc200 block re-reads the string and
     * registration, and only maxBrakeForceTv gets new text. After setViewModel, dirtyFlags holds
     * 0x4000, which passes every mask and refreshes everything.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and zeroes them under one lock, so a change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so every getter in this pass uses the same object even if
        // setViewModel runs meanwhile.
        com.dorbero.fesclink.model.esc_setting.EscSettingViewModel ViewModel = mViewModel;
        // These defaults are what reaches the views when the view model or a field is null: text
        // becomes null and click commands become null.
        BindingCommand<Void> viewModelLowVoltageProtectionL = null;
        java.lang.String viewModelThrottleCenterStrGet = null;
        BindingCommand<Void> viewModelMaxReverseForceL = null;
        java.lang.String viewModelThrottleMidpointForewordStrGet = null;
        BindingCommand<Void> viewModelStartModeListener = null;
        BindingCommand<Void> viewModelThrottleCenterL = null;
        java.lang.String viewModelMaxBrakeForceStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDragBrakeForceStr = null;
        BindingCommand<Void> viewModelDragBrakeForceL = null;
        com.dorbero.fesclink.view.ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String viewModelMaxReverseForceStrGet = null;
        java.lang.String viewModelLowVoltageProtectionStrGet = null;
        BindingCommand<Void> viewModelReset = null;
        androidx.databinding.ObservableBoolean viewModelIsHistoryPage = null;
        boolean viewModelIsHistoryPageGet = false;
        java.lang.String viewModelTemperatureProtectionStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelThrottleCenterStr = null;
        java.lang.String viewModelLineModeStrGet = null;
        java.lang.String viewModelOutputVoltageSettingStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLowVoltageProtectionStr = null;
        java.lang.String viewModelOperationModeStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelThrottleMidpointForewordStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMaxBrakeForceStr = null;
        int viewModelIsHistoryPageViewGONEViewVISIBLE = 0;
        BindingCommand<Void> viewModelThrottleMidpointForewordL = null;
        BindingCommand<Void> viewModelThrottleMidpointReverseL = null;
        androidx.databinding.ObservableBoolean viewModelIsSupportThrottlelevers = null;
        boolean viewModelIsSupportThrottleleversGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelLineModeStr = null;
        java.lang.String viewModelDragBrakeForceStrGet = null;
        BindingCommand<Void> viewModelOperationModeL = null;
        BindingCommand<Void> viewModelSaveHistory = null;
        BindingCommand<Void> viewModelSave = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOutputVoltageSettingStr = null;
        java.lang.String viewModelThrottleMidpointReverseStrGet = null;
        int viewModelIsSupportThrottleleversGetViewGONEViewVISIBLE = 0;
        BindingCommand<Void> viewModelOutputVoltageSettingL = null;
        BindingCommand<Void> viewModelMaxBrakeForceL = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMotorPoleNumberStr = null;
        BindingCommand<Void> viewModelMotorPoleNumberL = null;
        java.lang.String viewModelMotorPoleNumberStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOperationModeStr = null;
        BindingCommand<Void> viewModelTemperatureProtectionL = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTemperatureProtectionStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelThrottleMidpointReverseStr = null;
        int viewModelIsHistoryPageViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMaxReverseForceStr = null;
        int viewModelIsSupportThrottleleversGetViewVISIBLEViewGONE = 0;

        // 0xffff covers bits 0 to 15, every bit that onFieldChange, setViewModel and invalidateAll
        // can set; with none of them set, nothing is re-read.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Commands and the toolbar view model are plain getters, not observables, so they are
            // re-read only when the view model was replaced or a full rebind was asked for, never
            // on a field change.
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel::ThrottleMidpointForewordL
                        viewModelThrottleMidpointForewordL = ViewModel.getThrottleMidpointForewordL();
                        // read viewModel::TemperatureProtectionL
                        viewModelTemperatureProtectionL = ViewModel.getTemperatureProtectionL();
                        // read viewModel::ThrottleMidpointReverseL
                        viewModelThrottleMidpointReverseL = ViewModel.getThrottleMidpointReverseL();
                        // read viewModel::MaxReverseForceL
                        viewModelMaxReverseForceL = ViewModel.getMaxReverseForceL();
                        // read viewModel::MotorPoleNumberL
                        viewModelMotorPoleNumberL = ViewModel.getMotorPoleNumberL();
                        // read viewModel::toolbarViewModel
                        viewModelToolbarViewModel = ViewModel.toolbarViewModel;
                        // read viewModel::Reset
                        viewModelReset = ViewModel.getReset();
                        // read viewModel::DragBrakeForceL
                        viewModelDragBrakeForceL = ViewModel.getDragBrakeForceL();
                        // read viewModel::MaxBrakeForceL
                        viewModelMaxBrakeForceL = ViewModel.getMaxBrakeForceL();
                        // read viewModel::LowVoltageProtectionL
                        viewModelLowVoltageProtectionL = ViewModel.getLowVoltageProtectionL();
                        // read viewModel::SaveHistory
                        viewModelSaveHistory = ViewModel.getSaveHistory();
                        // read viewModel::StartModeListener
                        viewModelStartModeListener = ViewModel.getStartModeListener();
                        // read viewModel::OutputVoltageSettingL
                        viewModelOutputVoltageSettingL = ViewModel.getOutputVoltageSettingL();
                        // read viewModel::ThrottleCenterL
                        viewModelThrottleCenterL = ViewModel.getThrottleCenterL();
                        // read viewModel::OperationModeL
                        viewModelOperationModeL = ViewModel.getOperationModeL();
                        // read viewModel::Save
                        viewModelSave = ViewModel.getSave();
                    }
            }
            // Re-fetches the field object as well as its value, since a new view model can return
            // a different ObservableField instance.
            if ((dirtyFlags & 0xc001L) != 0) {
                if (ViewModel != null) {
                    // read viewModel::DragBrakeForceStr
                    viewModelDragBrakeForceStr = ViewModel.getDragBrakeForceStr();
                }
                // Moves the listener with local id 0 onto the current field, dropping the one on
                // any earlier field. It runs even when the field is null, so a null field leaves
                // id 0 listening to nothing.
                updateRegistration(0, viewModelDragBrakeForceStr);
                if (viewModelDragBrakeForceStr != null) {
                    // read viewModel::DragBrakeForceStr.get()
                    viewModelDragBrakeForceStrGet = viewModelDragBrakeForceStr.get();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                if (ViewModel != null) {
                    // read viewModel::OutputVoltageSettingStr
                    viewModelOutputVoltageSettingStr = ViewModel.getOutputVoltageSettingStr();
                }
                updateRegistration(1, viewModelOutputVoltageSettingStr);
                if (viewModelOutputVoltageSettingStr != null) {
                    // read viewModel::OutputVoltageSettingStr.get()
                    viewModelOutputVoltageSettingStrGet = viewModelOutputVoltageSettingStr.get();
                }
            }
            // The flag is read as one boolean and turned into two opposite visibilities, one for
            // the Save and Reset views and one for the SaveHistory view.
            if ((dirtyFlags & 0xc004L) != 0) {
                if (ViewModel != null) {
                    // read viewModel::IsHistoryPage
                    viewModelIsHistoryPage = ViewModel.isHistoryPage();
                }
                // Uses local id 2 so a later change on this ObservableBoolean lands in
                // onFieldChange case 2.
                updateRegistration(2, viewModelIsHistoryPage);
                if (viewModelIsHistoryPage != null) {
                    // read viewModel::IsHistoryPage.get()
                    viewModelIsHistoryPageGet = viewModelIsHistoryPage.get();
                }
                if((dirtyFlags & 0xc004L) != 0) {
                    if(viewModelIsHistoryPageGet) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewModel.IsHistoryPage.get() ? View.GONE : View.VISIBLE
                    viewModelIsHistoryPageViewGONEViewVISIBLE = ((viewModelIsHistoryPageGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.IsHistoryPage.get() ? View.VISIBLE : View.GONE
                    viewModelIsHistoryPageViewVISIBLEViewGONE = ((viewModelIsHistoryPageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc008 is bit 3 plus 0xc000; the other per-field blocks follow the same pattern with
            // their own bit.
            if ((dirtyFlags & 0xc008L) != 0) {
                if (ViewModel != null) {
                    // read viewModel::TemperatureProtectionStr
                    viewModelTemperatureProtectionStr = ViewModel.getTemperatureProtectionStr();
                }
                updateRegistration(3, viewModelTemperatureProtectionStr);
                if (viewModelTemperatureProtectionStr != null) {
                    // read viewModel::TemperatureProtectionStr.get()
                    viewModelTemperatureProtectionStrGet = viewModelTemperatureProtectionStr.get();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                if (ViewModel != null) {
                    // read viewModel::ThrottleMidpointForewordStr
                    viewModelThrottleMidpointForewordStr = ViewModel.getThrottleMidpointForewordStr();
                }
                updateRegistration(4, viewModelThrottleMidpointForewordStr);
                if (viewModelThrottleMidpointForewordStr != null) {
                    // read viewModel::ThrottleMidpointForewordStr.get()
                    viewModelThrottleMidpointForewordStrGet = viewModelThrottleMidpointForewordStr.get();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                if (ViewModel != null) {
                    // read viewModel::ThrottleMidpointReverseStr
                    viewModelThrottleMidpointReverseStr = ViewModel.getThrottleMidpointReverseStr();
                }
                updateRegistration(5, viewModelThrottleMidpointReverseStr);
                if (viewModelThrottleMidpointReverseStr != null) {
                    // read viewModel::ThrottleMidpointReverseStr.get()
                    viewModelThrottleMidpointReverseStrGet = viewModelThrottleMidpointReverseStr.get();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                if (ViewModel != null) {
                    // read viewModel::MotorPoleNumberStr
                    viewModelMotorPoleNumberStr = ViewModel.getMotorPoleNumberStr();
                }
                updateRegistration(6, viewModelMotorPoleNumberStr);
                if (viewModelMotorPoleNumberStr != null) {
                    // read viewModel::MotorPoleNumberStr.get()
                    viewModelMotorPoleNumberStrGet = viewModelMotorPoleNumberStr.get();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                if (ViewModel != null) {
                    // read viewModel::MaxReverseForceStr
                    viewModelMaxReverseForceStr = ViewModel.getMaxReverseForceStr();
                }
                updateRegistration(7, viewModelMaxReverseForceStr);
                if (viewModelMaxReverseForceStr != null) {
                    // read viewModel::MaxReverseForceStr.get()
                    viewModelMaxReverseForceStrGet = viewModelMaxReverseForceStr.get();
                }
            }
            // Example: if IsSupportThrottlelevers reads true, mboundView7 gets GONE and
            // mboundView9 gets VISIBLE. If the field or view model is null, the flag stays false
            // and the reverse applies.
            if ((dirtyFlags & 0xc100L) != 0) {
                if (ViewModel != null) {
                    // read viewModel::IsSupportThrottlelevers
                    viewModelIsSupportThrottlelevers = ViewModel.isSupportThrottlelevers();
                }
                // Uses local id 8 so changes to this boolean reach onFieldChange case 8.
                updateRegistration(8, viewModelIsSupportThrottlelevers);
                if (viewModelIsSupportThrottlelevers != null) {
                    // read viewModel::IsSupportThrottlelevers.get()
                    viewModelIsSupportThrottleleversGet = viewModelIsSupportThrottlelevers.get();
                }
                if((dirtyFlags & 0xc100L) != 0) {
                    if(viewModelIsSupportThrottleleversGet) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewModel.IsSupportThrottlelevers.get() ? View.VISIBLE : View.GONE
                    viewModelIsSupportThrottleleversGetViewVISIBLEViewGONE = ((viewModelIsSupportThrottleleversGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.IsSupportThrottlelevers.get() ? View.GONE : View.VISIBLE
                    viewModelIsSupportThrottleleversGetViewGONEViewVISIBLE = ((viewModelIsSupportThrottleleversGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                if (ViewModel != null) {
                    // read viewModel::MaxBrakeForceStr
                    viewModelMaxBrakeForceStr = ViewModel.getMaxBrakeForceStr();
                }
                updateRegistration(9, viewModelMaxBrakeForceStr);
                if (viewModelMaxBrakeForceStr != null) {
                    // read viewModel::MaxBrakeForceStr.get()
                    viewModelMaxBrakeForceStrGet = viewModelMaxBrakeForceStr.get();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                if (ViewModel != null) {
                    // read viewModel::OperationModeStr
                    viewModelOperationModeStr = ViewModel.getOperationModeStr();
                }
                updateRegistration(10, viewModelOperationModeStr);
                if (viewModelOperationModeStr != null) {
                    // read viewModel::OperationModeStr.get()
                    viewModelOperationModeStrGet = viewModelOperationModeStr.get();
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                if (ViewModel != null) {
                    // read viewModel::LineModeStr
                    viewModelLineModeStr = ViewModel.getLineModeStr();
                }
                updateRegistration(11, viewModelLineModeStr);
                if (viewModelLineModeStr != null) {
                    // read viewModel::LineModeStr.get()
                    viewModelLineModeStrGet = viewModelLineModeStr.get();
                }
            }
            // 0xd000 is 0x1000 (ThrottleCenterStr, bit 12) plus 0xc000.
            if ((dirtyFlags & 0xd000L) != 0) {
                if (ViewModel != null) {
                    // read viewModel::ThrottleCenterStr
                    viewModelThrottleCenterStr = ViewModel.getThrottleCenterStr();
                }
                updateRegistration(12, viewModelThrottleCenterStr);
                if (viewModelThrottleCenterStr != null) {
                    // read viewModel::ThrottleCenterStr.get()
                    viewModelThrottleCenterStrGet = viewModelThrottleCenterStr.get();
                }
            }
            // 0xe000 is 0x2000 (LowVoltageProtectionStr, bit 13) plus 0xc000.
            if ((dirtyFlags & 0xe000L) != 0) {
                if (ViewModel != null) {
                    // read viewModel::LowVoltageProtectionStr
                    viewModelLowVoltageProtectionStr = ViewModel.getLowVoltageProtectionStr();
                }
                updateRegistration(13, viewModelLowVoltageProtectionStr);
                if (viewModelLowVoltageProtectionStr != null) {
                    // read viewModel::LowVoltageProtectionStr.get()
                    viewModelLowVoltageProtectionStrGet = viewModelLowVoltageProtectionStr.get();
                }
            }
        }
        // Uses the same mask as the reading block at 392, so the commands written here are always
        // the ones read in this pass, never the null defaults left by a skipped read.
        if ((dirtyFlags & 0xc000L) != 0) {

            // Attaches the view model's command as the click action of this row's text view; the
            // other rows below follow the same pattern.
            ViewAdapter.onClickCommand(this.dragBrakeForceTv, viewModelDragBrakeForceL);
            ViewAdapter.onClickCommand(this.lowVoltageProtectionTv, viewModelLowVoltageProtectionL);
            ViewAdapter.onClickCommand(this.maxBrakeForceTv, viewModelMaxBrakeForceL);
            ViewAdapter.onClickCommand(this.maxReverseForceTv, viewModelMaxReverseForceL);
            // Must come before executeBindingsOn at the end, so the toolbar's own pass sees the
            // current toolbar view model.
            this.mToolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
            // Save, Reset and SaveHistory are bound to the three views whose visibility the
            // history page flag swaps.
            ViewAdapter.onClickCommand(this.mboundView16, viewModelSave);
            ViewAdapter.onClickCommand(this.mboundView17, viewModelReset);
            ViewAdapter.onClickCommand(this.mboundView18, viewModelSaveHistory);
            // The line mode view both displays LineModeStr and runs StartModeListener when
            // clicked.
            ViewAdapter.onClickCommand(this.mboundView3, viewModelStartModeListener);
            ViewAdapter.onClickCommand(this.motorPoleNumberTv, viewModelMotorPoleNumberL);
            ViewAdapter.onClickCommand(this.operationModeTv, viewModelOperationModeL);
            ViewAdapter.onClickCommand(this.outputVoltageSettingTv, viewModelOutputVoltageSettingL);
            ViewAdapter.onClickCommand(this.temperatureProtectionTv, viewModelTemperatureProtectionL);
            ViewAdapter.onClickCommand(this.throttleCenterTv, viewModelThrottleCenterL);
            ViewAdapter.onClickCommand(this.throttleMidpointForewordTv, viewModelThrottleMidpointForewordL);
            ViewAdapter.onClickCommand(this.throttleMidpointReverseTv, viewModelThrottleMidpointReverseL);
        }
        // Each text write uses the same mask as its read, so a value is written only in a pass
        // that just re-read it.
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dragBrakeForceTv, viewModelDragBrakeForceStrGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lowVoltageProtectionTv, viewModelLowVoltageProtectionStrGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxBrakeForceTv, viewModelMaxBrakeForceStrGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxReverseForceTv, viewModelMaxReverseForceStrGet);
        }
        // Example: with the history page flag true, mboundView16 and mboundView17 become GONE and
        // mboundView18 becomes VISIBLE; with it false or unreadable, the reverse.
        if ((dirtyFlags & 0xc004L) != 0) {

            this.mboundView16.setVisibility(viewModelIsHistoryPageViewGONEViewVISIBLE);
            this.mboundView17.setVisibility(viewModelIsHistoryPageViewGONEViewVISIBLE);
            this.mboundView18.setVisibility(viewModelIsHistoryPageViewVISIBLEViewGONE);
        }
        // mboundView3 receives LineModeStr, which has its own bit 0x800 apart from the command
        // bits.
        if ((dirtyFlags & 0xc800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLineModeStrGet);
        }
        // The two views always get opposite visibilities, so exactly one of mboundView7 and
        // mboundView9 is shown after each pass.
        if ((dirtyFlags & 0xc100L) != 0) {

            this.mboundView7.setVisibility(viewModelIsSupportThrottleleversGetViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(viewModelIsSupportThrottleleversGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motorPoleNumberTv, viewModelMotorPoleNumberStrGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operationModeTv, viewModelOperationModeStrGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outputVoltageSettingTv, viewModelOutputVoltageSettingStrGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperatureProtectionTv, viewModelTemperatureProtectionStrGet);
        }
        // Uses the 0xd000 mask to match the ThrottleCenterStr read block.
        if ((dirtyFlags & 0xd000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.throttleCenterTv, viewModelThrottleCenterStrGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.throttleMidpointForewordTv, viewModelThrottleMidpointForewordStrGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.throttleMidpointReverseTv, viewModelThrottleMidpointReverseStrGet);
        }
        // Runs the toolbar's pending bindings in the same pass, after its view model was set
        // above, so parent and toolbar update together.
        executeBindingsOn(mToolbarBinding);
    }
    // dirty flag: bits 0-13 track the observable fields, bit 14 the view model, bit 15 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
