/*
 * Runs RealMainActivity's browser page, BrowserHistoryActivity and CommonWebViewActivity under
 * Robolectric. The browser helper builds the main activity, switches it to the browser page, idles
 * the main looper and takes the fragment at pager position 1. Page loads are simulated by calling
 * the WebView client's onPageFinished with a WebView subclass that reports a chosen title and
 * address, and history rows are then awaited in the database. The @After hook closes the database
 * and resets WorkManager.
 */
package com.dralelio.iflytube.ui.browser

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dralelio.iflytube.App
import com.dralelio.iflytube.R
import com.dralelio.iflytube.RealMainActivity
import com.dralelio.iflytube.closeDatabase
import com.dralelio.iflytube.database.DBManager
import com.dralelio.iflytube.database.models.ResultItem
import com.dralelio.iflytube.resetWorkManager
import com.dralelio.iflytube.ui.CommonWebViewActivity
import com.dralelio.iflytube.ui.downloaddialog.DownloadShareLoadingDialog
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
import org.robolectric.fakes.RoboMenuItem

/**
 * The browser page: a visit is recorded in the history, a page tapped there opens again, and the page's address goes
 * to the download flow.
 */
@RunWith(RobolectricTestRunner::class)
class BrowserTest {
    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun stop() {
        closeDatabase(app)
        resetWorkManager(app)
    }

    /**
     * The main looper is idled before and after switching, so pending fragment work runs and the
     * browser fragment is attached when getItem(1) returns it.
     */
    private fun browser(url: String, activity: RealMainActivity = Robolectric.buildActivity(RealMainActivity::class.java).setup().get()): Pair<RealMainActivity, BrowserFragment> {
        shadowOf(Looper.getMainLooper()).idle()
        activity.switchToBrowserFragment(url)
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.pagerAdapter.getItem(1) as BrowserFragment
    }

    @Test
    fun aVisitIsRecordedInTheHistory() {
        val (_, browser) = browser("https://example.org/news")
        // The fragment's own WebView is only the source of the client; the page object passed to
        // it supplies the title and address.
        val webView = browser.mAgentWeb.webCreator.webView
        // Robolectric's WebView reports its address as its title too; this page has its own.
        val page = object : WebView(browser.requireContext()) {
            override fun getTitle() = "Example News"
            override fun getUrl() = "https://example.org/news"
        }
        shadowOf(webView).webViewClient.onPageFinished(page, "https://example.org/news")
        val dao = DBManager.getInstance(app).browserHistoryDao
        // The visit is awaited in the table rather than read at once.
        waitFor { dao.getAll().isNotEmpty() }
        val visit = dao.getAll().single()
        assertEquals("https://example.org/news", visit.url)
        assertEquals("Example News", visit.title)
    }

    @Test
    fun aPageTappedInTheHistoryOpensOnTheBrowserPage() {
        val main = Robolectric.buildActivity(RealMainActivity::class.java).setup()
        val (activity, browser) = browser("https://example.org/first", main.get())
        val webView = browser.mAgentWeb.webCreator.webView
        // Each address is submitted as if typed, then its load is reported finished, so both
        // visits reach the history.
        for ((title, url) in listOf("First" to "https://example.org/first", "Second" to "https://example.org/second")) {
            browser.mOnMenuItemClickListener.onQueryTextSubmit(url)
            val page = object : WebView(browser.requireContext()) {
                override fun getTitle() = title
                override fun getUrl() = url
            }
            shadowOf(webView).webViewClient.onPageFinished(page, url)
        }
        waitFor { DBManager.getInstance(app).browserHistoryDao.getAll().map { it.url }.containsAll(listOf("https://example.org/first", "https://example.org/second")) }

        browser.mOnMenuItemClickListener.onMenuItemClick(RoboMenuItem(R.id.history))
        // The main activity is paused and stopped, as behind the history screen, so that it can
        // later be restarted with the intent the history screen sends.
        main.pause().stop()
        // The history screen is built from the intent the main activity started when the history
        // menu item was clicked.
        val history = Robolectric.buildActivity(BrowserHistoryActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (list.adapter?.itemCount ?: 0) >= 3 }
        // Measuring and laying out the list in a tall area creates a view holder for every row, so
        // each one can be searched for the first address.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { it.findViewById<TextView>(android.R.id.text2)?.text == "https://example.org/first" }.performClick()
        // Tapping a visit finishes the history screen and starts the main activity with that
        // address.
        assertTrue(history.isFinishing)

        // With that intent fed back through newIntent and restart, the pager must show page 1 and
        // the WebView's last load must be the tapped address.
        main.newIntent(shadowOf(history).nextStartedActivity).restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager).currentItem)
        assertEquals("https://example.org/first", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun downloadOnAPageOpensTheDownloadFlowWithItsAddress() {
        val (activity, browser) = browser("https://example.org/clip")
        // The fragment's download button opens DownloadShareLoadingDialog, whose result argument
        // carries the page's address.
        browser.requireView().findViewById<View>(R.id.download).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("downloadShareLoadingDialog") as DownloadShareLoadingDialog
        @Suppress("DEPRECATION")
        assertEquals("https://example.org/clip", dialog.requireArguments().getParcelable<ResultItem>("result")!!.url)

        val page = Robolectric.buildActivity(CommonWebViewActivity::class.java,
            Intent(app, CommonWebViewActivity::class.java).putExtra("url", "https://example.org/other")).setup().get()
        val webView = page.mBinding.webview
        // Reporting 100 percent progress to the chrome client enables the page's download button,
        // which waitFor checks before the tap.
        shadowOf(webView).webChromeClient!!.onProgressChanged(webView, 100)
        waitFor { page.mBinding.btnDownload.isEnabled }
        page.mBinding.btnDownload.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pageDialog = page.supportFragmentManager.findFragmentByTag("downloadShareLoadingDialog") as DownloadShareLoadingDialog
        @Suppress("DEPRECATION")
        assertEquals("https://example.org/other", pageDialog.requireArguments().getParcelable<ResultItem>("result")!!.url)
    }
}
