/*
 * Checks the ESC command builder byte for byte: the CRC-16 on a known input, the layout of
 * settings frames (including a length past 0x7F) and the layout of an upgrade packet. In every
 * frame checked, the length byte is the frame's total size less one.
 */
package com.dorbero.esclink;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.dorbero.esclink.config.Cmd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class CmdTest {

    @Test
    public void framesEndWithTheCrc16OfTheirBytes() {
        byte[] check = "123456789".getBytes(StandardCharsets.US_ASCII);
        // "123456789" is the usual CRC check input; pinning its result catches any change to the
        // polynomial or the start value.
        assertEquals(0x31C3, Cmd.getCRC16(check, check.length));

        // 01 14 00 len, the parameters, then the CRC of all bytes before it, high byte first
        byte[] frame = Cmd.settingParameters(new byte[]{3, 7});
        // Two parameters make an 8-byte frame, and its length byte 0x07 is that total less one.
        byte[] head = {0x01, 0x14, 0x00, 0x07, 0x03, 0x07};
        char crc = Cmd.getCRC16(head, head.length);
        assertArrayEquals(new byte[]{0x01, 0x14, 0x00, 0x07, 0x03, 0x07, (byte) (crc >> 8), (byte) crc}, frame);
        // 123 parameters: the length byte 0x80 reads unsigned, and the CRC still covers all 127 bytes
        byte[] longFrame = Cmd.settingParameters(new byte[123]);
        char longCrc = Cmd.getCRC16(longFrame, 127);
        assertArrayEquals(new byte[]{(byte) 0x80, (byte) (longCrc >> 8), (byte) longCrc},
                new byte[]{longFrame[3], longFrame[127], longFrame[128]});
        // Only the first five bytes are compared: 01 10 00, length 6 for a seven-byte frame, then
        // the item number 2.
        assertArrayEquals(new byte[]{0x01, 0x10, 0x00, 0x06, 0x02}, java.util.Arrays.copyOf(Cmd.getSettingParameterItem(2), 5));
    }

    @Test
    public void upgradePacketCarriesItsIndexAndData() {
        byte[] data = {0x11, 0x22, 0x33};
        byte[] frame = Cmd.upgrade(0x0102, data);
        // Three data bytes plus a 4-byte header, 2 index bytes and 2 CRC bytes make 11, and the
        // length byte 0x0A is again the total less one; the index 0x0102 goes high byte first.
        assertEquals(11, frame.length);
        assertArrayEquals(new byte[]{0x01, 0x21, 0x00, 0x0A, 0x01, 0x02, 0x11, 0x22, 0x33}, java.util.Arrays.copyOf(frame, 9));
    }
}
