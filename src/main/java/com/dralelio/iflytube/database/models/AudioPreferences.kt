package com.dralelio.iflytube.database.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Audio options of a download. */
@Parcelize
data class AudioPreferences(
    var embedThumb: Boolean = false,
    var splitByChapters: Boolean = false,
) : Parcelable
