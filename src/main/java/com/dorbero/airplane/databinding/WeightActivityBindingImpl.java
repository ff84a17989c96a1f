/*
 * Binds a screen's views to a WeightViewModel and an isShowMenu flag, and sends six view clicks
 * back to the view model. Setters and observable-change callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits, reads only the view-model
 * values whose bits are set, and writes only the affected views. Observable fields, the Device and
 * AirModel values they hold, and each Device's BleDevice are watched under local ids 0 to 18, with
 * bit (1 << id) in the flags. Bits 0x80000 (isShowMenu), 0x100000 (viewModel) and 0x200000 (full
 * invalidation) sit above them, and higher bits record branch choices made during one bind.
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
import com.dorbero.airplane.R;
import com.dorbero.airplane.bean.AirModel;
import com.dorbero.airplane.bean.Device;
import com.dorbero.airplane.model.weight.WeightViewModel;
import com.lorririx.ble.bean.BleDevice;
import com.lorririx.library.binding.text.ViewAdapter;
import com.lorririx.library.command.BindingCommand;

/**
 * Implements the click Listener so that each of the six OnClickListener objects built in the
 * constructor calls _internalCallbackOnClick with its own source id. That method then forwards the
 * click to whatever view model is set at click time.
 */
public class WeightActivityBindingImpl extends WeightActivityBinding implements com.dorbero.airplane.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other binding layouts, so mapBindings has no
     * included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to their slots in the
     * bindings array, here 23 to 28, so mapBindings can place them there and the constructor can
     * pass them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.lay_nav1, 24);
        sViewsWithIds.put(R.id.lay_nav2, 25);
        sViewsWithIds.put(R.id.lay_nav3, 26);
        sViewsWithIds.put(R.id.lay_single, 27);
        sViewsWithIds.put(R.id.iv_battery, 28);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shows the left device's name, recoloured from the connection state of the BleDevice held by
     * leftDevice.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Right-side counterpart of mboundView10: its text colour follows the connection state of the
     * right device's BleDevice.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Tare button, bound through the library onClickCommand adapter to the view model's tare
     * command whenever the view model changes.
     */
    @NonNull
    private final android.widget.Button mboundView20;
    /**
     * Has two bindings: its visibility follows isShowMenu, and its click sends typeClick(-1)
     * through mCallback50.
     */
    @NonNull
    private final android.view.View mboundView22;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows the "other" weight string, set to the digital font on full invalidation; its unit text
     * goes to mboundView9.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Built with source id 6, so a click on mboundView22 reaches the typeClick(-1) branch of
     * _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback50;
    @NonNull
    private final android.view.View.OnClickListener mCallback48;
    @NonNull
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Built with source id 1, attached to mboundView1, and leads to viewModel.finish().
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback45;
    @NonNull
    private final android.view.View.OnClickListener mCallback46;

    /**
     * Collects the layout's views into a 29-slot array (indices 0 to 28) by tag and by the
     * sViewsWithIds table, then passes that array to the private constructor.
     */
    public WeightActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Reads every view out of the bindings array by fixed index. Those indices must match the tags
     * and sViewsWithIds entries, or the casts fail or pick the wrong views.
     */
    private WeightActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 tells the base class how many local observable ids (0 to 18) it must hold
        // listener slots for. It must match the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 19
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // stay on the views after setup.
        this.lay.setTag(null);
        this.layBattery.setTag(null);
        this.layType1.setTag(null);
        this.layType2.setTag(null);
        this.layType3.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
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
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.Button) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.view.View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback47 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 3);
        // The source ids 1 to 6 given here are the case labels in _internalCallbackOnClick.
        // Changing one without the other sends a click to the wrong action.
        mCallback50 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 6);
        mCallback48 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 4);
        mCallback49 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 5);
        mCallback45 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 2);
        // Sets the full-invalidation bit and schedules the first executeBindings. Until then no
        // view holds bound values or click listeners.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags. This is safe because 0x200000 is in every mask tested
     * by executeBindings, so every binding step runs anyway. It also replaces the all-ones
     * starting value set on the field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including bits set only by setIsShowMenu
     * or setViewModel that executeBindings has not yet consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id to the matching typed setter. A value of the wrong type
     * for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isShowMenu == variableId) {
            setIsShowMenu((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.airplane.model.weight.WeightViewModel) variable);
        }
        else {
            // Unknown ids are not an error here: returning false lets the caller know this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before marking bit 0x80000, so the next executeBindings reads the new
     * value. A null value is later unboxed to false and hides mboundView22.
     */
    public void setIsShowMenu(@Nullable java.lang.Boolean IsShowMenu) {
        this.mIsShowMenu = IsShowMenu;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Notifies observers of this binding object itself, apart from the rebind requested on the
        // next line.
        notifyPropertyChanged(BR.isShowMenu);
        super.requestRebind();
    }
    /**
     * Marks bit 0x100000, which is in almost every mask in executeBindings, so a new or null view
     * model makes every view-model-driven view re-read. The click listeners read mViewModel at
     * click time instead.
     */
    public void setViewModel(@Nullable com.dorbero.airplane.model.weight.WeightViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Receives change callbacks from the objects registered under local ids 0 to 18 and routes
     * each to its handler by that id. Only a true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLeftDeviceGet((com.dorbero.airplane.bean.Device) object, fieldId);
            case 1 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLeftWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAirModel((androidx.databinding.ObservableField<com.dorbero.airplane.bean.AirModel>) object, fieldId);
            case 4 :
                return onChangeViewModelRightDeviceDevice((com.lorririx.ble.bean.BleDevice) object, fieldId);
            case 5 :
                return onChangeViewModelOtherDevice((androidx.databinding.ObservableField<com.dorbero.airplane.bean.Device>) object, fieldId);
            case 6 :
                return onChangeViewModelAirModelGet((com.dorbero.airplane.bean.AirModel) object, fieldId);
            case 7 :
                return onChangeViewModelHintColor((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelUnit1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelLeftDevice((androidx.databinding.ObservableField<com.dorbero.airplane.bean.Device>) object, fieldId);
            case 10 :
                return onChangeViewModelRightWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelLeftDeviceDevice((com.lorririx.ble.bean.BleDevice) object, fieldId);
            case 12 :
                return onChangeViewModelOtherWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelUnit((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelRightDeviceGet((com.dorbero.airplane.bean.Device) object, fieldId);
            case 15 :
                return onChangeViewModelAllWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelOtherDeviceGet((com.dorbero.airplane.bean.Device) object, fieldId);
            case 17 :
                return onChangeViewModelOtherDeviceDevice((com.lorririx.ble.bean.BleDevice) object, fieldId);
            case 18 :
                return onChangeViewModelRightDevice((androidx.databinding.ObservableField<com.dorbero.airplane.bean.Device>) object, fieldId);
        }
        // An id outside 0 to 18 is ignored and causes no rebind.
        return false;
    }
    /**
     * Each handler of this form reacts only to BR._all, the id an ObservableField or a
     * whole-object notifyChange sends. It sets bit (1 << localFieldId), here 0x1, and any
     * notification with a specific property id is ignored.
     */
    private boolean onChangeViewModelLeftDeviceGet(com.dorbero.airplane.bean.Device ViewModelLeftDeviceGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftWeight(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirModel(androidx.databinding.ObservableField<com.dorbero.airplane.bean.AirModel> ViewModelAirModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10 for the right device's BleDevice, so a whole-object notification from it re-runs
     * the right-device block and recolours mboundView13.
     */
    private boolean onChangeViewModelRightDeviceDevice(com.lorririx.ble.bean.BleDevice ViewModelRightDeviceDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherDevice(androidx.databinding.ObservableField<com.dorbero.airplane.bean.Device> ViewModelOtherDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirModelGet(com.dorbero.airplane.bean.AirModel ViewModelAirModelGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintColor(androidx.databinding.ObservableInt ViewModelHintColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnit1(androidx.databinding.ObservableField<java.lang.String> ViewModelUnit1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftDevice(androidx.databinding.ObservableField<com.dorbero.airplane.bean.Device> ViewModelLeftDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightWeight(androidx.databinding.ObservableField<java.lang.String> ViewModelRightWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is in mask 0x300a01, so a whole-object notification from the left BleDevice
     * re-evaluates its connection state and recolours mboundView10.
     */
    private boolean onChangeViewModelLeftDeviceDevice(com.lorririx.ble.bean.BleDevice ViewModelLeftDeviceDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherWeight(androidx.databinding.ObservableField<java.lang.String> ViewModelOtherWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnit(androidx.databinding.ObservableInt ViewModelUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightDeviceGet(com.dorbero.airplane.bean.Device ViewModelRightDeviceGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllWeight(androidx.databinding.ObservableField<java.lang.String> ViewModelAllWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherDeviceGet(com.dorbero.airplane.bean.Device ViewModelOtherDeviceGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherDeviceDevice(com.lorririx.ble.bean.BleDevice ViewModelOtherDeviceDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 covers the right device's ObservableField itself. Setting a new Device in it
     * leads to re-registration of the new Device and its BleDevice.
     */
    private boolean onChangeViewModelRightDevice(androidx.databinding.ObservableField<com.dorbero.airplane.bean.Device> ViewModelRightDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two passes. The first reads view-model values for each dirty group and records
     * branch bits. The second derives the unit strings from those bits and writes only views whose
     * mask matches. Steps whose bits are clear keep their local at its default and skip the
     * matching view write.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change that arrives during
        // this bind sets fresh bits and asks for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowMenu = mIsShowMenu;
        WeightViewModel viewModel = mViewModel;
        int menuVisibility = 0;
        // Runs when isShowMenu changed or on full invalidation. safeUnbox turns a null Boolean
        // into false, so the menu view is then GONE.
        if ((dirtyFlags & 0x280000L) != 0) {
            boolean showMenu = ViewDataBinding.safeUnbox(isShowMenu);
            // Records which branch was taken in bits above the 48 low flags. These bits exist only
            // in the local copy and are never read back here.
            dirtyFlags |= showMenu ? 0x20000000000L : 0x10000000000L;
            menuVisibility = showMenu ? View.VISIBLE : View.GONE;
        }
        String hintText = null;
        String leftWeightText = null;
        String rightWeightText = null;
        String otherWeightText = null;
        String allWeightText = null;
        String unit1Text = null;
        String modelName = null;
        String gearText = null;
        int hintColorValue = 0;
        int leftNameColor = 0;
        int rightNameColor = 0;
        int otherNameColor = 0;
        boolean isGrams = false;
        ObservableField<String> viewModelLeftWeight = null;
        ObservableField<String> viewModelRightWeight = null;
        ObservableField<String> viewModelOtherWeight = null;
        ObservableField<String> viewModelAllWeight = null;
        BindingCommand<Void> viewModelTareClick = null;

        // Mask 0x37ffff covers every observable bit plus viewModel and full invalidation but not
        // isShowMenu. A change to isShowMenu alone therefore skips all view-model reads.
        if ((dirtyFlags & 0x37ffffL) != 0) {
            // Each group's mask is 0x300000 (view model or full invalidation) plus the bits of the
            // observables it reads, here hint at 0x2.
            if ((dirtyFlags & 0x300002L) != 0) {
                ObservableField<String> viewModelHint = null;
                if (viewModel != null) {
                    viewModelHint = viewModel.getHint();
                }
                // Moves the id 1 listener onto the current hint field. Passing null when there is
                // no view model stops watching the old field.
                updateRegistration(1, viewModelHint);
                if (viewModelHint != null) {
                    hintText = viewModelHint.get();
                }
            }
            // Left weight is read here only when it or the view model changed. A unit-only change
            // reads it again later in the gram-unit step.
            if ((dirtyFlags & 0x300004L) != 0) {
                if (viewModel != null) {
                    viewModelLeftWeight = viewModel.getLeftWeight();
                }
                updateRegistration(2, viewModelLeftWeight);
                if (viewModelLeftWeight != null) {
                    leftWeightText = viewModelLeftWeight.get();
                }
            }
            // The AirModel field (0x8) and the AirModel it holds (0x40) share one mask, so
            // replacing the model or a whole-object notification from it refreshes both
            // mboundView3 and mboundView5.
            if ((dirtyFlags & 0x300048L) != 0) {
                ObservableField<AirModel> viewModelAirModel = null;
                if (viewModel != null) {
                    viewModelAirModel = viewModel.getAirModel();
                }
                updateRegistration(3, viewModelAirModel);
                AirModel viewModelAirModelGet = null;
                if (viewModelAirModel != null) {
                    viewModelAirModelGet = viewModelAirModel.get();
                }
                // Registers the held AirModel under id 6 so its own whole-object notifications
                // also reach onFieldChange. The field alone only reports replacement of the model.
                updateRegistration(6, viewModelAirModelGet);
                int undercartType = 0;
                if (viewModelAirModelGet != null) {
                    undercartType = viewModelAirModelGet.getUndercartType();
                    modelName = viewModelAirModelGet.getName();
                }
                // With no AirModel, undercartType stays 0, so the first_three_gear string is shown
                // and modelName stays null.
                boolean firstThreeGear = undercartType == 0;
                dirtyFlags |= firstThreeGear ? 0x2000000000L : 0x1000000000L;
                gearText = mboundView5.getResources().getString(firstThreeGear
                        ? com.lorririx.library.R.string.first_three_gear
                        : com.lorririx.library.R.string.last_three_gear);
            }
            // Watches three levels for the other device: the field (0x20), the Device it holds
            // (0x10000) and that Device's BleDevice (0x20000). A change at any level recomputes
            // the name colour.
            if ((dirtyFlags & 0x330020L) != 0) {
                ObservableField<Device> viewModelOtherDevice = null;
                if (viewModel != null) {
                    viewModelOtherDevice = viewModel.getOtherDevice();
                }
                updateRegistration(5, viewModelOtherDevice);
                Device viewModelOtherDeviceGet = null;
                if (viewModelOtherDevice != null) {
                    viewModelOtherDeviceGet = viewModelOtherDevice.get();
                }
                updateRegistration(16, viewModelOtherDeviceGet);
                BleDevice otherBleDevice = null;
                if (viewModelOtherDeviceGet != null) {
                    otherBleDevice = viewModelOtherDeviceGet.getDevice();
                }
                // Registering the innermost BleDevice lets a change reported by it alone, without
                // a new Device, still recolour mboundView7.
                updateRegistration(17, otherBleDevice);
                // The name turns white only when a BleDevice exists and its connect state equals
                // 3. A missing view model, Device or BleDevice, or any other state, gives gray.
                boolean otherConnected = otherBleDevice != null && otherBleDevice.getConnectState() == 3;
                dirtyFlags |= otherConnected ? 0x80000000L : 0x40000000L;
                otherNameColor = getColorFromResource(mboundView7,
                        otherConnected ? com.lorririx.library.R.color.white : R.color.gray);
            }
            if ((dirtyFlags & 0x300080L) != 0) {
                ObservableInt viewModelHintColor = null;
                if (viewModel != null) {
                    viewModelHintColor = viewModel.getHintColor();
                }
                updateRegistration(7, viewModelHintColor);
                if (viewModelHintColor != null) {
                    hintColorValue = viewModelHintColor.get();
                }
            }
            if ((dirtyFlags & 0x300100L) != 0) {
                ObservableField<String> viewModelUnit1 = null;
                if (viewModel != null) {
                    viewModelUnit1 = viewModel.getUnit1();
                }
                updateRegistration(8, viewModelUnit1);
                if (viewModelUnit1 != null) {
                    unit1Text = viewModelUnit1.get();
                }
            }
            // Fetched only on view model change or full invalidation, as nothing observable feeds
            // it. A null view model leaves the command null for the tare button.
            if ((dirtyFlags & 0x300000L) != 0 && viewModel != null) {
                viewModelTareClick = viewModel.getTareClick();
            }
            // Mask 0x300a01 joins the left field (0x200), its Device (0x1) and that Device's
            // BleDevice (0x800). The connect-state-3 test here mirrors the other and right sides.
            if ((dirtyFlags & 0x300a01L) != 0) {
                ObservableField<Device> viewModelLeftDevice = null;
                if (viewModel != null) {
                    viewModelLeftDevice = viewModel.getLeftDevice();
                }
                updateRegistration(9, viewModelLeftDevice);
                Device viewModelLeftDeviceGet = null;
                if (viewModelLeftDevice != null) {
                    viewModelLeftDeviceGet = viewModelLeftDevice.get();
                }
                updateRegistration(0, viewModelLeftDeviceGet);
                BleDevice leftBleDevice = null;
                if (viewModelLeftDeviceGet != null) {
                    leftBleDevice = viewModelLeftDeviceGet.getDevice();
                }
                updateRegistration(11, leftBleDevice);
                boolean leftConnected = leftBleDevice != null && leftBleDevice.getConnectState() == 3;
                dirtyFlags |= leftConnected ? 0x2000000L : 0x1000000L;
                leftNameColor = getColorFromResource(mboundView10,
                        leftConnected ? com.lorririx.library.R.color.white : R.color.gray);
            }
            if ((dirtyFlags & 0x300400L) != 0) {
                if (viewModel != null) {
                    viewModelRightWeight = viewModel.getRightWeight();
                }
                updateRegistration(10, viewModelRightWeight);
                if (viewModelRightWeight != null) {
                    rightWeightText = viewModelRightWeight.get();
                }
            }
            if ((dirtyFlags & 0x301000L) != 0) {
                if (viewModel != null) {
                    viewModelOtherWeight = viewModel.getOtherWeight();
                }
                updateRegistration(12, viewModelOtherWeight);
                if (viewModelOtherWeight != null) {
                    otherWeightText = viewModelOtherWeight.get();
                }
            }
            // Mask 0x30b404 joins unit (0x2000) with all four weight bits, since each weight's
            // unit label depends on both. For example, a change only to leftWeight (0x4) still
            // evaluates isGrams here.
            if ((dirtyFlags & 0x30b404L) != 0) {
                ObservableInt viewModelUnit = null;
                if (viewModel != null) {
                    viewModelUnit = viewModel.getUnit();
                }
                updateRegistration(13, viewModelUnit);
                // unit 0 (or none) means grams/kilograms, anything else ounces
                isGrams = viewModelUnit == null || viewModelUnit.get() == 0;
                // Each sub-block picks the grams or ounces branch bit for one label: total here,
                // then right, left and other. The following blocks test those bits to decide
                // whether to compute a kg or g suffix.
                if ((dirtyFlags & 0x30a000L) != 0) {
                    dirtyFlags |= isGrams ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x302400L) != 0) {
                    dirtyFlags |= isGrams ? 0x200000000L : 0x100000000L;
                }
                // For example, with unit 0 and leftWeight dirty, 0x80000000000 is set, which later
                // triggers the left gram-unit step. With unit 1, 0x40000000000 is set and the left
                // label becomes oz.
                if ((dirtyFlags & 0x302004L) != 0) {
                    dirtyFlags |= isGrams ? 0x80000000000L : 0x40000000000L;
                }
                if ((dirtyFlags & 0x303000L) != 0) {
                    dirtyFlags |= isGrams ? 0x800000000000L : 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0x308000L) != 0) {
                if (viewModel != null) {
                    viewModelAllWeight = viewModel.getAllWeight();
                }
                updateRegistration(15, viewModelAllWeight);
                if (viewModelAllWeight != null) {
                    allWeightText = viewModelAllWeight.get();
                }
            }
            // Mask 0x344010 joins the right field (0x40000), its Device (0x4000) and its BleDevice
            // (0x10). Registrations run outer to inner, so each level's id moves onto the object
            // just read.
            if ((dirtyFlags & 0x344010L) != 0) {
                ObservableField<Device> viewModelRightDevice = null;
                if (viewModel != null) {
                    viewModelRightDevice = viewModel.getRightDevice();
                }
                updateRegistration(18, viewModelRightDevice);
                Device viewModelRightDeviceGet = null;
                if (viewModelRightDevice != null) {
                    viewModelRightDeviceGet = viewModelRightDevice.get();
                }
                updateRegistration(14, viewModelRightDeviceGet);
                BleDevice rightBleDevice = null;
                if (viewModelRightDeviceGet != null) {
                    rightBleDevice = viewModelRightDeviceGet.getDevice();
                }
                updateRegistration(4, rightBleDevice);
                boolean rightConnected = rightBleDevice != null && rightBleDevice.getConnectState() == 3;
                dirtyFlags |= rightConnected ? 0x200000000000L : 0x100000000000L;
                rightNameColor = getColorFromResource(mboundView13,
                        rightConnected ? com.lorririx.library.R.color.white : R.color.gray);
            }
        }

        // in gram mode a weight with a decimal point is shown in kg
        String leftGramUnit = null;
        // Reads leftWeight again because a unit-only change (0x2000) never ran the first-pass
        // read, yet gram mode needs the weight text to choose kg or g. Registering id 2 again
        // keeps the same field watched.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            if (viewModel != null) {
                viewModelLeftWeight = viewModel.getLeftWeight();
            }
            updateRegistration(2, viewModelLeftWeight);
            if (viewModelLeftWeight != null) {
                leftWeightText = viewModelLeftWeight.get();
            }
            // Worked example: "1.25" contains a dot and gives kg, "850" gives g, and a null text
            // gives g.
            boolean leftInKg = leftWeightText != null && leftWeightText.contains(".");
            dirtyFlags |= leftInKg ? 0x20000000L : 0x10000000L;
            leftGramUnit = leftInKg ? "kg" : "g";
        }
        String rightGramUnit = null;
        if ((dirtyFlags & 0x200000000L) != 0) {
            if (viewModel != null) {
                viewModelRightWeight = viewModel.getRightWeight();
            }
            updateRegistration(10, viewModelRightWeight);
            if (viewModelRightWeight != null) {
                rightWeightText = viewModelRightWeight.get();
            }
            boolean rightInKg = rightWeightText != null && rightWeightText.contains(".");
            dirtyFlags |= rightInKg ? 0x8000000000L : 0x4000000000L;
            rightGramUnit = rightInKg ? "kg" : "g";
        }
        String otherGramUnit = null;
        if ((dirtyFlags & 0x800000000000L) != 0) {
            if (viewModel != null) {
                viewModelOtherWeight = viewModel.getOtherWeight();
            }
            updateRegistration(12, viewModelOtherWeight);
            if (viewModelOtherWeight != null) {
                otherWeightText = viewModelOtherWeight.get();
            }
            boolean otherInKg = otherWeightText != null && otherWeightText.contains(".");
            dirtyFlags |= otherInKg ? 0x800000000L : 0x400000000L;
            otherGramUnit = otherInKg ? "kg" : "g";
        }
        String allUnitText = null;
        // Bit 0x800000 is set only in gram mode with unit or allWeight dirty. The total weight is
        // then re-read so a dotted total shows kg.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (viewModel != null) {
                viewModelAllWeight = viewModel.getAllWeight();
            }
            updateRegistration(15, viewModelAllWeight);
            if (viewModelAllWeight != null) {
                allWeightText = viewModelAllWeight.get();
            }
            boolean allInKg = allWeightText != null && allWeightText.contains(".");
            dirtyFlags |= allInKg ? 0x8000000L : 0x4000000L;
            allUnitText = allInKg ? "kg" : "g";
        }
        // Ounce mode replaces the computed suffix with oz. When neither unit nor allWeight is
        // dirty the text is cleared to null, but mboundView19 is then not written.
        if ((dirtyFlags & 0x30a000L) != 0) {
            if (!isGrams) {
                allUnitText = "oz";
            }
        } else {
            allUnitText = null;
        }
        String rightUnitText = null;
        // In gram mode rightGramUnit is non-null here, because the isGrams path set 0x200000000
        // under this same mask.
        if ((dirtyFlags & 0x302400L) != 0) {
            rightUnitText = isGrams ? rightGramUnit : "oz";
        }
        String leftUnitText = null;
        if ((dirtyFlags & 0x302004L) != 0) {
            leftUnitText = isGrams ? leftGramUnit : "oz";
        }
        String otherUnitText = null;
        if ((dirtyFlags & 0x303000L) != 0) {
            otherUnitText = isGrams ? otherGramUnit : "oz";
        }

        // Runs only on full invalidation. The listeners are final and resolve mViewModel at click
        // time, so a new view model needs no new attachment.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.layBattery.setOnClickListener(mCallback49);
            this.layType1.setOnClickListener(mCallback46);
            this.layType2.setOnClickListener(mCallback47);
            this.layType3.setOnClickListener(mCallback48);
            this.mboundView1.setOnClickListener(mCallback45);
            // Applies the library typeface adapter with this font path to the four weight
            // displays: left, right, total and other.
            ViewAdapter.setTypeface(this.mboundView11, "font/ds-digital.ttf");
            ViewAdapter.setTypeface(this.mboundView14, "font/ds-digital.ttf");
            ViewAdapter.setTypeface(this.mboundView18, "font/ds-digital.ttf");
            this.mboundView22.setOnClickListener(mCallback50);
            ViewAdapter.setTypeface(this.mboundView8, "font/ds-digital.ttf");
        }
        // Each write is guarded by the same mask that computed its value, so a view is only
        // touched when its input may have changed.
        if ((dirtyFlags & 0x300a01L) != 0) {
            this.mboundView10.setTextColor(leftNameColor);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, leftWeightText);
        }
        if ((dirtyFlags & 0x302004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, leftUnitText);
        }
        if ((dirtyFlags & 0x344010L) != 0) {
            this.mboundView13.setTextColor(rightNameColor);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, rightWeightText);
        }
        if ((dirtyFlags & 0x302400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, rightUnitText);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, unit1Text);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, hintText);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            ViewAdapter.setTextColor(this.mboundView17, hintColorValue);
        }
        if ((dirtyFlags & 0x308000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, allWeightText);
        }
        if ((dirtyFlags & 0x30a000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, allUnitText);
        }
        // Bound on view model change too, unlike the other click handlers, because the command
        // object comes from the view model itself.
        if ((dirtyFlags & 0x300000L) != 0) {
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView20, viewModelTareClick);
        }
        // Applies the visibility computed from isShowMenu. A full invalidation also writes it,
        // leaving the view GONE while isShowMenu is null.
        if ((dirtyFlags & 0x280000L) != 0) {
            this.mboundView22.setVisibility(menuVisibility);
        }
        // Model name and gear text come from the same AirModel read, so they are always written
        // together.
        if ((dirtyFlags & 0x300048L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, modelName);
            TextViewBindingAdapter.setText(this.mboundView5, gearText);
        }
        if ((dirtyFlags & 0x330020L) != 0) {
            this.mboundView7.setTextColor(otherNameColor);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, otherWeightText);
        }
        if ((dirtyFlags & 0x303000L) != 0) {
            // Writes the other weight's unit label: oz in ounce mode, otherwise kg or g from the
            // dot test above.
            TextViewBindingAdapter.setText(this.mboundView9, otherUnitText);
        }
    }

    /**
     * Receives every click from the six listeners and chooses the action by source id. Each branch
     * copies mViewModel into a local first, and does nothing when no view model is set.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // Source id 1 comes from mboundView1 via mCallback45 and calls finish on the view
            // model.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dorbero.airplane.model.weight.WeightViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.finish();
                }
                break;
            }
            // Ids 2 to 5 come from layType1, layType2, layType3 and layBattery in that order and
            // pass typeClick arguments 0, 1, 2 and 3.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorbero.airplane.model.weight.WeightViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.typeClick(0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dorbero.airplane.model.weight.WeightViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.typeClick(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorbero.airplane.model.weight.WeightViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.typeClick(2);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.dorbero.airplane.model.weight.WeightViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.typeClick(3);
                }
                break;
            }
            // Id 6 comes from mboundView22, the view whose visibility follows isShowMenu, and
            // passes -1 to typeClick.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorbero.airplane.model.weight.WeightViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.typeClick(-1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
