package com.lorririx.app.model.main

/**
 * 附近设备列表提示行。
 */
data class NearbyDevicePrompt(
    val position: Int,
    val deviceCode: String,
    val deviceName: String,
    val iconRes: Int,
    val bleName: String,
)
