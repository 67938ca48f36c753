/*
 * Fills the browser history table directly, opens BrowserHistoryActivity and waits for its list,
 * then taps delete and waits for both an empty table and the no-results view. waitFor advances the
 * main looper's clock between checks, so posted and delayed work gets to run.
 */
package com.dralelio.iflytube.ui.browser

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dralelio.iflytube.App
import com.dralelio.iflytube.R
import com.dralelio.iflytube.closeDatabase
import com.dralelio.iflytube.waitFor
import com.dralelio.iflytube.database.DBManager
import com.dralelio.iflytube.database.models.BrowserHistoryItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The history screen lists the visits by day, and clearing empties it. */
@RunWith(RobolectricTestRunner::class)
class BrowserHistoryTest {
    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun stop() = closeDatabase(app)

    @Test
    fun visitsAreListedByDayAndClearEmptiesThem() {
        val dao = DBManager.getInstance(app).browserHistoryDao
        // The two visits are 100 seconds apart; the expected three items are the two visits plus
        // one row for their day.
        dao.insert(BrowserHistoryItem(0, 1_700_000_000_000, "First", "https://example.org/1", null, false, false, true))
        dao.insert(BrowserHistoryItem(0, 1_700_000_100_000, "Second", "https://example.org/2", null, false, false, true))
        val activity = Robolectric.buildActivity(BrowserHistoryActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter?.itemCount == 3 }

        // Clearing is checked both on the table and on the screen, since either alone could pass
        // before the other updates.
        activity.findViewById<View>(R.id.iv_delete).performClick()
        waitFor { dao.getAll().isEmpty() && activity.findViewById<View>(R.id.no_results).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.no_results).visibility)
    }
}
