/*
 * Keeps one shared table of twelve supported devices. Each device is keyed by a device code string
 * and tied to a fixed position number from 1 to 12, along with the string resource for its display
 * name and the icon resource shown for it. The private constructor fills every map and the default
 * list once, on the first call to getInstance. Callers go from a Bluetooth advertised name to a
 * position with getPositionByBleName, from a position to a code with getDeviceCodeByPosition, and
 * from a code to a name, icon or visibility flag. The code-to-position pairs are written out
 * separately in the maps, the default list and the switch, so a device that is added or moved must
 * be changed in each of them.
 */
package com.lorririx.app.data.dao;

import android.text.TextUtils;

import com.lorririx.app.config.MyApplication;
import com.lorririx.library.R;
import com.lorririx.library.utils.LanguageUtil;
import com.lorririx.library.utils.RGAppManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * 设备项管理器
 */
public class DeviceItemHelper {
    
    /**
     * Created lazily by getInstance and kept for the life of the process; nothing here resets it.
     */
    private static DeviceItemHelper instance;
    
    // 设备Code与设备项的映射（保持原有位置编号）
    private final Map<String, DeviceItem> deviceItemMap = new HashMap<>();
    
    // 默认设备项列表
    private final List<DeviceItem> defaultDeviceItems = new ArrayList<>();
    
    // 设备项名称资源映射
    private final Map<String, Integer> deviceNameResMap = new HashMap<>();
    
    // 设备项图标资源映射
    private final Map<String, Integer> deviceIconMap = new HashMap<>();

    // 未开发完成的设备，以及在测试中移除的设备
    private static final Set<String> UNFINISHED_DEVICE_CODES = new HashSet<>(Arrays.asList("RT007"));
    /**
     * Checked before the debug flag in isDeviceVisible, so a code listed here is hidden in every
     * build, debug builds included.
     */
    private static final Set<String> HIDDEN_IN_TEST_DEVICE_CODES = new HashSet<>(Arrays.asList("RT007"));
    
    private DeviceItemHelper() {
        initDeviceItemMap();
        initDefaultDeviceItems();
        initDeviceNameResMap();
        initDeviceIconMap();
    }
    
    /**
     * Synchronized so that two threads making the first call at the same time cannot build two
     * instances with separate maps.
     */
    public static synchronized DeviceItemHelper getInstance() {
        if (instance == null) {
            instance = new DeviceItemHelper();
        }
        return instance;
    }

    /**
     * 未Release or remove in test
     */
    public boolean isDeviceVisible(String deviceCode){
        //在测试中被移除
        if (HIDDEN_IN_TEST_DEVICE_CODES.contains(deviceCode)) {
            // Example: isDeviceVisible("RT007") returns false here, before the debug check, even
            // though RT007 is also in UNFINISHED_DEVICE_CODES.
            return false;
        }

        //debug版本都显示
        if (RGAppManager.isDebug()) {
            // Debug builds show codes that appear only in UNFINISHED_DEVICE_CODES.
            return true;
        }

        // A null code is not contained in either set, so it counts as visible in release builds.
        return !UNFINISHED_DEVICE_CODES.contains(deviceCode);
    }

    public boolean isPositionVisible(int position){
        // Positions outside 1..12 fall to the default branch and return the same code as position
        // 3, so they get that code's visibility.
        String code = getDeviceCodeByPosition(position);
        return isDeviceVisible(code);
    }
    
    /**
     * 初始化设备项映射
     */
    private void initDeviceItemMap() {
        // 保持原有的位置映射
        deviceItemMap.put("GSM020", new DeviceItem("GSM020", 1));
        deviceItemMap.put("SCWS2000", new DeviceItem("SCWS2000", 2));
        deviceItemMap.put("", new DeviceItem("", 3));
        deviceItemMap.put("CTG-015 / CTG-016", new DeviceItem("CTG-015 / CTG-016", 4));
        deviceItemMap.put("TS160 Pro", new DeviceItem("TS160 Pro", 5));
        deviceItemMap.put("TLD001", new DeviceItem("TLD001", 6));
        deviceItemMap.put("RTB001", new DeviceItem("RTB001", 7));
        deviceItemMap.put("TWneo", new DeviceItem("TWneo", 8));
        deviceItemMap.put("FS10-60", new DeviceItem("FS10-60", 9));
        deviceItemMap.put("ES001", new DeviceItem("ES001", 10));
        deviceItemMap.put("ES003", new DeviceItem("ES003", 11));
        deviceItemMap.put("RT007", new DeviceItem("RT007", 12));


    }
    
