/*
 * Holds one process-wide repository that forwards upload and feedback calls to its NetDataSource;
 * the parent library repository gets three nulls.
 */
package com.lorririx.app.data

import com.lorririx.app.data.net.NetDataSource
import com.lorririx.library.bean.FeedbackBean
import com.lorririx.library.bean.Responese
import com.lorririx.library.bean.UploadBean

class Repository private constructor(private val mNetDataSource: NetDataSource) : com.lorririx.library.data.Repository(null, null, null), NetDataSource {
    companion object {
        @Volatile
        private var instance: Repository? = null

        /**
         * Double-checked locking on the volatile field creates the instance once, and later calls
         * ignore the data source they pass.
         */
        fun getInstance(netDataSource: NetDataSource): Repository {
            if (instance == null) {
                synchronized(Repository::class.java) {
                    if (instance == null) {
                        instance = Repository(netDataSource)
                    }
                }
            }
            return instance!!
        }
    }

    override suspend fun upFile(path: String?): Responese<UploadBean> {
        return mNetDataSource.upFile(path)
    }

    override suspend fun feedback(bean: FeedbackBean?): Responese<String> {
        return mNetDataSource.feedback(bean)
    }


}
