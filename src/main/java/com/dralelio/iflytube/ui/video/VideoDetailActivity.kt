/*
 * Shows one video: it plays the video in an embedded YouTube player, shows its title, author and
 * thumbnail, and fills an up-next grid that keeps slots for ad placeholders. initView reads the
 * "result" extra, builds the view models and registers observers whose callbacks are separate
 * classes given this activity; initViewListener needs the item and infoUtil set there. Tapping an
 * up-next card goes through playVideo, which records history in the shared
 * VideoHistoryManager.historyList and swaps the current item. Download taps either open a download
 * sheet or queue the download directly, depending on the "download_card" preference.
 */
package com.dralelio.iflytube.ui.video

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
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
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel.Type
import com.dralelio.iflytube.database.viewmodel.ResultViewModel
import com.dralelio.iflytube.database.viewmodel.YoutubeUserDataViewModel
import com.dralelio.iflytube.databinding.ActivityVideoDetailsBinding
import com.dralelio.iflytube.manager.VideoHistoryManager
import com.dralelio.iflytube.player.ui.DefaultPlayerUiController
import com.dralelio.iflytube.ui.adapter.HomeResultAdapterAd
import com.dralelio.iflytube.ui.downloaddialog.DownloadBottomSheetSimpleDialog
import com.dralelio.iflytube.util.FirebaseUtils
import com.dralelio.iflytube.util.InfoUtil
import com.dralelio.iflytube.util.ThemeUtil

import java.util.ArrayList

import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

