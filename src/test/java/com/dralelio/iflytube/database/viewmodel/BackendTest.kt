/*
 * Drives CommonServiceViewModel, UpdateAppViewModel and AccountViewModel against local HTTP
 * servers started by BackendServer and AccountServer, with the iflytube.hosts property mapping the
 * app's host names to their addresses. Each test calls one request method on a view model, then
 * uses await to pump the main looper until the matching LiveData holds a value. The backend
 * answers from a temporary JSON settings file, so a test can change an answer between requests by
 * rewriting one key. The @After hook stops both servers, clears the property and closes the
 * database.
 */
package com.dralelio.iflytube.database.viewmodel

import android.os.Looper
import androidx.preference.PreferenceManager
import com.dralelio.iflytube.App
import com.dralelio.iflytube.await
import com.dralelio.iflytube.closeDatabase
import com.dralelio.iflytube.database.DBManager
import com.dralelio.iflytube.database.models.AccountItem
import com.dralelio.iflytube.database.models.AccountResultBean
import com.dralelio.iflytube.database.models.CheckUrlValidWrapperBean
import com.dralelio.iflytube.database.models.UpdateAppBean
import com.dralelio.iflytube.database.models.UrlRegexItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.AccountServer
import standin.BackendServer
import java.io.File

/** The backend's jobs through the first commit's view models, against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
class BackendTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * Each test instance copies the default settings into its own temporary file, so changes made
     * through setting() stay within that test.
     */
    private val settings = File.createTempFile("backend", ".json").apply { writeText(BackendServer.defaultSettings.readText()) }
    private val backend = BackendServer.start(settings)
    private val account = AccountServer.start()

    init {
        // The mapping is set in init, before any test method runs, so the view models built in the
        // tests reach the local servers for all three host names.
        System.setProperty(
            "iflytube.hosts",
            "upgrade.appvendor.example=${backend.address},account.appvendor.example=${account.address}," +
                "account.videoservice.example=${account.address}"
        )
    }

    @After
    fun stop() {
        backend.stop()
        account.stop()
        System.clearProperty("iflytube.hosts")
        closeDatabase(app)
    }


    /**
     * Reads the whole settings file, puts one key and writes it back;
     * updateCheckOffersANewerVersionOnly relies on the next request answering from the new value.
     */
    private fun setting(key: String, value: Any) {
        settings.writeText(org.json.JSONObject(settings.readText()).put(key, value).toString())
    }

    @Test
    fun updateCheckOffersANewerVersionOnly() {
        // A new view model is built for each request, because await returns as soon as a LiveData
        // holds any value and a reused one would still hold the previous answer.
        val newer = CommonServiceViewModel(app)
        newer.checkVersionUpdate("iFlyTube", "1.0.0")
        val bean = await(newer.checkUpdateVersionSuccess) as UpdateAppBean
        assertEquals("1.1.0", bean.targetVersion)
        assertEquals(false, bean.mustUpdate)

        setting("mustUpdate", true)
        val must = CommonServiceViewModel(app)
        must.checkVersionUpdate("iFlyTube", "1.0.0")
        assertTrue((await(must.checkUpdateVersionSuccess) as UpdateAppBean).mustUpdate)

        // With the target equal to the running 1.0.0, the answer arrives on
        // checkUpdateVersionSuccessIsNewest instead, and checkUpdateVersionSuccess stays null.
        setting("targetVersion", "1.0.0")
        val newest = CommonServiceViewModel(app)
        newest.checkVersionUpdate("iFlyTube", "1.0.0")
        assertEquals(true, await(newest.checkUpdateVersionSuccessIsNewest))
        assertNull(newest.checkUpdateVersionSuccess.value)
    }

    @Test
    fun urlPatternsAreStoredAndLinksChecked() {
        val model = CommonServiceViewModel(app)
        model.getUrlRegexList()
        @Suppress("UNCHECKED_CAST")
        assertEquals(2, (await(model.getUrlRegexSuccess) as List<UrlRegexItem>).size)
        // The patterns may reach the database after getUrlRegexSuccess is posted, so this loop
        // polls the DAO for up to five seconds.
        val end = System.currentTimeMillis() + 5000
        while (DBManager.getInstance(app).urlRegexDao.getAll().isEmpty() && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(2, DBManager.getInstance(app).urlRegexDao.getAll().size)

        // The watch link is reported valid and the unrelated page invalid; each check uses its own
        // view model for the reason given above.
        model.checkUrlValid("https://www.youtube.com/watch?v=aaaaaaaaaaa")
        assertEquals(true, (await(model.checkUrlValidSuccess) as CheckUrlValidWrapperBean).valid)
        val other = CommonServiceViewModel(app)
        other.checkUrlValid("https://example.org/page")
        assertEquals(false, (await(other.checkUrlValidSuccess) as CheckUrlValidWrapperBean).valid)
    }

    @Test
    fun payloadIsStoredDecoded() {
        // The payload lands only in shared preferences, with no LiveData to await, so the loop
        // idles the main looper and polls the beiPayload key for up to ten seconds; the stored
        // text must be the decoded JSON.
        CommonServiceViewModel(app).getAppBeiPayload("iFlyTube")
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        val end = System.currentTimeMillis() + 10_000
        while (preferences.getString("beiPayload", null) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("""{"notice":"Welcome"}""", preferences.getString("beiPayload", null))
    }

    @Test
    fun apkDownloadReportsDone() {
        val model = UpdateAppViewModel(app)
        // A finished download shows as 1 on updateResultData, progress at 100 and a 65536-byte
        // file in the cache's upgrade folder.
        model.downApk("https://upgrade.appvendor.example/download/iflytube-1.1.0.apk")
        assertEquals(1, await(model.updateResultData))
        assertEquals(100, model.updateProgressData.value)
        assertEquals(65536L, File(app.cacheDir, "upgrade/iflytube.apk").length())
    }

    @Test
    fun signInIsRefusedAndLeavesNoAccount() {
        val model = AccountViewModel(app)
        // The account server refuses the sign-in with code 401, and nothing is written to the
        // account table.
        model.getAccountResult("user", "secret", "phone", "android", "device-1", "en")
        assertEquals(401, (await(model.accountLoginFailed) as AccountResultBean).code)
        assertNull(DBManager.getInstance(app).accountDao.getAccount())
    }

    @Test
    fun proCheckRefusalSignsTheStoredAccountOut() {
        val dao = DBManager.getInstance(app).accountDao
        // A signed-in Pro account is stored first, so the refused pro check has an account to
        // remove; logOut becomes true and the table is empty afterwards.
        dao.insert(AccountItem(0, "user", "secret", "phone", "android", "device-1", "en", "token", true, 1, "",
            "", "Pro", true, true, "2026-12-01", true))
        val model = AccountViewModel(app)
        model.checkPro("user", "device-1")
        assertEquals(true, await(model.logOut))
        assertNull(dao.getAccount())
    }
}
