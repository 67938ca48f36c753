package com.dralelio.iflytube.ui.video

import android.widget.ImageView
import androidx.annotation.DrawableRes

/** Shows [placeholder] in [imageView] in place of a thumbnail. */
class PlaceholderPostTask(private val imageView: ImageView, @DrawableRes private val placeholder: Int) : Runnable {
    /**
     * setImageResource must run on the main thread, so post this Runnable to a view or a
     * main-thread handler.
     */
    override fun run() {
        imageView.setImageResource(placeholder)
    }
}
