/*
 * Deletes a history entry, optionally with its file, logs a delete event to Firebase Analytics,
 * and closes the detail activity.
 */
package com.dralelio.iflytube.ui.video

import android.os.Bundle
import com.dralelio.iflytube.database.models.HistoryItem
import com.dralelio.iflytube.util.FirebaseUtils
import com.dralelio.iflytube.getUserDeviceFlag

class RemoveHistoryCallback(private val activity: LocalVideoDetailActivity) :
    Function2<HistoryItem, Boolean, Unit> {

    override fun invoke(historyItem: HistoryItem, deleteFile: Boolean) {
        // The delete runs before the logging, so a failure in analytics cannot stop it.
        activity.historyViewModel.delete(historyItem, deleteFile)

        // The URL comes from the activity's own historyItem, not from the parameter. It is an
        // empty string when that URL is null.
        val url = activity.historyItem.url ?: ""
        try {
            val bundle = Bundle()
            bundle.putString("user_flag", getUserDeviceFlag())
            bundle.putString("action_time", FirebaseUtils.getCurrentTime())
            bundle.putString("download_url", url)
            FirebaseUtils.filebaseAnalytics.logEvent("ifly_delete_video", bundle)
        } catch (e: Exception) {
            // analytics failures are ignored
        }

        // The activity finishes even if logging throws, because the catch swallows the exception.
        activity.finish()
    }
}
