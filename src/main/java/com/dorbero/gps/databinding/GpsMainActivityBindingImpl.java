/*
 * Binds a GpsMainViewModel to the GPS main screen. It copies the state of the view model's Device
 * into two alternative layouts: connection, satellites, HDOP, battery, altitude, distance, speed,
 * test mode and type. It also wires the click commands and one toolbar view model into both
 * layouts. setViewModel and the observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits, derives each value, and pushes the
 * results to the views. While deriving, each condition ORs extra bits into local copies of both
 * flag words, and later sections run only when their bits are present, so each drawable is loaded
 * only on the branch that shows it.
 */
package com.dorbero.gps.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorbero.gps.BR;
import com.dorbero.gps.R;
import com.dorbero.gps.bean.Device;
import com.dorbero.gps.model.gps_main.GpsMainViewModel;
import com.dorbero.gps.utils.DataUtil;
import com.dorbero.gps.view.ToolbarViewModel;
import com.lorririx.ble.bean.BleDevice;
import com.lorririx.library.binding.battery.ViewAdapter;
import com.lorririx.library.command.BindingCommand;
import com.lorririx.library.utils.AppUtil;

/**
 * Concrete binding that fills the view fields declared by GpsMainActivityBinding and adds its own
 * expression-bound views, which the base class does not expose.
 */
