// Stand-in for android-youtube-player's player (an IFrame renderer): it draws nothing, and reports
// to its listeners the states and callbacks a real player page would, when told to load or play.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener

class YouTubePlayerImpl(@JvmField val webView: WebView) : YouTubePlayer {
    private val listeners = LinkedHashSet<YouTubePlayerListener>()
    private val main = Handler(Looper.getMainLooper())

    /** The video given last and the player's state, as the listeners were told. */
    var videoId: String? = null
        private set
    var state = PlayerConstants.PlayerState.UNSTARTED
        private set
    var captionsOn = false
        private set

    private fun report(block: (YouTubePlayerListener) -> Unit) {
        main.post { listeners.toList().forEach(block) }
    }

    private fun setState(newState: PlayerConstants.PlayerState) {
        state = newState
        report { it.onStateChange(this, newState) }
    }

    fun ready() = report { it.onReady(this) }

    /**
     * startSeconds is ignored in this stub; the library's player starts the video there.
     */
    override fun loadVideo(videoId: String, startSeconds: Float) {
        this.videoId = videoId
        report { it.onVideoId(this, videoId) }
        setState(PlayerConstants.PlayerState.BUFFERING)
        setState(PlayerConstants.PlayerState.PLAYING)
        report { it.onPlaybackQualityChange(this, PlayerConstants.PlaybackQuality.MEDIUM) }
        // The qualities this player offers, and no captions.
        report { it.onVideoQuality(this, "[\"hd720\",\"medium\",\"small\",\"auto\"]") }
        report { it.onCaptionLanguages(this, "undefined", "undefined") }
    }

    override fun cueVideo(videoId: String, startSeconds: Float) {
        this.videoId = videoId
        report { it.onVideoId(this, videoId) }
        setState(PlayerConstants.PlayerState.VIDEO_CUED)
    }

    override fun play() = setState(PlayerConstants.PlayerState.PLAYING)

    override fun pause() = setState(PlayerConstants.PlayerState.PAUSED)

    /**
     * Only reports the second in this stub; the library's player seeks the video.
     */
    override fun seekTo(time: Float) = report { it.onCurrentSecond(this, time) }

    override fun setPlaybackRate(playbackRate: PlayerConstants.PlaybackRate) = report { it.onPlaybackRateChange(this, playbackRate) }

    /**
     * Ignored in this stub; the library's player sets the volume.
     */
    override fun setVolume(volumePercent: Int) {}

    /** Full volume. */
    fun setVolume() = setVolume(100)

    fun loadCaptions() {
        captionsOn = true
    }

    fun disableCaptions() {
        captionsOn = false
    }

    /** Shows the video's still image in place of the ended video. */
    fun setVideoThumbnail(videoId: String) {}

    /** Calls the player page's [function]: "loadVideo" changes the video, "setPlaybackQuality" its quality. */
    fun invoke(webView: WebView, function: String, vararg args: Any?) {
        if (function == "loadVideo") loadVideo(args[0] as String, (args.getOrNull(1) as? Number)?.toFloat() ?: 0f)
        if (function == "setPlaybackQuality") {
            val quality = when (args[0]) {
                "tiny", "small" -> PlayerConstants.PlaybackQuality.SMALL
                "medium" -> PlayerConstants.PlaybackQuality.MEDIUM
                "large" -> PlayerConstants.PlaybackQuality.LARGE
                "hd720" -> PlayerConstants.PlaybackQuality.HD720
                else -> PlayerConstants.PlaybackQuality.DEFAULT
            }
            report { it.onPlaybackQualityChange(this, quality) }
        }
    }

    override fun addListener(listener: YouTubePlayerListener) = listeners.add(listener)

    override fun removeListener(listener: YouTubePlayerListener) = listeners.remove(listener)
}
