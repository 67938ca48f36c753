package com.dralelio.iflytube.ui.adapter

import android.widget.ImageView
import com.squareup.picasso.Picasso

/** Loads the thumbnail at [url] into [imageView]. */
class LoadThumbnailTask(private val url: String, private val imageView: ImageView) : Runnable {
    override fun run() {
        // A Runnable so the load can be posted; into() replaces any request already pending for
        // the view.
        Picasso.get().load(url).into(imageView)
    }
}
