/*
 * Shows the failed downloads as a list. A view model owned by this fragment supplies the
 * erroredDownloads flow. That flow is collected for as long as the view lives, and each value is
 * handed to a GenericDownloadAdapter through submitData.
 */
package com.dralelio.iflytube.ui.downloads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import com.dralelio.iflytube.databinding.GenericListBinding
import com.dralelio.iflytube.ui.adapter.GenericDownloadAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** The failed downloads; each can be tried again. */
class ErroredDownloadsFragment : Fragment() {
    /**
     * RetryDownloadAction reads this to start the download work. It is assigned in onCreateView,
     * so it can only be used once the view exists.
     */
    lateinit var downloadViewModel: DownloadViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = GenericListBinding.inflate(inflater, container, false)
        downloadViewModel = ViewModelProvider(this)[DownloadViewModel::class.java]
        val adapter = GenericDownloadAdapter(this)
        binding.downloadRecyclerview.layoutManager = LinearLayoutManager(context)
        binding.downloadRecyclerview.adapter = adapter
        // This is tied to the view's lifecycle, so collection stops when the view is destroyed.
        // collectLatest drops a submitData that is still pending when newer data arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            downloadViewModel.erroredDownloads.collectLatest { adapter.submitData(it) }
        }
        return binding.root
    }
}
