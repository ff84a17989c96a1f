/*
 * Binds the four reference options of an angle dialog to the AngleViewModel's airModel. Whichever
 * of tv1 to tv4 matches AirModel.getAngleReference(), 0 to 3 in order, gets one background and
 * black text; the others get select_item2 and white text. The airModel ObservableField and the
 * AirModel it holds are both registered for changes. Their callbacks and setViewModel set bits in
 * mDirtyFlags and request a rebind, and executeBindings clears those bits and restyles all four
 * views together. invalidateAll, called from the constructor, forces the first full pass.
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

public class AngleDialogReferenceBindingImpl extends AngleDialogReferenceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public AngleDialogReferenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at 0 and tv1 to tv4 at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AngleDialogReferenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable locals: the airModel field in slot 0 and the AirModel it holds in slot 1;
        // the four TextViews go to the base constructor, which keeps them in its public fields.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags mapBindings used to find the root and the four text views.
        this.mboundView0.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tv4.setTag(null);
        setRootTag(root);
        // Runs after every view is assigned, because the first pass styles all four.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; it falls inside 0xf, the mask that guards all work
                // in executeBindings.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((AngleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AngleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new view model; it is in 0xf, so the next pass re-reads airModel and
            // re-registers both slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 reports changes to the field, slot 1 changes to the AirModel itself; either one
        // restyles all four views.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAirModel((ObservableField<AirModel>) object, fieldId);
            case 1 :
                return onChangeViewModelAirModelGet((AirModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAirModel(ObservableField<AirModel> ViewModelAirModel, int fieldId) {
        // ObservableField.set reports with BR._all, so replacing the AirModel marks bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirModelGet(AirModel ViewModelAirModelGet, int fieldId) {
        // AirModel changes count only when reported as BR._all; a change reported with a single
        // property id returns false and does not restyle.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together means a change during this pass sets fresh
            // bits and triggers another pass.
            mDirtyFlags = 0;
        }
        AngleViewModel viewModel = mViewModel;
        ObservableField<AirModel> viewModelAirModel = null;
        AirModel viewModelAirModelGet = null;
        int viewModelAirModelGetAngleReference = 0;
        boolean viewModelAirModelGetAngleReferenceEqualZero = false;
        boolean viewModelAirModelGetAngleReferenceEqualOne = false;
        boolean viewModelAirModelGetAngleReferenceEqualTwo = false;
        boolean viewModelAirModelGetAngleReferenceEqualThree = false;
        Drawable tv1Background = null;
        Drawable tv2Background = null;
        Drawable tv3Background = null;
        Drawable tv4Background = null;
        int tv1TextColor = 0;
        int tv2TextColor = 0;
        int tv3TextColor = 0;
        int tv4TextColor = 0;

        // 0xf covers every base bit, and all four views depend on one value, so any change
        // restyles all of them.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.airModel
                viewModelAirModel = viewModel.getAirModel();
            }
            updateRegistration(0, viewModelAirModel);
            if (viewModelAirModel != null) {
                // read viewModel.airModel.get()
                viewModelAirModelGet = viewModelAirModel.get();
            }
            // Follows the object inside the field: after set() swaps in a new AirModel, the next
            // pass moves the listener to it, and null drops the listener.
            updateRegistration(1, viewModelAirModelGet);
            if (viewModelAirModelGet != null) {
                // read viewModel.airModel.get().angleReference
                viewModelAirModelGetAngleReference = viewModelAirModelGet.getAngleReference();
            }
            // If the view model, the field or the AirModel is null, angleReference stays 0 and tv1
            // is selected; a value outside 0 to 3 selects none. At most one of the four flags is
            // true.
            viewModelAirModelGetAngleReferenceEqualZero = (viewModelAirModelGetAngleReference) == (0);
            viewModelAirModelGetAngleReferenceEqualTwo = (viewModelAirModelGetAngleReference) == (2);
            viewModelAirModelGetAngleReferenceEqualOne = (viewModelAirModelGetAngleReference) == (1);
            viewModelAirModelGetAngleReferenceEqualThree = (viewModelAirModelGetAngleReference) == (3);
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelAirModelGetAngleReferenceEqualZero) {
                        dirtyFlags |= 0x2080L;
                }
                else {
                        dirtyFlags |= 0x1040L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelAirModelGetAngleReferenceEqualTwo) {
                        dirtyFlags |= 0x20800L;
                }
                else {
                        dirtyFlags |= 0x10400L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelAirModelGetAngleReferenceEqualOne) {
                        dirtyFlags |= 0x88000L;
                }
                else {
                        dirtyFlags |= 0x44000L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelAirModelGetAngleReferenceEqualThree) {
                        dirtyFlags |= 0x220L;
                }
                else {
                        dirtyFlags |= 0x110L;
                }
            }

            // the selected reference gets the highlighted background and black text
            tv1Background = AppCompatResources.getDrawable(tv1.getContext(), viewModelAirModelGetAngleReferenceEqualZero ? R.drawable.rectangle_scan_btn_narmol : R.drawable.select_item2);
            // Example: angleReference 2 gives tv3 rectangle_scan_btn_narmol and black, while tv1,
            // tv2 and tv4 get select_item2 and white. Colours come from the library's R and
            // drawables from the app's R, each resolved with that view's context.
            tv1TextColor = getColorFromResource(tv1, viewModelAirModelGetAngleReferenceEqualZero ? com.lorririx.library.R.color.black : com.lorririx.library.R.color.white);
            tv3TextColor = getColorFromResource(tv3, viewModelAirModelGetAngleReferenceEqualTwo ? com.lorririx.library.R.color.black : com.lorririx.library.R.color.white);
            tv3Background = AppCompatResources.getDrawable(tv3.getContext(), viewModelAirModelGetAngleReferenceEqualTwo ? R.drawable.rectangle_scan_btn_narmol : R.drawable.select_item2);
            tv2TextColor = getColorFromResource(tv2, viewModelAirModelGetAngleReferenceEqualOne ? com.lorririx.library.R.color.black : com.lorririx.library.R.color.white);
            tv2Background = AppCompatResources.getDrawable(tv2.getContext(), viewModelAirModelGetAngleReferenceEqualOne ? R.drawable.rectangle_scan_btn_narmol : R.drawable.select_item2);
            tv4TextColor = getColorFromResource(tv4, viewModelAirModelGetAngleReferenceEqualThree ? com.lorririx.library.R.color.black : com.lorririx.library.R.color.white);
            tv4Background = AppCompatResources.getDrawable(tv4.getContext(), viewModelAirModelGetAngleReferenceEqualThree ? R.drawable.rectangle_scan_btn_narmol : R.drawable.select_item2);
        }

        // Writes background and text colour for all four views in one step, so the old selection
        // is cleared in the same pass that marks the new one.
        if ((dirtyFlags & 0xfL) != 0) {
            ViewBindingAdapter.setBackground(this.tv1, tv1Background);
            this.tv1.setTextColor(tv1TextColor);

            ViewBindingAdapter.setBackground(this.tv2, tv2Background);
            this.tv2.setTextColor(tv2TextColor);

            ViewBindingAdapter.setBackground(this.tv3, tv3Background);
            this.tv3.setTextColor(tv3TextColor);

            ViewBindingAdapter.setBackground(this.tv4, tv4Background);
            this.tv4.setTextColor(tv4TextColor);
        }
    }
    // 0x1: viewModel.airModel, 0x2: viewModel.airModel.get(), 0x4: viewModel, 0x8: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
