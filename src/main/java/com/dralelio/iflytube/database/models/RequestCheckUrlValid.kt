/*
 * Request body naming the app and the URL to check.
 */
package com.dralelio.iflytube.database.models

data class RequestCheckUrlValid(val appname: String, val url: String)
