/*
 * Drives the home page of the main activity in Robolectric: the feed tab, keyword search with its
 * history, and the bookmarks grid. search opens the search screen from the bar, types a keyword
 * and fires the search editor action. The tests then take the newest HomeFragmentSonResult from
 * the activity's fragment manager. texts collects the text of every TextView under a view in tree
 * order, so screens can be compared as plain string lists. After a search, the tests pop the back
 * stack twice to get back to home before searching again.
 */
package com.dralelio.iflytube.ui.home

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dralelio.iflytube.App
import com.dralelio.iflytube.R
import com.dralelio.iflytube.RealMainActivity
import com.dralelio.iflytube.waitFor
import com.dralelio.iflytube.endScreenTest
import com.dralelio.iflytube.installProviders
import com.dralelio.iflytube.database.models.ResultItem
import com.dralelio.iflytube.startYoutubeStandIn
import com.dralelio.iflytube.ui.homeson.HomeFragmentSonResult
import com.dralelio.iflytube.ui.homeson.HomeFragmentSonSearch
import com.dralelio.iflytube.ui.search.SearchView
import com.dralelio.iflytube.ui.video.VideoDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The home page: the feed tab, a keyword search and its results, the bookmarks grid. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val youtube = startYoutubeStandIn().also { installProviders() }

    @After
    fun stop() = endScreenTest(app, youtube)

    private fun main() = Robolectric.buildActivity(RealMainActivity::class.java).setup().get()

    /**
     * Depth-first: each TextView adds its text in child order, and views without text add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theFeedTabListsTheStandInsVideos() {
        val activity = main()
        val home = activity.pagerAdapter.getItem(0) as HomeWrapperFragment
        // Selects the second tab of the home pager and idles, so the feed fragment is attached
        // before it is looked up.
        home.mBinding.viewPager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val youtubeTab = home.childFragmentManager.fragments.first { it is HomeYoutubeFragment }
        val list = { youtubeTab.requireView().findViewById<RecyclerView>(R.id.recyclerViewHome) }
        // Waits for at least seven rows, then lays the list out so its rows are bound and their
        // text can be read.
        waitFor { (list().adapter?.itemCount ?: 0) >= 7 }
        list().measure(0, 0)
        list().layout(0, 0, 1000, 4000)
        assertTrue(texts(list()).contains("Mountain river timelapse"))
    }

    private fun search(activity: RealMainActivity, keyword: String) {
        activity.findViewById<View>(R.id.search_bar).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val box = activity.findViewById<SearchView>(R.id.search_view).editText
        box.setText(keyword)
        // Fires the search action the way the keyboard would; idling afterwards runs the fragment
        // transaction it starts.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aKeywordListsItsMatchesAndATappedResultOpensTheVideo() {
        val activity = main()
        // A keyword of only spaces must open no results fragment at all.
        search(activity, "   ")
        assertNull(activity.supportFragmentManager.fragments.firstOrNull { it is HomeFragmentSonResult })
        // A keyword with no matches must show the empty state, with the retry view and the
        // no_results text.
        search(activity, "zzqqx")
        val none = activity.supportFragmentManager.fragments.last { it is HomeFragmentSonResult }.requireView()
        waitFor { none.findViewById<View>(R.id.ll_no_result).isShown }
        assertTrue(none.findViewById<View>(R.id.tv_retry).isShown && texts(none).contains(app.getString(R.string.no_results)))
        // Two pops leave the results and search screens and return to home.
        activity.supportFragmentManager.popBackStackImmediate()
        activity.supportFragmentManager.popBackStackImmediate()

        search(activity, "kotlin")
        val result = activity.supportFragmentManager.fragments.last { it is HomeFragmentSonResult } as HomeFragmentSonResult
        // Results arrive asynchronously and the adapter may still be null, so the size counts as 0
        // until it exists.
        waitFor { (result.sectionListRendererAdapter?.data?.size ?: 0) > 0 }
        val titles = result.sectionListRendererAdapter!!.data.mapNotNull { it.resultItem?.title }
        assertFalse(result.requireView().findViewById<View>(R.id.tv_retry).isShown)
        assertTrue(titles.toString(), titles.containsAll(listOf("Learn Kotlin coroutines", "Kotlin flows explained")))
        // Only matches for the keyword are listed, so no pasta video may appear among the kotlin
        // results.
        assertTrue(titles.none { it.contains("pasta", ignoreCase = true) })

        val list = result.requireView().findViewById<RecyclerView>(R.id.recyclerViewHome)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        // Clicking the first row's card must open VideoDetailActivity with that row's ResultItem
        // under result, and row 0 must be the coroutines video.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.card_view).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VideoDetailActivity::class.java.name, started.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals("Learn Kotlin coroutines", started.getParcelableExtra<ResultItem>("result")!!.title)
    }

    @Test
    fun searchedWordsAreListedUnderTheBoxFilteredRunAgainAndCleared() {
        val activity = main()
        val fragments = activity.supportFragmentManager
        // Searching kotlin, pasta, kotlin must leave one entry per word with the newest first, so
        // the history reads kotlin then pasta.
        for (keyword in listOf("kotlin", "pasta", "kotlin")) {
            search(activity, keyword)
            fragments.popBackStackImmediate()
            fragments.popBackStackImmediate()
        }
        activity.findViewById<View>(R.id.search_bar).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = fragments.fragments.last { it is HomeFragmentSonSearch }.requireView()
        val box = page.findViewById<SearchView>(R.id.search_view).editText
        val section = page.findViewById<View>(R.id.search_history_scroll_view)
        val flow = page.findViewById<android.view.ViewGroup>(R.id.search_history_flow_layout)
        waitFor { texts(flow) == listOf("kotlin", "pasta") && section.visibility == View.VISIBLE }

        // Typing P leaves only pasta, so the filter ignores case; typing x matches nothing and
        // hides the section; emptying the box brings both entries back.
        box.setText("P")
        waitFor { texts(flow) == listOf("pasta") }
        box.setText("x")
        waitFor { section.visibility == View.GONE }
        box.setText("")
        waitFor { texts(flow).size == 2 }

        // Child 1 is pasta, and clicking it must run that search again.
        flow.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val result = fragments.fragments.last { it is HomeFragmentSonResult } as HomeFragmentSonResult
        waitFor { (result.sectionListRendererAdapter?.data?.size ?: 0) > 0 }
        assertTrue(result.sectionListRendererAdapter!!.data.any { it.resultItem?.title?.contains("pasta") == true })
        val clear = page.findViewById<View>(R.id.dtv_clear_history)
        // Sends a down and an up touch two pixels inside the clear control's window position
        // through the decor view; both entries must still be there afterwards, and only
        // performClick empties the list and hides the section.
        val at = IntArray(2).also { clear.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 2f, at[1] + 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, flow.childCount)

        clear.performClick()
        waitFor { flow.childCount == 0 && section.visibility == View.GONE }
    }

    @Test
    fun anAddedBookmarkShowsInTheGridAndOpensItsPage() {
        val activity = main()
        val grid = activity.findViewById<GridView>(R.id.website_gridview)
        // The grid starts with six cells, and clicking position 5 opens the add dialog. After
        // adding, the count is 7 and position 5 opens the new bookmark, so the new entry goes in
        // before the cell that opens the dialog.
        waitFor { grid.adapter.count == 6 }
        grid.performItemClick(null, 5, 5)
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.findViewById<TextView>(R.id.editTextTitle)!!.text = "Example"
        dialog.findViewById<TextView>(R.id.editTextURL)!!.text = "https://example.org/"
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { grid.adapter.count == 7 }

        grid.performItemClick(null, 5, 5)
        shadowOf(Looper.getMainLooper()).idle()
        // Opening a bookmark must move the main pager to page 1 and give that page the URL under
        // url_key.
        assertEquals(1, activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager).currentItem)
        assertEquals("https://example.org/", activity.pagerAdapter.getItem(1).requireArguments().getString("url_key"))
    }
}
