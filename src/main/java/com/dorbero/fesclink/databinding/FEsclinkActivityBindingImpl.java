/*
 * Keeps the views of the ESC link screen in step with an EscLinkViewModel. setViewModel, or a
 * change in one of the model's observable fields, sets a bit in mDirtyFlags, and the library then
 * schedules a rebind. executeBindings reads only the values whose bits are set and writes them to
 * the matching TextViews, the progress view, the Bluetooth icon and the click targets. Local ids 0
 * to 14 each own one bit, from 0x1 to 0x4000; the view model owns 0x8000 and a full invalidation
 * owns 0x10000, and every branch tests its own bits together with those last two. The included
 * toolbar binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.dorbero.fesclink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink.BR;

public class FEsclinkActivityBindingImpl extends FEsclinkActivityBinding  {

    /**
     * Describes the one included layout: inside the root view at slot 0, slot 16 of the bindings
     * array receives the binding for the f_layout_toolbar1 layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have only an android id and no binding expression are found by id and stored in
     * slots 17 to 20 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 is the total slot count: root 0, bound views 1 to 15, the include at 16 and the
        // id-only views 17 to 20. It must equal the count passed to mapBindings in the public
        // constructor, or the casts below read the wrong slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"f_layout_toolbar1"},
            new int[] {16},
            new int[] {com.dorbero.fesclink.R.layout.f_layout_toolbar1});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorbero.fesclink.R.id.toolbarLine, 17);
        sViewsWithIds.put(com.dorbero.fesclink.R.id.esclink_bg_ll, 18);
        sViewsWithIds.put(com.dorbero.fesclink.R.id.max_tv, 19);
        sViewsWithIds.put(com.dorbero.fesclink.R.id.bottom_ll, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * ProcessView that receives viewModel.process through the processview adapter in
     * executeBindings.
     */
    @Nullable
    private final com.dorbero.fesclink.view.ProcessView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Walks the inflated view tree once with mapBindings to fill the 21-slot array, then hands it
     * to the private constructor, which casts each slot to its view type.
     */
    public FEsclinkActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FEsclinkActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of local observable ids that onFieldChange handles (0 to 14). The slots
        // passed here fill fields that this class uses but does not declare, such as bluetoothIv,
        // rpmTv, timeTv and toolbar, in the parent constructor's parameter order.
        super(bindingComponent, root, 15
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.dorbero.fesclink.databinding.FLayoutToolbar1Binding) bindings[16]
            , (android.view.View) bindings[17]
            );
        // Clearing the tag removes the marker that mapBindings used to find the view, which leaves
        // getTag free for app code. Every bound view below is cleared the same way.
        this.bluetoothIv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (com.dorbero.fesclink.view.ProcessView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rpmTv.setTag(null);
        this.timeTv.setTag(null);
        // Marks the toolbar binding as contained in this one, so a rebind that the toolbar
        // requests is routed through this binding.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // mDirtyFlags starts as all ones from its field initializer, and this call replaces that
        // with 0x10000, then schedules the first full bind. Until that bind runs, the views show
        // their layout values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: every branch mask in executeBindings
                // contains 0x10000, so all values are re-read and all views are rewritten.
                mDirtyFlags = 0x10000L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending when either this binding's flags or the toolbar's are non-zero. The
        // lock keeps the read consistent with handlers that set bits from other threads.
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
        // Only BR.viewModel is accepted; any other id returns false, meaning this layout has no
        // such variable. A value of the wrong type fails the cast with ClassCastException, while
        // null is passed on to setViewModel.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.fesclink.model.esclink.EscLinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.fesclink.model.esclink.EscLinkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8000 selects every branch, so each field is read again from the new model.
            // With a null model every read is skipped, so text views receive null, the progress
            // view receives 0 and the click targets receive null commands.
            mDirtyFlags |= 0x8000L;
        }
        // Tells anything observing this binding that viewModel changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the toolbar as well, so observers in its bindings use the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change. localFieldId is the id that
        // executeBindings gave to updateRegistration, so each case must keep matching that id and
        // its bit. For example, getRpm() is registered under id 9, so an rpm change lands in case
        // 9 and sets 0x200. Returning true makes the library request a rebind, and unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceGet((com.dorbero.fesclink.bean.Device) object, fieldId);
            case 1 :
                return onChangeViewModelMaxTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                // Id 2 is the included toolbar binding.
                return onChangeToolbar((com.dorbero.fesclink.databinding.FLayoutToolbar1Binding) object, fieldId);
            case 3 :
                return onChangeViewModelDevice((androidx.databinding.ObservableField<com.dorbero.fesclink.bean.Device>) object, fieldId);
            case 4 :
                return onChangeViewModelTimeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelProcess((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelThrottleOutput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDeviceDevice((com.lorririx.ble.bean.BleDevice) object, fieldId);
            case 8 :
                return onChangeViewModelMinVoltage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelRpm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelMaxPrm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelThrottleInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelCurrentTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelCurrentVoltage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelTempUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceGet(com.dorbero.fesclink.bean.Device ViewModelDeviceGet, int fieldId) {
        // Like every handler below, this one marks its bit only for BR._all, the whole-object
        // notification that ObservableField and ObservableInt send from set(). A change reported
        // for one named property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelMaxTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.dorbero.fesclink.databinding.FLayoutToolbar1Binding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice(androidx.databinding.ObservableField<com.dorbero.fesclink.bean.Device> ViewModelDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProcess(androidx.databinding.ObservableInt ViewModelProcess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThrottleOutput(androidx.databinding.ObservableField<java.lang.String> ViewModelThrottleOutput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x1, 0x8 and 0x80 all select the device branch, so a change at any level of
     * viewModel.device.get().getDevice() re-reads the whole chain.
     */
    private boolean onChangeViewModelDeviceDevice(com.lorririx.ble.bean.BleDevice ViewModelDeviceDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinVoltage(androidx.databinding.ObservableField<java.lang.String> ViewModelMinVoltage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRpm(androidx.databinding.ObservableField<java.lang.String> ViewModelRpm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxPrm(androidx.databinding.ObservableField<java.lang.String> ViewModelMaxPrm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThrottleInput(androidx.databinding.ObservableField<java.lang.String> ViewModelThrottleInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentVoltage(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentVoltage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTempUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelTempUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock before reading anything. A change that
        // arrives while the views are being written then sets a fresh bit and causes another pass
        // instead of being lost. All reads come first, then all view writes, then the toolbar's
        // bindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a concurrent setViewModel cannot swap the model in the middle
        // of a pass.
        com.dorbero.fesclink.model.esclink.EscLinkViewModel viewModel = mViewModel;
        com.lorririx.library.command.BindingCommand<java.lang.Void> bleClickCmd = null;
        com.dorbero.fesclink.view.ToolbarViewModel ToolbarViewModel2 = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> ViewModelApplyClick = null;
        com.lorririx.library.command.BindingCommand<java.lang.Void> ViewModelSecSettingClick = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelMaxTemp = null;
        java.lang.String ViewModelMaxTempGet = null;
        androidx.databinding.ObservableField<com.dorbero.fesclink.bean.Device> ViewModelDevice = null;
        com.dorbero.fesclink.bean.Device ViewModelDeviceGet = null;
        com.lorririx.ble.bean.BleDevice ViewModelDeviceGetDevice = null;
        boolean ViewModelDeviceDeviceConnectState3 = false;
        android.graphics.drawable.Drawable BluetoothIvViewModelDeviceDeviceConnectState3BluetoothIvAndroidDrawableImgBluetoothOnlineBluetoothIvAndroidDrawableImgBluetoothOffline = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTimeStr = null;
        java.lang.String ViewModelTimeStrGet = null;
        androidx.databinding.ObservableInt ViewModelProcess = null;
        int ViewModelProcessGet = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelThrottleOutput = null;
        java.lang.String ViewModelThrottleOutputGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelMinVoltage = null;
        java.lang.String ViewModelMinVoltageGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelRpm = null;
        java.lang.String ViewModelRpmGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelMaxPrm = null;
        java.lang.String ViewModelMaxPrmGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelThrottleInput = null;
        java.lang.String ViewModelThrottleInputGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentTemp = null;
        java.lang.String ViewModelCurrentTempGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentVoltage = null;
        java.lang.String ViewModelCurrentVoltageGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTempUnit = null;
        java.lang.String ViewModelTempUnitGet = null;

        // 0x18000 is the view model bit plus the full-invalidate bit. The commands and the toolbar
        // model are plain reads, not registered observables, so only a new model or invalidateAll
        // refreshes them.
        if ((dirtyFlags & 0x18000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bleClick
                    bleClickCmd = viewModel.getBleClick();
                    // read viewModel.toolbarViewModel
                    ToolbarViewModel2 = viewModel.toolbarViewModel;
                    // read viewModel.applyClick
                    ViewModelApplyClick = viewModel.getApplyClick();
                    // read viewModel.secSettingClick
                    ViewModelSecSettingClick = viewModel.getSecSettingClick();
                }
        }
        if ((dirtyFlags & 0x18002L) != 0) {



                if (viewModel != null) {
                    // read viewModel.maxTemp
                    ViewModelMaxTemp = viewModel.getMaxTemp();
                }
                // updateRegistration moves the listener for id 1 to the current field and drops
                // any earlier one. With a null model nothing is registered, so later changes on
                // the old field no longer reach this binding.
                updateRegistration(1, ViewModelMaxTemp);


                if (ViewModelMaxTemp != null) {
                    // read viewModel.maxTemp.get()
                    ViewModelMaxTempGet = ViewModelMaxTemp.get();
                }
        }
        // 0x18089 is 0x18000 plus 0x1, 0x8 and 0x80, the three device-chain ids. Example: a
        // BleDevice change sets 0x80, and 0x18089 & 0x80 is non-zero, so this branch runs; 0x18002
        // & 0x80 is zero, so max temp is skipped.
        if ((dirtyFlags & 0x18089L) != 0) {



                if (viewModel != null) {
                    // read viewModel.device
                    ViewModelDevice = viewModel.getDevice();
                }
                // Each level is registered before the code descends to the next one, so a
                // replacement at that level is noticed even when a deeper level is null.
                updateRegistration(3, ViewModelDevice);


                if (ViewModelDevice != null) {
                    // read viewModel.device.get()
                    ViewModelDeviceGet = ViewModelDevice.get();
                }
                updateRegistration(0, ViewModelDeviceGet);


                if (ViewModelDeviceGet != null) {
                    // read viewModel.device.get().device
                    ViewModelDeviceGetDevice = ViewModelDeviceGet.getDevice();
                }
                // Connect state 3 selects img_bluetooth_online. Any other state, or a null at any
                // level of the chain, selects img_bluetooth_offline.
                updateRegistration(7, ViewModelDeviceGetDevice);


                // read viewModel.device.get().device.connectState == 3
                ViewModelDeviceDeviceConnectState3 = ViewModelDeviceGetDevice != null && ViewModelDeviceGetDevice.getConnectState() == 3;
                if((dirtyFlags & 0x18089L) != 0) {
                    if(ViewModelDeviceDeviceConnectState3) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read viewModel.device.get().device.connectState == 3 ? R.drawable.img_bluetooth_online : R.drawable.img_bluetooth_offline
                BluetoothIvViewModelDeviceDeviceConnectState3BluetoothIvAndroidDrawableImgBluetoothOnlineBluetoothIvAndroidDrawableImgBluetoothOffline = ViewModelDeviceDeviceConnectState3 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.bluetoothIv.getContext(), com.dorbero.fesclink.R.drawable.img_bluetooth_online) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.bluetoothIv.getContext(), com.dorbero.fesclink.R.drawable.img_bluetooth_offline);
        }
        if ((dirtyFlags & 0x18010L) != 0) {



                if (viewModel != null) {
                    // read viewModel.timeStr
                    ViewModelTimeStr = viewModel.getTimeStr();
                }
                updateRegistration(4, ViewModelTimeStr);


                if (ViewModelTimeStr != null) {
                    // read viewModel.timeStr.get()
                    ViewModelTimeStrGet = ViewModelTimeStr.get();
                }
        }
        // When the model or its process field is null, ViewModelProcessGet stays 0, so the
        // progress view is set to 0.
        if ((dirtyFlags & 0x18020L) != 0) {



                if (viewModel != null) {
                    // read viewModel.process
                    ViewModelProcess = viewModel.getProcess();
                }
                updateRegistration(5, ViewModelProcess);


                if (ViewModelProcess != null) {
                    // read viewModel.process.get()
                    ViewModelProcessGet = ViewModelProcess.get();
                }
        }
        if ((dirtyFlags & 0x18040L) != 0) {



                if (viewModel != null) {
                    // read viewModel.throttleOutput
                    ViewModelThrottleOutput = viewModel.getThrottleOutput();
                }
                updateRegistration(6, ViewModelThrottleOutput);


                if (ViewModelThrottleOutput != null) {
                    // read viewModel.throttleOutput.get()
                    ViewModelThrottleOutputGet = ViewModelThrottleOutput.get();
                }
        }
        if ((dirtyFlags & 0x18100L) != 0) {



                if (viewModel != null) {
                    // read viewModel.minVoltage
                    ViewModelMinVoltage = viewModel.getMinVoltage();
                }
                updateRegistration(8, ViewModelMinVoltage);


                if (ViewModelMinVoltage != null) {
                    // read viewModel.minVoltage.get()
                    ViewModelMinVoltageGet = ViewModelMinVoltage.get();
                }
        }
        if ((dirtyFlags & 0x18200L) != 0) {



                if (viewModel != null) {
                    // read viewModel.rpm
                    ViewModelRpm = viewModel.getRpm();
                }
                updateRegistration(9, ViewModelRpm);


                if (ViewModelRpm != null) {
                    // read viewModel.rpm.get()
                    ViewModelRpmGet = ViewModelRpm.get();
                }
        }
        if ((dirtyFlags & 0x18400L) != 0) {



                if (viewModel != null) {
                    // read viewModel.maxPrm
                    ViewModelMaxPrm = viewModel.getMaxPrm();
                }
                updateRegistration(10, ViewModelMaxPrm);


                if (ViewModelMaxPrm != null) {
                    // read viewModel.maxPrm.get()
                    ViewModelMaxPrmGet = ViewModelMaxPrm.get();
                }
        }
        if ((dirtyFlags & 0x18800L) != 0) {



                if (viewModel != null) {
                    // read viewModel.throttleInput
                    ViewModelThrottleInput = viewModel.getThrottleInput();
                }
                updateRegistration(11, ViewModelThrottleInput);


                if (ViewModelThrottleInput != null) {
                    // read viewModel.throttleInput.get()
                    ViewModelThrottleInputGet = ViewModelThrottleInput.get();
                }
        }
        // 0x19000 is 0x18000 plus 0x1000 (currentTemp), and 0x1a000 below adds 0x2000
        // (currentVoltage).
        if ((dirtyFlags & 0x19000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentTemp
                    ViewModelCurrentTemp = viewModel.getCurrentTemp();
                }
                updateRegistration(12, ViewModelCurrentTemp);


                if (ViewModelCurrentTemp != null) {
                    // read viewModel.currentTemp.get()
                    ViewModelCurrentTempGet = ViewModelCurrentTemp.get();
                }
        }
        if ((dirtyFlags & 0x1a000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentVoltage
                    ViewModelCurrentVoltage = viewModel.getCurrentVoltage();
                }
                updateRegistration(13, ViewModelCurrentVoltage);


                if (ViewModelCurrentVoltage != null) {
                    // read viewModel.currentVoltage.get()
                    ViewModelCurrentVoltageGet = ViewModelCurrentVoltage.get();
                }
        }
        // 0x1c000 adds the tempUnit bit 0x4000. This one value is written to two views,
        // mboundView11 and mboundView13.
        if ((dirtyFlags & 0x1c000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.tempUnit
                    ViewModelTempUnit = viewModel.getTempUnit();
                }
                updateRegistration(14, ViewModelTempUnit);


                if (ViewModelTempUnit != null) {
                    // read viewModel.tempUnit.get()
                    ViewModelTempUnitGet = ViewModelTempUnit.get();
                }
        }
        // In the write stage each view is written only under the same mask as its read. A local
        // that stays at its null or 0 default because its read was skipped is therefore never
        // written.
        if ((dirtyFlags & 0x19000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, ViewModelCurrentTempGet);
        }
        if ((dirtyFlags & 0x18000L) != 0) {

            // Click commands go to the Bluetooth icon and to mboundView14 and mboundView15; a null
            // model passes null commands.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.bluetoothIv, bleClickCmd);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView14, ViewModelSecSettingClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView15, ViewModelApplyClick);

            // Hands the toolbar its view model before executeBindingsOn below, so the toolbar
            // binds against the current one.
            this.toolbar.setToolbarViewModel(ToolbarViewModel2);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, ViewModelTempUnitGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, ViewModelTempUnitGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, ViewModelMaxTempGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, ViewModelTimeStrGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            // Passes the int progress to the ProcessView through the app's own binding adapter.
            com.dorbero.fesclink.binding.processview.ViewAdapter.setProgress(this.mboundView2, ViewModelProcessGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ViewModelThrottleOutputGet);
        }
        if ((dirtyFlags & 0x18089L) != 0) {

            // The drawable was already resolved with bluetoothIv's context in the read stage.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bluetoothIv, BluetoothIvViewModelDeviceDeviceConnectState3BluetoothIvAndroidDrawableImgBluetoothOnlineBluetoothIvAndroidDrawableImgBluetoothOffline);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ViewModelMinVoltageGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rpmTv, ViewModelRpmGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ViewModelMaxPrmGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ViewModelThrottleInputGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ViewModelCurrentVoltageGet);
        }
        // Runs the toolbar's pending bindings last, after its view model has been set above.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
