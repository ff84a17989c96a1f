/*
 * Maps a numeric fault code to an AlertEvent. The title is always alert_title, and the message is
 * chosen by code, with any code outside 1 to 4 falling back to other_errors. All text comes from
 * the caller's getString.
 */
package com.dorbero.motoviz.config

import com.dorbero.motoviz.bean.AlertEvent
import com.lorririx.library.R

/**
 * 故障码 → 告警文案。
 * 由调用方传 getString 取文案。
 */
object FaultText {
    fun alert(getString: (Int) -> String, code: Int): AlertEvent {
        val msg = when (code) {
            1 -> getString(R.string.err_dc_high)
            2 -> getString(R.string.err_dc_low)
            3 -> getString(R.string.err_dc_high)
            4 -> getString(R.string.err_out_vol_low)
            else -> getString(R.string.other_errors)
        }
        return AlertEvent(getString(R.string.alert_title), msg, null, false)
    }
}
