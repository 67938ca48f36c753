package com.dralelio.iflytube.database.models

/** The sign-in service's answer: code 200 with [data], or 401 when it refuses. */
data class AccountResultBean(val code: Int, val msg: String?, val data: Data) {
    /**
     * The account fields; nextBillingDate is the only one that may be null.
     */
    data class Data(
        val token: String,
        val paySuccess: Boolean,
        val subscriptionLevel: Int,
        val nextBillingDate: String?,
        val userCenter: String,
        val planName: String,
        val pro: Boolean,
        val subscription: Boolean,
    )
}
