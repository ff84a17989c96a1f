/*
 * Keeps three option TextViews in a dialog in step with the angleWing value of the AirModel inside
 * a JourneyViewModel. The view whose position matches the value (tv1 for 0, tv2 for 1, tv3 for 2)
 * gets the rectangle_scan_btn_narmol background and black text, and the others get select_item2
 * and white text. setViewModel and the two observable listeners only OR bits into mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the object lock, walks
 * viewModel to airModel to get() to angleWing, moves both listener registrations to the current
 * objects and restyles all three views. The constructor calls invalidateAll, so one styling pass
 * is requested before any model is attached.
 */
package com.dorbero.airplane.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.BR;
import com.dorbero.airplane.R;

public class JourneyDialogEmpennageBindingImpl extends JourneyDialogEmpennageBinding {

    /**
     * Both lookup tables are null because the layout includes no other layouts and has no views
     * found only by id, so mapBindings locates every bound view from the layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The 4 passed to mapBindings is the length of the returned array: index 0 holds the root
     * LinearLayout and indexes 1 to 3 hold the three TextViews, in the order the private
     * constructor reads them.
     */
    public JourneyDialogEmpennageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private JourneyDialogEmpennageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed-object slots, matching the ids 0 and 1 used by
        // updateRegistration in executeBindings. bindings[1] to bindings[3] become tv1 to tv3, so
        // reordering them would change which view stands for which angleWing value.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been mapped. setRootTag then attaches this
        // binding to the root view, and invalidateAll schedules the first full pass.
        this.mboundView0.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones; invalidateAll
        // replaces that value with the single full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any bits still pending are dropped in favour of
                // the one bit that forces a full pass; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means some change has not yet been consumed by executeBindings. The
            // read takes the same lock that every writer of mDirtyFlags uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged. A non-null value of another type under that id fails the cast with
        // ClassCastException, while null is passed through and clears the model.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbero.airplane.model.journey.JourneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbero.airplane.model.journey.JourneyViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new model. A null model leaves angleWing at 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs observers of this binding's own viewModel property.
        // requestRebind then schedules executeBindings, which reads the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 is the ObservableField
        // and 1 is the AirModel it holds. Any other slot returns false, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAirModel((androidx.databinding.ObservableField<com.dorbero.airplane.bean.AirModel>) object, fieldId);
            case 1 :
                return onChangeViewModelAirModelGet((com.dorbero.airplane.bean.AirModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAirModel(androidx.databinding.ObservableField<com.dorbero.airplane.bean.AirModel> ViewModelAirModel, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0 and returns true, which makes the
        // base class schedule a rebind. A notification with any other field id returns false, and
        // the views keep their styles.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirModelGet(com.dorbero.airplane.bean.AirModel ViewModelAirModelGet, int fieldId) {
        // The same rule applies to the AirModel itself: a notification for a single named property
        // is ignored here, and only BR._all sets bit 1.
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
        // The bits are copied and cleared in one locked step. A change that arrives while the
        // views are being restyled therefore sets fresh bits and leads to another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when any link of the chain is null. With no model, no field
        // value or no AirModel, angleWing stays 0, so tv1 is styled as the selected option.
        androidx.databinding.ObservableField<com.dorbero.airplane.bean.AirModel> viewModelAirModel = null;
        boolean viewModelAirModelGetAngleWingJavaLangObject1 = false;
        int viewModelAirModelGetAngleWing = 0;
        boolean viewModelAirModelGetAngleWingJavaLangObject2 = false;
        com.dorbero.airplane.bean.AirModel viewModelAirModelGet = null;
        boolean viewModelAirModelGetAngleWingJavaLangObject0 = false;
        com.dorbero.airplane.model.journey.JourneyViewModel viewModel = mViewModel;
        int viewModelAirModelGetAngleWingTv2AndroidColorBlackTv2AndroidColorWhite = 0;
        int viewModelAirModelGetAngleWingTv1AndroidColorBlackTv1AndroidColorWhite = 0;
        android.graphics.drawable.Drawable viewModelAirModelGetAngleWingTv2AndroidDrawableRectangleScanBtnNarmolTv2AndroidDrawableSelectItem2 = null;
        android.graphics.drawable.Drawable viewModelAirModelGetAngleWingTv1AndroidDrawableRectangleScanBtnNarmolTv1AndroidDrawableSelectItem2 = null;
        android.graphics.drawable.Drawable viewModelAirModelGetAngleWingTv3AndroidDrawableRectangleScanBtnNarmolTv3AndroidDrawableSelectItem2 = null;
        int viewModelAirModelGetAngleWingTv3AndroidColorBlackTv3AndroidColorWhite = 0;

        // If any of the four low bits is set, the whole chain is re-read and all three views are
        // restyled; one changed bit does not narrow the work to a single view.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.airModel
                    viewModelAirModel = viewModel.getAirModel();
                }
                // Registration runs on every pass, so the slot-0 listener moves to whatever
                // ObservableField the current model returns.
                updateRegistration(0, viewModelAirModel);


                if (viewModelAirModel != null) {
                    // read viewModel.airModel.get()
                    viewModelAirModelGet = viewModelAirModel.get();
                }
                // Slot 1 watches the AirModel held by the field. After set() stores a new
                // instance, the slot-0 notification triggers a pass that moves this listener to
                // the new instance.
                updateRegistration(1, viewModelAirModelGet);


                if (viewModelAirModelGet != null) {
                    // read viewModel.airModel.get().angleWing
                    viewModelAirModelGetAngleWing = viewModelAirModelGet.getAngleWing();
                }


                // read viewModel.airModel.get().angleWing == 1
                viewModelAirModelGetAngleWingJavaLangObject1 = (viewModelAirModelGetAngleWing) == (1);
                // read viewModel.airModel.get().angleWing == 0
                viewModelAirModelGetAngleWingJavaLangObject0 = (viewModelAirModelGetAngleWing) == (0);
                // read viewModel.airModel.get().angleWing == 2
                viewModelAirModelGetAngleWingJavaLangObject2 = (viewModelAirModelGetAngleWing) == (2);
        // Each outcome of the angleWing == 1 test ORs its own pair of bits into the local copy
        // only; mDirtyFlags is not touched here.
        if((dirtyFlags & 0xfL) != 0) {
            if(viewModelAirModelGetAngleWingJavaLangObject1) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x40L;
            }
        }
        // This is the same step for the angleWing == 0 test, with a different pair of bits for
        // each outcome.
        if((dirtyFlags & 0xfL) != 0) {
            if(viewModelAirModelGetAngleWingJavaLangObject0) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x1000L;
            }
        }
        // This is the same step for the angleWing == 2 test.
        if((dirtyFlags & 0xfL) != 0) {
            if(viewModelAirModelGetAngleWingJavaLangObject2) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x10L;
            }
        }


                // read viewModel.airModel.get().angleWing == 1 ? @color/black : @color/white
                viewModelAirModelGetAngleWingTv2AndroidColorBlackTv2AndroidColorWhite = ((viewModelAirModelGetAngleWingJavaLangObject1) ? (getColorFromResource(tv2, com.lorririx.library.R.color.black)) : (getColorFromResource(tv2, com.lorririx.library.R.color.white)));


                // read viewModel.airModel.get().angleWing == 0 ? @color/black : @color/white
                viewModelAirModelGetAngleWingTv1AndroidColorBlackTv1AndroidColorWhite = ((viewModelAirModelGetAngleWingJavaLangObject0) ? (getColorFromResource(tv1, com.lorririx.library.R.color.black)) : (getColorFromResource(tv1, com.lorririx.library.R.color.white)));


                // read viewModel.airModel.get().angleWing == 1 ? @drawable/rectangle_scan_btn_narmol : @drawable/select_item2
                viewModelAirModelGetAngleWingTv2AndroidDrawableRectangleScanBtnNarmolTv2AndroidDrawableSelectItem2 = ((viewModelAirModelGetAngleWingJavaLangObject1) ? (AppCompatResources.getDrawable(tv2.getContext(), R.drawable.rectangle_scan_btn_narmol)) : (AppCompatResources.getDrawable(tv2.getContext(), R.drawable.select_item2)));


                // read viewModel.airModel.get().angleWing == 0 ? @drawable/rectangle_scan_btn_narmol : @drawable/select_item2
                viewModelAirModelGetAngleWingTv1AndroidDrawableRectangleScanBtnNarmolTv1AndroidDrawableSelectItem2 = ((viewModelAirModelGetAngleWingJavaLangObject0) ? (AppCompatResources.getDrawable(tv1.getContext(), R.drawable.rectangle_scan_btn_narmol)) : (AppCompatResources.getDrawable(tv1.getContext(), R.drawable.select_item2)));


                // read viewModel.airModel.get().angleWing == 2 ? @drawable/rectangle_scan_btn_narmol : @drawable/select_item2
                viewModelAirModelGetAngleWingTv3AndroidDrawableRectangleScanBtnNarmolTv3AndroidDrawableSelectItem2 = ((viewModelAirModelGetAngleWingJavaLangObject2) ? (AppCompatResources.getDrawable(tv3.getContext(), R.drawable.rectangle_scan_btn_narmol)) : (AppCompatResources.getDrawable(tv3.getContext(), R.drawable.select_item2)));


                // read viewModel.airModel.get().angleWing == 2 ? @color/black : @color/white
                viewModelAirModelGetAngleWingTv3AndroidColorBlackTv3AndroidColorWhite = ((viewModelAirModelGetAngleWingJavaLangObject2) ? (getColorFromResource(tv3, com.lorririx.library.R.color.black)) : (getColorFromResource(tv3, com.lorririx.library.R.color.white)));
        }
        // Example: angleWing 2 gives tv3 the rectangle_scan_btn_narmol background and black text,
        // and tv1 and tv2 get select_item2 and white text. A value outside 0 to 2, such as 5,
        // leaves all three views unselected.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tv1, viewModelAirModelGetAngleWingTv1AndroidDrawableRectangleScanBtnNarmolTv1AndroidDrawableSelectItem2);
            this.tv1.setTextColor(viewModelAirModelGetAngleWingTv1AndroidColorBlackTv1AndroidColorWhite);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tv2, viewModelAirModelGetAngleWingTv2AndroidDrawableRectangleScanBtnNarmolTv2AndroidDrawableSelectItem2);
            this.tv2.setTextColor(viewModelAirModelGetAngleWingTv2AndroidColorBlackTv2AndroidColorWhite);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tv3, viewModelAirModelGetAngleWingTv3AndroidDrawableRectangleScanBtnNarmolTv3AndroidDrawableSelectItem2);
            this.tv3.setTextColor(viewModelAirModelGetAngleWingTv3AndroidColorBlackTv3AndroidColorWhite);
        }
    }
    // dirty flag
    // bit 0: viewModel.airModel, bit 1: viewModel.airModel.get(), bit 2: viewModel, bit 3: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
