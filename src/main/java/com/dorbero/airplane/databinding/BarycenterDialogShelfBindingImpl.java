/*
 * Styles two text views in the barycenter_dialog_shelf layout as a pair of choices driven by
 * AirModel.undercartType. Exactly one of them gets the highlighted colours. setAirModel registers
 * the model in observable slot 0 and marks bit 0x1. invalidateAll marks bit 0x2. executeBindings
 * snapshots and clears these bits under the lock, and recomputes both text colours and backgrounds
 * when either bit is set.
 */
package com.dorbero.airplane.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorbero.airplane.BR;
import com.lorririx.library.R;

public class BarycenterDialogShelfBindingImpl extends BarycenterDialogShelfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id; every bound view is found through its layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BarycenterDialogShelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 is tvPre, and 2 is tvPost.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BarycenterDialogShelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvPost comes first here because the parent constructor takes tvPost before tvPre.
        // Swapping the slot indices would swap the two views.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPost.setTag(null);
        this.tvPre.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 falls inside the 0x3 mask, so a full invalidation restyles both views. It
            // also replaces the all-ones initial value of the field.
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
        if (BR.airModel == variableId) {
            setAirModel((com.dorbero.airplane.bean.AirModel) variable);
        }
        else {
            // Only airModel is accepted. Any other id returns false without changing state.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAirModel(@Nullable com.dorbero.airplane.bean.AirModel AirModel) {
        // Moves the change listener from the old model to the new one in slot 0, then marks the
        // model bit and schedules a rebind.
        updateRegistration(0, AirModel);
        this.mAirModel = AirModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.airModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAirModel((com.dorbero.airplane.bean.AirModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAirModel(com.dorbero.airplane.bean.AirModel AirModel, int fieldId) {
        // A single-property notification such as one for undercartType alone is ignored. Only a
        // whole-object change refreshes the views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means bits set during this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorbero.airplane.bean.AirModel airModel = mAirModel;
        int airModelUndercartType = 0;
        boolean airModelUndercartTypeIsZero = false;
        boolean airModelUndercartTypeNotZero = false;
        int tvPreTextColor = 0;
        int tvPostTextColor = 0;
        Drawable tvPreBackground = null;
        Drawable tvPostBackground = null;

        // A null model leaves undercartType at 0. For example, 0 gives tvPre black text on
        // rectangle_scan_btn_narmol and tvPost white text on select_item2, while 2 reverses the
        // two.
        if ((dirtyFlags & 0x3L) != 0) {

                if (airModel != null) {
                    // read AirModel.undercartType
                    airModelUndercartType = airModel.getUndercartType();
                }

                // read AirModel.undercartType == 0
                airModelUndercartTypeIsZero = (airModelUndercartType) == (0);
                // read AirModel.undercartType != 0
                airModelUndercartTypeNotZero = (airModelUndercartType) != (0);
            // These branch bits are recorded but never tested again; only the 0x3 mask controls
            // the work below.
            if((dirtyFlags & 0x3L) != 0) {
                if(airModelUndercartTypeIsZero) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(airModelUndercartTypeNotZero) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read AirModel.undercartType == 0 ? @color/black : @color/white
                tvPreTextColor = ((airModelUndercartTypeIsZero) ? (getColorFromResource(tvPre, R.color.black)) : (getColorFromResource(tvPre, R.color.white)));
                // read AirModel.undercartType == 0 ? @drawable/rectangle_scan_btn_narmol : @drawable/select_item2
                tvPreBackground = ((airModelUndercartTypeIsZero) ? (AppCompatResources.getDrawable(tvPre.getContext(), com.dorbero.airplane.R.drawable.rectangle_scan_btn_narmol)) : (AppCompatResources.getDrawable(tvPre.getContext(), com.dorbero.airplane.R.drawable.select_item2)));
                // read AirModel.undercartType != 0 ? @drawable/rectangle_scan_btn_narmol : @drawable/select_item2
                tvPostBackground = ((airModelUndercartTypeNotZero) ? (AppCompatResources.getDrawable(tvPost.getContext(), com.dorbero.airplane.R.drawable.rectangle_scan_btn_narmol)) : (AppCompatResources.getDrawable(tvPost.getContext(), com.dorbero.airplane.R.drawable.select_item2)));
                // read AirModel.undercartType != 0 ? @color/black : @color/white
                tvPostTextColor = ((airModelUndercartTypeNotZero) ? (getColorFromResource(tvPost, R.color.black)) : (getColorFromResource(tvPost, R.color.white)));
        }
        // Both views are updated together, so the pair always shows exactly one highlighted
        // choice.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.tvPost, tvPostBackground);
            this.tvPost.setTextColor(tvPostTextColor);
            ViewBindingAdapter.setBackground(this.tvPre, tvPreBackground);
            this.tvPre.setTextColor(tvPreTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
