/*
 * Finds the data-binding class for each of this module's fourteen layouts. A framework layout id
 * is first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag
 * must then match the expected "layout/<name>_0" string before the matching BindingImpl is built.
 * getLayoutId works the other way, from tag to layout id, and convertBrIdToString names variable
 * ids. Unknown ids give null or 0, and collectDependencies lists the mappers of the libraries this
 * module uses so their layouts resolve as well.
 */
package com.dorbero.esclink;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.esclink.databinding.EDevicesActivityBindingImpl;
import com.dorbero.esclink.databinding.EDevicesItemBindingImpl;
import com.dorbero.esclink.databinding.EHistoryActivityBindingImpl;
import com.dorbero.esclink.databinding.EHistoryItemBindingImpl;
import com.dorbero.esclink.databinding.ELayoutToolbarBindingImpl;
import com.dorbero.esclink.databinding.ESaveHistoryDialogBindingImpl;
import com.dorbero.esclink.databinding.ESetLayoutToolbarBindingImpl;
import com.dorbero.esclink.databinding.ESettingActivityBindingImpl;
import com.dorbero.esclink.databinding.ESettingItemBindingImpl;
import com.dorbero.esclink.databinding.ESettingLayNameBindingImpl;
import com.dorbero.esclink.databinding.EUpgradeActivityBindingImpl;
import com.dorbero.esclink.databinding.EscSettingActivityBindingImpl;
import com.dorbero.esclink.databinding.EsclinkActivityBindingImpl;
import com.dorbero.esclink.databinding.EsclinkItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 14 in sorted order of the layout file names, not in declaration order.
   * They stay above zero because 0 marks an unknown layout.
   */
  private static final int LAYOUT_EDEVICESACTIVITY = 1;

  private static final int LAYOUT_EDEVICESITEM = 2;

  private static final int LAYOUT_EHISTORYACTIVITY = 3;

  private static final int LAYOUT_EHISTORYITEM = 4;

  private static final int LAYOUT_ELAYOUTTOOLBAR = 5;

  private static final int LAYOUT_ESAVEHISTORYDIALOG = 6;

  private static final int LAYOUT_ESCLINKACTIVITY = 13;

  private static final int LAYOUT_ESCLINKITEM = 14;

  private static final int LAYOUT_ESCSETTINGACTIVITY = 12;

  private static final int LAYOUT_ESETLAYOUTTOOLBAR = 7;

  private static final int LAYOUT_ESETTINGACTIVITY = 8;

  private static final int LAYOUT_ESETTINGITEM = 9;

  private static final int LAYOUT_ESETTINGLAYNAME = 10;

  private static final int LAYOUT_EUPGRADEACTIVITY = 11;

  /**
   * Maps this module's R.layout ids to the local ids above; SparseIntArray.get returns 0 for any
   * id not put here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Filled once when the class loads, before any lookup can run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_devices_activity, LAYOUT_EDEVICESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_devices_item, LAYOUT_EDEVICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_history_activity, LAYOUT_EHISTORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_history_item, LAYOUT_EHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_layout_toolbar, LAYOUT_ELAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_save_history_dialog, LAYOUT_ESAVEHISTORYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_set_layout_toolbar, LAYOUT_ESETLAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_setting_activity, LAYOUT_ESETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_setting_item, LAYOUT_ESETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_setting_lay_name, LAYOUT_ESETTINGLAYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_upgrade_activity, LAYOUT_EUPGRADEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esc_setting_activity, LAYOUT_ESCSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esclink_activity, LAYOUT_ESCLINKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esclink_item, LAYOUT_ESCLINKITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module looks up as 0 and goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is what ties the view to its layout, so a missing tag is treated as an error
      // rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EDEVICESACTIVITY: {
          // Only the exact tag "layout/e_devices_activity_0" is accepted; any other tag under this
          // id throws instead of returning null. Every case below follows the same pattern with
          // its own layout name.
          if ("layout/e_devices_activity_0".equals(tag)) {
            return new EDevicesActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_devices_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_EDEVICESITEM: {
          if ("layout/e_devices_item_0".equals(tag)) {
            return new EDevicesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_devices_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EHISTORYACTIVITY: {
          if ("layout/e_history_activity_0".equals(tag)) {
            return new EHistoryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_history_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_EHISTORYITEM: {
          if ("layout/e_history_item_0".equals(tag)) {
            return new EHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ELAYOUTTOOLBAR: {
          if ("layout/e_layout_toolbar_0".equals(tag)) {
            return new ELayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ESAVEHISTORYDIALOG: {
          if ("layout/e_save_history_dialog_0".equals(tag)) {
            return new ESaveHistoryDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_save_history_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ESETLAYOUTTOOLBAR: {
          if ("layout/e_set_layout_toolbar_0".equals(tag)) {
            return new ESetLayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_set_layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ESETTINGACTIVITY: {
          if ("layout/e_setting_activity_0".equals(tag)) {
            return new ESettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ESETTINGITEM: {
          if ("layout/e_setting_item_0".equals(tag)) {
            return new ESettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ESETTINGLAYNAME: {
          if ("layout/e_setting_lay_name_0".equals(tag)) {
            return new ESettingLayNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_setting_lay_name is invalid. Received: " + tag);
        }
        case  LAYOUT_EUPGRADEACTIVITY: {
          if ("layout/e_upgrade_activity_0".equals(tag)) {
            return new EUpgradeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for e_upgrade_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ESCSETTINGACTIVITY: {
          if ("layout/esc_setting_activity_0".equals(tag)) {
            return new EscSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for esc_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ESCLINKACTIVITY: {
          if ("layout/esclink_activity_0".equals(tag)) {
            return new EsclinkActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for esclink_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ESCLINKITEM: {
          if ("layout/esclink_item_0".equals(tag)) {
            return new EsclinkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for esclink_item is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout, which leaves it to other mappers such
    // as those listed in collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and with no cases to match, even a known layout with a
    // valid tag ends in the null return.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse lookup from a root-view tag to its R.layout id; null or unknown tags give 0, the
    // same not-found value the forward lookup uses.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, so an unknown tag gives 0 instead of a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Yields null for any id that InnerBrLookup does not list, for example 5.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added: the data-binding base adapters and two library
    // modules, whose layouts and variables their own mappers resolve.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorririx.ble.DataBinderMapperImpl());
    result.add(new com.lorririx.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class, so its table is filled on first use by convertBrIdToString rather than
   * when the outer class loads.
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
   * Uses the same lazy holder pattern as InnerBrLookup. Its keys follow the tag format checked in
   * getDataBinder, so "layout/esclink_item_0" maps back to R.layout.esclink_item.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Holds one tag for each layout in INTERNAL_LAYOUT_ID_LOOKUP, fourteen in all.
      sKeys.put("layout/e_devices_activity_0", R.layout.e_devices_activity);
      sKeys.put("layout/e_devices_item_0", R.layout.e_devices_item);
      sKeys.put("layout/e_history_activity_0", R.layout.e_history_activity);
      sKeys.put("layout/e_history_item_0", R.layout.e_history_item);
      sKeys.put("layout/e_layout_toolbar_0", R.layout.e_layout_toolbar);
      sKeys.put("layout/e_save_history_dialog_0", R.layout.e_save_history_dialog);
      sKeys.put("layout/e_set_layout_toolbar_0", R.layout.e_set_layout_toolbar);
      sKeys.put("layout/e_setting_activity_0", R.layout.e_setting_activity);
      sKeys.put("layout/e_setting_item_0", R.layout.e_setting_item);
      sKeys.put("layout/e_setting_lay_name_0", R.layout.e_setting_lay_name);
      sKeys.put("layout/e_upgrade_activity_0", R.layout.e_upgrade_activity);
      sKeys.put("layout/esc_setting_activity_0", R.layout.esc_setting_activity);
      sKeys.put("layout/esclink_activity_0", R.layout.esclink_activity);
      sKeys.put("layout/esclink_item_0", R.layout.esclink_item);
    }
  }
}
