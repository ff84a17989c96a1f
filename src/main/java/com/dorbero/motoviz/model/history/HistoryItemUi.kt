package com.dorbero.motoviz.model.history

/** UI 层条目 */
data class HistoryItemUi(val id: Long, val name: String, val date: String, var selected: Boolean = false, var selectMode: Boolean = false)
