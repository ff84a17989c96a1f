/*
 * Mutable holder of one segment's min, max and realtime values, all defaulting to zero.
 */
package com.dorbero.motoviz.bean

data class RotoSegment(
    var min: Float = 0f,
    var max: Float = 0f,
    var realtime: Float = 0f,
)
