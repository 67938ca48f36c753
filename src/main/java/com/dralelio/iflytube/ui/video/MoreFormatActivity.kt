/*
 * Shows the formats available for one result so the user can pick one and queue it for download.
 * initView reads the "result" extra and an optional "downloadItem" extra, then sets up the view
 * models and the list adapter; initData and the download button depend on those fields being set
 * first. initData reuses or builds a DownloadItem off the main thread, then setupFormatList
 * chooses default video and audio formats and fills the list. When no formats are available,
 * initUpdateFormats starts UpdateFormatsTask, and ShowUpdatedFormatsTask later calls
 * setupFormatList again. The download button copies the selected row onto the DownloadItem and
 * launches QueueDownloadTask.
 */
package com.dralelio.iflytube.ui.video

import android.app.DownloadManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.elevation.SurfaceColors
import com.dralelio.base.base.BaseDBActivity
import com.dralelio.iflytube.R
import com.dralelio.iflytube.database.models.DownloadItem
import com.dralelio.iflytube.database.models.Format
import com.dralelio.iflytube.database.models.ResourceFormatItemBean
import com.dralelio.iflytube.database.models.ResultItem
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import com.dralelio.iflytube.database.viewmodel.ResultViewModel
import com.dralelio.iflytube.databinding.ActivityMoreFormatBinding
import com.dralelio.iflytube.ui.adapter.ResourceFormatSimpleAdapter
import com.dralelio.iflytube.util.ThemeUtil
import com.dralelio.iflytube.util.UiUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MoreFormatActivity : BaseDBActivity<ActivityMoreFormatBinding>() {
    /**
     * The result passed in as the "result" extra, assigned in initView. The format refresh tasks
     * read it and replace its formats.
     */
    lateinit var item: ResultItem
    lateinit var downloadViewModel: DownloadViewModel
    /**
     * Stays null until it comes from the intent or initData builds it. While it is null,
     * setupFormatList returns early and the download button does nothing.
     */
    var currentDownloadItem: DownloadItem? = null
    lateinit var resourceFormatAdapter: ResourceFormatSimpleAdapter
    lateinit var resultViewModel: ResultViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeUtil.updateTheme(this)
        window.navigationBarColor = SurfaceColors.SURFACE_2.getColor(this)
        super.onCreate(savedInstanceState)
    }

    override fun initObserver() {

    }

    override fun initData() {
        lifecycleScope.launch {
            // A DownloadItem passed in through the intent is kept. Only when none was passed is
            // one built from the result as a video download, on the IO dispatcher.
            currentDownloadItem = withContext(Dispatchers.IO) {
                currentDownloadItem ?: downloadViewModel.createDownloadItemFromResult(
                    result = item,
                    givenURL = item.url,
                    type = DownloadViewModel.Type.video
                )
            }
            // This runs after withContext returns, so the adapter is updated back on the lifecycle
            // scope's main dispatcher.
            setupFormatList()
        }

        // Launched as a separate coroutine, so it runs alongside the first load instead of waiting
        // for it.
        lifecycleScope.launch(block = FormatUpdatesCollector(this))
    }

    /**
     * Returns without touching the list until a DownloadItem exists, so it is safe to call again
     * after a refresh.
     */
    internal fun setupFormatList() {
        if (currentDownloadItem == null) {
            return
        }
        try {
            //选择默认视频格式，没有音频格式时补上默认音频格式
            currentDownloadItem?.let { dlItem ->
                val formatTemp =
                    downloadViewModel.getFormat(
                        dlItem.allFormats,
                        DownloadViewModel.Type.video
                    )
                dlItem.format = formatTemp
            }

            // A default audio format is added only when none is chosen yet, so an audio selection
            // carried in the passed item is kept.
            if (currentDownloadItem!!.videoPreferences.audioFormatIDs.isEmpty()) {
                val res = downloadViewModel.getFormat(
                    currentDownloadItem!!.allFormats,
                    DownloadViewModel.Type.audio
                )
                currentDownloadItem!!.videoPreferences.audioFormatIDs.add(
                    res.format_id
                )
            }
        } catch (th: Throwable) {
            // If choosing the defaults fails, a format refresh starts and the list is hidden
            // behind the spinner. The method still continues below with whatever formats the item
            // has.
            initUpdateFormats(item)
            mBinding.rvResourceFormat.visibility = View.INVISIBLE
            mBinding.cpiLoading.visibility = View.VISIBLE
        }
        val formats = ArrayList<Format>()
        if (formats.isEmpty()) {
            formats.addAll(currentDownloadItem!!.allFormats)
        }
        // Falls back to the result's own formats when the download item has none. For example,
        // with 0 item formats and 5 result formats, the list shows rows built from those 5.
        val res =
            if (formats.isEmpty()) item.formats else formats
        LogUtils.e(
            "VideoDetailActivity",
            "是否为空" + (currentDownloadItem == null) + "res" + res.size
        )
        if (res.isEmpty()) {
            // With nothing to show, a refresh is requested and the spinner stays up until
            // ShowUpdatedFormatsTask calls this method again.
            initUpdateFormats(item)
            mBinding.cpiLoading.visibility = View.VISIBLE
        } else {
            val currentDlAudioFormat = ArrayList<Format>()
            val formatList =
                currentDownloadItem!!.allFormats
            var currentAudioFormatIDsPos = 0
            // Keeps the order of allFormats and picks the entries whose format_id is in
            // audioFormatIDs. For example, formats a, b, c with IDs [b] give [b].
            while (currentAudioFormatIDsPos < formatList.size) {
                val format = formatList[currentAudioFormatIDsPos]
                if (currentDownloadItem!!.videoPreferences.audioFormatIDs.contains(format.format_id)) {
                    currentDlAudioFormat.add(format)
                }
                currentAudioFormatIDsPos++
            }
            resourceFormatAdapter.setList(
                ResourceFormatItemBean.createAllResourceFormatList(
                    this@MoreFormatActivity.currentDownloadItem,
                    res,
                    currentDlAudioFormat
                ))

        }
        // Runs on every path, including the ones that only show the spinner.
        resourceFormatAdapter.notifyDataSetChanged()
    }

    fun initUpdateFormats(item: ResultItem) {
        try {

            // While a refresh is already running, no second one is started, so repeated calls do
            // not start parallel fetches.
            if (resultViewModel.updatingFormats.value) {
                return
            }

            // Tied to the activity, so the fetch is no longer waited for once the screen is
            // destroyed.
            lifecycleScope.launch(
                Dispatchers.IO,
                block = UpdateFormatsTask(this, item)
            )


        } catch (th: Throwable) {

        }
    }

    override fun initView(root: View) {
        val result: ResultItem? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                intent.getParcelableExtra("result")
            } else {
                intent.getParcelableExtra("result")
            }
        // Without a result the screen closes at once. Returning here keeps the lateinit fields
        // below unassigned.
        if (result == null) {
            finish()
            return
        }
        this@MoreFormatActivity.item = result
        // Optional; when it is null, initData creates the item.
        currentDownloadItem =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "downloadItem"
                )
            } else {
                intent.getParcelableExtra(
                    "downloadItem"
                )
            }
        downloadViewModel = ViewModelProvider(this)[DownloadViewModel::class.java]
        resultViewModel = ViewModelProvider(this)[ResultViewModel::class.java]
        (getSystemService(DOWNLOAD_SERVICE) as DownloadManager)
        val prefs = getSharedPreferences(
            android.preference.PreferenceManager.getDefaultSharedPreferencesName(
                this
            ), 0
        )
        mBinding.toolbar.setNavigationOnClickListener { finish() }
        // URLs of results created more than one hour ago (3,600,000 ms) are cleared. A result
        // created 61 minutes ago loses them; one created 59 minutes ago keeps them.
        if (this@MoreFormatActivity.item.creationTime < System.currentTimeMillis() - 60 * 60 * 1000L) {
            this@MoreFormatActivity.item.urls = ""
        }
        resourceFormatAdapter = ResourceFormatSimpleAdapter()
        mBinding.rvResourceFormat.layoutManager =
            LinearLayoutManager(this)
        mBinding.rvResourceFormat.adapter = resourceFormatAdapter

    }

    override fun initViewListener() {
        mBinding.btnDownload.setOnClickListener {
            val now = System.currentTimeMillis()
            // A click counts only if at least 500 ms have passed since the last click.
            // lastClickTime is updated even for ignored clicks, so taps at 0, 300 and 700 ms
            // trigger only the first (300 and 400 ms gaps).
            val res = now - UiUtil.lastClickTime >= 500L
            UiUtil.lastClickTime = now
            if (res) {
                if (currentDownloadItem == null) return@setOnClickListener
                // currentPos is range-checked against the adapter data. A position outside that
                // range counts as no selection and shows the toast.
                val resourceFormatItemBean =
                    if (resourceFormatAdapter.currentPos >= 0 && resourceFormatAdapter.currentPos <= resourceFormatAdapter.data.size - 1)
                        resourceFormatAdapter.data[resourceFormatAdapter.currentPos] as (ResourceFormatItemBean) else null
                if (resourceFormatItemBean != null) {
                    currentDownloadItem!!.apply {
                        this.format = resourceFormatItemBean.format!!
                        // Row type 3 marks an audio format; every other type is queued as video.
                        this.type = if (resourceFormatItemBean.type == 3) DownloadViewModel.Type.audio else DownloadViewModel.Type.video
                        this.needPro = false
                    }
                } else {
                    ToastUtils.showShort(getString(R.string.text_please_select_the_resource_format_first))
                    return@setOnClickListener
                }
                lifecycleScope.launch(block = QueueDownloadTask(this))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
