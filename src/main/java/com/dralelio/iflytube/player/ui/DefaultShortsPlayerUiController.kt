/*
 * Builds the Shorts player's control overlay and keeps it in step with the player. The constructor
 * inflates the controls, adds itself as a listener on youTubePlayer, and wires play/pause,
 * download and back. onStateChange marks the play/pause button selected while playing and shows
 * the progress view only while buffering.
 */
package com.dralelio.iflytube.player.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.dralelio.iflytube.databinding.AypDefaultShortsPlayerUiBinding

/** The Shorts player's own controls: play/pause, the title and the download button. */
class DefaultShortsPlayerUiController(youTubePlayerView: YouTubePlayerView, youTubePlayer: YouTubePlayer) :
    AbstractYouTubePlayerListener() {
    private val binding = AypDefaultShortsPlayerUiBinding.inflate(LayoutInflater.from(youTubePlayerView.context))

    @JvmField
    val rootView: View = binding.root

    @JvmField
    val videoTitle: TextView = binding.videoTitle

    /**
     * Read on each tap rather than at setup, so it can be set or replaced after construction.
     * While it is null, taps on the download button do nothing.
     */
    @JvmField
    var onDownloadVideoButtonClickListener: View.OnClickListener? = null

    init {
        youTubePlayer.addListener(this)
        binding.playPauseButton.setOnClickListener {
            if (binding.playPauseButton.isSelected) youTubePlayer.pause() else youTubePlayer.play()
        }
        binding.downloadVideo.setOnClickListener { onDownloadVideoButtonClickListener?.onClick(it) }
        // Back is forwarded only when the player view's context is an Activity; otherwise the tap
        // is ignored.
        binding.back.setOnClickListener { (youTubePlayerView.context as? Activity)?.onBackPressed() }
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        binding.playPauseButton.isSelected = state == PlayerConstants.PlayerState.PLAYING
        binding.progress.visibility = if (state == PlayerConstants.PlayerState.BUFFERING) View.VISIBLE else View.GONE
    }
}
