package com.dralelio.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent

/**
 * Keeps the application context for code that has no other, and restarts [crashActivity] with
 * the extras "crash" and "throwable" when an uncaught exception ends the app.
 */
open class BaseApp : Application() {

    /** The screen shown again after a crash; none keeps the platform's own handling. */
    open val crashActivity: Class<out Activity>? = null

    override fun onCreate() {
        super.onCreate()
        appContext = this
        // With no crash screen, the uncaught exception handler stays as the platform set it.
        val crashScreen = crashActivity ?: return
        // The previous handler is kept so that a failed restart can still hand the crash back to
        // it.
        val platformHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            try {
                // The throwable travels as a Serializable extra. If it cannot be sent, the catch
                // below passes the crash to the previous handler.
                startActivity(Intent(this, crashScreen)
                    .putExtra("crash", true)
                    .putExtra("throwable", throwable)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                // The crashed process ends here, and the activity requested above starts in a new
                // one.
                android.os.Process.killProcess(android.os.Process.myPid())
            } catch (_: Throwable) {
                platformHandler?.uncaughtException(thread, throwable)
            }
        }
    }

    companion object {
        @JvmStatic
        lateinit var appContext: Context
    }
}
