/*
 * Builds the byte frames the app writes to the device, with one static factory per command code
 * declared at the top. Each factory packs its arguments into a payload array and hands it to
 * buildFrame. buildFrame wraps the payload in a 0x0F header, length, command and device-ID bytes,
 * a one-byte additive checksum and a 0xFF 0xFF trailer, then logs the frame in hex. Multi-byte
 * numbers in payloads are written low byte first, and the class keeps no state, so calls can come
 * in any order.
 */
package com.dorbero.fesclink84.config;

import android.util.Log;

import com.dorbero.fesclink84.bean.SettingData;
import com.lorririx.ble.utils.HexUtil;
import com.lorririx.library.utils.LogUtil;

import java.util.List;

public class Cmd {

    /**
     * These codes fill byte 2 of each frame built by buildFrame and are counted in its checksum.
     */
    public final static byte INFO = (byte) 0x01;    // 读取设备信息
    public final static byte GET_REAL_DATA = (byte) 0x02;    // 读取实时数据

    public final static byte GET_ESC_SETTING = (byte) 0x04;    // 获取的数据
    public final static byte SET_ESC_SETTING = (byte) 0x03;    //修改信息
    public final static byte RESTORE_DEFAULT_ESC_SETTING = (byte) 0x05;   //恢复默认参数
    public final static byte CHANGE_ESC_PASSWORD = (byte) 0x06;    //更改密码
    public final static byte GET_REAL_TIME_DATA = (byte) 0x07;    //获取实时数据
    public final static byte GET_CURVE = (byte) 0x08;    //获取曲线数据
    public final static byte SET_CURVE = (byte) 0x09;    //设置曲线数据

    public final static byte GET_SERVO = (byte) 0x0A;
    public final static byte SET_SERVO = (byte) 0x0B;
    public final static byte SERVO_TEST = (byte) 0x0C;

    public final static byte UPGRADE_PREPARE = (byte) 0x60;    // 更新准备
    public final static byte UPGRADE = (byte) 0x61;    // 更新
    public final static byte UPGRADE_OVER = (byte) 0x62;    // 更新结束


    /**
     * Each of the first four password characters becomes its digit value by subtracting '0', so
     * "1234" gives {1, 2, 3, 4}; a shorter password leaves trailing zero bytes, and characters
     * past the fourth are ignored.
     */
    public static byte[] getDeviceInfo(String password) {
        byte[] data = new byte[4];
        for (int i = 0; i < 4 && i < password.length(); i++) {
            data[i] = (byte) (password.charAt(i) - '0');
        }
        return buildFrame(INFO, data);
    }

    public static byte[] getDeviceRealData() {
        return buildFrame(GET_REAL_DATA, new byte[0]);
    }

    public static byte[] getSettingData() {
        return buildFrame(GET_ESC_SETTING, new byte[0]);
    }


