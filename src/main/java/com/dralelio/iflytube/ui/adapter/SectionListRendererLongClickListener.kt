/*
 * Handles a long press on a download control, with the behaviour chosen by an integer mode. Both
 * constructor values are typed Any and cast per mode, so the caller must pair them correctly: mode
 * 0 takes a SectionListRendererAdapter with a SectionListRendererBean, mode 1 a
 * ConfigureMultipleDownloadsAdapter with a DownloadItem, and mode 2 a listener with a URL string.
 * Every branch returns true, consuming the press.
 */
package com.dralelio.iflytube.ui.adapter

import android.view.View
import com.dralelio.iflytube.database.models.DownloadItem
import com.dralelio.iflytube.database.models.SectionListRendererBean
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import com.dralelio.iflytube.ui.downloaddialog.DownloadMultipleBottomSheetDialog
import com.dralelio.iflytube.ui.homeson.HomeFragmentSonResult
import com.dralelio.iflytube.ui.video.VideoMixDetailActivity

class SectionListRendererLongClickListener(
    private val resultAdapter: Any,
    private val youtubeVideo: Any
) : View.OnLongClickListener {
    constructor(
        resultAdapter: Any,
        youtubeVideo: Any,
        useShowSelectDownload: Int
    ) : this(resultAdapter, youtubeVideo) {
        // Kotlin runs the property initializer below before this body, so the value given here is
        // not reset to 0.
        this.useShowSelectDownload = useShowSelectDownload
    }

    private var useShowSelectDownload = 0
    override fun onLongClick(v: View): Boolean {
        when (useShowSelectDownload) {
            0 -> {
                val sectionItem = youtubeVideo as SectionListRendererBean

                val result = sectionItem.resultItem!!

                val type = DownloadViewModel.Type.video

                // Mode 0 opens the same single-download sheet that the adapter's download click
                // opens when the download card is enabled.
                val fragment = (this.resultAdapter as SectionListRendererAdapter).onItemClickListener as HomeFragmentSonResult
                fragment.mSourceUrl = result.url
                val selectedObjects = fragment.selectedObjects!!
                selectedObjects.add(result)
                fragment.showSingleDownloadSheet(result, type)
                return true
            }

            1 -> {
                // 单独的下载队列长按取消下载
                val downloadItem = youtubeVideo as DownloadItem
                resultAdapter as ConfigureMultipleDownloadsAdapter
                (resultAdapter.onItemClickListener as DownloadMultipleBottomSheetDialog).onDelete(downloadItem.url)

                return true
            }

            2 -> {
                val url = youtubeVideo as String
                (this.resultAdapter as HomeResultAdapterAd.OnItemClickListener).onLongButtonClick(
                    DownloadViewModel.Type.video,
                    url
                )
                return true
            }

            else -> {
                val sectionItem = youtubeVideo as SectionListRendererBean

                sectionItem.resultItem!!

                val type = DownloadViewModel.Type.auto

                (this.resultAdapter as SectionListRendererVideoAdapter).onItemClickListener as VideoMixDetailActivity

                return true
            }
        }
    }
}
