/*
 * Acts on the fragment's public fields directly. A submitted query rewrites mUrl before loading
 * it. The bookmark item saves whatever mUrl, mTitle, mIconUrl and mIconBlob the web and chrome
 * clients last stored.
 */
package com.dralelio.iflytube.ui.browser;

import android.content.Intent;
import android.view.MenuItem;
import androidx.appcompat.widget.PopupMenu;
import android.widget.Toast;

import com.dralelio.iflytube.R;
import com.dralelio.iflytube.database.models.WebsiteItem;
import com.ferfalk.simplesearchview.SimpleSearchView;

/**
 * Receives search-view query events for the fragment it is built with: a submitted address or
 * keyword is loaded. As the toolbar menu's listener it opens the history or bookmarks the page.
 */
public final class SearchQueryListener implements SimpleSearchView.OnQueryTextListener, PopupMenu.OnMenuItemClickListener {

    public final BrowserFragment browserFragment;

    public SearchQueryListener(BrowserFragment browserFragment) {
        this.browserFragment = browserFragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        browserFragment.mUrl = BrowserFragment.getRealUrl(query.trim());
        browserFragment.mAgentWeb.getUrlLoader().loadUrl(browserFragment.mUrl);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    @Override
    public boolean onQueryTextCleared() {
        return false;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.history) {
            browserFragment.startActivity(new Intent(browserFragment.requireContext(), BrowserHistoryActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.add_bookmark) {
            // Id 0 is passed for the new row; mIconBlob may be null when the last icon callback
            // had no icon.
            browserFragment.websiteViewModel.insertNotReturn(new WebsiteItem(0, browserFragment.mUrl,
                    browserFragment.mTitle, browserFragment.mIconUrl, browserFragment.mIconBlob));
            Toast.makeText(browserFragment.requireContext(), R.string.bookmark_added, Toast.LENGTH_SHORT).show();
            return true;
        }
        // Any other menu item is left unhandled by returning false.
        return false;
    }
}
