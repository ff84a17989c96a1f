/*
 * Holds shared settings: the start, end and device-id bytes that Cmd.frame writes and
 * ProtocolParser.unwrap checks, the calibration default, OAD packet size and interval, device-name
 * and UUID strings, preference keys, and a few flags that can change at run time.
 */
package com.dorbero.motoviz.config

/**
 * 协议配置：UUID / 设备名 / 包头包尾 / 固定业务参数。
 * 帧组装与解析见 [Cmd] / [ProtocolParser]。
 */
object Constants {
    /**
     * These are var rather than const, so any code can change them while the app runs.
     */
    var USE_FAKE = true
    var DEMO_NOT_DETECT = false

    // ===== 协议帧 =====
    const val START: Byte = 0x0F          // 包头
    const val END0: Byte = 0xFF.toByte()  // 包尾1
    const val END1: Byte = 0xFF.toByte()  // 包尾2
    const val DEVICE_ID: Byte = 0x00      // 设备编号

    /**
     * Cmd.calibCtrl uses this as its default reference and clamps any reference to 0..65535.
     */
    const val CALIB_REFERENCE = 440       // 校准参考值缺省

    // OAD 分包大小与发送间隔
    const val OAD_PACKET_SIZE = 128
    const val OAD_PACKET_INTERVAL_MS = 50L

    // ===== 设备 =====
    const val DEVICE_NAME_PREFIX = "MovtoViz"
    const val DEVICE_NAME_PREFIX_ALT = ""
    const val DEVICE_CODE = ""
    const val UUID_SERVICE = ""
    const val UUID_FFF1 = ""
    const val UUID_FFF2 = ""
    const val UUID_FFF3 = ""
    const val UUID_FFF4 = ""
    const val UUID_FFF6 = ""
    const val PRODUCT_ID = ""

    var IS_UPGRADE_FORCE = false       // 强制升级标志

    // 强制升级本地包名
    const val UPGRADE_FORCE_NAME = "motoviz.bin"

    // SharedPreferences
    const val SP_LAST_NAME = "motoviz_last_name"
    const val SP_LAST_MAC = "motoviz_last_mac"      // 上次连接的 MAC
}
