/*
 * Shows which of two options an AirModel's undercart type selects, by restyling tvPre and tvPost.
 * setAirModel registers the model in slot 0, stores it and sets bit 0x1; a later change on the
 * model arrives through onFieldChange and sets the same bit. When bit 0x1 or the invalidate bit
 * 0x2 is set, executeBindings reads the type and sets both labels' background and text colour
 * together. The colours come from the library's R and the drawables from the app's R.
 */
package com.dorbero.camber.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.camber.BR;
import com.dorbero.camber.bean.AirModel;
import com.lorririx.library.R;

/**
 * Binds one AirModel to the shelf dialog and shows which of two choices, tvPre or tvPost, its
 * undercart type selects.
 */
public class WeightDialogShelfBindingImpl extends WeightDialogShelfBinding  {

    /**
     * With no includes and no id map, mapBindings finds the three views only through their binding
     * tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WeightDialogShelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds three views: index 0 is the root, 1 is tvPre and 2 is tvPost.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WeightDialogShelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot is reserved, slot 0, for the AirModel.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPost.setTag(null);
        this.tvPre.setTag(null);
        setRootTag(root);
        // Marks every binding stale so the first frame shows the current model, even when none was
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the "invalidate all" flag; bit 0x1 means the AirModel changed.
                mDirtyFlags = 0x2L;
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
        // Only the airModel variable is accepted; any other id returns false so the caller can try
        // elsewhere.
        if (BR.airModel == variableId) {
            // A non-null value of another type fails this cast with ClassCastException.
            setAirModel((AirModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAirModel(@Nullable AirModel AirModel) {
        // Registering first makes property changes on the new model reach onFieldChange through
        // slot 0 and detaches the old model.
        updateRegistration(0, AirModel);
        // Bit 0x1 overlaps mask 0x3, so the next pass restyles both labels for the new model.
        this.mAirModel = AirModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.airModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeAirModel((AirModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAirModel(AirModel AirModel, int fieldId) {
        // A field id other than BR._all returns false, so a change reported for a single property
        // of the model does not cause a restyle.
        switch (fieldId) {
            // Any change on the model redraws both labels, since both depend on the same undercart
            // type.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Flags are copied and cleared under the lock, so changes made during the rebind
            // trigger a fresh pass rather than being lost.
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass uses one model even if
        // setAirModel runs meanwhile.
        AirModel AirModel = mAirModel;
        boolean isPreLoad = false;
        boolean isChoosed = false;

        // Worked example: undercart type 3 gives isPreLoad false and isChoosed true. tvPre then
        // gets select_item2 with white text, and tvPost gets rectangle_scan_btn_narmol with black
        // text. Type 0 gives the mirror image.
        if ((dirtyFlags & 0x3L) != 0) {

        int undercartType = 0;
        // A null model counts as undercart type 0, which highlights tvPre.
        if(AirModel!=null){
            undercartType = AirModel.getUndercartType();
        }
        // type 0 highlights tvPre, any other type highlights tvPost
        isPreLoad = undercartType == 0;
        // The two flags are always opposites, so exactly one label is highlighted at a time.
        isChoosed = undercartType != 0;
        if((dirtyFlags & 0x3L) != 0) {
            // These extra bits only record which branch was taken and are not read again in this
            // method.
            if(isPreLoad) {
                dirtyFlags |= 0x28L;
            } else {
                dirtyFlags |= 0x14L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(isChoosed) {
                dirtyFlags |= 0x280L;
            } else {
                dirtyFlags |= 0x140L;
            }
        }
        }

        // These stay 0 or null when mask 0x3 is clear, but they are applied only under that same
        // mask, so no default reaches the views.
        int tvPreTextColor = 0;
        android.graphics.drawable.Drawable tvPreAndroidDrawableSelectItem2PreLoadTvPreJavaLangObjectNull = null;
        android.graphics.drawable.Drawable tvPostAndroidDrawableSelectItem2ChoosedTvPostJavaLangObjectNull = null;
        int tvPostTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // The selected label gets the rectangle_scan_btn_narmol background with black text;
            // the other gets select_item2 with white text.
            if (isPreLoad) {
                // getColorFromResource resolves the library colour through the view's resources.
                tvPreTextColor = getColorFromResource(tvPre, R.color.black);
            } else {
                tvPreTextColor = getColorFromResource(tvPre, R.color.white);
            }
            if (isPreLoad) {
                tvPreAndroidDrawableSelectItem2PreLoadTvPreJavaLangObjectNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvPre.getContext(), com.dorbero.camber.R.drawable.rectangle_scan_btn_narmol);
            } else {
                tvPreAndroidDrawableSelectItem2PreLoadTvPreJavaLangObjectNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvPre.getContext(), com.dorbero.camber.R.drawable.select_item2);
            }
            if (isChoosed) {
                tvPostAndroidDrawableSelectItem2ChoosedTvPostJavaLangObjectNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvPost.getContext(), com.dorbero.camber.R.drawable.rectangle_scan_btn_narmol);
            } else {
                tvPostAndroidDrawableSelectItem2ChoosedTvPostJavaLangObjectNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvPost.getContext(), com.dorbero.camber.R.drawable.select_item2);
            }
            if (isChoosed) {
                tvPostTextColor = getColorFromResource(tvPost, R.color.black);
            } else {
                tvPostTextColor = getColorFromResource(tvPost, R.color.white);
            }
        }
        // Background and text colour of both labels are set in one block, so after a pass the two
        // labels never show a mixed state.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvPost, tvPostAndroidDrawableSelectItem2ChoosedTvPostJavaLangObjectNull);
            this.tvPost.setTextColor(tvPostTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvPre, tvPreAndroidDrawableSelectItem2PreLoadTvPreJavaLangObjectNull);
            this.tvPre.setTextColor(tvPreTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
