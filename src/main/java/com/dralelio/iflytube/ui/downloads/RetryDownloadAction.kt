/*
 * Requeues one failed download and then starts the download work. On IO, the row with the given id
 * is looked up among all downloads, set to Queued and saved. After that block ends, the work is
 * started.
 */
package com.dralelio.iflytube.ui.downloads

import com.dralelio.iflytube.database.DBManager
import com.dralelio.iflytube.database.repository.DownloadRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Retry of the failed download [id]: queued again and the download work started. */
class RetryDownloadAction(
    private val fragment: ErroredDownloadsFragment,
    private val id: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            val dao = DBManager.getInstance(fragment.requireContext()).downloadDao
            // Scans every download for the id. If none matches, nothing is changed, but the
            // download work is still started below.
            val item = dao.getAllDownloads().firstOrNull { it.id == id } ?: return@withContext
            item.status = DownloadRepository.Status.Queued.toString()
            dao.update(item)
        }
        fragment.downloadViewModel.startDownloadWork()
    }
}
