/*
 * Binds the balance main screen's views to a BalanceMainViewModel, turning its device, BleDevice
 * and mode into texts, colours, icons, visibilities, radio checks and click commands. Observed
 * changes arrive in onFieldChange and set a bit in the shared mDirtyFlags; setViewModel and
 * invalidateAll set their own bits and request a rebind. executeBindings takes and clears those
 * bits under the object's lock and rewrites only the views whose inputs are marked. Clicks on the
 * three mode radios come back through _internalCallbackOnClick as a choice index. The included
 * toolbar binding is invalidated, given the lifecycle owner and executed along with this one.
 */
package com.dorbero.balance.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbero.balance.BR;
import com.dorbero.balance.R;
import com.dorbero.balance.bean.Device;
import com.dorbero.balance.view.ToolbarViewModel;
import com.lorririx.ble.bean.BleDevice;
import com.lorririx.library.binding.text.ViewAdapter;
import com.lorririx.library.command.BindingCommand;

public class BalanceMainActivityBindingImpl extends BalanceMainActivityBinding implements com.dorbero.balance.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: slot 0, the root, contains the toolbar layout, whose
     * binding is placed at slot 26 of the 29-slot bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; they go to slots 27 and 28 and are handed
     * to the base class, and executeBindings never writes to them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 29 here is the total slot count and has to agree with the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"b_layout_toolbar"},
            new int[] {26},
            new int[] {R.layout.b_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_navigation, 27);
        sViewsWithIds.put(R.id.roll_rl, 28);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout weightLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout doneLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView statusText;
    @androidx.annotation.NonNull
    private final android.widget.TextView overweightOunceText;
    @androidx.annotation.NonNull
    private final android.widget.TextView overweightValueText;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout overweightLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout resultLayout;
    /**
     * Shares resetTestClick with resetTestCardBottom, so both cards fire the same command.
     */
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView resetTestCard;
    /**
     * Shares startTestClick with startTestCardTop, so both cards fire the same command.
     */
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView startTestCard;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout detectingResultLayout;
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView resetTestCardBottom;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout bleLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView waitingText;
    @androidx.annotation.NonNull
    private final android.widget.RadioButton modeRadio0;
    @androidx.annotation.NonNull
    private final android.widget.RadioButton modeRadio1;
    @androidx.annotation.NonNull
    private final android.widget.RadioButton modeRadio2;
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView nextCard;
    @androidx.annotation.NonNull
    private final android.widget.TextView nameText;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout zeroStatusLayout;
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView startTestCardTop;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout detectingLayout;
    /**
     * Shown and hidden together with waitingText, since both take the same detecting visibility
     * value.
     */
    @androidx.annotation.NonNull
    private final com.dorbero.balance.view.TestStep2Animation testAnimation;
    /**
     * Takes the same visibility as doneLayout on every device pass.
     */
    @androidx.annotation.NonNull
    private final android.widget.ImageView doneIcon;
    @androidx.annotation.NonNull
    private final android.widget.ImageView resultIcon;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * Attached to modeRadio1, modeRadio0 and modeRadio2 respectively; their source ids 2, 1 and 3
     * are turned into choice indices one lower in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback3;

    /**
     * Maps the inflated hierarchy under root into a 29-slot array, using sIncludes and
     * sViewsWithIds to place the toolbar include and the id-only views, then passes the array to
     * the private constructor.
     */
    public BalanceMainActivityBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Takes each view out of its slot by index; these indices must agree with the static tables
     * and the layout, or a cast fails or the wrong view gets bound.
     */
    private BalanceMainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, matching ids 0 to 4 handled in
        // onFieldChange; slots 1, 28, 26 and 27 fill fields held by the base class.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.dorbero.balance.databinding.BLayoutToolbarBinding) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            );
        this.bluetoothIv.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.weightLayout = (android.widget.RelativeLayout) bindings[21];
        this.weightLayout.setTag(null);
        this.doneLayout = (android.widget.LinearLayout) bindings[10];
        this.doneLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[11];
        this.statusText.setTag(null);
        this.overweightOunceText = (android.widget.TextView) bindings[14];
        this.overweightOunceText.setTag(null);
        this.overweightValueText = (android.widget.TextView) bindings[13];
        this.overweightValueText.setTag(null);
        this.overweightLayout = (android.widget.LinearLayout) bindings[12];
        this.overweightLayout.setTag(null);
        this.resultLayout = (android.widget.LinearLayout) bindings[15];
        this.resultLayout.setTag(null);
        this.resetTestCard = (androidx.cardview.widget.CardView) bindings[16];
        this.resetTestCard.setTag(null);
        this.startTestCard = (androidx.cardview.widget.CardView) bindings[17];
        this.startTestCard.setTag(null);
        this.detectingResultLayout = (android.widget.LinearLayout) bindings[18];
        this.detectingResultLayout.setTag(null);
        this.resetTestCardBottom = (androidx.cardview.widget.CardView) bindings[19];
        this.resetTestCardBottom.setTag(null);
        this.bleLayout = (android.widget.LinearLayout) bindings[2];
        this.bleLayout.setTag(null);
        this.waitingText = (android.widget.TextView) bindings[20];
        this.waitingText.setTag(null);
        this.modeRadio0 = (android.widget.RadioButton) bindings[22];
        this.modeRadio0.setTag(null);
        this.modeRadio1 = (android.widget.RadioButton) bindings[23];
        this.modeRadio1.setTag(null);
        this.modeRadio2 = (android.widget.RadioButton) bindings[24];
        this.modeRadio2.setTag(null);
        this.nextCard = (androidx.cardview.widget.CardView) bindings[25];
        this.nextCard.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.zeroStatusLayout = (android.widget.RelativeLayout) bindings[4];
        this.zeroStatusLayout.setTag(null);
        this.startTestCardTop = (androidx.cardview.widget.CardView) bindings[5];
        this.startTestCardTop.setTag(null);
        this.detectingLayout = (android.widget.RelativeLayout) bindings[6];
        this.detectingLayout.setTag(null);
        this.testAnimation = (com.dorbero.balance.view.TestStep2Animation) bindings[7];
        this.testAnimation.setTag(null);
        this.doneIcon = (android.widget.ImageView) bindings[8];
        this.doneIcon.setTag(null);
        this.resultIcon = (android.widget.ImageView) bindings[9];
        this.resultIcon.setTag(null);
        // Links the included toolbar binding to this one as its container before the first rebind
        // is requested.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dorbero.balance.generated.callback.OnClickListener(this, 2);
        // The listeners are created once here but only attached to the radio buttons in
        // executeBindings, on a pass where the 0x40 bit is set.
        mCallback1 = new com.dorbero.balance.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.dorbero.balance.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones initial value of mDirtyFlags with the single 0x40 bit, so the
        // first pass fills every view.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, which every mask tested in executeBindings (0x6f, 0x67, 0x65, 0x60, 0x68
     * and 0x40) contains, so this one bit forces a full refresh; the toolbar is invalidated as
     * well before the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local dirty bit is set or the toolbar still has bindings to run;
     * the flag is read under the same lock that guards every write to it.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Only BR.viewModel is accepted; any other id leaves all state unchanged and returns false. A
     * value of the wrong type for viewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.balance.model.b_main.BalanceMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x20, which is part of every tested mask except the bare 0x40
     * one, so the next pass re-reads the device, mode, click commands and toolbar model from it.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dorbero.balance.model.b_main.BalanceMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner on to the toolbar binding, so both bindings observe under one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 the device field, 1 the BleDevice, 2
     * the Device it holds, 3 the mode, 4 the toolbar. True means a rebind is needed; an unknown id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDevice((androidx.databinding.ObservableField<com.dorbero.balance.bean.Device>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceDevice((com.lorririx.ble.bean.BleDevice) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceGet((com.dorbero.balance.bean.Device) object, fieldId);
            case 3 :
                return onChangeViewModelMode((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeToolbar((com.dorbero.balance.databinding.BLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to BR._all, a change of the whole object; a change of a
     * single property returns false and sets no bit. The bits are 0x1 to 0x10 in slot order.
     */
    private boolean onChangeViewModelDevice(androidx.databinding.ObservableField<com.dorbero.balance.bean.Device> ViewModelDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in mask 0x67 but not 0x65, so a BleDevice change only redraws the bluetooth icon.
     */
    private boolean onChangeViewModelDeviceDevice(com.lorririx.ble.bean.BleDevice ViewModelDeviceDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in mask 0x65, so a whole-Device change recomputes every status-driven view.
     */
    private boolean onChangeViewModelDeviceGet(com.dorbero.balance.bean.Device ViewModelDeviceGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is covered only by masks 0x6f and 0x68, so a mode change re-reads the mode and
     * resets the three radio checks without touching the device views.
     */
    private boolean onChangeViewModelMode(androidx.databinding.ObservableInt ViewModelMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask tested in executeBindings includes 0x10, so apart from the final
     * executeBindingsOn(toolbar) call no view here changes for it.
     */
    private boolean onChangeToolbar(com.dorbero.balance.databinding.BLayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so bits set by changes that arrive while
        // this pass runs are kept for the next pass and not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorbero.balance.model.b_main.BalanceMainViewModel viewModel = mViewModel;
        // Stays GONE on a device pass unless the status is done, when it takes
        // doneResultVisibility.
        int detectingResultVisibility = View.GONE;
        // Stays 0 when no Device is held, so a missing device counts as status 0 and shows
        // zeroStatusLayout.
        int deviceStatus = 0;
        boolean balanced;
        boolean statusDone;
        boolean statusDetecting;
        String statusString;
        int statusColor;
        int overweightVisibility;
        int weightVisibility;
        int zeroStatusVisibility;
        Drawable bluetoothDrawable;
        String name;
        BindingCommand<Void> nextClick;
        boolean modeChecked2;
        boolean modeChecked0;
        String overweightOunceValue;
        ToolbarViewModel toolbarViewModel;
        int doneVisibility;
        boolean modeChecked1;
        String overweightValue;
        BindingCommand<Void> bleClick;
        int detectingVisibility;
        BindingCommand<Void> resetTestClick;
        BindingCommand<Void> startTestClick;

        // 0x6f covers every input read below; without any of those bits no view here is written
        // and the pass only runs the toolbar.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x67L) != 0) {
                // Observation of the device field and of the Device it holds is renewed on each
                // such pass, so a swapped model or a new Device takes the place of the old
                // observed objects in slots 0 and 2.
                ObservableField<Device> device = viewModel != null ? viewModel.getDevice() : null;
                updateRegistration(0, device);
                Device deviceGet = device != null ? device.get() : null;
                updateRegistration(2, deviceGet);

                // The status block is recomputed when the field, the Device or the model changed,
                // or on full invalidation; a BleDevice-only change skips it.
                if ((dirtyFlags & 0x65L) != 0) {
                    int overweight;
                    if (deviceGet != null) {
                        name = deviceGet.getName();
                        overweight = deviceGet.getOverweight();
                        deviceStatus = deviceGet.getDeviceStatus();
                        overweightValue = deviceGet.getOverweightValue();
                        overweightOunceValue = deviceGet.getOverweightOunceValue();
                    } else {
                        overweight = 0;
                        name = null;
                        overweightValue = null;
                        overweightOunceValue = null;
                    }
                    // Worked case: overweight 0 with status 2 makes balanced and statusDone true,
                    // so the text uses the blanced string in balance_green, overweightLayout goes
                    // INVISIBLE, and doneLayout, doneIcon and detectingLayout become VISIBLE.
                    balanced = overweight == 0;
                    // Only statuses 0 to 3 map to a layout; any other value leaves weightLayout,
                    // doneLayout, waitingText, zeroStatusLayout and detectingLayout all GONE.
                    boolean statusWeight = deviceStatus == 3;
                    statusDone = deviceStatus == 2;
                    statusDetecting = deviceStatus == 1;
                    boolean statusIdle = deviceStatus == 0;

                    // the high dirty bits record which branch each derived value took
                    if ((dirtyFlags & 0x100000L) != 0) {
                        dirtyFlags |= balanced ? 0x1000L : 0x800L;
                    }
                    if ((dirtyFlags & 0x65L) != 0) {
                        dirtyFlags |= balanced ? 0x400404000L : 0x200202000L;
                    }
                    if ((dirtyFlags & 0x800000L) != 0) {
                        dirtyFlags |= balanced ? 0x10000L : 0x8000L;
                    }
                    if ((dirtyFlags & 0x40000L) != 0) {
                        dirtyFlags |= balanced ? 0x4000000L : 0x2000000L;
                    }
                    if ((dirtyFlags & 0x65L) != 0) {
                        dirtyFlags |= statusWeight ? 0x4000000000L : 0x2000000000L;
                    }
                    if ((dirtyFlags & 0x65L) != 0) {
                        // The done branch sets 0x100000 and 0x40000, and the not-detecting branch
                        // below sets 0x800000; the result-icon and result-layout checks after this
                        // block test those bits, so these ORs decide what those views get.
                        dirtyFlags |= statusDone ? 0x1000140000L : 0x8000A0000L;
                    }
                    if ((dirtyFlags & 0x65L) != 0) {
                        dirtyFlags |= statusDetecting ? 0x101000100L : 0x80800080L;
                    }
                    if ((dirtyFlags & 0x65L) != 0) {
                        dirtyFlags |= statusIdle ? 0x10000000L : 0x8000000L;
                    }

                    // Text and colour both come from statusText's resources; overweightLayout uses
                    // INVISIBLE rather than GONE, so it keeps its space when the device is
                    // balanced.
                    statusString = statusText.getResources().getString(balanced
                            ? com.lorririx.library.R.string.blanced
                            : com.lorririx.library.R.string.put_weight);
                    statusColor = getColorFromResource(statusText,
                            balanced ? com.lorririx.library.R.color.balance_green : com.lorririx.library.R.color.balance_red);
                    overweightVisibility = balanced ? View.INVISIBLE : View.VISIBLE;
                    weightVisibility = statusWeight ? View.VISIBLE : View.GONE;
                    doneVisibility = statusDone ? View.VISIBLE : View.GONE;
                    detectingVisibility = statusDetecting ? View.VISIBLE : View.GONE;
                    zeroStatusVisibility = statusIdle ? View.VISIBLE : View.GONE;
                } else {
                    statusString = null;
                    statusColor = 0;
                    // These zeros are never applied: every write of these values is gated by mask
                    // 0x65, which is clear whenever this branch runs.
                    zeroStatusVisibility = 0;
                    overweightVisibility = 0;
                    weightVisibility = 0;
                    name = null;
                    balanced = false;
                    overweightValue = null;
                    overweightOunceValue = null;
                    doneVisibility = 0;
                    statusDone = false;
                    statusDetecting = false;
                    detectingVisibility = 0;
                }

                // Runs on any match of mask 0x67, a BleDevice-only change included; renewing slot
                // 1 here follows the Device to whatever BleDevice it holds now.
                BleDevice bleDevice = deviceGet != null ? deviceGet.getDevice() : null;
                updateRegistration(1, bleDevice);
                // Only a connect state of exactly 3 picks the online icon; a null BleDevice or any
                // other state shows the offline one.
                boolean connected = bleDevice != null && bleDevice.getConnectState() == 3;
                if ((dirtyFlags & 0x67L) != 0) {
                    dirtyFlags |= connected ? 0x40000000L : 0x20000000L;
                }
                bluetoothDrawable = AppCompatResources.getDrawable(bluetoothIv.getContext(),
                        connected ? R.drawable.img_bluetooth_online : R.drawable.img_bluetooth_offline);
            } else {
                // Placeholders: the writes they would feed are gated by masks 0x67 and 0x65, and
                // both are clear when this branch runs.
                bluetoothDrawable = null;
                statusString = null;
                statusColor = 0;
                zeroStatusVisibility = 0;
                overweightVisibility = 0;
                weightVisibility = 0;
                name = null;
                balanced = false;
                overweightValue = null;
                overweightOunceValue = null;
                doneVisibility = 0;
                statusDone = false;
                statusDetecting = false;
                detectingVisibility = 0;
            }

            // With a null model the five commands and the toolbar model stay null, and the 0x60
            // block below passes those nulls on to the cards and the toolbar.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                bleClick = viewModel.getBleClick();
                toolbarViewModel = viewModel.toolbarViewModel;
                nextClick = viewModel.getNextClick();
                startTestClick = viewModel.getStartTestClick();
                resetTestClick = viewModel.getResetTestClick();
            } else {
                toolbarViewModel = null;
                bleClick = null;
                nextClick = null;
                startTestClick = null;
                resetTestClick = null;
            }

            if ((dirtyFlags & 0x68L) != 0) {
                // A null model or mode reads as 0, which checks modeRadio0 and unchecks the other
                // two.
                ObservableInt mode = viewModel != null ? viewModel.getMode() : null;
                updateRegistration(3, mode);
                int modeValue = mode != null ? mode.get() : 0;
                modeChecked2 = modeValue == 2;
                modeChecked0 = modeValue == 0;
                modeChecked1 = modeValue == 1;
            } else {
                modeChecked2 = false;
                modeChecked1 = false;
                modeChecked0 = false;
            }
        } else {
            overweightOunceValue = null;
            bluetoothDrawable = null;
            statusString = null;
            statusColor = 0;
            doneVisibility = 0;
            zeroStatusVisibility = 0;
            overweightVisibility = 0;
            weightVisibility = 0;
            name = null;
            overweightValue = null;
            detectingVisibility = 0;
            modeChecked2 = false;
            balanced = false;
            modeChecked1 = false;
            modeChecked0 = false;
            toolbarViewModel = null;
            statusDone = false;
            statusDetecting = false;
            bleClick = null;
            nextClick = null;
            startTestClick = null;
            resetTestClick = null;
        }

        // Masks only the low input bits, so the branch bits ORed in above cannot change this test.
        long deviceDirty = dirtyFlags & 0x65L;
        int detectingLayoutVisibility;
        if (deviceDirty != 0) {
            // detectingLayout shows for status 1 or 2, that is while detecting and after it is
            // done.
            boolean detectingOrDone = statusDetecting || statusDone;
            if (deviceDirty != 0) {
                dirtyFlags |= detectingOrDone ? 0x400L : 0x200L;
            }
            detectingLayoutVisibility = detectingOrDone ? View.VISIBLE : View.GONE;
        } else {
            detectingLayoutVisibility = 0;
        }
        // Visible unless bit 0x100000 is set and the device is not balanced; it reaches
        // detectingResultLayout only when the status is done, so that layout shows for a balanced
        // finished test and hides for an unbalanced one.
        int doneResultVisibility = (dirtyFlags & 0x100000L) != 0 && !balanced ? View.GONE : View.VISIBLE;
        // When the status is not detecting, 0x800000 is set and the icon is detectioni_done if
        // balanced or detectioni_error if not; the detecting case replaces it below with
        // detectioning.
        Drawable resultDrawable = (dirtyFlags & 0x800000L) != 0
                ? AppCompatResources.getDrawable(resultIcon.getContext(),
                balanced ? R.drawable.detectioni_done : R.drawable.detectioni_error) : null;
        int resultVisibility;
        // Together with the !statusDone override below, resultLayout ends VISIBLE only when the
        // status is done and the device is unbalanced; done and balanced hides it through the
        // 0x40000 bit, and every other status hides it.
        if ((dirtyFlags & 0x40000L) != 0 && balanced) {
            resultVisibility = View.GONE;
        } else {
            resultVisibility = View.VISIBLE;
        }
        long deviceDirtyAfter = dirtyFlags & 0x65L;
        if (deviceDirtyAfter != 0) {
            if (!statusDone) {
                resultVisibility = View.GONE;
            }
            if (statusDone) {
                detectingResultVisibility = doneResultVisibility;
            }
            if (statusDetecting) {
                resultDrawable = AppCompatResources.getDrawable(resultIcon.getContext(), R.drawable.detectioning);
            }
        } else {
            // Placeholders for passes without device bits; the writes that would use them check
            // the same mask.
            resultVisibility = 0;
            detectingResultVisibility = 0;
            resultDrawable = null;
        }

        // Written on the wider 0x67 mask, so a BleDevice change alone still updates the icon.
        if ((dirtyFlags & 0x67L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.bluetoothIv, bluetoothDrawable);
        }
        // All device-driven views are written together, so their texts, icons and visibilities
        // always come from one Device reading.
        if (deviceDirtyAfter != 0) {
            this.doneLayout.setVisibility(doneVisibility);
            TextViewBindingAdapter.setText(this.statusText, statusString);
            this.statusText.setTextColor(statusColor);
            this.overweightLayout.setVisibility(overweightVisibility);
            TextViewBindingAdapter.setText(this.overweightValueText, overweightValue);
            TextViewBindingAdapter.setText(this.overweightOunceText, overweightOunceValue);
            this.resultLayout.setVisibility(resultVisibility);
            this.detectingResultLayout.setVisibility(detectingResultVisibility);
            this.waitingText.setVisibility(detectingVisibility);
            this.weightLayout.setVisibility(weightVisibility);
            TextViewBindingAdapter.setText(this.nameText, name);
            this.zeroStatusLayout.setVisibility(zeroStatusVisibility);
            this.detectingLayout.setVisibility(detectingLayoutVisibility);
            this.testAnimation.setVisibility(detectingVisibility);
            this.doneIcon.setVisibility(doneVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.resultIcon, resultDrawable);
        }
        // Only full invalidation sets 0x40, so the digital font on overweightValueText and the
        // radio click listeners are applied on the first pass and after invalidateAll, never on
        // ordinary changes.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewAdapter.setTypeface(this.overweightValueText, "font/ds-digital.ttf");
            this.modeRadio0.setOnClickListener(mCallback1);
            this.modeRadio1.setOnClickListener(mCallback2);
            this.modeRadio2.setOnClickListener(mCallback3);
        }
        // Run when the model was replaced or on full invalidation; each card's command is re-read
        // from the current model here.
        if ((dirtyFlags & 0x60L) != 0) {
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.resetTestCard, resetTestClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.startTestCard, startTestClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.resetTestCardBottom, resetTestClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.bleLayout, bleClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.nextCard, nextClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.startTestCardTop, startTestClick);
            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        // One radio is checked for modes 0, 1 and 2; any other value leaves all three unchecked.
        if ((dirtyFlags & 0x68L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.modeRadio0, modeChecked0);
            CompoundButtonBindingAdapter.setChecked(this.modeRadio1, modeChecked1);
            CompoundButtonBindingAdapter.setChecked(this.modeRadio2, modeChecked2);
        }
        // Runs the toolbar's own pending bindings on every pass, whatever bits this binding held.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dorbero.balance.model.b_main.BalanceMainViewModel viewModel = mViewModel;
        // sourceId comes from the listener's id: 1 for modeRadio0, 2 for modeRadio1, 3 for
        // modeRadio2, passed on as choice 0, 1 and 2. With no model set the click is dropped; any
        // other id does nothing.
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setChoiceItem(1);
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setChoiceItem(0);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setChoiceItem(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
