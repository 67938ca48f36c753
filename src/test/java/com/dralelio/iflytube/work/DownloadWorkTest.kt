/*
 * Queues downloads through DownloadViewModel against the YouTube test server, lets WorkManager run
 * them, and checks the outcome in the download and history tables and on disk. A local waitFor
 * polls a condition while idling the main looper, and queue looks a video up and queues it. After
 * each test WorkManager is reset, the server stopped and the database closed. The last test calls
 * MoveFolderTask's failure callback directly.
 */
package com.dralelio.iflytube.work

import android.os.Looper
import androidx.documentfile.provider.DocumentFile
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dralelio.iflytube.App
import com.dralelio.iflytube.closeDatabase
import com.dralelio.iflytube.startYoutubeStandIn
import com.dralelio.iflytube.stopStandIn
import com.dralelio.iflytube.resetWorkManager
import com.dralelio.iflytube.database.DBManager
import com.dralelio.iflytube.database.models.HistoryItem
import com.dralelio.iflytube.database.repository.DownloadRepository
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import com.dralelio.iflytube.database.viewmodel.HistoryViewModel
import com.dralelio.iflytube.util.MoveFolderTask
import com.dralelio.iflytube.util.searchDetailByIdFromYoutubei
import com.anggrayudi.storage.callback.FolderCallback
import com.yausername.youtubedl_android.YoutubeDL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.Reply
import standin.StandInServer
import java.io.File

/** Downloads and conversions through WorkManager, yt-dlp and ffmpeg, against the YouTube stand-in. */
@RunWith(RobolectricTestRunner::class)
class DownloadWorkTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val youtube = startYoutubeStandIn()
    /**
     * Opened on first use, so a test that never touches the database does not open it.
     */
    private val db by lazy { DBManager.getInstance(app) }

    @After
    fun stop() {
        resetWorkManager(app)
        stopStandIn(youtube)
        closeDatabase(app)
    }

    /**
     * Checks once before looping, so a condition already true returns at once; otherwise each
     * round runs the main looper's pending tasks, sleeps 50 ms and checks again until the
     * deadline, then fails with timed out. With seconds 10 the deadline is 10,000 ms away, at most
     * about 200 rounds.
     */
    private fun waitFor(seconds: Int = 60, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        var ok = done()
        while (!ok && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            ok = done()
        }
        assertTrue("timed out", ok)
    }

    private fun queue(id: String, type: DownloadViewModel.Type = DownloadViewModel.Type.video): DownloadViewModel {
        val model = DownloadViewModel(app)
        // The non-null assertion fails the test if the lookup finds nothing; runBlocking waits
        // until the suspending queueDownloads returns.
        val result = searchDetailByIdFromYoutubei(app, id)!!
        runBlocking { model.queueDownloads(listOf(model.createDownloadItemFromResult(result, type = type))) }
        return model
    }

    @Test
    fun queuedVideoEndsOnDiskAndInHistory() {
        queue("aaaaaaaaaa4")
        waitFor { db.historyDao.getAll().isNotEmpty() }
        val done = db.historyDao.getAll().single()
        assertEquals("City lights at night", done.title)
        assertTrue(File(done.downloadPath).length() > 0)
        assertTrue(done.downloadPath, done.downloadPath.endsWith("iFlyTube/Video/City lights at night.mp4"))
        // A finished download leaves the download table and keeps only its History row.
        assertTrue(db.downloadDao.getAllDownloads().isEmpty())
    }

    @Test
    fun failingItemIsMarkedErrored() {
        val model = DownloadViewModel(app)
        // Built from a bare URL with an id the server cannot serve; it must end in Error status
        // with no History row.
        val item = model.createDownloadItemFromResult(model.createEmptyResultItem("https://www.youtube.com/watch?v=nonexisting"), type = DownloadViewModel.Type.video)
        runBlocking { model.queueDownloads(listOf(item)) }
        waitFor { db.downloadDao.getDownloadsByStatus(listOf(DownloadRepository.Status.Error.toString())).isNotEmpty() }
        assertTrue(db.historyDao.getAll().isEmpty())
    }

    @Test
    fun cancelledActiveDownloadStopsAndStaysCancelled() {
        // Each request sleeps 30 seconds before answering, keeping the download running long
        // enough to cancel it.
        val hanging = StandInServer(mapOf("/" to { _, _ -> Thread.sleep(30_000); Reply(404, "text/plain", ByteArray(0)) }))
        val model = DownloadViewModel(app)
        runBlocking {
            model.queueDownloads(listOf(model.createDownloadItemFromResult(model.createEmptyResultItem(hanging.address + "/video"), type = DownloadViewModel.Type.video)))
        }
        waitFor { model.runningDownloads.isNotEmpty() }
        val active = model.runningDownloads.single()
        active.status = DownloadRepository.Status.Cancelled.toString()
        model.updateDownload(active)
        // Retried for up to 10 seconds until YoutubeDL reports it destroyed a process under the
        // download's id.
        waitFor(10) { YoutubeDL.destroyProcessById(active.id.toString()) }
        waitFor { WorkManager.getInstance(app).getWorkInfosByTag(DownloadWorker.NAME).get().all { it.state.isFinished } }
        assertEquals(DownloadRepository.Status.Cancelled.toString(), db.downloadDao.getAllDownloads().single().status)
        assertTrue(db.historyDao.getAll().isEmpty())
        hanging.stop()
    }

    @Test
    fun downloadedVideoIsConvertedToMp3() {
        queue("aaaaaaaaaa1")
        waitFor { db.historyDao.getAll().isNotEmpty() }
        val video: HistoryItem = db.historyDao.getAll().single()
        // The title holds a slash, which the output name must not keep: the file ends as Mountain
        // river_timelapse.mp3 in the Audio folder.
        runBlocking { HistoryViewModel(app).startVideoConversionMp3(video.copy(title = "Mountain river/timelapse")) }
        val progress = mutableListOf<Int>()
        waitFor {
            // Progress is sampled from each conversion-tagged WorkInfo on every poll; -1 is the
            // default when a WorkInfo has no progress key, and those are skipped.
            WorkManager.getInstance(app).getWorkInfosByTag("conversion").get().forEach { info ->
                info.progress.getInt("progress", -1).takeIf { it >= 0 }?.let(progress::add)
            }
            db.historyDao.getAll().any { it.type == DownloadViewModel.Type.audio }
        }
        val audio = db.historyDao.getAll().first { it.type == DownloadViewModel.Type.audio }
        assertTrue(audio.downloadPath, audio.downloadPath.endsWith("iFlyTube/Audio/Mountain river_timelapse.mp3"))
        assertTrue(File(audio.downloadPath).length() > 0)
        waitFor { WorkManager.getInstance(app).getWorkInfosByTag("conversion").get().single().state == WorkInfo.State.SUCCEEDED }
        assertTrue(progress.isNotEmpty())
    }

    @Test
    fun aFolderWhoseFilesCannotBeMovedIsKept() {
        val folder = File(app.cacheDir, "finished").apply { mkdirs() }
        val video = File(folder, "a.mp4").apply { writeText("video") }
        val moved = mutableListOf<String>()
        // The target points to a folder that does not exist and onFailed is called directly with a
        // file-creation failure; nothing may be listed as moved and the source file must stay.
        MoveFolderTask({}, moved, folder, app, DocumentFile.fromFile(File(app.cacheDir, "missing/target")))
            .onFailed(FolderCallback.ErrorCode.CANNOT_CREATE_FILE_IN_TARGET)
        assertTrue(moved.isEmpty())
        assertTrue(video.exists())
    }
}
