/*
 * Shows the given qualities in a dialog that reuses the speed dialog's layout with its auto row
 * hidden. Picking a quality sends it to the player and dismisses the dialog.
 */
package com.dralelio.iflytube.player.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerImpl
import com.dralelio.iflytube.databinding.FragmentSpeedDialogBinding

/** The video's qualities; the one chosen is asked of the player page. */
class ResolutionDialogFragment(
    private val youTubePlayer: YouTubePlayer,
    val isFullscreen: Boolean,
    private val qualities: List<String>,
    private val currentQuality: String?
) : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSpeedDialogBinding.inflate(inflater, container, false)
        binding.llAuto.visibility = View.GONE
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // A null currentQuality reaches the adapter as an empty string, so the adapter always
        // receives a String.
        binding.recyclerView.adapter = ResolutionAdapter(qualities, currentQuality ?: "") { quality ->
            val player = youTubePlayer as YouTubePlayerImpl
            // The chosen quality string reaches the player's web view through invoke under the
            // name setPlaybackQuality. youTubePlayer must be a YouTubePlayerImpl, because the cast
            // above throws for any other player.
            player.invoke(player.webView, "setPlaybackQuality", quality)
            dismiss()
        }
        return binding.root
    }
}
