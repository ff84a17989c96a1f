/*
 * Binds an ESC settings screen to an EscSettingViewModel: forty-five string observables fill text
 * labels, six boolean observables and one integer observable show or hide rows, sections and
 * buttons, and plain getters supply a click command for each row. Each observable has a local id
 * from 0 to 51 and the matching bit in mDirtyFlags. onFieldChange sets that bit when the
 * observable reports a new value, setViewModel sets bit 52 and invalidateAll sets bit 53.
 * executeBindings takes and clears the flags under the object's lock, re-reads only the
 * observables whose bits are set, re-registers their listeners, and writes text, commands and
 * visibility into the views. The included toolbar layout has its own binding, which receives the
 * view model's toolbarViewModel and is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.dorbero.fesclink81.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbero.fesclink81.BR;
import com.dorbero.fesclink81.R;
import com.dorbero.fesclink81.model.esc_setting.EscSettingViewModel;
import com.dorbero.fesclink81.view.ToolbarViewModel;
import com.lorririx.library.binding.view.ViewAdapter;
import com.lorririx.library.command.BindingCommand;

/**
 * Keeps one long of dirty bits. Bits 0 to 51 follow the 52 observables in the order of
 * onFieldChange's switch, bit 52 (0x10000000000000) means the view model was replaced, and bit 53
 * (0x20000000000000) means everything must be rebound. Every mask in executeBindings that tests
 * stored bits contains the 0x30000000000000 part, so either of those two bits refreshes every view
 * on its own.
 */
public class F81EscSettingActivityBindingImpl extends F81EscSettingActivityBinding  {

