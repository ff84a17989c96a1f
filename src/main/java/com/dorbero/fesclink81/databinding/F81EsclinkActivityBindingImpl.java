/*
 * Binds an EscLinkViewModel's observable values to the views of an ESC link screen and to an
 * included toolbar binding. Each change is tracked as one bit in a long dirty mask. Setting the
 * view model, or a change notification from any registered observable, sets a bit and schedules a
 * rebind. executeBindings then snapshots and clears the mask under the instance lock, reads only
 * the view-model properties whose bits are set, re-registers listeners on whatever objects it
 * read, and writes those values into their views. Local field ids 0 to 18 used with
 * updateRegistration and in onFieldChange each map to bit 1 << id of the mask.
 */
package com.dorbero.fesclink81.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbero.fesclink81.BR;
import com.dorbero.fesclink81.R;
import com.dorbero.fesclink81.bean.Device;
import com.dorbero.fesclink81.model.esclink.EscLinkViewModel;
import com.lorririx.ble.bean.BleDevice;

/**
 * Superclass fields bluetoothIv, rpmTv, timeTv and toolbar come from the slots handed to super.
 * Every other bound view is held here, and every view is written only from executeBindings.
 */
public class F81EsclinkActivityBindingImpl extends F81EsclinkActivityBinding {

    /**
     * Describes the one included layout: the toolbar layout, hosted by the root in slot 0, whose
     * binding lands in slot 20.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that carry no binding expression to slots 21 to 24, so
     * mapBindings can place them by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized for the 25 binding slots, the same count the public constructor passes to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The three arrays pair up by position: layout name, slot index 20 and layout resource.
        // The constructor casts bindings[20] to F81LayoutToolbar1Binding, so these must stay in
        // step.
        sIncludes.setIncludes(0, new String[]{"f81_layout_toolbar1"}, new int[]{20}, new int[]{R.layout.f81_layout_toolbar1});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 21 to 24 feed the superclass as the toolbarLine View, the two LinearLayouts and
        // the max_tv TextView, in the order the private constructor lists them.
        sViewsWithIds.put(R.id.toolbarLine, 21);
        sViewsWithIds.put(R.id.esclink_bg_ll, 22);
        sViewsWithIds.put(R.id.max_tv, 23);
        sViewsWithIds.put(R.id.bottom_ll, 24);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Slot 19. Its click handler is the view model's applyClick command, refreshed only when the
     * view model is swapped or everything is invalidated.
     */
    @NonNull
    private final android.widget.TextView applyTv;
    @NonNull
    private final android.widget.TextView currentTempTv;
    @NonNull
    private final android.widget.TextView currentVoltageTv;
    /**
     * Slot 2, a custom view whose progress comes from the view model's ObservableInt process
     * through a binding adapter.
     */
    @NonNull
    private final com.dorbero.fesclink81.view.ProcessView processView;
    @NonNull
    private final android.widget.TextView maxCurrentTv;
    @NonNull
    private final android.widget.TextView maxRpmTv;
    @NonNull
    private final android.widget.TextView maxTempTv;
    @NonNull
    private final android.widget.TextView maxTimingTv;
    @NonNull
    private final android.widget.TextView minVoltageTv;
    @NonNull
    private final android.widget.TextView realCurrentTv;
    @NonNull
    private final android.widget.TextView secSettingTv;
    /**
     * Both this label (slot 11) and tempUnitTv2 (slot 13) show the same tempUnit string. They are
     * written together under mask 0x1a0000.
     */
    @NonNull
    private final android.widget.TextView tempUnitTv;
    @NonNull
    private final android.widget.TextView tempUnitTv2;
    @NonNull
    private final android.widget.TextView throttleInputTv;
    @NonNull
    private final android.widget.TextView throttleOutputTv;
    @NonNull
    private final android.widget.TextView timingTv;

