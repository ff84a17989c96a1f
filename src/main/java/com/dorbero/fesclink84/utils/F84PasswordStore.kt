/*
 * Persists the programmer and ESC passwords in shared preferences, tied to a single device MAC
 * that either save records. Loads return "0000" unless the stored MAC matches the one requested.
 * clearIfSwitchingDevice resets both passwords and forgets the MAC when a different device is
 * chosen, and leaves everything alone if no MAC was saved yet.
 */
package com.dorbero.fesclink84.utils

import com.lorririx.library.utils.SPUtils

object F84PasswordStore {

    fun clearIfSwitchingDevice(newMac: String) {
        val sp = SPUtils.getInstance()
        val prev = sp.getString("f84_pwd_device_mac", "")
        if (prev.isNotEmpty() && prev != newMac) {
            sp.remove("f84_pwd_device_mac")
            sp.put("f84_programmer_pwd", "0000")
            sp.put("f84_esc_pwd", "0000")
        }
    }

    fun loadProgrammerPassword(mac: String): String {
        val sp = SPUtils.getInstance()
        if (sp.getString("f84_pwd_device_mac", "") != mac) return "0000"
        return sp.getString("f84_programmer_pwd", "0000")
    }

    fun loadEscPassword(mac: String): String {
        val sp = SPUtils.getInstance()
        if (sp.getString("f84_pwd_device_mac", "") != mac) return "0000"
        return sp.getString("f84_esc_pwd", "0000")
    }

    fun saveProgrammerPassword(mac: String, password: String) {
        val sp = SPUtils.getInstance()
        sp.put("f84_pwd_device_mac", mac)
        sp.put("f84_programmer_pwd", password)
    }

    fun saveEscPassword(mac: String, password: String) {
        val sp = SPUtils.getInstance()
        sp.put("f84_pwd_device_mac", mac)
        sp.put("f84_esc_pwd", password)
    }
}
