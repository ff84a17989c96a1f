/*
 * Binds an EscSettingViewModel to an ESC settings screen: each observable string on the view model
 * becomes one TextView's text, observable booleans and ints choose which rows are VISIBLE or GONE,
 * and BindingCommand getters are attached to the clickable rows. The constructor resolves the view
 * tree into a 146-slot array and calls invalidateAll. After that, setViewModel or a change in any
 * of the 50 registered observables sets a bit in mDirtyFlags through onFieldChange.
 * executeBindings later snapshots and clears those bits, re-reads only the affected values and
 * writes only the affected views. The included toolbar binding is kept in step by passing
 * invalidation, lifecycle owner, pending checks and execution on to it.
 */
package com.dorbero.fesclink84.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dorbero.fesclink84.BR;
import com.dorbero.fesclink84.R;
import com.dorbero.fesclink84.model.esc_setting.EscSettingViewModel;
import com.dorbero.fesclink84.view.ToolbarViewModel;
import com.lorririx.library.binding.view.ViewAdapter;
import com.lorririx.library.command.BindingCommand;

/**
 * Concrete binding for the settings screen; the superclass holds the id-bearing rows and
 * mViewModel, and this class owns the dirty-bit bookkeeping that decides which of them are
 * refreshed on each pass.
 */
public class F84EscSettingActivityBindingImpl extends F84EscSettingActivityBinding{

    /**
     * Describes the one include in this layout; mapBindings uses it to create the toolbar binding
     * and place it in slot 102 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that carry an id but no binding expression to fixed slots 103
     * to 145 of the bindings array, so the constructor can pick them out by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 146 covers slots 0 to 145: 0 to 101 are views with binding expressions, 102 is the
        // include and 103 to 145 are the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(146);
        // The include sits inside the view in slot 1 (mboundView1); its layout is
        // f84_layout_toolbar1 and its binding object lands in slot 102, which the constructor
        // stores as mboundView11.
        sIncludes.setIncludes(1, 
            new String[] {"f84_layout_toolbar1"},
            new int[] {102},
            new int[] { R.layout.f84_layout_toolbar1});
        // Slot numbers here must agree with the indices the private constructor reads; for example
        // top_tab goes to 103 and is the only entry cast to BottomNavigationView, while every
        // other entry is cast to RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        // top_tab is the one non-RelativeLayout id view; slot 103 is passed to the superclass as a
        // BottomNavigationView.
        sViewsWithIds.put(R.id.top_tab, 103);
        // The throttle group of rows takes slots 104 to 114 in the order they are put here, which
        // is not the order the superclass constructor receives them.
        sViewsWithIds.put(R.id.throttleResponseRl, 104);
        sViewsWithIds.put(R.id.throttleCompressionRl, 105);
        sViewsWithIds.put(R.id.throttleDecayRl, 106);
        sViewsWithIds.put(R.id.deadbandRl, 107);
        sViewsWithIds.put(R.id.initialThrottleRl, 108);
        sViewsWithIds.put(R.id.powerLimitPercentRl, 109);
        sViewsWithIds.put(R.id.powerLimitRangeRl, 110);
        sViewsWithIds.put(R.id.maxForwardPowerRl, 111);
        sViewsWithIds.put(R.id.maxReversePowerRl, 112);
        sViewsWithIds.put(R.id.torqueSizeRl, 113);
        sViewsWithIds.put(R.id.throttleFrequencyRl, 114);
        // Brake rows take slots 115 to 124; as with every entry, only the slot number links the id
        // to a superclass argument.
        sViewsWithIds.put(R.id.brakeResponseRl, 115);
        sViewsWithIds.put(R.id.linearRateRl, 116);
        sViewsWithIds.put(R.id.initialBrakeForceRl, 117);
        sViewsWithIds.put(R.id.maxBrakeForceRl, 118);
        sViewsWithIds.put(R.id.forwardDragBrakeRl, 119);
        sViewsWithIds.put(R.id.forwardDragResponseRl, 120);
        sViewsWithIds.put(R.id.reverseDragBrakeRl, 121);
        sViewsWithIds.put(R.id.reverseDragResponseRl, 122);
        sViewsWithIds.put(R.id.brakeFrequencyRl, 123);
        sViewsWithIds.put(R.id.brakeAccelRl, 124);
        // Boost and turbo rows take slots 125 to 135.
        sViewsWithIds.put(R.id.boostTimingRl, 125);
        sViewsWithIds.put(R.id.boostTriggerTypeRl, 126);
        sViewsWithIds.put(R.id.boostThrottleThresholdRl, 127);
        sViewsWithIds.put(R.id.boostRpmThresholdRl, 128);
        sViewsWithIds.put(R.id.boostInitialAngleRl, 129);
        sViewsWithIds.put(R.id.boostAngleIncSpeedRl, 130);
        sViewsWithIds.put(R.id.boostAngleDecSpeedRl, 131);
        sViewsWithIds.put(R.id.turboTimingRl, 132);
        sViewsWithIds.put(R.id.turboDelayRl, 133);
        sViewsWithIds.put(R.id.turboAngleIncSpeedRl, 134);
        sViewsWithIds.put(R.id.turboAngleDecSpeedRl, 135);
        // Remaining mode, motor and protection rows take slots 136 to 145, the last index that
        // fits the 146-slot array.
        sViewsWithIds.put(R.id.raceModeRl, 136);
        sViewsWithIds.put(R.id.motorDirectionRl, 137);
        sViewsWithIds.put(R.id.motorPolePairsRl, 138);
        sViewsWithIds.put(R.id.runModeRl, 139);
        sViewsWithIds.put(R.id.reverseDelayStepsRl, 140);
        sViewsWithIds.put(R.id.reverseModeRl, 141);
        sViewsWithIds.put(R.id.lowVoltageProtectionRl, 142);
        sViewsWithIds.put(R.id.temperatureProtectionRl, 143);
        sViewsWithIds.put(R.id.motorTempProtectionRl, 144);
        sViewsWithIds.put(R.id.becVoltageRl, 145);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 container that hosts the included toolbar; it has no value bound to it and only has
     * its tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows deadbandStr; written when bit 0x4 (slot 2), the view-model bit or the full-invalidate
     * bit is dirty.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Reset button: gets the getReset command and is VISIBLE only while isHistoryPage is false,
     * tracked through slot 28.
     */
    @NonNull
    private final android.widget.TextView mboundView100;
    /**
     * History save button: gets the getSaveHistory command and is VISIBLE only while isHistoryPage
     * is true, the opposite of mboundView100 from the same slot 28 value.
     */
    @NonNull
    private final android.widget.TextView mboundView101;
    /**
     * Binding of the included toolbar, taken from slot 102 rather than slot 11; it receives
     * viewModel.toolbarViewModel and every invalidate, lifecycle and execute call made on this
     * binding.
     */
    @NonNull
    private final com.dorbero.fesclink84.databinding.F84LayoutToolbar1Binding mboundView11;
    /**
     * Slot 11 row, not the toolbar include despite the similar name; it carries the
     * getInitialThrottleL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView111;
    /**
     * Shows initialThrottleStr, refreshed on bit 0x80000000000 (slot 43) or bits 50 and 51.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Row carrying the getPowerLimitPercentL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Shows powerLimitPercentStr, refreshed on bit 0x80 (slot 7).
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Row carrying the getPowerLimitRangeL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * Shows powerLimitRangeStr, refreshed on bit 0x1000000 (slot 24).
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Row carrying the getMaxForwardPowerL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * Shows maxForwardPowerStr, refreshed on bit 0x400 (slot 10).
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Row carrying the getMaxReversePowerL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Section shown only when modeIndex is 0; it is one of five sections driven by slot 49, and at
     * most one of them is VISIBLE at a time.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shows maxReversePowerStr, refreshed on bit 0x10000000000 (slot 40).
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Torque row container, VISIBLE only when supportMotorTorque (slot 23) is true; with no view
     * model it reads false and is GONE.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView21;
    /**
     * Row carrying the getTorqueSizeL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    /**
     * Shows torqueSizeStr, refreshed on bit 0x400000 (slot 22).
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Row carrying the getThrottleFrequencyL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    /**
     * Shows throttleFrequencyStr, refreshed on bit 0x200000000 (slot 33).
     */
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * Throttle curve container, VISIBLE only when showThrottleCurve (slot 5) is true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView26;
    /**
     * Row carrying the getThrottleCurveL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    /**
     * Section shown only when modeIndex is 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    /**
     * Row carrying the getBrakeResponseL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    /**
     * Row carrying the getThrottleResponseL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shows brakeResponseStr, refreshed on bit 0x100000000000 (slot 44).
     */
    @NonNull
    private final android.widget.TextView mboundView30;
    /**
     * Row carrying the getLinearRateL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    /**
     * Shows linearRateStr, refreshed on bit 0x2000000000 (slot 37).
     */
    @NonNull
    private final android.widget.TextView mboundView32;
    /**
     * Row carrying the getInitialBrakeForceL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView33;
    /**
     * Shows initialBrakeForceStr, refreshed on bit 0x200000 (slot 21).
     */
    @NonNull
    private final android.widget.TextView mboundView34;
    /**
     * Row carrying the getMaxBrakeForceL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView35;
    /**
     * Shows maxBrakeForceStr, refreshed on bit 0x400000000 (slot 34).
     */
    @NonNull
    private final android.widget.TextView mboundView36;
    /**
     * Row carrying the getForwardDragBrakeL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView37;
    /**
     * Shows forwardDragBrakeStr, refreshed on bit 0x20000 (slot 17).
     */
    @NonNull
    private final android.widget.TextView mboundView38;
    /**
     * Row carrying the getForwardDragResponseL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView39;
    /**
     * Shows throttleResponseStr, refreshed on bit 0x8 (slot 3).
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows forwardDragResponseStr, refreshed on bit 0x1000000000 (slot 36).
     */
    @NonNull
    private final android.widget.TextView mboundView40;
    /**
     * Row carrying the getReverseDragBrakeL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView41;
    /**
     * Shows reverseDragBrakeStr, refreshed on bit 0x80000000 (slot 31).
     */
    @NonNull
    private final android.widget.TextView mboundView42;
    /**
     * Row carrying the getReverseDragResponseL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView43;
    /**
     * Shows reverseDragResponseStr, refreshed on bit 0x8000000000 (slot 39).
     */
    @NonNull
    private final android.widget.TextView mboundView44;
    /**
     * Row carrying the getBrakeFrequencyL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView45;
    /**
     * Shows brakeFrequencyStr, refreshed on bit 0x20000000000 (slot 41).
     */
    @NonNull
    private final android.widget.TextView mboundView46;
    /**
     * Soft-brake container, VISIBLE only when supportBrakeSoft (slot 11) is true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView47;
    /**
     * Row carrying the getBrakeAccelL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView48;
    /**
     * Shows brakeAccelStr, refreshed on bit 0x800000000 (slot 35).
     */
    @NonNull
    private final android.widget.TextView mboundView49;
    /**
     * Row carrying the getThrottleCompressionL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Row carrying the getBrakeCurveL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView50;
    /**
     * Section shown only when modeIndex is 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView51;
    /**
     * Row carrying the getBoostTimingL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView52;
    /**
     * Shows boostTimingStr, refreshed on bit 0x4000000 (slot 26).
     */
    @NonNull
    private final android.widget.TextView mboundView53;
    /**
     * Row carrying the getBoostTriggerTypeL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView54;
    /**
     * Shows boostTriggerTypeStr, refreshed on bit 0x400000000000 (slot 46); this text and the
     * numeric boostTriggerType in slot 1 are observed separately.
     */
    @NonNull
    private final android.widget.TextView mboundView55;
    /**
     * Container VISIBLE only when boostTriggerType equals 0; it pairs with mboundView59, so for
     * values other than 0 and 1 both are GONE.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView56;
    /**
     * Row carrying the getBoostThrottleThresholdL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView57;
    /**
     * Shows boostThrottleThresholdStr, refreshed on bit 0x200000000000 (slot 45).
     */
    @NonNull
    private final android.widget.TextView mboundView58;
    /**
     * Container VISIBLE only when boostTriggerType equals 1.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView59;
    /**
     * Shows throttleCompressionStr, refreshed on bit 0x8000 (slot 15).
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Row carrying the getBoostRpmThresholdL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView60;
    /**
     * Shows boostRpmThresholdStr, refreshed on bit 0x10000 (slot 16).
     */
    @NonNull
    private final android.widget.TextView mboundView61;
    /**
     * Row carrying the getBoostInitialAngleL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView62;
    /**
     * Shows boostInitialAngleStr, refreshed on bit 0x1000 (slot 12).
     */
    @NonNull
    private final android.widget.TextView mboundView63;
    /**
     * Row carrying the getBoostAngleIncSpeedL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView64;
    /**
     * Shows boostAngleIncSpeedStr, refreshed on bit 0x200 (slot 9).
     */
    @NonNull
    private final android.widget.TextView mboundView65;
    /**
     * Row carrying the getBoostAngleDecSpeedL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView66;
    /**
     * Shows boostAngleDecSpeedStr, refreshed on bit 0x100000000 (slot 32).
     */
    @NonNull
    private final android.widget.TextView mboundView67;
    /**
     * Section shown only when modeIndex is 3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView68;
    /**
     * Row carrying the getTurboTimingL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView69;
    /**
     * Row carrying the getThrottleDecayL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Shows turboTimingStr, refreshed on bit 0x100 (slot 8).
     */
    @NonNull
    private final android.widget.TextView mboundView70;
    /**
     * Row carrying the getTurboDelayL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView71;
    /**
     * Shows turboDelayStr, refreshed on bit 0x2000 (slot 13).
     */
    @NonNull
    private final android.widget.TextView mboundView72;
    /**
     * Row carrying the getTurboAngleIncSpeedL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView73;
    /**
     * Shows turboAngleIncSpeedStr, refreshed on bit 0x40 (slot 6).
     */
    @NonNull
    private final android.widget.TextView mboundView74;
    /**
     * Row carrying the getTurboAngleDecSpeedL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView75;
    /**
     * Shows turboAngleDecSpeedStr, refreshed on bit 0x40000000000 (slot 42).
     */
    @NonNull
    private final android.widget.TextView mboundView76;
    /**
     * Row carrying the getRaceModeL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView77;
    /**
     * Shows raceModeStr, refreshed on bit 0x4000000000 (slot 38).
     */
    @NonNull
    private final android.widget.TextView mboundView78;
    /**
     * Section shown only when modeIndex is 4.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView79;
    /**
     * Shows throttleDecayStr, refreshed on bit 0x100000 (slot 20).
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Row carrying the getMotorDirectionL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView80;
    /**
     * Shows motorDirectionStr, refreshed on bit 0x40000000 (slot 30).
     */
    @NonNull
    private final android.widget.TextView mboundView81;
    /**
     * Row carrying the getMotorPolePairsL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView82;
    /**
     * Shows motorPolePairsStr, refreshed on bit 0x1000000000000 (slot 48), whose mask starts with
     * d rather than c because that bit sits in the same hex digit as bits 50 and 51.
     */
    @NonNull
    private final android.widget.TextView mboundView83;
    /**
     * Row carrying the getRunModeL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView84;
    /**
     * Shows runModeStr, refreshed on bit 0x1 (slot 0).
     */
    @NonNull
    private final android.widget.TextView mboundView85;
    /**
     * Row carrying the getReverseDelayStepsL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView86;
    /**
     * Shows reverseDelayStepsStr, refreshed on bit 0x10 (slot 4).
     */
    @NonNull
    private final android.widget.TextView mboundView87;
    /**
     * Row carrying the getReverseModeL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView88;
    /**
     * Shows reverseModeStr, refreshed on bit 0x2000000 (slot 25).
     */
    @NonNull
    private final android.widget.TextView mboundView89;
    /**
     * Row carrying the getDeadbandL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Row carrying the getLowVoltageProtectionL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView90;
    /**
     * Shows lowVoltageProtectionStr, refreshed on bit 0x800000000000 (slot 47).
     */
    @NonNull
    private final android.widget.TextView mboundView91;
    /**
     * Row carrying the getTemperatureProtectionL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView92;
    /**
     * Shows temperatureProtectionStr, refreshed on bit 0x40000 (slot 18).
     */
    @NonNull
    private final android.widget.TextView mboundView93;
    /**
     * Motor temperature container, VISIBLE only when supportMotorTemp (slot 27) is true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView94;
    /**
     * Row carrying the getMotorTempProtectionL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView95;
    /**
     * Shows motorTempProtectionStr, refreshed on bit 0x80000 (slot 19).
     */
    @NonNull
    private final android.widget.TextView mboundView96;
    /**
     * Row carrying the getBecVoltageL command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView97;
    /**
     * Shows becVoltageStr, refreshed on bit 0x4000 (slot 14).
     */
    @NonNull
    private final android.widget.TextView mboundView98;
    /**
     * Save button: gets the getSave command and is VISIBLE only while isHistoryPage is false, read
     * through slot 29 rather than slot 28.
     */
    @NonNull
    private final android.widget.TextView mboundView99;

