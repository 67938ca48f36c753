// Stand-in for android-youtube-player's listener (an IFrame renderer), with the caption and
// quality callbacks the app's player page reports.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

/**
 * Unlike the library's listener, this one has no onVideoLoadedFraction or onApiChange, and it adds
 * onVideoQuality and onCaptionLanguages.
 */
interface YouTubePlayerListener {
    fun onReady(youTubePlayer: YouTubePlayer)
    fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState)
    fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlayerConstants.PlaybackQuality)
    fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlayerConstants.PlaybackRate)
    fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError)
    fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float)
    fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float)
    fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String)
    fun onVideoQuality(player: YouTubePlayer, quality: String)
    fun onCaptionLanguages(player: YouTubePlayer, languages: String, captionLanguage: String)
}
