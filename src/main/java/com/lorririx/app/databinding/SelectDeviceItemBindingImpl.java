/*
 * Keeps one select_device_item row in step with a SelectDeviceItemViewModel: the name and code
 * texts, an image, two click commands, a checkbox drawable chosen by isSelected, and visibilities
 * chosen by displayMode. displayMode and isSelected are observables, unlike the plain fields. The
 * binding subscribes to them, and their changes set their own dirty bits through onFieldChange.
 * Four bits drive updates: 0x1 for a displayMode change, 0x2 for an isSelected change, 0x4 for a
 * new view model and 0x8 for a full refresh. executeBindings clears them under the lock and
 * refreshes only the view groups whose mask they hit, so toggling isSelected alone redraws just
 * the checkbox.
 */
package com.lorririx.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.model.select.SelectDeviceItemViewModel;

public class SelectDeviceItemBindingImpl extends SelectDeviceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts or id lookups are needed, because every bound view is tagged into
        // one of the six slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public SelectDeviceItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 3 fill the private view fields, and 4 and 5 become checkBox and tvAdded
        // in the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SelectDeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding watches: local field 0 for displayMode
        // and 1 for isSelected, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAdded.setTag(null);
        setRootTag(root);
        // Starts from a full refresh, so the first pass fills every view and subscribes to both
        // observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces any earlier bits. It lies in masks 0xd, 0xe and 0xc, so every view
                // group is recomputed and rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id of the viewModel variable
        if (17 == variableId) {
            setViewModel((SelectDeviceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SelectDeviceItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also lies in all three masks, so a new view model refreshes every view and
            // re-subscribes to both of its observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids here are the ones passed to updateRegistration. Any other id reports no change,
        // and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayMode((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayMode(androidx.databinding.ObservableInt ViewModelDisplayMode, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies only in mask 0xd. After a displayMode change, the next pass
                    // updates just the checkBox and tvAdded visibility and leaves the texts and
                    // drawable alone. Returning true lets the base class request that pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies only in mask 0xe, so an isSelected change redraws just the
                    // checkbox drawable on the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under one lock means an observable that changes while
            // views are being set marks new bits for another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.displayMode
        androidx.databinding.ObservableInt viewModelDisplayMode = null;
        // viewModel.img
        int viewModelImg = 0;
        // viewModel.displayMode == 0 ? View.VISIBLE : View.GONE
        int viewModelDisplayModeInt0ViewVISIBLEViewGONE = 0;
        // viewModel.isSelected
        androidx.databinding.ObservableBoolean viewModelIsSelected = null;
        // viewModel.itemClick
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelItemClick = null;
        // viewModel
        com.lorririx.app.model.select.SelectDeviceItemViewModel viewModel = mViewModel;
        // viewModel.deviceCode
        java.lang.String viewModelDeviceCode = null;
        // viewModel.displayMode == 1
        boolean viewModelDisplayModeInt1 = false;
        // viewModel.deviceName
        java.lang.String viewModelDeviceName = null;
        // viewModel.checkClick
        com.lorririx.library.command.BindingCommand<java.lang.Void> viewModelCheckClick = null;
        // viewModel.displayMode.get()
        int viewModelDisplayModeGet = 0;
        // viewModel.displayMode.get() == 0
        boolean viewModelDisplayModeGetInt0 = false;
        // viewModel.isSelected.get()
        boolean viewModelIsSelectedGet = false;
        // viewModel.displayMode == 1 ? View.VISIBLE : View.GONE
        int viewModelDisplayModeInt1ViewVISIBLEViewGONE = 0;
        // viewModel.isSelected.get() ? R.drawable.ic_checkbox_checked : R.drawable.ic_checkbox_unchecked
        int viewModelIsSelectedGetFrameworkRDrawableIcCheckboxCheckedFrameworkRDrawableIcCheckboxUnchecked = 0;
        // !TextUtils.isEmpty(viewModel.deviceCode) ? View.VISIBLE : View.GONE
        int viewModelDeviceCodeIsEmptyViewGONViewVISIBLEViewGONE = 0;
        // AppCompatResources.getDrawable(checkBox.getContext(), viewModel.isSelected.get() ? R.drawable.ic_checkbox_checked : R.drawable.ic_checkbox_unchecked)
        android.graphics.drawable.Drawable viewModelIsSelectedGetFrameworkRDrawableIcCheckboxCheckedFrameworkRDrawableIcCheckboxUncheckedAndroidxDatabindingAppCompatResourcesGetDrawableCheckBoxGetContextViewModelIsSelectedGetFrameworkRDrawableIcCheckboxCheckedFrameworkRDrawableIcCheckboxUnchecked = null;
        // !TextUtils.isEmpty(viewModel.deviceCode)
        boolean viewModelDeviceCodeIsEmpty = false;

        // 0xf matches any of the four bits. With none set, nothing is read and no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: displayMode changed, a new view model, or a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayMode
                        viewModelDisplayMode = viewModel.displayMode;
                    }
                    // Subscribes again on each such pass, so a newly set view model's observable
                    // becomes the source of bit 0x1. With no view model, null is passed.
                    updateRegistration(0, viewModelDisplayMode);


                    // With no view model or observable, the mode stays 0. Mode 0 shows checkBox
                    // and hides tvAdded, mode 1 does the reverse, and any other value, such as 2,
                    // hides both.
                    if (viewModelDisplayMode != null) {
                        // read viewModel.displayMode.get()
                        viewModelDisplayModeGet = viewModelDisplayMode.get();
                    }


                    // read viewModel.displayMode.get() == 0
                    viewModelDisplayModeGetInt0 = (viewModelDisplayModeGet) == (0);
                    // read viewModel.displayMode.get() == 1
                    viewModelDisplayModeInt1 = (viewModelDisplayModeGet) == (1);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelDisplayModeGetInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelDisplayModeInt1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.displayMode == 0 ? View.VISIBLE : View.GONE
                    viewModelDisplayModeInt0ViewVISIBLEViewGONE = viewModelDisplayModeGetInt0 ? View.VISIBLE : View.GONE;
                    // read viewModel.displayMode == 1 ? View.VISIBLE : View.GONE
                    viewModelDisplayModeInt1ViewVISIBLEViewGONE = viewModelDisplayModeInt1 ? View.VISIBLE : View.GONE;
            }
            // 0xc is 0x4 | 0x8. The plain fields are reread only for a new view model or a full
            // refresh, because nothing reports changes to them.
            if ((dirtyFlags & 0xcL) != 0) {

                    // Without a view model these stay null or 0. A null or "" deviceCode hides the
                    // code text view, while a code such as "A1" shows it.
                    if (viewModel != null) {
                        // read viewModel.img
                        viewModelImg = viewModel.img;
                        // read viewModel.deviceCode
                        viewModelDeviceCode = viewModel.deviceCode;
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.deviceName;
                        // read viewModel.checkClick
                        viewModelCheckClick = viewModel.checkClick;
                    }


                    // read !TextUtils.isEmpty(viewModel.deviceCode)
                    viewModelDeviceCodeIsEmpty = !TextUtils.isEmpty(viewModelDeviceCode);
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelDeviceCodeIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read !TextUtils.isEmpty(viewModel.deviceCode) ? View.VISIBLE : View.GONE
                    viewModelDeviceCodeIsEmptyViewGONViewVISIBLEViewGONE = viewModelDeviceCodeIsEmpty ? View.VISIBLE : View.GONE;
            }
            // 0xe is 0x2 | 0x4 | 0x8: isSelected changed, a new view model, or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelected
                        viewModelIsSelected = viewModel.isSelected;
                    }
                    // Subscribes to isSelected under local field 1, so each toggle comes back
                    // through onFieldChange as bit 0x2.
                    updateRegistration(1, viewModelIsSelected);


                    // A missing view model or observable counts as unselected and gives the
                    // unchecked drawable. Whichever resource is chosen is loaded with checkBox's
                    // context through AppCompatResources.
                    if (viewModelIsSelected != null) {
                        // read viewModel.isSelected.get()
                        viewModelIsSelectedGet = viewModelIsSelected.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsSelectedGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isSelected.get() ? R.drawable.ic_checkbox_checked : R.drawable.ic_checkbox_unchecked
                    viewModelIsSelectedGetFrameworkRDrawableIcCheckboxCheckedFrameworkRDrawableIcCheckboxUnchecked = viewModelIsSelectedGet ? com.lorririx.library.R.drawable.ic_checkbox_checked : com.lorririx.library.R.drawable.ic_checkbox_unchecked;


                    // read AppCompatResources.getDrawable(checkBox.getContext(), viewModel.isSelected.get() ? R.drawable.ic_checkbox_checked : R.drawable.ic_checkbox_unchecked)
                    viewModelIsSelectedGetFrameworkRDrawableIcCheckboxCheckedFrameworkRDrawableIcCheckboxUncheckedAndroidxDatabindingAppCompatResourcesGetDrawableCheckBoxGetContextViewModelIsSelectedGetFrameworkRDrawableIcCheckboxCheckedFrameworkRDrawableIcCheckboxUnchecked = androidx.appcompat.content.res.AppCompatResources.getDrawable(checkBox.getContext(), viewModelIsSelectedGetFrameworkRDrawableIcCheckboxCheckedFrameworkRDrawableIcCheckboxUnchecked);
            }
        }
        // Each apply block uses the same mask as its compute block, so a value left at its default
        // by a skipped block is never written to a view.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkBox, viewModelIsSelectedGetFrameworkRDrawableIcCheckboxCheckedFrameworkRDrawableIcCheckboxUncheckedAndroidxDatabindingAppCompatResourcesGetDrawableCheckBoxGetContextViewModelIsSelectedGetFrameworkRDrawableIcCheckboxCheckedFrameworkRDrawableIcCheckboxUnchecked);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both visibilities are written together, so exactly one of the two views is shown for
            // modes 0 and 1.
            this.checkBox.setVisibility(viewModelDisplayModeInt0ViewVISIBLEViewGONE);
            this.tvAdded.setVisibility(viewModelDisplayModeInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The checkbox and the row root get separate commands, checkClick and itemClick, so
            // tapping the checkbox can act differently from tapping the row.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.checkBox, viewModelCheckClick);
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick);
            com.lorririx.library.binding.image.ViewAdapter.setRes(this.mboundView1, viewModelImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDeviceCode);
            this.mboundView3.setVisibility(viewModelDeviceCodeIsEmptyViewGONViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
