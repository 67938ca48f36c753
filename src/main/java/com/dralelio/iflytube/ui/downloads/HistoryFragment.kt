/*
 * Observes HistoryViewModel.allItems. On each change it sorts a copy by time, newest first, hands
 * that copy to the adapter, and shows the no-results view only when the list is empty. A tap on a
 * card opens the item in LocalVideoDetailActivity under the "history" extra. DeleteHistoryAction
 * uses the same view model to remove rows.
 */
package com.dralelio.iflytube.ui.downloads

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralelio.iflytube.database.models.HistoryItem
import com.dralelio.iflytube.database.viewmodel.HistoryViewModel
import com.dralelio.iflytube.databinding.FragmentHistoryBinding
import com.dralelio.iflytube.ui.adapter.HistoryAdapterAd
import com.dralelio.iflytube.ui.video.LocalVideoDetailActivity

/** The finished downloads, newest first; a row opens the file, shares it or removes it. */
class HistoryFragment : Fragment(), HistoryAdapterAd.OnItemClickListener {
    /**
     * Created in onCreateView. DeleteHistoryAction calls delete on it from IO.
     */
    lateinit var historyViewModel: HistoryViewModel
    /**
     * The latest sorted copy of the observed list. It is null until the first update arrives.
     */
    var historyList: MutableList<HistoryItem?>? = null
    var historyAdapter: HistoryAdapterAd? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentHistoryBinding.inflate(inflater, container, false)
        historyViewModel = ViewModelProvider(this)[HistoryViewModel::class.java]
        historyAdapter = HistoryAdapterAd(requireActivity(), this)
        binding.recyclerviewhistorys.layoutManager = LinearLayoutManager(context)
        binding.recyclerviewhistorys.adapter = historyAdapter
        historyViewModel.allItems.observe(viewLifecycleOwner) { items ->
            historyList = items.sortedByDescending { it.time }.toMutableList()
            // The adapter gets the sorted copy, not the observed list itself.
            historyAdapter!!.submitList(historyList!!)
            // This tests the unsorted items, which are the same size as the sorted copy.
            binding.noResults.root.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }
        return binding.root
    }

    override fun onCardClick(item: HistoryItem) {
        // The whole item travels as an extra, so HistoryItem has to be a type that putExtra
        // accepts.
        startActivity(Intent(requireContext(), LocalVideoDetailActivity::class.java).putExtra("history", item))
    }
}
