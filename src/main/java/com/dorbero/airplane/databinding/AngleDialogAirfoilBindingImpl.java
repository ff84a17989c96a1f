/*
 * Binds the airfoil dialog to an AngleViewModel, highlighting whichever of tv1, tv2 and tv3
 * matches the angleWing of the AirModel in the view model's airModel field. Changes arrive through
 * setViewModel and through two observed slots: the airModel ObservableField and the AirModel it
 * holds. Each change only sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes the bits, reads angleWing and applies a background and text color to all three views.
 */
package com.dorbero.airplane.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorbero.airplane.BR;
import com.dorbero.airplane.R;
import com.dorbero.airplane.bean.AirModel;
import com.dorbero.airplane.model.angle.AngleViewModel;

public class AngleDialogAirfoilBindingImpl extends AngleDialogAirfoilBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root LinearLayout is index 0; indexes 1 to 3 are the text views handed to the base
     * class.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public AngleDialogAirfoilBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout into a four-slot array, with the root at 0 and tv1, tv2 and tv3 at 1 to
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AngleDialogAirfoilBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: 0 for the airModel field and 1 for the AirModel
        // it currently holds.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flag 3 alone forces a full pass because every check in executeBindings uses mask 0xf, which
     * includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still unprocessed.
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
     * Only BR.viewModel is accepted; other ids return false. A value that is not an AngleViewModel
     * fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AngleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 2 (0x4) marks the view model itself as changed. notifyPropertyChanged reports the new
     * viewModel to listeners of this binding before the rebind is requested.
     */
    public void setViewModel(@Nullable AngleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the airModel field and slot 1 is the AirModel it holds, matching the
     * updateRegistration calls. Only BR._all notifications mark a bit and return true, so other
     * notifications cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAirModel((androidx.databinding.ObservableField<com.dorbero.airplane.bean.AirModel>) object, fieldId);
            case 1 :
                return onChangeViewModelAirModelGet((com.dorbero.airplane.bean.AirModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAirModel(androidx.databinding.ObservableField<com.dorbero.airplane.bean.AirModel> ViewModelAirModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirModelGet(com.dorbero.airplane.bean.AirModel ViewModelAirModelGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a change arriving mid-pass sets
        // new bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int angleWing = 0;
        AirModel viewModelAirModelGet = null;
        ObservableField<AirModel> viewModelAirModel = null;
        AngleViewModel viewModel = mViewModel;
        boolean boolViewModelAirModelGetAngleWing0 = false;
        boolean boolViewModelAirModelGetAngleWing1 = false;
        boolean boolViewModelAirModelGetAngleWing2 = false;
        Drawable tv1Background = null;
        Drawable tv2Background = null;
        Drawable tv3Background = null;
        int tv1TextColor = 0;
        int tv2TextColor = 0;
        int tv3TextColor = 0;

        // Mask 0xf covers all four flags, so any change at all recomputes the styling of all three
        // views.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.airModel
                    viewModelAirModel = viewModel.getAirModel();
                }
            // Moves the slot 0 listener onto the current field, or leaves the slot observing
            // nothing when the view model is null.
            updateRegistration(0, viewModelAirModel);


                if (viewModelAirModel != null) {
                    // read viewModel.airModel.get()
                    viewModelAirModelGet = viewModelAirModel.get();
                }
            updateRegistration(1, viewModelAirModelGet);


                // With no view model or an empty field, angleWing stays 0, so tv1 is styled as
                // selected. For example, angleWing 2 gives tv3 black text on
                // rectangle_scan_btn_narmol, while tv1 and tv2 get white text on select_item2. A
                // value outside 0 to 2, such as 5, leaves all three white on select_item2.
                if (viewModelAirModelGet != null) {
                    // read viewModel.airModel.get().angleWing
                    angleWing = viewModelAirModelGet.getAngleWing();
                }


                // read viewModel.airModel.get().angleWing == 1
                boolViewModelAirModelGetAngleWing1 = (angleWing) == (1);
                // read viewModel.airModel.get().angleWing == 0
                boolViewModelAirModelGetAngleWing0 = (angleWing) == (0);
                // read viewModel.airModel.get().angleWing == 2
                boolViewModelAirModelGetAngleWing2 = (angleWing) == (2);
            if((dirtyFlags & 0xfL) != 0) {
                if(boolViewModelAirModelGetAngleWing1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(boolViewModelAirModelGetAngleWing0) {
                        dirtyFlags |= 0xa000L;
                }
                else {
                        dirtyFlags |= 0x5000L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(boolViewModelAirModelGetAngleWing2) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.airModel.get().angleWing == 1 ? @drawable/rectangle_scan_btn_narmol : @drawable/select_item2
                tv2Background = AppCompatResources.getDrawable(this.tv2.getContext(), boolViewModelAirModelGetAngleWing1 ? R.drawable.rectangle_scan_btn_narmol : R.drawable.select_item2);
                // read viewModel.airModel.get().angleWing == 1 ? @color/black : @color/white
                tv2TextColor = getColorFromResource(tv2, boolViewModelAirModelGetAngleWing1 ? com.lorririx.library.R.color.black : com.lorririx.library.R.color.white);
                // read viewModel.airModel.get().angleWing == 0 ? @color/black : @color/white
                tv1TextColor = getColorFromResource(tv1, boolViewModelAirModelGetAngleWing0 ? com.lorririx.library.R.color.black : com.lorririx.library.R.color.white);
                // read viewModel.airModel.get().angleWing == 0 ? @drawable/rectangle_scan_btn_narmol : @drawable/select_item2
                tv1Background = AppCompatResources.getDrawable(this.tv1.getContext(), boolViewModelAirModelGetAngleWing0 ? R.drawable.rectangle_scan_btn_narmol : R.drawable.select_item2);
                // read viewModel.airModel.get().angleWing == 2 ? @drawable/rectangle_scan_btn_narmol : @drawable/select_item2
                tv3Background = AppCompatResources.getDrawable(this.tv3.getContext(), boolViewModelAirModelGetAngleWing2 ? R.drawable.rectangle_scan_btn_narmol : R.drawable.select_item2);
                // read viewModel.airModel.get().angleWing == 2 ? @color/black : @color/white
                tv3TextColor = getColorFromResource(tv3, boolViewModelAirModelGetAngleWing2 ? com.lorririx.library.R.color.black : com.lorririx.library.R.color.white);
        }
        // All three backgrounds and text colors are applied together, only after every value has
        // been computed.
        if ((dirtyFlags & 0xfL) != 0) {

            ViewBindingAdapter.setBackground(this.tv1, tv1Background);
            this.tv1.setTextColor(tv1TextColor);
            ViewBindingAdapter.setBackground(this.tv2, tv2Background);
            this.tv2.setTextColor(tv2TextColor);
            ViewBindingAdapter.setBackground(this.tv3, tv3Background);
            this.tv3.setTextColor(tv3TextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.airModel
        flag 1 (0x2L): viewModel.airModel.get()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
