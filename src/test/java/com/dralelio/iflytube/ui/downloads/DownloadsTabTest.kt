/*
 * Exercises the downloads page of the main activity and the local video screen on real files.
 * finished makes a two-second MP4 by running ffmpeg in the public Downloads folder and inserts a
 * matching history row; stored inserts a download row with a given status. downloadsPage opens the
 * main activity on the downloads page at a chosen child tab, and list takes a laid-out
 * RecyclerView from one of that page's child fragments. Every activity built through start is kept
 * in started and destroyed after the test, before endScreenTest runs. The checks read the history
 * or download tables, polling with waitFor.
 */
package com.dralelio.iflytube.ui.downloads

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dralelio.iflytube.App
import com.dralelio.iflytube.R
import com.dralelio.iflytube.RealMainActivity
import com.dralelio.iflytube.database.DBManager
import com.dralelio.iflytube.database.models.DownloadItem
import com.dralelio.iflytube.database.models.Format
import com.dralelio.iflytube.database.models.HistoryItem
import com.dralelio.iflytube.database.repository.DownloadRepository
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import com.dralelio.iflytube.endScreenTest
import com.dralelio.iflytube.installProviders
import com.dralelio.iflytube.ui.adapter.ActiveDownloadAdapter
import com.dralelio.iflytube.startYoutubeStandIn
import com.dralelio.iflytube.ui.dialog.ConfirmWithCheckDialog
import com.dralelio.iflytube.ui.trimmer.ActVideoTrimmer
import com.dralelio.iflytube.ui.video.LocalVideoDetailActivity
import com.dralelio.iflytube.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** The downloads page's tabs and the downloaded-file screen: open, extract, trim, remove, retry, cancel. */
@RunWith(RobolectricTestRunner::class)
class DownloadsTabTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val db by lazy { DBManager.getInstance(app) }
    private val youtube = startYoutubeStandIn()

    /**
     * Kotlin runs initialisers in the order they are declared, so this block runs after app and
     * youtube are set, and before started is created.
     */
    init {
        installProviders()
        // Robolectric keeps the public folders apart from external storage; on a device they are in it.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile!!.toPath())
    }

    /**
     * Controllers of the activities a test has started, in start order; stop destroys each one.
     */
    private val started = ArrayList<ActivityController<*>>()

    /** Starts the activity of [controller]; it is destroyed after the test. */
    private fun <T : Activity> start(controller: ActivityController<T>): T = controller.also { started.add(it) }.setup().get()

    @After
    fun stop() {
        // runCatching keeps one failing destroy from stopping the rest or from skipping
        // endScreenTest.
        started.forEach { runCatching { it.destroy() } }
        endScreenTest(app, youtube)
    }

    /** A finished download of a two-second video made with ffmpeg. */
    private fun finished(title: String): HistoryItem {
        // mkdirs creates iFlyTube/Video under Downloads when it is missing and changes nothing
        // otherwise.
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "iFlyTube/Video").apply { mkdirs() }
        val file = File(folder, "$title.mp4")
        // Needs an ffmpeg binary on the PATH of the machine running the tests. The lavfi inputs
        // make a test pattern and a sine tone, -shortest stops at two seconds, and -y overwrites
        // an earlier file with the same title. waitFor blocks until the process exits.
        val made = ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=duration=2:size=160x120:rate=10",
            "-f", "lavfi", "-i", "sine=duration=2", "-shortest", "-c:v", "mpeg4", "-c:a", "aac", file.path).inheritIO().start().waitFor()
        // A non-zero exit code fails the test before any row is written.
        assertEquals(0, made)
        // The row is built with id 0 and a timestamp in seconds; copy then sets the id that insert
        // returns, so later lookups by id match the stored row.
        val item = HistoryItem(0, "https://www.youtube.com/watch?v=aaaaaaaaaa1", title, "Nature Channel", "0:02", "",
            DownloadViewModel.Type.video, System.currentTimeMillis() / 1000, file.path, "youtube",
            Format(format_id = "18", container = "mp4", format_note = "360p", filesize = file.length()), 1, "")
        return item.copy(id = db.historyDao.insert(item))
    }

    private fun downloadsPage(child: Int): RealMainActivity {
        val activity = start(Robolectric.buildActivity(RealMainActivity::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        // The child index is set before switchFragment(2), so the downloads page opens on that
        // tab.
        RealMainActivity.INTENT_VALUE_CHILD_INDEX = child
        activity.switchFragment(2)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun list(activity: RealMainActivity, fragment: Class<*>): RecyclerView {
        // Takes the first child fragment of pager page 2 that is an instance of fragment; first
        // throws if none is attached.
        val page = activity.pagerAdapter.getItem(2).childFragmentManager.fragments.first { fragment.isInstance(it) }
        // The history tab uses a different RecyclerView id from the two download lists.
        val id = if (page is HistoryFragment) R.id.recyclerviewhistorys else R.id.download_recyclerview
        // measure(0, 0) passes an UNSPECIFIED spec and layout sizes the list to 1000 by 3000, so
        // the top rows get view holders. Callers call list again inside waitFor, so each poll lays
        // it out again.
        return page.requireView().findViewById<RecyclerView>(id).apply { measure(0, 0); layout(0, 0, 1000, 3000) }
    }

    /**
     * Opens the local screen directly, with the history item under the extra history.
     */
    private fun local(item: HistoryItem) = start(Robolectric.buildActivity(LocalVideoDetailActivity::class.java,
        Intent(app, LocalVideoDetailActivity::class.java).putExtra("history", item)))

    @Test
    fun aFinishedDownloadShowsInHistoryAndOpensTheLocalScreen() {
        finished("City lights")
        val activity = downloadsPage(2)
        // Child index 2 is the history tab, which must show exactly the one inserted item.
        waitFor { list(activity, HistoryFragment::class.java).adapter?.itemCount == 1 }
        list(activity, HistoryFragment::class.java).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LocalVideoDetailActivity::class.java.name, next.component!!.className)
        val screen = start(Robolectric.buildActivity(LocalVideoDetailActivity::class.java, next))
        assertEquals("City lights", screen.mBinding.tvTitle.text.toString())
        // The local screen must already be playing the file right after setup.
        assertTrue(screen.mBinding.videoView.isPlaying)
    }

    @Test
    fun extractAddsAnAudioItem() {
        val screen = local(finished("Extract me"))
        // The convert menu item must add an audio history row whose path ends in .mp3 and points
        // to a non-empty file.
        screen.onOptionsItemSelected(RoboMenuItem(R.id.tv_convert))
        waitFor { db.historyDao.getAll().any { it.type == DownloadViewModel.Type.audio } }
        val audio = db.historyDao.getAll().first { it.type == DownloadViewModel.Type.audio }
        assertTrue(audio.downloadPath, audio.downloadPath.endsWith("Extract me.mp3") && File(audio.downloadPath).length() > 0)
    }

    @Test
    fun trimAddsATrimmedItem() {
        val original = finished("Trim me")
        val screen = local(original)
        screen.onOptionsItemSelected(RoboMenuItem(R.id.tv_vide_clip))
        // The trim item starts the trimmer for a result. The test runs that intent in a real
        // ActVideoTrimmer and passes the trimmer's result code and intent back to the local screen
        // by hand with receiveResult.
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(ActVideoTrimmer::class.java.name, request.intent.component!!.className)
        val trimmer = start(Robolectric.buildActivity(ActVideoTrimmer::class.java, request.intent))
        // Trimming from 0 to 1 must produce a new row whose duration reads 0:01.
        trimmer.trim(0f, 1f)
        waitFor { trimmer.isFinishing }
        shadowOf(screen).receiveResult(request.intent, shadowOf(trimmer).resultCode, shadowOf(trimmer).resultIntent)
        // The trimmed row is the one whose id differs from the original's.
        waitFor { db.historyDao.getAll().size == 2 }
        val trimmed = db.historyDao.getAll().first { it.id != original.id }
        assertEquals("0:01", trimmed.duration)
        assertTrue(File(trimmed.downloadPath).length() > 0)
    }

    @Test
    fun removeDeletesTheItemAndItsFile() {
        val item = finished("Remove me")
        val screen = local(item)
        screen.onOptionsItemSelected(RoboMenuItem(R.id.tv_remove_file))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The check box in the confirm dialog is found by walking its view tree; with it checked,
        // removal must also delete the file, which the last assertion checks.
        findCheckBox(dialog.window!!.decorView)!!.isChecked = true
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { db.historyDao.getAll().isEmpty() }
        assertFalse(File(item.downloadPath).exists())
    }

    /**
     * Depth-first search that returns the first CheckBox it meets, or null when the tree holds
     * none.
     */
    private fun findCheckBox(view: View): CheckBox? = when (view) {
        is CheckBox -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findCheckBox(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Builds a download from an empty result for a link with no video, sets its title and its
     * status string, and stores it; the id comes from insert so that later lookups by id find it.
     */
    private fun stored(status: DownloadRepository.Status): DownloadItem {
        val model = DownloadViewModel(app)
        val item = model.createDownloadItemFromResult(model.createEmptyResultItem("https://www.youtube.com/watch?v=nonexisting"), type = DownloadViewModel.Type.video)
        item.title = "Stored"
        item.status = status.toString()
        item.id = db.downloadDao.insert(item)
        return item
    }

    @Test
    fun anErroredItemIsRetriedAndAnActiveOneCancelled() {
        val errored = stored(DownloadRepository.Status.Error)
        val activity = downloadsPage(1)
        // Child index 1 is the errored tab, which must show just this one row.
        waitFor { list(activity, ErroredDownloadsFragment::class.java).adapter?.itemCount == 1 }
        list(activity, ErroredDownloadsFragment::class.java).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.action_button).performClick()
        // The row's action button retries the download; the only requirement is that the status
        // leaves Error.
        waitFor { db.downloadDao.getAllDownloads().first { it.id == errored.id }.status != DownloadRepository.Status.Error.toString() }

        val active = stored(DownloadRepository.Status.Active)
        // Leaves the downloads page and comes back with child index 0 set, to show the active tab.
        activity.switchFragment(0)
        RealMainActivity.INTENT_VALUE_CHILD_INDEX = 0
        activity.switchFragment(2)
        // A lambda, so each poll looks the list and its adapter up again; a missing adapter gives
        // an empty list.
        val shown = { (list(activity, ActiveDownloadsFragment::class.java).adapter as ActiveDownloadAdapter?)?.currentList.orEmpty() }
        waitFor { shown().any { it.id == active.id } }
        val rows = list(activity, ActiveDownloadsFragment::class.java)
        // The stored row need not be first, so its position is found by id.
        val position = shown().indexOfFirst { it.id == active.id }
        rows.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.action_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.pagerAdapter.getItem(2).childFragmentManager.fragments.first { it is ActiveDownloadsFragment }
        // Cancelling shows a ConfirmWithCheckDialog in the active page's child fragment manager;
        // confirming it must set the row's status to Cancelled.
        val confirm = page.childFragmentManager.findFragmentByTag("ConfirmWithCheckDialog") as ConfirmWithCheckDialog
        confirm.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { db.downloadDao.getAllDownloads().first { it.id == active.id }.status == DownloadRepository.Status.Cancelled.toString() }
    }
}
