/*
 * Tests the single-video download sheet and the code around it: opening it with a looked-up video,
 * queuing its chosen format, cutting a format list down to its short form, jumping to the
 * all-formats screen, and turning a bare page link into the sheet. openSheet is shared by the
 * tests that need the sheet already on screen. It builds a plain activity, passes the result and
 * the type through arguments, and idles the looper so the sheet's view exists. Waiting is done
 * with hand-written loops that idle the main looper and sleep until a condition holds or a
 * deadline passes.
 */
package com.dralelio.iflytube.ui.downloaddialog

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dralelio.iflytube.App
import com.dralelio.iflytube.R
import com.dralelio.iflytube.endScreenTest
import com.dralelio.iflytube.startYoutubeStandIn
import com.dralelio.iflytube.database.DBManager
import com.dralelio.iflytube.database.models.Format
import com.dralelio.iflytube.database.models.ResourceFormatItemBean
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import com.dralelio.iflytube.ui.video.MoreFormatActivity
import com.dralelio.iflytube.util.searchDetailByIdFromYoutubei
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The one-video download sheet, on a stand-in video. */
@RunWith(RobolectricTestRunner::class)
class DownloadSheetTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * Unlike the other screen tests, installProviders is not called here; endScreenTest still
     * receives the result after each test.
     */
    private val youtube = startYoutubeStandIn()

    @After
    fun stop() = endScreenTest(app, youtube)

    /**
     * The lookup runs while the arguments are built, before show, and its result goes into the
     * bundle unchecked, even if it is null.
     */
    private fun openSheet(): Pair<AppCompatActivity, DownloadBottomSheetSimpleDialog> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = DownloadBottomSheetSimpleDialog().apply {
            arguments = Bundle().apply {
                putParcelable("result", searchDetailByIdFromYoutubei(app, "aaaaaaaaaa2"))
                putSerializable("type", DownloadViewModel.Type.video)
            }
        }
        sheet.show(activity.supportFragmentManager, "sheet")
        // Idling runs the pending show transaction, so requireView works in the callers.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to sheet
    }

    @Test
    fun chosenFormatIsQueued() {
        val (_, sheet) = openSheet()
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rv_resource_format)!!
        // The format list must already hold more than two rows right after opening, with no
        // waiting.
        assertTrue(list.adapter!!.itemCount > 2)
        sheet.requireView().findViewById<TextView>(R.id.bottomsheet_download_button)!!.performClick()
        val dao = DBManager.getInstance(app).downloadDao
        // Polls for up to ten seconds and idles the main looper on each pass so posted work can
        // run; if nothing has been queued by then, single throws.
        val end = System.currentTimeMillis() + 10_000
        while (dao.getAllDownloads().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val queued = dao.getAllDownloads().single()
        assertEquals("Cooking pasta in ten minutes", queued.title)
        assertTrue(queued.format.format_id.isNotEmpty())
    }

    @Test
    fun theShortListOffersTheHighestAndTheLowestQualityInAnyOrder() {
        // Three formats with ids 0, 1 and 2 and the notes 360p, 1080p and 720p, given out of
        // order.
        val formats = listOf("360p", "1080p", "720p").mapIndexed { i, note -> Format("$i", "webm", "vp9", "", 0, note) }
        val rows = ResourceFormatItemBean.createAllResourceFormatSimpleList(null, formats, null)
        // Only the video rows are kept. From this input the short list holds 1080p and then 360p,
        // so 720p is left out and the highest quality comes first even though it was second in the
        // input.
        assertEquals(listOf("1080p", "360p"), rows.filter { it.type == ResourceFormatItemBean.ITEM_VIDEO }.map { it.format!!.format_note })
    }

    @Test
    fun allFormatsOpensTheFormatsScreen() {
        val (activity, sheet) = openSheet()
        sheet.requireView().findViewById<TextView>(R.id.btn_all_format)!!.performClick()
        // nextStartedActivity holds the intent of the activity that was started, and only its
        // class name is checked.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MoreFormatActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun pageDownloadLooksThePageUpAndOpensTheSheet() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        DownloadShareLoadingDialog().apply {
            arguments = Bundle().apply {
                // createEmptyResultItem wraps just the link; the loading dialog must look the page
                // up and then open the single sheet under the tag downloadSingleSheet.
                putParcelable("result", DownloadViewModel(app).createEmptyResultItem("https://www.youtube.com/watch?v=aaaaaaaaaa6"))
                putSerializable("type", DownloadViewModel.Type.video)
            }
        }.show(activity.supportFragmentManager, "downloadShareLoadingDialog")
        // Waits up to thirty seconds for the sheet; if it never appears, the cast of the null
        // lookup fails.
        val end = System.currentTimeMillis() + 30_000
        while (activity.supportFragmentManager.findFragmentByTag("downloadSingleSheet") == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val sheet = activity.supportFragmentManager.findFragmentByTag("downloadSingleSheet") as DownloadBottomSheetSimpleDialog
        @Suppress("DEPRECATION")
        val found = sheet.requireArguments().getParcelable<com.dralelio.iflytube.database.models.ResultItem>("result")!!
        assertEquals("Bread baking for beginners", found.title)
    }
}
