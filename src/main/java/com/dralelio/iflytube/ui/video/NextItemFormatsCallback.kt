/*
 * Takes a freshly fetched ResultItem, copies its formats onto activity.nextItem and opens the
 * video download sheet for that item. A null result, or any exception on the way, shows the same
 * error toast instead.
 */
package com.dralelio.iflytube.ui.video

import com.blankj.utilcode.util.ToastUtils
import com.dralelio.iflytube.R
import com.dralelio.iflytube.database.models.ResultItem
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel

    class NextItemFormatsCallback (private val activity: VideoDetailActivity) : (ResultItem?) -> Unit {
        override fun invoke(result: ResultItem?) {
            try {
                if (result != null) {
                    // Only formats are copied; every other field of activity.nextItem keeps its
                    // earlier value.
                    activity.nextItem.formats = result.formats
                    activity.buildShowDownloadSheet(activity.nextItem, DownloadViewModel.Type.video)
                } else {
                    ToastUtils.showShort(activity.getString(R.string.error_updating_formats))
                }
            } catch (e: Exception) {
                ToastUtils.showShort(activity.getString(R.string.error_updating_formats))
            }
        }
    }
