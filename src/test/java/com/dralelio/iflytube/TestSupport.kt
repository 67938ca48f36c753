package com.dralelio.iflytube

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import com.dralelio.iflytube.database.DBManager
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [live] holds a value. */
fun <T> await(live: LiveData<T>): T {
    // Ten seconds of wall time, not looper time. A LiveData that only ever holds null fails here
    // with "no value", the same as a timeout.
    val end = System.currentTimeMillis() + 10_000
    while (live.value == null && System.currentTimeMillis() < end) {
        // Idling the main looper delivers values posted from background threads, and the sleep
        // gives those threads time to post.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return live.value ?: throw AssertionError("no value")
}

/** Closes the database, so that the next test's application gets a new one. */
fun closeDatabase(context: Context) {
    DBManager.getInstance(context).close()
    // DBManager keeps its instance in a static field. Clearing that field makes the next
    // getInstance build a new database for the next test's application. It is closed first so the
    // old connection is released.
    DBManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}

/** Stops all work and forgets WorkManager, which holds the application of the test that started it. */
fun resetWorkManager(context: Context) {
    // runCatching covers the case where getInstance throws because WorkManager was never set up,
    // so tests that started no work can call this too.
    runCatching { androidx.work.WorkManager.getInstance(context).cancelAllWork().result.get() }
    // Both static fields are cleared, because either one left set would hand the next test a
    // WorkManager bound to this application.
    for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
        androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }
}

/** Starts the YouTube stand-in and points YouTube's hosts at it. */
fun startYoutubeStandIn(): standin.StandInServer = standin.YoutubeServer.start().also {
    // The property maps each host name to the server's address, and both hosts go to the same
    // server.
    System.setProperty("iflytube.hosts", "www.youtube.com=${it.address},i.ytimg.com=${it.address}")
}

/** Stops [server] and forgets the host setting. */
fun stopStandIn(server: standin.StandInServer) {
    server.stop()
    System.clearProperty("iflytube.hosts")
}

/** Creates the providers the manifest declares, as Android does before the app starts (Robolectric does not). */
fun installProviders() {
    org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
}

/** Runs the main looper, its clock and frames going on, until [done], failing after [seconds]. */
fun waitFor(seconds: Int = 10, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done() && System.currentTimeMillis() < end) {
        // idleFor moves the looper's clock on by 20 ms, so delayed posts and frame callbacks run
        // too, which idle() alone would not do.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        Thread.sleep(20)
    }
    // done() is checked once more after the loop, so a condition met on the last pass still
    // passes.
    org.junit.Assert.assertTrue("timed out", done())
}

/** Waits until no download is queued or running, so that no work of this test writes into the next test's database. */
fun drainDownloads(context: Context) {
    val dao = DBManager.getInstance(context).downloadDao
    // Only "Queued" and "Active" count as unfinished; any other status ends the wait.
    waitFor(60) { dao.getAllDownloads().none { it.status == "Queued" || it.status == "Active" } }
}

/** Ends a screen test against the YouTube stand-in: its downloads drained, work, stand-in and database gone. */
fun endScreenTest(context: Context, youtube: standin.StandInServer) {
    // Downloads drain before work is cancelled, and the database closes last, since running work
    // writes into it.
    drainDownloads(context)
    resetWorkManager(context)
    stopStandIn(youtube)
    closeDatabase(context)
}

/** Fails if a text shown in [view] or below it is only its view's id in words, as "Check box" on R.id.checkBox. */
fun assertNoIdWords(view: android.view.View) {
    // Views with no id, or with an id that is not a resource (getResourceEntryName throws), are
    // skipped here, but their children are still checked.
    val name = if (view.id == android.view.View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()
    if (name != null && view is android.widget.TextView && view.isShown) {
        val text = view.text.toString().lowercase().replace(" ", "")
        // Example: id "checkBox" becomes "checkbox" and text "Check box" becomes "checkbox". The
        // id ends with the text, so the check fails. A text matching only the id's end, such as
        // "Box", fails too. Empty text never fails.
        org.junit.Assert.assertFalse("\"${view.text}\" on $name", text.isNotEmpty() && name.lowercase().replace("_", "").endsWith(text))
    }
    if (view is android.view.ViewGroup) for (i in 0 until view.childCount) assertNoIdWords(view.getChildAt(i))
}