    public static byte[] setSettingData(SettingData data) {
        // Payload length follows the first true support flag in this order: motor temp 44, brake
        // soft 43, motor torque 40, else 39. A longer layout always includes every field of the
        // shorter ones, so motor temp support also sends the torque and soft bytes.
        int payloadLen = data.isSupportMotorTemp() ? 44 : (data.isSupportBrakeSoft() ? 43 : (data.isSupportMotorTorque() ? 40 : 39));
        byte[] mData = new byte[payloadLen];
        // Each setting is cast to byte, so only its low 8 bits are sent; byte positions 0 to 38
        // are the same in every layout.
        mData[0] = (byte) data.getMotorDirection();
        mData[1] = (byte) data.getMotorPolePairs();
        mData[2] = (byte) data.getRunMode();
        mData[3] = (byte) data.getReverseDelaySteps();
        mData[4] = (byte) data.getThrottleFrequency();
        mData[5] = (byte) data.getLowVoltageProtection();
        mData[6] = (byte) data.getTemperatureProtection();
        mData[7] = (byte) data.getBecVoltage();
        mData[8] = (byte) data.getThrottleResponse();
        mData[9] = (byte) data.getThrottleCompression();
        mData[10] = (byte) data.getThrottleDecay();
        mData[11] = (byte) data.getDeadband();
        mData[12] = (byte) data.getInitialThrottle();
        mData[13] = (byte) data.getPowerLimitPercent();
        mData[14] = (byte) data.getPowerLimitRange();
        mData[15] = (byte) data.getMaxForwardPower();
        mData[16] = (byte) data.getMaxReversePower();
        mData[17] = (byte) data.getBrakeResponse();
        mData[18] = (byte) data.getLinearRate();
        mData[19] = (byte) data.getInitialBrakeForce();
        mData[20] = (byte) data.getMaxBrakeForce();
        mData[21] = (byte) data.getForwardDragBrake();
        mData[22] = (byte) data.getForwardDragResponse();
        mData[23] = (byte) data.getReverseDragBrake();
        mData[24] = (byte) data.getReverseDragResponse();
        mData[25] = (byte) data.getBrakeFrequency();
        mData[26] = (byte) data.getBoostTiming();
        mData[27] = (byte) data.getBoostTriggerType();
        mData[28] = (byte) data.getBoostThrottleThreshold();
        mData[29] = (byte) data.getBoostRpmThreshold();
        mData[30] = (byte) data.getBoostInitialAngle();
        mData[31] = (byte) data.getBoostAngleIncSpeed();
        mData[32] = (byte) data.getBoostAngleDecSpeed();
        mData[33] = (byte) data.getTurboTiming();
        mData[34] = (byte) data.getTurboAngleIncSpeed();
        mData[35] = (byte) data.getTurboAngleDecSpeed();
        mData[36] = (byte) data.getTurboDelay();
        mData[37] = (byte) data.getRaceMode();
        mData[38] = (byte) data.getReverseMode();
        if (payloadLen >= 40) mData[39] = (byte) data.getTorqueSize();
        if (payloadLen >= 43) {
            mData[40] = (byte) data.getSoftValue();
            mData[41] = (byte) data.getSoftStroke();
            mData[42] = (byte) data.getBrakeAccel();
        }
        if (payloadLen >= 44) mData[43] = (byte) data.getMotorTempProtection();
        return buildFrame(SET_ESC_SETTING, mData);
    }

    public static byte[] restoreDefaultSettings() {
        return buildFrame(RESTORE_DEFAULT_ESC_SETTING, new byte[0]);
    }

    /**
     * Encodes the password the same way as getDeviceInfo, but under the change-password command.
     */
    public static byte[] setPassword(String password) {
        byte[] data = new byte[4];
        for (int i = 0; i < 4 && i < password.length(); i++) {
            data[i] = (byte) (password.charAt(i) - '0');
        }
        return buildFrame(CHANGE_ESC_PASSWORD, data);
    }

    public static byte[] getEscRealTimeData() {
        return buildFrame((byte) 0x02, new byte[0]);
    }


    /**
     * 舵机参数读取 (0x0A) — payload 1 字节
     */
    public static byte[] getServoParams() {
        // The read request carries one zero byte rather than an empty payload, so its frame is 8
        // bytes long.
        return buildFrame(GET_SERVO, new byte[]{0x00});
    }

    /**
     * 舵机参数设置 (0x0B) — payload 2 字节
     */
    public static byte[] setServoParams(int pwmFrequency, int servoRotation) {
        return buildFrame(SET_SERVO, new byte[]{
                (byte) pwmFrequency,
                (byte) servoRotation,
        });
    }

    /**
     * 舵机测试 (0x0C) — payload 3 字节
     * @param pulseUs  测试脉宽值 (us)
     */
    public static byte[] servoTest(int testMode, int pulseUs) {
        // The pulse width goes out low byte first, so 1500 us (0x05DC) becomes 0xDC then 0x05;
        // values above 65535 lose their upper bits.
        return buildFrame(SERVO_TEST, new byte[]{
                (byte) testMode,
                (byte) (pulseUs & 0xFF),
                (byte) ((pulseUs >> 8) & 0xFF),   // 低字节在前
        });
    }

    public static byte[] upgradePrepare(int state) {
        return buildFrame(UPGRADE_PREPARE, new byte[]{(byte) (state)});

    }

