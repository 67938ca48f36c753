// Stand-in for android-youtube-player's player interface (an IFrame renderer).
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener

interface YouTubePlayer {
    fun loadVideo(videoId: String, startSeconds: Float)
    fun cueVideo(videoId: String, startSeconds: Float)
    fun play()
    fun pause()
    fun seekTo(time: Float)
    fun setPlaybackRate(playbackRate: PlayerConstants.PlaybackRate)
    fun setVolume(volumePercent: Int)
    fun addListener(listener: YouTubePlayerListener): Boolean
    fun removeListener(listener: YouTubePlayerListener): Boolean
}
