/*
 * Builds the byte frames for the commands named by the constants, which double as the frame's type
 * byte. Every public builder packs its payload and hands it to base. base wraps the payload as
 * 0x0f, a length byte, the command byte, one zero byte, the payload, an 8-bit checksum and two
 * 0xff bytes, logs the frame and returns a fresh array. Multi-byte numbers in the upgrade payloads
 * are written low byte first.
 */
package com.dorbero.fesclink81.config;

import android.util.Log;

import com.google.gson.Gson;
import com.dorbero.fesclink81.bean.SettingData;
import com.lorririx.ble.utils.HexUtil;
import com.lorririx.library.utils.LogUtil;

import java.util.List;

public class Cmd {

    /**
     * 获取设备信息  0x01
     */
    public static final byte INFO = 0x01;
    /**
     * 获取实时数据  0x02
     */
    public static final byte GET_REAL_DATA = 0x02;
    /**
     * 设置ESC参数  0x03
     */
    public static final byte SET_ESC_SETTING = 0x03;
    /**
     * 获取ESC参数   0x04
     */
    public static final byte GET_ESC_SETTING = 0x04;

    /**
     * 恢复默认设置  0x05
     */
    public static final byte RESTORE_DEFAULT_ESC_SETTING = 0x05;
    /**
     * 修改密码  0x06
     */
    public static final byte CHANGE_ESC_PASSWORD = 0x06;

    /**
     * 获取/恢复曲线  0x07
     */
    public static final byte GET_SET_RESTORE = 0x07;
    /**
     * 获取曲线  0x08
     */
    public static final byte GET_CURVE = 0x08;
    /**
     * 设置曲线  0x09
     */
    public static final byte SET_CURVE = 0x09;

    /**
     * 升级准备  0x60
     * 数据: state(1个字节)
     */
    public static final byte UPGRADE_PREPARE = 0x60;

    /**
     * 升级  0x61
     * data: PageIndex(2个字节)+Data
     */
    public static final byte UPGRADE = 0x61;

    /**
     * 完成升级  0x62
     * 数据: 校验和(4个字节)
     */
    public static final byte UPGRADE_OVER = 0x62;

    public static byte[] getDeviceInfo(String password) {
        // password needs at least four characters, each parsable on its own as a byte, so "1234"
        // becomes the payload {1, 2, 3, 4}. Shorter strings throw StringIndexOutOfBoundsException,
        // non-numeric characters throw NumberFormatException, and characters after the fourth are
        // ignored.
        byte[] data = new byte[]{Byte.parseByte(password.substring(0, 1)), Byte.parseByte(password.substring(1, 2)), Byte.parseByte(password.substring(2, 3)), Byte.parseByte(password.substring(3, 4))};
        return base(INFO, data);
    }

    public static byte[] getDeviceRealData() {
        byte[] data = {0x00};
        return base(GET_REAL_DATA, data);
    }

    public static byte[] getSettingData() {
        byte[] data = {0x00};
        return base(GET_ESC_SETTING, data);
    }


    public static byte[] setSettingData(SettingData settingData) {
        // The payload length grows with the feature flags; the checks run in order and the last
        // true one wins, so drag-boost support gives 46 even if the other two flags are false.
        int dataLen = 39;
        if(settingData.isSupportMotorTorque()){
            dataLen = 40;
        }
        if (settingData.isSupportBrakeSoft()) {
            dataLen = 43;
        }
        if (settingData.isSupportDragBoostExt()) {
            dataLen = 46;
        }
        byte[] data = new byte[dataLen];
        Log.e("setSettingData--", "  dataLen:" + dataLen);
        // Each (byte) cast keeps only the low 8 bits, e.g. 300 becomes 44.
        data[0] = (byte) settingData.getMotorDirection();
        data[1] = (byte) settingData.getMotorPolePairs();
        data[2] = (byte) settingData.getRunMode();
        data[3] = (byte) settingData.getReverseDelaySteps();
        data[4] = (byte) settingData.getThrottleFrequency();
        data[5] = (byte) settingData.getLowVoltageProtection();
        data[6] = (byte) settingData.getTemperatureProtection();
        data[7] = (byte) settingData.getBecVoltage();
        data[8] = (byte) settingData.getThrottleResponse();
        data[9] = (byte) settingData.getThrottleCompression();
        data[10] = (byte) settingData.getThrottleDecay();
        data[11] = (byte) settingData.getDeadband();
        data[12] = (byte) settingData.getInitialThrottle();
        data[13] = (byte) settingData.getPowerLimitPercent();
        data[14] = (byte) settingData.getPowerLimitRange();
        data[15] = (byte) settingData.getMaxForwardPower();
        data[16] = (byte) settingData.getMaxReversePower();
        data[17] = (byte) settingData.getBrakeResponse();
        data[18] = (byte) settingData.getLinearRate();
        data[19] = (byte) settingData.getInitialBrakeForce();
        data[20] = (byte) settingData.getMaxBrakeForce();
        data[21] = (byte) settingData.getForwardDragBrake();
        data[22] = (byte) settingData.getForwardDragResponse();
        data[23] = (byte) settingData.getReverseDragBrake();
        data[24] = (byte) settingData.getReverseDragResponse();
        data[25] = (byte) settingData.getBrakeFrequency();
        data[26] = (byte) settingData.getBoostTiming();
        data[27] = (byte) settingData.getBoostTriggerType();
        data[28] = (byte) settingData.getBoostThrottleThreshold();
        data[29] = (byte) settingData.getBoostRpmThreshold();
        data[30] = (byte) settingData.getBoostInitialAngle();
        data[31] = (byte) settingData.getBoostAngleIncSpeed();
        data[32] = (byte) settingData.getBoostAngleDecSpeed();
        data[33] = (byte) settingData.getTurboTiming();
        data[34] = (byte) settingData.getTurboAngleIncSpeed();
        data[35] = (byte) settingData.getTurboAngleDecSpeed();
        data[36] = (byte) settingData.getTurboDelay();
        data[37] = (byte) settingData.getRaceMode();
        data[38] = (byte) settingData.getReverseMode();
        // The blocks are cumulative: a 46-byte payload also carries the torque field at index 39
        // and the soft-brake fields at 40 to 42.
        if (dataLen >= 40) {
            data[39] = (byte) settingData.getTorqueSize();
        }
        if (dataLen >= 43) {
            data[40] = (byte) settingData.getSoftValue();
            data[41] = (byte) settingData.getSoftStroke();
            data[42] = (byte) settingData.getBrakeAccel();
        }
        if (dataLen >= 46) {
            data[43] = (byte) settingData.getMotorTempProtection();
            data[44] = (byte) settingData.getDragFrequency();
            data[45] = (byte) settingData.getBoostEndRpm();
        }
        return base(SET_ESC_SETTING, data);
    }


