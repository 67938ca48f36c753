package com.dralelio.iflytube.ui.adapter

import android.widget.ImageView
import com.squareup.picasso.Picasso

/** Loads the thumbnail at [url] into [imageView]; [id] only tells the callers apart. */
class PlaylistAdapterLambda0(private val url: String, private val imageView: ImageView, private val id: Int) : Runnable {
    override fun run() {
        Picasso.get().load(url).into(imageView)
    }
}
