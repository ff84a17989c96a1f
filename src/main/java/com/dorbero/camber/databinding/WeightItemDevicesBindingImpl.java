/*
 * Binds a WeightDevicesViewModel to a row layout. The container gets the view model's click
 * command. The label gets the name of txt, plus a background and text color chosen by comparing
 * the ids of selct and txt. setViewModel and change events from the two observed AirModel objects
 * each set a dirty bit and request a rebind. executeBindings then takes and clears the bits under
 * the lock and updates only the view properties those bits cover. Replacing selct or txt on the
 * view model is noticed only through a new setViewModel or an event from an object already
 * registered.
 */
package com.dorbero.camber.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.camber.BR;
import com.dorbero.camber.R;
import com.dorbero.camber.bean.AirModel;
import com.dorbero.camber.model.weight.WeightDevicesViewModel;
import com.lorririx.library.command.BindingCommand;

/**
 * Shows one model row: its name, plus a highlight when it is the selected model.
 */
public class WeightItemDevicesBindingImpl extends WeightItemDevicesBinding  {

    /**
     * Null because the layout includes no other layouts; together with the null id map,
     * mapBindings finds both views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public WeightItemDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the clickable row container and index 1 is the name label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WeightItemDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 watches viewModel.selct and 1 watches viewModel.txt.
        super(bindingComponent, root, 2
            );
        // Clearing the tag removes the marker mapBindings used to find the view, so it is not
        // mapped again.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Requests the first rebind straight away, so the row is filled even before setViewModel;
        // with no view model yet that pass binds null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means rebind everything; 0x4 means a new view model, 0x2 means txt
                // changed and 0x1 means selct changed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so a binding is pending from construction until the
            // first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((WeightDevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WeightDevicesViewModel ViewModel) {
        // The view model itself is not observed, only its selct and txt models, which are
        // registered during the rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding hear of the new view model now, while the rebind itself is
        // only requested and runs later.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A change to the selected model changes only the highlight, not the row text.
                return onChangeViewModelSelct((AirModel) object, fieldId);
            case 1 :
                return onChangeViewModelTxt((AirModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelct(AirModel ViewModelSelct, int fieldId) {
        // Only BR._all marks the row dirty. A change event for one specific property id of the
        // AirModel returns false, and the highlight stays as it was.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTxt(AirModel ViewModelTxt, int fieldId) {
        // Same rule for txt, but its bit 0x2 also refreshes the label text on the next pass.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one view model.
        WeightDevicesViewModel viewModel = mViewModel;
        String viewModelTxtStr = null;
        BindingCommand<Void> viewModelClickCommand = null;
        AirModel viewModelSelct = null;
        boolean viewModelSelctIdEqualsTxtId = false;
        AirModel viewModelTxt = null;

        // 0xf covers all four bits, so any dirty source makes the pass read selct and txt again.
        if ((dirtyFlags & 0xfL) != 0) {

                // The click command is read again only for bits 0x4 and 0x8, when the view model
                // itself changed.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.click
                        viewModelClickCommand = viewModel.getClick();
                    }
                }

                // A null view model leaves selct, txt and the click command null.
                if (viewModel != null) {
                    // read viewModel.selct
                    viewModelSelct = viewModel.getSelct();
                    // read viewModel.txt
                    viewModelTxt = viewModel.getTxt();
                }
                // Re-registered on every pass, so a replaced selct or txt object is tracked and
                // the old one is dropped; a null value stops observing that slot.
                updateRegistration(0, viewModelSelct);
                // Slot numbers match the cases in onFieldChange: slot 0 reports through
                // onChangeViewModelSelct and slot 1 through onChangeViewModelTxt.
                updateRegistration(1, viewModelTxt);

                // the item is highlighted when it is the selected model
                viewModelSelctIdEqualsTxtId = ((viewModelSelct != null) ? viewModelSelct.getId() : 0) == ((viewModelTxt != null) ? viewModelTxt.getId() : 0);
                if ((dirtyFlags & 0xfL) != 0) {
                    if (viewModelSelctIdEqualsTxtId) {
                        dirtyFlags |= 0xa0L;
                    } else {
                        dirtyFlags |= 0x50L;
                    }
                }

                // The label text depends only on txt, so a change to selct alone (bit 0x1) skips
                // resetting it.
                if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.txt != null ? viewModel.txt.name
                    viewModelTxtStr = viewModelTxt != null ? viewModelTxt.getName() : (null);
                }
            }

        int mboundView1AndroidColorViewModelSelctId = 0;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableRectangleScanBtnNarmolAndroidDrawableSelectItem2ViewModelSelctNm1Nm2Id = null;

        // Worked example: selct id 3 and txt id 3 give true, so the label gets
        // rectangle_scan_btn_narmol and black; selct id 3 with txt id 5 gives the other pair. A
        // null selct or txt counts as id 0, so both null, as with a null view model, also compares
        // equal.
        if ((dirtyFlags & 0xfL) != 0) {

            // The selected row gets rectangle_scan_btn_narmol with black text; the others get
            // select_item2 with white text.
            if (viewModelSelctIdEqualsTxtId) {
                mboundView1AndroidDrawableRectangleScanBtnNarmolAndroidDrawableSelectItem2ViewModelSelctNm1Nm2Id = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.rectangle_scan_btn_narmol);
            } else {
                mboundView1AndroidDrawableRectangleScanBtnNarmolAndroidDrawableSelectItem2ViewModelSelctNm1Nm2Id = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.select_item2);
            }
            if (viewModelSelctIdEqualsTxtId) {
                // Colors come from the library module's resources and are resolved against the
                // label's context by getColorFromResource.
                mboundView1AndroidColorViewModelSelctId = getColorFromResource(mboundView1, com.lorririx.library.R.color.black);
            } else {
                mboundView1AndroidColorViewModelSelctId = getColorFromResource(mboundView1, com.lorririx.library.R.color.white);
            }
        }
        // Uses the same 0xc mask as the place where the command was read, so a change to selct or
        // txt alone keeps the listener already set.
        if ((dirtyFlags & 0xcL) != 0) {

            // A null command here comes from a null view model.
            com.lorririx.library.binding.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelClickCommand);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Background and color are applied together on any dirty bit, so they always reflect
            // the same comparison.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidDrawableRectangleScanBtnNarmolAndroidDrawableSelectItem2ViewModelSelctNm1Nm2Id);
            this.mboundView1.setTextColor(mboundView1AndroidColorViewModelSelctId);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null txt passes null text, which empties the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTxtStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
