/*
 * Turns an inflated layout into its typed binding object for twelve layouts and lists four further
 * mappers through collectDependencies. A layout resource id is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local code. The root view's tag must then equal the
 * expected layout tag string before the matching binding class is built. getLayoutId goes the
 * other way, from tag string to layout id, and convertBrIdToString turns a property id back into
 * its name.
 */
package com.dorbero.temp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.temp.databinding.CurveActivityBindingImpl;
import com.dorbero.temp.databinding.OfflineDialogBindingImpl;
import com.dorbero.temp.databinding.TDevicesActivityBindingImpl;
import com.dorbero.temp.databinding.TDevicesItemBindingImpl;
import com.dorbero.temp.databinding.THistoryActivityBindingImpl;
import com.dorbero.temp.databinding.THistoryItemBindingImpl;
import com.dorbero.temp.databinding.TLayoutToolbarBindingImpl;
import com.dorbero.temp.databinding.TSearchActivityBindingImpl;
import com.dorbero.temp.databinding.TSettingActivityBindingImpl;
import com.dorbero.temp.databinding.TSettingLayNameBindingImpl;
import com.dorbero.temp.databinding.TUpgradeActivityBindingImpl;
import com.dorbero.temp.databinding.TempMainActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these twelve.
   */
  private static final int LAYOUT_CURVEACTIVITY = 1;

  private static final int LAYOUT_OFFLINEDIALOG = 2;

  private static final int LAYOUT_TDEVICESACTIVITY = 3;

  private static final int LAYOUT_TDEVICESITEM = 4;

  private static final int LAYOUT_THISTORYACTIVITY = 5;

  private static final int LAYOUT_THISTORYITEM = 6;

  private static final int LAYOUT_TLAYOUTTOOLBAR = 7;

  private static final int LAYOUT_TSEARCHACTIVITY = 8;

  private static final int LAYOUT_TSETTINGACTIVITY = 9;

  private static final int LAYOUT_TSETTINGLAYNAME = 10;

  private static final int LAYOUT_TUPGRADEACTIVITY = 11;

  private static final int LAYOUT_TEMPMAINACTIVITY = 12;

  /**
   * Capacity 12 matches the twelve entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.curve_activity, LAYOUT_CURVEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offline_dialog, LAYOUT_OFFLINEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_devices_activity, LAYOUT_TDEVICESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_devices_item, LAYOUT_TDEVICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_history_activity, LAYOUT_THISTORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_history_item, LAYOUT_THISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_layout_toolbar, LAYOUT_TLAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_search_activity, LAYOUT_TSEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_setting_activity, LAYOUT_TSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_setting_lay_name, LAYOUT_TSETTINGLAYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_upgrade_activity, LAYOUT_TUPGRADEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temp_main_activity, LAYOUT_TEMPMAINACTIVITY);
  }

  /**
   * A layout not in the lookup gives null. For a known layout, a missing tag throws
   * RuntimeException and a wrong tag throws IllegalArgumentException. Example: layoutId
   * R.layout.curve_activity with tag "layout/curve_activity_0" yields a CurveActivityBindingImpl,
   * while any other tag on that layout throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view of another layout still gets
      // null instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag of its layout, and the tag is compared with equals, so
      // a non-String tag never matches.
      switch(localizedLayoutId) {
        case  LAYOUT_CURVEACTIVITY: {
          if ("layout/curve_activity_0".equals(tag)) {
            return new CurveActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for curve_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFLINEDIALOG: {
          if ("layout/offline_dialog_0".equals(tag)) {
            return new OfflineDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offline_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TDEVICESACTIVITY: {
          if ("layout/t_devices_activity_0".equals(tag)) {
            return new TDevicesActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for t_devices_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TDEVICESITEM: {
          if ("layout/t_devices_item_0".equals(tag)) {
            return new TDevicesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for t_devices_item is invalid. Received: " + tag);
        }
        case  LAYOUT_THISTORYACTIVITY: {
          if ("layout/t_history_activity_0".equals(tag)) {
            return new THistoryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for t_history_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_THISTORYITEM: {
          if ("layout/t_history_item_0".equals(tag)) {
            return new THistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for t_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TLAYOUTTOOLBAR: {
          if ("layout/t_layout_toolbar_0".equals(tag)) {
            return new TLayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for t_layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TSEARCHACTIVITY: {
          if ("layout/t_search_activity_0".equals(tag)) {
            return new TSearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for t_search_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TSETTINGACTIVITY: {
          if ("layout/t_setting_activity_0".equals(tag)) {
            return new TSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for t_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TSETTINGLAYNAME: {
          if ("layout/t_setting_lay_name_0".equals(tag)) {
            return new TSettingLayNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for t_setting_lay_name is invalid. Received: " + tag);
        }
        case  LAYOUT_TUPGRADEACTIVITY: {
          if ("layout/t_upgrade_activity_0".equals(tag)) {
            return new TUpgradeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for t_upgrade_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPMAINACTIVITY: {
          if ("layout/temp_main_activity_0".equals(tag)) {
            return new TempMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for temp_main_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * No layout is built from a view array here. The method returns null for a null or empty array
   * and for every other input, except that it throws when a known layout's first view has no tag.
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
   * A null or unknown tag gives 0; a known tag gives the layout resource id it was stored with
   * below.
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
   * Ids missing from InnerBrLookup give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new list of the four mappers is built on each call; capacity 4 matches the count added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorbero.weigh.DataBinderMapperImpl());
    result.add(new com.lorririx.ble.DataBinderMapperImpl());
    result.add(new com.lorririx.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Eight property names keyed by id, with _all at 0.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "data");
      sKeys.put(3, "isSuccess");
      sKeys.put(4, "name");
      sKeys.put(5, "res");
      sKeys.put(6, "toolbarViewModel");
      sKeys.put(7, "viewModel");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder accepts, each paired with a layout resource
   * id; capacity 12 matches the entries.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/curve_activity_0", com.dorbero.motoviz.R.layout.curve_activity);
      sKeys.put("layout/offline_dialog_0", com.dorbero.motoviz.R.layout.offline_dialog);
      sKeys.put("layout/t_devices_activity_0", com.dorbero.motoviz.R.layout.t_devices_activity);
      sKeys.put("layout/t_devices_item_0", com.dorbero.motoviz.R.layout.t_devices_item);
      sKeys.put("layout/t_history_activity_0", com.dorbero.motoviz.R.layout.t_history_activity);
      sKeys.put("layout/t_history_item_0", com.dorbero.motoviz.R.layout.t_history_item);
      sKeys.put("layout/t_layout_toolbar_0", com.dorbero.motoviz.R.layout.t_layout_toolbar);
      sKeys.put("layout/t_search_activity_0", com.dorbero.motoviz.R.layout.t_search_activity);
      sKeys.put("layout/t_setting_activity_0", com.dorbero.motoviz.R.layout.t_setting_activity);
      sKeys.put("layout/t_setting_lay_name_0", com.dorbero.motoviz.R.layout.t_setting_lay_name);
      sKeys.put("layout/t_upgrade_activity_0", com.dorbero.motoviz.R.layout.t_upgrade_activity);
      sKeys.put("layout/temp_main_activity_0", com.dorbero.motoviz.R.layout.temp_main_activity);
    }
  }
}
