/*
 * Keeps the three battery readings of a WeightViewModel, labelled other, left and right, shown in
 * a dialog. Each reading drives two views: one is only colored, and the other is colored and given
 * text. Both are painted white when the reading exceeds 20 and red otherwise. The text is the
 * reading plus a percent sign, or "--" when it is exactly "0". Setting the model, or changing one
 * of its three observable fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the view pairs whose
 * bits are set.
 */
package com.dorbero.airplane.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbero.airplane.BR;
import com.dorbero.airplane.model.weight.WeightViewModel;
import com.lorririx.library.R;

public class WeightDialogBatteryBindingImpl extends WeightDialogBatteryBinding {

    /**
     * Both are null because the layout has no included layouts and no views kept only by id, so
     * mapBindings collects just the seven tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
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
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the inflated tree and returns the seven bound views indexed 0 to 6, which
     * the private constructor unpacks.
     */
    public WeightDialogBatteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WeightDialogBatteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for otherBattery, 1 for rightBattery and 2 for
        // leftBattery, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each view's tag removes the marker mapBindings used to find it.
        this.mboundView0.setTag(null);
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
        // setRootTag records this binding on the root view so a later bind call on that view can
        // find it; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is flag 4 in the mapping below. Each block mask in executeBindings (0x19, 0x1a,
            // 0x1c) contains it, so all three battery pairs are recomputed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a model change, a field change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable exists in this layout; any other id returns false so the
        // caller knows the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.airplane.model.weight.WeightViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WeightViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Flag 3 (0x8) is in all three block masks, so a new model rebinds every battery pair
            // and re-registers all three of its fields.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged tells listeners of this binding that viewModel changed;
        // requestRebind then schedules executeBindings instead of running it here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case sets that field's
        // own dirty bit; an unknown slot returns false and nothing is marked.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOtherBattery((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelRightBattery((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelLeftBattery((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOtherBattery(androidx.databinding.ObservableField<java.lang.String> ViewModelOtherBattery, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1, which the otherBattery mask 0x19
        // includes; returning true signals that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightBattery(androidx.databinding.ObservableField<java.lang.String> ViewModelRightBattery, int fieldId) {
        // Same rule for rightBattery, marking bit 0x2, which of the three block masks only 0x1a
        // includes.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftBattery(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftBattery, int fieldId) {
        // Same rule for leftBattery, marking bit 0x4, which of the three block masks only 0x1c
        // includes.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own pass later.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so all three blocks work from the same instance.
        com.dorbero.airplane.model.weight.WeightViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelOtherBattery = null;
        java.lang.String viewModelOtherBatteryGet = null;
        boolean viewModelOtherBatteryEq0 = false;
        boolean viewModelOtherBatteryInt20 = false;
        int viewModelOtherBatteryInt20White = 0;
        int viewModelOtherBatteryInt20Red = 0;
        java.lang.String viewModelOtherBatteryGetPercent = null;
        java.lang.String viewModelOtherBatteryText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightBattery = null;
        java.lang.String viewModelRightBatteryGet = null;
        int viewModelRightBatteryGetInt = 0;
        boolean viewModelRightBatteryEq0 = false;
        boolean viewModelRightBatteryInt20 = false;
        int viewModelRightBatteryInt20Red = 0;
        int viewModelRightBatteryInt20Black = 0;
        java.lang.String viewModelRightBatteryGetPercent = null;
        java.lang.String viewModelRightBatteryText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLeftBattery = null;
        java.lang.String viewModelLeftBatteryGet = null;
        int viewModelLeftBatteryGetInt = 0;
        boolean viewModelLeftBatteryEq0 = false;
        boolean viewModelLeftBatteryInt20 = false;
        int viewModelLeftBatteryGetInt20White = 0;
        int viewModelLeftBatteryGetInt20Red = 0;
        java.lang.String viewModelLeftBatteryGetPercent = null;
        java.lang.String viewModelLeftBatteryText = null;

