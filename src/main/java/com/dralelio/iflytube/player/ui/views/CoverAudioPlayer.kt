package com.dralelio.iflytube.player.ui.views

import android.content.Context
import android.util.AttributeSet
import com.dralelio.iflytube.R

/** The downloaded-audio player: the video player's cover and controls without a picture. */
class CoverAudioPlayer(context: Context, attrs: AttributeSet?) : CoverVideoPlayer(context, attrs) {
    /**
     * Only the layout differs, and all behaviour comes from CoverVideoPlayer.
     */
    override fun getLayoutId() = R.layout.audio_layout_cover
}
