/*
 * Declares a Retrofit download that streams the body from any full URL, without buffering it.
 */
package iam.ain.aincard

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {

    @Streaming
    @GET
    suspend fun downloadLargeFile(@Url fileUrl: String): ResponseBody
}
