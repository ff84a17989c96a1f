package com.dorbero.motoviz.data

/**
 * A device found by the scan, as the select-device dialog lists it: the shown name and the id used
 * to connect (the MAC; the name when the device has none).
 */
data class ScanDevice(val name: String, val id: String)
