package com.dralelio.iflytube.ui.browser;

import com.ferfalk.simplesearchview.SimpleSearchView;

/**
 * Receives search-view query events for the fragment it is built with.
 */
public final class SearchQueryListener implements SimpleSearchView.OnQueryTextListener {

    public final BrowserFragment browserFragment;

    public SearchQueryListener(BrowserFragment browserFragment) {
        this.browserFragment = browserFragment;
    }

}
