/*
 * Runs the yt-dlp self-update for a context, giving null instead of throwing when it fails.
 */
package com.dralelio.iflytube.util

import android.content.Context
import com.yausername.youtubedl_android.YoutubeDL

/** Updates yt-dlp. */
class UpdateUtil(private val context: Context) {
    fun updateYoutubeDL(): YoutubeDL.UpdateStatus? = try {
        YoutubeDL.getInstance().updateYoutubeDL(context)
    } catch (_: Exception) {
        null
    }
}
