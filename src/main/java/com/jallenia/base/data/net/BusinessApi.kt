/*
 * Retrofit client for the business API. getBusinessApi caches one instance together with the base
 * URL it was built for.
 */
package com.jallenia.base.data.net

import com.jallenia.base.data.bean.AppBannerBean
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.concurrent.TimeUnit

interface BusinessApi {

    @POST("app/banner")
    suspend fun getAppBanner(@Body params: HashMap<String, Any>): BaseResponse<List<AppBannerBean>>
}

/**
 * The base URL paired with the API built for it; it is read and replaced only inside the
 * synchronized getBusinessApi.
 */
private var businessApi: Pair<String, BusinessApi>? = null

/**
 * The business API at the "business.base.url" setting, built again when the setting changes.
 */
@Synchronized
fun getBusinessApi(): BusinessApi {
    // Retrofit requires a base URL that ends in a slash, so a setting without one makes build()
    // throw.
    val baseUrl = System.getProperty("business.base.url", "http://localhost:8090/")
    // The same URL reuses the cached client; a changed URL builds a new one, with 15-second
    // connect and read timeouts.
    businessApi?.let { if (it.first == baseUrl) return it.second }
    val client = OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build()
    val api = Retrofit.Builder().baseUrl(baseUrl).client(client)
        .addConverterFactory(GsonConverterFactory.create()).build().create(BusinessApi::class.java)
    businessApi = baseUrl to api
    return api
}
