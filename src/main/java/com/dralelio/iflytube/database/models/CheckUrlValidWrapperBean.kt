package com.dralelio.iflytube.database.models

/** Whether [url] is one the app can download from. */
data class CheckUrlValidWrapperBean(val valid: Boolean, val url: String)