    public static byte[] restoreDefaultSettings() {
        byte[] data = {0x00};
        return base(RESTORE_DEFAULT_ESC_SETTING, data);
    }


    public static byte[] setPassword(String password) {
        // Uses the same four-character packing as getDeviceInfo.
        byte[] data = new byte[]{Byte.parseByte(password.substring(0, 1)), Byte.parseByte(password.substring(1, 2)), Byte.parseByte(password.substring(2, 3)), Byte.parseByte(password.substring(3, 4))};
        return base(CHANGE_ESC_PASSWORD, data);
    }


    private static byte[] base(int type, byte[] value) {

        // The frame is the payload plus 7 bytes: header 0x0f, length, type, a zero byte at index
        // 3, the payload from index 4, the checksum, then 0xff 0xff.
        byte[] data = new byte[7 + value.length];
        data[0] = 0x0f;
        // The length counts the payload plus 3; the cast wraps once the payload exceeds 252 bytes,
        // e.g. 253 gives 0.
        data[1] = (byte) (3 + value.length);
        data[2] = (byte) type;
        System.arraycopy(value, 0, data, 3 + 1, value.length);
        // The checksum starts at 1 and adds the signed bytes from index 2 to the end while the
        // checksum and trailer slots are still 0. Only the low byte is kept, which matches an
        // unsigned sum. For getDeviceRealData: 1 + 2 + 0 + 0 = 3, giving 0f 04 02 00 00 03 ff ff.
        int sum = 1;
        for (int i = 2; i < data.length; i++) {
            sum = sum + data[i];
        }
        data[data.length - 3] = (byte) (sum & 0xff);
        data[data.length - 2] = (byte) 0xff;
        data[data.length - 1] = (byte) 0xff;
        LogUtil.error("Cmd", "WRITE 163\t:  " + new Gson().toJson(data) + "    " + HexUtil.encodeHexStr(data));
        return data;
    }

    public static byte[] upgradePrepare(int state) {
        // state is sent as a one-byte payload, so only its low 8 bits reach the frame.
        byte[] data = new byte[]{(byte) state};
        return base(UPGRADE_PREPARE, data);
    }

    public static byte[] upgradeOver(int sum) {

        byte[] data = new byte[4];
        // Low byte first: 0x12345678 is sent as 78 56 34 12.
        data[0] = (byte) (sum & 0xff);
        data[1] = (byte) ((sum >> 8) & 0xff);
        data[2] = (byte) ((sum >> 16) & 0xff);
        data[3] = (byte) ((sum >> 24) & 0xff);

        Log.e("upgradeOver--", "   checksum:" + sum + "     " + HexUtil.encodeHexStr(data));

        return base(UPGRADE_OVER, data);
    }

    public static byte[] upgrading(byte[] array, int pageindex) {
        byte[] data = new byte[(array.length + 2)];
        // The page index takes 2 bytes, low byte first, e.g. 258 gives 02 01, and the chunk
        // follows; indexes above 65535 lose their high bits.
        data[0] = (byte) (pageindex & 0xFF);
        data[1] = (byte) ((pageindex >> 8) & 0xFF);
        for (int i = 0; i < array.length; i++) {
            data[i + 2] = array[i];
        }
        return base(UPGRADE, data);
    }


    public static byte[] getCurveData(int type) {
        byte[] data = new byte[]{(byte) type};
        return base(GET_CURVE, data);
    }

    public static byte[] setCurveData(int type, List<Integer> x, List<Integer> y) {
        // The payload is the type, then 10 x values at indexes 1 to 10, then 10 y values at 11 to
        // 20.
        byte[] data = new byte[21];
        data[0] = (byte) type;
        for (int i = 0; i < 10; i++) {
            // A null list or a missing or null entry gives 0. Entries past the tenth are dropped,
            // and each value keeps its low 8 bits.
            data[i + 1] = (byte) (x != null && i < x.size() && x.get(i) != null && x.get(i) instanceof Number ? ((Number) x.get(i)).intValue() : 0);
        }
        for (int i = 0; i < 10; i++) {
            data[i + 1 + 10] = (byte) (y != null && i < y.size() && y.get(i) != null && y.get(i) instanceof Number ? ((Number) y.get(i)).intValue() : 0);
        }
        return base(SET_CURVE, data);
    }


}
