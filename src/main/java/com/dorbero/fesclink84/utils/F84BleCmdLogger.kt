/*
 * Keeps an in-memory, timestamped text log of BLE traffic for the ESC and the programmer, capped
 * at the latest 150 lines. Each public log method formats one line and passes it to append, which
 * stamps the time and trims old lines under a shared lock. It then sends notification 138 so
 * observers can re-read the text with getLogText; clear empties the buffer and sends the same
 * notification.
 */
package com.dorbero.fesclink84.utils

import com.lorririx.ble.utils.HexUtil
import com.lorririx.library.utils.NotifyUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** BLE 收发报文日志缓冲（内存中保留最近的行）。 */
object F84BleCmdLogger {
    private const val MAX_LINES = 150
    /**
     * Guards both buffer and timeFormat, since SimpleDateFormat is not thread-safe and is used
     * only inside this lock.
     */
    private val lock = Any()
    private val buffer = StringBuilder()
    private val timeFormat = SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault())

    fun clear() {
        synchronized(lock) { buffer.setLength(0) }
        NotifyUtil.getInstance().send(138)
    }

    /**
     * Returns a copy taken under the lock, so a caller never sees a half-written line.
     */
    fun getLogText(): String = synchronized(lock) { buffer.toString() }

    fun logTx(isEsc: Boolean, data: ByteArray) {
        // The command byte sits at index 2. Shorter frames are skipped, and masking with 0xFF
        // compares it as unsigned; only 0x01 and 0x02 get logged.
        if (data.size < 3) return
        val cmd = data[2].toInt() and 0xFF
        if (cmd != 0x01 && cmd != 0x02) return
        val mod = if (isEsc) "电调" else "编程盒"
        val uuid = if (isEsc) "FFE1" else "FFE2"
        append("发送 TX [$uuid] $mod ${cmdLabel(data[2])} hex=${HexUtil.encodeHexStr(data)}")
    }

    fun logRxInfo(isEsc: Boolean, sn: String, version: Float, passwordInfo: Int) {
        val mod = if (isEsc) "电调" else "编程盒"
        append(
            "接收 RX $mod 0x01 INFO sn=$sn ver=$version pwdInfo=$passwordInfo ${pwdInfoLabel(passwordInfo)}"
        )
    }

    fun logRxProgrammerRealData(escPid: String, powerSource: String, channels: List<Int>) {
        val list = channels.joinToString(",")
        append("接收 RX 编程盒 0x02 GET_REAL_DATA pid=$escPid power=$powerSource ch=[$list]")
    }

    fun logRxEscRealData(
        voltage: String,
        minV: String,
        temp: String,
        maxTemp: String,
        motorTemp: String,
        maxRpm: String,
        maxAdvance: String,
    ) {
        append(
            "接收 RX 电调 0x02 GET_REAL_DATA U=$voltage minU=$minV T=$temp maxT=$maxTemp " +
                "motorT=$motorTemp rpm=$maxRpm adv=$maxAdvance"
        )
    }

    fun logRxRaw(isEsc: Boolean, cmd: Byte, hex: String) {
        val c = cmd.toInt() and 0xFF
        if (c != 0x01 && c != 0x02) return
        val mod = if (isEsc) "电调" else "编程盒"
        val uuid = if (isEsc) "FFE1" else "FFE2"
        append("接收 RX [$uuid] $mod ${cmdLabel(cmd)} hex=$hex")
    }

    private fun append(line: String) {
        synchronized(lock) {
            buffer.append('[').append(timeFormat.format(Date())).append("] ").append(line).append('\n')
            trimLines()
        }
        // Sent outside the lock, so observers reacting to it do not run while holding it.
        NotifyUtil.getInstance().send(138)
    }

    /**
     * Scans backwards counting newlines and, on finding the 151st, deletes everything up to and
     * including it. For example, with 151 lines the first line's newline is the 151st from the
     * end, so exactly 150 lines remain.
     */
    private fun trimLines() {
        var newlines = 0
        for (i in buffer.indices.reversed()) {
            if (buffer[i] == '\n') {
                newlines++
                if (newlines > MAX_LINES) {
                    buffer.delete(0, i + 1)
                    break
                }
            }
        }
    }

    private fun cmdLabel(cmd: Byte): String {
        return when (cmd.toInt()) {
            0x01 -> "0x01 INFO"
            0x02 -> "0x02 GET_REAL_DATA"
            else -> "0x${String.format("%02X", cmd)}"
        }
    }

    private fun pwdInfoLabel(info: Int): String {
        return when (info) {
            0 -> "(固件异常)"
            1 -> "(密码错误)"
            2 -> "(密码正确)"
            else -> ""
        }
    }
}
