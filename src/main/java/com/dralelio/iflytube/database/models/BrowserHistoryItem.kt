package com.dralelio.iflytube.database.models

/** A visited page; the day flags group the history list. */
data class BrowserHistoryItem(
    var id: Long,
    var timestamp: Long,
    var title: String,
    var url: String,
    var favicon: ByteArray?,
    var isToday: Boolean,
    var isYesterday: Boolean,
    var isLater: Boolean,
)
