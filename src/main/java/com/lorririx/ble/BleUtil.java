/*
 * Wraps Android Bluetooth Low Energy work behind one lazily created shared instance: scanning for
 * named devices, connecting, discovering and caching characteristics, enabling notifications, and
 * reading and writing values. Scanning runs on a main-looper Handler, where message 0 starts or
 * stops a round and message 1 ends it on timeout. When repeat scanning is on, each ended round
 * restarts after a pause. Connections are tracked in two maps keyed by MAC. The single GATT
 * callback uses these maps to find each device and its listener as connection, discovery and
 * notification setup proceed in order. init must run before connect, because its Context is passed
 * to connectGatt.
 */
package com.lorririx.ble;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.lorririx.ble.bean.BleDevice;
import com.lorririx.ble.bean.ScanningSetting;
import com.lorririx.ble.callback.BleEnableListener;
import com.lorririx.ble.callback.BluetoothReadCallback;
import com.lorririx.ble.callback.BluetoothWriteCallback;
import com.lorririx.ble.callback.SConnectListener;
import com.lorririx.ble.callback.SScanListener;
import com.lorririx.ble.callback.VersionListener;
import com.lorririx.ble.config.BleScanRuleConfig;
import com.lorririx.ble.enable.BleEnableActivity;
import com.lorririx.ble.enable.EnbleUtil;
import com.lorririx.ble.utils.BleLogUtils;
import com.lorririx.ble.utils.HexUtil;
import com.lorririx.ble.version.NetUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * @ClassName: BleUtil
 * @Description: 操作蓝牙的工具类（搜索、连接、读写等）
 */
public class BleUtil {

    /**
     * Pause in milliseconds between the end of one scan round and the start of the next when
     * repeat scanning is on. Both restart paths in the handler post message 0 with this delay.
     */
    private static final int SCAN_INTERVAL_TIME = 1234;

    /**
     * The single instance created by getInstance. Because it is static, it also keeps the Context
     * from init for as long as the class is loaded.
     */
    @SuppressLint("StaticFieldLeak")
    private static BleUtil instance = null;
    private Context mContext;
    private BluetoothAdapter mAdapter;
    /**
     * Null when no adapter exists or when the adapter returns no scanner, which can happen while
     * Bluetooth is off. While it is still null, the handler fetches it again before each start.
     */
    private BluetoothLeScanner scanner;
    private ScanSettings mScanSettings;
    /**
     * Created once by setScan and reused afterwards; each later setScan call replaces the listener
     * it holds.
     */
    private ScanningSetting mScanResult;
    private SScanListener mScanListener;
    /**
     * Devices accepted in the current round. It is replaced with a fresh list at each start, so a
     * list already handed to scanFinish is not cleared by the next round.
     */
    private ArrayList<BleDevice> scanDevices = new ArrayList<>();
    private BleScanRuleConfig mBleScanRuleConfig;
    private boolean mScanning;
    /**
     * MACs accepted this round, used to drop repeated advertisements. Only matching devices are
     * added, so a non-matching device is checked again on every advertisement.
     */
    private final Set<String> scanDeviceMacs = new HashSet<>();
    /**
     * Pending read callbacks keyed by characteristic object, so each characteristic has at most
     * one outstanding callback. A second read on the same characteristic before the first
     * completes replaces the first callback.
     */
    public transient Map<BluetoothGattCharacteristic,BluetoothReadCallback> readCallbackMap = new HashMap<>();
    /**
     * Pending write callbacks, keyed the same way. A write made without a callback leaves any
     * existing entry for that characteristic in place.
     */
    public transient Map<BluetoothGattCharacteristic,BluetoothWriteCallback> writeCallbackMap = new HashMap<>();
    /**
     * Stays false from each start until the first scan result arrives. As a result,
     * startScan(true) reaches the listener once per round, and only after a device is actually
     * seen.
     */
    private boolean isSendStartScan;
    /**
     * Repeat-scanning switch. While it is true, each round ended by message 1 or by the stop
     * branch of message 0 schedules the next start after SCAN_INTERVAL_TIME; cancelScan clears it.
     */
    private boolean mIsScanBeen;

