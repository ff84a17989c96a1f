/*
 * Filters broadcasts down to Bluetooth adapter state changes and logs every state it sees. It
 * forwards only the two settled states through the NotifyUtil singleton; the intermediate
 * turning-on and turning-off states send nothing.
 */
package com.dorbero.fesclink.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorririx.library.utils.LogUtil;
import com.lorririx.library.utils.NotifyUtil;

/**
 * Passes the phone's Bluetooth switching on (125) and off (126) to the screens, which rescan or
 * mark the ESC as disconnected.
 */
public class BleSacnBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        // A missing extra yields ERROR, which matches neither branch, so nothing is sent.
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        LogUtil.error("BleSacnBroadcastReceiver", "onReceive state: " + state);
        if (state == BluetoothAdapter.STATE_ON) {
            NotifyUtil.getInstance().send(125);
        } else if (state == BluetoothAdapter.STATE_OFF) {
            NotifyUtil.getInstance().send(126);
        }
    }
}
