/*
 * Binds four TextViews to four devices held by a Page1ViewModel. Each text is white when its
 * device's connectState equals 3 and gray otherwise, and a click on text n calls select(n-1) on
 * the model. setViewModel and the field-change handlers set bits in mDirtyFlags and request a
 * rebind. executeBindings then recomputes only the colours whose bits are set. On each pass it
 * re-registers listeners on every level of the viewModel.deviceN.get().device chain, so a later
 * change at any level returns through onFieldChange and sets the matching bit.
 */
package com.dorbero.weigh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.weigh.BR;

/**
 * Implementing the Listener interface lets the four click callbacks built in the constructor route
 * back into _internalCallbackOnClick on this instance.
 */
public class WPasswordFragmentPage1BindingImpl extends WPasswordFragmentPage1Binding implements com.dorbero.weigh.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView4 are the device texts. The number n in each name matches bindings
     * index n, click source id n and select(n-1).
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Like mCallback5, each listener is created once in the constructor. executeBindings attaches
     * it only on a pass where bit 0x2000 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public WPasswordFragmentPage1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five binding slots are requested: the root LinearLayout at index 0 and the four
        // TextViews at indexes 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WPasswordFragmentPage1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, one for each level of the four device chains.
        // Slots 0 to 3 are the ObservableFields, 4 to 7 their Device values and 8 to 11 the
        // BleDevices. They match the cases in onFieldChange and flag bits 0 to 11.
        super(bindingComponent, root, 12
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to locate that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.dorbero.weigh.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.dorbero.weigh.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.dorbero.weigh.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.dorbero.weigh.generated.callback.OnClickListener(this, 4);
        // This call must come after the callbacks exist. It sets bit 0x2000, and the first
        // executeBindings attaches mCallback5 to mCallback8 under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 13 is set, but every mask in executeBindings includes it (0x3111,
                // 0x3222, 0x3444, 0x3888). A full invalidate therefore recomputes all four colours
                // and reattaches the click listeners.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit remains, including bits set by field changes that arrived
            // after the last bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and the cast fails if the value is not a Page1ViewModel.
        // Every other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.weigh.model.password.page1.Page1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.weigh.model.password.page1.Page1ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Sets bit 12, which every per-device mask includes, so a new or null model recomputes all
        // four colours. The click listeners are not reattached because they read mViewModel at
        // click time.
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Outside observers of the viewModel property are notified first, then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each case
        // sets the matching bit. For example, slot 9 (device2's BleDevice) sets 0x200, which falls
        // only under mask 0x3222 and recolours only mboundView2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDevice1((androidx.databinding.ObservableField<com.dorbero.weigh.bean.Device>) object, fieldId);
            case 1 :
                return onChangeViewModelDevice2((androidx.databinding.ObservableField<com.dorbero.weigh.bean.Device>) object, fieldId);
            case 2 :
                return onChangeViewModelDevice3((androidx.databinding.ObservableField<com.dorbero.weigh.bean.Device>) object, fieldId);
            case 3 :
                return onChangeViewModelDevice4((androidx.databinding.ObservableField<com.dorbero.weigh.bean.Device>) object, fieldId);
            case 4 :
                return onChangeViewModelDevice1Get((com.dorbero.weigh.bean.Device) object, fieldId);
            case 5 :
                return onChangeViewModelDevice2Get((com.dorbero.weigh.bean.Device) object, fieldId);
            case 6 :
                return onChangeViewModelDevice3Get((com.dorbero.weigh.bean.Device) object, fieldId);
            case 7 :
                return onChangeViewModelDevice4Get((com.dorbero.weigh.bean.Device) object, fieldId);
            case 8 :
                return onChangeViewModelDevice1Device((com.lorririx.ble.bean.BleDevice) object, fieldId);
            case 9 :
                return onChangeViewModelDevice2Device((com.lorririx.ble.bean.BleDevice) object, fieldId);
            case 10 :
                return onChangeViewModelDevice3Device((com.lorririx.ble.bean.BleDevice) object, fieldId);
            case 11 :
                return onChangeViewModelDevice4Device((com.lorririx.ble.bean.BleDevice) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDevice1(androidx.databinding.ObservableField<com.dorbero.weigh.bean.Device> ViewModelDevice1, int fieldId) {
        // Only a BR._all notification counts as a change, and returning true makes the base class
        // schedule a rebind. A notification for one named property returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice2(androidx.databinding.ObservableField<com.dorbero.weigh.bean.Device> ViewModelDevice2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice3(androidx.databinding.ObservableField<com.dorbero.weigh.bean.Device> ViewModelDevice3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice4(androidx.databinding.ObservableField<com.dorbero.weigh.bean.Device> ViewModelDevice4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The Device value handlers use the same BR._all rule with bits 0x10 to 0x80, and the
     * BleDevice handlers below use bits 0x100 to 0x800.
     */
    private boolean onChangeViewModelDevice1Get(com.dorbero.weigh.bean.Device ViewModelDevice1Get, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice2Get(com.dorbero.weigh.bean.Device ViewModelDevice2Get, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice3Get(com.dorbero.weigh.bean.Device ViewModelDevice3Get, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice4Get(com.dorbero.weigh.bean.Device ViewModelDevice4Get, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice1Device(com.lorririx.ble.bean.BleDevice ViewModelDevice1Device, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice2Device(com.lorririx.ble.bean.BleDevice ViewModelDevice2Device, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice3Device(com.lorririx.ble.bean.BleDevice ViewModelDevice3Device, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice4Device(com.lorririx.ble.bean.BleDevice ViewModelDevice4Device, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under one lock, so a change that arrives while this method
        // runs sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null or 0. A missing link anywhere in a chain leaves the later
        // reads null, and the colour falls back to gray.
        androidx.databinding.ObservableField<com.dorbero.weigh.bean.Device> viewModelDevice1 = null;
        com.dorbero.weigh.bean.Device viewModelDevice1Get = null;
        com.lorririx.ble.bean.BleDevice viewModelDevice1GetDevice = null;
        int viewModelDevice1GetDeviceConnectStateInt3MboundView1ColorWhiteMboundView1ColorGray = 0;
        androidx.databinding.ObservableField<com.dorbero.weigh.bean.Device> viewModelDevice2 = null;
        com.dorbero.weigh.bean.Device viewModelDevice2Get = null;
        com.lorririx.ble.bean.BleDevice viewModelDevice2GetDevice = null;
        int viewModelDevice2GetDeviceConnectStateInt3MboundView2ColorWhiteMboundView2ColorGray = 0;
        androidx.databinding.ObservableField<com.dorbero.weigh.bean.Device> viewModelDevice3 = null;
        com.dorbero.weigh.bean.Device viewModelDevice3Get = null;
        com.lorririx.ble.bean.BleDevice viewModelDevice3GetDevice = null;
        int viewModelDevice3GetDeviceConnectStateInt3MboundView3ColorWhiteMboundView3ColorGray = 0;
        androidx.databinding.ObservableField<com.dorbero.weigh.bean.Device> viewModelDevice4 = null;
        com.dorbero.weigh.bean.Device viewModelDevice4Get = null;
        com.lorririx.ble.bean.BleDevice viewModelDevice4GetDevice = null;
        int viewModelDevice4GetDeviceConnectStateInt3MboundView4ColorWhiteMboundView4ColorGray = 0;
        // mViewModel is read once, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        com.dorbero.weigh.model.password.page1.Page1ViewModel viewModel = mViewModel;

        // 0x3fff covers all fourteen bits 0 to 13. If none is set, no device chain is re-read.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x3111 is bits 13, 12, 8, 4 and 0: a full invalidate, a new model, or a change to
            // device1's BleDevice, Device value or ObservableField. Any one of them re-reads the
            // whole device1 chain.
            if ((dirtyFlags & 0x3111L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.device1
                        viewModelDevice1 = viewModel.getDevice1();
                    }
                    // Re-registering slot 0 on each pass moves the listener to the model's current
                    // ObservableField. Passing null drops the earlier registration, so an old
                    // field stops reporting.
                    updateRegistration(0, viewModelDevice1);


                    if (viewModelDevice1 != null) {
                        // read viewModel.device1.get()
                        viewModelDevice1Get = viewModelDevice1.get();
                    }
                    // Slot 4 watches the Device the field currently holds. Both replacing the
                    // value inside device1 and changing that value reach this binding.
                    updateRegistration(4, viewModelDevice1Get);


                    if (viewModelDevice1Get != null) {
                        // read viewModel.device1.get().device
                        viewModelDevice1GetDevice = viewModelDevice1Get.getDevice();
                    }
                    // Slot 8 watches the BleDevice the colour depends on. A connectState of 3
                    // gives white, resolved through mboundView1's resources. Any other state, or a
                    // null anywhere in the chain, gives gray.
                    updateRegistration(8, viewModelDevice1GetDevice);


                    // read viewModel.device1.get().device.connectState == 3 ? @color/white : @color/gray
                    viewModelDevice1GetDeviceConnectStateInt3MboundView1ColorWhiteMboundView1ColorGray = ((viewModelDevice1GetDevice != null && viewModelDevice1GetDevice.getConnectState() == 3) ? (getColorFromResource(mboundView1, com.lorririx.library.R.color.white)) : (getColorFromResource(mboundView1, com.lorririx.library.R.color.gray)));
            }
            // device2 follows the same steps with mask 0x3222 (bits 13, 12, 9, 5, 1) and slots 1,
            // 5 and 9.
            if ((dirtyFlags & 0x3222L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.device2
                        viewModelDevice2 = viewModel.getDevice2();
                    }
                    updateRegistration(1, viewModelDevice2);


                    if (viewModelDevice2 != null) {
                        // read viewModel.device2.get()
                        viewModelDevice2Get = viewModelDevice2.get();
                    }
                    updateRegistration(5, viewModelDevice2Get);


                    if (viewModelDevice2Get != null) {
                        // read viewModel.device2.get().device
                        viewModelDevice2GetDevice = viewModelDevice2Get.getDevice();
                    }
                    updateRegistration(9, viewModelDevice2GetDevice);


                    // read viewModel.device2.get().device.connectState == 3 ? @color/white : @color/gray
                    viewModelDevice2GetDeviceConnectStateInt3MboundView2ColorWhiteMboundView2ColorGray = ((viewModelDevice2GetDevice != null && viewModelDevice2GetDevice.getConnectState() == 3) ? (getColorFromResource(mboundView2, com.lorririx.library.R.color.white)) : (getColorFromResource(mboundView2, com.lorririx.library.R.color.gray)));
            }
            // device3 uses mask 0x3444 (bits 13, 12, 10, 6, 2) and slots 2, 6 and 10.
            if ((dirtyFlags & 0x3444L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.device3
                        viewModelDevice3 = viewModel.getDevice3();
                    }
                    updateRegistration(2, viewModelDevice3);


                    if (viewModelDevice3 != null) {
                        // read viewModel.device3.get()
                        viewModelDevice3Get = viewModelDevice3.get();
                    }
                    updateRegistration(6, viewModelDevice3Get);


                    if (viewModelDevice3Get != null) {
                        // read viewModel.device3.get().device
                        viewModelDevice3GetDevice = viewModelDevice3Get.getDevice();
                    }
                    updateRegistration(10, viewModelDevice3GetDevice);


                    // read viewModel.device3.get().device.connectState == 3 ? @color/white : @color/gray
                    viewModelDevice3GetDeviceConnectStateInt3MboundView3ColorWhiteMboundView3ColorGray = ((viewModelDevice3GetDevice != null && viewModelDevice3GetDevice.getConnectState() == 3) ? (getColorFromResource(mboundView3, com.lorririx.library.R.color.white)) : (getColorFromResource(mboundView3, com.lorririx.library.R.color.gray)));
            }
            // device4 uses mask 0x3888 (bits 13, 12, 11, 7, 3) and slots 3, 7 and 11.
            if ((dirtyFlags & 0x3888L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.device4
                        viewModelDevice4 = viewModel.getDevice4();
                    }
                    updateRegistration(3, viewModelDevice4);


                    if (viewModelDevice4 != null) {
                        // read viewModel.device4.get()
                        viewModelDevice4Get = viewModelDevice4.get();
                    }
                    updateRegistration(7, viewModelDevice4Get);


                    if (viewModelDevice4Get != null) {
                        // read viewModel.device4.get().device
                        viewModelDevice4GetDevice = viewModelDevice4Get.getDevice();
                    }
                    updateRegistration(11, viewModelDevice4GetDevice);


                    // read viewModel.device4.get().device.connectState == 3 ? @color/white : @color/gray
                    viewModelDevice4GetDeviceConnectStateInt3MboundView4ColorWhiteMboundView4ColorGray = ((viewModelDevice4GetDevice != null && viewModelDevice4GetDevice.getConnectState() == 3) ? (getColorFromResource(mboundView4, com.lorririx.library.R.color.white)) : (getColorFromResource(mboundView4, com.lorririx.library.R.color.gray)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback5);
            // Listeners are set only on a pass with bit 0x2000, which only invalidateAll sets.
            // setViewModel alone leaves them in place, and this works because each click looks up
            // mViewModel anew.
            this.mboundView2.setOnClickListener(mCallback6);
            this.mboundView3.setOnClickListener(mCallback7);
            this.mboundView4.setOnClickListener(mCallback8);
        }
        // The colour masks repeat those used for computing, so a colour is written only when this
        // pass recomputed it, and the 0 default never reaches setTextColor.
        if ((dirtyFlags & 0x3111L) != 0) {
            // api target 1

            this.mboundView1.setTextColor(viewModelDevice1GetDeviceConnectStateInt3MboundView1ColorWhiteMboundView1ColorGray);
        }
        if ((dirtyFlags & 0x3222L) != 0) {
            // api target 1

            this.mboundView2.setTextColor(viewModelDevice2GetDeviceConnectStateInt3MboundView2ColorWhiteMboundView2ColorGray);
        }
        if ((dirtyFlags & 0x3444L) != 0) {
            // api target 1

            this.mboundView3.setTextColor(viewModelDevice3GetDeviceConnectStateInt3MboundView3ColorWhiteMboundView3ColorGray);
        }
        if ((dirtyFlags & 0x3888L) != 0) {
            // api target 1

            this.mboundView4.setTextColor(viewModelDevice4GetDeviceConnectStateInt3MboundView4ColorWhiteMboundView4ColorGray);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id a callback was built with. Any id other than 1 to 4 matches no case
        // and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dorbero.weigh.model.password.page1.Page1ViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The null check runs on the local copy, so a model cleared after the copy cannot
                // cause a failure here. With no model set, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Text 1 selects index 0, and the later cases shift by one in the same way up
                    // to index 3.
                    viewModel.select(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dorbero.weigh.model.password.page1.Page1ViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.select(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dorbero.weigh.model.password.page1.Page1ViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.select(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.dorbero.weigh.model.password.page1.Page1ViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 4 from mCallback8 selects the last index, 3.
                    viewModel.select(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.device1
        flag 1 (0x2L): viewModel.device2
        flag 2 (0x4L): viewModel.device3
        flag 3 (0x8L): viewModel.device4
        flag 4 (0x10L): viewModel.device1.get()
        flag 5 (0x20L): viewModel.device2.get()
        flag 6 (0x40L): viewModel.device3.get()
        flag 7 (0x80L): viewModel.device4.get()
        flag 8 (0x100L): viewModel.device1.get().device
        flag 9 (0x200L): viewModel.device2.get().device
        flag 10 (0x400L): viewModel.device3.get().device
        flag 11 (0x800L): viewModel.device4.get().device
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
