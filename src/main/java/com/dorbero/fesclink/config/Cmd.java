/*
 * Holds the command codes and the builders for the byte frames written to the device. Each builder
 * packs its own payload: password digits, a placeholder zero byte, setting values, or upgrade page
 * data. It then hands that payload to base, which adds the header, the command byte, the checksum
 * and the 0xff tail. The builders share no state, so each call returns a fresh frame.
 */
package com.dorbero.fesclink.config;

import android.util.Log;

import com.google.gson.Gson;
import com.dorbero.fesclink.bean.SettingData;
import com.lorririx.ble.utils.HexUtil;
import com.lorririx.library.utils.LogUtil;

public class Cmd {
    /**
     * Each of these codes is written as the command byte at index 2 of the frame built by base.
     */
    public static final byte INFO = 0x01;
    public static final byte GET_REAL_DATA = 0x02;
    public static final byte SET_ESC_SETTING = 0x03;
    public static final byte GET_ESC_SETTING = 0x04;
    public static final byte RESTORE_DEFAULT_ESC_SETTING = 0x05;
    public static final byte CHANGE_ESC_PASSWORD = 0x06;
    public static final byte GET_SET_RESTORE = 0x07;
    public static final byte UPGRADE_PREPARE = 0x60;
    public static final byte UPGRADE=0x61;
    public static final byte UPGRADE_OVER = 0x62;

    /**
     * The password must have at least four characters, and each of the first four must parse as a
     * byte. For example, "1234" becomes the bytes 1, 2, 3, 4. A shorter string throws
     * StringIndexOutOfBoundsException, and a non-digit such as "a" throws NumberFormatException.
     */
    public static byte[] getDeviceInfo(String password){
        return base(Cmd.INFO,new byte[]{Byte.parseByte(password.substring(0, 1)),Byte.parseByte(password.substring(1, 2)),Byte.parseByte(password.substring(2, 3)),Byte.parseByte(password.substring(3, 4))});
    }

    public static byte[] getDeviceRealData() {
        // The request carries one zero data byte, so the frame is 8 bytes long.
        return base(Cmd.GET_REAL_DATA,new byte[1]);
    }

    public static byte[] getSettingData() {
        return base(Cmd.GET_ESC_SETTING,new byte[1]);
    }

    public static byte[] setSettingData(SettingData settingData) {
        Log.e("getIsSupportThrottlelevers","  "+settingData.getIsSupportThrottlelevers());
        // When getIsSupportThrottlelevers returns 1, the payload has 12 bytes, with the forward
        // and reverse throttle midpoints at the end. Otherwise it has the first 10 bytes only.
        // Each int is cast to a byte, keeping only its low 8 bits.
        return base(Cmd.SET_ESC_SETTING,settingData.getIsSupportThrottlelevers()==1?new byte[]{
                (byte) settingData.getOperationMode(),
                (byte) settingData.getStartupMode(),
                (byte) settingData.getDragBrakeForce(),
                (byte) settingData.getMaxBrakeForce(),
                (byte) settingData.getMaxReverseForce(),
                (byte) settingData.getThrottleCenter(),
                (byte) settingData.getLowVoltageProtection(),
                (byte) settingData.getTemperatureProtection(),
                (byte) settingData.getMotorPoleNumber(),
                (byte) settingData.getOutputVoltageSetting(),
                (byte) settingData.getThrottleMidpointForeword(),
                (byte) settingData.getThrottleMidpointReverse()
        }:new byte[]{
            (byte) settingData.getOperationMode(),
                (byte) settingData.getStartupMode(),
                (byte) settingData.getDragBrakeForce(),
                (byte) settingData.getMaxBrakeForce(),
                (byte) settingData.getMaxReverseForce(),
                (byte) settingData.getThrottleCenter(),
                (byte) settingData.getLowVoltageProtection(),
                (byte) settingData.getTemperatureProtection(),
                (byte) settingData.getMotorPoleNumber(),
                (byte) settingData.getOutputVoltageSetting()
        });
    }

    public static byte[] restoreDefaultSettings() {
        return base(Cmd.RESTORE_DEFAULT_ESC_SETTING,new byte[1]);

    }

    /**
     * This uses the same four-digit rule as getDeviceInfo, with the change-password command byte.
     */
    public static byte[] setPassword(String password) {
        return base(Cmd.CHANGE_ESC_PASSWORD,new byte[]{Byte.parseByte(password.substring(0, 1)),Byte.parseByte(password.substring(1, 2)),Byte.parseByte(password.substring(2, 3)),Byte.parseByte(password.substring(3, 4))});
    }

    // Frame: 0x0f, length, cmd, 0, data..., checksum, 0xff, 0xff
    private static byte[] base(int cmd,byte[] data_array){
        int len = data_array.length;
        byte[] cmdData = new byte[len+7];
        cmdData[0] = 0x0f;
        // The length byte counts the data bytes plus 3. It wraps once the data passes 252 bytes.
        cmdData[1] = (byte) (data_array.length + 3);
        cmdData[2] = (byte) cmd;
        for(int i=0;i<data_array.length;i++){
            cmdData[i+4] = data_array[i];
        }
        // The sum starts at 1 and adds every byte from index 2 onward. At this point the checksum
        // and tail slots are still zero, so in effect it adds the command byte, the zero at index
        // 3 and the data. For getDeviceRealData the sum is 1 + 2 = 3, giving the frame 0f 04 02 00
        // 00 03 ff ff. Signed bytes are added, but masking with 0xff gives the same low 8 bits as
        // an unsigned sum.
        int sum = 1;
        for(int i = 2;i<cmdData.length;i++){
            sum += cmdData[i];
        }
        cmdData[data_array.length+4] = (byte) (sum & 0xff);
        cmdData[data_array.length+5] = (byte) 0xff;
        cmdData[data_array.length+6] = (byte) 0xff;
        // Each frame is logged twice: as a JSON number array and as a hex string.
        LogUtil.error("Cmd","WRITE 163\t:  "+new Gson().toJson(cmdData)+"    "+HexUtil.encodeHexStr(cmdData));
        return cmdData;
    }



    public static byte[] upgradePrepare(int model) {
        // Only the low 8 bits of model are sent.
        return base(Cmd.UPGRADE_PREPARE,new byte[]{(byte) model});
    }

    public static byte[] upgradeOver(int checksum) {
        // The checksum is sent little-endian, low byte first. For example, 0x12345678 becomes 78
        // 56 34 12.
        byte[] data = new byte[]{(byte) (checksum & 0xFF),
                (byte) ((checksum >> 8) & 0xFF),
                (byte) ((checksum >> 16) & 0xFF),
                (byte) ((checksum >> 24) & 0xFF)};
        Log.e("upgradeOver--","   checksum:"+checksum+"     "+HexUtil.encodeHexStr(data));
        return base(Cmd.UPGRADE_OVER,data);
    }

    public static byte[] upgrading(byte[] bytes,int pageindex) {
        // The page index takes two little-endian bytes ahead of the page bytes, so only its low 16
        // bits survive. For example, index 300 is sent as 2C 01.
        byte[] data = new byte[bytes.length+2];
        data[0] = (byte) (pageindex & 0xFF);
        data[1] = (byte) ((pageindex >> 8) & 0xFF);
        for(int i=0; i<bytes.length; i++){
            data[i+2] = bytes[i];
        }
        return base(Cmd.UPGRADE,data);
    }
}
