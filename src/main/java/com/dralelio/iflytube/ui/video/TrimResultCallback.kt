/*
 * Turns the result of a trim screen into a new history entry. When the result is OK and carries
 * data, it reads the trimmed file path, title and duration extras, formats the duration as a clock
 * string and inserts a new history row. The remaining fields of that row are copied from the
 * activity's current history item. Any other result only logs.
 */
package com.dralelio.iflytube.ui.video

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.blankj.utilcode.util.LogUtils
import com.dralelio.iflytube.database.models.HistoryItem
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import java.io.File

class TrimResultCallback(private val activity: LocalVideoDetailActivity) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if(data != null) {
                val trimmedPath = Uri.parse(data.getStringExtra("trimmed_video_path"))
                LogUtils.d("LocalVideoDetailActivity", "Trimmed path:: $trimmedPath")
                val file = File(trimmedPath.toString())
                // If the file is missing, the size is recorded as 0.
                val fileSize = if (file.exists()) file.length() else 0L
                // The new row gets its own copy of the format with the trimmed size; the original
                // entry keeps its own.
                val format = activity.historyItem.format.copy(filesize = fileSize)
                val videoTitle = data.getStringExtra("trim_video_title")
                // The duration is treated as whole seconds and defaults to 0 when the extra is
                // absent.
                val videoDuration = data.getLongExtra("trim_video_time", 0)
                // For example, 3725 s gives hours 1, minutes 2 and seconds 5, which formats as
                // "1:02:05". 125 s gives "2:05" and 45 s gives "0:45".
                val hours = videoDuration / 3600
                val minutes = (videoDuration - (hours * 3600)) / 60
                val seconds = videoDuration - (hours * 3600) - minutes * 60
                val videoTime = if (hours > 0) {
                    String.format("%d:%02d:%02d", hours, minutes, seconds)
                } else if (minutes > 0) {
                    String.format("%d:%02d", minutes, seconds)
                } else {
                    String.format("0:%02d", seconds)
                }
                LogUtils.d("LocalVideoDetailActivity", "title: $videoTitle  === time: $videoTime")

                // An id of 0 inserts a new row instead of replacing the source item, and the time
                // is stored in epoch seconds.
                activity.historyViewModel.insert(
                    HistoryItem(
                        id = 0,
                        url = activity.historyItem.url,
                        title = videoTitle!!,
                        author = activity.historyItem.author,
                        duration = videoTime,
                        thumb = activity.historyItem.thumb,
                        type = DownloadViewModel.Type.video,
                        time = System.currentTimeMillis() / 1000,
                        downloadPath = trimmedPath.toString(),
                        website = activity.historyItem.website,
                        format = format,
                        downloadId = activity.historyItem.downloadId,
                        command = activity.historyItem.command
                    )
                )
                // Returning here skips the fallback log below.
                return
            }
        }
        // This is reached when the result is not OK or carries no data.
        LogUtils.v("videoTrimResultLauncher data is null")
    }
}
