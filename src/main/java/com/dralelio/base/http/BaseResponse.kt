package com.dralelio.base.http

/** The envelope of the backend's JSON replies. */
data class BaseResponse<T>(val code: Int, val msg: String?, val data: T?) {
    /**
     * Only code 200 counts as success; data may still be null.
     */
    fun isSuccess() = code == 200
}
