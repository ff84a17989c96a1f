/*
 * Decides when a fault or normal result should be reported so that the same code is not reported
 * twice in a row. onStatus and onFault both go through show. show acts only when the last
 * setResumed call passed true, the code is not negative, and the code differs from the last one
 * shown. A status other than 3 clears the remembered code.
 */
package com.dorbero.motoviz.config

import com.dorbero.motoviz.bean.AlertEvent

/**
 * 故障/正常判定的触发门（纯逻辑，无 Android 依赖）：
 * - 仅在 [resumed] 为 true 时才处理，且故障码相对上次 [shown] 有变化才触发一次；
 * - code==0 的正常判定不弹告警，只回调 [onNone]。
 */
class FaultGate {
    private var resumed = false
    fun setResumed(resumed: Boolean) { this.resumed = resumed }
    /**
     * Int.MIN_VALUE means nothing has been shown yet. Because negative codes are never accepted,
     * this value cannot equal a real code, so the first valid code always triggers. Example: codes
     * 2, 2, 0 produce an alert, then nothing, then onNone.
     */
    private var shown = Int.MIN_VALUE
    /** 状态回包：status≠3 时重置 shown，不弹不回调。 */
    fun onStatus(status: Int, faultCode: Int, showFault: (AlertEvent) -> Unit,
                 onNone: () -> Unit, getString: (Int) -> String) {
        if (status != 3) { shown = Int.MIN_VALUE; return }
        show(faultCode, showFault, onNone, getString)
    }
    /** 故障码帧。 */
    fun onFault(code: Int, showDialog: (AlertEvent) -> Unit,
                showModeFault: () -> Unit, stringRes: (Int) -> String) =
        show(code, showDialog, showModeFault, stringRes)

    private fun show(faultCode: Int, showFault: (AlertEvent) -> Unit,
                     onNone: () -> Unit, getString: (Int) -> String) {
        if (resumed && faultCode >= 0 && faultCode != shown) {
            shown = faultCode
            if (faultCode == 0) onNone() else showFault(FaultText.alert(getString, faultCode))
        }
    }
}
