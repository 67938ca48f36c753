/*
 * Request body naming the app and its version for update checks.
 */
package com.dralelio.iflytube.database.models

data class RequestUpdateApp(val appname: String, val appVersion: String)
