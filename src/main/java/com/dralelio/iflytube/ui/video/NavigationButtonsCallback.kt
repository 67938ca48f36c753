/*
 * Sets up the player's left and right custom action buttons each time it is called with the
 * upcoming item. The left button targets the last entry of VideoHistoryManager.historyList, and
 * the right button targets the item passed in. When a target exists, its button becomes clickable,
 * shows the normal icon and gets a listener that logs a Firebase event and calls
 * activity.playVideo. When there is no target, the button becomes unclickable and shows a gray
 * icon. Every step reads activity.defaultPlayerUiController with !!, so the callback may only run
 * after that controller has been assigned.
 */
package com.dralelio.iflytube.ui.video

import androidx.core.content.ContextCompat
import com.dralelio.iflytube.R
import com.dralelio.iflytube.database.models.ResultItem
import com.dralelio.iflytube.manager.VideoHistoryManager
import com.dralelio.iflytube.util.FirebaseUtils

class NavigationButtonsCallback (private val activity: VideoDetailActivity) : (ResultItem?) -> Unit {
        override fun invoke(nextItem: ResultItem?) {
            // The newest history entry is the video to go back to; an empty history gives null,
            // which grays out the previous button.
            val previousItem =
                if (VideoHistoryManager.historyList.isNotEmpty()) {
                    VideoHistoryManager.historyList[VideoHistoryManager.historyList.size - 1] as ResultItem
                } else {
                    null
                }
            if (previousItem != null) {
                activity.defaultPlayerUiController!!.customActionLeft.isClickable = true
                activity.defaultPlayerUiController!!.customActionLeft.setImageDrawable(
                    ContextCompat.getDrawable(activity, R.drawable.ic_previous)
                )

                // previousItem is captured when this callback runs, so the listener keeps playing
                // that item until the next call replaces the listener.
                activity.defaultPlayerUiController!!.customActionLeft.setOnClickListener {
                    // Track previous video button click, from the video still shown
                    FirebaseUtils.previousVideoEvent(
                        activity.item.url ?: "",
                        previousItem.url ?: ""
                    )
                    // The flag is true here and false on the next button, so the two directions
                    // reach playVideo with different arguments.
                    activity.playVideo(previousItem, true)
                }

            } else {
                activity.defaultPlayerUiController!!.customActionLeft.isClickable = false
                activity.defaultPlayerUiController!!.customActionLeft.setImageDrawable(
                    ContextCompat.getDrawable(activity, R.drawable.ic_previous_gray)
                )
            }
            // A null nextItem disables the next button the same way.
            if (nextItem != null) {
                activity.defaultPlayerUiController!!.customActionRight.isClickable = true
                activity.defaultPlayerUiController!!.customActionRight.setImageDrawable(
                    ContextCompat.getDrawable(activity, R.drawable.ic_next)
                )
                activity.defaultPlayerUiController!!.customActionRight.setOnClickListener {
                    // Unlike the previous button, playback starts before logging, so activity.item
                    // is read only after playVideo returns and the logged source is whatever it
                    // holds then.
                    activity.playVideo(nextItem, false)

                    // The event records the current item's url as source and nextItem's url as target,
                    // with empty strings for null urls.
                    FirebaseUtils.nextVideoEvent(
                        activity.item.url ?: "",
                        nextItem.url ?: ""
                    )
                }

            } else {

                activity.defaultPlayerUiController!!.customActionRight.isClickable = false
                activity.defaultPlayerUiController!!.customActionRight.setImageDrawable(
                    ContextCompat.getDrawable(activity, R.drawable.ic_next_gray)
                )
            }
        }
    }
