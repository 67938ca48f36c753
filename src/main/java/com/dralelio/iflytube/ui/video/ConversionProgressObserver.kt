/*
 * Feeds the state of background work into the video detail screen. Each reported item that is
 * RUNNING puts its "progress" value into the progress bar, a percent label and a converting hint.
 * Each item that has SUCCEEDED hides the download card, re-enables the convert menu item and
 * cancels all work tagged "conversion". Items in any other state are ignored.
 */
package com.dralelio.iflytube.ui.video

import android.widget.TextView
import androidx.core.view.isVisible
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.dralelio.iflytube.R

class ConversionProgressObserver(
    private val activity: LocalVideoDetailActivity,
    private val progressBar: LinearProgressIndicator,
    private val output: TextView,
    private val hintTextView: TextView
) : Function1<List<WorkInfo>, Unit> {

    override fun invoke(workInfoList: List<WorkInfo>) {
        val fixedProgressBar = progressBar
        val fixedOutputText = output
        val fixedHintTextView = hintTextView
        for (workInfo in workInfoList) {
            if (workInfo.state == WorkInfo.State.RUNNING) {
                // If the progress data has no "progress" key, the value is 0, so the bar and the
                // label show 0%.
                val progress = workInfo.progress.getInt("progress", 0)
                LogUtils.e("LocalVideoDetailActivity", "progress: $progress")
                // The view updates are posted with runOnUiThread, so they reach the UI thread
                // whichever thread delivers the list.
                activity.runOnUiThread {
                    fixedProgressBar.progress = progress
                    fixedOutputText.text = "$progress%"
                    fixedHintTextView.text = activity.getString(R.string.text_converting)
                }
            } else if (workInfo.state == WorkInfo.State.SUCCEEDED) {
                activity.mBinding.item.activeDownloadCardView.isVisible = false

                activity.mBinding.toolbar.menu.findItem(R.id.tv_convert).isEnabled = true

                // This cancels every job with the "conversion" tag, not only the one that
                // succeeded, and it runs again for each succeeded item in the list.
                WorkManager.getInstance(activity).cancelAllWorkByTag("conversion")
            }
        }
    }
}
