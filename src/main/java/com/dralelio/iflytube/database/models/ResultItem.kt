package com.dralelio.iflytube.database.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A video, playlist or mix found by a search or a link. [urls] holds the stream addresses to play,
 * "video~~~~~~audio" when they are separate; [creationTime] is in milliseconds.
 */
@Parcelize
data class ResultItem(
    var id: Long,
    var url: String,
    var title: String,
    var author: String,
    var duration: String,
    var thumb: String,
    var website: String,
    var playlistTitle: String,
    var formats: List<Format>,
    var urls: String,
    var playlistURL: String?,
    var playlistIndex: Int?,
    var creationTime: Long,
) : Parcelable
