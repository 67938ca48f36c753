/*
 * Holds one API service per backend, each built through getService with its own base URL on first
 * access and then reused.
 */
package com.dralelio.iflytube.http

import com.dralelio.base.http.BaseRetrofitClient

object RetrofitClient : BaseRetrofitClient() {
    val service: ApiService by lazy {
        getService(ApiService::class.java, "https://upgrade.appvendor.example") as ApiService
    }

    val youtubeiService: YoutubeiService by lazy {
        getService(YoutubeiService::class.java, "https://www.youtube.com") as YoutubeiService
    }

    val accountService: AccountService by lazy {
        // This base URL ends with a slash, unlike the other two.
        getService(AccountService::class.java, "https://account.appvendor.example/") as AccountService
    }
}