        // 0x1f covers bits 0 to 4. Each inner block then tests its own mask, and every mask
        // includes the model bit and the full-rebind bit: 0x19 adds the other field, 0x1a the
        // right field and 0x1c the left field.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.otherBattery
                            viewModelOtherBattery = viewModel.getOtherBattery();
                        }
                        // Points slot 0's listener at the field just read, so a later set on that
                        // field reaches onFieldChange with id 0.
                        updateRegistration(0, viewModelOtherBattery);

                        if (viewModelOtherBattery != null) {
                            // read viewModel.otherBattery.get()
                            viewModelOtherBatteryGet = viewModelOtherBattery.get();
                        }
                    // read viewModel.otherBattery.get().equals("0")
                    viewModelOtherBatteryEq0 = (viewModelOtherBatteryGet) != null ? (viewModelOtherBatteryGet.equals("0")) : false;
                    // Bits 0x20 and up live only in this local copy and record which branch of the
                    // text ternary applies; 0x20000 means the reading is not "0", so its percent
                    // string must be built below.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelOtherBatteryEq0) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }

                    // read Integer.parseInt(viewModel.otherBattery.get()) > 20
                    viewModelOtherBatteryInt20 = java.lang.Integer.parseInt(viewModelOtherBatteryGet) > (20);
                    // Both other-battery views take the same color from this test: "35" gives 35 >
                    // 20, so white, while "20" or "0" gives false, so red.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelOtherBatteryInt20) {
                                dirtyFlags |= 0x10040L;
                        }
                        else {
                                dirtyFlags |= 0x8020L;
                        }
                    }

                    // read Integer.parseInt(viewModel.otherBattery.get()) > 20 ? com.lorririx.library.R.color.white : com.lorririx.library.R.color.red
                    viewModelOtherBatteryInt20White = getColorFromResource(mboundView2, viewModelOtherBatteryInt20 ? R.color.white : R.color.red);
                    // read Integer.parseInt(viewModel.otherBattery.get()) > 20 ? com.lorririx.library.R.color.white : com.lorririx.library.R.color.red
                    viewModelOtherBatteryInt20Red = getColorFromResource(mboundView1, viewModelOtherBatteryInt20 ? R.color.white : R.color.red);
            }
                // The right-battery block mirrors the other-battery one, but it parses the reading
                // once into viewModelRightBatteryGetInt before comparing, and its colors go to
                // mboundView5 and mboundView6.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.rightBattery
                            viewModelRightBattery = viewModel.getRightBattery();
                        }
                        // Slot 1 follows the rightBattery field, so its changes reach
                        // onFieldChange with id 1.
                        updateRegistration(1, viewModelRightBattery);

                        if (viewModelRightBattery != null) {
                            // read viewModel.rightBattery.get()
                            viewModelRightBatteryGet = viewModelRightBattery.get();
                        }

                        // read Integer.parseInt(viewModel.rightBattery.get())
                        viewModelRightBatteryGetInt = java.lang.Integer.parseInt(viewModelRightBatteryGet);

                    // read viewModel.rightBattery.get().equals("0")
                    viewModelRightBatteryEq0 = (viewModelRightBatteryGet) != null ? (viewModelRightBatteryGet.equals("0")) : false;
                    // 0x200000 marks a right reading other than "0", the case that needs the
                    // percent text.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelRightBatteryEq0) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }

                    // read Integer.parseInt(viewModel.rightBattery.get()) > 20
                    viewModelRightBatteryInt20 = (viewModelRightBatteryGetInt) > (20);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelRightBatteryInt20) {
                                dirtyFlags |= 0x1400L;
                        }
                        else {
                                dirtyFlags |= 0xa00L;
                        }
                    }

                    // read Integer.parseInt(viewModel.rightBattery.get()) > 20 ? com.lorririx.library.R.color.white : com.lorririx.library.R.color.red
                    viewModelRightBatteryInt20Black = getColorFromResource(mboundView5, viewModelRightBatteryInt20 ? R.color.white : R.color.red);
                    // read Integer.parseInt(viewModel.rightBattery.get()) > 20 ? com.lorririx.library.R.color.white : com.lorririx.library.R.color.red
                    viewModelRightBatteryInt20Red = getColorFromResource(mboundView6, viewModelRightBatteryInt20 ? R.color.white : R.color.red);
            }
                // The left-battery block does the same for leftBattery through slot 2, coloring
                // mboundView3 and mboundView4.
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

                        // read Integer.parseInt(viewModel.leftBattery.get())
                        viewModelLeftBatteryGetInt = java.lang.Integer.parseInt(viewModelLeftBatteryGet);

                    // read viewModel.leftBattery.get().equals("0")
                    viewModelLeftBatteryEq0 = (viewModelLeftBatteryGet) != null ? (viewModelLeftBatteryGet.equals("0")) : false;
                    // 0x80 marks a left reading other than "0" and gates the building of its
                    // percent text below.
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelLeftBatteryEq0) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // read Integer.parseInt(viewModel.leftBattery.get()) > 20
                    viewModelLeftBatteryInt20 = (viewModelLeftBatteryGetInt) > (20);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelLeftBatteryInt20) {
                                dirtyFlags |= 0x104000L;
                        }
                        else {
                                dirtyFlags |= 0x82000L;
                        }
                    }

                    // read Integer.parseInt(viewModel.leftBattery.get()) > 20 ? com.lorririx.library.R.color.white : com.lorririx.library.R.color.red
                    viewModelLeftBatteryGetInt20White = getColorFromResource(mboundView4, viewModelLeftBatteryInt20 ? R.color.white : R.color.red);
                    // read Integer.parseInt(viewModel.leftBattery.get()) > 20 ? com.lorririx.library.R.color.white : com.lorririx.library.R.color.red
                    viewModelLeftBatteryGetInt20Red = getColorFromResource(mboundView3, viewModelLeftBatteryInt20 ? R.color.white : R.color.red);
            }
        }
        // Percent strings are built only for readings other than "0", since the ternaries below
        // discard them otherwise; for example "35" becomes "35%".
        if((dirtyFlags & 0x200000L) != 0) {
            // read viewModel.rightBattery.get() + "%"
            viewModelRightBatteryGetPercent = viewModelRightBatteryGet + "%";
        }
        if((dirtyFlags & 0x20000L) != 0) {
            // read viewModel.otherBattery.get() + "%"
            viewModelOtherBatteryGetPercent = viewModelOtherBatteryGet + "%";
        }
        if((dirtyFlags & 0x80L) != 0) {
            // read viewModel.leftBattery.get() + "%"
            viewModelLeftBatteryGetPercent = viewModelLeftBatteryGet + "%";
        }
        // A reading of exactly "0" shows "--" instead of "0%".
        if((dirtyFlags & 0x1cL) != 0) {
            // read viewModel.leftBattery.get().equals("0") ? "--" : viewModel.leftBattery.get() + "%"
            viewModelLeftBatteryText = viewModelLeftBatteryEq0 ? "--" : viewModelLeftBatteryGetPercent;
        }
        if((dirtyFlags & 0x19L) != 0) {
            // read viewModel.otherBattery.get().equals("0") ? "--" : viewModel.otherBattery.get() + "%"
            viewModelOtherBatteryText = viewModelOtherBatteryEq0 ? "--" : viewModelOtherBatteryGetPercent;
        }
        if((dirtyFlags & 0x1aL) != 0) {
            // read viewModel.rightBattery.get().equals("0") ? "--" : viewModel.rightBattery.get() + "%"
            viewModelRightBatteryText = viewModelRightBatteryEq0 ? "--" : viewModelRightBatteryGetPercent;
        }
        // Views are written only for blocks whose mask matched, so a change to one battery leaves
        // the other two pairs untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView1.setTextColor(viewModelOtherBatteryInt20Red);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOtherBatteryText);
            this.mboundView2.setTextColor(viewModelOtherBatteryInt20White);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView3.setTextColor(viewModelLeftBatteryGetInt20Red);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLeftBatteryText);
            this.mboundView4.setTextColor(viewModelLeftBatteryGetInt20White);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView5.setTextColor(viewModelRightBatteryInt20Black);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRightBatteryText);
            this.mboundView6.setTextColor(viewModelRightBatteryInt20Red);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.otherBattery
        flag 1 (0x2L): viewModel.rightBattery
        flag 2 (0x4L): viewModel.leftBattery
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
