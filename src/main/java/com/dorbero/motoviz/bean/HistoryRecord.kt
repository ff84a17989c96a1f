/*
 * Room entity for rows of the history table, each holding a name, a type code, a timestamp and
 * JSON text.
 */
package com.dorbero.motoviz.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because of autoGenerate, an id of 0 lets Room assign the key on insert; createdAt defaults to
 * construction time and is stored in the column ts.
 */
@Entity(tableName = "history")
data class HistoryRecord(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var name: String = "",
    var type: Int = 0,
    @ColumnInfo(name = "ts") var createdAt: Long = System.currentTimeMillis(),
    var payloadJson: String = ""
) {
    /**
     * Codes for type; the default of 0 equals TYPE_MOTOR.
     */
    companion object {
        const val TYPE_MOTOR = 0
        const val TYPE_ROTOR = 1
    }
}
