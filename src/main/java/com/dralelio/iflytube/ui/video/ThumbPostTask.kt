package com.dralelio.iflytube.ui.video

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/** Loads [thumb] into [imageView], showing [placeholder] until it arrives or when it fails. */
class ThumbPostTask(private val thumb: String, private val imageView: ImageView, @DrawableRes private val placeholder: Int) : Runnable {
    override fun run() {
        // Glide.with(imageView) ties the request to the view's lifecycle, and a later load into
        // the same view replaces this one.
        Glide.with(imageView).load(thumb).placeholder(placeholder).error(placeholder).into(imageView)
    }
}
