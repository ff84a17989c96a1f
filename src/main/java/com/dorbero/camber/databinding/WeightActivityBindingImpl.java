/*
 * Binds a weighing screen's layout to a WeightViewModel and an isShowMenu flag. It shows three
 * per-device weights and a total, each with a unit label, plus per-device connection colours and
 * an air-model name with a gear label. Setters and observable change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, works out which
 * derived values must be recomputed, and writes only the affected views. Clicks on six views come
 * back through _internalCallbackOnClick, keyed by a source id, and are forwarded to the view model
 * when one is set.
 */
package com.dorbero.camber.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dorbero.camber.BR;
import com.dorbero.camber.R;
import com.dorbero.camber.bean.AirModel;
import com.dorbero.camber.bean.Device;
import com.dorbero.camber.model.weight.WeightViewModel;
import com.lorririx.ble.bean.BleDevice;
import com.lorririx.library.command.BindingCommand;

/**
 * Implements the click Listener so that the six OnClickListener objects built in the constructor
 * can report clicks to _internalCallbackOnClick, each with its own fixed source id.
 */
public class WeightActivityBindingImpl extends WeightActivityBinding implements com.dorbero.camber.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but have no bound expression are given fixed slots 21 to 26 here,
        // so that mapBindings can place them in the bindings array next to the bound views in
        // slots 0 to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.lay_nav1, 22);
        sViewsWithIds.put(R.id.lay_nav2, 23);
        sViewsWithIds.put(R.id.lay_nav3, 24);
        sViewsWithIds.put(R.id.lay_single, 25);
        sViewsWithIds.put(R.id.iv_battery, 26);
    }
    // views
    @NonNull
    private final android.widget.ImageView imageView1;
    @NonNull
    private final android.widget.TextView textView10;
    @NonNull
    private final android.widget.TextView textView11;
    @NonNull
    private final android.widget.TextView textView12;
    @NonNull
    private final android.widget.TextView textView13;
    @NonNull
    private final android.widget.TextView textView14;
    @NonNull
    private final android.widget.TextView textView15;
    @NonNull
    private final android.widget.TextView textView16;
    @NonNull
    private final android.widget.TextView textView17;
    @NonNull
    private final android.widget.Button button18;
    @NonNull
    private final android.view.View view20;
    @NonNull
    private final android.widget.TextView textView3;
    @NonNull
    private final android.widget.TextView textView5;
    @NonNull
    private final android.widget.TextView textView7;
    @NonNull
    private final android.widget.TextView textView8;
    @NonNull
    private final android.widget.TextView textView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Invalidate flag for dependency tracking.
    private long mDirtyFlags = -1L;

    public WeightActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree rooted at root and fills an array of 27 slots, one
        // per indexed view, which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private WeightActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of local observable ids, 0 to 15. updateRegistration and
        // onFieldChange use the same numbering, so changing the count means renumbering both.
        super(bindingComponent, root, 16
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            );
        // Tags are cleared once each view has been located, so they no longer mark the view as
        // bound.
        this.lay.setTag(null);
        this.layBattery.setTag(null);
        this.layType1.setTag(null);
        this.layType2.setTag(null);
        this.layType3.setTag(null);
        // These views have no id of their own and are reached only through their binding slot, so
        // this class keeps them as private fields.
        this.imageView1 = (android.widget.ImageView) bindings[1];
        this.imageView1.setTag(null);
        this.textView10 = (android.widget.TextView) bindings[10];
        this.textView10.setTag(null);
        this.textView11 = (android.widget.TextView) bindings[11];
        this.textView11.setTag(null);
        this.textView12 = (android.widget.TextView) bindings[12];
        this.textView12.setTag(null);
        this.textView13 = (android.widget.TextView) bindings[13];
        this.textView13.setTag(null);
        this.textView14 = (android.widget.TextView) bindings[14];
        this.textView14.setTag(null);
        this.textView15 = (android.widget.TextView) bindings[15];
        this.textView15.setTag(null);
        this.textView16 = (android.widget.TextView) bindings[16];
        this.textView16.setTag(null);
        this.textView17 = (android.widget.TextView) bindings[17];
        this.textView17.setTag(null);
        this.button18 = (android.widget.Button) bindings[18];
        this.button18.setTag(null);
        this.view20 = (android.view.View) bindings[20];
        this.view20.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[3];
        this.textView3.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[5];
        this.textView5.setTag(null);
        this.textView7 = (android.widget.TextView) bindings[7];
        this.textView7.setTag(null);
        this.textView8 = (android.widget.TextView) bindings[8];
        this.textView8.setTag(null);
        this.textView9 = (android.widget.TextView) bindings[9];
        this.textView9.setTag(null);
        // Tags the root with this binding so it can later be found again from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.dorbero.camber.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.dorbero.camber.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.dorbero.camber.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.dorbero.camber.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.dorbero.camber.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.dorbero.camber.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pending pass fills every view and installs listeners
        // and fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only the 0x40000 bit set. Every test mask
                // in executeBindings includes 0x40000, so this single bit forces every block to
                // run. It is also the only bit that triggers the one-time setup of click listeners
                // and typefaces.
                mDirtyFlags = 0x40000L;
        }
        // Only schedules the pass; the views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit at all, including the all-views bit from invalidateAll, means views still
            // lag behind their data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variables are matched by their BR id. An id this binding does not own returns false, so
        // the caller can tell the value was not taken.
        if (BR.isShowMenu == variableId) {
            setIsShowMenu((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.camber.model.weight.WeightViewModel) variable);
        }
        else {
            // An unknown id is ignored and no dirty bit is set.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before the flag is set, so a pass that sees the flag also sees the new
     * value. A null Boolean is unboxed as false later, which hides view20.
     */
    public void setIsShowMenu(@Nullable java.lang.Boolean IsShowMenu) {
        this.mIsShowMenu = IsShowMenu;
        synchronized(this) {
            // Bit 0x10000 falls only inside mask 0x50000, so a menu change alone reruns just the
            // visibility block. For example, 0x10000 & 0x6ffff is nonzero, but every inner mask
            // there also needs a view model or field bit, so no other view is touched.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.isShowMenu);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dorbero.camber.model.weight.WeightViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20000 is part of every view-model mask (0x60000 and above), so replacing the
            // view model re-reads all of its fields and moves every registration to the new
            // observables.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot that was passed to updateRegistration for that observable. Each
        // case casts to the type registered there and sets that slot's dirty bit. The bit for id n
        // is 1 << n, for example id 10 (unit) gives 0x400.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLeftDeviceGet((com.dorbero.camber.bean.Device) object, fieldId);
            case 1 :
                return onChangeViewModelLeftWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAirModel((androidx.databinding.ObservableField<com.dorbero.camber.bean.AirModel>) object, fieldId);
            case 3 :
                return onChangeViewModelRightDeviceDevice((com.lorririx.ble.bean.BleDevice) object, fieldId);
            case 4 :
                return onChangeViewModelOtherDevice((androidx.databinding.ObservableField<com.dorbero.camber.bean.Device>) object, fieldId);
            case 5 :
                return onChangeViewModelAirModelGet((com.dorbero.camber.bean.AirModel) object, fieldId);
            case 6 :
                return onChangeViewModelLeftDevice((androidx.databinding.ObservableField<com.dorbero.camber.bean.Device>) object, fieldId);
            case 7 :
                return onChangeViewModelRightWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelLeftDeviceDevice((com.lorririx.ble.bean.BleDevice) object, fieldId);
            case 9 :
                return onChangeViewModelOtherWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelUnit((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelRightDeviceGet((com.dorbero.camber.bean.Device) object, fieldId);
            case 12 :
                return onChangeViewModelAllWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelOtherDeviceGet((com.dorbero.camber.bean.Device) object, fieldId);
            case 14 :
                return onChangeViewModelOtherDeviceDevice((com.lorririx.ble.bean.BleDevice) object, fieldId);
            case 15 :
                return onChangeViewModelRightDevice((androidx.databinding.ObservableField<com.dorbero.camber.bean.Device>) object, fieldId);
        }
        // An id outside 0 to 15 is not a registered observable, so nothing is marked.
        return false;
    }
    /**
     * Like every handler below, this reacts only to BR._all, the whole-object notification that
     * ObservableField.set sends. A notification naming one property returns false and requests no
     * rebind.
     */
    private boolean onChangeViewModelLeftDeviceGet(com.dorbero.camber.bean.Device ViewModelLeftDeviceGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is part of mask 0x60141, so a new Device in leftDevice re-reads its
                    // BleDevice and recomputes the left text colour.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftWeight(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirModel(androidx.databinding.ObservableField<com.dorbero.camber.bean.AirModel> ViewModelAirModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds mask 0x68808 together with the rightDevice field (0x8000) and its Device
     * (0x800). A change at any of the three levels recomputes the right colour.
     */
    private boolean onChangeViewModelRightDeviceDevice(com.lorririx.ble.bean.BleDevice ViewModelRightDeviceDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherDevice(androidx.databinding.ObservableField<com.dorbero.camber.bean.Device> ViewModelOtherDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirModelGet(com.dorbero.camber.bean.AirModel ViewModelAirModelGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftDevice(androidx.databinding.ObservableField<com.dorbero.camber.bean.Device> ViewModelLeftDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightWeight(androidx.databinding.ObservableField<java.lang.String> ViewModelRightWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftDeviceDevice(com.lorririx.ble.bean.BleDevice ViewModelLeftDeviceDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherWeight(androidx.databinding.ObservableField<java.lang.String> ViewModelOtherWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 appears in all four unit masks (0x61400, 0x60480, 0x60402, 0x60600), so switching
     * units refreshes every unit label at once.
     */
    private boolean onChangeViewModelUnit(androidx.databinding.ObservableInt ViewModelUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightDeviceGet(com.dorbero.camber.bean.Device ViewModelRightDeviceGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllWeight(androidx.databinding.ObservableField<java.lang.String> ViewModelAllWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherDeviceGet(com.dorbero.camber.bean.Device ViewModelOtherDeviceGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherDeviceDevice(com.lorririx.ble.bean.BleDevice ViewModelOtherDeviceDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightDevice(androidx.databinding.ObservableField<com.dorbero.camber.bean.Device> ViewModelRightDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits above 0x40000 are never stored in mDirtyFlags. They are set only on this local copy
        // to record which branch a condition took in this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change that arrives while
            // views are being written sets fresh bits and triggers another pass, rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied once, so the whole pass works from a single view model even if
        // a setter runs at the same time.
        java.lang.Boolean isShowMenu = mIsShowMenu;
        WeightViewModel viewModel = mViewModel;
        int isShowMenuViewVisibleViewGone = 0;
        boolean isUnitEquals0 = false;
        int leftDeviceTextColor = 0;
        int rightDeviceTextColor = 0;
        int otherDeviceTextColor = 0;
        BindingCommand<Void> viewModelTareClick = null;
        ObservableField<String> viewModelLeftWeight = null;
        ObservableField<String> viewModelRightWeight = null;
        ObservableField<String> viewModelOtherWeight = null;
        ObservableField<String> viewModelAllWeight = null;
        String leftWeightValue = null;
        String rightWeightValue = null;
        String otherWeightValue = null;
        String allWeightValue = null;
        String viewModelAirModelGetName = null;
        String viewModelGearText = null;

        // The mask is 0x10000 (menu) plus 0x40000 (all), and the view model plays no part here.
        // safeUnbox turns a null Boolean into false, so null gives GONE.
        if ((dirtyFlags & 0x50000L) != 0) {

                // read isShowMenu
                boolean isShowMenuBoolean = ViewDataBinding.safeUnbox(isShowMenu);
            // The branch bit taken (0x4000000000 for shown, 0x2000000000 for hidden) is kept only
            // in the local flags for the rest of this pass.
            if((dirtyFlags & 0x50000L) != 0) {
                if(isShowMenuBoolean) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }

                // read isShowMenu ? View.VISIBLE : View.GONE
                isShowMenuViewVisibleViewGone = isShowMenuBoolean ? View.VISIBLE : View.GONE;
        }
        // This gate covers every view-model and field bit plus the all bit, but not the menu bit
        // alone. A pass started only by setIsShowMenu skips every view-model read.
        if ((dirtyFlags & 0x6ffffL) != 0) {

            // Runs when the view model or the leftWeight field changed (0x2). The string is read
            // here so the weight text can be set. It is also read again below when a unit suffix
            // is needed.
            if ((dirtyFlags & 0x60002L) != 0) {

                    // read viewModel.leftWeight
                    viewModelLeftWeight = viewModel != null ? viewModel.getLeftWeight() : null;
                    // Registration moves the id 1 listener to the current field. When the view
                    // model is null, null is passed, so no old field keeps driving this binding.
                    updateRegistration(1, viewModelLeftWeight);

                    if (viewModelLeftWeight != null) {
                        // read viewModel.leftWeight.get()
                        leftWeightValue = viewModelLeftWeight.get();
                    }
            }
            // Mask 0x60024 covers the airModel field (0x4) and the AirModel it holds (0x20). Both
            // levels are re-registered, so replacing either one refreshes the name and gear
            // labels.
            if ((dirtyFlags & 0x60024L) != 0) {

                    // read viewModel.airModel
                    ObservableField<AirModel> viewModelAirModel = viewModel != null ? viewModel.getAirModel() : null;
                    updateRegistration(2, viewModelAirModel);

                    AirModel viewModelAirModelGet = null;
                    if (viewModelAirModel != null) {
                        // read viewModel.airModel.get()
                        viewModelAirModelGet = viewModelAirModel.get();
                    }
                    // The object inside the field gets its own id 5, so a whole-object
                    // notification from the AirModel itself also triggers a refresh.
                    updateRegistration(5, viewModelAirModelGet);

                    int undercartType = 0;
                    // With no AirModel, undercartType stays 0 and the name stays null. The screen
                    // then shows an empty name and the first_three_gear label.
                    if (viewModelAirModelGet != null) {
                        // read viewModel.airModel.get().undercartType
                        undercartType = viewModelAirModelGet.getUndercartType();
                        // read viewModel.airModel.get().name
                        viewModelAirModelGetName = viewModelAirModelGet.getName();
                    }

                    // read viewModel.airModel.get().undercartType==0
                    boolean isUndercartTypeEquals0 = undercartType == 0;
                // Type 0 picks first_three_gear and any other value picks last_three_gear. For
                // example, undercartType 2 gives last_three_gear. Both strings are loaded through
                // textView5's resources.
                if((dirtyFlags & 0x60024L) != 0) {
                    if(isUndercartTypeEquals0) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }

                    // read viewModel.airModel.get().undercartType==0 ? first_three_gear : last_three_gear
                    viewModelGearText = isUndercartTypeEquals0 ? textView5.getResources().getString(R.string.first_three_gear) : textView5.getResources().getString(R.string.last_three_gear);
            }
            // Mask 0x66010 chains otherDevice (0x10), its Device (0x2000) and that Device's
            // BleDevice (0x4000). Each level is registered below so that a change anywhere
            // recomputes the colour.
            if ((dirtyFlags & 0x66010L) != 0) {

                    // read viewModel.otherDevice
                    ObservableField<Device> viewModelOtherDevice = viewModel != null ? viewModel.getOtherDevice() : null;
                    updateRegistration(4, viewModelOtherDevice);

                    Device viewModelOtherDeviceGet = null;
                    if (viewModelOtherDevice != null) {
                        // read viewModel.otherDevice.get()
                        viewModelOtherDeviceGet = viewModelOtherDevice.get();
                    }
                    updateRegistration(13, viewModelOtherDeviceGet);

                    BleDevice viewModelOtherDeviceDevice = null;
                    if (viewModelOtherDeviceGet != null) {
                        // read viewModel.otherDevice.get().device
                        viewModelOtherDeviceDevice = viewModelOtherDeviceGet.getDevice();
                    }
                    updateRegistration(14, viewModelOtherDeviceDevice);

                    // read viewModel.otherDevice.get().device.connectState==3
                    boolean isOtherDeviceConnected = (viewModelOtherDeviceDevice != null ? viewModelOtherDeviceDevice.getConnectState() : 0) == 3;
                // A missing field, Device or BleDevice counts as connect state 0. Only state 3
                // gives white; any other state, such as 2, gives gray.
                if((dirtyFlags & 0x66010L) != 0) {
                    if(isOtherDeviceConnected) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    // read viewModel.otherDevice.get().device.connectState==3 ? R.color.white : R.color.gray
                    otherDeviceTextColor = getColorFromResource(textView7, isOtherDeviceConnected ? R.color.white : R.color.gray);
            }
            // The tare command is fetched only when the view model itself changes or everything is
            // invalidated. It is not observable, so no registration is made for it.
            if ((dirtyFlags & 0x60000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tareClick
                        viewModelTareClick = viewModel.getTareClick();
                    }
            }
            // Mask 0x60141 covers leftDevice (0x40), its Device (0x1) and the BleDevice (0x100).
            // Each level is read null-safely, so a missing link becomes state 0 and the text turns
            // gray.
            if ((dirtyFlags & 0x60141L) != 0) {

                    // read viewModel.leftDevice
                    ObservableField<Device> viewModelLeftDevice = viewModel != null ? viewModel.getLeftDevice() : null;
                    updateRegistration(6, viewModelLeftDevice);

                    Device viewModelLeftDeviceGet = null;
                    if (viewModelLeftDevice != null) {
                        // read viewModel.leftDevice.get()
                        viewModelLeftDeviceGet = viewModelLeftDevice.get();
                    }
                    // The Device held by the field is registered under id 0. The order field, then
                    // Device, then BleDevice matches the ids 6, 0 and 8 used in onFieldChange.
                    updateRegistration(0, viewModelLeftDeviceGet);

                    BleDevice viewModelLeftDeviceDevice = null;
                    if (viewModelLeftDeviceGet != null) {
                        // read viewModel.leftDevice.get().device
                        viewModelLeftDeviceDevice = viewModelLeftDeviceGet.getDevice();
                    }
                    updateRegistration(8, viewModelLeftDeviceDevice);

                    // read viewModel.leftDevice.get().device.connectState==3
                    boolean isLeftDeviceConnected = (viewModelLeftDeviceDevice != null ? viewModelLeftDeviceDevice.getConnectState() : 0) == 3;
                // Connect state 3 sets branch bit 0x400000 and gives white. Anything else sets
                // 0x200000 and gives gray, and the colour is applied to textView10.
                if((dirtyFlags & 0x60141L) != 0) {
                    if(isLeftDeviceConnected) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read viewModel.leftDevice.get().device.connectState==3 ? R.color.white : R.color.gray
                    leftDeviceTextColor = getColorFromResource(textView10, isLeftDeviceConnected ? R.color.white : R.color.gray);
            }
            // Runs when rightWeight (0x80) or the view model changed. The value read here goes
            // straight into textView14.
            if ((dirtyFlags & 0x60080L) != 0) {

                    // read viewModel.rightWeight
                    viewModelRightWeight = viewModel != null ? viewModel.getRightWeight() : null;
                    updateRegistration(7, viewModelRightWeight);

                    if (viewModelRightWeight != null) {
                        // read viewModel.rightWeight.get()
                        rightWeightValue = viewModelRightWeight.get();
                    }
            }
            // Same pattern for otherWeight (0x200), whose text goes to textView8.
            if ((dirtyFlags & 0x60200L) != 0) {

                    // read viewModel.otherWeight
                    viewModelOtherWeight = viewModel != null ? viewModel.getOtherWeight() : null;
                    updateRegistration(9, viewModelOtherWeight);

                    if (viewModelOtherWeight != null) {
                        // read viewModel.otherWeight.get()
                        otherWeightValue = viewModelOtherWeight.get();
                    }
            }
            // Mask 0x61682 covers unit (0x400) and every weight field (0x2, 0x80, 0x200, 0x1000).
            // A weight change alone therefore still computes isUnitEquals0, which its unit label
            // needs. A missing unit observable counts as 0.
            if ((dirtyFlags & 0x61682L) != 0) {

                    // read viewModel.unit
                    ObservableInt viewModelUnit = viewModel != null ? viewModel.getUnit() : null;
                    updateRegistration(10, viewModelUnit);

                    // read viewModel.unit.get()==0
                    isUnitEquals0 = (viewModelUnit != null ? viewModelUnit.get() : 0) == 0;
                // When unit is 0, the all-weight suffix needs the string's decimal point, so
                // branch bit 0x100000 tells the block below to read allWeight. Otherwise the
                // suffix is simply "oz".
                if((dirtyFlags & 0x61400L) != 0) {
                    if(isUnitEquals0) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // The same decision for the right weight: 0x40000000 requests the kg/g check. The
                // three checks that follow use their own bits for left and other.
                if((dirtyFlags & 0x60480L) != 0) {
                    if(isUnitEquals0) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // For the left weight the request bit is 0x10000000000.
                if((dirtyFlags & 0x60402L) != 0) {
                    if(isUnitEquals0) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                // For the other weight the request bit is 0x100000000000.
                if((dirtyFlags & 0x60600L) != 0) {
                    if(isUnitEquals0) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
            }
            // Mask 0x61000 is allWeight (0x1000) plus view model or all. Its text goes to
            // textView16.
            if ((dirtyFlags & 0x61000L) != 0) {

                    // read viewModel.allWeight
                    viewModelAllWeight = viewModel != null ? viewModel.getAllWeight() : null;
                    updateRegistration(12, viewModelAllWeight);

                    if (viewModelAllWeight != null) {
                        // read viewModel.allWeight.get()
                        allWeightValue = viewModelAllWeight.get();
                    }
            }
            // Right-side chain: field 0x8000, Device 0x800, BleDevice 0x8. Ids 15, 11 and 3 are
            // registered in that order below.
            if ((dirtyFlags & 0x68808L) != 0) {

                    // read viewModel.rightDevice
                    ObservableField<Device> viewModelRightDevice = viewModel != null ? viewModel.getRightDevice() : null;
                    updateRegistration(15, viewModelRightDevice);

                    Device viewModelRightDeviceGet = null;
                    if (viewModelRightDevice != null) {
                        // read viewModel.rightDevice.get()
                        viewModelRightDeviceGet = viewModelRightDevice.get();
                    }
                    updateRegistration(11, viewModelRightDeviceGet);

                    BleDevice viewModelRightDeviceDevice = null;
                    if (viewModelRightDeviceGet != null) {
                        // read viewModel.rightDevice.get().device
                        viewModelRightDeviceDevice = viewModelRightDeviceGet.getDevice();
                    }
                    updateRegistration(3, viewModelRightDeviceDevice);

                    // read viewModel.rightDevice.get().device.connectState==3
                    boolean isRightDeviceConnected = (viewModelRightDeviceDevice != null ? viewModelRightDeviceDevice.getConnectState() : 0) == 3;
                // State 3 sets 0x40000000000 and gives white for textView13. Otherwise
                // 0x20000000000 is set and the text is gray.
                if((dirtyFlags & 0x68808L) != 0) {
                    if(isRightDeviceConnected) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }

                    // read viewModel.rightDevice.get().device.connectState==3 ? R.color.white : R.color.gray
                    rightDeviceTextColor = getColorFromResource(textView13, isRightDeviceConnected ? R.color.white : R.color.gray);
            }
        }

        // Stays null unless unit is 0 and the left label is being refreshed. In that case a value
        // containing "." gives "kg" and any other value gives "g".
        String leftWeightUnit = null;
        // This block also runs when only unit changed, a case in which the earlier leftWeight
        // block was skipped and leftWeightValue is still null. Re-reading the field here keeps the
        // suffix correct in that case.
        if ((dirtyFlags & 0x10000000000L) != 0) {

                // read viewModel.leftWeight
                if (viewModel != null) {
                    viewModelLeftWeight = viewModel.getLeftWeight();
                }
                updateRegistration(1, viewModelLeftWeight);

                // Example: "1.25" contains a point and gives "kg". "850" or a null value gives
                // "g". The suffix is decided only by whether the string contains a point.
                if (viewModelLeftWeight != null) {
                    leftWeightValue = viewModelLeftWeight.get();
                }

                // read viewModel.leftWeight.get().contains(".")
                boolean leftWeightContainsPoint = leftWeightValue != null ? leftWeightValue.contains(".") : false;
            // The branch bits 0x4000000 and 0x2000000 are recorded only in the local flags for
            // this pass and are not tested again below.
            if((dirtyFlags & 0x10000000000L) != 0) {
                if(leftWeightContainsPoint) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                // read viewModel.leftWeight.get().contains(".") ? "kg" : "g"
                leftWeightUnit = leftWeightContainsPoint ? "kg" : "g";
        }
        String rightWeightUnit = null;
        // Same re-read and kg/g choice for the right weight, requested by bit 0x40000000 when unit
        // is 0.
        if ((dirtyFlags & 0x40000000L) != 0) {

                // read viewModel.rightWeight
                if (viewModel != null) {
                    viewModelRightWeight = viewModel.getRightWeight();
                }
                updateRegistration(7, viewModelRightWeight);

                if (viewModelRightWeight != null) {
                    rightWeightValue = viewModelRightWeight.get();
                }

                // read viewModel.rightWeight.get().contains(".")
                boolean rightWeightContainsPoint = rightWeightValue != null ? rightWeightValue.contains(".") : false;
            if((dirtyFlags & 0x40000000L) != 0) {
                if(rightWeightContainsPoint) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }

                // read viewModel.rightWeight.get().contains(".") ? "kg" : "g"
                rightWeightUnit = rightWeightContainsPoint ? "kg" : "g";
        }
        String otherWeightUnit = null;
        // Same for the other weight, requested by bit 0x100000000000.
        if ((dirtyFlags & 0x100000000000L) != 0) {

                // read viewModel.otherWeight
                if (viewModel != null) {
                    viewModelOtherWeight = viewModel.getOtherWeight();
                }
                updateRegistration(9, viewModelOtherWeight);

                if (viewModelOtherWeight != null) {
                    otherWeightValue = viewModelOtherWeight.get();
                }

                // read viewModel.otherWeight.get().contains(".")
                boolean otherWeightContainsPoint = otherWeightValue != null ? otherWeightValue.contains(".") : false;
            if((dirtyFlags & 0x100000000000L) != 0) {
                if(otherWeightContainsPoint) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }

                // read viewModel.otherWeight.get().contains(".") ? "kg" : "g"
                otherWeightUnit = otherWeightContainsPoint ? "kg" : "g";
        }
        String allWeightUnit = null;
        // Same for the total, requested by bit 0x100000. For example, unit 0 with allWeight "3.4"
        // gives "kg".
        if ((dirtyFlags & 0x100000L) != 0) {

                // read viewModel.allWeight
                if (viewModel != null) {
                    viewModelAllWeight = viewModel.getAllWeight();
                }
                updateRegistration(12, viewModelAllWeight);

                if (viewModelAllWeight != null) {
                    allWeightValue = viewModelAllWeight.get();
                }

                // read viewModel.allWeight.get().contains(".")
                boolean allWeightContainsPoint = allWeightValue != null ? allWeightValue.contains(".") : false;
            if((dirtyFlags & 0x100000L) != 0) {
                if(allWeightContainsPoint) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                // read viewModel.allWeight.get().contains(".") ? "kg" : "g"
                allWeightUnit = allWeightContainsPoint ? "kg" : "g";
        }

        // read viewModel.unit.get()==0 ? weight unit : "oz"
        String allWeightUnitText = null;
        // Any nonzero unit shows "oz" whatever the weight string holds. For example, unit 1 with
        // "1.25" gives "oz", and unit 0 with "1.25" gives "kg".
        if ((dirtyFlags & 0x61400L) != 0) {
                allWeightUnitText = isUnitEquals0 ? allWeightUnit : "oz";
        }
        String rightWeightUnitText = null;
        // The right label follows mask 0x60480, which is the right weight (0x80) plus unit
        // (0x400).
        if ((dirtyFlags & 0x60480L) != 0) {
                rightWeightUnitText = isUnitEquals0 ? rightWeightUnit : "oz";
        }
        String leftWeightUnitText = null;
        // The left label follows mask 0x60402, which is the left weight (0x2) plus unit.
        if ((dirtyFlags & 0x60402L) != 0) {
                leftWeightUnitText = isUnitEquals0 ? leftWeightUnit : "oz";
        }
        String otherWeightUnitText = null;
        // The other label follows mask 0x60600, which is the other weight (0x200) plus unit.
        if ((dirtyFlags & 0x60600L) != 0) {
                otherWeightUnitText = isUnitEquals0 ? otherWeightUnit : "oz";
        }
        // batch finished
        if ((dirtyFlags & 0x40000L) != 0) {
                // Only the all bit 0x40000 reaches this block, so listeners and fonts are
                // installed once after invalidateAll and are not redone on each data change.
                this.layBattery.setOnClickListener(mCallback5);
                this.layType1.setOnClickListener(mCallback2);
                this.layType2.setOnClickListener(mCallback3);
                this.layType3.setOnClickListener(mCallback4);
                this.imageView1.setOnClickListener(mCallback1);
                // The four weight-number views get the font asset from the given path through the
                // library's text adapter.
                com.lorririx.library.binding.text.ViewAdapter.setTypeface(this.textView11, "font/ds-digital.ttf");
                com.lorririx.library.binding.text.ViewAdapter.setTypeface(this.textView14, "font/ds-digital.ttf");
                com.lorririx.library.binding.text.ViewAdapter.setTypeface(this.textView16, "font/ds-digital.ttf");
                this.view20.setOnClickListener(mCallback6);
                com.lorririx.library.binding.text.ViewAdapter.setTypeface(this.textView8, "font/ds-digital.ttf");
        }
        // Each write below is guarded by the same mask that computed its value. A view is
        // therefore only written in a pass where its value was recomputed, never from an untouched
        // default of 0 or null.
        if ((dirtyFlags & 0x60141L) != 0) {
            // api target 1

            this.textView10.setTextColor(leftDeviceTextColor);
        }
        // TextViewBindingAdapter.setText writes the text only when it differs from the current
        // text, which avoids needless relayouts.
        if ((dirtyFlags & 0x60002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, leftWeightValue);
        }
        if ((dirtyFlags & 0x60402L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, leftWeightUnitText);
        }
        if ((dirtyFlags & 0x68808L) != 0) {
            // api target 1

            this.textView13.setTextColor(rightDeviceTextColor);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, rightWeightValue);
        }
        if ((dirtyFlags & 0x60480L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, rightWeightUnitText);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, allWeightValue);
        }
        if ((dirtyFlags & 0x61400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, allWeightUnitText);
        }
        // The tare command is handed to the library's view adapter on button18 whenever the view
        // model changes, so the button follows the current model.
        if ((dirtyFlags & 0x60000L) != 0) {
            // api target 1

            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.button18, viewModelTareClick);
        }
        // The same mask 0x50000 that computed the visibility, so a menu change shows or hides
        // view20 with no other view written.
        if ((dirtyFlags & 0x50000L) != 0) {
            // api target 1

            this.view20.setVisibility(isShowMenuViewVisibleViewGone);
        }
        // Name and gear label share one mask, so they always change together from the same
        // AirModel.
        if ((dirtyFlags & 0x60024L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, viewModelAirModelGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, viewModelGearText);
        }
        // The other-device colour lands on textView7, the left colour on textView10 and the right
        // colour on textView13.
        if ((dirtyFlags & 0x66010L) != 0) {
            // api target 1

            this.textView7.setTextColor(otherDeviceTextColor);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, otherWeightValue);
        }
        if ((dirtyFlags & 0x60600L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, otherWeightUnitText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dorbero.camber.model.weight.WeightViewModel viewModel = mViewModel;



        // The view model is read once before dispatch, and each case checks it for null, so a
        // click while no model is set does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // First type layout maps to type 0.
                    viewModel.typeClick(0);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The battery layout maps to type 3.
                    viewModel.typeClick(3);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Second type layout maps to type 1.
                    viewModel.typeClick(1);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // view20, shown only when isShowMenu is true, passes -1 rather than a type
                    // index.
                    viewModel.typeClick(-1);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Third type layout maps to type 2.
                    viewModel.typeClick(2);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // imageView1 does not select a type; it calls finish on the view model.
                    viewModel.finish();
                }
                break;
            }
        }
    }
}
