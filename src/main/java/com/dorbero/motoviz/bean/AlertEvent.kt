package com.dorbero.motoviz.bean

/**
 * One alert for AlertTipDialog: title, message and an optional button text (null keeps the
 * dialog's own OK). finishOnConfirm closes the screen when the alert is confirmed (device or part
 * missing); fault alerts pass false and only dismiss. cancelable = false asks the user to confirm
 * explicitly.
 */
data class AlertEvent(
    val title: String,
    val msg: String,
    val btnText: String? = null,
    val finishOnConfirm: Boolean = true,
    val cancelable: Boolean = true,
)
