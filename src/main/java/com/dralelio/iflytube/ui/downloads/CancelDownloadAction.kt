/*
 * Cancels one download off the main thread in a set order. The item is first saved as Cancelled
 * through the fragment's view model, and only then is its download process stopped and its
 * notification removed.
 */
package com.dralelio.iflytube.ui.downloads

import androidx.lifecycle.lifecycleScope
import com.yausername.youtubedl_android.YoutubeDL
import com.dralelio.iflytube.database.models.DownloadItem
import com.dralelio.iflytube.database.repository.DownloadRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Confirmed cancel of [item]: its process stopped, its notification gone, the item marked Cancelled. */
class CancelDownloadAction(
    private val fragment: ActiveDownloadsFragment,
    private val item: DownloadItem
) : () -> Unit {
    override fun invoke() {
        // This runs in the fragment's lifecycle scope, so it is cancelled with the fragment. IO
        // keeps the database write off the main thread.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            item.status = DownloadRepository.Status.Cancelled.toString()
            fragment.downloadViewModel.updateDownload(item)
            // The process and the notification are both found by the item's id: as text here, and
            // as an Int below.
            YoutubeDL.destroyProcessById(item.id.toString())
            fragment.notificationUtil.cancelDownloadNotification(item.id.toInt())
        }
    }
}
