package com.dralelio.iflytube.ui.downloads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.dralelio.iflytube.R
import com.dralelio.iflytube.databinding.FragmentDownloadQueueMainScreenBinding
import com.dralelio.iflytube.ui.home.HomeWrapperFragmentAdapter

/** Page 2: the downloads in three child tabs (running, failed, finished); the "index" argument picks one. */
class DownloadQueueMainFragment : Fragment() {
    private lateinit var binding: FragmentDownloadQueueMainScreenBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDownloadQueueMainScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The order must match the titles below and the "index" argument: 0 running, 1 failed, 2
        // finished.
        val fragments = mutableListOf<Fragment>(ActiveDownloadsFragment(), ErroredDownloadsFragment(), HistoryFragment())
        // Pages belong to this page's child manager and lifecycle, not the activity's.
        binding.downloadViewpager.adapter = HomeWrapperFragmentAdapter(childFragmentManager, lifecycle, fragments)
        val titles = intArrayOf(R.string.downloading, R.string.errored_downloads, R.string.history)
        // titles[position] relies on the page list having exactly three entries.
        TabLayoutMediator(binding.downloadTablayout, binding.downloadViewpager) { tab, position ->
            tab.setText(titles[position])
        }.attach()
    }

    override fun onResume() {
        super.onResume()
        // The child tab asked for when the page was opened, used once; posted, because the main
        // screen hands it on only after this page is resumed.
        binding.root.post {
            arguments?.takeIf { it.containsKey("index") }?.let {
                binding.downloadViewpager.currentItem = it.getInt("index")
                // Removed so that a later resume does not jump back to this tab.
                it.remove("index")
            }
        }
    }
}
