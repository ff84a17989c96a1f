/*
 * Binds the camber screen's layout to a CamberViewModel. It finds the views once, listens to the
 * model's observable angle, hold, dot and flick flags and its device chain, and writes derived
 * drawables, colors, texts, visibilities and click commands into the views. setViewModel,
 * invalidateAll and onFieldChange only OR a bit into mDirtyFlags and ask for a rebind.
 * executeBindings later takes those bits, recomputes just the values whose masks meet them, and
 * writes them to the views. The device's connect state gates most outputs, and the included
 * toolbar binding is invalidated, given the lifecycle owner and executed along with this one.
 */
package com.dorbero.camber.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.camber.BR;

/**
 * Each mboundViewN holds the view found in slot N of the bindings array; slot 6 (deviceSwitchIv),
 * 16 (toolbar) and 17 are held by the superclass instead. mDirtyFlags uses bits 0x1 to 0x80 for
 * observable slots 0 to 7, 0x100 for the model reference and 0x200 for a full invalidate; higher
 * bits exist only inside one executeBindings pass.
 */
public class CamberActivityBindingImpl extends CamberActivityBinding  {

    /**
     * Describes the 18-slot bindings array: the root at slot 0 includes the toolbar layout, whose
     * binding is stored in slot 16.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"c_layout_toolbar"},
            new int[] {16},
            new int[] {com.dorbero.camber.R.layout.c_layout_toolbar});
        // device_switch_tv has an id but no bound expression, so it is found by id and placed in
        // slot 17, which the superclass receives as a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorbero.camber.R.id.device_switch_tv, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    /**
     * mboundView9 receives the pointer drawable, the flick flag and the rotation angle.
     */
    @NonNull
    private final com.dorbero.camber.view.RotationImageView mboundView9;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree under root and fills an 18-entry array using sIncludes
     * and sViewsWithIds; the private constructor then takes each view out by slot.
     */
    public CamberActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CamberActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots this binding can register, matching localFieldId 0
        // to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (com.dorbero.camber.databinding.CLayoutToolbarBinding) bindings[16]
            );
        // Clearing the tags that were used to locate each view frees them; the root instead gets
        // this binding's tag through setRootTag.
        this.deviceSwitchIv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.cardview.widget.CardView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.cardview.widget.CardView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.dorbero.camber.view.RotationImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Starting with a full invalidate makes the first executeBindings pass fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every base mask tested in executeBindings includes 0x200, so this one bit
                // recomputes all outputs.
                mDirtyFlags = 0x200L;
        }
        // The included toolbar is invalidated as well, so its own bindings rerun too.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending when this binding has any dirty bit or the included toolbar still has
        // bindings to run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false. A value that is not a
        // CamberViewModel fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.camber.model.camber.CamberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.camber.model.camber.CamberViewModel ViewModel) {
        // A null model is allowed: executeBindings then leaves every derived value at its default,
        // which reads as connect state 0 and so gives the disconnected layout.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 marks the model reference itself; every base mask includes it because all
            // values are read through the model.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that viewModel changed, then schedules an
        // executeBindings pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner so its bindings observe against the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 BleDevice, 1 angle, 2 camber
        // field, 3 toolbar, 4 flick, 5 hold, 6 Device, 7 dot. Each handler sets bit 1 shifted left
        // by the slot, so slot 6 sets 0x40; returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCamberDevice((com.lorririx.ble.bean.BleDevice) object, fieldId);
            case 1 :
                return onChangeViewModelAngle((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeViewModelCamber((androidx.databinding.ObservableField<com.dorbero.camber.bean.Device>) object, fieldId);
            case 3 :
                return onChangeToolbar((com.dorbero.camber.databinding.CLayoutToolbarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsFlick((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsHold((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelCamberGet((com.dorbero.camber.bean.Device) object, fieldId);
            case 7 :
                return onChangeViewModelIsDot((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCamberDevice(com.lorririx.ble.bean.BleDevice ViewModelCamberDevice, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit; a change reported with a
        // specific property id returns false and triggers no rebind. The handlers below follow the
        // same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAngle(androidx.databinding.ObservableFloat ViewModelAngle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCamber(androidx.databinding.ObservableField<com.dorbero.camber.bean.Device> ViewModelCamber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 enters no mask in executeBindings; it only makes hasPendingBindings report work,
     * while the toolbar refreshes itself through executeBindingsOn.
     */
    private boolean onChangeToolbar(com.dorbero.camber.databinding.CLayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFlick(androidx.databinding.ObservableBoolean ViewModelIsFlick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHold(androidx.databinding.ObservableBoolean ViewModelIsHold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A notification from the Device itself sets 0x40, which reruns the connection and battery
     * outputs (masks 0x345 and 0x344).
     */
    private boolean onChangeViewModelCamberGet(com.dorbero.camber.bean.Device ViewModelCamberGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDot(androidx.databinding.ObservableBoolean ViewModelIsDot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once; each block guards against null, so outputs fall back to null,
        // false or 0.
        com.dorbero.camber.model.camber.CamberViewModel viewModel = mViewModel;
        com.dorbero.camber.view.ToolbarViewModel toolbarViewModel = null;
        com.lorririx.library.command.BindingCommand<Void> closeClickOnBindCommand = null;
        com.lorririx.library.command.BindingCommand<Void> zeroClickOnBindCommand = null;
        com.lorririx.library.command.BindingCommand<Void> holdClickOnBindCommand = null;
        com.lorririx.library.command.BindingCommand<Void> dotClickOnBindCommand = null;
        androidx.databinding.ObservableFloat viewModelAngle = null;
        androidx.databinding.ObservableBoolean viewModelIsDot = null;
        androidx.databinding.ObservableBoolean viewModelIsHold = null;
        float viewModelAngleGetValue = 0.0f;
        boolean viewModelIsDotGetValue = false;
        boolean viewModelIsHoldGetValue = false;
        boolean viewModelIsFlickGetValue = false;
        com.dorbero.camber.bean.Device viewModelCamberGet = null;
        int viewModelCamberGetBattery = 0;
        java.lang.String viewModelCamberGetBatteryJavaLangString = null;
        java.lang.String viewModelAngleText = null;
        android.graphics.drawable.Drawable viewModelPointDrawable = null;
        android.graphics.drawable.Drawable viewModelDeviceSwitchDrawable = null;
        android.graphics.drawable.Drawable viewModelZeroBackground = null;
        android.graphics.drawable.Drawable viewModelElectricityDrawable = null;
        android.graphics.drawable.Drawable viewModelBatteryClipDrawable = null;
        android.graphics.drawable.Drawable viewModelBatteryDrawable = null;
        int viewModelIsDotTextColor = 0;
        int viewModelIsHoldTextColor = 0;
        int viewModelBatteryTextColor = 0;
        int viewModelIsHoldCardColor = 0;
        int viewModelIsDotCardColor = 0;
        boolean viewModelCamberDeviceDisconnected = false;
        boolean viewModelCamberDeviceConnected = false;
        int viewModelConnectedVisibility = 0;
        int viewModelDisconnectedVisibility = 0;
        int viewModelConnectedLayoutVisibility = 0;

        // 0x3f7 covers every base bit except the toolbar's 0x8; the blocks inside only compute
        // values, and views are written at the end.
        if ((dirtyFlags & 0x3f7L) != 0) {

            // Commands and the toolbar model change only with the model reference or a full
            // invalidate (0x300).
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                toolbarViewModel = viewModel.toolbarViewModel;
                dotClickOnBindCommand = viewModel.getDotClick();
                holdClickOnBindCommand = viewModel.getHoldClick();
                zeroClickOnBindCommand = viewModel.getZeroClick();
                closeClickOnBindCommand = viewModel.getCloseClick();
            }

            if ((dirtyFlags & 0x382L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAngle() and viewModel.isDot()
                    viewModelAngle = viewModel.getAngle();
                    viewModelIsDot = viewModel.isDot();
                }
                // updateRegistration moves the listener in slots 1 and 7 to the current
                // observables, or drops it when null, so later set() calls reach onFieldChange.
                updateRegistration(1, viewModelAngle);
                updateRegistration(7, viewModelIsDot);

                if (viewModelAngle != null) {
                    viewModelAngleGetValue = viewModelAngle.get();
                }
                if (viewModelIsDot != null) {
                    viewModelIsDotGetValue = viewModelIsDot.get();
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                    dirtyFlags |= viewModelIsDotGetValue ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x380L) != 0) {
                    dirtyFlags |= viewModelIsDotGetValue ? 0x800000000L : 0x400000000L;
                }
                // An absolute angle above 15 picks the red pointer: -16.5 gives 16.5 and red,
                // while exactly 15.0 keeps the normal pointer.
                if ((dirtyFlags & 0x302L) != 0) {
                    // read Math.abs(viewModel.getAngle().get()) > 15
                    boolean viewModelAngleOutOfRange = java.lang.Math.abs(viewModelAngleGetValue) > 15.0f;
                    dirtyFlags |= viewModelAngleOutOfRange ? 0x8000000000L : 0x4000000000L;
                    viewModelPointDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(),
                            viewModelAngleOutOfRange ? com.dorbero.camber.R.drawable.ic_camber_point_red : com.dorbero.camber.R.drawable.ic_camber_point);
                }
                if ((dirtyFlags & 0x380L) != 0) {
                    // The dot label is white while dot mode is on and black otherwise.
                    viewModelIsDotTextColor = getColorFromResource(mboundView15,
                            viewModelIsDotGetValue ? com.lorririx.library.R.color.white : com.lorririx.library.R.color.black);
                }
                // The angle text is built from both the raw angle and the dot flag, so a change to
                // either redoes it.
                viewModelAngleText = com.dorbero.camber.utils.DotUtil.angleChange(viewModelAngleGetValue, viewModelIsDotGetValue);
            }

            // Besides the device chain, 0x3e7 includes angle (0x2), hold (0x20) and dot (0x80),
            // because rotation and card colors also depend on connect state.
            if ((dirtyFlags & 0x3e7L) != 0) {
                androidx.databinding.ObservableField<com.dorbero.camber.bean.Device> viewModelCamber = null;
                if (viewModel != null) {
                    // read viewModel.getCamber()
                    viewModelCamber = viewModel.getCamber();
                }
                // Slots 2, 6 and 0 register each link of model camber field, Device and BleDevice,
                // so a change at any level reruns this block; a null link leaves the next one null
                // and its slot unregistered.
                updateRegistration(2, viewModelCamber);

                if (viewModelCamber != null) {
                    // read viewModel.getCamber().get()
                    viewModelCamberGet = viewModelCamber.get();
                }
                updateRegistration(6, viewModelCamberGet);

                com.lorririx.ble.bean.BleDevice viewModelCamberDevice = null;
                if (viewModelCamberGet != null) {
                    // read viewModel.getCamber().get().getDevice()
                    viewModelCamberDevice = viewModelCamberGet.getDevice();
                }
                updateRegistration(0, viewModelCamberDevice);

                // State 3 selects the connected outputs; any other value, including the 0 kept
                // when a link is null, selects the disconnected ones.
                int viewModelCamberDeviceConnectState = 0;
                if (viewModelCamberDevice != null) {
                    viewModelCamberDeviceConnectState = viewModelCamberDevice.getConnectState();
                }

                if ((dirtyFlags & 0x3e5L) != 0) {
                    // read viewModel.camber.get().device.connectState != 3
                    viewModelCamberDeviceDisconnected = viewModelCamberDeviceConnectState != 3;
                    if ((dirtyFlags & 0x345L) != 0) {
                        // These bits record which side was taken; 0x10000 and 0x1000000 from the
                        // connected side later gate the battery images.
                        dirtyFlags |= viewModelCamberDeviceDisconnected ? 0x20202020800L : 0x10101010400L;
                    }
                    if ((dirtyFlags & 0x3c5L) != 0) {
                        // 0x4000, the connected side, later triggers reading dot for the dot card
                        // color.
                        dirtyFlags |= viewModelCamberDeviceDisconnected ? 0x8000L : 0x4000L;
                    }
                    if ((dirtyFlags & 0x365L) != 0) {
                        // 0x4000000, the connected side, later triggers reading hold for the hold
                        // card color.
                        dirtyFlags |= viewModelCamberDeviceDisconnected ? 0x8000000L : 0x4000000L;
                    }
                    if ((dirtyFlags & 0x345L) != 0) {
                        // Example with state 2: mboundView1, 4 and 5 are hidden, mboundView7 is
                        // shown and mboundView11 gets the gray shape.
                        viewModelConnectedVisibility = viewModelCamberDeviceDisconnected ? android.view.View.GONE : android.view.View.VISIBLE;
                        viewModelDisconnectedVisibility = viewModelCamberDeviceDisconnected ? android.view.View.VISIBLE : android.view.View.GONE;
                        viewModelZeroBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(),
                                viewModelCamberDeviceDisconnected ? com.dorbero.camber.R.drawable.shape_scan_btn2_gray : com.dorbero.camber.R.drawable.select_scan_btn4);
                    }
                }

                if ((dirtyFlags & 0x347L) != 0) {
                    // read viewModel.camber.get().device.connectState == 3
                    viewModelCamberDeviceConnected = viewModelCamberDeviceConnectState == 3;
                    if ((dirtyFlags & 0x345L) != 0) {
                        dirtyFlags |= viewModelCamberDeviceConnected ? 0x20082000L : 0x10041000L;
                    }
                    if ((dirtyFlags & 0x347L) != 0) {
                        // 0x2000000000, the connected side, later causes the angle to be read for
                        // rotation.
                        dirtyFlags |= viewModelCamberDeviceConnected ? 0x2000000000L : 0x1000000000L;
                    }
                    if ((dirtyFlags & 0x345L) != 0) {
                        if (viewModelCamberDeviceConnected) {
                            viewModelDeviceSwitchDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceSwitchIv.getContext(),
                                    com.dorbero.camber.R.drawable.device_switch);
                        }
                        else {
                            viewModelDeviceSwitchDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceSwitchIv.getContext(),
                                    com.dorbero.camber.R.drawable.device_switch_02);
                        }
                        // The battery text is white when connected and grey otherwise; mboundView8
                        // is shown only while connected.
                        viewModelBatteryTextColor = getColorFromResource(mboundView4,
                                viewModelCamberDeviceConnected ? com.lorririx.library.R.color.white : com.lorririx.library.R.color.grey);
                        viewModelConnectedLayoutVisibility = viewModelCamberDeviceConnected ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
                }

                // A battery of 72 becomes "72%"; with no Device the value stays 0 and reads "0%".
                if ((dirtyFlags & 0x344L) != 0) {
                    if (viewModelCamberGet != null) {
                        // read viewModel.camber.get().getBattery()
                        viewModelCamberGetBattery = viewModelCamberGet.getBattery();
                    }
                    // read ("") + (viewModel.camber.get().getBattery()) + "%"
                    viewModelCamberGetBatteryJavaLangString = ("") + (viewModelCamberGetBattery) + ("%");
                }
            }

            if ((dirtyFlags & 0x310L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsFlick = null;
                if (viewModel != null) {
                    // read viewModel.isFlick()
                    viewModelIsFlick = viewModel.isFlick();
                }
                // Slot 4 follows the flick flag, whose value only drives the animation adapter on
                // mboundView9.
                updateRegistration(4, viewModelIsFlick);

                if (viewModelIsFlick != null) {
                    viewModelIsFlickGetValue = viewModelIsFlick.get();
                }
            }

            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isHold()
                    viewModelIsHold = viewModel.isHold();
                }
                updateRegistration(5, viewModelIsHold);

                if (viewModelIsHold != null) {
                    viewModelIsHoldGetValue = viewModelIsHold.get();
                }
                if ((dirtyFlags & 0x4000000L) != 0) {
                    dirtyFlags |= viewModelIsHoldGetValue ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    dirtyFlags |= viewModelIsHoldGetValue ? 0x80000000000L : 0x40000000000L;
                }
                // The hold label is white while holding and black otherwise.
                viewModelIsHoldTextColor = getColorFromResource(mboundView13,
                        viewModelIsHoldGetValue ? com.lorririx.library.R.color.white : com.lorririx.library.R.color.black);
            }
        }
        // the rotation angle is only needed while connected
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if (viewModel != null) {
                viewModelAngle = viewModel.getAngle();
            }
            updateRegistration(1, viewModelAngle);

            if (viewModelAngle != null) {
                viewModelAngleGetValue = viewModelAngle.get();
            }
        }
        // battery images while connected
        if ((dirtyFlags & 0x1010000L) != 0) {
            // Battery is read again because a change only to the BleDevice (0x1) reaches here
            // without the 0x344 block having run.
            if (viewModelCamberGet != null) {
                viewModelCamberGetBattery = viewModelCamberGet.getBattery();
            }
            // read viewModel.camber.get().getBattery() > 15
            boolean viewModelBatteryInt15 = viewModelCamberGetBattery > 15;
            if ((dirtyFlags & 0x1000000L) != 0) {
                dirtyFlags |= viewModelBatteryInt15 ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                dirtyFlags |= viewModelBatteryInt15 ? 0x200000000000L : 0x100000000000L;
            }
            // A battery of 16 gets the normal clip and the max electricity icon; 15 or less gets
            // the low ones.
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (viewModelBatteryInt15) {
                    viewModelBatteryClipDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(),
                            com.dorbero.camber.R.drawable.clip_battery_normal);
                }
                else {
                    viewModelBatteryClipDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(),
                            com.dorbero.camber.R.drawable.clip_battery_low);
                }
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                if (viewModelBatteryInt15) {
                    viewModelElectricityDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(),
                            com.dorbero.camber.R.drawable.img_electricity_max0);
                }
                else {
                    viewModelElectricityDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(),
                            com.dorbero.camber.R.drawable.img_electricity_low0);
                }
            }
        }
        // While connected, the hold card uses dialog_item when holding and white otherwise; the
        // disconnected grey is applied further down.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (viewModel != null) {
                viewModelIsHold = viewModel.isHold();
            }
            updateRegistration(5, viewModelIsHold);

            if (viewModelIsHold != null) {
                viewModelIsHoldGetValue = viewModelIsHold.get();
            }
            dirtyFlags |= viewModelIsHoldGetValue ? 0x80000000L : 0x40000000L;
            if ((dirtyFlags & 0x320L) != 0) {
                dirtyFlags |= viewModelIsHoldGetValue ? 0x80000000000L : 0x40000000000L;
            }
            viewModelIsHoldCardColor = getColorFromResource(mboundView12,
                    viewModelIsHoldGetValue ? com.dorbero.camber.R.color.dialog_item : com.lorririx.library.R.color.white);
        }
        // While connected, the dot card uses dialog_item when dot mode is on and white otherwise.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModel != null) {
                viewModelIsDot = viewModel.isDot();
            }
            updateRegistration(7, viewModelIsDot);

            if (viewModelIsDot != null) {
                viewModelIsDotGetValue = viewModelIsDot.get();
            }
            dirtyFlags |= viewModelIsDotGetValue ? 0x800000L : 0x400000L;
            if ((dirtyFlags & 0x380L) != 0) {
                dirtyFlags |= viewModelIsDotGetValue ? 0x800000000L : 0x400000000L;
            }
            viewModelIsDotCardColor = getColorFromResource(mboundView14,
                    viewModelIsDotGetValue ? com.dorbero.camber.R.color.dialog_item : com.lorririx.library.R.color.white);
        }
        // When the dot card's inputs changed, a disconnected device overrides with grey; otherwise
        // the color from the connected branch stands.
        boolean dotCardChanged = (dirtyFlags & 0x3c5L) != 0;
        if (dotCardChanged) {
            if (viewModelCamberDeviceDisconnected) {
                viewModelIsDotCardColor = getColorFromResource(mboundView14, com.lorririx.library.R.color.grey);
            }
        }
        else {
            viewModelIsDotCardColor = 0;
        }
        boolean connectionChanged = (dirtyFlags & 0x345L) != 0;
        // Disconnected: the electricity icon is off and the battery shows the normal clip;
        // connected: both come from the battery threshold above.
        if (connectionChanged) {
            if (viewModelCamberDeviceDisconnected) {
                viewModelElectricityDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(),
                        com.dorbero.camber.R.drawable.img_electricity_off);
            }
            viewModelBatteryDrawable = viewModelCamberDeviceDisconnected
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), com.dorbero.camber.R.drawable.clip_battery_normal)
                    : viewModelBatteryClipDrawable;
        }
        else {
            // These nulls are never applied, because the views are written only when the
            // connection masks are dirty.
            viewModelElectricityDrawable = null;
            viewModelBatteryDrawable = null;
        }
        boolean holdCardChanged = (dirtyFlags & 0x365L) != 0;
        if (holdCardChanged) {
            // A disconnected device turns the hold card grey, whatever the hold flag says.
            if (viewModelCamberDeviceDisconnected) {
                viewModelIsHoldCardColor = getColorFromResource(mboundView12, com.lorririx.library.R.color.grey);
            }
        }
        else {
            viewModelIsHoldCardColor = 0;
        }
        boolean rotationChanged = (dirtyFlags & 0x347L) != 0;
        // Rotation follows the live angle only while connected; otherwise the pointer is rotated
        // to 0.
        float viewModelRotation = rotationChanged && viewModelCamberDeviceConnected ? viewModelAngleGetValue : 0.0f;
        // batch finished
        if (connectionChanged) {
            // Connection-driven outputs are written together, so the switch icon, battery area and
            // both layouts always agree on one connect state.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.deviceSwitchIv, viewModelDeviceSwitchDrawable);
            this.mboundView1.setVisibility(viewModelConnectedVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView11, viewModelZeroBackground);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelElectricityDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelBatteryDrawable);
            this.mboundView4.setTextColor(viewModelBatteryTextColor);
            this.mboundView4.setVisibility(viewModelConnectedVisibility);
            this.mboundView5.setVisibility(viewModelConnectedVisibility);
            this.mboundView7.setVisibility(viewModelDisconnectedVisibility);
            this.mboundView8.setVisibility(viewModelConnectedLayoutVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Each click command is rebound only with the model or a full invalidate; a null model
            // passes null commands.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.deviceSwitchIv, closeClickOnBindCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView11, zeroClickOnBindCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView12, holdClickOnBindCommand);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView14, dotClickOnBindCommand);
            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x382L) != 0) {
            // mboundView10 shows the formatted angle text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelAngleText);
        }
        if (holdCardChanged) {
            this.mboundView12.setCardBackgroundColor(viewModelIsHoldCardColor);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.mboundView13.setTextColor(viewModelIsHoldTextColor);
        }
        if (dotCardChanged) {
            this.mboundView14.setCardBackgroundColor(viewModelIsDotCardColor);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.mboundView15.setTextColor(viewModelIsDotTextColor);
        }
        if ((dirtyFlags & 0x344L) != 0) {
            // The raw battery value becomes the drawable level of mboundView3, next to its
            // percentage text in mboundView4.
            com.lorririx.library.binding.image.ViewAdapter.setLevel(this.mboundView3, viewModelCamberGetBattery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCamberGetBatteryJavaLangString);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, viewModelPointDrawable);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The flick flag goes to the animation adapter on the rotation image.
            com.dorbero.camber.binding.view.ViewAdapter.setAnimal(this.mboundView9, viewModelIsFlickGetValue);
        }
        if (rotationChanged) {
            // The pointer is rotated to viewModelRotation, with the two trailing arguments fixed
            // at 0.
            com.dorbero.camber.binding.rotationimageview.ViewAdapter.setRotate(this.mboundView9, viewModelRotation, 0, 0);
        }
        // The toolbar's pending bindings run last, after this pass has handed it the toolbar
        // model.
        executeBindingsOn(toolbar);
    }
}
