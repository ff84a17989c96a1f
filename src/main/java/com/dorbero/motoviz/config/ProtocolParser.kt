/*
 * Turns device reply frames into bean objects. unwrap checks the header and length and returns the
 * command byte with its data payload. Each parse function then decodes one command's payload with
 * the u8, u16 and s16 little-endian readers. Short payloads are tolerated: fields are filled only
 * when enough bytes are present and otherwise keep the bean defaults. The one exception is
 * parseSystem, which returns null.
 */
package com.dorbero.motoviz.config

import com.dorbero.motoviz.bean.AutoAnalyzeResult
import com.dorbero.motoviz.bean.CalibrationStatus
import com.dorbero.motoviz.bean.DeviceStatus
import com.dorbero.motoviz.bean.ExpertRealtime
import com.dorbero.motoviz.bean.RotoSegment
import com.dorbero.motoviz.bean.RotoVizResult
import com.dorbero.motoviz.bean.SensorStatusData
import com.dorbero.motoviz.bean.SystemSettings

/**
 * 协议解析：设备回包。
 * 统一拆 15 [len] [CMD] [ID] [DATA...] [SUM] FF FF，再按 CMD 解 DATA（位移 0 起，小端）。
 */
object ProtocolParser {
    /**
     * Masking makes bytes 0x80 to 0xFF read as 128 to 255 instead of negative numbers.
     */
    private fun u8(b: Byte): Int = b.toInt() and 0xFF

    /** 小端 u16（位移 offset、offset+1）；越界返回 0。 */
    fun u16(data: ByteArray, offset: Int): Int =
        if (offset + 1 < data.size) (u8(data[offset])) or (u8(data[offset + 1]) shl 8) else 0

    /** 小端有符号 16 位。 */
    fun s16(data: ByteArray, offset: Int): Int {
        val v = u16(data, offset)
        // Values above 0x7FFF are treated as two's-complement negatives. For example, 0xFFF6
        // (65526) becomes -10, which a temperature divided by 10 reads as -1.0.
        return if (v > 0x7FFF) v - 0x10000 else v
    }

    /** 解包完整帧 → (cmd, data)；非法返回 null。 */
    fun unwrap(bytes: ByteArray): Pair<Byte, ByteArray>? {
        // Seven bytes is the smallest possible frame: start, len, cmd, id, checksum and two end
        // bytes.
        if (bytes.size < 7) return null
        if (bytes[0] != Constants.START) return null
        val len = u8(bytes[1])
        // The frame length is the start byte, the len byte, len itself and the two end bytes,
        // which totals len + 4.
        if (bytes.size < len + 4) return null
        val cmd = bytes[2]
        // Example: len 5 gives 2 data bytes, copied from index 4 up to 6. A len below 3 makes dl
        // negative, and the frame is rejected.
        val dl = len - 3
        if (dl < 0) return null
        val data = ByteArray(dl)
        if (dl > 0) bytes.copyInto(data, 0, 4, 4 + dl)
        return cmd to data
    }

    /** AUTO_DATA 0x03：状态1+进度1+…，temp 位移12（×0.1）。 */
    fun parseAutoData(data: ByteArray): AutoAnalyzeResult {
        val r = AutoAnalyzeResult()
        if (data.isEmpty()) return r
        r.status = u8(data[0])
        if (data.size > 1) r.progress = u8(data[1])
        // The scaled fields need the full 32-byte payload, which ends with phase current C at
        // offsets 30 to 31. Shorter replies keep only status and progress. Volts and amps are
        // divided by 1000 (so 12000 reads as 12.0), and temperature and the other tenth-scaled
        // values by 10.
        if (data.size >= 32) {
            r.supplyVolt = u16(data, 2) / 1000f
            r.testVolt = u16(data, 4) / 1000f
            r.current = u16(data, 6) / 1000f
            r.kv = u16(data, 8)
            r.rpm = u16(data, 10)
            r.motorTemp = s16(data, 12) / 10f
            r.asymmetry = u16(data, 14) / 10f
            r.endBell = u16(data, 16) / 10f
            r.deviation = u16(data, 18) / 10f
            r.phaseTimingA = u16(data, 20) / 10f
            r.phaseTimingB = u16(data, 22) / 10f
            r.phaseTimingC = u16(data, 24) / 10f
            r.phaseCurrentA = u16(data, 26) / 1000f
            r.phaseCurrentB = u16(data, 28) / 1000f
            r.phaseCurrentC = u16(data, 30) / 1000f
        }
        return r
    }

