/*
 * Mutable snapshot of three hall inputs, sensor supply, motor temperature and status; the hall
 * inputs default to false.
 */
package com.dorbero.motoviz.bean

data class SensorStatusData(
    var hallA: Boolean = false,
    var hallB: Boolean = false,
    var hallC: Boolean = false,

    var sensorSupply: Float = 3.5f,
    var motorTemp: Float = 25f,
    var status: Int = 1,
)