public class GpsMainActivityBindingImpl extends GpsMainActivityBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 85 slots are the array mapBindings fills. Layout positions 1 and 26 each hold an
        // include of g_layout_toolbar, and the two toolbar bindings are stored at slots 51 and 52.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(85);
        sIncludes.setIncludes(1, 
            new String[] {"g_layout_toolbar"},
            new int[] {51},
            new int[] {com.dorbero.gps.R.layout.g_layout_toolbar});
        sIncludes.setIncludes(26, 
            new String[] {"g_layout_toolbar"},
            new int[] {52},
            new int[] {com.dorbero.gps.R.layout.g_layout_toolbar});
        // Views that carry an id but no binding expression are found by id and placed at slots 53
        // to 84. The base constructor still receives them, so the activity can reach them through
        // the binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorbero.gps.R.id.main_device_switch_rl, 53);
        sViewsWithIds.put(com.dorbero.gps.R.id.device_switch_tv, 54);
        sViewsWithIds.put(com.dorbero.gps.R.id.status_ll, 55);
        sViewsWithIds.put(com.dorbero.gps.R.id.speed_mode, 56);
        sViewsWithIds.put(com.dorbero.gps.R.id.button_rl, 57);
        sViewsWithIds.put(com.dorbero.gps.R.id.read_result_tv, 58);
        sViewsWithIds.put(com.dorbero.gps.R.id.hdop_ll, 59);
        sViewsWithIds.put(com.dorbero.gps.R.id.test_time_rl, 60);
        sViewsWithIds.put(com.dorbero.gps.R.id.test_time, 61);
        sViewsWithIds.put(com.dorbero.gps.R.id.test_speed_rl, 62);
        sViewsWithIds.put(com.dorbero.gps.R.id.test_speed, 63);
        sViewsWithIds.put(com.dorbero.gps.R.id.test_max_speed_rl, 64);
        sViewsWithIds.put(com.dorbero.gps.R.id.test_max_speed, 65);
        sViewsWithIds.put(com.dorbero.gps.R.id.test_slope_rl, 66);
        sViewsWithIds.put(com.dorbero.gps.R.id.test_slope, 67);
        sViewsWithIds.put(com.dorbero.gps.R.id.test_dhop, 68);
        sViewsWithIds.put(com.dorbero.gps.R.id.main_device_switch_rl2, 69);
        sViewsWithIds.put(com.dorbero.gps.R.id.device_switch_tv2, 70);
        sViewsWithIds.put(com.dorbero.gps.R.id.status_ll2, 71);
        sViewsWithIds.put(com.dorbero.gps.R.id.button_rl2, 72);
        sViewsWithIds.put(com.dorbero.gps.R.id.read_result_iv2, 73);
        sViewsWithIds.put(com.dorbero.gps.R.id.read_result_tv2, 74);
        sViewsWithIds.put(com.dorbero.gps.R.id.hdop_ll2, 75);
        sViewsWithIds.put(com.dorbero.gps.R.id.test_time_rl2, 76);
        sViewsWithIds.put(com.dorbero.gps.R.id.test_time2, 77);
        sViewsWithIds.put(com.dorbero.gps.R.id.test_speed_rl2, 78);
        sViewsWithIds.put(com.dorbero.gps.R.id.test_speed2, 79);
        sViewsWithIds.put(com.dorbero.gps.R.id.test_max_speed_rl2, 80);
        sViewsWithIds.put(com.dorbero.gps.R.id.test_max_speed2, 81);
        sViewsWithIds.put(com.dorbero.gps.R.id.test_slope_rl2, 82);
        sViewsWithIds.put(com.dorbero.gps.R.id.test_slope2, 83);
        sViewsWithIds.put(com.dorbero.gps.R.id.test_dhop2, 84);
    }
    /**
     * Pending-change bits. 0x1 is the BleDevice, 0x2 the device field, 0x4 the Device, 0x8 the
     * unit field, 0x10 a new view model and 0x20 a full invalidation. The field starts as all ones
     * until the constructor's invalidateAll replaces it, and it is read and cleared under this
     * object's lock.
     */
    private long mDirtyFlags = -1L;
    /**
     * No change handler sets bits here. executeBindings builds its second flag word in a local
     * copy, so this field is only cleared by invalidateAll and by each binding pass.
     */
    private long mDirtyFlags_1 = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.dorbero.gps.databinding.GLayoutToolbarBinding mboundView1;
    private final android.widget.LinearLayout mboundView14;
    private final android.widget.LinearLayout mboundView17;
    private final android.widget.LinearLayout mboundView26;
    private final com.dorbero.gps.databinding.GLayoutToolbarBinding mboundView261;
    private final android.widget.LinearLayout mboundView28;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.LinearLayout mboundView36;
    private final android.widget.TextView mboundView37;
    private final android.widget.LinearLayout mboundView38;
    private final android.widget.TextView mboundView39;
    private final android.widget.LinearLayout mboundView40;
    private final android.widget.TextView mboundView41;
    private final android.widget.LinearLayout mboundView42;
    private final android.widget.TextView mboundView43;
    private final android.widget.TextView mboundView50;

    /**
     * Public entry point used by the layout inflater. mapBindings walks the root view and fills an
     * 85-slot array with the tagged views, the id-only views and the two included toolbar bindings
     * at the indexes declared above.
     */
    public GpsMainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and casts each slot to the type the layout declares at that
     * position. A layout change that moves a view to another index must be reflected in these
     * casts, or the cast fails at inflation.
     */
    private GpsMainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding may register, matching registration
        // ids 0 to 3 that onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (com.lorririx.library.view.PowerConsumptionRankingsBatteryView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[70]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[74]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[81]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[83]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[79]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[77]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[48]
            );
        // Clears the layout tags that mapBindings used to find each bound view, so app code that
        // reads view tags does not see them.
        this.battery.setTag(null);
        this.beelineLl.setTag(null);
        this.beelineModeIngTv.setTag(null);
        this.beelineModeIv.setTag(null);
        this.bluetoothIv.setTag(null);
        this.bluetoothIv2.setTag(null);
        this.bluetoothPointIv.setTag(null);
        this.bluetoothPointIv2.setTag(null);
        this.deviceSwitchIv.setTag(null);
        this.deviceSwitchIv2.setTag(null);
        this.dhopIv.setTag(null);
        this.dhopIv2.setTag(null);
        this.dhopPointIv.setTag(null);
        this.dhopPointIv2.setTag(null);
        this.dhopTv.setTag(null);
        this.dhopTv2.setTag(null);
        this.distanceTv.setTag(null);
        this.distanceTv2.setTag(null);
        this.electricityIv2.setTag(null);
        this.electricityNumTv.setTag(null);
        this.electricityNumTv2.setTag(null);
        this.flyModeIngTv.setTag(null);
        this.flyModeIv.setTag(null);
        this.layOld.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included toolbar layout has its own binding object. setContainedBinding ties that
        // binding's lifecycle to this one.
        this.mboundView1 = (com.dorbero.gps.databinding.GLayoutToolbarBinding) bindings[51];
        setContainedBinding(this.mboundView1);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView261 = (com.dorbero.gps.databinding.GLayoutToolbarBinding) bindings[52];
        setContainedBinding(this.mboundView261);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (android.widget.LinearLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.LinearLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView50 = (android.widget.TextView) bindings[50];
        this.mboundView50.setTag(null);
        this.readDataRl.setTag(null);
        this.readDataRl2.setTag(null);
        this.redPointNewMsgIv.setTag(null);
        this.redPointNewMsgIv2.setTag(null);
        this.startBtnLl.setTag(null);
        this.startBtnLl2.setTag(null);
        this.startBtnTv.setTag(null);
        this.startBtnTv2.setTag(null);
        this.trackModeIngTv.setTag(null);
        this.trackModeIv.setTag(null);
        this.velocityTv.setTag(null);
        this.velocityTv2.setTag(null);
        // Associates this binding with the root view, so the binding can be looked up again from
        // the inflated hierarchy.
        setRootTag(root);
        // Marks every section dirty so the first executeBindings pass sets all views, even before
        // any view model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every section mask that executeBindings tests (0x3f, 0x30,
                // 0x37, 0x36 and 0x3e), so this single bit forces a full rebind. The second word
                // is reset because its bits are derived during binding.
                mDirtyFlags = 0x20L;
                mDirtyFlags_1 = 0x0L;
        }
        // The included toolbars keep their own dirty state, so they must be invalidated separately
        // for a full refresh to reach them.
        mboundView1.invalidateAll();
        mboundView261.invalidateAll();
        requestRebind();
    }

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
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView261.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.gps.model.gps_main.GpsMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.dorbero.gps.model.gps_main.GpsMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 also falls inside every section mask, so a new view model rebinds the click
            // commands, the device values and the distance texts together.
            mDirtyFlags |= 0x10L;
        }
        // Lets an enclosing binding that observes this one react to the new view model before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both included toolbars, since they schedule their own rebinds.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView261.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateRegistration calls in executeBindings: 0 is the
        // BleDevice, 1 the ObservableField of Device, 2 the Device itself and 3 the unit
        // ObservableInt.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceDevice((com.lorririx.ble.bean.BleDevice) object, fieldId);
            case 1 :
                return onChangeViewModelDevice((androidx.databinding.ObservableField<com.dorbero.gps.bean.Device>) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceGet((com.dorbero.gps.bean.Device) object, fieldId);
            case 3 :
                return onChangeViewModelUnit((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceDevice(com.lorririx.ble.bean.BleDevice ViewModelDeviceDevice, int fieldId) {
        // Only a whole-object change (BR._all) marks the source dirty and returns true. A
        // notification for a single property id returns false and leaves the flags alone, so it
        // triggers no rebind from this binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice(androidx.databinding.ObservableField<com.dorbero.gps.bean.Device> ViewModelDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceGet(com.dorbero.gps.bean.Device ViewModelDeviceGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnit(androidx.databinding.ObservableInt ViewModelUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Takes the pending bits and clears them in one locked step. A change that arrives while
        // the views are being set then lands in fresh bits and schedules another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        GpsMainViewModel viewModel = mViewModel;
        // 8 is View.GONE. Elsewhere, 0 is View.VISIBLE and 4 is View.INVISIBLE.
        int gone = 8;
        Drawable nullDrawable = null;
        int testing;
        int hasTestType;
        int hdopZero;
        String distanceText2;
        Drawable bluetoothDrawable2;
        Drawable bluetoothDrawable;
        Drawable dhopDrawable;
        String altitude;
        String startText2;
        int newLayoutVisibility;
        String startText;
        Device device;
        Drawable bluetoothPointDrawable;
        int offline;
        BindingCommand<Void> rockClick;
        int testType;
        String distanceText;
        boolean connected;
        Drawable dhopDrawable2;
        ObservableField<Device> deviceField;
        Drawable bluetoothPointDrawable2;
        int oldLayoutVisibility;
        double hdop;
        int voltagePercent;
        int dhopVisibility;
        String satelliteText;
        String voltageText;
        int newMsgVisibility;
        BindingCommand<Void> lineClick;
        BindingCommand<Void> closeClick;
        ToolbarViewModel toolbarViewModel;
        BindingCommand<Void> gameClick;
        BindingCommand<Void> flyClick;
        BindingCommand<Void> bleClick;
        BindingCommand<Void> readClick;
        BindingCommand<Void> startClick;
        String velocityText;
        // 0x3f covers all six source bits, so any pending change enters this block. Without
        // pending changes every value is set to its neutral default in the else branch.
        if ((0x3fL & dirtyFlags) != 0L) {
            // Click commands and the toolbar view model are fetched only for a new view model or a
            // full invalidation. A changed Device or unit leaves them unchanged, and a null view
            // model clears them all.
            if ((dirtyFlags & 0x30L) != 0L && viewModel != null) {
                bleClick = viewModel.getBleClick();
                lineClick = viewModel.getLineClick();
                flyClick = viewModel.getFlyClick();
                readClick = viewModel.getReadClick();
                gameClick = viewModel.getGameClick();
                closeClick = viewModel.getCloseClick();
                toolbarViewModel = viewModel.toolbarViewModel;
                rockClick = viewModel.getRockClick();
                startClick = viewModel.getStartClick();
            } else {
                bleClick = null;
                toolbarViewModel = null;
                rockClick = null;
                lineClick = null;
                flyClick = null;
                readClick = null;
                gameClick = null;
                closeClick = null;
                startClick = null;
            }
            if (viewModel != null) {
                deviceField = viewModel.getDevice();
            } else {
                deviceField = null;
            }
            // Re-registers slot 1 on the current field, replacing any listener left on a field
            // from an earlier view model. A null field just drops the old listener.
            updateRegistration(1, deviceField);
            if (deviceField != null) {
                device = deviceField.get();
            } else {
                device = null;
            }
            updateRegistration(2, device);
            // 0x37 leaves out the unit bit, so switching units never recomputes the connection
            // icons.
            long connectDirty = dirtyFlags & 0x37L;
            if (connectDirty != 0L) {
                BleDevice bleDevice;
                if (device != null) {
                    bleDevice = device.getDevice();
                } else {
                    bleDevice = null;
                }
                updateRegistration(0, bleDevice);
                int connectState;
                if (bleDevice != null) {
                    connectState = bleDevice.getConnectState();
                } else {
                    connectState = 0;
                }
                // Only a connect state of exactly 3 counts as connected. Any other value,
                // including the 0 used when there is no Device or BleDevice, is offline, so
                // offline and connected are always opposites.
                if (connectState != 3) {
                    offline = 1;
                } else {
                    offline = 0;
                }
                if (connectState == 3) {
                    connected = true;
                } else {
                    connected = false;
                }
                if (connectDirty != 0L) {
                    long extraFlags;
                    // When offline, the second word gets the bit that later lets the battery icon
                    // fall through to the off image. When online, it gets 0x4000000000000 instead,
                    // which enables the check for a full battery.
                    if (offline != 0) {
                        dirtyFlags |= 0x8000000000000000L;
                        extraFlags = 2814887206060032L;
                    } else {
                        dirtyFlags |= 0x4000000000000000L;
                        extraFlags = 1407443603030016L;
                    }
                    dirtyFlags_1 |= extraFlags;
                }
                if ((dirtyFlags & 0x37L) != 0L) {
                    long extraFlags;
                    // The connected case sets 0x8000000000 in the first word, which later lets
                    // hasVoltage be computed. The disconnected case leaves it clear, so the
                    // percentage text ends up hidden.
                    if (connected) {
                        dirtyFlags |= 0x88820000000L;
                        extraFlags = 2L;
                    } else {
                        dirtyFlags |= 0x44410000000L;
                        extraFlags = 1L;
                    }
                    dirtyFlags_1 |= extraFlags;
                }
                // Each image comes in a pair, one for each layout, and each drawable is loaded
                // with the context of the view that will show it.
                dhopDrawable = offline != 0 ? AppCompatResources.getDrawable(dhopIv.getContext(), R.drawable.img_gps_offline)
                        : AppCompatResources.getDrawable(dhopIv.getContext(), R.drawable.img_gps_online);
                dhopDrawable2 = AppCompatResources.getDrawable(dhopIv2.getContext(),
                        offline != 0 ? R.drawable.img_gps_offline : R.drawable.img_gps_online);
                // The satellite count text is GONE while offline and VISIBLE while connected.
                if (offline != 0) {
                    dhopVisibility = 8;
                } else {
                    dhopVisibility = 0;
                }
                bluetoothPointDrawable2 = AppCompatResources.getDrawable(bluetoothPointIv2.getContext(),
                        connected ? R.drawable.img_ble_circle1 : R.drawable.img_ble_circle4);
                if (connected) {
                    bluetoothPointDrawable = AppCompatResources.getDrawable(bluetoothPointIv.getContext(),
                            R.drawable.img_ble_circle1);
                } else {
                    bluetoothPointDrawable = AppCompatResources.getDrawable(bluetoothPointIv.getContext(),
                            R.drawable.img_ble_circle4);
                }
                if (connected) {
                    bluetoothDrawable2 = AppCompatResources.getDrawable(bluetoothIv2.getContext(),
                            R.drawable.img_bluetooth_online);
                } else {
                    bluetoothDrawable2 = AppCompatResources.getDrawable(bluetoothIv2.getContext(),
                            R.drawable.img_bluetooth_offline);
                }
                if (connected) {
                    bluetoothDrawable = AppCompatResources.getDrawable(bluetoothIv.getContext(),
                            R.drawable.img_bluetooth_online);
                } else {
                    bluetoothDrawable = AppCompatResources.getDrawable(bluetoothIv.getContext(),
                            R.drawable.img_bluetooth_offline);
                }
            } else {
                bluetoothDrawable = null;
                dhopDrawable = null;
                dhopDrawable2 = null;
                bluetoothPointDrawable2 = null;
                bluetoothPointDrawable = null;
                bluetoothDrawable2 = null;
                connected = false;
                dhopVisibility = 0;
                offline = 0;
            }
            // 0x36 leaves out the BleDevice bit and the unit bit. A bare connection-state change
            // therefore skips re-reading HDOP, battery, test state and serial number.
            long deviceDirty = dirtyFlags & 0x36L;
            if (deviceDirty != 0L) {
                int altitudeValue;
                int isHaveNewMsg;
                int isTesting;
                int satelliteNum;
                String sn;
                // With no Device every number defaults to 0 and sn to null. That shows an empty
                // battery, no new-message dot, the start text and the old layout.
                if (device != null) {
                    hdop = device.getHdop();
                    sn = device.getSn();
                    voltagePercent = device.getVoltagePercent();
                    altitudeValue = device.getAltitude();
                    isHaveNewMsg = device.getIsHaveNewMsg();
                    isTesting = device.getIsTesting();
                    satelliteNum = device.getSatelliteNum();
                    testType = device.getTestType();
                } else {
                    hdop = 0.0;
                    sn = null;
                    voltagePercent = 0;
                    altitudeValue = 0;
                    isHaveNewMsg = 0;
                    isTesting = 0;
                    satelliteNum = 0;
                    testType = 0;
                }
                // An HDOP of exactly 0.0 is treated as no fix. It later selects the
                // img_ble_circle4 point image, overriding the threshold images.
                if (hdop == 0.0) {
                    hdopZero = 1;
                } else {
                    hdopZero = 0;
                }
                // Plain concatenation, so 57 becomes "57%".
                voltageText = voltagePercent + "%";
                altitude = DataUtil.getAltitude(altitudeValue);
                int noNewMsg;
                if (isHaveNewMsg == 0) {
                    noNewMsg = 1;
                } else {
                    noNewMsg = 0;
                }
                if (isTesting != 0) {
                    testing = 1;
                } else {
                    testing = 0;
                }
                satelliteText = AppUtil.stringFormat("%d", satelliteNum);
                if (testType != 0) {
                    hasTestType = 1;
                } else {
                    hasTestType = 0;
                }
                if (deviceDirty != 0L) {
                    // A non-zero HDOP sets bits 0x10000000000000 and 0x100000, which enable the
                    // HDOP threshold checks further down. A zero HDOP sets the sibling bits
                    // instead, and those checks are skipped.
                    dirtyFlags |= hdopZero != 0 ? 9007199256838144L : 4503599628419072L;
                }
                if ((dirtyFlags & 0x36L) != 0L) {
                    if (noNewMsg != 0) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x36L) != 0L) {
                    long testingFlags;
                    // While testing, the bits set here enable the mode and Ing label checks for
                    // fly, rock, track and beeline. While idle, they enable the read-button and
                    // second start-button backgrounds instead. Each branch prepares only what the
                    // testing override below will not replace.
                    if (testing != 0) {
                        dirtyFlags |= 0x208000000000200L;
                        testingFlags = 176480787103752L;
                    } else {
                        dirtyFlags |= 0x104000000000100L;
                        testingFlags = 88240393551876L;
                    }
                    dirtyFlags_1 |= testingFlags;
                }
                if ((dirtyFlags & 0x36L) != 0L) {
                    dirtyFlags |= hasTestType != 0 ? 137438953472L : 68719476736L;
                }
                if ((dirtyFlags_1 & 0x100000000L) != 0L) {
                    dirtyFlags_1 |= hasTestType != 0 ? 32L : 16L;
                }
                // serial numbers carrying this marker switch between the old and the new layout
                boolean snMatches;
                // A null serial number counts as not matching, so the old layout stays visible.
                if (sn != null) {
                    snMatches = sn.contains("353030303431");
                } else {
                    snMatches = false;
                }
                if ((dirtyFlags & 0x36L) != 0L) {
                    dirtyFlags |= snMatches ? 33554432L : 16777216L;
                }
                // No new message leaves the red dot INVISIBLE rather than GONE, so the surrounding
                // layout does not shift when it appears.
                newMsgVisibility = noNewMsg != 0 ? 4 : 0;
                Resources resources;
                int textRes;
                // Both start buttons read "end" while a test runs and "start" otherwise. The
                // strings come from the library's resources, not this app's.
                if (testing != 0) {
                    resources = startBtnTv2.getResources();
                    textRes = com.lorririx.library.R.string.end;
                } else {
                    resources = startBtnTv2.getResources();
                    textRes = com.lorririx.library.R.string.start;
                }
                startText2 = resources.getString(textRes);
                if (testing != 0) {
                    startText = startBtnTv.getResources().getString(com.lorririx.library.R.string.end);
                } else {
                    startText = startBtnTv.getResources().getString(com.lorririx.library.R.string.start);
                }
                // The two layouts are mutually exclusive: a matching serial hides layOld, and a
                // non-matching one hides the new layout's container.
                oldLayoutVisibility = snMatches ? 8 : 0;
                boolean snNotMatches = !snMatches;
                if ((dirtyFlags & 0x36L) != 0L) {
                    dirtyFlags |= snNotMatches ? 131072L : 65536L;
                }
                if (snNotMatches) {
                    newLayoutVisibility = 8;
                } else {
                    newLayoutVisibility = 0;
                }
            } else {
                hdop = 0.0;
                startText = null;
                satelliteText = null;
                voltageText = null;
                altitude = null;
                startText2 = null;
                newLayoutVisibility = 0;
                voltagePercent = 0;
                oldLayoutVisibility = 0;
                newMsgVisibility = 0;
                testType = 0;
                testing = 0;
                hasTestType = 0;
                hdopZero = 0;
            }
            // 0x3e includes the unit bit but not the BleDevice bit, so distance and speed follow
            // unit switches and Device changes.
            long distanceDirty = dirtyFlags & 0x3eL;
            double velocity;
            double distance;
            if (distanceDirty != 0L && device != null) {
                velocity = device.getVelocity();
                distance = device.getDistance();
            } else {
                distance = 0.0;
                velocity = 0.0;
            }
            // Slot 3 is registered here only, so the unit is observed only after a pass with one
            // of these bits set. The constructor's full invalidation ensures that first pass
            // happens.
            if (distanceDirty != 0L) {
                ObservableInt unit;
                if (viewModel != null) {
                    unit = viewModel.getUnit();
                } else {
                    unit = null;
                }
                updateRegistration(3, unit);
                int unitValue;
                if (unit != null) {
                    unitValue = unit.get();
                } else {
                    unitValue = 0;
                }
                double convertedDistance = DataUtil.getDistance(unitValue, distance);
                double convertedVelocity = DataUtil.getVelocity(unitValue, velocity);
                int metric;
                // A unit value of 0 selects the "km/h " suffix. Any other value, including the 0
                // default when the view model is null, is checked the same way, so only an
                // explicit non-zero unit shows "mile/h ".
                if (unitValue == 0) {
                    metric = 1;
                } else {
                    metric = 0;
                }
                double convertedDistance2 = DataUtil.getDistance(unitValue, distance);
                if (distanceDirty != 0L) {
                    dirtyFlags |= metric != 0 ? 140737488355328L : 70368744177664L;
                }
                distanceText = AppUtil.setDistance(unitValue, convertedDistance);
                // The converted speed is divided by 100 before formatting. A converted value of
                // 1234 becomes 12.34, is passed through the %1.1f pattern, and gets the unit
                // suffix, which carries a trailing space.
                double velocityValue = convertedVelocity / 100.0;
                String speedUnit = metric != 0 ? "km/h " : "mile/h ";
                Object[] distanceArgs = new Object[1];
                String velocityString = AppUtil.stringFormat("%1.1f", velocityValue);
                // The second layout receives the converted distance divided by 100, wrapped in an
                // argument array. The first layout receives the unscaled converted distance.
                distanceArgs[0] = convertedDistance2 / 100.0;
                distanceText2 = AppUtil.setDistance(unitValue, distanceArgs);
                velocityText = velocityString + speedUnit;
            } else {
                velocityText = null;
                distanceText2 = null;
                distanceText = null;
            }
        } else {
            hdop = 0.0;
            satelliteText = null;
            voltageText = null;
            bluetoothDrawable = null;
            dhopDrawable = null;
            dhopDrawable2 = null;
            bluetoothPointDrawable2 = null;
            bluetoothPointDrawable = null;
            bluetoothDrawable2 = null;
            velocityText = null;
            distanceText2 = null;
            deviceField = null;
            device = null;
            distanceText = null;
            rockClick = null;
            bleClick = null;
            flyClick = null;
            gameClick = null;
            toolbarViewModel = null;
            closeClick = null;
            lineClick = null;
            startText = null;
            readClick = null;
            startClick = null;
            altitude = null;
            startText2 = null;
            connected = false;
            dhopVisibility = 0;
            testType = 0;
            oldLayoutVisibility = 0;
            offline = 0;
            newMsgVisibility = 0;
            newLayoutVisibility = 0;
            testing = 0;
            hasTestType = 0;
            hdopZero = 0;
            voltagePercent = 0;
        }
        // Start-button colour is recomputed with the device section.
        long startDirty = dirtyFlags & 0x36L;
        Drawable startBtnBg;
        if (startDirty != 0L) {
            int startActive;
            // The first start button is blue when a test type is chosen or a test is running, and
            // gray only when neither is true.
            if (hasTestType != 0) {
                startActive = 1;
            } else {
                startActive = testing;
            }
            if (startDirty != 0L) {
                dirtyFlags |= startActive != 0 ? 36028797018963968L : 18014398509481984L;
            }
            startBtnBg = AppCompatResources.getDrawable(startBtnLl.getContext(),
                    startActive != 0 ? R.drawable.circle_blue_bg : R.drawable.circle_gray_bg);
        } else {
            startBtnBg = null;
        }
        int flyType;
        // Runs only when testing set its bit. It notes whether the chosen test type is 3, which
        // later decides whether the fly Ing labels are visible.
        if ((dirtyFlags_1 & 0x800000000000L) != 0L) {
            if (testType == 3) {
                flyType = 1;
            } else {
                flyType = 0;
            }
            if ((dirtyFlags & 0x4000L) != 0L) {
                if (flyType != 0) {
                    dirtyFlags_1 |= 0x2000L;
                } else {
                    dirtyFlags_1 |= 0x1000L;
                }
            }
            if ((dirtyFlags_1 & 0x4000L) != 0L) {
                if (flyType != 0) {
                    dirtyFlags_1 |= 0x80000L;
                } else {
                    dirtyFlags_1 |= 0x40000L;
                }
            }
        } else {
            flyType = 0;
        }
        int beelineMode;
        int hasVoltage;
        int voltageFull;
        int rockMode;
        int trackMode;
        int hdopBad;
        int flyMode;
        Drawable readBg2;
        Drawable readBg;
        // Skips the whole block unless some earlier branch asked for HDOP thresholds, battery
        // level, test-mode checks or read-button backgrounds. Those requests come only from the
        // connection or device sections above.
        if ((dirtyFlags & 0x18008000100200L) == 0L && (dirtyFlags_1 & 0x4204001200000L) == 0L) {
            flyMode = 0;
            beelineMode = 0;
            hasVoltage = 0;
            voltageFull = 0;
            rockMode = 0;
            trackMode = 0;
            readBg2 = null;
            hdopBad = 0;
            readBg = null;
        } else {
            // Reads the field and Device again from the view model and re-registers slots 1 and 2.
            // If the view model is null, it falls back to the values read above.
            ObservableField<Device> currentField = viewModel != null ? viewModel.getDevice() : deviceField;
            updateRegistration(1, currentField);
            Device currentDevice = currentField != null ? currentField.get() : device;
            updateRegistration(2, currentDevice);
            // Runs only for a non-zero HDOP. A value above 5.0 sets hdopBad and selects
            // img_ble_circle3 later. A value of 5.0 or below sets bits that send it on to the 2.0
            // check.
            if ((dirtyFlags & 0x10000000100000L) != 0L) {
                if (currentDevice != null) {
                    hdop = currentDevice.getHdop();
                }
                if (hdop > 5.0) {
                    hdopBad = 1;
                } else {
                    hdopBad = 0;
                }
                if ((dirtyFlags & 0x100000L) != 0L) {
                    if (hdopBad != 0) {
                        dirtyFlags_1 |= 0x20000000000L;
                    } else {
                        dirtyFlags_1 |= 0x10000000000L;
                    }
                }
                if ((dirtyFlags & 0x10000000000000L) != 0L) {
                    dirtyFlags_1 |= hdopBad != 0 ? 8796093022208L : 4398046511104L;
                }
            } else {
                hdopBad = 0;
            }
            // Runs only when connected or online. The percentage is read again from the current
            // Device, keeping the earlier value when there is none.
            if ((dirtyFlags & 0x8000000000L) == 0L && (dirtyFlags_1 & 0x4000000000000L) == 0L) {
                hasVoltage = 0;
                voltageFull = 0;
            } else {
                voltagePercent = currentDevice != null ? currentDevice.getVoltagePercent() : voltagePercent;
                long voltageFlags = dirtyFlags_1 & 0x4000000000000L;
                if (voltageFlags != 0L) {
                    // Above 80 counts as full: 81 selects img_electricity_max, while 80 sets the
                    // bit that leads to the 15 percent check below.
                    if (voltagePercent > 80) {
                        voltageFull = 1;
                    } else {
                        voltageFull = 0;
                    }
                    if (voltageFlags != 0L) {
                        if (voltageFull != 0) {
                            dirtyFlags |= 0x80000000L;
                        } else {
                            dirtyFlags |= 0x40000000L;
                        }
                    }
                } else {
                    voltageFull = 0;
                }
                // The percentage text is shown only for a connected device with a non-zero
                // reading. A reading of 0 hides it as if nothing were known.
                if ((dirtyFlags & 0x8000000000L) != 0L && voltagePercent != 0) {
                    hasVoltage = 1;
                } else {
                    hasVoltage = 0;
                }
            }
            // These checks run only while testing. They compare the Device's reported test mode,
            // not the chosen test type, against each mode.
            if ((dirtyFlags & 0x8000000000200L) == 0L && (dirtyFlags_1 & 0x200000200000L) == 0L) {
                flyMode = 0;
                beelineMode = 0;
                rockMode = 0;
                trackMode = 0;
            } else {
                int testMode;
                if (currentDevice != null) {
                    testMode = currentDevice.getTestMode();
                } else {
                    testMode = 0;
                }
                // testMode values map as follows: below 2 is beeline, 2 is track, 3 is fly and 5
                // is rock. Any other mode highlights no tab.
                if ((dirtyFlags_1 & 0x200000L) != 0L && testMode < 2) {
                    beelineMode = 1;
                } else {
                    beelineMode = 0;
                }
                if ((dirtyFlags & 0x200L) != 0L && testMode == 5) {
                    rockMode = 1;
                } else {
                    rockMode = 0;
                }
                if ((dirtyFlags_1 & 0x200000000000L) != 0L && testMode == 2) {
                    trackMode = 1;
                } else {
                    trackMode = 0;
                }
                if ((dirtyFlags & 0x8000000000000L) != 0L) {
                    if (testMode == 3) {
                        flyMode = 1;
                    } else {
                        flyMode = 0;
                    }
                } else {
                    flyMode = 0;
                }
            }
            // Runs only while idle. If the cache has been cleared, the first read button turns
            // gray and the second turns circle_green_bg. Otherwise they are blue and
            // circle_green_press_bg.
            if ((dirtyFlags_1 & 0x4001000000L) != 0L) {
                boolean clearCache;
                if (currentDevice != null) {
                    clearCache = currentDevice.isClearCache();
                } else {
                    clearCache = false;
                }
                long readFlags2 = dirtyFlags_1 & 0x4000000000L;
                if (readFlags2 != 0L) {
                    dirtyFlags |= clearCache ? 2048L : 1024L;
                }
                long readFlags = dirtyFlags_1 & 0x1000000L;
                if (readFlags != 0L) {
                    dirtyFlags |= clearCache ? 576460752303423488L : 288230376151711744L;
                }
                readBg2 = readFlags2 != 0L
                        ? AppCompatResources.getDrawable(readDataRl2.getContext(),
                        clearCache ? R.drawable.circle_green_bg : R.drawable.circle_green_press_bg) : null;
                if (readFlags != 0L) {
                    Context context;
                    int drawableRes;
                    if (clearCache) {
                        context = readDataRl.getContext();
                        drawableRes = R.drawable.circle_gray_bg;
                    } else {
                        context = readDataRl.getContext();
                        drawableRes = R.drawable.circle_blue_bg;
                    }
                    readBg = AppCompatResources.getDrawable(context, drawableRes);
                } else {
                    readBg = null;
                }
            } else {
                readBg = null;
                readBg2 = null;
            }
        }
        Drawable startBtnBg2;
        // Idle state only. A chosen test type shows btn_test_start and none shows btn_test_ready.
        // While testing, the value is replaced by btn_test_stop below.
        if ((dirtyFlags_1 & 0x100000000L) != 0L) {
            Context context;
            int drawableRes;
            if (hasTestType != 0) {
                context = startBtnLl2.getContext();
                drawableRes = R.drawable.btn_test_start;
            } else {
                context = startBtnLl2.getContext();
                drawableRes = R.drawable.btn_test_ready;
            }
            startBtnBg2 = AppCompatResources.getDrawable(context, drawableRes);
        } else {
            startBtnBg2 = null;
        }
        int trackType;
        // Evaluated only when testing set its bit. A chosen type of 2 later shows the track Ing
        // label.
        if ((dirtyFlags & 0x200000000000000L) != 0L) {
            if (testType == 2) {
                trackType = 1;
            } else {
                trackType = 0;
            }
            if ((dirtyFlags & 0x100000000000L) != 0L) {
                dirtyFlags |= trackType != 0 ? 2305843009213693952L : 1152921504606846976L;
            }
            if ((dirtyFlags_1 & 0x40000000L) != 0L) {
                dirtyFlags_1 |= trackType != 0 ? 131072L : 65536L;
            }
        } else {
            trackType = 0;
        }
        int beelineType;
        // Same idea for the beeline label: evaluated only while testing, and true for a chosen
        // type of 1.
        if ((dirtyFlags_1 & 0x20000000L) != 0L) {
            if (testType == 1) {
                beelineType = 1;
            } else {
                beelineType = 0;
            }
            if ((dirtyFlags & 0x10000000000L) != 0L) {
                if (beelineType != 0) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags_1 & 0x400000000L) != 0L) {
                dirtyFlags_1 |= beelineType != 0 ? 2048L : 1024L;
            }
        } else {
            beelineType = 0;
        }
        long modeDirty = dirtyFlags & 0x36L;
        int trackIngVisibility;
        int flyIngVisibility;
        int beelineIngVisibility;
        // When no test is running, every running-mode and running-type flag is forced to 0. No tab
        // is then highlighted as running and every Ing label stays INVISIBLE.
        if (modeDirty != 0L) {
            if (testing == 0) {
                rockMode = 0;
            }
            if (testing == 0) {
                flyMode = 0;
            }
            if (testing == 0) {
                trackType = 0;
            }
            if (testing == 0) {
                beelineMode = 0;
            }
            // While testing, both read buttons and the second start button get fixed backgrounds
            // regardless of clearCache or test type.
            if (testing != 0) {
                readBg = AppCompatResources.getDrawable(readDataRl.getContext(), R.drawable.circle_gray_bg);
            }
            if (testing == 0) {
                beelineType = 0;
            }
            if (testing != 0) {
                startBtnBg2 = AppCompatResources.getDrawable(startBtnLl2.getContext(), R.drawable.btn_test_stop);
            }
            if (testing != 0) {
                readBg2 = AppCompatResources.getDrawable(readDataRl2.getContext(), R.drawable.circle_green_press_bg);
            }
            if (testing == 0) {
                trackMode = 0;
            }
            if (testing == 0) {
                flyType = 0;
            }
            // A mode that is not running sets the bit that makes its tab colour follow the chosen
            // test type further down. A running mode skips that and is painted blue by the
            // override after it.
            if (modeDirty != 0L) {
                dirtyFlags_1 |= rockMode != 0 ? 512L : 256L;
            }
            if (modeDirty != 0L) {
                if (flyMode != 0) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags_1 |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags_1 |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x36L) != 0L) {
                dirtyFlags |= trackType != 0 ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x36L) != 0L) {
                if (beelineMode != 0) {
                    dirtyFlags |= 0x20000000000L;
                    dirtyFlags_1 |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                    dirtyFlags_1 |= 0x400000000L;
                }
            }
            long modeDirty2 = dirtyFlags & 0x36L;
            if (modeDirty2 != 0L) {
                dirtyFlags_1 |= beelineType != 0 ? 128L : 64L;
            }
            if (modeDirty2 != 0L) {
                if (trackMode != 0) {
                    dirtyFlags |= 0x200000000000L;
                    dirtyFlags_1 |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                    dirtyFlags_1 |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x36L) != 0L) {
                dirtyFlags |= flyType != 0 ? 562949953421312L : 281474976710656L;
            }
            // An Ing label is VISIBLE only while testing with the matching chosen type. For
            // example, testing with type 2 shows the two track labels and hides the beeline and
            // fly ones as INVISIBLE.
            beelineIngVisibility = beelineType != 0 ? 0 : 4;
            trackIngVisibility = trackType != 0 ? 0 : 4;
            flyIngVisibility = flyType != 0 ? 0 : 4;
        } else {
            readBg = null;
            readBg2 = null;
            startBtnBg2 = null;
            flyIngVisibility = 0;
            beelineIngVisibility = 0;
            beelineMode = 0;
            rockMode = 0;
            trackMode = 0;
            flyMode = 0;
            trackIngVisibility = 0;
        }
        long voltageDirty = dirtyFlags & 0x37L;
        int electricityVisibility;
        if (voltageDirty != 0L) {
            // A disconnected device always hides the percentage text, even if the last known
            // reading was non-zero.
            if (!connected) {
                hasVoltage = 0;
            }
            if (voltageDirty != 0L) {
                dirtyFlags |= hasVoltage != 0 ? 128L : 64L;
            }
            // GONE rather than INVISIBLE, so the battery row collapses when there is no value.
            electricityVisibility = hasVoltage != 0 ? 0 : gone;
        } else {
            electricityVisibility = 0;
        }
        long flyFlags = dirtyFlags & 0x4000L;
        Drawable flyTabBg;
        Drawable flyModeBg;
        // Entered when the fly mode is not running. Both fly views are blue if the chosen type is
        // 3. Otherwise the tab uses circle_gray_bg2 and the mode icon uses circle_gray_bg.
        if (flyFlags == 0L && (dirtyFlags_1 & 0x4000L) == 0L) {
            flyModeBg = null;
            flyTabBg = null;
        } else {
            int flySelected;
            if (testType == 3) {
                flySelected = 1;
            } else {
                flySelected = 0;
            }
            if (flyFlags != 0L) {
                if (flySelected != 0) {
                    dirtyFlags_1 |= 0x2000L;
                } else {
                    dirtyFlags_1 |= 0x1000L;
                }
            }
            if ((dirtyFlags_1 & 0x4000L) != 0L) {
                dirtyFlags_1 = flySelected != 0 ? dirtyFlags_1 | 0x80000L : dirtyFlags_1 | 0x40000L;
            }
            if (flyFlags != 0L) {
                Context context;
                int drawableRes;
                if (flySelected != 0) {
                    context = mboundView40.getContext();
                    drawableRes = R.drawable.circle_blue_bg;
                } else {
                    context = mboundView40.getContext();
                    drawableRes = R.drawable.circle_gray_bg2;
                }
                flyTabBg = AppCompatResources.getDrawable(context, drawableRes);
            } else {
                flyTabBg = null;
            }
            if ((dirtyFlags_1 & 0x4000L) != 0L) {
                Context context;
                int drawableRes;
                if (flySelected != 0) {
                    context = flyModeIv.getContext();
                    drawableRes = R.drawable.circle_blue_bg;
                } else {
                    context = flyModeIv.getContext();
                    drawableRes = R.drawable.circle_gray_bg;
                }
                flyModeBg = AppCompatResources.getDrawable(context, drawableRes);
            } else {
                flyModeBg = null;
            }
        }
        long trackFlags = dirtyFlags & 0x100000000000L;
        Drawable trackModeBg;
        Drawable trackTabBg;
        // Same scheme for track with chosen type 2. For example, an idle device with type 2 chosen
        // gets blue on both the track tab and the track icon.
        if (trackFlags == 0L && (dirtyFlags_1 & 0x40000000L) == 0L) {
            trackModeBg = null;
            trackTabBg = null;
        } else {
            int trackSelected;
            if (testType == 2) {
                trackSelected = 1;
            } else {
                trackSelected = 0;
            }
            if (trackFlags != 0L) {
                dirtyFlags |= trackSelected != 0 ? 2305843009213693952L : 1152921504606846976L;
            }
            if ((dirtyFlags_1 & 0x40000000L) != 0L) {
                dirtyFlags_1 |= trackSelected != 0 ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x100000000000L) != 0L) {
                if (trackSelected != 0) {
                    trackModeBg = AppCompatResources.getDrawable(trackModeIv.getContext(), R.drawable.circle_blue_bg);
                } else {
                    trackModeBg = AppCompatResources.getDrawable(trackModeIv.getContext(), R.drawable.circle_gray_bg);
                }
            } else {
                trackModeBg = null;
            }
            if ((dirtyFlags_1 & 0x40000000L) != 0L) {
                trackTabBg = AppCompatResources.getDrawable(mboundView38.getContext(),
                        trackSelected != 0 ? R.drawable.circle_blue_bg : R.drawable.circle_gray_bg2);
            } else {
                trackTabBg = null;
            }
        }
        long beelineFlags = dirtyFlags & 0x10000000000L;
        Drawable beelineModeBg;
        Drawable beelineTabBg;
        // Same scheme for beeline with chosen type 1.
        if (beelineFlags == 0L && (dirtyFlags_1 & 0x400000000L) == 0L) {
            beelineModeBg = null;
            beelineTabBg = null;
        } else {
            int beelineSelected;
            if (testType == 1) {
                beelineSelected = 1;
            } else {
                beelineSelected = 0;
            }
            if (beelineFlags != 0L) {
                if (beelineSelected != 0) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags_1 & 0x400000000L) != 0L) {
                dirtyFlags_1 |= beelineSelected != 0 ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x10000000000L) != 0L) {
                if (beelineSelected != 0) {
                    beelineModeBg = AppCompatResources.getDrawable(beelineModeIv.getContext(), R.drawable.circle_blue_bg);
                } else {
                    beelineModeBg = AppCompatResources.getDrawable(beelineModeIv.getContext(), R.drawable.circle_gray_bg);
                }
            } else {
                beelineModeBg = null;
            }
            if ((dirtyFlags_1 & 0x400000000L) != 0L) {
                beelineTabBg = AppCompatResources.getDrawable(mboundView36.getContext(),
                        beelineSelected != 0 ? R.drawable.circle_blue_bg : R.drawable.circle_gray_bg2);
            } else {
                beelineTabBg = null;
            }
        }
        long voltageLowFlags = dirtyFlags & 0x40000000L;
        Drawable electricityDrawable;
        // Reached only for an online battery at 80 percent or below. At 15 percent or more it
        // shows img_electricity_50, so 15 does and 14 falls to img_electricity_low.
        if (voltageLowFlags != 0L) {
            int voltageEnough;
            if (voltagePercent >= 15) {
                voltageEnough = 1;
            } else {
                voltageEnough = 0;
            }
            if (voltageLowFlags != 0L) {
                dirtyFlags |= voltageEnough != 0 ? 8388608L : 4194304L;
            }
            if (voltageEnough != 0) {
                electricityDrawable = AppCompatResources.getDrawable(electricityIv2.getContext(), R.drawable.img_electricity_50);
            } else {
                electricityDrawable = AppCompatResources.getDrawable(electricityIv2.getContext(), R.drawable.img_electricity_low);
            }
        } else {
            electricityDrawable = null;
        }
        Drawable dhopPointDrawable;
        Drawable dhopPointDrawable2;
        // Reached only for an HDOP between 0 and 5.0 inclusive. Above 2.0 it shows
        // img_ble_circle2, otherwise img_ble_circle1, so 3.4 gives circle2 and 1.5 gives circle1.
        if ((dirtyFlags_1 & 0x50000000000L) != 0L) {
            int hdopWeak;
            if (hdop > 2.0) {
                hdopWeak = 1;
            } else {
                hdopWeak = 0;
            }
            if ((dirtyFlags_1 & 0x10000000000L) != 0L) {
                dirtyFlags |= hdopWeak != 0 ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags_1 & 0x40000000000L) != 0L) {
                dirtyFlags_1 |= hdopWeak != 0 ? 134217728L : 67108864L;
            }
            if ((dirtyFlags_1 & 0x10000000000L) != 0L) {
                dhopPointDrawable = AppCompatResources.getDrawable(dhopPointIv.getContext(),
                        hdopWeak != 0 ? R.drawable.img_ble_circle2 : R.drawable.img_ble_circle1);
            } else {
                dhopPointDrawable = null;
            }
            if ((dirtyFlags_1 & 0x40000000000L) != 0L) {
                if (hdopWeak != 0) {
                    dhopPointDrawable2 = AppCompatResources.getDrawable(dhopPointIv2.getContext(), R.drawable.img_ble_circle2);
                } else {
                    dhopPointDrawable2 = AppCompatResources.getDrawable(dhopPointIv2.getContext(), R.drawable.img_ble_circle1);
                }
            } else {
                dhopPointDrawable2 = null;
            }
        } else {
            dhopPointDrawable2 = null;
            dhopPointDrawable = null;
        }
        // Only a rock mode that is not running reaches this. Its tab is blue when the chosen type
        // is 5.
        long rockFlags = dirtyFlags_1 & 0x100L;
        Drawable rockTabBg;
        if (rockFlags != 0L) {
            int rockSelected;
            if (testType == 5) {
                rockSelected = 1;
            } else {
                rockSelected = 0;
            }
            if (rockFlags != 0L) {
                dirtyFlags_1 |= rockSelected != 0 ? 9007199254740992L : 4503599627370496L;
            }
            rockTabBg = AppCompatResources.getDrawable(mboundView42.getContext(),
                    rockSelected != 0 ? R.drawable.circle_blue_bg : R.drawable.circle_gray_bg2);
        } else {
            rockTabBg = null;
        }
        long deviceDirty2 = dirtyFlags & 0x36L;
        // Any running mode paints its tab and icon blue, overriding the colour chosen from the
        // test type. When the device section is clean, all these backgrounds are cleared but never
        // applied.
        if (deviceDirty2 != 0L) {
            if (flyMode != 0) {
                flyTabBg = AppCompatResources.getDrawable(mboundView40.getContext(), R.drawable.circle_blue_bg);
            }
            if (beelineMode != 0) {
                beelineModeBg = AppCompatResources.getDrawable(beelineModeIv.getContext(), R.drawable.circle_blue_bg);
            }
            if (trackMode != 0) {
                trackModeBg = AppCompatResources.getDrawable(trackModeIv.getContext(), R.drawable.circle_blue_bg);
            }
            if (rockMode != 0) {
                rockTabBg = AppCompatResources.getDrawable(mboundView42.getContext(), R.drawable.circle_blue_bg);
            }
            if (flyMode != 0) {
                flyModeBg = AppCompatResources.getDrawable(flyModeIv.getContext(), R.drawable.circle_blue_bg);
            }
            if (trackMode != 0) {
                trackTabBg = AppCompatResources.getDrawable(mboundView38.getContext(), R.drawable.circle_blue_bg);
            }
            if (beelineMode != 0) {
                beelineTabBg = AppCompatResources.getDrawable(mboundView36.getContext(), R.drawable.circle_blue_bg);
            }
        } else {
            beelineTabBg = null;
            flyModeBg = null;
            beelineModeBg = null;
            rockTabBg = null;
            flyTabBg = null;
            trackTabBg = null;
            trackModeBg = null;
        }
        // For an online device above 80 percent, this replaces the empty value with the full
        // image. When offline the drawable is dropped, since img_electricity_off is used below
        // instead.
        if ((dirtyFlags_1 & 0x4000000000000L) != 0L) {
            if (voltageFull != 0) {
                electricityDrawable = AppCompatResources.getDrawable(electricityIv2.getContext(), R.drawable.img_electricity_max);
            }
        } else {
            electricityDrawable = null;
        }
        // An HDOP above 5.0 overrides the threshold image with img_ble_circle3. When the bit is
        // absent, the value is cleared, as the zero-HDOP image or a clean section takes over.
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (hdopBad != 0) {
                dhopPointDrawable = AppCompatResources.getDrawable(dhopPointIv.getContext(), R.drawable.img_ble_circle3);
            }
        } else {
            dhopPointDrawable = null;
        }
        if ((0x10000000000000L & dirtyFlags) != 0L) {
            if (hdopBad != 0) {
                dhopPointDrawable2 = AppCompatResources.getDrawable(dhopPointIv2.getContext(), R.drawable.img_ble_circle3);
            }
        } else {
            dhopPointDrawable2 = null;
        }
        Drawable dhopPointIvDrawable2;
        Drawable dhopPointIvDrawable;
        // A zero HDOP wins over every threshold image and shows img_ble_circle4 in both layouts.
        if (deviceDirty2 != 0L) {
            dhopPointIvDrawable = hdopZero != 0 ? AppCompatResources.getDrawable(dhopPointIv.getContext(), R.drawable.img_ble_circle4)
                    : dhopPointDrawable;
            dhopPointIvDrawable2 = hdopZero != 0 ? AppCompatResources.getDrawable(dhopPointIv2.getContext(), R.drawable.img_ble_circle4)
                    : dhopPointDrawable2;
        } else {
            dhopPointIvDrawable2 = null;
            dhopPointIvDrawable = null;
        }
        long connectDirty2 = dirtyFlags & 0x37L;
        // Offline always shows the off image, whatever the battery level. Online uses the image
        // chosen by the full, 50 and low checks above.
        Drawable electricityIvDrawable = connectDirty2 != 0L
                ? offline != 0 ? AppCompatResources.getDrawable(electricityIv2.getContext(), R.drawable.img_electricity_off)
                : electricityDrawable : nullDrawable;
        // Connection-driven views are touched only when connection state may have changed. The
        // battery view receives the online flag through the library adapter.
        if (connectDirty2 != 0L) {
            ViewAdapter.isOnline(battery, connected);
            ImageViewBindingAdapter.setImageDrawable(bluetoothIv, bluetoothDrawable);
            ImageViewBindingAdapter.setImageDrawable(bluetoothIv2, bluetoothDrawable2);
            ImageViewBindingAdapter.setImageDrawable(bluetoothPointIv, bluetoothPointDrawable);
            ImageViewBindingAdapter.setImageDrawable(bluetoothPointIv2, bluetoothPointDrawable2);
            ImageViewBindingAdapter.setImageDrawable(dhopIv, dhopDrawable);
            ImageViewBindingAdapter.setImageDrawable(dhopIv2, dhopDrawable2);
            dhopTv.setVisibility(dhopVisibility);
            ImageViewBindingAdapter.setImageDrawable(electricityIv2, electricityIvDrawable);
            electricityNumTv.setVisibility(electricityVisibility);
        }
        // Device-driven views are updated together, including the battery level, satellite and
        // voltage texts, layout switch, tab and button backgrounds, and the new-message dots.
        if (deviceDirty2 != 0L) {
            ViewAdapter.setLevelHeight(battery, voltagePercent);
            beelineModeIngTv.setVisibility(beelineIngVisibility);
            ViewBindingAdapter.setBackground(beelineModeIv, beelineModeBg);
            ImageViewBindingAdapter.setImageDrawable(dhopPointIv, dhopPointIvDrawable);
            ImageViewBindingAdapter.setImageDrawable(dhopPointIv2, dhopPointIvDrawable2);
            TextViewBindingAdapter.setText(dhopTv, satelliteText);
            TextViewBindingAdapter.setText(dhopTv2, satelliteText);
            TextViewBindingAdapter.setText(electricityNumTv, voltageText);
            TextViewBindingAdapter.setText(electricityNumTv2, voltageText);
            flyModeIngTv.setVisibility(flyIngVisibility);
            ViewBindingAdapter.setBackground(flyModeIv, flyModeBg);
            layOld.setVisibility(oldLayoutVisibility);
            mboundView26.setVisibility(newLayoutVisibility);
            ViewBindingAdapter.setBackground(mboundView36, beelineTabBg);
            mboundView37.setVisibility(beelineIngVisibility);
            ViewBindingAdapter.setBackground(mboundView38, trackTabBg);
            mboundView39.setVisibility(trackIngVisibility);
            ViewBindingAdapter.setBackground(mboundView40, flyTabBg);
            mboundView41.setVisibility(flyIngVisibility);
            ViewBindingAdapter.setBackground(mboundView42, rockTabBg);
            mboundView43.setVisibility(beelineIngVisibility);
            TextViewBindingAdapter.setText(mboundView50, altitude);
            ViewBindingAdapter.setBackground(readDataRl, readBg);
            ViewBindingAdapter.setBackground(readDataRl2, readBg2);
            redPointNewMsgIv.setVisibility(newMsgVisibility);
            redPointNewMsgIv2.setVisibility(newMsgVisibility);
            ViewBindingAdapter.setBackground(startBtnLl, startBtnBg);
            ViewBindingAdapter.setBackground(startBtnLl2, startBtnBg2);
            TextViewBindingAdapter.setText(startBtnTv, startText);
            TextViewBindingAdapter.setText(startBtnTv2, startText2);
            trackModeIngTv.setVisibility(trackIngVisibility);
            ViewBindingAdapter.setBackground(trackModeIv, trackModeBg);
        }
        // Clicks are re-bound only with a new view model or a full invalidation. Several views
        // share a command, such as both start buttons and both read buttons.
        if ((dirtyFlags & 0x30L) != 0L) {
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(beelineLl, lineClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(deviceSwitchIv, closeClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(deviceSwitchIv2, closeClick);
            mboundView1.setToolbarViewModel(toolbarViewModel);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(mboundView14, gameClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(mboundView17, flyClick);
            mboundView261.setToolbarViewModel(toolbarViewModel);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(mboundView28, bleClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(mboundView3, bleClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(mboundView36, lineClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(mboundView38, gameClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(mboundView40, flyClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(mboundView42, rockClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(readDataRl, readClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(readDataRl2, readClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(startBtnLl, startClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(startBtnLl2, startClick);
        }
        // Both speed views show the same text, while the two distance views get the differently
        // scaled texts computed above.
        if ((dirtyFlags & 0x3eL) != 0L) {
            TextViewBindingAdapter.setText(distanceTv, distanceText);
            TextViewBindingAdapter.setText(distanceTv2, distanceText2);
            TextViewBindingAdapter.setText(velocityTv, velocityText);
            TextViewBindingAdapter.setText(velocityTv2, velocityText);
        }
        // Runs the included toolbars' own pending bindings after the toolbar view model has been
        // handed to them above.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView261);
    }

}
