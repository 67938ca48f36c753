/*
 * Shows one saved download from the history, plays it, and offers actions on the file. initView
 * reads the HistoryItem from the "history" intent extra into the lateinit historyItem, fills the
 * header and the download-style card, and then builds either the video or the audio GSY player
 * depending on the item's type. onCreateOptionsMenu reads historyItem too, so it depends on
 * initView having assigned it. The menu leads to audio extraction (tracked through WorkManager
 * work tagged "conversion"), to ActVideoTrimmer through the startForResult launcher, and to a
 * removal dialog. Playback is paused, resumed and released through GSYVideoManager, following the
 * activity lifecycle.
 */
package com.dralelio.iflytube.ui.video

import android.app.DownloadManager
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.arthenica.ffmpegkit.FFmpegKit
import com.google.android.material.elevation.SurfaceColors
import com.google.gson.Gson
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.dralelio.base.base.BaseDBActivity
import com.dralelio.iflytube.R
import com.dralelio.iflytube.database.models.HistoryItem
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import com.dralelio.iflytube.database.viewmodel.HistoryViewModel
import com.dralelio.iflytube.database.viewmodel.ResultViewModel
import com.dralelio.iflytube.databinding.ActivityLoacalVideoDetailsBinding
import com.dralelio.iflytube.player.model.SwitchVideoModel
import com.dralelio.iflytube.ui.trimmer.ActVideoTrimmer
import com.dralelio.iflytube.ui.trimmer.util.TrimType
import com.dralelio.iflytube.ui.trimmer.util.TrimVideoOptions
import com.dralelio.iflytube.util.FirebaseUtils
import com.dralelio.iflytube.util.InfoUtil
import com.dralelio.iflytube.util.ThemeUtil
import com.dralelio.iflytube.util.UiUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.dralelio.iflytube.getUserDeviceFlag
import com.dralelio.iflytube.util.convertFileSize
import org.json.JSONObject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

private class StartForResultHandler(
    private val activity: LocalVideoDetailActivity
) : ActivityResultCallback<ActivityResult> {

    /**
     * Receives the activity result and does nothing with it.
     */
    override fun onActivityResult(result: ActivityResult) {
    }

}
/**
 * historyItem and historyViewModel are lateinit and hold values only after initView has assigned
 * them; reading them earlier throws UninitializedPropertyAccessException.
 */
class LocalVideoDetailActivity : BaseDBActivity<ActivityLoacalVideoDetailsBinding>() {


    lateinit var sharedPreferences: SharedPreferences
    lateinit var historyItem: HistoryItem
    lateinit var historyViewModel: HistoryViewModel


