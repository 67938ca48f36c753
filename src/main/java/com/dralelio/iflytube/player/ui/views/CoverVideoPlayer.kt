package com.dralelio.iflytube.player.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.dralelio.iflytube.R
import com.dralelio.iflytube.player.model.SwitchVideoModel

/** The downloaded-video player: a cover image until playing, the quality label and its sources. */
open class CoverVideoPlayer(context: Context, attrs: AttributeSet?) : StandardGSYVideoPlayer(context, attrs) {
    /** Whether the source is on the network rather than on this device. */
    var isOnlineVideo = true
    val sources = ArrayList<SwitchVideoModel>()
    /**
     * Looked up on every read. A layout without R.id.definition makes this throw, because the type
     * is non-null.
     */
    val definitionTextView: TextView get() = findViewById(R.id.definition)

    override fun getLayoutId() = R.layout.video_layout_cover

    /** Shows [thumb] as the cover, [placeholder] until it loads or when there is none. */
    fun loadCoverImage(@DrawableRes placeholder: Int, thumb: String?) {
        // Returns quietly when the layout has no thumbImage.
        val cover = findViewById<ImageView>(R.id.thumbImage) ?: return
        // A null thumb also leaves the placeholder showing.
        Glide.with(cover).load(thumb).placeholder(placeholder).error(placeholder).into(cover)
    }

    fun setMTypeText(text: String?) {
        definitionTextView.text = text
    }

    fun addYouSerModel(model: SwitchVideoModel) {
        // Appended with no duplicate check.
        sources.add(model)
    }
}
