/*
 * Runs as a suspend block in strict order: it cancels pending item and format updates on the IO
 * dispatcher, then queues the activity's current download item, shows a short toast, sets
 * RESULT_OK and finishes the activity.
 */
package com.dralelio.iflytube.ui.video

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.dralelio.iflytube.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class QueueDownloadTask(
    private val activity: MoreFormatActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            /**
             *  Updates are not needed so cancel the updates
             *  on the resultViewModel
             */
            activity.resultViewModel.cancelUpdateItemData()
            activity.resultViewModel.cancelUpdateFormatsItemData()
        }
        // runBlocking holds this thread until queueing returns, so the toast and finish() come
        // only after the item is queued; a null currentDownloadItem makes !! throw
        // NullPointerException.
        runBlocking {
            activity.downloadViewModel.queueDownloads(
                listOf(
                    activity.currentDownloadItem!!
                )
            )
        }

        ToastUtils.showShort(activity.getString(R.string.text_resources_have_started_to_download))

        activity.setResult(Activity.RESULT_OK)

        activity.finish()
    }
}
