/*
 * Turns system Bluetooth adapter state broadcasts into app-wide notifications and ignores any
 * other intent action.
 */
package com.dorbero.fesclink84.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorbero.fesclink84.config.Notify;
import com.lorririx.library.utils.LogUtil;
import com.lorririx.library.utils.NotifyUtil;

/**
 * Passes the system Bluetooth switch on to the open screens: BLE_STATE_ON when Bluetooth comes
 * back, BLE_STATE_OFF when it is turned off.
 */
public class BleSacnBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        // ERROR as the default means an intent without the extra matches neither branch below.
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        LogUtil.error("BleSacnBroadcastReceiver", "onReceive state:" + state);
        // Only the settled states are forwarded; TURNING_ON and TURNING_OFF fall through and send
        // nothing.
        if (state == BluetoothAdapter.STATE_ON) {
            NotifyUtil.getInstance().send(Notify.BLE_STATE_ON);
        } else if (state == BluetoothAdapter.STATE_OFF) {
            NotifyUtil.getInstance().send(Notify.BLE_STATE_OFF);
        }
    }
}
