/*
 * Maps layout resource ids to binding objects for nine layouts in this module and resolves tags
 * and property ids back to names. A resource id is turned into a local code from 1 to 9 through
 * INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder switches on that code and checks the view tag
 * before building the matching BindingImpl. getLayoutId goes the other way, from a tag string to a
 * resource id. collectDependencies hands back four further mappers for layouts this one returns
 * null for.
 */
package com.dorbero.balance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.balance.databinding.BDevicesActivityBindingImpl;
import com.dorbero.balance.databinding.BDevicesItemBindingImpl;
import com.dorbero.balance.databinding.BLayoutToolbarBindingImpl;
import com.dorbero.balance.databinding.BOfflineDialogBindingImpl;
import com.dorbero.balance.databinding.BSearchActivityBindingImpl;
import com.dorbero.balance.databinding.BSettingActivityBindingImpl;
import com.dorbero.balance.databinding.BSettingLayNameBindingImpl;
import com.dorbero.balance.databinding.BUpgradeActivityBindingImpl;
import com.dorbero.balance.databinding.BalanceMainActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stays free
   * to mean "not a layout of this module".
   */
  private static final int LAYOUT_BDEVICESACTIVITY = 1;

  private static final int LAYOUT_BDEVICESITEM = 2;

  private static final int LAYOUT_BLAYOUTTOOLBAR = 3;

  private static final int LAYOUT_BOFFLINEDIALOG = 4;

  private static final int LAYOUT_BSEARCHACTIVITY = 5;

  private static final int LAYOUT_BSETTINGACTIVITY = 6;

  private static final int LAYOUT_BSETTINGLAYNAME = 7;

  private static final int LAYOUT_BUPGRADEACTIVITY = 8;

  private static final int LAYOUT_BALANCEMAINACTIVITY = 9;

  /**
   * Sized for the nine put calls below; the static block fills it once when the class initializes.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_devices_activity, LAYOUT_BDEVICESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_devices_item, LAYOUT_BDEVICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_layout_toolbar, LAYOUT_BLAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_offline_dialog, LAYOUT_BOFFLINEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_search_activity, LAYOUT_BSEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_setting_activity, LAYOUT_BSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_setting_lay_name, LAYOUT_BSETTINGLAYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_upgrade_activity, LAYOUT_BUPGRADEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_main_activity, LAYOUT_BALANCEMAINACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.b_search_activity yields 5, while a layout id from another module
    // yields 0, skips the switch and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be present and must equal the exact "layout/<name>_0" string for that layout,
      // otherwise an exception is thrown.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag; a known layout with a mismatched tag throws
      // IllegalArgumentException, whereas an unknown layout id returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_BDEVICESACTIVITY: {
          if ("layout/b_devices_activity_0".equals(tag)) {
            return new BDevicesActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_devices_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BDEVICESITEM: {
          if ("layout/b_devices_item_0".equals(tag)) {
            return new BDevicesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_devices_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BLAYOUTTOOLBAR: {
          if ("layout/b_layout_toolbar_0".equals(tag)) {
            return new BLayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_BOFFLINEDIALOG: {
          if ("layout/b_offline_dialog_0".equals(tag)) {
            return new BOfflineDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_offline_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BSEARCHACTIVITY: {
          if ("layout/b_search_activity_0".equals(tag)) {
            return new BSearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_search_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BSETTINGACTIVITY: {
          if ("layout/b_setting_activity_0".equals(tag)) {
            return new BSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BSETTINGLAYNAME: {
          if ("layout/b_setting_lay_name_0".equals(tag)) {
            return new BSettingLayNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_setting_lay_name is invalid. Received: " + tag);
        }
        case  LAYOUT_BUPGRADEACTIVITY: {
          if ("layout/b_upgrade_activity_0".equals(tag)) {
            return new BUpgradeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_upgrade_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BALANCEMAINACTIVITY: {
          if ("layout/balance_main_activity_0".equals(tag)) {
            return new BalanceMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for balance_main_activity is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked for null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so even a known layout with a tagged first view falls through to
      // the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 instead of a lookup.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/b_devices_item_0" gives R.layout.b_devices_item; an unknown tag gives
    // null, which the ternary turns into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 to 7.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added; each handles layouts and ids from its own
    // package.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorbero.weigh.DataBinderMapperImpl());
    result.add(new com.lorririx.ble.DataBinderMapperImpl());
    result.add(new com.lorririx.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so its table is built only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // These local ids run 0 to 7 and are numbered separately from the constants in BR.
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
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag, holding the same nine tag strings that
   * getDataBinder checks, so a tag accepted there also resolves here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      // Built on first access from getLayoutId; the capacity of 9 matches these entries.
      sKeys.put("layout/b_devices_activity_0", com.dorbero.balance.R.layout.b_devices_activity);
      sKeys.put("layout/b_devices_item_0", com.dorbero.balance.R.layout.b_devices_item);
      sKeys.put("layout/b_layout_toolbar_0", com.dorbero.balance.R.layout.b_layout_toolbar);
      sKeys.put("layout/b_offline_dialog_0", com.dorbero.balance.R.layout.b_offline_dialog);
      sKeys.put("layout/b_search_activity_0", com.dorbero.balance.R.layout.b_search_activity);
      sKeys.put("layout/b_setting_activity_0", com.dorbero.balance.R.layout.b_setting_activity);
      sKeys.put("layout/b_setting_lay_name_0", com.dorbero.balance.R.layout.b_setting_lay_name);
      sKeys.put("layout/b_upgrade_activity_0", com.dorbero.balance.R.layout.b_upgrade_activity);
      sKeys.put("layout/balance_main_activity_0", com.dorbero.balance.R.layout.balance_main_activity);
    }
  }
}