    /**
     * The launcher is registered in a property initializer, so it is created while the activity is
     * constructed, which the Activity Result API requires to happen before the activity reaches
     * STARTED. The trimmer's result is delivered to TrimResultCallback.
     */
    val startForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), TrimResultCallback(
                this
            )
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme and the navigation bar colour are set before super.onCreate, because a theme
        // applied after views are inflated does not restyle them.
        ThemeUtil.updateTheme(
            this@LocalVideoDetailActivity
        )
        window.navigationBarColor = SurfaceColors.SURFACE_2.getColor(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater

        inflater.inflate(com.dralelio.iflytube.R.menu.video_details_menu, menu)

        // The convert and clip actions appear only for video items; for any other type both are
        // hidden, so an audio item shows only the remaining menu entries.
        if (historyItem.type == DownloadViewModel.Type.video) {
            menu?.findItem(R.id.tv_convert)?.setVisible(true)
            menu?.findItem(R.id.tv_vide_clip)?.setVisible(true)
        } else {
            menu?.findItem(R.id.tv_convert)?.setVisible(false)
            menu?.findItem(R.id.tv_vide_clip)?.setVisible(false)
        }

        return true
    }

    override fun initData() {

    }

    override fun initView(root: View) {
        // Both branches read the extra the same way. When it is missing, the activity finishes and
        // initView returns before historyItem is assigned, so none of the setup below runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            historyItem = intent.getParcelableExtra("history") ?: run {
                finish()
                return
            }
        } else {
            historyItem = intent.getParcelableExtra("history") ?: run {
                finish()
                return
            }
        }

        val infoUtil = InfoUtil(this)
        val downloadViewModel: DownloadViewModel =
            ViewModelProvider(this).get(DownloadViewModel::class.java)
        val resultViewModel: ResultViewModel =
            ViewModelProvider(this).get(ResultViewModel::class.java)
        historyViewModel =
            ViewModelProvider(this).get(HistoryViewModel::class.java)

        val downloadManager =
            getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        // This is the name of the app's default preferences file, so "hide_thumbnails" below is
        // read from the same store that PreferenceManager's default preferences use.
        val sharedPreferencesName = android.preference.PreferenceManager.getDefaultSharedPreferencesName(this)
        sharedPreferences = getSharedPreferences(sharedPreferencesName, MODE_PRIVATE)

        with(mBinding) {
            tvTitle.text = historyItem.title ?: ""
            tvAuthor.apply {
                text = historyItem.author ?: ""
                // The author line is hidden when the value is null, empty, or the literal text
                // "null".
                visibility =
                    if (historyItem.author.isNullOrEmpty() || historyItem.author == "null") View.GONE else View.VISIBLE
            }
            // The date shown is the current time, not a stored value. The skeleton lets the locale
            // choose the order and punctuation of day, month, year and time.
            val cal: Calendar = Calendar.getInstance()
            val skeleton = "ddMMMyyyy - HHmm"
            val pattern: String =
                DateFormat.getBestDateTimePattern(Locale.getDefault(), skeleton)
            val sdf =
                SimpleDateFormat(pattern, Locale.getDefault())

            tvDate.text = sdf.format(cal.time)

        }


        val historyItemfullPath = historyItem.downloadPath

        val downloadedFile = File(historyItemfullPath)


        // An empty container hides the type label. Otherwise the label is the extension of the
        // file on disk, for example "clip.mp4" gives "MP4"; when the file is gone, the stored
        // containerStr is used instead, in upper case.
        if (historyItem.format.container == "") {
            mBinding.tvType.visibility = View.GONE
        } else {
            mBinding.tvType.text =
                if (downloadedFile.exists()) downloadedFile.extension.uppercase() else historyItem.format.containerStr.uppercase()
        }

        // A format note of "?" or "" hides the label; any other value shows formatNoteStr.
        if (historyItem.format.format_note == "?") {
            mBinding.tvFormatNode.visibility = View.GONE
        } else {
            if (historyItem.format.format_note == "") {
                mBinding.tvFormatNode.visibility = View.GONE
            } else {
                mBinding.tvFormatNode.text = historyItem.format.formatNoteStr
            }
        }

        mBinding.tvSize.apply {
            // A size of "?" from convertFileSize counts as unknown and is treated like an empty
            // result, so the size label is hidden.
            val s = historyItem.format.filesize.convertFileSize() ?: ""
            val size = if (s == "?") {
                ""
            } else {
                s
            }
            visibility =
                if (size.isEmpty()) View.GONE else View.VISIBLE
            text = size
        }

        setSupportActionBar(mBinding.toolbar)

        mBinding.item.imageView.apply {
            val mainHandler =
                Handler(Looper.getMainLooper())
            // hide_thumbnails is a string set. The thumbnail is loaded unless the set contains
            // "queue". The !! relies on getStringSet returning the non-null default when the key
            // is absent.
            val hideThumbWhen = sharedPreferences.getStringSet(
                "hide_thumbnails",
                emptySet()
            )!!
            if (!hideThumbWhen.contains("queue")) {
                // Loads are posted to the main looper, so they run after the current initView
                // pass. Only this branch adds the faint dark tint (alpha 20 out of 255), and it is
                // applied whether a thumbnail or the placeholder is shown.
                if (!historyItem.thumb.isNullOrEmpty()) mainHandler.post(ThumbPostTask(
                    historyItem.thumb!!, this, R.drawable.ic_music
                )) else mainHandler.post(
                    PlaceholderPostTask(
                        this, R.drawable.ic_music
                    )
                )
                this.setColorFilter(Color.argb(20, 0, 0, 0))

            } else {
                mainHandler.post(PlaceholderPostTask(this, R.drawable.ic_music))
            }

        }
        mBinding.item.apply {
           // Titles longer than 100 characters are cut to their first 40 plus "...". A
           // 120-character title therefore shows 43 characters. An empty title falls back to the
           // URL.
           this.title.text = if (historyItem.title.length > 100) {
                historyItem.title.substring(0, 40) + "..."
            } else {
                if (historyItem.title.isEmpty()) {
                    historyItem.url
                } else {
                    historyItem.title
                }
            }
            this.author.text = historyItem.author
            this.duration.apply {
                // The duration is hidden when it is empty or "-1"; any other string is shown
                // unchanged.
                if (historyItem.duration.isNotEmpty()) {
                    if (historyItem.duration != "-1") this.text =
                        historyItem.duration
                    else this.visibility = View.GONE
                } else {
                    this.visibility = View.GONE
                }
            }

        }

        val progressView = mBinding.item.progress
        val tvProgress = mBinding.item.tvProgress

        // The card's hint and progress views are reused to report the audio conversion, so the
        // hint starts with the converting text.
        mBinding.item.hint.text = getString(R.string.text_converting)

        val workManager = WorkManager.getInstance(this)
        // Any pending or running work with the "conversion" tag is cancelled when this screen
        // opens. The same tag is then observed for progress.
        workManager.cancelAllWorkByTag("conversion")
        val workerTag = "conversion"


        // Each progress update carries the conversion's percentage under "progress".
        val showProgress = ConversionProgressObserver(this, progressView, tvProgress, mBinding.item.hint)
        workManager.getWorkInfosByTagLiveData(workerTag)
            .observe(this@LocalVideoDetailActivity, Observer { showProgress(it) })


        // The card's start/stop and delete controls are hidden here.
        mBinding.item.ivStartOrStop.visibility = View.GONE


        mBinding.item.ivDelete.visibility = View.GONE



        // An exception thrown while setting up the player is caught and discarded, so initView
        // still returns normally.
        try {
            if (historyItem.type == DownloadViewModel.Type.video) {
                setupVideoPlayer(historyItem.downloadPath)
            } else {
                setupAudioPlayer(historyItem.downloadPath)
            }
        } catch (e: Exception) {
            e.message
        }
    }


    override fun onBackPressed() {
        // backFromWindowFull returns true when it has just left a fullscreen player window. The
        // first back press then only exits fullscreen, and a later press leaves the screen.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun initViewListener() {
        mBinding.toolbar2.setNavigationOnClickListener(LocalVideoClickListener(this, 1))
    }

    override fun initObserver() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the players held by the shared GSYVideoManager once the activity is destroyed.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        // The listener is checked first because no player may be bound, for example when player
        // setup threw in initView.
        if (GSYVideoManager.instance().listener() != null) {
            GSYVideoManager.instance().listener().onVideoPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (GSYVideoManager.instance().listener() != null) {
            GSYVideoManager.instance().listener().onVideoResume()
        }
    }


    /**
     * Returns true for the three handled actions and defers anything else to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.tv_convert -> {

                // Output goes to Downloads/iFlyTube/Audio, named after the title, with any "/" in
                // it made "_" so that the name stays one file in that folder.
                val audioPath =
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS
                    )?.absolutePath + File.separator + "iFlyTube" + File.separator + "Audio"

                val input = historyItem.downloadPath
                val outPut = File(audioPath, historyItem.title.replace("/", "_") + ".mp3").absolutePath

                // The conversion runs as work; its progress shows on the card, and the audio file
                // becomes a history item.
                lifecycleScope.launch(block = ExtractMp3Task(this, outPut, item))
            }

            R.id.tv_vide_clip -> {

                // The authority packageName + ".fileprovider" turns the local file into a content
                // URI the trimmer can open. getUriForFile throws IllegalArgumentException when the
                // file lies outside the provider's configured paths.
                val toUri = FileProvider.getUriForFile(
                    this,
                    packageName + ".fileprovider",
                    File(historyItem.downloadPath)
                )

                if (toUri != null) {
                    val videoPath = toUri.toString()
                    val videoTitle = historyItem.title
                    val options = TrimVideoOptions()
                    options.trimType = TrimType.DEFAULT
                    options.hideSeekBar = false
                    options.title = historyItem.title

                    if (videoPath.isEmpty()) {
                        throw IllegalArgumentException("VideoUri cannot be empty")
                    } else {
                        if (options.trimType == TrimType.MIN_MAX_DURATION) {
                            throw IllegalArgumentException("Used trim type is TrimType.MIN_MAX_DURATION.Give the min and max duration")
                        } else {
                            // The URI, the title and the options, serialised to JSON with Gson,
                            // travel in the intent extras under fixed keys that ActVideoTrimmer
                            // reads.
                            val gson = Gson()
                            val intent = Intent(this, ActVideoTrimmer::class.java)
                            val bundle = Bundle()
                            bundle.putString("trim_video_uri", videoPath)
                            bundle.putString("trim_video_title", videoTitle)
                            bundle.putString("trim_video_option", gson.toJson(options))
                            intent.putExtras(bundle)

                            startForResult.launch(intent)
                        }
                    }
                } else {
                    Toast.makeText(this@LocalVideoDetailActivity,getString(R.string.text_video_clip_error),Toast.LENGTH_SHORT).show()
                }

            }

            // The dialog asks before removing the item; RemoveHistoryCallback receives what the
            // user chose.
            R.id.tv_remove_file -> UiUtil.showRemoveHistoryItemDialog(
                historyItem,
                this,
                RemoveHistoryCallback(
                    this
                )
            )

            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Returns a suspend block rather than running it. FFmpegKit.executeWithArguments blocks until
     * ffmpeg finishes, so it runs on whatever dispatcher launches the block. "-vn" drops the video
     * stream, and the output extension picks the audio format. On success, the menu item is hidden
     * and a toast is shown on Main. On error, a failure toast is shown. Any other return code,
     * such as a cancel, shows nothing.
     */
    private fun extractAudioCoroutine(
        input: String,
        outPut: String,
        item: MenuItem
    ): suspend CoroutineScope.() -> Unit = {
        val session = FFmpegKit.executeWithArguments(arrayOf("-i", input, "-vn", outPut))

        when {
            session.returnCode.isValueSuccess -> {
                launch(Dispatchers.Main) {
                    item.isVisible = false

                    Toast.makeText(
                        this@LocalVideoDetailActivity,
                        getString(R.string.success_extract_audio),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            session.returnCode.isValueError -> {
                launch(Dispatchers.Main) {
                    Toast.makeText(
                        this@LocalVideoDetailActivity,
                        getString(R.string.text_operation_failed),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            else -> {}
        }
    }


    /**
     * Releases any earlier player, swaps in the audio view with the thumbnail as cover, and starts
     * playback. Auto-rotation stays off and the view is not locked to landscape, unlike the video
     * setup.
     */
    fun setupAudioPlayer(url: String) {

        GSYVideoManager.releaseAllVideos()

        mBinding.videoView.visibility = View.INVISIBLE
        mBinding.audioView.visibility = View.VISIBLE

        mBinding.audioView.loadCoverImage(
            R.drawable.ic_launcher_background_dark,
            historyItem.thumb
        )

        val gsyVideoOption = GSYVideoOptionBuilder()
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setUrl(url)
            .setCacheWithPlay(false)

        gsyVideoOption
            .setVideoTitle(
                historyItem.title
            )
            .setVideoAllCallBack(
                LocalPlayerCallback(
                    this, 0
                )
            )
            .build(mBinding.audioView)


        mBinding.audioView.titleTextView.visibility = View.VISIBLE
        mBinding.audioView.backButton.visibility = View.VISIBLE


        mBinding.audioView.backButton.setOnClickListener(
            LocalVideoClickListener(this, 0)
        )


        mBinding.audioView.startPlayLogic()

    }


    /**
     * First logs a play event carrying the device flag, the time and the path (empty when url is
     * null). Any analytics failure is swallowed, so playback setup always continues.
     */
    fun setupVideoPlayer(url: String?) {

        try {
            val bundle = Bundle()
            bundle.putString("user_flag", getUserDeviceFlag())
            bundle.putString("action_time", FirebaseUtils.getCurrentTime())
            bundle.putString("download_url", url.orEmpty())
            FirebaseUtils.filebaseAnalytics.logEvent("ifly_play_local_video", bundle)
        } catch (_: Exception) {
        }

        // Releasing first keeps a previous player from still holding the shared GSYVideoManager
        // when this one starts.
        GSYVideoManager.releaseAllVideos()

        mBinding.audioView.visibility = View.INVISIBLE
        mBinding.videoView.visibility = View.VISIBLE

        mBinding.videoView.loadCoverImage(
            R.drawable.ic_launcher_background_dark,
            historyItem.thumb
        )
        mBinding.videoView.isOnlineVideo = false

        // Unlike the audio player, this one rotates with the device, locks to landscape in
        // fullscreen, and is tagged with this class's simple name. setReleaseWhenLossAudio stops
        // it when another app takes audio focus.
        val gsyVideoOption = GSYVideoOptionBuilder()
            .setIsTouchWiget(true)
            .setIsTouchWigetFull(true)
            .setRotateViewAuto(true)
            .setPlayTag(LocalVideoDetailActivity::class.java.simpleName)
            .setLockLand(true)
            .setAutoFullWithSize(false)
            .setShowFullAnimation(true)
            .setNeedLockFull(true)
            .setUrl(url)
            .setCacheWithPlay(false)

        gsyVideoOption
            .setVideoTitle(
                historyItem.title
            )
            .setReleaseWhenLossAudio(true)
            .setVideoAllCallBack(
                LocalPlayerCallback(
                    this, 1
                )
            )
            .build(mBinding.videoView)

        mBinding.videoView.setMTypeText(historyItem.format.format_note)

        mBinding.videoView.titleTextView.visibility = View.VISIBLE
        mBinding.videoView.backButton.visibility = View.VISIBLE

        mBinding.videoView.backButton.setOnClickListener(
           LocalVideoClickListener(
                this, 2
            )
        )

        mBinding.videoView.fullscreenButton.setOnClickListener(
            LocalVideoClickListener(
                this, 3
            )
        )

        // Only one SwitchVideoModel is added, labelled with the format note, so the definition
        // switcher is disabled because there is nothing else to pick.
        mBinding.videoView.addYouSerModel(
            SwitchVideoModel(
                historyItem.format.format_note, url
            )
        )

        mBinding.videoView.definitionTextView.isEnabled = false

        mBinding.videoView.startPlayLogic()

    }


}
