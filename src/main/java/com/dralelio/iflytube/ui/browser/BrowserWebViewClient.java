/*
 * Web client that keeps the fragment's mUrl in step with navigation. When a page finishes, it
 * hands the favicon, url and title to a SaveDataTask built for that fragment. mUrl is written when
 * a navigation is checked, when a page starts and when it finishes, so the latest of these events
 * decides its value. The error, SSL and request callbacks defer to the middleware base unchanged.
 */
package com.dralelio.iflytube.ui.browser;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.just.agentweb.MiddlewareWebClientBase;

import java.io.ByteArrayOutputStream;

public final class BrowserWebViewClient extends MiddlewareWebClientBase {

    public final BrowserFragment browserFragment;

    public BrowserWebViewClient(BrowserFragment browserFragment) {
        super();
        this.browserFragment = browserFragment;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String url = webResourceRequest.getUrl().toString();
        // The url is stored before the base decides, so mUrl holds the requested url even when the
        // base then overrides the load.
        browserFragment.mUrl = url;
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        WebResourceResponse webResourceResponse = super.shouldInterceptRequest(
                webView, webResourceRequest);
        // The base result is returned as is; a null response lets the web view fetch the resource
        // itself.
        return webResourceResponse;
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        browserFragment.mUrl = url;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);

        browserFragment.mUrl = url;

        // Start AsyncTask to save web data
        Bitmap favicon = webView.getFavicon();
        // Without a favicon, the task gets an empty array rather than null.
        byte[] imageInByte = new byte[]{};
        if (favicon != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            favicon.compress(Bitmap.CompressFormat.PNG, 100, stream);
            imageInByte = stream.toByteArray();
        }

        String title = webView.getTitle();
        // A null title or url becomes an empty string, so none of the three task arguments is
        // null.
        if (title == null) { title = ""; }
        String realUrl = webView.getUrl();
        if (realUrl == null) { realUrl = ""; }
        SaveDataTask task =
                new SaveDataTask(browserFragment);
        // Favicon bytes, final url and title are handed over in the order the task reads them. The
        // final url can differ from the finished url after redirects.
        task.execute(imageInByte, realUrl, title);
    }

    /**
     * Override for receiving errors loading a page
     *
     * @param webView used to load page
     * @param webResourceRequest request that failed
     * @param webResourceError error that occurred
     */
    @Override
    public final void onReceivedError(WebView webView,
                                WebResourceRequest webResourceRequest,
                                WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Whether to proceed past a certificate error is left entirely to the base class.
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // This string overload answers true for intent urls that name that one app package, so the
        // base never sees them. Any other url goes to the base, and url must not be null here.
        if (url.startsWith("intent://") && url.contains("com.youku.phone")) {
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, url);
    }
}
