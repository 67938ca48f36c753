/*
 * Chrome client whose callbacks branch on classId, which the fragment sets to 0 for its main
 * client and to 1 for a middleware copy. With 0 it defers to the base class first, then copies the
 * title, current url, touch-icon url and a PNG of the favicon into the fragment's fields, where
 * the bookmark menu item reads them. With any other id it only logs or defers unchanged.
 */
package com.dralelio.iflytube.ui.browser;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.just.agentweb.MiddlewareWebChromeBase;

import java.io.ByteArrayOutputStream;

public final class BrowserWebChromeClient extends MiddlewareWebChromeBase {

    // 0: the fragment's own chrome client, 1: logging middleware
    public final int classId;
    /**
     * Every instance holds the fragment, but only the classId 0 paths read it.
     */
    public final BrowserFragment browserFragment;

    public BrowserWebChromeClient(BrowserFragment browserFragment, int classId) {
        super();
        this.classId = classId;
        this.browserFragment = browserFragment;
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Only classId 1 logs the alert's url; every id then returns the base class's answer.
        switch (classId) {
            case 1:
                Log.i("Info", "onJsAlert:" + url);
                return super.onJsAlert(view, url, message, result);
            default:
                return super.onJsAlert(view, url, message, result);
        }
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        // Id 0 defers silently, while any other id logs after the base call.
        switch (classId) {
            case 0:
                super.onProgressChanged(webView, i);
                return;
            default:
                super.onProgressChanged(webView, i);
                Log.i("Info", "onProgressChanged:");
                return;
        }
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        switch (classId) {
            case 0:
                super.onReceivedTitle(view, title);
                // Only a non-empty title is stored and shortened, so "Example Domain" becomes
                // "Example Do...". An empty title is still written to the view as given, once the
                // view is there.
                if (browserFragment.mTitleTextView != null && !TextUtils.isEmpty(title)) {
                    // The full title is stored before shortening, so bookmarks keep it whole while
                    // only the toolbar text is cut.
                    browserFragment.mTitle = title;
                    if (title.length() > 10) { title = title.substring(0, 10) + "..."; }
                }
                if (browserFragment.mTitleTextView != null) browserFragment.mTitleTextView.setText(title);

                // The url is read back from the web view rather than from the callback arguments,
                // so this line needs mAgentWeb to be set.
                browserFragment.mUrl = browserFragment.mAgentWeb.getWebCreator().getWebView().getUrl();
                return;
            default:
                super.onReceivedTitle(view, title);
                return;
        }
    }

    @Override
    public final void onReceivedIcon(WebView webView, Bitmap icon) {
        switch (classId) {
            case 0:
                super.onReceivedIcon(webView, icon);

                // A null icon clears the blob, so a later bookmark does not carry the previous
                // page's icon. The quality argument of 100 is ignored for PNG, which is lossless.
                if (icon != null) {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    icon.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    byte[] imageInByte = stream.toByteArray();
                    browserFragment.mIconBlob = imageInByte;
                } else {
                    browserFragment.mIconBlob = null;
                }
                return;
            default:
                super.onReceivedIcon(webView, icon);
                return;
        }
    }

    @Override
    public final void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        switch (classId) {
            case 0:
                super.onReceivedTouchIconUrl(view, url, precomposed);
                // The touch-icon url is stored as given and is what a bookmark saves as its icon
                // url.
                browserFragment.mIconUrl = url;
                return;
            default:
                super.onReceivedTouchIconUrl(view, url, precomposed);
                return;
        }
    }
}
