/*
 * Declares the feedback endpoints for Retrofit: a multipart upload built from named parts and a
 * JSON post. create() builds the client and resolves the base URL through NetUtil.serverUrl. Gson
 * converts replies into Responese objects.
 */
package com.lorririx.app.data.net.api

import com.lorririx.library.bean.Responese
import com.lorririx.library.bean.UploadBean
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap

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
            HttpLoggingInterceptor().level = HttpLoggingInterceptor.Level.BODY
            val client = OkHttpClient.Builder()
                .build()
            return Retrofit.Builder()
                .baseUrl(com.lorririx.ble.version.NetUtil.serverUrl(BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(Api::class.java)
        }
    }
}
