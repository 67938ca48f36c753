package com.dralelio.iflytube.ui.browser

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The browser page: a visit is recorded in the history, and the page's address goes to the download flow. */
@RunWith(RobolectricTestRunner::class)
class BrowserTest {
    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun stop() {
        closeDatabase(app)
        resetWorkManager(app)
    }

    private fun browser(url: String): Pair<RealMainActivity, BrowserFragment> {
        val activity = Robolectric.buildActivity(RealMainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.switchToBrowserFragment(url)
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.pagerAdapter.getItem(1) as BrowserFragment
    }

    @Test
    fun aVisitIsRecordedInTheHistory() {
        val (_, browser) = browser("https://example.org/news")
        val webView = browser.mAgentWeb.webCreator.webView
        // Robolectric's WebView reports its address as its title too; this page has its own.
        val page = object : WebView(browser.requireContext()) {
            override fun getTitle() = "Example News"
            override fun getUrl() = "https://example.org/news"
        }
        shadowOf(webView).webViewClient.onPageFinished(page, "https://example.org/news")
        val dao = DBManager.getInstance(app).browserHistoryDao
        waitFor { dao.getAll().isNotEmpty() }
        val visit = dao.getAll().single()
        assertEquals("https://example.org/news", visit.url)
        assertEquals("Example News", visit.title)
    }

    @Test
    fun downloadOnAPageOpensTheDownloadFlowWithItsAddress() {
        val (activity, browser) = browser("https://example.org/clip")
        browser.requireView().findViewById<View>(R.id.download).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("downloadShareLoadingDialog") as DownloadShareLoadingDialog
        @Suppress("DEPRECATION")
        assertEquals("https://example.org/clip", dialog.requireArguments().getParcelable<ResultItem>("result")!!.url)

        val page = Robolectric.buildActivity(CommonWebViewActivity::class.java,
            Intent(app, CommonWebViewActivity::class.java).putExtra("url", "https://example.org/other")).setup().get()
        val webView = page.mBinding.webview
        shadowOf(webView).webChromeClient!!.onProgressChanged(webView, 100)
        waitFor { page.mBinding.btnDownload.isEnabled }
        page.mBinding.btnDownload.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pageDialog = page.supportFragmentManager.findFragmentByTag("downloadShareLoadingDialog") as DownloadShareLoadingDialog
        @Suppress("DEPRECATION")
        assertEquals("https://example.org/other", pageDialog.requireArguments().getParcelable<ResultItem>("result")!!.url)
    }
}
