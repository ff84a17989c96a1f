/*
 * Binds a dialog layout in which the user picks one of three locations: a text set from a resource
 * id, three selectable option text views, and two buttons found by view id. A DialogViewModel
 * supplies an observable device, an observable selection index, an observable name resource and
 * three location-availability flags. Changes are recorded as bits in mDirtyFlags and applied in
 * one pass by executeBindings. Option labels depend on the device model, while each option's
 * background and text colour depend on whether it is available and whether its index equals the
 * selection. Tapping option k calls selectIndex(k) through numbered click callbacks.
 */
package com.dorbero.airplane.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorbero.airplane.BR;
import com.dorbero.airplane.R;
import com.dorbero.airplane.bean.Device;

/**
 * Implements the click-callback interface so that all three option views share one dispatch
 * method, _internalCallbackOnClick, keyed by the source id given to each listener.
 */
public class DevicesDialogLocationBindingImpl extends DevicesDialogLocationBinding implements com.dorbero.airplane.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two buttons are found by view id; mapBindings places them in slots 5 and 6 of
        // the bindings array, after the five tagged views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 5);
        sViewsWithIds.put(R.id.btn_ok, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Bit set of pending changes: 0x1 device, 0x2 selection, 0x4 name, 0x8 view model replaced,
     * 0x10 full rebind. executeBindings ORs higher bits into its local copy to record which branch
     * of each condition was taken.
     */
    private long mDirtyFlags = -1L;
    /**
     * One listener per option view, carrying source ids 1 to 3, which _internalCallbackOnClick
     * maps to selection indices 0 to 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public DevicesDialogLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: five tagged views plus the two id-mapped buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DevicesDialogLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields (device, select, name) whose notifications
        // onFieldChange dispatches. The cancel and ok buttons from slots 5 and 6 are handed to the
        // superclass.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag served only to locate the view during mapBindings, so it is cleared once
        // the reference is held.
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
        mCallback23 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 2);
        mCallback25 = new com.dorbero.airplane.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings pass sets labels, colours and
        // backgrounds and attaches the click listeners, which are bound under no other flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x10 alone is enough, because every group mask
                // checked in executeBindings includes that bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including a full-rebind request, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false so the caller
        // knows this layout does not use it.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.airplane.model.devices.DialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.airplane.model.devices.DialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every group that reads from the view model, so on the next pass the
            // device, select and name registrations move to the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 device, 1
        // select, 2 name. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDevice((com.dorbero.airplane.bean.Device) object, fieldId);
            case 1 :
                return onChangeViewModelSelect((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDevice(com.dorbero.airplane.bean.Device ViewModelDevice, int fieldId) {
        // Only a whole-object notification (BR._all) marks the device dirty. A change reported
        // under any other property id returns false and leaves the labels unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelect(androidx.databinding.ObservableInt ViewModelSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableInt ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change arriving while
            // views are updated sets fresh bits and is applied on a later pass instead of being
            // erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorbero.airplane.model.devices.DialogViewModel viewModel = mViewModel;
        java.lang.String mboundView2Text = null;
        java.lang.String mboundView3Text = null;
        java.lang.String mboundView4Text = null;
        boolean viewModelGetLocation1 = false;
        boolean viewModelGetLocation2 = false;
        boolean viewModelGetLocation3 = false;
        boolean viewModelGetLocation1Not = false;
        boolean viewModelGetLocation2Not = false;
        boolean viewModelGetLocation3Not = false;
        boolean viewModelSelectGetNot0 = false;
        boolean viewModelSelectGetNot1 = false;
        boolean viewModelSelectGetNot2 = false;
        int mboundView2TextColor = 0;
        int mboundView3TextColor = 0;
        int mboundView4TextColor = 0;
        int viewModelNameGet = 0;
        Drawable mboundView2SelectBackground = null;
        Drawable mboundView3SelectBackground = null;
        Drawable mboundView4SelectBackground = null;
        Drawable mboundView2Background = null;
        Drawable mboundView3Background = null;
        Drawable mboundView4Background = null;

        // 0x1f covers all five input bits. The three inner groups are selected by which inputs
        // each one depends on.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 means the device changed, the view model changed, or a full rebind was
            // requested; only the label texts depend on the device.
            if ((dirtyFlags & 0x19L) != 0) {
                Device viewModelDevice = null;
                if (viewModel != null) {
                    // read viewModel.device
                    viewModelDevice = viewModel.getDevice();
                }
                // Ties local field 0 to the current device so its notifications reach
                // onChangeViewModelDevice; with no view model, the device reference is null.
                updateRegistration(0, viewModelDevice);

                // read viewModel.device.model == 0, a missing device counts as model 0
                boolean viewModelDeviceModelEq0 = viewModelDevice == null || viewModelDevice.getModel() == 0;
                // Model 0 labels the options as front/rear wheel, left wheel and right wheel; any
                // other model uses reference surface, left and right.
                if (viewModelDeviceModelEq0) {
                        dirtyFlags |= 0x10110000L;
                }
                else {
                        dirtyFlags |= 0x8088000L;
                }

                mboundView3Text = mboundView3.getResources().getString(viewModelDeviceModelEq0 ? com.lorririx.library.R.string.left_wheel : com.lorririx.library.R.string.left);
                mboundView2Text = viewModelDeviceModelEq0 ? mboundView2.getResources().getString(com.lorririx.library.R.string.front_rear_wheel) : mboundView2.getResources().getString(com.lorririx.library.R.string.reference_surface);
                mboundView4Text = mboundView4.getResources().getString(viewModelDeviceModelEq0 ? com.lorririx.library.R.string.right_wheel : com.lorririx.library.R.string.right);
            }
            // 0x1a means the selection changed, the view model changed, or a full rebind was
            // requested. The location flags are read here even though they are not observable, so
            // they refresh only when the view model is set or all bindings are invalidated.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableInt viewModelSelect = null;
                if (viewModel != null) {
                    // read viewModel.location2
                    viewModelGetLocation2 = viewModel.getLocation2();
                    // read viewModel.location1
                    viewModelGetLocation1 = viewModel.getLocation1();
                    // read viewModel.select
                    viewModelSelect = viewModel.getSelect();
                    // read viewModel.location3
                    viewModelGetLocation3 = viewModel.getLocation3();
                }
                updateRegistration(1, viewModelSelect);

                // The negated flags choose between the grey background for an unavailable location
                // and the select/normal pair. The bits set below record which side each choice
                // took, so that drawables for available locations can be resolved after this
                // block.
                viewModelGetLocation2Not = !viewModelGetLocation2;
                viewModelGetLocation1Not = !viewModelGetLocation1;
                viewModelGetLocation3Not = !viewModelGetLocation3;
                if(viewModelGetLocation2Not) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                if(viewModelGetLocation1Not) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                if(viewModelGetLocation3Not) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }

                // A missing selection reads as 0, which highlights the first option.
                int viewModelSelectGet = 0;
                if (viewModelSelect != null) {
                    // read viewModel.select.get()
                    viewModelSelectGet = viewModelSelect.get();
                }
                // Each option is highlighted when the selection equals its index. For example,
                // select = 1 gives Not0 true, Not1 false and Not2 true, so only the second option
                // gets white text and, if location2 is true, the select drawable; the other two
                // get colorBg text.
                viewModelSelectGetNot0 = viewModelSelectGet != 0;
                viewModelSelectGetNot1 = viewModelSelectGet != 1;
                viewModelSelectGetNot2 = viewModelSelectGet != 2;
                if(viewModelSelectGetNot0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // The highlighted-or-normal choice for an option is recorded only when that option
                // is available, that is, when 0x800, 0x80 or 0x800000 was set above.
                if((dirtyFlags & 0x800L) != 0) {
                    if(viewModelSelectGetNot0) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x80L) != 0) {
                    if(viewModelSelectGetNot1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if(viewModelSelectGetNot1) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
                if(viewModelSelectGetNot2) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                if((dirtyFlags & 0x800000L) != 0) {
                    if(viewModelSelectGetNot2) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // Text colour depends only on the selection, not on availability, so an
                // unavailable option that is selected still gets white text.
                mboundView2TextColor = getColorFromResource(mboundView2, viewModelSelectGetNot0 ? R.color.colorBg : com.lorririx.library.R.color.white);
                mboundView3TextColor = getColorFromResource(mboundView3, viewModelSelectGetNot1 ? R.color.colorBg : com.lorririx.library.R.color.white);
                mboundView4TextColor = getColorFromResource(mboundView4, viewModelSelectGetNot2 ? R.color.colorBg : com.lorririx.library.R.color.white);
            }
            // 0x1c means the name changed, the view model changed, or a full rebind was requested.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableInt viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                // Local field 2 follows the name observable; with no view model or no name, the
                // resource id stays 0.
                updateRegistration(2, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
        }
        // the select/normal backgrounds are only resolved for available locations
        if ((dirtyFlags & 0x80L) != 0) {
                mboundView3SelectBackground = viewModelSelectGetNot1 ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.shape_scan_btn2_narmol) : AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.shape_scan_btn2_select);
        }
        if ((dirtyFlags & 0x800L) != 0) {
                mboundView2SelectBackground = AppCompatResources.getDrawable(mboundView2.getContext(), viewModelSelectGetNot0 ? R.drawable.shape_scan_btn2_narmol : R.drawable.shape_scan_btn2_select);
        }
        if ((dirtyFlags & 0x800000L) != 0) {
                mboundView4SelectBackground = AppCompatResources.getDrawable(mboundView4.getContext(), viewModelSelectGetNot2 ? R.drawable.shape_scan_btn2_narmol : R.drawable.shape_scan_btn2_select);
        }
        // An unavailable location gets the grey drawable whatever the selection; otherwise the
        // select or normal drawable picked above is used.
        if ((dirtyFlags & 0x1aL) != 0) {
                mboundView3Background = viewModelGetLocation2Not ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.shape_scan_btn2_gray) : mboundView3SelectBackground;
                mboundView2Background = viewModelGetLocation1Not ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.shape_scan_btn2_gray) : mboundView2SelectBackground;
                mboundView4Background = viewModelGetLocation3Not ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.shape_scan_btn2_gray) : mboundView4SelectBackground;
            }
        if ((dirtyFlags & 0x1cL) != 0) {
                // The int overload of setText treats the value as a string resource id, so name
                // holds a resource id rather than text.
                this.mboundView1.setText(viewModelNameGet);
            }
        // 0x18 means only a view model change or a full rebind, matching the non-observable
        // location flags: a selection change alone does not enable or disable options.
        if ((dirtyFlags & 0x18L) != 0) {
                this.mboundView2.setEnabled(viewModelGetLocation1);
                this.mboundView3.setEnabled(viewModelGetLocation2);
                this.mboundView4.setEnabled(viewModelGetLocation3);
            }
        if ((dirtyFlags & 0x1aL) != 0) {
                ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
                this.mboundView2.setTextColor(mboundView2TextColor);
                ViewBindingAdapter.setBackground(this.mboundView3, mboundView3Background);
                this.mboundView3.setTextColor(mboundView3TextColor);
                ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
                this.mboundView4.setTextColor(mboundView4TextColor);
            }
        // Listeners are attached only on a full rebind, which the constructor requests. They read
        // mViewModel at click time, so a later view model change needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
                this.mboundView2.setOnClickListener(mCallback23);
                this.mboundView3.setOnClickListener(mCallback24);
                this.mboundView4.setOnClickListener(mCallback25);
            }
        if ((dirtyFlags & 0x19L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
                TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
                TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
            }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dorbero.airplane.model.devices.DialogViewModel viewModel = mViewModel;
        // Source ids 1, 2 and 3 come from the listeners built in the constructor and select
        // indices 0, 1 and 2; a tap with no view model does nothing.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.selectIndex(0);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.selectIndex(1);
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.selectIndex(2);
                }
                break;
            }
        }
    }
}
