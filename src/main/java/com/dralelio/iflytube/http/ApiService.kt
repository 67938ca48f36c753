package com.dralelio.iflytube.http

import com.dralelio.base.http.BaseResponse
import com.dralelio.iflytube.database.models.CheckUrlValidWrapperBean
import com.dralelio.iflytube.database.models.GetUrlPatternBean
import com.dralelio.iflytube.database.models.RequestCheckUrlValid
import com.dralelio.iflytube.database.models.RequestUpdateApp
import com.dralelio.iflytube.database.models.UpdateAppBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The app's backend: version check, URL patterns and check, payload. */
interface ApiService {
    @POST("api/checkUrlValid")
    suspend fun checkUrlValid(@Body request: RequestCheckUrlValid): BaseResponse<CheckUrlValidWrapperBean>

    /**
     * Declared nullable, so an empty reply body yields null instead of throwing.
     */
    @POST("api/checkVersion")
    suspend fun checkVersionUpdate(@Body request: RequestUpdateApp): UpdateAppBean?

    /** Base64 of the hex digits of a JSON object {"code", "data"}. */
    @GET("api/payload")
    suspend fun getAppBeiPayload(): String

    /**
     * Unlike checkVersionUpdate, a missing body here throws rather than returning null.
     */
    @GET("api/urlPatterns")
    suspend fun getUrlPatterns(): BaseResponse<GetUrlPatternBean>
}
