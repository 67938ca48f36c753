/*
 * Shows a URL passed in the fragment arguments, sorts it into a single YouTube video, a YouTube
 * playlist or any other link, and starts a metadata request for the first two as soon as the
 * dialog is built. Results come back through LiveData observers registered in onCreate. These
 * cover the video query, the playlist-video query, and a fallback playlist parse that runs when
 * the playlist query reports a failure string. Each observer either fills the dialog through
 * updateUI or, depending on the `type` picked in the download chooser, opens the playlist
 * selection or download sheet and closes this dialog. Other links go to the in-app browser through
 * RealMainActivity.
 */
package com.dralelio.iflytube.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.imageview.ShapeableImageView
import com.dralelio.iflytube.CommonRegex
import com.dralelio.iflytube.R
import com.dralelio.iflytube.RealMainActivity
import com.dralelio.iflytube.database.models.ResultItem
import com.dralelio.iflytube.database.viewmodel.CommonServiceViewModel
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import com.dralelio.iflytube.database.viewmodel.ResultViewModel
import com.dralelio.iflytube.database.viewmodel.YoutubeUserDataViewModel
import com.dralelio.iflytube.ui.downloaddialog.DownloadBottomSheetSimpleDialog
import com.dralelio.iflytube.ui.downloaddialog.SelectPlaylistItemsDialog
import com.dralelio.iflytube.util.InfoUtil
import java.net.URISyntaxException
import java.util.regex.Pattern

class ClipboardDownloadDialog : DialogFragment() {

    /**
     * Set in onCreate from the "url" argument. Calling toString() on the nullable getString result
     * turns a missing key into the text "null".
     */
    lateinit var url: String
    lateinit var imageView: ShapeableImageView
    lateinit var downloadsTitle: TextView
    lateinit var downloadsUrl: TextView
    lateinit var downloadButton: TextView

    lateinit var commonServiceViewModel: CommonServiceViewModel
    lateinit var youtubeUserDataViewModel: YoutubeUserDataViewModel
    /**
     * Chooser result read by the observers. 1 makes playlist results open
     * SelectPlaylistItemsDialog directly, and 2 makes a video result open
     * DownloadBottomSheetSimpleDialog directly. Any other value, including the default 0, sends
     * results to updateUI.
     */
    var type: Int = 0
    var infoUtil: InfoUtil? = null
    lateinit var resultViewModel: ResultViewModel

