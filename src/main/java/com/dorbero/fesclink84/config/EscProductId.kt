/*
 * Derives a product id from a controller serial and maps it to a model name. fromEscSn turns the
 * first twelve hex digits into six characters, and the is-checks compare that id with the two
 * known ids. modelName picks the name from those checks and from the app's package name.
 */
package com.dorbero.fesclink84.config

import com.lorririx.library.utils.Utils

/**
 * ESC 产品ID识别器
 */
object EscProductId {

    /** 型号名称 */
    const val MODEL_ES002 = "ES002"
    const val MODEL_ES004 = "ES004"
    const val MODEL_VEXTOR_50A = "VEXTOR 50A"

    const val ESC_300085 = "300085"

    const val ESC_300082 = "300082"

    /** 从 SN 字符串提取前6字节作为产品ID标识
     *
     * 前12个 hex 字符 → 6个字符，解析失败返回空串
     */
    fun fromEscSn(escSn: String?): String {
        if (escSn.isNullOrBlank() || escSn.length < 12) return ""
        return try {
            val bytes = CharArray(6)
            for (i in bytes.indices) {
                // Each two-digit hex pair becomes one character, so "313233343536" gives "123456".
                // A non-hex pair throws, and the catch returns "".
                bytes[i] = escSn.substring(i * 2, i * 2 + 2).toInt(16).toChar()
            }
            String(bytes)
        } catch (e: Exception) {
            ""
        }
    }

    /** 300085 → ES004 */
    fun is300085(escSn: String?): Boolean = fromEscSn(escSn) == ESC_300085

    /** 300082 或无法解析出产品ID */
    fun is300082(escSn: String?): Boolean {
        val id = fromEscSn(escSn)
        // An empty id also matches, so a null, short or unparsable serial is treated as 300082.
        return id == ESC_300082 || id.isEmpty()
    }

    /** 区分 Dorbero 和 Gforce 版本 */
    private val isGfApp: Boolean
        get() = Utils.getContext().packageName == "com.gforce.weight"

    /**
     * 返回型号名称 (ES002 / ES004 / Vextor 50A)
     * Gforce(com.gforce.weight) -> VEXTOR 50A
     * Dorbero -> ES002/ES004
     */
    fun modelName(escSn: String?): String {
        return if (is300085(escSn)) MODEL_ES004
        else if (isGfApp) MODEL_VEXTOR_50A
        else MODEL_ES002
    }
}
