package com.dralelio.iflytube.database.models

/** A stored fragment of a command. */
data class TemplateShortcut(
    var id: Long,
    var content: String?,
)