    /**
     * Looks up the child fragment tagged "Loading" and dismisses it. The lookup is skipped once
     * the fragment is detached or the child manager has saved its state, and any exception is
     * swallowed.
     */
    fun dismissLoadingDialog() {
        if (isAdded && !childFragmentManager.isStateSaved)
            try {
                (childFragmentManager.findFragmentByTag("Loading") as LoadingDialog?)?.dismissAllowingStateLoss()
            } catch (e: Exception) {
                e.message
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            url = it.getString("url").toString()
        }

        // Each view model is scoped to this dialog fragment, so its LiveData and results live only
        // as long as the dialog does.
        commonServiceViewModel = ViewModelProvider(this )[CommonServiceViewModel::class.java]
        resultViewModel = ViewModelProvider(this )[ResultViewModel::class.java]
        youtubeUserDataViewModel = ViewModelProvider(this )[YoutubeUserDataViewModel::class.java]
        infoUtil = InfoUtil(requireContext())

        // Receives the answer to queryYoutubiById. A null result, or any exception while handling
        // it, just closes this dialog.
        commonServiceViewModel.queryYoutubeiSuccess.observe(this) { resultItem ->

            dismissLoadingDialog()
            try {
                if (resultItem != null) {
                    when (type) {
                        2 -> {
                            val d = DownloadBottomSheetSimpleDialog()
                            val b =Bundle()
                            b.putParcelable("result", resultItem)
                            b.putSerializable("type", DownloadViewModel.Type.video)
                            d.arguments = b
                            d.show(parentFragmentManager, "downloadBottomSheetSimpleDialog")
                            // The sheet is shown on the parent manager before this dialog is
                            // dismissed, so the sheet outlives it.
                            dismissAllowingStateLoss()
                        }
                        else -> updateUI(resultItem, null)
                    }

                } else
                    dismissAllowingStateLoss()

            } catch (e: Exception) {
                dismissAllowingStateLoss()
            }
        }

        // Receives the answer to updatePlaylistWatchedVideo. A null or empty list closes the
        // dialog.
        youtubeUserDataViewModel.youtubePlaylistVideoSuccess.observe(this) { resultItems ->

            dismissLoadingDialog()
            try {
                if (!resultItems.isNullOrEmpty()) {
                    when (type) {
                        1 -> {
                            dismissAllowingStateLoss()
                            val d = SelectPlaylistItemsDialog()
                            val b =Bundle()
                            b.putParcelableArrayList("results", resultItems)
                            b.putSerializable("type", DownloadViewModel.Type.video)
                            d.arguments = b
                            d.show(parentFragmentManager, "selectPlaylistItemsDialog")
                        }
                        else -> updateUI(resultItems[0], resultItems)
                    }
                } else
                    dismissAllowingStateLoss()

            } catch (e: Exception) {
                dismissAllowingStateLoss()
            }
        }
        // A non-empty failure string is handed to parsePlayList as a fallback. Its output arrives
        // through parsePlayListSuccess below.
        youtubeUserDataViewModel.youtubePlaylistVideoFailed.observe(this) {
            if (!it.isNullOrEmpty())
                resultViewModel.parsePlayList(it)
        }

        resultViewModel.parsePlayListSuccess.observe(this) { resultItems ->

            dismissLoadingDialog()
            try {
                // Parse results are handled only while this flag is true. Posting false afterwards
                // keeps later emissions from being handled again unless the flag is set true once
                // more.
                if (resultViewModel.nwePlaylistOrMixSearch.value == true) {

                    if (!resultItems.isNullOrEmpty()) {
                        when (type) {
                            1 -> {
                                dismissAllowingStateLoss()
                                val d = SelectPlaylistItemsDialog()
                                val b =Bundle()
                                b.putParcelableArrayList("results", resultItems)
                                b.putSerializable("type", DownloadViewModel.Type.video)
                                d.arguments = b
                                d.show(parentFragmentManager, "selectPlaylistItemsDialog")
                            }
                            else -> updateUI(resultItems[0], resultItems)
                        }
                    } else
                        dismissAllowingStateLoss()

                    resultViewModel.nwePlaylistOrMixSearch.postValue(false)
                }


            } catch (e: Exception) {
                dismissAllowingStateLoss()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Plain Dialog with a custom layout. The title shows the raw URL until updateUI replaces
        // it.
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_download_layout)

        val closeButton = dialog.findViewById(R.id.customButton) as ImageView
        closeButton.setOnClickListener {
            if (isAdded && !childFragmentManager.isStateSaved)
                dismissAllowingStateLoss()
        }

        imageView = dialog.findViewById(R.id.downloads_image_view)
        downloadsTitle = dialog.findViewById(R.id.downloads_title)
        downloadsTitle.text = url

        downloadsUrl = dialog.findViewById(R.id.downloads_url)
        @Suppress("LocalVariableName")
        val start_url: String = try {
            var url = url
            if (url.startsWith("https://"))
                url = url.substringAfter("https://")
            else if (url.startsWith("http://"))
                url = url.substringAfter("http://")
            url.substringBefore("/")

        } catch (e: URISyntaxException) {
            e.printStackTrace()
            "www.videoapp.example"
        }
        downloadsUrl.text = start_url

        downloadButton = dialog.findViewById(R.id.download_button)

        var playlist = false
        var single = false

        if ("[a-zA-z]+://[^\\s]*".toRegex().containsMatchIn(url)) {

                // A URL counts as single if any pattern from CommonRegex.singleYoutubeList finds a
                // match. The playlist test runs only when no pattern matched, so single always
                // wins.
                val patterns: List<Pattern> = CommonRegex.singleYoutubeList.map {
                    it.toPattern()
                }

                for (p in patterns) {
                    if (p.matcher(url).find()) {
                        single = true
                        break
                    }
                }

              if (!single)
                playlist = (url.contains("youtube.") || url.contains("youtu.be."))
                        && url.contains("playlist?list=")

        }


        // The request starts as soon as the dialog is created, before any click. "&pbj=1" is
        // appended to the playlist URL for that request.
        if (playlist)
            youtubeUserDataViewModel.updatePlaylistWatchedVideo("$url&pbj=1")
        else if(single)
            commonServiceViewModel.queryYoutubiById(InfoUtil.getIDFromYoutubeURL(url),url)
         else {
            downloadButton.setOnClickListener { startCommonWebViewActivity(url) }
        }

        // For YouTube links the button opens the download-type chooser. Any other link opens the
        // in-app browser.
        downloadButton.setOnClickListener {

            if (playlist || single){
                // Reset on every click so a choice from an earlier chooser does not carry over if
                // the user picks nothing.
                type = 0

                // When an item is checked, type becomes pos if MultiOption.normalize(pos) is even
                // and pos - 1 otherwise. For example, pos 3 with an odd normalized value gives 2.
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(resources.getString(R.string.welcome_dialog_title))
                    .setMultiChoiceItems(MultiOption.withHeader(requireContext(), MultiOption.DOWNLOAD_TYPE_CHOOSER_DIALOG), null) { _, pos, _ ->
                        type = if (MultiOption.normalize(pos) % 2 == 0) pos else pos - 1

                        // For a single video, any checked item forces type 2, so the result goes
                        // straight to the download sheet.
                        if(single)
                            type = 2

                    }
                    .setNeutralButton(resources.getString(R.string.cancel)) { _, _ ->

                    }
                    .setPositiveButton(resources.getString(R.string.download)) { _, _ ->

                        if (playlist){
                            // Repeats the earlier request so the matching observer runs again,
                            // this time seeing the chosen type.
                            youtubeUserDataViewModel.updatePlaylistWatchedVideo("$url&pbj=1")
                             }
                        else{
                            commonServiceViewModel.queryYoutubiById(InfoUtil.getIDFromYoutubeURL(url),url)
                             }

                    }
                    .show()

            }else startCommonWebViewActivity(url)
        }


        return dialog
    }

    /**
     * Widens the window to full width with height wrapping the content. The window's default
     * background drawable is also removed.
     */
    override fun onStart() {
        super.onStart()

        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawable(null)
    }

    /**
     * Hands the URL to the host activity's browser fragment. runCatching absorbs the failure if
     * the host is not a RealMainActivity or the fragment is detached, and the dialog is closed
     * either way when its state allows.
     */
    fun startCommonWebViewActivity(url: String) {

        dismissLoadingDialog()
        runCatching { (requireActivity() as RealMainActivity).switchToBrowserFragment(url) }
        if (isAdded && !childFragmentManager.isStateSaved)
            dismissAllowingStateLoss()
    }

    @Suppress("KotlinConstantConditions")
    fun updateUI(result: ResultItem?, resultItems: java.util.ArrayList<ResultItem>?) {

        // Does nothing unless the fragment is attached and its dialog is currently showing.
        if (isAdded && dialog != null && dialog!!.isShowing) {

            // Image loads are posted to the main looper. Coil's allowHardware(false) keeps the
            // bitmaps in software memory, and the app logo is used when the result has no
            // thumbnail.
            val handler = Handler(Looper.getMainLooper())

            if (result?.thumb?.isNotEmpty() == true)
                handler.post {
                    imageView.load(result.thumb) {
                        allowHardware(false)
                    }
                }
            else
                handler.post {
                    imageView.load(R.mipmap.ic_launcher_app_logo) {
                        allowHardware(false)
                    }
                }

            // Lays a light black tint over the image, with alpha 20 out of 255.
            imageView.setColorFilter(Color.argb(20, 0, 0, 0))

            downloadsTitle.text = result?.title ?: ""

            downloadsUrl.text = result?.author ?: ""

            // Replaces the chooser listener. A non-empty list takes precedence over the single
            // result and opens the selection dialog. If both are null, the click only closes this
            // dialog.
            downloadButton.setOnClickListener {
                when {
                    !resultItems.isNullOrEmpty() -> {
                        val d = SelectPlaylistItemsDialog()
                        val b =Bundle()
                        b.putParcelableArrayList("results", resultItems)
                        b.putSerializable("type", DownloadViewModel.Type.video)
                        d.arguments = b
                        d.show(parentFragmentManager, "selectPlaylistItemsDialog")
                    }
                    result != null -> {
                        val d = DownloadBottomSheetSimpleDialog()
                        val b =Bundle()
                        b.putParcelable("result",result)
                        b.putSerializable("type", DownloadViewModel.Type.video)
                        d.arguments = b
                        d.show(parentFragmentManager, "downloadBottomSheetSimpleDialog")
                    }
                }
                dismissAllowingStateLoss()
            }
        }
    }

}
