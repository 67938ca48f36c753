/*
 * Turns a watch-next JSON response into screen state: it caches the raw JSON, puts the extracted
 * videos into the shared history and current item, and refreshes the player title and download
 * button. It then fills the section adapter and swaps the loading view for content.
 */
package com.dralelio.iflytube.ui.video

import com.dralelio.iflytube.util.getAllWatchNextVideo
import android.view.View
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import com.dralelio.iflytube.database.models.SectionListRendererBean
import com.dralelio.iflytube.manager.VideoHistoryManager
import com.dralelio.iflytube.ui.dialog.ConfirmClickListener
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Handles the watch-next response; a null object (a failed request) shows the retry view.
 */
class WatchNextCallback(private val activity: VideoMixDetailActivity) : (JSONObject?) -> Unit {
    override fun invoke(jsonObject: JSONObject?) {
        if (jsonObject != null) {
            // Saved before parsing, so the raw response is kept even when the parsing below fails.
            activity.sharedPreferences.edit { putString("VideoMixDetailActivity", jsonObject.toString()) }
            // Any exception here ends the loading and shows the retry view.
            runCatching {

                val resultItems = jsonObject.getAllWatchNextVideo()
                if (resultItems.isNotEmpty()) {

                    // The first extracted video becomes the current item; an empty list leaves the
                    // history and item unchanged but still fills the adapter below.
                    VideoHistoryManager.historyList = resultItems
                    activity.item = resultItems[0]

                    // The title and history refresh run only once the player controller exists.
                    if (activity.defaultPlayerUiController != null) {
                        val title = activity.item.title

                        activity.defaultPlayerUiController!!.setVideoTitle(title)

                        activity.videoHistoryManager()
                    }

                    activity.lifecycleScope.launch {
                        // Items older than an hour lose their cached stream urls
                        if (activity.item.creationTime < System.currentTimeMillis() - 60*60*1000) {
                            activity.item.urls = ""
                        }
                        activity.mBinding.btnDownload.setOnClickListener(
                            ConfirmClickListener(
                                activity,
                                24
                            )
                        )

                        activity.setupTitleAndAuthor()
                    }
                }
                // Filled from the whole JSON even when no videos were extracted; if the adapter is
                // unset, the !! throws and the failure branch shows the retry view.
                activity.sectionListRendererAdapter!!.setList(SectionListRendererBean.createColumnWatchNextResult(jsonObject, activity))
                activity.sectionListRendererAdapter!!.notifyDataSetChanged()
                // The loading view hides and the download button shows only after every step above
                // has succeeded.
                activity.mBinding.loadingProgressBar.visibility = View.GONE
                activity.mBinding.btnDownload.visibility = View.VISIBLE
                activity.mBinding.errorLayout.visibility = View.GONE

            }.onFailure {
                activity.mBinding.loadingProgressBar.visibility = View.GONE
                activity.mBinding.errorLayout.visibility = View.VISIBLE
            }
        } else {
            activity.mBinding.loadingProgressBar.visibility = View.GONE
            activity.mBinding.errorLayout.visibility = View.VISIBLE
        }
    }
}
