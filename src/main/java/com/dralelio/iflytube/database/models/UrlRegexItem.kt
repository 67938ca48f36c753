package com.dralelio.iflytube.database.models

/** A URL pattern the backend lists. */
data class UrlRegexItem(
    var id: Long,
    var pattern: String,
)
