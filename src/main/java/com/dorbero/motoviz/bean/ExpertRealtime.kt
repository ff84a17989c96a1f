/*
 * Mutable snapshot of realtime readings in which every field defaults to zero, so it can be built
 * empty and then filled in; timing and current are kept separately for phases A, B and C.
 */
package com.dorbero.motoviz.bean

data class ExpertRealtime(
    var status: Int = 0,
    var direction: Int = 0,
    var throttle: Int = 0,
    var voltage: Float = 0f,
    var current: Float = 0f,
    var kv: Int = 0,
    var rpm: Int = 0,
    var motorTemp: Float = 0f,
    var asymmetry: Float = 0f,
    var endBell: Float = 0f,
    var deviation: Float = 0f,
    var phaseTimingA: Float = 0f,
    var phaseTimingB: Float = 0f,
    var phaseTimingC: Float = 0f,
    var phaseCurrentA: Float = 0f,
    var phaseCurrentB: Float = 0f,
    var phaseCurrentC: Float = 0f
)
