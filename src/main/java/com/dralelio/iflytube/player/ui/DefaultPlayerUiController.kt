/*
 * Builds a control overlay for a YouTubePlayerView and keeps it in step with the player. The
 * constructor inflates the controls, registers itself as a listener on youTubePlayer, wires each
 * button, and reads the captions flag from the OFF_ON preferences. onStateChange then updates the
 * play/pause and buffering views. Full screen works by swapping the player view's layout height
 * and later restoring it. The binding is inflated without a parent, so rootView is seen only once
 * a caller adds it to a view hierarchy.
 */
package com.dralelio.iflytube.player.ui

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.dralelio.iflytube.databinding.AypDefaultPlayerUiBinding
import com.dralelio.iflytube.util.SharedClickListener

/**
 * The player's own controls over [youTubePlayerView]: play/pause, the title, the two custom
 * actions (previous and next), full screen, the options menu and the subtitles toggle.
 */
class DefaultPlayerUiController(val youTubePlayerView: YouTubePlayerView, val youTubePlayer: YouTubePlayer) :
    AbstractYouTubePlayerListener() {
    private val binding = AypDefaultPlayerUiBinding.inflate(LayoutInflater.from(youTubePlayerView.context))
    val rootView: View = binding.root
    val customActionLeft: ImageView = binding.customActionLeftButton
    val customActionRight: ImageView = binding.customActionRightButton
    val subtitleButton: ImageView = binding.subtitleButton

    /** Whether the player fills the screen. */
    var isMatchParent = false

    /** Whether the video has captions to show. */
    var isEnabled = false

    /** Whether captions are on, as last stored under "IS_OFF_ON". */
    var isOffOrOn: Boolean

    /**
     * The setter passes the listener straight to the menu button, so assigning null clears the
     * button's click handling.
     */
    var onMenuButtonClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            binding.menuButton.setOnClickListener(value)
        }

    /**
     * Holds the height to restore when leaving full screen. It stays WRAP_CONTENT until
     * enterFullScreen first saves the real height.
     */
    private var normalHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    init {
        val preferences = youTubePlayerView.context.getSharedPreferences("OFF_ON", Context.MODE_PRIVATE)
        isOffOrOn = preferences.getBoolean("IS_OFF_ON", false)
        youTubePlayer.addListener(this)
        binding.playPauseButton.setOnClickListener {
            // isSelected mirrors whether the last reported state was PLAYING. A tap therefore
            // pauses in that case and calls play in every other state, including buffering.
            if (binding.playPauseButton.isSelected) youTubePlayer.pause() else youTubePlayer.play()
        }
        binding.fullscreenButton.setOnClickListener {
            if (isMatchParent) exitFullScreen() else enterFullScreen()
            // The flag flips after the layout change, so afterwards it describes the mode now
            // shown.
            isMatchParent = !isMatchParent
        }
        binding.subtitleButton.setOnClickListener(SharedClickListener(this, preferences, 3))
        binding.back.setOnClickListener { (youTubePlayerView.context as? Activity)?.onBackPressed() }
        // Captions are treated as unavailable until a caller reports otherwise.
        subtitleButtonIsEnabled(false)
    }

    fun setVideoTitle(title: String) {
        binding.videoTitle.text = title
    }

    fun subtitleButtonIsEnabled(enabled: Boolean) {
        isEnabled = enabled
        subtitleButton.alpha = if (enabled) 1f else 0.4f
    }

    private fun enterFullScreen() {
        val params = youTubePlayerView.layoutParams
        // Example: a player 600 px tall saves 600 here and grows to MATCH_PARENT; exitFullScreen
        // then sets 600 back.
        normalHeight = params.height
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        youTubePlayerView.layoutParams = params
    }

    fun exitFullScreen() {
        val params = youTubePlayerView.layoutParams
        params.height = normalHeight
        youTubePlayerView.layoutParams = params
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        binding.playPauseButton.isSelected = state == PlayerConstants.PlayerState.PLAYING
        binding.progress.visibility = if (state == PlayerConstants.PlayerState.BUFFERING) View.VISIBLE else View.GONE
    }
}
