/*
 * POSTs a RequestLogin as the request body to api/login and suspends until the decoded
 * AccountResultBean arrives.
 */
package com.dralelio.iflytube.http

import com.dralelio.iflytube.database.models.AccountResultBean
import com.dralelio.iflytube.database.models.RequestLogin
import retrofit2.http.Body
import retrofit2.http.POST

/** The account sign-in service. */
interface AccountService {
    @POST("api/login")
    suspend fun login(@Body request: RequestLogin): AccountResultBean
}
