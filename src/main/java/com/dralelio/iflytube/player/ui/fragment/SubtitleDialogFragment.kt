/*
 * Fills a chip group with one chip per caption language, labelled by its languageName.
 * firstCaptionLanguage comes first, followed by each translationLanguages entry in array order. A
 * tap saves that name under SubtitlePrefs, sets the captions flag to true, and asks the player to
 * load captions. It then marks the controller's isOffOrOn true to match and closes the dialog.
 */
package com.dralelio.iflytube.player.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.chip.Chip
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerImpl
import com.dralelio.iflytube.databinding.SubtitleDialogBinding
import com.dralelio.iflytube.player.ui.DefaultPlayerUiController
import org.json.JSONArray
import org.json.JSONObject

/** The caption languages (the video's own first); the one chosen is shown and kept. */
class SubtitleDialogFragment(
    private val youTubePlayer: YouTubePlayer,
    val isFullscreen: Boolean,
    private val translationLanguages: JSONArray,
    private val firstCaptionLanguage: JSONObject,
    private val controller: DefaultPlayerUiController
) : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SubtitleDialogBinding.inflate(inflater, container, false)
        // Every entry must have a languageName string. getString throws JSONException on the first
        // entry that lacks one, before the dialog view is returned.
        val languages = listOf(firstCaptionLanguage) + (0 until translationLanguages.length()).map { translationLanguages.getJSONObject(it) }
        for (language in languages) {
            val name = language.getString("languageName")
            binding.subtitleSuggestedChipgroup.addView(Chip(requireContext()).apply {
                text = name
                setOnClickListener {
                    requireContext().getSharedPreferences("SubtitlePrefs", Context.MODE_PRIVATE).edit()
                        .putString("selectedSubtitle", name).apply()
                    // This is the same OFF_ON flag that DefaultPlayerUiController reads at
                    // construction. The following call requires youTubePlayer to be a
                    // YouTubePlayerImpl, and the cast throws otherwise.
                    requireContext().getSharedPreferences("OFF_ON", Context.MODE_PRIVATE).edit()
                        .putBoolean("IS_OFF_ON", true).apply()
                    (youTubePlayer as YouTubePlayerImpl).loadCaptions()
                    controller.isOffOrOn = true
                    dismiss()
                }
            })
        }
        return binding.root
    }
}
