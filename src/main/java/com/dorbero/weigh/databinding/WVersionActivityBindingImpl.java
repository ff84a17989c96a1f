/*
 * Binds a version screen to a VersionViewModel through four device slots. Each slot is an
 * ObservableField<Device>, and it drives one TextView's text color and another TextView's
 * visibility and text; the screen also has an included toolbar and four clickable containers.
 * Change notices from the fields, the Device objects and their BleDevice objects reach
 * onFieldChange, which sets bits in mDirtyFlags. requestRebind then leads to executeBindings,
 * which takes and clears those bits, recomputes only the affected slots and writes the views.
 * Clicks on the containers come back through _internalCallbackOnClick and call select on whatever
 * view model is set at that moment. mDirtyFlags is read or changed only under the instance lock.
 */
package com.dorbero.weigh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbero.weigh.BR;

/**
 * Implements the callback Listener so that the four click listeners built in the constructor can
 * route clicks back here by source id.
 */
public class WVersionActivityBindingImpl extends WVersionActivityBinding implements com.dorbero.weigh.generated.callback.OnClickListener.Listener {

    /**
     * Describes 14 binding slots, with the toolbar include stored at slot 13 under the root at
     * slot 0; mapBindings uses it to fill the array the constructor unpacks.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view here is captured only by id; every bound view comes through a numbered
     * slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 14 matches the count passed to mapBindings in the public constructor and the
        // highest index read, bindings[13].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"w_layout_toolbar"},
            new int[] {13},
            new int[] {com.dorbero.weigh.R.layout.w_layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.dorbero.weigh.databinding.WLayoutToolbarBinding mboundView0;
    /**
     * The root LinearLayout at slot 0, which also holds the toolbar include.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Bits 0x1 to 0x800 stand for the twelve observed objects in onFieldChange order, 0x1000 for
     * the view model and 0x2000 for a full invalidate. Higher bits are set only on the local copy
     * inside executeBindings to steer branches. The all-ones start value is replaced by
     * invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WVersionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 14-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WVersionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of local observed field ids, matching cases 0 to 11 in
        // onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 12
            );
        this.mboundView0 = (com.dorbero.weigh.databinding.WLayoutToolbarBinding) bindings[13];
        // Registers the include as a child so that its bindings run and its lifecycle follows this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view, so later tag
        // lookups see nothing stale.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.dorbero.weigh.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.dorbero.weigh.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.dorbero.weigh.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.dorbero.weigh.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass with every group dirty, so all views and listeners are written
        // before the screen is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The value is safe on its own because every group mask
                // tested in executeBindings includes 0x2000, so a full invalidate recomputes every
                // slot, the toolbar and the listeners.
                mDirtyFlags = 0x2000L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the toolbar include counts; either one makes the binding
            // report pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false so the caller can
        // tell it was not bound. A value of the wrong type fails at the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.weigh.model.version.VersionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.weigh.model.version.VersionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is part of every group mask, so a new view model (or null) re-reads all four
            // device fields, the toolbar view model and the new version string. The click
            // listeners are not re-attached because that needs 0x2000.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is posted, not run, so several setter calls before the next frame are merged
        // into one executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar include, so its lifecycle-aware bindings follow the
        // same owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used in updateRegistration. For example, id 0 is the device4
        // field and id 3 is the BleDevice inside device4's value. Each case sets exactly one low
        // bit in mDirtyFlags.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDevice4((androidx.databinding.ObservableField<com.dorbero.weigh.bean.Device>) object, fieldId);
            case 1 :
                return onChangeViewModelDevice2Device((com.lorririx.ble.bean.BleDevice) object, fieldId);
            case 2 :
                return onChangeViewModelDevice1Get((com.dorbero.weigh.bean.Device) object, fieldId);
            case 3 :
                return onChangeViewModelDevice4Device((com.lorririx.ble.bean.BleDevice) object, fieldId);
            case 4 :
                return onChangeViewModelDevice4Get((com.dorbero.weigh.bean.Device) object, fieldId);
            case 5 :
                return onChangeViewModelDevice3Get((com.dorbero.weigh.bean.Device) object, fieldId);
            case 6 :
                return onChangeViewModelDevice2((androidx.databinding.ObservableField<com.dorbero.weigh.bean.Device>) object, fieldId);
            case 7 :
                return onChangeViewModelDevice2Get((com.dorbero.weigh.bean.Device) object, fieldId);
            case 8 :
                return onChangeViewModelDevice3((androidx.databinding.ObservableField<com.dorbero.weigh.bean.Device>) object, fieldId);
            case 9 :
                return onChangeViewModelDevice3Device((com.lorririx.ble.bean.BleDevice) object, fieldId);
            case 10 :
                return onChangeViewModelDevice1Device((com.lorririx.ble.bean.BleDevice) object, fieldId);
            case 11 :
                return onChangeViewModelDevice1((androidx.databinding.ObservableField<com.dorbero.weigh.bean.Device>) object, fieldId);
        }
        // Ids outside 0 to 11 return false, so no rebind is requested.
        return false;
    }
    /**
     * Each handler reacts only to BR._all, meaning the whole object reported a change. A notice
     * for a single property returns false and leaves the views as they are.
     */
    private boolean onChangeViewModelDevice4(androidx.databinding.ObservableField<com.dorbero.weigh.bean.Device> ViewModelDevice4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: a new Device put into device4 sets 0x1. The masks 0x3019 and 0x3011
                    // both include 0x1, so device4's color, visibility and text are all
                    // recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice2Device(com.lorririx.ble.bean.BleDevice ViewModelDevice2Device, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice1Get(com.dorbero.weigh.bean.Device ViewModelDevice1Get, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice4Device(com.lorririx.ble.bean.BleDevice ViewModelDevice4Device, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A BleDevice change sets 0x8. That bit is in 0x3019 but not in 0x3011, so
                    // only device4's text color and visibility are redone; its text stays as it
                    // was.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice4Get(com.dorbero.weigh.bean.Device ViewModelDevice4Get, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice3Get(com.dorbero.weigh.bean.Device ViewModelDevice3Get, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice2(androidx.databinding.ObservableField<com.dorbero.weigh.bean.Device> ViewModelDevice2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice2Get(com.dorbero.weigh.bean.Device ViewModelDevice2Get, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice3(androidx.databinding.ObservableField<com.dorbero.weigh.bean.Device> ViewModelDevice3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice3Device(com.lorririx.ble.bean.BleDevice ViewModelDevice3Device, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice1Device(com.lorririx.ble.bean.BleDevice ViewModelDevice1Device, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice1(androidx.databinding.ObservableField<com.dorbero.weigh.bean.Device> ViewModelDevice1, int fieldId) {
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
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being written therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorbero.weigh.model.version.VersionViewModel viewModel = mViewModel;
        com.dorbero.weigh.view.ToolbarViewModel viewModelToolbarViewModel = null;
        com.dorbero.weigh.bean.Device viewModelDevice1Get = null;
        com.dorbero.weigh.bean.Device viewModelDevice2Get = null;
        com.dorbero.weigh.bean.Device viewModelDevice3Get = null;
        com.dorbero.weigh.bean.Device viewModelDevice4Get = null;
        boolean viewModelDevice1GetIsNull = false;
        boolean viewModelDevice2GetIsNull = false;
        boolean viewModelDevice3GetIsNull = false;
        boolean viewModelDevice4GetIsNull = false;
        boolean viewModelDevice1VerUrlEmpty = false;
        boolean viewModelDevice2VerUrlEmpty = false;
        boolean viewModelDevice3VerUrlEmpty = false;
        boolean viewModelDevice4VerUrlEmpty = false;
        int viewModelDevice1TextColor = 0;
        int viewModelDevice2TextColor = 0;
        int viewModelDevice3TextColor = 0;
        int viewModelDevice4TextColor = 0;
        int viewModelDevice1Visibility = 0;
        int viewModelDevice2Visibility = 0;
        int viewModelDevice3Visibility = 0;
        int viewModelDevice4Visibility = 0;
        java.lang.String viewModelDevice1VersionText = null;
        java.lang.String viewModelDevice2VersionText = null;
        java.lang.String viewModelDevice3VersionText = null;
        java.lang.String viewModelDevice4VersionText = null;
        java.lang.String viewModelDevice1Text = null;
        java.lang.String viewModelDevice2Text = null;
        java.lang.String viewModelDevice3Text = null;
        java.lang.String viewModelDevice4Text = null;
        // A local left at 0 means color 0 or View.VISIBLE, since VISIBLE is 0; a null string
        // clears the text when it is applied.
        java.lang.String viewModelNewVersion = null;

        // 0x3fff covers the twelve object bits plus the view model and full-invalidate bits. If
        // none is set, every read is skipped.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // 0x3019 is device4's group: 0x1 field, 0x8 BleDevice, 0x10 Device, plus 0x1000 and
            // 0x2000.
            if ((dirtyFlags & 0x3019L) != 0) {
                androidx.databinding.ObservableField<com.dorbero.weigh.bean.Device> viewModelDevice4 = null;
                if (viewModel != null) {
                    // read viewModel.getDevice4()
                    viewModelDevice4 = viewModel.getDevice4();
                }
                // updateRegistration moves the listener for id 0 to whatever field is current and
                // drops it when the value is null, so later changes reach onFieldChange case 0.
                updateRegistration(0, viewModelDevice4);
                if (viewModelDevice4 != null) {
                    // read viewModel.getDevice4().get()
                    viewModelDevice4Get = viewModelDevice4.get();
                }
                updateRegistration(4, viewModelDevice4Get);
                // 0x3011 leaves out the BleDevice bit 0x8, because the text depends only on the
                // Device and the view model, not on the connection.
                if ((dirtyFlags & 0x3011L) != 0) {
                    // read TextUtils.isEmpty(viewModel.device4.get().getVerUrl())
                    viewModelDevice4VerUrlEmpty = android.text.TextUtils.isEmpty((viewModelDevice4Get != null) ? viewModelDevice4Get.getVerUrl() : null);
                    if (viewModelDevice4VerUrlEmpty) {
                        dirtyFlags |= 0x20000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                viewModelDevice4GetIsNull = (viewModelDevice4Get) == (null);
                if (viewModelDevice4GetIsNull) {
                    dirtyFlags |= 0x200000020000L;
                }
                else {
                    dirtyFlags |= 0x100000010000L;
                }
            }
            // The toolbar view model is a plain field and is not observed, so it is re-read only
            // when the view model changes or on a full invalidate.
            if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
            // 0x30c2 is device2's group (0x2 BleDevice, 0x40 field, 0x80 Device); 0x30c0 below
            // leaves out the BleDevice bit for the text.
            if ((dirtyFlags & 0x30c2L) != 0) {
                androidx.databinding.ObservableField<com.dorbero.weigh.bean.Device> viewModelDevice2 = null;
                if (viewModel != null) {
                    // read viewModel.getDevice2()
                    viewModelDevice2 = viewModel.getDevice2();
                }
                updateRegistration(6, viewModelDevice2);
                if (viewModelDevice2 != null) {
                    // read viewModel.getDevice2().get()
                    viewModelDevice2Get = viewModelDevice2.get();
                }
                updateRegistration(7, viewModelDevice2Get);
                if ((dirtyFlags & 0x30c0L) != 0) {
                    // read TextUtils.isEmpty(viewModel.device2.get().getVerUrl())
                    viewModelDevice2VerUrlEmpty = android.text.TextUtils.isEmpty((viewModelDevice2Get != null) ? viewModelDevice2Get.getVerUrl() : null);
                    if (viewModelDevice2VerUrlEmpty) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                viewModelDevice2GetIsNull = (viewModelDevice2Get) == (null);
                if (viewModelDevice2GetIsNull) {
                    dirtyFlags |= 0x8020000000L;
                }
                else {
                    dirtyFlags |= 0x4010000000L;
                }
            }
            // 0x3320 is device3's group (0x20 Device, 0x100 field, 0x200 BleDevice). Here the null
            // check comes before the URL check, but the flags set are independent, so the order
            // does not change the result.
            if ((dirtyFlags & 0x3320L) != 0) {
                androidx.databinding.ObservableField<com.dorbero.weigh.bean.Device> viewModelDevice3 = null;
                if (viewModel != null) {
                    // read viewModel.getDevice3()
                    viewModelDevice3 = viewModel.getDevice3();
                }
                updateRegistration(8, viewModelDevice3);
                if (viewModelDevice3 != null) {
                    // read viewModel.getDevice3().get()
                    viewModelDevice3Get = viewModelDevice3.get();
                }
                updateRegistration(5, viewModelDevice3Get);
                viewModelDevice3GetIsNull = (viewModelDevice3Get) == (null);
                if (viewModelDevice3GetIsNull) {
                    dirtyFlags |= 0x800800000L;
                }
                else {
                    dirtyFlags |= 0x400400000L;
                }
                if ((dirtyFlags & 0x3120L) != 0) {
                    // read TextUtils.isEmpty(viewModel.device3.get().getVerUrl())
                    viewModelDevice3VerUrlEmpty = android.text.TextUtils.isEmpty((viewModelDevice3Get != null) ? viewModelDevice3Get.getVerUrl() : null);
                    if (viewModelDevice3VerUrlEmpty) {
                        dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
            }
            // 0x3c04 is device1's group (0x4 Device, 0x400 BleDevice, 0x800 field); 0x3804 leaves
            // out the BleDevice bit.
            if ((dirtyFlags & 0x3c04L) != 0) {
                androidx.databinding.ObservableField<com.dorbero.weigh.bean.Device> viewModelDevice1 = null;
                if (viewModel != null) {
                    // read viewModel.getDevice1()
                    viewModelDevice1 = viewModel.getDevice1();
                }
                updateRegistration(11, viewModelDevice1);
                if (viewModelDevice1 != null) {
                    // read viewModel.getDevice1().get()
                    viewModelDevice1Get = viewModelDevice1.get();
                }
                updateRegistration(2, viewModelDevice1Get);
                if ((dirtyFlags & 0x3804L) != 0) {
                    // read TextUtils.isEmpty(viewModel.device1.get().getVerUrl())
                    viewModelDevice1VerUrlEmpty = android.text.TextUtils.isEmpty((viewModelDevice1Get != null) ? viewModelDevice1Get.getVerUrl() : null);
                    if (viewModelDevice1VerUrlEmpty) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                viewModelDevice1GetIsNull = (viewModelDevice1Get) == (null);
                if (viewModelDevice1GetIsNull) {
                    dirtyFlags |= 0x8000008000000L;
                }
                else {
                    dirtyFlags |= 0x4000004000000L;
                }
            }
        }
        if ((dirtyFlags & 0x4010000000L) != 0) {
            // read viewModel.device2.get().getDevice()
            com.lorririx.ble.bean.BleDevice viewModelDevice2Device = (viewModelDevice2Get != null) ? viewModelDevice2Get.getDevice() : null;
            // Watches the BleDevice under id 1, so a later change to the connection object dirties
            // bit 0x2.
            updateRegistration(1, viewModelDevice2Device);
            // connect state 3 means the device is connected
            boolean viewModelDevice2Connected = viewModelDevice2Device != null && viewModelDevice2Device.getConnectState() == 3;
            if ((dirtyFlags & 0x10000000L) != 0) {
                dirtyFlags |= viewModelDevice2Connected ? 0x200000000L : 0x100000000L;
            }
            if ((dirtyFlags & 0x4000000000L) != 0) {
                dirtyFlags |= viewModelDevice2Connected ? 0x80000000000L : 0x40000000000L;
            }
            // When connected, visibility stays 0, which is View.VISIBLE. Example: a device with
            // state 3 shows its version view; any other state or a null BleDevice hides it.
            if ((dirtyFlags & 0x10000000L) != 0 && !viewModelDevice2Connected) {
                viewModelDevice2Visibility = android.view.View.GONE;
            }
            if ((dirtyFlags & 0x4000000000L) != 0) {
                // The color is resolved against mboundView2's context; white when connected, gray
                // otherwise.
                viewModelDevice2TextColor = viewModelDevice2Connected ? getColorFromResource(mboundView2, com.lorririx.library.R.color.white) : getColorFromResource(mboundView2, com.lorririx.library.R.color.gray);
            }
        }
        // The mask combines the four non-empty-URL bits (device1 0x1000000, device2 0x40000,
        // device3 0x1000000000000, device4 0x10000000000). The new version string is read only if
        // at least one slot will show it.
        if ((dirtyFlags & 0x1010001040000L) != 0 && viewModel != null) {
            // read viewModel.getNewVersion()
            viewModelNewVersion = viewModel.getNewVersion();
        }
        // Same pattern as device2. Bit 0x100000000000 covers visibility and 0x10000 covers text
        // color for mboundView8.
        if ((dirtyFlags & 0x100000010000L) != 0) {
            // read viewModel.device4.get().getDevice()
            com.lorririx.ble.bean.BleDevice viewModelDevice4Device = (viewModelDevice4Get != null) ? viewModelDevice4Get.getDevice() : null;
            updateRegistration(3, viewModelDevice4Device);
            boolean viewModelDevice4Connected = viewModelDevice4Device != null && viewModelDevice4Device.getConnectState() == 3;
            if ((dirtyFlags & 0x100000000000L) != 0) {
                dirtyFlags |= viewModelDevice4Connected ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                dirtyFlags |= viewModelDevice4Connected ? 0x20000000000000L : 0x10000000000000L;
            }
            if ((dirtyFlags & 0x100000000000L) != 0 && !viewModelDevice4Connected) {
                viewModelDevice4Visibility = android.view.View.GONE;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                viewModelDevice4TextColor = viewModelDevice4Connected ? getColorFromResource(mboundView8, com.lorririx.library.R.color.white) : getColorFromResource(mboundView8, com.lorririx.library.R.color.gray);
            }
        }
        if ((dirtyFlags & 0x20000000000L) != 0) {
            float viewModelDevice4Version = (viewModelDevice4Get != null) ? viewModelDevice4Get.getVersion() : 0.0f;
            viewModelDevice4VersionText = "" + viewModelDevice4Version;
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
            float viewModelDevice1Version = (viewModelDevice1Get != null) ? viewModelDevice1Get.getVersion() : 0.0f;
            viewModelDevice1VersionText = "" + viewModelDevice1Version;
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            float viewModelDevice2Version = (viewModelDevice2Get != null) ? viewModelDevice2Get.getVersion() : 0.0f;
            viewModelDevice2VersionText = "" + viewModelDevice2Version;
        }
        // Device3's connection block; 0x400000 covers visibility and 0x400000000 covers text color
        // for mboundView11.
        if ((dirtyFlags & 0x400400000L) != 0) {
            // read viewModel.device3.get().getDevice()
            com.lorririx.ble.bean.BleDevice viewModelDevice3Device = (viewModelDevice3Get != null) ? viewModelDevice3Get.getDevice() : null;
            updateRegistration(9, viewModelDevice3Device);
            boolean viewModelDevice3Connected = viewModelDevice3Device != null && viewModelDevice3Device.getConnectState() == 3;
            if ((dirtyFlags & 0x400000L) != 0) {
                dirtyFlags |= viewModelDevice3Connected ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                dirtyFlags |= viewModelDevice3Connected ? 0x800000000000L : 0x400000000000L;
            }
            if ((dirtyFlags & 0x400000L) != 0 && !viewModelDevice3Connected) {
                viewModelDevice3Visibility = android.view.View.GONE;
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                viewModelDevice3TextColor = viewModelDevice3Connected ? getColorFromResource(mboundView11, com.lorririx.library.R.color.white) : getColorFromResource(mboundView11, com.lorririx.library.R.color.gray);
            }
        }
        // Device1's connection block; 0x4000000000000 covers visibility and 0x4000000 covers text
        // color for mboundView5.
        if ((dirtyFlags & 0x4000004000000L) != 0) {
            // read viewModel.device1.get().getDevice()
            com.lorririx.ble.bean.BleDevice viewModelDevice1Device = (viewModelDevice1Get != null) ? viewModelDevice1Get.getDevice() : null;
            updateRegistration(10, viewModelDevice1Device);
            boolean viewModelDevice1Connected = viewModelDevice1Device != null && viewModelDevice1Device.getConnectState() == 3;
            if ((dirtyFlags & 0x4000000000000L) != 0) {
                dirtyFlags |= viewModelDevice1Connected ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                dirtyFlags |= viewModelDevice1Connected ? 0x2000000000L : 0x1000000000L;
            }
            if ((dirtyFlags & 0x4000000000000L) != 0 && !viewModelDevice1Connected) {
                viewModelDevice1Visibility = android.view.View.GONE;
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                viewModelDevice1TextColor = viewModelDevice1Connected ? getColorFromResource(mboundView5, com.lorririx.library.R.color.white) : getColorFromResource(mboundView5, com.lorririx.library.R.color.gray);
            }
        }
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            float viewModelDevice3Version = (viewModelDevice3Get != null) ? viewModelDevice3Get.getVersion() : 0.0f;
            viewModelDevice3VersionText = "" + viewModelDevice3Version;
        }

        // a missing device is shown gray and its version is hidden
        if ((dirtyFlags & 0x3019L) != 0) {
            // This runs after the connection blocks and overrides them for a missing Device.
            // Because no connection block ran in that case, color and visibility were still 0
            // until they are set here.
            if (viewModelDevice4GetIsNull) {
                viewModelDevice4TextColor = getColorFromResource(mboundView8, com.lorririx.library.R.color.gray);
                viewModelDevice4Visibility = android.view.View.GONE;
            }
        }
        else {
            viewModelDevice4TextColor = 0;
            viewModelDevice4Visibility = 0;
        }
        if ((dirtyFlags & 0x30c0L) != 0) {
            // A Device with no update URL shows its own version number; one with a URL shows the
            // view model's new version string instead.
            viewModelDevice2Text = viewModelDevice2VerUrlEmpty ? viewModelDevice2VersionText : viewModelNewVersion;
        }
        if ((dirtyFlags & 0x3320L) != 0) {
            if (viewModelDevice3GetIsNull) {
                viewModelDevice3Visibility = android.view.View.GONE;
                viewModelDevice3TextColor = getColorFromResource(mboundView11, com.lorririx.library.R.color.gray);
            }
        }
        else {
            viewModelDevice3TextColor = 0;
            viewModelDevice3Visibility = 0;
        }
        if ((dirtyFlags & 0x3804L) != 0) {
            // Example: device1 has getVerUrl() returning "" and getVersion() returning 2.0f, so
            // the text is "2.0"; a non-empty URL would show getNewVersion() instead.
            viewModelDevice1Text = viewModelDevice1VerUrlEmpty ? viewModelDevice1VersionText : viewModelNewVersion;
        }
        if ((dirtyFlags & 0x3c04L) != 0) {
            if (viewModelDevice1GetIsNull) {
                viewModelDevice1TextColor = getColorFromResource(mboundView5, com.lorririx.library.R.color.gray);
                viewModelDevice1Visibility = android.view.View.GONE;
            }
        }
        else {
            viewModelDevice1TextColor = 0;
            viewModelDevice1Visibility = 0;
        }
        if ((dirtyFlags & 0x30c2L) != 0) {
            if (viewModelDevice2GetIsNull) {
                viewModelDevice2Visibility = android.view.View.GONE;
                viewModelDevice2TextColor = getColorFromResource(mboundView2, com.lorririx.library.R.color.gray);
            }
        }
        else {
            viewModelDevice2TextColor = 0;
            viewModelDevice2Visibility = 0;
        }
        if ((dirtyFlags & 0x3011L) != 0) {
            viewModelDevice4Text = viewModelDevice4VerUrlEmpty ? viewModelDevice4VersionText : viewModelNewVersion;
        }
        if ((dirtyFlags & 0x3120L) != 0) {
            viewModelDevice3Text = viewModelDevice3VerUrlEmpty ? viewModelDevice3VersionText : viewModelNewVersion;
        }
        // batch finished
        if ((dirtyFlags & 0x3000L) != 0) {
            // Runs whenever the view model changes or on a full invalidate. A null view model
            // clears the toolbar's view model too.
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // The listener objects are final and never change, so they are attached only on a full
        // invalidate (0x2000), not on every view model change.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.mboundView1.setOnClickListener(mCallback5);
            this.mboundView10.setOnClickListener(mCallback8);
            this.mboundView4.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x3320L) != 0) {
            // Color and visibility use the full group mask, including the BleDevice bit, so a
            // connection change updates them without touching the text.
            this.mboundView11.setTextColor(viewModelDevice3TextColor);
            this.mboundView12.setVisibility(viewModelDevice3Visibility);
        }
        if ((dirtyFlags & 0x3120L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, which avoids needless layout passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelDevice3Text);
        }
        if ((dirtyFlags & 0x30c2L) != 0) {
            this.mboundView2.setTextColor(viewModelDevice2TextColor);
            this.mboundView3.setVisibility(viewModelDevice2Visibility);
        }
        if ((dirtyFlags & 0x30c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDevice2Text);
        }
        if ((dirtyFlags & 0x3c04L) != 0) {
            this.mboundView5.setTextColor(viewModelDevice1TextColor);
            this.mboundView6.setVisibility(viewModelDevice1Visibility);
        }
        if ((dirtyFlags & 0x3804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDevice1Text);
        }
        if ((dirtyFlags & 0x3019L) != 0) {
            this.mboundView8.setTextColor(viewModelDevice4TextColor);
            this.mboundView9.setVisibility(viewModelDevice4Visibility);
        }
        if ((dirtyFlags & 0x3011L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDevice4Text);
        }
        // Runs the include's pending bindings after its toolbar view model has been set above, so
        // it binds with the current value in the same pass.
        executeBindingsOn(mboundView0);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The switch maps each container to a select argument: bindings[1] gives 1, bindings[4]
        // gives 0, bindings[7] gives 3 and bindings[10] gives 2. The view model is read when the
        // click happens, so a click with no view model set does nothing.
        switch(sourceId) {
            case 1: {
                com.dorbero.weigh.model.version.VersionViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.select(1);
                }
                break;
            }
            case 2: {
                com.dorbero.weigh.model.version.VersionViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.select(0);
                }
                break;
            }
            case 3: {
                com.dorbero.weigh.model.version.VersionViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.select(3);
                }
                break;
            }
            case 4: {
                com.dorbero.weigh.model.version.VersionViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.select(2);
                }
                break;
            }
        }
    }
}
