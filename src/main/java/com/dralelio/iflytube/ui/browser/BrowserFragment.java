package com.dralelio.iflytube.ui.browser;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.dralelio.iflytube.R;
import com.dralelio.iflytube.database.viewmodel.BrowserHistoryViewModel;
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel;
import com.dralelio.iflytube.database.viewmodel.WebsiteViewModel;
import com.dralelio.iflytube.ui.browser.common.UIController;

import java.net.URLEncoder;
import java.util.regex.Pattern;

/**
 * Hosts an AgentWeb browser inside a fake action bar; mUrl tracks the page shown so it can be
 * restored across pause, resume and recreation.
 */
public class BrowserFragment extends Fragment {

    /**
     * Tag for logging.
     */
    private static final String TAG = "BrowserFragment";

    /**
     * Key for storing url state.
     */
    private static final String KEY_URL_STATE = "url_key";

    /**
     * Web view wrapper.
     */
    public AgentWeb mAgentWeb;

    /**
     * Menu pop up.
     */
    public PopupMenu mPopupMenu;

    /**
     * Url used for storing state.
     */
    public String mUrl = "";

    /**
     * Title used for storing state.
     */
    public String mTitle = "";

    /**
     * Icon url used for storing state.
     */
    public String mIconUrl = "";

    /**
     * Icon blob used for storing state.
     */
    public byte[] mIconBlob = null;

    /**
     * Fake ActionBar back button.
     */
    public ImageView mBackImageView;

    /**
     * Fake ActionBar refresh button.
     */
    public ImageView mRefreshImageView;

    /**
     * Fake ActionBar title text.
     */
    public TextView mTitleTextView;

    /**
     * View for separating action bar and web view.
     */
    public View mLineView;

    /**
     * View for searching for a url.
     */
    public SimpleSearchView mSimpleSearchView;

    /**
     * ViewModel for downloads.
     */
    public DownloadViewModel downloadViewModel;

    /**
     * ViewModel for websites.
     */
    public WebsiteViewModel websiteViewModel;

    /**
     * ViewModel for browser history.
     */
    public BrowserHistoryViewModel browserHistoryViewModel;

    /**
     * Assigned in onViewCreated; onResume checks it for null before reading the pending url.
     */
    public SharedPreferences sharedPreferences = null;

    /**
     * Interceptor for events that require permissions.
     */
    public final BrowserPermissionInterceptor mPermissionInterceptor =
            new BrowserPermissionInterceptor(this);

    /**
     * Client for changes to websites.
     */
    public final BrowserWebChromeClient mWebChromeClient =
            new BrowserWebChromeClient(this, 0);

    /**
     * Client for webpage events.
     */
    public final BrowserWebViewClient mWebViewClient =
            new BrowserWebViewClient(this);

    /**
     * Listener for onClick events.
     */
    public final BrowserClickListener mOnClickListener =
            new BrowserClickListener(this);

    /**
     * Listener for searches.
     */
    public final SearchQueryListener mOnMenuItemClickListener =
            new SearchQueryListener(this);

    /**
     * Turn the input into a loadable url, or into a search url when it is not a web address.
     *
     * @param localUrl text entered by the user
     * @return url to load
     */
    public static String getRealUrl(String localUrl)
    {
        // Null or empty input opens the search engine home page rather than building a search for
        // nothing.
        if (localUrl == null || localUrl.isEmpty()) {
            return "https://google.com/";
        }
        // Matches an optional http or https scheme, then localhost, an IPv4 address or a dotted
        // host whose final label has two or more letters, an optional port of up to five digits
        // and an optional path. "example.info/a" and "192.168.0.1:8080" match, while "hello
        // world" does not and becomes a search.
        Pattern pattern = Pattern.compile(
                "^((http|https)://)?(localhost|[0-9]{1,3}(\\.[0-9]{1,3}){3}|([a-zA-Z0-9\\-\\.]+)\\.([a-zA-Z]{2,}))(:[0-9]{1,5})?(/.*)?$");
        boolean isUrl = pattern.matcher(localUrl).matches();
        if (isUrl) {
            if (!localUrl.startsWith("http://") && !localUrl.startsWith("https://")) { localUrl = "http://" + localUrl; }
            return localUrl;
        } else {
            // The text is encoded with the platform default charset, so "a b" becomes "a+b" in the
            // query.
            return "https://google.com/search?q="
                    + URLEncoder.encode(localUrl);
        }
    }

