package com.dralelio.iflytube.ui.adapter

import android.widget.ImageView
import com.squareup.picasso.Picasso

/** Clears [imageView] of a recycled row's thumbnail. */
class ClearThumbnailTask(private val imageView: ImageView) : Runnable {
    override fun run() {
        // A null path starts no request, but into() still cancels whatever the view was loading.
        Picasso.get().load(null as String?).into(imageView)
    }
}
