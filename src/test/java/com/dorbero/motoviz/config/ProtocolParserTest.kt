/*
 * Checks ProtocolParser and Cmd on frames built with MotovizStandIn.frame and le. It covers frame
 * unwrapping, the rotor reply in both forms, the system settings reply and the password command.
 */
package com.dorbero.motoviz.config

import com.dorbero.motoviz.MotovizStandIn.frame
import com.dorbero.motoviz.MotovizStandIn.hex
import com.dorbero.motoviz.MotovizStandIn.le
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ProtocolParserTest {

    @Test
    fun unwrapTakesTheDataByTheLengthByteAndRejectsBrokenFrames() {
        // The trailing 0x55 is ignored, since the length 06 allows 6 - 3 = 3 data bytes.
        val (cmd, data) = ProtocolParser.unwrap(frame(0x07, 1, 2, 3) + byteArrayOf(0x55))!!
        assertEquals(7, cmd.toInt())
        assertEquals(listOf<Byte>(1, 2, 3), data.toList())
        assertNull(ProtocolParser.unwrap(byteArrayOf(0x0F, 3, 0x12, 0, 0x13, -1)))      // too short
        assertNull(ProtocolParser.unwrap(byteArrayOf(0x0E, 3, 0x12, 0, 0x13, -1, -1)))  // wrong header
        assertNull(ProtocolParser.unwrap(byteArrayOf(0x0F, 9, 0x12, 0, 0x13, -1, -1)))  // length past the end
    }

    @Test
    fun rotorDataStartsAfterTheProgressByteOnlyInTheLongForm() {
        // le(-10) gives 246, 255 in two's complement, and the parser reads it back as -10.
        // IntArray(24) fills the gap between the first segment and the last two values.
        val segments = intArrayOf(*le(-10), *le(20), *le(15)) + IntArray(24) + intArrayOf(*le(34), *le(-55))
        val long = ProtocolParser.parseRotor(ProtocolParser.unwrap(frame(0x09, 1, 60, *segments))!!.second)
        val short = ProtocolParser.parseRotor(ProtocolParser.unwrap(frame(0x09, 1, *segments))!!.second)
        for (r in listOf(long, short)) {
            assertEquals(listOf(-10f, 20f, 15f), r.segments[0].let { listOf(it.min, it.max, it.realtime) })
            // 34 and -55 come back as 3.4 and -5.5, read as tenths.
            assertEquals(3.4f, r.asymmetry)
            assertEquals(-5.5f, r.ambientTemp)
        }
        assertEquals(60, long.progress)
        assertEquals(0, short.progress)
    }

    @Test
    fun systemSettingsNeedSevenBytesAndTakeTheLowVoltageFromTheEighth() {
        // Six bytes give null. Seven bytes parse, and without an eighth the low voltage is 60.
        assertNull(ProtocolParser.parseSystem(byteArrayOf(4, 1, 2, 3, 0, 1)))
        val s = ProtocolParser.parseSystem(byteArrayOf(4, 1, 2, 3, 0, 1, 0, 72))!!
        assertEquals(listOf(4, 1, 2, 3, 0, 1, 0, 72),
            listOf(s.motorPoles, s.testVoltage, s.brightness, s.keyVolume, s.alarmVolume, s.tempUnit, s.language, s.lowVoltage))
        assertEquals(60, ProtocolParser.parseSystem(byteArrayOf(4, 1, 2, 3, 0, 1, 0))!!.lowVoltage)
    }

    @Test
    fun passwordCommandPadsBothPasswordsToFourDigits() {
        // "12" becomes 01 02 00 00, one digit per byte with zeros after, and the checksum 2B is 1
        // + 1 + 2 + 1 + 2 + 4 × 9.
        assertEquals("0F 0C 01 00 02 01 02 00 00 09 09 09 09 2B FF FF", hex(Cmd.password(2, "12", "9999")))
    }
}
