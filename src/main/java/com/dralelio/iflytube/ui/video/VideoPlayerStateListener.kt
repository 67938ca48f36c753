/*
 * Reacts to player state changes for the screen chosen by classId: 0 is the detail activity, and
 * any other value is the mix activity. VideoPlayerListener.onReady attaches it with the same video
 * id. Only BUFFERING, PLAYING and ENDED do anything, and every other state lands in an empty
 * branch.
 */
package com.dralelio.iflytube.ui.video

import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerImpl
import com.dralelio.base.base.BaseDBActivity

class VideoPlayerStateListener(
    private val activity: BaseDBActivity<*>, private val id: String,private val classId: Int
) : AbstractYouTubePlayerListener() {

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
        when(classId){
            0->{
                val act = activity as VideoDetailActivity
                // Only the detail branch logs, and it logs every state it receives at error level.
                Log.e("VideoDetailActivity", "onStateChange: $state ")
                when (state) {
                    // Each BUFFERING event sets the youtubeThumbnail view to GONE, and nothing in
                    // this listener makes it visible again.
                    PlayerState.BUFFERING -> act.mBinding.youtubeThumbnail.visibility = View.GONE
                    PlayerState.PLAYING -> {
                        // The IS_OFF_ON flag is read on every PLAYING event and defaults to false.
                        // Captions therefore stay disabled until the flag is set, and a changed
                        // setting applies the next time playback starts or resumes.
                        val enabled = act.getSharedPreferences("OFF_ON", AppCompatActivity.MODE_PRIVATE)
                            .getBoolean("IS_OFF_ON", false)
                        if (enabled) (youTubePlayer as YouTubePlayerImpl).loadCaptions() else (youTubePlayer as YouTubePlayerImpl).disableCaptions()
                    }
                    // On ENDED, the player's setVideoThumbnail is called with the id given at
                    // construction.
                    PlayerState.ENDED -> (youTubePlayer as YouTubePlayerImpl).setVideoThumbnail(id)
                    else -> {}
                }
            }
            else->{
                // Same handling as the detail branch, without logging.
                val act = activity as VideoMixDetailActivity
                when (state) {
                    PlayerState.BUFFERING -> act.mBinding.youtubeThumbnail.visibility = View.GONE
                    PlayerState.PLAYING -> {
                        val enabled = act.getSharedPreferences("OFF_ON", AppCompatActivity.MODE_PRIVATE)
                            .getBoolean("IS_OFF_ON", false)
                        if (enabled) (youTubePlayer as YouTubePlayerImpl).loadCaptions() else (youTubePlayer as YouTubePlayerImpl).disableCaptions()
                    }
                    PlayerState.ENDED -> (youTubePlayer as YouTubePlayerImpl).setVideoThumbnail(id)
                    else -> {}
                }
            }
        }

    }
}
