/*
 * Maps this module's layout resources to their binding classes so the data binding runtime can
 * create a binding from an inflated view. INTERNAL_LAYOUT_ID_LOOKUP first translates a layout
 * resource id into a local constant, which picks the binding class. The root view's tag is then
 * checked against the expected "layout/<name>_0" string. getLayoutId runs the reverse direction,
 * from such a tag string back to a resource id, and convertBrIdToString turns a variable id into
 * its name.
 */
package com.dorbero.warmer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.warmer.databinding.AdjustActivityBindingImpl;
import com.dorbero.warmer.databinding.RBlackLayoutToolbarBindingImpl;
import com.dorbero.warmer.databinding.RDeviceSettingActivityBindingImpl;
import com.dorbero.warmer.databinding.RDevicesActivityBindingImpl;
import com.dorbero.warmer.databinding.RDevicesItemBindingImpl;
import com.dorbero.warmer.databinding.RLayoutToolbarBindingImpl;
import com.dorbero.warmer.databinding.ROfflineDialogBindingImpl;
import com.dorbero.warmer.databinding.RPasswordActivityBindingImpl;
import com.dorbero.warmer.databinding.RSearchActivityBindingImpl;
import com.dorbero.warmer.databinding.RSettingActivityBindingImpl;
import com.dorbero.warmer.databinding.RSettingLayNameBindingImpl;
import com.dorbero.warmer.databinding.RUpgradeActivityBindingImpl;
import com.dorbero.warmer.databinding.WarmerMainActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is
   * reserved to mean the resource id is not one of this module's layouts.
   */
  private static final int LAYOUT_ADJUSTACTIVITY = 1;

  private static final int LAYOUT_RBLACKLAYOUTTOOLBAR = 2;

  private static final int LAYOUT_RDEVICESETTINGACTIVITY = 3;

  private static final int LAYOUT_RDEVICESACTIVITY = 4;

  private static final int LAYOUT_RDEVICESITEM = 5;

  private static final int LAYOUT_RLAYOUTTOOLBAR = 6;

  private static final int LAYOUT_ROFFLINEDIALOG = 7;

  private static final int LAYOUT_RPASSWORDACTIVITY = 8;

  private static final int LAYOUT_RSEARCHACTIVITY = 9;

  private static final int LAYOUT_RSETTINGACTIVITY = 10;

  private static final int LAYOUT_RSETTINGLAYNAME = 11;

  private static final int LAYOUT_RUPGRADEACTIVITY = 12;

  private static final int LAYOUT_WARMERMAINACTIVITY = 13;

  /**
   * Keyed by layout resource id; holds all 13 layouts, one entry per local constant above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adjust_activity, LAYOUT_ADJUSTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_black_layout_toolbar, LAYOUT_RBLACKLAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_device_setting_activity, LAYOUT_RDEVICESETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_devices_activity, LAYOUT_RDEVICESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_devices_item, LAYOUT_RDEVICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_layout_toolbar, LAYOUT_RLAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_offline_dialog, LAYOUT_ROFFLINEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_password_activity, LAYOUT_RPASSWORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_search_activity, LAYOUT_RSEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_setting_activity, LAYOUT_RSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_setting_lay_name, LAYOUT_RSETTINGLAYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_upgrade_activity, LAYOUT_RUPGRADEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warmer_main_activity, LAYOUT_WARMERMAINACTIVITY);
  }

  /**
   * Returns null when layoutId is not in the lookup. For a known layout the view must carry a tag,
   * and the tag must be exactly the string for that layout; otherwise a RuntimeException or
   * IllegalArgumentException is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means no entry, so only this module's 13 layouts get past this check.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so a missing tag is reported apart from a wrong one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADJUSTACTIVITY: {
          // A view inflated from adjust_activity must carry the tag "layout/adjust_activity_0"; a
          // tag naming another layout, or ending in _1, falls through to the exception below.
          if ("layout/adjust_activity_0".equals(tag)) {
            return new AdjustActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adjust_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RBLACKLAYOUTTOOLBAR: {
          if ("layout/r_black_layout_toolbar_0".equals(tag)) {
            return new RBlackLayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_black_layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_RDEVICESETTINGACTIVITY: {
          if ("layout/r_device_setting_activity_0".equals(tag)) {
            return new RDeviceSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_device_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RDEVICESACTIVITY: {
          if ("layout/r_devices_activity_0".equals(tag)) {
            return new RDevicesActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_devices_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RDEVICESITEM: {
          if ("layout/r_devices_item_0".equals(tag)) {
            return new RDevicesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_devices_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RLAYOUTTOOLBAR: {
          if ("layout/r_layout_toolbar_0".equals(tag)) {
            return new RLayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ROFFLINEDIALOG: {
          if ("layout/r_offline_dialog_0".equals(tag)) {
            return new ROfflineDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_offline_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RPASSWORDACTIVITY: {
          if ("layout/r_password_activity_0".equals(tag)) {
            return new RPasswordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_password_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RSEARCHACTIVITY: {
          if ("layout/r_search_activity_0".equals(tag)) {
            return new RSearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_search_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RSETTINGACTIVITY: {
          if ("layout/r_setting_activity_0".equals(tag)) {
            return new RSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RSETTINGLAYNAME: {
          if ("layout/r_setting_lay_name_0".equals(tag)) {
            return new RSettingLayNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_setting_lay_name is invalid. Received: " + tag);
        }
        case  LAYOUT_RUPGRADEACTIVITY: {
          if ("layout/r_upgrade_activity_0".equals(tag)) {
            return new RUpgradeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_upgrade_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WARMERMAINACTIVITY: {
          if ("layout/warmer_main_activity_0".equals(tag)) {
            return new WarmerMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for warmer_main_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case of the
    // switch either returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose content is several root views. A null or empty array yields null,
   * and for one of this module's layouts the first view must be tagged, yet every path through the
   * method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to the layout resource id; a null or unknown tag gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for any id without an entry in InnerBrLookup, as SparseArray.get does for missing
   * keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the base adapters mapper and two library mappers, each newly constructed on every call,
   * which the data binding runtime also queries alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorririx.ble.DataBinderMapperImpl());
    result.add(new com.lorririx.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Initialised on first use of convertBrIdToString, because a nested class's static block runs
   * only when that class is first accessed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "name");
      sKeys.put(3, "toolbarViewModel");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Same deferred initialisation as InnerBrLookup, triggered by the first getLayoutId call with a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Each key is the exact tag string that getDataBinder compares against, so a new layout
      // needs an entry here, in INTERNAL_LAYOUT_ID_LOOKUP and in the switch.
      sKeys.put("layout/adjust_activity_0", R.layout.adjust_activity);
      sKeys.put("layout/r_black_layout_toolbar_0", R.layout.r_black_layout_toolbar);
      sKeys.put("layout/r_device_setting_activity_0", R.layout.r_device_setting_activity);
      sKeys.put("layout/r_devices_activity_0", R.layout.r_devices_activity);
      sKeys.put("layout/r_devices_item_0", R.layout.r_devices_item);
      sKeys.put("layout/r_layout_toolbar_0", R.layout.r_layout_toolbar);
      sKeys.put("layout/r_offline_dialog_0", R.layout.r_offline_dialog);
      sKeys.put("layout/r_password_activity_0", R.layout.r_password_activity);
      sKeys.put("layout/r_search_activity_0", R.layout.r_search_activity);
      sKeys.put("layout/r_setting_activity_0", R.layout.r_setting_activity);
      sKeys.put("layout/r_setting_lay_name_0", R.layout.r_setting_lay_name);
      sKeys.put("layout/r_upgrade_activity_0", R.layout.r_upgrade_activity);
      sKeys.put("layout/warmer_main_activity_0", R.layout.warmer_main_activity);
    }
  }
}
