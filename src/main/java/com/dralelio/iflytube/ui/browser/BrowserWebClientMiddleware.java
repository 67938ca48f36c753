/*
 * Sits in AgentWeb's web client chain to filter load errors and to log URL loads. Both
 * shouldOverrideUrlLoading overloads route through a public Middleware twin, which logs the URL
 * with a running counter and then defers to the next client, so super makes the actual decision.
 */
package com.dralelio.iflytube.ui.browser;

import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.just.agentweb.MiddlewareWebClientBase;

public final class BrowserWebClientMiddleware extends MiddlewareWebClientBase {

    /**
     * Shared by all instances and both overloads; it starts at 1 and is post-incremented on each
     * logged load, so the first log line shows c:1.
     */
    public static int count = 1;

    protected BrowserWebClientMiddleware() {
        super();
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // Subresource errors are dropped here, and so are main-frame errors with code -1
        // (WebViewClient.ERROR_UNKNOWN); only other main-frame errors reach the rest of the chain.
        if (webResourceRequest.isForMainFrame()) {
            if (webResourceError.getErrorCode() != -1) {

                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return shouldOverrideUrlLoadingMiddleware(webView, url);
    }

    public final boolean shouldOverrideUrlLoadingMiddleware(WebView webView, String url) {
        Log.i("Info", "MiddlewareWebViewClient -- >  shouldOverrideUrlLoading:" + url + "  c:" + count++);
        return super.shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        return shouldOverrideUrlLoadingMiddleware(webView, webResourceRequest);
    }

    public final boolean shouldOverrideUrlLoadingMiddleware(WebView webView, WebResourceRequest webResourceRequest) {
        Log.i("Info", "MiddlewareWebViewClient -- >  shouldOverrideUrlLoading:" + webResourceRequest.getUrl().toString() + "  c:" + count++);
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }
}
