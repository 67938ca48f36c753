/*
 * Sends taps on the local video detail screen either to back navigation, to closing the activity,
 * or to fullscreen playback.
 */
package com.dralelio.iflytube.ui.video

import android.view.View

// One click listener shared by several views; classId picks the action.
class LocalVideoClickListener(
    private val activity: LocalVideoDetailActivity,
    private val classId: Int
) : View.OnClickListener {

    /**
     * When classId is 0 or 2, the listener goes back. When it is 1, the activity finishes. Any
     * other value, such as 3 or -1, opens fullscreen.
     */
    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                activity.onBackPressed()
            }

            1 -> {
                activity.finish()
            }

            2 -> {
                activity.onBackPressed()
            }

            else -> {
                activity.mBinding.videoView.startWindowFullscreen(activity, true, true)
                // After fullscreen starts, the definition text view is disabled.
                activity.mBinding.videoView.definitionTextView.isEnabled = false
            }
        }
    }
}
