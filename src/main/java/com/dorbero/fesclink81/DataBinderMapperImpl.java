/*
 * Picks the generated binding class for a view from two keys: the layout resource id and the
 * string tag on the view's root. getDataBinder first turns the resource id into one of eighteen
 * local constants through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that constant and checks
 * the tag against the expected "layout/<name>_0" string before it constructs the binding.
 * getLayoutId runs the other direction, from tag string back to resource id, through
 * InnerLayoutIdLookup, so both tables must list the same layouts and strings. Layouts not listed
 * yield null or 0, and collectDependencies names three further mappers that the data-binding
 * library consults alongside this one.
 */
package com.dorbero.fesclink81;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink81.databinding.F81BlackLayoutToolbarBindingImpl;
import com.dorbero.fesclink81.databinding.F81BoostCurveActivityBindingImpl;
import com.dorbero.fesclink81.databinding.F81DeviceSettingActivityBindingImpl;
import com.dorbero.fesclink81.databinding.F81DevicesActivityBindingImpl;
import com.dorbero.fesclink81.databinding.F81DevicesItemBindingImpl;
import com.dorbero.fesclink81.databinding.F81EscSettingActivityBindingImpl;
import com.dorbero.fesclink81.databinding.F81EsclinkActivityBindingImpl;
import com.dorbero.fesclink81.databinding.F81HistoryActivityBindingImpl;
import com.dorbero.fesclink81.databinding.F81HistoryItemBindingImpl;
import com.dorbero.fesclink81.databinding.F81LayoutToolbar1BindingImpl;
import com.dorbero.fesclink81.databinding.F81LayoutToolbarBindingImpl;
import com.dorbero.fesclink81.databinding.F81PasswordActivityBindingImpl;
import com.dorbero.fesclink81.databinding.F81SaveHistoryDialogBindingImpl;
import com.dorbero.fesclink81.databinding.F81SetLayoutToolbarBindingImpl;
import com.dorbero.fesclink81.databinding.F81SettingActivityBindingImpl;
import com.dorbero.fesclink81.databinding.F81SettingLayNameBindingImpl;
import com.dorbero.fesclink81.databinding.F81ThrottleCurveActivityBindingImpl;
import com.dorbero.fesclink81.databinding.F81UpgradeActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run 1 to 18 in the character order of the layout file names, not of the constant
   * names, so f81_device_setting_activity (3) comes before f81_devices_activity (4) because '_'
   * sorts before 's'; 0 is left unused because a lookup miss returns 0.
   */
  private static final int LAYOUT_F81BLACKLAYOUTTOOLBAR = 1;

  private static final int LAYOUT_F81BOOSTCURVEACTIVITY = 2;

  private static final int LAYOUT_F81DEVICESACTIVITY = 4;

  private static final int LAYOUT_F81DEVICESETTINGACTIVITY = 3;

  private static final int LAYOUT_F81DEVICESITEM = 5;

  private static final int LAYOUT_F81ESCLINKACTIVITY = 7;

  private static final int LAYOUT_F81ESCSETTINGACTIVITY = 6;

  private static final int LAYOUT_F81HISTORYACTIVITY = 8;

  private static final int LAYOUT_F81HISTORYITEM = 9;

  private static final int LAYOUT_F81LAYOUTTOOLBAR = 10;

  private static final int LAYOUT_F81LAYOUTTOOLBAR1 = 11;

  private static final int LAYOUT_F81PASSWORDACTIVITY = 12;

  private static final int LAYOUT_F81SAVEHISTORYDIALOG = 13;

  private static final int LAYOUT_F81SETLAYOUTTOOLBAR = 14;

  private static final int LAYOUT_F81SETTINGACTIVITY = 15;

  private static final int LAYOUT_F81SETTINGLAYNAME = 16;

  private static final int LAYOUT_F81THROTTLECURVEACTIVITY = 17;

  private static final int LAYOUT_F81UPGRADEACTIVITY = 18;

  /**
   * Maps each R.layout id to its local constant; it is filled once in the static block below and
   * only read afterwards, with room for exactly the 18 entries it holds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Every layout that getDataBinder can build must be registered here; a layout left out makes
    // its lookup return 0, so getDataBinder returns null for it even though a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.fesclink81.R.layout.f81_black_layout_toolbar, LAYOUT_F81BLACKLAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.fesclink81.R.layout.f81_boost_curve_activity, LAYOUT_F81BOOSTCURVEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.fesclink81.R.layout.f81_device_setting_activity, LAYOUT_F81DEVICESETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.fesclink81.R.layout.f81_devices_activity, LAYOUT_F81DEVICESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.fesclink81.R.layout.f81_devices_item, LAYOUT_F81DEVICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.fesclink81.R.layout.f81_esc_setting_activity, LAYOUT_F81ESCSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.fesclink81.R.layout.f81_esclink_activity, LAYOUT_F81ESCLINKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.fesclink81.R.layout.f81_history_activity, LAYOUT_F81HISTORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.fesclink81.R.layout.f81_history_item, LAYOUT_F81HISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.fesclink81.R.layout.f81_layout_toolbar, LAYOUT_F81LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.fesclink81.R.layout.f81_layout_toolbar1, LAYOUT_F81LAYOUTTOOLBAR1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.fesclink81.R.layout.f81_password_activity, LAYOUT_F81PASSWORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.fesclink81.R.layout.f81_save_history_dialog, LAYOUT_F81SAVEHISTORYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.fesclink81.R.layout.f81_set_layout_toolbar, LAYOUT_F81SETLAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.fesclink81.R.layout.f81_setting_activity, LAYOUT_F81SETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.fesclink81.R.layout.f81_setting_lay_name, LAYOUT_F81SETTINGLAYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.fesclink81.R.layout.f81_throttle_curve_activity, LAYOUT_F81THROTTLECURVEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.fesclink81.R.layout.f81_upgrade_activity, LAYOUT_F81UPGRADEACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it lacks, and every real local id is at least 1, so
    // the > 0 test separates this module's layouts from any other; for example the resource id of
    // f81_history_item yields 9, while an unrelated id yields 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch so that a view lacking one fails with a plain
      // RuntimeException for every layout, rather than reaching a case whose message would print
      // "Received: null".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact "_0" tag for its own layout and otherwise throws
      // IllegalArgumentException quoting the received tag, so a view whose tag names a different
      // layout than layoutId is rejected rather than bound with the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_F81BLACKLAYOUTTOOLBAR: {
          // For instance, layoutId f81_black_layout_toolbar maps to 1; a root tagged
          // "layout/f81_black_layout_toolbar_0" gets a new F81BlackLayoutToolbarBindingImpl, and
          // one tagged "layout/f81_history_item_0" throws.
          if ("layout/f81_black_layout_toolbar_0".equals(tag)) {
            return new F81BlackLayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f81_black_layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_F81BOOSTCURVEACTIVITY: {
          if ("layout/f81_boost_curve_activity_0".equals(tag)) {
            return new F81BoostCurveActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f81_boost_curve_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_F81DEVICESETTINGACTIVITY: {
          if ("layout/f81_device_setting_activity_0".equals(tag)) {
            return new F81DeviceSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f81_device_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_F81DEVICESACTIVITY: {
          if ("layout/f81_devices_activity_0".equals(tag)) {
            return new F81DevicesActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f81_devices_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_F81DEVICESITEM: {
          if ("layout/f81_devices_item_0".equals(tag)) {
            return new F81DevicesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f81_devices_item is invalid. Received: " + tag);
        }
        case  LAYOUT_F81ESCSETTINGACTIVITY: {
          if ("layout/f81_esc_setting_activity_0".equals(tag)) {
            return new F81EscSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f81_esc_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_F81ESCLINKACTIVITY: {
          if ("layout/f81_esclink_activity_0".equals(tag)) {
            return new F81EsclinkActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f81_esclink_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_F81HISTORYACTIVITY: {
          if ("layout/f81_history_activity_0".equals(tag)) {
            return new F81HistoryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f81_history_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_F81HISTORYITEM: {
          if ("layout/f81_history_item_0".equals(tag)) {
            return new F81HistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f81_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_F81LAYOUTTOOLBAR: {
          if ("layout/f81_layout_toolbar_0".equals(tag)) {
            return new F81LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f81_layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_F81LAYOUTTOOLBAR1: {
          if ("layout/f81_layout_toolbar1_0".equals(tag)) {
            return new F81LayoutToolbar1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f81_layout_toolbar1 is invalid. Received: " + tag);
        }
        case  LAYOUT_F81PASSWORDACTIVITY: {
          if ("layout/f81_password_activity_0".equals(tag)) {
            return new F81PasswordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f81_password_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_F81SAVEHISTORYDIALOG: {
          if ("layout/f81_save_history_dialog_0".equals(tag)) {
            return new F81SaveHistoryDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f81_save_history_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_F81SETLAYOUTTOOLBAR: {
          if ("layout/f81_set_layout_toolbar_0".equals(tag)) {
            return new F81SetLayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f81_set_layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_F81SETTINGACTIVITY: {
          if ("layout/f81_setting_activity_0".equals(tag)) {
            return new F81SettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f81_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_F81SETTINGLAYNAME: {
          if ("layout/f81_setting_lay_name_0".equals(tag)) {
            return new F81SettingLayNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f81_setting_lay_name is invalid. Received: " + tag);
        }
        case  LAYOUT_F81THROTTLECURVEACTIVITY: {
          if ("layout/f81_throttle_curve_activity_0".equals(tag)) {
            return new F81ThrottleCurveActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f81_throttle_curve_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_F81UPGRADEACTIVITY: {
          if ("layout/f81_upgrade_activity_0".equals(tag)) {
            return new F81UpgradeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f81_upgrade_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every registered
    // constant has a case that returns or throws.
    return null;
  }

  /**
   * Multi-root variant: it still demands a tag on the first view of a registered layout, but has
   * no case that builds a binding, so for every input it either throws or returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns before views[0] is read, so a null or empty array gives null instead of an
    // exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed because unboxing a missing map value would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Reads InnerBrLookup, whose ids 0 to 4 are its own and are not the values in BR, so 1 gives
    // "bean" here while BR.bean is 5; any id outside 0 to 4 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, sized for the three mappers it holds: the base-adapters
    // library's mapper and those of two other packages, which the data-binding library consults
    // alongside this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorririx.ble.DataBinderMapperImpl());
    result.add(new com.lorririx.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the property-name table; Java initializes it, and so fills sKeys, only when
   * convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Five names only, so convertBrIdToString resolves just these ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "name");
      sKeys.put(3, "toolbarViewModel");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Tag-to-resource table behind getLayoutId, also initialized on first use; each key must equal
   * the string checked in the matching getDataBinder case, or that layout's tag maps to 0.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Every key ends in "_0", matching the only tag form that getDataBinder accepts.
      sKeys.put("layout/f81_black_layout_toolbar_0", com.dorbero.fesclink81.R.layout.f81_black_layout_toolbar);
      sKeys.put("layout/f81_boost_curve_activity_0", com.dorbero.fesclink81.R.layout.f81_boost_curve_activity);
      sKeys.put("layout/f81_device_setting_activity_0", com.dorbero.fesclink81.R.layout.f81_device_setting_activity);
      sKeys.put("layout/f81_devices_activity_0", com.dorbero.fesclink81.R.layout.f81_devices_activity);
      sKeys.put("layout/f81_devices_item_0", com.dorbero.fesclink81.R.layout.f81_devices_item);
      sKeys.put("layout/f81_esc_setting_activity_0", com.dorbero.fesclink81.R.layout.f81_esc_setting_activity);
      sKeys.put("layout/f81_esclink_activity_0", com.dorbero.fesclink81.R.layout.f81_esclink_activity);
      sKeys.put("layout/f81_history_activity_0", com.dorbero.fesclink81.R.layout.f81_history_activity);
      sKeys.put("layout/f81_history_item_0", com.dorbero.fesclink81.R.layout.f81_history_item);
      sKeys.put("layout/f81_layout_toolbar_0", com.dorbero.fesclink81.R.layout.f81_layout_toolbar);
      sKeys.put("layout/f81_layout_toolbar1_0", com.dorbero.fesclink81.R.layout.f81_layout_toolbar1);
      sKeys.put("layout/f81_password_activity_0", com.dorbero.fesclink81.R.layout.f81_password_activity);
      sKeys.put("layout/f81_save_history_dialog_0", com.dorbero.fesclink81.R.layout.f81_save_history_dialog);
      sKeys.put("layout/f81_set_layout_toolbar_0", com.dorbero.fesclink81.R.layout.f81_set_layout_toolbar);
      sKeys.put("layout/f81_setting_activity_0", com.dorbero.fesclink81.R.layout.f81_setting_activity);
      sKeys.put("layout/f81_setting_lay_name_0", com.dorbero.fesclink81.R.layout.f81_setting_lay_name);
      sKeys.put("layout/f81_throttle_curve_activity_0", com.dorbero.fesclink81.R.layout.f81_throttle_curve_activity);
      sKeys.put("layout/f81_upgrade_activity_0", com.dorbero.fesclink81.R.layout.f81_upgrade_activity);
    }
  }
}
