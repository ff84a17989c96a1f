/*
 * Builds outgoing request frames for the device. Each request helper picks a command byte and a
 * data payload and hands them to frame, which adds the start byte, length, command and device id
 * in front and the checksum and two end bytes after. The checksum covers only cmd, id and data.
 * Most helpers send an empty payload.
 */
package com.dorbero.motoviz.config

/** 协议帧组装：15 [len] [CMD] [ID] [DATA...] [SUM] FF FF。 */
object Cmd {
    const val PASSWORD: Byte = 0x01
    const val AUTO_TEST: Byte = 0x02
    const val AUTO_DATA: Byte = 0x03
    const val EXPERT_CTRL: Byte = 0x04
    const val EXPERT_DATA: Byte = 0x05
    const val SENSOR_CTRL: Byte = 0x06
    const val SENSOR_DATA: Byte = 0x07
    const val ROTOR_CTRL: Byte = 0x08
    const val ROTOR_DATA: Byte = 0x09
    const val FACTORY_RESET: Byte = 0x0A
    const val GET_SYSTEM: Byte = 0x0D
    const val SET_SYSTEM: Byte = 0x0E
    const val CALIB_QUERY: Byte = 0x11
    const val QUERY_STATUS: Byte = 0x12
    const val CALIB_CTRL: Byte = 0x17
    const val QUERY_FAULT: Byte = 0x14
    const val OAD: Byte = 0xFF.toByte()
    const val SET_LOW_VOLTAGE = 7

    /** 校验和：CMD+ID+DATA 求和 +1，取低 8 位。 */
    fun checksum(cmd: Byte, id: Byte, data: ByteArray): Byte {
        // Each byte is masked with 0xFF so a negative Byte such as 0xFF counts as 255, not -1.
        // Example: cmd 0x12, id 0, no data gives sum 18, and the result is 19 (0x13).
        var sum = (cmd.toInt() and 0xFF) + (id.toInt() and 0xFF)
        for (b in data) sum += b.toInt() and 0xFF
        // Infix and binds looser than +, so this is (sum + 1) masked to 8 bits, and a sum of 255
        // wraps to 0.
        return (sum + 1 and 0xFF).toByte()
    }

    /** 组装完整帧。 */
    fun frame(cmd: Byte, data: ByteArray, id: Byte = Constants.DEVICE_ID): ByteArray {
        // The length counts cmd, id and checksum plus the data, so a 9-byte password payload gives
        // 12. ProtocolParser.unwrap subtracts 3 from this value to recover the data size.
        val len = (data.size + 3).toByte()
        val sum = checksum(cmd, id, data)
        // The resulting frame is always data.size + 7 bytes long.
        return byteArrayOf(Constants.START, len, cmd, id) + data +
            byteArrayOf(sum, Constants.END0, Constants.END1)
    }

    /** 密码：data = [op, 新密码 4 位数字, 旧密码 4 位数字]，不足 4 位补 '0'。 */
    fun password(op: Int, pwd: String, oldPwd: String = "0000"): ByteArray {
        val data = ByteArray(9)
        data[0] = op.toByte()
        // padEnd followed by take(4) forces exactly four characters, so "12" becomes "1200" and
        // "123456" becomes "1234".
        val p = pwd.padEnd(4, '0').take(4)
        val o = oldPwd.padEnd(4, '0').take(4)
        // Each character is stored as its offset from '0', so digits go out as values 0 to 9
        // rather than as ASCII codes.
        for (i in 0 until 4) data[1 + i] = (p[i] - '0').toByte()
        for (i in 0 until 4) data[5 + i] = (o[i] - '0').toByte()
        return frame(PASSWORD, data)
    }

    fun autoTest(start: Boolean) = frame(AUTO_TEST, byteArrayOf())

    fun queryAutoData() = frame(AUTO_DATA, byteArrayOf())

    fun expertCtrl(start: Boolean) = frame(EXPERT_CTRL, byteArrayOf())

    /** 专家模式下发：data = [方向 0正/1反, 油门 0~100]。 */
    fun queryExpertData(rev: Boolean, throttle: Int) =
        frame(EXPERT_DATA, byteArrayOf(if (rev) 1 else 0, throttle.coerceIn(0, 100).toByte()))

    fun sensorCtrl(start: Boolean) = frame(SENSOR_CTRL, byteArrayOf())

    fun querySensor() = frame(SENSOR_DATA, byteArrayOf())

    fun rotorCtrl(start: Boolean) = frame(ROTOR_CTRL, byteArrayOf())

    fun queryRotor() = frame(ROTOR_DATA, byteArrayOf())

    fun calibCtrl(start: Boolean, reference: Int = Constants.CALIB_REFERENCE): ByteArray {
        val ref = reference.coerceIn(0, 65535)
        return frame(
            CALIB_CTRL,
            byteArrayOf()
        )
    }

    fun queryCalib() = frame(CALIB_QUERY, byteArrayOf())

    fun queryStatus() = frame(QUERY_STATUS, byteArrayOf())

    fun queryFault() = frame(QUERY_FAULT, byteArrayOf())

    fun factoryReset() = frame(FACTORY_RESET, byteArrayOf())

    fun getSystem() = frame(GET_SYSTEM, byteArrayOf())

    /** 系统配置：data = [type, value]。 */
    fun setSystem(type: Int, value: Int) =
        frame(SET_SYSTEM, byteArrayOf(type.toByte(), value.toByte()))

    fun oad(sub: Int, checkSum: Int = 0): ByteArray = frame(OAD, byteArrayOf())
}
