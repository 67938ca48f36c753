/*
 * Routes a click to one action chosen by classId. Each action casts receiver and argument to the
 * types it expects, so a listener built with the wrong pair fails with a ClassCastException on
 * click. Several actions reach their fragment or activity through an adapter's onItemClickListener
 * and launch work in that owner's lifecycleScope, which is cancelled with the screen. Cases 8 and
 * 9 share UiUtil.lastClickTime, so a tap in either list blocks a tap in the other for 500 ms.
 */
package com.dralelio.iflytube.util

import android.app.Activity
import android.content.SharedPreferences
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerImpl
import com.dralelio.iflytube.R
import com.dralelio.iflytube.database.models.DownloadItem
import com.dralelio.iflytube.database.models.DownloadItemSimple
import com.dralelio.iflytube.database.models.HistoryItem
import com.dralelio.iflytube.database.models.ResultItem
import com.dralelio.iflytube.database.models.SectionListRendererBean
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import com.dralelio.iflytube.player.ui.DefaultPlayerUiController
import com.dralelio.iflytube.ui.adapter.ActiveDownloadAdapter
import com.dralelio.iflytube.ui.adapter.GenericDownloadAdapter
import com.dralelio.iflytube.ui.adapter.HistoryAdapterAd
import com.dralelio.iflytube.ui.adapter.ResultShortsAdapter
import com.dralelio.iflytube.ui.adapter.SectionListRendererAdapter
import com.dralelio.iflytube.ui.adapter.SectionListRendererVideoAdapter
import com.dralelio.iflytube.ui.dialog.AddBookmarkDialog
import com.dralelio.iflytube.ui.dialog.ConfirmWithCheckDialog
import com.dralelio.iflytube.ui.downloaddialog.DownloadMultipleBottomSheetDialog
import com.dralelio.iflytube.ui.downloaddialog.QueueAllDownloadsAction
import com.dralelio.iflytube.ui.downloads.ActiveDownloadsFragment
import com.dralelio.iflytube.ui.downloads.CancelDownloadAction
import com.dralelio.iflytube.ui.downloads.ErroredDownloadsFragment
import com.dralelio.iflytube.ui.downloads.RetryDownloadAction
import com.dralelio.iflytube.ui.downloads.HistoryFragment
import com.dralelio.iflytube.ui.downloads.DeleteHistoryAction
import com.dralelio.iflytube.ui.homeson.HomeFragmentSonResult
import com.dralelio.iflytube.ui.homeson.QueueShortsDownloadTask
import com.dralelio.iflytube.ui.video.VideoMixDetailActivity
import com.dralelio.iflytube.ui.video.QueueMixDownloadTask
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/** Click listener shared by several views; [classId] selects which action runs. */
class SharedClickListener(
    val receiver: Any?,
    val argument: Any?,
    val classId: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (classId) {
            // Shares the single downloaded file of the history item as a one-element list.
            0 -> UiUtil.shareFileIntent(receiver as Activity,
                    listOf((argument as HistoryItem).downloadPath))
            1 -> {
                val snackBar = receiver as Snackbar
                val listener = argument as View.OnClickListener
                listener.onClick(view)
                // The wrapped listener runs first, then the snackbar is dismissed.
                snackBar.dismiss()
            }
            // Toggles subtitles when the player has captions. Otherwise it only tells the user
            // there are none.
            3 -> {
                val defaultPlayerUiController = receiver as DefaultPlayerUiController
                val sharedPreferences = argument as SharedPreferences
                val isEnabled = defaultPlayerUiController.isEnabled
                val youTubePlayerView = defaultPlayerUiController.youTubePlayerView
                if (isEnabled) {
                    val subtitleButton = defaultPlayerUiController.subtitleButton
                    val isOffOrOn = defaultPlayerUiController.isOffOrOn
                    val youTubePlayer = defaultPlayerUiController.youTubePlayer
                    // isOffOrOn false means captions are off now. The IS_OFF_ON preference is
                    // saved with the new state so the choice outlives this screen.
                    if (!isOffOrOn) {
                        subtitleButton.setImageResource(R.drawable.ayp_ic_subtitle_on)
                        val edit = sharedPreferences.edit().putBoolean("IS_OFF_ON", true)
                        edit.apply()
                        (youTubePlayer as YouTubePlayerImpl).loadCaptions()
                        Toast.makeText(youTubePlayerView.context, youTubePlayerView.context.getString(
                            R.string.txt_open_subtitles), 0).show()
                    } else {
                        subtitleButton.setImageResource(R.drawable.ayp_ic_subtitle_off)
                        val edit2 = sharedPreferences.edit().putBoolean("IS_OFF_ON", false)
                        edit2.apply()
                        (youTubePlayer as YouTubePlayerImpl).disableCaptions()
                        Toast.makeText(youTubePlayerView.context, youTubePlayerView.context.getString(
                            R.string.txt_close_subtitles), 0).show()
                    }
                    // The flag flips after either branch, so it stays in step with the icon and
                    // the saved preference.
                    defaultPlayerUiController.isOffOrOn =
                        !defaultPlayerUiController.isOffOrOn
                    // Returning here skips the no-captions toast below.
                    return
                }
                Toast.makeText(youTubePlayerView.context, youTubePlayerView.context.getString(
                    R.string.txt_no_captions), 0).show()
            }
            // The receiver must be a one-argument String function. It is given the argument string
            // unchanged.
            4 -> (receiver as Function1<String, Unit>).invoke(argument as String)
            5 -> {
                val activeDownloadAdapter = receiver as ActiveDownloadAdapter
                val downloadItem = argument as DownloadItem
                // The confirm dialog is shown in the fragment's child fragment manager, with the
                // cancellation handed to it as a CancelDownloadAction instead of being run here.
                val activeDownloadsFragment =
                    activeDownloadAdapter.onItemClickListener as ActiveDownloadsFragment
                ConfirmWithCheckDialog(activeDownloadsFragment.getString(R.string.you_are_going_to_delete)
                    .toString() + " \"" + downloadItem.title + "\"!", "",
                    CancelDownloadAction(activeDownloadsFragment, downloadItem), 8)
                    .show(activeDownloadsFragment.childFragmentManager, "ConfirmWithCheckDialog")
            }
            6 -> {
                val genericDownloadAdapter = receiver as GenericDownloadAdapter
                val downloadItemSimple = argument as DownloadItemSimple
                val errorWorkIdentifier = downloadItemSimple.id
                val onItemClickListener =
                    genericDownloadAdapter.onItemClickListener as ErroredDownloadsFragment
                // The retry runs as a coroutine with the errored item's id and is cancelled if the
                // fragment's lifecycle ends.
                onItemClickListener.lifecycleScope.launch(
                    block = RetryDownloadAction(onItemClickListener,
                        errorWorkIdentifier))
            }
            7 -> {
                val onItemClickListener7 = receiver as HistoryAdapterAd.OnItemClickListener
                val contentViewHolder = argument as HistoryAdapterAd.ContentViewHolder
                // For example, with more than two items, adapter position 2 maps to index 1 and 13
                // maps to index 11. Positions 0 and 1 are used as they are.
                var position = contentViewHolder.position
                val historyFragment = onItemClickListener7 as HistoryFragment
                val list = historyFragment.historyList
                if (list != null) {
                    // Map the adapter position to the list index, skipping the extra rows
                    if (list.size > 2) {
                        if (position > 1) {
                            position -= ((position - 2) / 11) + 1
                        }
                    }
                    // The bounds check drops a click whose mapped index falls past the end of the
                    // list.
                    if (position < list.size) {
                        val history = list[position]
                        historyFragment.historyAdapter!!.notifyItemChanged(position)
                        UiUtil.showRemoveHistoryItemDialog(history!!,
                            historyFragment.requireActivity(),
                            DeleteHistoryAction(historyFragment))
                    }
                }
            }
            8 -> {
                val resultShortsAdapter = receiver as ResultShortsAdapter
                val resultItem = argument as ResultItem
                val currentTimeMillis = System.currentTimeMillis()
                // Only a click at least 500 ms after the previous one acts. A dropped click still
                // moves the timestamp, so taps 300 ms apart keep being ignored.
                val shouldTrigger = currentTimeMillis - UiUtil.lastClickTime >= 500L
                UiUtil.lastClickTime = currentTimeMillis
                if (shouldTrigger) {
                    val type = DownloadViewModel.Type.video
                    val sectionListRendererAdapter =
                        resultShortsAdapter.onItemClickListener as SectionListRendererAdapter
                    val homeFragmentSonResult =
                        sectionListRendererAdapter.onItemClickListener as HomeFragmentSonResult
                    homeFragmentSonResult.mSourceUrl = resultItem.url
                    // With download_card on, which is the default when unset, the item is added to
                    // the selection and the download sheet opens. With it off, the item is queued
                    // directly as video.
                    if (homeFragmentSonResult.sharedPreferences!!
                            .getBoolean("download_card", true)
                    ) {
                        FirebaseUtils.clickDownloadEvent(resultItem.url)
                        homeFragmentSonResult.selectedObjects!!.add(resultItem)
                        homeFragmentSonResult.showSingleDownloadSheet(resultItem, type)
                    } else {
                        homeFragmentSonResult.lifecycleScope.launch(
                            block = QueueShortsDownloadTask(homeFragmentSonResult,
                                resultItem,
                                type))
                    }
                }
            }
            9 -> {
                val sectionListRendererVideoAdapter =
                    receiver as SectionListRendererVideoAdapter
                val sectionListRendererBean = argument as SectionListRendererBean
                val currentTimeMillis2 = System.currentTimeMillis()
                val shouldTrigger2 =
                    currentTimeMillis2 - UiUtil.lastClickTime >= 500L
                UiUtil.lastClickTime = currentTimeMillis2
                if (shouldTrigger2) {
                    // The `!!` throws if the bean carries no result item. This happens before
                    // runCatching, so the exception is not caught there.
                    val resultItem = sectionListRendererBean.resultItem!!
                    val type = DownloadViewModel.Type.video
                    val videoMixDetailActivity =
                        sectionListRendererVideoAdapter.onItemClickListener as VideoMixDetailActivity
                    // Any exception from the steps below is dropped, and the click then has no
                    // further effect.
                    kotlin.runCatching {
                        // The playlist title is cleared before the item becomes the activity's
                        // nextItem, which both the sheet and the queued task read.
                        resultItem.playlistTitle = ""
                        videoMixDetailActivity.nextItem = resultItem
                        if (videoMixDetailActivity.sharedPreferences
                                .getBoolean("download_card", true)
                        ) {
                            FirebaseUtils.clickDownloadEvent(
                                videoMixDetailActivity.nextItem.url ?: "")
                            videoMixDetailActivity.buildShowDownloadSheet(videoMixDetailActivity.nextItem,
                                type)
                        } else {
                            videoMixDetailActivity.lifecycleScope.launch(
                                block = QueueMixDownloadTask(videoMixDetailActivity,
                                    type))
                        }
                    }
                }
            }
            10 -> {
                val alertDialog = receiver as AlertDialog
                val addBookmarkDialog = argument as AddBookmarkDialog
                // The keyboard is hidden through the focused view's window token before
                // dismissing, so it does not stay open after the dialog closes. With no focused
                // view there is nothing to hide.
                val currentFocus = alertDialog.currentFocus
                if (currentFocus != null) {
                    val systemService =
                        addBookmarkDialog.context.applicationContext.getSystemService("input_method") as InputMethodManager?
                    systemService?.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                }
                alertDialog.dismiss()
            }
            11 -> {
                val button = receiver as Button
                val downloadMultipleBottomSheetDialog =
                    argument as DownloadMultipleBottomSheetDialog
                // Disabling the button first blocks a second tap while the downloads are queued.
                button.setEnabled(false)
                // runBlocking waits on the click thread until every download is queued, and only
                // then is the sheet dismissed.
                runBlocking(
                    block = QueueAllDownloadsAction(downloadMultipleBottomSheetDialog))
                downloadMultipleBottomSheetDialog.dismiss()
            }
            12 -> {
                val erroredDownloadsFragment = receiver as ErroredDownloadsFragment
                val downloadItem = argument as DownloadItem
                val downloadViewModel = erroredDownloadsFragment.downloadViewModel
                // The errored item is put back into the downloads store through the fragment's
                // view model.
                downloadViewModel.insert(downloadItem)
            }
            else -> {
                // Every classId not handled above lands here, including 2 and any unknown value.
                // The argument must be a playlist URL string, and the watch-next request is made
                // with "&pbj=1" appended to it.
                val videoMixDetailActivity = receiver as VideoMixDetailActivity
                val playlistURL = argument as String
                videoMixDetailActivity.youtubeUserDataViewModel
                    .getColumnWatchNextResult("$playlistURL&pbj=1")
            }
        }
    }
}