    /**
     * Public entry point: mapBindings walks the inflated tree under root and returns a 146-entry
     * array, using the include and id tables above to decide which view goes in which slot.
     */
    public F84EscSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 146 must equal the IncludedLayouts size and exceed the highest slot used, 145,
        // or the casts in the private constructor index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 146, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the resolved array and hands views to the superclass and to this class's fields; it
     * must finish with invalidateAll so the first executeBindings pass writes every view.
     */
    private F84EscSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 50 is the number of observable slots, which must match onFieldChange cases 0 to 49 and
        // the updateRegistration ids in executeBindings; the arguments after it are positional,
        // and since most share one type a swapped index would still compile but hand the wrong row
        // to a superclass field.
        super(bindingComponent, root, 50
            , (android.widget.RelativeLayout) bindings[145]
            , (android.widget.RelativeLayout) bindings[131]
            , (android.widget.RelativeLayout) bindings[130]
            , (android.widget.RelativeLayout) bindings[129]
            , (android.widget.RelativeLayout) bindings[128]
            , (android.widget.RelativeLayout) bindings[127]
            , (android.widget.RelativeLayout) bindings[125]
            , (android.widget.RelativeLayout) bindings[126]
            , (android.widget.RelativeLayout) bindings[124]
            , (android.widget.RelativeLayout) bindings[123]
            , (android.widget.RelativeLayout) bindings[115]
            , (android.widget.RelativeLayout) bindings[107]
            , (android.widget.RelativeLayout) bindings[119]
            , (android.widget.RelativeLayout) bindings[120]
            , (android.widget.RelativeLayout) bindings[117]
            , (android.widget.RelativeLayout) bindings[108]
            , (android.widget.RelativeLayout) bindings[116]
            , (android.widget.RelativeLayout) bindings[142]
            , (android.widget.RelativeLayout) bindings[118]
            , (android.widget.RelativeLayout) bindings[111]
            , (android.widget.RelativeLayout) bindings[112]
            , (android.widget.RelativeLayout) bindings[137]
            , (android.widget.RelativeLayout) bindings[138]
            , (android.widget.RelativeLayout) bindings[144]
            , (android.widget.RelativeLayout) bindings[109]
            , (android.widget.RelativeLayout) bindings[110]
            , (android.widget.RelativeLayout) bindings[136]
            , (android.widget.RelativeLayout) bindings[140]
            , (android.widget.RelativeLayout) bindings[121]
            , (android.widget.RelativeLayout) bindings[122]
            , (android.widget.RelativeLayout) bindings[141]
            , (android.widget.RelativeLayout) bindings[139]
            , (android.widget.RelativeLayout) bindings[143]
            , (android.widget.RelativeLayout) bindings[105]
            , (android.widget.RelativeLayout) bindings[106]
            , (android.widget.RelativeLayout) bindings[114]
            , (android.widget.RelativeLayout) bindings[104]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[103]
            , (android.widget.RelativeLayout) bindings[113]
            , (android.widget.RelativeLayout) bindings[135]
            , (android.widget.RelativeLayout) bindings[134]
            , (android.widget.RelativeLayout) bindings[133]
            , (android.widget.RelativeLayout) bindings[132]
            );
        // Slot 0 is the layout root; like every bound view below, its tag is cleared once
        // mapBindings has used it to find the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView100 = (android.widget.TextView) bindings[100];
        this.mboundView100.setTag(null);
        this.mboundView101 = (android.widget.TextView) bindings[101];
        this.mboundView101.setTag(null);
        // The include binding comes from slot 102, and setContainedBinding links it to this
        // binding as its parent rather than treating it as a view, so it is not given a setTag
        // call.
        this.mboundView11 = (com.dorbero.fesclink84.databinding.F84LayoutToolbar1Binding) bindings[102];
        setContainedBinding(this.mboundView11);
        // Slot 11 is a plain row; the include object stored in mboundView11 came from slot 102.
        this.mboundView111 = (android.widget.LinearLayout) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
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
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.RelativeLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.LinearLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.LinearLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.LinearLayout) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.LinearLayout) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.LinearLayout) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.RelativeLayout) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.LinearLayout) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.widget.TextView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (android.widget.LinearLayout) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (android.widget.LinearLayout) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (android.widget.LinearLayout) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (android.widget.TextView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (android.widget.LinearLayout) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (android.widget.TextView) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView56 = (android.widget.RelativeLayout) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView57 = (android.widget.LinearLayout) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView58 = (android.widget.TextView) bindings[58];
        this.mboundView58.setTag(null);
        this.mboundView59 = (android.widget.RelativeLayout) bindings[59];
        this.mboundView59.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView60 = (android.widget.LinearLayout) bindings[60];
        this.mboundView60.setTag(null);
        this.mboundView61 = (android.widget.TextView) bindings[61];
        this.mboundView61.setTag(null);
        this.mboundView62 = (android.widget.LinearLayout) bindings[62];
        this.mboundView62.setTag(null);
        this.mboundView63 = (android.widget.TextView) bindings[63];
        this.mboundView63.setTag(null);
        this.mboundView64 = (android.widget.LinearLayout) bindings[64];
        this.mboundView64.setTag(null);
        this.mboundView65 = (android.widget.TextView) bindings[65];
        this.mboundView65.setTag(null);
        this.mboundView66 = (android.widget.LinearLayout) bindings[66];
        this.mboundView66.setTag(null);
        this.mboundView67 = (android.widget.TextView) bindings[67];
        this.mboundView67.setTag(null);
        this.mboundView68 = (android.widget.LinearLayout) bindings[68];
        this.mboundView68.setTag(null);
        this.mboundView69 = (android.widget.LinearLayout) bindings[69];
        this.mboundView69.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView70 = (android.widget.TextView) bindings[70];
        this.mboundView70.setTag(null);
        this.mboundView71 = (android.widget.LinearLayout) bindings[71];
        this.mboundView71.setTag(null);
        this.mboundView72 = (android.widget.TextView) bindings[72];
        this.mboundView72.setTag(null);
        this.mboundView73 = (android.widget.LinearLayout) bindings[73];
        this.mboundView73.setTag(null);
        this.mboundView74 = (android.widget.TextView) bindings[74];
        this.mboundView74.setTag(null);
        this.mboundView75 = (android.widget.LinearLayout) bindings[75];
        this.mboundView75.setTag(null);
        this.mboundView76 = (android.widget.TextView) bindings[76];
        this.mboundView76.setTag(null);
        this.mboundView77 = (android.widget.LinearLayout) bindings[77];
        this.mboundView77.setTag(null);
        this.mboundView78 = (android.widget.TextView) bindings[78];
        this.mboundView78.setTag(null);
        this.mboundView79 = (android.widget.LinearLayout) bindings[79];
        this.mboundView79.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView80 = (android.widget.LinearLayout) bindings[80];
        this.mboundView80.setTag(null);
        this.mboundView81 = (android.widget.TextView) bindings[81];
        this.mboundView81.setTag(null);
        this.mboundView82 = (android.widget.LinearLayout) bindings[82];
        this.mboundView82.setTag(null);
        this.mboundView83 = (android.widget.TextView) bindings[83];
        this.mboundView83.setTag(null);
        this.mboundView84 = (android.widget.LinearLayout) bindings[84];
        this.mboundView84.setTag(null);
        this.mboundView85 = (android.widget.TextView) bindings[85];
        this.mboundView85.setTag(null);
        this.mboundView86 = (android.widget.LinearLayout) bindings[86];
        this.mboundView86.setTag(null);
        this.mboundView87 = (android.widget.TextView) bindings[87];
        this.mboundView87.setTag(null);
        this.mboundView88 = (android.widget.LinearLayout) bindings[88];
        this.mboundView88.setTag(null);
        this.mboundView89 = (android.widget.TextView) bindings[89];
        this.mboundView89.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView90 = (android.widget.LinearLayout) bindings[90];
        this.mboundView90.setTag(null);
        this.mboundView91 = (android.widget.TextView) bindings[91];
        this.mboundView91.setTag(null);
        this.mboundView92 = (android.widget.LinearLayout) bindings[92];
        this.mboundView92.setTag(null);
        this.mboundView93 = (android.widget.TextView) bindings[93];
        this.mboundView93.setTag(null);
        this.mboundView94 = (android.widget.RelativeLayout) bindings[94];
        this.mboundView94.setTag(null);
        this.mboundView95 = (android.widget.LinearLayout) bindings[95];
        this.mboundView95.setTag(null);
        this.mboundView96 = (android.widget.TextView) bindings[96];
        this.mboundView96.setTag(null);
        this.mboundView97 = (android.widget.LinearLayout) bindings[97];
        this.mboundView97.setTag(null);
        this.mboundView98 = (android.widget.TextView) bindings[98];
        this.mboundView98.setTag(null);
        this.mboundView99 = (android.widget.TextView) bindings[99];
        this.mboundView99.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, so the first pass writes every text,
        // visibility and command even before a view model is set; with none set, text becomes null
        // and the boolean-driven rows start GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0 to 49 of mDirtyFlags belong to observable slots 0 to 49 (bit n is 1L <<
                // n), bit 50 (0x4000000000000) marks a new view model and bit 51 (0x8000000000000)
                // marks a full invalidation. Setting only bit 51 is enough because every read and
                // write mask in executeBindings includes 0xc000000000000.
                mDirtyFlags = 0x8000000000000L;
                // Also overwrites the all-ones starting value of the second word, so
                // hasPendingBindings stops reporting it once bindings have run.
                mDirtyFlags_1 = 0x0L;
        }
        // The include keeps its own dirty bits, so it has to be invalidated separately; its work
        // runs when executeBindings reaches executeBindingsOn.
        mboundView11.invalidateAll();
        // Schedules a later executeBindings pass instead of binding right away, so several
        // invalidations in a row cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the object is not an EscSettingViewModel,
            // while null passes through and is bound as no view model.
            setViewModel((com.dorbero.fesclink84.model.esc_setting.EscSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.fesclink84.model.esc_setting.EscSettingViewModel ViewModel) {
        // Stored before the dirty bit is set, so a pass triggered by the bit sees the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 50; combined with every c-prefixed mask it reruns all read blocks, including the
            // one for commands and the toolbar view model, which no observable bit can trigger.
            mDirtyFlags |= 0x4000000000000L;
        }
        // Tells listeners on this binding that its viewModel property changed; it is separate from
        // scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRunModeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBoostTriggerType((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDeadbandStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelThrottleResponseStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelReverseDelayStepsStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowThrottleCurve((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelTurboAngleIncSpeedStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPowerLimitPercentStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTurboTimingStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelBoostAngleIncSpeedStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelMaxForwardPowerStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelSupportBrakeSoft((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelBoostInitialAngleStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelTurboDelayStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelBecVoltageStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelThrottleCompressionStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelBoostRpmThresholdStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelForwardDragBrakeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelTemperatureProtectionStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelMotorTempProtectionStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelThrottleDecayStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelInitialBrakeForceStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelTorqueSizeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelSupportMotorTorque((androidx.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeViewModelPowerLimitRangeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelReverseModeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelBoostTimingStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelSupportMotorTemp((androidx.databinding.ObservableBoolean) object, fieldId);
            // Slots 28 and 29 both register the value of viewModel.isHistoryPage(), one feeding
            // the reset and history-save buttons and the other the save button, so a change to
            // that object sets both bits 28 and 29.
            case 28 :
                return onChangeViewModelIsHistoryPage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 29 :
                return onChangeViewModelIsHistoryPage1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 30 :
                return onChangeViewModelMotorDirectionStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeViewModelReverseDragBrakeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeViewModelBoostAngleDecSpeedStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeViewModelThrottleFrequencyStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 34 :
                return onChangeViewModelMaxBrakeForceStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 35 :
                return onChangeViewModelBrakeAccelStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 36 :
                return onChangeViewModelForwardDragResponseStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 37 :
                return onChangeViewModelLinearRateStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 38 :
                return onChangeViewModelRaceModeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 39 :
                return onChangeViewModelReverseDragResponseStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 40 :
                return onChangeViewModelMaxReversePowerStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 41 :
                return onChangeViewModelBrakeFrequencyStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 42 :
                return onChangeViewModelTurboAngleDecSpeedStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 43 :
                return onChangeViewModelInitialThrottleStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 44 :
                return onChangeViewModelBrakeResponseStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 45 :
                return onChangeViewModelBoostThrottleThresholdStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 46 :
                return onChangeViewModelBoostTriggerTypeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 47 :
                return onChangeViewModelLowVoltageProtectionStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 48 :
                return onChangeViewModelMotorPolePairsStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 49 :
                return onChangeViewModelModeIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0: only a whole-value change (BR._all, which ObservableField sends on set) marks bit
     * 0x1 so runModeStr is re-read and mboundView85's text is set; any other property id returns
     * false and nothing is rebound.
     */
    private boolean onChangeViewModelRunModeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelRunModeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: marks bit 0x2 on a whole-value change of boostTriggerType, re-deciding which of
     * mboundView56 and mboundView59 is VISIBLE.
     */
    private boolean onChangeViewModelBoostTriggerType(androidx.databinding.ObservableInt ViewModelBoostTriggerType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: marks bit 0x4 so deadbandStr is re-read into mboundView10.
     */
    private boolean onChangeViewModelDeadbandStr(androidx.databinding.ObservableField<java.lang.String> ViewModelDeadbandStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: marks bit 0x8 so throttleResponseStr is re-read into mboundView4.
     */
    private boolean onChangeViewModelThrottleResponseStr(androidx.databinding.ObservableField<java.lang.String> ViewModelThrottleResponseStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: marks bit 0x10 so reverseDelayStepsStr is re-read into mboundView87.
     */
    private boolean onChangeViewModelReverseDelayStepsStr(androidx.databinding.ObservableField<java.lang.String> ViewModelReverseDelayStepsStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: marks bit 0x20 so showThrottleCurve recomputes mboundView26's visibility.
     */
    private boolean onChangeViewModelShowThrottleCurve(androidx.databinding.ObservableBoolean ViewModelShowThrottleCurve, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: marks bit 0x40 so turboAngleIncSpeedStr is re-read into mboundView74.
     */
    private boolean onChangeViewModelTurboAngleIncSpeedStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTurboAngleIncSpeedStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7: marks bit 0x80 so powerLimitPercentStr is re-read into mboundView14.
     */
    private boolean onChangeViewModelPowerLimitPercentStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPowerLimitPercentStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8: marks bit 0x100 so turboTimingStr is re-read into mboundView70.
     */
    private boolean onChangeViewModelTurboTimingStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTurboTimingStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9: marks bit 0x200 so boostAngleIncSpeedStr is re-read into mboundView65.
     */
    private boolean onChangeViewModelBoostAngleIncSpeedStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBoostAngleIncSpeedStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10: marks bit 0x400 so maxForwardPowerStr is re-read into mboundView18.
     */
    private boolean onChangeViewModelMaxForwardPowerStr(androidx.databinding.ObservableField<java.lang.String> ViewModelMaxForwardPowerStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11: marks bit 0x800 so supportBrakeSoft recomputes mboundView47's visibility.
     */
    private boolean onChangeViewModelSupportBrakeSoft(androidx.databinding.ObservableBoolean ViewModelSupportBrakeSoft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12: marks bit 0x1000 so boostInitialAngleStr is re-read into mboundView63.
     */
    private boolean onChangeViewModelBoostInitialAngleStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBoostInitialAngleStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13: marks bit 0x2000 so turboDelayStr is re-read into mboundView72.
     */
    private boolean onChangeViewModelTurboDelayStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTurboDelayStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14: marks bit 0x4000 so becVoltageStr is re-read into mboundView98.
     */
    private boolean onChangeViewModelBecVoltageStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBecVoltageStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15: marks bit 0x8000 so throttleCompressionStr is re-read into mboundView6.
     */
    private boolean onChangeViewModelThrottleCompressionStr(androidx.databinding.ObservableField<java.lang.String> ViewModelThrottleCompressionStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16: marks bit 0x10000 so boostRpmThresholdStr is re-read into mboundView61.
     */
    private boolean onChangeViewModelBoostRpmThresholdStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBoostRpmThresholdStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17: marks bit 0x20000 so forwardDragBrakeStr is re-read into mboundView38.
     */
    private boolean onChangeViewModelForwardDragBrakeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelForwardDragBrakeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18: marks bit 0x40000 so temperatureProtectionStr is re-read into mboundView93.
     */
    private boolean onChangeViewModelTemperatureProtectionStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTemperatureProtectionStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19: marks bit 0x80000 so motorTempProtectionStr is re-read into mboundView96.
     */
    private boolean onChangeViewModelMotorTempProtectionStr(androidx.databinding.ObservableField<java.lang.String> ViewModelMotorTempProtectionStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20: marks bit 0x100000 so throttleDecayStr is re-read into mboundView8.
     */
    private boolean onChangeViewModelThrottleDecayStr(androidx.databinding.ObservableField<java.lang.String> ViewModelThrottleDecayStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21: marks bit 0x200000 so initialBrakeForceStr is re-read into mboundView34.
     */
    private boolean onChangeViewModelInitialBrakeForceStr(androidx.databinding.ObservableField<java.lang.String> ViewModelInitialBrakeForceStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22: marks bit 0x400000 so torqueSizeStr is re-read into mboundView23.
     */
    private boolean onChangeViewModelTorqueSizeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTorqueSizeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23: marks bit 0x800000 so supportMotorTorque recomputes mboundView21's visibility.
     */
    private boolean onChangeViewModelSupportMotorTorque(androidx.databinding.ObservableBoolean ViewModelSupportMotorTorque, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24: marks bit 0x1000000 so powerLimitRangeStr is re-read into mboundView16.
     */
    private boolean onChangeViewModelPowerLimitRangeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPowerLimitRangeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25: marks bit 0x2000000 so reverseModeStr is re-read into mboundView89.
     */
    private boolean onChangeViewModelReverseModeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelReverseModeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26: marks bit 0x4000000 so boostTimingStr is re-read into mboundView53.
     */
    private boolean onChangeViewModelBoostTimingStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBoostTimingStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27: marks bit 0x8000000 so supportMotorTemp recomputes mboundView94's visibility.
     */
    private boolean onChangeViewModelSupportMotorTemp(androidx.databinding.ObservableBoolean ViewModelSupportMotorTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28: marks bit 0x10000000, which recomputes the opposite visibilities of mboundView100
     * and mboundView101.
     */
    private boolean onChangeViewModelIsHistoryPage(androidx.databinding.ObservableBoolean ViewModelIsHistoryPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29: marks bit 0x20000000, which recomputes only mboundView99's visibility, using the
     * same rule as mboundView100 (GONE on a history page).
     */
    private boolean onChangeViewModelIsHistoryPage1(androidx.databinding.ObservableBoolean ViewModelIsHistoryPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30: marks bit 0x40000000 so motorDirectionStr is re-read into mboundView81.
     */
    private boolean onChangeViewModelMotorDirectionStr(androidx.databinding.ObservableField<java.lang.String> ViewModelMotorDirectionStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31: marks bit 0x80000000 so reverseDragBrakeStr is re-read into mboundView42.
     */
    private boolean onChangeViewModelReverseDragBrakeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelReverseDragBrakeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32: marks bit 0x100000000 so boostAngleDecSpeedStr is re-read into mboundView67.
     */
    private boolean onChangeViewModelBoostAngleDecSpeedStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBoostAngleDecSpeedStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 33: marks bit 0x200000000 so throttleFrequencyStr is re-read into mboundView25.
     */
    private boolean onChangeViewModelThrottleFrequencyStr(androidx.databinding.ObservableField<java.lang.String> ViewModelThrottleFrequencyStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 34: marks bit 0x400000000 so maxBrakeForceStr is re-read into mboundView36.
     */
    private boolean onChangeViewModelMaxBrakeForceStr(androidx.databinding.ObservableField<java.lang.String> ViewModelMaxBrakeForceStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 35: marks bit 0x800000000 so brakeAccelStr is re-read into mboundView49.
     */
    private boolean onChangeViewModelBrakeAccelStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBrakeAccelStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 36: marks bit 0x1000000000 so forwardDragResponseStr is re-read into mboundView40.
     */
    private boolean onChangeViewModelForwardDragResponseStr(androidx.databinding.ObservableField<java.lang.String> ViewModelForwardDragResponseStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 37: marks bit 0x2000000000 so linearRateStr is re-read into mboundView32.
     */
    private boolean onChangeViewModelLinearRateStr(androidx.databinding.ObservableField<java.lang.String> ViewModelLinearRateStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 38: marks bit 0x4000000000 so raceModeStr is re-read into mboundView78.
     */
    private boolean onChangeViewModelRaceModeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelRaceModeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 39: marks bit 0x8000000000 so reverseDragResponseStr is re-read into mboundView44.
     */
    private boolean onChangeViewModelReverseDragResponseStr(androidx.databinding.ObservableField<java.lang.String> ViewModelReverseDragResponseStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 40: marks bit 0x10000000000 so maxReversePowerStr is re-read into mboundView20.
     */
    private boolean onChangeViewModelMaxReversePowerStr(androidx.databinding.ObservableField<java.lang.String> ViewModelMaxReversePowerStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 41: marks bit 0x20000000000 so brakeFrequencyStr is re-read into mboundView46.
     */
    private boolean onChangeViewModelBrakeFrequencyStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBrakeFrequencyStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 42: marks bit 0x40000000000 so turboAngleDecSpeedStr is re-read into mboundView76.
     */
    private boolean onChangeViewModelTurboAngleDecSpeedStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTurboAngleDecSpeedStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 43: marks bit 0x80000000000 so initialThrottleStr is re-read into mboundView12.
     */
    private boolean onChangeViewModelInitialThrottleStr(androidx.databinding.ObservableField<java.lang.String> ViewModelInitialThrottleStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 44: marks bit 0x100000000000 so brakeResponseStr is re-read into mboundView30.
     */
    private boolean onChangeViewModelBrakeResponseStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBrakeResponseStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 45: marks bit 0x200000000000 so boostThrottleThresholdStr is re-read into mboundView58.
     */
    private boolean onChangeViewModelBoostThrottleThresholdStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBoostThrottleThresholdStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 46: marks bit 0x400000000000 so boostTriggerTypeStr is re-read into mboundView55.
     */
    private boolean onChangeViewModelBoostTriggerTypeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBoostTriggerTypeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 47: marks bit 0x800000000000 so lowVoltageProtectionStr is re-read into mboundView91.
     */
    private boolean onChangeViewModelLowVoltageProtectionStr(androidx.databinding.ObservableField<java.lang.String> ViewModelLowVoltageProtectionStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 48: marks bit 0x1000000000000 so motorPolePairsStr is re-read into mboundView83.
     */
    private boolean onChangeViewModelMotorPolePairsStr(androidx.databinding.ObservableField<java.lang.String> ViewModelMotorPolePairsStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 49, the highest: marks bit 0x2000000000000 so modeIndex re-decides which of the five
     * mode sections is VISIBLE.
     */
    private boolean onChangeViewModelModeIndex(androidx.databinding.ObservableInt ViewModelModeIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being written sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Read once so that one pass uses a single view model even if setViewModel runs on another
        // thread midway; it may be null.
        EscSettingViewModel viewModel = mViewModel;
        // Commands and the toolbar view model stay null unless the view model is present and bit
        // 50 or 51 is dirty; null commands are then handed to ViewAdapter.onClickCommand as they
        // are.
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand<Void> viewModelGetTemperatureProtectionL = null;
        BindingCommand<Void> viewModelGetTurboTimingL = null;
        BindingCommand<Void> viewModelGetBrakeCurveL = null;
        BindingCommand<Void> viewModelGetReset = null;
        BindingCommand<Void> viewModelGetBoostRpmThresholdL = null;
        BindingCommand<Void> viewModelGetBoostThrottleThresholdL = null;
        BindingCommand<Void> viewModelGetSaveHistory = null;
        BindingCommand<Void> viewModelGetBrakeResponseL = null;
        BindingCommand<Void> viewModelGetMotorDirectionL = null;
        BindingCommand<Void> viewModelGetMaxForwardPowerL = null;
        BindingCommand<Void> viewModelGetThrottleFrequencyL = null;
        BindingCommand<Void> viewModelGetPowerLimitRangeL = null;
        BindingCommand<Void> viewModelGetBoostAngleDecSpeedL = null;
        BindingCommand<Void> viewModelGetInitialBrakeForceL = null;
        BindingCommand<Void> viewModelGetTorqueSizeL = null;
        BindingCommand<Void> viewModelGetForwardDragResponseL = null;
        BindingCommand<Void> viewModelGetMaxReversePowerL = null;
        BindingCommand<Void> viewModelGetBoostTriggerTypeL = null;
        BindingCommand<Void> viewModelGetThrottleCurveL = null;
        BindingCommand<Void> viewModelGetLinearRateL = null;
        BindingCommand<Void> viewModelGetReverseDelayStepsL = null;
        BindingCommand<Void> viewModelGetRaceModeL = null;
        BindingCommand<Void> viewModelGetPowerLimitPercentL = null;
        BindingCommand<Void> viewModelGetTurboDelayL = null;
        BindingCommand<Void> viewModelGetThrottleResponseL = null;
        BindingCommand<Void> viewModelGetThrottleDecayL = null;
        BindingCommand<Void> viewModelGetReverseModeL = null;
        BindingCommand<Void> viewModelGetDeadbandL = null;
        BindingCommand<Void> viewModelGetBoostTimingL = null;
        BindingCommand<Void> viewModelGetReverseDragResponseL = null;
        BindingCommand<Void> viewModelGetThrottleCompressionL = null;
        BindingCommand<Void> viewModelGetTurboAngleIncSpeedL = null;
        BindingCommand<Void> viewModelGetReverseDragBrakeL = null;
        BindingCommand<Void> viewModelGetBecVoltageL = null;
        BindingCommand<Void> viewModelGetSave = null;
        BindingCommand<Void> viewModelGetTurboAngleDecSpeedL = null;
        BindingCommand<Void> viewModelGetInitialThrottleL = null;
        BindingCommand<Void> viewModelGetRunModeL = null;
        BindingCommand<Void> viewModelGetBoostAngleIncSpeedL = null;
        BindingCommand<Void> viewModelGetBrakeFrequencyL = null;
        BindingCommand<Void> viewModelGetBoostInitialAngleL = null;
        BindingCommand<Void> viewModelGetMaxBrakeForceL = null;
        BindingCommand<Void> viewModelGetBrakeAccelL = null;
        BindingCommand<Void> viewModelGetLowVoltageProtectionL = null;
        BindingCommand<Void> viewModelGetForwardDragBrakeL = null;
        BindingCommand<Void> viewModelGetMotorTempProtectionL = null;
        BindingCommand<Void> viewModelGetMotorPolePairsL = null;
        // Text locals default to null, so a missing view model or observable gives setText a null
        // value.
        java.lang.String viewModelRunModeStrGet = null;
        java.lang.String viewModelDeadbandStrGet = null;
        java.lang.String viewModelThrottleResponseStrGet = null;
        java.lang.String viewModelReverseDelayStepsStrGet = null;
        java.lang.String viewModelTurboAngleIncSpeedStrGet = null;
        java.lang.String viewModelPowerLimitPercentStrGet = null;
        java.lang.String viewModelTurboTimingStrGet = null;
        java.lang.String viewModelBoostAngleIncSpeedStrGet = null;
        java.lang.String viewModelMaxForwardPowerStrGet = null;
        java.lang.String viewModelBoostInitialAngleStrGet = null;
        java.lang.String viewModelTurboDelayStrGet = null;
        java.lang.String viewModelBecVoltageStrGet = null;
        java.lang.String viewModelThrottleCompressionStrGet = null;
        java.lang.String viewModelBoostRpmThresholdStrGet = null;
        java.lang.String viewModelForwardDragBrakeStrGet = null;
        java.lang.String viewModelTemperatureProtectionStrGet = null;
        java.lang.String viewModelMotorTempProtectionStrGet = null;
        java.lang.String viewModelThrottleDecayStrGet = null;
        java.lang.String viewModelInitialBrakeForceStrGet = null;
        java.lang.String viewModelTorqueSizeStrGet = null;
        java.lang.String viewModelPowerLimitRangeStrGet = null;
        java.lang.String viewModelReverseModeStrGet = null;
        java.lang.String viewModelBoostTimingStrGet = null;
        java.lang.String viewModelMotorDirectionStrGet = null;
        java.lang.String viewModelReverseDragBrakeStrGet = null;
        java.lang.String viewModelBoostAngleDecSpeedStrGet = null;
        java.lang.String viewModelThrottleFrequencyStrGet = null;
        java.lang.String viewModelMaxBrakeForceStrGet = null;
        java.lang.String viewModelBrakeAccelStrGet = null;
        java.lang.String viewModelForwardDragResponseStrGet = null;
        java.lang.String viewModelLinearRateStrGet = null;
        java.lang.String viewModelRaceModeStrGet = null;
        java.lang.String viewModelReverseDragResponseStrGet = null;
        java.lang.String viewModelMaxReversePowerStrGet = null;
        java.lang.String viewModelBrakeFrequencyStrGet = null;
        java.lang.String viewModelTurboAngleDecSpeedStrGet = null;
        java.lang.String viewModelInitialThrottleStrGet = null;
        java.lang.String viewModelBrakeResponseStrGet = null;
        java.lang.String viewModelBoostThrottleThresholdStrGet = null;
        java.lang.String viewModelBoostTriggerTypeStrGet = null;
        java.lang.String viewModelLowVoltageProtectionStrGet = null;
        java.lang.String viewModelMotorPolePairsStrGet = null;
        // Visibility locals start at 0, which equals View.VISIBLE, but they are only written to
        // views inside the same mask that computed them.
        int viewModelVisibilityBoostTriggerTypeValue0 = 0;
        int viewModelVisibilityBoostTriggerTypeValue1 = 0;
        int viewModelVisibilityShowThrottleCurve = 0;
        int viewModelVisibilitySupportBrakeSoft = 0;
        int viewModelVisibilitySupportMotorTorque = 0;
        int viewModelVisibilitySupportMotorTemp = 0;
        int viewModelVisibilityHistoryPage = 0;
        int viewModelVisibilityNotHistoryPage = 0;
        int viewModelVisibilityNotHistoryPage1 = 0;
        int viewModelVisibilityModeIndex0 = 0;
        int viewModelVisibilityModeIndex1 = 0;
        int viewModelVisibilityModeIndex2 = 0;
        int viewModelVisibilityModeIndex3 = 0;
        int viewModelVisibilityModeIndex4 = 0;

        // Covers bits 0 to 51. If none is set, no value is read and no view below is written, but
        // the toolbar include is still executed. Example: runModeStr changes, bit 0x1 is set, this
        // test passes, the runModeStr block runs, the command block (mask 0xc000000000000) is
        // skipped, and only mboundView85 is written.
        if ((dirtyFlags & 0xfffffffffffffL) != 0) {

            // 0xc000000000001 is bit 0 plus bits 50 and 51, so runModeStr is re-read on its own
            // change, on a new view model or on invalidateAll; every single-slot block below
            // follows this pattern.
            if ((dirtyFlags & 0xc000000000001L) != 0) {
                ObservableField<String> viewModelRunModeStr = null;
                if (viewModel != null) {
                    // read viewModel.runModeStr
                    viewModelRunModeStr = viewModel.getRunModeStr();
                }
                // Moves slot 0's listener to the current observable, dropping the old one when the
                // view model changed; with null the slot ends up with no listener, so later
                // changes are not seen until a new view model is set.
                updateRegistration(0, viewModelRunModeStr);
                if (viewModelRunModeStr != null) {
                    viewModelRunModeStrGet = viewModelRunModeStr.get();
                }
            }
            // Commands and toolbarViewModel are not observable, so they are only refreshed by
            // setViewModel or invalidateAll; replacing one inside the same view model has no
            // effect on the views until then.
            if ((dirtyFlags & 0xc000000000000L) != 0) {
                if (viewModel != null) {
                    viewModelGetTemperatureProtectionL = viewModel.getTemperatureProtectionL();
                    viewModelGetTurboTimingL = viewModel.getTurboTimingL();
                    viewModelGetBrakeCurveL = viewModel.getBrakeCurveL();
                    viewModelGetReset = viewModel.getReset();
                    viewModelGetBoostRpmThresholdL = viewModel.getBoostRpmThresholdL();
                    viewModelGetBoostThrottleThresholdL = viewModel.getBoostThrottleThresholdL();
                    viewModelGetSaveHistory = viewModel.getSaveHistory();
                    viewModelGetBrakeResponseL = viewModel.getBrakeResponseL();
                    viewModelGetMotorDirectionL = viewModel.getMotorDirectionL();
                    viewModelGetMaxForwardPowerL = viewModel.getMaxForwardPowerL();
                    viewModelGetThrottleFrequencyL = viewModel.getThrottleFrequencyL();
                    viewModelGetPowerLimitRangeL = viewModel.getPowerLimitRangeL();
                    viewModelGetBoostAngleDecSpeedL = viewModel.getBoostAngleDecSpeedL();
                    viewModelGetInitialBrakeForceL = viewModel.getInitialBrakeForceL();
                    viewModelGetTorqueSizeL = viewModel.getTorqueSizeL();
                    viewModelGetForwardDragResponseL = viewModel.getForwardDragResponseL();
                    viewModelGetMaxReversePowerL = viewModel.getMaxReversePowerL();
                    viewModelGetBoostTriggerTypeL = viewModel.getBoostTriggerTypeL();
                    viewModelGetThrottleCurveL = viewModel.getThrottleCurveL();
                    viewModelGetLinearRateL = viewModel.getLinearRateL();
                    viewModelGetReverseDelayStepsL = viewModel.getReverseDelayStepsL();
                    viewModelGetRaceModeL = viewModel.getRaceModeL();
                    viewModelGetPowerLimitPercentL = viewModel.getPowerLimitPercentL();
                    viewModelGetTurboDelayL = viewModel.getTurboDelayL();
                    viewModelGetThrottleResponseL = viewModel.getThrottleResponseL();
                    viewModelGetThrottleDecayL = viewModel.getThrottleDecayL();
                    viewModelGetReverseModeL = viewModel.getReverseModeL();
                    viewModelGetDeadbandL = viewModel.getDeadbandL();
                    viewModelGetBoostTimingL = viewModel.getBoostTimingL();
                    viewModelGetReverseDragResponseL = viewModel.getReverseDragResponseL();
                    viewModelGetThrottleCompressionL = viewModel.getThrottleCompressionL();
                    viewModelGetTurboAngleIncSpeedL = viewModel.getTurboAngleIncSpeedL();
                    viewModelGetReverseDragBrakeL = viewModel.getReverseDragBrakeL();
                    viewModelGetBecVoltageL = viewModel.getBecVoltageL();
                    viewModelGetSave = viewModel.getSave();
                    viewModelGetTurboAngleDecSpeedL = viewModel.getTurboAngleDecSpeedL();
                    viewModelGetInitialThrottleL = viewModel.getInitialThrottleL();
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    viewModelGetRunModeL = viewModel.getRunModeL();
                    viewModelGetBoostAngleIncSpeedL = viewModel.getBoostAngleIncSpeedL();
                    viewModelGetBrakeFrequencyL = viewModel.getBrakeFrequencyL();
                    viewModelGetBoostInitialAngleL = viewModel.getBoostInitialAngleL();
                    viewModelGetMaxBrakeForceL = viewModel.getMaxBrakeForceL();
                    viewModelGetBrakeAccelL = viewModel.getBrakeAccelL();
                    viewModelGetLowVoltageProtectionL = viewModel.getLowVoltageProtectionL();
                    viewModelGetForwardDragBrakeL = viewModel.getForwardDragBrakeL();
                    viewModelGetMotorTempProtectionL = viewModel.getMotorTempProtectionL();
                    viewModelGetMotorPolePairsL = viewModel.getMotorPolePairsL();
                }
            }
            // boostTriggerType is an ObservableInt and is mapped to two visibilities: 0 gives
            // mboundView56 VISIBLE and mboundView59 GONE, 1 gives the reverse, and any other
            // value, such as 2, makes both GONE.
            if ((dirtyFlags & 0xc000000000002L) != 0) {
                ObservableInt viewModelBoostTriggerType = null;
                if (viewModel != null) {
                    // read viewModel.boostTriggerType
                    viewModelBoostTriggerType = viewModel.getBoostTriggerType();
                }
                updateRegistration(1, viewModelBoostTriggerType);
                // A missing view model or observable reads as 0, which selects the first boost
                // trigger row.
                int viewModelBoostTriggerTypeGet = 0;
                if (viewModelBoostTriggerType != null) {
                    viewModelBoostTriggerTypeGet = viewModelBoostTriggerType.get();
                }
                boolean viewModelBoostTriggerTypeValue0 = viewModelBoostTriggerTypeGet == 0;
                boolean viewModelBoostTriggerTypeValue1 = viewModelBoostTriggerTypeGet == 1;
                dirtyFlags |= viewModelBoostTriggerTypeValue0 ? 0x80000000000000L : 0x40000000000000L;
                dirtyFlags |= viewModelBoostTriggerTypeValue1 ? 0x200000000000000L : 0x100000000000000L;
                viewModelVisibilityBoostTriggerTypeValue0 = viewModelBoostTriggerTypeValue0 ? View.VISIBLE : View.GONE;
                viewModelVisibilityBoostTriggerTypeValue1 = viewModelBoostTriggerTypeValue1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc000000000004L) != 0) {
                ObservableField<String> viewModelDeadbandStr = null;
                if (viewModel != null) {
                    viewModelDeadbandStr = viewModel.getDeadbandStr();
                }
                updateRegistration(2, viewModelDeadbandStr);
                if (viewModelDeadbandStr != null) {
                    viewModelDeadbandStrGet = viewModelDeadbandStr.get();
                }
            }
            if ((dirtyFlags & 0xc000000000008L) != 0) {
                ObservableField<String> viewModelThrottleResponseStr = null;
                if (viewModel != null) {
                    viewModelThrottleResponseStr = viewModel.getThrottleResponseStr();
                }
                updateRegistration(3, viewModelThrottleResponseStr);
                if (viewModelThrottleResponseStr != null) {
                    viewModelThrottleResponseStrGet = viewModelThrottleResponseStr.get();
                }
            }
            if ((dirtyFlags & 0xc000000000010L) != 0) {
                ObservableField<String> viewModelReverseDelayStepsStr = null;
                if (viewModel != null) {
                    viewModelReverseDelayStepsStr = viewModel.getReverseDelayStepsStr();
                }
                updateRegistration(4, viewModelReverseDelayStepsStr);
                if (viewModelReverseDelayStepsStr != null) {
                    viewModelReverseDelayStepsStrGet = viewModelReverseDelayStepsStr.get();
                }
            }
            // A missing showThrottleCurve reads as false, so the curve container is GONE without a
            // view model.
            if ((dirtyFlags & 0xc000000000020L) != 0) {
                ObservableBoolean viewModelShowThrottleCurve = null;
                if (viewModel != null) {
                    viewModelShowThrottleCurve = viewModel.getShowThrottleCurve();
                }
                updateRegistration(5, viewModelShowThrottleCurve);
                boolean viewModelShowThrottleCurveGet = false;
                if (viewModelShowThrottleCurve != null) {
                    viewModelShowThrottleCurveGet = viewModelShowThrottleCurve.get();
                }
                viewModelVisibilityShowThrottleCurve = viewModelShowThrottleCurveGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc000000000040L) != 0) {
                ObservableField<String> viewModelTurboAngleIncSpeedStr = null;
                if (viewModel != null) {
                    viewModelTurboAngleIncSpeedStr = viewModel.getTurboAngleIncSpeedStr();
                }
                updateRegistration(6, viewModelTurboAngleIncSpeedStr);
                if (viewModelTurboAngleIncSpeedStr != null) {
                    viewModelTurboAngleIncSpeedStrGet = viewModelTurboAngleIncSpeedStr.get();
                }
            }
            if ((dirtyFlags & 0xc000000000080L) != 0) {
                ObservableField<String> viewModelPowerLimitPercentStr = null;
                if (viewModel != null) {
                    viewModelPowerLimitPercentStr = viewModel.getPowerLimitPercentStr();
                }
                updateRegistration(7, viewModelPowerLimitPercentStr);
                if (viewModelPowerLimitPercentStr != null) {
                    viewModelPowerLimitPercentStrGet = viewModelPowerLimitPercentStr.get();
                }
            }
            if ((dirtyFlags & 0xc000000000100L) != 0) {
                ObservableField<String> viewModelTurboTimingStr = null;
                if (viewModel != null) {
                    viewModelTurboTimingStr = viewModel.getTurboTimingStr();
                }
                updateRegistration(8, viewModelTurboTimingStr);
                if (viewModelTurboTimingStr != null) {
                    viewModelTurboTimingStrGet = viewModelTurboTimingStr.get();
                }
            }
            if ((dirtyFlags & 0xc000000000200L) != 0) {
                ObservableField<String> viewModelBoostAngleIncSpeedStr = null;
                if (viewModel != null) {
                    viewModelBoostAngleIncSpeedStr = viewModel.getBoostAngleIncSpeedStr();
                }
                updateRegistration(9, viewModelBoostAngleIncSpeedStr);
                if (viewModelBoostAngleIncSpeedStr != null) {
                    viewModelBoostAngleIncSpeedStrGet = viewModelBoostAngleIncSpeedStr.get();
                }
            }
            if ((dirtyFlags & 0xc000000000400L) != 0) {
                ObservableField<String> viewModelMaxForwardPowerStr = null;
                if (viewModel != null) {
                    viewModelMaxForwardPowerStr = viewModel.getMaxForwardPowerStr();
                }
                updateRegistration(10, viewModelMaxForwardPowerStr);
                if (viewModelMaxForwardPowerStr != null) {
                    viewModelMaxForwardPowerStrGet = viewModelMaxForwardPowerStr.get();
                }
            }
            // Same false-means-GONE rule for the soft-brake container.
            if ((dirtyFlags & 0xc000000000800L) != 0) {
                ObservableBoolean viewModelSupportBrakeSoft = null;
                if (viewModel != null) {
                    viewModelSupportBrakeSoft = viewModel.getSupportBrakeSoft();
                }
                updateRegistration(11, viewModelSupportBrakeSoft);
                boolean viewModelSupportBrakeSoftGet = false;
                if (viewModelSupportBrakeSoft != null) {
                    viewModelSupportBrakeSoftGet = viewModelSupportBrakeSoft.get();
                }
                viewModelVisibilitySupportBrakeSoft = viewModelSupportBrakeSoftGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc000000001000L) != 0) {
                ObservableField<String> viewModelBoostInitialAngleStr = null;
                if (viewModel != null) {
                    viewModelBoostInitialAngleStr = viewModel.getBoostInitialAngleStr();
                }
                updateRegistration(12, viewModelBoostInitialAngleStr);
                if (viewModelBoostInitialAngleStr != null) {
                    viewModelBoostInitialAngleStrGet = viewModelBoostInitialAngleStr.get();
                }
            }
            if ((dirtyFlags & 0xc000000002000L) != 0) {
                ObservableField<String> viewModelTurboDelayStr = null;
                if (viewModel != null) {
                    viewModelTurboDelayStr = viewModel.getTurboDelayStr();
                }
                updateRegistration(13, viewModelTurboDelayStr);
                if (viewModelTurboDelayStr != null) {
                    viewModelTurboDelayStrGet = viewModelTurboDelayStr.get();
                }
            }
            if ((dirtyFlags & 0xc000000004000L) != 0) {
                ObservableField<String> viewModelBecVoltageStr = null;
                if (viewModel != null) {
                    viewModelBecVoltageStr = viewModel.getBecVoltageStr();
                }
                updateRegistration(14, viewModelBecVoltageStr);
                if (viewModelBecVoltageStr != null) {
                    viewModelBecVoltageStrGet = viewModelBecVoltageStr.get();
                }
            }
            if ((dirtyFlags & 0xc000000008000L) != 0) {
                ObservableField<String> viewModelThrottleCompressionStr = null;
                if (viewModel != null) {
                    viewModelThrottleCompressionStr = viewModel.getThrottleCompressionStr();
                }
                updateRegistration(15, viewModelThrottleCompressionStr);
                if (viewModelThrottleCompressionStr != null) {
                    viewModelThrottleCompressionStrGet = viewModelThrottleCompressionStr.get();
                }
            }
            if ((dirtyFlags & 0xc000000010000L) != 0) {
                ObservableField<String> viewModelBoostRpmThresholdStr = null;
                if (viewModel != null) {
                    viewModelBoostRpmThresholdStr = viewModel.getBoostRpmThresholdStr();
                }
                updateRegistration(16, viewModelBoostRpmThresholdStr);
                if (viewModelBoostRpmThresholdStr != null) {
                    viewModelBoostRpmThresholdStrGet = viewModelBoostRpmThresholdStr.get();
                }
            }
            if ((dirtyFlags & 0xc000000020000L) != 0) {
                ObservableField<String> viewModelForwardDragBrakeStr = null;
                if (viewModel != null) {
                    viewModelForwardDragBrakeStr = viewModel.getForwardDragBrakeStr();
                }
                updateRegistration(17, viewModelForwardDragBrakeStr);
                if (viewModelForwardDragBrakeStr != null) {
                    viewModelForwardDragBrakeStrGet = viewModelForwardDragBrakeStr.get();
                }
            }
            if ((dirtyFlags & 0xc000000040000L) != 0) {
                ObservableField<String> viewModelTemperatureProtectionStr = null;
                if (viewModel != null) {
                    viewModelTemperatureProtectionStr = viewModel.getTemperatureProtectionStr();
                }
                updateRegistration(18, viewModelTemperatureProtectionStr);
                if (viewModelTemperatureProtectionStr != null) {
                    viewModelTemperatureProtectionStrGet = viewModelTemperatureProtectionStr.get();
                }
            }
            if ((dirtyFlags & 0xc000000080000L) != 0) {
                ObservableField<String> viewModelMotorTempProtectionStr = null;
                if (viewModel != null) {
                    viewModelMotorTempProtectionStr = viewModel.getMotorTempProtectionStr();
                }
                updateRegistration(19, viewModelMotorTempProtectionStr);
                if (viewModelMotorTempProtectionStr != null) {
                    viewModelMotorTempProtectionStrGet = viewModelMotorTempProtectionStr.get();
                }
            }
            if ((dirtyFlags & 0xc000000100000L) != 0) {
                ObservableField<String> viewModelThrottleDecayStr = null;
                if (viewModel != null) {
                    viewModelThrottleDecayStr = viewModel.getThrottleDecayStr();
                }
                updateRegistration(20, viewModelThrottleDecayStr);
                if (viewModelThrottleDecayStr != null) {
                    viewModelThrottleDecayStrGet = viewModelThrottleDecayStr.get();
                }
            }
            if ((dirtyFlags & 0xc000000200000L) != 0) {
                ObservableField<String> viewModelInitialBrakeForceStr = null;
                if (viewModel != null) {
                    viewModelInitialBrakeForceStr = viewModel.getInitialBrakeForceStr();
                }
                updateRegistration(21, viewModelInitialBrakeForceStr);
                if (viewModelInitialBrakeForceStr != null) {
                    viewModelInitialBrakeForceStrGet = viewModelInitialBrakeForceStr.get();
                }
            }
            if ((dirtyFlags & 0xc000000400000L) != 0) {
                ObservableField<String> viewModelTorqueSizeStr = null;
                if (viewModel != null) {
                    viewModelTorqueSizeStr = viewModel.getTorqueSizeStr();
                }
                updateRegistration(22, viewModelTorqueSizeStr);
                if (viewModelTorqueSizeStr != null) {
                    viewModelTorqueSizeStrGet = viewModelTorqueSizeStr.get();
                }
            }
            // Same false-means-GONE rule for the torque container.
            if ((dirtyFlags & 0xc000000800000L) != 0) {
                ObservableBoolean viewModelSupportMotorTorque = null;
                if (viewModel != null) {
                    viewModelSupportMotorTorque = viewModel.getSupportMotorTorque();
                }
                updateRegistration(23, viewModelSupportMotorTorque);
                boolean viewModelSupportMotorTorqueGet = false;
                if (viewModelSupportMotorTorque != null) {
                    viewModelSupportMotorTorqueGet = viewModelSupportMotorTorque.get();
                }
                viewModelVisibilitySupportMotorTorque = viewModelSupportMotorTorqueGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc000001000000L) != 0) {
                ObservableField<String> viewModelPowerLimitRangeStr = null;
                if (viewModel != null) {
                    viewModelPowerLimitRangeStr = viewModel.getPowerLimitRangeStr();
                }
                updateRegistration(24, viewModelPowerLimitRangeStr);
                if (viewModelPowerLimitRangeStr != null) {
                    viewModelPowerLimitRangeStrGet = viewModelPowerLimitRangeStr.get();
                }
            }
            if ((dirtyFlags & 0xc000002000000L) != 0) {
                ObservableField<String> viewModelReverseModeStr = null;
                if (viewModel != null) {
                    viewModelReverseModeStr = viewModel.getReverseModeStr();
                }
                updateRegistration(25, viewModelReverseModeStr);
                if (viewModelReverseModeStr != null) {
                    viewModelReverseModeStrGet = viewModelReverseModeStr.get();
                }
            }
            if ((dirtyFlags & 0xc000004000000L) != 0) {
                ObservableField<String> viewModelBoostTimingStr = null;
                if (viewModel != null) {
                    viewModelBoostTimingStr = viewModel.getBoostTimingStr();
                }
                updateRegistration(26, viewModelBoostTimingStr);
                if (viewModelBoostTimingStr != null) {
                    viewModelBoostTimingStrGet = viewModelBoostTimingStr.get();
                }
            }
            // Same false-means-GONE rule for the motor temperature container.
            if ((dirtyFlags & 0xc000008000000L) != 0) {
                ObservableBoolean viewModelSupportMotorTemp = null;
                if (viewModel != null) {
                    viewModelSupportMotorTemp = viewModel.getSupportMotorTemp();
                }
                updateRegistration(27, viewModelSupportMotorTemp);
                boolean viewModelSupportMotorTempGet = false;
                if (viewModelSupportMotorTemp != null) {
                    viewModelSupportMotorTempGet = viewModelSupportMotorTemp.get();
                }
                dirtyFlags |= viewModelSupportMotorTempGet ? 0x2000000000000000L : 0x1000000000000000L;
                viewModelVisibilitySupportMotorTemp = viewModelSupportMotorTempGet ? View.VISIBLE : View.GONE;
            }
            // One reading of isHistoryPage drives two opposite visibilities: true gives
            // HistoryPage VISIBLE and NotHistoryPage GONE, false the reverse; without a view model
            // it reads false, so the reset button shows and the history-save button is hidden.
            if ((dirtyFlags & 0xc000010000000L) != 0) {
                ObservableBoolean viewModelIsHistoryPage = null;
                if (viewModel != null) {
                    viewModelIsHistoryPage = viewModel.isHistoryPage();
                }
                updateRegistration(28, viewModelIsHistoryPage);
                boolean viewModelIsHistoryPageGet = false;
                if (viewModelIsHistoryPage != null) {
                    viewModelIsHistoryPageGet = viewModelIsHistoryPage.get();
                }
                viewModelVisibilityHistoryPage = viewModelIsHistoryPageGet ? View.VISIBLE : View.GONE;
                viewModelVisibilityNotHistoryPage = viewModelIsHistoryPageGet ? View.GONE : View.VISIBLE;
            }
            // Reads isHistoryPage again under slot 29 and yields only the not-history visibility,
            // used for mboundView99; it runs only on bit 29, 50 or 51, independently of slot 28.
            if ((dirtyFlags & 0xc000020000000L) != 0) {
                ObservableBoolean viewModelIsHistoryPage1 = null;
                if (viewModel != null) {
                    viewModelIsHistoryPage1 = viewModel.isHistoryPage();
                }
                updateRegistration(29, viewModelIsHistoryPage1);
                boolean viewModelIsHistoryPage1Get = false;
                if (viewModelIsHistoryPage1 != null) {
                    viewModelIsHistoryPage1Get = viewModelIsHistoryPage1.get();
                }
                viewModelVisibilityNotHistoryPage1 = viewModelIsHistoryPage1Get ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc000040000000L) != 0) {
                ObservableField<String> viewModelMotorDirectionStr = null;
                if (viewModel != null) {
                    viewModelMotorDirectionStr = viewModel.getMotorDirectionStr();
                }
                updateRegistration(30, viewModelMotorDirectionStr);
                if (viewModelMotorDirectionStr != null) {
                    viewModelMotorDirectionStrGet = viewModelMotorDirectionStr.get();
                }
            }
            if ((dirtyFlags & 0xc000080000000L) != 0) {
                ObservableField<String> viewModelReverseDragBrakeStr = null;
                if (viewModel != null) {
                    viewModelReverseDragBrakeStr = viewModel.getReverseDragBrakeStr();
                }
                updateRegistration(31, viewModelReverseDragBrakeStr);
                if (viewModelReverseDragBrakeStr != null) {
                    viewModelReverseDragBrakeStrGet = viewModelReverseDragBrakeStr.get();
                }
            }
            if ((dirtyFlags & 0xc000100000000L) != 0) {
                ObservableField<String> viewModelBoostAngleDecSpeedStr = null;
                if (viewModel != null) {
                    viewModelBoostAngleDecSpeedStr = viewModel.getBoostAngleDecSpeedStr();
                }
                updateRegistration(32, viewModelBoostAngleDecSpeedStr);
                if (viewModelBoostAngleDecSpeedStr != null) {
                    viewModelBoostAngleDecSpeedStrGet = viewModelBoostAngleDecSpeedStr.get();
                }
            }
            if ((dirtyFlags & 0xc000200000000L) != 0) {
                ObservableField<String> viewModelThrottleFrequencyStr = null;
                if (viewModel != null) {
                    viewModelThrottleFrequencyStr = viewModel.getThrottleFrequencyStr();
                }
                updateRegistration(33, viewModelThrottleFrequencyStr);
                if (viewModelThrottleFrequencyStr != null) {
                    viewModelThrottleFrequencyStrGet = viewModelThrottleFrequencyStr.get();
                }
            }
            if ((dirtyFlags & 0xc000400000000L) != 0) {
                ObservableField<String> viewModelMaxBrakeForceStr = null;
                if (viewModel != null) {
                    viewModelMaxBrakeForceStr = viewModel.getMaxBrakeForceStr();
                }
                updateRegistration(34, viewModelMaxBrakeForceStr);
                if (viewModelMaxBrakeForceStr != null) {
                    viewModelMaxBrakeForceStrGet = viewModelMaxBrakeForceStr.get();
                }
            }
            if ((dirtyFlags & 0xc000800000000L) != 0) {
                ObservableField<String> viewModelBrakeAccelStr = null;
                if (viewModel != null) {
                    viewModelBrakeAccelStr = viewModel.getBrakeAccelStr();
                }
                updateRegistration(35, viewModelBrakeAccelStr);
                if (viewModelBrakeAccelStr != null) {
                    viewModelBrakeAccelStrGet = viewModelBrakeAccelStr.get();
                }
            }
            if ((dirtyFlags & 0xc001000000000L) != 0) {
                ObservableField<String> viewModelForwardDragResponseStr = null;
                if (viewModel != null) {
                    viewModelForwardDragResponseStr = viewModel.getForwardDragResponseStr();
                }
                updateRegistration(36, viewModelForwardDragResponseStr);
                if (viewModelForwardDragResponseStr != null) {
                    viewModelForwardDragResponseStrGet = viewModelForwardDragResponseStr.get();
                }
            }
            if ((dirtyFlags & 0xc002000000000L) != 0) {
                ObservableField<String> viewModelLinearRateStr = null;
                if (viewModel != null) {
                    viewModelLinearRateStr = viewModel.getLinearRateStr();
                }
                updateRegistration(37, viewModelLinearRateStr);
                if (viewModelLinearRateStr != null) {
                    viewModelLinearRateStrGet = viewModelLinearRateStr.get();
                }
            }
            if ((dirtyFlags & 0xc004000000000L) != 0) {
                ObservableField<String> viewModelRaceModeStr = null;
                if (viewModel != null) {
                    viewModelRaceModeStr = viewModel.getRaceModeStr();
                }
                updateRegistration(38, viewModelRaceModeStr);
                if (viewModelRaceModeStr != null) {
                    viewModelRaceModeStrGet = viewModelRaceModeStr.get();
                }
            }
            if ((dirtyFlags & 0xc008000000000L) != 0) {
                ObservableField<String> viewModelReverseDragResponseStr = null;
                if (viewModel != null) {
                    viewModelReverseDragResponseStr = viewModel.getReverseDragResponseStr();
                }
                updateRegistration(39, viewModelReverseDragResponseStr);
                if (viewModelReverseDragResponseStr != null) {
                    viewModelReverseDragResponseStrGet = viewModelReverseDragResponseStr.get();
                }
            }
            if ((dirtyFlags & 0xc010000000000L) != 0) {
                ObservableField<String> viewModelMaxReversePowerStr = null;
                if (viewModel != null) {
                    viewModelMaxReversePowerStr = viewModel.getMaxReversePowerStr();
                }
                updateRegistration(40, viewModelMaxReversePowerStr);
                if (viewModelMaxReversePowerStr != null) {
                    viewModelMaxReversePowerStrGet = viewModelMaxReversePowerStr.get();
                }
            }
            if ((dirtyFlags & 0xc020000000000L) != 0) {
                ObservableField<String> viewModelBrakeFrequencyStr = null;
                if (viewModel != null) {
                    viewModelBrakeFrequencyStr = viewModel.getBrakeFrequencyStr();
                }
                updateRegistration(41, viewModelBrakeFrequencyStr);
                if (viewModelBrakeFrequencyStr != null) {
                    viewModelBrakeFrequencyStrGet = viewModelBrakeFrequencyStr.get();
                }
            }
            if ((dirtyFlags & 0xc040000000000L) != 0) {
                ObservableField<String> viewModelTurboAngleDecSpeedStr = null;
                if (viewModel != null) {
                    viewModelTurboAngleDecSpeedStr = viewModel.getTurboAngleDecSpeedStr();
                }
                updateRegistration(42, viewModelTurboAngleDecSpeedStr);
                if (viewModelTurboAngleDecSpeedStr != null) {
                    viewModelTurboAngleDecSpeedStrGet = viewModelTurboAngleDecSpeedStr.get();
                }
            }
            if ((dirtyFlags & 0xc080000000000L) != 0) {
                ObservableField<String> viewModelInitialThrottleStr = null;
                if (viewModel != null) {
                    viewModelInitialThrottleStr = viewModel.getInitialThrottleStr();
                }
                updateRegistration(43, viewModelInitialThrottleStr);
                if (viewModelInitialThrottleStr != null) {
                    viewModelInitialThrottleStrGet = viewModelInitialThrottleStr.get();
                }
            }
            if ((dirtyFlags & 0xc100000000000L) != 0) {
                ObservableField<String> viewModelBrakeResponseStr = null;
                if (viewModel != null) {
                    viewModelBrakeResponseStr = viewModel.getBrakeResponseStr();
                }
                updateRegistration(44, viewModelBrakeResponseStr);
                if (viewModelBrakeResponseStr != null) {
                    viewModelBrakeResponseStrGet = viewModelBrakeResponseStr.get();
                }
            }
            if ((dirtyFlags & 0xc200000000000L) != 0) {
                ObservableField<String> viewModelBoostThrottleThresholdStr = null;
                if (viewModel != null) {
                    viewModelBoostThrottleThresholdStr = viewModel.getBoostThrottleThresholdStr();
                }
                updateRegistration(45, viewModelBoostThrottleThresholdStr);
                if (viewModelBoostThrottleThresholdStr != null) {
                    viewModelBoostThrottleThresholdStrGet = viewModelBoostThrottleThresholdStr.get();
                }
            }
            if ((dirtyFlags & 0xc400000000000L) != 0) {
                ObservableField<String> viewModelBoostTriggerTypeStr = null;
                if (viewModel != null) {
                    viewModelBoostTriggerTypeStr = viewModel.getBoostTriggerTypeStr();
                }
                updateRegistration(46, viewModelBoostTriggerTypeStr);
                if (viewModelBoostTriggerTypeStr != null) {
                    viewModelBoostTriggerTypeStrGet = viewModelBoostTriggerTypeStr.get();
                }
            }
            if ((dirtyFlags & 0xc800000000000L) != 0) {
                ObservableField<String> viewModelLowVoltageProtectionStr = null;
                if (viewModel != null) {
                    viewModelLowVoltageProtectionStr = viewModel.getLowVoltageProtectionStr();
                }
                updateRegistration(47, viewModelLowVoltageProtectionStr);
                if (viewModelLowVoltageProtectionStr != null) {
                    viewModelLowVoltageProtectionStrGet = viewModelLowVoltageProtectionStr.get();
                }
            }
            // Mask 0xd000000000000 is bit 48 plus bits 50 and 51.
            if ((dirtyFlags & 0xd000000000000L) != 0) {
                ObservableField<String> viewModelMotorPolePairsStr = null;
                if (viewModel != null) {
                    viewModelMotorPolePairsStr = viewModel.getMotorPolePairsStr();
                }
                updateRegistration(48, viewModelMotorPolePairsStr);
                if (viewModelMotorPolePairsStr != null) {
                    viewModelMotorPolePairsStrGet = viewModelMotorPolePairsStr.get();
                }
            }
            // Mask 0xe000000000000 is bit 49 plus bits 50 and 51; modeIndex picks exactly one of
            // five sections for values 0 to 4.
            if ((dirtyFlags & 0xe000000000000L) != 0) {
                ObservableInt viewModelModeIndex = null;
                if (viewModel != null) {
                    // read viewModel.modeIndex
                    viewModelModeIndex = viewModel.getModeIndex();
                }
                updateRegistration(49, viewModelModeIndex);
                // A missing view model or observable reads as 0, which shows the mode-0 section.
                int viewModelModeIndexGet = 0;
                if (viewModelModeIndex != null) {
                    viewModelModeIndexGet = viewModelModeIndex.get();
                }
                // Example: modeIndex 3 gives only Is3 true, so mboundView68 becomes VISIBLE and
                // mboundView2, 28, 51 and 79 become GONE; a value such as 5 or -1 leaves all five
                // GONE.
                boolean viewModelModeIndexIs2 = viewModelModeIndexGet == 2;
                boolean viewModelModeIndexIs4 = viewModelModeIndexGet == 4;
                boolean viewModelModeIndexIs3 = viewModelModeIndexGet == 3;
                boolean viewModelModeIndexIs1 = viewModelModeIndexGet == 1;
                boolean viewModelModeIndexIs0 = viewModelModeIndexGet == 0;
                dirtyFlags |= viewModelModeIndexIs2 ? 0x800000000000000L : 0x400000000000000L;
                dirtyFlags |= viewModelModeIndexIs3 ? 0x20000000000000L : 0x10000000000000L;
                dirtyFlags |= viewModelModeIndexIs1 ? 0x8000000000000000L : 0x4000000000000000L;
                viewModelVisibilityModeIndex2 = viewModelModeIndexIs2 ? View.VISIBLE : View.GONE;
                viewModelVisibilityModeIndex4 = viewModelModeIndexIs4 ? View.VISIBLE : View.GONE;
                viewModelVisibilityModeIndex3 = viewModelModeIndexIs3 ? View.VISIBLE : View.GONE;
                viewModelVisibilityModeIndex1 = viewModelModeIndexIs1 ? View.VISIBLE : View.GONE;
                viewModelVisibilityModeIndex0 = viewModelModeIndexIs0 ? View.VISIBLE : View.GONE;
            }
        }
        // Write phase: each test repeats the mask that filled its local in the read phase, so
        // views outside the dirty set keep their current text, visibility and commands.
        if ((dirtyFlags & 0xc000000000004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelDeadbandStrGet);
        }
        // Slot 28's two opposite visibilities are written together, so the reset and history-save
        // buttons never show at the same time.
        if ((dirtyFlags & 0xc000010000000L) != 0) {
            this.mboundView100.setVisibility(viewModelVisibilityNotHistoryPage);
            this.mboundView101.setVisibility(viewModelVisibilityHistoryPage);
        }
        // Every command and the toolbar view model are re-attached together, which happens only on
        // a new view model or a full invalidation.
        if ((dirtyFlags & 0xc000000000000L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView100, viewModelGetReset);
            ViewAdapter.onClickCommand(this.mboundView101, viewModelGetSaveHistory);
            // Only hands the value to the include; the include's own executeBindings at the end of
            // this method applies it.
            this.mboundView11.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.mboundView111, viewModelGetInitialThrottleL);
            ViewAdapter.onClickCommand(this.mboundView13, viewModelGetPowerLimitPercentL);
            ViewAdapter.onClickCommand(this.mboundView15, viewModelGetPowerLimitRangeL);
            ViewAdapter.onClickCommand(this.mboundView17, viewModelGetMaxForwardPowerL);
            ViewAdapter.onClickCommand(this.mboundView19, viewModelGetMaxReversePowerL);
            ViewAdapter.onClickCommand(this.mboundView22, viewModelGetTorqueSizeL);
            ViewAdapter.onClickCommand(this.mboundView24, viewModelGetThrottleFrequencyL);
            ViewAdapter.onClickCommand(this.mboundView27, viewModelGetThrottleCurveL);
            ViewAdapter.onClickCommand(this.mboundView29, viewModelGetBrakeResponseL);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelGetThrottleResponseL);
            ViewAdapter.onClickCommand(this.mboundView31, viewModelGetLinearRateL);
            ViewAdapter.onClickCommand(this.mboundView33, viewModelGetInitialBrakeForceL);
            ViewAdapter.onClickCommand(this.mboundView35, viewModelGetMaxBrakeForceL);
            ViewAdapter.onClickCommand(this.mboundView37, viewModelGetForwardDragBrakeL);
            ViewAdapter.onClickCommand(this.mboundView39, viewModelGetForwardDragResponseL);
            ViewAdapter.onClickCommand(this.mboundView41, viewModelGetReverseDragBrakeL);
            ViewAdapter.onClickCommand(this.mboundView43, viewModelGetReverseDragResponseL);
            ViewAdapter.onClickCommand(this.mboundView45, viewModelGetBrakeFrequencyL);
            ViewAdapter.onClickCommand(this.mboundView48, viewModelGetBrakeAccelL);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelGetThrottleCompressionL);
            ViewAdapter.onClickCommand(this.mboundView50, viewModelGetBrakeCurveL);
            ViewAdapter.onClickCommand(this.mboundView52, viewModelGetBoostTimingL);
            ViewAdapter.onClickCommand(this.mboundView54, viewModelGetBoostTriggerTypeL);
            ViewAdapter.onClickCommand(this.mboundView57, viewModelGetBoostThrottleThresholdL);
            ViewAdapter.onClickCommand(this.mboundView60, viewModelGetBoostRpmThresholdL);
            ViewAdapter.onClickCommand(this.mboundView62, viewModelGetBoostInitialAngleL);
            ViewAdapter.onClickCommand(this.mboundView64, viewModelGetBoostAngleIncSpeedL);
            ViewAdapter.onClickCommand(this.mboundView66, viewModelGetBoostAngleDecSpeedL);
            ViewAdapter.onClickCommand(this.mboundView69, viewModelGetTurboTimingL);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelGetThrottleDecayL);
            ViewAdapter.onClickCommand(this.mboundView71, viewModelGetTurboDelayL);
            ViewAdapter.onClickCommand(this.mboundView73, viewModelGetTurboAngleIncSpeedL);
            ViewAdapter.onClickCommand(this.mboundView75, viewModelGetTurboAngleDecSpeedL);
            ViewAdapter.onClickCommand(this.mboundView77, viewModelGetRaceModeL);
            ViewAdapter.onClickCommand(this.mboundView80, viewModelGetMotorDirectionL);
            ViewAdapter.onClickCommand(this.mboundView82, viewModelGetMotorPolePairsL);
            ViewAdapter.onClickCommand(this.mboundView84, viewModelGetRunModeL);
            ViewAdapter.onClickCommand(this.mboundView86, viewModelGetReverseDelayStepsL);
            ViewAdapter.onClickCommand(this.mboundView88, viewModelGetReverseModeL);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelGetDeadbandL);
            ViewAdapter.onClickCommand(this.mboundView90, viewModelGetLowVoltageProtectionL);
            ViewAdapter.onClickCommand(this.mboundView92, viewModelGetTemperatureProtectionL);
            ViewAdapter.onClickCommand(this.mboundView95, viewModelGetMotorTempProtectionL);
            ViewAdapter.onClickCommand(this.mboundView97, viewModelGetBecVoltageL);
            ViewAdapter.onClickCommand(this.mboundView99, viewModelGetSave);
        }
        if ((dirtyFlags & 0xc080000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModelInitialThrottleStrGet);
        }
        if ((dirtyFlags & 0xc000000000080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, viewModelPowerLimitPercentStrGet);
        }
        if ((dirtyFlags & 0xc000001000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, viewModelPowerLimitRangeStrGet);
        }
        if ((dirtyFlags & 0xc000000000400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, viewModelMaxForwardPowerStrGet);
        }
        // All five mode sections are written together from one modeIndex reading.
        if ((dirtyFlags & 0xe000000000000L) != 0) {
            this.mboundView2.setVisibility(viewModelVisibilityModeIndex0);
            this.mboundView28.setVisibility(viewModelVisibilityModeIndex1);
            this.mboundView51.setVisibility(viewModelVisibilityModeIndex2);
            this.mboundView68.setVisibility(viewModelVisibilityModeIndex3);
            this.mboundView79.setVisibility(viewModelVisibilityModeIndex4);
        }
        if ((dirtyFlags & 0xc010000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, viewModelMaxReversePowerStrGet);
        }
        if ((dirtyFlags & 0xc000000800000L) != 0) {
            this.mboundView21.setVisibility(viewModelVisibilitySupportMotorTorque);
        }
        if ((dirtyFlags & 0xc000000400000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView23, viewModelTorqueSizeStrGet);
        }
        if ((dirtyFlags & 0xc000200000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView25, viewModelThrottleFrequencyStrGet);
        }
        if ((dirtyFlags & 0xc000000000020L) != 0) {
            this.mboundView26.setVisibility(viewModelVisibilityShowThrottleCurve);
        }
        if ((dirtyFlags & 0xc100000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView30, viewModelBrakeResponseStrGet);
        }
        if ((dirtyFlags & 0xc002000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView32, viewModelLinearRateStrGet);
        }
        if ((dirtyFlags & 0xc000000200000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView34, viewModelInitialBrakeForceStrGet);
        }
        if ((dirtyFlags & 0xc000400000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView36, viewModelMaxBrakeForceStrGet);
        }
        if ((dirtyFlags & 0xc000000020000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView38, viewModelForwardDragBrakeStrGet);
        }
        if ((dirtyFlags & 0xc000000000008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelThrottleResponseStrGet);
        }
        if ((dirtyFlags & 0xc001000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView40, viewModelForwardDragResponseStrGet);
        }
        if ((dirtyFlags & 0xc000080000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView42, viewModelReverseDragBrakeStrGet);
        }
        if ((dirtyFlags & 0xc008000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView44, viewModelReverseDragResponseStrGet);
        }
        if ((dirtyFlags & 0xc020000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView46, viewModelBrakeFrequencyStrGet);
        }
        if ((dirtyFlags & 0xc000000000800L) != 0) {
            this.mboundView47.setVisibility(viewModelVisibilitySupportBrakeSoft);
        }
        if ((dirtyFlags & 0xc000800000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView49, viewModelBrakeAccelStrGet);
        }
        if ((dirtyFlags & 0xc000004000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView53, viewModelBoostTimingStrGet);
        }
        if ((dirtyFlags & 0xc400000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView55, viewModelBoostTriggerTypeStrGet);
        }
        // Both boost trigger rows are written from one reading of slot 1.
        if ((dirtyFlags & 0xc000000000002L) != 0) {
            this.mboundView56.setVisibility(viewModelVisibilityBoostTriggerTypeValue0);
            this.mboundView59.setVisibility(viewModelVisibilityBoostTriggerTypeValue1);
        }
        if ((dirtyFlags & 0xc200000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView58, viewModelBoostThrottleThresholdStrGet);
        }
        if ((dirtyFlags & 0xc000000008000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelThrottleCompressionStrGet);
        }
        if ((dirtyFlags & 0xc000000010000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView61, viewModelBoostRpmThresholdStrGet);
        }
        if ((dirtyFlags & 0xc000000001000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView63, viewModelBoostInitialAngleStrGet);
        }
        if ((dirtyFlags & 0xc000000000200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView65, viewModelBoostAngleIncSpeedStrGet);
        }
        if ((dirtyFlags & 0xc000100000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView67, viewModelBoostAngleDecSpeedStrGet);
        }
        if ((dirtyFlags & 0xc000000000100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView70, viewModelTurboTimingStrGet);
        }
        if ((dirtyFlags & 0xc000000002000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView72, viewModelTurboDelayStrGet);
        }
        if ((dirtyFlags & 0xc000000000040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView74, viewModelTurboAngleIncSpeedStrGet);
        }
        if ((dirtyFlags & 0xc040000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView76, viewModelTurboAngleDecSpeedStrGet);
        }
        if ((dirtyFlags & 0xc004000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView78, viewModelRaceModeStrGet);
        }
        if ((dirtyFlags & 0xc000000100000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelThrottleDecayStrGet);
        }
        if ((dirtyFlags & 0xc000040000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView81, viewModelMotorDirectionStrGet);
        }
        if ((dirtyFlags & 0xd000000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView83, viewModelMotorPolePairsStrGet);
        }
        if ((dirtyFlags & 0xc000000000001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView85, viewModelRunModeStrGet);
        }
        if ((dirtyFlags & 0xc000000000010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView87, viewModelReverseDelayStepsStrGet);
        }
        if ((dirtyFlags & 0xc000002000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView89, viewModelReverseModeStrGet);
        }
        if ((dirtyFlags & 0xc800000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView91, viewModelLowVoltageProtectionStrGet);
        }
        if ((dirtyFlags & 0xc000000040000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView93, viewModelTemperatureProtectionStrGet);
        }
        if ((dirtyFlags & 0xc000008000000L) != 0) {
            this.mboundView94.setVisibility(viewModelVisibilitySupportMotorTemp);
        }
        if ((dirtyFlags & 0xc000000080000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView96, viewModelMotorTempProtectionStrGet);
        }
        if ((dirtyFlags & 0xc000000004000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView98, viewModelBecVoltageStrGet);
        }
        // mboundView99 already got its command in the command block; here only its visibility
        // changes, from slot 29.
        if ((dirtyFlags & 0xc000020000000L) != 0) {
            this.mboundView99.setVisibility(viewModelVisibilityNotHistoryPage1);
        }
        // Runs the include's pending bindings at once, within this pass, so a toolbarViewModel
        // handed over above and anything from the include's own invalidation are applied together
        // with this screen.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second dirty word: hasPendingBindings checks it, while invalidateAll and executeBindings
     * only zero it. Its all-ones starting value lasts only until the constructor calls
     * invalidateAll.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
