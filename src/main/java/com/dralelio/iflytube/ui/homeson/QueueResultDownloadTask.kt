/*
 * Suspend task that builds a download item from one result on the IO dispatcher, then queues it
 * through the shared download view model.
 */
package com.dralelio.iflytube.ui.homeson

import com.dralelio.iflytube.database.models.ResultItem
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QueueResultDownloadTask(private val result: HomeFragmentSonResult,
                                                   private val resultItem: ResultItem,
                                                   private val type: DownloadViewModel.Type?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // type must be non-null; a null type throws NullPointerException inside the IO block,
        // which fails the calling coroutine.
        val downloadItem = withContext(Dispatchers.IO) { result.downloadViewModel.createDownloadItemFromResult(resultItem, type = type!!) }
        // Queuing runs after withContext returns, back on the caller's dispatcher, with a
        // single-item list.
        result.downloadViewModel.queueDownloads(listOf(downloadItem))
    }
}
