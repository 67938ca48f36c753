/*
 * Steps mix playback back or forward by class id: it adjusts the activity's shared videoIndex,
 * moves the adapter highlight to match, plays the given item and logs an analytics event.
 */
package com.dralelio.iflytube.ui.video

import android.view.View
import com.dralelio.iflytube.database.models.ResultItem
import com.dralelio.iflytube.util.FirebaseUtils

class MixNavigationClickListener(
    private val activity: VideoMixDetailActivity,
    private val item: ResultItem,
    private val classId: Int
) : View.OnClickListener {

    // Id 0 steps back to the previous video, any other id moves on to the next one
    override fun onClick(v: View) {
        when (classId) {
            0 -> {
                // Changed before the highlight update, whose adapter position is the new index
                // plus two, e.g. index 3 highlights position 5.
                activity.videoIndex--
                activity.sectionListRendererAdapter!!.updateSelectedPosition(activity.videoIndex + 2)
                activity.playVideo(item)
                // A null url is sent as an empty string in both arguments.
                FirebaseUtils.previousVideoEvent(item.url ?: "", item.url ?: "")
            }
            else -> {
                activity.videoIndex++
                activity.sectionListRendererAdapter!!.updateSelectedPosition(activity.videoIndex + 2)
                activity.playVideo(item)
                FirebaseUtils.nextVideoEvent(item.url ?: "", item.url ?: "")
            }
        }
    }
}
