/*
 * Shows five playback speeds in a dialog built on the speed dialog layout with its auto row
 * hidden. Each row's label comes from a RATES key, and the choice stored in SpeedPrefs is passed
 * to the adapter as the current one. A pick is saved to SpeedPrefs, applied to youTubePlayer, and
 * closes the dialog.
 */
package com.dralelio.iflytube.player.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.dralelio.iflytube.databinding.FragmentSpeedDialogBinding

/** The playback speeds; the one chosen is applied to [youTubePlayer] and kept for the next videos. */
class SpeedDialogFragment(private val youTubePlayer: YouTubePlayer, val isFullscreen: Boolean) : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSpeedDialogBinding.inflate(inflater, container, false)
        binding.llAuto.visibility = View.GONE
        val prefs = requireContext().getSharedPreferences("SpeedPrefs", Context.MODE_PRIVATE)
        // Keys keep RATES' insertion order, so rows run from 0.25 up to 2. For example, 1.5f
        // becomes the label "1.5 X" paired with 1.5f.
        val rates = RATES.keys.map { "$it X" to it }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = SpeedAdapter(rates, { rate ->
            prefs.edit().putFloat("selectedRate", rate).apply()
            // The rate is stored before it is applied. getValue cannot miss here, because every
            // rate offered came from RATES' own keys.
            youTubePlayer.setPlaybackRate(RATES.getValue(rate))
            dismiss()
        }, prefs.getFloat("selectedRate", 1f))
        return binding.root
    }

    companion object {
        val RATES = linkedMapOf(
            0.25f to PlayerConstants.PlaybackRate.RATE_0_25, 0.5f to PlayerConstants.PlaybackRate.RATE_0_5,
            1f to PlayerConstants.PlaybackRate.RATE_1, 1.5f to PlayerConstants.PlaybackRate.RATE_1_5,
            2f to PlayerConstants.PlaybackRate.RATE_2
        )
    }
}
