/*
 * Eight integer settings that apply() updates in place by type code, from 0 for motorPoles through
 * 7 for lowVoltage.
 */
package com.dorbero.motoviz.bean

/**
 * 系统设置数据模型。
 */
data class SystemSettings(
    var motorPoles: Int = 2,
    var testVoltage: Int = 1,
    var brightness: Int = 1,
    var keyVolume: Int = 0,
    var alarmVolume: Int = 0,
    var tempUnit: Int = 0,
    var language: Int = 0,
    var lowVoltage: Int = 60,
) {
    /**
     * 按设置类型编号（0-7）将对应字段赋值为 value，未知类型忽略。
     */
    fun apply(type: Int, value: Int) {
        // Type codes outside 0..7 match no branch, so the call changes nothing, and value is
        // stored as given with no range check.
        when (type) {
            0 -> motorPoles = value
            1 -> testVoltage = value
            2 -> brightness = value
            3 -> keyVolume = value
            4 -> alarmVolume = value
            5 -> tempUnit = value
            6 -> language = value
            7 -> lowVoltage = value
        }
    }
}