    /**
     * @param data      升级包
     * @param packageNo 包序号
     */
    public static byte[] upgrading(byte[] data, int packageNo) {
        // Two leading bytes carry the package number low byte first, so package 300 (0x012C) gives
        // 0x2C, 0x01, followed by the chunk copied unchanged.
        byte[] mData = new byte[data.length + 2];

        mData[0] = (byte) (packageNo & 0xFF);  //包序号低字节在前，高字节在后
        mData[1] = (byte) ((packageNo >> 8) & 0xFF);

        System.arraycopy(data, 0, mData, 2, data.length);

        return buildFrame(UPGRADE, mData);


    }

    public static byte[] upgradeOver(int checksum) {
        byte[] data = new byte[4];
        // The 32-bit checksum is split into four bytes, least significant first.
        data[0] = (byte) (checksum & 0xFF);   // LSB
        data[1] = (byte) (checksum >> 8 & 0xFF);
        data[2] = (byte) (checksum >> 16 & 0xFF);
        data[3] = (byte) (checksum >> 24 & 0xFF);
        Log.e("upgradeOver--", "checksum:" + checksum + "     " + HexUtil.encodeHexStr(data));
        return buildFrame(UPGRADE_OVER, data);


    }


    /**
     * The output is dataLength + 7 bytes. The length byte counts the command, device ID, payload
     * and checksum, and it holds only its low 8 bits, so payloads over 252 bytes wrap it. A null
     * payload is treated like an empty one.
     */
    private static byte[] buildFrame(byte cmdCode, byte[] data) {
        int dataLength = data != null ? data.length : 0;
        // Frame Length = 3 + dataLength
        int frameLength = 3 + dataLength;

        // Header + Frame Length + Command Code + Device ID + Data + Checksum + 0xFF 0xFF
        byte[] packet = new byte[frameLength + 4];

        // Header
        packet[0] = (byte) 0x0F;
        // Frame Length
        packet[1] = (byte) frameLength;
        // Command Code
        packet[2] = cmdCode;
        // Device ID
        packet[3] = Constants.DEVICE_ID;
        int index = 4;

        // Data area (Payload)
        if (data != null && dataLength > 0) {
            System.arraycopy(data, 0, packet, index, dataLength);
            index += dataLength;
        }

        // Checksum = (commandCode + deviceId + sum(dataBytes) + 1) & 0xFF
        int sumBytes = (0xFF & cmdCode) + (0xFF & Constants.DEVICE_ID);
        for (int i = 0; i < dataLength; i++) {
            sumBytes += (0xFF & data[i]);
        }

        // For getDeviceRealData, command 0x02 with no payload gives a checksum of 0x02 + device ID
        // + 1, keeping only the low byte; the header, length and trailer are never summed.
        int checksum = sumBytes + 1;
        packet[index] = (byte) (0xFF & checksum);
        index++;
        // The two 0xFF bytes close every frame after the checksum.
        packet[index] = (byte) 0xFF;
        index++;
        packet[index] = (byte) 0xFF;

        LogUtil.error("Cmd", "WRITE: " + HexUtil.encodeHexStr(packet));
        return packet;
    }

    /**
     * 获取曲线数据
     */
    public static byte[] getCurveData(int curveType) {
        return buildFrame(GET_CURVE, new byte[]{(byte) curveType});
    }

    /**
     * 设置曲线数据
     */
    public static byte[] setCurveData(int curveType, List<Integer> xValues, List<Integer> yValues) {
        // The payload is always 21 bytes: the curve type, then ten x values at indices 1 to 10 and
        // ten y values at 11 to 20.
        byte[] data = new byte[21];
        data[0] = (byte) curveType;

        for (int i = 0; i < 10; i++) {
            // Missing entries, or a null list, are sent as 0, and entries past the tenth are
            // dropped, so a 4-point x list is padded with six zeros; each value keeps only its low
            // 8 bits.
            int x = (xValues != null && i < xValues.size()) ? xValues.get(i) : 0;
            data[i + 1] = (byte) x;
        }

        for (int i = 0; i < 10; i++) {
            int y = (yValues != null && i < yValues.size()) ? yValues.get(i) : 0;
            data[11 + i] = (byte) y;
        }

        return buildFrame(SET_CURVE, data);
    }


}
