/*
 * Binds a DetailViewModel's observable fields and its HistoryData record to a detail screen of
 * line charts, stat rows, message panels and name and remark editors, and drives an included
 * toolbar binding. Setting the view model or invalidating sets bits in a shared dirty mask, and
 * each observed field's change callback sets its own bit; the base class then schedules
 * executeBindings. That pass takes a copy of the mask and clears it under a lock, re-reads only
 * the fields whose bits are set, and moves its change listeners onto the current field objects. It
 * then derives row, chart and panel visibilities from the history entry's mode, timestamp and name
 * and from whether message texts are empty, writes them to the views, and finally runs the
 * toolbar's own bindings. Only one variable, viewModel, is accepted.
 */
package com.dorbero.gps.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.github.mikephil.charting.charts.LineChart;
import com.dorbero.gps.BR;
import com.dorbero.gps.R;
import com.dorbero.gps.bean.HistoryData;
import com.dorbero.gps.model.detail.DetailViewModel;
import com.dorbero.gps.view.ToolbarViewModel;
import com.lorririx.library.binding.text.ViewAdapter;
import com.lorririx.library.command.BindingCommand;

/**
 * The superclass holds the three charts, the chart title row, the height hints and texts, the
 * speed title hint and the mViewModel field, none of which are declared here; this class owns the
 * remaining views, the dirty mask and the update logic.
 */
public class GDetailActivityBindingImpl extends GDetailActivityBinding  {

