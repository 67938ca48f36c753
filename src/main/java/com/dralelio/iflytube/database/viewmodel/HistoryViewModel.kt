/*
 * Gives screens the history table. allItems runs the query again whenever the history changes; the
 * other calls go straight to the DAO on the caller's thread. Conversion to MP3 first marks the row
 * as a convert entry. It then builds the output path and queues VideoConversionWorker, passing the
 * input and output paths as input data.
 */
package com.dralelio.iflytube.database.viewmodel

import android.app.Application
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.dralelio.iflytube.database.DBManager
import com.dralelio.iflytube.database.dao.observe
import com.dralelio.iflytube.database.models.HistoryItem
import com.dralelio.iflytube.work.VideoConversionWorker
import java.io.File

/** Finished downloads: lookups, removal, and their conversion to MP3. */
class HistoryViewModel(application: Application) : AndroidViewModel(application) {
    private val db = DBManager.getInstance(application)
    private val dao = db.historyDao

    /** Every finished download, read again whenever the history changes. */
    val allItems: LiveData<List<HistoryItem>> = db.observe(arrayOf("history")) { dao.getAll() }.asLiveData()

    fun getPathHistory(path: String): Boolean = dao.getPathHistory(path)

    fun insert(item: HistoryItem): Long = dao.insert(item)

    /** Removes [item] from the history, and its file when [deleteFile]. */
    fun delete(item: HistoryItem, deleteFile: Boolean) {
        // The row is removed first. File.delete returns false rather than throwing, so a missing
        // file leaves that removal in place.
        dao.delete(item.id)
        if (deleteFile) File(item.downloadPath).delete()
    }

    /** Marks [item] for conversion and starts [VideoConversionWorker] on it, writing Downloads/iFlyTube/Audio/<title>.mp3. */
    suspend fun startVideoConversionMp3(item: HistoryItem) {
        // A copy with type convert is saved, so the passed item keeps its old type.
        dao.updateItem(item.copy(type = DownloadViewModel.Type.convert))
        // Slashes in the title become underscores so it stays one file name: title a/b gives
        // Downloads/iFlyTube/Audio/a_b.mp3. mkdirs creates any missing folders.
        val output = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "iFlyTube" + File.separator + "Audio" + File.separator + item.title.replace("/", "_") + ".mp3"
        ).apply { parentFile?.mkdirs() }
        val request = OneTimeWorkRequestBuilder<VideoConversionWorker>()
            .addTag("conversion")
            .setInputData(workDataOf("input_video_path" to item.downloadPath, "output_audio_path" to output.absolutePath))
            .build()
        WorkManager.getInstance(getApplication()).enqueue(request)
    }
}
