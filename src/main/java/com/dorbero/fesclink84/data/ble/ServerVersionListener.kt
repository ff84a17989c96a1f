/*
 * Handles the result of a server version lookup for either the controller (isESC) or the
 * programmer. The result's version, download URL and checksum are stored in the matching fields of
 * info, and observers are notified. A notification id is sent only when the server version is
 * newer, chosen by the target and by whether the update is forced. For an ESC lookup, 134 is sent
 * on every exit: a null result, a success, a parse error or a failure.
 */
package com.dorbero.fesclink84.data.ble

import android.util.Log

import com.google.gson.Gson
import com.dorbero.fesclink84.bean.Device
import com.lorririx.ble.callback.VersionListener
import com.lorririx.ble.version.VersionBean
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.NotifyUtil

class ServerVersionListener(private val type: String?, private val isESC: Boolean, private val info: Device?, private val isForce: Boolean) : VersionListener {

    override fun success(versionBean: VersionBean?) {
        if (versionBean == null) {
            if (isESC) {
                NotifyUtil.getInstance().send(134)
            }
            return
        }

        try {
            Log.e("getServerVersion", type + " versionBean:" + Gson().toJson(versionBean))
            val newVer = versionBean.version
            // Versions are compared as floats, so "1.10" becomes 1.1 and counts as older than
            // "1.9". A non-numeric string throws, which skips storing the fields and sending
            // notifications.
            val newVersion = newVer.toFloat()
            val oldVersion = if (isESC) info?.escVersion else info?.programmerVersion

            if (isESC) {
                info?.escNewVersion = newVersion
                info?.escVerUrl = versionBean.download_url
                info?.escChecksum = versionBean.checksum
            } else {
                info?.programmerNewVersion = newVersion
                info?.programmerVerUrl = versionBean.download_url
                info?.programmerChecksum = versionBean.checksum
            }
            info?.notifyChange()

            if (oldVersion!! < newVersion) {
                // The update is forced when the server sets force to 1 or when the caller passed
                // isForce.
                if (versionBean.force == 1 || isForce) {
                    if ((isESC)) {
                        NotifyUtil.getInstance().send(131)
                    } else {
                        NotifyUtil.getInstance().send(130)
                    }
                } else {
                    if ((isESC)) {
                        NotifyUtil.getInstance().send(133)
                    } else {
                        NotifyUtil.getInstance().send(132)
                    }
                }
            }
        } catch (e: NumberFormatException) {
            // 版本号格式错误，跳过更新检查
            LogUtil.error("BleDataSourceImpl2", "版本号格式错误: ${e.message}")
        } finally {
            if (isESC) {
                // ESC 版本检查结束后发送通知
                NotifyUtil.getInstance().send(134)
            }
        }
    }

    override fun fail() {
        LogUtil.error("BleDataSourceImpl2", "查询版本失败")
        if (isESC) {
            // 查询失败也发送通知
            NotifyUtil.getInstance().send(134)
        }
    }
}
