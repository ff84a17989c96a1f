/*
 * Holds the state of one Bluetooth device for data binding: its BLE handle, name and address,
 * readings such as weight, angle and battery, firmware version data, and where it is placed. A
 * Device built from a BleDevice fixes the service, notify and write UUIDs on that handle and
 * copies its name and address. Reading and version setters call notifyChange so bound views
 * refresh, while bookkeeping setters such as mac, checksum, sn and the counters only store the
 * value. The location and locationName pair is kept in step through setLocation and a lazy fill in
 * getLocationName.
 */
package com.dorbero.camber.bean;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.lorririx.ble.bean.BleDevice;
import com.lorririx.library.R;
import com.lorririx.library.utils.LogUtil;
import com.lorririx.library.utils.NotifyUtil;

public class Device extends BaseObservable {
    private float angle;
    private int battery;
    private int checksum;
    private long connectTime;
    private BleDevice device;
    private int model;
    private float newVersion;
    private long readCount;
    private int sleepTime;
    private String sn;
    private float tareAgree;
    private String verUrl;
    private float version;
    private int weight;
    private String name;
    private String mac;
    /**
     * -1 marks a device with no assigned location; setLocation(-1) resets locationName to a
     * placeholder text resource.
     */
    private int location = -1;
    /**
     * 0 means no text resource has been chosen yet; getLocationName replaces it on first read.
     */
    private int locationName = 0;
    private int upgradeStatu = 0;

    public Device() {
    }

    public Device(BleDevice device) {
        LogUtil.error("Device.java", "Device 287\t: ");
        this.device = device;
        // The device argument must not be null, since its methods are called here. The notify and
        // write UUIDs are the same value, so notifications and writes use one characteristic under
        // the given service.
        device.setUuidService("0000ffe0-0000-1000-8000-00805f9b34fb");
        device.setUuidNotify("0000ffe1-0000-1000-8000-00805f9b34fb");
        device.setUuidWrite("0000ffe1-0000-1000-8000-00805f9b34fb");
        this.name = device.getName();
        this.mac = device.getMac();
    }

    public BleDevice getDevice() {
        return this.device;
    }

    public void setDevice(BleDevice device) {
        LogUtil.error("Device.java", "setDevice 79\t: ");
        this.device = device;
        // An existing non-empty name survives a change of handle. The mac, however, is always
        // replaced from the new handle, and a null handle throws here.
        if (TextUtils.isEmpty(this.name)) {
            this.name = device.getName();
        }
        this.mac = device.getMac();
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
        notifyChange();
    }

    public String getMac() {
        return this.mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getModel() {
        return this.model;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public int getLocation() {
        return this.location;
    }

    public void setLocation(int location) {
        this.location = location;
        LogUtil.error("Device.java", "setLocation 144\t: " + location);
        // Only -1 touches locationName; other values leave whatever text id was already stored.
        // The placeholder depends on model: 0 picks unassigned_scale and any other value picks
        // unassigned_gauge, so model should be set before this call to get the matching text.
        if (location == -1) {
            if (this.model == 0) {
                this.locationName = R.string.unassigned_scale;
            } else {
                this.locationName = R.string.unassigned_gauge;
            }
        }
    }

    public int getLocationName() {
        // With model 0 and nothing chosen, the first call stores and returns unassigned_scale.
        // That id then stays even if model changes later, until setLocation(-1) or
        // setLocationName(0) resets it.
        if (this.locationName == 0) {
            if (this.model == 0) {
                this.locationName = R.string.unassigned_scale;
            } else {
                this.locationName = R.string.unassigned_gauge;
            }
        }
        return this.locationName;
    }

    public void setLocationName(int locationName) {
        this.locationName = locationName;
    }

    public float getVersion() {
        return this.version;
    }

    public void setVersion(float version) {
        this.version = version;
        notifyChange();
        // Besides refreshing bound views, the change is sent as code 21 through the shared
        // NotifyUtil instance, reaching whatever is registered there.
        NotifyUtil.getInstance().send(21);
    }

    public float getNewVersion() {
        return this.newVersion;
    }

    public void setNewVersion(float newVersion) {
        this.newVersion = newVersion;
        notifyChange();
    }

    public int getChecksum() {
        return this.checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    public String getVerUrl() {
        return this.verUrl;
    }

    public void setVerUrl(String verUrl) {
        this.verUrl = verUrl;
        notifyChange();
    }

    public String getSn() {
        return this.sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getSleepTime() {
        return this.sleepTime;
    }

    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
        notifyChange();
    }

    public int getWeight() {
        return this.weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
        notifyChange();
    }

    public float getAngle() {
        return this.angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
        notifyChange();
    }

    public long getConnectTime() {
        return this.connectTime;
    }

    public void setConnectTime(long connectTime) {
        this.connectTime = connectTime;
    }

    public long getReadCount() {
        return this.readCount;
    }

    public void setReadCount(long readCount) {
        this.readCount = readCount;
    }

    public int getBattery() {
        return this.battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
        notifyChange();
    }

    public float getTareAgree() {
        return this.tareAgree;
    }

    public void setTareAgree(float tareAgree) {
        this.tareAgree = tareAgree;
    }

    public int getUpgradeStatu() {
        return this.upgradeStatu;
    }

    public void setUpgradeStatu(int upgradeStatu) {
        // Stored without notifyChange, so bound views are not refreshed by a status change alone.
        this.upgradeStatu = upgradeStatu;
    }

    @Override
    public String toString() {
        // The BleDevice is printed through its own toString. angle and tareAgree are not part of
        // this text.
        return "Device{model=" + this.model + ", location=" + this.location + ", locationName=" + this.locationName + ", sleepTime=" + this.sleepTime + ", weight=" + this.weight + ", version=" + this.version + ", newVersion=" + this.newVersion + ", checksum=" + this.checksum + ", verUrl='" + this.verUrl + "', sn='" + this.sn + "', device=" + this.device + ", name='" + this.name + "', mac='" + this.mac + "', connectTime=" + this.connectTime + ", readCount=" + this.readCount + ", battery=" + this.battery + ", upgradeStatu=" + this.upgradeStatu + '}';
    }
}