    @SuppressLint("HandlerLeak")
    private Handler scanHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {

                // Message 0 toggles: when no round is active it starts one, otherwise it stops the
                // current one. Calling scan() twice in quick succession therefore starts scanning
                // and then stops it.
                case 0:
                    if(!mScanning){//开启
                        // A fresh list and MAC set are made for the new round, so a device seen in
                        // the previous round is reported again.
                        scanDevices = new ArrayList<>();
                        scanDeviceMacs.clear();

                        if (getInstance().isScanning()){//扫描中，防止连点
                            BleLogUtils.e("BleUtil.java","handleMessage 122\t: isScanning");
                            return;
                        }

                        // The scanner is fetched again here because it may have been null when the
                        // instance was constructed.
                        if(scanner == null){
                            scanner = mAdapter.getBluetoothLeScanner();
                            ScanSettings.Builder builder = new ScanSettings.Builder();
                            builder.setMatchMode(ScanSettings.MATCH_MODE_STICKY);
                            builder.setScanMode(ScanSettings.SCAN_MODE_BALANCED);
                            mScanSettings = builder.build();
                        }

                        // mScanning becomes true only if startScan is actually called. If
                        // Bluetooth is off, the timeout below is still scheduled, and message 1
                        // will report scanFinish with an empty list.
                        if (getInstance().isEnable() && scanner != null){
                            BleLogUtils.e("BleUtil.java","handleMessage 126\t: startScanning");
                            mScanning = true;
                            isSendStartScan = false;
                            scanner.startScan(null,mScanSettings,mScanCallback);
                        }

                        // Any earlier timeout is dropped before a new one is armed, so only this
                        // round's timeout fires. Without a rule config no timeout is posted, and
                        // the round runs until message 0 or cancelScan stops it. Example: a
                        // timeout of 10000 ms ends the round 10 s after this point.
                        scanHandler.removeMessages(1);
                        if (mBleScanRuleConfig != null){
                            scanHandler.sendEmptyMessageDelayed(1,mBleScanRuleConfig.getScanTimeOut());
                        }
                    }else{//关闭
                        // Stopping through message 0 never calls scanFinish; only message 1
                        // reports the collected devices.
                        mScanning = false;
                        if (getInstance().isEnable() && scanner != null) {
                            scanner.stopScan(mScanCallback);
                        }
                        // Queued starts are cleared first, so the delayed restart below is the
                        // only start pending.
                        removeMessages(0);
                        if (isScanBeen()){
                            sendEmptyMessageDelayed(0,SCAN_INTERVAL_TIME);
                        }
                    }
                    break;

                // Message 1 ends a round, either on timeout or from cancelScan. It stops scanning,
                // reports the accumulated devices, and restarts after the interval if repeat
                // scanning is on. Example: a 10000 ms timeout with repeat on gives rounds that
                // start about 11234 ms apart.
                case 1:
                    mScanning = false;
                    if (getInstance().isEnable() && scanner != null) {
                        scanner.stopScan(mScanCallback);
                    }
                    if (mScanListener != null) {
                        mScanListener.scanFinish(scanDevices);
                    }
                    if (mIsScanBeen){
                        sendEmptyMessageDelayed(0,SCAN_INTERVAL_TIME);
                    }
                    break;

                default:
                    break;
            }
        }
    };

    private ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // The first result of each round is what announces startScan(true) to the listener; a
            // round that finds nothing never announces a start.
            super.onScanResult(callbackType, result);
            // scanning
            if (!isSendStartScan){
                if (mScanListener != null) {
                    mScanListener.startScan(true);
                }
                isSendStartScan = true;
            }
            // Without a rule config no name can match, so every result is ignored.
            if (mBleScanRuleConfig == null) {
                return;
            }
            BluetoothDevice bluetoothDevice = result.getDevice();
            String mac = bluetoothDevice.getAddress();
            // Skips devices already accepted this round.
            if (mac != null && scanDeviceMacs.contains(mac)) {
                return;
            }
            // The name from the advertisement record is preferred, with the cached device name as
            // fallback; devices with neither name are ignored.
            String deviceName = null;
            if (result.getScanRecord() != null)
                deviceName = result.getScanRecord().getDeviceName();
            if (TextUtils.isEmpty(deviceName))
                deviceName = bluetoothDevice.getName();
            if (TextUtils.isEmpty(deviceName))
                return;

            // An empty or missing name list accepts no device at all.
            String[] names = mBleScanRuleConfig.getDeviceNames();
            if (names == null || names.length == 0) {
                return;
            }
            // Fuzzy mode accepts a device whose name contains any configured name, while exact
            // mode needs the names to be equal; empty entries are skipped. Example with names
            // {LX}: LX-200 passes only in fuzzy mode, while LX passes in both modes.
            boolean isFuzzy = mBleScanRuleConfig.isFuzzy();
            for (String name : names) {
                if (TextUtils.isEmpty(name)) {
                    continue;
                } else {
                    if (isFuzzy) {
                        if (!deviceName.contains(name)) {
                            continue;
                        }
                    } else {
                        if (!deviceName.equals(name)) {
                            continue;
                        }
                    }
                }
                // The MAC is recorded only on a match. The return below stops at the first
                // matching name, so each device is added once per round.
                if (mac != null) {
                    scanDeviceMacs.add(mac);
                }
                BleDevice bleDevice = new BleDevice();
                bleDevice.setBle(bluetoothDevice);
                bleDevice.setName(deviceName);
                scanDevices.add(bleDevice);
                if (mScanListener != null) {
                    mScanListener.scanning(bleDevice);

                }
                return;
            }
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            if (mScanListener != null) {
                mScanListener.startScan(false);
            }
        }
    };

    /**
     * GATT连接
     */
    private HashMap<String, SConnectListener> mConnectListenerMap = new HashMap<>();
    /**
     * Together with the listener map above, holds devices with an open or pending connection,
     * keyed by MAC. connect fills both maps and disconnect empties them. The GATT callback looks
     * devices up here, so a device missing from these maps gets no state changes or listener
     * calls.
     */
    private HashMap<String, BleDevice> mConnectDeviceMap = new HashMap<>();
    /**
     * One callback serves every connection and tells devices apart by the MAC of the gatt it
     * receives.
     */
    private BluetoothGattCallback SGattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            SConnectListener sConnectListener = mConnectListenerMap.get(gatt.getDevice().getAddress());
            BleDevice deviceInfo = mConnectDeviceMap.get(gatt.getDevice().getAddress());

            // On connect, service discovery is started before success is reported, and the
            // sequence continues in onServicesDiscovered. State 2 marks a connected device, 1 a
            // pending connect set by connect, and 3 a device whose notifications are set up.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices();
                if(deviceInfo!=null){
                    deviceInfo.setConnectState(2);
                }
                if (sConnectListener != null && deviceInfo != null) {

                    sConnectListener.onConnectSuccess(deviceInfo);
                }
            } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
                // close releases this gatt client. The map entries for this MAC are left in place
                // until disconnect removes them.
                gatt.close();
                if(deviceInfo!=null){
                    deviceInfo.setConnectState(0);
                }
                // A dropped link is reported as both a failed connection and a disconnection, in
                // that order.
                if (sConnectListener != null && deviceInfo != null) {
                    sConnectListener.onConnectFail(deviceInfo);
                    sConnectListener.onDisConnected(deviceInfo);
                }
            } else {
                // Any other new state, such as connecting or disconnecting, is handled like a
                // failure: state 0 and both failure calls.
                if(deviceInfo!=null){
                    deviceInfo.setConnectState(0);
                }
                if (sConnectListener != null && deviceInfo != null) {
                    sConnectListener.onConnectFail(deviceInfo);
                    sConnectListener.onDisConnected(deviceInfo);
                }
            }
        }
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // A failed discovery is ignored, which leaves the device in state 2 with no
            // notifications set up.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                BleDevice deviceInfo = mConnectDeviceMap.get(gatt.getDevice().getAddress());
                if(deviceInfo==null){
                    return;
                }
                List<BluetoothGattService> services = gatt.getServices();
                List<BluetoothGattCharacteristic> notifyChars = new ArrayList<>();

                for(BluetoothGattService service : services){
                    // Only characteristics inside the configured service are considered. The
                    // service UUID comparison ignores case, but the characteristic lists are
                    // checked with contains against UUID.toString, which is lowercase. Those lists
                    // must therefore hold lowercase strings to match.
                    if(service.getUuid().toString().equalsIgnoreCase(deviceInfo.getUuidService())){
                        for(BluetoothGattCharacteristic chara : service.getCharacteristics()){
                            String uuid = chara.getUuid().toString();

                            if(deviceInfo.getAllWriteUuids().contains(uuid)){
                                deviceInfo.addWriteGatt(chara);
                                Log.e("onServicesDiscovered", "✅ 设置写入特征: " + uuid);
                            }

                            if(deviceInfo.getAllNotifyUuids().contains(uuid)){
                                notifyChars.add(chara);
                            }
                        }
                    }
                }

                // Notifications are enabled one at a time, starting at index 0.
                enableNotificationsSequentially(deviceInfo, notifyChars, 0);
            }
        }

        // Enables the collected notify characteristics one per step, scheduling the next step 200
        // ms later on the main looper. Android's GATT client handles one outstanding request at a
        // time, and a descriptor write issued too soon can be rejected. Example: three
        // characteristics are tried at about 0, 200 and 400 ms, and the finish check runs near 600
        // ms.
        private void enableNotificationsSequentially(BleDevice deviceInfo,
                                                     List<BluetoothGattCharacteristic> notifyChars, int index) {
            if(index >= notifyChars.size()){
                // Completion counts only characteristics whose descriptor write was accepted. If
                // none was accepted, state stays 2 and onNotifySuccess is never sent. An empty
                // list reaches this check immediately.
                if(deviceInfo.getNotifyGattMap().size() > 0){
                    Log.e("onServicesDiscovered", "✅ 通知通道建立完成，共 " + deviceInfo.getNotifyGattMap().size() + " 个");
                    deviceInfo.setConnectState(3);

                    SConnectListener sConnectListener = mConnectListenerMap.get(deviceInfo.getMac());
                    if(sConnectListener != null){
                        sConnectListener.onNotifySuccess();
                    }
                }
                return;
            }

            BluetoothGattCharacteristic chara = notifyChars.get(index);
            String uuid = chara.getUuid().toString();
            Log.e("enableNotify", "开启通知 " + (index+1) + "/" + notifyChars.size() + ": " + uuid);

            boolean success = setCharacteristicNotification(deviceInfo, chara, true);
            Log.e("enableNotify", "结果: " + success);

            // A false result skips this characteristic, but the chain still moves on to the next
            // one.
            if(success){
                deviceInfo.addNotifyGatt(chara);
            }

            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                enableNotificationsSequentially(deviceInfo, notifyChars, index + 1);
            }, 200);  // 200ms间隔
        }
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Each read callback is used only once: the entry is removed even when the read failed
            // or no callback was registered.
            BluetoothReadCallback readCallback = readCallbackMap.get(characteristic);
            if (readCallback != null) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    readCallback.onReadSuccess(characteristic.getValue());
                } else {
                    readCallback.onReadFailure();
                }
            }
            readCallbackMap.remove(characteristic);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // The entry is removed only after a callback has run. On success, the value passed on
            // is the one write set on the characteristic before sending.
            BluetoothWriteCallback writeCallback = writeCallbackMap.get(characteristic);
            if (writeCallback != null) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    writeCallback.onWriteSuccess(characteristic.getValue());
                } else {
                    writeCallback.onWriteFailure();
                }
                writeCallbackMap.remove(characteristic);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Notifications from every connected device arrive here. The data is forwarded with
            // the characteristic UUID so the listener can tell channels apart.
            byte[] rawData = characteristic.getValue();

            // ===== 关键：打印原始数据 =====
            String uuid = characteristic.getUuid().toString();
            Log.e("!!! BLE RECV !!!", "========================================");
            Log.e("!!! BLE RECV !!!", "时间: " + System.currentTimeMillis());
            Log.e("!!! BLE RECV !!!", "UUID: " + uuid);
            Log.e("!!! BLE RECV !!!", "原始数据: " + HexUtil.encodeHexStr(rawData));
            Log.e("!!! BLE RECV !!!", "数据长度: " + rawData.length);
            if(rawData.length > 0){
                // Integer.toHexString widens the signed byte, so a first byte of 0xA5 is logged as
                // ffffffa5.
                Log.e("!!! BLE RECV !!!", "第一个字节: 0x" + Integer.toHexString(rawData[0]));
            }
            Log.e("!!! BLE RECV !!!", "========================================");

            // The lookup is by MAC, so after disconnect has removed the listener, incoming
            // notifications are only logged and dropped.
            SConnectListener sConnectListener = mConnectListenerMap.get(gatt.getDevice().getAddress());
            if (sConnectListener != null) {
                sConnectListener.onNotify(rawData, uuid);
            } else {
                Log.e("!!! BLE RECV !!!", "❌ sConnectListener is null!");
            }
        }

        @Override public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                BleLogUtils.e("GattCallback.java","onDescriptorRead success, status: "+status);
            }else{
                BleLogUtils.e("GattCallback.java","onDescriptorRead failed, status: "+status);
            }
        }

        // Descriptor write results are only logged. enableNotificationsSequentially relies on its
        // fixed delay, not on this callback, to move to the next characteristic.
        @Override public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            BleLogUtils.e("GattCallback.java","onDescriptorWrite, status: "+status);
        }

        // Reports the negotiated MTU, or 23, the default BLE ATT MTU, when the request failed, so
        // a registered listener receives a size either way.
        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            SConnectListener sConnectListener = mConnectListenerMap.get(gatt.getDevice().getAddress());
            if (sConnectListener != null){
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    sConnectListener.onMtuSetting(mtu);
                }else{
                    sConnectListener.onMtuSetting(23);
                }
            }
        }
    };



    /**
     * getDefaultAdapter returns null on hardware without Bluetooth. In that case isEnable stays
     * false, and scan reports startScan(false) without touching the handler.
     */
    private BleUtil() {
        mAdapter = BluetoothAdapter.getDefaultAdapter();
        scanner = mAdapter != null ? mAdapter.getBluetoothLeScanner() : null;
        ScanSettings.Builder builder = new ScanSettings.Builder();
        builder.setMatchMode(ScanSettings.MATCH_MODE_STICKY);
        builder.setScanMode(ScanSettings.SCAN_MODE_BALANCED);
        mScanSettings = builder.build();

    }
    /**
     * Lazy creation with double-checked locking; the first call fixes the adapter for the lifetime
     * of the instance.
     */
    public static BleUtil getInstance() {
        if (instance == null) {
            synchronized (BleUtil.class) {
                if (instance == null) {
                    instance = new BleUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Stores the Context that connect passes to connectGatt; call this before the first connect.
     */
    public void init(Context context) {
        mContext = context;
    }

    public BleScanRuleConfig getScanRuleConfig() {
        return mBleScanRuleConfig;
    }

    /**
     * The config drives both name filtering in the scan callback and the round timeout. Set it
     * before scan, because without it no device is accepted and no timeout is posted.
     */
    public void setScanRuleConfig(BleScanRuleConfig scanRuleConfig) {
        mBleScanRuleConfig = scanRuleConfig;
    }

    public boolean isEnable() {
        if (mAdapter != null) {
            return mAdapter.isEnabled();
        }
        return false;
    }

    /**
     * Checks runtime permissions, then either reports success immediately or hands the listener to
     * EnbleUtil and launches BleEnableActivity.
     */
    public void enableBle(Context context,BleEnableListener listener) {
        // 权限检查
        boolean hasPermission = true;
        // Android 12 (API 31) and later use the split scan, advertise and connect permissions.
        // Older releases need the legacy Bluetooth pair plus both location permissions. Every
        // permission in the chosen set must be granted, otherwise fail is sent and nothing is
        // requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            hasPermission = context.checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
                    && context.checkSelfPermission(Manifest.permission.BLUETOOTH_ADVERTISE) == PackageManager.PERMISSION_GRANTED
                    && context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
        } else {
            hasPermission = context.checkSelfPermission(Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED
                    && context.checkSelfPermission(Manifest.permission.BLUETOOTH_ADMIN) == PackageManager.PERMISSION_GRANTED
                    && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }
        
        if (!hasPermission) {
            if (listener != null) {
                listener.fail();
            }
            return;
        }
        
        if (isEnable()) {
            if (listener != null) {
                listener.success();
            }
        } else {
            // The listener is stored before the activity starts so it is already in place when the
            // activity runs. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as an
            // application context, start the activity.
            EnbleUtil.setEnableListener(listener);

            Intent intent = new Intent(context, BleEnableActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public boolean isScanning() {
        return mScanning;
    }

    /**
     * Takes effect at the end of the current round, because message 1 and the stop branch of
     * message 0 read it when deciding whether to restart.
     */
    public void setIsScanBeen(boolean isScanBeen){
        mIsScanBeen = isScanBeen;
        Log.e("BleUtil.java","setIsScanBeen 361\t: "+mIsScanBeen);
    }

    public boolean isScanBeen() {
        return mIsScanBeen;
    }

    /**
     * Set this before scan; the same listener then receives startScan, scanning and scanFinish for
     * every round.
     */
    public void setScan(SScanListener sScanListener){
        mScanListener = sScanListener;
        if (mScanResult == null){
            mScanResult = new ScanningSetting();
        }
        mScanResult.setScanListener(mScanListener);
    }

    /**
     * With Bluetooth off, the listener hears startScan(false) at once. Otherwise message 0 is
     * queued, which stops a round that is already running instead of starting a new one.
     */
    public void scan(){
        if (!isEnable()){
            if (mScanListener != null) {
                mScanListener.startScan(false);
            }
            return;
        }
        scanHandler.sendEmptyMessage(0);
    }

    /**
     * Clearing the repeat flag first keeps message 1 from scheduling another round. The pending
     * timeout is removed so the round ends now, and scanFinish still receives the devices found so
     * far.
     */
    public void cancelScan(){
        mIsScanBeen = false;
        scanHandler.removeMessages(1);
        scanHandler.sendEmptyMessage(1);
    }

    /**
     * 断开连接并清理相关资源
     */
    public void disconnect(BleDevice bleDevice) {
        // Map entries are removed before closing, so any disconnect callback that follows finds no
        // listener or device and reports nothing. This call by itself notifies no one.
        if (bleDevice != null) {
            String mac = bleDevice.getMac();

            // 清理监听器
            mConnectListenerMap.remove(mac);
            mConnectDeviceMap.remove(mac);

            // 清理GATT
            BluetoothGatt gatt = bleDevice.getGatt();
            if (gatt != null) {
                // disconnect and close are guarded separately, so close still runs if disconnect
                // throws.
                try {
                    // 1. 先断开连接
                    gatt.disconnect();
                } catch (Exception ex) {
                    BleLogUtils.w("BleUtil.java", "disconnect failed: " + ex.getMessage());
                }

                try {
                    // 2. 再调用 close()
                    gatt.close();
                } catch (Exception ex) {
                    BleLogUtils.w("BleUtil.java", "close failed: " + ex.getMessage());
                }

                bleDevice.setGatt(null);
            }

            // 清理设备
            bleDevice.clearWriteGattMap();
            bleDevice.clearNotifyGattMap();
            // Resetting state to 0 and dropping the cached characteristics lets connect accept
            // this device again and forces a fresh discovery.
            bleDevice.setConnectState(0);

            BleLogUtils.e("BleUtil.java", "disconnect 清理完成: " + mac);
        }
    }


    /**
     * Starts a connection only for a device that has service, write and notify UUIDs set, is in
     * state 0, and holds a BluetoothDevice. Otherwise onConnectFail is sent at once, possibly with
     * a null device. Success is reported later through the GATT callback.
     */
    public void connect(BleDevice bleDevice, SConnectListener sConnectListener){
        boolean isCanConnect;
        if (bleDevice == null || TextUtils.isEmpty(bleDevice.getUuidNotify()) || TextUtils.isEmpty(bleDevice.getUuidService()) || TextUtils.isEmpty(bleDevice.getUuidWrite())){
            isCanConnect = false;
            BleLogUtils.e("BleUtil.java","connect 290\t: 连接设备前请先配置UUID");
        }else{
            if (bleDevice.getConnectState() == 0 && bleDevice.getBle()!=null){
                isCanConnect = true;
                // autoConnect is false, so this is a direct connection attempt. The maps are
                // filled right after, keyed by MAC, so the callback can find this device and
                // listener.
                bleDevice.setGatt(bleDevice.getBle().connectGatt(mContext, false, SGattCallback));
                bleDevice.setConnectState(1);
                mConnectListenerMap.put(bleDevice.getMac(),sConnectListener);
                mConnectDeviceMap.put(bleDevice.getMac(),bleDevice);
            }else{
                isCanConnect = false;
            }
        }
        if (!isCanConnect && sConnectListener != null){
            sConnectListener.onConnectFail(bleDevice);
        }
    }

    /**
     * Write without a completion callback; returns whether the write was handed to the stack.
     */
    public boolean write(BleDevice bleDevice, String serviceUuid, String characterUuid, byte[] data){
        return write(bleDevice,serviceUuid,characterUuid,data,null);
    }

    /**
     * Returns true only when BluetoothGatt accepted the write request; completion arrives later in
     * onCharacteristicWrite. Any exception, including one caused by a null device or null data,
     * yields false.
     */
    public boolean write(BleDevice bleDevice, String serviceUuid, String characterUuid, byte[] data,BluetoothWriteCallback writeCallback){
        try {
            BluetoothGatt gatt = bleDevice.getGatt();
            if (null == gatt) {
                BleLogUtils.w("[" + bleDevice.getName() + "] Gatt is null");
                return false;
            }

            // Characteristics cached at discovery are tried first. On a miss, the named service is
            // searched, and any match is cached for later writes.
            BluetoothGattCharacteristic characteristic = bleDevice.getWriteGatt(characterUuid);

            // 如果缓存中没有，再从gatt获取一次
            if(characteristic == null){
                for (BluetoothGattService service : gatt.getServices()) {
                    if (service.getUuid().toString().equalsIgnoreCase(serviceUuid)) {
                        for (BluetoothGattCharacteristic chara : service.getCharacteristics()) {
                            if (chara.getUuid().toString().equalsIgnoreCase(characterUuid)) {
                                // 找到了，缓存到writeGattMap
                                bleDevice.addWriteGatt(chara);
                                characteristic = chara;
                                break;
                            }
                        }
                    }
                }
            }

            if(characteristic == null){
                BleLogUtils.w("[" + bleDevice.getName() + "] 未找到写入特征: " + characterUuid);
                return false;
            }

            // The callback is registered before writing so that a fast completion still finds it.
            if (writeCallback != null)
                writeCallbackMap.put(characteristic,writeCallback);
            if (bleDevice.getMtu() <= 23){
                if (data.length <= 20){
                    characteristic.setValue(data);
                }else{
                    characteristic.setValue(data);
                }
            }else{
                characteristic.setValue(data);
                Log.e("蓝牙--","发送："+ HexUtil.encodeHexStr(data));
            }
            return gatt.writeCharacteristic(characteristic);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Requests an MTU asynchronously; the outcome arrives through onMtuChanged as onMtuSetting.
     * Nothing happens while the device holds no gatt.
     */
    public void setMtu(BleDevice bleDevice,int mtu){
        BluetoothGatt gatt = bleDevice.getGatt();
        if (gatt != null) {
            gatt.requestMtu(mtu);
        }
    }

    /**
     * Searches the named service for the characteristic on every call and registers the callback
     * before reading. When the characteristic is not found it returns false without calling the
     * callback. When the gatt is missing it calls onReadFailure and returns false.
     */
    public boolean read(BleDevice bleDevice, String serviceUuid, String characterUuid,
                        BluetoothReadCallback readCallback){
        BluetoothGatt gatt = bleDevice.getGatt();
        if (gatt != null){
            for(BluetoothGattService service: gatt.getServices()){
                if(service.getUuid().toString().equalsIgnoreCase(serviceUuid)){
                    for(BluetoothGattCharacteristic chara: service.getCharacteristics()){
                        if(chara.getUuid().toString().equalsIgnoreCase(characterUuid)){
                            readCallbackMap.put(chara, readCallback);
                            return gatt.readCharacteristic(chara);
                        }
                    }
                }
            }
        }else{
            if(readCallback != null)
                readCallback.onReadFailure();
        }
        return false;
    }

    /**
     * @param bleDevice BLE设备
     * @param chara     特征值
     * @param enabled   是否启用
     * @return 是否启用成功
     */
    private boolean setCharacteristicNotification(BleDevice bleDevice, BluetoothGattCharacteristic chara, boolean enabled) {
        // Enabling takes two steps: setCharacteristicNotification turns on local delivery, then a
        // descriptor write tells the peripheral to start sending. A true result means only that
        // the descriptor write was queued.
        if (bleDevice.getGatt() == null || chara == null) {
            Log.e("setCharNotif", "❌ Gatt或Characteristic为null");
            return false;
        }

        Log.e("setCharNotif", "开始设置通知: " + chara.getUuid().toString() + " enabled=" + enabled);

        boolean success = bleDevice.getGatt().setCharacteristicNotification(chara, enabled);
        if (!success) {
            Log.e("setCharNotif", "❌ setCharacteristicNotification失败");
            return false;
        }

        // 方式1：尝试标准UUID
        BluetoothGattDescriptor descriptor = chara.getDescriptor(
                UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        );
        if (descriptor != null) {
            Log.e("setCharNotif", "方式1: 找到标准 Descriptor");
        }

        // 方式2：如果方式1失败，使用第一个Descriptor
        if (descriptor == null && chara.getDescriptors() != null && chara.getDescriptors().size() > 0) {
            // When the standard descriptor is absent, the first descriptor is used whatever its
            // UUID.
            descriptor = chara.getDescriptors().get(0);
            Log.e("setCharNotif", "方式2: 使用第一个 Descriptor, size=" + chara.getDescriptors().size());
        }

        // 方式3：遍历所有Descriptor
        if (descriptor == null && chara.getDescriptors() != null) {
            for (BluetoothGattDescriptor d : chara.getDescriptors()) {
                Log.e("setCharNotif", "Descriptor UUID: " + d.getUuid().toString());
                if (d.getUuid().toString().equalsIgnoreCase("00002902-0000-1000-8000-00805f9b34fb")) {
                    descriptor = d;
                    Log.e("setCharNotif", "方式3: 找到匹配的 Descriptor");
                    break;
                }
            }
        }

        if (descriptor != null) {
            int properties = chara.getProperties();
            Log.e("setCharNotif", "特征属性: " + properties);

            // 设置值：优先NOTIFY，没有则用INDICATE
            if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                // Notify is chosen over indicate when a characteristic supports both. When
                // disabling, both branches write the disable-notification value.
                descriptor.setValue(enabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                Log.e("setCharNotif", "设置NOTIFICATION值");
            } else if ((properties & BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0) {
                descriptor.setValue(enabled ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                Log.e("setCharNotif", "设置INDICATION值");
            } else {
                Log.e("setCharNotif", "❌ 特征不支持NOTIFY或INDICATE");
                return false;
            }

            // The peripheral's response to this write is visible only in onDescriptorWrite, which
            // just logs it.
            boolean writeSuccess = bleDevice.getGatt().writeDescriptor(descriptor);
            Log.e("setCharNotif", "writeDescriptor结果: " + writeSuccess);
            return writeSuccess;
        } else {
            // Reached only when the characteristic has no descriptor at all; any descriptor UUIDs
            // are logged for inspection before returning false.
            Log.e("setCharNotif", "❌ 找不到CLIENT_CHARACTERISTIC_CONFIG Descriptor");
            // 打印所有Descriptor
            if (chara.getDescriptors() != null) {
                Log.e("setCharNotif", "所有Descriptor数量: " + chara.getDescriptors().size());
                for (BluetoothGattDescriptor d : chara.getDescriptors()) {
                    Log.e("setCharNotif", "  Descriptor UUID: " + d.getUuid().toString());
                }
            } else {
                Log.e("setCharNotif", "  Descriptor列表为null");
            }
            return false;
        }
    }

    /** 请求子线程去下载对应的文件 */
    public void download(String downloadUrl,NetUtil.OnDownloadListener listener){
        NetUtil.download(downloadUrl, listener);
    }

    /** 请求子线程，去查询版本升级 */
    public void questVersion(String url,String clientName,VersionListener versionListener){
        NetUtil.questVersion(url,clientName,versionListener);
    }

    /** assets资源文件转byte[] */
    public void decodeAssets(final Context context, final String filePath, final NetUtil.OnDownloadListener listener) {
        // Reads the asset in 1 KB chunks on a new thread. The listener is called on that thread
        // rather than the main thread, and it is called without a null check, so one must be
        // passed. An IOException reports onDownloadFailed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream in = context.getResources().getAssets().open(filePath);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(1024);

                    byte[] buffer = new byte[1024];
                    int len;

                    while ((len = in.read(buffer)) != -1) {
                        byteArrayOutputStream.write(buffer, 0, len);
                    }
                    in.close();
                    byteArrayOutputStream.close();
                    // 读取完成
                    listener.onDownloadSuccess(byteArrayOutputStream.toByteArray());
                } catch (IOException e) {
                    e.printStackTrace();
                    listener.onDownloadFailed();
                }
            }
        }).start();
    }

    /** sd文件转byte[]*/
    public void decodeFile(final Context context, final String filePath, final NetUtil.OnDownloadListener listener) {
        // Same chunked read on a new thread, but from a file path. A missing file reaches
        // onDownloadFailed, because FileNotFoundException is an IOException.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    BufferedInputStream bis = new BufferedInputStream(new FileInputStream(new File(filePath)));
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(1024);

                    byte[] buffer = new byte[1024];
                    int len;

                    while ((len = bis.read(buffer)) != -1) {
                        byteArrayOutputStream.write(buffer, 0, len);
                    }
                    bis.close();
                    byteArrayOutputStream.close();
                    // 读取完成
                    listener.onDownloadSuccess(byteArrayOutputStream.toByteArray());
                } catch (IOException e) {
                    e.printStackTrace();
                    listener.onDownloadFailed();
                }
            }
        }).start();
    }

}
