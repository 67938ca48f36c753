/*
 * Resolves a short-video result into a playable item. On the IO dispatcher it looks up full
 * details by the ID taken from the item's URL, builds a video download item with chosen video and
 * audio formats, and fills the detail's URLs from a ranked format list when it has none. The
 * finished item goes to the callback on the main dispatcher. currentDownloadItem holds the latest
 * download item and is overwritten on every call, so overlapping calls share it.
 */
package com.dralelio.iflytube.database.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dralelio.base.BaseApp
import com.dralelio.iflytube.database.models.DownloadItem
import com.dralelio.iflytube.database.models.Format
import com.dralelio.iflytube.database.models.ResourceFormatItemBean
import com.dralelio.iflytube.database.models.ResultItem
import com.dralelio.iflytube.util.InfoUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.dralelio.iflytube.util.searchDetailByIdFromYoutubei

class ShortsViewModel : ViewModel() {
    var currentDownloadItem: DownloadItem? = null

    fun fetchUrlForItem(downloadViewModel: DownloadViewModel, infoUtil: InfoUtil, item: ResultItem, callback: (ResultItem) -> Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val id = infoUtil.getIDFromYoutubeURL(item.url)
                // A failed lookup gives null, and then the callback never fires.
                val detailedItem = searchDetailByIdFromYoutubei(BaseApp.appContext, id) ?: return@withContext
                // The download item is created from the fetched detail and its own URL, not from
                // the passed-in result.
                currentDownloadItem = downloadViewModel.createDownloadItemFromResult(detailedItem, detailedItem.url, DownloadViewModel.Type.video)

                // Any throwable while picking formats is caught, so the code carries on to
                // building the format list and the callback.
                try {
                    currentDownloadItem?.let {
                        it.format = downloadViewModel.getFormat(it.allFormats, DownloadViewModel.Type.video)
                    }
                    // An audio format ID is added only when the preferences hold none, so IDs
                    // already set are kept.
                    if (currentDownloadItem!!.videoPreferences.audioFormatIDs.isEmpty()) {
                        currentDownloadItem!!.videoPreferences.audioFormatIDs.add(downloadViewModel.getFormat(currentDownloadItem!!.allFormats, DownloadViewModel.Type.audio).format_id)
                    }
                }
                catch (_:Throwable) {

                }

                // The list starts as a copy of the download item's formats and falls back to the
                // detail's own formats when that copy is empty.
                var formatLists: MutableList<Format> = ArrayList<Format>()
                formatLists.addAll(currentDownloadItem!!.allFormats)

                if (formatLists.isEmpty()) {
                    formatLists = detailedItem.formats.toMutableList()
                }

                if (formatLists.isNotEmpty()) {
                    val currentFormatItems: MutableList<Format> = ArrayList<Format>()
                    // The entries matched here come from the download item's formats whose IDs are
                    // in the audio preferences.
                    for (format in currentDownloadItem!!.allFormats) {
                        if (currentDownloadItem!!.videoPreferences.audioFormatIDs.contains(format.format_id)) {
                            currentFormatItems.add(format)
                        }
                    }
                    val formatItemList = ResourceFormatItemBean.createPlayResourceFormatList(currentDownloadItem, formatLists, currentFormatItems, false, false)
                    try {
                        // This runs only when no URL has been set yet and at least two entries
                        // exist, since index 1 is the last fallback.
                        if (detailedItem.urls.isEmpty() && formatItemList.size > 1) {
                            // Prefer 720p, then 720p60, otherwise the second entry
                            val firstResourceFormatItemBean = formatItemList.firstOrNull {it.format?.format_note?.lowercase() == "720p"} ?: formatItemList.firstOrNull {it.format?.format_note?.lowercase() == "720p60"} ?: formatItemList[1]

                            detailedItem.urls = "${firstResourceFormatItemBean.format!!.url}"

                            // An empty audio codec marks a video-only format, so an audio URL is
                            // appended after the separator: the first audio format whose ID
                            // contains "140", otherwise the first one.
                            if (firstResourceFormatItemBean.format!!.acodec == "") {
                                val formats = firstResourceFormatItemBean.audio_formats
                                if (!formats.isNullOrEmpty()) {
                                    val audioFormat = formats.firstOrNull {
                                        it!!.format_id.contains("140")
                                    } ?: formats[0]
                                    if (audioFormat != null) {
                                        detailedItem.urls += "~~~~~~${audioFormat.url}"
                                    }
                                }
                            }
                        }
                    } catch (ex: Exception) {

                    }
                }

                // The callback is switched to the main dispatcher so it can touch UI state.
                withContext(Dispatchers.Main) {
                    callback(detailedItem)
                }
            }
        }
    }
}
