/*
 * Turns the root view of an inflated layout into the matching binding object for this module's 24
 * layouts, and answers the reverse lookups the data binding runtime asks for. A resource layout id
 * is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local number, and a switch on that
 * number picks the binding class. The root view's tag must then equal the expected "layout/..._0"
 * string, or the call throws. getLayoutId goes the other way, from tag string to resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString turns a property id into its name through
 * InnerBrLookup. collectDependencies names the mappers of the libraries whose layouts this one
 * does not cover.
 */
package com.dorbero.fesclink84;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink84.databinding.F84BatteryActivityBindingImpl;
import com.dorbero.fesclink84.databinding.F84BlackLayoutToolbarBindingImpl;
import com.dorbero.fesclink84.databinding.F84DeviceSettingActivityBindingImpl;
import com.dorbero.fesclink84.databinding.F84DevicesActivityBindingImpl;
import com.dorbero.fesclink84.databinding.F84DevicesItemBindingImpl;
import com.dorbero.fesclink84.databinding.F84EscDeviceSettingActivityBindingImpl;
import com.dorbero.fesclink84.databinding.F84EscSettingActivityBindingImpl;
import com.dorbero.fesclink84.databinding.F84EscUpgradeActivityBindingImpl;
import com.dorbero.fesclink84.databinding.F84EsclinkActivityBindingImpl;
import com.dorbero.fesclink84.databinding.F84HistoryActivityBindingImpl;
import com.dorbero.fesclink84.databinding.F84HistoryItemBindingImpl;
import com.dorbero.fesclink84.databinding.F84LayoutToolbar1BindingImpl;
import com.dorbero.fesclink84.databinding.F84LayoutToolbarBindingImpl;
import com.dorbero.fesclink84.databinding.F84PasswordActivityBindingImpl;
import com.dorbero.fesclink84.databinding.F84RealDataEsclinkActivityBindingImpl;
import com.dorbero.fesclink84.databinding.F84SaveHistoryDialogBindingImpl;
import com.dorbero.fesclink84.databinding.F84ServoAutoActivityBindingImpl;
import com.dorbero.fesclink84.databinding.F84ServoManualActivityBindingImpl;
import com.dorbero.fesclink84.databinding.F84ServoTestActivityBindingImpl;
import com.dorbero.fesclink84.databinding.F84SetLayoutToolbarBindingImpl;
import com.dorbero.fesclink84.databinding.F84SettingActivityBindingImpl;
import com.dorbero.fesclink84.databinding.F84SettingLayNameBindingImpl;
import com.dorbero.fesclink84.databinding.F84ThrottleCurveActivityBindingImpl;
import com.dorbero.fesclink84.databinding.F84UpgradeActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static and filled when their classes load, and instances hold no fields of
 * their own, so every mapper object gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 24, each used once, and none is 0, because
   * SparseIntArray.get returns 0 for a missing key, so 0 must mean that a layout does not belong
   * to this module. The numbers only need to be distinct and positive; they need not follow the
   * order of the names, as DEVICESETTINGACTIVITY 3 and DEVICESACTIVITY 4 show.
   */
  private static final int LAYOUT_F84BATTERYACTIVITY = 1;

  private static final int LAYOUT_F84BLACKLAYOUTTOOLBAR = 2;

  private static final int LAYOUT_F84DEVICESACTIVITY = 4;

  private static final int LAYOUT_F84DEVICESETTINGACTIVITY = 3;

  private static final int LAYOUT_F84DEVICESITEM = 5;

  private static final int LAYOUT_F84ESCDEVICESETTINGACTIVITY = 6;

  private static final int LAYOUT_F84ESCLINKACTIVITY = 9;

  private static final int LAYOUT_F84ESCSETTINGACTIVITY = 7;

  private static final int LAYOUT_F84ESCUPGRADEACTIVITY = 8;

  private static final int LAYOUT_F84HISTORYACTIVITY = 10;

  private static final int LAYOUT_F84HISTORYITEM = 11;

  private static final int LAYOUT_F84LAYOUTTOOLBAR = 12;

  private static final int LAYOUT_F84LAYOUTTOOLBAR1 = 13;

  private static final int LAYOUT_F84PASSWORDACTIVITY = 14;

  private static final int LAYOUT_F84REALDATAESCLINKACTIVITY = 15;

  private static final int LAYOUT_F84SAVEHISTORYDIALOG = 16;

  private static final int LAYOUT_F84SERVOAUTOACTIVITY = 17;

  private static final int LAYOUT_F84SERVOMANUALACTIVITY = 18;

  private static final int LAYOUT_F84SERVOTESTACTIVITY = 19;

  private static final int LAYOUT_F84SETLAYOUTTOOLBAR = 20;

  private static final int LAYOUT_F84SETTINGACTIVITY = 21;

  private static final int LAYOUT_F84SETTINGLAYNAME = 22;

  private static final int LAYOUT_F84THROTTLECURVEACTIVITY = 23;

  private static final int LAYOUT_F84UPGRADEACTIVITY = 24;

  /**
   * Keyed by resource layout id, with the local number as the value; the initial capacity of 24
   * matches the entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each layout of the module is registered here exactly once. A layout with a case in the
    // switch but no entry here would never reach that case, since the switch runs only for a local
    // number greater than 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f84_battery_activity, LAYOUT_F84BATTERYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f84_black_layout_toolbar, LAYOUT_F84BLACKLAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f84_device_setting_activity, LAYOUT_F84DEVICESETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f84_devices_activity, LAYOUT_F84DEVICESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f84_devices_item, LAYOUT_F84DEVICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f84_esc_device_setting_activity, LAYOUT_F84ESCDEVICESETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f84_esc_setting_activity, LAYOUT_F84ESCSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f84_esc_upgrade_activity, LAYOUT_F84ESCUPGRADEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f84_esclink_activity, LAYOUT_F84ESCLINKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f84_history_activity, LAYOUT_F84HISTORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f84_history_item, LAYOUT_F84HISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f84_layout_toolbar, LAYOUT_F84LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f84_layout_toolbar1, LAYOUT_F84LAYOUTTOOLBAR1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f84_password_activity, LAYOUT_F84PASSWORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f84_real_data_esclink_activity, LAYOUT_F84REALDATAESCLINKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f84_save_history_dialog, LAYOUT_F84SAVEHISTORYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f84_servo_auto_activity, LAYOUT_F84SERVOAUTOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f84_servo_manual_activity, LAYOUT_F84SERVOMANUALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f84_servo_test_activity, LAYOUT_F84SERVOTESTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f84_set_layout_toolbar, LAYOUT_F84SETLAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f84_setting_activity, LAYOUT_F84SETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f84_setting_lay_name, LAYOUT_F84SETTINGLAYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f84_throttle_curve_activity, LAYOUT_F84THROTTLECURVEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f84_upgrade_activity, LAYOUT_F84UPGRADEACTIVITY);
  }

  /**
   * Example: for R.layout.f84_history_item the lookup gives 11, the tag must be
   * "layout/f84_history_item_0", and the result is a new F84HistoryItemBindingImpl built on that
   * view. A layout id from another module finds no entry, and the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields 0 here, which skips the whole block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows, so a view from another module that has
      // no tag does not make this method throw.
      final Object tag = view.getTag();
      // For a known layout, a root view without a tag is treated as an error rather than a miss,
      // so the method throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case checks that the tag names the same layout that the layout id named before it
      // builds the binding, so a view inflated from a different layout cannot be bound with the
      // wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_F84BATTERYACTIVITY: {
          // Calling equals on the literal means a tag of another type, or another string, simply
          // does not match and falls through to the throw below.
          if ("layout/f84_battery_activity_0".equals(tag)) {
            return new F84BatteryActivityBindingImpl(component, view);
          }
          // A wrong tag for a known layout throws IllegalArgumentException, and the message
          // carries the received tag so the mismatch between view and layout id can be traced. The
          // same pattern holds in every case below.
          throw new IllegalArgumentException("The tag for f84_battery_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_F84BLACKLAYOUTTOOLBAR: {
          if ("layout/f84_black_layout_toolbar_0".equals(tag)) {
            return new F84BlackLayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f84_black_layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_F84DEVICESETTINGACTIVITY: {
          if ("layout/f84_device_setting_activity_0".equals(tag)) {
            return new F84DeviceSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f84_device_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_F84DEVICESACTIVITY: {
          if ("layout/f84_devices_activity_0".equals(tag)) {
            return new F84DevicesActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f84_devices_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_F84DEVICESITEM: {
          if ("layout/f84_devices_item_0".equals(tag)) {
            return new F84DevicesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f84_devices_item is invalid. Received: " + tag);
        }
        case  LAYOUT_F84ESCDEVICESETTINGACTIVITY: {
          if ("layout/f84_esc_device_setting_activity_0".equals(tag)) {
            return new F84EscDeviceSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f84_esc_device_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_F84ESCSETTINGACTIVITY: {
          if ("layout/f84_esc_setting_activity_0".equals(tag)) {
            return new F84EscSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f84_esc_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_F84ESCUPGRADEACTIVITY: {
          if ("layout/f84_esc_upgrade_activity_0".equals(tag)) {
            return new F84EscUpgradeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f84_esc_upgrade_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_F84ESCLINKACTIVITY: {
          if ("layout/f84_esclink_activity_0".equals(tag)) {
            return new F84EsclinkActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f84_esclink_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_F84HISTORYACTIVITY: {
          if ("layout/f84_history_activity_0".equals(tag)) {
            return new F84HistoryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f84_history_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_F84HISTORYITEM: {
          if ("layout/f84_history_item_0".equals(tag)) {
            return new F84HistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f84_history_item is invalid. Received: " + tag);
        }
        // The two toolbar layouts, f84_layout_toolbar and f84_layout_toolbar1, are separate
        // entries with their own tags and binding classes, so one tag is never accepted for the
        // other.
        case  LAYOUT_F84LAYOUTTOOLBAR: {
          if ("layout/f84_layout_toolbar_0".equals(tag)) {
            return new F84LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f84_layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_F84LAYOUTTOOLBAR1: {
          if ("layout/f84_layout_toolbar1_0".equals(tag)) {
            return new F84LayoutToolbar1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f84_layout_toolbar1 is invalid. Received: " + tag);
        }
        case  LAYOUT_F84PASSWORDACTIVITY: {
          if ("layout/f84_password_activity_0".equals(tag)) {
            return new F84PasswordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f84_password_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_F84REALDATAESCLINKACTIVITY: {
          if ("layout/f84_real_data_esclink_activity_0".equals(tag)) {
            return new F84RealDataEsclinkActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f84_real_data_esclink_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_F84SAVEHISTORYDIALOG: {
          if ("layout/f84_save_history_dialog_0".equals(tag)) {
            return new F84SaveHistoryDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f84_save_history_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_F84SERVOAUTOACTIVITY: {
          if ("layout/f84_servo_auto_activity_0".equals(tag)) {
            return new F84ServoAutoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f84_servo_auto_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_F84SERVOMANUALACTIVITY: {
          if ("layout/f84_servo_manual_activity_0".equals(tag)) {
            return new F84ServoManualActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f84_servo_manual_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_F84SERVOTESTACTIVITY: {
          if ("layout/f84_servo_test_activity_0".equals(tag)) {
            return new F84ServoTestActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f84_servo_test_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_F84SETLAYOUTTOOLBAR: {
          if ("layout/f84_set_layout_toolbar_0".equals(tag)) {
            return new F84SetLayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f84_set_layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_F84SETTINGACTIVITY: {
          if ("layout/f84_setting_activity_0".equals(tag)) {
            return new F84SettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f84_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_F84SETTINGLAYNAME: {
          if ("layout/f84_setting_lay_name_0".equals(tag)) {
            return new F84SettingLayNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f84_setting_lay_name is invalid. Received: " + tag);
        }
        case  LAYOUT_F84THROTTLECURVEACTIVITY: {
          if ("layout/f84_throttle_curve_activity_0".equals(tag)) {
            return new F84ThrottleCurveActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f84_throttle_curve_activity is invalid. Received: " + tag);
        }
        // Every local number from 1 to 24 has a case, so once the lookup succeeds, the switch
        // always either returns a binding or throws.
        case  LAYOUT_F84UPGRADEACTIVITY: {
          if ("layout/f84_upgrade_activity_0".equals(tag)) {
            return new F84UpgradeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f84_upgrade_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is missing from INTERNAL_LAYOUT_ID_LOOKUP, because every
    // positive local number is handled by a case that returns or throws.
    return null;
  }

  /**
   * Variant for a layout given as several root views; the tag is read from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked for a tag; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for a known layout whose first view has a tag, the method
      // falls through and returns null; none of the 24 layouts gets a binding through the
      // multi-view path.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the lookup used by getDataBinder: it maps a tag string to its resource layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value an unknown tag gets, so callers can treat 0 as "no
    // layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the Integer that was found; an unknown tag, which is not in the map, gives 0 instead
    // of a null result.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Example: id 3 gives "toolbarViewModel". Ids outside 0 to 4 have no entry, and SparseArray.get
   * then returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list holding new mapper instances on every call, in the order they are added.
    // The capacity of 3 matches the three mappers: the androidx base adapters mapper, then the
    // mappers of the com.lorririx.ble and com.lorririx.library modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorririx.ble.DataBinderMapperImpl());
    result.add(new com.lorririx.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from property id to property name, with 5 entries for ids 0 to 4. As a nested static
   * class it is first loaded when convertBrIdToString touches it, so the table is filled only once
   * a name is actually looked up.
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
   * Loaded on first use, in the same way as InnerBrLookup. Its keys are exactly the tag strings
   * that getDataBinder checks, so any tag that getLayoutId resolves also passes the tag check for
   * that layout in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Example: "layout/f84_battery_activity_0" maps to R.layout.f84_battery_activity, which
      // INTERNAL_LAYOUT_ID_LOOKUP then maps to local number 1.
      sKeys.put("layout/f84_battery_activity_0", R.layout.f84_battery_activity);
      sKeys.put("layout/f84_black_layout_toolbar_0", R.layout.f84_black_layout_toolbar);
      sKeys.put("layout/f84_device_setting_activity_0", R.layout.f84_device_setting_activity);
      sKeys.put("layout/f84_devices_activity_0", R.layout.f84_devices_activity);
      sKeys.put("layout/f84_devices_item_0", R.layout.f84_devices_item);
      sKeys.put("layout/f84_esc_device_setting_activity_0", R.layout.f84_esc_device_setting_activity);
      sKeys.put("layout/f84_esc_setting_activity_0", R.layout.f84_esc_setting_activity);
      sKeys.put("layout/f84_esc_upgrade_activity_0", R.layout.f84_esc_upgrade_activity);
      sKeys.put("layout/f84_esclink_activity_0", R.layout.f84_esclink_activity);
      sKeys.put("layout/f84_history_activity_0", R.layout.f84_history_activity);
      sKeys.put("layout/f84_history_item_0", R.layout.f84_history_item);
      sKeys.put("layout/f84_layout_toolbar_0", R.layout.f84_layout_toolbar);
      sKeys.put("layout/f84_layout_toolbar1_0", R.layout.f84_layout_toolbar1);
      sKeys.put("layout/f84_password_activity_0", R.layout.f84_password_activity);
      sKeys.put("layout/f84_real_data_esclink_activity_0", R.layout.f84_real_data_esclink_activity);
      sKeys.put("layout/f84_save_history_dialog_0", R.layout.f84_save_history_dialog);
      sKeys.put("layout/f84_servo_auto_activity_0", R.layout.f84_servo_auto_activity);
      sKeys.put("layout/f84_servo_manual_activity_0", R.layout.f84_servo_manual_activity);
      sKeys.put("layout/f84_servo_test_activity_0", R.layout.f84_servo_test_activity);
      sKeys.put("layout/f84_set_layout_toolbar_0", R.layout.f84_set_layout_toolbar);
      sKeys.put("layout/f84_setting_activity_0", R.layout.f84_setting_activity);
      sKeys.put("layout/f84_setting_lay_name_0", R.layout.f84_setting_lay_name);
      sKeys.put("layout/f84_throttle_curve_activity_0", R.layout.f84_throttle_curve_activity);
      sKeys.put("layout/f84_upgrade_activity_0", R.layout.f84_upgrade_activity);
    }
  }
}
