/*
 * Keeps a sleep screen in step with a SleepViewModel that holds four ObservableField<Device>
 * entries. For each entry it writes the sleep time text, colors a name view white or gray from the
 * entry's BleDevice connect state, and hides two views when the entry is missing or not connected.
 * Observers on each ObservableField, each Device and each BleDevice set bits in mDirtyFlags
 * through onFieldChange; executeBindings later takes and clears those bits and redoes only the
 * work they cover. Four row layouts pass clicks to _internalCallbackOnClick, which calls
 * SleepViewModel.select, and an included toolbar binding is invalidated, checked and executed
 * together with this binding.
 */
package com.dorbero.weigh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbero.weigh.BR;

/**
 * Implements the click callback interface so that one method, _internalCallbackOnClick, serves all
 * four row listeners. mViewModel is not declared here, so it comes from the superclass; only
 * setViewModel writes it in this class.
 */
public class WSleepActivityBindingImpl extends WSleepActivityBinding implements com.dorbero.weigh.generated.callback.OnClickListener.Listener {

    /**
     * Static and shared by every instance; it records where the toolbar include lands in the array
     * that mapBindings returns.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 18 slots: indexes 0 to 16 are the tagged views of this layout and 17 holds the
        // toolbar binding, matching the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The toolbar include sits inside the view at index 0, and its binding is placed at slot
        // 17.
        sIncludes.setIncludes(0, 
            new String[] {"w_layout_toolbar"},
            new int[] {17},
            new int[] {com.dorbero.weigh.R.layout.w_layout_toolbar});
        // No view is looked up by id alone; every bound view is found through its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.dorbero.weigh.databinding.WLayoutToolbarBinding mboundView0;
    /**
     * Root LinearLayout at slot 0, the parent of the toolbar include.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * The LinearLayouts at slots 1, 5, 9 and 13 receive the click listeners. Each device's
     * TextViews follow in index order: device2 uses 2 to 4, device1 uses 6 to 8, device4 uses 10
     * to 12 and device3 uses 14 to 16. In each group the first view is the colored name, the
     * second shows the sleep time and the third is hidden together with the second.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Colored by device2's connection state; mboundView3 and mboundView4 are hidden together when
     * device2 is missing or not connected.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Built once in the constructor; each one carries a fixed source id from 1 to 4 that
     * _internalCallbackOnClick maps to a select index.
     */
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback29;

