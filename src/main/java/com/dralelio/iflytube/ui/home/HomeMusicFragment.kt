/*
 * Shows a feed of results in a grid. feed() names the LiveData to watch and refresh() asks for new
 * data, both on a YoutubeUserDataViewModel shared through the parent fragment, so a subclass swaps
 * in another feed by overriding only those two. Each update is passed to MusicFeedCallback, and a
 * false init result is passed to EmptyMusicCallback. Card taps look their item up in resultsList
 * by url before opening details or the download sheet.
 */
package com.dralelio.iflytube.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dralelio.iflytube.R
import com.dralelio.iflytube.database.models.ResultItem
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import com.dralelio.iflytube.database.viewmodel.YoutubeUserDataViewModel
import com.dralelio.iflytube.databinding.FragmentHomeMusicBinding
import com.dralelio.iflytube.ui.adapter.HomeResultAdapterAd
import com.dralelio.iflytube.ui.downloaddialog.DownloadBottomSheetSimpleDialog
import com.dralelio.iflytube.ui.video.VideoDetailActivity

/**
 * Home tab 2: the YouTube Music feed, read from the view model [HomeWrapperFragment] starts.
 * [HomeYoutubeFragment] shows the video feed the same way.
 */
open class HomeMusicFragment : Fragment(), HomeResultAdapterAd.OnItemClickListener {
    var tvHint: TextView? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    var llNoResult: View? = null
    var homeAdapter: HomeResultAdapterAd? = null
    /**
     * This is what find() searches. If it is null, or the url is missing from it, a tap does
     * nothing.
     */
    var resultsList: ArrayList<ResultItem?>? = null
    /**
     * Set in onViewCreated from the parent fragment's store, so the tabs under one parent share
     * one instance.
     */
    lateinit var youtubeUserDataViewModel: YoutubeUserDataViewModel
    private lateinit var downloadViewModel: DownloadViewModel

    /**
     * Overridden by HomeYoutubeFragment. It must only be read after onViewCreated has set the view
     * model.
     */
    open fun feed(): LiveData<MutableList<ResultItem>?> = youtubeUserDataViewModel.youtubeBrowseMusicSuccess

    open fun refresh() = youtubeUserDataViewModel.youtubeiV1BrowseMusic()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentHomeMusicBinding.inflate(inflater, container, false)
        tvHint = binding.tvHint
        swipeRefreshLayout = binding.swipeRefreshLayout
        llNoResult = binding.llNoResult
        homeAdapter = HomeResultAdapterAd(requireContext(), this)
        binding.recyclerViewHome.layoutManager = GridLayoutManager(context, resources.getInteger(R.integer.grid_size))
        binding.recyclerViewHome.adapter = homeAdapter
        binding.swipeRefreshLayout.setOnRefreshListener { refresh() }
        // Retry swaps the no-result view back for the list, with its spinner running, before
        // asking for data again.
        binding.tvRetry.setOnClickListener {
            llNoResult?.visibility = View.GONE
            swipeRefreshLayout?.visibility = View.VISIBLE
            swipeRefreshLayout?.isRefreshing = true
            refresh()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        downloadViewModel = ViewModelProvider(this)[DownloadViewModel::class.java]
        // Scoped to requireParentFragment(), so this fragment must live inside a parent fragment.
        // Requests made by the parent on this view model are seen here.
        youtubeUserDataViewModel = ViewModelProvider(requireParentFragment())[YoutubeUserDataViewModel::class.java]
        // The spinner is on from the start, before any feed value has been observed.
        swipeRefreshLayout!!.isRefreshing = true
        val showFeed = MusicFeedCallback(this)
        // The list is copied into a new ArrayList of nullable items before the callback. A null
        // value is passed on as null.
        feed().observe(viewLifecycleOwner) { showFeed(it?.let { list -> ArrayList<ResultItem?>(list) }) }
        val showEmpty = EmptyMusicCallback(this)
        // Only an explicit false reaches EmptyMusicCallback; true or null change nothing.
        youtubeUserDataViewModel.youtubeUserDataInitSuccess.observe(viewLifecycleOwner) { if (it == false) showEmpty(it) }
    }

    /**
     * Finds the first item whose url equals itemUrl. A null itemUrl matches an item whose url is
     * null.
     */
    private fun find(itemUrl: String?) = resultsList?.firstOrNull { it?.url == itemUrl }

    override fun onCardDetailsClick(itemUrl: String?) {
        val item = find(itemUrl) ?: return
        startActivity(Intent(requireContext(), VideoDetailActivity::class.java).putExtra("result", item))
    }

    /**
     * Opens the download sheet with the item and with the type the view model resolves from the
     * tapped type and the item's url.
     */
    override fun onButtonClick(type: DownloadViewModel.Type?, itemUrl: String?) {
        val item = find(itemUrl) ?: return
        DownloadBottomSheetSimpleDialog().apply {
            arguments = Bundle().apply {
                putParcelable("result", item)
                putSerializable("type", downloadViewModel.getDownloadType(type, item.url))
            }
        }.show(parentFragmentManager, "DownloadBottomSheetSimpleDialog")
    }

    /**
     * A long press does exactly what a tap does.
     */
    override fun onLongButtonClick(type: DownloadViewModel.Type?, itemUrl: String?) = onButtonClick(type, itemUrl)
}
