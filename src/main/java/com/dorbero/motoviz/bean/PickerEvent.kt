/*
 * Immutable record of one picker choice: its row, offered options, selected value and type.
 */
package com.dorbero.motoviz.bean

data class PickerEvent(
    val rowId: Int,
    val options: List<String>,
    val selected: String,
    val type: Int,
)
