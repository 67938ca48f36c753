/*
 * Sign-in request: credentials, device name, type, identifier and language.
 */
package com.dralelio.iflytube.database.models

data class RequestLogin(
    val username: String,
    val password: String,
    val deviceName: String,
    val deviceType: String,
    val deviceIdentifier: String,
    val lang: String,
)
