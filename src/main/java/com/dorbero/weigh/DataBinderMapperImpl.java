/*
 * Translates between Android layout resource ids, the tag strings on inflated root views, and
 * binding-variable ids, and builds the matching generated binding object for this package's 25
 * layouts. A layout id is first narrowed to a local number from 1 to 25 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The single-view getDataBinder then switches on that number and checks
 * the root view's tag before constructing the binding. getLayoutId goes the other way, from tag to
 * layout id, through InnerLayoutIdLookup, and convertBrIdToString turns a binding-variable number
 * into its name through InnerBrLookup. All tables are static and filled once in static
 * initializers, so instances share no state of their own, and collectDependencies names three
 * further mappers whose layouts lie outside this package.
 */
package com.dorbero.weigh;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.weigh.databinding.WAboutActivityBindingImpl;
import com.dorbero.weigh.databinding.WCalibration2ActivityBindingImpl;
import com.dorbero.weigh.databinding.WCalibrationActivityBindingImpl;
import com.dorbero.weigh.databinding.WCalibrationDialogBindingImpl;
import com.dorbero.weigh.databinding.WCalibrationErrorBindingImpl;
import com.dorbero.weigh.databinding.WDevicesActivityBindingImpl;
import com.dorbero.weigh.databinding.WDevicesDialogLocationBindingImpl;
import com.dorbero.weigh.databinding.WDevicesItemBindingImpl;
import com.dorbero.weigh.databinding.WLanguageActivityBindingImpl;
import com.dorbero.weigh.databinding.WLanguageItemBindingImpl;
import com.dorbero.weigh.databinding.WLaunchActivityBindingImpl;
import com.dorbero.weigh.databinding.WLayoutToolbarBindingImpl;
import com.dorbero.weigh.databinding.WMainActivityBindingImpl;
import com.dorbero.weigh.databinding.WMainItemDataBindingImpl;
import com.dorbero.weigh.databinding.WPasswordActivityBindingImpl;
import com.dorbero.weigh.databinding.WPasswordFragmentPage1BindingImpl;
import com.dorbero.weigh.databinding.WPasswordFragmentPage2BindingImpl;
import com.dorbero.weigh.databinding.WScanActivityBindingImpl;
import com.dorbero.weigh.databinding.WSettingActivityBindingImpl;
import com.dorbero.weigh.databinding.WSleepActivityBindingImpl;
import com.dorbero.weigh.databinding.WUnitActivityBindingImpl;
import com.dorbero.weigh.databinding.WUnitItemBindingImpl;
import com.dorbero.weigh.databinding.WUpgradeActivityBindingImpl;
import com.dorbero.weigh.databinding.WVersionActivityBindingImpl;
import com.dorbero.weigh.databinding.WeighMainActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * An instance has no fields of its own; every method reads only the static tables below, so
 * separate instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers used as switch labels in getDataBinder. Each must be distinct and above
   * zero, because zero is what INTERNAL_LAYOUT_ID_LOOKUP returns for a layout it does not hold,
   * and getDataBinder treats that as unknown.
   */
  private static final int LAYOUT_WABOUTACTIVITY = 1;

  private static final int LAYOUT_WCALIBRATION2ACTIVITY = 2;

  private static final int LAYOUT_WCALIBRATIONACTIVITY = 3;

  private static final int LAYOUT_WCALIBRATIONDIALOG = 4;

  private static final int LAYOUT_WCALIBRATIONERROR = 5;

  private static final int LAYOUT_WDEVICESACTIVITY = 6;

  private static final int LAYOUT_WDEVICESDIALOGLOCATION = 7;

  private static final int LAYOUT_WDEVICESITEM = 8;

  /**
   * Declared in name order but numbered 25, after w_version_activity, so the values follow the
   * registration order in the static block rather than the order of these declarations; the switch
   * only needs the values to be distinct.
   */
  private static final int LAYOUT_WEIGHMAINACTIVITY = 25;

  private static final int LAYOUT_WLANGUAGEACTIVITY = 9;

  private static final int LAYOUT_WLANGUAGEITEM = 10;

  private static final int LAYOUT_WLAUNCHACTIVITY = 11;

  private static final int LAYOUT_WLAYOUTTOOLBAR = 12;

  private static final int LAYOUT_WMAINACTIVITY = 13;

  private static final int LAYOUT_WMAINITEMDATA = 14;

  private static final int LAYOUT_WPASSWORDACTIVITY = 15;

  private static final int LAYOUT_WPASSWORDFRAGMENTPAGE1 = 16;

  private static final int LAYOUT_WPASSWORDFRAGMENTPAGE2 = 17;

  private static final int LAYOUT_WSCANACTIVITY = 18;

  private static final int LAYOUT_WSETTINGACTIVITY = 19;

  private static final int LAYOUT_WSLEEPACTIVITY = 20;

  private static final int LAYOUT_WUNITACTIVITY = 21;

  private static final int LAYOUT_WUNITITEM = 22;

  private static final int LAYOUT_WUPGRADEACTIVITY = 23;

  private static final int LAYOUT_WVERSIONACTIVITY = 24;

  /**
   * Maps each R.layout id to its local number and is sized for the 25 entries put in the static
   * block. Under SparseIntArray's default, a lookup of any other id yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Filled once when the class is initialized, before any method can read it. Adding a layout
    // means adding a constant, an entry here, a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup; otherwise one of the lookups misses it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_about_activity, LAYOUT_WABOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_calibration2_activity, LAYOUT_WCALIBRATION2ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_calibration_activity, LAYOUT_WCALIBRATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_calibration_dialog, LAYOUT_WCALIBRATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_calibration_error, LAYOUT_WCALIBRATIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_devices_activity, LAYOUT_WDEVICESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_devices_dialog_location, LAYOUT_WDEVICESDIALOGLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_devices_item, LAYOUT_WDEVICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_language_activity, LAYOUT_WLANGUAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_language_item, LAYOUT_WLANGUAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_launch_activity, LAYOUT_WLAUNCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_layout_toolbar, LAYOUT_WLAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_main_activity, LAYOUT_WMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_main_item_data, LAYOUT_WMAINITEMDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_password_activity, LAYOUT_WPASSWORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_password_fragment_page1, LAYOUT_WPASSWORDFRAGMENTPAGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_password_fragment_page2, LAYOUT_WPASSWORDFRAGMENTPAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_scan_activity, LAYOUT_WSCANACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_setting_activity, LAYOUT_WSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_sleep_activity, LAYOUT_WSLEEPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_unit_activity, LAYOUT_WUNITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_unit_item, LAYOUT_WUNITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_upgrade_activity, LAYOUT_WUPGRADEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_version_activity, LAYOUT_WVERSIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weigh_main_activity, LAYOUT_WEIGHMAINACTIVITY);
  }

  /**
   * Builds the binding for one inflated root view. For example, layoutId R.layout.w_unit_item maps
   * to 22. If the view's tag is "layout/w_unit_item_0", a WUnitItemBindingImpl is returned, while
   * a tag of "layout/w_unit_activity_0" raises IllegalArgumentException naming w_unit_item and the
   * tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Zero here means layoutId is not one of this package's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag read and the checks entirely and fall through to the null
    // return, so a foreign layout id never throws from this method.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding class, so this
      // fails with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on a string literal with the tag, so a tag that is not a String
      // fails the comparison and reaches the throw in that case.
      switch(localizedLayoutId) {
        case  LAYOUT_WABOUTACTIVITY: {
          if ("layout/w_about_activity_0".equals(tag)) {
            return new WAboutActivityBindingImpl(component, view);
          }
          // Reached when the view belongs to a known layout but its tag names something else; the
          // message quotes both the expected layout and the tag received.
          throw new IllegalArgumentException("The tag for w_about_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WCALIBRATION2ACTIVITY: {
          if ("layout/w_calibration2_activity_0".equals(tag)) {
            return new WCalibration2ActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for w_calibration2_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WCALIBRATIONACTIVITY: {
          if ("layout/w_calibration_activity_0".equals(tag)) {
            return new WCalibrationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for w_calibration_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WCALIBRATIONDIALOG: {
          if ("layout/w_calibration_dialog_0".equals(tag)) {
            return new WCalibrationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for w_calibration_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WCALIBRATIONERROR: {
          if ("layout/w_calibration_error_0".equals(tag)) {
            return new WCalibrationErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for w_calibration_error is invalid. Received: " + tag);
        }
        case  LAYOUT_WDEVICESACTIVITY: {
          if ("layout/w_devices_activity_0".equals(tag)) {
            return new WDevicesActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for w_devices_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WDEVICESDIALOGLOCATION: {
          if ("layout/w_devices_dialog_location_0".equals(tag)) {
            return new WDevicesDialogLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for w_devices_dialog_location is invalid. Received: " + tag);
        }
        case  LAYOUT_WDEVICESITEM: {
          if ("layout/w_devices_item_0".equals(tag)) {
            return new WDevicesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for w_devices_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WLANGUAGEACTIVITY: {
          if ("layout/w_language_activity_0".equals(tag)) {
            return new WLanguageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for w_language_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WLANGUAGEITEM: {
          if ("layout/w_language_item_0".equals(tag)) {
            return new WLanguageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for w_language_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WLAUNCHACTIVITY: {
          if ("layout/w_launch_activity_0".equals(tag)) {
            return new WLaunchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for w_launch_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WLAYOUTTOOLBAR: {
          if ("layout/w_layout_toolbar_0".equals(tag)) {
            return new WLayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for w_layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_WMAINACTIVITY: {
          if ("layout/w_main_activity_0".equals(tag)) {
            return new WMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for w_main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WMAINITEMDATA: {
          if ("layout/w_main_item_data_0".equals(tag)) {
            return new WMainItemDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for w_main_item_data is invalid. Received: " + tag);
        }
        case  LAYOUT_WPASSWORDACTIVITY: {
          if ("layout/w_password_activity_0".equals(tag)) {
            return new WPasswordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for w_password_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WPASSWORDFRAGMENTPAGE1: {
          if ("layout/w_password_fragment_page1_0".equals(tag)) {
            return new WPasswordFragmentPage1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for w_password_fragment_page1 is invalid. Received: " + tag);
        }
        case  LAYOUT_WPASSWORDFRAGMENTPAGE2: {
          if ("layout/w_password_fragment_page2_0".equals(tag)) {
            return new WPasswordFragmentPage2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for w_password_fragment_page2 is invalid. Received: " + tag);
        }
        case  LAYOUT_WSCANACTIVITY: {
          if ("layout/w_scan_activity_0".equals(tag)) {
            return new WScanActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for w_scan_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WSETTINGACTIVITY: {
          if ("layout/w_setting_activity_0".equals(tag)) {
            return new WSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for w_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WSLEEPACTIVITY: {
          if ("layout/w_sleep_activity_0".equals(tag)) {
            return new WSleepActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for w_sleep_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WUNITACTIVITY: {
          if ("layout/w_unit_activity_0".equals(tag)) {
            return new WUnitActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for w_unit_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WUNITITEM: {
          if ("layout/w_unit_item_0".equals(tag)) {
            return new WUnitItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for w_unit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WUPGRADEACTIVITY: {
          if ("layout/w_upgrade_activity_0".equals(tag)) {
            return new WUpgradeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for w_upgrade_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WVERSIONACTIVITY: {
          if ("layout/w_version_activity_0".equals(tag)) {
            return new WVersionActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for w_version_activity is invalid. Received: " + tag);
        }
        // Local number 25 is handled last, though its constant was declared ninth; case order does
        // not change which branch runs.
        case  LAYOUT_WEIGHMAINACTIVITY: {
          if ("layout/weigh_main_activity_0".equals(tag)) {
            return new WeighMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weigh_main_activity is invalid. Received: " + tag);
        }
      }
    }
    // Returned for any layoutId missing from INTERNAL_LAYOUT_ID_LOOKUP. Every known id either
    // returns a binding or throws above.
    return null;
  }

  /**
   * Overload for a binding that spans several root views, with the tag read from the first view
   * only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and for a known layout its tag must be non-null or a
      // RuntimeException is thrown.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No cases are listed, so for every known layout with a tagged first view, control leaves
      // the switch at once.
      switch(localizedLayoutId) {
      }
    }
    // Every path that does not throw ends at a null return, so this overload yields null for all
    // inputs that reach it.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag such as "layout/w_unit_item_0" yields
   * R.layout.w_unit_item.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null gets 0 before the map is touched, the same value used for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first access loads InnerLayoutIdLookup and runs its static block, so the 25 entries
    // exist before this get. Unboxing is guarded by the null check on the next line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding-variable number. For example, 6 gives "viewModel" and 0 gives
   * "_all". Any number outside 0 to 6 gives null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of three libraries whose layouts this class does not cover. Each call builds
   * a new list of new mapper instances, so a caller may keep or change the result without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorririx.ble.DataBinderMapperImpl());
    result.add(new com.lorririx.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the name table is built only when first read, under the JVM's class
   * initialization rules.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 6 with no gaps, and capacity 7 matches the seven entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "data");
      sKeys.put(3, "isSuccess");
      sKeys.put(4, "res");
      sKeys.put(5, "toolbarViewModel");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Nested for the same lazy initialization as InnerBrLookup. Its keys are the tag strings
   * getDataBinder compares against, and its values are the R.layout ids registered in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each tag must match the literal in the corresponding getDataBinder case character for
      // character; otherwise getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/w_about_activity_0", R.layout.w_about_activity);
      sKeys.put("layout/w_calibration2_activity_0", R.layout.w_calibration2_activity);
      sKeys.put("layout/w_calibration_activity_0", R.layout.w_calibration_activity);
      sKeys.put("layout/w_calibration_dialog_0", R.layout.w_calibration_dialog);
      sKeys.put("layout/w_calibration_error_0", R.layout.w_calibration_error);
      sKeys.put("layout/w_devices_activity_0", R.layout.w_devices_activity);
      sKeys.put("layout/w_devices_dialog_location_0", R.layout.w_devices_dialog_location);
      sKeys.put("layout/w_devices_item_0", R.layout.w_devices_item);
      sKeys.put("layout/w_language_activity_0", R.layout.w_language_activity);
      sKeys.put("layout/w_language_item_0", R.layout.w_language_item);
      sKeys.put("layout/w_launch_activity_0", R.layout.w_launch_activity);
      sKeys.put("layout/w_layout_toolbar_0", R.layout.w_layout_toolbar);
      sKeys.put("layout/w_main_activity_0", R.layout.w_main_activity);
      sKeys.put("layout/w_main_item_data_0", R.layout.w_main_item_data);
      sKeys.put("layout/w_password_activity_0", R.layout.w_password_activity);
      sKeys.put("layout/w_password_fragment_page1_0", R.layout.w_password_fragment_page1);
      sKeys.put("layout/w_password_fragment_page2_0", R.layout.w_password_fragment_page2);
      sKeys.put("layout/w_scan_activity_0", R.layout.w_scan_activity);
      sKeys.put("layout/w_setting_activity_0", R.layout.w_setting_activity);
      sKeys.put("layout/w_sleep_activity_0", R.layout.w_sleep_activity);
      sKeys.put("layout/w_unit_activity_0", R.layout.w_unit_activity);
      sKeys.put("layout/w_unit_item_0", R.layout.w_unit_item);
      sKeys.put("layout/w_upgrade_activity_0", R.layout.w_upgrade_activity);
      sKeys.put("layout/w_version_activity_0", R.layout.w_version_activity);
      sKeys.put("layout/weigh_main_activity_0", R.layout.weigh_main_activity);
    }
  }
}
