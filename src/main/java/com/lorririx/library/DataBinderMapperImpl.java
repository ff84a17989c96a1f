/*
 * Maps this module's eight data binding layouts to their binding classes. A static table turns an
 * R.layout id into a local index from 1 to 8, and getDataBinder then checks the root view's tag
 * against the expected "layout/<name>_0" string before building the binding. getLayoutId goes the
 * other way, from tag to R.layout id, through a lazily built map. convertBrIdToString resolves
 * variable ids through a second holder, and collectDependencies returns the mappers of two other
 * modules.
 */
package com.lorririx.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.library.databinding.DialogCustomBlackBottomBindingImpl;
import com.lorririx.library.databinding.DialogCustomBlackCenterBindingImpl;
import com.lorririx.library.databinding.DialogCustomBottomBindingImpl;
import com.lorririx.library.databinding.DialogCustomCenterBindingImpl;
import com.lorririx.library.databinding.LayoutAppVersionBindingImpl;
import com.lorririx.library.databinding.LayoutBlackTextBindingImpl;
import com.lorririx.library.databinding.LayoutTextBindingImpl;
import com.lorririx.library.databinding.OemDialogCustomCenterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * "not one of this module's layouts".
   */
  private static final int LAYOUT_DIALOGCUSTOMBLACKBOTTOM = 1;

  private static final int LAYOUT_DIALOGCUSTOMBLACKCENTER = 2;

  private static final int LAYOUT_DIALOGCUSTOMBOTTOM = 3;

  private static final int LAYOUT_DIALOGCUSTOMCENTER = 4;

  private static final int LAYOUT_LAYOUTAPPVERSION = 5;

  private static final int LAYOUT_LAYOUTBLACKTEXT = 6;

  private static final int LAYOUT_LAYOUTTEXT = 7;

  private static final int LAYOUT_OEMDIALOGCUSTOMCENTER = 8;

  /**
   * Keyed by R.layout id and holding the local indices above; it is filled once in the static
   * block below when the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_black_bottom, LAYOUT_DIALOGCUSTOMBLACKBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_black_center, LAYOUT_DIALOGCUSTOMBLACKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_bottom, LAYOUT_DIALOGCUSTOMBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_center, LAYOUT_DIALOGCUSTOMCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_version, LAYOUT_LAYOUTAPPVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_black_text, LAYOUT_LAYOUTBLACKTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text, LAYOUT_LAYOUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oem_dialog_custom_center, LAYOUT_OEMDIALOGCUSTOMCENTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id that this table doesn't hold, such as one from another module, yields 0, so
    // the method goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tag is needed to confirm that the inflated view belongs to the expected layout; without
      // one the method throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCUSTOMBLACKBOTTOM: {
          // Each case accepts only the exact tag string for its own layout, and any other tag
          // raises IllegalArgumentException, so a binding is never built over a view from a
          // different layout; the remaining cases follow the same pattern.
          if ("layout/dialog_custom_black_bottom_0".equals(tag)) {
            return new DialogCustomBlackBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_black_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMBLACKCENTER: {
          if ("layout/dialog_custom_black_center_0".equals(tag)) {
            return new DialogCustomBlackCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_black_center is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMBOTTOM: {
          if ("layout/dialog_custom_bottom_0".equals(tag)) {
            return new DialogCustomBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMCENTER: {
          if ("layout/dialog_custom_center_0".equals(tag)) {
            return new DialogCustomCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_center is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPVERSION: {
          if ("layout/layout_app_version_0".equals(tag)) {
            return new LayoutAppVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_version is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBLACKTEXT: {
          if ("layout/layout_black_text_0".equals(tag)) {
            return new LayoutBlackTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_black_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEXT: {
          if ("layout/layout_text_0".equals(tag)) {
            return new LayoutTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_text is invalid. Received: " + tag);
        }
        case  LAYOUT_OEMDIALOGCUSTOMCENTER: {
          if ("layout/oem_dialog_custom_center_0".equals(tag)) {
            return new OemDialogCustomCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oem_dialog_custom_center is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no local index, so null signals that this mapper does
    // not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag throws even though the switch below
      // has no cases.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases here, every known layout whose first view has a tag still reaches return
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value that means "no layout" in the lookup
    // above.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup triggers its static initializer, so the map is built
    // only when a tag lookup is made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids without an entry, and only 0 and 1 are registered, so
    // for example 7 resolves to null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The returned mappers cover layouts and variables defined in the base adapters library and
    // the ble module, which this class's own tables don't list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorririx.ble.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its table is created on first access, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Works as the inverse of INTERNAL_LAYOUT_ID_LOOKUP from the tag side: each tag string here is
     * the one that getDataBinder compares against for that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/dialog_custom_black_bottom_0", com.lorririx.library.R.layout.dialog_custom_black_bottom);
      sKeys.put("layout/dialog_custom_black_center_0", com.lorririx.library.R.layout.dialog_custom_black_center);
      sKeys.put("layout/dialog_custom_bottom_0", com.lorririx.library.R.layout.dialog_custom_bottom);
      sKeys.put("layout/dialog_custom_center_0", com.lorririx.library.R.layout.dialog_custom_center);
      sKeys.put("layout/layout_app_version_0", com.lorririx.library.R.layout.layout_app_version);
      sKeys.put("layout/layout_black_text_0", com.lorririx.library.R.layout.layout_black_text);
      sKeys.put("layout/layout_text_0", com.lorririx.library.R.layout.layout_text);
      sKeys.put("layout/oem_dialog_custom_center_0", com.lorririx.library.R.layout.oem_dialog_custom_center);
    }
  }
}
