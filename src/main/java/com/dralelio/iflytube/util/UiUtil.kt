package com.dralelio.iflytube.util

import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import androidx.core.content.FileProvider
import com.dralelio.iflytube.R
import com.dralelio.iflytube.database.models.HistoryItem
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.File

/** Shared screen helpers: the click debounce, sharing files, the remove dialog. */
object UiUtil {
    /** When the last debounced click happened; shared by every screen. */
    var lastClickTime: Long = 0

    /** True, and the time taken, unless the last click was less than half a second ago. */
    val isNotFastDoubleClick: Boolean
        get() {
            val now = System.currentTimeMillis()
            val elapsed = now - lastClickTime
            // The time is stored even for a rejected click. Taps at 0, 400 and 800 ms pass only
            // the first, since each gap is 400 ms; the next passes after a 500 ms pause.
            lastClickTime = now
            return elapsed >= 500
        }

    /** Offers [paths] to other apps. */
    fun shareFileIntent(activity: Activity, paths: List<String>) {
        // The authority is the package name plus ".fileprovider", which must match the declared
        // provider. getUriForFile throws for a file outside the provider's configured roots.
        val uris = ArrayList(paths.map { FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", File(it)) })
        // One file goes as ACTION_SEND with a single stream. More, or none, go as
        // ACTION_SEND_MULTIPLE with a list. The read grant lets the chosen app open the content
        // URIs.
        val intent = Intent(if (uris.size == 1) Intent.ACTION_SEND else Intent.ACTION_SEND_MULTIPLE).setType("*/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (uris.size == 1) intent.putExtra(Intent.EXTRA_STREAM, uris[0]) else intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        activity.startActivity(Intent.createChooser(intent, null))
    }

    /** Asks whether to remove [item], and its file too; [onRemove] gets the answer. */
    fun showRemoveHistoryItemDialog(item: HistoryItem, activity: Activity, onRemove: (HistoryItem, Boolean) -> Unit) {
        // The checkbox is read only when OK is pressed; Cancel calls nothing.
        val deleteFile = CheckBox(activity).apply { setText(R.string.delete_file_too) }
        MaterialAlertDialogBuilder(activity)
            .setMessage(activity.getString(R.string.you_are_going_to_delete) + " \"" + item.title + "\"!")
            .setView(deleteFile)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok) { _, _ -> onRemove(item, deleteFile.isChecked) }
            .show()
    }
}
