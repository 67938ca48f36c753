/*
 * Decides on the IO dispatcher whether to start an MP3 conversion for the activity's history item.
 * If the history view model reports no entry for the output path, the conversion starts, then the
 * download card is shown and the menu item is disabled. If an entry exists, a short toast reports
 * that the file exists.
 */
package com.dralelio.iflytube.ui.video

import android.view.MenuItem
import android.widget.Toast
import androidx.core.view.isVisible
import com.dralelio.iflytube.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class ExtractMp3Task(
    private val activity: LocalVideoDetailActivity,
    private val outputAudioPath: String,
    private val item: MenuItem
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            val pathHistory = activity.historyViewModel.getPathHistory(outputAudioPath)
            if (!pathHistory) {
                // Start the conversion only when no history entry exists for the output path
                runBlocking {
                    activity.historyViewModel.startVideoConversionMp3(activity.historyItem)
                }
                // This launch is a child of the withContext scope, so invoke does not return until
                // the main-thread update has run.
                launch(Dispatchers.Main) {
                    activity.mBinding.item.activeDownloadCardView.isVisible = true
                    item.isEnabled = false
                }
            } else {
                launch(Dispatchers.Main) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.text_file_exists),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

}
