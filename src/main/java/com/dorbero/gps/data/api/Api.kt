/*
 * Declares two suspending calls, a multipart upload and a JSON post, whose responses Gson decodes
 * into Responese wrappers; create builds a client for both.
 */
package com.dorbero.gps.data.api

import com.lorririx.ble.version.NetUtil
import com.lorririx.library.bean.Responese
import com.lorririx.library.bean.UploadBean
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap

/**
 * Retrofit endpoints of the feedback server: file upload and feedback post.
 */
interface Api {

    @Multipart
    @POST("/api/feedback/upload")
    suspend fun upload(@PartMap files: Map<String, @JvmSuppressWildcards RequestBody>): Responese<UploadBean>

    @POST("/api/feedback/post")
    @Headers("Content-Type:application/json")
    suspend fun feedback(@Body requestBody: RequestBody): Responese<String>

    companion object {
        private const val BASE_URL = "https://feedback.example/"
        fun create(): Api {
            val client = OkHttpClient.Builder()
                .build()
            return Retrofit.Builder()
                .baseUrl(NetUtil.serverUrl(BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(Api::class.java)
        }
    }
}
