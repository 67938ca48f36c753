package com.dralelio.iflytube.database.viewmodel

import android.app.Application
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.preference.PreferenceManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.dralelio.iflytube.database.DBManager
import com.dralelio.iflytube.database.dao.observe
import com.dralelio.iflytube.database.models.AudioPreferences
import com.dralelio.iflytube.database.models.DownloadItem
import com.dralelio.iflytube.database.models.Format
import com.dralelio.iflytube.database.models.ResultItem
import com.dralelio.iflytube.database.models.VideoPreferences
import com.dralelio.iflytube.database.repository.DownloadRepository
import com.dralelio.iflytube.work.DownloadWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/** Builds downloads from results and hands them to [DownloadWorker]. */
class DownloadViewModel(application: Application) : AndroidViewModel(application) {

    enum class Type {
        auto, audio, video, command, convert
    }

    private val db = DBManager.getInstance(application)
    private val dao = db.downloadDao
    private val preferences = PreferenceManager.getDefaultSharedPreferences(application)

    /** The downloads running now. */
    val runningDownloads: List<DownloadItem>
        get() = dao.getDownloadsByStatus(listOf(DownloadRepository.Status.Active.toString()))

    /** The queued and running downloads, read again whenever the table changes. */
    val activeDownloads: LiveData<List<DownloadItem>> = db.observe(arrayOf("downloads")) {
        dao.getDownloadsByStatus(listOf(DownloadRepository.Status.Active.toString(), DownloadRepository.Status.Queued.toString()))
    }.asLiveData()

    /** The failed downloads, a page at a time. */
    val erroredDownloads = Pager(PagingConfig(20)) {
        dao.getDownloadsPagingByStatus(listOf(DownloadRepository.Status.Error.toString()))
    }.flow.cachedIn(viewModelScope)

    /** [type] when given; else audio for YouTube Music links and video for the rest. */
    fun getDownloadType(type: Type? = null, id: String): Type =
        type?.takeIf { it != Type.auto } ?: if (id.contains("music.youtube.com")) Type.audio else Type.video

    /**
     * The format to download for [type]: for video the best video stream (mp4 first), for audio the
     * m4a stream 140 or else the largest audio-only stream. Throws when there is none.
     */
    fun getFormat(formats: List<Format>, type: Type): Format = when (type) {
        // Stream 140 wins outright. Otherwise maxBy throws when no audio-only stream exists.
        Type.audio -> formats.firstOrNull { it.format_id == "140" }
            ?: formats.filter { it.vcodec.isEmpty() && it.acodec.isNotEmpty() }.maxBy { it.filesize }
        else -> formats.filter { it.vcodec.isNotEmpty() }.maxWith(
            compareBy<Format> { it.container == "mp4" }.thenBy { it.format_note.filter(Char::isDigit).take(4).toIntOrNull() ?: 0 }.thenBy { it.filesize }
        )
    }

    /** The folder downloads of [type] end in: the one chosen in the settings, or Downloads/iFlyTube. */
    fun downloadPath(type: Type): String {
        val key = if (type == Type.audio) "music_path" else "video_path"
        // A stored empty path counts as unset.
        return preferences.getString(key, null)?.takeIf { it.isNotEmpty() } ?: File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            if (type == Type.audio) "iFlyTube/Audio" else "iFlyTube/Video"
        ).path
    }

    fun createDownloadItemFromResult(result: ResultItem, givenURL: String = "", type: Type): DownloadItem {
        // When getFormat throws, yt-dlp selector strings stand in as the format id, with a
        // matching container.
        val format = try {
            getFormat(result.formats, type)
        } catch (_: Exception) {
            Format(if (type == Type.audio) "bestaudio/best" else "bestvideo+bestaudio/best", if (type == Type.audio) "m4a" else "mp4")
        }
        // A video stream without audio gets the best audio id to merge. If none is found, the list
        // stays empty.
        val audioIds = if (type == Type.video && format.acodec.isEmpty()) {
            runCatching { mutableListOf(getFormat(result.formats, Type.audio).format_id) }.getOrDefault(mutableListOf())
        } else mutableListOf()
        // The arguments are positional and must follow DownloadItem's order. Id 0 leaves it to the
        // insert. downloadSize is "0" when filesize is unknown.
        return DownloadItem(
            0, givenURL.ifEmpty { result.url }, result.title, result.author, result.thumb, result.duration, type, format,
            format.container, "", ArrayList(result.formats), downloadPath(type), result.website, format.filesize.toString(),
            result.playlistTitle, AudioPreferences(), VideoPreferences(audioIds), "", "%(title)s.%(ext)s", false,
            DownloadRepository.Status.Queued.toString(), 0, null, result.playlistURL, result.playlistIndex, 0, false
        )
    }

    /** A result that holds only [url], for a page whose video is not known yet. */
    fun createEmptyResultItem(url: String?): ResultItem =
        ResultItem(0, url ?: "", "", "", "", "", "", "", emptyList(), "", null, null, System.currentTimeMillis())

    /** Stores [items] as queued and starts the download work if it is not running. */
    suspend fun queueDownloads(items: List<DownloadItem>) {
        // Status is forced to Queued, and id takes the value the insert returns.
        items.forEach {
            it.status = DownloadRepository.Status.Queued.toString()
            it.id = dao.insert(it)
        }
        // Started once after all inserts, so the worker finds the whole batch.
        startDownloadWork()
    }

    fun startDownloadWork() {
        // APPEND_OR_REPLACE runs this after any unfinished DownloadWorker work, and replaces work
        // that failed or was cancelled.
        WorkManager.getInstance(getApplication()).enqueueUniqueWork(
            DownloadWorker.NAME, ExistingWorkPolicy.APPEND_OR_REPLACE, OneTimeWorkRequestBuilder<DownloadWorker>().addTag(DownloadWorker.NAME).build()
        )
    }

    fun insert(item: DownloadItem) = viewModelScope.launch(Dispatchers.IO) {
        item.id = dao.insert(item)
        // Only queued items start the worker.
        if (item.status == DownloadRepository.Status.Queued.toString()) startDownloadWork()
    }

    fun updateDownload(item: DownloadItem) = dao.update(item)
}
