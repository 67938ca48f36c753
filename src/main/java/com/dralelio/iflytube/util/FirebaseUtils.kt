/*
 * Sends analytics events and reaches crash reporting. Each public event method goes through
 * logEvent, which adds the device flag and local time to the event's own parameters. Any exception
 * from analytics is swallowed, so logging never fails the calling screen.
 */
package com.dralelio.iflytube.util

import android.os.Bundle
import com.dralelio.base.BaseApp
import com.dralelio.iflytube.getUserDeviceFlag
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Analytics events and crash reports of the app. */
object FirebaseUtils {
    val filebaseAnalytics: FirebaseAnalytics
        get() = FirebaseAnalytics.getInstance(BaseApp.appContext)

    val filebaseCrashlytics: FirebaseCrashlytics
        get() = FirebaseCrashlytics.getInstance()

    /**
     * Locale.US keeps the digits and separators in the same form whatever the device language is,
     * so the times line up across users.
     */
    fun getCurrentTime(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())

    private fun logEvent(name: String, vararg params: Pair<String, String?>) {
        try {
            // A null parameter value, such as a missing next URL, is put into the bundle as a null
            // string rather than being dropped.
            filebaseAnalytics.logEvent(name, Bundle().apply {
                putString("user_flag", getUserDeviceFlag())
                putString("action_time", getCurrentTime())
                params.forEach { putString(it.first, it.second) }
            })
        } catch (_: Exception) {
        }
    }

    fun loginFragmentEvent(fragment: String) = logEvent("ifly_fragment_show", "fragment" to fragment)

    fun searchErrorEvent(keyword: String) = logEvent("ifly_search_error", "keyword" to keyword)

    fun clickDownloadEvent(url: String) = logEvent("ifly_click_download", "video_url" to url)

    fun playVideoEvent(url: String) = logEvent("ifly_play_video", "video_url" to url)

    fun nextVideoEvent(url: String, nextUrl: String?) = logEvent("ifly_next_video", "video_url" to url, "next_url" to nextUrl)

    fun previousVideoEvent(url: String, previousUrl: String) =
        logEvent("ifly_previous_video", "video_url" to url, "previous_url" to previousUrl)
}
