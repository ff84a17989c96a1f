/*
 * Connects the esclink screen's views to an EscLinkViewModel. setViewModel and the change handlers
 * only set bits in mDirtyFlags and request a rebind; executeBindings later reads those bits,
 * re-reads only the affected view-model values and writes them to the views. Each observable it
 * reads is registered under a local id from 0 to 7, so a later change on that observable comes
 * back through onFieldChange and marks its bit. The device connect state drives the Bluetooth
 * icon, two mutually exclusive panels, two card colours and whether the pointer image is rotated;
 * the included toolbar binding is invalidated, given the lifecycle owner and executed together
 * with this one.
 */
package com.dorbero.esclink.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbero.esclink.BR;
import com.dorbero.esclink.R;
import com.dorbero.esclink.bean.Device;
import com.dorbero.esclink.model.esclink.EscLinkItemViewModel;
import com.dorbero.esclink.model.esclink.EscLinkViewModel;
import com.dorbero.esclink.view.ToolbarViewModel;
import com.lorririx.ble.bean.BleDevice;
import com.lorririx.library.binding.view.ViewAdapter;
import com.lorririx.library.command.BindingCommand;

import java.util.ArrayList;

public class EsclinkActivityBindingImpl extends EsclinkActivityBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots in all; the root at slot 0 contains the e_layout_toolbar include,
        // whose binding lands in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"e_layout_toolbar"},
            new int[] {10},
            new int[] {com.dorbero.esclink.R.layout.e_layout_toolbar});
        // These two views are located by id into slots 11 and 12 instead of by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorbero.esclink.R.id.toolbarLine, 11);
        sViewsWithIds.put(com.dorbero.esclink.R.id.esclink_bg_ll, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final com.dorbero.esclink.view.RotationImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView8;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView9;

    public EsclinkActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EsclinkActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable ids that onFieldChange and updateRegistration
        // use, 0 through 7.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.dorbero.esclink.databinding.ELayoutToolbarBinding) bindings[10]
            , (android.view.View) bindings[11]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views,
        // leaving the tags free for other use.
        this.bluetoothIv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorbero.esclink.view.RotationImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.cardview.widget.CardView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.cardview.widget.CardView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvData.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x200 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is part of every mask tested in executeBindings,
                // so this one bit forces every value to be re-read.
                mDirtyFlags = 0x200L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The toolbar is checked as well because its pending work runs inside this binding's
            // executeBindings.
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
        // Only BR.viewModel is accepted; any other id returns false and leaves this binding
        // unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.esclink.model.esclink.EscLinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbero.esclink.model.esclink.EscLinkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is included in every group mask in executeBindings, so a new view model
            // refreshes all bound values.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding observes the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids map one to one to dirty bits: 0 to 0x1 (device field), 1 to 0x2 (BleDevice), 2 to
     * 0x4 (rpm), 3 to 0x8 (angle), 4 to 0x10 (mDatas), 5 to 0x20 (Device value), 6 to 0x40
     * (toolbar), 7 to 0x80 (isFlick). Returning true asks the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDevice((androidx.databinding.ObservableField<com.dorbero.esclink.bean.Device>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceDevice((com.lorririx.ble.bean.BleDevice) object, fieldId);
            case 2 :
                return onChangeViewModelRpm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAngle((androidx.databinding.ObservableFloat) object, fieldId);
            case 4 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.esclink.model.esclink.EscLinkItemViewModel>>) object, fieldId);
            case 5 :
                return onChangeViewModelDeviceGet((com.dorbero.esclink.bean.Device) object, fieldId);
            case 6 :
                return onChangeToolbar((com.dorbero.esclink.databinding.ELayoutToolbarBinding) object, fieldId);
            case 7 :
                return onChangeViewModelIsFlick((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDevice(androidx.databinding.ObservableField<com.dorbero.esclink.bean.Device> ViewModelDevice, int fieldId) {
        // Only a whole-object change marks the bit; a change reported for one specific field id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceDevice(com.lorririx.ble.bean.BleDevice ViewModelDeviceDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRpm(androidx.databinding.ObservableField<java.lang.String> ViewModelRpm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAngle(androidx.databinding.ObservableFloat ViewModelAngle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.dorbero.esclink.model.esclink.EscLinkItemViewModel>> ViewModelMDatas, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceGet(com.dorbero.esclink.bean.Device ViewModelDeviceGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.dorbero.esclink.databinding.ELayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x40 is outside every mask in executeBindings; the toolbar's own changes are
                    // applied by executeBindingsOn(toolbar) at the end of the pass.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFlick(androidx.databinding.ObservableBoolean ViewModelIsFlick, int fieldId) {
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
        // The snapshot and reset happen under the lock, so a change that arrives while binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float ViewModelAngleGet = 0f;
        EscLinkViewModel viewModel = mViewModel;
        ArrayList<EscLinkItemViewModel> ViewModelMDatasGet = null;
        ObservableFloat ViewModelAngle = null;
        ObservableField<String> ViewModelRpm = null;
        String ViewModelRpmGet = null;
        boolean ViewModelDeviceConnected = false;
        boolean ViewModelIsFlickGet = false;
        int MviewModelLayoutId = 0;
        Drawable BluetoothIvDrawable = null;
        Drawable MboundView4Drawable = null;
        Drawable MboundView5Drawable = null;
        int MboundView2Visibility = 0;
        int MboundView3Visibility = 0;
        int MboundView8Color = 0;
        int MboundView9Color = 0;
        ObservableBoolean ViewModelIsFlick = null;
        BindingCommand<Void> ViewModelSecSettingClick = null;
        ToolbarViewModel ViewModelToolbarViewModel = null;
        BindingCommand<Void> ViewModelApplyClick = null;
        BindingCommand<Void> ViewModelBleClick = null;

        // 0x3bf covers every bit except the toolbar's 0x40.
        if ((dirtyFlags & 0x3bfL) != 0) {
            // 0x32b covers the device chain (0x1, 0x2, 0x20), angle 0x8, viewModel 0x100 and full
            // refresh 0x200. Because the angle bit is included, an angle change also re-reads the
            // connect state that decides whether rotation is applied.
            if ((dirtyFlags & 0x32bL) != 0) {
                // read viewModel.device
                ObservableField<Device> ViewModelDevice = viewModel != null ? viewModel.getDevice() : null;
                // Registering each level of viewModel.device.get().device means a swap of the
                // field's value or a change inside either object marks the device bits again.
                updateRegistration(0, ViewModelDevice);
                // read viewModel.device.get()
                Device ViewModelDeviceGet = ViewModelDevice != null ? ViewModelDevice.get() : null;
                updateRegistration(5, ViewModelDeviceGet);
                // read viewModel.device.get().device
                BleDevice ViewModelDeviceDevice = ViewModelDeviceGet != null ? ViewModelDeviceGet.getDevice() : null;
                updateRegistration(1, ViewModelDeviceDevice);
                // A missing BleDevice at any level gives state 0, which counts as not connected.
                int ViewModelDeviceConnectState = ViewModelDeviceDevice != null ? ViewModelDeviceDevice.getConnectState() : 0;
                // connect state 3 is treated as connected
                ViewModelDeviceConnected = ViewModelDeviceConnectState == 3;
                // 0x323 is the device mask without the angle bit, so an angle-only change skips
                // reloading drawables and colours.
                if ((dirtyFlags & 0x323L) != 0) {
                    dirtyFlags |= ViewModelDeviceConnected ? 0x82800L : 0x41400L;
                }
                if ((dirtyFlags & 0x32bL) != 0) {
                    // 0x8000 is set only when connected; it drives the angle re-read below.
                    dirtyFlags |= ViewModelDeviceConnected ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x323L) != 0) {
                    MboundView3Visibility = ViewModelDeviceConnected ? View.VISIBLE : View.GONE;
                    MboundView4Drawable = ViewModelDeviceConnected
                            ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_esclink_bg)
                            : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_esclink_bg_grey);
                    BluetoothIvDrawable = AppCompatResources.getDrawable(bluetoothIv.getContext(),
                            ViewModelDeviceConnected ? R.drawable.img_bluetooth_online : R.drawable.img_bluetooth_offline);
                    // Always the negation of ViewModelDeviceConnected, so mboundView2 and
                    // mboundView3 are never visible together.
                    boolean ViewModelDeviceNotConnected = ViewModelDeviceConnectState != 3;
                    dirtyFlags |= ViewModelDeviceNotConnected ? 0x2220000L : 0x1110000L;
                    MboundView9Color = getColorFromResource(mboundView9,
                            ViewModelDeviceNotConnected ? com.lorririx.library.R.color.grey : com.lorririx.library.R.color.white);
                    // Both cards are grey while disconnected and white while connected.
                    MboundView8Color = ViewModelDeviceNotConnected
                            ? getColorFromResource(mboundView8, com.lorririx.library.R.color.grey)
                            : getColorFromResource(mboundView8, com.lorririx.library.R.color.white);
                    MboundView2Visibility = ViewModelDeviceNotConnected ? View.VISIBLE : View.GONE;
                }
            }
            // With a null view model the commands and toolbar view model stay null, and null is
            // then written to the click handlers and the toolbar.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                    // read viewModel.bleClick
                    ViewModelBleClick = viewModel.getBleClick();
                    // read viewModel.toolbarViewModel
                    ViewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.secSettingClick
                    ViewModelSecSettingClick = viewModel.getSecSettingClick();
                    // read viewModel.applyClick
                    ViewModelApplyClick = viewModel.getApplyClick();
            }
            // The item layout id is re-read with the list, so the adapter always receives a
            // matching pair.
            if ((dirtyFlags & 0x310L) != 0) {
                    // read viewModel.layoutId
                    MviewModelLayoutId = viewModel != null ? viewModel.layoutId : 0;
                    // read viewModel.mDatas
                    ObservableField<ArrayList<EscLinkItemViewModel>> ViewModelMDatas = viewModel != null ? viewModel.mDatas : null;
                    updateRegistration(4, ViewModelMDatas);

                    // read viewModel.mDatas.get()
                    ViewModelMDatasGet = ViewModelMDatas != null ? ViewModelMDatas.get() : null;

            }
            // Only the rpm bit, a new view model or a full refresh re-reads the rpm text.
            if ((dirtyFlags & 0x304L) != 0) {

                    // read viewModel.getRpm()
                    ViewModelRpm = viewModel != null ? viewModel.getRpm() : null;
                    updateRegistration(2, ViewModelRpm);

                    // read viewModel.getRpm().get()
                    ViewModelRpmGet = ViewModelRpm != null ? ViewModelRpm.get() : null;

            }
            if ((dirtyFlags & 0x308L) != 0) {

                    // read viewModel.getAngle()
                    ViewModelAngle = viewModel != null ? viewModel.getAngle() : null;
                    updateRegistration(3, ViewModelAngle);

                    // read viewModel.getAngle().get()
                    ViewModelAngleGet = ViewModelAngle != null ? ViewModelAngle.get() : 0;
                // read Math.abs(viewModel.getAngle().get()) > 0f
                boolean ViewModelAngleNonZero = (java.lang.Math.abs(ViewModelAngleGet)) > (0f);
                dirtyFlags |= ViewModelAngleNonZero ? 0x800000L : 0x400000L;
                // read Math.abs(viewModel.getAngle().get()) > 0f ? ic_esclink_point_red : ic_esclink_point
                MboundView5Drawable = ViewModelAngleNonZero
                        ? AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_esclink_point_red)
                        : AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_esclink_point);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                        // read viewModel.isFlick
                        ViewModelIsFlick = viewModel != null ? viewModel.isFlick() : null;
                        updateRegistration(7, ViewModelIsFlick);
                        // A missing isFlick observable counts as false.
                        ViewModelIsFlickGet = ViewModelIsFlick != null ? ViewModelIsFlick.get() : false;
            }
        }
        // a connected device needs the current angle for the rotation, even if only the device changed
        if ((dirtyFlags & 0x8000L) != 0) {
            ObservableFloat ViewModelAngleForRotate = viewModel != null ? viewModel.getAngle() : ViewModelAngle;
            updateRegistration(3, ViewModelAngleForRotate);
            if (ViewModelAngleForRotate != null) {
                ViewModelAngleGet = ViewModelAngleForRotate.get();
            }
        }
        // While disconnected the rotation is forced to 0 even if the angle is non-zero; the
        // pointer drawable can still turn red because it depends only on the angle.
        if ((dirtyFlags & 0x32bL) == 0 || !ViewModelDeviceConnected) {
            ViewModelAngleGet = 0f;
        }
       if ((dirtyFlags & 0x323L) != 0) {
           ImageViewBindingAdapter.setImageDrawable(this.bluetoothIv, BluetoothIvDrawable);
           this.mboundView2.setVisibility(MboundView2Visibility);
           this.mboundView3.setVisibility(MboundView3Visibility);
           ImageViewBindingAdapter.setImageDrawable(this.mboundView4, MboundView4Drawable);
           this.mboundView8.setCardBackgroundColor(MboundView8Color);
           this.mboundView9.setCardBackgroundColor(MboundView9Color);
       }
       if ((dirtyFlags & 0x300L) != 0) {
           // Click commands are bound only on a new view model or full refresh, since they come
           // directly from the view model and are not observable.
           ViewAdapter.onClickCommand(this.bluetoothIv, ViewModelBleClick);
           ViewAdapter.onClickCommand(this.mboundView8, ViewModelSecSettingClick);
           ViewAdapter.onClickCommand(this.mboundView9, ViewModelApplyClick);
           // Hands the view model's toolbar model to the included binding, which applies it in
           // executeBindingsOn below.
           this.toolbar.setToolbarViewModel(ViewModelToolbarViewModel);
       }
       if ((dirtyFlags & 0x308L) != 0) {
           ImageViewBindingAdapter.setImageDrawable(this.mboundView5, MboundView5Drawable);
       }
       if ((dirtyFlags & 0x380L) != 0) {
           // Applied only when isFlick, the view model or a full refresh is dirty; an isFlick-only
           // change leaves rotation and drawables untouched.
           com.dorbero.esclink.binding.view.ViewAdapter.setAnimal(this.mboundView5, ViewModelIsFlickGet);
       }
        if ((dirtyFlags & 0x32bL) != 0) {
            // Passes the angle chosen above: the freshly read value when connected, otherwise 0.
            com.dorbero.esclink.binding.rotationimageview.ViewAdapter.setRotate(this.mboundView5, ViewModelAngleGet, 0, 0);
        }
       if ((dirtyFlags & 0x304L) != 0) {
           TextViewBindingAdapter.setText(this.mboundView6, ViewModelRpmGet);
       }
        if ((dirtyFlags & 0x310L) != 0) {
            // Receives null for both list and layout id 0 when there is no view model.
            com.lorririx.library.binding.recycler.ViewAdapter.setReCyclerAdapters(this.rvData, ViewModelMDatasGet, MviewModelLayoutId);
        }
        // Runs the toolbar binding's pending work in the same pass, after this binding has set its
        // variable.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
