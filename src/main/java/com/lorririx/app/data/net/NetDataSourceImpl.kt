/*
 * Carries out the network calls by building OkHttp request bodies and passing them to a Retrofit
 * Api created once per instance. An upload sends the file as a single multipart part. Feedback is
 * turned into JSON with Gson and posted as the raw body.
 */
package com.lorririx.app.data.net

import com.google.gson.Gson
import com.lorririx.app.data.net.api.Api
import com.lorririx.library.bean.FeedbackBean
import com.lorririx.library.bean.Responese
import com.lorririx.library.bean.UploadBean
import java.io.File
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class NetDataSourceImpl : NetDataSource {

    private val api: Api = Api.create()

    override suspend fun upFile(path: String?): Responese<UploadBean> {
        val map = HashMap<String, RequestBody>()
        val file = File(path)
        // Retrofit puts the map key inside name="…" of the part's Content-Disposition, so a file
        // named a.jpg yields name="image"; filename="a.jpg"; String.format gets no arguments here.
        val format = String.format("image\"; filename=\"" + file.name)
        map[format] = RequestBody.create("*/*".toMediaTypeOrNull(), file)
        return api.upload(map)
    }

    override suspend fun feedback(bean: FeedbackBean?): Responese<String> {
        // A null bean is serialized by Gson as the text null.
        return api.feedback(getBody(Gson().toJson(bean)))
    }


    private fun toRequestBody(value: String): RequestBody {
        return RequestBody.create("text/plain".toMediaTypeOrNull(), value)
    }
    fun getBody(json: String): RequestBody {
        return RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json)
    }

    companion object {
        private var instance: NetDataSourceImpl? = null
        fun getInstance(): NetDataSourceImpl {
            if (instance == null) {
                synchronized(NetDataSourceImpl::class.java) {
                    if (instance == null) {
                        instance = NetDataSourceImpl()
                    }
                }
            }
            return instance!!
        }
    }
}
