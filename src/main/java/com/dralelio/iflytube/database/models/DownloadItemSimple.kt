package com.dralelio.iflytube.database.models

/** The columns of a download that its list row shows. */
data class DownloadItemSimple(
    val id: Long,
    val url: String?,
    val title: String?,
    val author: String?,
    val thumb: String?,
    val duration: String?,
    val format: Format,
    val container: String?,
    val downloadSize: Long?,
)
