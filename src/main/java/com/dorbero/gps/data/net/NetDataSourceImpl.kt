/*
 * Sends both data-source calls through Api, which is created lazily. upFile wraps the file at the
 * given path as one multipart part with a wildcard media type, and feedback turns the bean into a
 * JSON body. getInstance gives every caller one shared instance.
 */
package com.dorbero.gps.data.net

import com.dorbero.gps.data.api.Api
import com.google.gson.Gson
import com.lorririx.library.bean.FeedbackBean
import com.lorririx.library.bean.Responese
import com.lorririx.library.bean.UploadBean
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class NetDataSourceImpl : NetDataSource {

    /**
     * Built on first use, so getting the singleton does no network setup.
     */
    private val api: Api by lazy { Api.create() }

    override suspend fun upFile(path: String): Responese<UploadBean> {
        val map = HashMap<String, RequestBody>()
        val file = File(path)
        // The part-map key closes the "image" part name and adds a filename, so the multipart
        // header carries the file's name.
        map["image\"; filename=\"" + file.name] = RequestBody.create("*/*".toMediaTypeOrNull(), file)
        return api.upload(map)
    }

    override suspend fun feedback(bean: FeedbackBean): Responese<String> {
        // A new Gson turns the bean's fields into the JSON text sent with a UTF-8 JSON media type.
        return api.feedback(RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), Gson().toJson(bean)))
    }

    companion object {
        @Volatile
        private var instance: NetDataSourceImpl? = null

        @JvmStatic
        fun getInstance(): NetDataSourceImpl {
            // The @Volatile read skips the lock once the instance is set. The second check inside
            // the lock stops two threads that both saw null from each creating an instance.
            return instance ?: synchronized(NetDataSourceImpl::class.java) {
                instance ?: NetDataSourceImpl().also { instance = it }
            }
        }
    }
}