    /**
     * 初始化默认设备项列表
     */
    private void initDefaultDeviceItems() {
        // Holds the same code and position pairs as deviceItemMap, but as separate DeviceItem
        // objects kept in this fixed order.
        defaultDeviceItems.add(new DeviceItem("GSM020", 1));
        defaultDeviceItems.add(new DeviceItem("SCWS2000", 2));
        defaultDeviceItems.add(new DeviceItem("", 3));
        defaultDeviceItems.add(new DeviceItem("CTG-015 / CTG-016", 4));
        defaultDeviceItems.add(new DeviceItem("TS160 Pro", 5));
        defaultDeviceItems.add(new DeviceItem("TLD001", 6));
        defaultDeviceItems.add(new DeviceItem("RTB001", 7));
        defaultDeviceItems.add(new DeviceItem("TWneo", 8));
        defaultDeviceItems.add(new DeviceItem("FS10-60", 9));
        defaultDeviceItems.add(new DeviceItem("ES001", 10));
        defaultDeviceItems.add(new DeviceItem("ES003", 11));
        defaultDeviceItems.add(new DeviceItem("RT007", 12));
    }


    
    /**
     * 初始化设备名称资源映射
     */
    private void initDeviceNameResMap() {
        deviceNameResMap.put("GSM020", R.string.gps_app);
        deviceNameResMap.put("SCWS2000", R.string.weight_app);
        deviceNameResMap.put("", R.string.center_gravity);
        deviceNameResMap.put("CTG-015 / CTG-016", R.string.camber);
        // Unlike the other entries, this name resource comes from the app module's R, not the
        // library's.
        deviceNameResMap.put("TS160 Pro", com.lorririx.app.R.string.esc_link);
        deviceNameResMap.put("TLD001", R.string.Thermometer);
        deviceNameResMap.put("RTB001", R.string.tire_Balancer);
        deviceNameResMap.put("TWneo", R.string.rs_dev_model);
        deviceNameResMap.put("FS10-60", R.string.furiaXSupa);
        deviceNameResMap.put("ES001", R.string.esc_300081_name);
        deviceNameResMap.put("ES003", R.string.furiax_esc);
        deviceNameResMap.put("RT007", R.string.motoviz_app);
    }
    
    /**
     * 初始化设备图标映射
     */
    private void initDeviceIconMap() {
        deviceIconMap.put("GSM020", com.lorririx.app.R.mipmap.ic_gnss_performance_analyzer);
        deviceIconMap.put("SCWS2000", com.lorririx.app.R.mipmap.ic_corner_weight_system);
        deviceIconMap.put("", com.lorririx.app.R.mipmap.ic_center_of_gravity_gauge);
        deviceIconMap.put("CTG-015 / CTG-016", com.lorririx.app.R.mipmap.ic_ctg);
        deviceIconMap.put("TS160 Pro", com.lorririx.app.R.mipmap.ic_esc_link);
        deviceIconMap.put("TLD001", com.lorririx.app.R.mipmap.ic_thermometer);
        deviceIconMap.put("RTB001", com.lorririx.app.R.mipmap.ic_balancer);
        deviceIconMap.put("TWneo", com.lorririx.app.R.mipmap.ic_warmer);
        deviceIconMap.put("FS10-60", com.lorririx.app.R.mipmap.ic_f_esc_link);
        deviceIconMap.put("ES001", com.lorririx.app.R.mipmap.ic_f_81_esc_link);
        deviceIconMap.put("ES003", com.lorririx.app.R.mipmap.ic_f_84_esc_link);
        // The only icon here that comes from drawable rather than mipmap.
        deviceIconMap.put("RT007", com.lorririx.app.R.drawable.ic_motoviz);
    }
    
    /**
     * 获取默认设备项列表
     */
    public List<DeviceItem> getDefaultDeviceItems() {
        // Returns a new list on each call, so callers may add, remove or reorder entries without
        // changing the stored defaults; the DeviceItem objects themselves are shared.
        return new ArrayList<>(defaultDeviceItems);
    }
    
