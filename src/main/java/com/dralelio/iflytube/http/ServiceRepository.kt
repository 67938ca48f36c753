/*
 * Lazily exposes the three RetrofitClient services; every instance hands out the same shared
 * objects.
 */
package com.dralelio.iflytube.http

class ServiceRepository {

    val mService: ApiService by lazy {
        RetrofitClient.service
    }

    val mYoutubeiService: YoutubeiService by lazy {
        RetrofitClient.youtubeiService
    }

    val mAccountService: AccountService by lazy {
        RetrofitClient.accountService
    }

}
