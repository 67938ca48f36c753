package com.dralelio.iflytube.util

import com.yausername.youtubedl_android.YoutubeDL
import kotlinx.coroutines.CoroutineScope

/** The yt-dlp update, as the block of a coroutine. */
class UpdateYoutubeDLBlock(private val updateUtil: UpdateUtil) : suspend (CoroutineScope) -> YoutubeDL.UpdateStatus? {
    /**
     * The scope is not used. The update runs on the caller's dispatcher and does not switch
     * threads itself.
     */
    override suspend fun invoke(scope: CoroutineScope): YoutubeDL.UpdateStatus? = updateUtil.updateYoutubeDL()
}