    /**
     * mapBindings walks root, collects the 17 tagged views and the toolbar binding into an 18-slot
     * Object array, and passes it to the private constructor.
     */
    public WSleepActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private WSleepActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, matching the local field ids 0 to 11 that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 12
            );
        this.mboundView0 = (com.dorbero.weigh.databinding.WLayoutToolbarBinding) bindings[17];
        // Makes this binding the container of the toolbar binding, so the toolbar binding takes
        // part in this binding's rebinds.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The tag was only there so that mapBindings could locate the view. Clearing it leaves the
        // tag free, and the same holds for each view below.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback30 = new com.dorbero.weigh.generated.callback.OnClickListener(this, 3);
        // Source ids map to the views these listeners are attached to in executeBindings: 1 for
        // mboundView1, 2 for mboundView5, 3 for mboundView9 and 4 for mboundView13.
        mCallback28 = new com.dorbero.weigh.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.dorbero.weigh.generated.callback.OnClickListener(this, 4);
        mCallback29 = new com.dorbero.weigh.generated.callback.OnClickListener(this, 2);
        // Replaces the field's all-ones start value with the full-refresh bit, so the first
        // executeBindings runs every block and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Sets only flag 13 (0x2000). Every mask tested in executeBindings includes that bit, so the
     * next pass redoes all the work, and the toolbar binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR: any bits already pending are dropped because
                // 0x2000 covers all of their work.
                mDirtyFlags = 0x2000L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any bit waits here or while the included toolbar binding has work of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id, so a caller can tell that the
     * variable does not belong to this layout. An object of any other type under that id fails the
     * cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.weigh.model.sleep.SleepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 12 (0x1000), which every device mask and the toolbar mask contain, so the next
     * pass re-reads all four ObservableFields and toolbarViewModel from the new model. A null
     * model leaves every Device null, so each row is drawn gray with its sleep time views hidden
     * and the toolbar gets null.
     */
    @Override
    public void setViewModel(@Nullable com.dorbero.weigh.model.sleep.SleepViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Observers of this binding see the variable change before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the toolbar binding so that both follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an object registered under localFieldId reports a change. The ids are the ones
     * passed to updateRegistration: 0, 6, 8 and 11 are the ObservableFields of device4, device2,
     * device3 and device1; 7, 2, 5 and 4 are their Device values; 1, 10, 9 and 3 are their
     * BleDevice values. A true result makes the base class schedule a rebind, and an unknown id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        return false;
    }
    /**
     * Every handler here reacts only to BR._all, a whole-object change; a change to one named
     * property returns false and causes no rebind. The bit set is 1 shifted left by the local
     * field id, so id 0 sets 0x1.
     */
    private boolean onChangeViewModelDevice4(androidx.databinding.ObservableField<com.dorbero.weigh.bean.Device> ViewModelDevice4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 sets 0x2. That bit is in device2's mask 0x30c2 but not in 0x30c0, so a BleDevice change
     * recolors device2's row without rewriting its sleep time text.
     */
    private boolean onChangeViewModelDevice2Device(com.lorririx.ble.bean.BleDevice ViewModelDevice2Device, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 sets 0x4, which both device1 masks contain, so a Device change redoes the name color,
     * the visibility and the sleep time text.
     */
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
    /**
     * Id 6 sets 0x40, which both 0x30c2 and 0x30c0 contain, so replacing the Device in device2's
     * field redoes the whole row.
     */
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
    /**
     * Id 10 sets 0x400, which is in 0x3c04 but not in 0x3804, so only the color and the visibility
     * of device1's row are redone.
     */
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

    /**
     * Snapshots the pending bits and, for each device whose bits are set, reads field, Device and
     * BleDevice. It registers observers on whatever it reads, works out the text, color and
     * visibility, writes them to the views, and finishes with the toolbar binding. Bits above flag
     * 13 live only in the local dirtyFlags and record which branch each device took, Device null
     * or non-null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a change that arrives mid-pass sets a fresh bit and
        // triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from one model even if setViewModel runs meanwhile.
        com.dorbero.weigh.model.sleep.SleepViewModel viewModel = mViewModel;
        com.dorbero.weigh.view.ToolbarViewModel viewModelToolbarViewModel = null;
        com.dorbero.weigh.bean.Device viewModelDevice1Get = null;
        com.dorbero.weigh.bean.Device viewModelDevice2Get = null;
        com.dorbero.weigh.bean.Device viewModelDevice3Get = null;
        com.dorbero.weigh.bean.Device viewModelDevice4Get = null;
        boolean viewModelDevice1GetNull = false;
        boolean viewModelDevice2GetNull = false;
        boolean viewModelDevice3GetNull = false;
        boolean viewModelDevice4GetNull = false;
        java.lang.String viewModelDevice1SleepTime = null;
        java.lang.String viewModelDevice2SleepTime = null;
        java.lang.String viewModelDevice3SleepTime = null;
        java.lang.String viewModelDevice4SleepTime = null;

        // 0x3fff covers flags 0 to 13; when none of them is set, nothing needs re-reading.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // 0x3019 is 0x2000 (full refresh), 0x1000 (viewModel), 0x10 (device4.get()), 0x8
            // (device4.device) and 0x1 (device4). Any of them means device4's entry must be read
            // again.
            if ((dirtyFlags & 0x3019L) != 0) {
                androidx.databinding.ObservableField<com.dorbero.weigh.bean.Device> viewModelDevice4 = null;
                if (viewModel != null) {
                    // read viewModel.device4
                    viewModelDevice4 = viewModel.getDevice4();
                }
                // Re-registering under id 0 moves the observer to the current ObservableField, or
                // drops it when the model or the field is null.
                updateRegistration(0, viewModelDevice4);
                if (viewModelDevice4 != null) {
                    // read viewModel.device4.get()
                    viewModelDevice4Get = viewModelDevice4.get();
                }
                // Id 4 now watches the Device itself, so replacing fields inside it that report
                // BR._all also reaches this binding.
                updateRegistration(4, viewModelDevice4Get);
                // 0x3011 leaves out device4.device (0x8), because the text depends on the Device
                // and not on its BleDevice. A null Device yields the text "0", and those views are
                // then hidden by the null branch.
                if ((dirtyFlags & 0x3011L) != 0) {
                    // read String.valueOf(viewModel.device4.get().sleepTime)
                    viewModelDevice4SleepTime = java.lang.String.valueOf(viewModelDevice4Get != null ? viewModelDevice4Get.getSleepTime() : 0);
                }
                viewModelDevice4GetNull = (viewModelDevice4Get) == (null);
                // Records the branch in high bits of the local copy. The non-null bits,
                // 0x4000000000 and 0x40000000000, later enable device4's visibility and color
                // computations; the null branch enables neither of them.
                if ((dirtyFlags & 0x3019L) != 0) {
                    if (viewModelDevice4GetNull) {
                        dirtyFlags |= 0x88000000000L;
                    }
                    else {
                        dirtyFlags |= 0x44000000000L;
                    }
                }
            }
            // 0x3000: the toolbar view model depends only on the model itself or on a full
            // refresh.
            if ((dirtyFlags & 0x3000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
            }
            // 0x30c2 is 0x2000, 0x1000, 0x80 (device2.get()), 0x40 (device2) and 0x2
            // (device2.device). For example, a lone BleDevice change of device2 sets 0x2: it
            // passes here and reruns the connection check, but it fails 0x30c0 below, so the sleep
            // time text is left as it is.
            if ((dirtyFlags & 0x30c2L) != 0) {
                androidx.databinding.ObservableField<com.dorbero.weigh.bean.Device> viewModelDevice2 = null;
                if (viewModel != null) {
                    // read viewModel.device2
                    viewModelDevice2 = viewModel.getDevice2();
                }
                updateRegistration(6, viewModelDevice2);
                if (viewModelDevice2 != null) {
                    // read viewModel.device2.get()
                    viewModelDevice2Get = viewModelDevice2.get();
                }
                updateRegistration(7, viewModelDevice2Get);
                if ((dirtyFlags & 0x30c0L) != 0) {
                    // read String.valueOf(viewModel.device2.get().sleepTime)
                    viewModelDevice2SleepTime = java.lang.String.valueOf(viewModelDevice2Get != null ? viewModelDevice2Get.getSleepTime() : 0);
                }
                viewModelDevice2GetNull = (viewModelDevice2Get) == (null);
                if ((dirtyFlags & 0x30c2L) != 0) {
                    if (viewModelDevice2GetNull) {
                        dirtyFlags |= 0x808000000L;
                    }
                    else {
                        dirtyFlags |= 0x404000000L;
                    }
                }
            }
            // Device3 follows the same steps with mask 0x3320 for the row and 0x3120 for the text,
            // which leaves out the BleDevice bit 0x200. Here the branch bits are set before
            // sleepTime is read, and neither step depends on the other.
            if ((dirtyFlags & 0x3320L) != 0) {
                androidx.databinding.ObservableField<com.dorbero.weigh.bean.Device> viewModelDevice3 = null;
                if (viewModel != null) {
                    // read viewModel.device3
                    viewModelDevice3 = viewModel.getDevice3();
                }
                updateRegistration(8, viewModelDevice3);
                if (viewModelDevice3 != null) {
                    // read viewModel.device3.get()
                    viewModelDevice3Get = viewModelDevice3.get();
                }
                // Id 5 observes device3's Device, registered after its field under id 8.
                updateRegistration(5, viewModelDevice3Get);
                viewModelDevice3GetNull = (viewModelDevice3Get) == (null);
                if ((dirtyFlags & 0x3320L) != 0) {
                    if (viewModelDevice3GetNull) {
                        dirtyFlags |= 0x820000L;
                    }
                    else {
                        dirtyFlags |= 0x410000L;
                    }
                }
                if ((dirtyFlags & 0x3120L) != 0) {
                    // read String.valueOf(viewModel.device3.get().sleepTime)
                    viewModelDevice3SleepTime = java.lang.String.valueOf(viewModelDevice3Get != null ? viewModelDevice3Get.getSleepTime() : 0);
                }
            }
            // Device1 uses 0x3c04, which is 0x800 (field), 0x400 (BleDevice), 0x4 (Device) and the
            // two shared bits, and 0x3804 for the text.
            if ((dirtyFlags & 0x3c04L) != 0) {
                androidx.databinding.ObservableField<com.dorbero.weigh.bean.Device> viewModelDevice1 = null;
                if (viewModel != null) {
                    // read viewModel.device1
                    viewModelDevice1 = viewModel.getDevice1();
                }
                updateRegistration(11, viewModelDevice1);
                if (viewModelDevice1 != null) {
                    // read viewModel.device1.get()
                    viewModelDevice1Get = viewModelDevice1.get();
                }
                updateRegistration(2, viewModelDevice1Get);
                if ((dirtyFlags & 0x3804L) != 0) {
                    // read String.valueOf(viewModel.device1.get().sleepTime)
                    viewModelDevice1SleepTime = java.lang.String.valueOf(viewModelDevice1Get != null ? viewModelDevice1Get.getSleepTime() : 0);
                }
                viewModelDevice1GetNull = (viewModelDevice1Get) == (null);
                if ((dirtyFlags & 0x3c04L) != 0) {
                    if (viewModelDevice1GetNull) {
                        dirtyFlags |= 0x220000000000L;
                    }
                    else {
                        dirtyFlags |= 0x110000000000L;
                    }
                }
            }
        }

        // device2: connection state decides the name color and the sleep time visibility
        int viewModelDevice2Visibility = 0;
        int viewModelDevice2TextColor = 0;
        // Runs only when device2's Device is non-null, since 0x404000000 is set solely by the
        // non-null branch above.
        if ((dirtyFlags & 0x404000000L) != 0) {
            com.lorririx.ble.bean.BleDevice viewModelDevice2Device = null;
            if (viewModelDevice2Get != null) {
                // read viewModel.device2.get().device
                viewModelDevice2Device = viewModelDevice2Get.getDevice();
            }
            // Id 1 observes this BleDevice, so a whole-object change to it recolors the row.
            updateRegistration(1, viewModelDevice2Device);
            // Counts as connected only for a non-null BleDevice whose connect state is exactly 3;
            // any other state, and a null BleDevice, counts as not connected.
            boolean viewModelDevice2Connected = viewModelDevice2Device != null && viewModelDevice2Device.getConnectState() == 3;
            if ((dirtyFlags & 0x4000000L) != 0) {
                dirtyFlags |= viewModelDevice2Connected ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                dirtyFlags |= viewModelDevice2Connected ? 0x2000000000L : 0x1000000000L;
            }
            // The visibility stays 0, which is View.VISIBLE, when connected and becomes GONE
            // otherwise.
            if ((dirtyFlags & 0x4000000L) != 0 && !viewModelDevice2Connected) {
                viewModelDevice2Visibility = android.view.View.GONE;
            }
            // White when connected and gray otherwise, resolved through mboundView2's context.
            if ((dirtyFlags & 0x400000000L) != 0) {
                viewModelDevice2TextColor = getColorFromResource(mboundView2, viewModelDevice2Connected ? com.lorririx.library.R.color.white : com.lorririx.library.R.color.gray);
            }
        }

        // device4
        int viewModelDevice4Visibility = 0;
        int viewModelDevice4TextColor = 0;
        // Same steps for device4: the color goes to mboundView10 and the visibility to
        // mboundView11 and mboundView12; BleDevice id 3.
        if ((dirtyFlags & 0x44000000000L) != 0) {
            com.lorririx.ble.bean.BleDevice viewModelDevice4Device = null;
            if (viewModelDevice4Get != null) {
                // read viewModel.device4.get().device
                viewModelDevice4Device = viewModelDevice4Get.getDevice();
            }
            updateRegistration(3, viewModelDevice4Device);
            boolean viewModelDevice4Connected = viewModelDevice4Device != null && viewModelDevice4Device.getConnectState() == 3;
            if ((dirtyFlags & 0x4000000000L) != 0) {
                dirtyFlags |= viewModelDevice4Connected ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x40000000000L) != 0) {
                dirtyFlags |= viewModelDevice4Connected ? 0x200000000L : 0x100000000L;
            }
            if ((dirtyFlags & 0x4000000000L) != 0 && !viewModelDevice4Connected) {
                viewModelDevice4Visibility = android.view.View.GONE;
            }
            if ((dirtyFlags & 0x40000000000L) != 0) {
                viewModelDevice4TextColor = getColorFromResource(mboundView10, viewModelDevice4Connected ? com.lorririx.library.R.color.white : com.lorririx.library.R.color.gray);
            }
        }

        // device3
        int viewModelDevice3Visibility = 0;
        int viewModelDevice3TextColor = 0;
        // Same steps for device3: the color goes to mboundView14 and the visibility to
        // mboundView15 and mboundView16; BleDevice id 9. Here 0x400000 selects the visibility and
        // 0x10000 the color.
        if ((dirtyFlags & 0x410000L) != 0) {
            com.lorririx.ble.bean.BleDevice viewModelDevice3Device = null;
            if (viewModelDevice3Get != null) {
                // read viewModel.device3.get().device
                viewModelDevice3Device = viewModelDevice3Get.getDevice();
            }
            updateRegistration(9, viewModelDevice3Device);
            boolean viewModelDevice3Connected = viewModelDevice3Device != null && viewModelDevice3Device.getConnectState() == 3;
            if ((dirtyFlags & 0x400000L) != 0) {
                dirtyFlags |= viewModelDevice3Connected ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                dirtyFlags |= viewModelDevice3Connected ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x400000L) != 0 && !viewModelDevice3Connected) {
                viewModelDevice3Visibility = android.view.View.GONE;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                viewModelDevice3TextColor = getColorFromResource(mboundView14, viewModelDevice3Connected ? com.lorririx.library.R.color.white : com.lorririx.library.R.color.gray);
            }
        }

        // device1
        int viewModelDevice1Visibility = 0;
        int viewModelDevice1TextColor = 0;
        // Same steps for device1: 0x100000000000 selects the color for mboundView6 and
        // 0x10000000000 the visibility for mboundView7 and mboundView8; BleDevice id 10.
        if ((dirtyFlags & 0x110000000000L) != 0) {
            com.lorririx.ble.bean.BleDevice viewModelDevice1Device = null;
            if (viewModelDevice1Get != null) {
                // read viewModel.device1.get().device
                viewModelDevice1Device = viewModelDevice1Get.getDevice();
            }
            updateRegistration(10, viewModelDevice1Device);
            boolean viewModelDevice1Connected = viewModelDevice1Device != null && viewModelDevice1Device.getConnectState() == 3;
            if ((dirtyFlags & 0x100000000000L) != 0) {
                dirtyFlags |= viewModelDevice1Connected ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                dirtyFlags |= viewModelDevice1Connected ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x100000000000L) != 0) {
                viewModelDevice1TextColor = getColorFromResource(mboundView6, viewModelDevice1Connected ? com.lorririx.library.R.color.white : com.lorririx.library.R.color.gray);
            }
            if ((dirtyFlags & 0x10000000000L) != 0 && !viewModelDevice1Connected) {
                viewModelDevice1Visibility = android.view.View.GONE;
            }
        }

        // a missing device is shown gray with its sleep time hidden
        if ((dirtyFlags & 0x3320L) != 0) {
            // The connection blocks run only for a non-null Device, so for a missing Device this
            // branch supplies the gray color and GONE. Without it, color 0 and VISIBLE would be
            // written to the views.
            if (viewModelDevice3GetNull) {
                viewModelDevice3TextColor = getColorFromResource(mboundView14, com.lorririx.library.R.color.gray);
                viewModelDevice3Visibility = android.view.View.GONE;
            }
        }
        else {
            viewModelDevice3TextColor = 0;
            viewModelDevice3Visibility = 0;
        }
        if ((dirtyFlags & 0x30c2L) != 0) {
            if (viewModelDevice2GetNull) {
                viewModelDevice2Visibility = android.view.View.GONE;
                viewModelDevice2TextColor = getColorFromResource(mboundView2, com.lorririx.library.R.color.gray);
            }
        }
        else {
            viewModelDevice2TextColor = 0;
            viewModelDevice2Visibility = 0;
        }
        if ((dirtyFlags & 0x3019L) != 0) {
            if (viewModelDevice4GetNull) {
                viewModelDevice4Visibility = android.view.View.GONE;
                viewModelDevice4TextColor = getColorFromResource(mboundView10, com.lorririx.library.R.color.gray);
            }
        }
        else {
            viewModelDevice4Visibility = 0;
            viewModelDevice4TextColor = 0;
        }
        if ((dirtyFlags & 0x3c04L) != 0) {
            if (viewModelDevice1GetNull) {
                viewModelDevice1Visibility = android.view.View.GONE;
                viewModelDevice1TextColor = getColorFromResource(mboundView6, com.lorririx.library.R.color.gray);
            }
        }
        else {
            viewModelDevice1TextColor = 0;
            viewModelDevice1Visibility = 0;
        }

        // Hands the toolbar view model to the included binding, which is executed at the end of
        // this pass.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Listeners are attached only on a full refresh. They keep fixed source ids and read the
        // current model at click time, so a new model needs no re-attachment.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.mboundView1.setOnClickListener(mCallback28);
            this.mboundView13.setOnClickListener(mCallback31);
            this.mboundView5.setOnClickListener(mCallback29);
            this.mboundView9.setOnClickListener(mCallback30);
        }
        // The name color and the two hidden-together views are written whenever any of device4's
        // inputs changed.
        if ((dirtyFlags & 0x3019L) != 0) {
            this.mboundView10.setTextColor(viewModelDevice4TextColor);
            this.mboundView11.setVisibility(viewModelDevice4Visibility);
            this.mboundView12.setVisibility(viewModelDevice4Visibility);
        }
        // The text is written only when the Device, its field or the model changed, and not for a
        // change to the BleDevice alone.
        if ((dirtyFlags & 0x3011L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelDevice4SleepTime);
        }
        // Device3's row: mboundView14 gets the color, and mboundView15 and mboundView16 share one
        // visibility.
        if ((dirtyFlags & 0x3320L) != 0) {
            this.mboundView14.setTextColor(viewModelDevice3TextColor);
            this.mboundView15.setVisibility(viewModelDevice3Visibility);
            this.mboundView16.setVisibility(viewModelDevice3Visibility);
        }
        if ((dirtyFlags & 0x3120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelDevice3SleepTime);
        }
        // Device2's row: mboundView2 gets the color, and mboundView3 and mboundView4 share one
        // visibility.
        if ((dirtyFlags & 0x30c2L) != 0) {
            this.mboundView2.setTextColor(viewModelDevice2TextColor);
            this.mboundView3.setVisibility(viewModelDevice2Visibility);
            this.mboundView4.setVisibility(viewModelDevice2Visibility);
        }
        if ((dirtyFlags & 0x30c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDevice2SleepTime);
        }
        // Device1's row: mboundView6 gets the color, and mboundView7 and mboundView8 share one
        // visibility.
        if ((dirtyFlags & 0x3c04L) != 0) {
            this.mboundView6.setTextColor(viewModelDevice1TextColor);
            this.mboundView7.setVisibility(viewModelDevice1Visibility);
            this.mboundView8.setVisibility(viewModelDevice1Visibility);
        }
        if ((dirtyFlags & 0x3804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDevice1SleepTime);
        }
        // Runs the toolbar binding's pending work after its view model was set above, so the
        // toolbar shows the new value in the same pass.
        executeBindingsOn(mboundView0);
    }
    /**
     * Entry point for all four row listeners; sourceId picks the row. Each row selects one less
     * than the number of the device whose views follow it: source 1 selects 1, 2 selects 0, 3
     * selects 3 and 4 selects 2. With no view model set, the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dorbero.weigh.model.sleep.SleepViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The null check and the call below use the same local copy, so a concurrent
                // setViewModel cannot null the model between them.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // mboundView1, which precedes device2's views, selects index 1.
                    viewModel.select(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dorbero.weigh.model.sleep.SleepViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // mboundView5, which precedes device1's views, selects index 0.
                    viewModel.select(0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.dorbero.weigh.model.sleep.SleepViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // mboundView9, which precedes device4's views, selects index 3.
                    viewModel.select(3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.dorbero.weigh.model.sleep.SleepViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // mboundView13, which precedes device3's views, selects index 2.
                    viewModel.select(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.device4
        flag 1 (0x2L): viewModel.device2.device
        flag 2 (0x4L): viewModel.device1.get()
        flag 3 (0x8L): viewModel.device4.device
        flag 4 (0x10L): viewModel.device4.get()
        flag 5 (0x20L): viewModel.device3.get()
        flag 6 (0x40L): viewModel.device2
        flag 7 (0x80L): viewModel.device2.get()
        flag 8 (0x100L): viewModel.device3
        flag 9 (0x200L): viewModel.device3.device
        flag 10 (0x400L): viewModel.device1.device
        flag 11 (0x800L): viewModel.device1
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
