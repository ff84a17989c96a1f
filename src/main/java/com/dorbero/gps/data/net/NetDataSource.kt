/*
 * Declares the suspend network calls for feedback: a file upload that returns an UploadBean and a
 * feedback post that returns a String, both wrapped in Responese.
 */
package com.dorbero.gps.data.net

import com.lorririx.library.bean.FeedbackBean
import com.lorririx.library.bean.Responese
import com.lorririx.library.bean.UploadBean
import com.lorririx.library.data.net.BaseNetDataSource

/**
 * Network calls of the feedback screen.
 */
interface NetDataSource : BaseNetDataSource {

    /**
     * Uploads the file at the given local path and returns the server's upload result.
     */
    suspend fun upFile(path: String): Responese<UploadBean>

    suspend fun feedback(bean: FeedbackBean): Responese<String>
}
