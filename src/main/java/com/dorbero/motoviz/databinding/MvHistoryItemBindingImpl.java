/*
 * Renders a HistoryItemUi into a row: the checkbox image's visibility and drawable, plus the name
 * and date text. The item is read through plain getters with no observable registration. The views
 * therefore refresh only when setItem is called again or invalidateAll runs, and changing the
 * item's values in place does not reach the screen. Each pass copies and clears mDirtyFlags, reads
 * all four values and writes all four views together.
 */
package com.dorbero.motoviz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbero.motoviz.BR;
import com.dorbero.motoviz.R;

public class MvHistoryItemBindingImpl extends MvHistoryItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts. btnRename, btnDelete and foreground take slots 4, 5 and 6,
    // after the bound views 0 to 3, for the 7 slots mapped in the constructor.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnRename, 4);
    sViewsWithIds.put(R.id.btnDelete, 5);
    sViewsWithIds.put(R.id.foreground, 6);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public MvHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private MvHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing on the item is observed.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x2 is the full-refresh bit; the only mask used, 0x3, covers both it and the item
            // bit 0x1.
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
    if (BR.item == variableId) {
      setItem((com.dorbero.motoviz.model.history.HistoryItemUi) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.dorbero.motoviz.model.history.HistoryItemUi Item) {
    this.mItem = Item;
    synchronized(this) {
      // Any call, even with the same instance, sets 0x1 and causes all four views to be rewritten.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable slots exist, so a field change never triggers a rebind here.
    switch (localFieldId) {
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
    boolean itemSelectMode = false;
    boolean itemSelected = false;
    java.lang.String itemName = null;
    java.lang.String itemDate = null;
    int itemSelectModeViewVISIBLEViewGONE = 0;
    android.graphics.drawable.Drawable itemSelectedDrawableIcCheckboxCheckedDrawableIcCheckboxUnchecked = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if ((dirtyFlags & 0x3L) != 0) {

          // With a null item the defaults stand: select mode false hides the checkbox, selected
          // false picks the unchecked drawable, and the name and date text become null.
          if (mItem != null) {
              // read item.selectMode
              itemSelectMode = mItem.getSelectMode();
              // read item.selected
              itemSelected = mItem.getSelected();
              // read item.name
              itemName = mItem.getName();
              // read item.date
              itemDate = mItem.getDate();
          }
          // GONE rather than INVISIBLE, so outside select mode the checkbox takes no layout space.
          itemSelectModeViewVISIBLEViewGONE = ((itemSelectMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
          // Loaded through AppCompatResources with the image view's own context; true picks
          // ic_checkbox_checked, false picks ic_checkbox_unchecked.
          itemSelectedDrawableIcCheckboxCheckedDrawableIcCheckboxUnchecked = ((itemSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), com.dorbero.motoviz.R.drawable.ic_checkbox_checked)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), com.dorbero.motoviz.R.drawable.ic_checkbox_unchecked)));
      }
    }
    // Example: setItem with selectMode true and selected false gives VISIBLE and the unchecked
    // drawable, and the name and date are written in the same step.
    if ((dirtyFlags & 0x3L) != 0) {

        this.mboundView1.setVisibility(itemSelectModeViewVISIBLEViewGONE);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemSelectedDrawableIcCheckboxCheckedDrawableIcCheckboxUnchecked);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDate);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