    /**
     * Table of layouts included by this one, built once for all instances and handed to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 43 slots, indexes 0 to 42, match the count passed to mapBindings and the highest index
        // the constructor reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // The root view at index 0 includes g_layout_toolbar once, and its binding lands in slot
        // 41, which the constructor casts to GLayoutToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"g_layout_toolbar"},
            new int[] {41},
            new int[] {R.layout.g_layout_toolbar});
        // Views that carry no binding expression but are still needed are found by id;
        // acc_title_hint goes to slot 42, the first view passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.acc_title_hint, 42);
    }
    // views
    @NonNull
    private final LinearLayout rootLinearLayout;
    /**
     * Shown only while the effective mode is not 5, where modes 0 and 1 count as 5 after they are
     * folded in; row21Divider always gets the same visibility.
     */
    @NonNull
    private final RelativeLayout row10Layout;
    /**
     * Gets the same distance text as distance2TextView, both written from one read of the distance
     * field.
     */
    @NonNull
    private final TextView distanceTextView;
    /**
     * Visible exactly when row10Layout is gone, since both come from the folded mode-5 test with
     * opposite results.
     */
    @NonNull
    private final View row12Divider;
    /**
     * Visible only when the mode is neither 0 nor 1, and row15Divider follows it.
     */
    @NonNull
    private final RelativeLayout row13Layout;
    @NonNull
    private final TextView timeTextView;
    @NonNull
    private final View row15Divider;
    /**
     * Visible only for modes above 1, together with row18Divider.
     */
    @NonNull
    private final RelativeLayout row16Layout;
    @NonNull
    private final TextView avgTextView;
    @NonNull
    private final View row18Divider;
    /**
     * Follows the folded mode-5 test like row12Divider, so it is visible for modes 0, 1 and 5.
     */
    @NonNull
    private final RelativeLayout row19Layout;
    @NonNull
    private final TextView accelerationTextView;
    @NonNull
    private final View row21Divider;
    /**
     * Uses the mode-5 visibility worked out before modes 0 and 1 are folded in, so it shows for
     * mode 5 alone.
     */
    @NonNull
    private final RelativeLayout row22Layout;
    /**
     * Gets the same acceleration text as accelerationTextView.
     */
    @NonNull
    private final TextView acceleration2TextView;
    /**
     * Hidden only when the mode is 5, otherwise visible.
     */
    @NonNull
    private final View row24Divider;
    /**
     * Hidden when the first message text is null or empty; massage2Layout and massage3Layout
     * follow the same rule for their own texts.
     */
    @NonNull
    private final LinearLayout massage1Layout;
    @NonNull
    private final TextView hint1TextView;
    @NonNull
    private final TextView modeTextView;
    @NonNull
    private final TextView massage1TextView;
    @NonNull
    private final LinearLayout massage2Layout;
    @NonNull
    private final LinearLayout massage3Layout;
    /**
     * Hidden together with nameLayout when the history timestamp is 0, which includes having no
     * history entry at all.
     */
    @NonNull
    private final View historyDivider;
    @NonNull
    private final LinearLayout nameLayout;
    /**
     * Shows the history entry's name, or the view model's name when that one is null or empty, and
     * carries the focus and text-change commands.
     */
    @NonNull
    private final EditText nameEditText;
    @NonNull
    private final RelativeLayout mode1Layout;
    /**
     * Shows the history entry's remark and forwards edits to the remark command.
     */
    @NonNull
    private final EditText remarkEditText;
    @NonNull
    private final TextView distance2TextView;
    /**
     * Shown with mode1Layout only when the history mode is exactly 1.
     */
    @NonNull
    private final View mode1Divider;
    /**
     * Shown with modeZeroDivider only when the history mode is 0, which is also the case when no
     * history entry exists.
     */
    @NonNull
    private final RelativeLayout modeZeroLayout;
    @NonNull
    private final TextView speedTextView;
    @NonNull
    private final View modeZeroDivider;
    /**
     * Binding of the included toolbar; invalidation, pending checks, the lifecycle owner, its view
     * model and its execution are all passed on to it.
     */
    @Nullable
    private final GLayoutToolbarBinding toolbarBinding;
    /**
     * Bits 0 to 15 mark a change in the field registered at that slot, bit 16 (0x10000) a new view
     * model and bit 17 (0x20000) a full refresh. The initial -1 is replaced by invalidateAll in
     * the constructor before any pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 43-slot array from the views' binding tags, the
     * include table and the id table; the private constructor then picks views out of it by index.
     */
    public GDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private GDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable slots, matching the local field ids 0 to 15 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 16
            , (TextView) bindings[42]
            , (LineChart) bindings[27]
            , (LineChart) bindings[1]
            , (LineChart) bindings[2]
            , (LinearLayout) bindings[25]
            , (TextView) bindings[32]
            , (TextView) bindings[35]
            , (TextView) bindings[33]
            , (TextView) bindings[36]
            , (TextView) bindings[26]
            );
        // Once mapBindings has found the views by their layout tags, the tags are cleared; this
        // covers the superclass-held views as well as the ones stored below.
        this.chart.setTag(null);
        this.chart2.setTag(null);
        this.chart3.setTag(null);
        this.chartTitleLl.setTag(null);
        this.heightHint.setTag(null);
        this.heightHint3.setTag(null);
        this.heightTv.setTag(null);
        this.heightTv3.setTag(null);
        this.rootLinearLayout = (LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.row10Layout = (RelativeLayout) bindings[10];
        this.row10Layout.setTag(null);
        this.distanceTextView = (TextView) bindings[11];
        this.distanceTextView.setTag(null);
        this.row12Divider = (View) bindings[12];
        this.row12Divider.setTag(null);
        this.row13Layout = (RelativeLayout) bindings[13];
        this.row13Layout.setTag(null);
        this.timeTextView = (TextView) bindings[14];
        this.timeTextView.setTag(null);
        this.row15Divider = (View) bindings[15];
        this.row15Divider.setTag(null);
        this.row16Layout = (RelativeLayout) bindings[16];
        this.row16Layout.setTag(null);
        this.avgTextView = (TextView) bindings[17];
        this.avgTextView.setTag(null);
        this.row18Divider = (View) bindings[18];
        this.row18Divider.setTag(null);
        this.row19Layout = (RelativeLayout) bindings[19];
        this.row19Layout.setTag(null);
        this.accelerationTextView = (TextView) bindings[20];
        this.accelerationTextView.setTag(null);
        this.row21Divider = (View) bindings[21];
        this.row21Divider.setTag(null);
        this.row22Layout = (RelativeLayout) bindings[22];
        this.row22Layout.setTag(null);
        this.acceleration2TextView = (TextView) bindings[23];
        this.acceleration2TextView.setTag(null);
        this.row24Divider = (View) bindings[24];
        this.row24Divider.setTag(null);
        this.massage1Layout = (LinearLayout) bindings[28];
        this.massage1Layout.setTag(null);
        this.hint1TextView = (TextView) bindings[29];
        this.hint1TextView.setTag(null);
        this.modeTextView = (TextView) bindings[3];
        this.modeTextView.setTag(null);
        this.massage1TextView = (TextView) bindings[30];
        this.massage1TextView.setTag(null);
        this.massage2Layout = (LinearLayout) bindings[31];
        this.massage2Layout.setTag(null);
        this.massage3Layout = (LinearLayout) bindings[34];
        this.massage3Layout.setTag(null);
        this.historyDivider = (View) bindings[37];
        this.historyDivider.setTag(null);
        this.nameLayout = (LinearLayout) bindings[38];
        this.nameLayout.setTag(null);
        this.nameEditText = (EditText) bindings[39];
        this.nameEditText.setTag(null);
        this.mode1Layout = (RelativeLayout) bindings[4];
        this.mode1Layout.setTag(null);
        this.remarkEditText = (EditText) bindings[40];
        this.remarkEditText.setTag(null);
        this.distance2TextView = (TextView) bindings[5];
        this.distance2TextView.setTag(null);
        this.mode1Divider = (View) bindings[6];
        this.mode1Divider.setTag(null);
        this.modeZeroLayout = (RelativeLayout) bindings[7];
        this.modeZeroLayout.setTag(null);
        this.speedTextView = (TextView) bindings[8];
        this.speedTextView.setTag(null);
        this.modeZeroDivider = (View) bindings[9];
        this.modeZeroDivider.setTag(null);
        this.speedTitleHint.setTag(null);
        this.toolbarBinding = (GLayoutToolbarBinding) bindings[41];
        // Marks the toolbar binding as contained in this one, so its rebind requests are routed
        // through this binding rather than scheduled on their own.
        setContainedBinding(this.toolbarBinding);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Puts the mask into its full-refresh state and schedules the first pass, so views get
        // their initial values even before a view model is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 17. That is enough because every section's mask includes
     * 0x30000; for example 0x20000 & 0x30001 is non-zero, so the distance block runs too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work pending when this binding's mask is non-zero or the toolbar binding has its own
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id, so callers can tell the
     * variable was not used; a value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 16 makes every section re-read its field from the new model and move its listener there.
     * A null model leaves every field null, so all registrations are dropped and texts are
     * cleared.
     */
    @Override
    public void setViewModel(@Nullable DetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Lets outer bindings that observe this binding's viewModel property see the change before
        // the pass is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the toolbar binding so both follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local field id is the slot given to updateRegistration during executeBindings. A true
     * result makes the base class schedule a rebind; an unknown id returns false and nothing
     * happens.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDistance((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelHint2((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelMassage2((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSpeed((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelHistoryGet((HistoryData) object, fieldId);
            case 5 :
                return onChangeViewModelMode((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelAvg((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelTime((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelSpeedUnit((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelHint3((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelHint1((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelMassage3((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelHistory((ObservableField<HistoryData>) object, fieldId);
            case 13 :
                return onChangeViewModelMassage1((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeViewModelAcceleration((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below ORs one bit, bit n for slot n, so slot 0 gives 0x1 and slot 15 gives
     * 0x8000. It does so only for BR._all, the id an ObservableField reports when its value is
     * set; any other id returns false and is ignored.
     */
    private boolean onChangeViewModelDistance(ObservableField<String> ViewModelDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint2(ObservableField<String> ViewModelHint2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMassage2(ObservableField<String> ViewModelMassage2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeed(ObservableField<String> ViewModelSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 watches the HistoryData object itself, so only whole-object change notices from it
     * count and property-specific ones are dropped here.
     */
    private boolean onChangeViewModelHistoryGet(HistoryData ViewModelHistoryGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMode(ObservableField<String> ViewModelMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvg(ObservableField<String> ViewModelAvg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(ObservableField<String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedUnit(ObservableField<String> ViewModelSpeedUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint3(ObservableField<String> ViewModelHint3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint1(ObservableField<String> ViewModelHint1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMassage3(ObservableField<String> ViewModelMassage3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 watches the field that holds the HistoryData, so replacing the record sets 0x1000,
     * while changes inside the record arrive through slot 4.
     */
    private boolean onChangeViewModelHistory(ObservableField<HistoryData> ViewModelHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMassage1(ObservableField<String> ViewModelMassage1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAcceleration(ObservableField<String> ViewModelAcceleration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 is registered only in passes where the history name is empty, so this bit is set
     * only in that state.
     */
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each section recomputes only when its own bit or a view-model-level bit (0x30000) is set,
     * and each view is written under the same mask used to compute its value. The null and 0
     * defaults in skipped branches are therefore never applied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a field change that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one model even if setViewModel runs meanwhile.
        DetailViewModel viewModel = mViewModel;
        String timeText;
        int isMode0;
        boolean historyNameEmpty;
        String historyName;
        String speedText;
        String modeText;
        String speedUnitText;
        int mode0Visibility;
        int modeAbove1Visibility;
        String massage3Text;
        int mode5GoneVisibility;
        int mode1Visibility;
        int mode5Visibility;
        int massage3Visibility;
        BindingCommand<Boolean> viewModelNameFocusClick;
        int isMode1;
        String massage1Text;
        int massage1Visibility;
        int historyVisibility;
        String viewModelHistoryRemark;
        BindingCommand<String> viewModelNameClick;
        BindingCommand<String> viewModelRemarkClick;
        String hint1Text;
        String avgText;
        int isMode5;
        int chartTitleVisibility;
        ToolbarViewModel viewModelToolbarViewModel;
        int massage2Visibility;
        String massage2Text;
        String hint2Text;
        String hint3Text;
        String distanceText;
        String accelerationText;

        // 0x3ffff covers bits 0 to 17, every bit that onFieldChange, setViewModel and
        // invalidateAll can set.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Commands and the toolbar view model are plain getters with no listener, so they are
            // refreshed only for a new model or a full refresh.
            if ((dirtyFlags & 0x30000L) != 0 && viewModel != null) {
                viewModelNameClick = viewModel.getNameClick();
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                viewModelRemarkClick = viewModel.getRemarkClick();
                viewModelNameFocusClick = viewModel.getNameFocusClick();
            } else {
                viewModelNameClick = null;
                viewModelToolbarViewModel = null;
                viewModelRemarkClick = null;
                viewModelNameFocusClick = null;
            }
            // Pattern for each field block: fetch the field, move this slot's listener onto it
            // with updateRegistration (a null field drops the listener, so a replaced field stops
            // reporting here), then read its value or use null.
            if ((dirtyFlags & 0x30001L) != 0) {
                ObservableField<String> viewModelDistance;
                if (viewModel != null) {
                    viewModelDistance = viewModel.getDistance();
                } else {
                    viewModelDistance = null;
                }
                updateRegistration(0, viewModelDistance);
                if (viewModelDistance != null) {
                    distanceText = viewModelDistance.get();
                } else {
                    distanceText = null;
                }
            } else {
                distanceText = null;
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                ObservableField<String> viewModelHint2;
                if (viewModel != null) {
                    viewModelHint2 = viewModel.getHint2();
                } else {
                    viewModelHint2 = null;
                }
                updateRegistration(1, viewModelHint2);
                if (viewModelHint2 != null) {
                    hint2Text = viewModelHint2.get();
                } else {
                    hint2Text = null;
                }
            } else {
                hint2Text = null;
            }
            // Same as the distance block, except that the text also decides the panel's
            // visibility.
            long massage2Dirty = dirtyFlags & 0x30004L;
            if (massage2Dirty != 0) {
                ObservableField<String> viewModelMassage2;
                if (viewModel != null) {
                    viewModelMassage2 = viewModel.getMassage2();
                } else {
                    viewModelMassage2 = null;
                }
                updateRegistration(2, viewModelMassage2);
                if (viewModelMassage2 != null) {
                    massage2Text = viewModelMassage2.get();
                } else {
                    massage2Text = null;
                }
                // TextUtils.isEmpty is true for null as well as "", so a missing message hides the
                // panel just like an empty one.
                boolean massage2Empty = TextUtils.isEmpty(massage2Text);
                if (massage2Dirty != 0) {
                    // Marks which branch was chosen, for example 2199023255552 is 1L << 41. These
                    // bits go only into the local copy and last only for this pass.
                    dirtyFlags |= massage2Empty ? 2199023255552L : 1099511627776L;
                }
                if (massage2Empty) {
                    massage2Visibility = View.GONE;
                } else {
                    massage2Visibility = View.VISIBLE;
                }
            } else {
                massage2Text = null;
                massage2Visibility = 0;
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                ObservableField<String> viewModelSpeed;
                if (viewModel != null) {
                    viewModelSpeed = viewModel.getSpeed();
                } else {
                    viewModelSpeed = null;
                }
                updateRegistration(3, viewModelSpeed);
                if (viewModelSpeed != null) {
                    speedText = viewModelSpeed.get();
                } else {
                    speedText = null;
                }
            } else {
                speedText = null;
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                ObservableField<String> viewModelMode;
                if (viewModel != null) {
                    viewModelMode = viewModel.getMode();
                } else {
                    viewModelMode = null;
                }
                updateRegistration(5, viewModelMode);
                if (viewModelMode != null) {
                    modeText = viewModelMode.get();
                } else {
                    modeText = null;
                }
            } else {
                modeText = null;
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                ObservableField<String> viewModelAvg;
                if (viewModel != null) {
                    viewModelAvg = viewModel.getAvg();
                } else {
                    viewModelAvg = null;
                }
                updateRegistration(6, viewModelAvg);
                if (viewModelAvg != null) {
                    avgText = viewModelAvg.get();
                } else {
                    avgText = null;
                }
            } else {
                avgText = null;
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                ObservableField<String> viewModelTime;
                if (viewModel != null) {
                    viewModelTime = viewModel.getTime();
                } else {
                    viewModelTime = null;
                }
                updateRegistration(7, viewModelTime);
                if (viewModelTime != null) {
                    timeText = viewModelTime.get();
                } else {
                    timeText = null;
                }
            } else {
                timeText = null;
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                ObservableField<String> viewModelSpeedUnit;
                if (viewModel != null) {
                    viewModelSpeedUnit = viewModel.getSpeedUnit();
                } else {
                    viewModelSpeedUnit = null;
                }
                updateRegistration(8, viewModelSpeedUnit);
                if (viewModelSpeedUnit != null) {
                    speedUnitText = viewModelSpeedUnit.get();
                } else {
                    speedUnitText = null;
                }
            } else {
                speedUnitText = null;
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                ObservableField<String> viewModelHint3;
                if (viewModel != null) {
                    viewModelHint3 = viewModel.getHint3();
                } else {
                    viewModelHint3 = null;
                }
                updateRegistration(9, viewModelHint3);
                if (viewModelHint3 != null) {
                    hint3Text = viewModelHint3.get();
                } else {
                    hint3Text = null;
                }
            } else {
                hint3Text = null;
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                ObservableField<String> viewModelHint1;
                if (viewModel != null) {
                    viewModelHint1 = viewModel.getHint1();
                } else {
                    viewModelHint1 = null;
                }
                updateRegistration(10, viewModelHint1);
                if (viewModelHint1 != null) {
                    hint1Text = viewModelHint1.get();
                } else {
                    hint1Text = null;
                }
            } else {
                hint1Text = null;
            }
            long massage3Dirty = dirtyFlags & 0x30800L;
            if (massage3Dirty != 0) {
                ObservableField<String> viewModelMassage3;
                if (viewModel != null) {
                    viewModelMassage3 = viewModel.getMassage3();
                } else {
                    viewModelMassage3 = null;
                }
                updateRegistration(11, viewModelMassage3);
                if (viewModelMassage3 != null) {
                    massage3Text = viewModelMassage3.get();
                } else {
                    massage3Text = null;
                }
                boolean massage3Empty = TextUtils.isEmpty(massage3Text);
                if (massage3Dirty != 0) {
                    // Same branch marking as for the second message, on a different pair of bits.
                    dirtyFlags |= massage3Empty ? 2251799813685248L : 1125899906842624L;
                }
                if (massage3Empty) {
                    massage3Visibility = View.GONE;
                } else {
                    massage3Visibility = View.VISIBLE;
                }
            } else {
                massage3Text = null;
                massage3Visibility = 0;
            }
            // 0x39010 adds bit 15, the view model's name, to the history bits, because the shown
            // name depends on the history name even when the history itself has not changed.
            if ((dirtyFlags & 0x39010L) != 0) {
                ObservableField<HistoryData> viewModelHistory;
                if (viewModel != null) {
                    viewModelHistory = viewModel.getHistory();
                } else {
                    viewModelHistory = null;
                }
                updateRegistration(12, viewModelHistory);
                HistoryData viewModelHistoryGet;
                if (viewModelHistory != null) {
                    viewModelHistoryGet = viewModelHistory.get();
                } else {
                    viewModelHistoryGet = null;
                }
                // Registers the record inside the field at slot 4 as well, so a change notice on
                // the record triggers a rebind without the field being set again.
                updateRegistration(4, viewModelHistoryGet);
                // 0x31010 leaves out bit 15, so a change to the view model's name alone skips
                // recomputing the visibilities.
                long historyDirty = dirtyFlags & 0x31010L;
                if (historyDirty != 0) {
                    long historyTimestamp;
                    int historyMode;
                    // With no record, the remark is null, the timestamp 0 and the mode 0, so the
                    // screen behaves as mode 0 with the history rows hidden.
                    if (viewModelHistoryGet != null) {
                        historyTimestamp = viewModelHistoryGet.getTimestamp();
                        viewModelHistoryRemark = viewModelHistoryGet.getRemark();
                        historyMode = viewModelHistoryGet.getMode();
                    } else {
                        viewModelHistoryRemark = null;
                        historyTimestamp = 0L;
                        historyMode = 0;
                    }
                    int timestampZero;
                    if (historyTimestamp == 0L) {
                        timestampZero = 1;
                    } else {
                        timestampZero = 0;
                    }
                    if (historyMode == 1) {
                        isMode1 = 1;
                    } else {
                        isMode1 = 0;
                    }
                    if (historyMode == 5) {
                        isMode5 = 1;
                    } else {
                        isMode5 = 0;
                    }
                    if (historyMode == 0) {
                        isMode0 = 1;
                    } else {
                        isMode0 = 0;
                    }
                    int isModeAbove1;
                    // Mode 5 also counts as above 1, so for mode 5 both the mode-5 rows and the
                    // above-1 rows are shown.
                    if (historyMode > 1) {
                        isModeAbove1 = 1;
                    } else {
                        isModeAbove1 = 0;
                    }
                    if (historyDirty != 0) {
                        // These ORs record the chosen branches as bit pairs in the local copy.
                        dirtyFlags |= timestampZero != 0 ? 8796093022208L : 4398046511104L;
                    }
                    if ((dirtyFlags & 0x400000L) != 0) {
                        dirtyFlags |= isMode1 != 0 ? 562949953421312L : 281474976710656L;
                    }
                    if ((dirtyFlags & 0x31010L) != 0) {
                        dirtyFlags |= isMode1 != 0 ? 45035996273704960L : 22517998136852480L;
                    }
                    if ((dirtyFlags & 0x31010L) != 0) {
                        dirtyFlags |= isMode5 != 0 ? 171798691840L : 85899345920L;
                    }
                    if ((dirtyFlags & 0x31010L) != 0) {
                        // For a mode other than 0 this pair includes 0x400000 (bit 22), and the
                        // mode1GoneVisibility check below depends on that bit, so this must run
                        // before it.
                        dirtyFlags |= isMode0 != 0 ? 8912896L : 4456448L;
                    }
                    if ((dirtyFlags & 0x31010L) != 0) {
                        dirtyFlags |= isModeAbove1 != 0 ? 549789368320L : 274894684160L;
                    }
                    // A timestamp of 0 hides both the name row and the divider above it.
                    if (timestampZero != 0) {
                        historyVisibility = View.GONE;
                    } else {
                        historyVisibility = View.VISIBLE;
                    }
                    if (isMode1 != 0) {
                        mode1Visibility = View.VISIBLE;
                    } else {
                        mode1Visibility = View.GONE;
                    }
                    if (isMode5 != 0) {
                        mode5Visibility = View.VISIBLE;
                    } else {
                        mode5Visibility = View.GONE;
                    }
                    // Inverse of mode5Visibility: only mode 5 hides the row24 divider.
                    if (isMode5 != 0) {
                        mode5GoneVisibility = View.GONE;
                    } else {
                        mode5GoneVisibility = View.VISIBLE;
                    }
                    if (isMode0 != 0) {
                        mode0Visibility = View.VISIBLE;
                    } else {
                        mode0Visibility = View.GONE;
                    }
                    // The chart title row shows for any mode of 1 or less, negative values
                    // included, and hides for 2 and up.
                    chartTitleVisibility = isModeAbove1 != 0 ? View.GONE : View.VISIBLE;
                    if (isModeAbove1 != 0) {
                        modeAbove1Visibility = View.VISIBLE;
                    } else {
                        modeAbove1Visibility = View.GONE;
                    }
                } else {
                    // Reached when only the name bit is set; these zeros are never applied because
                    // the history-dependent writes are gated by 0x31010.
                    viewModelHistoryRemark = null;
                    modeAbove1Visibility = 0;
                    isMode5 = 0;
                    historyVisibility = 0;
                    mode1Visibility = 0;
                    isMode1 = 0;
                    mode5Visibility = 0;
                    isMode0 = 0;
                    mode5GoneVisibility = 0;
                    mode0Visibility = 0;
                    chartTitleVisibility = 0;
                }
                // The name is read whenever the outer history mask matches, so a change to the
                // view model's name alone still sees the current history name.
                if (viewModelHistoryGet != null) {
                    historyName = viewModelHistoryGet.getName();
                } else {
                    historyName = null;
                }
                historyNameEmpty = TextUtils.isEmpty(historyName);
                // Bit 47 (0x800000000000) marks an empty history name and gates the read of the
                // view model's name below; bit 46 marks a non-empty one.
                if ((dirtyFlags & 0x39010L) != 0) {
                    if (historyNameEmpty) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
            } else {
                historyName = null;
                viewModelHistoryRemark = null;
                modeAbove1Visibility = 0;
                isMode5 = 0;
                historyVisibility = 0;
                mode1Visibility = 0;
                isMode1 = 0;
                mode5Visibility = 0;
                isMode0 = 0;
                mode5GoneVisibility = 0;
                mode0Visibility = 0;
                chartTitleVisibility = 0;
                historyNameEmpty = false;
            }
            // Same as the second message block, for the first message and its panel.
            long massage1Dirty = dirtyFlags & 0x32000L;
            if (massage1Dirty != 0) {
                ObservableField<String> viewModelMassage1;
                if (viewModel != null) {
                    viewModelMassage1 = viewModel.getMassage1();
                } else {
                    viewModelMassage1 = null;
                }
                updateRegistration(13, viewModelMassage1);
                if (viewModelMassage1 != null) {
                    massage1Text = viewModelMassage1.get();
                } else {
                    massage1Text = null;
                }
                boolean massage1Empty = TextUtils.isEmpty(massage1Text);
                if (massage1Dirty != 0) {
                    dirtyFlags |= massage1Empty ? 2147483648L : 1073741824L;
                }
                if (massage1Empty) {
                    massage1Visibility = View.GONE;
                } else {
                    massage1Visibility = View.VISIBLE;
                }
            } else {
                massage1Text = null;
                massage1Visibility = 0;
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                ObservableField<String> viewModelAcceleration;
                if (viewModel != null) {
                    viewModelAcceleration = viewModel.getAcceleration();
                } else {
                    viewModelAcceleration = null;
                }
                updateRegistration(14, viewModelAcceleration);
                if (viewModelAcceleration != null) {
                    accelerationText = viewModelAcceleration.get();
                } else {
                    accelerationText = null;
                }
            } else {
                accelerationText = null;
            }
        } else {
            // No bit in range is set, so every value keeps its default and no write below runs.
            viewModelHistoryRemark = null;
            hint3Text = null;
            hint2Text = null;
            massage2Text = null;
            hint1Text = null;
            massage1Text = null;
            accelerationText = null;
            avgText = null;
            timeText = null;
            distanceText = null;
            viewModelRemarkClick = null;
            viewModelNameClick = null;
            viewModelNameFocusClick = null;
            viewModelToolbarViewModel = null;
            massage3Text = null;
            historyName = null;
            speedText = null;
            modeText = null;
            speedUnitText = null;
            historyVisibility = 0;
            chartTitleVisibility = 0;
            mode5GoneVisibility = 0;
            mode0Visibility = 0;
            massage2Visibility = 0;
            modeAbove1Visibility = 0;
            mode1Visibility = 0;
            mode5Visibility = 0;
            isMode5 = 0;
            massage1Visibility = 0;
            isMode1 = 0;
            isMode0 = 0;
            massage3Visibility = 0;
            historyNameEmpty = false;
        }
        // Bit 22 is set only for a mode other than 0, so the result is GONE only for mode 1. For
        // example, mode 1 sets bit 22 and isMode1 is 1, giving GONE; mode 2 gives VISIBLE.
        int mode1GoneVisibility = (dirtyFlags & 0x400000L) != 0 && isMode1 != 0 ? View.GONE : View.VISIBLE;
        String viewModelNameText;
        // the view model's name is only read when the history entry has no name
        if ((dirtyFlags & 0x800000000000L) != 0) {
            ObservableField<String> viewModelName;
            if (viewModel != null) {
                viewModelName = viewModel.getName();
            } else {
                viewModelName = null;
            }
            updateRegistration(15, viewModelName);
            if (viewModelName != null) {
                viewModelNameText = viewModelName.get();
            } else {
                viewModelNameText = null;
            }
        } else {
            viewModelNameText = null;
        }
        // Modes 0 and 1 both turn on the main chart; isMode0Or1 also feeds the folding of those
        // modes into mode 5.
        long historyFlags = dirtyFlags & 0x31010L;
        int isMode0Or1;
        int chartVisibility;
        if (historyFlags != 0) {
            if (isMode1 != 0) {
                isMode0Or1 = 1;
            } else {
                isMode0Or1 = isMode0;
            }
            if (historyFlags != 0) {
                dirtyFlags |= isMode0Or1 != 0 ? 35184374185984L : 17592187092992L;
            }
            // Example: mode 1 gives isMode0Or1 = 1, so the chart is VISIBLE; mode 5 gives 0, so it
            // is GONE.
            chartVisibility = isMode0Or1 != 0 ? View.VISIBLE : View.GONE;
        } else {
            chartVisibility = 0;
            isMode0Or1 = 0;
        }
        long historyFlags2 = dirtyFlags & 0x31010L;
        int row13Visibility;
        if (historyFlags2 != 0) {
            // Mode 0 gives GONE directly, mode 1 gives GONE through mode1GoneVisibility, and any
            // other mode gives VISIBLE.
            row13Visibility = isMode0 != 0 ? View.GONE : mode1GoneVisibility;
        } else {
            row13Visibility = 0;
        }
        // The view model's name is used only when the history name is null or empty; when the
        // history mask is clear, the value is null but is not written.
        String nameText = (dirtyFlags & 0x39010L) != 0 ? historyNameEmpty ? viewModelNameText : historyName : null;
        int row10Visibility;
        int row19Visibility;
        int row12Visibility;
        // Example for mode 2: isMode0Or1 is 0, so isMode5 stays 0, giving row12 GONE, row10
        // VISIBLE and row19 GONE. For mode 0 the fold makes all three the other way round.
        if (historyFlags2 != 0) {
            // modes 0 and 1 share the mode 5 rows from here on
            if (isMode0Or1 != 0) {
                isMode5 = 1;
            }
            if (historyFlags2 != 0) {
                dirtyFlags |= isMode5 != 0 ? 8724152320L : 4362076160L;
            }
            row12Visibility = isMode5 != 0 ? View.VISIBLE : View.GONE;
            row10Visibility = isMode5 != 0 ? View.GONE : View.VISIBLE;
            // isMode5 is always 0 or 1 at this point, so XOR with 1 flips it; row19 therefore ends
            // up with the same visibility as row12.
            int isNotMode5 = isMode5 ^ 1;
            if ((dirtyFlags & 0x31010L) != 0) {
                dirtyFlags |= isNotMode5 != 0 ? 536870912L : 268435456L;
            }
            row19Visibility = isNotMode5 != 0 ? View.GONE : View.VISIBLE;
        } else {
            row12Visibility = 0;
            row19Visibility = 0;
            row10Visibility = 0;
        }
        // The second and third charts and row22 use mode5Visibility from before the fold, so mode
        // 1 shows the main chart, mode1Layout and row12 but hides both extra charts and row22.
        if ((dirtyFlags & 0x31010L) != 0) {
            this.chart.setVisibility(chartVisibility);
            this.chart2.setVisibility(mode5Visibility);
            this.chart3.setVisibility(mode5Visibility);
            this.chartTitleLl.setVisibility(chartTitleVisibility);
            this.row10Layout.setVisibility(row10Visibility);
            this.row12Divider.setVisibility(row12Visibility);
            this.row13Layout.setVisibility(row13Visibility);
            this.row15Divider.setVisibility(row13Visibility);
            this.row16Layout.setVisibility(modeAbove1Visibility);
            this.row18Divider.setVisibility(modeAbove1Visibility);
            this.row19Layout.setVisibility(row19Visibility);
            this.row21Divider.setVisibility(row10Visibility);
            this.row22Layout.setVisibility(mode5Visibility);
            this.row24Divider.setVisibility(mode5GoneVisibility);
            this.historyDivider.setVisibility(historyVisibility);
            this.nameLayout.setVisibility(historyVisibility);
            this.mode1Layout.setVisibility(mode1Visibility);
            // The remark is written with the visibilities because it comes from the history record
            // and shares its mask.
            TextViewBindingAdapter.setText(this.remarkEditText, viewModelHistoryRemark);
            this.mode1Divider.setVisibility(mode1Visibility);
            this.modeZeroLayout.setVisibility(mode0Visibility);
            this.modeZeroDivider.setVisibility(mode0Visibility);
        }
        // Each write below is gated by the same mask that computed its value, so a field that did
        // not change keeps what is already on screen.
        if ((dirtyFlags & 0x30002L) != 0) {
            TextViewBindingAdapter.setText(this.heightHint, hint2Text);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            TextViewBindingAdapter.setText(this.heightHint3, hint3Text);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            // Message texts go through the library's setHtml adapter instead of plain setText,
            // while the panel's visibility follows the empty check made above.
            ViewAdapter.setHtml(this.heightTv, massage2Text);
            this.massage2Layout.setVisibility(massage2Visibility);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            ViewAdapter.setHtml(this.heightTv3, massage3Text);
            this.massage3Layout.setVisibility(massage3Visibility);
        }
        // Runs only for a new model or a full refresh, matching the mask under which the commands
        // were read.
        if ((dirtyFlags & 0x30000L) != 0) {
            this.toolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
            com.lorririx.library.binding.edittext.ViewAdapter.setFocusListener(this.nameEditText, viewModelNameFocusClick);
            com.lorririx.library.binding.edittext.ViewAdapter.addTextChangedListener(this.nameEditText, viewModelNameClick);
            com.lorririx.library.binding.edittext.ViewAdapter.addTextChangedListener(this.remarkEditText, viewModelRemarkClick);
        }
        // One read of the distance field feeds both distance views.
        if ((dirtyFlags & 0x30001L) != 0) {
            TextViewBindingAdapter.setText(this.distanceTextView, distanceText);
            TextViewBindingAdapter.setText(this.distance2TextView, distanceText);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            TextViewBindingAdapter.setText(this.timeTextView, timeText);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            TextViewBindingAdapter.setText(this.avgTextView, avgText);
        }
        // One read of the acceleration field feeds both acceleration views.
        if ((dirtyFlags & 0x34000L) != 0) {
            TextViewBindingAdapter.setText(this.accelerationTextView, accelerationText);
            TextViewBindingAdapter.setText(this.acceleration2TextView, accelerationText);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            this.massage1Layout.setVisibility(massage1Visibility);
            ViewAdapter.setHtml(this.massage1TextView, massage1Text);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            TextViewBindingAdapter.setText(this.hint1TextView, hint1Text);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            TextViewBindingAdapter.setText(this.modeTextView, modeText);
        }
        // Uses the wider 0x39010 mask so the name shown updates when either the history or the
        // view model's name changes.
        if ((dirtyFlags & 0x39010L) != 0) {
            TextViewBindingAdapter.setText(this.nameEditText, nameText);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            TextViewBindingAdapter.setText(this.speedTextView, speedText);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            // The speed unit text goes into the superclass's speed title hint view.
            TextViewBindingAdapter.setText(this.speedTitleHint, speedUnitText);
        }
        // Runs last so the toolbar sees any view model set on it earlier in this pass.
        executeBindingsOn(toolbarBinding);
    }
}
