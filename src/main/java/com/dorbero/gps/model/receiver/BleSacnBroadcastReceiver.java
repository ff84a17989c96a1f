/*
 * Filters incoming broadcasts down to Bluetooth adapter state changes and forwards only the two
 * settled states through the NotifyUtil singleton.
 */
package com.dorbero.gps.model.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorbero.gps.config.Notify;
import com.lorririx.library.utils.LogUtil;
import com.lorririx.library.utils.NotifyUtil;

/**
 * Passes the phone's Bluetooth switching on and off to the screens (Notify.BLE_STATE_ON /
 * BLE_STATE_OFF), which rescan or mark the GPS as disconnected.
 */
public class BleSacnBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        // ERROR is the fallback when the extra is missing, so such a broadcast matches neither
        // branch and is ignored. The transitional turning-on and turning-off states are likewise
        // only logged.
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        LogUtil.error("BleSacnBroadcastReceiver", "onReceive state: " + state);
        if (state == BluetoothAdapter.STATE_ON) {
            NotifyUtil.getInstance().send(Notify.BLE_STATE_ON);
        } else if (state == BluetoothAdapter.STATE_OFF) {
            NotifyUtil.getInstance().send(Notify.BLE_STATE_OFF);
        }
    }
}
