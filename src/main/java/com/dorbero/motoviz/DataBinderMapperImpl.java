/*
 * Lets the data binding library turn a layout resource id and its inflated root view into the
 * matching binding object for fourteen layouts. A resource id is first turned into a small
 * internal number through INTERNAL_LAYOUT_ID_LOOKUP. That number picks a switch case, which checks
 * the root view's tag before constructing the binding. The reverse direction, from a tag string to
 * a resource id, uses InnerLayoutIdLookup. Variable ids are turned back into names through
 * InnerBrLookup. collectDependencies lists the mappers of other modules for layouts not in these
 * tables.
 */
package com.dorbero.motoviz;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.motoviz.databinding.MvAutoActivityBindingImpl;
import com.dorbero.motoviz.databinding.MvDeviceInfoActivityBindingImpl;
import com.dorbero.motoviz.databinding.MvExpertActivityBindingImpl;
import com.dorbero.motoviz.databinding.MvHistoryCompareActivityBindingImpl;
import com.dorbero.motoviz.databinding.MvHistoryDetailActivityBindingImpl;
import com.dorbero.motoviz.databinding.MvHistoryItemBindingImpl;
import com.dorbero.motoviz.databinding.MvHistoryListActivityBindingImpl;
import com.dorbero.motoviz.databinding.MvHomeActivityBindingImpl;
import com.dorbero.motoviz.databinding.MvLayoutToolbarBindingImpl;
import com.dorbero.motoviz.databinding.MvPasswordActivityBindingImpl;
import com.dorbero.motoviz.databinding.MvRotovizActivityBindingImpl;
import com.dorbero.motoviz.databinding.MvSensorActivityBindingImpl;
import com.dorbero.motoviz.databinding.MvSettingActivityBindingImpl;
import com.dorbero.motoviz.databinding.MvUpgradeActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "layout not handled here".
   */
  private static final int LAYOUT_MVAUTOACTIVITY = 1;

  private static final int LAYOUT_MVDEVICEINFOACTIVITY = 2;

  private static final int LAYOUT_MVEXPERTACTIVITY = 3;

  private static final int LAYOUT_MVHISTORYCOMPAREACTIVITY = 4;

  private static final int LAYOUT_MVHISTORYDETAILACTIVITY = 5;

  private static final int LAYOUT_MVHISTORYITEM = 6;

  private static final int LAYOUT_MVHISTORYLISTACTIVITY = 7;

  private static final int LAYOUT_MVHOMEACTIVITY = 8;

  private static final int LAYOUT_MVLAYOUTTOOLBAR = 9;

  private static final int LAYOUT_MVPASSWORDACTIVITY = 10;

  private static final int LAYOUT_MVROTOVIZACTIVITY = 11;

  private static final int LAYOUT_MVSENSORACTIVITY = 12;

  private static final int LAYOUT_MVSETTINGACTIVITY = 13;

  private static final int LAYOUT_MVUPGRADEACTIVITY = 14;

  /**
   * Sized for its fourteen entries; keys are R.layout resource ids and values are the LAYOUT_
   * constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Filled once when the class loads, so the table is complete before any getDataBinder call.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mv_auto_activity, LAYOUT_MVAUTOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mv_device_info_activity, LAYOUT_MVDEVICEINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mv_expert_activity, LAYOUT_MVEXPERTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mv_history_compare_activity, LAYOUT_MVHISTORYCOMPAREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mv_history_detail_activity, LAYOUT_MVHISTORYDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mv_history_item, LAYOUT_MVHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mv_history_list_activity, LAYOUT_MVHISTORYLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mv_home_activity, LAYOUT_MVHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mv_layout_toolbar, LAYOUT_MVLAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mv_password_activity, LAYOUT_MVPASSWORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mv_rotoviz_activity, LAYOUT_MVROTOVIZACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mv_sensor_activity, LAYOUT_MVSENSORACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mv_setting_activity, LAYOUT_MVSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mv_upgrade_activity, LAYOUT_MVUPGRADEACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.mv_home_activity (2131493159) looks up to 8, LAYOUT_MVHOMEACTIVITY, while
    // an id absent from the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Resource ids from other modules fail this test and fall through to the null return at the
    // end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error, not a null result, and it is
      // rejected before the tag is compared with anything.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MVAUTOACTIVITY: {
          // The tag must equal this exact string; a known layout whose tag differs throws
          // IllegalArgumentException rather than returning null.
          if ("layout/mv_auto_activity_0".equals(tag)) {
            return new MvAutoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mv_auto_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MVDEVICEINFOACTIVITY: {
          if ("layout/mv_device_info_activity_0".equals(tag)) {
            return new MvDeviceInfoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mv_device_info_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MVEXPERTACTIVITY: {
          if ("layout/mv_expert_activity_0".equals(tag)) {
            return new MvExpertActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mv_expert_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MVHISTORYCOMPAREACTIVITY: {
          if ("layout/mv_history_compare_activity_0".equals(tag)) {
            return new MvHistoryCompareActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mv_history_compare_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MVHISTORYDETAILACTIVITY: {
          if ("layout/mv_history_detail_activity_0".equals(tag)) {
            return new MvHistoryDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mv_history_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MVHISTORYITEM: {
          if ("layout/mv_history_item_0".equals(tag)) {
            return new MvHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mv_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MVHISTORYLISTACTIVITY: {
          if ("layout/mv_history_list_activity_0".equals(tag)) {
            return new MvHistoryListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mv_history_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MVHOMEACTIVITY: {
          if ("layout/mv_home_activity_0".equals(tag)) {
            // Continuing the example, a root tagged "layout/mv_home_activity_0" yields a new
            // MvHomeActivityBindingImpl; each call builds a fresh binding for that view.
            return new MvHomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mv_home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MVLAYOUTTOOLBAR: {
          if ("layout/mv_layout_toolbar_0".equals(tag)) {
            return new MvLayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mv_layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_MVPASSWORDACTIVITY: {
          if ("layout/mv_password_activity_0".equals(tag)) {
            return new MvPasswordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mv_password_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MVROTOVIZACTIVITY: {
          if ("layout/mv_rotoviz_activity_0".equals(tag)) {
            return new MvRotovizActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mv_rotoviz_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MVSENSORACTIVITY: {
          if ("layout/mv_sensor_activity_0".equals(tag)) {
            return new MvSensorActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mv_sensor_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MVSETTINGACTIVITY: {
          if ("layout/mv_setting_activity_0".equals(tag)) {
            return new MvSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mv_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MVUPGRADEACTIVITY: {
          if ("layout/mv_upgrade_activity_0".equals(tag)) {
            return new MvUpgradeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mv_upgrade_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, so the caller can try another mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which prevents an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout id with an untagged first view throws.
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has a case for several root views, so a known id with a tagged first view
      // still returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the table, because the lookup map is never consulted
    // for it.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/mv_home_activity_0" gives R.layout.mv_home_activity; any tag not in the map
    // gives 0, the same value as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 to 5 are in the table; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below; their order is the order the list hands
    // them back.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorririx.ble.DataBinderMapperImpl());
    result.add(new com.lorririx.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys are variable ids and values are their names; filled once when this nested class is
     * first used.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "backClick");
      sKeys.put(2, "bean");
      sKeys.put(3, "item");
      sKeys.put(4, "title");
      sKeys.put(5, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The inverse of INTERNAL_LAYOUT_ID_LOOKUP's key set: each expected root-view tag maps to its
     * layout resource id, fourteen entries in all.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/mv_auto_activity_0", R.layout.mv_auto_activity);
      sKeys.put("layout/mv_device_info_activity_0", R.layout.mv_device_info_activity);
      sKeys.put("layout/mv_expert_activity_0", R.layout.mv_expert_activity);
      sKeys.put("layout/mv_history_compare_activity_0", R.layout.mv_history_compare_activity);
      sKeys.put("layout/mv_history_detail_activity_0", R.layout.mv_history_detail_activity);
      sKeys.put("layout/mv_history_item_0", R.layout.mv_history_item);
      sKeys.put("layout/mv_history_list_activity_0", R.layout.mv_history_list_activity);
      sKeys.put("layout/mv_home_activity_0", R.layout.mv_home_activity);
      sKeys.put("layout/mv_layout_toolbar_0", R.layout.mv_layout_toolbar);
      sKeys.put("layout/mv_password_activity_0", R.layout.mv_password_activity);
      sKeys.put("layout/mv_rotoviz_activity_0", R.layout.mv_rotoviz_activity);
      sKeys.put("layout/mv_sensor_activity_0", R.layout.mv_sensor_activity);
      sKeys.put("layout/mv_setting_activity_0", R.layout.mv_setting_activity);
      sKeys.put("layout/mv_upgrade_activity_0", R.layout.mv_upgrade_activity);
    }
  }
}
