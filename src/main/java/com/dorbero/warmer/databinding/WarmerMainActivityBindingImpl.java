/*
 * Connects a WarmerMainViewModel to the main screen's views through a dirty-bit scheme.
 * setViewModel, invalidateAll and the per-observable change handlers only set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock and
 * re-reads only the observables whose own bit, the view-model bit 35 or the full-rebind bit 36 is
 * set. It re-registers a listener on each of them, then writes the results into the views. The
 * included toolbar binding is tied in at construction and shares invalidation, pending state,
 * lifecycle owner and execution with this binding.
 */
package com.dorbero.warmer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.warmer.BR;
import com.dorbero.warmer.R;

/**
 * Warmer main screen: live tyre temperatures coloured by band, the work mode row that opens the mode
 * popup, the set temperatures, warm and delay times and cut-off voltage of the current step (each
 * opening its wheel), and the back / next (start, stop) buttons.
 */
public class WarmerMainActivityBindingImpl extends WarmerMainActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 30 binding slots. Entry 0 says the root view in slot 0
        // contains one include tagged r_layout_toolbar. Its binding lands in slot 1 and is
        // inflated from the r_layout_toolbar layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"r_layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.r_layout_toolbar});
        // Views that have ids but no binding expression get fixed slots 25 to 29. Slots 0 to 24
        // hold the root, the toolbar include and the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_navigation, 25);
        sViewsWithIds.put(R.id.step_rl, 26);
        sViewsWithIds.put(R.id.frame_iv, 27);
        sViewsWithIds.put(R.id.btn_ll, 28);
        sViewsWithIds.put(R.id.mark, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Work mode row. Its click goes to workModeClick, and showWorkModeIvUi shows or hides it
     * together with workModeIv.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Shows workModeStr. It is rewritten only when bit 1, 35 or 36 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Reading for the first tyre: text from tireStr1, colour from tireColor1. mboundView9 to
     * mboundView11 follow the same pattern for tyres 2 to 4.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Front set-temperature row, clicked through frontClick. Its value text is mboundView14.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Rear set-temperature row, clicked through rearClick. Its value text is mboundView16.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Warm time row, clicked through tireWarmTimeClick. Its value sits in mboundView18 and is
     * picked by workStep.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Delay row, clicked through delayTimeClick. It is the only row whose visibility follows
     * showTimeUi.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Cut-off voltage row, opened by dischargeVoltageClick. It is visible only while workMode
     * equals 3, and its text sits in mboundView22.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Back button: text from backBtnStr, visibility from showBckBtnUi, click to backClick.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Next button: text from nextBtnStr, click to nextClick. No flag hides it.
     */
    @NonNull
    private final android.widget.TextView mboundView24;

    public WarmerMainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 30 slots from the inflated tree, including the toolbar binding in slot
        // 1. The private constructor below consumes the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private WarmerMainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 35 local fields. Ids 0 to 33 are the view-model observables and 34 is the
        // toolbar binding, matching the cases in onFieldChange and the ids passed to
        // updateRegistration. Each cast must match the view type at that slot index, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 35
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[29]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (com.dorbero.warmer.databinding.RLayoutToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[6]
            );
        // The bound views held by the base class lose the tags used to locate them during mapping.
        // Slot-only views such as frame_iv keep theirs.
        this.bluetoothIv.setTag(null);
        this.contentLl.setTag(null);
        this.titleTv.setTag(null);
        this.workModeIv.setTag(null);
        // The root RelativeLayout is kept only so its tag can be cleared; no expression writes to
        // it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        // Links the included toolbar binding to this one. invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings also forward to it explicitly.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last, so the first pass sees every field assigned. It replaces the all-ones initial
        // flags with bit 36 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 36 appears in every test mask in executeBindings. It therefore forces every
                // read and every view write without claiming that any single observable changed.
                mDirtyFlags = 0x1000000000L;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately or its views
        // would stay stale.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar update counts as pending here too, even when this binding's own flags
        // are clear.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false and changes nothing,
        // so the toolbar cannot be set through this method.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.warmer.model.warmer_main.WarmerMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbero.warmer.model.warmer_main.WarmerMainViewModel ViewModel) {
        // Only the reference is stored. The new model's observables are looked up and registered
        // during the next executeBindings, where bit 35 forces every read. A null model makes
        // every read yield null: old listeners are dropped, texts are cleared and flag-driven
        // views become GONE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class keeps the owner for this binding; the next line hands the same owner to
        // the include.
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes with the same lifecycle owner as this screen.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration. Ids 0 to 33
        // are view-model observables, in the order of the flag mapping, and 34 is the toolbar
        // binding. Returning true makes the base class schedule a rebind; an unknown id returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleModeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWorkModeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRealWorkModeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTireStr1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTireStr2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTireStr3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTireStr4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTempSetFrontStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTempSetFrontStr1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTempSetFrontStr2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelTempSetFrontStr3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelTempSetRearStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelTempSetRearStr1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelTempSetRearStr2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelTempSetRearStr3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelTireWarmTimeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelTireWarmTimeStr1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelTireWarmTimeStr2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelDelayTimeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelDelayTimeStr1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelDelayTimeStr2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelCutOffVoltage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelNextBtnStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelBackBtnStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelTireColor1((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeViewModelTireColor2((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 26 :
                return onChangeViewModelTireColor3((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 27 :
                return onChangeViewModelTireColor4((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 28 :
                return onChangeViewModelWorkMode((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 29 :
                return onChangeViewModelWorkStep((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 30 :
                return onChangeViewModelShowTimeAndTempUi((androidx.databinding.ObservableBoolean) object, fieldId);
            case 31 :
                return onChangeViewModelShowTimeUi((androidx.databinding.ObservableBoolean) object, fieldId);
            case 32 :
                return onChangeViewModelShowWorkModeIvUi((androidx.databinding.ObservableBoolean) object, fieldId);
            case 33 :
                return onChangeViewModelShowBckBtnUi((androidx.databinding.ObservableBoolean) object, fieldId);
            case 34 :
                return onChangeToolbar((com.dorbero.warmer.databinding.RLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleModeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleModeStr, int fieldId) {
        // A plain ObservableField.set notifies with BR._all, so only that id marks the title
        // dirty. Any other property id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 alone. The work mode label's read and write blocks both test 0x1800000002, so only
     * this text is refreshed.
     */
    private boolean onChangeViewModelWorkModeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelWorkModeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 feeds only mboundView7. No other expression reads realWorkModeStr.
     */
    private boolean onChangeViewModelRealWorkModeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelRealWorkModeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 3 to 6 each refresh one tyre text. They are kept apart from the colour bits 24 to 27,
     * so a text change does not rewrite a colour.
     */
    private boolean onChangeViewModelTireStr1(androidx.databinding.ObservableField<java.lang.String> ViewModelTireStr1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTireStr2(androidx.databinding.ObservableField<java.lang.String> ViewModelTireStr2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTireStr3(androidx.databinding.ObservableField<java.lang.String> ViewModelTireStr3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTireStr4(androidx.databinding.ObservableField<java.lang.String> ViewModelTireStr4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 is in the front mask 0x1830000780. Changing this one field re-reads all four front
     * strings plus workMode and workStep before the shown text is chosen again.
     */
    private boolean onChangeViewModelTempSetFrontStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTempSetFrontStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTempSetFrontStr1(androidx.databinding.ObservableField<java.lang.String> ViewModelTempSetFrontStr1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTempSetFrontStr2(androidx.databinding.ObservableField<java.lang.String> ViewModelTempSetFrontStr2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 belongs to the string shown whenever workMode is 4. Like bits 7 to 9, it sits in the
     * same front mask.
     */
    private boolean onChangeViewModelTempSetFrontStr3(androidx.databinding.ObservableField<java.lang.String> ViewModelTempSetFrontStr3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 opens the rear mask 0x1830007800, shared with bits 12 to 14, workMode and workStep.
     */
    private boolean onChangeViewModelTempSetRearStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTempSetRearStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTempSetRearStr1(androidx.databinding.ObservableField<java.lang.String> ViewModelTempSetRearStr1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTempSetRearStr2(androidx.databinding.ObservableField<java.lang.String> ViewModelTempSetRearStr2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTempSetRearStr3(androidx.databinding.ObservableField<java.lang.String> ViewModelTempSetRearStr3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 is in the warm time mask 0x1820038000. That mask holds bits 15 to 17 and workStep but
     * not workMode, since that expression ignores the mode.
     */
    private boolean onChangeViewModelTireWarmTimeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTireWarmTimeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTireWarmTimeStr1(androidx.databinding.ObservableField<java.lang.String> ViewModelTireWarmTimeStr1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTireWarmTimeStr2(androidx.databinding.ObservableField<java.lang.String> ViewModelTireWarmTimeStr2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 is in the delay mask 0x18201c0000, which holds bits 18 to 20 and workStep.
     */
    private boolean onChangeViewModelDelayTimeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelDelayTimeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDelayTimeStr1(androidx.databinding.ObservableField<java.lang.String> ViewModelDelayTimeStr1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDelayTimeStr2(androidx.databinding.ObservableField<java.lang.String> ViewModelDelayTimeStr2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 alone drives the cut-off text. That value has no per-step variants.
     */
    private boolean onChangeViewModelCutOffVoltage(androidx.databinding.ObservableField<java.lang.String> ViewModelCutOffVoltage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 refreshes only the next button's label.
     */
    private boolean onChangeViewModelNextBtnStr(androidx.databinding.ObservableField<java.lang.String> ViewModelNextBtnStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 refreshes the back button's label. Its visibility is driven separately by bit 33.
     */
    private boolean onChangeViewModelBackBtnStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBackBtnStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 24 to 27 refresh only the colour of one tyre view each, through setTireColor.
     */
    private boolean onChangeViewModelTireColor1(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTireColor1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTireColor2(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTireColor2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTireColor3(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTireColor3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTireColor4(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTireColor4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28 reaches three writes: the front and rear texts, whose masks include 0x10000000, and
     * the cut-off row visibility, whose mask is 0x1810000000. It does not reach the warm time or
     * delay texts.
     */
    private boolean onChangeViewModelWorkMode(androidx.databinding.ObservableField<java.lang.Integer> ViewModelWorkMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 29 is in the front, rear, warm time and delay masks. A step change therefore re-reads
     * all fourteen per-step strings and picks new texts for four views.
     */
    private boolean onChangeViewModelWorkStep(androidx.databinding.ObservableField<java.lang.Integer> ViewModelWorkStep, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 30 drives only the visibility of contentLl.
     */
    private boolean onChangeViewModelShowTimeAndTempUi(androidx.databinding.ObservableBoolean ViewModelShowTimeAndTempUi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 31 drives only the visibility of the delay row mboundView19.
     */
    private boolean onChangeViewModelShowTimeUi(androidx.databinding.ObservableBoolean ViewModelShowTimeUi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 32 drives two views at once: the work mode row and workModeIv.
     */
    private boolean onChangeViewModelShowWorkModeIvUi(androidx.databinding.ObservableBoolean ViewModelShowWorkModeIvUi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 33 drives only the back button's visibility.
     */
    private boolean onChangeViewModelShowBckBtnUi(androidx.databinding.ObservableBoolean ViewModelShowBckBtnUi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 34 is raised when the included binding reports a change. The outer mask 0x1bffffffff
     * leaves it out, so a toolbar-only change reads nothing from the view model, and
     * executeBindingsOn handles the toolbar's views.
     */
    private boolean onChangeToolbar(com.dorbero.warmer.databinding.RLayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen under the lock. A change that arrives during the pass sets
        // fresh bits and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read below goes through this local copy of the model. If it is null, every
        // observable and value local keeps its default.
        com.dorbero.warmer.model.warmer_main.WarmerMainViewModel viewModel = mViewModel;
        // Each local starts as null or false, and that is what a view receives when the model or
        // an observable is null. Each write below tests the same mask as the read that fills its
        // value. A skipped read therefore never feeds a default into a view.
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleModeStr = null;
        java.lang.String viewModelTitleModeStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWorkModeStr = null;
        java.lang.String viewModelWorkModeStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRealWorkModeStr = null;
        java.lang.String viewModelRealWorkModeStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTireStr1 = null;
        java.lang.String viewModelTireStr1Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTireStr2 = null;
        java.lang.String viewModelTireStr2Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTireStr3 = null;
        java.lang.String viewModelTireStr3Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTireStr4 = null;
        java.lang.String viewModelTireStr4Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTempSetFrontStr = null;
        java.lang.String viewModelTempSetFrontStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTempSetFrontStr1 = null;
        java.lang.String viewModelTempSetFrontStr1Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTempSetFrontStr2 = null;
        java.lang.String viewModelTempSetFrontStr2Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTempSetFrontStr3 = null;
        java.lang.String viewModelTempSetFrontStr3Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTempSetRearStr = null;
        java.lang.String viewModelTempSetRearStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTempSetRearStr1 = null;
        java.lang.String viewModelTempSetRearStr1Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTempSetRearStr2 = null;
        java.lang.String viewModelTempSetRearStr2Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTempSetRearStr3 = null;
        java.lang.String viewModelTempSetRearStr3Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTireWarmTimeStr = null;
        java.lang.String viewModelTireWarmTimeStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTireWarmTimeStr1 = null;
        java.lang.String viewModelTireWarmTimeStr1Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTireWarmTimeStr2 = null;
        java.lang.String viewModelTireWarmTimeStr2Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDelayTimeStr = null;
        java.lang.String viewModelDelayTimeStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDelayTimeStr1 = null;
        java.lang.String viewModelDelayTimeStr1Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDelayTimeStr2 = null;
        java.lang.String viewModelDelayTimeStr2Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCutOffVoltage = null;
        java.lang.String viewModelCutOffVoltageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNextBtnStr = null;
        java.lang.String viewModelNextBtnStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBackBtnStr = null;
        java.lang.String viewModelBackBtnStrGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTireColor1 = null;
        java.lang.Integer viewModelTireColor1Get = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTireColor2 = null;
        java.lang.Integer viewModelTireColor2Get = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTireColor3 = null;
        java.lang.Integer viewModelTireColor3Get = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTireColor4 = null;
        java.lang.Integer viewModelTireColor4Get = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelWorkMode = null;
        java.lang.Integer viewModelWorkModeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelWorkStep = null;
        java.lang.Integer viewModelWorkStepGet = null;
        androidx.databinding.ObservableBoolean viewModelShowTimeAndTempUi = null;
        boolean viewModelShowTimeAndTempUiGet = false;
        androidx.databinding.ObservableBoolean viewModelShowTimeUi = null;
        boolean viewModelShowTimeUiGet = false;
        androidx.databinding.ObservableBoolean viewModelShowWorkModeIvUi = null;
        boolean viewModelShowWorkModeIvUiGet = false;
        androidx.databinding.ObservableBoolean viewModelShowBckBtnUi = null;
        boolean viewModelShowBckBtnUiGet = false;
        com.lorririx.library.command.BindingCommand viewModelBleClick = null;
        com.lorririx.library.command.BindingCommand viewModelWorkModeClick = null;
        com.lorririx.library.command.BindingCommand viewModelFrontClick = null;
        com.lorririx.library.command.BindingCommand viewModelRearClick = null;
        com.lorririx.library.command.BindingCommand viewModelTireWarmTimeClick = null;
        com.lorririx.library.command.BindingCommand viewModelDelayTimeClick = null;
        com.lorririx.library.command.BindingCommand viewModelDischargeVoltageClick = null;
        com.lorririx.library.command.BindingCommand viewModelBackClick = null;
        com.lorririx.library.command.BindingCommand viewModelNextClick = null;
        com.dorbero.warmer.view.ToolbarViewModel viewModelToolbarViewModel = null;

        // 0x1bffffffff covers bits 0 to 33 plus 35 and 36, leaving out only bit 34 (toolbar).
        if ((dirtyFlags & 0x1bffffffffL) != 0) {


            // Each read block has the same shape: fetch the observable from the model, register it
            // under its local id, then take its value. Each block below repeats this with its own
            // id and mask.
            if ((dirtyFlags & 0x1800000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleModeStr
                        viewModelTitleModeStr = viewModel.getTitleModeStr();
                    }
                    // updateRegistration moves the listener for id 0 onto the current observable.
                    // With null it only removes the old listener, so a replaced model stops
                    // driving this binding.
                    updateRegistration(0, viewModelTitleModeStr);


                    if (viewModelTitleModeStr != null) {
                        // read viewModel.titleModeStr.get()
                        viewModelTitleModeStrGet = viewModelTitleModeStr.get();
                    }
            }

            // Test masks 0x1800000002 through 0x1800000040 each pair one text bit with bits 35 and
            // 36.
            if ((dirtyFlags & 0x1800000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workModeStr
                        viewModelWorkModeStr = viewModel.getWorkModeStr();
                    }
                    updateRegistration(1, viewModelWorkModeStr);


                    if (viewModelWorkModeStr != null) {
                        // read viewModel.workModeStr.get()
                        viewModelWorkModeStrGet = viewModelWorkModeStr.get();
                    }
            }

            if ((dirtyFlags & 0x1800000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.realWorkModeStr
                        viewModelRealWorkModeStr = viewModel.getRealWorkModeStr();
                    }
                    updateRegistration(2, viewModelRealWorkModeStr);


                    if (viewModelRealWorkModeStr != null) {
                        // read viewModel.realWorkModeStr.get()
                        viewModelRealWorkModeStrGet = viewModelRealWorkModeStr.get();
                    }
            }

            if ((dirtyFlags & 0x1800000008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tireStr1
                        viewModelTireStr1 = viewModel.getTireStr1();
                    }
                    updateRegistration(3, viewModelTireStr1);


                    if (viewModelTireStr1 != null) {
                        // read viewModel.tireStr1.get()
                        viewModelTireStr1Get = viewModelTireStr1.get();
                    }
            }

            if ((dirtyFlags & 0x1800000010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tireStr2
                        viewModelTireStr2 = viewModel.getTireStr2();
                    }
                    updateRegistration(4, viewModelTireStr2);


                    if (viewModelTireStr2 != null) {
                        // read viewModel.tireStr2.get()
                        viewModelTireStr2Get = viewModelTireStr2.get();
                    }
            }

            if ((dirtyFlags & 0x1800000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tireStr3
                        viewModelTireStr3 = viewModel.getTireStr3();
                    }
                    updateRegistration(5, viewModelTireStr3);


                    if (viewModelTireStr3 != null) {
                        // read viewModel.tireStr3.get()
                        viewModelTireStr3Get = viewModelTireStr3.get();
                    }
            }

            if ((dirtyFlags & 0x1800000040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tireStr4
                        viewModelTireStr4 = viewModel.getTireStr4();
                    }
                    updateRegistration(6, viewModelTireStr4);


                    if (viewModelTireStr4 != null) {
                        // read viewModel.tireStr4.get()
                        viewModelTireStr4Get = viewModelTireStr4.get();
                    }
            }

            // The front text depends on four strings, workMode and workStep. All four front reads
            // share mask 0x1830000780, so a change to any one refreshes the whole choice.
            if ((dirtyFlags & 0x1830000780L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tempSetFrontStr
                        viewModelTempSetFrontStr = viewModel.getTempSetFrontStr();
                    }
                    updateRegistration(7, viewModelTempSetFrontStr);


                    if (viewModelTempSetFrontStr != null) {
                        // read viewModel.tempSetFrontStr.get()
                        viewModelTempSetFrontStrGet = viewModelTempSetFrontStr.get();
                    }
            }

            // The mask is the same as the block above, so the four front reads always happen
            // together.
            if ((dirtyFlags & 0x1830000780L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tempSetFrontStr1
                        viewModelTempSetFrontStr1 = viewModel.getTempSetFrontStr1();
                    }
                    updateRegistration(8, viewModelTempSetFrontStr1);


                    if (viewModelTempSetFrontStr1 != null) {
                        // read viewModel.tempSetFrontStr1.get()
                        viewModelTempSetFrontStr1Get = viewModelTempSetFrontStr1.get();
                    }
            }

            if ((dirtyFlags & 0x1830000780L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tempSetFrontStr2
                        viewModelTempSetFrontStr2 = viewModel.getTempSetFrontStr2();
                    }
                    updateRegistration(9, viewModelTempSetFrontStr2);


                    if (viewModelTempSetFrontStr2 != null) {
                        // read viewModel.tempSetFrontStr2.get()
                        viewModelTempSetFrontStr2Get = viewModelTempSetFrontStr2.get();
                    }
            }

            if ((dirtyFlags & 0x1830000780L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tempSetFrontStr3
                        viewModelTempSetFrontStr3 = viewModel.getTempSetFrontStr3();
                    }
                    updateRegistration(10, viewModelTempSetFrontStr3);


                    if (viewModelTempSetFrontStr3 != null) {
                        // read viewModel.tempSetFrontStr3.get()
                        viewModelTempSetFrontStr3Get = viewModelTempSetFrontStr3.get();
                    }
            }

            // The rear reads mirror the front ones with mask 0x1830007800, that is bits 11 to 14,
            // 28, 29, 35 and 36.
            if ((dirtyFlags & 0x1830007800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tempSetRearStr
                        viewModelTempSetRearStr = viewModel.getTempSetRearStr();
                    }
                    updateRegistration(11, viewModelTempSetRearStr);


                    if (viewModelTempSetRearStr != null) {
                        // read viewModel.tempSetRearStr.get()
                        viewModelTempSetRearStrGet = viewModelTempSetRearStr.get();
                    }
            }

            if ((dirtyFlags & 0x1830007800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tempSetRearStr1
                        viewModelTempSetRearStr1 = viewModel.getTempSetRearStr1();
                    }
                    updateRegistration(12, viewModelTempSetRearStr1);


                    if (viewModelTempSetRearStr1 != null) {
                        // read viewModel.tempSetRearStr1.get()
                        viewModelTempSetRearStr1Get = viewModelTempSetRearStr1.get();
                    }
            }

            if ((dirtyFlags & 0x1830007800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tempSetRearStr2
                        viewModelTempSetRearStr2 = viewModel.getTempSetRearStr2();
                    }
                    updateRegistration(13, viewModelTempSetRearStr2);


                    if (viewModelTempSetRearStr2 != null) {
                        // read viewModel.tempSetRearStr2.get()
                        viewModelTempSetRearStr2Get = viewModelTempSetRearStr2.get();
                    }
            }

            if ((dirtyFlags & 0x1830007800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tempSetRearStr3
                        viewModelTempSetRearStr3 = viewModel.getTempSetRearStr3();
                    }
                    updateRegistration(14, viewModelTempSetRearStr3);


                    if (viewModelTempSetRearStr3 != null) {
                        // read viewModel.tempSetRearStr3.get()
                        viewModelTempSetRearStr3Get = viewModelTempSetRearStr3.get();
                    }
            }

            // In the warm time mask 0x1820038000, bit 29 without bit 28 means a mode change alone
            // does not re-read these three strings.
            if ((dirtyFlags & 0x1820038000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tireWarmTimeStr
                        viewModelTireWarmTimeStr = viewModel.getTireWarmTimeStr();
                    }
                    updateRegistration(15, viewModelTireWarmTimeStr);


                    if (viewModelTireWarmTimeStr != null) {
                        // read viewModel.tireWarmTimeStr.get()
                        viewModelTireWarmTimeStrGet = viewModelTireWarmTimeStr.get();
                    }
            }

            if ((dirtyFlags & 0x1820038000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tireWarmTimeStr1
                        viewModelTireWarmTimeStr1 = viewModel.getTireWarmTimeStr1();
                    }
                    updateRegistration(16, viewModelTireWarmTimeStr1);


                    if (viewModelTireWarmTimeStr1 != null) {
                        // read viewModel.tireWarmTimeStr1.get()
                        viewModelTireWarmTimeStr1Get = viewModelTireWarmTimeStr1.get();
                    }
            }

            if ((dirtyFlags & 0x1820038000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tireWarmTimeStr2
                        viewModelTireWarmTimeStr2 = viewModel.getTireWarmTimeStr2();
                    }
                    updateRegistration(17, viewModelTireWarmTimeStr2);


                    if (viewModelTireWarmTimeStr2 != null) {
                        // read viewModel.tireWarmTimeStr2.get()
                        viewModelTireWarmTimeStr2Get = viewModelTireWarmTimeStr2.get();
                    }
            }

            // The delay mask 0x18201c0000 likewise pairs bits 18 to 20 with workStep only.
            if ((dirtyFlags & 0x18201c0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.delayTimeStr
                        viewModelDelayTimeStr = viewModel.getDelayTimeStr();
                    }
                    updateRegistration(18, viewModelDelayTimeStr);


                    if (viewModelDelayTimeStr != null) {
                        // read viewModel.delayTimeStr.get()
                        viewModelDelayTimeStrGet = viewModelDelayTimeStr.get();
                    }
            }

            if ((dirtyFlags & 0x18201c0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.delayTimeStr1
                        viewModelDelayTimeStr1 = viewModel.getDelayTimeStr1();
                    }
                    updateRegistration(19, viewModelDelayTimeStr1);


                    if (viewModelDelayTimeStr1 != null) {
                        // read viewModel.delayTimeStr1.get()
                        viewModelDelayTimeStr1Get = viewModelDelayTimeStr1.get();
                    }
            }

            if ((dirtyFlags & 0x18201c0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.delayTimeStr2
                        viewModelDelayTimeStr2 = viewModel.getDelayTimeStr2();
                    }
                    updateRegistration(20, viewModelDelayTimeStr2);


                    if (viewModelDelayTimeStr2 != null) {
                        // read viewModel.delayTimeStr2.get()
                        viewModelDelayTimeStr2Get = viewModelDelayTimeStr2.get();
                    }
            }

            // The cut-off voltage has a single observable under id 21, refreshed only by bit 21,
            // 35 or 36.
            if ((dirtyFlags & 0x1800200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cutOffVoltage
                        viewModelCutOffVoltage = viewModel.getCutOffVoltage();
                    }
                    updateRegistration(21, viewModelCutOffVoltage);


                    if (viewModelCutOffVoltage != null) {
                        // read viewModel.cutOffVoltage.get()
                        viewModelCutOffVoltageGet = viewModelCutOffVoltage.get();
                    }
            }

            if ((dirtyFlags & 0x1800400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextBtnStr
                        viewModelNextBtnStr = viewModel.getNextBtnStr();
                    }
                    updateRegistration(22, viewModelNextBtnStr);


                    if (viewModelNextBtnStr != null) {
                        // read viewModel.nextBtnStr.get()
                        viewModelNextBtnStrGet = viewModelNextBtnStr.get();
                    }
            }

            if ((dirtyFlags & 0x1800800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backBtnStr
                        viewModelBackBtnStr = viewModel.getBackBtnStr();
                    }
                    updateRegistration(23, viewModelBackBtnStr);


                    if (viewModelBackBtnStr != null) {
                        // read viewModel.backBtnStr.get()
                        viewModelBackBtnStrGet = viewModelBackBtnStr.get();
                    }
            }

            // The tyre colours are Integer observables. Their values stay boxed here and are
            // unboxed only at the write.
            if ((dirtyFlags & 0x1801000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tireColor1
                        viewModelTireColor1 = viewModel.getTireColor1();
                    }
                    updateRegistration(24, viewModelTireColor1);


                    if (viewModelTireColor1 != null) {
                        // read viewModel.tireColor1.get()
                        viewModelTireColor1Get = viewModelTireColor1.get();
                    }
            }

            if ((dirtyFlags & 0x1802000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tireColor2
                        viewModelTireColor2 = viewModel.getTireColor2();
                    }
                    updateRegistration(25, viewModelTireColor2);


                    if (viewModelTireColor2 != null) {
                        // read viewModel.tireColor2.get()
                        viewModelTireColor2Get = viewModelTireColor2.get();
                    }
            }

            if ((dirtyFlags & 0x1804000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tireColor3
                        viewModelTireColor3 = viewModel.getTireColor3();
                    }
                    updateRegistration(26, viewModelTireColor3);


                    if (viewModelTireColor3 != null) {
                        // read viewModel.tireColor3.get()
                        viewModelTireColor3Get = viewModelTireColor3.get();
                    }
            }

            if ((dirtyFlags & 0x1808000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tireColor4
                        viewModelTireColor4 = viewModel.getTireColor4();
                    }
                    updateRegistration(27, viewModelTireColor4);


                    if (viewModelTireColor4 != null) {
                        // read viewModel.tireColor4.get()
                        viewModelTireColor4Get = viewModelTireColor4.get();
                    }
            }

            // The workMode read mask 0x1830007f80 covers bits 7 to 14, 28, 29, 35 and 36. The mode
            // is read whenever the front or rear text will be rewritten, because both expressions
            // test it.
            if ((dirtyFlags & 0x1830007f80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workMode
                        viewModelWorkMode = viewModel.getWorkMode();
                    }
                    updateRegistration(28, viewModelWorkMode);


                    if (viewModelWorkMode != null) {
                        // read viewModel.workMode.get()
                        viewModelWorkModeGet = viewModelWorkMode.get();
                    }
            }

            // The workStep mask 0x18301fff80 covers bits 7 to 20, 28, 29, 35 and 36. It includes
            // bit 28 because a mode change rewrites the front and rear texts, which fall back to
            // workStep when the mode is not 4.
            if ((dirtyFlags & 0x18301fff80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workStep
                        viewModelWorkStep = viewModel.getWorkStep();
                    }
                    updateRegistration(29, viewModelWorkStep);


                    if (viewModelWorkStep != null) {
                        // read viewModel.workStep.get()
                        viewModelWorkStepGet = viewModelWorkStep.get();
                    }
            }

            // The four boolean blocks each pair one visibility bit with 35 and 36. With a null
            // model the value stays false, which hides the view.
            if ((dirtyFlags & 0x1840000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTimeAndTempUi
                        viewModelShowTimeAndTempUi = viewModel.getShowTimeAndTempUi();
                    }
                    updateRegistration(30, viewModelShowTimeAndTempUi);


                    if (viewModelShowTimeAndTempUi != null) {
                        // read viewModel.showTimeAndTempUi.get()
                        viewModelShowTimeAndTempUiGet = viewModelShowTimeAndTempUi.get();
                    }
            }

            if ((dirtyFlags & 0x1880000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTimeUi
                        viewModelShowTimeUi = viewModel.getShowTimeUi();
                    }
                    updateRegistration(31, viewModelShowTimeUi);


                    if (viewModelShowTimeUi != null) {
                        // read viewModel.showTimeUi.get()
                        viewModelShowTimeUiGet = viewModelShowTimeUi.get();
                    }
            }

            if ((dirtyFlags & 0x1900000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showWorkModeIvUi
                        viewModelShowWorkModeIvUi = viewModel.getShowWorkModeIvUi();
                    }
                    updateRegistration(32, viewModelShowWorkModeIvUi);


                    if (viewModelShowWorkModeIvUi != null) {
                        // read viewModel.showWorkModeIvUi.get()
                        viewModelShowWorkModeIvUiGet = viewModelShowWorkModeIvUi.get();
                    }
            }

            if ((dirtyFlags & 0x1a00000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBckBtnUi
                        viewModelShowBckBtnUi = viewModel.getShowBckBtnUi();
                    }
                    updateRegistration(33, viewModelShowBckBtnUi);


                    if (viewModelShowBckBtnUi != null) {
                        // read viewModel.showBckBtnUi.get()
                        viewModelShowBckBtnUiGet = viewModelShowBckBtnUi.get();
                    }
            }
            // The commands and toolbarViewModel are plain getters and a field, not observables.
            // They are fetched only when bit 35 or 36 is set, so a command changed on the same
            // model takes effect only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x1800000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bleClick
                        viewModelBleClick = viewModel.getBleClick();
                        // read viewModel.workModeClick
                        viewModelWorkModeClick = viewModel.getWorkModeClick();
                        // read viewModel.frontClick
                        viewModelFrontClick = viewModel.getFrontClick();
                        // read viewModel.rearClick
                        viewModelRearClick = viewModel.getRearClick();
                        // read viewModel.tireWarmTimeClick
                        viewModelTireWarmTimeClick = viewModel.getTireWarmTimeClick();
                        // read viewModel.delayTimeClick
                        viewModelDelayTimeClick = viewModel.getDelayTimeClick();
                        // read viewModel.dischargeVoltageClick
                        viewModelDischargeVoltageClick = viewModel.getDischargeVoltageClick();
                        // read viewModel.backClick
                        viewModelBackClick = viewModel.getBackClick();
                        // read viewModel.nextClick
                        viewModelNextClick = viewModel.getNextClick();
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1800000000L) != 0) {

            // Each command becomes the click handler of its view through
            // ViewAdapter.onClickCommand. With a null model every command passed here is null.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.bluetoothIv, viewModelBleClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelWorkModeClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelFrontClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelRearClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView17, viewModelTireWarmTimeClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView19, viewModelDelayTimeClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView21, viewModelDischargeVoltageClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView23, viewModelBackClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView24, viewModelNextClick);
            // Hands the toolbar its view model before executeBindingsOn runs at the end of this
            // method.
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x1800000001L) != 0) {

            // The title text comes from titleModeStr. A null value reaches setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, viewModelTitleModeStrGet);
        }
        if ((dirtyFlags & 0x1900000000L) != 0) {

            // One flag drives two views, so the work mode row and workModeIv are always VISIBLE or
            // GONE together. GONE also gives up their layout space.
            this.mboundView4.setVisibility((viewModelShowWorkModeIvUiGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            this.workModeIv.setVisibility((viewModelShowWorkModeIvUiGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1800000002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelWorkModeStrGet);
        }
        if ((dirtyFlags & 0x1800000004L) != 0) {

            // Both mboundView5 and mboundView7 take their texts straight from their strings; no
            // step or mode logic applies.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelRealWorkModeStrGet);
        }
        if ((dirtyFlags & 0x1800000008L) != 0) {

            // Each tyre view gets its text and its colour in separate blocks, so a colour change
            // leaves the text untouched and the other way round.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTireStr1Get);
        }
        if ((dirtyFlags & 0x1800000010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTireStr2Get);
        }
        if ((dirtyFlags & 0x1800000020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTireStr3Get);
        }
        if ((dirtyFlags & 0x1800000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelTireStr4Get);
        }
        if ((dirtyFlags & 0x1801000000L) != 0) {

            // safeUnbox turns a null colour into 0 before setTireColor receives it.
            com.lorririx.library.binding.text.ViewAdapter.setTireColor(this.mboundView8, androidx.databinding.ViewDataBinding.safeUnbox(viewModelTireColor1Get));
        }
        if ((dirtyFlags & 0x1802000000L) != 0) {

            com.lorririx.library.binding.text.ViewAdapter.setTireColor(this.mboundView9, androidx.databinding.ViewDataBinding.safeUnbox(viewModelTireColor2Get));
        }
        if ((dirtyFlags & 0x1804000000L) != 0) {

            com.lorririx.library.binding.text.ViewAdapter.setTireColor(this.mboundView10, androidx.databinding.ViewDataBinding.safeUnbox(viewModelTireColor3Get));
        }
        if ((dirtyFlags & 0x1808000000L) != 0) {

            com.lorririx.library.binding.text.ViewAdapter.setTireColor(this.mboundView11, androidx.databinding.ViewDataBinding.safeUnbox(viewModelTireColor4Get));
        }
        if ((dirtyFlags & 0x1840000000L) != 0) {

            // contentLl shows or hides as one block on showTimeAndTempUi. This is independent of
            // the delay row's own flag below.
            this.contentLl.setVisibility((viewModelShowTimeAndTempUiGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1880000000L) != 0) {

            // A delay row inside a visible block can still be GONE when showTimeUi is false.
            this.mboundView19.setVisibility((viewModelShowTimeUiGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1800200000L) != 0) {

            // The cut-off text is written even while its row is GONE, so it is current when the
            // row appears.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelCutOffVoltageGet);
        }
        if ((dirtyFlags & 0x1800800000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelBackBtnStrGet);
        }
        // The back button's visibility changes only on bit 33, 35 or 36, separately from its
        // label.
        if ((dirtyFlags & 0x1a00000000L) != 0) {

            this.mboundView23.setVisibility((viewModelShowBckBtnUiGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1800400000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelNextBtnStrGet);
        }
        if ((dirtyFlags & 0x1830000780L) != 0) {

            // Picks the front text. workMode 4 always shows tempSetFrontStr3. Otherwise workStep 2
            // shows tempSetFrontStr1, workStep 4 shows tempSetFrontStr2, and any other step shows
            // tempSetFrontStr. Example: mode 1 with step 4 gives tempSetFrontStr2, while mode 4
            // with step 2 still gives tempSetFrontStr3. A null mode or step unboxes to 0 and falls
            // through to the plain field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, (androidx.databinding.ViewDataBinding.safeUnbox(viewModelWorkModeGet) == 4) ? (viewModelTempSetFrontStr3Get) : ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelWorkStepGet) == 2) ? (viewModelTempSetFrontStr1Get) : ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelWorkStepGet) == 4) ? (viewModelTempSetFrontStr2Get) : (viewModelTempSetFrontStrGet))));
        }
        if ((dirtyFlags & 0x1830007800L) != 0) {

            // The rear text follows the same rule with the rear strings. For example, mode 2 with
            // step 2 gives tempSetRearStr1, and mode 4 with any step gives tempSetRearStr3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, (androidx.databinding.ViewDataBinding.safeUnbox(viewModelWorkModeGet) == 4) ? (viewModelTempSetRearStr3Get) : ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelWorkStepGet) == 2) ? (viewModelTempSetRearStr1Get) : ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelWorkStepGet) == 4) ? (viewModelTempSetRearStr2Get) : (viewModelTempSetRearStrGet))));
        }
        if ((dirtyFlags & 0x1820038000L) != 0) {

            // Warm time ignores the mode: step 2 gives tireWarmTimeStr1, step 4 gives
            // tireWarmTimeStr2, and anything else gives tireWarmTimeStr. So mode 4 with step 2
            // still shows tireWarmTimeStr1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, (androidx.databinding.ViewDataBinding.safeUnbox(viewModelWorkStepGet) == 2) ? (viewModelTireWarmTimeStr1Get) : ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelWorkStepGet) == 4) ? (viewModelTireWarmTimeStr2Get) : (viewModelTireWarmTimeStrGet)));
        }
        if ((dirtyFlags & 0x18201c0000L) != 0) {

            // Delay uses the odd steps: step 3 gives delayTimeStr1, step 5 gives delayTimeStr2,
            // and steps such as 2 or 4, or a null step unboxed to 0, give delayTimeStr.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, (androidx.databinding.ViewDataBinding.safeUnbox(viewModelWorkStepGet) == 3) ? (viewModelDelayTimeStr1Get) : ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelWorkStepGet) == 5) ? (viewModelDelayTimeStr2Get) : (viewModelDelayTimeStrGet)));
        }
        if ((dirtyFlags & 0x1810000000L) != 0) {

            // The row is visible only when workMode unboxes to exactly 3. A null mode counts as 0
            // and hides it, as do 1, 2 and 4.
            this.mboundView21.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(viewModelWorkModeGet) == 3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs the toolbar's own pending bindings after this screen's views are set, including the
        // view model handed over above. It is called on every pass, whatever bits were set.
        executeBindingsOn(this.toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleModeStr
        flag 1 (0x2L): viewModel.workModeStr
        flag 2 (0x4L): viewModel.realWorkModeStr
        flag 3 (0x8L): viewModel.tireStr1
        flag 4 (0x10L): viewModel.tireStr2
        flag 5 (0x20L): viewModel.tireStr3
        flag 6 (0x40L): viewModel.tireStr4
        flag 7 (0x80L): viewModel.tempSetFrontStr
        flag 8 (0x100L): viewModel.tempSetFrontStr1
        flag 9 (0x200L): viewModel.tempSetFrontStr2
        flag 10 (0x400L): viewModel.tempSetFrontStr3
        flag 11 (0x800L): viewModel.tempSetRearStr
        flag 12 (0x1000L): viewModel.tempSetRearStr1
        flag 13 (0x2000L): viewModel.tempSetRearStr2
        flag 14 (0x4000L): viewModel.tempSetRearStr3
        flag 15 (0x8000L): viewModel.tireWarmTimeStr
        flag 16 (0x10000L): viewModel.tireWarmTimeStr1
        flag 17 (0x20000L): viewModel.tireWarmTimeStr2
        flag 18 (0x40000L): viewModel.delayTimeStr
        flag 19 (0x80000L): viewModel.delayTimeStr1
        flag 20 (0x100000L): viewModel.delayTimeStr2
        flag 21 (0x200000L): viewModel.cutOffVoltage
        flag 22 (0x400000L): viewModel.nextBtnStr
        flag 23 (0x800000L): viewModel.backBtnStr
        flag 24 (0x1000000L): viewModel.tireColor1
        flag 25 (0x2000000L): viewModel.tireColor2
        flag 26 (0x4000000L): viewModel.tireColor3
        flag 27 (0x8000000L): viewModel.tireColor4
        flag 28 (0x10000000L): viewModel.workMode
        flag 29 (0x20000000L): viewModel.workStep
        flag 30 (0x40000000L): viewModel.showTimeAndTempUi
        flag 31 (0x80000000L): viewModel.showTimeUi
        flag 32 (0x100000000L): viewModel.showWorkModeIvUi
        flag 33 (0x200000000L): viewModel.showBckBtnUi
        flag 34 (0x400000000L): toolbar
        flag 35 (0x800000000L): viewModel
        flag 36 (0x1000000000L): null
    flag mapping end*/
}
