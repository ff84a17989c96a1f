/*
 * Hosts only the system Bluetooth prompt: onCreate starts it once, and onActivityResult takes the
 * parked listener, clears the slot, calls success or fail and finishes.
 */
package com.lorririx.ble.enable;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;

import com.lorririx.ble.callback.BleEnableListener;

/**
 * Asks the user to turn Bluetooth on (the system's ACTION_REQUEST_ENABLE dialog) and reports the
 * answer to the listener that BleUtil.enableBle parked in EnbleUtil, then closes.
 */
public class BleEnableActivity extends Activity {

    private static final int REQUEST_ENABLE_BT = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved state means the activity was recreated with the request still pending, so
        // starting it again would open a second prompt.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ENABLE_BT) {
            return;
        }
        BleEnableListener listener = EnbleUtil.getEnableListener();
        // Clearing the slot before the call means each listener is called at most once.
        EnbleUtil.setEnableListener(null);
        if (listener != null) {
            if (resultCode == RESULT_OK) {
                listener.success();
            } else {
                listener.fail();
            }
        }
        finish();
    }
}
