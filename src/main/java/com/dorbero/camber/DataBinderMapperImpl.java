/*
 * Maps this module's layouts to their generated binding classes, and maps binding variable ids
 * back to names. A layout resource id is first turned into a small internal id from 1 to 26
 * through INTERNAL_LAYOUT_ID_LOOKUP. That id picks a switch case, and the case builds its binding
 * only if the root view's tag equals the one string it expects. getLayoutId works in the other
 * direction, from a tag string to a layout resource id, through InnerLayoutIdLookup. The tag
 * strings in that table and in the switch must therefore stay identical. All tables are static,
 * filled once by static initializers and only read afterwards.
 */
package com.dorbero.camber;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.camber.databinding.AirMainDialogDevicesBindingImpl;
import com.dorbero.camber.databinding.BarycenterActivityBindingImpl;
import com.dorbero.camber.databinding.BarycenterDialogBatteryBindingImpl;
import com.dorbero.camber.databinding.BarycenterItemDevicesBindingImpl;
import com.dorbero.camber.databinding.WeightActivityBindingImpl;
import com.dorbero.camber.databinding.WeightDialogBatteryBindingImpl;
import com.dorbero.camber.databinding.WeightItemDevicesBindingImpl;
import com.dorbero.camber.databinding.BarycenterDialogDevicesBindingImpl;
import com.dorbero.camber.databinding.BarycenterDialogSettingBindingImpl;
import com.dorbero.camber.databinding.BarycenterDialogShelfBindingImpl;
import com.dorbero.camber.databinding.BarycenterDialogTypeBindingImpl;
import com.dorbero.camber.databinding.CDevicesActivityBindingImpl;
import com.dorbero.camber.databinding.CDevicesItemBindingImpl;
import com.dorbero.camber.databinding.CLayoutToolbarBindingImpl;
import com.dorbero.camber.databinding.CScanActivityBindingImpl;
import com.dorbero.camber.databinding.CSettingActivityBindingImpl;
import com.dorbero.camber.databinding.CSettingLayNameBindingImpl;
import com.dorbero.camber.databinding.CUnitActivityBindingImpl;
import com.dorbero.camber.databinding.CUpgradeActivityBindingImpl;
import com.dorbero.camber.databinding.CamberActivityBindingImpl;
import com.dorbero.camber.databinding.CamberMainActivityBindingImpl;
import com.dorbero.camber.databinding.LayoutKeyboardBindingImpl;
import com.dorbero.camber.databinding.ModelActivityBindingImpl;
import com.dorbero.camber.databinding.WeightDialogDevicesBindingImpl;
import com.dorbero.camber.databinding.WeightDialogShelfBindingImpl;
import com.dorbero.camber.databinding.WeightDialogTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 这个类是 DataBinderMapper 的实现类
 * 用于映射布局文件和数据绑定类之间的关系
 * 将layout和viewModel进行绑定
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // 布局文件ID常量定义
  private static final int LAYOUT_AIRMAINDIALOGDEVICES = 1;

  /**
   * Each of these constants is a case label in getDataBinder's switch. They must stay distinct and
   * greater than zero, because a lookup that misses returns 0 and the `internalId <= 0` test
   * treats 0 as "not a layout of this module". Reusing a value would make two layouts resolve to
   * the same binding class.
   */
  private static final int LAYOUT_BARYCENTERDIALOGDEVICES = 2;

  private static final int LAYOUT_BARYCENTERDIALOGSETTING = 3;

  private static final int LAYOUT_BARYCENTERDIALOGSHELF = 4;

  private static final int LAYOUT_BARYCENTERDIALOGTYPE = 5;

  private static final int LAYOUT_CDEVICESACTIVITY = 6;

  private static final int LAYOUT_CDEVICESITEM = 7;

  private static final int LAYOUT_CLAYOUTTOOLBAR = 8;

  private static final int LAYOUT_CSCANACTIVITY = 9;

  private static final int LAYOUT_CSETTINGACTIVITY = 10;

  private static final int LAYOUT_CSETTINGLAYNAME = 11;

  private static final int LAYOUT_CUNITACTIVITY = 12;

  private static final int LAYOUT_CUPGRADEACTIVITY = 13;

  private static final int LAYOUT_CAMBERACTIVITY = 14;

  private static final int LAYOUT_CAMBERMAINACTIVITY = 15;

  private static final int LAYOUT_LAYOUTKEYBOARD = 16;

  private static final int LAYOUT_MODELACTIVITY = 17;

  private static final int LAYOUT_WEIGHTDIALOGDEVICES = 18;

  private static final int LAYOUT_WEIGHTDIALOGSHELF = 19;

  private static final int LAYOUT_WEIGHTDIALOGTYPE = 20;

  private static final int LAYOUT_BARYCENTERACTIVITY = 21;

  private static final int LAYOUT_BARYCENTERDIALOGBATTERY = 22;

  private static final int LAYOUT_BARYCENTERITEMDEVICES = 23;

  private static final int LAYOUT_WEIGHTACTIVITY = 24;

  private static final int LAYOUT_WEIGHTDIALOGBATTERY = 25;

  /**
   * 26 is the highest internal id and also the number of layouts. It matches the initial capacity
   * of 26 given to INTERNAL_LAYOUT_ID_LOOKUP below.
   */
  private static final int LAYOUT_WEIGHTITEMDEVICES = 26;

  // 存储布局ID的SparseIntArray，用于快速查找
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  /**
   * 静态初始化块，用于初始化布局ID映射表
   */
  static {
    // Keys are resource ids from R.layout, and values are the internal ids above. Putting the same
    // resource key twice would keep only the last value. The order of these puts does not affect
    // lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c_air_main_dialog_devices, LAYOUT_AIRMAINDIALOGDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c_barycenter_dialog_devices, LAYOUT_BARYCENTERDIALOGDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c_barycenter_dialog_setting, LAYOUT_BARYCENTERDIALOGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c_barycenter_dialog_shelf, LAYOUT_BARYCENTERDIALOGSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c_barycenter_dialog_type, LAYOUT_BARYCENTERDIALOGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c_devices_activity, LAYOUT_CDEVICESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c_devices_item, LAYOUT_CDEVICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c_layout_toolbar, LAYOUT_CLAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c_scan_activity, LAYOUT_CSCANACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c_setting_activity, LAYOUT_CSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c_setting_lay_name, LAYOUT_CSETTINGLAYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c_unit_activity, LAYOUT_CUNITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c_upgrade_activity, LAYOUT_CUPGRADEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camber_activity, LAYOUT_CAMBERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camber_main_activity, LAYOUT_CAMBERMAINACTIVITY);
    // The keyboard layout has internal id 16, so in getDataBinder it reaches the
    // LAYOUT_LAYOUTKEYBOARD case and becomes a LayoutKeyboardBindingImpl. This happens only when
    // its tag is the matching keyboard string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c_layout_keyboard, LAYOUT_LAYOUTKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c_model_activity, LAYOUT_MODELACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c_weight_dialog_devices, LAYOUT_WEIGHTDIALOGDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c_weight_dialog_shelf, LAYOUT_WEIGHTDIALOGSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c_weight_dialog_type, LAYOUT_WEIGHTDIALOGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c_barycenter_activity, LAYOUT_BARYCENTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c_barycenter_dialog_battery, LAYOUT_BARYCENTERDIALOGBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c_barycenter_item_devices, LAYOUT_BARYCENTERITEMDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c_weight_activity, LAYOUT_WEIGHTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c_weight_dialog_battery, LAYOUT_WEIGHTDIALOGBATTERY);
    // A layout that should get a binding needs three matching entries: one here, one case in the
    // switch, and one tag entry in InnerLayoutIdLookup. If the put here is missing, getDataBinder
    // returns null for that layout before any switch case runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c_weight_item_devices, LAYOUT_WEIGHTITEMDEVICES);
  }

  /**
   * 根据布局ID获取对应的ViewDataBinding
   * @param bindingComponent 绑定组件
   * @param view 视图
   * @param layoutId 布局ID
   * @return ViewDataBinding 对象
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // 查找布局ID
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold. For example, a layout id from
    // another module yields 0, and this method returns null instead of throwing. The tag is never
    // read in that case.
    if(internalId <= 0) {
      // 未找到
      return null;
    }
    // 视图的标签形如 "layout/xxx_0"
    Object tag = view.getTag();
    // The tag check comes after the lookup, so a view with no tag throws only if its layout id
    // belongs to this module. An untagged view with an unknown layout id still gets null.
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // 根据布局创建对应的绑定类
    switch(internalId) {
      // Every case follows the same pattern. The tag must equal exactly one string, and only then
      // is the binding built from the component and the root view. Any other tag ends in an
      // IllegalArgumentException that includes the tag it received.
      case  LAYOUT_AIRMAINDIALOGDEVICES: {
        // The literal is on the left of equals, so a tag that is not a String fails the comparison
        // instead of throwing a ClassCastException. It then falls through to the
        // IllegalArgumentException below.
        if("layout/c_air_main_dialog_devices_0".equals(tag)) {
          return new AirMainDialogDevicesBindingImpl(bindingComponent, view);
        }
        // The layout id was recognized, yet the tag does not match. For example, a tag of
        // "layout/c_devices_item_0" arriving with the c_air_main_dialog_devices id ends here and
        // does not yield the wrong binding class.
        throw new IllegalArgumentException("The tag for c_air_main_dialog_devices is invalid. Received: " + tag);
      }
      case  LAYOUT_BARYCENTERDIALOGDEVICES: {
        if("layout/c_barycenter_dialog_devices_0".equals(tag)) {
          return new BarycenterDialogDevicesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for c_barycenter_dialog_devices is invalid. Received: " + tag);
      }
      case  LAYOUT_BARYCENTERDIALOGSETTING: {
        if("layout/c_barycenter_dialog_setting_0".equals(tag)) {
          return new BarycenterDialogSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for c_barycenter_dialog_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_BARYCENTERDIALOGSHELF: {
        if("layout/c_barycenter_dialog_shelf_0".equals(tag)) {
          return new BarycenterDialogShelfBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for c_barycenter_dialog_shelf is invalid. Received: " + tag);
      }
      case  LAYOUT_BARYCENTERDIALOGTYPE: {
        if("layout/c_barycenter_dialog_type_0".equals(tag)) {
          return new BarycenterDialogTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for c_barycenter_dialog_type is invalid. Received: " + tag);
      }
      case  LAYOUT_CDEVICESACTIVITY: {
        if("layout/c_devices_activity_0".equals(tag)) {
          return new CDevicesActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for c_devices_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CDEVICESITEM: {
        if("layout/c_devices_item_0".equals(tag)) {
          return new CDevicesItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for c_devices_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLAYOUTTOOLBAR: {
        if("layout/c_layout_toolbar_0".equals(tag)) {
          return new CLayoutToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for c_layout_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_CSCANACTIVITY: {
        if("layout/c_scan_activity_0".equals(tag)) {
          return new CScanActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for c_scan_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CSETTINGACTIVITY: {
        if("layout/c_setting_activity_0".equals(tag)) {
          return new CSettingActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for c_setting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CSETTINGLAYNAME: {
        if("layout/c_setting_lay_name_0".equals(tag)) {
          return new CSettingLayNameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for c_setting_lay_name is invalid. Received: " + tag);
      }
      case  LAYOUT_CUNITACTIVITY: {
        if("layout/c_unit_activity_0".equals(tag)) {
          return new CUnitActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for c_unit_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CUPGRADEACTIVITY: {
        if("layout/c_upgrade_activity_0".equals(tag)) {
          return new CUpgradeActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for c_upgrade_activity is invalid. Received: " + tag);
      }
      // The two layouts whose names lack the c_ prefix, camber_activity and camber_main_activity,
      // also have tags without that prefix. These strings must match their keys in
      // InnerLayoutIdLookup letter for letter.
      case  LAYOUT_CAMBERACTIVITY: {
        if("layout/camber_activity_0".equals(tag)) {
          return new CamberActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for camber_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMBERMAINACTIVITY: {
        if("layout/camber_main_activity_0".equals(tag)) {
          return new CamberMainActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for camber_main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTKEYBOARD: {
        if("layout/c_layout_keyboard_0".equals(tag)) {
          return new LayoutKeyboardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for c_layout_keyboard is invalid. Received: " + tag);
      }
      case  LAYOUT_MODELACTIVITY: {
        if("layout/c_model_activity_0".equals(tag)) {
          return new ModelActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for c_model_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_WEIGHTDIALOGDEVICES: {
        if("layout/c_weight_dialog_devices_0".equals(tag)) {
          return new WeightDialogDevicesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for c_weight_dialog_devices is invalid. Received: " + tag);
      }
      case  LAYOUT_WEIGHTDIALOGSHELF: {
        if("layout/c_weight_dialog_shelf_0".equals(tag)) {
          return new WeightDialogShelfBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for c_weight_dialog_shelf is invalid. Received: " + tag);
      }
      case  LAYOUT_WEIGHTDIALOGTYPE: {
        if("layout/c_weight_dialog_type_0".equals(tag)) {
          return new WeightDialogTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for c_weight_dialog_type is invalid. Received: " + tag);
      }
      case  LAYOUT_BARYCENTERACTIVITY: {
        if("layout/c_barycenter_activity_0".equals(tag)) {
          return new BarycenterActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for c_barycenter_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BARYCENTERDIALOGBATTERY: {
        if("layout/c_barycenter_dialog_battery_0".equals(tag)) {
          return new BarycenterDialogBatteryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for c_barycenter_dialog_battery is invalid. Received: " + tag);
      }
      case  LAYOUT_BARYCENTERITEMDEVICES: {
        if("layout/c_barycenter_item_devices_0".equals(tag)) {
          return new BarycenterItemDevicesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for c_barycenter_item_devices is invalid. Received: " + tag);
      }
      case  LAYOUT_WEIGHTACTIVITY: {
        if("layout/c_weight_activity_0".equals(tag)) {
          return new WeightActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for c_weight_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_WEIGHTDIALOGBATTERY: {
        if("layout/c_weight_dialog_battery_0".equals(tag)) {
          return new WeightDialogBatteryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for c_weight_dialog_battery is invalid. Received: " + tag);
      }
      // This is the last case, for internal id 26. Adding a layout means adding a new constant, a
      // lookup put, a case like this one and a tag entry, all together.
      case  LAYOUT_WEIGHTITEMDEVICES: {
        if("layout/c_weight_item_devices_0".equals(tag)) {
          return new WeightItemDevicesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for c_weight_item_devices is invalid. Received: " + tag);
      }
    }
    // Reached only if an id is put into INTERNAL_LAYOUT_ID_LOOKUP without a matching case. Today
    // ids 1 to 26 each have a case.
    return null;
  }

  /**
   * 根据布局ID获取多个view的view数据绑定
   * @param bindingComponent 绑定组件
   * @param views 视图数组
   * @param layoutId 布局ID
   * @return ViewDataBinding 对象
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup. This guarantees that views[0] exists
    // for the tag read below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Missing ids again come back as 0 from SparseIntArray.get. They give null here just as in the
    // single-view overload.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId <= 0) {
      return null;
    }
    // Only the first view's tag is read. An untagged first view whose layout id is known throws,
    // whatever the other views hold.
    Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * 根据布局名称获取布局ID
   * @param tag 布局名称
   * @return 布局ID
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. Callers can then treat 0 as "no layout" for
    // both null and unknown tags.
    if(tag == null) {
      return 0;
    }
    // This first access to InnerLayoutIdLookup loads that class and runs its static block, so the
    // map is full before the get. For example, "layout/c_devices_item_0" returns
    // R.layout.c_devices_item, and getDataBinder maps that id to internal id 7.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check. An unknown tag therefore gives 0 rather
    // than a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for a key it does not hold. Ids 0 through 11 give their stored
   * names, and any other id gives null.
   */
  @Override
  public String convertBrIdToString(int id) {
    // The names come only from the InnerBrLookup table below, which holds twelve entries for the
    // keys 0 to 11.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * A new list with fresh mapper instances is built on every call. The capacity of 3 matches the
   * number of adds that follow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // This is the base adapters mapper from the androidx data binding library. It comes first,
    // followed by the mappers from two other packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorririx.ble.DataBinderMapperImpl());
    result.add(new com.lorririx.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * 内部类，用于存储布局名称和布局ID的映射关系
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against. Changing a tag in one
     * place but not the other breaks the round trip from tag to layout id to binding. The capacity
     * of 26 matches the entry count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Keys are the same strings that the switch in getDataBinder compares tags against. Values
      // are R.layout resource ids, not the internal ids 1 to 26. getLayoutId's result can
      // therefore be passed straight to getDataBinder as its layoutId.
      sKeys.put("layout/c_air_main_dialog_devices_0", com.dorbero.camber.R.layout.c_air_main_dialog_devices);
      sKeys.put("layout/c_barycenter_dialog_devices_0", com.dorbero.camber.R.layout.c_barycenter_dialog_devices);
      sKeys.put("layout/c_barycenter_dialog_setting_0", com.dorbero.camber.R.layout.c_barycenter_dialog_setting);
      sKeys.put("layout/c_barycenter_dialog_shelf_0", com.dorbero.camber.R.layout.c_barycenter_dialog_shelf);
      sKeys.put("layout/c_barycenter_dialog_type_0", com.dorbero.camber.R.layout.c_barycenter_dialog_type);
      sKeys.put("layout/c_devices_activity_0", com.dorbero.camber.R.layout.c_devices_activity);
      sKeys.put("layout/c_devices_item_0", com.dorbero.camber.R.layout.c_devices_item);
      sKeys.put("layout/c_layout_toolbar_0", com.dorbero.camber.R.layout.c_layout_toolbar);
      sKeys.put("layout/c_scan_activity_0", com.dorbero.camber.R.layout.c_scan_activity);
      sKeys.put("layout/c_setting_activity_0", com.dorbero.camber.R.layout.c_setting_activity);
      sKeys.put("layout/c_setting_lay_name_0", com.dorbero.camber.R.layout.c_setting_lay_name);
      sKeys.put("layout/c_unit_activity_0", com.dorbero.camber.R.layout.c_unit_activity);
      sKeys.put("layout/c_upgrade_activity_0", com.dorbero.camber.R.layout.c_upgrade_activity);
      // Like the matching switch cases, this entry has no c_ prefix in either the tag or the
      // resource name.
      sKeys.put("layout/camber_activity_0", com.dorbero.camber.R.layout.camber_activity);
      sKeys.put("layout/camber_main_activity_0", com.dorbero.camber.R.layout.camber_main_activity);
      sKeys.put("layout/c_layout_keyboard_0", com.dorbero.camber.R.layout.c_layout_keyboard);
      sKeys.put("layout/c_model_activity_0", com.dorbero.camber.R.layout.c_model_activity);
      sKeys.put("layout/c_weight_dialog_devices_0", com.dorbero.camber.R.layout.c_weight_dialog_devices);
      sKeys.put("layout/c_weight_dialog_shelf_0", com.dorbero.camber.R.layout.c_weight_dialog_shelf);
      sKeys.put("layout/c_weight_dialog_type_0", com.dorbero.camber.R.layout.c_weight_dialog_type);
      sKeys.put("layout/c_barycenter_activity_0", com.dorbero.camber.R.layout.c_barycenter_activity);
      sKeys.put("layout/c_barycenter_dialog_battery_0", com.dorbero.camber.R.layout.c_barycenter_dialog_battery);
      sKeys.put("layout/c_barycenter_item_devices_0", com.dorbero.camber.R.layout.c_barycenter_item_devices);
      sKeys.put("layout/c_weight_activity_0", com.dorbero.camber.R.layout.c_weight_activity);
      sKeys.put("layout/c_weight_dialog_battery_0", com.dorbero.camber.R.layout.c_weight_dialog_battery);
      // There are 26 entries here, one per switch case. A tag missing from this table makes
      // getLayoutId return 0 even though getDataBinder would accept the same tag.
      sKeys.put("layout/c_weight_item_devices_0", com.dorbero.camber.R.layout.c_weight_item_devices);
    }
  }

  /**
   * 内部类，用于存储 BR 常量与字符串之间的映射关系
   */
  private static class InnerBrLookup {
    /**
     * This table has a capacity of 12, which matches the twelve puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Keys are plain int literals, not BR constants, so the names returned by
      // convertBrIdToString come only from this table. Order does not matter, because SparseArray
      // keeps its keys sorted, so putting 1 before 0 still gives the same lookups.
      sKeys.put(1, "KeyboardCommand");
      // Key 0 maps to "_all", which is also the value of BR._all.
      sKeys.put(0, "_all");
      sKeys.put(2, "airModel");
      sKeys.put(3, "ariModel");
      sKeys.put(4, "bean");
      sKeys.put(5, "checkCommand");
      sKeys.put(6, "focusCommand");
      sKeys.put(7, "isShowMenu");
      sKeys.put(8, "lengthUnit");
      sKeys.put(9, "name");
      sKeys.put(10, "toolbarViewModel");
      sKeys.put(11, "viewModel");
    }
  }
}
