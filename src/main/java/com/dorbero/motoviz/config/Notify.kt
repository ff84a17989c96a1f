/*
 * Defines 19 distinct integer message ids that cover 5001 through 5019 with no gaps. Declaration
 * order differs from numeric order: for example, SCAN_DEVICE is 5016.
 */
package com.dorbero.motoviz.config

/** 消息 id 常量。 */
object Notify {
    const val CONNECT_CHANGED = 5001

    const val SCAN_DEVICE = 5016

    const val AUTO_PROGRESS = 5002
    const val AUTO_RESULT = 5003

    const val EXPERT_DATA = 5004

    const val SENSOR_DATA = 5005
    const val ROTO_DATA = 5006

    const val SYSTEM_SETTINGS = 5007

    const val HISTORY_CHANGED = 5008

    const val SCAN_FINISH = 5009

    const val PASSWORD_RESULT = 5010

    const val MOTOR_NOT_FOUND = 5011
    const val SENSOR_NOT_FOUND = 5012

    const val ROTOR_NOT_FOUND = 5013
    const val UPGRADE_NOTICE = 5014

    const val UPGRADE_FORCE = 5015
    const val UPGRADE = 5017

    const val CALIB_DATA = 5018
    const val DEVICE_FAULT = 5019
}
