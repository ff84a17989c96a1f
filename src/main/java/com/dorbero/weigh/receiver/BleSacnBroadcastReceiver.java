/*
 * Logs classic Bluetooth discovery broadcasts: each found device's name and address, plus the
 * start and end of a discovery run. Any other action falls through with no effect.
 */
package com.dorbero.weigh.receiver;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorririx.library.utils.LogUtil;

public class BleSacnBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals(BluetoothDevice.ACTION_FOUND)) {//每扫到一个设备，系统都会发送此广播。
            // For ACTION_FOUND this extra holds the device that was just found.
            BluetoothDevice btd = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);//获取蓝牙设备

            // A device with a null name is logged as "null" before its address.
            String deviceInfo = btd.getName() + "|" + btd.getAddress();
            LogUtil.error("BleSacnBroadcastReceiver", "onReceive 1175\t: " + deviceInfo);
        } else if (action.equals(BluetoothAdapter.ACTION_DISCOVERY_STARTED)) {//搜索开始
            LogUtil.error("BleSacnBroadcastReceiver", "onReceive 1175\t: " + "正在扫描");

        } else if (action.equals(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)) {//搜索结束
            LogUtil.error("BleSacnBroadcastReceiver", "instance initializer 1180\t: " + "扫描完成，点击列表中的设备来尝试连接");

        }

    }
}
