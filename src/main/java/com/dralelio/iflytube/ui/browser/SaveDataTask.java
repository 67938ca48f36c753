/*
 * Records a page visit in browser history off the main thread. Its args must be, in order, the
 * icon bytes, the URL and the title. It looks up the stored history for that URL, then either
 * refreshes the entries dated today or inserts a new item stamped with the current time.
 */
package com.dralelio.iflytube.ui.browser;

import android.os.AsyncTask;

import com.dralelio.iflytube.database.models.BrowserHistoryItem;

import java.util.List;

public final class SaveDataTask extends AsyncTask {

    public final BrowserFragment fragment;

    public SaveDataTask(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object doInBackground(Object[] args) {
        byte[] icon = (byte[]) args[0];
        String url = (String) args[1];
        String title = (String) args[2];
        long currentTimeMillis = System.currentTimeMillis();


        List<BrowserHistoryItem> history = fragment.browserHistoryViewModel.getHistory(url);
        // Set once any stored entry for this URL is from today; in that case no new row is added.
        boolean insertItem = false;

        if (!history.isEmpty()) {
            for (int i = 0; i < history.size(); i++) {
                // Each entry from today triggers its own updateTimestamp call, all with the same
                // values, so two such entries give two calls.
                if (history.get(i).isToday()) {

                    fragment.browserHistoryViewModel.updateTimestamp(currentTimeMillis, icon, url, true);
                    insertItem = true;
                }
            }
            if (!insertItem) {
                BrowserHistoryItem historyItem =
                        new BrowserHistoryItem(0L,  currentTimeMillis,  title,  url,  icon,
                                true,  false,  false);
                fragment.browserHistoryViewModel.insertItem(historyItem);
            }
        }
        else {
            // With no history at all for this URL, a new item with id 0 is inserted.
            BrowserHistoryItem historyItem =
                    new BrowserHistoryItem(0L,  currentTimeMillis,  title,  url,  icon,
                            true,  false,  false);
            fragment.browserHistoryViewModel.insertItem(historyItem);
        }


        return null;
    }
}
