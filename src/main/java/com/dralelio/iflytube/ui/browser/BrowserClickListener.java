/*
 * Routes clicks from the browser screen's toolbar views, by view id, to actions on the owning
 * BrowserFragment, reading and writing its shared fields mUrl, mAgentWeb, mPopupMenu and
 * mSimpleSearchView. Ids that match no case are ignored.
 */
package com.dralelio.iflytube.ui.browser;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.dralelio.iflytube.R;
import com.dralelio.iflytube.RealMainActivity;
import com.dralelio.iflytube.database.models.ResultItem;
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel;
import com.dralelio.iflytube.ui.downloaddialog.DownloadShareLoadingDialog;


public final class BrowserClickListener implements View.OnClickListener {

    public final BrowserFragment fragment;

    public BrowserClickListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.download:
                // The address is read from the live WebView at click time, so the dialog gets the
                // page now shown; it also overwrites the fragment's mUrl, which the toolbar-title
                // case later puts into the search box.
                fragment.mUrl = fragment.mAgentWeb.getWebCreator().getWebView().getUrl();
                ResultItem emptyResultItem = fragment.downloadViewModel.createEmptyResultItem(fragment.mUrl);
                DownloadShareLoadingDialog downloadShareLoadingDialog = new DownloadShareLoadingDialog();
                Bundle bundle = new Bundle();
                // The item travels under the key "result" and the download type under "type",
                // which is fixed to video for this button.
                bundle.putParcelable("result", emptyResultItem);
                bundle.putSerializable("type", DownloadViewModel.Type.video);
                downloadShareLoadingDialog.setArguments(bundle);
                downloadShareLoadingDialog.show(fragment.getParentFragmentManager(), "downloadShareLoadingDialog");
                break;
            case R.id.iv_back:
                // The app switches to fragment index 0 only when back() returns false and the host
                // is RealMainActivity; otherwise the click either steps back in page history or
                // does nothing.
                if (!fragment.mAgentWeb.back() && (fragment.getActivity() instanceof RealMainActivity)) {
                    ((RealMainActivity) fragment.getActivity()).switchFragment(0);
                    break;
                }
                break;
            case R.id.iv_more:
                // The menu is built and inflated only once, anchored to the view clicked first,
                // and is reused on later clicks.
                if (fragment.mPopupMenu == null) {
                    fragment.mPopupMenu = new PopupMenu(fragment.getActivity(), view);
                    fragment.mPopupMenu.getMenuInflater().inflate(R.menu.browser_toolbar_menu, fragment.mPopupMenu.getMenu());
                    fragment.mPopupMenu.setOnMenuItemClickListener(fragment.mOnMenuItemClickListener);
                }
                fragment.mPopupMenu.show();
                break;
            case R.id.iv_refresh:
                fragment.mAgentWeb.getUrlLoader().reload();
                break;
            case R.id.iv_search:
                fragment.mSimpleSearchView.showSearch(true);
                break;
            case R.id.toolbar_title:
                fragment.mSimpleSearchView.showSearch(true);
                fragment.mSimpleSearchView.setQuery(fragment.mUrl);
                break;
        }
    }
}
