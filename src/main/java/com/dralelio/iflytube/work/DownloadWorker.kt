/*
 * Each pass marks the next Queued row Active before downloading it, so the next query no longer
 * returns it, and the loop also stops once WorkManager stops the work. A download writes into a
 * cache folder named by the item id. It reports progress both to WorkManager and to a notification
 * keyed by that id. On success it deletes the queue row. The notification and the folder are
 * cleared whatever the outcome.
 */
package com.dralelio.iflytube.work

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.dralelio.iflytube.database.DBManager
import com.dralelio.iflytube.database.models.DownloadItem
import com.dralelio.iflytube.database.models.HistoryItem
import com.dralelio.iflytube.database.repository.DownloadRepository
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import com.dralelio.iflytube.util.FileUtil
import com.dralelio.iflytube.util.NotificationUtil
import com.yausername.youtubedl_android.YoutubeDL
import com.yausername.youtubedl_android.YoutubeDLRequest
import java.io.File

/**
 * Runs the queued downloads one after another with yt-dlp, under the process id of the item's id,
 * moves each finished file to its folder and records it in the history; a failed one is marked
 * Error. It ends when nothing is queued.
 */
class DownloadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    private val db = DBManager.getInstance(context)
    private val notificationUtil = NotificationUtil(context)

    override suspend fun doWork(): Result {
        while (!isStopped) {
            // Only the first Queued row is taken each pass, so rows queued while the worker runs
            // are picked up by later passes.
            val item = db.downloadDao.getDownloadsByStatus(listOf(DownloadRepository.Status.Queued.toString())).firstOrNull() ?: break
            item.status = DownloadRepository.Status.Active.toString()
            db.downloadDao.update(item)
            download(item)
        }
        return Result.success()
    }

    private suspend fun download(item: DownloadItem) {
        // Removing leftovers first means the files listed after the run are only this run's
        // output.
        val tempDir = File(applicationContext.cacheDir, "downloads/${item.id}").apply { deleteRecursively(); mkdirs() }
        val request = YoutubeDLRequest(item.url ?: "").addOption("--no-playlist").addOption("-o", File(tempDir, item.customFileNameTemplate ?: "%(title)s.%(ext)s").path)
        // Audio ids are appended with "+", so format "137" with audio ids ["140"] gives "137+140";
        // with no audio ids only the format id remains.
        val format = item.format.format_id + item.videoPreferences.audioFormatIDs.joinToString("") { "+$it" }
        request.addOption("-f", if (format.isEmpty()) "best" else "$format/best") // a site may list other formats than the result had
        if (item.type == DownloadViewModel.Type.audio) request.addOption("-x")
        // Setting the merge container only when audio ids were added means single-stream downloads
        // keep whatever container yt-dlp picks.
        if (item.videoPreferences.audioFormatIDs.isNotEmpty()) request.addOption("--merge-output-format", "mp4")
        val id = item.id.toInt()
        try {
            YoutubeDL.getInstance().execute(request, item.id.toString()) { progress, _, _ ->
                item.progress = progress.toInt()
                setProgressAsync(workDataOf("id" to item.id, "progress" to progress.toInt()))
                notificationUtil.notifyDownload(id, item.title ?: "", progress.toInt())
            }
            val files = tempDir.listFiles()?.filter { it.isFile }.orEmpty()
            // An empty folder after yt-dlp returns is treated as a failure and goes to the catch
            // branch.
            if (files.isEmpty()) throw IllegalStateException("yt-dlp wrote no file")
            val moved = FileUtil.moveFile(applicationContext, tempDir, item.downloadPath ?: tempDir.path) {}
            // The recorded size sums every file yt-dlp wrote, and a null or empty title falls back
            // to the first file's name without extension.
            db.historyDao.insert(HistoryItem(
                0, item.url ?: "", item.title?.ifEmpty { null } ?: files[0].nameWithoutExtension, item.author ?: "", item.duration ?: "",
                item.thumb ?: "", item.type, System.currentTimeMillis() / 1000, moved.firstOrNull() ?: "", item.website ?: "",
                item.format.copy(filesize = files.sumOf { it.length() }), item.id, request.buildCommand().joinToString(" ")
            ))
            db.downloadDao.delete(item.id)
        } catch (e: Exception) {
            Log.e(NAME, "download ${item.id} failed", e)
            // The row is read again instead of using item, and only a row still Active is set to
            // Error. A row deleted or given another status during the download is left as it is.
            val stored = db.downloadDao.getAllDownloads().firstOrNull { it.id == item.id }
            if (stored != null && stored.status == DownloadRepository.Status.Active.toString()) {
                stored.status = DownloadRepository.Status.Error.toString()
                db.downloadDao.update(stored)
            }
        } finally {
            notificationUtil.cancelDownloadNotification(id)
            tempDir.deleteRecursively()
        }
    }

    companion object {
        const val NAME = "download"
    }
}
