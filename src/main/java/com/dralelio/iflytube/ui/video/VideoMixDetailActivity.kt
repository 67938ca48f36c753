/*
 * Shows one video from a YouTube mix in an embedded player and lists the mix's other videos in a
 * grid below it. initView reads the playlist URL and the chosen result from the intent, sets up
 * the view models and player, and asks for watch-next data for the playlist; callback objects
 * passed to the LiveData observers handle the responses. playVideo switches the current item,
 * loads it into the player and calls videoHistoryManager, which sets the previous and next buttons
 * from VideoHistoryManager.historyList at videoIndex. JSON stored in the default preferences under
 * the key "VideoMixDetailActivity" is read in onResume to refill an empty history, and onDestroy
 * clears that key.
 */
package com.dralelio.iflytube.ui.video

import android.app.DownloadManager
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.elevation.SurfaceColors
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.dralelio.base.base.BaseDBActivity
import com.dralelio.iflytube.R
import com.dralelio.iflytube.database.models.DownloadItem
import com.dralelio.iflytube.database.models.ResultItem
import com.dralelio.iflytube.database.viewmodel.CommonServiceViewModel
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import com.dralelio.iflytube.database.viewmodel.ResultViewModel
import com.dralelio.iflytube.database.viewmodel.YoutubeUserDataViewModel
import com.dralelio.iflytube.databinding.ActivityVideoMixDetailsBinding
import com.dralelio.iflytube.manager.VideoHistoryManager
import com.dralelio.iflytube.player.ui.DefaultPlayerUiController
import com.dralelio.iflytube.ui.adapter.SectionListRendererVideoAdapter
import com.dralelio.iflytube.ui.downloaddialog.DownloadBottomSheetSimpleDialog
import com.dralelio.iflytube.util.FirebaseUtils
import com.dralelio.iflytube.util.InfoUtil
import com.dralelio.iflytube.util.ThemeUtil
import com.dralelio.iflytube.util.SharedClickListener
import com.dralelio.iflytube.util.getAllWatchNextVideo
import org.json.JSONArray
import org.json.JSONObject

