/*
 * Styles four option TextViews from the angleReference value of the AirModel inside a
 * JourneyViewModel. tv1 to tv4 stand for the values 0 to 3: the view matching the value gets the
 * rectangle_scan_btn_narmol background and black text, and the rest get select_item2 and white
 * text. setViewModel and the listeners on the ObservableField and its AirModel only OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * re-reads the chain, moves both listener registrations to the current objects and restyles all
 * four views. The constructor's invalidateAll requests one styling pass before a model is
 * attached.
 */
package com.dorbero.airplane.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.BR;
import com.dorbero.airplane.R;

public class JourneyDialogReferenceBindingImpl extends JourneyDialogReferenceBinding {

    /**
     * Both tables are null because this layout includes no other layouts and has no views found
     * only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The 5 passed to mapBindings is the length of the returned array: the root LinearLayout at
     * index 0, then tv1 to tv4 at indexes 1 to 4.
     */
    public JourneyDialogReferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private JourneyDialogReferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observed slots, 0 and 1, that executeBindings registers. The order
        // bindings[1] to bindings[4] decides which TextView stands for which angleReference value,
        // so swapping two entries would swap their highlighting.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared. setRootTag then attaches this binding to the root
        // view, so a later bind call on that root can find it.
        this.mboundView0.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tv4.setTag(null);
        setRootTag(root);
        // At this point mDirtyFlags holds all ones from its initializer; invalidateAll replaces
        // that value with the single full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so earlier pending bits are replaced by
                // the full-rebind bit. The pass does the same work either way, because any low bit
                // restyles every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from the moment setViewModel, invalidateAll or a listener sets a
            // bit until executeBindings takes and clears all bits in its locked step.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is handled; any other id returns false and changes nothing. Under that
        // id, a non-null value that is not a JourneyViewModel fails the cast with
        // ClassCastException, and null clears the model.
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
        // The model is stored before its dirty bit is set, so the rebind requested below reads the
        // new value. A null model is accepted and leads to tv1 being selected, because
        // angleReference then defaults to 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs observers of this binding's viewModel property.
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers come from updateRegistration: 0 is the ObservableField and 1 is the
        // AirModel it currently holds. An unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAirModel((androidx.databinding.ObservableField<com.dorbero.airplane.bean.AirModel>) object, fieldId);
            case 1 :
                return onChangeViewModelAirModelGet((com.dorbero.airplane.bean.AirModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAirModel(androidx.databinding.ObservableField<com.dorbero.airplane.bean.AirModel> ViewModelAirModel, int fieldId) {
        // Only BR._all counts, which ObservableField uses when its value is replaced through
        // set(). It sets bit 0 and returns true so the base class schedules a pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirModelGet(com.dorbero.airplane.bean.AirModel ViewModelAirModelGet, int fieldId) {
        // A whole-object notification from the AirModel sets bit 1. A notification for one named
        // property returns false and leaves the four views as they are.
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
            // Copying and clearing the bits under one lock means a change made while the views are
            // being restyled sets new bits and triggers a later pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are kept when any link is missing. A null model, field or AirModel leaves
        // angleReference at 0, so tv1 is shown as selected and tv2 to tv4 as unselected.
        androidx.databinding.ObservableField<com.dorbero.airplane.bean.AirModel> viewModelAirModel = null;
        boolean viewModelAirModelGetAngleReferenceJavaLangObject1 = false;
        int viewModelAirModelGetAngleReference = 0;
        boolean viewModelAirModelGetAngleReferenceJavaLangObject0 = false;
        com.dorbero.airplane.bean.AirModel viewModelAirModelGet = null;
        boolean viewModelAirModelGetAngleReferenceJavaLangObject2 = false;
        com.dorbero.airplane.model.journey.JourneyViewModel viewModel = mViewModel;
        boolean viewModelAirModelGetAngleReferenceJavaLangObject3 = false;
        int viewModelAirModelGetAngleReferenceTv3AndroidColorBlackTv3AndroidColorWhite = 0;
        int viewModelAirModelGetAngleReferenceTv1AndroidColorBlackTv1AndroidColorWhite = 0;
        int viewModelAirModelGetAngleReferenceTv4AndroidColorBlackTv4AndroidColorWhite = 0;
        int viewModelAirModelGetAngleReferenceTv2AndroidColorBlackTv2AndroidColorWhite = 0;
        android.graphics.drawable.Drawable viewModelAirModelGetAngleReferenceTv3AndroidDrawableRectangleScanBtnNarmolTv3AndroidDrawableSelectItem2 = null;
        android.graphics.drawable.Drawable viewModelAirModelGetAngleReferenceTv1AndroidDrawableRectangleScanBtnNarmolTv1AndroidDrawableSelectItem2 = null;
        android.graphics.drawable.Drawable viewModelAirModelGetAngleReferenceTv4AndroidDrawableRectangleScanBtnNarmolTv4AndroidDrawableSelectItem2 = null;
        android.graphics.drawable.Drawable viewModelAirModelGetAngleReferenceTv2AndroidDrawableRectangleScanBtnNarmolTv2AndroidDrawableSelectItem2 = null;

        // Any of the four low bits leads to a full re-read and restyling of all four views; the
        // code does not track which view a change affects.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.airModel
                    viewModelAirModel = viewModel.getAirModel();
                }
                // Registering on every pass keeps the slot-0 listener on the ObservableField that
                // the current model returns, including after setViewModel switches models.
                updateRegistration(0, viewModelAirModel);


                if (viewModelAirModel != null) {
                    // read viewModel.airModel.get()
                    viewModelAirModelGet = viewModelAirModel.get();
                }
                // Slot 1 follows the AirModel held by the field, so after set() stores a new
                // instance, the next pass moves the listener to the new instance.
                updateRegistration(1, viewModelAirModelGet);


                if (viewModelAirModelGet != null) {
                    // read viewModel.airModel.get().angleReference
                    viewModelAirModelGetAngleReference = viewModelAirModelGet.getAngleReference();
                }


                // read viewModel.airModel.get().angleReference == 1
                viewModelAirModelGetAngleReferenceJavaLangObject1 = (viewModelAirModelGetAngleReference) == (1);
                // read viewModel.airModel.get().angleReference == 0
                viewModelAirModelGetAngleReferenceJavaLangObject0 = (viewModelAirModelGetAngleReference) == (0);
                // read viewModel.airModel.get().angleReference == 2
                viewModelAirModelGetAngleReferenceJavaLangObject2 = (viewModelAirModelGetAngleReference) == (2);
                // read viewModel.airModel.get().angleReference == 3
                viewModelAirModelGetAngleReferenceJavaLangObject3 = (viewModelAirModelGetAngleReference) == (3);
        // Each outcome of the angleReference == 0 test ORs its own pair of bits into the local
        // copy only; mDirtyFlags is not changed.
        if((dirtyFlags & 0xfL) != 0) {
            if(viewModelAirModelGetAngleReferenceJavaLangObject0) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x40L;
            }
        }
        // The tests here run in the order 0, 2, 1, 3. Each view's styling later reads only its own
        // boolean, so this order does not affect the result.
        if((dirtyFlags & 0xfL) != 0) {
            if(viewModelAirModelGetAngleReferenceJavaLangObject2) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x400L;
            }
        }
        // This is the same step for the angleReference == 1 test.
        if((dirtyFlags & 0xfL) != 0) {
            if(viewModelAirModelGetAngleReferenceJavaLangObject1) {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x4000L;
            }
        }
        // This is the same step for the angleReference == 3 test.
        if((dirtyFlags & 0xfL) != 0) {
            if(viewModelAirModelGetAngleReferenceJavaLangObject3) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x10L;
            }
        }


                // read viewModel.airModel.get().angleReference == 2 ? @color/black : @color/white
                viewModelAirModelGetAngleReferenceTv3AndroidColorBlackTv3AndroidColorWhite = ((viewModelAirModelGetAngleReferenceJavaLangObject2) ? (getColorFromResource(tv3, com.lorririx.library.R.color.black)) : (getColorFromResource(tv3, com.lorririx.library.R.color.white)));


                // read viewModel.airModel.get().angleReference == 0 ? @color/black : @color/white
                viewModelAirModelGetAngleReferenceTv1AndroidColorBlackTv1AndroidColorWhite = ((viewModelAirModelGetAngleReferenceJavaLangObject0) ? (getColorFromResource(tv1, com.lorririx.library.R.color.black)) : (getColorFromResource(tv1, com.lorririx.library.R.color.white)));


                // read viewModel.airModel.get().angleReference == 3 ? @color/black : @color/white
                viewModelAirModelGetAngleReferenceTv4AndroidColorBlackTv4AndroidColorWhite = ((viewModelAirModelGetAngleReferenceJavaLangObject3) ? (getColorFromResource(tv4, com.lorririx.library.R.color.black)) : (getColorFromResource(tv4, com.lorririx.library.R.color.white)));


                // read viewModel.airModel.get().angleReference == 1 ? @color/black : @color/white
                viewModelAirModelGetAngleReferenceTv2AndroidColorBlackTv2AndroidColorWhite = ((viewModelAirModelGetAngleReferenceJavaLangObject1) ? (getColorFromResource(tv2, com.lorririx.library.R.color.black)) : (getColorFromResource(tv2, com.lorririx.library.R.color.white)));


                // read viewModel.airModel.get().angleReference == 2 ? @drawable/rectangle_scan_btn_narmol : @drawable/select_item2
                viewModelAirModelGetAngleReferenceTv3AndroidDrawableRectangleScanBtnNarmolTv3AndroidDrawableSelectItem2 = ((viewModelAirModelGetAngleReferenceJavaLangObject2) ? (AppCompatResources.getDrawable(tv3.getContext(), R.drawable.rectangle_scan_btn_narmol)) : (AppCompatResources.getDrawable(tv3.getContext(), R.drawable.select_item2)));


                // read viewModel.airModel.get().angleReference == 0 ? @drawable/rectangle_scan_btn_narmol : @drawable/select_item2
                viewModelAirModelGetAngleReferenceTv1AndroidDrawableRectangleScanBtnNarmolTv1AndroidDrawableSelectItem2 = ((viewModelAirModelGetAngleReferenceJavaLangObject0) ? (AppCompatResources.getDrawable(tv1.getContext(), R.drawable.rectangle_scan_btn_narmol)) : (AppCompatResources.getDrawable(tv1.getContext(), R.drawable.select_item2)));


                // read viewModel.airModel.get().angleReference == 3 ? @drawable/rectangle_scan_btn_narmol : @drawable/select_item2
                viewModelAirModelGetAngleReferenceTv4AndroidDrawableRectangleScanBtnNarmolTv4AndroidDrawableSelectItem2 = ((viewModelAirModelGetAngleReferenceJavaLangObject3) ? (AppCompatResources.getDrawable(tv4.getContext(), R.drawable.rectangle_scan_btn_narmol)) : (AppCompatResources.getDrawable(tv4.getContext(), R.drawable.select_item2)));


                // read viewModel.airModel.get().angleReference == 1 ? @drawable/rectangle_scan_btn_narmol : @drawable/select_item2
                viewModelAirModelGetAngleReferenceTv2AndroidDrawableRectangleScanBtnNarmolTv2AndroidDrawableSelectItem2 = ((viewModelAirModelGetAngleReferenceJavaLangObject1) ? (AppCompatResources.getDrawable(tv2.getContext(), R.drawable.rectangle_scan_btn_narmol)) : (AppCompatResources.getDrawable(tv2.getContext(), R.drawable.select_item2)));
        }
        // Example: angleReference 1 gives tv2 the rectangle_scan_btn_narmol background and black
        // text, and tv1, tv3 and tv4 get select_item2 and white text. A value such as -1 or 4
        // matches no view, so all four are unselected.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tv1, viewModelAirModelGetAngleReferenceTv1AndroidDrawableRectangleScanBtnNarmolTv1AndroidDrawableSelectItem2);
            this.tv1.setTextColor(viewModelAirModelGetAngleReferenceTv1AndroidColorBlackTv1AndroidColorWhite);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tv2, viewModelAirModelGetAngleReferenceTv2AndroidDrawableRectangleScanBtnNarmolTv2AndroidDrawableSelectItem2);
            this.tv2.setTextColor(viewModelAirModelGetAngleReferenceTv2AndroidColorBlackTv2AndroidColorWhite);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tv3, viewModelAirModelGetAngleReferenceTv3AndroidDrawableRectangleScanBtnNarmolTv3AndroidDrawableSelectItem2);
            this.tv3.setTextColor(viewModelAirModelGetAngleReferenceTv3AndroidColorBlackTv3AndroidColorWhite);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tv4, viewModelAirModelGetAngleReferenceTv4AndroidDrawableRectangleScanBtnNarmolTv4AndroidDrawableSelectItem2);
            this.tv4.setTextColor(viewModelAirModelGetAngleReferenceTv4AndroidColorBlackTv4AndroidColorWhite);
        }
    }
    // dirty flag
    // bit 0: viewModel.airModel, bit 1: viewModel.airModel.get(), bit 2: viewModel, bit 3: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
