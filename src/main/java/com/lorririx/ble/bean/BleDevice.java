/*
 * Holds one BLE peripheral's connection state: the Android device, its GATT handle, MTU, connect
 * state, and the service, write and notify UUIDs with their characteristics. Write and notify each
 * have a primary UUID plus an extra list. getAllWriteUuids and getAllNotifyUuids merge these in
 * order without duplicates. Characteristics are stored in maps keyed by UUID string. Adding one
 * whose UUID matches the primary UUID, ignoring case, also sets the single deprecated
 * characteristic. Only setConnectState notifies binding observers. clear drops every
 * characteristic and closes the GATT.
 */
package com.lorririx.ble.bean;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BleDevice extends BaseObservable {
    private BluetoothDevice ble;
    private int connectState;
    private BluetoothGatt mGatt;
    private BluetoothGattCharacteristic mNotifyGatt;
    private BluetoothGattCharacteristic mWriteGatt;
    private String mac;
    private int mtu;
    private String name;
    private String uuidNotify;
    private String uuidService;
    private String uuidWrite;
    private List<String> extraWriteUuids;
    private List<String> extraNotifyUuids;
    /**
     * The maps are created here, so the add, get and clear methods never meet a null map, even
     * before any setter runs.
     */
    public BleDevice() {
        this.connectState = 0;
        this.mWriteGattMap = new HashMap<>();
        this.mNotifyGattMap = new HashMap<>();
        this.mtu = 0;
    }

    private Map<String, BluetoothGattCharacteristic> mWriteGattMap;
    private Map<String, BluetoothGattCharacteristic> mNotifyGattMap;

    public BluetoothDevice getBle() {
        return this.ble;
    }

    /**
     * Name and MAC are copied from the device at this moment, so bleDevice must not be null. A
     * later setName or setMac overrides them.
     */
    public void setBle(BluetoothDevice bleDevice) {
        this.ble = bleDevice;
        this.name = bleDevice.getName();
        this.mac = bleDevice.getAddress();
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMac() {
        return this.mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getConnectState() {
        return this.connectState;
    }

    public void setConnectState(int connectState) {
        this.connectState = connectState;
        // notifyChange signals that every property changed. No other setter notifies, so views
        // bound to name, MAC or MTU do not refresh from those setters.
        notifyChange();
    }

    public String getUuidService() {
        return this.uuidService;
    }

    public void setUuidService(String uuidService) {
        this.uuidService = uuidService;
    }

    public String getUuidWrite() {
        return this.uuidWrite;
    }

    public void setUuidWrite(String uuidWrite) {
        this.uuidWrite = uuidWrite;
    }

    @Deprecated
    public String getUuidNotify() {
        return this.uuidNotify;
    }

    @Deprecated
    public void setUuidNotify(String uuidNotify) {
        this.uuidNotify = uuidNotify;
    }

    public BluetoothGatt getGatt() {
        return this.mGatt;
    }

    public void setGatt(BluetoothGatt bluetoothGatt) {
        this.mGatt = bluetoothGatt;
    }

    public int getMtu() {
        return this.mtu;
    }

    public void setMtu(int mtu) {
        Log.e("BleDevice.java", "setMtu 131\t: " + mtu);
        this.mtu = mtu;
    }

    public List<String> getExtraNotifyUuids() {
        return this.extraNotifyUuids;
    }

    public void setExtraNotifyUuids(List<String> extraNotifyUuids) {
        this.extraNotifyUuids = extraNotifyUuids;
    }

    /**
     * The list is created on first use. Duplicates are skipped by exact, case-sensitive string
     * equality.
     */
    public void addExtraNotifyUuid(String uuid) {
        if (this.extraNotifyUuids == null) {
            this.extraNotifyUuids = new ArrayList<>();
        }
        if (!this.extraNotifyUuids.contains(uuid)) {
            this.extraNotifyUuids.add(uuid);
        }
    }

    /**
     * The primary UUID comes first, then the extras in order, and the LinkedHashSet drops repeats.
     * For example, notify "a" with extras ["b","a"] gives ["a","b"]. Each call returns a new list.
     */
    public List<String> getAllNotifyUuids() {
        Set<String> uuids = new LinkedHashSet<>();
        if (!TextUtils.isEmpty(uuidNotify)) {
            uuids.add(uuidNotify);
        }
        if (extraNotifyUuids != null) {
            uuids.addAll(extraNotifyUuids);
        }
        return new ArrayList<>(uuids);
    }

    public List<String> getExtraWriteUuids() {
        return this.extraWriteUuids;
    }

    public void setExtraWriteUuids(List<String> extraWriteUuids) {
        this.extraWriteUuids = extraWriteUuids;
    }

    public void addExtraWriteUuid(String uuid) {
        if (this.extraWriteUuids == null) {
            this.extraWriteUuids = new ArrayList<>();
        }
        if (!this.extraWriteUuids.contains(uuid)) {
            this.extraWriteUuids.add(uuid);
        }
    }

    /**
     * Same merge as getAllNotifyUuids, using uuidWrite and the extra write list.
     */
    public List<String> getAllWriteUuids() {
        Set<String> uuids = new LinkedHashSet<>();
        if (!TextUtils.isEmpty(uuidWrite)) {
            uuids.add(uuidWrite);
        }
        if (extraWriteUuids != null) {
            uuids.addAll(extraWriteUuids);
        }
        return new ArrayList<>(uuids);
    }

    public void addWriteGatt(BluetoothGattCharacteristic characteristic) {
        if (characteristic == null || characteristic.getUuid() == null) {
            return;
        }
        String uuid = characteristic.getUuid().toString();
        mWriteGattMap.put(uuid, characteristic);
        // This match needs uuidWrite to be set already. A characteristic added before setUuidWrite
        // goes only into the map and does not become mWriteGatt.
        if (!TextUtils.isEmpty(uuidWrite) && uuid.equalsIgnoreCase(uuidWrite)) {
            mWriteGatt = characteristic;
        }
    }

    /**
     * The key comes from UUID.toString, which is lowercase, and this lookup is case-sensitive, so
     * an uppercase uuid string returns null. This differs from the case-insensitive primary match
     * in addWriteGatt.
     */
    public BluetoothGattCharacteristic getWriteGatt(String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            return null;
        }
        return mWriteGattMap.get(uuid);
    }

    /**
     * Returns the live map rather than a copy, so a caller's changes alter this device's stored
     * characteristics.
     */
    public Map<String, BluetoothGattCharacteristic> getWriteGattMap() {
        return mWriteGattMap;
    }

    public void clearWriteGattMap() {
        mWriteGattMap.clear();
    }

    /**
     * Mirrors addWriteGatt for notify characteristics, including the need to set uuidNotify before
     * adding.
     */
    public void addNotifyGatt(BluetoothGattCharacteristic characteristic) {
        if (characteristic == null || characteristic.getUuid() == null) {
            return;
        }
        String uuid = characteristic.getUuid().toString();
        mNotifyGattMap.put(uuid, characteristic);
        if (!TextUtils.isEmpty(uuidNotify) && uuid.equalsIgnoreCase(uuidNotify)) {
            mNotifyGatt = characteristic;
        }
    }

    public BluetoothGattCharacteristic getNotifyGatt(String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            return null;
        }
        return mNotifyGattMap.get(uuid);
    }

    public Map<String, BluetoothGattCharacteristic> getNotifyGattMap() {
        return mNotifyGattMap;
    }

    public void clearNotifyGattMap() {
        mNotifyGattMap.clear();
    }

    @Deprecated
    public BluetoothGattCharacteristic getWriteGatt() {
        return this.mWriteGatt;
    }

    /**
     * Sets the primary write characteristic whatever uuidWrite holds, and also stores it in the
     * map when it has a UUID.
     */
    @Deprecated
    public void setWriteGatt(BluetoothGattCharacteristic characteristic) {
        this.mWriteGatt = characteristic;
        if (characteristic != null && characteristic.getUuid() != null) {
            mWriteGattMap.put(characteristic.getUuid().toString(), characteristic);
        }
    }

    @Deprecated
    public BluetoothGattCharacteristic getNotifyGatt() {
        return this.mNotifyGatt;
    }

    @Deprecated
    public void setNotifyGatt(BluetoothGattCharacteristic characteristic) {
        this.mNotifyGatt = characteristic;
        if (characteristic != null && characteristic.getUuid() != null) {
            mNotifyGattMap.put(characteristic.getUuid().toString(), characteristic);
        }
    }

    /**
     * Characteristics are cleared and the GATT is closed and dropped. UUIDs, name, MAC, MTU and
     * connect state are kept, and no change notification is sent.
     */
    public void clear() {
        mWriteGattMap.clear();
        mNotifyGattMap.clear();
        mWriteGatt = null;
        mNotifyGatt = null;
        if (mGatt != null) {
            mGatt.close();
            mGatt = null;
        }
    }
}
