/*
 * A suspending task that builds a download item from activity.nextItem on the IO dispatcher and
 * then queues it through the activity's DownloadViewModel.
 */
package com.dralelio.iflytube.ui.video

import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QueueVideoDownloadTask(
    private val activity: VideoDetailActivity,
    private val type: DownloadViewModel.Type?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val item = withContext(Dispatchers.IO) {
            // type must be non-null by the time the task runs, or !! throws a
            // NullPointerException.
            activity.downloadViewModel.createDownloadItemFromResult(result = activity.nextItem, type = type!!)
        }
        // This runs back on the caller's context after withContext returns.
        activity.downloadViewModel.queueDownloads(listOf(item))
    }
}
