package com.dorbero.motoviz.bean

/**
 * One auto analysis run: status (0 idle, 1 running, 2 finished, 3 fault), progress 0..100 and the
 * measured motor values. Every field defaults to zero so a result can be built empty and filled
 * field by field by the parser.
 */
data class AutoAnalyzeResult(
    var status: Int = 0,
    var progress: Int = 0,
    var totalKv: Float = 0f,
    var voltage: Float = 0f,
    var supplyVolt: Float = 0f,
    var testVolt: Float = 0f,
    var current: Float = 0f,
    var rpm: Int = 0,
    var kv: Int = 0,
    var motorTemp: Float = 0f,
    var asymmetry: Float = 0f,
    var endBell: Float = 0f,
    var deviation: Float = 0f,
    var phaseTimingA: Float = 0f,
    var phaseTimingB: Float = 0f,
    var phaseTimingC: Float = 0f,
    var phaseCurrentA: Float = 0f,
    var phaseCurrentB: Float = 0f,
    var phaseCurrentC: Float = 0f,
    var impedanceA: Float = 0f,
    var impedanceB: Float = 0f,
    var impedanceC: Float = 0f,
)
