/*
 * Mutable value holder grouping a calibration status, a slot number, five boolean flags and two
 * integer values.
 */
package com.dorbero.motoviz.bean

data class CalibrationStatus(
    var status: Int = 0,
    var slot: Int = 0,
    var s1: Boolean = false,
    var s2: Boolean = false,
    var s3: Boolean = false,
    var s4: Boolean = false,
    var s5: Boolean = false,
    var reference: Int = 440,
    var current: Int = 0
)
