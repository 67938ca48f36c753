/*
 * Drives the Shorts path in Robolectric against the YouTube test server, which is started for each
 * test instance and handed to endScreenTest afterwards. The first test searches from the main
 * screen and lays out the results by hand to reach the shelf's first Short. It builds the player
 * screen from the intent that tap recorded, checks the videos on the first two pager pages, and
 * downloads the first into History. The second test feeds ShortsViewModel a known and an unknown
 * Short, then opens the player screen with no extras, expecting no crash.
 */
package com.dralelio.iflytube.ui.video

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerImpl
import com.dralelio.iflytube.App
import com.dralelio.iflytube.R
import com.dralelio.iflytube.RealMainActivity
import com.dralelio.iflytube.database.DBManager
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import com.dralelio.iflytube.database.viewmodel.ShortsViewModel
import com.dralelio.iflytube.endScreenTest
import com.dralelio.iflytube.installProviders
import com.dralelio.iflytube.startYoutubeStandIn
import com.dralelio.iflytube.ui.downloaddialog.DownloadBottomSheetSimpleDialog
import com.dralelio.iflytube.ui.homeson.HomeFragmentSonResult
import com.dralelio.iflytube.ui.search.SearchView
import com.dralelio.iflytube.util.InfoUtil
import com.dralelio.iflytube.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Shorts shelf of the results opens the Shorts player on the tapped Short, which pages on and downloads into History. */
@RunWith(RobolectricTestRunner::class)
class ShortsTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val youtube = startYoutubeStandIn().also { installProviders() }

    @After
    fun stop() = endScreenTest(app, youtube)

    /**
     * Measures at exactly 1000 by 5000 pixels and lays out, because RecyclerView only has view
     * holders for rows that a layout pass has placed.
     */
    private fun laidOut(list: RecyclerView) = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 5000)
    }

    /**
     * Pages are found by the tag f plus the item id that ViewPager2's fragment adapter gives each
     * page; the result is null until that page's player is ready, and the non-null cast throws if
     * the fragment does not exist yet, so f1's existence is checked before this is called for page
     * 1.
     */
    private fun playing(activity: VideoShortsActivity, page: Int) =
        ((activity.supportFragmentManager.findFragmentByTag("f$page") as VideoShortsFragment).youTubePlayer as YouTubePlayerImpl?)?.videoId

    @Test
    fun aTappedShortPlaysPagesOnAndDownloads() {
        val main = Robolectric.buildActivity(RealMainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.search_bar).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<SearchView>(R.id.search_view).editText.apply { setText("in") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shadowOf(Looper.getMainLooper()).idle()
        val result = main.supportFragmentManager.fragments.first { it is HomeFragmentSonResult } as HomeFragmentSonResult
        // Results arrive asynchronously, so this polls until a row of type 4 exists; that row's
        // item view is the one holding rv_shorts.
        waitFor { result.sectionListRendererAdapter?.data?.any { it.type == 4 } == true }
        val rows = laidOut(result.requireView().findViewById(R.id.recyclerViewHome))
        val shelf = result.sectionListRendererAdapter!!.data.indexOfFirst { it.type == 4 }
        // A scroll only takes effect on the next layout pass, so the list is laid out again before
        // the shelf's holder is looked up.
        rows.scrollToPosition(shelf)
        laidOut(rows)
        val shorts = laidOut(rows.findViewHolderForAdapterPosition(shelf)!!.itemView.findViewById(R.id.rv_shorts))
        shorts.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Robolectric records started activities rather than starting them; the recorded intent is
        // checked, then used to build the player screen.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(VideoShortsActivity::class.java.name, started.component!!.className)

        val player = Robolectric.buildActivity(VideoShortsActivity::class.java, started).setup().get()
        waitFor { playing(player, 0) != null }
        assertEquals("ssssssssss1", playing(player, 0))
        player.mBinding.viewPager2.currentItem = 1
        waitFor { player.supportFragmentManager.findFragmentByTag("f1") != null && playing(player, 1) != null }
        assertEquals("ssssssssss3", playing(player, 1))

        val first = player.supportFragmentManager.findFragmentByTag("f0") as VideoShortsFragment
        first.requireView().findViewById<View>(R.id.download_video).performClick()
        // Idling runs the transaction that shows the sheet, so it can then be found by tag in the
        // page fragment's child manager.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = first.childFragmentManager.findFragmentByTag("DownloadBottomSheetSimpleDialog") as DownloadBottomSheetSimpleDialog
        sheet.requireView().findViewById<TextView>(R.id.bottomsheet_download_button).performClick()
        val history = DBManager.getInstance(app).historyDao
        waitFor(60) { history.getAll().any { it.title == "River in five seconds" } }
        assertTrue(java.io.File(history.getAll().first { it.title == "River in five seconds" }.downloadPath).length() > 0)
    }

    @Test
    fun aShortIsResolvedToItsUrlsAndAnUnknownOneOrAMissingListEndsQuietly() {
        val crashes = mutableListOf<Throwable>() // what would end the app's process
        // Only exceptions left uncaught on the test thread are collected, and the handler is
        // cleared before the assertions.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        val model = ShortsViewModel()
        val downloads = DownloadViewModel(app)
        val resolved = mutableListOf<String>()
        for (id in listOf("ssssssssss1", "zzzzzzzzzz9")) {
            model.fetchUrlForItem(downloads, InfoUtil(app), downloads.createEmptyResultItem("https://www.youtube.com/shorts/$id")) { resolved.add(it.urls) }
        }
        waitFor { resolved.isNotEmpty() }
        // After the first result, the main looper's clock moves on two seconds so a late callback
        // or failure for the unknown id still runs before counting.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        Thread.currentThread().uncaughtExceptionHandler = null
        assertEquals(emptyList<Throwable>(), crashes)
        assertEquals(1, resolved.size)
        assertTrue(resolved[0].startsWith("https://www.youtube.com/media/ssssssssss1/"))

        // No extras means no list of Shorts; the screen must finish itself instead of crashing.
        val player = Robolectric.buildActivity(VideoShortsActivity::class.java).setup().get()
        assertTrue(player.isFinishing)
    }
}
