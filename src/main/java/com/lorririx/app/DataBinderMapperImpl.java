/*
 * Connects this module's layout resource ids to their androidx data binding classes. A layout id
 * from R.layout is first turned into a local number from 1 to 20 through
 * INTERNAL_LAYOUT_ID_LOOKUP. That number picks a switch case, which checks the root view's tag
 * string before building the matching binding. getLayoutId runs the reverse path, from a tag
 * string to an R.layout id, and convertBrIdToString turns a BR number back into its property name.
 * The static tables are filled once in class initializers and only read afterwards, and
 * collectDependencies returns fifteen mappers from other packages.
 */
package com.lorririx.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.databinding.AboutActivityBindingImpl;
import com.lorririx.app.databinding.DialogPhotoBindingImpl;
import com.lorririx.app.databinding.FeedbackActivityBindingImpl;
import com.lorririx.app.databinding.FeedbackFileItemBindingImpl;
import com.lorririx.app.databinding.FeedbackItemBindingImpl;
import com.lorririx.app.databinding.LanguageActivityBindingImpl;
import com.lorririx.app.databinding.LanguageItemBindingImpl;
import com.lorririx.app.databinding.LaunchActivityBindingImpl;
import com.lorririx.app.databinding.LayoutToolbar1BindingImpl;
import com.lorririx.app.databinding.LayoutToolbarBindingImpl;
import com.lorririx.app.databinding.MainActivityBindingImpl;
import com.lorririx.app.databinding.MainItemBindingImpl;
import com.lorririx.app.databinding.SelectActivityDeviceBindingImpl;
import com.lorririx.app.databinding.SelectDeviceItemBindingImpl;
import com.lorririx.app.databinding.SelectScanDeviceItemBindingImpl;
import com.lorririx.app.databinding.SelectScanningHintItemBindingImpl;
import com.lorririx.app.databinding.SelectSectionHeaderItemBindingImpl;
import com.lorririx.app.databinding.SettingActivityBindingImpl;
import com.lorririx.app.databinding.SkMainItemBindingImpl;
import com.lorririx.app.databinding.X5WebActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers 1 to 20 serve only as switch labels in getDataBinder. None is 0, because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a layout that
   * does not belong to this table.
   */
  private static final int LAYOUT_ABOUTACTIVITY = 1;

  private static final int LAYOUT_DIALOGPHOTO = 2;

  private static final int LAYOUT_FEEDBACKACTIVITY = 3;

  private static final int LAYOUT_FEEDBACKFILEITEM = 4;

  private static final int LAYOUT_FEEDBACKITEM = 5;

  private static final int LAYOUT_LANGUAGEACTIVITY = 6;

  private static final int LAYOUT_LANGUAGEITEM = 7;

  private static final int LAYOUT_LAUNCHACTIVITY = 8;

  private static final int LAYOUT_LAYOUTTOOLBAR = 9;

  private static final int LAYOUT_LAYOUTTOOLBAR1 = 10;

  private static final int LAYOUT_MAINACTIVITY = 11;

  private static final int LAYOUT_MAINITEM = 12;

  private static final int LAYOUT_SELECTACTIVITYDEVICE = 13;

  private static final int LAYOUT_SELECTDEVICEITEM = 14;

  private static final int LAYOUT_SELECTSCANDEVICEITEM = 15;

  private static final int LAYOUT_SELECTSCANNINGHINTITEM = 16;

  private static final int LAYOUT_SELECTSECTIONHEADERITEM = 17;

  private static final int LAYOUT_SETTINGACTIVITY = 18;

  private static final int LAYOUT_SKMAINITEM = 19;

  private static final int LAYOUT_X5WEBACTIVITY = 20;

  /**
   * Keyed by R.layout id and valued by the local numbers above. The initial capacity of 20 matches
   * the twenty put calls in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each layout put here also needs a tag entry in InnerLayoutIdLookup and a case in
    // getDataBinder. If its local number has no case, the switch falls through and getDataBinder
    // returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorririx.app.R.layout.about_activity, LAYOUT_ABOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorririx.app.R.layout.dialog_photo, LAYOUT_DIALOGPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorririx.app.R.layout.feedback_activity, LAYOUT_FEEDBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorririx.app.R.layout.feedback_file_item, LAYOUT_FEEDBACKFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorririx.app.R.layout.feedback_item, LAYOUT_FEEDBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorririx.app.R.layout.language_activity, LAYOUT_LANGUAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorririx.app.R.layout.language_item, LAYOUT_LANGUAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorririx.app.R.layout.launch_activity, LAYOUT_LAUNCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorririx.app.R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorririx.app.R.layout.layout_toolbar1, LAYOUT_LAYOUTTOOLBAR1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorririx.app.R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorririx.app.R.layout.main_item, LAYOUT_MAINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorririx.app.R.layout.select_activity_device, LAYOUT_SELECTACTIVITYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorririx.app.R.layout.select_device_item, LAYOUT_SELECTDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorririx.app.R.layout.select_scan_device_item, LAYOUT_SELECTSCANDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorririx.app.R.layout.select_scanning_hint_item, LAYOUT_SELECTSCANNINGHINTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorririx.app.R.layout.select_section_header_item, LAYOUT_SELECTSECTIONHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorririx.app.R.layout.setting_activity, LAYOUT_SETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorririx.app.R.layout.sk_main_item, LAYOUT_SKMAINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorririx.app.R.layout.x5_web_activity, LAYOUT_X5WEBACTIVITY);
  }

  /**
   * Builds the binding for a single inflated root view. Example: layoutId R.layout.main_item
   * (0x7f0c00ed) looks up to 12, the view's tag must equal "layout/main_item_0", and a new
   * MainItemBindingImpl is returned. A layout id missing from the table looks up to 0, so the
   * method returns null without reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The > 0 test below depends on SparseIntArray.get returning 0 for absent keys, which
    // separates this module's layouts from every other layout id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. For those, a null tag throws RuntimeException
      // rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTACTIVITY: {
          // The tag must equal exactly the "_0" string for this layout. Any other tag on a matched
          // layout throws IllegalArgumentException, and the message names both the layout and the
          // tag received.
          if ("layout/about_activity_0".equals(tag)) {
            return new AboutActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHOTO: {
          if ("layout/dialog_photo_0".equals(tag)) {
            return new DialogPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKACTIVITY: {
          if ("layout/feedback_activity_0".equals(tag)) {
            return new FeedbackActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKFILEITEM: {
          if ("layout/feedback_file_item_0".equals(tag)) {
            return new FeedbackFileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_file_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKITEM: {
          if ("layout/feedback_item_0".equals(tag)) {
            return new FeedbackItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGEACTIVITY: {
          if ("layout/language_activity_0".equals(tag)) {
            return new LanguageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGEITEM: {
          if ("layout/language_item_0".equals(tag)) {
            return new LanguageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAUNCHACTIVITY: {
          if ("layout/launch_activity_0".equals(tag)) {
            return new LaunchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for launch_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR1: {
          if ("layout/layout_toolbar1_0".equals(tag)) {
            return new LayoutToolbar1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar1 is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEM: {
          if ("layout/main_item_0".equals(tag)) {
            return new MainItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTACTIVITYDEVICE: {
          if ("layout/select_activity_device_0".equals(tag)) {
            return new SelectActivityDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_activity_device is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTDEVICEITEM: {
          if ("layout/select_device_item_0".equals(tag)) {
            return new SelectDeviceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_device_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTSCANDEVICEITEM: {
          if ("layout/select_scan_device_item_0".equals(tag)) {
            return new SelectScanDeviceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_scan_device_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTSCANNINGHINTITEM: {
          if ("layout/select_scanning_hint_item_0".equals(tag)) {
            return new SelectScanningHintItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_scanning_hint_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTSECTIONHEADERITEM: {
          if ("layout/select_section_header_item_0".equals(tag)) {
            return new SelectSectionHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_section_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITY: {
          if ("layout/setting_activity_0".equals(tag)) {
            return new SettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SKMAINITEM: {
          if ("layout/sk_main_item_0".equals(tag)) {
            return new SkMainItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sk_main_item is invalid. Received: " + tag);
        }
        // Last case. Every local number from 1 to 20 has a case, and each case either returns a
        // binding or throws, so a matched layout never leaves the switch.
        case  LAYOUT_X5WEBACTIVITY: {
          if ("layout/x5_web_activity_0".equals(tag)) {
            return new X5WebActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x5_web_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for a binding given several root views. It returns null for a null or empty array. For
   * a known layout it checks only that the first view carries a tag, and throws RuntimeException
   * if it does not. No binding is built on this path, so every call that does not throw returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the other views in the array are never touched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to an R.layout id, returning 0 for a null or unknown tag.
   * Example: "layout/dialog_photo_0" gives R.layout.dialog_photo (0x7f0c0066), while
   * "layout/dialog_photo" without the suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested holder class, so its table is built on the first access
    // here, not when DataBinderMapperImpl itself is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and the null check turns that into 0 before
    // unboxing, which would otherwise throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR number; for example, 16 gives "toolbarViewModel". Any
   * number outside 0 to 17 gives null from SparseArray.get. The first call also triggers
   * InnerBrLookup's static initializer.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Creates new instances on every call: fifteen mappers, with the androidx base adapters mapper
   * first, then one for each other package. The initial capacity of 15 matches the number of add
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorbero.airplane.DataBinderMapperImpl());
    result.add(new com.dorbero.balance.DataBinderMapperImpl());
    result.add(new com.dorbero.camber.DataBinderMapperImpl());
    result.add(new com.dorbero.esclink.DataBinderMapperImpl());
    result.add(new com.dorbero.fesclink.DataBinderMapperImpl());
    result.add(new com.dorbero.fesclink81.DataBinderMapperImpl());
    result.add(new com.dorbero.fesclink84.DataBinderMapperImpl());
    result.add(new com.dorbero.gps.DataBinderMapperImpl());
    result.add(new com.dorbero.motoviz.DataBinderMapperImpl());
    result.add(new com.dorbero.temp.DataBinderMapperImpl());
    result.add(new com.dorbero.warmer.DataBinderMapperImpl());
    result.add(new com.dorbero.weigh.DataBinderMapperImpl());
    result.add(new com.lorririx.ble.DataBinderMapperImpl());
    result.add(new com.lorririx.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * BR numbers mapped to property names. Both the numbers and the spellings must match the
   * constants in BR, because convertBrIdToString returns whatever string is stored here.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // The order of puts does not matter. SparseArray keeps its keys sorted, so putting 1 before
      // 0 still stores 0 first.
      sKeys.put(1, "KeyboardCommand");
      sKeys.put(0, "_all");
      sKeys.put(2, "airModel");
      sKeys.put(3, "ariModel");
      sKeys.put(4, "backClick");
      sKeys.put(5, "bean");
      sKeys.put(6, "checkCommand");
      sKeys.put(7, "data");
      sKeys.put(8, "focusCommand");
      sKeys.put(9, "isShowMenu");
      sKeys.put(10, "isSuccess");
      sKeys.put(11, "item");
      sKeys.put(12, "lengthUnit");
      sKeys.put(13, "name");
      sKeys.put(14, "res");
      sKeys.put(15, "title");
      sKeys.put(16, "toolbarViewModel");
      sKeys.put(17, "viewModel");
    }
  }

  /**
   * Tag strings mapped to R.layout ids, the inverse of the tag checks in getDataBinder. Each key
   * must match the string its case compares against, or getLayoutId and getDataBinder will
   * disagree about the same view.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each key is the layout name written as "layout/<name>_0". Each value is the same R.layout
      // id used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/about_activity_0", com.lorririx.app.R.layout.about_activity);
      sKeys.put("layout/dialog_photo_0", com.lorririx.app.R.layout.dialog_photo);
      sKeys.put("layout/feedback_activity_0", com.lorririx.app.R.layout.feedback_activity);
      sKeys.put("layout/feedback_file_item_0", com.lorririx.app.R.layout.feedback_file_item);
      sKeys.put("layout/feedback_item_0", com.lorririx.app.R.layout.feedback_item);
      sKeys.put("layout/language_activity_0", com.lorririx.app.R.layout.language_activity);
      sKeys.put("layout/language_item_0", com.lorririx.app.R.layout.language_item);
      sKeys.put("layout/launch_activity_0", com.lorririx.app.R.layout.launch_activity);
      sKeys.put("layout/layout_toolbar_0", com.lorririx.app.R.layout.layout_toolbar);
      sKeys.put("layout/layout_toolbar1_0", com.lorririx.app.R.layout.layout_toolbar1);
      sKeys.put("layout/main_activity_0", com.lorririx.app.R.layout.main_activity);
      sKeys.put("layout/main_item_0", com.lorririx.app.R.layout.main_item);
      sKeys.put("layout/select_activity_device_0", com.lorririx.app.R.layout.select_activity_device);
      sKeys.put("layout/select_device_item_0", com.lorririx.app.R.layout.select_device_item);
      sKeys.put("layout/select_scan_device_item_0", com.lorririx.app.R.layout.select_scan_device_item);
      sKeys.put("layout/select_scanning_hint_item_0", com.lorririx.app.R.layout.select_scanning_hint_item);
      sKeys.put("layout/select_section_header_item_0", com.lorririx.app.R.layout.select_section_header_item);
      sKeys.put("layout/setting_activity_0", com.lorririx.app.R.layout.setting_activity);
      sKeys.put("layout/sk_main_item_0", com.lorririx.app.R.layout.sk_main_item);
      sKeys.put("layout/x5_web_activity_0", com.lorririx.app.R.layout.x5_web_activity);
    }
  }
}