@Suppress("unused")
class VideoMixDetailActivity : BaseDBActivity<ActivityVideoMixDetailsBinding>(),
    SectionListRendererVideoAdapter.OnItemClickListener {
    var mPlaybackQuality: String? = null
    lateinit var item: ResultItem

    lateinit var infoUtil: InfoUtil
    lateinit var sharedPreferences: SharedPreferences
    var firstCaptionLanguageJSONObject: JSONObject? = null
    var translationLanguageJsonArray: JSONArray? = null

    lateinit var nextItem: ResultItem
    /**
     * Stays null until it is assigned from outside this class; playVideo loads a video only when
     * it is set.
     */
    var youTubePlayer: YouTubePlayer? = null
    /**
     * playVideo and videoHistoryManager dereference this with !!, so it must be assigned before
     * either of them runs.
     */
    var defaultPlayerUiController: DefaultPlayerUiController? = null

    /**
     * Position of the current video in VideoHistoryManager.historyList; at 0 there is no previous
     * item.
     */
    var videoIndex = 0
    var sectionListRendererAdapter: SectionListRendererVideoAdapter? = null
    lateinit var downloadViewModel: DownloadViewModel
    lateinit var youtubeUserDataViewModel: YoutubeUserDataViewModel
    lateinit var commonServiceViewModel: CommonServiceViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme and navigation bar colour are set before super.onCreate, so they apply to the
        // views created from then on.
        ThemeUtil.updateTheme(this)
        window.navigationBarColor = SurfaceColors.SURFACE_2.getColor(this)
        super.onCreate(savedInstanceState)

        // The history is shared, so each new screen empties it first; onResume may then refill it
        // from the saved JSON.
        VideoHistoryManager.historyList.clear()
    }

    override fun onBackPressed() {
        // While the player is full screen, Back only leaves full screen and flips the flag; a
        // second Back finishes the screen.
        defaultPlayerUiController?.let { mUiController ->
            if (mUiController.isMatchParent) {
                mUiController.exitFullScreen()
                mUiController.isMatchParent = !mUiController.isMatchParent
            } else {
                finish()
                super.onBackPressed()
            }
        } ?: run {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.youtubePlayerView.release()
        // initView can return before sharedPreferences is assigned (missing extras), so the check
        // keeps this from throwing.
        if (::sharedPreferences.isInitialized) sharedPreferences.edit().putString("VideoMixDetailActivity", null).apply()
    }

    override fun onResume() {
        super.onResume()
        val json = sharedPreferences.getString("VideoMixDetailActivity", null)
        // Restore the history from the saved watch-next data when nothing is loaded yet
        if (VideoHistoryManager.historyList.toList().isEmpty() && json != null) {
            val allWatchNextVideo = JSONObject(json).getAllWatchNextVideo()
            if (allWatchNextVideo.isNotEmpty()) {
                VideoHistoryManager.historyList = allWatchNextVideo
            }
        }
    }

    override fun initView(root: View) {
        // Without either extra the screen finishes and returns early, which leaves the later
        // lateinit fields unassigned.
        val playlistURL = intent.getStringExtra("playlistURL") ?: run {
            finish()
            return
        }
        item = intent.getParcelableExtra("result") ?: run {
            finish()
            return
        }
        val downloadItem = intent.getParcelableExtra<DownloadItem>("downloadItem")

        infoUtil = InfoUtil(this)

        // The thumbnail URL is built from the video ID extracted from the result URL, using the
        // maxresdefault image name.
        Glide.with(this).load("https://i.ytimg.com/vi/" + infoUtil.getIDFromYoutubeURL(item.url) + "/maxresdefault.jpg")
            .into(mBinding.youtubeThumbnail)

        commonServiceViewModel = ViewModelProvider(this)[CommonServiceViewModel::class.java]
        youtubeUserDataViewModel = ViewModelProvider(this)[YoutubeUserDataViewModel::class.java]
        downloadViewModel = ViewModelProvider(this)[DownloadViewModel::class.java]

        ViewModelProvider(this)[ResultViewModel::class.java]

        val dm = getSystemService(DOWNLOAD_SERVICE) as DownloadManager

        // This opens the same file that PreferenceManager.getDefaultSharedPreferences would
        // return.
        sharedPreferences =
            getSharedPreferences(android.preference.PreferenceManager.getDefaultSharedPreferencesName(this), MODE_PRIVATE)

        val title = item.title
        val id = infoUtil.getIDFromYoutubeURL(item.url)

        // As a lifecycle observer, the player view follows the activity's lifecycle events.
        lifecycle.addObserver(mBinding.youtubePlayerView)

        // The saved subtitle choice is reset to an empty string for each new video; playVideo does
        // the same.
        val prefs: SharedPreferences = getSharedPreferences("SubtitlePrefs", MODE_PRIVATE)
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putString("selectedSubtitle", "") // Reset the selected subtitle
        editor.apply()

        // controls(0) hides the iframe's own controls; VideoPlayerListener receives the title, the
        // ID and the value 1.
        mBinding.youtubePlayerView.initialize(
            VideoPlayerListener(this, title, id, 1),
            IFramePlayerOptions.Builder().controls(0).build(),
        )
        // The analytics event gets an empty string when the result has no URL.
        FirebaseUtils.playVideoEvent(item.url ?: "")

        commonServiceViewModel.queryYoutubeiForDownloadSheetSuccess.observe(
            this,
            MixFormatsObserver(this),
        )

        sectionListRendererAdapter = SectionListRendererVideoAdapter(this, this)
        // The span count comes from a resource integer, so it can differ by device configuration.
        mBinding.rvPlaylist.layoutManager =
            GridLayoutManager(
                this,
                resources.getInteger(R.integer.grid_size),
            )
        mBinding.rvPlaylist.adapter = sectionListRendererAdapter
        youtubeUserDataViewModel.youtubeWatchNextVideoSuccess.observe(
            this,
            Observer(MixResultsCallback(this)),
        )

        // Retry hands the playlist URL and the code 13 to SharedClickListener.
        mBinding.btnRetry.setOnClickListener(
            SharedClickListener(this, playlistURL, 13),
        )

        youtubeUserDataViewModel.apply {
            // The request starts before the observer is attached; LiveData delivers its latest
            // value to a newly attached observer once it is active, so a fast reply is still
            // received.
            getColumnWatchNextResult("$playlistURL&pbj=1")
            youtubeColumnWatchNextResultSuccess.observe(
                this@VideoMixDetailActivity,
                Observer(WatchNextCallback(this@VideoMixDetailActivity),),
            )
        }
    }

    override fun initViewListener() {
    }

    override fun initData() {
    }

    override fun initObserver() {
    }


    /**
     * Packs the result and the type returned by downloadViewModel.getDownloadType for that URL
     * into the dialog's arguments, then shows the dialog tagged with its class name.
     */
    fun buildShowDownloadSheet(result: ResultItem, type: DownloadViewModel.Type) {
        val bundle = Bundle()
        bundle.putParcelable("result", result)
        bundle.putSerializable(
            "type",
            downloadViewModel.getDownloadType(type, result.url),
        )

        val downloadBottomSheetSimpleDialog = DownloadBottomSheetSimpleDialog()
        downloadBottomSheetSimpleDialog.arguments = bundle
        downloadBottomSheetSimpleDialog.show(
            supportFragmentManager,
            DownloadBottomSheetSimpleDialog::class.java.simpleName,
        )
    }

    /**
     * Replaces the current item, updates the title, author and subtitle state, starts the new
     * video and then rebuilds the previous and next buttons.
     */
    fun playVideo(item: ResultItem) {
        this.item = item

        setupTitleAndAuthor()

        val prefs: SharedPreferences = getSharedPreferences("SubtitlePrefs", MODE_PRIVATE)
        val editor: SharedPreferences.Editor =
            prefs.edit()
        editor.putString("selectedSubtitle", "") // Reset the selected subtitle
        editor.apply()

        val title = this.item.title
        defaultPlayerUiController!!.setVideoTitle(title)

        // loadOrCueVideo starts playback at 0 seconds if the lifecycle is resumed and otherwise
        // only cues the video.
        youTubePlayer?.let { player ->
            player.loadOrCueVideo(
                lifecycle,
                infoUtil.getIDFromYoutubeURL(this.item.url),
                0f,
            )
        }

        videoHistoryManager()
    }

    fun setupTitleAndAuthor() {
        mBinding.tvTitle.text = item.title ?: ""

        mBinding.tvAuthor.text = item.author ?: ""
        mBinding.tvAuthor.visibility =
            if (item.author.isNullOrEmpty() || item.author == "null") {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    /**
     * Sets the previous and next buttons from the neighbours of videoIndex; with 5 items and
     * videoIndex 0 only next (item 1) is enabled, and with videoIndex 4 only previous (item 3) is
     * enabled, because 4 < 4 fails.
     */
    fun videoHistoryManager() {
        var previousItem: ResultItem? = null
        if (VideoHistoryManager.historyList.isNotEmpty() && videoIndex != 0) {
            previousItem = VideoHistoryManager.historyList[videoIndex - 1]
        }

        if (previousItem != null) {
            defaultPlayerUiController!!.customActionLeft.isClickable = true
            defaultPlayerUiController!!.customActionLeft.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_previous),
            )
            // MixNavigationClickListener is given 0 for the previous direction and 1 for the next.
            defaultPlayerUiController!!.customActionLeft.setOnClickListener(
                MixNavigationClickListener(
                    this,
                    previousItem,
                    0,
                ),
            )
        } else {
            // Clearing clickable after a listener was set earlier stops taps from reaching that
            // listener, and the grey icon marks the button as inactive.
            defaultPlayerUiController!!.customActionLeft.isClickable = false
            defaultPlayerUiController!!.customActionLeft.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_previous_gray),
            )
        }

        var followingItem: ResultItem? = null
        // The bound uses size - 1 so that the read at videoIndex + 1 stays inside the list.
        if (VideoHistoryManager.historyList.isNotEmpty() &&
            videoIndex < VideoHistoryManager.historyList.size - 1
        ) {
            followingItem = VideoHistoryManager.historyList[videoIndex + 1]
        }

        if (followingItem != null) {
            defaultPlayerUiController!!.customActionRight.isClickable = true
            defaultPlayerUiController!!.customActionRight.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_next),
            )
            defaultPlayerUiController!!.customActionRight.setOnClickListener(
                MixNavigationClickListener(
                    this,
                    followingItem,
                    1,
                ),
            )
        } else {
            defaultPlayerUiController!!.customActionRight.isClickable = false
            defaultPlayerUiController!!.customActionRight.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_next_gray),
            )
        }
    }
}
