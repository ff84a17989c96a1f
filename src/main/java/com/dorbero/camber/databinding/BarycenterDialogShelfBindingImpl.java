/*
 * Styles two labels as a pair of exclusive choices from an AirModel's undercart type. setAirModel
 * stores the model, registers it as observed slot 0, sets dirty bit 0x1 and requests a rebind. A
 * whole-model change notification sets the same bit through onFieldChange. executeBindings then
 * reads the bits and repaints both labels whenever 0x1 or the full-refresh bit 0x2 is set.
 */
package com.dorbero.camber.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorbero.camber.BR;
import com.dorbero.camber.bean.AirModel;
import com.lorririx.library.R;

public class BarycenterDialogShelfBindingImpl extends BarycenterDialogShelfBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces this with 0x2.
   */
  private long mDirtyFlags = -1L;

  public BarycenterDialogShelfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private BarycenterDialogShelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the superclass constructor (tvPost, then tvPre), so slot 2 comes
    // before slot 1 here. The value 1 reserves the single observable slot used for the model.
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvPost.setTag(null);
    this.tvPre.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 falls inside mask 0x3, so the next pass repaints both labels even if no model has
        // been set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while a bit set by a setter or by invalidateAll still waits for executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    // Only the airModel id is accepted; for any other id this returns false and nothing changes.
    if (BR.airModel == variableId) {
      setAirModel((AirModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAirModel(@Nullable AirModel AirModel) {
    // Drops the observer on any previous model before observing the new one, so a replaced model
    // can no longer trigger repaints.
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
        return onChangeAirModel((AirModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAirModel(AirModel AirModel, int fieldId) {
    // Only BR._all marks the binding dirty, so a notification for a single property does not
    // restyle the labels.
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
      // The bits are taken and cleared under the same lock that the setters use, so a change that
      // arrives mid-pass sets new bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AirModel airModel = mAirModel;
    int tvPreTextColor = 0;
    int tvPostTextColor = 0;
    Drawable tvPreBackground = null;
    Drawable tvPostBackground = null;

    if ((dirtyFlags & 0x3L) != 0) {
                    // read airModel != null ? airModel.undercartType : 0
                    int undercartType = ((airModel != null) ? (airModel.getUndercartType()) : (0));

                    // read airModel.undercartType == 0
                    boolean preSelected = undercartType == 0;
                    // read airModel.undercartType != 0
                    boolean postSelected = undercartType != 0;

                // These bits mark which branch was taken, but nothing later in this method reads
                // them.
                if((dirtyFlags & 0x3L) != 0) {
                    if(preSelected) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(postSelected) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // read airModel.undercartType == 0 ? black : white
                tvPreTextColor = getColorFromResource(tvPre, preSelected ? R.color.black : R.color.white);
                // read airModel.undercartType == 0 ? @drawable/rectangle_scan_btn_narmol : @drawable/select_item2
                tvPreBackground = AppCompatResources.getDrawable(tvPre.getContext(), preSelected ? com.dorbero.camber.R.drawable.rectangle_scan_btn_narmol : com.dorbero.camber.R.drawable.select_item2);
                // read airModel.undercartType != 0 ? @drawable/rectangle_scan_btn_narmol : @drawable/select_item2
                tvPostBackground = AppCompatResources.getDrawable(tvPost.getContext(), postSelected ? com.dorbero.camber.R.drawable.rectangle_scan_btn_narmol : com.dorbero.camber.R.drawable.select_item2);
                // read airModel.undercartType != 0 ? black : white
                tvPostTextColor = getColorFromResource(tvPost, postSelected ? R.color.black : R.color.white);
    }
        if ((dirtyFlags & 0x3L) != 0) {
            // The background and text colour are written together for each label, so the two
            // labels always swap their styles as a pair.
            ViewBindingAdapter.setBackground(this.tvPost, tvPostBackground);
            this.tvPost.setTextColor(tvPostTextColor);
            ViewBindingAdapter.setBackground(this.tvPre, tvPreBackground);
            this.tvPre.setTextColor(tvPreTextColor);
        }
    }

}
