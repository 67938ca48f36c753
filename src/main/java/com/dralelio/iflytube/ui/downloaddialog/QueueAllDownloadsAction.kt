/*
 * A suspend function object that reads the sheet's items when invoked, so removals and edits made
 * before then are included.
 */
package com.dralelio.iflytube.ui.downloaddialog

import kotlinx.coroutines.CoroutineScope

/** Queues every item of the multiple-download sheet. */
class QueueAllDownloadsAction(private val dialog: DownloadMultipleBottomSheetDialog) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.downloadViewModel.queueDownloads(dialog.items)
    }
}
