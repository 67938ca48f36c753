package com.dralelio.iflytube.database.models

/** A stored yt-dlp command, usable as extra arguments of audio or video downloads. */
data class CommandTemplate(
    var id: Long,
    var title: String?,
    var content: String?,
    var useAsExtraCommand: Boolean,
    var useAsExtraCommandAudio: Boolean,
    var useAsExtraCommandVideo: Boolean,
)
