/*
 * Copies refreshed formats from an observed result item onto the activity's nextItem, then opens
 * the video download sheet for it; a null item or a thrown exception shows an error toast.
 */
package com.dralelio.iflytube.ui.video

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.dralelio.iflytube.R
import com.dralelio.iflytube.database.models.ResultItem
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel

class MixFormatsObserver(private val activity: VideoMixDetailActivity) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val resultItem = t as ResultItem?
        try {
            if (resultItem != null) {
                // Set first so the sheet is built from a nextItem that carries the new formats.
                activity.nextItem.formats = resultItem.formats
                activity.buildShowDownloadSheet(activity.nextItem, DownloadViewModel.Type.video)
            } else {
                ToastUtils.showShort(activity.getString(R.string.error_updating_formats))
            }

        } catch (_: Exception) {
            ToastUtils.showShort(activity.getString(R.string.error_updating_formats))
        }

    }
}
