/*
 * One listener class serves two buttons, chosen by classId. A classId of 0 opens the video
 * download sheet for the current item, with a 500 ms debounce shared through UiUtil.lastClickTime.
 * Any other value shows the up-next loading state and asks the user-data view model to refresh
 * watched-video data for the current URL.
 */
package com.dralelio.iflytube.ui.video

import android.view.View
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import com.dralelio.iflytube.util.UiUtil

class VideoDetailClickListener (private val activity: VideoDetailActivity, private val classId: Int):
        View.OnClickListener {
        override fun onClick(v: View) {
            when (classId) {
                0 -> {
                    // The download sheet, and any later format update, work on nextItem, so it is
                    // pointed at the current item first.
                    activity.nextItem = activity.item
                    val now = System.currentTimeMillis()
                    // Ignore clicks that follow the previous one within 500 ms
                    val clickAllowed = now - UiUtil.lastClickTime >= 500L
                    // This is updated even for ignored clicks: with a previous click at 1000 ms,
                    // clicks at 1400 and 1800 ms are both blocked.
                    UiUtil.lastClickTime = now
                    if (clickAllowed) {
                        activity.buildShowDownloadSheet(activity.nextItem, DownloadViewModel.Type.video)
                    }
                }

                else -> {
                    activity.showLoadingUpNext()
                    activity.youtubeUserDataViewModel.updateWatchedVideo(activity.item.url.toString() + "&pbj=1")

                }
            }
        }
    }
