/*
 * Shows a web page for a URL passed in the launching intent, with a title bar and a download
 * button that opens a download dialog for that URL. initView reads the "title" and "url" extras,
 * configures the WebView and installs two clients. The first keeps http and https links inside the
 * WebView and sends every other scheme to an ACTION_VIEW intent. The second enables the download
 * button once the first page reaches full progress. Back steps through WebView history before
 * closing, and onDestroy destroys the WebView.
 */
package com.dralelio.iflytube.ui

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dralelio.base.base.BaseDBActivity
import com.dralelio.iflytube.R
import com.dralelio.iflytube.database.models.ResultItem
import com.dralelio.iflytube.database.viewmodel.CommonServiceViewModel
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import com.dralelio.iflytube.database.viewmodel.ResultViewModel
import com.dralelio.iflytube.databinding.ActivityWebviewBinding
import com.dralelio.iflytube.ui.downloaddialog.DownloadShareLoadingDialog
import com.dralelio.iflytube.ui.more.settings.DownloadSettingsActivity
import com.dralelio.iflytube.util.InfoUtil
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CommonWebViewActivity: BaseDBActivity<ActivityWebviewBinding>() {
    private lateinit var commonServiceViewModel: CommonServiceViewModel
    /**
     * Built lazily on the first download tap and reused on every later tap.
     */
    private var mResultItem: ResultItem? = null
    private lateinit var downloadViewModel: DownloadViewModel

    private lateinit var mTitle: String
    private lateinit var mUrl: String


    override fun initView(root: View) {
        commonServiceViewModel = ViewModelProvider(this)[CommonServiceViewModel::class.java]

        InfoUtil(this)
        ViewModelProvider(this)[ResultViewModel::class.java]

        downloadViewModel = ViewModelProvider(this)[DownloadViewModel::class.java]

        // A missing extra becomes an empty string, so both lateinit fields are always set before
        // any listener reads them.
        mTitle = intent?.getStringExtra("title") ?: ""
        mUrl = intent?.getStringExtra("url") ?: ""

        // The URL stands in as the title until onPageFinished replaces it with the page's own
        // title.
        if (mTitle.isNotEmpty()) {
            mBinding.tvTitle.text = mTitle
        } else {
            mBinding.tvTitle.text = mUrl
        }


        val webSettings = mBinding.webview.settings
        //允许js
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新窗口
        webSettings.blockNetworkImage = false //解决图片不显示


        webSettings.displayZoomControls = false //隐藏缩放按钮
// 设置适应屏幕
        webSettings.useWideViewPort = true //将图片调整到适合webview的大小
        webSettings.loadWithOverviewMode = true //缩放至屏幕的大小


        // Every load goes to the network, and the cache is not consulted.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.domStorageEnabled = true //支持h5存储

        // 自适应屏幕
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.loadWithOverviewMode = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        mBinding.webview.webViewClient = object : WebViewClient() {

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                mBinding.webview.url
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs for each finished page, so the title follows navigation inside the WebView;
                // a null page title keeps the previous text.
                view?.title?.let {
                    mBinding.tvTitle.text = it
                }

            }

            override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
                super.onScaleChanged(view, oldScale, newScale)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                return super.shouldInterceptRequest(view, request)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request yields the string "null", which has no scheme and so takes the
                // non-http branch below.
                val url = request?.url.toString()
                val uri = Uri.parse(url)

                //非 http(s) 链接交给系统处理
                return if (uri.scheme == "http" || uri.scheme == "https") {
                    super.shouldOverrideUrlLoading(view, request)
                    // Returning false lets the WebView load http and https itself; the result of
                    // the super call above is discarded.
                    false
                } else {
                    try {
                        // With component and selector cleared, the system resolves the intent only
                        // by action, category and data. If no app can handle it, the exception is
                        // swallowed. Returning true stops the WebView from trying to load the
                        // scheme itself.
                        val viewIntent = Intent(Intent.ACTION_VIEW, uri)
                        viewIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                        viewIntent.component = null
                        viewIntent.selector = null
                        startActivity(viewIntent)
                    } catch (e: Exception) {
                    }
                    true
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return super.shouldOverrideUrlLoading(view, url)
            }
        }

        mBinding.webview.webChromeClient = object : WebChromeClient() {
            // Progress 100 is reported again for later navigations. For example, on a second
            // report compareAndSet(false, true) fails and the block returns early, so the button
            // setup and spinner hiding run only once for this client.
            private val mIsLoadFinish = AtomicBoolean(false)

            override fun onProgressChanged(view: WebView?, progress: Int) {
                super.onProgressChanged(view, progress)
                if (progress >= 100){
                    if (!mIsLoadFinish.compareAndSet(false, true)) return
                    // The spinner hides one second after full progress, while the button is
                    // enabled at once. Because the coroutine is tied to lifecycleScope, it is
                    // cancelled if the activity is destroyed first.
                    lifecycleScope.launch {
                        delay(1000)
                        mBinding.cpiLoading.visibility = View.GONE
                    }
                    mBinding.btnDownload.isEnabled = true
                    mBinding.btnDownload.setBackgroundResource(R.drawable.shape_common_btn_bg)
                }

            }
        }



        // With an empty URL nothing is loaded, so no progress is reported and the completion block
        // never runs.
        if (mUrl.isNotEmpty()) {
            mBinding.webview.loadUrl(mUrl)
        }
    }

    override fun initViewListener() {
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.ivAction.setOnClickListener {
            val intent = Intent(this, DownloadSettingsActivity::class.java)
            intent.putExtra("index", 1)
            startActivity(intent)
        }

        mBinding.btnDownload.setOnClickListener {
            // The item is built from the launch URL, not from the WebView's current URL, so a
            // download after in-page navigation still targets the original address.
            if (mResultItem == null) {
                mResultItem = downloadViewModel.createEmptyResultItem(mUrl)
            }

            navigateToDownloadDialog(mResultItem!!,
                DownloadViewModel.Type.video
            )
        }


    }

    /**
     * Removes any dialog still attached under the same tag before showing a new one, then passes
     * the item and type as "result" and "type" arguments. Exceptions, such as showing the dialog
     * after the state has been saved, are swallowed and no dialog appears.
     */
    private fun navigateToDownloadDialog(result: ResultItem, type: DownloadViewModel.Type) {
        try {
            val oldDialog = supportFragmentManager.findFragmentByTag("downloadShareLoadingDialog") as DownloadShareLoadingDialog?
            if (oldDialog != null) {
                supportFragmentManager.beginTransaction().remove(oldDialog).commit()
            }
            val downloadDialog = DownloadShareLoadingDialog()
            val bundle = Bundle()
            bundle.putParcelable("result", result)
            bundle.putSerializable("type", type)
            downloadDialog.arguments = bundle
            downloadDialog.show(supportFragmentManager, "downloadShareLoadingDialog")
        } catch (e: Exception) {
        }
    }

    override fun initObserver() {
    }

    override fun initData() {
    }


    override fun onBackPressed() {
        // Walks back through in-page history first and only closes the activity when there is none
        // left.
        if (mBinding.webview.canGoBack()) mBinding.webview.goBack()
        else super.onBackPressed()
    }


    override fun onDestroy() {
        super.onDestroy()
        // After destroy the WebView must not be used again.
        mBinding.webview.clearHistory()

        mBinding.webview.destroy()
        commonServiceViewModel.clearData()
    }

}
