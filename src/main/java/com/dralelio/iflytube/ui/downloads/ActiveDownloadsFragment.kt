/*
 * Shows active downloads from the view model through ActiveDownloadAdapter and overlays progress
 * read from WorkManager's work tagged DownloadWorker.NAME. Both observers use the view's
 * lifecycle, so they stop when the view is destroyed.
 */
package com.dralelio.iflytube.ui.downloads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.WorkManager
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import com.dralelio.iflytube.databinding.FragmentActiveBinding
import com.dralelio.iflytube.ui.adapter.ActiveDownloadAdapter
import com.dralelio.iflytube.util.NotificationUtil
import com.dralelio.iflytube.work.DownloadWorker

/** The queued and running downloads with their progress; each can be cancelled. */
class ActiveDownloadsFragment : Fragment() {
    lateinit var downloadViewModel: DownloadViewModel
    /**
     * Public lateinit fields, set in onCreateView before the adapter is created with this
     * fragment.
     */
    lateinit var notificationUtil: NotificationUtil
    private lateinit var adapter: ActiveDownloadAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentActiveBinding.inflate(inflater, container, false)
        downloadViewModel = ViewModelProvider(this)[DownloadViewModel::class.java]
        notificationUtil = NotificationUtil(requireContext())
        adapter = ActiveDownloadAdapter(this)
        binding.downloadRecyclerview.layoutManager = LinearLayoutManager(context)
        binding.downloadRecyclerview.adapter = adapter
        binding.pauseResume.visibility = View.GONE
        downloadViewModel.activeDownloads.observe(viewLifecycleOwner) { adapter.submitList(it) }
        WorkManager.getInstance(requireContext()).getWorkInfosByTagLiveData(DownloadWorker.NAME).observe(viewLifecycleOwner) { infos ->
            infos.map { it.progress }.filter { it.hasKeyWithValueOfType("id", Long::class.javaObjectType) }
                .forEach { adapter.setProgress(it.getLong("id", 0), it.getInt("progress", 0)) }
        }
        return binding.root
    }
}
