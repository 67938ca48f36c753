// Stand-in for the AgentWeb library (not served here): a WebChromeClient that hands each event on
// to the next client of the chain AgentWeb builds, or handles it as WebChromeClient does at the end.
package com.just.agentweb;

import android.graphics.Bitmap;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Only these events go down the chain; the library's base hands on all.
 */
public class MiddlewareWebChromeBase extends WebChromeClient {
    WebChromeClient next;

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return next != null ? next.onJsAlert(view, url, message, result) : super.onJsAlert(view, url, message, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (next != null) next.onProgressChanged(view, newProgress); else super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (next != null) next.onReceivedTitle(view, title); else super.onReceivedTitle(view, title);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        if (next != null) next.onReceivedIcon(view, icon); else super.onReceivedIcon(view, icon);
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        if (next != null) next.onReceivedTouchIconUrl(view, url, precomposed); else super.onReceivedTouchIconUrl(view, url, precomposed);
    }
}
