// Stand-in for android-youtube-player's utilities (an IFrame renderer).
@file:JvmName("YouTubePlayerUtils")

package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils

import androidx.lifecycle.Lifecycle
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

/** Plays [videoId] when the screen is resumed, else only cues it. */
fun YouTubePlayer.loadOrCueVideo(lifecycle: Lifecycle, videoId: String, startSeconds: Float = 0f) {
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) loadVideo(videoId, startSeconds) else cueVideo(videoId, startSeconds)
}
