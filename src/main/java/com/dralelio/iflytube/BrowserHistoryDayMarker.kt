/*
 * Classifies every browser history entry as today, yesterday or earlier by the calendar day of its
 * timestamp, and writes the three flags back through the activity's browser history view model.
 * The loop runs inside withContext(Dispatchers.IO), so reading all entries and each update happen
 * off the caller's thread. The caller resumes only after every entry is handled.
 */
package com.dralelio.iflytube

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 按今天、昨天、更早标记浏览记录
 */
class BrowserHistoryDayMarker(
    private val activity: RealMainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            // The full list is read once; with no entries nothing is updated.
            activity.browserHistoryViewModel.allBrowserHistory.also {
                if (it.isNotEmpty()) {
                    it.forEach { browserDataItem ->
                        val createTime = browserDataItem.timestamp
                        val today = Calendar.getInstance()
                        // Today is decided by formatting both instants as yyyyMMdd text in the
                        // default time zone and comparing them. An entry written just after
                        // midnight counts as today, while one from a minute before midnight does
                        // not.
                        val checkToday = SimpleDateFormat(
                            "yyyyMMdd",
                            Locale.getDefault()
                        ).format(today.time) == SimpleDateFormat(
                            "yyyyMMdd",
                            Locale.getDefault()
                        ).format(Date(createTime))
                        if (checkToday) {
                            // Exactly one of the three flags is true in each call, and each call
                            // passes the entry's timestamp and title.
                            activity.browserHistoryViewModel.updateDay(
                                true,
                                false,
                                false,
                                browserDataItem.timestamp,
                                browserDataItem.title
                            )
                        } else {
                            val createDate = browserDataItem.timestamp
                            val today = Calendar.getInstance()
                            val createDay = Calendar.getInstance()
                            createDay.timeInMillis = createDate

                            val createDayYear = createDay.get(Calendar.YEAR)
                            val createDayMonth = createDay.get(Calendar.MONTH)
                            val createDayDay = createDay.get(Calendar.DAY_OF_MONTH)
                            today.timeInMillis = System.currentTimeMillis()
                            // Subtracting one day from the current time gives yesterday's year,
                            // month and day, rolling back across month and year ends. For example,
                            // the first of a month becomes the last day of the month before.
                            today.add(Calendar.DAY_OF_MONTH, -1)
                            val yesterdayYear = today.get(Calendar.YEAR)
                            val yesterdayMonth = today.get(Calendar.MONTH)
                            val yesterdayDay = today.get(Calendar.DAY_OF_MONTH)

                            val isYesterday =
                                createDayYear == yesterdayYear && createDayMonth == yesterdayMonth && createDayDay == yesterdayDay
                            if (isYesterday) {
                                Log.e("RealMainActivity", "isYesterday: ")
                                activity.browserHistoryViewModel.updateDay(
                                    false,
                                    true,
                                    false,
                                    browserDataItem.timestamp,
                                    browserDataItem.title
                                )
                            } else {
                                // Anything that is neither today nor yesterday lands here,
                                // including older entries and any timestamp later than today.
                                activity.browserHistoryViewModel.updateDay(
                                    false,
                                    false,
                                    true,
                                    browserDataItem.timestamp,
                                    browserDataItem.title
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
