/*
 * Applies a refreshed format list to MoreFormatActivity: it preselects the first format, stores
 * the list on the result, swaps the spinner for the list and rebuilds the list through
 * setupFormatList.
 */
package com.dralelio.iflytube.ui.video

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.dralelio.iflytube.database.models.Format
import kotlinx.coroutines.CoroutineScope

class ShowUpdatedFormatsTask(
    private val activity: MoreFormatActivity,
    private val formats: List<Format>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { }
        // Needs both a DownloadItem and at least one format. setupFormatList then normally
        // replaces this with its own default video choice.
        if (activity.currentDownloadItem != null && formats.size >= 1) {
            activity.currentDownloadItem!!.format = formats[0]
        }
        // An empty refresh keeps the formats the item already has.
        if (formats.isNotEmpty()) activity.item.formats = formats
        activity.mBinding.rvResourceFormat.visibility = View.VISIBLE
        activity.mBinding.cpiLoading.visibility = View.GONE
        LogUtils.e("VideoDetailActivity", "已经调用刷新adapter方法" + formats.size)
        activity.setupFormatList()
    }
}
