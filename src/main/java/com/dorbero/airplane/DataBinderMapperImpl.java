/*
 * Turns inflated views into their typed binding objects, and translates between layout tags,
 * layout resource ids and binding property names for the AndroidX data binding library. A layout
 * resource id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a small local number from 1 to 47,
 * which picks a switch case. That case checks the root view's tag string and builds the matching
 * binding class from the given component and view. getLayoutId goes the other way, from a tag
 * string to a resource id, through InnerLayoutIdLookup, and convertBrIdToString names a property
 * id through InnerBrLookup. All tables are static, filled once at class or holder initialization
 * and only read afterwards.
 */
package com.dorbero.airplane;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.databinding.ALayoutToolbarBindingImpl;
import com.dorbero.airplane.databinding.ASettingActivityBindingImpl;
import com.dorbero.airplane.databinding.AUnitActivityBindingImpl;
import com.dorbero.airplane.databinding.AirMainActivityBindingImpl;
import com.dorbero.airplane.databinding.AirMainDialogDevicesBindingImpl;
import com.dorbero.airplane.databinding.AirMainItemDevicesBindingImpl;
import com.dorbero.airplane.databinding.AngleActivityBindingImpl;
import com.dorbero.airplane.databinding.AngleDialogAirfoilBindingImpl;
import com.dorbero.airplane.databinding.AngleDialogBatteryBindingImpl;
import com.dorbero.airplane.databinding.AngleDialogDevicesBindingImpl;
import com.dorbero.airplane.databinding.AngleDialogReferenceBindingImpl;
import com.dorbero.airplane.databinding.AngleDialogSettingBindingImpl;
import com.dorbero.airplane.databinding.AngleDialogTypeBindingImpl;
import com.dorbero.airplane.databinding.AngleItemDevicesBindingImpl;
import com.dorbero.airplane.databinding.BarycenterActivityBindingImpl;
import com.dorbero.airplane.databinding.BarycenterDialogBatteryBindingImpl;
import com.dorbero.airplane.databinding.BarycenterDialogDevicesBindingImpl;
import com.dorbero.airplane.databinding.BarycenterDialogSettingBindingImpl;
import com.dorbero.airplane.databinding.BarycenterDialogShelfBindingImpl;
import com.dorbero.airplane.databinding.BarycenterDialogTypeBindingImpl;
import com.dorbero.airplane.databinding.BarycenterItemDevicesBindingImpl;
import com.dorbero.airplane.databinding.Calibration2ActivityBindingImpl;
import com.dorbero.airplane.databinding.CalibrationActivityBindingImpl;
import com.dorbero.airplane.databinding.CalibrationDialogBindingImpl;
import com.dorbero.airplane.databinding.CalibrationErrorBindingImpl;
import com.dorbero.airplane.databinding.DevicesActivityBindingImpl;
import com.dorbero.airplane.databinding.DevicesDialogLocationBindingImpl;
import com.dorbero.airplane.databinding.DevicesItemBindingImpl;
import com.dorbero.airplane.databinding.JourneyActivityBindingImpl;
import com.dorbero.airplane.databinding.JourneyDialogBatteryBindingImpl;
import com.dorbero.airplane.databinding.JourneyDialogDevicesBindingImpl;
import com.dorbero.airplane.databinding.JourneyDialogEmpennageBindingImpl;
import com.dorbero.airplane.databinding.JourneyDialogReferenceBindingImpl;
import com.dorbero.airplane.databinding.JourneyDialogSettingBindingImpl;
import com.dorbero.airplane.databinding.JourneyDialogTypeBindingImpl;
import com.dorbero.airplane.databinding.JourneyItemDevicesBindingImpl;
import com.dorbero.airplane.databinding.LayoutKeyboardBindingImpl;
import com.dorbero.airplane.databinding.ModelActivityBindingImpl;
import com.dorbero.airplane.databinding.ScanActivityBindingImpl;
import com.dorbero.airplane.databinding.UpgradeActivityBindingImpl;
import com.dorbero.airplane.databinding.VersionActivityBindingImpl;
import com.dorbero.airplane.databinding.WeightActivityBindingImpl;
import com.dorbero.airplane.databinding.WeightDialogBatteryBindingImpl;
import com.dorbero.airplane.databinding.WeightDialogDevicesBindingImpl;
import com.dorbero.airplane.databinding.WeightDialogShelfBindingImpl;
import com.dorbero.airplane.databinding.WeightDialogTypeBindingImpl;
import com.dorbero.airplane.databinding.WeightItemDevicesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any number of instances behave the same. Every override reads only
 * the static tables below and builds fresh objects on each call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 47, with no gaps and no zero.
   * INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for an id it does not hold, and getDataBinder treats 0
   * as not found. A new layout must take an unused positive number, because two case labels with
   * the same value do not compile.
   */
  private static final int LAYOUT_ALAYOUTTOOLBAR = 1;

  private static final int LAYOUT_ASETTINGACTIVITY = 2;

  private static final int LAYOUT_AUNITACTIVITY = 3;

  private static final int LAYOUT_AIRMAINACTIVITY = 4;

  private static final int LAYOUT_AIRMAINDIALOGDEVICES = 5;

  private static final int LAYOUT_AIRMAINITEMDEVICES = 6;

  private static final int LAYOUT_ANGLEACTIVITY = 7;

  private static final int LAYOUT_ANGLEDIALOGAIRFOIL = 8;

  private static final int LAYOUT_ANGLEDIALOGBATTERY = 9;

  private static final int LAYOUT_ANGLEDIALOGDEVICES = 10;

  private static final int LAYOUT_ANGLEDIALOGREFERENCE = 11;

  private static final int LAYOUT_ANGLEDIALOGSETTING = 12;

  private static final int LAYOUT_ANGLEDIALOGTYPE = 13;

  private static final int LAYOUT_ANGLEITEMDEVICES = 14;

  /**
   * Numbers follow the alphabetical order of the layout names, so each group sits in one run:
   * angle 7 to 14, barycenter 15 to 21, journey 29 to 36, weight 42 to 47. The order carries no
   * meaning to the lookup itself.
   */
  private static final int LAYOUT_BARYCENTERACTIVITY = 15;

  private static final int LAYOUT_BARYCENTERDIALOGBATTERY = 16;

  private static final int LAYOUT_BARYCENTERDIALOGDEVICES = 17;

  private static final int LAYOUT_BARYCENTERDIALOGSETTING = 18;

  private static final int LAYOUT_BARYCENTERDIALOGSHELF = 19;

  private static final int LAYOUT_BARYCENTERDIALOGTYPE = 20;

  private static final int LAYOUT_BARYCENTERITEMDEVICES = 21;

  private static final int LAYOUT_CALIBRATION2ACTIVITY = 22;

  private static final int LAYOUT_CALIBRATIONACTIVITY = 23;

  private static final int LAYOUT_CALIBRATIONDIALOG = 24;

  private static final int LAYOUT_CALIBRATIONERROR = 25;

  private static final int LAYOUT_DEVICESACTIVITY = 26;

  private static final int LAYOUT_DEVICESDIALOGLOCATION = 27;

  private static final int LAYOUT_DEVICESITEM = 28;

  private static final int LAYOUT_JOURNEYACTIVITY = 29;

  private static final int LAYOUT_JOURNEYDIALOGBATTERY = 30;

  private static final int LAYOUT_JOURNEYDIALOGDEVICES = 31;

  private static final int LAYOUT_JOURNEYDIALOGEMPENNAGE = 32;

  private static final int LAYOUT_JOURNEYDIALOGREFERENCE = 33;

  private static final int LAYOUT_JOURNEYDIALOGSETTING = 34;

  private static final int LAYOUT_JOURNEYDIALOGTYPE = 35;

  private static final int LAYOUT_JOURNEYITEMDEVICES = 36;

  private static final int LAYOUT_LAYOUTKEYBOARD = 37;

  private static final int LAYOUT_MODELACTIVITY = 38;

  private static final int LAYOUT_SCANACTIVITY = 39;

  private static final int LAYOUT_UPGRADEACTIVITY = 40;

  private static final int LAYOUT_VERSIONACTIVITY = 41;

  private static final int LAYOUT_WEIGHTACTIVITY = 42;

  private static final int LAYOUT_WEIGHTDIALOGBATTERY = 43;

  private static final int LAYOUT_WEIGHTDIALOGDEVICES = 44;

  private static final int LAYOUT_WEIGHTDIALOGSHELF = 45;

  private static final int LAYOUT_WEIGHTDIALOGTYPE = 46;

  /**
   * As the highest number, 47 also equals the count of mapped layouts and the initial capacity
   * given to both lookup tables.
   */
  private static final int LAYOUT_WEIGHTITEMDEVICES = 47;

  /**
   * Keyed by the resource id the caller passes as layoutId and valued by the local number above.
   * SparseIntArray keeps its keys sorted and finds them by binary search over int arrays, without
   * boxed Integer keys. The 47 is only an initial capacity, so adding entries still works past it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Filled once when the class is initialized, before any override can run. Adding a layout
    // takes four matching edits: a constant, a put here, a case in the single-view getDataBinder,
    // and a tag entry in InnerLayoutIdLookup. Leaving out the put makes getDataBinder return null
    // for that layout even though its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_layout_toolbar, LAYOUT_ALAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_setting_activity, LAYOUT_ASETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_unit_activity, LAYOUT_AUNITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.air_main_activity, LAYOUT_AIRMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.air_main_dialog_devices, LAYOUT_AIRMAINDIALOGDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.air_main_item_devices, LAYOUT_AIRMAINITEMDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.angle_activity, LAYOUT_ANGLEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.angle_dialog_airfoil, LAYOUT_ANGLEDIALOGAIRFOIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.angle_dialog_battery, LAYOUT_ANGLEDIALOGBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.angle_dialog_devices, LAYOUT_ANGLEDIALOGDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.angle_dialog_reference, LAYOUT_ANGLEDIALOGREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.angle_dialog_setting, LAYOUT_ANGLEDIALOGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.angle_dialog_type, LAYOUT_ANGLEDIALOGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.angle_item_devices, LAYOUT_ANGLEITEMDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.barycenter_activity, LAYOUT_BARYCENTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.barycenter_dialog_battery, LAYOUT_BARYCENTERDIALOGBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.barycenter_dialog_devices, LAYOUT_BARYCENTERDIALOGDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.barycenter_dialog_setting, LAYOUT_BARYCENTERDIALOGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.barycenter_dialog_shelf, LAYOUT_BARYCENTERDIALOGSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.barycenter_dialog_type, LAYOUT_BARYCENTERDIALOGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.barycenter_item_devices, LAYOUT_BARYCENTERITEMDEVICES);
    // calibration2_activity and calibration_activity are separate layouts with separate numbers,
    // 22 and 23. A put with a key already present would replace the earlier value instead of
    // adding a row.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calibration2_activity, LAYOUT_CALIBRATION2ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calibration_activity, LAYOUT_CALIBRATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calibration_dialog, LAYOUT_CALIBRATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calibration_error, LAYOUT_CALIBRATIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.devices_activity, LAYOUT_DEVICESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.devices_dialog_location, LAYOUT_DEVICESDIALOGLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.devices_item, LAYOUT_DEVICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.journey_activity, LAYOUT_JOURNEYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.journey_dialog_battery, LAYOUT_JOURNEYDIALOGBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.journey_dialog_devices, LAYOUT_JOURNEYDIALOGDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.journey_dialog_empennage, LAYOUT_JOURNEYDIALOGEMPENNAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.journey_dialog_reference, LAYOUT_JOURNEYDIALOGREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.journey_dialog_setting, LAYOUT_JOURNEYDIALOGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.journey_dialog_type, LAYOUT_JOURNEYDIALOGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.journey_item_devices, LAYOUT_JOURNEYITEMDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_keyboard, LAYOUT_LAYOUTKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_activity, LAYOUT_MODELACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_activity, LAYOUT_SCANACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upgrade_activity, LAYOUT_UPGRADEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.version_activity, LAYOUT_VERSIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weight_activity, LAYOUT_WEIGHTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weight_dialog_battery, LAYOUT_WEIGHTDIALOGBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weight_dialog_devices, LAYOUT_WEIGHTDIALOGDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weight_dialog_shelf, LAYOUT_WEIGHTDIALOGSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weight_dialog_type, LAYOUT_WEIGHTDIALOGTYPE);
    // Last of 47 puts. After this block the array is only read, by the two getDataBinder
    // overrides.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weight_item_devices, LAYOUT_WEIGHTITEMDEVICES);
  }

  /**
   * Returns a new binding for a single root view, or null when layoutId is not one of the 47
   * mapped layouts. The resource id is first narrowed to its local number, and then the view's tag
   * is required. Finally, the case for that number accepts only the one exact tag string for its
   * layout and throws on anything else. A known layout therefore never yields null from here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unmapped id, SparseIntArray.get yields its default of 0. Example: layoutId equal to
    // R.layout.angle_activity gives 7, while an id not in the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers reach the tag check, so an unknown layout with an untagged view still
    // returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be mapped; each case below compares it with
      // one fixed string.
      final Object tag = view.getTag();
      // A null tag cannot match any case, so this fails with an unchecked RuntimeException instead
      // of picking a binding class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: one equals test on a string literal, a constructor call on
      // success, and an IllegalArgumentException otherwise. No case falls through and there is no
      // default, because INTERNAL_LAYOUT_ID_LOOKUP yields only the numbers listed here or 0, which
      // was excluded above.
      switch(localizedLayoutId) {
        case  LAYOUT_ALAYOUTTOOLBAR: {
          // The literal is the receiver of equals, so a tag of any non-String type compares
          // unequal and reaches the throw without a ClassCastException. The tag must match
          // exactly, including the _0 suffix, so layout/a_layout_toolbar_1 would be rejected.
          if ("layout/a_layout_toolbar_0".equals(tag)) {
            return new ALayoutToolbarBindingImpl(component, view);
          }
          // Putting the received tag in the message shows which view was passed when a layout and
          // its root view get out of step.
          throw new IllegalArgumentException("The tag for a_layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ASETTINGACTIVITY: {
          if ("layout/a_setting_activity_0".equals(tag)) {
            return new ASettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_AUNITACTIVITY: {
          if ("layout/a_unit_activity_0".equals(tag)) {
            return new AUnitActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_unit_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_AIRMAINACTIVITY: {
          if ("layout/air_main_activity_0".equals(tag)) {
            return new AirMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for air_main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_AIRMAINDIALOGDEVICES: {
          if ("layout/air_main_dialog_devices_0".equals(tag)) {
            return new AirMainDialogDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for air_main_dialog_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_AIRMAINITEMDEVICES: {
          if ("layout/air_main_item_devices_0".equals(tag)) {
            return new AirMainItemDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for air_main_item_devices is invalid. Received: " + tag);
        }
        // Worked trace: getDataBinder(c, v, R.layout.angle_activity) with v tagged
        // layout/angle_activity_0 looks up 7, lands here, and returns a new
        // AngleActivityBindingImpl. The same call with v tagged layout/weight_activity_0 throws,
        // since each case accepts only its own tag.
        case  LAYOUT_ANGLEACTIVITY: {
          if ("layout/angle_activity_0".equals(tag)) {
            return new AngleActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for angle_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ANGLEDIALOGAIRFOIL: {
          if ("layout/angle_dialog_airfoil_0".equals(tag)) {
            return new AngleDialogAirfoilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for angle_dialog_airfoil is invalid. Received: " + tag);
        }
        case  LAYOUT_ANGLEDIALOGBATTERY: {
          if ("layout/angle_dialog_battery_0".equals(tag)) {
            return new AngleDialogBatteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for angle_dialog_battery is invalid. Received: " + tag);
        }
        case  LAYOUT_ANGLEDIALOGDEVICES: {
          if ("layout/angle_dialog_devices_0".equals(tag)) {
            return new AngleDialogDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for angle_dialog_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_ANGLEDIALOGREFERENCE: {
          if ("layout/angle_dialog_reference_0".equals(tag)) {
            return new AngleDialogReferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for angle_dialog_reference is invalid. Received: " + tag);
        }
        case  LAYOUT_ANGLEDIALOGSETTING: {
          if ("layout/angle_dialog_setting_0".equals(tag)) {
            return new AngleDialogSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for angle_dialog_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ANGLEDIALOGTYPE: {
          if ("layout/angle_dialog_type_0".equals(tag)) {
            return new AngleDialogTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for angle_dialog_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ANGLEITEMDEVICES: {
          if ("layout/angle_item_devices_0".equals(tag)) {
            return new AngleItemDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for angle_item_devices is invalid. Received: " + tag);
        }
        // Each call constructs a new binding with new and nothing is cached here, so two calls for
        // the same view give two distinct binding objects.
        case  LAYOUT_BARYCENTERACTIVITY: {
          if ("layout/barycenter_activity_0".equals(tag)) {
            return new BarycenterActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for barycenter_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BARYCENTERDIALOGBATTERY: {
          if ("layout/barycenter_dialog_battery_0".equals(tag)) {
            return new BarycenterDialogBatteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for barycenter_dialog_battery is invalid. Received: " + tag);
        }
        case  LAYOUT_BARYCENTERDIALOGDEVICES: {
          if ("layout/barycenter_dialog_devices_0".equals(tag)) {
            return new BarycenterDialogDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for barycenter_dialog_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_BARYCENTERDIALOGSETTING: {
          if ("layout/barycenter_dialog_setting_0".equals(tag)) {
            return new BarycenterDialogSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for barycenter_dialog_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_BARYCENTERDIALOGSHELF: {
          if ("layout/barycenter_dialog_shelf_0".equals(tag)) {
            return new BarycenterDialogShelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for barycenter_dialog_shelf is invalid. Received: " + tag);
        }
        case  LAYOUT_BARYCENTERDIALOGTYPE: {
          if ("layout/barycenter_dialog_type_0".equals(tag)) {
            return new BarycenterDialogTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for barycenter_dialog_type is invalid. Received: " + tag);
        }
        case  LAYOUT_BARYCENTERITEMDEVICES: {
          if ("layout/barycenter_item_devices_0".equals(tag)) {
            return new BarycenterItemDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for barycenter_item_devices is invalid. Received: " + tag);
        }
        // Every tag here is the layout name prefixed with layout/ and followed by _0.
        // calibration2_activity and calibration_activity are close in name, but neither can pass
        // the other's test.
        case  LAYOUT_CALIBRATION2ACTIVITY: {
          if ("layout/calibration2_activity_0".equals(tag)) {
            return new Calibration2ActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calibration2_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CALIBRATIONACTIVITY: {
          if ("layout/calibration_activity_0".equals(tag)) {
            return new CalibrationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calibration_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CALIBRATIONDIALOG: {
          if ("layout/calibration_dialog_0".equals(tag)) {
            return new CalibrationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calibration_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CALIBRATIONERROR: {
          if ("layout/calibration_error_0".equals(tag)) {
            return new CalibrationErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calibration_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICESACTIVITY: {
          if ("layout/devices_activity_0".equals(tag)) {
            return new DevicesActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for devices_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICESDIALOGLOCATION: {
          if ("layout/devices_dialog_location_0".equals(tag)) {
            return new DevicesDialogLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for devices_dialog_location is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICESITEM: {
          if ("layout/devices_item_0".equals(tag)) {
            return new DevicesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for devices_item is invalid. Received: " + tag);
        }
        // The journey group, 29 to 36, runs in the same order as its constants and puts. Keeping
        // cases, constants and table rows in one order makes a missing case easy to spot, though
        // the switch itself does not depend on order.
        case  LAYOUT_JOURNEYACTIVITY: {
          if ("layout/journey_activity_0".equals(tag)) {
            return new JourneyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for journey_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_JOURNEYDIALOGBATTERY: {
          if ("layout/journey_dialog_battery_0".equals(tag)) {
            return new JourneyDialogBatteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for journey_dialog_battery is invalid. Received: " + tag);
        }
        case  LAYOUT_JOURNEYDIALOGDEVICES: {
          if ("layout/journey_dialog_devices_0".equals(tag)) {
            return new JourneyDialogDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for journey_dialog_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_JOURNEYDIALOGEMPENNAGE: {
          if ("layout/journey_dialog_empennage_0".equals(tag)) {
            return new JourneyDialogEmpennageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for journey_dialog_empennage is invalid. Received: " + tag);
        }
        case  LAYOUT_JOURNEYDIALOGREFERENCE: {
          if ("layout/journey_dialog_reference_0".equals(tag)) {
            return new JourneyDialogReferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for journey_dialog_reference is invalid. Received: " + tag);
        }
        case  LAYOUT_JOURNEYDIALOGSETTING: {
          if ("layout/journey_dialog_setting_0".equals(tag)) {
            return new JourneyDialogSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for journey_dialog_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_JOURNEYDIALOGTYPE: {
          if ("layout/journey_dialog_type_0".equals(tag)) {
            return new JourneyDialogTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for journey_dialog_type is invalid. Received: " + tag);
        }
        case  LAYOUT_JOURNEYITEMDEVICES: {
          if ("layout/journey_item_devices_0".equals(tag)) {
            return new JourneyItemDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for journey_item_devices is invalid. Received: " + tag);
        }
        // Example: a view tagged layout/scan_activity_0, passed in with the layoutId for
        // layout_keyboard, ends here with the message "The tag for layout_keyboard is invalid.
        // Received: layout/scan_activity_0".
        case  LAYOUT_LAYOUTKEYBOARD: {
          if ("layout/layout_keyboard_0".equals(tag)) {
            return new LayoutKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELACTIVITY: {
          if ("layout/model_activity_0".equals(tag)) {
            return new ModelActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANACTIVITY: {
          if ("layout/scan_activity_0".equals(tag)) {
            return new ScanActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scan_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_UPGRADEACTIVITY: {
          if ("layout/upgrade_activity_0".equals(tag)) {
            return new UpgradeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upgrade_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VERSIONACTIVITY: {
          if ("layout/version_activity_0".equals(tag)) {
            return new VersionActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for version_activity is invalid. Received: " + tag);
        }
        // weight_activity at 42 opens the last group. A case added after 47 needs a constant that
        // is unique and positive, or the > 0 check above will not admit it.
        case  LAYOUT_WEIGHTACTIVITY: {
          if ("layout/weight_activity_0".equals(tag)) {
            return new WeightActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weight_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WEIGHTDIALOGBATTERY: {
          if ("layout/weight_dialog_battery_0".equals(tag)) {
            return new WeightDialogBatteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weight_dialog_battery is invalid. Received: " + tag);
        }
        case  LAYOUT_WEIGHTDIALOGDEVICES: {
          if ("layout/weight_dialog_devices_0".equals(tag)) {
            return new WeightDialogDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weight_dialog_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_WEIGHTDIALOGSHELF: {
          if ("layout/weight_dialog_shelf_0".equals(tag)) {
            return new WeightDialogShelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weight_dialog_shelf is invalid. Received: " + tag);
        }
        case  LAYOUT_WEIGHTDIALOGTYPE: {
          if ("layout/weight_dialog_type_0".equals(tag)) {
            return new WeightDialogTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weight_dialog_type is invalid. Received: " + tag);
        }
        // This is the last case, 47, and its throw closes the switch. Once a positive number is
        // found, control leaves the switch only by returning or throwing.
        case  LAYOUT_WEIGHTITEMDEVICES: {
          if ("layout/weight_item_devices_0".equals(tag)) {
            return new WeightItemDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weight_item_devices is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is unmapped. Returning null instead of throwing lets a caller that
    // holds several mappers, such as those from collectDependencies, try the next one.
    return null;
  }

  /**
   * Variant for a binding built from several root views. It returns null for a null or empty array
   * and for any id missing from the table. It throws only when the id is mapped and the first view
   * has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so views[0] below is never read from an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch holds no case labels, so a tagged first view with a mapped id passes through
      // it unchanged to the final null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a layout tag string back to its resource id, returning 0 for null or unknown tags.
   * Example: layout/devices_item_0 gives R.layout.devices_item, while layout/devices_item_1 gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before the map is touched, which also means a null tag does not cause
    // InnerLayoutIdLookup to be initialized.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys here initializes the holder class, which fills all 47 entries
    // once; later calls only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which must be tested before unboxing to int. Returning tmpVal
    // directly would throw NullPointerException for unknown tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names the binding property with the given id, or returns null when the id is not one of 0 to
   * 11. Example: 4 gives bean and 11 gives viewModel, while 12 or -1 gives null, since
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns three mappers in a new list on each call: the AndroidX base adapters mapper first,
   * then two mappers from other packages. Each is a fresh instance, and the list is sized to hold
   * exactly three.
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
   * Kept in a nested holder so its table is built only on the first call to convertBrIdToString,
   * not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Ids are dense from 0 to 11, twelve in all, matching the initial capacity of 12.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 is _all, and ids from 1 up follow case-sensitive alphabetical order. That is why
      // KeyboardCommand, which starts with an uppercase K, comes before airModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "KeyboardCommand");
      sKeys.put(2, "airModel");
      // airModel and ariModel are two distinct names with their own ids, 2 and 3, so
      // convertBrIdToString(3) returns ariModel.
      sKeys.put(3, "ariModel");
      sKeys.put(4, "bean");
      sKeys.put(5, "checkCommand");
      sKeys.put(6, "focusCommand");
      sKeys.put(7, "isShowMenu");
      sKeys.put(8, "isSuccess");
      sKeys.put(9, "lengthUnit");
      sKeys.put(10, "toolbarViewModel");
      sKeys.put(11, "viewModel");
    }
  }

  /**
   * Holder for the reverse table, from tag string to resource id, loaded only on the first
   * getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 47 rounds up to a 64-slot table with a resize threshold of 48 at the
     * default load factor of 0.75, so all 47 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Keys are the same strings the getDataBinder cases test. Values are the same R.layout
      // constants used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so a tag resolved here leads back to
      // the case that accepts it.
      sKeys.put("layout/a_layout_toolbar_0", R.layout.a_layout_toolbar);
      sKeys.put("layout/a_setting_activity_0", R.layout.a_setting_activity);
      sKeys.put("layout/a_unit_activity_0", R.layout.a_unit_activity);
      sKeys.put("layout/air_main_activity_0", R.layout.air_main_activity);
      sKeys.put("layout/air_main_dialog_devices_0", R.layout.air_main_dialog_devices);
      sKeys.put("layout/air_main_item_devices_0", R.layout.air_main_item_devices);
      sKeys.put("layout/angle_activity_0", R.layout.angle_activity);
      sKeys.put("layout/angle_dialog_airfoil_0", R.layout.angle_dialog_airfoil);
      sKeys.put("layout/angle_dialog_battery_0", R.layout.angle_dialog_battery);
      sKeys.put("layout/angle_dialog_devices_0", R.layout.angle_dialog_devices);
      sKeys.put("layout/angle_dialog_reference_0", R.layout.angle_dialog_reference);
      sKeys.put("layout/angle_dialog_setting_0", R.layout.angle_dialog_setting);
      sKeys.put("layout/angle_dialog_type_0", R.layout.angle_dialog_type);
      sKeys.put("layout/angle_item_devices_0", R.layout.angle_item_devices);
      sKeys.put("layout/barycenter_activity_0", R.layout.barycenter_activity);
      sKeys.put("layout/barycenter_dialog_battery_0", R.layout.barycenter_dialog_battery);
      sKeys.put("layout/barycenter_dialog_devices_0", R.layout.barycenter_dialog_devices);
      sKeys.put("layout/barycenter_dialog_setting_0", R.layout.barycenter_dialog_setting);
      sKeys.put("layout/barycenter_dialog_shelf_0", R.layout.barycenter_dialog_shelf);
      sKeys.put("layout/barycenter_dialog_type_0", R.layout.barycenter_dialog_type);
      sKeys.put("layout/barycenter_item_devices_0", R.layout.barycenter_item_devices);
      // Keys must stay distinct, because HashMap.put overwrites the earlier value under a repeated
      // key, and one layout would then be lost from getLayoutId.
      sKeys.put("layout/calibration2_activity_0", R.layout.calibration2_activity);
      sKeys.put("layout/calibration_activity_0", R.layout.calibration_activity);
      sKeys.put("layout/calibration_dialog_0", R.layout.calibration_dialog);
      sKeys.put("layout/calibration_error_0", R.layout.calibration_error);
      sKeys.put("layout/devices_activity_0", R.layout.devices_activity);
      sKeys.put("layout/devices_dialog_location_0", R.layout.devices_dialog_location);
      sKeys.put("layout/devices_item_0", R.layout.devices_item);
      sKeys.put("layout/journey_activity_0", R.layout.journey_activity);
      sKeys.put("layout/journey_dialog_battery_0", R.layout.journey_dialog_battery);
      sKeys.put("layout/journey_dialog_devices_0", R.layout.journey_dialog_devices);
      sKeys.put("layout/journey_dialog_empennage_0", R.layout.journey_dialog_empennage);
      sKeys.put("layout/journey_dialog_reference_0", R.layout.journey_dialog_reference);
      sKeys.put("layout/journey_dialog_setting_0", R.layout.journey_dialog_setting);
      sKeys.put("layout/journey_dialog_type_0", R.layout.journey_dialog_type);
      sKeys.put("layout/journey_item_devices_0", R.layout.journey_item_devices);
      sKeys.put("layout/layout_keyboard_0", R.layout.layout_keyboard);
      sKeys.put("layout/model_activity_0", R.layout.model_activity);
      sKeys.put("layout/scan_activity_0", R.layout.scan_activity);
      sKeys.put("layout/upgrade_activity_0", R.layout.upgrade_activity);
      sKeys.put("layout/version_activity_0", R.layout.version_activity);
      sKeys.put("layout/weight_activity_0", R.layout.weight_activity);
      sKeys.put("layout/weight_dialog_battery_0", R.layout.weight_dialog_battery);
      sKeys.put("layout/weight_dialog_devices_0", R.layout.weight_dialog_devices);
      sKeys.put("layout/weight_dialog_shelf_0", R.layout.weight_dialog_shelf);
      sKeys.put("layout/weight_dialog_type_0", R.layout.weight_dialog_type);
      // Last of 47 entries, matching the 47 cases and the 47 rows of INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/weight_item_devices_0", R.layout.weight_item_devices);
    }
  }
}
