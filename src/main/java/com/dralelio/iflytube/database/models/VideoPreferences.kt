package com.dralelio.iflytube.database.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Video options of a download; [audioFormatIDs] are the audio streams merged into the video. */
@Parcelize
data class VideoPreferences(
    var audioFormatIDs: MutableList<String> = mutableListOf(),
) : Parcelable
