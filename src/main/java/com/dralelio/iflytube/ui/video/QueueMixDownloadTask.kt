package com.dralelio.iflytube.ui.video

import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * type must be non-null. The !! throws inside the IO block, so nothing is queued.
 */
class QueueMixDownloadTask(
    private val activity: VideoMixDetailActivity,
    private val type: DownloadViewModel.Type?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs in the caller's scope; the download item is built for the tapped card (nextItem).
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Build the download item on the IO dispatcher, then queue it
        val downloadItem = withContext(Dispatchers.IO) {
            // nextItem is read when the IO block runs, so it must already point at the tapped
            // card.
            activity.downloadViewModel.createDownloadItemFromResult(
                result = activity.nextItem,
                type = type!!
            )
        }
        // Queueing happens back on the caller's dispatcher after the IO work finishes.
        activity.downloadViewModel.queueDownloads(listOf(downloadItem))
    }
}
