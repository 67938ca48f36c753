// Stand-in for the AgentWeb library (not served here): a small web-page host that hands on to
// android.webkit.WebView. It puts a thin progress bar and the WebView into the given parent,
// runs the middleware clients in front of the page's own clients, and shows the main-frame
// error layout when a page fails to load.
package com.just.agentweb;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class AgentWeb {
    public enum SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    private final WebView webView;
    private final WebCreator webCreator = new WebCreator();
    private final UrlLoader urlLoader = new UrlLoader();
    private final WebLifeCycle webLifeCycle = new WebLifeCycle();

    private AgentWeb(AgentBuilder builder) {
        Activity activity = builder.activity;
        webView = new WebView(activity);
        ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        View errorView = builder.errorLayout != 0
                ? LayoutInflater.from(activity).inflate(builder.errorLayout, frame, false) : null;
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
            frame.addView(errorView);
            if (builder.errorClickId != -1) {
                errorView.findViewById(builder.errorClickId).setOnClickListener(v -> webView.reload());
            }
        }
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(progressBar, new LinearLayout.LayoutParams(-1, builder.indicatorHeight));
        column.addView(frame, new LinearLayout.LayoutParams(-1, -1));
        builder.parent.addView(column, builder.layoutParams);
        if (builder.settings != null) builder.settings.toSetting(webView);
        if (builder.settings != null) builder.settings.bindAgentWebSupport(this);

        MiddlewareWebClientBase head = new MiddlewareWebClientBase() {
            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                if (errorView != null) errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (errorView != null && request.isForMainFrame()) errorView.setVisibility(View.VISIBLE);
                super.onReceivedError(view, request, error);
            }
        };
        head.next = chain(builder.webClients, (client, next) -> {
            if (client instanceof MiddlewareWebClientBase) ((MiddlewareWebClientBase) client).next = next;
        });
        webView.setWebViewClient(head);
        MiddlewareWebChromeBase chromeHead = new MiddlewareWebChromeBase() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? View.INVISIBLE : View.VISIBLE);
                super.onProgressChanged(view, newProgress);
            }
        };
        chromeHead.next = chain(builder.chromeClients, (client, next) -> {
            if (client instanceof MiddlewareWebChromeBase) ((MiddlewareWebChromeBase) client).next = next;
        });
        webView.setWebChromeClient(chromeHead);
    }

    /**
     * Links the clients, in the order they were added (the middlewares, then the page's own), each
     * handing on to the next; gives the first.
     */
    private static <C> C chain(java.util.List<C> clients, java.util.function.BiConsumer<C, C> link) {
        C next = null;
        for (int i = clients.size() - 1; i >= 0; i--) {
            C client = clients.get(i);
            if (next != null) link.accept(client, next);
            next = client;
        }
        return next;
    }

    public WebCreator getWebCreator() { return webCreator; }

    public UrlLoader getUrlLoader() { return urlLoader; }

    public WebLifeCycle getWebLifeCycle() { return webLifeCycle; }

    /** Goes one page back; false when there is no page to go back to. */
    public boolean back() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    public class WebCreator {
        public WebView getWebView() { return webView; }
    }

    public class UrlLoader {
        public void loadUrl(String url) { webView.loadUrl(url); }

        public void reload() { webView.reload(); }
    }

    public class WebLifeCycle {
        public void onResume() { webView.onResume(); }

        public void onPause() { webView.onPause(); }

        public void onDestroy() {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) parent.removeView(webView);
            webView.destroy();
        }
    }

    public static class AgentBuilder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        int indicatorHeight = 3;
        AbsAgentWebSettings settings;
        int errorLayout;
        int errorClickId = -1;
        // The middlewares first, then the page's own client, which ends the chain.
        final java.util.List<WebViewClient> webClients = new java.util.ArrayList<>();
        final java.util.List<WebChromeClient> chromeClients = new java.util.ArrayList<>();
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;

        public AgentBuilder(Activity activity) { this.activity = activity; }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /**
         * The color argument is dropped in this stub, whereas the library tints its progress
         * indicator with it.
         */
        public AgentBuilder useDefaultIndicator(int color, int height) {
            indicatorHeight = height;
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(AbsAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        /**
         * This setter, setSecurityType, setAgentWebUIController, setOpenOtherPageWays and
         * interceptUnkownUrl keep nothing in this stub, while the library acts on each of them.
         */
        public AgentBuilder setPermissionInterceptor(PermissionInterceptor interceptor) { return this; }

        public AgentBuilder setSecurityType(SecurityType type) { return this; }

        public AgentBuilder setAgentWebUIController(AgentWebUIControllerImplBase controller) { return this; }

        public AgentBuilder setMainFrameErrorView(int layout, int clickId) {
            errorLayout = layout;
            errorClickId = clickId;
            return this;
        }

        public AgentBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase middleware) {
            chromeClients.add(middleware);
            return this;
        }

        public AgentBuilder useMiddlewareWebClient(MiddlewareWebClientBase middleware) {
            webClients.add(middleware);
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) { return this; }

        public AgentBuilder interceptUnkownUrl() { return this; }

        public AgentBuilder createAgentWeb() {
            if (webViewClient != null) webClients.add(webViewClient);
            if (webChromeClient != null) chromeClients.add(webChromeClient);
            return this;
        }

        public AgentBuilder ready() { return this; }

        public AgentWeb get() { return new AgentWeb(this); }
    }
}
