/*
 * Builds the byte frames that are written to the device. Each public method packs its arguments
 * into a payload and passes it to base, which adds a fixed header, the command code, a checksum
 * and a two-byte trailer. Every two-byte value is split high byte first. The class holds no state,
 * so its methods can be called in any order.
 */
package com.dorbero.warmer.config;

import android.util.Log;

import com.dorbero.warmer.bean.StepBean;

public class Cmd {
    /**
     * Command codes; base writes the chosen one into the third byte of every frame.
     */
    public final static byte SET_WORK_MODE = (byte) 0x01;
    public final static byte STOP_WORK = (byte) 0x02;
    public final static byte SET_SYSTEM_PARAMETERS = (byte) 0x03;
    public final static byte QUERY_SYSTEM_PARAMETERS = (byte) 0x04;
    public final static byte SET_CALIBRATION_PARAMETERS = (byte) 0x05;
    public final static byte RESTORE_FACTORY_SETTINGS = (byte) 0x06;
    public final static byte CHANGE_PASSWORD = (byte) 0x07;
    public final static byte REAL_TIME = (byte) 0x0A;
    public final static byte UPGRADE = (byte) 0xFF;

    /**
     * The payload is the flag followed by the first two bytes of data, so data must hold at least
     * two elements or an ArrayIndexOutOfBoundsException is thrown.
     */
    public static byte[] sendUpgradeStatu(byte flag, byte[] data) {
        byte[] bytes = new byte[]{flag, data[0], data[1]};
        return base(UPGRADE, bytes);
    }


    /**
     * For n payload bytes the frame is n + 7 long: 0x0F, n + 3, type, a zero byte, the payload,
     * the checksum, then 0xFF 0xFF. The checksum is 1 plus the sum of the bytes from type through
     * the last payload byte, kept to its low 8 bits. Summing signed bytes yields the same low byte
     * as summing them unsigned. Example: an empty payload with type 0x04 gives 0F 03 04 00, a
     * checksum of 1 + 4 + 0 = 5, and the frame 0F 03 04 00 05 FF FF.
     */
    private static byte[] base(int type, byte[] data) {
        byte[] cmd = new byte[7 + data.length];
        cmd[0] = (byte) 0x0F;
        cmd[1] = (byte) (data.length + 3);
        cmd[2] = (byte) type;
        // Copying at offset 4 leaves cmd[3] at zero, and the copy ends at cmd.length - 4, just
        // before the checksum slot.
        System.arraycopy(data, 0, cmd, 3 + 1, data.length);

        int checkSum = 1;
        for (int i = 2; i < cmd.length - 3; i++) {
            checkSum += cmd[i];
        }
        checkSum &= 0xFF;
        cmd[cmd.length - 3] = (byte) checkSum;

        cmd[cmd.length - 2] = (byte) 0xFF;
        cmd[cmd.length - 1] = (byte) 0xFF;
        return cmd;
    }

