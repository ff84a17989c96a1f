/*
 * Binds a calibration result dialog in which one Boolean, isSuccess, chooses the icon, the message
 * text, the message color and the button label. setIsSuccess stores the value, sets dirty bit 0x1
 * and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings then copies and
 * clears the flags under the lock and, when either bit is set, recomputes all four view properties
 * from the current mIsSuccess. The public constructor maps the views and hands the array to the
 * private one, which gives slot 3 to the superclass as btnCancel and keeps slots 0 to 2 here.
 */
package com.dorbero.weigh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.weigh.BR;
import com.lorririx.library.R;

public class WCalibrationDialogBindingImpl extends WCalibrationDialogBinding {

  /**
   * Both tables are null because the layout has no included layouts and no views mapped by id, so
   * mapBindings fills the four slots from the views' binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Icon at slot 1, set to ic_success or ic_fail on each pass.
   */
  @NonNull
  private final android.widget.ImageView mboundView1;
  /**
   * Message at slot 2; both its text and its color follow isSuccess.
   */
  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Used when the layout is inflated or bound; mapBindings collects the tagged views into an array
   * that the private constructor unpacks.
   */
  public WCalibrationDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four views are mapped, indices 0 to 3; bindings[3] is the cancel button passed to the
    // superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  /**
   * Reached only through the public constructor, which supplies the mapped view array.
   */
  private WCalibrationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing observable is registered, so only setIsSuccess triggers updates.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        );
    // Clearing the binding tags leaves the view tags free for other use once mapping is done.
    this.btnCancel.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Tags the root with this binding so it can later be looked up from the view.
    setRootTag(root);
    // Ensures the first executeBindings writes every view even though mIsSuccess is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 1 (0x2) is the "all" flag; it replaces rather than ORs, dropping any earlier
      // isSuccess flag, which 0x3 covers anyway.
      mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings instead of running it here, so several changes in a row share one
    // pass.
    requestRebind();
  }

  /**
   * True from any setIsSuccess or invalidateAll call until the next executeBindings clears the
   * flags.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only isSuccess is accepted; any other id returns false so callers can try other bindings.
    if (BR.isSuccess == variableId) {
      // The cast allows null but throws ClassCastException for a non-Boolean value under this id.
      setIsSuccess((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsSuccess(@Nullable Boolean IsSuccess) {
    // Stored before the flag is set, so the pass that the flag triggers reads the new value.
    this.mIsSuccess = IsSuccess;
    synchronized(this) {
      // OR keeps a pending full refresh from being lost if it has not run yet.
      mDirtyFlags |= 0x1L;
    }
    // Informs property listeners of this binding's isSuccess, then schedules the rebind.
    notifyPropertyChanged(BR.isSuccess);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so no field change ever needs a rebind.
    return false;
  }

  /**
   * Reached from the scheduled rebind; when no dirty bit is set it writes nothing.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change arriving during binding sets a fresh
      // flag and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so all four outputs agree, even if setIsSuccess runs during the pass.
    java.lang.Boolean IsSuccess = mIsSuccess;
    // 0x3 covers isSuccess (0x1) and full refresh (0x2); either one rewrites all four view
    // properties.
    if ((dirtyFlags & 0x3L) != 0) {
      // The unboxed isSuccess; this one boolean selects every resource below.
      boolean androidBooleanTrueMBoundView2AndroidRColorColorPrimaryMboundView2AndroidRColorRed = false;
      // Resolved color int for the message, taken from colorPrimary or red.
      int isSuccessMboundView2ColorPrimaryMboundView2ColorRed = 0;
      android.graphics.drawable.Drawable androidxAppCompatContentResResourcesAppCompatResourcesGetDrawableMboundView1ContextIcScanSuccessMboundView1ContextIcFail1 = null;
      java.lang.String boundViewIsSuccessMBoundView2AndroidResourcesGetStringRStringCalibrationSuccessRStringCalibrationFail1BtnCancelAndroidResourcesGetStringRStringOKRStringBack = null;
      java.lang.String mboundView2AndroidResourcesGetStringRStringCalibrationSuccessRStringCalibrationFail = null;

      if ((dirtyFlags & 0x3L) != 0) {



          // read isSuccess == true
          androidBooleanTrueMBoundView2AndroidRColorColorPrimaryMboundView2AndroidRColorRed = androidx.databinding.ViewDataBinding.safeUnbox(IsSuccess);
      if((dirtyFlags & 0x3L) != 0) {
        if(androidBooleanTrueMBoundView2AndroidRColorColorPrimaryMboundView2AndroidRColorRed) {
          {
            // These extra bits are only set on the local copy and select branches; nothing later
            // reads them.
            dirtyFlags |= 0x2a8L;
          }
        }
        else {
          {
            dirtyFlags |= 0x154L;
          }
        }
      }
          // read isSuccess ? @string/OK : @string/back
          boundViewIsSuccessMBoundView2AndroidResourcesGetStringRStringCalibrationSuccessRStringCalibrationFail1BtnCancelAndroidResourcesGetStringRStringOKRStringBack = ((androidBooleanTrueMBoundView2AndroidRColorColorPrimaryMboundView2AndroidRColorRed) ? (btnCancel.getResources().getString(R.string.OK)) : (btnCancel.getResources().getString(R.string.back)));
      // read isSuccess ? @color/colorPrimary : @color/red
      isSuccessMboundView2ColorPrimaryMboundView2ColorRed = androidBooleanTrueMBoundView2AndroidRColorColorPrimaryMboundView2AndroidRColorRed ? getColorFromResource(mboundView2, com.dorbero.weigh.R.color.colorPrimary) : getColorFromResource(mboundView2, R.color.red);
      // read isSuccess ? @string/calibration_success : @string/calibration_fail
      mboundView2AndroidResourcesGetStringRStringCalibrationSuccessRStringCalibrationFail = ((androidBooleanTrueMBoundView2AndroidRColorColorPrimaryMboundView2AndroidRColorRed) ? (mboundView2.getResources().getString(R.string.calibration_success)) : (mboundView2.getResources().getString(R.string.calibration_fail)));
      // read AppCompatResources.getDrawable(mboundView1.getContext(), isSuccess ? R.drawable.ic_success : R.drawable.ic_fail)
      androidxAppCompatContentResResourcesAppCompatResourcesGetDrawableMboundView1ContextIcScanSuccessMboundView1ContextIcFail1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), ((androidBooleanTrueMBoundView2AndroidRColorColorPrimaryMboundView2AndroidRColorRed) ? (com.dorbero.weigh.R.drawable.ic_success) : (com.dorbero.weigh.R.drawable.ic_fail)));
      }

      // Button label is OK on success and back otherwise.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCancel, boundViewIsSuccessMBoundView2AndroidResourcesGetStringRStringCalibrationSuccessRStringCalibrationFail1BtnCancelAndroidResourcesGetStringRStringOKRStringBack);
      // AppCompatResources resolves the icon against the ImageView's own context.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, androidxAppCompatContentResResourcesAppCompatResourcesGetDrawableMboundView1ContextIcScanSuccessMboundView1ContextIcFail1);
      // Message text comes from calibration_success or calibration_fail.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidResourcesGetStringRStringCalibrationSuccessRStringCalibrationFail);
      // Success shows colorPrimary, otherwise red; with null isSuccess the failure text, icon,
      // color and Back label appear.
      this.mboundView2.setTextColor(isSuccessMboundView2ColorPrimaryMboundView2ColorRed);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isSuccess
      flag 1 (0x2L): null
    flag mapping end*/
}