    /*
     * Methods for BrowserFragment lifecycle
     */

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_browser, container, false);
    }

    /**
     * The ViewModels and preferences are set before the web view is built, because its clients
     * read these fields from this fragment.
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        downloadViewModel = new ViewModelProvider(this).get(DownloadViewModel.class);
        websiteViewModel = new ViewModelProvider(this).get(WebsiteViewModel.class);
        browserHistoryViewModel = new ViewModelProvider(this).get(BrowserHistoryViewModel.class);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext());

        /*
         * Create web view
         */

        FragmentActivity activity = getActivity();
        // AgentWeb needs the host activity, so a detached fragment fails here with a clear message
        // instead of inside the builder.
        if (activity == null) { throw new NullPointerException("activity can not be null ."); }
        AgentWeb.AgentBuilder agentBuilder = new AgentWeb.AgentBuilder(activity);

        // Settings
        LinearLayout linearLayout = view.findViewById(R.id.linearLayout);
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        // A white indicator of height 3, strict security checks and an ask-first policy for
        // opening other apps. The chrome client with classId 1 and the web client middleware wrap
        // the primary clients set above.
        mAgentWeb = agentBuilder.setAgentWebParent((ViewGroup) linearLayout, layoutParams)
                .useDefaultIndicator(0xffffffff, 3)
                .setAgentWebWebSettings(new BrowserAgentWebSettings())
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .setPermissionInterceptor(mPermissionInterceptor)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebUIController(new UIController())
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .useMiddlewareWebChrome(new BrowserWebChromeClient(this, 1))
                .useMiddlewareWebClient(new BrowserWebClientMiddleware())
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .get();

        /*
         * Get widgets
         */
        mBackImageView = view.findViewById(R.id.iv_back);
        ImageButton download = view.findViewById(R.id.download);
        download.setOnClickListener(mOnClickListener);
        mLineView = view.findViewById(R.id.view_line);
        ImageView mHideImageView = view.findViewById(R.id.iv_finish);
        mRefreshImageView = view.findViewById(R.id.iv_refresh);
        mTitleTextView = view.findViewById(R.id.toolbar_title);

        mBackImageView.setOnClickListener(mOnClickListener);
        mRefreshImageView.setOnClickListener(mOnClickListener);
        mTitleTextView.setOnClickListener(mOnClickListener);
        view.findViewById(R.id.iv_more).setOnClickListener(mOnClickListener);
        view.findViewById(R.id.iv_search).setOnClickListener(mOnClickListener);

        // Set up SearchView
        mSimpleSearchView = view.findViewById(R.id.search_view);
        mSimpleSearchView.setHint(getString(R.string.search_hint));
        ((EditText) mSimpleSearchView.findViewById(R.id.searchEditText))
                .setImeOptions(EditorInfo.IME_ACTION_GO);
        // This is a separate listener instance from mOnMenuItemClickListener.
        mSimpleSearchView.setOnQueryTextListener(new SearchQueryListener(this));

        // Eliminate drag effect
        mAgentWeb.getWebCreator().getWebView()
                .setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * WebView lifecycle runs before super. When mUrl does not start with the argument url, the
     * argument url is resolved and loaded and written back into the arguments. Otherwise a url
     * left in preferences under the same key is loaded once and then removed.
     */
    @Override
    public final void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();

        // getUrl also fills in the arguments with the default page when none is set.
        String url = getUrl();
        // A prefix match means a page reached by navigating further under the same url is not
        // reloaded on resume.
        if(!mUrl.startsWith(url)){
            mUrl=getRealUrl(url);
            // requireArguments cannot throw here, because getUrl has just set the arguments if
            // they were missing.
            if (getArguments() != null) {
                Bundle bundle = requireArguments();
                bundle.putString(KEY_URL_STATE, mUrl);
                setArguments(bundle);
            }
            mAgentWeb.getUrlLoader().loadUrl(mUrl);
        } else if(sharedPreferences!=null){
            String savedUrl = sharedPreferences.getString(KEY_URL_STATE,"");
            Log.e(TAG,"url: "+savedUrl);
            sharedPreferences.edit().remove(KEY_URL_STATE).apply();
            // The empty default means nothing was pending, so the current page is kept.
            if(!savedUrl.equals("")){
                mAgentWeb.getUrlLoader().loadUrl(savedUrl);
            }
        }
        super.onResume();
    }

    /**
     * requireArguments succeeds only because getUrl has already set the arguments by the time
     * onResume has run.
     */
    @Override
    public final void onPause() {
        Bundle bundle = requireArguments();
        bundle.putString(KEY_URL_STATE, mUrl);
        setArguments(bundle);

        // Handler for stopping browser activity
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public final void onDestroyView() {
        // Destroying the WebView here, before super, keeps it from outliving the fragment's view.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putString(KEY_URL_STATE, mUrl);
        super.onSaveInstanceState(outState);
    }

    /*
     * Methods for getting the url
     */

    /**
     * Get url this fragment is opened at.
     *
     * @return url this fragment should be open at
     */
    public final String getUrl() {
        // Get url depending on how this BrowserFragment is called
        if (getArguments() != null) {
            // A url set in the arguments takes priority, which is how callers choose the starting
            // page.
            String argumentUrl = getArguments().getString(KEY_URL_STATE);
            if (!TextUtils.isEmpty(argumentUrl)) {
                // When url is specified in arguments, use it
                return argumentUrl;
            }
        }

        // With no url given, the default page is stored in the arguments so later lifecycle calls
        // see a url.
        String url = "https://www.google.com/";

        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL_STATE, url);
        setArguments(bundle);

        return "https://www.google.com/";

    }
}
