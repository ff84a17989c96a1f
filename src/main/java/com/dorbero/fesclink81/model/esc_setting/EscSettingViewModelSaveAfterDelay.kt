/*
 * Waits three seconds, then on the main thread dismisses the progress dialog and shows the
 * setting-failed toast.
 */
package com.dorbero.fesclink81.model.esc_setting

import com.lorririx.library.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun EscSettingViewModel.saveAfterDelay() {
    delay(3000)
    withContext(Dispatchers.Main) {
        dismissProgress()
        toast(R.string.setting_failed)
    }
}
