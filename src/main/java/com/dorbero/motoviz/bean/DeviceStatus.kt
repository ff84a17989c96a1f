/*
 * Mutable holder pairing a device mode with a work state, both defaulting to zero.
 */
package com.dorbero.motoviz.bean

data class DeviceStatus(
    var mode: Int = 0,
    var workState: Int = 0
)
