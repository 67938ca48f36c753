package com.dralelio.iflytube.ui.dialog

import android.content.Context
import com.dralelio.iflytube.R

/** Option lists of multi-choice dialogs: a header row first, then the options. */
object MultiOption {
    const val DOWNLOAD_TYPE_CHOOSER_DIALOG = 0

    /**
     * The first entry is the header and the options follow, so position 1 is the first option.
     */
    private val options = mapOf(DOWNLOAD_TYPE_CHOOSER_DIALOG to intArrayOf(R.string.download_type, R.string.select_playlist_items))

    /**
     * getValue throws for a dialog id with no list.
     */
    fun withHeader(context: Context, dialog: Int): Array<CharSequence> =
        options.getValue(dialog).map { context.getString(it) as CharSequence }.toTypedArray()

    /** The option's index without the header row; the header itself gives -1. */
    fun normalize(position: Int) = position - 1
}
