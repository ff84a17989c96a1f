/*
 * Wraps one BLE device and carries the readings and status gathered for it: weight, angle,
 * battery, version data, serial number, counters and an assigned location. Built from a BleDevice,
 * it gives that device one service UUID and a single characteristic UUID used for both notify and
 * write, then copies its name and MAC. Only the weight, angle, sleep-time, version, new-version
 * and update-URL setters call notifyChange(); the others store their value without notifying. The
 * location name is a string-resource id from the library's R. It gets an unassigned label, chosen
 * by model, when setLocation(-1) runs or when it is read while still 0.
 */
package com.dorbero.airplane.bean;

import androidx.databinding.BaseObservable;

import com.lorririx.ble.bean.BleDevice;
import com.lorririx.library.R;
import com.lorririx.library.utils.LogUtil;
import com.lorririx.library.utils.NotifyUtil;

public class Device extends BaseObservable {
  private BleDevice device;

  private String name;

  private String mac;

  private int model;

  /**
   * -1 means no location has been assigned; setLocation(-1) also resets locationName to an
   * unassigned label.
   */
  private int location = -1;

  /**
   * 0 means no name has been chosen yet; getLocationName replaces it on the first read.
   */
  private int locationName = 0;

  private int sleepTime;

  private int weight;

  private int checksum;

  private float version;

  private float newVersion;

  private String verUrl;

  private String sn;

  private long readCount;

  private int battery;

  private float angle;

  private long connectTime;

  private float tareAgree;

  private int upgradeStatu = 0;

  public Device() {
  }

  /**
   * device must not be null, because the UUID calls dereference it at once and would throw a
   * NullPointerException.
   */
  public Device(BleDevice device) {
    LogUtil.error("Device.java", "Device 287\t: ");
    this.device = device;
    device.setUuidService("0000ffe0-0000-1000-8000-00805f9b34fb");
    device.setUuidNotify("0000ffe1-0000-1000-8000-00805f9b34fb");
    device.setUuidWrite("0000ffe1-0000-1000-8000-00805f9b34fb");
    this.name = device.getName();
    this.mac = device.getMac();
  }

  public BleDevice getDevice() {
    return device;
  }

  /**
   * Swaps the wrapped device and copies its name and MAC but, unlike the constructor, sets no
   * service, notify or write UUIDs; a null argument throws.
   */
  public void setDevice(BleDevice device) {
    LogUtil.error("Device.java", "setDevice 79\t: ");
    this.device = device;
    this.name = device.getName();
    this.mac = device.getMac();
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getMac() {
    return mac;
  }

  public void setMac(String mac) {
    this.mac = mac;
  }

  public int getModel() {
    return model;
  }

  public void setModel(int model) {
    this.model = model;
  }

  public int getLocation() {
    return location;
  }

  /**
   * Only -1 changes locationName here: model 0 gives the unassigned-scale string, and any other
   * model gives unassigned-gauge. Any other location leaves locationName as it was, so a real
   * place needs its own setLocationName call.
   */
  public void setLocation(int location) {
    this.location = location;
    LogUtil.error("Device.java", "setLocation 144\t: " + location);
    if (location == -1) {
      if (model == 0) {
        this.locationName = R.string.unassigned_scale;
      } else {
        this.locationName = R.string.unassigned_gauge;
      }
    }
  }

  public int getLocationName() {
    // Fills an unset name lazily and keeps it: model 1 with locationName 0 returns
    // R.string.unassigned_gauge and stores it, so later reads skip this branch even after model
    // changes.
    if (this.locationName == 0) {
      if (model == 0) {
        this.locationName = R.string.unassigned_scale;
      } else {
        this.locationName = R.string.unassigned_gauge;
      }
    }
    return locationName;
  }

  public void setLocationName(int locationName) {
    this.locationName = locationName;
  }

  public float getVersion() {
    return version;
  }

  public void setVersion(float version) {
    this.version = version;
    notifyChange();
    // Each version write also calls send(21) on the shared NotifyUtil instance, even when the
    // value has not changed.
    NotifyUtil.getInstance().send(21);
  }

  public float getNewVersion() {
    return newVersion;
  }

  public void setNewVersion(float newVersion) {
    this.newVersion = newVersion;
    notifyChange();
  }

  public int getChecksum() {
    return checksum;
  }

  public void setChecksum(int checksum) {
    this.checksum = checksum;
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

  public int getSleepTime() {
    return sleepTime;
  }

  public void setSleepTime(int sleepTime) {
    this.sleepTime = sleepTime;
    notifyChange();
  }

  public int getWeight() {
    return weight;
  }

  public void setWeight(int weight) {
    this.weight = weight;
    notifyChange();
  }

  public float getAngle() {
    return angle;
  }

  public void setAngle(float angle) {
    this.angle = angle;
    notifyChange();
  }

  public long getConnectTime() {
    return connectTime;
  }

  public void setConnectTime(long connectTime) {
    this.connectTime = connectTime;
  }

  public long getReadCount() {
    return readCount;
  }

  public void setReadCount(long readCount) {
    this.readCount = readCount;
  }

  public int getBattery() {
    return battery;
  }

  public void setBattery(int battery) {
    // Battery, like the counters, checksum, serial number and upgrade status, is stored without
    // notifyChange(), so bound views do not refresh from this setter alone.
    this.battery = battery;
  }

  public float getTareAgree() {
    return tareAgree;
  }

  public void setTareAgree(float tareAgree) {
    this.tareAgree = tareAgree;
  }

  public int getUpgradeStatu() {
    return upgradeStatu;
  }

  public void setUpgradeStatu(int upgradeStatu) {
    this.upgradeStatu = upgradeStatu;
  }

  @Override
  public String toString() {
    // Shows the wrapped BleDevice through its own toString; angle and tareAgree are left out.
    return "Device{" +
        "model=" + model +
        ", location=" + location +
        ", locationName=" + locationName +
        ", sleepTime=" + sleepTime +
        ", weight=" + weight +
        ", version=" + version +
        ", newVersion=" + newVersion +
        ", checksum=" + checksum +
        ", verUrl='" + verUrl + '\'' +
        ", sn='" + sn + '\'' +
        ", device=" + device +
        ", name='" + name + '\'' +
        ", mac='" + mac + '\'' +
        ", connectTime=" + connectTime +
        ", readCount=" + readCount +
        ", battery=" + battery +
        ", upgradeStatu=" + upgradeStatu +
        '}';
  }
}
