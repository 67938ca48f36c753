package com.dralelio.iflytube.database.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One downloadable stream of a video: acodec "" means video only, vcodec "" audio only. */
@Parcelize
data class Format(
    var format_id: String = "",
    var container: String = "",
    var vcodec: String = "",
    var acodec: String = "",
    var filesize: Long = 0L,
    var format_note: String = "",
    var url: String? = null,
) : Parcelable {
    /** The quality label as shown: the note, or the id when there is none. */
    val formatNoteStr: String
        get() = format_note.trim().ifEmpty { format_id }

    /** The file type as shown. */
    val containerStr: String
        get() = container.uppercase()
}