    /**
     * Two static tables tell mapBindings how to fill the slot array: one lists the layout include,
     * the other lists views that have an id but no bound expression.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 117 is the length of the bindings array. Slots 0 to 69 are tagged views that receive
        // data, slot 70 is the include, and slots 71 to 116 are views found by id. The public
        // constructor passes the same count to mapBindings, so the two numbers must change
        // together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(117);
        // Slot 1 is the LinearLayout kept as mboundView1, which hosts the toolbar include; the
        // include's binding object lands in slot 70, which the constructor casts to
        // F81LayoutToolbar1Binding.
        sIncludes.setIncludes(1, 
            new String[] {"f81_layout_toolbar1"},
            new int[] {70},
            new int[] {R.layout.f81_layout_toolbar1});
        // Each id here gets a fixed slot from 71 to 116; the private constructor passes those
        // slots to the base class rather than keeping them as fields in this class.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 71 is the one entry the constructor casts to a BottomNavigationView; every other
        // slot from 72 to 116 is cast to RelativeLayout.
        sViewsWithIds.put(R.id.top_tab, 71);
        sViewsWithIds.put(R.id.throttleResponseRl, 72);
        sViewsWithIds.put(R.id.throttleCompressionRl, 73);
        sViewsWithIds.put(R.id.throttleDecayRl, 74);
        sViewsWithIds.put(R.id.deadbandRl, 75);
        sViewsWithIds.put(R.id.initialThrottleRl, 76);
        sViewsWithIds.put(R.id.powerLimitPercentRl, 77);
        sViewsWithIds.put(R.id.powerLimitRangeRl, 78);
        sViewsWithIds.put(R.id.maxForwardPowerRl, 79);
        sViewsWithIds.put(R.id.maxReversePowerRl, 80);
        sViewsWithIds.put(R.id.torqueSizeRl, 81);
        sViewsWithIds.put(R.id.softValueRl, 82);
        sViewsWithIds.put(R.id.softStrokeRl, 83);
        sViewsWithIds.put(R.id.throttleFrequencyRl, 84);
        sViewsWithIds.put(R.id.brakeResponseRl, 85);
        sViewsWithIds.put(R.id.linearRateRl, 86);
        sViewsWithIds.put(R.id.initialBrakeForceRl, 87);
        sViewsWithIds.put(R.id.maxBrakeForceRl, 88);
        sViewsWithIds.put(R.id.forwardDragBrakeRl, 89);
        sViewsWithIds.put(R.id.forwardDragResponseRl, 90);
        sViewsWithIds.put(R.id.reverseDragBrakeRl, 91);
        sViewsWithIds.put(R.id.reverseDragResponseRl, 92);
        sViewsWithIds.put(R.id.brakeFrequencyRl, 93);
        sViewsWithIds.put(R.id.dragFrequencyRl, 94);
        sViewsWithIds.put(R.id.brakeAccelRl, 95);
        sViewsWithIds.put(R.id.boostTimingRl, 96);
        sViewsWithIds.put(R.id.boostTriggerTypeRl, 97);
        sViewsWithIds.put(R.id.boostThrottleThresholdRl, 98);
        sViewsWithIds.put(R.id.boostRpmThresholdRl, 99);
        sViewsWithIds.put(R.id.boostEndRpmRl, 100);
        sViewsWithIds.put(R.id.boostInitialAngleRl, 101);
        sViewsWithIds.put(R.id.boostAngleIncSpeedRl, 102);
        sViewsWithIds.put(R.id.boostAngleDecSpeedRl, 103);
        sViewsWithIds.put(R.id.turboTimingRl, 104);
        sViewsWithIds.put(R.id.turboDelayRl, 105);
        sViewsWithIds.put(R.id.turboAngleIncSpeedRl, 106);
        sViewsWithIds.put(R.id.turboAngleDecSpeedRl, 107);
        sViewsWithIds.put(R.id.raceModeRl, 108);
        sViewsWithIds.put(R.id.motorDirectionRl, 109);
        sViewsWithIds.put(R.id.motorPolePairsRl, 110);
        sViewsWithIds.put(R.id.runModeRl, 111);
        sViewsWithIds.put(R.id.reverseDelayStepsRl, 112);
        sViewsWithIds.put(R.id.reverseModeRl, 113);
        sViewsWithIds.put(R.id.lowVoltageProtectionRl, 114);
        sViewsWithIds.put(R.id.temperatureProtectionRl, 115);
        sViewsWithIds.put(R.id.becVoltageRl, 116);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * Second flag word. It starts at -1 like mDirtyFlags, but the invalidateAll call at the end of
     * the constructor resets mDirtyFlags to bit 53 alone and this word to zero. hasPendingBindings
     * checks this word, executeBindings clears it, and no handler in this class sets a bit in it.
     */
    private long mDirtyFlags_1 = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 is the slot 1 container that the include table names as the parent of the
     * toolbar layout; no value is bound to it beyond its tag being cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Holds the include's binding from slot 70, not the view at slot 11; every call that reaches
     * the toolbar (invalidate, pending check, lifecycle owner, model, execute) goes through this
     * field.
     */
    @NonNull
    private final com.dorbero.fesclink81.databinding.F81LayoutToolbar1Binding mboundView11;
    /**
     * The view at slot 11 is kept here under the name mboundView111, because mboundView11 already
     * holds the toolbar binding; it shows maxForwardPowerStr and runs maxForwardPowerL on click.
     */
    @NonNull
    private final android.widget.TextView mboundView111;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Row shown only while supportMotorTorque is true; its label mboundView14 shows torqueSizeStr.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * One of the three views hidden together when supportBrakeSoft is false or null; the others
     * are mboundView17 and mboundView35.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Section for modeIndex 0; modes 1 to 4 use mboundView21, 38, 52 and 58, and one modeIndex
     * value decides all five.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Section visible only when modeIndex is 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * One of the four views that follow supportDragBoostExt, together with mboundView30,
     * mboundView33 and mboundView5.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.RelativeLayout mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.RelativeLayout mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    /**
     * Section visible only when modeIndex is 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView40;
    /**
     * Shown while boostTriggerByThrottle is true, together with mboundView50.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView41;
    @NonNull
    private final android.widget.TextView mboundView42;
    /**
     * Shown unless the rpm trigger is false when its bits are dirty; its label mboundView44 shows
     * the rpm threshold.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView43;
    @NonNull
    private final android.widget.TextView mboundView44;
    /**
     * The boost end rpm row: it is visible only when both boostTriggerByRpm and
     * supportDragBoostExt are true, a rule worked out after all observables are read.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView45;
    @NonNull
    private final android.widget.TextView mboundView46;
    @NonNull
    private final android.widget.TextView mboundView47;
    @NonNull
    private final android.widget.TextView mboundView48;
    @NonNull
    private final android.widget.TextView mboundView49;
    /**
     * Drag-related view that follows supportDragBoostExt, even though its slot number is far from
     * the other three.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView50;
    @NonNull
    private final android.widget.TextView mboundView51;
    /**
     * Section visible only when modeIndex is 3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView52;
    @NonNull
    private final android.widget.TextView mboundView53;
    @NonNull
    private final android.widget.TextView mboundView54;
    @NonNull
    private final android.widget.TextView mboundView55;
    @NonNull
    private final android.widget.TextView mboundView56;
    @NonNull
    private final android.widget.TextView mboundView57;
    /**
     * Section visible only when modeIndex is 4.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView58;
    @NonNull
    private final android.widget.TextView mboundView59;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView60;
    @NonNull
    private final android.widget.TextView mboundView61;
    @NonNull
    private final android.widget.TextView mboundView62;
    @NonNull
    private final android.widget.TextView mboundView63;
    @NonNull
    private final android.widget.TextView mboundView64;
    @NonNull
    private final android.widget.TextView mboundView65;
    @NonNull
    private final android.widget.TextView mboundView66;
    /**
     * Button bound to the save command; visible only while isHistoryPage is false.
     */
    @NonNull
    private final android.widget.TextView mboundView67;
    /**
     * Button bound to the reset command; visible only while isHistoryPage is false, like
     * mboundView67.
     */
    @NonNull
    private final android.widget.TextView mboundView68;
    /**
     * Button bound to saveHistory; visible only while isHistoryPage is true, the opposite of
     * mboundView67 and mboundView68.
     */
    @NonNull
    private final android.widget.TextView mboundView69;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated root and fills a 117-slot array from the view tags, the
     * include table and the id table; the private constructor then takes its views from that
     * array.
     */
    public F81EscSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 117, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 52, the number of local observables, to the base class. It must equal the highest
     * onFieldChange case plus one and cover every id given to updateRegistration.
     */
    private F81EscSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view arguments run alphabetically by id name rather than by slot, starting with
        // becVoltageRl at slot 116. A new row must be slotted into the same position as the base
        // class constructor's parameter, or views get cast to the wrong field.
        super(bindingComponent, root, 52
            , (android.widget.RelativeLayout) bindings[116]
            , (android.widget.RelativeLayout) bindings[103]
            , (android.widget.RelativeLayout) bindings[102]
            , (android.widget.RelativeLayout) bindings[100]
            , (android.widget.RelativeLayout) bindings[101]
            , (android.widget.RelativeLayout) bindings[99]
            , (android.widget.RelativeLayout) bindings[98]
            , (android.widget.RelativeLayout) bindings[96]
            , (android.widget.RelativeLayout) bindings[97]
            , (android.widget.RelativeLayout) bindings[95]
            , (android.widget.RelativeLayout) bindings[93]
            , (android.widget.RelativeLayout) bindings[85]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[94]
            , (android.widget.RelativeLayout) bindings[89]
            , (android.widget.RelativeLayout) bindings[90]
            , (android.widget.RelativeLayout) bindings[87]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.RelativeLayout) bindings[86]
            , (android.widget.RelativeLayout) bindings[114]
            , (android.widget.RelativeLayout) bindings[88]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.RelativeLayout) bindings[109]
            , (android.widget.RelativeLayout) bindings[110]
            , (android.widget.RelativeLayout) bindings[77]
            , (android.widget.RelativeLayout) bindings[78]
            , (android.widget.RelativeLayout) bindings[108]
            , (android.widget.RelativeLayout) bindings[112]
            , (android.widget.RelativeLayout) bindings[91]
            , (android.widget.RelativeLayout) bindings[92]
            , (android.widget.RelativeLayout) bindings[113]
            , (android.widget.RelativeLayout) bindings[111]
            , (android.widget.RelativeLayout) bindings[83]
            , (android.widget.RelativeLayout) bindings[82]
            , (android.widget.RelativeLayout) bindings[115]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.RelativeLayout) bindings[84]
            , (android.widget.RelativeLayout) bindings[72]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[71]
            , (android.widget.RelativeLayout) bindings[81]
            , (android.widget.RelativeLayout) bindings[107]
            , (android.widget.RelativeLayout) bindings[106]
            , (android.widget.RelativeLayout) bindings[105]
            , (android.widget.RelativeLayout) bindings[104]
            );
        // Each bound view is taken out of its slot and its tag is cleared, since mapBindings has
        // already used that tag to find it; the same pair of lines repeats for every bound view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        // setContainedBinding makes this binding the toolbar binding's container, so rebind
        // requests from the child are routed through this one.
        this.mboundView11 = (com.dorbero.fesclink81.databinding.F81LayoutToolbar1Binding) bindings[70];
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (android.widget.TextView) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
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
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.RelativeLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.RelativeLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.RelativeLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.RelativeLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.RelativeLayout) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.RelativeLayout) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.RelativeLayout) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.TextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.widget.TextView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (android.widget.RelativeLayout) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (android.widget.TextView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (android.widget.LinearLayout) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (android.widget.TextView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (android.widget.TextView) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (android.widget.TextView) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView56 = (android.widget.TextView) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView57 = (android.widget.TextView) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView58 = (android.widget.LinearLayout) bindings[58];
        this.mboundView58.setTag(null);
        this.mboundView59 = (android.widget.TextView) bindings[59];
        this.mboundView59.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView60 = (android.widget.TextView) bindings[60];
        this.mboundView60.setTag(null);
        this.mboundView61 = (android.widget.TextView) bindings[61];
        this.mboundView61.setTag(null);
        this.mboundView62 = (android.widget.TextView) bindings[62];
        this.mboundView62.setTag(null);
        this.mboundView63 = (android.widget.TextView) bindings[63];
        this.mboundView63.setTag(null);
        this.mboundView64 = (android.widget.TextView) bindings[64];
        this.mboundView64.setTag(null);
        this.mboundView65 = (android.widget.TextView) bindings[65];
        this.mboundView65.setTag(null);
        this.mboundView66 = (android.widget.TextView) bindings[66];
        this.mboundView66.setTag(null);
        this.mboundView67 = (android.widget.TextView) bindings[67];
        this.mboundView67.setTag(null);
        this.mboundView68 = (android.widget.TextView) bindings[68];
        this.mboundView68.setTag(null);
        this.mboundView69 = (android.widget.TextView) bindings[69];
        this.mboundView69.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so that a lookup of the binding from the root
        // returns this object.
        setRootTag(root);
        // Must come after every field is assigned, because the overriding invalidateAll touches
        // mboundView11; until the scheduled bind runs, no view shows data and no observable is
        // registered.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 53 rather than all bits. Each mask that tests stored bits contains
        // 0x30000000000000, so this one bit makes every block re-read its observable and every
        // view be rewritten. The write happens under the same lock that executeBindings holds
        // while it takes and clears the flags, so this bit cannot be lost between that read and
        // that reset.
        synchronized(this) {
                mDirtyFlags = 0x20000000000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // The toolbar binding keeps its own flags, so it is invalidated separately; requestRebind
        // then schedules executeBindings, which also runs the child at its end.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while either flag word holds a bit or the included toolbar still has work;
        // it returns false only once both words are zero and the child reports nothing pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        // The child is asked after the lock is released, and only if neither of this binding's own
        // words had a bit set.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.viewModel and returns false for any other id, so a caller setting
        // variables by id learns which ones this layout takes. A value of another type throws
        // ClassCastException at the cast, while null passes through to setViewModel.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.fesclink81.model.esc_setting.EscSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbero.fesclink81.model.esc_setting.EscSettingViewModel ViewModel) {
        // The model is stored before bit 52 is set, so the bind that the flag causes reads the new
        // model. Bit 52 alone refreshes every view, because every stored-bit mask contains it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000000000000L;
        }
        // notifyPropertyChanged tells observers of this binding that viewModel changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the toolbar binding, so the included layout uses the same
        // lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change to the handler for the local id under which executeBindings registered
        // the observable. The id, the handler and its bit must stay in step: for example, id 5 is
        // boostTriggerByThrottle with bit 0x20. An id outside 0 to 51 returns false, so no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRunModeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBoostEndRpmStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDeadbandStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelThrottleResponseStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelReverseDelayStepsStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBoostTriggerByThrottle((androidx.databinding.ObservableBoolean) object, fieldId);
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
                return onChangeViewModelSoftStrokeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelThrottleCompressionStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelBoostTriggerByRpm((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelBoostRpmThresholdStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelForwardDragBrakeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelTemperatureProtectionStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelThrottleDecayStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelInitialBrakeForceStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelTorqueSizeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelSupportMotorTorque((androidx.databinding.ObservableBoolean) object, fieldId);
            case 25 :
                return onChangeViewModelPowerLimitRangeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelSoftValueStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelReverseModeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewModelBoostTimingStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeViewModelDragFrequencyStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeViewModelIsHistoryPage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 31 :
                return onChangeViewModelMotorDirectionStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeViewModelReverseDragBrakeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeViewModelBoostAngleDecSpeedStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 34 :
                return onChangeViewModelThrottleFrequencyStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 35 :
                return onChangeViewModelMaxBrakeForceStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 36 :
                return onChangeViewModelBrakeAccelStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 37 :
                return onChangeViewModelForwardDragResponseStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 38 :
                return onChangeViewModelLinearRateStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 39 :
                return onChangeViewModelRaceModeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 40 :
                return onChangeViewModelReverseDragResponseStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 41 :
                return onChangeViewModelMaxReversePowerStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 42 :
                return onChangeViewModelBrakeFrequencyStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 43 :
                return onChangeViewModelTurboAngleDecSpeedStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 44 :
                return onChangeViewModelInitialThrottleStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 45 :
                return onChangeViewModelBrakeResponseStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 46 :
                return onChangeViewModelBoostThrottleThresholdStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 47 :
                return onChangeViewModelBoostTriggerTypeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 48 :
                return onChangeViewModelSupportDragBoostExt((androidx.databinding.ObservableBoolean) object, fieldId);
            case 49 :
                return onChangeViewModelLowVoltageProtectionStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 50 :
                return onChangeViewModelMotorPolePairsStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 51 :
                return onChangeViewModelModeIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0. Only BR._all, the id these observable types report when their value is set, counts. It
     * sets bit 0 (0x1) and returns true so the base class schedules a rebind, in which mask
     * 0x30000000000001 re-reads runModeStr for mboundView61. Any other field id returns false and
     * changes nothing.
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
     * Id 1 sets 0x2 (1L << 1). executeBindings tests it with 0x30000000000002 before it re-reads
     * boostEndRpmStr and rewrites mboundView46; the end rpm row's visibility depends on other
     * bits.
     */
    private boolean onChangeViewModelBoostEndRpmStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBoostEndRpmStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 sets 0x4 (1L << 2), so the next pass re-reads deadbandStr and rewrites mboundView7; the
     * deadband click command is not affected, since commands refresh only on bits 52 and 53.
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
     * Id 3 sets 0x8 (1L << 3); mask 0x30000000000008 then re-reads throttleResponseStr and
     * rewrites mboundView3.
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
     * Id 4 sets 0x10 (1L << 4), which leads to a new read of reverseDelayStepsStr and new text in
     * mboundView62.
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
     * Id 5 sets 0x20 (1L << 5). This bit decides the visibility of two views, mboundView41 and
     * mboundView50, rather than any text, and is the bit behind bits 62 and 63 in the local copy
     * of executeBindings.
     */
    private boolean onChangeViewModelBoostTriggerByThrottle(androidx.databinding.ObservableBoolean ViewModelBoostTriggerByThrottle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 sets 0x40 (1L << 6) for turboAngleIncSpeedStr, shown in mboundView55.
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
     * Id 7 sets 0x80 (1L << 7); the power limit percent text in mboundView9 is rewritten on the
     * next pass.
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
     * Id 8 sets 0x100 (1L << 8); mask 0x30000000000100 re-reads turboTimingStr for mboundView53.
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
     * Id 9 sets 0x200 (1L << 9) for boostAngleIncSpeedStr, shown in mboundView48.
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
     * Id 10 sets 0x400 (1L << 10) for maxForwardPowerStr, which is shown in mboundView111, the
     * view at slot 11.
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
     * Id 11 sets 0x800 (1L << 11). A change here rewrites the visibility of three views at once,
     * mboundView15, mboundView17 and mboundView35, since all take the same supportBrakeSoft
     * result.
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
     * Id 12 sets 0x1000 (1L << 12) for boostInitialAngleStr in mboundView47.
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
     * Id 13 sets 0x2000 (1L << 13); the turbo delay text in mboundView54 follows on the next pass.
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
     * Id 14 sets 0x4000 (1L << 14) for becVoltageStr, whose text goes to mboundView66.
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
     * Id 15 sets 0x8000 (1L << 15); softStrokeStr is re-read and shown in mboundView18.
     */
    private boolean onChangeViewModelSoftStrokeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelSoftStrokeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16 sets 0x10000 (1L << 16) for throttleCompressionStr in mboundView4.
     */
    private boolean onChangeViewModelThrottleCompressionStr(androidx.databinding.ObservableField<java.lang.String> ViewModelThrottleCompressionStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17 sets 0x20000 (1L << 17). This bit drives both the rpm threshold row mboundView43 and,
     * through the combined mask 0x31000000020000, the boost end rpm row mboundView45.
     */
    private boolean onChangeViewModelBoostTriggerByRpm(androidx.databinding.ObservableBoolean ViewModelBoostTriggerByRpm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 18 sets 0x40000 (1L << 18) for boostRpmThresholdStr, shown in mboundView44.
     */
    private boolean onChangeViewModelBoostRpmThresholdStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBoostRpmThresholdStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 19 sets 0x80000 (1L << 19); forwardDragBrakeStr is rewritten into mboundView26.
     */
    private boolean onChangeViewModelForwardDragBrakeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelForwardDragBrakeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 20 sets 0x100000 (1L << 20) for temperatureProtectionStr in mboundView65.
     */
    private boolean onChangeViewModelTemperatureProtectionStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTemperatureProtectionStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 21 sets 0x200000 (1L << 21) for throttleDecayStr in mboundView6.
     */
    private boolean onChangeViewModelThrottleDecayStr(androidx.databinding.ObservableField<java.lang.String> ViewModelThrottleDecayStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 22 sets 0x400000 (1L << 22); initialBrakeForceStr goes to mboundView24 on the next pass.
     */
    private boolean onChangeViewModelInitialBrakeForceStr(androidx.databinding.ObservableField<java.lang.String> ViewModelInitialBrakeForceStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 23 sets 0x800000 (1L << 23) for torqueSizeStr in mboundView14, a label inside the row
     * that supportMotorTorque shows or hides.
     */
    private boolean onChangeViewModelTorqueSizeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTorqueSizeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 24 sets 0x1000000 (1L << 24); the next pass re-evaluates supportMotorTorque and shows or
     * hides mboundView13.
     */
    private boolean onChangeViewModelSupportMotorTorque(androidx.databinding.ObservableBoolean ViewModelSupportMotorTorque, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 25 sets 0x2000000 (1L << 25) for powerLimitRangeStr, shown in mboundView10.
     */
    private boolean onChangeViewModelPowerLimitRangeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPowerLimitRangeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 26 sets 0x4000000 (1L << 26) for softValueStr in mboundView16.
     */
    private boolean onChangeViewModelSoftValueStr(androidx.databinding.ObservableField<java.lang.String> ViewModelSoftValueStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 27 sets 0x8000000 (1L << 27); reverseModeStr is rewritten into mboundView63.
     */
    private boolean onChangeViewModelReverseModeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelReverseModeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 28 sets 0x10000000 (1L << 28) for boostTimingStr in mboundView39.
     */
    private boolean onChangeViewModelBoostTimingStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBoostTimingStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 29 sets 0x20000000 (1L << 29) for dragFrequencyStr in mboundView34.
     */
    private boolean onChangeViewModelDragFrequencyStr(androidx.databinding.ObservableField<java.lang.String> ViewModelDragFrequencyStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 30 sets 0x40000000 (1L << 30). The next pass flips the three buttons: save and reset for
     * a normal page, saveHistory for a history page.
     */
    private boolean onChangeViewModelIsHistoryPage(androidx.databinding.ObservableBoolean ViewModelIsHistoryPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 31 sets 0x80000000 (1L << 31); the literal is a long, so the value stays positive and
     * does not spread into the higher bits.
     */
    private boolean onChangeViewModelMotorDirectionStr(androidx.databinding.ObservableField<java.lang.String> ViewModelMotorDirectionStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 32 sets 0x100000000 (1L << 32), the first bit beyond an int's range, for
     * reverseDragBrakeStr in mboundView29.
     */
    private boolean onChangeViewModelReverseDragBrakeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelReverseDragBrakeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 33 sets 0x200000000 (1L << 33) for boostAngleDecSpeedStr in mboundView49.
     */
    private boolean onChangeViewModelBoostAngleDecSpeedStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBoostAngleDecSpeedStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 34 sets 0x400000000 (1L << 34); throttleFrequencyStr goes to mboundView19.
     */
    private boolean onChangeViewModelThrottleFrequencyStr(androidx.databinding.ObservableField<java.lang.String> ViewModelThrottleFrequencyStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 35 sets 0x800000000 (1L << 35) for maxBrakeForceStr in mboundView25.
     */
    private boolean onChangeViewModelMaxBrakeForceStr(androidx.databinding.ObservableField<java.lang.String> ViewModelMaxBrakeForceStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 36 sets 0x1000000000 (1L << 36) for brakeAccelStr in mboundView36.
     */
    private boolean onChangeViewModelBrakeAccelStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBrakeAccelStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 37 sets 0x2000000000 (1L << 37); forwardDragResponseStr is rewritten into mboundView28.
     */
    private boolean onChangeViewModelForwardDragResponseStr(androidx.databinding.ObservableField<java.lang.String> ViewModelForwardDragResponseStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 38 sets 0x4000000000 (1L << 38) for linearRateStr in mboundView23.
     */
    private boolean onChangeViewModelLinearRateStr(androidx.databinding.ObservableField<java.lang.String> ViewModelLinearRateStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 39 sets 0x8000000000 (1L << 39) for raceModeStr in mboundView57.
     */
    private boolean onChangeViewModelRaceModeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelRaceModeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 40 sets 0x10000000000 (1L << 40); reverseDragResponseStr goes to mboundView31.
     */
    private boolean onChangeViewModelReverseDragResponseStr(androidx.databinding.ObservableField<java.lang.String> ViewModelReverseDragResponseStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 41 sets 0x20000000000 (1L << 41) for maxReversePowerStr in mboundView12.
     */
    private boolean onChangeViewModelMaxReversePowerStr(androidx.databinding.ObservableField<java.lang.String> ViewModelMaxReversePowerStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 42 sets 0x40000000000 (1L << 42) for brakeFrequencyStr in mboundView32.
     */
    private boolean onChangeViewModelBrakeFrequencyStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBrakeFrequencyStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 43 sets 0x80000000000 (1L << 43); turboAngleDecSpeedStr is rewritten into mboundView56.
     */
    private boolean onChangeViewModelTurboAngleDecSpeedStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTurboAngleDecSpeedStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 44 sets 0x100000000000 (1L << 44) for initialThrottleStr in mboundView8.
     */
    private boolean onChangeViewModelInitialThrottleStr(androidx.databinding.ObservableField<java.lang.String> ViewModelInitialThrottleStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 45 sets 0x200000000000 (1L << 45) for brakeResponseStr in mboundView22.
     */
    private boolean onChangeViewModelBrakeResponseStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBrakeResponseStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 46 sets 0x400000000000 (1L << 46); boostThrottleThresholdStr goes to mboundView42.
     */
    private boolean onChangeViewModelBoostThrottleThresholdStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBoostThrottleThresholdStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 47 sets 0x800000000000 (1L << 47) for boostTriggerTypeStr in mboundView40.
     */
    private boolean onChangeViewModelBoostTriggerTypeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBoostTriggerTypeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 48 sets 0x1000000000000 (1L << 48). Besides the four drag rows, this bit is part of the
     * rpm block's mask, so a change here also re-reads boostTriggerByRpm and re-evaluates the
     * boost end rpm row.
     */
    private boolean onChangeViewModelSupportDragBoostExt(androidx.databinding.ObservableBoolean ViewModelSupportDragBoostExt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 49 sets 0x2000000000000 (1L << 49); executeBindings tests it with 0x32000000000000, that
     * is, bit 49 plus bits 52 and 53, before rewriting mboundView64.
     */
    private boolean onChangeViewModelLowVoltageProtectionStr(androidx.databinding.ObservableField<java.lang.String> ViewModelLowVoltageProtectionStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 50 sets 0x4000000000000 (1L << 50) for motorPolePairsStr in mboundView60, tested with
     * 0x34000000000000.
     */
    private boolean onChangeViewModelMotorPolePairsStr(androidx.databinding.ObservableField<java.lang.String> ViewModelMotorPolePairsStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 51 sets 0x8000000000000 (1L << 51), the highest observable bit; the next pass recomputes
     * which of the five mode sections is visible.
     */
    private boolean onChangeViewModelModeIndex(androidx.databinding.ObservableInt ViewModelModeIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags into a local and zeroes both words under the lock. A change that
        // arrives while the views are being written then sets a fresh bit and causes another pass,
        // rather than being erased at the end. The local copy also lets the code below add branch
        // bits without touching the shared field.
        long dirtyFlags = 0;
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
                mDirtyFlags_1 = 0;
        }
        // Read once for the whole pass. If it is null, every observable below stays null, so
        // strings stay null, booleans read false and modeIndex reads 0.
        EscSettingViewModel viewModel = mViewModel;

        // Locals start as null, 0 or false and take real values only inside blocks whose bits are
        // dirty. Each view is written under the same mask that filled its value, so a default
        // reaches a view only when the model or observable behind it is null.
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand<Void> viewModelTemperatureProtectionL = null;
        BindingCommand<Void> viewModelDragFrequencyL = null;
        BindingCommand<Void> viewModelTurboTimingL = null;
        BindingCommand<Void> viewModelBrakeCurveL = null;
        BindingCommand<Void> viewModelReset = null;
        BindingCommand<Void> viewModelBoostRpmThresholdL = null;
        BindingCommand<Void> viewModelBoostThrottleThresholdL = null;
        BindingCommand<Void> viewModelSaveHistory = null;
        BindingCommand<Void> viewModelBrakeResponseL = null;
        BindingCommand<Void> viewModelMotorDirectionL = null;
        BindingCommand<Void> viewModelSoftValueL = null;
        BindingCommand<Void> viewModelMaxForwardPowerL = null;
        BindingCommand<Void> viewModelThrottleFrequencyL = null;
        BindingCommand<Void> viewModelPowerLimitRangeL = null;
        BindingCommand<Void> viewModelBoostAngleDecSpeedL = null;
        BindingCommand<Void> viewModelInitialBrakeForceL = null;
        BindingCommand<Void> viewModelTorqueSizeL = null;
        BindingCommand<Void> viewModelForwardDragResponseL = null;
        BindingCommand<Void> viewModelMaxReversePowerL = null;
        BindingCommand<Void> viewModelBoostTriggerTypeL = null;
        BindingCommand<Void> viewModelThrottleCurveL = null;
        BindingCommand<Void> viewModelLinearRateL = null;
        BindingCommand<Void> viewModelBoostEndRpmL = null;
        BindingCommand<Void> viewModelReverseDelayStepsL = null;
        BindingCommand<Void> viewModelRaceModeL = null;
        BindingCommand<Void> viewModelPowerLimitPercentL = null;
        BindingCommand<Void> viewModelTurboDelayL = null;
        BindingCommand<Void> viewModelThrottleResponseL = null;
        BindingCommand<Void> viewModelThrottleDecayL = null;
        BindingCommand<Void> viewModelReverseModeL = null;
        BindingCommand<Void> viewModelDeadbandL = null;
        BindingCommand<Void> viewModelBoostTimingL = null;
        BindingCommand<Void> viewModelReverseDragResponseL = null;
        BindingCommand<Void> viewModelThrottleCompressionL = null;
        BindingCommand<Void> viewModelTurboAngleIncSpeedL = null;
        BindingCommand<Void> viewModelReverseDragBrakeL = null;
        BindingCommand<Void> viewModelBoostCurveL = null;
        BindingCommand<Void> viewModelSoftStrokeL = null;
        BindingCommand<Void> viewModelBecVoltageL = null;
        BindingCommand<Void> viewModelSave = null;
        BindingCommand<Void> viewModelTurboAngleDecSpeedL = null;
        BindingCommand<Void> viewModelInitialThrottleL = null;
        BindingCommand<Void> viewModelRunModeL = null;
        BindingCommand<Void> viewModelBoostAngleIncSpeedL = null;
        BindingCommand<Void> viewModelBrakeFrequencyL = null;
        BindingCommand<Void> viewModelBoostInitialAngleL = null;
        BindingCommand<Void> viewModelMaxBrakeForceL = null;
        BindingCommand<Void> viewModelBrakeAccelL = null;
        BindingCommand<Void> viewModelLowVoltageProtectionL = null;
        BindingCommand<Void> viewModelForwardDragBrakeL = null;
        BindingCommand<Void> viewModelMotorPolePairsL = null;

        String viewModelRunModeStrGet = null;
        String viewModelBoostEndRpmStrGet = null;
        String viewModelDeadbandStrGet = null;
        String viewModelThrottleResponseStrGet = null;
        String viewModelReverseDelayStepsStrGet = null;
        String viewModelTurboAngleIncSpeedStrGet = null;
        String viewModelPowerLimitPercentStrGet = null;
        String viewModelTurboTimingStrGet = null;
        String viewModelBoostAngleIncSpeedStrGet = null;
        String viewModelMaxForwardPowerStrGet = null;
        String viewModelBoostInitialAngleStrGet = null;
        String viewModelTurboDelayStrGet = null;
        String viewModelBecVoltageStrGet = null;
        String viewModelSoftStrokeStrGet = null;
        String viewModelThrottleCompressionStrGet = null;
        String viewModelBoostRpmThresholdStrGet = null;
        String viewModelForwardDragBrakeStrGet = null;
        String viewModelTemperatureProtectionStrGet = null;
        String viewModelThrottleDecayStrGet = null;
        String viewModelInitialBrakeForceStrGet = null;
        String viewModelTorqueSizeStrGet = null;
        String viewModelPowerLimitRangeStrGet = null;
        String viewModelSoftValueStrGet = null;
        String viewModelReverseModeStrGet = null;
        String viewModelBoostTimingStrGet = null;
        String viewModelDragFrequencyStrGet = null;
        String viewModelMotorDirectionStrGet = null;
        String viewModelReverseDragBrakeStrGet = null;
        String viewModelBoostAngleDecSpeedStrGet = null;
        String viewModelThrottleFrequencyStrGet = null;
        String viewModelMaxBrakeForceStrGet = null;
        String viewModelBrakeAccelStrGet = null;
        String viewModelForwardDragResponseStrGet = null;
        String viewModelLinearRateStrGet = null;
        String viewModelRaceModeStrGet = null;
        String viewModelReverseDragResponseStrGet = null;
        String viewModelMaxReversePowerStrGet = null;
        String viewModelBrakeFrequencyStrGet = null;
        String viewModelTurboAngleDecSpeedStrGet = null;
        String viewModelInitialThrottleStrGet = null;
        String viewModelBrakeResponseStrGet = null;
        String viewModelBoostThrottleThresholdStrGet = null;
        String viewModelBoostTriggerTypeStrGet = null;
        String viewModelLowVoltageProtectionStrGet = null;
        String viewModelMotorPolePairsStrGet = null;

        // 0 equals View.VISIBLE, but each of these is recomputed inside its block before the
        // matching view is written.
        int viewModelBoostTriggerByThrottleVisibility = 0;
        int viewModelSupportBrakeSoftVisibility = 0;
        int viewModelBoostTriggerByRpmVisibility = 0;
        int viewModelSupportMotorTorqueVisibility = 0;
        int viewModelIsHistoryPageVisibility = 0;
        int viewModelIsNotHistoryPageVisibility = 0;
        int viewModelSupportDragBoostExtVisibility = 0;
        int viewModelModeIndex0Visibility = 0;
        int viewModelModeIndex1Visibility = 0;
        int viewModelModeIndex2Visibility = 0;
        int viewModelModeIndex3Visibility = 0;
        int viewModelModeIndex4Visibility = 0;
        // These two live outside their blocks because the boost end rpm row, worked out after all
        // blocks, needs both values.
        boolean viewModelBoostTriggerByRpmGet = false;
        boolean viewModelSupportDragBoostExtGet = false;
        // Declared out here so the re-read after the blocks can fall back to it.
        ObservableBoolean viewModelSupportDragBoostExt = null;

        // 0x3fffffffffffff covers bits 0 to 53, every stored flag. The bits above 53 exist only in
        // this local copy and are set further down, so they never start a read by themselves.
        if ((dirtyFlags & 0x3fffffffffffffL) != 0) {

            // Each block follows the same steps: fetch the observable from the model, re-register
            // it under its id so the listener moves to the current object, then read its value.
            // Mask 0x30000000000001 is bit 0 plus bits 52 and 53, so a changed run mode, a new
            // model or a full invalidate re-reads it.
            if ((dirtyFlags & 0x30000000000001L) != 0) {
                ObservableField<String> viewModelRunModeStr = null;
                if (viewModel != null) {
                    viewModelRunModeStr = viewModel.getRunModeStr();
                }
                // This runs even when the getter returned null; in that case the listener left on
                // an object from an earlier model is removed.
                updateRegistration(0, viewModelRunModeStr);
                if (viewModelRunModeStr != null) {
                    viewModelRunModeStrGet = viewModelRunModeStr.get();
                }
            }
            // Commands and the toolbar model come from plain getters and a field, not from
            // observables, so nothing re-reads them when they change inside the model. They are
            // fetched only on bit 52 or 53, and only from a non-null model.
            if ((dirtyFlags & 0x30000000000000L) != 0 && viewModel != null) {
                viewModelTemperatureProtectionL = viewModel.getTemperatureProtectionL();
                viewModelDragFrequencyL = viewModel.getDragFrequencyL();
                viewModelTurboTimingL = viewModel.getTurboTimingL();
                viewModelBrakeCurveL = viewModel.getBrakeCurveL();
                viewModelReset = viewModel.getReset();
                viewModelBoostRpmThresholdL = viewModel.getBoostRpmThresholdL();
                viewModelBoostThrottleThresholdL = viewModel.getBoostThrottleThresholdL();
                viewModelSaveHistory = viewModel.getSaveHistory();
                viewModelBrakeResponseL = viewModel.getBrakeResponseL();
                viewModelMotorDirectionL = viewModel.getMotorDirectionL();
                viewModelSoftValueL = viewModel.getSoftValueL();
                viewModelMaxForwardPowerL = viewModel.getMaxForwardPowerL();
                viewModelThrottleFrequencyL = viewModel.getThrottleFrequencyL();
                viewModelPowerLimitRangeL = viewModel.getPowerLimitRangeL();
                viewModelBoostAngleDecSpeedL = viewModel.getBoostAngleDecSpeedL();
                viewModelInitialBrakeForceL = viewModel.getInitialBrakeForceL();
                viewModelTorqueSizeL = viewModel.getTorqueSizeL();
                viewModelForwardDragResponseL = viewModel.getForwardDragResponseL();
                viewModelMaxReversePowerL = viewModel.getMaxReversePowerL();
                viewModelBoostTriggerTypeL = viewModel.getBoostTriggerTypeL();
                viewModelThrottleCurveL = viewModel.getThrottleCurveL();
                viewModelLinearRateL = viewModel.getLinearRateL();
                viewModelBoostEndRpmL = viewModel.getBoostEndRpmL();
                viewModelReverseDelayStepsL = viewModel.getReverseDelayStepsL();
                viewModelRaceModeL = viewModel.getRaceModeL();
                viewModelPowerLimitPercentL = viewModel.getPowerLimitPercentL();
                viewModelTurboDelayL = viewModel.getTurboDelayL();
                viewModelThrottleResponseL = viewModel.getThrottleResponseL();
                viewModelThrottleDecayL = viewModel.getThrottleDecayL();
                viewModelReverseModeL = viewModel.getReverseModeL();
                viewModelDeadbandL = viewModel.getDeadbandL();
                viewModelBoostTimingL = viewModel.getBoostTimingL();
                viewModelReverseDragResponseL = viewModel.getReverseDragResponseL();
                viewModelThrottleCompressionL = viewModel.getThrottleCompressionL();
                viewModelTurboAngleIncSpeedL = viewModel.getTurboAngleIncSpeedL();
                viewModelReverseDragBrakeL = viewModel.getReverseDragBrakeL();
                viewModelBoostCurveL = viewModel.getBoostCurveL();
                viewModelSoftStrokeL = viewModel.getSoftStrokeL();
                viewModelBecVoltageL = viewModel.getBecVoltageL();
                viewModelSave = viewModel.getSave();
                viewModelTurboAngleDecSpeedL = viewModel.getTurboAngleDecSpeedL();
                viewModelInitialThrottleL = viewModel.getInitialThrottleL();
                // Read straight from the model's field; it reaches the included toolbar in the
                // same step that sets the click commands.
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                viewModelRunModeL = viewModel.getRunModeL();
                viewModelBoostAngleIncSpeedL = viewModel.getBoostAngleIncSpeedL();
                viewModelBrakeFrequencyL = viewModel.getBrakeFrequencyL();
                viewModelBoostInitialAngleL = viewModel.getBoostInitialAngleL();
                viewModelMaxBrakeForceL = viewModel.getMaxBrakeForceL();
                viewModelBrakeAccelL = viewModel.getBrakeAccelL();
                viewModelLowVoltageProtectionL = viewModel.getLowVoltageProtectionL();
                viewModelForwardDragBrakeL = viewModel.getForwardDragBrakeL();
                viewModelMotorPolePairsL = viewModel.getMotorPolePairsL();
            }
            // Same shape as the run mode block, with id 1 and bit 0x2; the value lands in
            // mboundView46.
            if ((dirtyFlags & 0x30000000000002L) != 0) {
                ObservableField<String> viewModelBoostEndRpmStr = null;
                if (viewModel != null) {
                    viewModelBoostEndRpmStr = viewModel.getBoostEndRpmStr();
                }
                updateRegistration(1, viewModelBoostEndRpmStr);
                if (viewModelBoostEndRpmStr != null) {
                    viewModelBoostEndRpmStrGet = viewModelBoostEndRpmStr.get();
                }
            }
            // Id 2, bit 0x4; a null deadband observable leaves the string null, and the label then
            // shows nothing.
            if ((dirtyFlags & 0x30000000000004L) != 0) {
                ObservableField<String> viewModelDeadbandStr = null;
                if (viewModel != null) {
                    viewModelDeadbandStr = viewModel.getDeadbandStr();
                }
                updateRegistration(2, viewModelDeadbandStr);
                if (viewModelDeadbandStr != null) {
                    viewModelDeadbandStrGet = viewModelDeadbandStr.get();
                }
            }
            if ((dirtyFlags & 0x30000000000008L) != 0) {
                ObservableField<String> viewModelThrottleResponseStr = null;
                if (viewModel != null) {
                    viewModelThrottleResponseStr = viewModel.getThrottleResponseStr();
                }
                updateRegistration(3, viewModelThrottleResponseStr);
                if (viewModelThrottleResponseStr != null) {
                    viewModelThrottleResponseStrGet = viewModelThrottleResponseStr.get();
                }
            }
            if ((dirtyFlags & 0x30000000000010L) != 0) {
                ObservableField<String> viewModelReverseDelayStepsStr = null;
                if (viewModel != null) {
                    viewModelReverseDelayStepsStr = viewModel.getReverseDelayStepsStr();
                }
                updateRegistration(4, viewModelReverseDelayStepsStr);
                if (viewModelReverseDelayStepsStr != null) {
                    viewModelReverseDelayStepsStrGet = viewModelReverseDelayStepsStr.get();
                }
            }
            // Id 5, bit 0x20. The value decides visibility only; no label shows it.
            if ((dirtyFlags & 0x30000000000020L) != 0) {
                ObservableBoolean viewModelBoostTriggerByThrottle = null;
                if (viewModel != null) {
                    viewModelBoostTriggerByThrottle = viewModel.getBoostTriggerByThrottle();
                }
                updateRegistration(5, viewModelBoostTriggerByThrottle);
                boolean viewModelBoostTriggerByThrottleGet = false;
                if (viewModelBoostTriggerByThrottle != null) {
                    viewModelBoostTriggerByThrottleGet = viewModelBoostTriggerByThrottle.get();
                }
                // This repeats the enclosing mask, so it always holds here. It records the branch
                // taken in the local copy only: bit 63 for true, bit 62 for false.
                if((dirtyFlags & 0x30000000000020L) != 0) {
                    if(viewModelBoostTriggerByThrottleGet) {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                }
                // True shows the two throttle-trigger views. False, or a null observable read as
                // false, sets GONE, which also frees their space in the layout.
                viewModelBoostTriggerByThrottleVisibility = viewModelBoostTriggerByThrottleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30000000000040L) != 0) {
                ObservableField<String> viewModelTurboAngleIncSpeedStr = null;
                if (viewModel != null) {
                    viewModelTurboAngleIncSpeedStr = viewModel.getTurboAngleIncSpeedStr();
                }
                updateRegistration(6, viewModelTurboAngleIncSpeedStr);
                if (viewModelTurboAngleIncSpeedStr != null) {
                    viewModelTurboAngleIncSpeedStrGet = viewModelTurboAngleIncSpeedStr.get();
                }
            }
            if ((dirtyFlags & 0x30000000000080L) != 0) {
                ObservableField<String> viewModelPowerLimitPercentStr = null;
                if (viewModel != null) {
                    viewModelPowerLimitPercentStr = viewModel.getPowerLimitPercentStr();
                }
                updateRegistration(7, viewModelPowerLimitPercentStr);
                if (viewModelPowerLimitPercentStr != null) {
                    viewModelPowerLimitPercentStrGet = viewModelPowerLimitPercentStr.get();
                }
            }
            if ((dirtyFlags & 0x30000000000100L) != 0) {
                ObservableField<String> viewModelTurboTimingStr = null;
                if (viewModel != null) {
                    viewModelTurboTimingStr = viewModel.getTurboTimingStr();
                }
                updateRegistration(8, viewModelTurboTimingStr);
                if (viewModelTurboTimingStr != null) {
                    viewModelTurboTimingStrGet = viewModelTurboTimingStr.get();
                }
            }
            if ((dirtyFlags & 0x30000000000200L) != 0) {
                ObservableField<String> viewModelBoostAngleIncSpeedStr = null;
                if (viewModel != null) {
                    viewModelBoostAngleIncSpeedStr = viewModel.getBoostAngleIncSpeedStr();
                }
                updateRegistration(9, viewModelBoostAngleIncSpeedStr);
                if (viewModelBoostAngleIncSpeedStr != null) {
                    viewModelBoostAngleIncSpeedStrGet = viewModelBoostAngleIncSpeedStr.get();
                }
            }
            // Id 10, bit 0x400; the text goes to mboundView111 later, not to mboundView11.
            if ((dirtyFlags & 0x30000000000400L) != 0) {
                ObservableField<String> viewModelMaxForwardPowerStr = null;
                if (viewModel != null) {
                    viewModelMaxForwardPowerStr = viewModel.getMaxForwardPowerStr();
                }
                updateRegistration(10, viewModelMaxForwardPowerStr);
                if (viewModelMaxForwardPowerStr != null) {
                    viewModelMaxForwardPowerStrGet = viewModelMaxForwardPowerStr.get();
                }
            }
            // Id 11, bit 0x800, for the three soft rows.
            if ((dirtyFlags & 0x30000000000800L) != 0) {
                ObservableBoolean viewModelSupportBrakeSoft = null;
                if (viewModel != null) {
                    viewModelSupportBrakeSoft = viewModel.getSupportBrakeSoft();
                }
                updateRegistration(11, viewModelSupportBrakeSoft);
                // A null observable counts the same as false, so a model without supportBrakeSoft
                // hides mboundView15, mboundView17 and mboundView35.
                viewModelSupportBrakeSoftVisibility = (viewModelSupportBrakeSoft == null || !viewModelSupportBrakeSoft.get()) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x30000000001000L) != 0) {
                ObservableField<String> viewModelBoostInitialAngleStr = null;
                if (viewModel != null) {
                    viewModelBoostInitialAngleStr = viewModel.getBoostInitialAngleStr();
                }
                updateRegistration(12, viewModelBoostInitialAngleStr);
                if (viewModelBoostInitialAngleStr != null) {
                    viewModelBoostInitialAngleStrGet = viewModelBoostInitialAngleStr.get();
                }
            }
            if ((dirtyFlags & 0x30000000002000L) != 0) {
                ObservableField<String> viewModelTurboDelayStr = null;
                if (viewModel != null) {
                    viewModelTurboDelayStr = viewModel.getTurboDelayStr();
                }
                updateRegistration(13, viewModelTurboDelayStr);
                if (viewModelTurboDelayStr != null) {
                    viewModelTurboDelayStrGet = viewModelTurboDelayStr.get();
                }
            }
            if ((dirtyFlags & 0x30000000004000L) != 0) {
                ObservableField<String> viewModelBecVoltageStr = null;
                if (viewModel != null) {
                    viewModelBecVoltageStr = viewModel.getBecVoltageStr();
                }
                updateRegistration(14, viewModelBecVoltageStr);
                if (viewModelBecVoltageStr != null) {
                    viewModelBecVoltageStrGet = viewModelBecVoltageStr.get();
                }
            }
            if ((dirtyFlags & 0x30000000008000L) != 0) {
                ObservableField<String> viewModelSoftStrokeStr = null;
                if (viewModel != null) {
                    viewModelSoftStrokeStr = viewModel.getSoftStrokeStr();
                }
                updateRegistration(15, viewModelSoftStrokeStr);
                if (viewModelSoftStrokeStr != null) {
                    viewModelSoftStrokeStrGet = viewModelSoftStrokeStr.get();
                }
            }
            if ((dirtyFlags & 0x30000000010000L) != 0) {
                ObservableField<String> viewModelThrottleCompressionStr = null;
                if (viewModel != null) {
                    viewModelThrottleCompressionStr = viewModel.getThrottleCompressionStr();
                }
                updateRegistration(16, viewModelThrottleCompressionStr);
                if (viewModelThrottleCompressionStr != null) {
                    viewModelThrottleCompressionStrGet = viewModelThrottleCompressionStr.get();
                }
            }
            // This mask adds bit 48 (supportDragBoostExt) to bit 17, so a change to either
            // re-reads the rpm trigger; the boost end rpm row worked out after the blocks needs
            // both values fresh.
            if ((dirtyFlags & 0x31000000020000L) != 0) {
                ObservableBoolean viewModelBoostTriggerByRpm = null;
                if (viewModel != null) {
                    viewModelBoostTriggerByRpm = viewModel.getBoostTriggerByRpm();
                }
                // The value is kept in the outer boolean, not in a block local, so the end rpm
                // test after the blocks sees it.
                updateRegistration(17, viewModelBoostTriggerByRpm);
                if (viewModelBoostTriggerByRpm != null) {
                    viewModelBoostTriggerByRpmGet = viewModelBoostTriggerByRpm.get();
                }
                // Bit 57 (0x200000000000000) marks a true trigger, and it is what makes the code
                // after the blocks re-read supportDragBoostExt; bit 56 marks false.
                if((dirtyFlags & 0x31000000020000L) != 0) {
                    if(viewModelBoostTriggerByRpmGet) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }
                // The row is hidden only when its own bits (17, 52 or 53) are dirty and the
                // trigger is false. When only bit 48 brought the code here, the value comes out
                // VISIBLE, but mboundView43 is written only under a mask without bit 48, so that
                // view keeps its state.
                viewModelBoostTriggerByRpmVisibility = ((dirtyFlags & 0x30000000020000L) != 0 && !viewModelBoostTriggerByRpmGet) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x30000000040000L) != 0) {
                ObservableField<String> viewModelBoostRpmThresholdStr = null;
                if (viewModel != null) {
                    viewModelBoostRpmThresholdStr = viewModel.getBoostRpmThresholdStr();
                }
                updateRegistration(18, viewModelBoostRpmThresholdStr);
                if (viewModelBoostRpmThresholdStr != null) {
                    viewModelBoostRpmThresholdStrGet = viewModelBoostRpmThresholdStr.get();
                }
            }
            if ((dirtyFlags & 0x30000000080000L) != 0) {
                ObservableField<String> viewModelForwardDragBrakeStr = null;
                if (viewModel != null) {
                    viewModelForwardDragBrakeStr = viewModel.getForwardDragBrakeStr();
                }
                updateRegistration(19, viewModelForwardDragBrakeStr);
                if (viewModelForwardDragBrakeStr != null) {
                    viewModelForwardDragBrakeStrGet = viewModelForwardDragBrakeStr.get();
                }
            }
            if ((dirtyFlags & 0x30000000100000L) != 0) {
                ObservableField<String> viewModelTemperatureProtectionStr = null;
                if (viewModel != null) {
                    viewModelTemperatureProtectionStr = viewModel.getTemperatureProtectionStr();
                }
                updateRegistration(20, viewModelTemperatureProtectionStr);
                if (viewModelTemperatureProtectionStr != null) {
                    viewModelTemperatureProtectionStrGet = viewModelTemperatureProtectionStr.get();
                }
            }
            if ((dirtyFlags & 0x30000000200000L) != 0) {
                ObservableField<String> viewModelThrottleDecayStr = null;
                if (viewModel != null) {
                    viewModelThrottleDecayStr = viewModel.getThrottleDecayStr();
                }
                updateRegistration(21, viewModelThrottleDecayStr);
                if (viewModelThrottleDecayStr != null) {
                    viewModelThrottleDecayStrGet = viewModelThrottleDecayStr.get();
                }
            }
            if ((dirtyFlags & 0x30000000400000L) != 0) {
                ObservableField<String> viewModelInitialBrakeForceStr = null;
                if (viewModel != null) {
                    viewModelInitialBrakeForceStr = viewModel.getInitialBrakeForceStr();
                }
                updateRegistration(22, viewModelInitialBrakeForceStr);
                if (viewModelInitialBrakeForceStr != null) {
                    viewModelInitialBrakeForceStrGet = viewModelInitialBrakeForceStr.get();
                }
            }
            if ((dirtyFlags & 0x30000000800000L) != 0) {
                ObservableField<String> viewModelTorqueSizeStr = null;
                if (viewModel != null) {
                    viewModelTorqueSizeStr = viewModel.getTorqueSizeStr();
                }
                updateRegistration(23, viewModelTorqueSizeStr);
                if (viewModelTorqueSizeStr != null) {
                    viewModelTorqueSizeStrGet = viewModelTorqueSizeStr.get();
                }
            }
            // Id 24, bit 0x1000000. Null or false hides mboundView13 and true shows it, which also
            // hides the torque label inside it.
            if ((dirtyFlags & 0x30000001000000L) != 0) {
                ObservableBoolean viewModelSupportMotorTorque = null;
                if (viewModel != null) {
                    viewModelSupportMotorTorque = viewModel.getSupportMotorTorque();
                }
                updateRegistration(24, viewModelSupportMotorTorque);
                viewModelSupportMotorTorqueVisibility = (viewModelSupportMotorTorque == null || !viewModelSupportMotorTorque.get()) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x30000002000000L) != 0) {
                ObservableField<String> viewModelPowerLimitRangeStr = null;
                if (viewModel != null) {
                    viewModelPowerLimitRangeStr = viewModel.getPowerLimitRangeStr();
                }
                updateRegistration(25, viewModelPowerLimitRangeStr);
                if (viewModelPowerLimitRangeStr != null) {
                    viewModelPowerLimitRangeStrGet = viewModelPowerLimitRangeStr.get();
                }
            }
            if ((dirtyFlags & 0x30000004000000L) != 0) {
                ObservableField<String> viewModelSoftValueStr = null;
                if (viewModel != null) {
                    viewModelSoftValueStr = viewModel.getSoftValueStr();
                }
                updateRegistration(26, viewModelSoftValueStr);
                if (viewModelSoftValueStr != null) {
                    viewModelSoftValueStrGet = viewModelSoftValueStr.get();
                }
            }
            if ((dirtyFlags & 0x30000008000000L) != 0) {
                ObservableField<String> viewModelReverseModeStr = null;
                if (viewModel != null) {
                    viewModelReverseModeStr = viewModel.getReverseModeStr();
                }
                updateRegistration(27, viewModelReverseModeStr);
                if (viewModelReverseModeStr != null) {
                    viewModelReverseModeStrGet = viewModelReverseModeStr.get();
                }
            }
            if ((dirtyFlags & 0x30000010000000L) != 0) {
                ObservableField<String> viewModelBoostTimingStr = null;
                if (viewModel != null) {
                    viewModelBoostTimingStr = viewModel.getBoostTimingStr();
                }
                updateRegistration(28, viewModelBoostTimingStr);
                if (viewModelBoostTimingStr != null) {
                    viewModelBoostTimingStrGet = viewModelBoostTimingStr.get();
                }
            }
            if ((dirtyFlags & 0x30000020000000L) != 0) {
                ObservableField<String> viewModelDragFrequencyStr = null;
                if (viewModel != null) {
                    viewModelDragFrequencyStr = viewModel.getDragFrequencyStr();
                }
                updateRegistration(29, viewModelDragFrequencyStr);
                if (viewModelDragFrequencyStr != null) {
                    viewModelDragFrequencyStrGet = viewModelDragFrequencyStr.get();
                }
            }
            // Id 30, bit 0x40000000. A null observable counts as false, so without a history flag
            // the save and reset buttons show.
            if ((dirtyFlags & 0x30000040000000L) != 0) {
                ObservableBoolean viewModelIsHistoryPage = null;
                if (viewModel != null) {
                    viewModelIsHistoryPage = viewModel.isHistoryPage();
                }
                updateRegistration(30, viewModelIsHistoryPage);
                boolean viewModelIsHistoryPageGet = false;
                if (viewModelIsHistoryPage != null) {
                    viewModelIsHistoryPageGet = viewModelIsHistoryPage.get();
                }
                // Records the history branch as bit 59 for true or bit 58 for false in the local
                // copy; this test repeats the outer mask.
                if((dirtyFlags & 0x30000040000000L) != 0) {
                    if(viewModelIsHistoryPageGet) {
                            dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000000L;
                    }
                }
                // The two results are always opposites: true gives VISIBLE and GONE, false gives
                // GONE and VISIBLE.
                viewModelIsHistoryPageVisibility = viewModelIsHistoryPageGet ? View.VISIBLE : View.GONE;
                viewModelIsNotHistoryPageVisibility = viewModelIsHistoryPageGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x30000080000000L) != 0) {
                ObservableField<String> viewModelMotorDirectionStr = null;
                if (viewModel != null) {
                    viewModelMotorDirectionStr = viewModel.getMotorDirectionStr();
                }
                updateRegistration(31, viewModelMotorDirectionStr);
                if (viewModelMotorDirectionStr != null) {
                    viewModelMotorDirectionStrGet = viewModelMotorDirectionStr.get();
                }
            }
            if ((dirtyFlags & 0x30000100000000L) != 0) {
                ObservableField<String> viewModelReverseDragBrakeStr = null;
                if (viewModel != null) {
                    viewModelReverseDragBrakeStr = viewModel.getReverseDragBrakeStr();
                }
                updateRegistration(32, viewModelReverseDragBrakeStr);
                if (viewModelReverseDragBrakeStr != null) {
                    viewModelReverseDragBrakeStrGet = viewModelReverseDragBrakeStr.get();
                }
            }
            if ((dirtyFlags & 0x30000200000000L) != 0) {
                ObservableField<String> viewModelBoostAngleDecSpeedStr = null;
                if (viewModel != null) {
                    viewModelBoostAngleDecSpeedStr = viewModel.getBoostAngleDecSpeedStr();
                }
                updateRegistration(33, viewModelBoostAngleDecSpeedStr);
                if (viewModelBoostAngleDecSpeedStr != null) {
                    viewModelBoostAngleDecSpeedStrGet = viewModelBoostAngleDecSpeedStr.get();
                }
            }
            if ((dirtyFlags & 0x30000400000000L) != 0) {
                ObservableField<String> viewModelThrottleFrequencyStr = null;
                if (viewModel != null) {
                    viewModelThrottleFrequencyStr = viewModel.getThrottleFrequencyStr();
                }
                updateRegistration(34, viewModelThrottleFrequencyStr);
                if (viewModelThrottleFrequencyStr != null) {
                    viewModelThrottleFrequencyStrGet = viewModelThrottleFrequencyStr.get();
                }
            }
            if ((dirtyFlags & 0x30000800000000L) != 0) {
                ObservableField<String> viewModelMaxBrakeForceStr = null;
                if (viewModel != null) {
                    viewModelMaxBrakeForceStr = viewModel.getMaxBrakeForceStr();
                }
                updateRegistration(35, viewModelMaxBrakeForceStr);
                if (viewModelMaxBrakeForceStr != null) {
                    viewModelMaxBrakeForceStrGet = viewModelMaxBrakeForceStr.get();
                }
            }
            if ((dirtyFlags & 0x30001000000000L) != 0) {
                ObservableField<String> viewModelBrakeAccelStr = null;
                if (viewModel != null) {
                    viewModelBrakeAccelStr = viewModel.getBrakeAccelStr();
                }
                updateRegistration(36, viewModelBrakeAccelStr);
                if (viewModelBrakeAccelStr != null) {
                    viewModelBrakeAccelStrGet = viewModelBrakeAccelStr.get();
                }
            }
            if ((dirtyFlags & 0x30002000000000L) != 0) {
                ObservableField<String> viewModelForwardDragResponseStr = null;
                if (viewModel != null) {
                    viewModelForwardDragResponseStr = viewModel.getForwardDragResponseStr();
                }
                updateRegistration(37, viewModelForwardDragResponseStr);
                if (viewModelForwardDragResponseStr != null) {
                    viewModelForwardDragResponseStrGet = viewModelForwardDragResponseStr.get();
                }
            }
            if ((dirtyFlags & 0x30004000000000L) != 0) {
                ObservableField<String> viewModelLinearRateStr = null;
                if (viewModel != null) {
                    viewModelLinearRateStr = viewModel.getLinearRateStr();
                }
                updateRegistration(38, viewModelLinearRateStr);
                if (viewModelLinearRateStr != null) {
                    viewModelLinearRateStrGet = viewModelLinearRateStr.get();
                }
            }
            if ((dirtyFlags & 0x30008000000000L) != 0) {
                ObservableField<String> viewModelRaceModeStr = null;
                if (viewModel != null) {
                    viewModelRaceModeStr = viewModel.getRaceModeStr();
                }
                updateRegistration(39, viewModelRaceModeStr);
                if (viewModelRaceModeStr != null) {
                    viewModelRaceModeStrGet = viewModelRaceModeStr.get();
                }
            }
            if ((dirtyFlags & 0x30010000000000L) != 0) {
                ObservableField<String> viewModelReverseDragResponseStr = null;
                if (viewModel != null) {
                    viewModelReverseDragResponseStr = viewModel.getReverseDragResponseStr();
                }
                updateRegistration(40, viewModelReverseDragResponseStr);
                if (viewModelReverseDragResponseStr != null) {
                    viewModelReverseDragResponseStrGet = viewModelReverseDragResponseStr.get();
                }
            }
            if ((dirtyFlags & 0x30020000000000L) != 0) {
                ObservableField<String> viewModelMaxReversePowerStr = null;
                if (viewModel != null) {
                    viewModelMaxReversePowerStr = viewModel.getMaxReversePowerStr();
                }
                updateRegistration(41, viewModelMaxReversePowerStr);
                if (viewModelMaxReversePowerStr != null) {
                    viewModelMaxReversePowerStrGet = viewModelMaxReversePowerStr.get();
                }
            }
            if ((dirtyFlags & 0x30040000000000L) != 0) {
                ObservableField<String> viewModelBrakeFrequencyStr = null;
                if (viewModel != null) {
                    viewModelBrakeFrequencyStr = viewModel.getBrakeFrequencyStr();
                }
                updateRegistration(42, viewModelBrakeFrequencyStr);
                if (viewModelBrakeFrequencyStr != null) {
                    viewModelBrakeFrequencyStrGet = viewModelBrakeFrequencyStr.get();
                }
            }
            if ((dirtyFlags & 0x30080000000000L) != 0) {
                ObservableField<String> viewModelTurboAngleDecSpeedStr = null;
                if (viewModel != null) {
                    viewModelTurboAngleDecSpeedStr = viewModel.getTurboAngleDecSpeedStr();
                }
                updateRegistration(43, viewModelTurboAngleDecSpeedStr);
                if (viewModelTurboAngleDecSpeedStr != null) {
                    viewModelTurboAngleDecSpeedStrGet = viewModelTurboAngleDecSpeedStr.get();
                }
            }
            if ((dirtyFlags & 0x30100000000000L) != 0) {
                ObservableField<String> viewModelInitialThrottleStr = null;
                if (viewModel != null) {
                    viewModelInitialThrottleStr = viewModel.getInitialThrottleStr();
                }
                updateRegistration(44, viewModelInitialThrottleStr);
                if (viewModelInitialThrottleStr != null) {
                    viewModelInitialThrottleStrGet = viewModelInitialThrottleStr.get();
                }
            }
            if ((dirtyFlags & 0x30200000000000L) != 0) {
                ObservableField<String> viewModelBrakeResponseStr = null;
                if (viewModel != null) {
                    viewModelBrakeResponseStr = viewModel.getBrakeResponseStr();
                }
                updateRegistration(45, viewModelBrakeResponseStr);
                if (viewModelBrakeResponseStr != null) {
                    viewModelBrakeResponseStrGet = viewModelBrakeResponseStr.get();
                }
            }
            if ((dirtyFlags & 0x30400000000000L) != 0) {
                ObservableField<String> viewModelBoostThrottleThresholdStr = null;
                if (viewModel != null) {
                    viewModelBoostThrottleThresholdStr = viewModel.getBoostThrottleThresholdStr();
                }
                updateRegistration(46, viewModelBoostThrottleThresholdStr);
                if (viewModelBoostThrottleThresholdStr != null) {
                    viewModelBoostThrottleThresholdStrGet = viewModelBoostThrottleThresholdStr.get();
                }
            }
            if ((dirtyFlags & 0x30800000000000L) != 0) {
                ObservableField<String> viewModelBoostTriggerTypeStr = null;
                if (viewModel != null) {
                    viewModelBoostTriggerTypeStr = viewModel.getBoostTriggerTypeStr();
                }
                updateRegistration(47, viewModelBoostTriggerTypeStr);
                if (viewModelBoostTriggerTypeStr != null) {
                    viewModelBoostTriggerTypeStrGet = viewModelBoostTriggerTypeStr.get();
                }
            }
            // Assigns the outer viewModelSupportDragBoostExt rather than a new local, and only
            // from a non-null model. The mask is bit 48 plus bits 52 and 53, without bit 17.
            if ((dirtyFlags & 0x31000000000000L) != 0) {
                if (viewModel != null) {
                    viewModelSupportDragBoostExt = viewModel.getSupportDragBoostExt();
                }
                updateRegistration(48, viewModelSupportDragBoostExt);
                if (viewModelSupportDragBoostExt != null) {
                    viewModelSupportDragBoostExtGet = viewModelSupportDragBoostExt.get();
                }
                // True shows mboundView27, 30, 33 and 5; false or a null observable hides all
                // four.
                viewModelSupportDragBoostExtVisibility = viewModelSupportDragBoostExtGet ? View.VISIBLE : View.GONE;
            }
            // Mask 0x32000000000000 is bit 49 plus bits 52 and 53; the bit 49 digit merges into
            // the leading 3, which makes it easy to misread.
            if ((dirtyFlags & 0x32000000000000L) != 0) {
                ObservableField<String> viewModelLowVoltageProtectionStr = null;
                if (viewModel != null) {
                    viewModelLowVoltageProtectionStr = viewModel.getLowVoltageProtectionStr();
                }
                updateRegistration(49, viewModelLowVoltageProtectionStr);
                if (viewModelLowVoltageProtectionStr != null) {
                    viewModelLowVoltageProtectionStrGet = viewModelLowVoltageProtectionStr.get();
                }
            }
            if ((dirtyFlags & 0x34000000000000L) != 0) {
                ObservableField<String> viewModelMotorPolePairsStr = null;
                if (viewModel != null) {
                    viewModelMotorPolePairsStr = viewModel.getMotorPolePairsStr();
                }
                updateRegistration(50, viewModelMotorPolePairsStr);
                if (viewModelMotorPolePairsStr != null) {
                    viewModelMotorPolePairsStrGet = viewModelMotorPolePairsStr.get();
                }
            }
            // Id 51, bit 0x8000000000000. A null model or observable reads 0, which shows the mode
            // 0 section.
            if ((dirtyFlags & 0x38000000000000L) != 0) {
                ObservableInt viewModelModeIndex = null;
                if (viewModel != null) {
                    viewModelModeIndex = viewModel.getModeIndex();
                }
                updateRegistration(51, viewModelModeIndex);
                int viewModelModeIndexGet = 0;
                if (viewModelModeIndex != null) {
                    viewModelModeIndexGet = viewModelModeIndex.get();
                }
                // The five tests are exclusive, so at most one section is shown. For example,
                // modeIndex 3 makes only viewModelModeIndex3Visibility VISIBLE, leaving
                // mboundView52 as the sole section on screen. A value outside 0 to 4, such as 5 or
                // -1, hides all five.
                boolean viewModelModeIndexIs2 = viewModelModeIndexGet == 2;
                boolean viewModelModeIndexIs4 = viewModelModeIndexGet == 4;
                boolean viewModelModeIndexIs3 = viewModelModeIndexGet == 3;
                boolean viewModelModeIndexIs1 = viewModelModeIndexGet == 1;
                boolean viewModelModeIndexIs0 = viewModelModeIndexGet == 0;
                // Bits 61 and 60 record the == 2 test, and bits 55 and 54 below record the == 3
                // test, both in the local copy only; each inner test repeats the enclosing mask.
                if((dirtyFlags & 0x38000000000000L) != 0) {
                    if(viewModelModeIndexIs2) {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                }
                if((dirtyFlags & 0x38000000000000L) != 0) {
                    if(viewModelModeIndexIs3) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
                viewModelModeIndex2Visibility = viewModelModeIndexIs2 ? View.VISIBLE : View.GONE;
                viewModelModeIndex4Visibility = viewModelModeIndexIs4 ? View.VISIBLE : View.GONE;
                viewModelModeIndex3Visibility = viewModelModeIndexIs3 ? View.VISIBLE : View.GONE;
                viewModelModeIndex1Visibility = viewModelModeIndexIs1 ? View.VISIBLE : View.GONE;
                viewModelModeIndex0Visibility = viewModelModeIndexIs0 ? View.VISIBLE : View.GONE;
            }
        }
        // the boost end rpm row also depends on supportDragBoostExt when triggered by rpm
        if ((dirtyFlags & 0x200000000000000L) != 0) {
            // If bit 17 alone was dirty, the block for bit 48 did not run, and
            // viewModelSupportDragBoostExtGet would still hold its false default. Re-reading it
            // here whenever the trigger is true gives the row the current value. With a null
            // model, the fallback local is null too, since it is assigned only from a non-null
            // model, so id 48 is unregistered and the value stays false.
            ObservableBoolean viewModelSupportDragBoostExt2 = viewModel != null ? viewModel.getSupportDragBoostExt() : viewModelSupportDragBoostExt;
            updateRegistration(48, viewModelSupportDragBoostExt2);
            if (viewModelSupportDragBoostExt2 != null) {
                viewModelSupportDragBoostExtGet = viewModelSupportDragBoostExt2.get();
            }
        }
        // The same bits as the rpm block's mask: 17, 48, 52 and 53.
        long boostEndRpmDirtyFlags = dirtyFlags & 0x31000000020000L;
        int viewModelBoostEndRpmVisibility = 0;
        // The row keeps 0, View.VISIBLE, only when both the rpm trigger and supportDragBoostExt
        // are true. For example, trigger true with the extension false gives GONE, and trigger
        // false gives GONE whatever the extension.
        if (boostEndRpmDirtyFlags != 0 && (!viewModelBoostTriggerByRpmGet || !viewModelSupportDragBoostExtGet)) {
            viewModelBoostEndRpmVisibility = View.GONE;
        }

        // This uses the same mask, bit 25 plus bits 52 and 53, as the block that read the string,
        // so the text is never written from a stale value. TextViewBindingAdapter.setText skips
        // the write when the text is unchanged.
        if ((dirtyFlags & 0x30000002000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelPowerLimitRangeStrGet);
        }
        // Runs on bit 52 or 53, the same condition under which the commands were fetched; with a
        // null model, every click command and the toolbar model are set to null.
        if ((dirtyFlags & 0x30000000000000L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView10, viewModelPowerLimitRangeL);
            // Setting the toolbar model here, before executeBindingsOn at the end, lets the child
            // bind it in this same pass.
            this.mboundView11.setToolbarViewModel(viewModelToolbarViewModel);
            // The click command goes to mboundView111, the slot 11 view that also shows
            // maxForwardPowerStr.
            ViewAdapter.onClickCommand(this.mboundView111, viewModelMaxForwardPowerL);
            ViewAdapter.onClickCommand(this.mboundView12, viewModelMaxReversePowerL);
            ViewAdapter.onClickCommand(this.mboundView14, viewModelTorqueSizeL);
            ViewAdapter.onClickCommand(this.mboundView16, viewModelSoftValueL);
            ViewAdapter.onClickCommand(this.mboundView18, viewModelSoftStrokeL);
            ViewAdapter.onClickCommand(this.mboundView19, viewModelThrottleFrequencyL);
            ViewAdapter.onClickCommand(this.mboundView20, viewModelThrottleCurveL);
            ViewAdapter.onClickCommand(this.mboundView22, viewModelBrakeResponseL);
            ViewAdapter.onClickCommand(this.mboundView23, viewModelLinearRateL);
            ViewAdapter.onClickCommand(this.mboundView24, viewModelInitialBrakeForceL);
            ViewAdapter.onClickCommand(this.mboundView25, viewModelMaxBrakeForceL);
            ViewAdapter.onClickCommand(this.mboundView26, viewModelForwardDragBrakeL);
            ViewAdapter.onClickCommand(this.mboundView28, viewModelForwardDragResponseL);
            ViewAdapter.onClickCommand(this.mboundView29, viewModelReverseDragBrakeL);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelThrottleResponseL);
            ViewAdapter.onClickCommand(this.mboundView31, viewModelReverseDragResponseL);
            ViewAdapter.onClickCommand(this.mboundView32, viewModelBrakeFrequencyL);
            ViewAdapter.onClickCommand(this.mboundView34, viewModelDragFrequencyL);
            ViewAdapter.onClickCommand(this.mboundView36, viewModelBrakeAccelL);
            ViewAdapter.onClickCommand(this.mboundView37, viewModelBrakeCurveL);
            ViewAdapter.onClickCommand(this.mboundView39, viewModelBoostTimingL);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelThrottleCompressionL);
            ViewAdapter.onClickCommand(this.mboundView40, viewModelBoostTriggerTypeL);
            ViewAdapter.onClickCommand(this.mboundView42, viewModelBoostThrottleThresholdL);
            ViewAdapter.onClickCommand(this.mboundView44, viewModelBoostRpmThresholdL);
            ViewAdapter.onClickCommand(this.mboundView46, viewModelBoostEndRpmL);
            ViewAdapter.onClickCommand(this.mboundView47, viewModelBoostInitialAngleL);
            ViewAdapter.onClickCommand(this.mboundView48, viewModelBoostAngleIncSpeedL);
            ViewAdapter.onClickCommand(this.mboundView49, viewModelBoostAngleDecSpeedL);
            ViewAdapter.onClickCommand(this.mboundView51, viewModelBoostCurveL);
            ViewAdapter.onClickCommand(this.mboundView53, viewModelTurboTimingL);
            ViewAdapter.onClickCommand(this.mboundView54, viewModelTurboDelayL);
            ViewAdapter.onClickCommand(this.mboundView55, viewModelTurboAngleIncSpeedL);
            ViewAdapter.onClickCommand(this.mboundView56, viewModelTurboAngleDecSpeedL);
            ViewAdapter.onClickCommand(this.mboundView57, viewModelRaceModeL);
            ViewAdapter.onClickCommand(this.mboundView59, viewModelMotorDirectionL);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelThrottleDecayL);
            ViewAdapter.onClickCommand(this.mboundView60, viewModelMotorPolePairsL);
            ViewAdapter.onClickCommand(this.mboundView61, viewModelRunModeL);
            ViewAdapter.onClickCommand(this.mboundView62, viewModelReverseDelayStepsL);
            ViewAdapter.onClickCommand(this.mboundView63, viewModelReverseModeL);
            ViewAdapter.onClickCommand(this.mboundView64, viewModelLowVoltageProtectionL);
            ViewAdapter.onClickCommand(this.mboundView65, viewModelTemperatureProtectionL);
            ViewAdapter.onClickCommand(this.mboundView66, viewModelBecVoltageL);
            // The save, reset and saveHistory commands are attached whether or not their button is
            // visible; isHistoryPage decides visibility further down.
            ViewAdapter.onClickCommand(this.mboundView67, viewModelSave);
            ViewAdapter.onClickCommand(this.mboundView68, viewModelReset);
            ViewAdapter.onClickCommand(this.mboundView69, viewModelSaveHistory);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelDeadbandL);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelInitialThrottleL);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelPowerLimitPercentL);
        }
        if ((dirtyFlags & 0x30000000000400L) != 0) {
            // Bit 10 (0x400) plus bits 52 and 53, matching the block that read maxForwardPowerStr.
            TextViewBindingAdapter.setText(this.mboundView111, viewModelMaxForwardPowerStrGet);
        }
        if ((dirtyFlags & 0x30020000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModelMaxReversePowerStrGet);
        }
        // Uses the same mask as the supportMotorTorque block, so the value applied was just
        // computed.
        if ((dirtyFlags & 0x30000001000000L) != 0) {
            this.mboundView13.setVisibility(viewModelSupportMotorTorqueVisibility);
        }
        if ((dirtyFlags & 0x30000000800000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, viewModelTorqueSizeStrGet);
        }
        // One boolean drives three views, so they are written together under bit 11.
        if ((dirtyFlags & 0x30000000000800L) != 0) {
            this.mboundView15.setVisibility(viewModelSupportBrakeSoftVisibility);
            this.mboundView17.setVisibility(viewModelSupportBrakeSoftVisibility);
            this.mboundView35.setVisibility(viewModelSupportBrakeSoftVisibility);
        }
        if ((dirtyFlags & 0x30000004000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, viewModelSoftValueStrGet);
        }
        if ((dirtyFlags & 0x30000000008000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, viewModelSoftStrokeStrGet);
        }
        if ((dirtyFlags & 0x30000400000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, viewModelThrottleFrequencyStrGet);
        }
        // One modeIndex value decides all five, written together under bit 51: slots 2, 21, 38, 52
        // and 58 for modes 0 to 4 in that order.
        if ((dirtyFlags & 0x38000000000000L) != 0) {
            this.mboundView2.setVisibility(viewModelModeIndex0Visibility);
            this.mboundView21.setVisibility(viewModelModeIndex1Visibility);
            this.mboundView38.setVisibility(viewModelModeIndex2Visibility);
            this.mboundView52.setVisibility(viewModelModeIndex3Visibility);
            this.mboundView58.setVisibility(viewModelModeIndex4Visibility);
        }
        if ((dirtyFlags & 0x30200000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView22, viewModelBrakeResponseStrGet);
        }
        if ((dirtyFlags & 0x30004000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView23, viewModelLinearRateStrGet);
        }
        if ((dirtyFlags & 0x30000000400000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView24, viewModelInitialBrakeForceStrGet);
        }
        if ((dirtyFlags & 0x30000800000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView25, viewModelMaxBrakeForceStrGet);
        }
        if ((dirtyFlags & 0x30000000080000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView26, viewModelForwardDragBrakeStrGet);
        }
        // Bit 48 also feeds the boost end rpm row below, through its own combined mask.
        if ((dirtyFlags & 0x31000000000000L) != 0) {
            this.mboundView27.setVisibility(viewModelSupportDragBoostExtVisibility);
            this.mboundView30.setVisibility(viewModelSupportDragBoostExtVisibility);
            this.mboundView33.setVisibility(viewModelSupportDragBoostExtVisibility);
            this.mboundView5.setVisibility(viewModelSupportDragBoostExtVisibility);
        }
        if ((dirtyFlags & 0x30002000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView28, viewModelForwardDragResponseStrGet);
        }
        if ((dirtyFlags & 0x30000100000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView29, viewModelReverseDragBrakeStrGet);
        }
        if ((dirtyFlags & 0x30000000000008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelThrottleResponseStrGet);
        }
        if ((dirtyFlags & 0x30010000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView31, viewModelReverseDragResponseStrGet);
        }
        if ((dirtyFlags & 0x30040000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView32, viewModelBrakeFrequencyStrGet);
        }
        if ((dirtyFlags & 0x30000020000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView34, viewModelDragFrequencyStrGet);
        }
        if ((dirtyFlags & 0x30001000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView36, viewModelBrakeAccelStrGet);
        }
        if ((dirtyFlags & 0x30000010000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView39, viewModelBoostTimingStrGet);
        }
        if ((dirtyFlags & 0x30000000010000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelThrottleCompressionStrGet);
        }
        if ((dirtyFlags & 0x30800000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView40, viewModelBoostTriggerTypeStrGet);
        }
        // Both throttle-trigger views take the same value under bit 5.
        if ((dirtyFlags & 0x30000000000020L) != 0) {
            this.mboundView41.setVisibility(viewModelBoostTriggerByThrottleVisibility);
            this.mboundView50.setVisibility(viewModelBoostTriggerByThrottleVisibility);
        }
        if ((dirtyFlags & 0x30400000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView42, viewModelBoostThrottleThresholdStrGet);
        }
        // The mask has no bit 48, so a drag-boost change alone never rewrites this row.
        if ((dirtyFlags & 0x30000000020000L) != 0) {
            this.mboundView43.setVisibility(viewModelBoostTriggerByRpmVisibility);
        }
        if ((dirtyFlags & 0x30000000040000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView44, viewModelBoostRpmThresholdStrGet);
        }
        // Uses the mask worked out before any view was written, so a change to bit 17, 48, 52 or
        // 53 reapplies the combined two-flag result.
        if (boostEndRpmDirtyFlags != 0) {
            this.mboundView45.setVisibility(viewModelBoostEndRpmVisibility);
        }
        // Only the text depends on bit 1; the visibility of the row around it was set just above
        // from other bits.
        if ((dirtyFlags & 0x30000000000002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView46, viewModelBoostEndRpmStrGet);
        }
        if ((dirtyFlags & 0x30000000001000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView47, viewModelBoostInitialAngleStrGet);
        }
        if ((dirtyFlags & 0x30000000000200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView48, viewModelBoostAngleIncSpeedStrGet);
        }
        if ((dirtyFlags & 0x30000200000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView49, viewModelBoostAngleDecSpeedStrGet);
        }
        if ((dirtyFlags & 0x30000000000100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView53, viewModelTurboTimingStrGet);
        }
        if ((dirtyFlags & 0x30000000002000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView54, viewModelTurboDelayStrGet);
        }
        if ((dirtyFlags & 0x30000000000040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView55, viewModelTurboAngleIncSpeedStrGet);
        }
        if ((dirtyFlags & 0x30080000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView56, viewModelTurboAngleDecSpeedStrGet);
        }
        if ((dirtyFlags & 0x30008000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView57, viewModelRaceModeStrGet);
        }
        if ((dirtyFlags & 0x30000080000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView59, viewModelMotorDirectionStrGet);
        }
        if ((dirtyFlags & 0x30000000200000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelThrottleDecayStrGet);
        }
        // Mask 0x34000000000000 is bit 50 plus bits 52 and 53.
        if ((dirtyFlags & 0x34000000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView60, viewModelMotorPolePairsStrGet);
        }
        if ((dirtyFlags & 0x30000000000001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView61, viewModelRunModeStrGet);
        }
        if ((dirtyFlags & 0x30000000000010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView62, viewModelReverseDelayStepsStrGet);
        }
        if ((dirtyFlags & 0x30000008000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView63, viewModelReverseModeStrGet);
        }
        // Mask 0x32000000000000 is bit 49 plus bits 52 and 53.
        if ((dirtyFlags & 0x32000000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView64, viewModelLowVoltageProtectionStrGet);
        }
        if ((dirtyFlags & 0x30000000100000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView65, viewModelTemperatureProtectionStrGet);
        }
        if ((dirtyFlags & 0x30000000004000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView66, viewModelBecVoltageStrGet);
        }
        // Save (67) and reset (68) share the not-history value and saveHistory (69) takes the
        // history value, so exactly one of the two groups is visible at a time.
        if ((dirtyFlags & 0x30000040000000L) != 0) {
            this.mboundView67.setVisibility(viewModelIsNotHistoryPageVisibility);
            this.mboundView68.setVisibility(viewModelIsNotHistoryPageVisibility);
            this.mboundView69.setVisibility(viewModelIsHistoryPageVisibility);
        }
        if ((dirtyFlags & 0x30000000000004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelDeadbandStrGet);
        }
        if ((dirtyFlags & 0x30100000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelInitialThrottleStrGet);
        }
        if ((dirtyFlags & 0x30000000000080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelPowerLimitPercentStrGet);
        }
        // Runs the included toolbar binding last, after its model was set above, so its pending
        // changes are applied in this same pass.
        executeBindingsOn(mboundView11);
    }
}
