/*
 * Closes the whole app. On IO, the running downloads are stopped and set back to Queued. A logout
 * event is then logged, and the calling thread blocks until the requeue is saved. After a short
 * pause it clears all notifications, finishes the activity and its task, and ends the process.
 * Errors at each stage are swallowed, so the exit still goes ahead.
 */
package com.dralelio.iflytube.ui.more

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dralelio.iflytube.database.models.DownloadItem
import com.dralelio.iflytube.database.repository.DownloadRepository
import com.dralelio.iflytube.util.FirebaseUtils
import com.yausername.youtubedl_android.YoutubeDL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.dralelio.iflytube.getUserDeviceFlag
import kotlin.system.exitProcess

/**
 * Called as a plain function. It uses the fragment's downloadViewModel, notificationUtil,
 * lifecycleScope and mainActivity.
 */
class TerminateAppAction(private val fragment: MoreSettingFragment) :
    () -> Unit {
    override fun invoke() {
        try {
            // Stops the running downloads and puts them back into the queue
            val launch = fragment.lifecycleScope.launch(Dispatchers.IO) {
                val anyActiveDownloads: MutableList<DownloadItem> =
                    fragment.downloadViewModel.runningDownloads.toMutableList()
                for (item in anyActiveDownloads) {
                    // Only Active items get their process and notification stopped, but every item
                    // in the copy is requeued below.
                    if (item.status == DownloadRepository.Status.Active.toString()) {
                        val id = item.id.toInt()
                        // An error on one item is ignored, so the remaining items are still
                        // stopped.
                        try {
                            YoutubeDL.destroyProcessById(id.toString())
                            fragment.notificationUtil.cancelDownloadNotification(
                                id
                            )
                        } catch (e: Throwable) {
                        }
                    }
                }
                // Every item gets its status before any is saved.
                for (item in anyActiveDownloads) {
                    val downloadItem: DownloadItem = item
                    downloadItem.status = DownloadRepository.Status.Queued.toString()
                }
                for (item in anyActiveDownloads) {
                    fragment.downloadViewModel.updateDownload(
                        item
                    )
                }
            }
            // Logs the logout, waits for the downloads to be requeued and closes the app
            runBlocking {
                // A failure in building or logging the event is ignored, so closing still goes
                // ahead.
                try {
                    val bundle = Bundle()
                    bundle.putString(
                        "user_flag",
                        getUserDeviceFlag()
                    )
                    bundle.putString(
                        "logout_time",
                        FirebaseUtils.getCurrentTime()
                    )
                    FirebaseUtils.filebaseAnalytics.logEvent(
                        "ifly_logout",
                        bundle
                    )
                } catch (e: java.lang.Exception) {
                }
                // Waits for the requeue to be saved; without this, exitProcess could end the
                // process before the updates are written.
                launch.join()
                kotlinx.coroutines.delay(300)
                // context is null once the fragment is detached, and then no notifications are
                // cleared.
                val notificationManager =
                    fragment.context
                        ?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                notificationManager?.cancelAll()
                fragment.mainActivity.finishAndRemoveTask()
                fragment.mainActivity.finishAffinity()
                fragment.mainActivity.finish()
                // Ends the process once the activity and its task are finished; nothing after this
                // line runs.
                exitProcess(0)
            }
        } catch (e: Throwable) {
        }
    }
}
