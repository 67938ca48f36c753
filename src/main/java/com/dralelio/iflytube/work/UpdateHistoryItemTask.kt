/*
 * Records an audio file converted from a history entry. run copies the entry into a new
 * audio-typed history row with the new path and the current time in seconds. It inserts that row
 * unless the DAO already reports the path, then shows the outcome as a toast through the worker.
 * After an insert it logs a conversion event to Firebase Analytics.
 */
package com.dralelio.iflytube.work

import android.os.Bundle

import com.dralelio.iflytube.R
import com.dralelio.iflytube.database.dao.HistoryDao
import com.dralelio.iflytube.database.models.HistoryItem
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import com.dralelio.iflytube.util.FirebaseUtils

import com.dralelio.iflytube.getUserDeviceFlag

class UpdateHistoryItemTask(
    private val historyItem: HistoryItem,
    private val outputAudioPath: String,
    private val historyDao: HistoryDao,
    private val worker: VideoConversionWorker
) {
    suspend fun run() {
        val unixTime = System.currentTimeMillis() / 1000
        val historyItem4 = HistoryItem(
            0,
            historyItem.url,
            historyItem.title,
            historyItem.author,
            historyItem.duration,
            historyItem.thumb,
            DownloadViewModel.Type.audio,
            unixTime,
            outputAudioPath,
            historyItem.website,
            historyItem.format,
            historyItem.downloadId,
            historyItem.command
        )
        // When the path is already known, only the "file exists" toast is shown and nothing is
        // inserted.
        if (historyDao.getPathHistory(outputAudioPath)) {
            worker.showToast(worker.context.getString(R.string.text_file_exists))
        } else {
            historyDao.insert(historyItem4)
            worker.showToast(worker.context.getString(R.string.text_audio_successful))
            //firebase event
            val url = historyItem.url ?: ""
            val title = historyItem.title ?: ""
            // Any failure while building or logging the event is swallowed, so analytics errors
            // never reach the caller after the row is saved.
            try {
                val bundle = Bundle()
                bundle.putString("user_flag", getUserDeviceFlag())
                bundle.putString("login_time", FirebaseUtils.getCurrentTime())
                bundle.putString("video_url", url)
                bundle.putString("video_title", title)
                FirebaseUtils.filebaseAnalytics.logEvent("ifly_video_convert_audio_succeed", bundle)
            } catch (e: Exception) {
            }

        }
    }
}
