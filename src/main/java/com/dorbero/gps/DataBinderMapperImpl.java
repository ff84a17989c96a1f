/*
 * Links the app's layout resources to their generated binding classes for the data binding
 * library. getDataBinder first turns a layout resource id into a compact code from 1 to 22 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the matching
 * "layout/<name>_0" string before it constructs the binding. getLayoutId goes the other way, from
 * such a tag back to the resource id, while convertBrIdToString turns a small property id into its
 * name. Each layout appears in the code table, the switch and the tag map, so all three must stay
 * in step.
 */
package com.dorbero.gps;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.gps.databinding.GAboutActivityBindingImpl;
import com.dorbero.gps.databinding.GDetailActivityBindingImpl;
import com.dorbero.gps.databinding.GDevicesActivityBindingImpl;
import com.dorbero.gps.databinding.GDevicesItemBindingImpl;
import com.dorbero.gps.databinding.GDialogPhotoBindingImpl;
import com.dorbero.gps.databinding.GFeedbackActivityBindingImpl;
import com.dorbero.gps.databinding.GFeedbackFileItemBindingImpl;
import com.dorbero.gps.databinding.GFeedbackItemBindingImpl;
import com.dorbero.gps.databinding.GLanguageActivityBindingImpl;
import com.dorbero.gps.databinding.GLanguageItemBindingImpl;
import com.dorbero.gps.databinding.GLayoutToolbarBindingImpl;
import com.dorbero.gps.databinding.GSettingActivityBindingImpl;
import com.dorbero.gps.databinding.GUpgradeActivityBindingImpl;
import com.dorbero.gps.databinding.GX5WebActivityBindingImpl;
import com.dorbero.gps.databinding.GpsMainActivityBindingImpl;
import com.dorbero.gps.databinding.HistoryActivityBindingImpl;
import com.dorbero.gps.databinding.HistoryItemBindingImpl;
import com.dorbero.gps.databinding.LineActivityBindingImpl;
import com.dorbero.gps.databinding.OemGpsMainActivityBindingImpl;
import com.dorbero.gps.databinding.OemLineActivityBindingImpl;
import com.dorbero.gps.databinding.SettingLayNameBindingImpl;
import com.dorbero.gps.databinding.UnitActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper holds no instance state: every lookup reads static tables, so one instance behaves
 * the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps R.layout ids to the private codes below. SparseIntArray.get returns 0 for a key it does
     * not hold, so the codes start at 1 and 0 means "not one of ours".
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);
    private static final int LAYOUT_GABOUTACTIVITY = 1;
    private static final int LAYOUT_GDETAILACTIVITY = 2;
    private static final int LAYOUT_GDEVICESACTIVITY = 3;
    private static final int LAYOUT_GDEVICESITEM = 4;
    private static final int LAYOUT_GDIALOGPHOTO = 5;
    private static final int LAYOUT_GFEEDBACKACTIVITY = 6;
    private static final int LAYOUT_GFEEDBACKFILEITEM = 7;
    private static final int LAYOUT_GFEEDBACKITEM = 8;
    private static final int LAYOUT_GLANGUAGEACTIVITY = 9;
    private static final int LAYOUT_GLANGUAGEITEM = 10;
    private static final int LAYOUT_GLAYOUTTOOLBAR = 11;
    /**
     * Declared out of numeric order, but the value 15 matches the put for gps_main_activity in the
     * static block, where it follows g_x5_web_activity at 14.
     */
    private static final int LAYOUT_GPSMAINACTIVITY = 15;
    private static final int LAYOUT_GSETTINGACTIVITY = 12;
    private static final int LAYOUT_GUPGRADEACTIVITY = 13;
    private static final int LAYOUT_GX5WEBACTIVITY = 14;
    private static final int LAYOUT_HISTORYACTIVITY = 16;
    private static final int LAYOUT_HISTORYITEM = 17;
    private static final int LAYOUT_LINEACTIVITY = 18;
    private static final int LAYOUT_OEMGPSMAINACTIVITY = 19;
    private static final int LAYOUT_OEMLINEACTIVITY = 20;
    private static final int LAYOUT_SETTINGLAYNAME = 21;
    private static final int LAYOUT_UNITACTIVITY = 22;

    static {
        // The literals 1 to 22 written here must equal the LAYOUT_ constants used by the switch.
        // If one side changes alone, a layout is routed to another layout's case and then fails
        // that case's tag check with an IllegalArgumentException.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_about_activity, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_detail_activity, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_devices_activity, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_devices_item, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_dialog_photo, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_feedback_activity, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_feedback_file_item, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_feedback_item, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_language_activity, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_language_item, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_layout_toolbar, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_setting_activity, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_upgrade_activity, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_x5_web_activity, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gps_main_activity, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_activity, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_item, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.line_activity, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oem_gps_main_activity, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oem_line_activity, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_lay_name, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_activity, 22);
    }

    /**
     * Builds the binding for a single-root layout. For example, R.layout.history_item maps to 17,
     * the switch reaches LAYOUT_HISTORYITEM, the tag "layout/history_item_0" matches, and a
     * HistoryItemBindingImpl is returned. An id this mapper does not know returns null, and a
     * known id with a wrong or missing tag throws.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // An id missing from the table reads back as 0, which sends control to the final else.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The tag is checked only after the layout is known to be one of ours. A view from an
            // unknown layout is never inspected, so a null tag there does not throw.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            // Each case accepts only the "_0" form of its own layout's tag. Any other tag,
            // including the tag of another layout in this table, raises IllegalArgumentException
            // with the received tag in the message.
            switch (localizedLayoutId) {
                case LAYOUT_GABOUTACTIVITY:
                    // equals is called on the string literal, so a tag that is not a String simply
                    // fails the match and ends in the exception below; it does not cause a cast
                    // error.
                    if ("layout/g_about_activity_0".equals(tag)) {
                        return new GAboutActivityBindingImpl(dataBindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for g_about_activity is invalid. Received: " + tag);
                case LAYOUT_GDETAILACTIVITY:
                    if ("layout/g_detail_activity_0".equals(tag)) {
                        return new GDetailActivityBindingImpl(dataBindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for g_detail_activity is invalid. Received: " + tag);
                case LAYOUT_GDEVICESACTIVITY:
                    if ("layout/g_devices_activity_0".equals(tag)) {
                        return new GDevicesActivityBindingImpl(dataBindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for g_devices_activity is invalid. Received: " + tag);
                case LAYOUT_GDEVICESITEM:
                    if ("layout/g_devices_item_0".equals(tag)) {
                        return new GDevicesItemBindingImpl(dataBindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for g_devices_item is invalid. Received: " + tag);
                case LAYOUT_GDIALOGPHOTO:
                    if ("layout/g_dialog_photo_0".equals(tag)) {
                        return new GDialogPhotoBindingImpl(dataBindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for g_dialog_photo is invalid. Received: " + tag);
                case LAYOUT_GFEEDBACKACTIVITY:
                    if ("layout/g_feedback_activity_0".equals(tag)) {
                        return new GFeedbackActivityBindingImpl(dataBindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for g_feedback_activity is invalid. Received: " + tag);
                case LAYOUT_GFEEDBACKFILEITEM:
                    if ("layout/g_feedback_file_item_0".equals(tag)) {
                        return new GFeedbackFileItemBindingImpl(dataBindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for g_feedback_file_item is invalid. Received: " + tag);
                case LAYOUT_GFEEDBACKITEM:
                    if ("layout/g_feedback_item_0".equals(tag)) {
                        return new GFeedbackItemBindingImpl(dataBindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for g_feedback_item is invalid. Received: " + tag);
                case LAYOUT_GLANGUAGEACTIVITY:
                    if ("layout/g_language_activity_0".equals(tag)) {
                        return new GLanguageActivityBindingImpl(dataBindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for g_language_activity is invalid. Received: " + tag);
                case LAYOUT_GLANGUAGEITEM:
                    if ("layout/g_language_item_0".equals(tag)) {
                        return new GLanguageItemBindingImpl(dataBindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for g_language_item is invalid. Received: " + tag);
                case LAYOUT_GLAYOUTTOOLBAR:
                    if ("layout/g_layout_toolbar_0".equals(tag)) {
                        return new GLayoutToolbarBindingImpl(dataBindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for g_layout_toolbar is invalid. Received: " + tag);
                case LAYOUT_GSETTINGACTIVITY:
                    if ("layout/g_setting_activity_0".equals(tag)) {
                        return new GSettingActivityBindingImpl(dataBindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for g_setting_activity is invalid. Received: " + tag);
                case LAYOUT_GUPGRADEACTIVITY:
                    if ("layout/g_upgrade_activity_0".equals(tag)) {
                        return new GUpgradeActivityBindingImpl(dataBindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for g_upgrade_activity is invalid. Received: " + tag);
                case LAYOUT_GX5WEBACTIVITY:
                    if ("layout/g_x5_web_activity_0".equals(tag)) {
                        return new GX5WebActivityBindingImpl(dataBindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for g_x5_web_activity is invalid. Received: " + tag);
                case LAYOUT_GPSMAINACTIVITY:
                    if ("layout/gps_main_activity_0".equals(tag)) {
                        return new GpsMainActivityBindingImpl(dataBindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for gps_main_activity is invalid. Received: " + tag);
                case LAYOUT_HISTORYACTIVITY:
                    if ("layout/history_activity_0".equals(tag)) {
                        return new HistoryActivityBindingImpl(dataBindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for history_activity is invalid. Received: " + tag);
                case LAYOUT_HISTORYITEM:
                    if ("layout/history_item_0".equals(tag)) {
                        return new HistoryItemBindingImpl(dataBindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for history_item is invalid. Received: " + tag);
                case LAYOUT_LINEACTIVITY:
                    if ("layout/line_activity_0".equals(tag)) {
                        return new LineActivityBindingImpl(dataBindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for line_activity is invalid. Received: " + tag);
                case LAYOUT_OEMGPSMAINACTIVITY:
                    if ("layout/oem_gps_main_activity_0".equals(tag)) {
                        return new OemGpsMainActivityBindingImpl(dataBindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for oem_gps_main_activity is invalid. Received: " + tag);
                case LAYOUT_OEMLINEACTIVITY:
                    if ("layout/oem_line_activity_0".equals(tag)) {
                        return new OemLineActivityBindingImpl(dataBindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for oem_line_activity is invalid. Received: " + tag);
                case LAYOUT_SETTINGLAYNAME:
                    if ("layout/setting_lay_name_0".equals(tag)) {
                        return new SettingLayNameBindingImpl(dataBindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for setting_lay_name is invalid. Received: " + tag);
                case LAYOUT_UNITACTIVITY:
                    if ("layout/unit_activity_0".equals(tag)) {
                        return new UnitActivityBindingImpl(dataBindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for unit_activity is invalid. Received: " + tag);
                // Every value stored in INTERNAL_LAYOUT_ID_LOOKUP is in 1 to 22, and each has a
                // case, so this branch only runs if the table gains a code without a matching
                // case.
                default:
                    return null;
            }
        } else {
            // Null tells the caller that this layout is not one of those in
            // INTERNAL_LAYOUT_ID_LOOKUP.
            return null;
        }
    }

    /**
     * Multi-root variant. A null or empty array returns null without any lookup. For a known
     * layout, only the first view's tag is checked for null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        if (views != null && views.length != 0) {
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            if (localizedLayoutId > 0) {
                if (views[0].getTag() == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }

            // No case here builds a binding from several roots, so even after the tag check
            // passes, the result is null.
            return null;
        } else {
            return null;
        }
    }

    /**
     * Reverse of the tag check in getDataBinder. For example, "layout/line_activity_0" returns
     * R.layout.line_activity. A null tag and an unknown tag both return 0, the same value
     * INTERNAL_LAYOUT_ID_LOOKUP uses to mean "absent".
     */
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
            // The null test must come before unboxing: a missing key gives a null Integer, and
            // unboxing it would throw NullPointerException.
            return tmpVal != null ? tmpVal : 0;
        }
    }

    /**
     * Looks up only the five ids 0 to 4 in InnerBrLookup. SparseArray.get returns null for any
     * other id, so the caller gets null rather than an exception.
     */
    public String convertBrIdToString(int id) {
        return InnerBrLookup.sKeys.get(id);
    }

    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 equals the number of entries added below, so the list never has to
        // grow.
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        // Fully qualified, because each dependency class has the same simple name,
        // DataBinderMapperImpl, as this class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.lorririx.ble.DataBinderMapperImpl());
        result.add(new com.lorririx.library.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class. The JVM initializes it, and so fills sKeys, on the first call to getLayoutId,
     * not when the outer class loads.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys must be exactly the tag strings tested in getDataBinder, so that a tag accepted
         * there maps back to the same resource id here. The capacity 22 is the number of layouts.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(22);

        static {
            sKeys.put("layout/g_about_activity_0", R.layout.g_about_activity);
            sKeys.put("layout/g_detail_activity_0", R.layout.g_detail_activity);
            sKeys.put("layout/g_devices_activity_0", R.layout.g_devices_activity);
            sKeys.put("layout/g_devices_item_0", R.layout.g_devices_item);
            sKeys.put("layout/g_dialog_photo_0", R.layout.g_dialog_photo);
            sKeys.put("layout/g_feedback_activity_0", R.layout.g_feedback_activity);
            sKeys.put("layout/g_feedback_file_item_0", R.layout.g_feedback_file_item);
            sKeys.put("layout/g_feedback_item_0", R.layout.g_feedback_item);
            sKeys.put("layout/g_language_activity_0", R.layout.g_language_activity);
            sKeys.put("layout/g_language_item_0", R.layout.g_language_item);
            sKeys.put("layout/g_layout_toolbar_0", R.layout.g_layout_toolbar);
            sKeys.put("layout/g_setting_activity_0", R.layout.g_setting_activity);
            sKeys.put("layout/g_upgrade_activity_0", R.layout.g_upgrade_activity);
            sKeys.put("layout/g_x5_web_activity_0", R.layout.g_x5_web_activity);
            sKeys.put("layout/gps_main_activity_0", R.layout.gps_main_activity);
            sKeys.put("layout/history_activity_0", R.layout.history_activity);
            sKeys.put("layout/history_item_0", R.layout.history_item);
            sKeys.put("layout/line_activity_0", R.layout.line_activity);
            sKeys.put("layout/oem_gps_main_activity_0", R.layout.oem_gps_main_activity);
            sKeys.put("layout/oem_line_activity_0", R.layout.oem_line_activity);
            sKeys.put("layout/setting_lay_name_0", R.layout.setting_lay_name);
            sKeys.put("layout/unit_activity_0", R.layout.unit_activity);
        }
    }

    /**
     * Holder for the id-to-name table read by convertBrIdToString. The JVM builds it on the first
     * call to that method.
     */
    private static class InnerBrLookup {
        /**
         * The capacity 5 equals the five entries put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(5);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "bean");
            sKeys.put(2, "name");
            sKeys.put(3, "toolbarViewModel");
            sKeys.put(4, "viewModel");
        }
    }
}