    /**
     * The payload is always 19 bytes. Mode 3 fills only the target voltage at bytes 3 and 4. Any
     * other mode fills three steps of six bytes each: a work time, front and rear 16-bit target
     * temperatures, and a delay. Example: a front temperature of 300 (0x012C) becomes 0x01, 0x2C.
     */
    public static byte[] startWork(StepBean stepBean) {
        byte[] bytes;
        if (stepBean.getWorkMode() == 3) {
            bytes = new byte[19];
            bytes[3] = (byte) (stepBean.getTargetVoltage() >> 8);
            bytes[4] = (byte) (stepBean.getTargetVoltage() & 0xFF);
            Log.e("startWork--", "  mode:" + stepBean.getWorkMode() + "  voltage:" + stepBean.getTargetVoltage());
        } else {
            bytes = new byte[19];
            // Byte 1 takes the step 2 delay in mode 1 and the step 3 delay in mode 2. In any other
            // mode it stays zero.
            if (stepBean.getWorkMode() == 1) {
                bytes[1] = (byte) stepBean.getDelayedStartTimeOf2Step();
            } else if (stepBean.getWorkMode() == 2) {
                bytes[1] = (byte) stepBean.getDelayedStartTimeOf3Step();
            }
            bytes[2] = (byte) stepBean.getWorkTimeOf1Step();
            bytes[3] = (byte) (stepBean.getFrontWheelTargetTempOf1Step() >> 8);
            bytes[4] = (byte) (stepBean.getFrontWheelTargetTempOf1Step() & 0xFF);
            bytes[5] = (byte) (stepBean.getRearWheelTargetTempOf1Step() >> 8);
            bytes[6] = (byte) (stepBean.getRearWheelTargetTempOf1Step() & 0xFF);
            bytes[7] = (byte) stepBean.getDelayedStartTimeOf1Step();
            bytes[8] = (byte) (stepBean.getWorkTimeOf2Step());
            bytes[9] = (byte) (stepBean.getFrontWheelTargetTempOf2Step() >> 8);
            bytes[10] = (byte) (stepBean.getFrontWheelTargetTempOf2Step() & 0xFF);
            bytes[11] = (byte) (stepBean.getRearWheelTargetTempOf2Step() >> 8);
            bytes[12] = (byte) (stepBean.getRearWheelTargetTempOf2Step() & 0xFF);
            bytes[13] = (byte) stepBean.getDelayedStartTimeOf2Step();
            bytes[14] = (byte) stepBean.getWorkTimeOf3Step();
            bytes[15] = (byte) (stepBean.getFrontWheelTargetTempOf3Step() >> 8);
            bytes[16] = (byte) (stepBean.getFrontWheelTargetTempOf3Step() & 0xFF);
            bytes[17] = (byte) (stepBean.getRearWheelTargetTempOf3Step() >> 8);
            bytes[18] = (byte) (stepBean.getRearWheelTargetTempOf3Step() & 0xFF);
            Log.e("startWork--", "  mode:" + stepBean.getWorkMode() + "  workTime1:" + stepBean.getWorkTimeOf1Step() + "  delayedTime1:" + stepBean.getDelayedStartTimeOf1Step() + "  frontTemp1:" + stepBean.getFrontWheelTargetTempOf1Step() + "  rearTemp1:" + stepBean.getRearWheelTargetTempOf1Step() +
                    "  workTime2:" + stepBean.getWorkTimeOf2Step() + "  delayedTime2:" + stepBean.getDelayedStartTimeOf2Step() + "  frontTemp2:" + stepBean.getFrontWheelTargetTempOf2Step() + "  rearTemp2:" + stepBean.getRearWheelTargetTempOf2Step() +
                    "  workTime3:" + stepBean.getWorkTimeOf3Step() + "  delayedTime3:" + stepBean.getDelayedStartTimeOf3Step() + "  frontTemp3:" + stepBean.getFrontWheelTargetTempOf3Step() + "  rearTemp3:" + stepBean.getRearWheelTargetTempOf3Step());

        }
        // The mode byte is set after the branch, so both layouts carry it first.
        bytes[0] = (byte) stepBean.getWorkMode();
        return base(SET_WORK_MODE, bytes);
    }

    public static byte[] stopWork() {
        return base(STOP_WORK, new byte[1]);
    }

    /**
     * 设置系统参数
     */
    public static byte[] setSystemParameters(int pos, int data) {
        Log.e("setSystemParameters", "  type:" + pos + "   value:" + data);
        // The payload is the index byte followed by the value as a 16-bit pair, so any bits above
        // 16 are dropped.
        return base(SET_SYSTEM_PARAMETERS, new byte[]{(byte) pos, (byte) (data >> 8), (byte) (data & 0xFF)});
    }

    /**
     * 查询系统参数 4
     */
    public static byte[] querySystemParameters() {
        return base(QUERY_SYSTEM_PARAMETERS, new byte[]{});
    }

    /**
     * 设置校准参数 5
     */
    public static byte[] setCalibrationParameters(int leftFront, int rightFront, int leftRear, int rightRear) {
        Log.e("设置校准参数--", "  leftFront:" + leftFront + "  rightFront:" + rightFront + "  leftRear:" + leftRear + "  rightRear:" + rightRear);
        // Nine bytes: four 16-bit values, each high byte first, then one zero byte.
        return base(SET_CALIBRATION_PARAMETERS, new byte[]{(byte) (leftFront >> 8), (byte) (leftFront & 0xFF), (byte) (rightFront >> 8), (byte) (rightFront & 0xFF), (byte) (leftRear >> 8), (byte) (leftRear & 0xFF), (byte) (rightRear >> 8), (byte) (rightRear & 0xFF), (byte) 0});
    }

    /**
     * 恢复出厂设置
     */
    public static byte[] resetFactory(int type) {
        return base(RESTORE_FACTORY_SETTINGS, new byte[]{(byte) type});
    }

    /**
     * The payload is 9 bytes: type, then the new password at bytes 1 to 4, then the current one at
     * bytes 5 to 8, one digit per byte. Each character must be a decimal digit, or Integer.valueOf
     * throws NumberFormatException. Example: a new password of "1234" puts 1, 2, 3, 4 in bytes 1
     * to 4.
     */
    public static byte[] setPassword(byte type, String pwd, String newPassword) {
        byte[] bytes = new byte[9];
        bytes[0] = type;
        int index = 0;
        for (int i = 0; i < newPassword.length(); i++) {
            String temp = newPassword.substring(i, i + 1);
            bytes[index + 1] = Integer.valueOf(temp).byteValue();
            index++;
        }
        index = 0;
        for (int i = 0; i < pwd.length(); i++) {
            String temp = pwd.substring(i, i + 1);
            bytes[index + 5] = Integer.valueOf(temp).byteValue();
            index++;
        }
        return base(CHANGE_PASSWORD, bytes);
    }
}