    /**
     * mapBindings walks the inflated root and fills a 25-element array indexed by slot. Views with
     * binding expressions are found by their binding tags, and the rest by id through
     * sViewsWithIds.
     */
    public F81EsclinkActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * The 19 passed to super is the number of local observable field ids (0 to 18) this binding
     * can register. It must cover every id used with updateRegistration and in onFieldChange.
     */
    private F81EsclinkActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 19
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (com.dorbero.fesclink81.databinding.F81LayoutToolbar1Binding) bindings[20]
                , (View) bindings[21]
        );
        // Each bound view's lookup tag is cleared once the view is held in a field. This is done
        // for the superclass-held views as well as the views kept here.
        this.bluetoothIv.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secSettingTv = (android.widget.TextView) bindings[18];
        this.secSettingTv.setTag(null);
        this.applyTv = (android.widget.TextView) bindings[19];
        this.applyTv.setTag(null);
        this.currentTempTv = (android.widget.TextView) bindings[10];
        this.currentTempTv.setTag(null);
        this.currentVoltageTv = (android.widget.TextView) bindings[8];
        this.currentVoltageTv.setTag(null);
        this.maxCurrentTv = (android.widget.TextView) bindings[17];
        this.maxCurrentTv.setTag(null);
        this.maxRpmTv = (android.widget.TextView) bindings[4];
        this.maxRpmTv.setTag(null);
        this.maxTempTv = (android.widget.TextView) bindings[12];
        this.maxTempTv.setTag(null);
        this.maxTimingTv = (android.widget.TextView) bindings[15];
        this.maxTimingTv.setTag(null);
        this.minVoltageTv = (android.widget.TextView) bindings[9];
        this.minVoltageTv.setTag(null);
        this.processView = (com.dorbero.fesclink81.view.ProcessView) bindings[2];
        this.processView.setTag(null);
        this.realCurrentTv = (android.widget.TextView) bindings[16];
        this.realCurrentTv.setTag(null);
        this.rpmTv.setTag(null);
        this.tempUnitTv = (android.widget.TextView) bindings[11];
        this.tempUnitTv.setTag(null);
        this.tempUnitTv2 = (android.widget.TextView) bindings[13];
        this.tempUnitTv2.setTag(null);
        this.throttleInputTv = (android.widget.TextView) bindings[6];
        this.throttleInputTv.setTag(null);
        this.throttleOutputTv = (android.widget.TextView) bindings[7];
        this.throttleOutputTv.setTag(null);
        this.timeTv.setTag(null);
        this.timingTv = (android.widget.TextView) bindings[14];
        this.timingTv.setTag(null);
        // Links the included toolbar binding to this one as its container, so the two bindings
        // work as a pair; invalidateAll and executeBindings drive the toolbar too.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so later lookups of the binding from that view
        // find this object.
        setRootTag(root);
        // Forces a first full pass. With no view model set yet, every text is set to null,
        // progress is set to 0 and the offline Bluetooth icon is shown, because the connect state
        // defaults to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs bit 20 (0x100000). Every read mask and write mask in
        // executeBindings includes this bit, so this single bit makes the next pass re-read and
        // rewrite everything.
        synchronized (this) {
            mDirtyFlags = 0x100000L;
        }
        // Invalidates the included toolbar separately, because its own dirty state is not part of
        // this mask.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit of this mask is set, or if the toolbar binding still has
        // pending work. Either one alone is enough.
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EscLinkViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EscLinkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDevice((androidx.databinding.ObservableField<Device>) object, fieldId);
            case 1:
                return onChangeViewModelTimeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelThrottleOutput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelRealCurrent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelDeviceDevice((BleDevice) object, fieldId);
            case 5:
                return onChangeViewModelMinVoltage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelRpm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelMaxPrm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelThrottleInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeViewModelCurrentTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeViewModelCurrentVoltage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11:
                return onChangeViewModelDeviceGet((Device) object, fieldId);
            case 12:
                return onChangeViewModelMaxTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13:
                return onChangeToolbar((com.dorbero.fesclink81.databinding.F81LayoutToolbar1Binding) object, fieldId);
            case 14:
                return onChangeViewModelProcess((androidx.databinding.ObservableInt) object, fieldId);
            case 15:
                return onChangeViewModelMaxTiming((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16:
                return onChangeViewModelTiming((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17:
                return onChangeViewModelTempUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18:
                return onChangeViewModelMaxCurrent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDevice(androidx.databinding.ObservableField<Device> ViewModelDevice, int fieldId) {
        // Each handler reacts only to BR._all, the id sent when an observable reports a
        // whole-object change such as ObservableField.set. A notification naming one specific
        // property returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTimeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelThrottleOutput(androidx.databinding.ObservableField<java.lang.String> ViewModelThrottleOutput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRealCurrent(androidx.databinding.ObservableField<java.lang.String> ViewModelRealCurrent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 belongs to the icon mask 0x180811. A whole-object change on the registered BleDevice
     * makes the next pass re-walk viewModel.device.get().device and recompute the Bluetooth icon.
     */
    private boolean onChangeViewModelDeviceDevice(BleDevice ViewModelDeviceDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMinVoltage(androidx.databinding.ObservableField<java.lang.String> ViewModelMinVoltage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRpm(androidx.databinding.ObservableField<java.lang.String> ViewModelRpm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMaxPrm(androidx.databinding.ObservableField<java.lang.String> ViewModelMaxPrm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelThrottleInput(androidx.databinding.ObservableField<java.lang.String> ViewModelThrottleInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentVoltage(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentVoltage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 11 is also in the icon mask 0x180811, so a change on the Device object itself re-reads
     * its BleDevice and connect state.
     */
    private boolean onChangeViewModelDeviceGet(Device ViewModelDeviceGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMaxTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelMaxTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 13 is left out of the read gate 0x1fdfff and out of every write mask. A toolbar change
     * therefore triggers a pass in which only executeBindingsOn(toolbar) does any work.
     */
    private boolean onChangeToolbar(com.dorbero.fesclink81.databinding.F81LayoutToolbar1Binding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProcess(androidx.databinding.ObservableInt ViewModelProcess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMaxTiming(androidx.databinding.ObservableField<java.lang.String> ViewModelMaxTiming, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTiming(androidx.databinding.ObservableField<java.lang.String> ViewModelTiming, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTempUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelTempUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMaxCurrent(androidx.databinding.ObservableField<java.lang.String> ViewModelMaxCurrent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. First it reads the properties whose bits are set, then it writes the
     * matching views, and finally it runs the toolbar's pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. A change that arrives during the pass then
        // sets fresh bits and leads to another pass, rather than being wiped when the pass ends.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeStrGet = null;
        com.dorbero.fesclink81.view.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableInt viewModelProcess = null;
        java.lang.String viewModelMaxCurrentGet = null;
        androidx.databinding.ObservableField<Device> viewModelDevice = null;
        android.graphics.drawable.Drawable bluetoothDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRpm = null;
        com.lorririx.library.command.BindingCommand<Void> viewModelBleClick = null;
        java.lang.String viewModelRealCurrentGet = null;
        java.lang.String viewModelTimingGet = null;
        BleDevice viewModelDeviceDevice = null;
        Device viewModelDeviceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMaxTiming = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRealCurrent = null;
        java.lang.String viewModelCurrentVoltageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelThrottleOutput = null;
        boolean viewModelDeviceDeviceGetConnectState3 = false;
        com.lorririx.library.command.BindingCommand<Void> viewModelApplyClick = null;
        com.lorririx.library.command.BindingCommand<Void> viewModelSecSettingClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMaxPrm = null;
        java.lang.String viewModelThrottleInputGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeStr = null;
        int viewModelProcessGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMinVoltage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTempUnit = null;
        java.lang.String viewModelThrottleOutputGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentVoltage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMaxCurrent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMaxTemp = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTiming = null;
        java.lang.String viewModelMaxTimingGet = null;
        java.lang.String viewModelRpmGet = null;
        java.lang.String viewModelMinVoltageGet = null;
        java.lang.String viewModelTempUnitGet = null;
        java.lang.String viewModelCurrentTempGet = null;
        java.lang.String viewModelMaxPrmGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelThrottleInput = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentTemp = null;
        java.lang.String viewModelMaxTempGet = null;
        // The view model is read once into a local, so one pass uses one view model throughout
        // even if setViewModel runs meanwhile.
        EscLinkViewModel viewModel = mViewModel;
        int viewModelDeviceDeviceGetConnectState = 0;

        // 0x1fdfff covers bits 0 to 12 and 14 to 20. That is every observed property plus the
        // view-model and invalidate-all bits, leaving out only the toolbar bit 13.
        if ((dirtyFlags & 0x1fdfffL) != 0) {

            // 0x180811 is bits 0 (the device field), 4 (BleDevice), 11 (Device), 19 and 20. A
            // change at any link of viewModel.device.get().device walks the whole chain again from
            // the view model.
            if ((dirtyFlags & 0x180811L) != 0) {

                if (viewModel != null) {
                    // read viewModel.device
                    viewModelDevice = viewModel.getDevice();
                }
                // Registration is re-pointed to whatever object was just read. A null drops the
                // listener for id 0, so an observable that is no longer reached stops triggering
                // passes.
                updateRegistration(0, viewModelDevice);

                if (viewModelDevice != null) {
                    // read viewModel.device.get()
                    viewModelDeviceGet = viewModelDevice.get();
                }
                // The Device object itself is registered under id 11, so its own change
                // notifications reach onChangeViewModelDeviceGet.
                updateRegistration(11, viewModelDeviceGet);

                if (viewModelDeviceGet != null) {
                    // read viewModel.device.get().device
                    viewModelDeviceDevice = viewModelDeviceGet.getDevice();
                }
                // The BleDevice is registered under id 4. If any link of the chain is null, it
                // stays null here and no listener is kept for it.
                updateRegistration(4, viewModelDeviceDevice);

                // A null BleDevice leaves the state at 0. The icon then falls to the offline
                // drawable.
                if (viewModelDeviceDevice != null) {
                    viewModelDeviceDeviceGetConnectState = viewModelDeviceDevice.getConnectState();
                }
                // connect state 3 shows the online icon
                if (viewModelDeviceDeviceGetConnectState == 3) {
                    viewModelDeviceDeviceGetConnectState3 = true;
                }
                if ((dirtyFlags & 0x180811L) != 0) {
                    if (viewModelDeviceDeviceGetConnectState3) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if (viewModelDeviceDeviceGetConnectState3) {
                    // The drawable is loaded through the ImageView's own context each time this
                    // branch runs. Only two resources are possible, chosen by the boolean above.
                    bluetoothDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(bluetoothIv.getContext(), R.drawable.img_bluetooth_online);
                }
                else {
                    bluetoothDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(bluetoothIv.getContext(), R.drawable.img_bluetooth_offline);
                }
            }

            // 0x180002 is bit 1 (timeStr) plus the view-model and invalidate-all bits. Every
            // property branch below uses this same pattern of one property bit plus 0x180000.
            if ((dirtyFlags & 0x180002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timeStr
                    viewModelTimeStr = viewModel.getTimeStr();
                }
                updateRegistration(1, viewModelTimeStr);

                if (viewModelTimeStr != null) {
                    // read viewModel.timeStr.get()
                    viewModelTimeStrGet = viewModelTimeStr.get();
                }
            }

            // Click commands and toolbarViewModel are not observable and get no registration. They
            // are refreshed only when the view model is replaced or everything is invalidated.
            // toolbarViewModel is read as a public field, not through a getter.
            if ((dirtyFlags & 0x180000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bleClick
                    viewModelBleClick = viewModel.getBleClick();
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.secSettingClick
                    viewModelSecSettingClick = viewModel.getSecSettingClick();
                    // read viewModel.applyClick
                    viewModelApplyClick = viewModel.getApplyClick();
                }
            }

            if ((dirtyFlags & 0x180004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.throttleOutput
                    viewModelThrottleOutput = viewModel.getThrottleOutput();
                }
                updateRegistration(2, viewModelThrottleOutput);

                if (viewModelThrottleOutput != null) {
                    // read viewModel.throttleOutput.get()
                    viewModelThrottleOutputGet = viewModelThrottleOutput.get();
                }
            }

            if ((dirtyFlags & 0x180008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.realCurrent
                    viewModelRealCurrent = viewModel.getRealCurrent();
                }
                updateRegistration(3, viewModelRealCurrent);

                if (viewModelRealCurrent != null) {
                    // read viewModel.realCurrent.get()
                    viewModelRealCurrentGet = viewModelRealCurrent.get();
                }
            }

            if ((dirtyFlags & 0x180020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.minVoltage
                    viewModelMinVoltage = viewModel.getMinVoltage();
                }
                updateRegistration(5, viewModelMinVoltage);

                if (viewModelMinVoltage != null) {
                    // read viewModel.minVoltage.get()
                    viewModelMinVoltageGet = viewModelMinVoltage.get();
                }
            }

            // Worked example: rpm.set fires onFieldChange(6), which sets 0x40. In this pass, 0x40
            // & 0x1fdfff and 0x40 & 0x180040 are both non-zero, so only this branch reads a value.
            // Later, only the rpmTv write under 0x180040 fires.
            if ((dirtyFlags & 0x180040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rpm
                    viewModelRpm = viewModel.getRpm();
                }
                updateRegistration(6, viewModelRpm);

                if (viewModelRpm != null) {
                    // read viewModel.rpm.get()
                    viewModelRpmGet = viewModelRpm.get();
                }
            }

            if ((dirtyFlags & 0x180080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.maxPrm
                    viewModelMaxPrm = viewModel.getMaxPrm();
                }
                updateRegistration(7, viewModelMaxPrm);

                if (viewModelMaxPrm != null) {
                    // read viewModel.maxPrm.get()
                    viewModelMaxPrmGet = viewModelMaxPrm.get();
                }
            }

            if ((dirtyFlags & 0x180100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.throttleInput
                    viewModelThrottleInput = viewModel.getThrottleInput();
                }
                updateRegistration(8, viewModelThrottleInput);

                if (viewModelThrottleInput != null) {
                    // read viewModel.throttleInput.get()
                    viewModelThrottleInputGet = viewModelThrottleInput.get();
                }
            }

            if ((dirtyFlags & 0x180200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentTemp
                    viewModelCurrentTemp = viewModel.getCurrentTemp();
                }
                updateRegistration(9, viewModelCurrentTemp);

                if (viewModelCurrentTemp != null) {
                    // read viewModel.currentTemp.get()
                    viewModelCurrentTempGet = viewModelCurrentTemp.get();
                }
            }

            if ((dirtyFlags & 0x180400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentVoltage
                    viewModelCurrentVoltage = viewModel.getCurrentVoltage();
                }
                updateRegistration(10, viewModelCurrentVoltage);

                if (viewModelCurrentVoltage != null) {
                    // read viewModel.currentVoltage.get()
                    viewModelCurrentVoltageGet = viewModelCurrentVoltage.get();
                }
            }

            if ((dirtyFlags & 0x181000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.maxTemp
                    viewModelMaxTemp = viewModel.getMaxTemp();
                }
                updateRegistration(12, viewModelMaxTemp);

                if (viewModelMaxTemp != null) {
                    // read viewModel.maxTemp.get()
                    viewModelMaxTempGet = viewModelMaxTemp.get();
                }
            }

            // 0x184000 is bit 14, for an ObservableInt. When the view model or the field is null,
            // the progress value keeps its default of 0 and the view is set to 0.
            if ((dirtyFlags & 0x184000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.process
                    viewModelProcess = viewModel.getProcess();
                }
                updateRegistration(14, viewModelProcess);

                if (viewModelProcess != null) {
                    // read viewModel.process.get()
                    viewModelProcessGet = viewModelProcess.get();
                }
            }

            if ((dirtyFlags & 0x188000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.maxTiming
                    viewModelMaxTiming = viewModel.getMaxTiming();
                }
                updateRegistration(15, viewModelMaxTiming);

                if (viewModelMaxTiming != null) {
                    // read viewModel.maxTiming.get()
                    viewModelMaxTimingGet = viewModelMaxTiming.get();
                }
            }

            if ((dirtyFlags & 0x190000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timing
                    viewModelTiming = viewModel.getTiming();
                }
                updateRegistration(16, viewModelTiming);

                if (viewModelTiming != null) {
                    // read viewModel.timing.get()
                    viewModelTimingGet = viewModelTiming.get();
                }
            }

            // 0x1a0000 is bit 17. The one string read here is written to both temperature-unit
            // labels.
            if ((dirtyFlags & 0x1a0000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tempUnit
                    viewModelTempUnit = viewModel.getTempUnit();
                }
                updateRegistration(17, viewModelTempUnit);

                if (viewModelTempUnit != null) {
                    // read viewModel.tempUnit.get()
                    viewModelTempUnitGet = viewModelTempUnit.get();
                }
            }

            // 0x1c0000 is bit 18, the last of the property bits, read under local field id 18.
            if ((dirtyFlags & 0x1c0000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.maxCurrent
                    viewModelMaxCurrent = viewModel.getMaxCurrent();
                }
                updateRegistration(18, viewModelMaxCurrent);

                if (viewModelMaxCurrent != null) {
                    // read viewModel.maxCurrent.get()
                    viewModelMaxCurrentGet = viewModelMaxCurrent.get();
                }
            }
        }

        // Each write mask equals the read mask of its value. If a view were written without its
        // value being re-read, it would receive the local null or 0 default and lose its text.
        if ((dirtyFlags & 0x180811L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bluetoothIv, bluetoothDrawable);
        }
        if ((dirtyFlags & 0x180000L) != 0) {
            // The three click commands are re-bound together. When no view model is set, each
            // receives a null command.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.bluetoothIv, viewModelBleClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.secSettingTv, viewModelSecSettingClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.applyTv, viewModelApplyClick);
            // Hands the view model's toolbar view model to the included binding, under the same
            // condition as the click commands.
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentTempTv, viewModelCurrentTempGet);
        }
        // One unit string goes to both labels, so the two always change together.
        if ((dirtyFlags & 0x1a0000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tempUnitTv, viewModelTempUnitGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tempUnitTv2, viewModelTempUnitGet);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxTempTv, viewModelMaxTempGet);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timingTv, viewModelTimingGet);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxTimingTv, viewModelMaxTimingGet);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realCurrentTv, viewModelRealCurrentGet);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxCurrentTv, viewModelMaxCurrentGet);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            // Progress goes through the app's own adapter for ProcessView, not through a standard
            // framework adapter.
            com.dorbero.fesclink81.binding.processview.ViewAdapter.setProgress(this.processView, viewModelProcessGet);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxRpmTv, viewModelMaxPrmGet);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.throttleInputTv, viewModelThrottleInputGet);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.throttleOutputTv, viewModelThrottleOutputGet);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentVoltageTv, viewModelCurrentVoltageGet);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minVoltageTv, viewModelMinVoltageGet);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            // rpmTv and timeTv are superclass fields filled from slots 3 and 5, not fields
            // declared here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rpmTv, viewModelRpmGet);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, viewModelTimeStrGet);
        }
        // Runs last on every pass, whatever the mask holds. The toolbar therefore receives the
        // toolbarViewModel set above and applies its own pending changes in the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.device
        flag 1 (0x2L): viewModel.timeStr
        flag 2 (0x4L): viewModel.throttleOutput
        flag 3 (0x8L): viewModel.realCurrent
        flag 4 (0x10L): viewModel.device.device
        flag 5 (0x20L): viewModel.minVoltage
        flag 6 (0x40L): viewModel.rpm
        flag 7 (0x80L): viewModel.maxPrm
        flag 8 (0x100L): viewModel.throttleInput
        flag 9 (0x200L): viewModel.currentTemp
        flag 10 (0x400L): viewModel.currentVoltage
        flag 11 (0x800L): viewModel.device.get()
        flag 12 (0x1000L): viewModel.maxTemp
        flag 13 (0x2000L): toolbar
        flag 14 (0x4000L): viewModel.process
        flag 15 (0x8000L): viewModel.maxTiming
        flag 16 (0x10000L): viewModel.timing
        flag 17 (0x20000L): viewModel.tempUnit
        flag 18 (0x40000L): viewModel.maxCurrent
        flag 19 (0x80000L): viewModel
        flag 20 (0x100000L): invalidate all
        flag 21 (0x200000L): bluetooth icon offline (connect state != 3)
        flag 22 (0x400000L): bluetooth icon online (connect state == 3)
    flag mapping end*/
}
