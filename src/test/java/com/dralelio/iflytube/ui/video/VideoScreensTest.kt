/*
 * Opens the video and mix screens in Robolectric against the YouTube test server, each from an
 * intent carrying a ResultItem. It checks them through the video id the embedded player has loaded
 * and the player controller's left and right custom actions. The tests step forward and back
 * through up next, pick a speed from the options sheet and recreate the screen, open the download
 * sheet, and step through a mix.
 */
package com.dralelio.iflytube.ui.video

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerImpl
import com.dralelio.iflytube.App
import com.dralelio.iflytube.R
import com.dralelio.iflytube.database.models.ResultItem
import com.dralelio.iflytube.endScreenTest
import com.dralelio.iflytube.installProviders
import com.dralelio.iflytube.manager.VideoHistoryManager
import com.dralelio.iflytube.player.ui.fragment.MainOptionsDialogFragment
import com.dralelio.iflytube.startYoutubeStandIn
import com.dralelio.iflytube.ui.downloaddialog.DownloadBottomSheetSimpleDialog
import com.dralelio.iflytube.waitFor
import com.dralelio.iflytube.assertNoIdWords
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Watching a video and a mix against the YouTube stand-in: up next, next and previous, options, download. */
@RunWith(RobolectricTestRunner::class)
class VideoScreensTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val youtube = startYoutubeStandIn().also { installProviders() }

    @After
    fun stop() = endScreenTest(app, youtube)

    /**
     * A ResultItem for a watch URL with the given title and the current time, other fields blank
     * or empty.
     */
    private fun video(id: String, title: String) = ResultItem(0, "https://www.youtube.com/watch?v=$id", title, "", "", "",
        "youtube", "", emptyList(), "", null, null, System.currentTimeMillis())

    /**
     * Returns the controller rather than the activity so a test can recreate the screen; setup
     * takes it through creation to resumed.
     */
    private fun screen(item: ResultItem) = Robolectric.buildActivity(VideoDetailActivity::class.java,
        Intent(app, VideoDetailActivity::class.java).putExtra("result", item)).setup()

    private fun open(item: ResultItem) = screen(item).get()

    private fun playing(activity: VideoDetailActivity) =
        (activity.mBinding.youtubePlayerView.player as YouTubePlayerImpl).videoId

    @Test
    fun upNextFillsAndNextThenPreviousStep() {
        val activity = open(video("aaaaaaaaaa1", "Mountain river timelapse"))
        // The next and previous actions live on the player's UI controller, so both it and the up
        // next list must exist first.
        waitFor { (activity.mBinding.upNextRecyclerview.adapter?.itemCount ?: 0) > 0 && activity.defaultPlayerUiController != null }
        assertEquals("aaaaaaaaaa1", playing(activity))
        assertFalse(activity.mBinding.tvError.isShown || activity.mBinding.btnRetry.isShown)
        waitFor { activity.defaultPlayerUiController!!.customActionRight.isClickable }

        activity.defaultPlayerUiController!!.customActionRight.performClick()
        waitFor { playing(activity) != "aaaaaaaaaa1" }
        val next = playing(activity)
        // The screen's item follows the step: its URL must match the id now playing, and the
        // history list holds one entry afterwards.
        assertEquals(activity.item.url, "https://www.youtube.com/watch?v=$next")
        assertEquals(1, VideoHistoryManager.historyList.size)

        waitFor { activity.defaultPlayerUiController!!.customActionLeft.isClickable }
        activity.defaultPlayerUiController!!.customActionLeft.performClick()
        waitFor { playing(activity) == "aaaaaaaaaa1" }
        assertEquals("Mountain river timelapse", activity.item.title)
    }

    @Test
    fun theOptionsSheetChangesTheSpeedAndClosesWhenTheScreenIsRecreated() {
        val controller = screen(video("aaaaaaaaaa3", "Learn Kotlin coroutines"))
        val activity = controller.get()
        waitFor { activity.defaultPlayerUiController != null }
        activity.defaultPlayerUiController!!.rootView.findViewById<View>(R.id.menu_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val options = activity.supportFragmentManager.findFragmentByTag("MainOptionsDialogFragment") as MainOptionsDialogFragment
        assertNoIdWords(options.requireView())
        options.requireView().findViewById<View>(R.id.ll_speed).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The speed list comes from the last fragment added, the one the speed row opened; measure
        // specs of 0 mean unspecified, and the layout that follows creates the rows' holders.
        val speeds = activity.supportFragmentManager.fragments.last().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        speeds.measure(0, 0)
        speeds.layout(0, 0, 1000, 2000)
        speeds.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Position 3 must store 1.5; the default of 1 returned when nothing is stored makes this
        // fail if the click wrote nothing.
        assertEquals(1.5f, app.getSharedPreferences("SpeedPrefs", Context.MODE_PRIVATE).getFloat("selectedRate", 1f))

        activity.defaultPlayerUiController!!.rootView.findViewById<View>(R.id.menu_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is open again here; recreation brings fragments back unless they are removed,
        // so the null below requires the screen to close it.
        val recreated = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, recreated.supportFragmentManager.findFragmentByTag("MainOptionsDialogFragment"))
    }

    @Test
    fun downloadOnTheVideoScreenOpensTheSheet() {
        val activity = open(video("aaaaaaaaaa2", "Cooking pasta in ten minutes"))
        waitFor { activity.defaultPlayerUiController != null }
        activity.mBinding.btnDownload.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("DownloadBottomSheetSimpleDialog") as DownloadBottomSheetSimpleDialog
        // getParcelable with only a key is deprecated from Android 13.
        @Suppress("DEPRECATION")
        assertEquals("Cooking pasta in ten minutes", sheet.requireArguments().getParcelable<ResultItem>("result")!!.title)
    }

    @Test
    fun aMixStepsThroughItsList() {
        val mix = video("aaaaaaaaaa3", "Learn Kotlin coroutines").copy(playlistURL = "https://www.youtube.com/watch?v=aaaaaaaaaa3&list=PLkotlinlessons")
        val activity = Robolectric.buildActivity(VideoMixDetailActivity::class.java, Intent(app, VideoMixDetailActivity::class.java)
            .putExtra("playlistURL", mix.playlistURL).putExtra("result", mix)).setup().get()
        // Stepping is tried only once two history entries exist; one step must move the index to 1
        // and the item, title and player to the list's second video.
        waitFor { VideoHistoryManager.historyList.size == 2 && activity.defaultPlayerUiController?.customActionRight?.isClickable == true }
        activity.defaultPlayerUiController!!.customActionRight.performClick()
        waitFor { activity.videoIndex == 1 }
        assertEquals("Kotlin flows explained", activity.item.title)
        assertFalse(activity.mBinding.tvError.isShown || activity.mBinding.btnRetry.isShown)
        assertTrue((activity.mBinding.youtubePlayerView.player as YouTubePlayerImpl).videoId == "aaaaaaaaaa5")
    }
}
