/*
 * Converts a video file to an audio file with ffmpeg as a WorkManager job, reading both paths from
 * the work input data. The job exits early when another worker tagged "conversion" is already
 * running. Otherwise it takes the first history item of convert type, saves it as video type, and
 * runs ffmpeg while publishing progress and one line of output. On success it records the output
 * size and passes the item to UpdateHistoryItemTask; on failure it shows a toast and logs an
 * analytics event. Past the input checks, every result it returns is success, so WorkManager does
 * not retry.
 */
package com.dralelio.iflytube.work

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.work.CoroutineWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.await
import androidx.work.workDataOf
import com.blankj.utilcode.util.LogUtils
import com.google.common.util.concurrent.ListenableFuture
import com.dralelio.iflytube.R
import com.dralelio.iflytube.database.DBManager
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import com.dralelio.iflytube.getUserDeviceFlag
import com.dralelio.iflytube.util.FirebaseUtils
import com.yausername.youtubedl_android.RequestType
import com.yausername.youtubedl_android.YoutubeDL
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class VideoConversionWorker(
    val context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Missing either path is the only case that returns failure.
        val inputVideoPath = inputData.getString("input_video_path") ?: return Result.failure()
        val outputAudioPath = inputData.getString("output_audio_path") ?: return Result.failure()

        if (isStopped) {
            return Result.success()
        }

        val dbManager = DBManager.getInstance(context)
        val itemDao = dbManager.historyDao
        val conversionTag = "conversion"

        val workManager = WorkManager.getInstance(context)
        val listenableFuture: ListenableFuture<List<WorkInfo>> = workManager.getWorkInfosByTag(conversionTag)
        val workInfos: List<WorkInfo> = listenableFuture.await()

        // If this worker carries the tag, it counts itself among the RUNNING entries, so a count
        // of 2 means another conversion is active and this one stops.
        if (workInfos.count { it.state == WorkInfo.State.RUNNING } > 1) {
            return Result.success()
        }

        val item = itemDao.getFirstByType(DownloadViewModel.Type.convert)

        // Update type
        item.type = DownloadViewModel.Type.video
        // The type change is saved before ffmpeg runs, so it stays in place even if the conversion
        // fails.
        itemDao.updateItem(item)

        runCatching {
            // The item id serves as the ffmpeg process id, and the item's duration is passed along
            // with the paths.
            YoutubeDL.ffmpegExecute(item.id.toString(), RequestType.Download, inputVideoPath, outputAudioPath, item.duration, { progress, line ->
                LogUtils.e("VideoConversionWorker", "progress----: $progress")
                LogUtils.e("VideoConversionWorker", "line----: $line")
                // Only the first line of the ffmpeg output is reported
                val output = line.lines().ifEmpty { listOf("") }.first().toString()

                val builder = workDataOf("progress" to progress, "output" to output)
                setProgressAsync(builder)
            }, { errorCallback ->
                LogUtils.e("VideoConversionWorker", "errorCallback: $errorCallback")
            })
        }.onSuccess {
            // A fixed 100 is published because ffmpeg has finished but the history update is still
            // to come.
            val builder = workDataOf("progress" to 100, "output" to ("Scanning Files"))
            setProgressAsync(builder)

            Log.e("VideoConversionWorker","format: ${item.format}")
            item.format.format_note = ""
            // Falls back to the size reported by ffmpeg when the output file is missing
            val fileSize = File(outputAudioPath).let { file -> if (file.exists()) file.length() else -1L }
            item.format.filesize = if (fileSize == -1L) it.audioSize else fileSize
                // runBlocking makes the worker wait for the history update to finish before it
                // returns success.
                runBlocking {
                    UpdateHistoryItemTask(item, outputAudioPath, itemDao, this@VideoConversionWorker).run()
                }
        }.onFailure {
            LogUtils.e("VideoConversionWorker", "onFailure: $it")
            val failedString = context.getString(R.string.text_audio_failed)
            showToast(failedString)

            // Analytics errors are caught and ignored, so reporting cannot change the result.
            try {
                val bundle = Bundle()
                bundle.putString("user_flag", getUserDeviceFlag())
                bundle.putString("login_time", FirebaseUtils.getCurrentTime())
                bundle.putString("video_url", item.url ?: "")
                bundle.putString("video_title", item.title ?: "")
                bundle.putString("convert_error_msg", it.message.toString())
                FirebaseUtils.filebaseAnalytics.logEvent("ifly_video_convert_audio_error", bundle)
            } catch (e: Exception) {
            }

            // Success is returned after a failure, so WorkManager does not schedule a retry.
            return Result.success()
        }
        return Result.success()
    }

    suspend fun showToast(failedString: String) {
        // Toasts must be shown on the main thread, so the call switches dispatcher.
        withContext(Dispatchers.Main) {
            Toast.makeText(context, failedString, Toast.LENGTH_SHORT).show()
        }
    }
}
