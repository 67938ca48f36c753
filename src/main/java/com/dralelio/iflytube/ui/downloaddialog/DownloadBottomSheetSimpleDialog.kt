/*
 * Bottom sheet for a single download. onViewCreated reads the arguments, wires the buttons, and
 * either shows the result's formats or fetches them first. download() turns the chosen row into a
 * queued DownloadItem. The format rows come from ResourceFormatItemBean and are held by one
 * ResourceFormatSimpleAdapter, whose current choice download() reads. Work runs in the fragment's
 * lifecycleScope, so it stops with the fragment.
 */
package com.dralelio.iflytube.ui.downloaddialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralelio.iflytube.R
import com.dralelio.iflytube.database.models.ResourceFormatItemBean
import com.dralelio.iflytube.database.models.ResultItem
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import com.dralelio.iflytube.database.viewmodel.ResultViewModel
import com.dralelio.iflytube.databinding.DownloadBottomSheetSimpleBinding
import com.dralelio.iflytube.ui.adapter.ResourceFormatSimpleAdapter
import com.dralelio.iflytube.ui.video.MoreFormatActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Downloads one video or audio: arguments "result" (the ResultItem) and "type". It lists a few
 * formats, fetching them first when the result has none; "all formats" opens the full list.
 */
class DownloadBottomSheetSimpleDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DownloadBottomSheetSimpleBinding
    private lateinit var result: ResultItem
    private lateinit var type: DownloadViewModel.Type
    /**
     * Created with the fragment and attached to the list in onViewCreated; it holds the user's
     * current format choice.
     */
    private val adapter = ResourceFormatSimpleAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DownloadBottomSheetSimpleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        result = requireArguments().getParcelable("result")!!
        @Suppress("DEPRECATION")
        type = requireArguments().getSerializable("type") as DownloadViewModel.Type? ?: DownloadViewModel.Type.video
        binding.bottomSheetTitle.text = result.title
        binding.bottomSheetSubtitle.text = result.author
        binding.rvResourceFormat.layoutManager = LinearLayoutManager(requireContext())
        binding.rvResourceFormat.adapter = adapter
        binding.btnAllFormat.setOnClickListener {
            // Passes the same result on, then closes this sheet.
            startActivity(Intent(requireContext(), MoreFormatActivity::class.java).putExtra("result", result))
            dismiss()
        }
        binding.bottomsheetDownloadButton.setOnClickListener { download() }
        if (result.formats.isEmpty()) refreshFormats() else showFormats()
    }

    private fun showFormats() {
        binding.cpiLoading.visibility = View.GONE
        binding.llTip.visibility = View.GONE
        // Audio-only formats are those with no video codec but an audio codec.
        val audio = result.formats.filter { it.vcodec.isEmpty() && it.acodec.isNotEmpty() }
        val rows = ResourceFormatItemBean.createAllResourceFormatSimpleList(null, result.formats, audio)
            .ifEmpty { ResourceFormatItemBean.createGenericSimpleFormats() }
        adapter.setList(rows)
    }

    private fun refreshFormats() {
        binding.cpiLoading.visibility = View.VISIBLE
        val resultViewModel = ViewModelProvider(this)[ResultViewModel::class.java]
        lifecycleScope.launch {
            // result is not reassigned, so the new list appears only if this call fills in the
            // same object's formats before showFormats reads them.
            resultViewModel.updateFormatItemData(result)
            showFormats()
        }
    }

    private fun download() {
        val chosen = adapter.getChooseResource()?.format ?: return
        val row = adapter.getChooseResource()!!
        // Scoped to the activity, so the view model outlives this sheet.
        val downloadViewModel = ViewModelProvider(requireActivity())[DownloadViewModel::class.java]
        // An audio row forces the audio type, and any other row keeps the type the sheet was
        // opened with.
        val chosenType = if (row.itemType == ResourceFormatItemBean.ITEM_AUDIO) DownloadViewModel.Type.audio else type
        lifecycleScope.launch {
            val item = withContext(Dispatchers.IO) { downloadViewModel.createDownloadItemFromResult(result, type = chosenType) }
            item.format = chosen
            // When the chosen format has no audio codec, the row's first audio format ID goes into
            // the video preferences. Formats that have audio are left alone.
            row.audio_formats?.firstOrNull()?.let { if (chosen.acodec.isEmpty()) item.videoPreferences.audioFormatIDs = mutableListOf(it.format_id) }
            // Queues on the IO dispatcher, then shows the toast and closes on the main thread.
            withContext(Dispatchers.IO) { downloadViewModel.queueDownloads(listOf(item)) }
            Toast.makeText(requireContext(), R.string.text_resources_have_started_to_download, Toast.LENGTH_SHORT).show()
            dismiss()
        }
    }
}
