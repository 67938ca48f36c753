/*
 * Shows a bottom sheet where the user picks a download format for one result, then hands the
 * updated download item to a listener. Setup fills the title and author, then builds the format
 * list from the item's formats or, when those are empty, from the result's formats. When no usable
 * formats exist, a refresh starts through the result view model on a background scope. Two
 * coroutines in the fragment's lifecycle scope watch that view model: one shows a spinner and
 * disables the button while a refresh runs, the other rebuilds the list once new formats arrive.
 * Confirming, cancelling or dismissing each removes the fragment by its tag.
 */
package com.dralelio.iflytube.ui.downloaddialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dralelio.iflytube.R
import com.dralelio.iflytube.database.models.DownloadItem
import com.dralelio.iflytube.database.models.Format
import com.dralelio.iflytube.database.models.ResourceFormatItemBean
import com.dralelio.iflytube.database.models.ResultItem
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import com.dralelio.iflytube.database.viewmodel.ResultViewModel
import com.dralelio.iflytube.ui.adapter.ResourceFormatSimpleAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * result supplies the title, the author and fallback formats; currentDownloadItem is changed in
 * place and the same instance is passed back on confirm.
 */
class ConfigureDownloadBottomSheetDialog(
    private val result: ResultItem,
    private val currentDownloadItem: DownloadItem,
    private val listener: OnDownloadItemUpdateListener?
) : BottomSheetDialogFragment() {

    /**
     * Set only once the dialog is shown, from the layout params of the content view's parent; it
     * stays null before that.
     */
    private var behavior: BottomSheetBehavior<*>? = null
    private lateinit var downloadViewModel: DownloadViewModel
    private lateinit var resultViewModel: ResultViewModel
    private var onDownloadItemUpdateListener: OnDownloadItemUpdateListener? = null
    private lateinit var resourceFormatAdapter: ResourceFormatSimpleAdapter

    private lateinit var title: TextView
    private lateinit var subtitle: TextView
    private lateinit var rvResourceFormat: RecyclerView
    private lateinit var cpiLoading: ProgressBar
    private lateinit var ok: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models come from a provider scoped to this fragment, so the flows observed
        // below belong to this sheet's instances.
        downloadViewModel = ViewModelProvider(this).get(DownloadViewModel::class.java)
        resultViewModel = ViewModelProvider(this)[ResultViewModel::class.java]
        onDownloadItemUpdateListener = listener
        PreferenceManager.getDefaultSharedPreferences(requireContext())
        resourceFormatAdapter = ResourceFormatSimpleAdapter()
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // setupDialog runs after onCreate, so the adapter and view models already exist when the
        // list and collectors are wired up here.
        val contentView = View.inflate(context, R.layout.configure_download_bottom_sheet, null)
        dialog.setContentView(contentView)
        dialog.setOnShowListener {
            behavior =
                ((contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>?
        }

        title = contentView.findViewById(R.id.bottom_sheet_title)
        subtitle = contentView.findViewById(R.id.bottom_sheet_subtitle)
        rvResourceFormat = contentView.findViewById(R.id.rv_resource_format)
        rvResourceFormat.layoutManager = LinearLayoutManager(context)
        rvResourceFormat.adapter = resourceFormatAdapter
        cpiLoading = contentView.findViewById(R.id.cpi_loading)

        title.text = result.title
        val author = result.author
        subtitle.visibility = if (author.isNullOrEmpty() ||
            result.author == "null"
        ) View.GONE else View.VISIBLE
        subtitle.text = author ?: ""

        ok = contentView.findViewById(R.id.bottomsheet_download_button)
        ok.setOnClickListener {
            // The sheet is removed before the listener gets the item, with the chosen row's format.
            cleanUp()
            resourceFormatAdapter.getChooseResource()?.format?.let { currentDownloadItem.format = it }
            listener?.onDownloadItemUpdate(currentDownloadItem)
        }

        // Both collectors are launched before setupFormatList, which may start a refresh whose
        // state and result they then pick up.
        lifecycleScope.launch { loadResourceFormats() }

        lifecycleScope.launch { observeUpdatingFormats() }

        setupFormatList()
    }

    override fun onCancel(dialog: DialogInterface) {
        cleanUp()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        cleanUp()
    }

    /**
     * The fragment is looked up under the tag "configureDownloadSingleSheet". runCatching swallows
     * any failure, such as the !! throwing when nothing is found under that tag, or the fragment
     * no longer being attached. Because click, cancel and dismiss all call this, a later call can
     * fail quietly after the first one has removed the sheet.
     */
    private fun cleanUp() {
        runCatching {
            val fragmentManager: FragmentManager = parentFragmentManager
            (fragmentManager.beginTransaction()
                .remove(fragmentManager.findFragmentByTag("configureDownloadSingleSheet")!!))
                .commit()
        }
    }

    /**
     * Does nothing while updatingFormats is true. Otherwise updateFormatItemData runs on the IO
     * dispatcher in a new scope that is not tied to this fragment, so it keeps running after the
     * sheet closes.
     */
    private fun initUpdateFormats(resultItem: ResultItem) {
        runCatching {
            if (resultViewModel.updatingFormats.value) {
                return@runCatching
            }
            CoroutineScope(SupervisorJob()).launch(Dispatchers.IO) {
                resultViewModel.updateFormatItemData(resultItem)
            }
        }
    }

    /**
     * On a flow that never completes, collect suspends for as long as the lifecycle scope lives.
     * Null values are skipped, and updateResourceFormats emits null after each list it handles.
     */
    private suspend fun loadResourceFormats() {
        resultViewModel.updateFormatsResultData.collect { formats ->
            if (formats != null) {
                updateResourceFormats(formats)
            }
        }
    }

    /**
     * Only true is acted on here; the spinner is hidden and the button re-enabled in
     * updateResourceFormats.
     */
    private suspend fun observeUpdatingFormats() {
        resultViewModel.updatingFormats.collect { updating ->
            if (updating) {
                cpiLoading.visibility = View.VISIBLE
                ok.isEnabled = false
                ok.setBackgroundResource(R.drawable.shape_common_disable_btn_bg)
            }
        }
    }

    private suspend fun updateResourceFormats(res: MutableList<Format>) {
        if (res.isNotEmpty()) {
            // An empty refresh never replaces formats the result already has. They are stored
            // before the list is built from them, and an item without formats takes them too.
            result.formats = res
            if (currentDownloadItem.allFormats.isEmpty()) currentDownloadItem.allFormats = ArrayList(res)
        }
        // The views are changed on the main thread, and the list is rebuilt from the formats just
        // stored.
        withContext(Dispatchers.Main) {
            cpiLoading.visibility = View.GONE
            ok.isEnabled = true
            ok.setBackgroundResource(R.drawable.shape_common_btn_bg)
            setupFormatList()
        }
        // Resetting to null keeps the same list from being handled again by the collector in
        // loadResourceFormats.
        resultViewModel.updateFormatsResultData.emit(null)
    }

    /**
     * Picks a default video format from the item's allFormats. When no audio IDs are chosen, it
     * also adds the format_id of the default audio format. If either lookup throws, a refresh
     * starts and the button is disabled, but the list is still built from whatever formats exist.
     */
    private fun setupFormatList() {
        if (currentDownloadItem != null) {
            var allFormats: MutableList<Format> = arrayListOf<Format>()
            var error: Throwable? = runCatching {
                currentDownloadItem.format =
                    downloadViewModel.getFormat(
                        currentDownloadItem.allFormats,
                        DownloadViewModel.Type.video
                    )
                if (currentDownloadItem.videoPreferences.audioFormatIDs.isEmpty()) {
                    currentDownloadItem.videoPreferences.audioFormatIDs.add(
                        downloadViewModel.getFormat(
                            currentDownloadItem.allFormats,
                            DownloadViewModel.Type.audio
                        ).format_id
                    )
                }
            }.exceptionOrNull()
            if (error != null) {
                initUpdateFormats(result)
                cpiLoading.visibility = View.VISIBLE
                ok.isEnabled = false
                ok.setBackgroundResource(R.drawable.shape_common_disable_btn_bg)
            }
            // allFormats starts empty here, so it always takes the item's formats.
            if (allFormats.isEmpty()) {
                allFormats.addAll(currentDownloadItem.allFormats)
            }
            // The item's formats take precedence over the result's. Example: the item has 0
            // formats and the result has 5, so 5 rows are shown. If both are empty, a refresh
            // starts instead.
            val formatList = allFormats.ifEmpty { result.formats }
            LogUtils.e("ConfigureDownloadBottomSheetDialog", "是否为空:false - res:" + formatList.size)
            if (formatList.isEmpty()) {
                initUpdateFormats(result)
                cpiLoading.visibility = View.VISIBLE
                ok.isEnabled = false
                ok.setBackgroundResource(R.drawable.shape_common_disable_btn_bg)
            } else if (formatList[0].format_id != "Sign in to confirm") {
                // Audio rows are marked selected by matching format_id against the item's chosen
                // audio IDs.
                val selectedAudioFormats: List<Format> = currentDownloadItem.allFormats.filter {
                    currentDownloadItem.videoPreferences.audioFormatIDs.contains(it.format_id)
                }
                resourceFormatAdapter.setList(
                    ResourceFormatItemBean.createAllResourceFormatList(
                        currentDownloadItem,
                        formatList,
                        selectedAudioFormats
                    )
                )
            } else {
                // The source asks for a sign-in; prompt the user to switch node
                ToastUtils.showLong(R.string.switch_node_prompts)
                dismiss()
            }
            // Runs after every branch, including the empty and dismissed cases.
            resourceFormatAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Implemented by the caller; it receives the constructor's DownloadItem after the chosen row's
     * format has been applied.
     */
    interface OnDownloadItemUpdateListener {
        fun onDownloadItemUpdate(downloadItem: DownloadItem)
    }
}
