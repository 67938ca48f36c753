package com.dralelio.iflytube.ui.adapter

import android.widget.ImageView
import com.squareup.picasso.Picasso

/** Clears [imageView] of a recycled row's thumbnail; [id] only tells the callers apart. */
class PlaylistAdapterLambda1(private val imageView: ImageView, private val id: Int) : Runnable {
    override fun run() {
        Picasso.get().load(null as String?).into(imageView)
    }
}
