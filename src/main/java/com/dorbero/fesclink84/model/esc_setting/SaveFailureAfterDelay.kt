/*
 * Waits 3000 ms, then on the main thread hides the progress indicator and shows a setting-failed
 * toast.
 */
package com.dorbero.fesclink84.model.esc_setting

import com.lorririx.library.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun EscSettingViewModel.saveFailureAfterDelay() {
    delay(3000)
    withContext(Dispatchers.Main) {
        dismissProgress()
        toast(R.string.setting_failed)
    }
}