class VideoDetailActivity : BaseDBActivity<ActivityVideoDetailsBinding>(),
    HomeResultAdapterAd.OnItemClickListener {

    override fun initData() {}

    override fun initObserver() {}

    lateinit var commonServiceViewModel: CommonServiceViewModel
    lateinit var youtubeUserDataViewModel: YoutubeUserDataViewModel
    lateinit var downloadViewModel: DownloadViewModel
    var translationLanguageJsonArray: JSONArray? = null
    var firstCaptionLanguageJSONObject: JSONObject? = null


    /**
     * Null until assigned. playVideo uses a safe call, so while this is null the title and history
     * still change but no video is loaded.
     */
    var youTubePlayer: YouTubePlayer? = null
    /**
     * playVideo dereferences this with !!, so it must be set before any card click. onBackPressed
     * treats null as "just finish".
     */
    var defaultPlayerUiController: DefaultPlayerUiController? = null
    var mPlaybackQuality: String? = null

    /**
     * The video on screen. playVideo replaces it, but the thumbnail is loaded from it only once,
     * in initView.
     */
    lateinit var item: ResultItem
    /**
     * Set from resultsList by onButtonClick and onCardDetailsClick before they act on it.
     */
    lateinit var nextItem: ResultItem
    /**
     * Clicks look up their item here by URL. showLoadingUpNext and showRetry reset it to empty, so
     * clicks made while loading find nothing and are dropped.
     */
    var resultsList: MutableList<ResultItem>? = null
    lateinit var sharedPreferences: SharedPreferences

    var homeAdapter: HomeResultAdapterAd? = null
    lateinit var infoUtil: InfoUtil


    override fun initView(root: View) {
        // Without a "result" extra the activity finishes and returns before any view models,
        // observers or listeners are set up.
        item = if (SDK_INT >= 33) intent.getParcelableExtra<ResultItem>("result") ?: return finish()
        else intent.getParcelableExtra<ResultItem>("result") ?: return finish()
        if (SDK_INT >= 33) {
            val downloadItem = intent.getParcelableExtra<DownloadItem>("downloadItem")
        } else {
            val downloadItem = intent.getParcelableExtra<DownloadItem>("downloadItem")
        }

        setupTitleAndAuthor()

        infoUtil = InfoUtil(this)
        // The thumbnail URL is built from the video id extracted from item.url.
        Glide.with(this)
            .load("https://i.ytimg.com/vi/${infoUtil.getIDFromYoutubeURL(item.url)}/maxresdefault.jpg")
            .into(mBinding.youtubeThumbnail)

        commonServiceViewModel = ViewModelProvider(this)[CommonServiceViewModel::class.java]
        youtubeUserDataViewModel = ViewModelProvider(this)[YoutubeUserDataViewModel::class.java]
        downloadViewModel = ViewModelProvider(this)[DownloadViewModel::class.java]
        val resultViewModel: ResultViewModel = ViewModelProvider(this)[ResultViewModel::class.java]
        val downloadManager = this.getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // 3600000 ms is one hour. A result created 90 minutes ago has its urls emptied, while one
        // created 30 minutes ago keeps them.
        if (item.creationTime < System.currentTimeMillis() - 3600000) {
            item.urls = ""
        }


        // The same listener class serves both buttons and is told apart by its second argument: 0
        // here, 1 for retry.
        mBinding.btnDownload.setOnClickListener(VideoDetailClickListener(this, 0))

        commonServiceViewModel.queryYoutubeiForDownloadSheetSuccess.observe(
            this,
            Observer(NextItemFormatsCallback(this))
        )
        homeAdapter = HomeResultAdapterAd(this, this)


        // The column count comes from the grid_size integer resource.
        mBinding.upNextRecyclerview.layoutManager = GridLayoutManager(
            this, resources.getInteger(R.integer.grid_size)
        )
        mBinding.upNextRecyclerview.adapter = homeAdapter
        // Starts empty and stays empty until the watch-next observer fills it.
        resultsList = ArrayList()
        youtubeUserDataViewModel.youtubeWatchNextVideoSuccess.observe(
            this,
            Observer(UpNextListCallback(this))
        )
        mBinding.btnRetry.setOnClickListener(VideoDetailClickListener(this, 1))


    }

    /**
     * Initializes the player with VideoPlayerListener and IFrame options built with controls(0),
     * so the embedded player's own controls are hidden.
     */
    override fun initViewListener() {


        // playVideo reports with the same "&pbj=1" suffix, so the first video and later ones are
        // reported in the same form.
        youtubeUserDataViewModel.updateWatchedVideo(item.url + "&pbj=1")
        val videoId = infoUtil.getIDFromYoutubeURL(item.url)
        val videoTitle = item.title

        // Bind the YouTubePlayerView to the activity lifecycle
        val youtubePlayerView = mBinding.youtubePlayerView
        // onDestroy releases the view and removes this observer again.
        lifecycle.addObserver(youtubePlayerView)


        // Reset selected subtitle
        getSharedPreferences("SubtitlePrefs", Context.MODE_PRIVATE)
            .edit()
            .apply {
                // Cleared for each new video so a subtitle chosen earlier is not carried over.
                // playVideo does the same.
                putString("selectedSubtitle", "")
                apply()
            }

        // Define the YouTubePlayer initialization listener
        val youTubePlayerListener = VideoPlayerListener(this, videoTitle, videoId, 0)

        // Set player options
        val iFramePlayerOptions = IFramePlayerOptions.Builder().controls(0).build()

        // Initialize the player with options and listener
        mBinding.youtubePlayerView.initialize(youTubePlayerListener, iFramePlayerOptions)

        // A null URL is logged as an empty string.
        FirebaseUtils.playVideoEvent(item.url ?: "")


    }

    /**
     * The theme is applied before super.onCreate, as Android requires for it to affect the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeUtil.updateTheme(this)
        window.navigationBarColor = SurfaceColors.SURFACE_2.getColor(this)
        super.onCreate(savedInstanceState)
        // The history list is shared outside this activity, so it is emptied each time a new
        // detail screen is created.
        VideoHistoryManager.historyList.clear()

    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.youtubePlayerView.release()
        lifecycle.removeObserver(mBinding.youtubePlayerView)

    }

    override fun onButtonClick(
        type: Type?,
        itemUrl: String?
    ) {
        // Any failure is swallowed. If the URL is not in resultsList, find returns null and !!
        // throws, so nothing happens. A null type also throws before the sheet opens.
        kotlin.runCatching {
            nextItem = this.resultsList!!.find {
                it?.url == itemUrl
            }!!
            // The preference defaults to true: show the download sheet. When it is false,
            // QueueVideoDownloadTask runs as a coroutine in lifecycleScope instead.
            if (sharedPreferences.getBoolean("download_card", true)) {
                FirebaseUtils.clickDownloadEvent(nextItem.url ?: "")
                buildShowDownloadSheet(nextItem, type!!)
            } else {
                lifecycleScope.launch(block = QueueVideoDownloadTask(this@VideoDetailActivity, type))
            }
        }
    }

    fun buildShowDownloadSheet(
        currentResultItem: ResultItem,
        type: Type
    ) {
        val bundle = Bundle()
        bundle.putParcelable("result", currentResultItem)
        // The sheet gets the result plus the type resolved by the view model for this URL.
        bundle.putSerializable("type", downloadViewModel.getDownloadType(type, currentResultItem.url))
        val downloadSheetDialog = DownloadBottomSheetSimpleDialog()
        downloadSheetDialog.arguments = bundle
        downloadSheetDialog.show(supportFragmentManager, "DownloadBottomSheetSimpleDialog")
    }

    override fun onBackPressed() {
        // In full screen, back exits full screen and flips isMatchParent. Otherwise it finishes.
        // With no controller it just finishes.
        defaultPlayerUiController?.let {
            if (it.isMatchParent) {
                it.exitFullScreen()
                it.isMatchParent = !it.isMatchParent
            } else {
                finish()
                super.onBackPressed()
            }
        } ?: finish()
    }

    override fun onLongButtonClick(type: Type?, itemUrl: String?) {}


    override fun onCardDetailsClick(itemUrl: String?) {
        kotlin.runCatching {
            // first throws NoSuchElementException when no URL matches. runCatching absorbs it, so
            // the current video keeps playing.
            nextItem = this.resultsList!!.first {
                it!!.url == itemUrl
            }!!
            // The event is logged before `playVideo`, so `item.url` is still the video being left.
            FirebaseUtils.nextVideoEvent(item.url ?: "", itemUrl)
            playVideo(nextItem, false)
        }
    }


    fun playVideo(item: ResultItem, isBack: Boolean) {
        // Safely update the video history list
        if (!isBack) {
            // The video being left is pushed only if the list is empty or its last URL differs,
            // which avoids consecutive duplicates. With history [A] and current A nothing is
            // added; with current B it becomes [A, B].
            VideoHistoryManager.historyList.let { historyList ->
                val currentVideo = this.item

                try {
                    when {
                        historyList.isEmpty() -> historyList.add(currentVideo)
                        currentVideo.url != historyList.last().url -> historyList.add(currentVideo)
                    }
                } catch (e: Exception) {
                    historyList.add(currentVideo)
                }
            }
        } else {
            // Going back pops the newest entry. An empty list is left alone.
            VideoHistoryManager.historyList.run {
                if (isNotEmpty()) removeAt(lastIndex)
            }
        }

        // Update current video
        this.item = item
        setupTitleAndAuthor()

        getSharedPreferences("SubtitlePrefs", Context.MODE_PRIVATE)
            .edit()
            .apply {
                putString("selectedSubtitle", "")
                apply()
            }

        // Update watched video state
        youtubeUserDataViewModel.updateWatchedVideo("${this.item.url}&pbj=1")

        // Sync player & UI with new video
        val videoTitle = this.item.title
        // Throws if the controller was never set. From onCardDetailsClick that exception is
        // absorbed after item and the title have already changed.
        defaultPlayerUiController!!.setVideoTitle(videoTitle)

        // The library extension loads the video if the lifecycle is resumed and only cues it
        // otherwise, starting at 0 seconds.
        youTubePlayer?.loadOrCueVideo(
            lifecycle,
            infoUtil.getIDFromYoutubeURL(this.item.url),
            0f // start time
        )

        // Disable and grey out navigation buttons
        defaultPlayerUiController!!.customActionLeft.isClickable = false
        // Previous and next stay unclickable and grey until something sets them clickable again.
        defaultPlayerUiController!!.customActionLeft.setImageDrawable(
            ContextCompat.getDrawable(this, R.drawable.ic_previous_gray)
        )

        defaultPlayerUiController!!.customActionRight.isClickable = false
        defaultPlayerUiController!!.customActionRight.setImageDrawable(
            ContextCompat.getDrawable(this, R.drawable.ic_next_gray)
        )

        // Show loading placeholder for Up Next section
        showLoadingUpNext()
    }

    // Helper to set title and author visibility
    fun setupTitleAndAuthor() {
        mBinding.tvTitle.text = item.title ?: ""
        mBinding.tvAuthor.text = item.author ?: ""
        mBinding.tvAuthor.visibility = when {
            // The author line is hidden for null, empty or the literal text "null".
            item.author.isNullOrEmpty() || item.author == "null" -> View.GONE
            else -> View.VISIBLE
        }
    }

    // Helper to show "Up Next" loading and placeholders
    @SuppressLint("NotifyDataSetChanged")
    fun showLoadingUpNext() {
        try {
            mBinding.loadingProgressBar.visibility = View.VISIBLE
            mBinding.errorLayout.visibility = View.GONE
            mBinding.upNextRecyclerview.visibility = View.GONE
            mBinding.upNextRecyclerview.scrollToPosition(0)

            // resultsList is replaced with an empty list, so the loop below adds nothing and the
            // adapter is cleared while loading.
            resultsList = ArrayList()
            val updatedList = ArrayList<Any>()

            (resultsList as ArrayList<*>).forEachIndexed { index, item ->
                updatedList.add(item!!)
                // An ad placeholder follows index 1 and every index where (index - 1) % 10 == 0.
                // With 12 items, placeholders follow indices 1 and 11, giving 14 entries.
                when (index) {
                    1 -> updatedList.add("Ad Placeholder")
                    else -> if (index > 1 && (index - 1) % 10 == 0) updatedList.add("Ad Placeholder")
                }
            }

            // submitList is followed by a full notifyDataSetChanged redraw.
            homeAdapter!!.submitList(updatedList)
            homeAdapter!!.notifyDataSetChanged()
        } catch (e: Exception) {
            // Any failure while resetting the list switches to the retry view.
            showRetry()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showRetry() {
        // The error layout replaces both the progress bar and the grid; btnRetry inside it uses
        // listener mode 1.
        mBinding.loadingProgressBar.visibility = View.GONE
        mBinding.errorLayout.visibility = View.VISIBLE
        mBinding.upNextRecyclerview.visibility = View.GONE

        // The same empty rebuild as in showLoadingUpNext, so the grid holds no stale items behind
        // the error view.
        resultsList = ArrayList()
        val updatedList = ArrayList<Any>()

        (resultsList as ArrayList<*>).forEachIndexed { index, item ->
            updatedList.add(item!!)
            when (index) {
                1 -> updatedList.add("Ad Placeholder")
                else -> if (index > 1 && (index - 1) % 10 == 0) updatedList.add("Ad Placeholder")
            }
        }

        homeAdapter!!.submitList(updatedList)
        homeAdapter!!.notifyDataSetChanged()
    }
}
