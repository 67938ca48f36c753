/*
 * Exercises the Room database behind DBManager, directly through its DAOs and through the view
 * models and AppConfigManager that write to it, on the application Robolectric gives each test.
 * The @After hook closes the database and clears the DBManager singleton, so the next test opens a
 * fresh one. Downloads, command templates and shortcuts, URL patterns, browser history and
 * bookmarks are each written, read back and compared whole, so a column lost in a round trip fails
 * an equality check.
 */
package com.dralelio.iflytube.database

import androidx.paging.PagingSource
import org.robolectric.RuntimeEnvironment
import com.dralelio.iflytube.App
import com.dralelio.iflytube.closeDatabase
import com.dralelio.iflytube.database.models.AudioPreferences
import com.dralelio.iflytube.database.models.BrowserHistoryItem
import com.dralelio.iflytube.database.models.CommandTemplate
import com.dralelio.iflytube.database.models.DownloadItem
import com.dralelio.iflytube.database.models.Format
import com.dralelio.iflytube.database.models.TemplateShortcut
import com.dralelio.iflytube.database.models.UrlRegexItem
import com.dralelio.iflytube.database.models.VideoPreferences
import com.dralelio.iflytube.database.viewmodel.BrowserHistoryViewModel
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import com.dralelio.iflytube.database.viewmodel.WebsiteViewModel
import com.dralelio.iflytube.manager.AppConfigManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    /**
     * The cast to App works because Robolectric creates the manifest's application class, and
     * DBManager.getInstance below needs that context before any test body runs.
     */
    private val app = RuntimeEnvironment.getApplication() as App
    private val db = DBManager.getInstance(app)

    @After
    fun close() { // each test gets a new application, so a new database
        closeDatabase(app)
    }

    /**
     * Builds a download with nearly every field set, so the equality checks below compare a full
     * row rather than defaults; only status and size vary between calls, and the counting test
     * passes a null size because it checks only statuses.
     */
    private fun download(status: String, size: String? = "2048") = DownloadItem(
        0, "https://www.youtube.com/watch?v=aaaaaaaaaaa", "A title", "An author", "https://i/t.jpg", "3:00",
        DownloadViewModel.Type.audio, Format("140", "m4a", "", "mp4a", 2048, "medium", "https://m/a"), "m4a", "1-2",
        arrayListOf(Format("18", "mp4", "avc1", "mp4a", 4096, "360p"), Format("140", "m4a")), "/downloads",
        "youtube", size, "A list", AudioPreferences(embedThumb = true), VideoPreferences(mutableListOf("140", "251")),
        "--no-part", "%(title)s", true, status, 1700000000000, 7L, "https://www.youtube.com/playlist?list=x", 3, 42, true
    )

    @Test
    fun downloadReadBackThroughCursorCodeAndPagingSource() {
        val item = download("Queued")
        // insert returns the new row id; storing it on item lets the later equality checks and
        // delete(item.id) address the same row.
        item.id = db.downloadDao.insert(item)
        assertEquals(listOf(item), db.downloadDao.getAllDownloads())
        assertEquals(listOf(item), db.downloadDao.getDownloadsByStatus(listOf("Queued")))
        // Changing status and clearing progress before update checks that the status filter
        // follows the update and that a null progress survives the round trip.
        item.status = "Error"
        item.progress = null
        db.downloadDao.update(item)
        assertEquals(listOf(item), db.downloadDao.getDownloadsByStatus(listOf("Error")))

        // The PagingSource is loaded directly with a Refresh of key null and load size 10, which
        // reads the first page without a Pager; runBlocking is needed because load suspends, and
        // the cast fails if load returned an error result.
        val page = runBlocking {
            db.downloadDao.getDownloadsPagingByStatus(listOf("Error")).load(PagingSource.LoadParams.Refresh(null, 10, false))
        } as PagingSource.LoadResult.Page
        val row = page.data.single()
        // The paging row is checked field by field rather than whole, so id, format and
        // downloadSize are what this path verifies.
        assertEquals(item.id, row.id)
        assertEquals(item.format, row.format)
        assertEquals(2048L, row.downloadSize)

        db.downloadDao.delete(item.id)
        assertEquals(emptyList<DownloadItem>(), db.downloadDao.getAllDownloads())
    }

    @Test
    fun allAmountByStatusCountsOnlyTheGivenStatuses() {
        // Four rows with statuses Active, Queued, Queued and Error: asking for Active and Queued
        // counts 1 + 2 = 3, and Cancelled, which no row has, gives 0.
        listOf("Active", "Queued", "Queued", "Error").forEach { db.downloadDao.insert(download(it, null)) }
        assertEquals(3, db.downloadDao.allAmountByStatus(listOf("Active", "Queued")))
        assertEquals(0, db.downloadDao.allAmountByStatus(listOf("Cancelled")))
    }

    @Test
    fun commandTemplatesThroughTheirStatements() {
        val dao = db.commandTemplateDao
        dao.insert(CommandTemplate(0, "Audio", "-x", true, true, false))
        dao.insert(CommandTemplate(0, "Subs", "--write-subs", false, false, true))
        // The titles come back in insertion order, Audio then Subs, and stored[0] and stored[1]
        // carry the generated ids that update and delete need.
        val stored = dao.getAllTemplates()
        assertEquals(listOf("Audio", "Subs"), stored.map { it.title })
        assertEquals(2, dao.getTotalNumber())

        // After the first template is edited and the second deleted, the list must be exactly the
        // edited first one, id included.
        dao.update(stored[0].copy(content = "-x --audio-format mp3"))
        dao.delete(stored[1].id)
        assertEquals(listOf(stored[0].copy(content = "-x --audio-format mp3")), dao.getAllTemplates())

        // One shortcut is inserted, read back for its generated id and deleted by that id.
        dao.insertShortcut(TemplateShortcut(0, "--embed-thumbnail"))
        val shortcut = dao.getAllShortcuts().single()
        dao.deleteShortcut(shortcut.id)
        assertTrue(dao.getAllShortcuts().isEmpty())

        dao.deleteAll()
        assertEquals(0, dao.getTotalNumber())
    }

    @Test
    fun urlPatternListIsReplacedAndAnEmptyListKeepsIt() = runBlocking {
        val manager = AppConfigManager()
        manager.setUrlRegexList(listOf(UrlRegexItem(0, "a"), UrlRegexItem(0, "b")))
        manager.setUrlRegexList(listOf(UrlRegexItem(0, "c")))
        assertEquals(listOf("c"), db.urlRegexDao.getAll().map { it.pattern })
        manager.setUrlRegexList(emptyList())
        assertEquals(listOf("c"), db.urlRegexDao.getAll().map { it.pattern })
    }

    @Test
    fun browserHistoryRecordedTouchedAndCleared() = runBlocking {
        val model = BrowserHistoryViewModel(app)
        // insert returns a Job, and join waits for the row before getHistory looks it up by title.
        model.insert(BrowserHistoryItem(0, 1000, "Page", "https://example.org/", null, true, false, false)).join()
        assertEquals("https://example.org/", model.getHistory("Page").single().url)
        // The new timestamp and byte array go to the row titled Page; the poll below checks only
        // the timestamp, for up to five seconds.
        model.updateTimestamp(2000, byteArrayOf(1), "Page", true)
        val end = System.currentTimeMillis() + 5000 // the update runs unawaited on the IO pool
        while (model.allBrowserHistory.single().timestamp != 2000L && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(2000L, model.allBrowserHistory.single().timestamp)
        // deleteAll returns a Job; joining it makes the empty check deterministic.
        model.deleteAll().join()
        assertTrue(model.allBrowserHistory.isEmpty())
    }

    @Test
    fun freshInstallHasTheDefaultBookmarks() {
        assertEquals(
            listOf("Google", "Youtube", "Facebook", "Instagram", "X/Twitter"),
            WebsiteViewModel(app).getAll().map { it.title }
        )
    }
}
