package com.dralelio.base.http

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/** Builds Retrofit services; plain text replies become Strings, JSON ones Gson beans. */
open class BaseRetrofitClient {
    /**
     * One client, built on first use, serves every service, so the host setting applies to all of
     * them.
     */
    private val client by lazy { HostSetting.client() }

    /**
     * Scalars comes first so that String replies are not handed to Gson.
     */
    fun getService(serviceClass: Class<*>, baseUrl: String): Any = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(serviceClass)
}
