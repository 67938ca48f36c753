/*
 * Drives three download entry points in Robolectric and checks each through the download table or
 * the visible screen: a link placed on the clipboard before the main activity gains focus, the
 * formats activity opened with a looked-up video, and the playlist picker that leads to the
 * multi-item sheet. Each test reads from downloadDao, which is fetched lazily after the field
 * initialisers have run startYoutubeStandIn and installProviders. After every test, stop hands app
 * and youtube to endScreenTest. Between steps the tests idle the main looper or poll with waitFor,
 * because dialogs, fragments and queued rows appear only after posted or background work has run.
 */
package com.dralelio.iflytube.ui.downloaddialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dralelio.iflytube.App
import com.dralelio.iflytube.R
import com.dralelio.iflytube.RealMainActivity
import com.dralelio.iflytube.await
import com.dralelio.iflytube.database.DBManager
import com.dralelio.iflytube.database.models.ResourceFormatItemBean
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import com.dralelio.iflytube.database.viewmodel.YoutubeUserDataViewModel
import com.dralelio.iflytube.endScreenTest
import com.dralelio.iflytube.installProviders
import com.dralelio.iflytube.startYoutubeStandIn
import com.dralelio.iflytube.ui.adapter.ResourceFormatSimpleAdapter
import com.dralelio.iflytube.ui.dialog.ClipboardDownloadDialog
import com.dralelio.iflytube.ui.video.MoreFormatActivity
import com.dralelio.iflytube.util.FormatOptionsClickListener
import com.dralelio.iflytube.util.searchDetailByIdFromYoutubei
import com.dralelio.iflytube.waitFor
import com.dralelio.iflytube.assertNoIdWords
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The clipboard dialog, all formats, and several items of a playlist, against the YouTube stand-in. */
@RunWith(RobolectricTestRunner::class)
class DownloadDialogsTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * Runs when each test instance is built, before any test method, so installProviders follows
     * startYoutubeStandIn and both are done before an activity or the dao is first touched.
     */
    private val youtube = startYoutubeStandIn().also { installProviders() }
    /**
     * Lazy, so the database instance is fetched only when a test first reads downloads, after the
     * initialisers above have run.
     */
    private val dao by lazy { DBManager.getInstance(app).downloadDao }

    @After
    fun stop() = endScreenTest(app, youtube)

    /**
     * The clipboard must hold the link before the activity is built. The test gives the window
     * focus and idles the looper before looking the dialog up by its tag, and the cast throws if
     * no fragment has that tag.
     */
    private fun copied(link: String): Pair<RealMainActivity, ClipboardDownloadDialog> {
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("link", link))
        val activity = Robolectric.buildActivity(RealMainActivity::class.java).setup().windowFocusChanged(true).get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.supportFragmentManager.findFragmentByTag("ClipboardDownloadDialog") as ClipboardDownloadDialog
    }

    @Test
    fun theClipboardDialogPreviewsAVideoAndSendsOtherLinksToTheBrowser() {
        // A watch link: the dialog fills its title after opening, so waitFor polls until the
        // expected title shows, and only then does assertNoIdWords check the dialog's whole view
        // tree.
        val (_, dialog) = copied("https://www.youtube.com/watch?v=aaaaaaaaaa4")
        val title = dialog.dialog!!.findViewById<TextView>(R.id.downloads_title)
        waitFor { title.text.toString() == "City lights at night" }
        assertNoIdWords(dialog.dialog!!.window!!.decorView)

        // A second activity, built with a link that is not a video; clicking download must move
        // its pager to page 1 and give that page's fragment the link under url_key.
        val (activity, other) = copied("https://example.org/article")
        other.dialog!!.findViewById<TextView>(R.id.download_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.findViewById<ViewPager>(R.id.view_pager).currentItem)
        assertEquals("https://example.org/article", activity.pagerAdapter.getItem(1).requireArguments().getString("url_key"))
    }

    @Test
    fun allFormatsQueuesAChosenAudioFormat() {
        // The lookup runs synchronously before the activity is built, and the !! fails the test if
        // it returns null.
        val result = searchDetailByIdFromYoutubei(app, "aaaaaaaaaa2")!!
        val activity = Robolectric.buildActivity(MoreFormatActivity::class.java,
            Intent(app, MoreFormatActivity::class.java).putExtra("result", result)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_resource_format)
        // The list fills after the activity starts, so the test waits for more than two rows
        // before casting and reading the adapter.
        waitFor { (list.adapter?.itemCount ?: 0) > 2 }
        val adapter = list.adapter as ResourceFormatSimpleAdapter
        // The first row whose type is 3; indexOfFirst gives -1 when there is none, which would
        // make the view holder lookup below fail.
        val audio = adapter.data.indexOfFirst { it.type == 3 }
        list.scrollToPosition(audio)
        // Measuring and laying the list out at 1000 by 2000 creates holders for the visible rows;
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        val holder = list.findViewHolderForAdapterPosition(audio) as BaseViewHolder
        // Calls the options listener straight on the row's view to select that format, so the
        // download button below queues it.
        FormatOptionsClickListener(adapter, 6, holder, adapter.data[audio] as ResourceFormatItemBean).onClick(holder.itemView)
        activity.findViewById<TextView>(R.id.btn_download).performClick()
        // Queuing writes the row asynchronously, so the test polls until one exists; single then
        // also requires exactly one queued download.
        waitFor { dao.getAllDownloads().isNotEmpty() }
        assertEquals(DownloadViewModel.Type.audio, dao.getAllDownloads().single().type)
    }

    @Test
    fun twoPickedItemsOfAPlaylistAreBothQueued() {
        val model = YoutubeUserDataViewModel(app)
        // The playlist result must hold exactly two items, and both are queued later in this test.
        model.updatePlaylistWatchedVideo("https://www.youtube.com/playlist?list=PLkotlinlessons&pbj=1")
        val items = await(model.youtubePlaylistVideoSuccess)!!
        assertEquals(2, items.size)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The picker takes its items under results and its download type under type, and is shown
        // on a plain AppCompatActivity.
        SelectPlaylistItemsDialog().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("results", items)
                putSerializable("type", DownloadViewModel.Type.video)
            }
        }.show(activity.supportFragmentManager, "selectPlaylistItemsDialog")
        shadowOf(Looper.getMainLooper()).idle()
        val picker = activity.supportFragmentManager.findFragmentByTag("selectPlaylistItemsDialog") as SelectPlaylistItemsDialog
        assertNoIdWords(picker.requireView())
        // queue must open the multi-item sheet under the tag downloadMultipleSheet, which can only
        // be found after the looper is idled.
        picker.queue(DownloadViewModel.Type.video)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("downloadMultipleSheet") as DownloadMultipleBottomSheetDialog
        assertNoIdWords(sheet.requireView())
        // Opening the configure sheet for the first item makes it load that item's formats. The
        // test waits until that list has rows and the item's format has moved off the
        // bestvideo+bestaudio/best selector, so the queued item carries a resolved format.
        sheet.configure(sheet.items[0])
        shadowOf(Looper.getMainLooper()).idle()
        val configure = sheet.childFragmentManager.findFragmentByTag("configureDownloadSingleSheet") as ConfigureDownloadBottomSheetDialog
        waitFor { (configure.dialog!!.findViewById<RecyclerView>(R.id.rv_resource_format).adapter?.itemCount ?: 0) > 1 }
        waitFor { sheet.items[0].allFormats.isNotEmpty() && sheet.items[0].format.format_id != "bestvideo+bestaudio/best" }
        // One click queues every item on the sheet; the test waits for two rows and compares the
        // titles as sets, so their order does not matter.
        sheet.requireView().findViewById<TextView>(R.id.bottomsheet_download_button).performClick()
        waitFor { dao.getAllDownloads().size == 2 }
        assertEquals(items.map { it.title }.toSet(), dao.getAllDownloads().map { it.title }.toSet())
    }
}
