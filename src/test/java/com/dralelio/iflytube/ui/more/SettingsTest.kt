/*
 * Checks the settings fragment inside a minimal activity: each row's target screen or dialog, the
 * language and theme choices, clearing the download cache, and the update offer. open adds
 * MoreSettingFragment to a Host activity with commitNow, and click taps a row by id and then idles
 * the main looper so started activities and shown dialogs are recorded. Dialogs are looked up by
 * tag in the fragment's child fragment manager. After each test, stop clears the iflytube.hosts
 * property and calls closeDatabase.
 */
package com.dralelio.iflytube.ui.more

import android.os.Looper
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.dralelio.base.base.IMainActivity
import com.dralelio.iflytube.App
import com.dralelio.iflytube.R
import com.dralelio.iflytube.closeDatabase
import com.dralelio.iflytube.ui.dialog.ChooseLanguageDialog
import com.dralelio.iflytube.ui.dialog.ConfirmDialog
import com.dralelio.iflytube.ui.dialog.UpgradeDialog
import com.dralelio.iflytube.ui.more.settings.CurrentVersionActivity
import com.dralelio.iflytube.ui.more.settings.DownloadSettingsActivity
import com.dralelio.iflytube.ui.more.settings.FolderSettingsActivity
import com.dralelio.iflytube.ui.more.settings.SettingsActivity
import com.dralelio.iflytube.ui.more.settings.ThemeSelectionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.BackendServer
import java.io.File

/** The settings page: each row, the language and theme choices, clearing the cache, the update offer. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Gives the fragment an IMainActivity host whose bottom-navigation calls do nothing.
     */
    class Host : AppCompatActivity(), IMainActivity {
        override fun hideBottomNavigation() {}
        override fun showBottomNavigation() {}
        override fun enableBottomNavigation() {}
        override fun disableBottomNavigation() {}
    }

    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun stop() {
        System.clearProperty("iflytube.hosts")
        closeDatabase(app)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(): Pair<Host, MoreSettingFragment> {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = MoreSettingFragment()
        // commitNow attaches the fragment synchronously, so requireView works as soon as open
        // returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }

    private fun click(fragment: MoreSettingFragment, id: Int) {
        fragment.requireView().findViewById<android.view.View>(id)!!.performClick()
        idle()
    }

    @Test
    fun rowsOpenTheirScreensAndDialogs() {
        val (host, fragment) = open()
        // Each row must start its listed activity; nextStartedActivity takes one intent per click,
        // in order.
        for ((row, screen) in listOf(
            R.id.tv_folders to FolderSettingsActivity::class, R.id.tv_downloading to DownloadSettingsActivity::class,
            R.id.tv_version to CurrentVersionActivity::class, R.id.settings to SettingsActivity::class,
            R.id.theme_selection to ThemeSelectionActivity::class
        )) {
            click(fragment, row)
            assertEquals(screen.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        }
        // The terminate row opens a ConfirmDialog instead of starting a screen.
        click(fragment, R.id.terminate)
        assertTrue(fragment.childFragmentManager.findFragmentByTag("ConfirmDialog") is ConfirmDialog)
    }

    @Test
    fun languageChoiceIsApplied() {
        val (_, fragment) = open()
        click(fragment, R.id.tv_app_language)
        val dialog = fragment.childFragmentManager.findFragmentByTag("ChooseLanguageDialog") as ChooseLanguageDialog
        val list = dialog.dialog!!.findViewById<RecyclerView>(R.id.rv_language)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // Picks row 1 of the language list and confirms, after which the application locales must
        // read es.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        dialog.dialog!!.findViewById<Button>(R.id.btn_confirm).performClick()
        idle()
        assertEquals("es", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }

    @Test
    fun clearCacheEmptiesTheDownloadsCache() {
        val (_, fragment) = open()
        // A file two levels under cacheDir/downloads; clearing must remove the whole downloads
        // folder, not just the files in it.
        val cached = File(app.cacheDir, "downloads/1/part.mp4").apply { parentFile!!.mkdirs(); writeText("x") }
        click(fragment, R.id.tv_clear_cache)
        assertFalse(cached.parentFile!!.parentFile!!.exists())
    }

    @Test
    fun updateRowOffersTheNewerVersion() {
        val backend = BackendServer.start()
        // Points the upgrade host name at the address of the BackendServer started above; stop
        // clears this property after the test.
        System.setProperty("iflytube.hosts", "upgrade.appvendor.example=${backend.address}")
        val (_, fragment) = open()
        click(fragment, R.id.tv_upgrade)
        // Polls for up to ten seconds for the UpgradeDialog, idling between sleeps; the dialog
        // must carry the target version that the backend reports.
        val end = System.currentTimeMillis() + 10_000
        while (fragment.childFragmentManager.findFragmentByTag("UpgradeDialog") == null && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        val dialog = fragment.childFragmentManager.findFragmentByTag("UpgradeDialog") as UpgradeDialog
        assertEquals("1.1.0", dialog.apkBean.targetVersion)
        backend.stop()
    }

    @Test
    fun themeChoiceIsStoredAndApplied() {
        val activity = Robolectric.buildActivity(ThemeSelectionActivity::class.java).setup().get()
        val screen = activity.supportFragmentManager.fragments.single() as PreferenceFragmentCompat
        val theme = screen.findPreference<ListPreference>("theme")!!
        // Calls the change listener as a user's pick would and stores dark only if the listener
        // accepts it; afterwards both the stored preference and the global night mode must reflect
        // dark.
        if (theme.callChangeListener("dark")) theme.value = "dark"
        idle()
        assertEquals("dark", PreferenceManager.getDefaultSharedPreferences(app).getString("theme", null))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
