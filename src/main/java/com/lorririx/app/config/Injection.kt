/*
 * Builds the app Repository around the network data source singleton; the !! throws if getInstance
 * returns null.
 */
package com.lorririx.app.config

import com.lorririx.app.data.Repository
import com.lorririx.app.data.net.NetDataSourceImpl

object Injection {
    @JvmStatic
    fun provideDemoRepository(): Repository {
        val netDataSource = NetDataSourceImpl.getInstance()
        return netDataSource?.let { Repository.getInstance(it) }!!
    }
}
