/*
 * Maps layout resource ids to binding classes for this package's data-bound layouts. A layout id
 * first becomes a small local id through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that local id then
 * checks the root view's tag and constructs the matching binding class. Tag strings map back to
 * layout ids through InnerLayoutIdLookup, and local property ids map to names through
 * InnerBrLookup. Layouts not listed here yield null, and collectDependencies returns the mappers
 * of the base adapters library and two other modules.
 */
package com.dorbero.fesclink;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.fesclink.databinding.BlackLayoutToolbarBindingImpl;
import com.dorbero.fesclink.databinding.FDeviceSettingActivityBindingImpl;
import com.dorbero.fesclink.databinding.FDevicesActivityBindingImpl;
import com.dorbero.fesclink.databinding.FDevicesItemBindingImpl;
import com.dorbero.fesclink.databinding.FEscSettingActivityBindingImpl;
import com.dorbero.fesclink.databinding.FEsclinkActivityBindingImpl;
import com.dorbero.fesclink.databinding.FHistoryActivityBindingImpl;
import com.dorbero.fesclink.databinding.FHistoryItemBindingImpl;
import com.dorbero.fesclink.databinding.FLayoutToolbar1BindingImpl;
import com.dorbero.fesclink.databinding.FLayoutToolbarBindingImpl;
import com.dorbero.fesclink.databinding.FLineActivityBindingImpl;
import com.dorbero.fesclink.databinding.FPasswordActivityBindingImpl;
import com.dorbero.fesclink.databinding.FSaveHistoryDialogBindingImpl;
import com.dorbero.fesclink.databinding.FSetLayoutToolbarBindingImpl;
import com.dorbero.fesclink.databinding.FSettingActivityBindingImpl;
import com.dorbero.fesclink.databinding.FSettingLayNameBindingImpl;
import com.dorbero.fesclink.databinding.FUpgradeActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once in a static initializer, so all
 * instances share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean a
   * layout this class does not know. Each of the 17 constants must stay distinct and have exactly
   * one case in getDataBinder.
   */
  private static final int LAYOUT_BLACKLAYOUTTOOLBAR = 1;

  private static final int LAYOUT_FDEVICESETTINGACTIVITY = 2;

  private static final int LAYOUT_FDEVICESACTIVITY = 3;

  private static final int LAYOUT_FDEVICESITEM = 4;

  private static final int LAYOUT_FESCSETTINGACTIVITY = 5;

  private static final int LAYOUT_FESCLINKACTIVITY = 6;

  private static final int LAYOUT_FHISTORYACTIVITY = 7;

  private static final int LAYOUT_FHISTORYITEM = 8;

  private static final int LAYOUT_FLAYOUTTOOLBAR = 9;

  private static final int LAYOUT_FLAYOUTTOOLBAR1 = 10;

  private static final int LAYOUT_FLINEACTIVITY = 11;

  private static final int LAYOUT_FPASSWORDACTIVITY = 12;

  private static final int LAYOUT_FSAVEHISTORYDIALOG = 13;

  private static final int LAYOUT_FSETLAYOUTTOOLBAR = 14;

  private static final int LAYOUT_FSETTINGACTIVITY = 15;

  private static final int LAYOUT_FSETTINGLAYNAME = 16;

  private static final int LAYOUT_FUPGRADEACTIVITY = 17;

  /**
   * Translates R.layout ids, which are large and not contiguous, into the dense local ids above.
   * 17 is only the initial capacity, one slot per layout put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each layout resource gets exactly one entry. If a layout is added here without a matching
    // switch case, it passes the > 0 check and falls through to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.black_layout_toolbar, LAYOUT_BLACKLAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_device_setting_activity, LAYOUT_FDEVICESETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_devices_activity, LAYOUT_FDEVICESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_devices_item, LAYOUT_FDEVICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_esc_setting_activity, LAYOUT_FESCSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_esclink_activity, LAYOUT_FESCLINKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_history_activity, LAYOUT_FHISTORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_history_item, LAYOUT_FHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_layout_toolbar, LAYOUT_FLAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_layout_toolbar1, LAYOUT_FLAYOUTTOOLBAR1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_line_activity, LAYOUT_FLINEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_password_activity, LAYOUT_FPASSWORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_save_history_dialog, LAYOUT_FSAVEHISTORYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_set_layout_toolbar, LAYOUT_FSETLAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_setting_activity, LAYOUT_FSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_setting_lay_name, LAYOUT_FSETTINGLAYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_upgrade_activity, LAYOUT_FUPGRADEACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.f_line_activity looks up to 11 and selects the LAYOUT_FLINEACTIVITY
    // case, while a layout id from another module looks up to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layout ids skip the tag check entirely, so a view without a tag is an error only for
    // layouts listed in this class.
    if(localizedLayoutId > 0) {
      // The root view's tag is the only input that picks the binding class, so a missing tag
      // throws before the switch is reached.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BLACKLAYOUTTOOLBAR: {
          // The tag is compared with equals on a string literal. A tag that is not a String, or
          // that names a variant other than _0, never matches and reaches the throw below.
          if ("layout/black_layout_toolbar_0".equals(tag)) {
            return new BlackLayoutToolbarBindingImpl(component, view);
          }
          // When a tag is present but does not match, the exception includes the received value; a
          // missing tag throws a plain RuntimeException instead.
          throw new IllegalArgumentException("The tag for black_layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FDEVICESETTINGACTIVITY: {
          if ("layout/f_device_setting_activity_0".equals(tag)) {
            return new FDeviceSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_device_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FDEVICESACTIVITY: {
          if ("layout/f_devices_activity_0".equals(tag)) {
            return new FDevicesActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_devices_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FDEVICESITEM: {
          if ("layout/f_devices_item_0".equals(tag)) {
            return new FDevicesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_devices_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FESCSETTINGACTIVITY: {
          if ("layout/f_esc_setting_activity_0".equals(tag)) {
            return new FEscSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_esc_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FESCLINKACTIVITY: {
          if ("layout/f_esclink_activity_0".equals(tag)) {
            return new FEsclinkActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_esclink_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FHISTORYACTIVITY: {
          if ("layout/f_history_activity_0".equals(tag)) {
            return new FHistoryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_history_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FHISTORYITEM: {
          if ("layout/f_history_item_0".equals(tag)) {
            return new FHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FLAYOUTTOOLBAR: {
          if ("layout/f_layout_toolbar_0".equals(tag)) {
            return new FLayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FLAYOUTTOOLBAR1: {
          if ("layout/f_layout_toolbar1_0".equals(tag)) {
            return new FLayoutToolbar1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_layout_toolbar1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FLINEACTIVITY: {
          if ("layout/f_line_activity_0".equals(tag)) {
            return new FLineActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_line_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FPASSWORDACTIVITY: {
          if ("layout/f_password_activity_0".equals(tag)) {
            return new FPasswordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_password_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FSAVEHISTORYDIALOG: {
          if ("layout/f_save_history_dialog_0".equals(tag)) {
            return new FSaveHistoryDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_save_history_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FSETLAYOUTTOOLBAR: {
          if ("layout/f_set_layout_toolbar_0".equals(tag)) {
            return new FSetLayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_set_layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FSETTINGACTIVITY: {
          if ("layout/f_setting_activity_0".equals(tag)) {
            return new FSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FSETTINGLAYNAME: {
          if ("layout/f_setting_lay_name_0".equals(tag)) {
            return new FSettingLayNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_setting_lay_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FUPGRADEACTIVITY: {
          if ("layout/f_upgrade_activity_0".equals(tag)) {
            return new FUpgradeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_upgrade_activity is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the layout, which leaves the caller free to ask
    // another mapper, such as those returned by collectDependencies.
    return null;
  }

  /**
   * Overload for a binding whose layout has several root views. Only the first view's tag is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. A known layout whose first view is tagged therefore still returns
      // null, and only the null-tag check can throw.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout id; for example, "layout/f_history_item_0"
   * gives R.layout.f_history_item. The result is the resource id, not the local id, so it can be
   * passed straight back to getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, which is not any R.layout id and so maps to no case in
    // getDataBinder.
    if (tag == null) {
      return 0;
    }
    // The value is unboxed only after the null check, so an unknown tag returns 0 instead of
    // throwing a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not put in InnerBrLookup, and that null is passed
    // back to the caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added, and every call builds fresh instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters mapper comes first, followed by the mappers of two other modules whose
    // layouts this class does not handle itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorririx.ble.DataBinderMapperImpl());
    result.add(new com.lorririx.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested class, so it is built only when convertBrIdToString first touches
   * it, following the JVM rule that a class is initialized on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // These local ids run from 0 to 4 and are numbered separately from the BR constants in this
      // package; for example, bean is 1 here and 5 in BR.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "name");
      sKeys.put(3, "toolbarViewModel");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Built on the first call to getLayoutId. Its keys are the same 17 tag strings that
   * getDataBinder tests, so any tag accepted there is also found here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Values are fully qualified R.layout ids rather than the local LAYOUT_ constants, matching
      // what getLayoutId returns.
      sKeys.put("layout/black_layout_toolbar_0", com.dorbero.fesclink.R.layout.black_layout_toolbar);
      sKeys.put("layout/f_device_setting_activity_0", com.dorbero.fesclink.R.layout.f_device_setting_activity);
      sKeys.put("layout/f_devices_activity_0", com.dorbero.fesclink.R.layout.f_devices_activity);
      sKeys.put("layout/f_devices_item_0", com.dorbero.fesclink.R.layout.f_devices_item);
      sKeys.put("layout/f_esc_setting_activity_0", com.dorbero.fesclink.R.layout.f_esc_setting_activity);
      sKeys.put("layout/f_esclink_activity_0", com.dorbero.fesclink.R.layout.f_esclink_activity);
      sKeys.put("layout/f_history_activity_0", com.dorbero.fesclink.R.layout.f_history_activity);
      sKeys.put("layout/f_history_item_0", com.dorbero.fesclink.R.layout.f_history_item);
      sKeys.put("layout/f_layout_toolbar_0", com.dorbero.fesclink.R.layout.f_layout_toolbar);
      sKeys.put("layout/f_layout_toolbar1_0", com.dorbero.fesclink.R.layout.f_layout_toolbar1);
      sKeys.put("layout/f_line_activity_0", com.dorbero.fesclink.R.layout.f_line_activity);
      sKeys.put("layout/f_password_activity_0", com.dorbero.fesclink.R.layout.f_password_activity);
      sKeys.put("layout/f_save_history_dialog_0", com.dorbero.fesclink.R.layout.f_save_history_dialog);
      sKeys.put("layout/f_set_layout_toolbar_0", com.dorbero.fesclink.R.layout.f_set_layout_toolbar);
      sKeys.put("layout/f_setting_activity_0", com.dorbero.fesclink.R.layout.f_setting_activity);
      sKeys.put("layout/f_setting_lay_name_0", com.dorbero.fesclink.R.layout.f_setting_lay_name);
      sKeys.put("layout/f_upgrade_activity_0", com.dorbero.fesclink.R.layout.f_upgrade_activity);
    }
  }
}
