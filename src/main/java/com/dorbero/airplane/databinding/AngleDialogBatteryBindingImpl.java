/*
 * Shows three battery readings from an AngleViewModel: each of its otherBattery, rightBattery and
 * leftBattery string fields drives one text view with the value plus "%", or "--" for "0", and
 * colours that view and a second view white above 20 or red otherwise. Listeners on the three
 * fields and setViewModel set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock and recomputes only the groups whose mask they touch.
 * invalidateAll marks a full rebind and runs once from the constructor.
 */
package com.dorbero.airplane.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbero.airplane.BR;
import com.dorbero.airplane.model.angle.AngleViewModel;
import com.lorririx.library.R;

public class AngleDialogBatteryBindingImpl extends AngleDialogBatteryBinding  {

    /**
     * With both tables null there are no included layouts and no views found by id, so mapBindings
     * locates all seven views through their binding tags only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Each mboundViewN holds slot N of the bindings array; slot 0 is the root LinearLayout.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public AngleDialogBatteryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 7 slots, indices 0 to 6, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AngleDialogBatteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable locals, matching registration ids 0, 1 and 2 used by
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, so the tag is not left
        // on it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Runs last because the rebind it requests writes to every view, so all fields must
        // already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x10 lies in all three group masks (0x19, 0x1a,
                // 0x1c), so any earlier pending bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, that is, between a change or setViewModel and the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
        // value that is not an AngleViewModel fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AngleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AngleViewModel ViewModel) {
        // Bit 0x8 is in all three group masks, so a new view model refreshes every reading and
        // re-registers all three fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own viewModel property, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is otherBattery, 1 rightBattery,
        // 2 leftBattery; true tells the caller the binding became dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOtherBattery((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelRightBattery((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLeftBattery((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOtherBattery(ObservableField<String> ViewModelOtherBattery, int fieldId) {
        // ObservableField.set reports its change with BR._all, so only that id marks the group
        // dirty; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightBattery(ObservableField<String> ViewModelRightBattery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftBattery(ObservableField<String> ViewModelLeftBattery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one synchronized step means a change arriving during
        // this pass sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AngleViewModel viewModel = mViewModel;
        ObservableField<String> viewModelOtherBattery = null;
        ObservableField<String> viewModelRightBattery = null;
        ObservableField<String> viewModelLeftBattery = null;
        String viewModelOtherBatteryGet = null;
        String viewModelRightBatteryGet = null;
        String viewModelLeftBatteryGet = null;
        boolean viewModelOtherBatteryEqualZero = false;
        boolean viewModelRightBatteryEqualZero = false;
        boolean viewModelLeftBatteryEqualZero = false;
        boolean viewModelOtherBatteryAboveTwenty = false;
        boolean viewModelRightBatteryAboveTwenty = false;
        boolean viewModelLeftBatteryAboveTwenty = false;
        int mboundView1TextColor = 0;
        int mboundView2TextColor = 0;
        int mboundView3TextColor = 0;
        int mboundView4TextColor = 0;
        int mboundView5TextColor = 0;
        int mboundView6TextColor = 0;
        String otherBatteryPercent = null;
        String rightBatteryPercent = null;
        String leftBatteryPercent = null;
        String otherBatteryText = null;
        String rightBatteryText = null;
        String leftBatteryText = null;

        // 0x1f covers all five base bits; derived bits are added to the local copy only.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x10 | 0x8 | 0x1: a full rebind, a new view model or an otherBattery change.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.otherBattery
                    viewModelOtherBattery = viewModel.getOtherBattery();
                }
                // Listens to the current field object in slot 0, replacing any earlier one;
                // passing null, as happens with no view model, drops the listener.
                updateRegistration(0, viewModelOtherBattery);
                if (viewModelOtherBattery != null) {
                    // read viewModel.otherBattery.get()
                    viewModelOtherBatteryGet = viewModelOtherBattery.get();
                }
                if (viewModelOtherBatteryGet != null) {
                    // Only the exact text "0" matches; "00" or " 0" does not and gets a percent
                    // text.
                    viewModelOtherBatteryEqualZero = viewModelOtherBatteryGet.equals("0");
                }
                if(viewModelOtherBatteryEqualZero) {
                        // 0x40000 means "0" and 0x20000 means any other value; 0x20000 is tested
                        // below to build the percent text.
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                // read Integer.parseInt(viewModel.otherBattery.get()) > 20
                viewModelOtherBatteryAboveTwenty = (Integer.parseInt(viewModelOtherBatteryGet)) > (20);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelOtherBatteryAboveTwenty) {
                            dirtyFlags |= 0x10040L;
                    }
                    else {
                            dirtyFlags |= 0x8020L;
                    }
                }
                // Example: "15" parses to 15, not above 20, so views 2 and 1 turn red; "85" makes
                // both white.
                mboundView2TextColor = getColorFromResource(this.mboundView2, viewModelOtherBatteryAboveTwenty ? R.color.white : R.color.red);
                mboundView1TextColor = getColorFromResource(this.mboundView1, viewModelOtherBatteryAboveTwenty ? R.color.white : R.color.red);
            }
            // 0x1a is 0x10 | 0x8 | 0x2, the rightBattery group; it follows the same steps with
            // slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.rightBattery
                    viewModelRightBattery = viewModel.getRightBattery();
                }
                updateRegistration(1, viewModelRightBattery);
                if (viewModelRightBattery != null) {
                    // read viewModel.rightBattery.get()
                    viewModelRightBatteryGet = viewModelRightBattery.get();
                }
                // read Integer.parseInt(viewModel.rightBattery.get()) > 20
                viewModelRightBatteryAboveTwenty = (Integer.parseInt(viewModelRightBatteryGet)) > (20);
                if (viewModelRightBatteryGet != null) {
                    viewModelRightBatteryEqualZero = viewModelRightBatteryGet.equals("0");
                }
                if(viewModelRightBatteryEqualZero) {
                        // 0x400000 means rightBattery is "0" and 0x200000 means any other value,
                        // read when building the percent text.
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelRightBatteryAboveTwenty) {
                            dirtyFlags |= 0x1400L;
                    }
                    else {
                            dirtyFlags |= 0xa00L;
                    }
                }
                // rightBattery colours views 5 and 6.
                mboundView5TextColor = getColorFromResource(this.mboundView5, viewModelRightBatteryAboveTwenty ? R.color.white : R.color.red);
                mboundView6TextColor = getColorFromResource(this.mboundView6, viewModelRightBatteryAboveTwenty ? R.color.white : R.color.red);
            }
            // 0x1c is 0x10 | 0x8 | 0x4, the leftBattery group, registered in slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.leftBattery
                    viewModelLeftBattery = viewModel.getLeftBattery();
                }
                updateRegistration(2, viewModelLeftBattery);
                if (viewModelLeftBattery != null) {
                    // read viewModel.leftBattery.get()
                    viewModelLeftBatteryGet = viewModelLeftBattery.get();
                }
                // read Integer.parseInt(viewModel.leftBattery.get()) > 20
                viewModelLeftBatteryAboveTwenty = (Integer.parseInt(viewModelLeftBatteryGet)) > (20);
                if (viewModelLeftBatteryGet != null) {
                    viewModelLeftBatteryEqualZero = viewModelLeftBatteryGet.equals("0");
                }
                if(viewModelLeftBatteryEqualZero) {
                        // 0x100 means leftBattery is "0" and 0x80 means any other value.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelLeftBatteryAboveTwenty) {
                            dirtyFlags |= 0x104000L;
                    }
                    else {
                            dirtyFlags |= 0x82000L;
                    }
                }
                // leftBattery colours views 4 and 3.
                mboundView4TextColor = getColorFromResource(this.mboundView4, viewModelLeftBatteryAboveTwenty ? R.color.white : R.color.red);
                mboundView3TextColor = getColorFromResource(this.mboundView3, viewModelLeftBatteryAboveTwenty ? R.color.white : R.color.red);
            }
        }

        // Percent text is built only when the not-"0" bit was set, for example "15" becomes "15%";
        // for "0" it stays null and the "--" branch below is used instead.
        if ((dirtyFlags & 0x200000L) != 0) {
            rightBatteryPercent = (viewModelRightBatteryGet) + ("%");
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            otherBatteryPercent = (viewModelOtherBatteryGet) + ("%");
        }
        if ((dirtyFlags & 0x80L) != 0) {
            leftBatteryPercent = (viewModelLeftBatteryGet) + ("%");
        }
        // a value of "0" is shown as "--"
        if ((dirtyFlags & 0x1cL) != 0) {
            leftBatteryText = viewModelLeftBatteryEqualZero ? "--" : leftBatteryPercent;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            otherBatteryText = viewModelOtherBatteryEqualZero ? "--" : otherBatteryPercent;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            rightBatteryText = viewModelRightBatteryEqualZero ? "--" : rightBatteryPercent;
        }

        // Each group writes only when its mask is set, so other views keep their text; view 1 gets
        // only a colour, view 2 the otherBattery text and colour.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView1.setTextColor(mboundView1TextColor);
            TextViewBindingAdapter.setText(this.mboundView2, otherBatteryText);
            this.mboundView2.setTextColor(mboundView2TextColor);
        }
        // View 3 gets only a colour and view 4 the leftBattery text and colour.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView3.setTextColor(mboundView3TextColor);
            TextViewBindingAdapter.setText(this.mboundView4, leftBatteryText);
            this.mboundView4.setTextColor(mboundView4TextColor);
        }
        // View 5 gets only a colour and view 6 the rightBattery text and colour.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView5.setTextColor(mboundView5TextColor);
            TextViewBindingAdapter.setText(this.mboundView6, rightBatteryText);
            this.mboundView6.setTextColor(mboundView6TextColor);
        }
    }
    // 0x1: viewModel.otherBattery, 0x2: viewModel.rightBattery, 0x4: viewModel.leftBattery,
    // 0x8: viewModel, 0x10: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
