package com.dorbero.motoviz.bean

/**
 * Aggregated data model for one measurement run.
 */
data class RotoVizResult(
    /** Per-segment data; five empty segments by default */
    var segments: List<RotoSegment> = List(5) { RotoSegment() },
    var asymmetry: Float = 0f,
    var ambientTemp: Float = 25f,
    var calibrated: Boolean = false,
    var status: Int = 1,
    var progress: Int = 0,
)
