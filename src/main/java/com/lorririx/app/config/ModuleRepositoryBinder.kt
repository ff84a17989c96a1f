/*
 * Picks the Repository for an activity from the package prefix of its runtime class name,
 * returning that module's singleton built from its own local and Ble data sources. Branches are
 * tested top to bottom and the first match wins; an activity outside every listed package gets
 * null. Each module Repository is returned as the library Repository type, so each must be
 * assignable to it.
 */
package com.lorririx.app.config

import android.app.Activity
import com.dorbero.gps.data.ble.BleDataSourceImpl2
import com.dorbero.gps.data.local.LocalDataSourceImpl
import com.dorbero.gps.data.net.NetDataSourceImpl
import com.lorririx.library.data.Repository

object ModuleRepositoryBinder {
    @JvmStatic
    fun provide(activity: Activity): Repository? {
        // javaClass gives the concrete class, so a subclass is matched by its own package, not by
        // its parent's.
        val className = activity.javaClass.name
        // The first matching prefix wins, so "com.dorbero.fesclink84." and "com.dorbero.fesclink81."
        // must stay above "com.dorbero.fesclink."; otherwise the longer names, which share that
        // prefix only without the dot, would still be fine, but any reordering of overlapping
        // prefixes must keep the more specific one first.
        return if (className.startsWith("com.dorbero.gps.")) {
            // The gps module alone also gets a network data source, as a third argument.
            com.dorbero.gps.data.Repository.getInstance(LocalDataSourceImpl.getInstance(), BleDataSourceImpl2.getInstance(), NetDataSourceImpl.getInstance())
        } else if (className.startsWith("com.dorbero.weigh.")) {
            com.dorbero.weigh.data.Repository.getInstance(com.dorbero.weigh.data.local.LocalDataSourceImpl.getInstance(), com.dorbero.weigh.data.ble.BleDataSourceImpl2.instance)
        } else if (className.startsWith("com.dorbero.airplane.")) {
            com.dorbero.airplane.data.Repository.getInstance(com.dorbero.airplane.data.local.LocalDataSourceImpl.getInstance(), com.dorbero.airplane.data.ble.BleDataSourceImpl2.getInstance())
        } else if (className.startsWith("com.dorbero.camber.")) {
            com.dorbero.camber.data.Repository.getInstance(com.dorbero.camber.data.local.LocalDataSourceImpl.getInstance(), com.dorbero.camber.data.ble.BleDataSourceImpl2.getInstance())
        } else if (className.startsWith("com.dorbero.fesclink84.")) {
            com.dorbero.fesclink84.data.Repository.getInstance(com.dorbero.fesclink84.data.local.LocalDataSourceImpl.getInstance(), com.dorbero.fesclink84.data.ble.BleDataSourceImpl2.getInstance())
        } else if (className.startsWith("com.dorbero.fesclink81.")) {
            com.dorbero.fesclink81.data.Repository.getInstance(com.dorbero.fesclink81.data.local.LocalDataSourceImpl.getInstance(), com.dorbero.fesclink81.data.ble.BleDataSourceImpl2.getInstance())
        } else if (className.startsWith("com.dorbero.fesclink.")) {
            com.dorbero.fesclink.data.Repository.getInstance(com.dorbero.fesclink.data.local.LocalDataSourceImpl.getInstance(), com.dorbero.fesclink.data.ble.BleDataSourceImpl2.getInstance())
        } else if (className.startsWith("com.dorbero.esclink.") || className.startsWith("com.dorbero.esc.")) {
            com.dorbero.esclink.data.Repository.getInstance(com.dorbero.esclink.data.local.LocalDataSourceImpl.getInstance(), com.dorbero.esclink.data.ble.BleDataSourceImpl2.getInstance())
        } else if (className.startsWith("com.dorbero.temp.")) {
            com.dorbero.temp.data.Repository.getInstance(com.dorbero.temp.data.local.LocalDataSourceImpl.getInstance(), com.dorbero.temp.data.ble.BleDataSourceImpl2.instance)
        } else if (className.startsWith("com.dorbero.balance.")) {
            com.dorbero.balance.data.Repository.getInstance(com.dorbero.balance.data.local.LocalDataSourceImpl.getInstance(), com.dorbero.balance.data.ble.BleDataSourceImpl2.getInstance())
        } else if (className.startsWith("com.dorbero.warmer.")) {
            com.dorbero.warmer.data.Repository.getInstance(com.dorbero.warmer.data.local.LocalDataSourceImpl.getInstance(), com.dorbero.warmer.data.ble.BleDataSourceImpl2.instance)
        } else {
            null
        }
    }
}