    /** EXPERT_DATA 0x05：状态1+方向1+油门1+…（温度位移11）。 */
    fun parseExpertData(data: ByteArray): ExpertRealtime {
        val r = ExpertRealtime()
        if (data.isEmpty()) return r
        r.status = u8(data[0])
        if (data.size > 1) r.direction = u8(data[1])
        if (data.size > 2) r.throttle = u8(data[2])
        // The field set is the same as parseAutoData but one byte later, because byte 2 holds the
        // throttle. The last u16 ends at offset 30, which is why 31 bytes are required.
        if (data.size >= 31) {
            r.voltage = u16(data, 3) / 1000f
            r.current = u16(data, 5) / 1000f
            r.kv = u16(data, 7)
            r.rpm = u16(data, 9)
            r.motorTemp = s16(data, 11) / 10f
            r.asymmetry = u16(data, 13) / 10f
            r.endBell = u16(data, 15) / 10f
            r.deviation = u16(data, 17) / 10f
            r.phaseTimingA = u16(data, 19) / 10f
            r.phaseTimingB = u16(data, 21) / 10f
            r.phaseTimingC = u16(data, 23) / 10f
            r.phaseCurrentA = u16(data, 25) / 1000f
            r.phaseCurrentB = u16(data, 27) / 1000f
            r.phaseCurrentC = u16(data, 29) / 1000f
        }
        return r
    }

    /** QUERY_STATUS 0x12：工作模式1+子状态1。 */
    fun parseStatus(data: ByteArray): DeviceStatus {
        val r = DeviceStatus()
        if (data.isNotEmpty()) r.mode = u8(data[0])
        if (data.size > 1) r.workState = u8(data[1])
        return r
    }

    /** GET_SYSTEM 0x0D：至少 7 字节，不足返回 null。 */
    fun parseSystem(data: ByteArray): SystemSettings? {
        // The seven one-byte settings are read in fixed order. A shorter payload returns null
        // rather than a partly filled object.
        if (data.size < 7) return null
        val r = SystemSettings(
            motorPoles = u8(data[0]),
            testVoltage = u8(data[1]),
            brightness = u8(data[2]),
            keyVolume = u8(data[3]),
            alarmVolume = u8(data[4]),
            tempUnit = u8(data[5]),
            language = u8(data[6])
        )
        // 可选第 8 字节：低电压
        if (data.size >= 8) r.lowVoltage = u8(data[7])
        return r
    }

    /** SENSOR_DATA 0x07：状态1+霍尔A/B/C 3+传感器供电2+电机温度2。 */
    fun parseSensor(data: ByteArray): SensorStatusData {
        val r = SensorStatusData()
        if (data.isEmpty()) return r
        r.status = u8(data[0])
        // Hall flags are true only when the byte is exactly 1; any other value gives false. Sensor
        // supply is divided by 100, so 500 reads as 5.0.
        if (data.size > 1) r.hallA = u8(data[1]) == 1
        if (data.size > 2) r.hallB = u8(data[2]) == 1
        if (data.size > 3) r.hallC = u8(data[3]) == 1
        if (data.size >= 6) r.sensorSupply = u16(data, 4) / 100f   // ×0.01
        if (data.size >= 8) r.motorTemp = s16(data, 6) / 10f       // ×0.1
        return r
    }

    /** ROTOR_DATA 0x09：状态1+（进度1）+数据块。 */
    fun parseRotor(data: ByteArray): RotoVizResult {
        val r = RotoVizResult()
        if (data.isEmpty()) return r
        r.status = u8(data[0])
        // 长度 ≥36 时带进度字节，数据从位移 2 起；否则从位移 1 起
        val hasProg = data.size >= 36
        val base = if (hasProg) 2 else 1
        if (hasProg) r.progress = u8(data[1])
        // 5 段×3×小端s16(=30B) + 不平衡度 2B + 环境温度 2B
        if (data.size >= base + 30 + 4) {
            val segs = ArrayList<RotoSegment>(5)
            for (i in 0 until 5) {
                val o = base + i * 6
                segs.add(RotoSegment(s16(data, o).toFloat(), s16(data, o + 2).toFloat(), s16(data, o + 4).toFloat()))
            }
            r.segments = segs
            r.asymmetry = u16(data, base + 30) / 10f
            r.ambientTemp = s16(data, base + 32) / 10f
        }
        return r
    }

    /** CALIB_QUERY 0x11：状态1+槽位1+s1~s5（5字节）+参考值2+当前值2。 */
    fun parseCalib(data: ByteArray): CalibrationStatus {
        val r = CalibrationStatus()
        if (data.isEmpty()) return r
        r.status = u8(data[0])
        if (data.size > 1) r.slot = u8(data[1])
        // Each slot flag is true only when its byte is exactly 1.
        if (data.size > 2) r.s1 = u8(data[2]) == 1
        if (data.size > 3) r.s2 = u8(data[3]) == 1
        if (data.size > 4) r.s3 = u8(data[4]) == 1
        if (data.size > 5) r.s4 = u8(data[5]) == 1
        if (data.size > 6) r.s5 = u8(data[6]) == 1
        // reference is read as unsigned and current as signed, so 0xFFFF reads as 65535 for the
        // reference but as -1 for the current.
        if (data.size >= 9) r.reference = u16(data, 7)
        if (data.size >= 11) r.current = s16(data, 9)
        return r
    }
}
