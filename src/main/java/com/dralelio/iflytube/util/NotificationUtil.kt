/*
 * Shows one progress notification per download, keyed by the download's id, on a low-importance
 * channel. The channel is set up when the object is built, on Android O and later. Calling
 * notifyDownload again with the same id replaces the earlier notification.
 * cancelDownloadNotification with that id removes it.
 */
package com.dralelio.iflytube.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.dralelio.iflytube.R

/** The notification of each running download, under the download's id. */
class NotificationUtil(private val context: Context) {
    private val manager = NotificationManagerCompat.from(context)

    init {
        // Channels only exist from Android O. Creating one again with the same id is allowed, so
        // every instance can run this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                NotificationChannel(CHANNEL, context.getString(R.string.nav_downloads), NotificationManager.IMPORTANCE_LOW)
            )
        }
    }

    fun notifyDownload(id: Int, title: String, progress: Int) {
        // The progress is measured out of 100 and is determinate. Ongoing stops the user from
        // swiping the notification away while the download runs.
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(R.drawable.ic_nav_downloads)
            .setContentTitle(title)
            .setProgress(100, progress, false)
            .setOngoing(true)
            .build()
        // When the app may not post notifications, the update is dropped and the download goes on.
        try {
            manager.notify(id, notification)
        } catch (_: SecurityException) { // notifications not allowed
        }
    }

    fun cancelDownloadNotification(id: Int) = manager.cancel(id)

    private companion object {
        const val CHANNEL = "downloads"
    }
}
