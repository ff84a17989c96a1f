/*
 * Binds a VersionViewModel to a screen of six device rows. Three rows sit in a weight group and
 * three in an angle group, and each row shows a location label and a version text whose colours
 * and click action follow the Device held in that slot. Setting the view model, or an _all change
 * notice from one of its observables, Devices or their BleDevices, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits, re-reads only the data
 * they touch, re-subscribes through updateRegistration, and writes the results into the views and
 * the included toolbar binding. Row clicks come back through _internalCallbackOnClick, which
 * passes the slot's current Device to upgradeDevice.
 */
package com.dorbero.airplane.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbero.airplane.BR;
import com.dorbero.airplane.bean.Device;
import com.dorbero.airplane.config.Constants;
import com.dorbero.airplane.model.version.VersionViewModel;
import com.dorbero.airplane.view.ToolbarViewModel;
import com.lorririx.ble.bean.BleDevice;
import com.lorririx.library.binding.text.ViewAdapter;
import com.lorririx.library.utils.AppUtil;

/**
 * Implements the Listener callback so that the six OnClickListener instances built in the
 * constructor can route their clicks back here, tagged with a small integer source id.
 */
public class VersionActivityBindingImpl extends VersionActivityBinding implements com.dorbero.airplane.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single include: the view in slot 0 contains the a_layout_toolbar layout, and
     * that layout's binding lands at index 21 of the slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is reached by id alone; every view the binding touches has its own
     * slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 22 matches the slot count passed to mapBindings: slots 0 to 20 hold views and slot
        // 21 holds the toolbar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Index 0 names the parent view. The three parallel arrays pair the include's tag name
        // with its slot, 21, and with its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"a_layout_toolbar"},
            new int[] {21},
            new int[] {com.dorbero.airplane.R.layout.a_layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.dorbero.airplane.databinding.ALayoutToolbarBinding mboundView0;
    /**
     * Root LinearLayout from slot 0, and the parent of the included toolbar.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Weight group container. It and rows mboundView2, mboundView5 and mboundView8 all take their
     * visibility from viewModel.weightVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Version text of the weight-right row. It shows either the shared viewModel.newVersion or the
     * device's own formatted version, coloured by the connectState check.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Angle group container. It shares viewModel.angleVisible with rows mboundView12, mboundView15
     * and mboundView18.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Angle-center row, holding location mboundView13 and version mboundView14.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Angle-center location label. It gets UNASSIGNED when the slot has no Device, otherwise the
     * Device's locationName.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Angle-center version text.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Angle-left row, holding location mboundView16 and version mboundView17.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * Angle-left location label.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Angle-left version text.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Angle-right row, holding location mboundView19 and version mboundView20.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    /**
     * Angle-right location label.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Weight-center row, holding location mboundView3 and version mboundView4.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Angle-right version text.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Weight-center location label.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Weight-center version text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Weight-left row, holding location mboundView6 and version mboundView7.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Weight-left location label.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Weight-left version text.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Weight-right row, holding location mboundView9 and version mboundView10.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Weight-right location label.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Source id 3. It is attached to the weight-right row mboundView8 on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Source id 1. It is attached to the weight-center row mboundView2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    /**
     * Source id 5. It is attached to the angle-left row mboundView15.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Source id 4. It is attached to the angle-center row mboundView12.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Source id 6. It is attached to the angle-right row mboundView18.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Source id 2. It is attached to the weight-left row mboundView5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    // Field mask
    private long mDirtyFlags = -1L;
    /**
     * Second word of pending-change bits, held together with mDirtyFlags under the object's lock.
     * In mDirtyFlags, bits 0 to 20 mirror the local ids handled by onFieldChange, bit 21
     * (0x200000) marks a new view model, and bit 22 (0x400000) marks a full invalidate. Only
     * invalidateAll and executeBindings write this second word, and both set it to zero. Both
     * words start at -1, but the constructor's invalidateAll resets them before any bind runs.
     */
    private long mDirtyFlags_1 = -1L;
    /**
     * Public entry point. mapBindings walks the inflated tree and fills 22 slots, using sIncludes
     * for the toolbar, before the private constructor casts them.
     */
    public VersionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 21 passed to super is the number of local observable ids, 0 to 20, that onFieldChange
     * dispatches on.
     */
    private VersionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 21
            );
        // Slot 21 holds the toolbar's own binding. setContainedBinding registers it as a child of
        // this binding.
        this.mboundView0 = (com.dorbero.airplane.databinding.ALayoutToolbarBinding) bindings[21];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing each view's tag removes the marker that mapBindings used to find it.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view back to this binding, so a lookup starting from the view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback30 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 5);
        mCallback31 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 4);
        mCallback33 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 6);
        mCallback29 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 2);
        // Comes last, after every view and listener exists, because it schedules the first full
        // pass that attaches the listeners and reads the model.
        invalidateAll();
    }

    /**
     * Sets only bit 22 (0x400000), which every group mask and every view-write mask in
     * executeBindings includes, so the next pass recomputes and rewrites everything. It also
     * clears the second word and cascades to the toolbar binding before requesting a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
                mDirtyFlags_1 = 0x0L;
        }
        // The toolbar binding keeps its own flags, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * True while either flag word is non-zero or the toolbar binding still has work. The words are
     * read under the lock, so writes made by the change handlers are seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id, leaving state untouched. A
     * value of the wrong type for that id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.airplane.model.version.VersionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 21 (0x200000). Every mask except the listener one (0x400000)
     * includes that bit, so the next pass re-reads each observable from the new model and moves
     * each subscription it reaches. A null model clears those subscriptions and leaves defaults:
     * UNASSIGNED labels, grey text and visibility 0.
     */
    @Override
    public void setViewModel(@Nullable com.dorbero.airplane.model.version.VersionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // notifyPropertyChanged tells anything observing this binding that viewModel changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the toolbar binding as well, so both bindings use the same lifecycle
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the local id that updateRegistration gave the observable, and the handler sets
     * bit 1 << id. Each cast matches what is registered under that id: 3, 4, 10, 12, 15 and 19 are
     * the ObservableField<Device> slots; 0, 1, 5, 8, 9 and 18 are the Devices they hold; 2, 6, 13,
     * 14, 16 and 17 are those Devices' BleDevices; 7 and 20 are the visibility ints; 11 is the
     * shared newVersion string. Returning true lets ViewDataBinding schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWeightCenterDeviceGet((com.dorbero.airplane.bean.Device) object, fieldId);
            case 1 :
                return onChangeViewModelAngleRightDeviceGet((com.dorbero.airplane.bean.Device) object, fieldId);
            case 2 :
                return onChangeViewModelWeightLeftDeviceDevice((com.lorririx.ble.bean.BleDevice) object, fieldId);
            case 3 :
                return onChangeViewModelAngleRightDevice((androidx.databinding.ObservableField<com.dorbero.airplane.bean.Device>) object, fieldId);
            case 4 :
                return onChangeViewModelWeightRightDevice((androidx.databinding.ObservableField<com.dorbero.airplane.bean.Device>) object, fieldId);
            case 5 :
                return onChangeViewModelWeightRightDeviceGet((com.dorbero.airplane.bean.Device) object, fieldId);
            case 6 :
                return onChangeViewModelAngleCenterDeviceDevice((com.lorririx.ble.bean.BleDevice) object, fieldId);
            case 7 :
                return onChangeViewModelAngleVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelWeightLeftDeviceGet((com.dorbero.airplane.bean.Device) object, fieldId);
            case 9 :
                return onChangeViewModelAngleLeftDeviceGet((com.dorbero.airplane.bean.Device) object, fieldId);
            case 10 :
                return onChangeViewModelWeightCenterDevice((androidx.databinding.ObservableField<com.dorbero.airplane.bean.Device>) object, fieldId);
            case 11 :
                return onChangeViewModelNewVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelWeightLeftDevice((androidx.databinding.ObservableField<com.dorbero.airplane.bean.Device>) object, fieldId);
            case 13 :
                return onChangeViewModelAngleLeftDeviceDevice((com.lorririx.ble.bean.BleDevice) object, fieldId);
            case 14 :
                return onChangeViewModelWeightCenterDeviceDevice((com.lorririx.ble.bean.BleDevice) object, fieldId);
            case 15 :
                return onChangeViewModelAngleCenterDevice((androidx.databinding.ObservableField<com.dorbero.airplane.bean.Device>) object, fieldId);
            case 16 :
                return onChangeViewModelAngleRightDeviceDevice((com.lorririx.ble.bean.BleDevice) object, fieldId);
            case 17 :
                return onChangeViewModelWeightRightDeviceDevice((com.lorririx.ble.bean.BleDevice) object, fieldId);
            case 18 :
                return onChangeViewModelAngleCenterDeviceGet((com.dorbero.airplane.bean.Device) object, fieldId);
            case 19 :
                return onChangeViewModelAngleLeftDevice((androidx.databinding.ObservableField<com.dorbero.airplane.bean.Device>) object, fieldId);
            case 20 :
                return onChangeViewModelWeightVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An id outside 0 to 20 reports no change, so no rebind follows.
        return false;
    }
    /**
     * Only an _all notice counts; a notice that names a single property returns false and leaves
     * the screen as it is. Bit 0x1 is in all four weight-center masks (0x604c01, 0x600401,
     * 0x604401, 0x600c01), so the label, colours and version text of that row are all redone.
     */
    private boolean onChangeViewModelWeightCenterDeviceGet(com.dorbero.airplane.bean.Device ViewModelWeightCenterDeviceGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, the Device currently in the angle-right slot, appears in all four angle-right masks
     * (0x61080a, 0x60000a, 0x60080a, 0x61000a), so every part of that row is redone.
     */
    private boolean onChangeViewModelAngleRightDeviceGet(com.dorbero.airplane.bean.Device ViewModelAngleRightDeviceGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears only in 0x601904 and the colour mask 0x601104. A change in the weight-left
     * BleDevice therefore repaints that row's colours but skips its null and newVersion checks.
     */
    private boolean onChangeViewModelWeightLeftDeviceDevice(com.lorririx.ble.bean.BleDevice ViewModelWeightLeftDeviceDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, the angle-right ObservableField itself, shares every angle-right mask with bit 0x2.
     * A new Device placed in the field re-reads the whole chain and re-subscribes the Device and
     * its BleDevice.
     */
    private boolean onChangeViewModelAngleRightDevice(androidx.databinding.ObservableField<com.dorbero.airplane.bean.Device> ViewModelAngleRightDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10, the weight-right ObservableField, appears in 0x620830, 0x600030, 0x600830 and
     * 0x620030, so the whole weight-right row is rebuilt.
     */
    private boolean onChangeViewModelWeightRightDevice(androidx.databinding.ObservableField<com.dorbero.airplane.bean.Device> ViewModelWeightRightDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20, the Device in the weight-right slot, appears in the same four masks as its field's
     * bit 0x10.
     */
    private boolean onChangeViewModelWeightRightDeviceGet(com.dorbero.airplane.bean.Device ViewModelWeightRightDeviceGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40, the angle-center BleDevice, appears only in the outer mask 0x648840 and the colour
     * mask 0x648040, so only that row's two colours change.
     */
    private boolean onChangeViewModelAngleCenterDeviceDevice(com.lorririx.ble.bean.BleDevice ViewModelAngleCenterDeviceDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 appears only in 0x600080. It re-reads angleVisible and reapplies it to the angle
     * group and its three rows.
     */
    private boolean onChangeViewModelAngleVisible(androidx.databinding.ObservableInt ViewModelAngleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100, the Device in the weight-left slot, appears in all four weight-left masks
     * (0x601904, 0x601104, 0x601900, 0x601100).
     */
    private boolean onChangeViewModelWeightLeftDeviceGet(com.dorbero.airplane.bean.Device ViewModelWeightLeftDeviceGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200, the Device in the angle-left slot, appears in 0x682a00, 0x680200, 0x682200 and
     * 0x680a00.
     */
    private boolean onChangeViewModelAngleLeftDeviceGet(com.dorbero.airplane.bean.Device ViewModelAngleLeftDeviceGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400, the weight-center ObservableField, shares every weight-center mask with bit 0x1.
     */
    private boolean onChangeViewModelWeightCenterDevice(androidx.databinding.ObservableField<com.dorbero.airplane.bean.Device> ViewModelWeightCenterDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 appears in all six outer group masks and all six newVersion-check masks. A change
     * to the shared string re-reads every row's Device and reruns each version choice, but no
     * location or colour.
     */
    private boolean onChangeViewModelNewVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelNewVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000, the weight-left ObservableField, shares every weight-left mask with bit 0x100.
     */
    private boolean onChangeViewModelWeightLeftDevice(androidx.databinding.ObservableField<com.dorbero.airplane.bean.Device> ViewModelWeightLeftDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000, the angle-left BleDevice, appears in the outer mask 0x682a00 and the colour mask
     * 0x682200 only.
     */
    private boolean onChangeViewModelAngleLeftDeviceDevice(com.lorririx.ble.bean.BleDevice ViewModelAngleLeftDeviceDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000, the weight-center BleDevice, appears in the outer mask 0x604c01 and the colour
     * mask 0x604401 only.
     */
    private boolean onChangeViewModelWeightCenterDeviceDevice(com.lorririx.ble.bean.BleDevice ViewModelWeightCenterDeviceDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000, the angle-center ObservableField, appears in 0x648840, 0x648040, 0x648000 and
     * 0x648800.
     */
    private boolean onChangeViewModelAngleCenterDevice(androidx.databinding.ObservableField<com.dorbero.airplane.bean.Device> ViewModelAngleCenterDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000, the angle-right BleDevice, appears in the outer mask 0x61080a and the colour
     * mask 0x61000a only.
     */
    private boolean onChangeViewModelAngleRightDeviceDevice(com.lorririx.ble.bean.BleDevice ViewModelAngleRightDeviceDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000, the weight-right BleDevice, appears in the outer mask 0x620830 and the colour
     * mask 0x620030 only.
     */
    private boolean onChangeViewModelWeightRightDeviceDevice(com.lorririx.ble.bean.BleDevice ViewModelWeightRightDeviceDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000, the Device in the angle-center slot, shares every angle-center mask with its
     * field's bit 0x8000.
     */
    private boolean onChangeViewModelAngleCenterDeviceGet(com.dorbero.airplane.bean.Device ViewModelAngleCenterDeviceGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000, the angle-left ObservableField, shares every angle-left mask with bit 0x200.
     */
    private boolean onChangeViewModelAngleLeftDevice(androidx.databinding.ObservableField<com.dorbero.airplane.bean.Device> ViewModelAngleLeftDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 appears only in 0x700000. It re-reads weightVisible and reapplies it to the
     * weight group and its three rows.
     */
    private boolean onChangeViewModelWeightVisible(androidx.databinding.ObservableInt ViewModelWeightVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for each dirty group, it walks the chain from viewModel to
     * ObservableField to Device to BleDevice, re-subscribing each link, and records which way each
     * test went by setting higher branch bits in the local flag copies. The second phase reads
     * extra values only for the branch that was taken, combines them, and writes a view only when
     * that view's mask meets the dirty bits. When a link in the chain is null, the defaults null,
     * 0 and false stand.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copying and zeroing both words in one locked step means a change that lands mid-pass
        // sets fresh bits and triggers another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Read once into a local, so a concurrent setViewModel cannot swap the model partway
        // through this pass.
        VersionViewModel viewModel = mViewModel;
        ToolbarViewModel viewModelToolbarViewModel = null;
        // Visibility stays 0, which is View.VISIBLE, whenever the model or its ObservableInt is
        // null.
        int viewModelWeightVisibleGet = 0;
        int viewModelAngleVisibleGet = 0;
        java.lang.String viewModelNewVersionGet = null;

        // Scratch values for each row. When the block that would set one is skipped, it keeps its
        // default; each consumer below tests the same mask as its producer, so a stale default is
        // never written.
        Device viewModelAngleRightDeviceGet = null;
        boolean angleRightDeviceNull = false;
        boolean angleRightNewVersionAvailable = false;
        int angleRightLocationColor = 0;
        int angleRightVersionColor = 0;

        Device viewModelWeightRightDeviceGet = null;
        boolean weightRightDeviceNull = false;
        boolean weightRightNewVersionAvailable = false;
        int weightRightLocationColor = 0;
        int weightRightVersionColor = 0;

        Device viewModelWeightCenterDeviceGet = null;
        boolean weightCenterDeviceNull = false;
        boolean weightCenterNewVersionAvailable = false;
        int weightCenterLocationColor = 0;
        int weightCenterVersionColor = 0;

        Device viewModelWeightLeftDeviceGet = null;
        boolean weightLeftDeviceNull = false;
        boolean weightLeftNewVersionAvailable = false;
        int weightLeftLocationColor = 0;
        int weightLeftVersionColor = 0;

        Device viewModelAngleCenterDeviceGet = null;
        boolean angleCenterDeviceNull = false;
        boolean angleCenterNewVersionAvailable = false;
        int angleCenterLocationColor = 0;
        int angleCenterVersionColor = 0;

        Device viewModelAngleLeftDeviceGet = null;
        boolean angleLeftDeviceNull = false;
        boolean angleLeftNewVersionAvailable = false;
        int angleLeftLocationColor = 0;
        int angleLeftVersionColor = 0;

        // 0x7fffff covers bits 0 to 22, which are all the bits the handlers, setViewModel and
        // invalidateAll can set. With none of them present the first phase is skipped.
        if ((dirtyFlags & 0x7fffffL) != 0) {


            // Angle-right group. 0x61080a is bits 21 and 22 plus the field (0x8), its Device
            // (0x2), the BleDevice (0x10000) and newVersion (0x800).
            if ((dirtyFlags & 0x61080aL) != 0) {
                    ObservableField<Device> viewModelAngleRightDevice = null;
                    if (viewModel != null) {
                        // read viewModel.angleRightDevice
                        viewModelAngleRightDevice = viewModel.getAngleRightDevice();
                    }
                    // Re-subscribing under id 3 replaces the old observable's listener, or drops
                    // it when the model or field is null. The Device (id 1) and its BleDevice (id
                    // 16) follow the same pattern, so a change at any depth raises its own bit.
                    updateRegistration(3, viewModelAngleRightDevice);


                    if (viewModelAngleRightDevice != null) {
                        // read viewModel.angleRightDevice.get()
                        viewModelAngleRightDeviceGet = viewModelAngleRightDevice.get();
                    }
                    updateRegistration(1, viewModelAngleRightDeviceGet);

                // This mask leaves out 0x10000 and 0x800, because a connection or newVersion
                // change cannot alter whether the slot holds a Device. A null Device sets branch
                // bit 0x1000000; a present one sets 0x800000, and only that branch later reads
                // locationName.
                if ((dirtyFlags & 0x60000aL) != 0) {
                    // read (null) == viewModel.angleRightDevice.get()
                    angleRightDeviceNull = viewModelAngleRightDeviceGet == null;
                    if (angleRightDeviceNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // A newVersion above 0 selects the shared viewModel.newVersion text and sets 0x10
                // in the second word. Otherwise 0x8 there requests the device's own formatted
                // version. A null Device counts as 0 and so takes the own-version branch.
                if ((dirtyFlags & 0x60080aL) != 0) {
                    // read (viewModel.angleRightDevice.get().newVersion) > (0.00f)
                    angleRightNewVersionAvailable = (viewModelAngleRightDeviceGet != null ? viewModelAngleRightDeviceGet.getNewVersion() : 0f) > 0f;
                    if (angleRightNewVersionAvailable) {
                            dirtyFlags_1 |= 0x10L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8L;
                    }
                }
                // Example: the right BleDevice sends an _all notice and bit 0x10000 is set. The
                // outer block and this one run, but the null and newVersion checks do not, so only
                // the two colour setters at the end fire.
                if ((dirtyFlags & 0x61000aL) != 0) {
                    BleDevice viewModelAngleRightDeviceDevice = null;
                    if (viewModelAngleRightDeviceGet != null) {
                        // read viewModel.angleRightDevice.get().device
                        viewModelAngleRightDeviceDevice = viewModelAngleRightDeviceGet.getDevice();
                    }
                    updateRegistration(16, viewModelAngleRightDeviceDevice);

                    // read (viewModel.angleRightDevice.get().device.connectState) == (3)
                    boolean angleRightConnected = viewModelAngleRightDeviceDevice != null && viewModelAngleRightDeviceDevice.getConnectState() == 3;
                    if (angleRightConnected) {
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags_1 |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags_1 |= 0x20L;
                    }
                    // read connected ? @color/white : @color/grey
                    angleRightVersionColor = getColorFromResource(mboundView20, angleRightConnected ? com.lorririx.library.R.color.white : com.lorririx.library.R.color.grey);
                    angleRightLocationColor = getColorFromResource(mboundView19, angleRightConnected ? com.lorririx.library.R.color.white : com.lorririx.library.R.color.grey);
                }
            }
            // Weight-right group, mask 0x620830: bits 21 and 22, field 0x10, Device 0x20,
            // BleDevice 0x20000 and newVersion 0x800. Its branch bits all sit in the first word:
            // null is 0x10000000000000, present is 0x8000000000000, new version is 0x10000000 and
            // own version is 0x8000000.
            if ((dirtyFlags & 0x620830L) != 0) {
                    ObservableField<Device> viewModelWeightRightDevice = null;
                    if (viewModel != null) {
                        // read viewModel.weightRightDevice
                        viewModelWeightRightDevice = viewModel.getWeightRightDevice();
                    }
                    updateRegistration(4, viewModelWeightRightDevice);


                    if (viewModelWeightRightDevice != null) {
                        // read viewModel.weightRightDevice.get()
                        viewModelWeightRightDeviceGet = viewModelWeightRightDevice.get();
                    }
                    updateRegistration(5, viewModelWeightRightDeviceGet);

                if ((dirtyFlags & 0x600030L) != 0) {
                    // read (null) == viewModel.weightRightDevice.get()
                    weightRightDeviceNull = viewModelWeightRightDeviceGet == null;
                    if (weightRightDeviceNull) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                if ((dirtyFlags & 0x600830L) != 0) {
                    // read (viewModel.weightRightDevice.get().newVersion) > (0.00f)
                    weightRightNewVersionAvailable = (viewModelWeightRightDeviceGet != null ? viewModelWeightRightDeviceGet.getNewVersion() : 0f) > 0f;
                    if (weightRightNewVersionAvailable) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x620030L) != 0) {
                    BleDevice viewModelWeightRightDeviceDevice = null;
                    if (viewModelWeightRightDeviceGet != null) {
                        // read viewModel.weightRightDevice.get().device
                        viewModelWeightRightDeviceDevice = viewModelWeightRightDeviceGet.getDevice();
                    }
                    updateRegistration(17, viewModelWeightRightDeviceDevice);

                    // read (viewModel.weightRightDevice.get().device.connectState) == (3)
                    boolean weightRightConnected = viewModelWeightRightDeviceDevice != null && viewModelWeightRightDeviceDevice.getConnectState() == 3;
                    if (weightRightConnected) {
                            dirtyFlags |= 0x4000000000000000L;
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000000L;
                            dirtyFlags |= 0x2000000000000L;
                    }
                    // read connected ? @color/white : @color/grey
                    weightRightVersionColor = getColorFromResource(mboundView10, weightRightConnected ? com.lorririx.library.R.color.white : com.lorririx.library.R.color.grey);
                    weightRightLocationColor = getColorFromResource(mboundView9, weightRightConnected ? com.lorririx.library.R.color.white : com.lorririx.library.R.color.grey);
                }
            }
            // The angle visibility int is read when the model changes or the ObservableInt reports
            // (0x80), and it is later passed unchanged to setVisibility.
            if ((dirtyFlags & 0x600080L) != 0) {
                    ObservableInt viewModelAngleVisible = null;
                    if (viewModel != null) {
                        // read viewModel.angleVisible
                        viewModelAngleVisible = viewModel.getAngleVisible();
                    }
                    updateRegistration(7, viewModelAngleVisible);


                    if (viewModelAngleVisible != null) {
                        // read viewModel.angleVisible.get()
                        viewModelAngleVisibleGet = viewModelAngleVisible.get();
                    }
            }
            // Weight-center group, mask 0x604c01. Here the connection test comes before the
            // newVersion test; neither reads the other's result, so the order has no effect.
            if ((dirtyFlags & 0x604c01L) != 0) {
                    ObservableField<Device> viewModelWeightCenterDevice = null;
                    if (viewModel != null) {
                        // read viewModel.weightCenterDevice
                        viewModelWeightCenterDevice = viewModel.getWeightCenterDevice();
                    }
                    updateRegistration(10, viewModelWeightCenterDevice);


                    if (viewModelWeightCenterDevice != null) {
                        // read viewModel.weightCenterDevice.get()
                        viewModelWeightCenterDeviceGet = viewModelWeightCenterDevice.get();
                    }
                    updateRegistration(0, viewModelWeightCenterDeviceGet);

                // A present Device sets branch bit 0x80000000000, which lets the second phase read
                // its locationName.
                if ((dirtyFlags & 0x600401L) != 0) {
                    // read (null) == viewModel.weightCenterDevice.get()
                    weightCenterDeviceNull = viewModelWeightCenterDeviceGet == null;
                    if (weightCenterDeviceNull) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if ((dirtyFlags & 0x604401L) != 0) {
                    BleDevice viewModelWeightCenterDeviceDevice = null;
                    if (viewModelWeightCenterDeviceGet != null) {
                        // read viewModel.weightCenterDevice.get().device
                        viewModelWeightCenterDeviceDevice = viewModelWeightCenterDeviceGet.getDevice();
                    }
                    updateRegistration(14, viewModelWeightCenterDeviceDevice);

                    // read (viewModel.weightCenterDevice.get().device.connectState) == (3)
                    boolean weightCenterConnected = viewModelWeightCenterDeviceDevice != null && viewModelWeightCenterDeviceDevice.getConnectState() == 3;
                    if (weightCenterConnected) {
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    // read connected ? @color/white : @color/grey
                    weightCenterLocationColor = getColorFromResource(mboundView3, weightCenterConnected ? com.lorririx.library.R.color.white : com.lorririx.library.R.color.grey);
                    weightCenterVersionColor = getColorFromResource(mboundView4, weightCenterConnected ? com.lorririx.library.R.color.white : com.lorririx.library.R.color.grey);
                }
                // A newVersion above 0 sets 0x1000000000000, one of the bits the newVersion read
                // tests. Otherwise 0x800000000000 requests the own formatted version.
                if ((dirtyFlags & 0x600c01L) != 0) {
                    // read (viewModel.weightCenterDevice.get().newVersion) > (0.00f)
                    weightCenterNewVersionAvailable = (viewModelWeightCenterDeviceGet != null ? viewModelWeightCenterDeviceGet.getNewVersion() : 0f) > 0f;
                    if (weightCenterNewVersionAvailable) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
            }
            // Weight-left group, mask 0x601904. Its null test comes last and uses both words: a
            // null Device sets 0x1 in the second word, and a present one sets the top bit
            // 0x8000000000000000 of the first, which the locationName read tests.
            if ((dirtyFlags & 0x601904L) != 0) {
                    ObservableField<Device> viewModelWeightLeftDevice = null;
                    if (viewModel != null) {
                        // read viewModel.weightLeftDevice
                        viewModelWeightLeftDevice = viewModel.getWeightLeftDevice();
                    }
                    updateRegistration(12, viewModelWeightLeftDevice);


                    if (viewModelWeightLeftDevice != null) {
                        // read viewModel.weightLeftDevice.get()
                        viewModelWeightLeftDeviceGet = viewModelWeightLeftDevice.get();
                    }
                    updateRegistration(8, viewModelWeightLeftDeviceGet);

                if ((dirtyFlags & 0x601104L) != 0) {
                    BleDevice viewModelWeightLeftDeviceDevice = null;
                    if (viewModelWeightLeftDeviceGet != null) {
                        // read viewModel.weightLeftDevice.get().device
                        viewModelWeightLeftDeviceDevice = viewModelWeightLeftDeviceGet.getDevice();
                    }
                    updateRegistration(2, viewModelWeightLeftDeviceDevice);

                    // read (viewModel.weightLeftDevice.get().device.connectState) == (3)
                    boolean weightLeftConnected = viewModelWeightLeftDeviceDevice != null && viewModelWeightLeftDeviceDevice.getConnectState() == 3;
                    if (weightLeftConnected) {
                            dirtyFlags |= 0x100000000000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                    // read connected ? @color/white : @color/grey
                    weightLeftVersionColor = getColorFromResource(mboundView7, weightLeftConnected ? com.lorririx.library.R.color.white : com.lorririx.library.R.color.grey);
                    weightLeftLocationColor = getColorFromResource(mboundView6, weightLeftConnected ? com.lorririx.library.R.color.white : com.lorririx.library.R.color.grey);
                }
                // A newVersion above 0 sets 0x400000000000000; otherwise 0x200000000000000
                // requests the formatted own version.
                if ((dirtyFlags & 0x601900L) != 0) {
                    // read (viewModel.weightLeftDevice.get().newVersion) > (0.00f)
                    weightLeftNewVersionAvailable = (viewModelWeightLeftDeviceGet != null ? viewModelWeightLeftDeviceGet.getNewVersion() : 0f) > 0f;
                    if (weightLeftNewVersionAvailable) {
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000L;
                    }
                }
                if ((dirtyFlags & 0x601100L) != 0) {
                    // read (null) == viewModel.weightLeftDevice.get()
                    weightLeftDeviceNull = viewModelWeightLeftDeviceGet == null;
                    if (weightLeftDeviceNull) {
                            dirtyFlags_1 |= 0x1L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                }
            }
            // toolbarViewModel is a plain field read with no subscription, so it is picked up only
            // when the model is replaced or everything is invalidated (0x600000).
            if ((dirtyFlags & 0x600000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            // Angle-center group, mask 0x648840. Here the Device is bit 0x40000 and its field is
            // 0x8000.
            if ((dirtyFlags & 0x648840L) != 0) {
                    ObservableField<Device> viewModelAngleCenterDevice = null;
                    if (viewModel != null) {
                        // read viewModel.angleCenterDevice
                        viewModelAngleCenterDevice = viewModel.getAngleCenterDevice();
                    }
                    updateRegistration(15, viewModelAngleCenterDevice);


                    if (viewModelAngleCenterDevice != null) {
                        // read viewModel.angleCenterDevice.get()
                        viewModelAngleCenterDeviceGet = viewModelAngleCenterDevice.get();
                    }
                    updateRegistration(18, viewModelAngleCenterDeviceGet);

                if ((dirtyFlags & 0x648040L) != 0) {
                    BleDevice viewModelAngleCenterDeviceDevice = null;
                    if (viewModelAngleCenterDeviceGet != null) {
                        // read viewModel.angleCenterDevice.get().device
                        viewModelAngleCenterDeviceDevice = viewModelAngleCenterDeviceGet.getDevice();
                    }
                    updateRegistration(6, viewModelAngleCenterDeviceDevice);

                    // read (viewModel.angleCenterDevice.get().device.connectState) == (3)
                    boolean angleCenterConnected = viewModelAngleCenterDeviceDevice != null && viewModelAngleCenterDeviceDevice.getConnectState() == 3;
                    if (angleCenterConnected) {
                            dirtyFlags |= 0x40000000000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    // read connected ? @color/white : @color/grey
                    angleCenterVersionColor = getColorFromResource(mboundView14, angleCenterConnected ? com.lorririx.library.R.color.white : com.lorririx.library.R.color.grey);
                    angleCenterLocationColor = getColorFromResource(mboundView13, angleCenterConnected ? com.lorririx.library.R.color.white : com.lorririx.library.R.color.grey);
                }
                // A present Device sets 0x200000000000, which the angle-center locationName read
                // tests.
                if ((dirtyFlags & 0x648000L) != 0) {
                    // read (null) == viewModel.angleCenterDevice.get()
                    angleCenterDeviceNull = viewModelAngleCenterDeviceGet == null;
                    if (angleCenterDeviceNull) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                // A newVersion above 0 sets 0x400000000; otherwise 0x200000000 requests the own
                // formatted version.
                if ((dirtyFlags & 0x648800L) != 0) {
                    // read (viewModel.angleCenterDevice.get().newVersion) > (0.00f)
                    angleCenterNewVersionAvailable = (viewModelAngleCenterDeviceGet != null ? viewModelAngleCenterDeviceGet.getNewVersion() : 0f) > 0f;
                    if (angleCenterNewVersionAvailable) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }
            // Angle-left group, mask 0x682a00. Its connection branch bits span both words:
            // 0x1000000000 or 0x800000000 in the first, and 0x4 or 0x2 in the second.
            if ((dirtyFlags & 0x682a00L) != 0) {
                    ObservableField<Device> viewModelAngleLeftDevice = null;
                    if (viewModel != null) {
                        // read viewModel.angleLeftDevice
                        viewModelAngleLeftDevice = viewModel.getAngleLeftDevice();
                    }
                    updateRegistration(19, viewModelAngleLeftDevice);


                    if (viewModelAngleLeftDevice != null) {
                        // read viewModel.angleLeftDevice.get()
                        viewModelAngleLeftDeviceGet = viewModelAngleLeftDevice.get();
                    }
                    updateRegistration(9, viewModelAngleLeftDeviceGet);

                if ((dirtyFlags & 0x680200L) != 0) {
                    // read (null) == viewModel.angleLeftDevice.get()
                    angleLeftDeviceNull = viewModelAngleLeftDeviceGet == null;
                    if (angleLeftDeviceNull) {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000000L;
                    }
                }
                if ((dirtyFlags & 0x682200L) != 0) {
                    BleDevice viewModelAngleLeftDeviceDevice = null;
                    if (viewModelAngleLeftDeviceGet != null) {
                        // read viewModel.angleLeftDevice.get().device
                        viewModelAngleLeftDeviceDevice = viewModelAngleLeftDeviceGet.getDevice();
                    }
                    updateRegistration(13, viewModelAngleLeftDeviceDevice);

                    // read (viewModel.angleLeftDevice.get().device.connectState) == (3)
                    boolean angleLeftConnected = viewModelAngleLeftDeviceDevice != null && viewModelAngleLeftDeviceDevice.getConnectState() == 3;
                    if (angleLeftConnected) {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags_1 |= 0x4L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags_1 |= 0x2L;
                    }
                    // read connected ? @color/white : @color/grey
                    angleLeftLocationColor = getColorFromResource(mboundView16, angleLeftConnected ? com.lorririx.library.R.color.white : com.lorririx.library.R.color.grey);
                    angleLeftVersionColor = getColorFromResource(mboundView17, angleLeftConnected ? com.lorririx.library.R.color.white : com.lorririx.library.R.color.grey);
                }
                // A newVersion above 0 sets 0x40000000; otherwise 0x20000000 requests the own
                // formatted version.
                if ((dirtyFlags & 0x680a00L) != 0) {
                    // read (viewModel.angleLeftDevice.get().newVersion) > (0.00f)
                    angleLeftNewVersionAvailable = (viewModelAngleLeftDeviceGet != null ? viewModelAngleLeftDeviceGet.getNewVersion() : 0f) > 0f;
                    if (angleLeftNewVersionAvailable) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            // Weight visibility, mask 0x700000. Bit 0x100000 from the ObservableInt, or a model
            // change, re-reads it.
            if ((dirtyFlags & 0x700000L) != 0) {
                    ObservableInt viewModelWeightVisible = null;
                    if (viewModel != null) {
                        // read viewModel.weightVisible
                        viewModelWeightVisible = viewModel.getWeightVisible();
                    }
                    updateRegistration(20, viewModelWeightVisible);


                    if (viewModelWeightVisible != null) {
                        // read viewModel.weightVisible.get()
                        viewModelWeightVisibleGet = viewModelWeightVisible.get();
                    }
            }
        }
        // batch finished
        java.lang.String weightLeftVersionString = null;
        // Second phase. An own version is formatted only on its row's no-new-version branch bit.
        // AppUtil.stringFormat receives the pattern %.2f and the value 0f for a null Device, so an
        // empty slot still gets a formatted zero.
        if ((dirtyFlags & 0x200000000000000L) != 0) {
            // read String.format("%.2f", viewModel.weightLeftDevice.get().version)
            weightLeftVersionString = AppUtil.stringFormat("%.2f", viewModelWeightLeftDeviceGet != null ? viewModelWeightLeftDeviceGet.getVersion() : 0f);
        }
        int weightCenterLocationName = 0;
        // locationName is read only on the present-Device branch. On the null branch it stays 0,
        // and UNASSIGNED is shown in its place.
        if ((dirtyFlags & 0x80000000000L) != 0) {

                if (viewModelWeightCenterDeviceGet != null) {
                    // read viewModel.weightCenterDevice.get().locationName
                    weightCenterLocationName = viewModelWeightCenterDeviceGet.getLocationName();
                }
        }
        java.lang.String angleRightVersionString = null;
        // Angle-right's branch bits sit in the second word, so this test reads dirtyFlags_1 rather
        // than dirtyFlags.
        if ((dirtyFlags_1 & 0x8L) != 0) {
            // read String.format("%.2f", viewModel.angleRightDevice.get().version)
            angleRightVersionString = AppUtil.stringFormat("%.2f", viewModelAngleRightDeviceGet != null ? viewModelAngleRightDeviceGet.getVersion() : 0f);
        }
        java.lang.String angleLeftVersionString = null;
        if ((dirtyFlags & 0x20000000L) != 0) {
            // read String.format("%.2f", viewModel.angleLeftDevice.get().version)
            angleLeftVersionString = AppUtil.stringFormat("%.2f", viewModelAngleLeftDeviceGet != null ? viewModelAngleLeftDeviceGet.getVersion() : 0f);
        }
        int angleCenterLocationName = 0;
        if ((dirtyFlags & 0x200000000000L) != 0) {

                if (viewModelAngleCenterDeviceGet != null) {
                    // read viewModel.angleCenterDevice.get().locationName
                    angleCenterLocationName = viewModelAngleCenterDeviceGet.getLocationName();
                }
        }
        int angleRightLocationName = 0;
        if ((dirtyFlags & 0x800000L) != 0) {

                if (viewModelAngleRightDeviceGet != null) {
                    // read viewModel.angleRightDevice.get().locationName
                    angleRightLocationName = viewModelAngleRightDeviceGet.getLocationName();
                }
        }
        java.lang.String weightCenterVersionString = null;
        if ((dirtyFlags & 0x800000000000L) != 0) {
            // read String.format("%.2f", viewModel.weightCenterDevice.get().version)
            weightCenterVersionString = AppUtil.stringFormat("%.2f", viewModelWeightCenterDeviceGet != null ? viewModelWeightCenterDeviceGet.getVersion() : 0f);
        }
        // The first-word mask is the OR of the new-version branch bits of weight-left
        // (0x400000000000000), weight-center (0x1000000000000), angle-center (0x400000000),
        // angle-left (0x40000000) and weight-right (0x10000000); 0x10 in the second word is
        // angle-right's. So newVersion is read and re-subscribed under id 11 only when a row
        // checked in this pass has newVersion above 0. Otherwise the string stays null and
        // registration 11 is left as it was.
        if ((dirtyFlags & 0x401000450000000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                ObservableField<java.lang.String> viewModelNewVersion = null;
                if (viewModel != null) {
                    // read viewModel.newVersion
                    viewModelNewVersion = viewModel.getNewVersion();
                }
                updateRegistration(11, viewModelNewVersion);


                if (viewModelNewVersion != null) {
                    // read viewModel.newVersion.get()
                    viewModelNewVersionGet = viewModelNewVersion.get();
                }
        }
        java.lang.String weightRightVersionString = null;
        if ((dirtyFlags & 0x8000000L) != 0) {
            // read String.format("%.2f", viewModel.weightRightDevice.get().version)
            weightRightVersionString = AppUtil.stringFormat("%.2f", viewModelWeightRightDeviceGet != null ? viewModelWeightRightDeviceGet.getVersion() : 0f);
        }
        java.lang.String angleCenterVersionString = null;
        if ((dirtyFlags & 0x200000000L) != 0) {
            // read String.format("%.2f", viewModel.angleCenterDevice.get().version)
            angleCenterVersionString = AppUtil.stringFormat("%.2f", viewModelAngleCenterDeviceGet != null ? viewModelAngleCenterDeviceGet.getVersion() : 0f);
        }
        int weightRightLocationName = 0;
        if ((dirtyFlags & 0x8000000000000L) != 0) {

                if (viewModelWeightRightDeviceGet != null) {
                    // read viewModel.weightRightDevice.get().locationName
                    weightRightLocationName = viewModelWeightRightDeviceGet.getLocationName();
                }
        }
        int weightLeftLocationName = 0;
        if ((dirtyFlags & 0x8000000000000000L) != 0) {

                if (viewModelWeightLeftDeviceGet != null) {
                    // read viewModel.weightLeftDevice.get().locationName
                    weightLeftLocationName = viewModelWeightLeftDeviceGet.getLocationName();
                }
        }
        int angleLeftLocationName = 0;
        if ((dirtyFlags & 0x800000000000000L) != 0) {

                if (viewModelAngleLeftDeviceGet != null) {
                    // read viewModel.angleLeftDevice.get().locationName
                    angleLeftLocationName = viewModelAngleLeftDeviceGet.getLocationName();
                }
        }

        // a missing device shows the "unassigned" label, a pending update shows the new version
        int angleRightLocation = 0;
        // The mask matches the angle-right null test, so angleRightDeviceNull is fresh whenever
        // this runs. Example: an empty slot gives UNASSIGNED, and a Device gives its locationName
        // int.
        if ((dirtyFlags & 0x60000aL) != 0) {
            angleRightLocation = angleRightDeviceNull ? Constants.UNASSIGNED : angleRightLocationName;
        }
        java.lang.String weightRightVersion = null;
        if ((dirtyFlags & 0x600830L) != 0) {
            // Example: a weight-right Device with newVersion 0 shows its own formatted version,
            // while one with newVersion 1.2f shows viewModel.newVersion. That string is the same
            // one for all six rows.
            weightRightVersion = weightRightNewVersionAvailable ? viewModelNewVersionGet : weightRightVersionString;
        }
        java.lang.String angleLeftVersion = null;
        if ((dirtyFlags & 0x680a00L) != 0) {
            angleLeftVersion = angleLeftNewVersionAvailable ? viewModelNewVersionGet : angleLeftVersionString;
        }
        java.lang.String angleCenterVersion = null;
        if ((dirtyFlags & 0x648800L) != 0) {
            angleCenterVersion = angleCenterNewVersionAvailable ? viewModelNewVersionGet : angleCenterVersionString;
        }
        int weightCenterLocation = 0;
        if ((dirtyFlags & 0x600401L) != 0) {
            // The mask equals the weight-center null test's, and on the non-null branch
            // weightCenterLocationName was read.
            weightCenterLocation = weightCenterDeviceNull ? Constants.UNASSIGNED : weightCenterLocationName;
        }
        int angleCenterLocation = 0;
        if ((dirtyFlags & 0x648000L) != 0) {
            angleCenterLocation = angleCenterDeviceNull ? Constants.UNASSIGNED : angleCenterLocationName;
        }
        java.lang.String weightCenterVersion = null;
        if ((dirtyFlags & 0x600c01L) != 0) {
            weightCenterVersion = weightCenterNewVersionAvailable ? viewModelNewVersionGet : weightCenterVersionString;
        }
        int weightRightLocation = 0;
        if ((dirtyFlags & 0x600030L) != 0) {
            weightRightLocation = weightRightDeviceNull ? Constants.UNASSIGNED : weightRightLocationName;
        }
        java.lang.String weightLeftVersion = null;
        if ((dirtyFlags & 0x601900L) != 0) {
            weightLeftVersion = weightLeftNewVersionAvailable ? viewModelNewVersionGet : weightLeftVersionString;
        }
        int angleLeftLocation = 0;
        if ((dirtyFlags & 0x680200L) != 0) {
            angleLeftLocation = angleLeftDeviceNull ? Constants.UNASSIGNED : angleLeftLocationName;
        }
        int weightLeftLocation = 0;
        if ((dirtyFlags & 0x601100L) != 0) {
            // Here the null flag came from the weight-left test, whose present-Device branch set
            // the top bit that gated the name read.
            weightLeftLocation = weightLeftDeviceNull ? Constants.UNASSIGNED : weightLeftLocationName;
        }
        java.lang.String angleRightVersion = null;
        if ((dirtyFlags & 0x60080aL) != 0) {
            angleRightVersion = angleRightNewVersionAvailable ? viewModelNewVersionGet : angleRightVersionString;
        }

        // Hands the toolbar model to the included binding, which applies it when executeBindingsOn
        // runs at the end.
        if ((dirtyFlags & 0x600000L) != 0) {
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // The same visibility value goes to the weight container and its three rows; the four
        // angle views get angleVisible in the same way below.
        if ((dirtyFlags & 0x700000L) != 0) {
            this.mboundView1.setVisibility(viewModelWeightVisibleGet);
            this.mboundView2.setVisibility(viewModelWeightVisibleGet);
            this.mboundView5.setVisibility(viewModelWeightVisibleGet);
            this.mboundView8.setVisibility(viewModelWeightVisibleGet);
        }
        // Version texts are written under the same mask as their newVersion test, and colours
        // under the connection mask. A BleDevice change alone therefore repaints colours without
        // rewriting any text.
        if ((dirtyFlags & 0x600830L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, weightRightVersion);
        }
        if ((dirtyFlags & 0x620030L) != 0) {
            this.mboundView10.setTextColor(weightRightVersionColor);
            this.mboundView9.setTextColor(weightRightLocationColor);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            this.mboundView11.setVisibility(viewModelAngleVisibleGet);
            this.mboundView12.setVisibility(viewModelAngleVisibleGet);
            this.mboundView15.setVisibility(viewModelAngleVisibleGet);
            this.mboundView18.setVisibility(viewModelAngleVisibleGet);
        }
        // The listeners never change, so they are attached only on a full invalidate (bit 22),
        // which the constructor triggers. A new model does not re-attach them, because each click
        // reads mViewModel at the moment it happens.
        if ((dirtyFlags & 0x400000L) != 0) {
            this.mboundView12.setOnClickListener(mCallback31);
            this.mboundView15.setOnClickListener(mCallback32);
            this.mboundView18.setOnClickListener(mCallback33);
            this.mboundView2.setOnClickListener(mCallback28);
            this.mboundView5.setOnClickListener(mCallback29);
            this.mboundView8.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x648000L) != 0) {
            // Location labels take an int, either UNASSIGNED or the Device's locationName, and
            // pass it through ViewAdapter.setText.
            ViewAdapter.setText(this.mboundView13, angleCenterLocation);
        }
        if ((dirtyFlags & 0x648040L) != 0) {
            this.mboundView13.setTextColor(angleCenterLocationColor);
            this.mboundView14.setTextColor(angleCenterVersionColor);
        }
        if ((dirtyFlags & 0x648800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, angleCenterVersion);
        }
        if ((dirtyFlags & 0x680200L) != 0) {
            this.mboundView16.setText(angleLeftLocation);
        }
        if ((dirtyFlags & 0x682200L) != 0) {
            this.mboundView16.setTextColor(angleLeftLocationColor);
            this.mboundView17.setTextColor(angleLeftVersionColor);
        }
        if ((dirtyFlags & 0x680a00L) != 0) {
            this.mboundView17.setText(angleLeftVersion);
        }
        if ((dirtyFlags & 0x60000aL) != 0) {
            // Location, colour and version writes for each row follow the same three-mask pattern
            // as the angle-center row above.
            ViewAdapter.setText(this.mboundView19, angleRightLocation);
        }
        if ((dirtyFlags & 0x61000aL) != 0) {
            this.mboundView19.setTextColor(angleRightLocationColor);
            this.mboundView20.setTextColor(angleRightVersionColor);
        }
        if ((dirtyFlags & 0x60080aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, angleRightVersion);
        }
        if ((dirtyFlags & 0x600401L) != 0) {
            ViewAdapter.setText(this.mboundView3, weightCenterLocation);
        }
        if ((dirtyFlags & 0x604401L) != 0) {
            this.mboundView3.setTextColor(weightCenterLocationColor);
            this.mboundView4.setTextColor(weightCenterVersionColor);
        }
        if ((dirtyFlags & 0x600c01L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, weightCenterVersion);
        }
        if ((dirtyFlags & 0x601100L) != 0) {
            ViewAdapter.setText(this.mboundView6, weightLeftLocation);
        }
        if ((dirtyFlags & 0x601104L) != 0) {
            this.mboundView6.setTextColor(weightLeftLocationColor);
            this.mboundView7.setTextColor(weightLeftVersionColor);
        }
        if ((dirtyFlags & 0x601900L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, weightLeftVersion);
        }
        if ((dirtyFlags & 0x600030L) != 0) {
            ViewAdapter.setText(this.mboundView9, weightRightLocation);
        }
        // Runs the toolbar binding's own pending work after this binding's, so the toolbar model
        // set above takes effect in this same pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 to 3 are the weight-center, weight-left and weight-right rows, and ids 4 to
        // 6 the angle-center, angle-left and angle-right rows. Any other id falls through the
        // switch and does nothing.
        switch(sourceId) {
            // Weight-center row (mboundView2, via mCallback28).
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dorbero.airplane.model.version.VersionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNotNull = false;



                // The model and its field are read at click time, not taken from the last bind.
                // With no model the click does nothing.
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    ObservableField<Device> viewModelWeightCenterDevice = viewModel.getWeightCenterDevice();
                    if (viewModelWeightCenterDevice != null) {
                        // If the field holds no Device, upgradeDevice still receives that null
                        // value.
                        viewModel.upgradeDevice(viewModelWeightCenterDevice.get());
                    }
                }
                break;
            }
            // Weight-left row (mboundView5, via mCallback29). It follows the same pattern: a null
            // model or field skips the call, and an empty field passes null.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dorbero.airplane.model.version.VersionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNotNull = false;



                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    ObservableField<Device> viewModelWeightLeftDevice = viewModel.getWeightLeftDevice();
                    if (viewModelWeightLeftDevice != null) {
                        viewModel.upgradeDevice(viewModelWeightLeftDevice.get());
                    }
                }
                break;
            }
            // Weight-right row (mboundView8, via mCallback30).
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dorbero.airplane.model.version.VersionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNotNull = false;



                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    ObservableField<Device> viewModelWeightRightDevice = viewModel.getWeightRightDevice();
                    if (viewModelWeightRightDevice != null) {
                        viewModel.upgradeDevice(viewModelWeightRightDevice.get());
                    }
                }
                break;
            }
            // Angle-center row (mboundView12, via mCallback31).
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.dorbero.airplane.model.version.VersionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNotNull = false;



                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    ObservableField<Device> viewModelAngleCenterDevice = viewModel.getAngleCenterDevice();
                    if (viewModelAngleCenterDevice != null) {
                        viewModel.upgradeDevice(viewModelAngleCenterDevice.get());
                    }
                }
                break;
            }
            // Angle-left row (mboundView15, via mCallback32).
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.dorbero.airplane.model.version.VersionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNotNull = false;



                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    ObservableField<Device> viewModelAngleLeftDevice = viewModel.getAngleLeftDevice();
                    if (viewModelAngleLeftDevice != null) {
                        viewModel.upgradeDevice(viewModelAngleLeftDevice.get());
                    }
                }
                break;
            }
            // Angle-right row (mboundView18, via mCallback33).
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.dorbero.airplane.model.version.VersionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNotNull = false;



                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    ObservableField<Device> viewModelAngleRightDevice = viewModel.getAngleRightDevice();
                    if (viewModelAngleRightDevice != null) {
                        viewModel.upgradeDevice(viewModelAngleRightDevice.get());
                    }
                }
                break;
            }
        }
    }
}
