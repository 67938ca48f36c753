/*
 * Query results go into the result table and are read back through items. Playlist, mix and format
 * lookups are posted on their own LiveData and flows. Each lookup runs on Dispatchers.IO in
 * viewModelScope. parseQueries and updateFormatItemData keep their Job so the cancel methods can
 * stop them, and both suspend until that job ends.
 */
package com.dralelio.iflytube.database.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.dralelio.iflytube.database.DBManager
import com.dralelio.iflytube.database.models.DownloadItem
import com.dralelio.iflytube.database.models.Format
import com.dralelio.iflytube.database.models.ResultItem
import com.dralelio.iflytube.database.repository.DownloadRepository
import com.dralelio.iflytube.util.InfoUtil
import com.dralelio.iflytube.util.searchDetailByIdFromYoutubei
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Results found by yt-dlp (the fallback search, mixes, playlists) and the format refresh of one result. */
class ResultViewModel(application: Application) : AndroidViewModel(application) {
    private val db = DBManager.getInstance(application)
    private val infoUtil = InfoUtil(application)

    class UiState(val errorMessage: String?)

    /**
     * Reads the result table as a flow, so inserts from parseQueries and deleteAll show up without
     * a reload.
     */
    val items: LiveData<List<ResultItem>> = db.resultDao.getAllFlow().asLiveData()
    /**
     * errorMessage is null when there is no error, "no results" when nothing was found, or else
     * the exception's message.
     */
    val uiState = MutableStateFlow(UiState(null))
    val parseMixSuccess = MutableLiveData<ArrayList<ResultItem>?>()
    val parsePlayListSuccess = MutableLiveData<ArrayList<ResultItem>?>()

    /** True while a playlist or mix search of the results page waits for its answer. */
    val nwePlaylistOrMixSearch = MutableLiveData<Boolean>()

    val updatingFormats = MutableStateFlow(false)
    /**
     * Both format flows replay their last value to new collectors until
     * cancelUpdateFormatsItemData clears it.
     */
    val updateFormatsResultData = MutableSharedFlow<MutableList<Format>?>(replay = 1)
    val updateFormatsResultDataTwo = MutableSharedFlow<List<Format>?>(replay = 1)

    private var queryJob: Job? = null
    private var updateItemJob: Job? = null

    fun deleteAll() = viewModelScope.launch(Dispatchers.IO) { db.resultDao.deleteAll() }

    fun cancelQueries() {
        queryJob?.cancel()
    }

    /** Looks each query up with yt-dlp (a link as it is, words as a search) and stores what it finds. */
    suspend fun parseQueries(queries: List<String>) {
        // Cancelling queryJob through cancelQueries also ends the join below, so the caller
        // resumes.
        queryJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                uiState.value = UiState(null)
                // A query with "://" goes to yt-dlp as a link, while "cats" becomes
                // "ytsearch10:cats", a search for ten results. One failing query aborts the whole
                // batch before anything is inserted.
                val found = queries.flatMap { infoUtil.getFromYTDL(if (it.contains("://")) it else "ytsearch10:$it", true) }
                found.forEach { db.resultDao.insert(it) }
                if (found.isEmpty()) uiState.value = UiState("no results")
            } catch (e: Exception) {
                uiState.value = UiState(e.message ?: e.toString())
            }
        }
        queryJob?.join()
    }

    private fun listEntries(url: String, target: MutableLiveData<ArrayList<ResultItem>?>) {
        nwePlaylistOrMixSearch.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            // A failed lookup posts null to target rather than an empty list.
            target.postValue(try { ArrayList(infoUtil.getFromYTDL(url, true)) } catch (_: Exception) { null })
        }
    }

    /** The videos of the mix at [url]. */
    fun parseMix(url: String) = listEntries(url, parseMixSuccess)

    /** The videos of the playlist at [url]. */
    fun parsePlayList(url: String) = listEntries(url, parsePlayListSuccess)

    /** Downloads still marked queued or running. */
    fun getDownloadingDownloadEntity(): Deferred<List<DownloadItem>?> = viewModelScope.async(Dispatchers.IO) {
        db.downloadDao.getDownloadsByStatus(listOf(DownloadRepository.Status.Active.toString(), DownloadRepository.Status.Queued.toString()))
    }

    fun updateDownload(item: DownloadItem) {
        // Copies downloadStatus into the stored status string; the update then runs on the
        // caller's thread.
        item.status = when (item.downloadStatus) {
            is DownloadItem.DownloadQueueMinStatus.Error -> DownloadRepository.Status.Error.toString()
            is DownloadItem.DownloadQueueMinStatus.Active -> DownloadRepository.Status.Active.toString()
            is DownloadItem.DownloadQueueMinStatus.Queued -> DownloadRepository.Status.Queued.toString()
        }
        db.downloadDao.update(item)
    }

    /** Fetches [item]'s formats again and emits them on both format flows. */
    suspend fun updateFormatItemData(item: ResultItem) {
        updatingFormats.value = true
        val job = viewModelScope.launch(Dispatchers.IO) {
            val formats = try {
                // A YouTube id is tried through youtubei first; with no id or no formats there,
                // yt-dlp's first entry is used. Any exception makes formats null.
                val id = InfoUtil.getIDFromYoutubeURL(item.url)
                (if (id.isNotEmpty()) searchDetailByIdFromYoutubei(getApplication(), id)?.formats else null)
                    ?: infoUtil.getFromYTDL(item.url, false).firstOrNull()?.formats
            } catch (_: Exception) {
                null
            }
            // Null formats leave item unchanged but are still emitted, so collectors learn that
            // the refresh failed.
            formats?.let { item.formats = it }
            updateFormatsResultData.emit(formats?.toMutableList())
            updateFormatsResultDataTwo.emit(formats)
        }
        updateItemJob = job
        // invokeOnCompletion also runs on cancellation, so updatingFormats returns to false after
        // cancelUpdateItemData.
        job.invokeOnCompletion { updatingFormats.value = false }
        withContext(Dispatchers.IO) { job.join() }
    }

    fun cancelUpdateItemData() {
        updateItemJob?.cancel()
    }

    fun cancelUpdateFormatsItemData() {
        updateFormatsResultData.resetReplayCache()
        updateFormatsResultDataTwo.resetReplayCache()
    }
}