    /**
     * 获取设备名称
     */
    public String getDeviceName(String deviceCode) {
        Integer resId = deviceNameResMap.get(deviceCode);
        if (resId != null) {
            // Reapplies the language from LanguageUtil.getLanguage to the application context
            // before the lookup, so getString resolves the name in that language.
            LanguageUtil.switchLanguage(new Locale(LanguageUtil.getLanguage()), MyApplication.getInstance());
            return MyApplication.getInstance().getString(resId);
        }
        // Codes with no name resource, null included, are returned unchanged, so the caller shows
        // the raw code.
        return deviceCode;
    }
    
    /**
     * 获取设备图标资源ID
     */
    public int getDeviceIcon(String deviceCode) {
        Integer iconRes = deviceIconMap.get(deviceCode);
        // Unknown codes fall back to the center-of-gravity icon, which is also the icon mapped for
        // position 3.
        return iconRes != null ? iconRes : com.lorririx.app.R.mipmap.ic_center_of_gravity_gauge;
    }
    
    /**
     * 根据位置获取设备Code
     */
    public String getDeviceCodeByPosition(int position) {
        // The default branch returns this starting value, which is also position 3's code.
        String deviceCode = "";
        switch (position) {
            case 1:
                deviceCode = "GSM020";
                break;
            case 2:
                deviceCode = "SCWS2000";
                break;
            case 3:
                deviceCode = "";
                break;
            case 4:
                deviceCode = "CTG-015 / CTG-016";
                break;
            case 5:
                deviceCode = "TS160 Pro";
                break;
            case 6:
                deviceCode = "TLD001";
                break;
            case 7:
                deviceCode = "RTB001";
                break;
            case 8:
                deviceCode = "TWneo";
                break;
            case 9:
                deviceCode = "FS10-60";
                break;
            case 10:
                deviceCode = "ES001";
                break;
            case 11:
                deviceCode = "ES003";
                break;
            case 12:
                deviceCode = "RT007";
                break;
            default:
                break;
        }
        return deviceCode;
    }
    
    /**
     * 通过蓝牙设备名称获取位置
     */
    public int getPositionByBleName(String bleName) {
        if (TextUtils.isEmpty(bleName)) {
            // Null or empty names get the same -1 that is returned when no substring matches.
            return -1;
        }
        if (bleName.contains("MovtoViz") || bleName.contains("MotoViz")) {
            // MotoViz names are turned away before any other test, so RT007's position 12 is never
            // returned by this method.
            return -1;
        } else if (bleName.contains("FuriaX ESC Wiz")
                || bleName.contains("LCD PROGBOX")) {
            // Order matters: these names contain "ESC", so this branch must stay ahead of the
            // generic "ESC" test. Example: "FuriaX ESC Wiz" returns 11 here, but if it were tested
            // after that check it would return 5.
            return 11;
        } else if (bleName.contains("FuriaXSupa")
                || bleName.contains("FASTRUN 60")) {
            return 9;
        } else if (bleName.contains("ES001")) {
            return 10;
        } else if (bleName.contains("RC Dongle")) {
            return 5;
        } else if (bleName.contains("Balance-")) {
            return 2;
        } else if (bleName.contains("Thermograph")
                || bleName.contains("Thermologger")) {
            return 6;
        } else if (bleName.contains("GPSspeed")
                || bleName.contains("DNspeed")) {
            return 1;
        } else if (bleName.contains("CTG15") || bleName.contains("CTG16")) {
            return 4;
        } else if (bleName.contains("RTB001")) {
            return 7;
        } else if (bleName.contains("TWneo")) {
            return 8;
        } else if (bleName.contains("CGG20") || bleName.contains("SAM20")) {
            // Names containing "CGG20" or "SAM20" map to position 3.
            return 3;
        } else if (bleName.contains("ESC")) {
            // Catch-all for any remaining name containing "ESC"; it maps to position 5, the same
            // as "RC Dongle".
            return 5;
        }
        return -1;
    }

    private static boolean isGforceWeightApp() {
        try {
            return "com.gforce.weight".equals(MyApplication.getInstance().getPackageName());
        } catch (Exception e) {
            return false;
        }
    }
}
