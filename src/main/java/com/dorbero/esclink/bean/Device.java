/*
 * Holds the state of one BLE device for data binding: the BleDevice handle with its name and MAC,
 * firmware and hardware versions, upgrade status, and several lists of settings data. Only
 * setVersion, setVerUrl and setName call notifyChange, so only those updates refresh bound views.
 * Two devices are equal when their MAC strings match. setSettingTotalList numbers the items of
 * each tab's list before it stores the map.
 */
package com.dorbero.esclink.bean;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.dorbero.esclink.model.esc_setting.EscSettingItemViewModel;
import com.lorririx.ble.bean.BleDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Device extends BaseObservable {
    private BleDevice device;
    /**
     * Marked transient, like verUrl, sn and upgradeStatu, so serializers that honour that modifier
     * skip these fields.
     */
    private transient float version;   //版本
    private transient float newVersion;   //版本
    private int hardVersion;   //硬件版本
    private String name;
    private String mac;
    private transient String verUrl;
    private transient String sn;
    private transient int upgradeStatu = 0;

    /**
     * These collections start empty, so the getters return empty lists or an empty map until a
     * setter replaces them; the setters accept null.
     */
    private List<Data> list = new ArrayList<>();
    private List<SettingData> settingDataList = new ArrayList<>();
    private List<SettingData> tempSettingDataList = new ArrayList<>();
    private Map<String, ArrayList<EscSettingItemViewModel>> settingTotalList = new HashMap<>();
    private List<String> tabNameArray = new ArrayList<>();
    private String rpm;
    private int isUseLocalData;

    public List<SettingData> getSettingDataList() {
        return settingDataList;
    }

    public void setSettingDataList(List<SettingData> settingDataList) {
        this.settingDataList = settingDataList;
    }

    public List<SettingData> getTempSettingDataList() {
        return tempSettingDataList;
    }

    public void setTempSettingDataList(List<SettingData> tempSettingDataList) {
        this.tempSettingDataList = tempSettingDataList;
    }

    public List<Data> getList() {
        return list;
    }

    public void setList(List<Data> list) {
        this.list = list;
    }

    public Device() {
    }

    /**
     * Takes name and MAC from the BleDevice right away, so a null device throws here.
     */
    public Device(BleDevice device) {
        this.device = device;
        name = device.getName();
        mac = device.getMac();
    }

    public BleDevice getBleDev() {
        return device;
    }

    /**
     * Unlike setDevice, this always overwrites name with the BLE device's name.
     */
    public void setBleDev(BleDevice device) {
        this.device = device;
        name = device.getName();
        mac = device.getMac();
    }

    public float getVersion() {
        return version;
    }

    public void setVersion(float version) {
        this.version = version;
        // notifyChange marks every bound property of this object as changed, not just version.
        notifyChange();
    }

    public float getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(float newVersion) {
        this.newVersion = newVersion;
    }

    public int getHardVersion() {
        return hardVersion;
    }

    public void setHardVersion(int hardVersion) {
        this.hardVersion = hardVersion;
    }

    public String getVerUrl() {
        return verUrl;
    }

    public void setVerUrl(String verUrl) {
        this.verUrl = verUrl;
        notifyChange();
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getUpgradeStatu() {
        return upgradeStatu;
    }

    public void setUpgradeStatu(int upgradeStatu) {
        this.upgradeStatu = upgradeStatu;
    }

    public BleDevice getDevice() {
        return device;
    }

    public void setDevice(BleDevice device) {
        // Keeps a name already set, for example through setName, and takes the BLE name only when
        // name is null or empty; mac is always replaced.
        if (TextUtils.isEmpty(name)) {
            name = device.getName();
        }
        this.device = device;
        mac = device.getMac();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyChange();
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Device)) return false;
        Device device = (Device) o;
        // Compares MAC addresses only; TextUtils.equals treats two null MACs as equal.
        return TextUtils.equals(getMac(), device.getMac());
    }


    public Map<String, ArrayList<EscSettingItemViewModel>> getSettingTotalList() {
        return settingTotalList;
    }

    /**
     * 设置列表数据
     */
    public void setSettingTotalList(Map<String, ArrayList<EscSettingItemViewModel>> settingTotalList) {

        // Only keys "0" to "4" are numbered; for example, a list of three items under "2" gets
        // positions 0, 1 and 2. A null list under one of these keys throws a NullPointerException.
        // Lists under other keys are stored without positions.
        if (settingTotalList.containsKey("0")) {
            //设置第一个列表
            ArrayList<EscSettingItemViewModel> mList0 = settingTotalList.get("0");
            for (int i = 0; i < mList0.size(); i++) {
                // The position is set on the caller's own view model objects, so the change shows
                // wherever those items are also referenced.
                mList0.get(i).setItemPosition(i);
            }
        }
        if (settingTotalList.containsKey("1")) {
            //设置第二个列表
            ArrayList<EscSettingItemViewModel> mList1 = settingTotalList.get("1");
            for (int i = 0; i < mList1.size(); i++) {
                mList1.get(i).setItemPosition(i);
            }
        }
        if (settingTotalList.containsKey("2")) {
            //设置第三个列表
            ArrayList<EscSettingItemViewModel> mList2 = settingTotalList.get("2");
            for (int i = 0; i < mList2.size(); i++) {
                mList2.get(i).setItemPosition(i);
            }
        }
        if (settingTotalList.containsKey("3")) {
            //设置第四个列表
            ArrayList<EscSettingItemViewModel> mList3 = settingTotalList.get("3");
            for (int i = 0; i < mList3.size(); i++) {
                mList3.get(i).setItemPosition(i);
            }
        }
        if (settingTotalList.containsKey("4")) {
            //设置第五个列表
            ArrayList<EscSettingItemViewModel> mList4 = settingTotalList.get("4");
            for (int i = 0; i < mList4.size(); i++) {
                mList4.get(i).setItemPosition(i);
            }
        }
        // The map is kept by reference and is not copied, so later changes by the caller show up
        // here.
        this.settingTotalList = settingTotalList;
    }

    public List<String> getTabNameArray() {
        return tabNameArray;
    }

    public void setTabNameArray(List<String> tabNameArray) {
        this.tabNameArray = tabNameArray;
    }

    public String getRpm() {
        return rpm;
    }

    public void setRpm(String rpm) {
        this.rpm = rpm;
    }

    public int getIsUseLocalData() {
        return isUseLocalData;
    }

    public void setIsUseLocalData(int isUseLocalData) {
        this.isUseLocalData = isUseLocalData;
    }
}
