/*
 * Checks the two PIN entries when OK is tapped and reports the outcome in a tip dialog on the
 * current activity.
 */
package com.dorbero.motoviz.model.setting

import androidx.databinding.ObservableField
import com.dorbero.motoviz.data.Repository
import com.dorbero.motoviz.view.AlertTipDialog
import com.lorririx.library.R
import com.lorririx.library.base.BaseViewModel
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.ActivityManager

class PasswordViewModel : BaseViewModel<Repository>() {
    val pwd1 = ObservableField("")
    val pwd2 = ObservableField("")

    val backClick = BindingCommand<Void> { finish() }
    val okClick = BindingCommand<Void> {
        val p1 = pwd1.get().orEmpty()
        val p2 = pwd2.get().orEmpty()
        // Checked in order, format first and then match: "12" with "12" gives the format tip, and
        // "1234" with "1243" gives the mismatch tip.
        val ok = p1.length == 4 && p1.all { it.isDigit() }
        if (!ok) showTip(getString(R.string.password_format))
        else if (p1 != p2) showTip(getString(R.string.confirm_password_mistake))
        else showTip(getString(R.string.setting_successfully))
    }

    private fun showTip(msg: String) {
        // Without a current activity no tip is shown.
        val activity = ActivityManager.getInstance().currentActivity ?: return
        AlertTipDialog(activity).apply {
            setContent(getString(R.string.Tips), msg, getString(R.string.OK))
        }.show()
    }
}
