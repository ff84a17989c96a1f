/*
 * Runs FaultGate through a sequence of status and fault-code pairs and counts the alerts and
 * no-fault callbacks it fires.
 */
package com.dorbero.motoviz.config

import com.dorbero.motoviz.bean.AlertEvent
import org.junit.Assert.assertEquals
import org.junit.Test

class FaultGateTest {
    private val alerts = ArrayList<String>()
    private var none = 0
    private val gate = FaultGate()

    /**
     * Alerts are kept by their msg and no-fault callbacks are counted in none. The third lambda
     * gives the text for whatever value it receives.
     */
    private fun status(status: Int, code: Int) =
        gate.onStatus(status, code, { e: AlertEvent -> alerts.add(e.msg) }, { none++ }, { "s$it" })

    @Test
    fun alertsOncePerFaultWhileTheScreenIsInFront() {
        status(3, 1)                          // paused screen: nothing
        gate.setResumed(true)
        status(3, 1)
        status(3, 1)                          // the same fault again: no second alert
        status(3, -1)                         // fault code still unknown: nothing
        status(1, 0)                          // working again: the gate resets
        status(3, 1)
        status(3, 0)                          // fault state without a code: the no-fault callback
        assertEquals(2, alerts.size)
        assertEquals(1, none)
    }
}
