/*
 * Handles clicks for a format list and for the player options of two video screens, chosen by
 * classId. arg1 and arg2 change type with the case: a view holder and format bean for 6, and a
 * YouTubePlayer and quality list for 10 and 11. showOptions reads both arguments, so a listener
 * built for 10 or 11 must carry those types. Any other classId ignores the click.
 */
package com.dralelio.iflytube.util

import android.view.View
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.dralelio.iflytube.database.models.ResourceFormatItemBean
import com.dralelio.iflytube.player.ui.DefaultPlayerUiController
import com.dralelio.iflytube.player.ui.fragment.MainOptionsDialogFragment
import com.dralelio.iflytube.ui.adapter.ResourceFormatSimpleAdapter
import com.dralelio.iflytube.ui.video.VideoDetailActivity
import com.dralelio.iflytube.ui.video.VideoMixDetailActivity
import org.json.JSONArray
import org.json.JSONObject

/**
 * The app's click handlers; classId 6: a format row of [receiver] chosen; 10 and 11: the player
 * options of the video screen or the mix screen opened, with the qualities the player offers.
 */
class FormatOptionsClickListener(
    private val receiver: Any,
    private val classId: Int,
    private val arg1: Any?,
    private val arg2: Any?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (classId) {
            // The format rows act as single choice: every item is cleared, then only the clicked
            // bean is marked and its position saved.
            6 -> {
                val adapter = receiver as ResourceFormatSimpleAdapter
                val position = (arg1 as BaseViewHolder).bindingAdapterPosition
                adapter.data.forEach { it.isChoose = false }
                (arg2 as ResourceFormatItemBean).isChoose = true
                adapter.currentPos = position
                // A full refresh is needed because the row that loses its mark can be anywhere in
                // the list.
                adapter.notifyDataSetChanged()
            }
            10 -> (receiver as VideoDetailActivity).run {
                // The `!!` throws if the screen has no player controller yet. The quality,
                // translation languages and first caption language come from the activity's
                // current state.
                showOptions(supportFragmentManager, defaultPlayerUiController!!, mPlaybackQuality, translationLanguageJsonArray, firstCaptionLanguageJSONObject)
            }
            11 -> (receiver as VideoMixDetailActivity).run {
                showOptions(supportFragmentManager, defaultPlayerUiController!!, mPlaybackQuality, translationLanguageJsonArray, firstCaptionLanguageJSONObject)
            }
        }
    }

    /**
     * arg2 is cast unchecked to List<String>, so a wrong element type only fails later, when the
     * dialog reads it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun showOptions(fragmentManager: FragmentManager, controller: DefaultPlayerUiController, quality: String?,
                            languages: JSONArray?, firstLanguage: JSONObject?) =
        MainOptionsDialogFragment(arg1 as YouTubePlayer, controller.isMatchParent, arg2 as List<String>, quality, languages, firstLanguage, controller)
            .show(fragmentManager, "MainOptionsDialogFragment")
}
