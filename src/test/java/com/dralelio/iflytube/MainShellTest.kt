/*
 * Robolectric tests of the app's launch and main activity. A helper builds RealMainActivity from
 * an intent, gives it window focus and drains the main looper. Each test then inspects the pager,
 * the bottom bar, permission requests, web view loads or dialogs. After each test the database is
 * closed and WorkManager is reset, so state does not carry into the next test.
 */
package com.dralelio.iflytube

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dralelio.iflytube.ui.browser.BrowserFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The start: splash, the main screen's pages and bar, the intents it handles, the clipboard and crash offers. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun stop() {
        closeDatabase(app)
        resetWorkManager(app)
    }

    /**
     * Runs the pending main-thread work, so page switches and dialogs have happened before the
     * assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Defaults to a plain launch intent; tests pass extras or the intent that a previous activity
     * started.
     */
    private fun main(intent: Intent = Intent(app, RealMainActivity::class.java)) =
        Robolectric.buildActivity(RealMainActivity::class.java, intent).setup().windowFocusChanged(true).get().also { idle() }

    private fun pager(activity: RealMainActivity) = activity.findViewById<ViewPager>(R.id.view_pager)

    @Test
    fun launchReachesTheMainScreenWithFourPagesAndTheBar() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Advancing the main looper by a second lets the splash's posted work run before its next
        // started activity is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(RealMainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val activity = main(next)
        // Both counts are four, matching the home, browser, downloads and settings bar entries, so
        // bar index n maps to page n.
        assertEquals(4, pager(activity).adapter!!.count)
        assertEquals(4, activity.findViewById<RecyclerView>(R.id.rv_bottom).adapter!!.itemCount)
        assertEquals(0, pager(activity).currentItem)
    }

    @Test
    fun aDeniedNotificationPermissionIsNotAskedForAgainOnTheRestart() {
        // The media permissions are granted first, so the only request left at launch is the
        // notification one.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        val activity = main()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // The relaunch uses the intent the activity started after the denial, and no new request
        // there shows the denial was remembered.
        assertNull(shadowOf(main(shadowOf(activity).nextStartedActivity)).lastRequestedPermission)
    }

    @Test
    fun theBarAndBackSwitchPages() {
        val activity = main()
        val bar = activity.findViewById<RecyclerView>(R.id.rv_bottom)
        bar.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        idle()
        assertEquals(3, pager(activity).currentItem)
        // Back on a page other than the first returns to page 0 instead of finishing the activity.
        activity.onBackPressed()
        idle()
        assertEquals(0, pager(activity).currentItem)
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun pageUrlOpensTheBrowserOnThatAddress() {
        val controller = Robolectric.buildActivity(RealMainActivity::class.java).setup()
        idle()
        // newIntent delivers the extra to the running activity rather than to a fresh one.
        controller.newIntent(Intent(app, RealMainActivity::class.java).putExtra("PAGE_URL", "https://example.org/page"))
        idle()
        val activity = controller.get()
        assertEquals(1, pager(activity).currentItem)
        val browser = activity.pagerAdapter.getItem(1) as BrowserFragment
        assertEquals("https://example.org/page", shadowOf(browser.mAgentWeb.webCreator.webView).lastLoadedUrl)

        // Leaving the browser and coming back with a query checks that plain words become a Google
        // search URL with spaces as plus signs.
        activity.switchFragment(0)
        idle()
        activity.switchToBrowserFragment("cats and dogs")
        idle()
        assertEquals("https://www.google.com/search?q=cats+and+dogs", shadowOf(browser.mAgentWeb.webCreator.webView).lastLoadedUrl)
    }

    @Test
    fun aCopiedLinkOpensTheClipboardDialog() {
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://example.org/watch"))
        val activity = main()
        // Launching with a link on the clipboard is enough to show the dialog.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("ClipboardDownloadDialog"))
    }

    @Test
    fun aRestartAfterRunningOutOfMemoryShowsTheCrashDialog() {
        // An OutOfMemoryError passed as the throwable extra must produce the out-of-memory tip as
        // the dialog's message.
        main(Intent(app, RealMainActivity::class.java).putExtra("crash", true).putExtra("throwable", OutOfMemoryError()))
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.oom_tips_msg),
            dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
    }
}
