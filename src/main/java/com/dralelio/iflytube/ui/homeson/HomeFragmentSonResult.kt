/*
 * Shows the results of a keyword search in a grid and handles the dialogs and navigation that
 * start from those results. The keyword comes in through the "url" argument. onViewCreated gets
 * the view models, registers observers on their LiveData, shows the shimmer placeholder and starts
 * the search. The observers are callback objects built with this fragment, and the internal
 * methods are there for those callbacks to call back into. onResume then clears the argument, so
 * the search runs only once for a given set of arguments.
 */
package com.dralelio.iflytube.ui.homeson

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.search.SearchBar
import com.dralelio.base.base.IMainActivity
import com.dralelio.iflytube.R
import com.dralelio.iflytube.RealMainActivity
import com.dralelio.iflytube.UpdateOrResultObserver
import com.dralelio.iflytube.database.models.ResultItem
import com.dralelio.iflytube.database.viewmodel.CommonServiceViewModel
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import com.dralelio.iflytube.database.viewmodel.ResultViewModel
import com.dralelio.iflytube.database.viewmodel.YoutubeUserDataViewModel
import com.dralelio.iflytube.ui.adapter.SectionListRendererAdapter
import com.dralelio.iflytube.ui.dialog.LoadingDialog
import com.dralelio.iflytube.ui.downloaddialog.DownloadBottomSheetSimpleDialog
import com.dralelio.iflytube.ui.downloaddialog.SelectPlaylistItemsDialog
import com.dralelio.iflytube.util.FirebaseUtils
import com.dralelio.iflytube.util.InfoUtil

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Acts as the item-click listener for the section adapter, so the adapter passes clicks back to
 * this fragment.
 */
class HomeFragmentSonResult : Fragment(), SectionListRendererAdapter.OnItemClickListener {
    var fragmentView: View? = null
    var mSourceUrl: String? = null
    lateinit var downloadViewModel: DownloadViewModel
    lateinit var commonServiceViewModel: CommonServiceViewModel
    lateinit var youtubeUserDataViewModel: YoutubeUserDataViewModel
    lateinit var resultViewModel: ResultViewModel

    var sharedPreferences: SharedPreferences? = null

    // service type
    var type = 0

    var queryJob: Job? = null
    var shimmerCards: ShimmerFrameLayout? = null
    var recyclerView: RecyclerView? = null
    var resultsList: List<ResultItem>? = null
    var sectionListRendererAdapter: SectionListRendererAdapter? = null
    /**
     * Holds the chosen results; showSingleDownloadSheet empties it once the sheet is shown.
     */
    var selectedObjects: ArrayList<ResultItem>? = null
    var llNoResult: LinearLayout? = null
    var tvRetry: TextView? = null

    var searchBar: SearchBar? = null




    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentView = inflater.inflate(
            R.layout.fragment_home_son_result,
            container, false
        )

        val mainActivity = activity as IMainActivity?
        InfoUtil(requireContext())

        return fragmentView

    }

    override fun onResume() {
        super.onResume()
        // Removes the keyword after it has been used once, so a later onViewCreated (for example
        // after coming back from the back stack) does not search again and finds null for the
        // search bar text.
        if (arguments?.getString("url") != null) {
            arguments?.remove("url")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FirebaseUtils.loginFragmentEvent("HomeFragmentSonResult")

        val inflater =
            LayoutInflater.from(context)

        val handler = Handler(Looper.getMainLooper())
        selectedObjects = arrayListOf()

        // The providers use the fragment as owner, so these view models outlive a rebuilt view,
        // while the observers below end with the view.
        downloadViewModel = ViewModelProvider(this)[DownloadViewModel::class.java]
        commonServiceViewModel = ViewModelProvider(this)[CommonServiceViewModel::class.java]
        youtubeUserDataViewModel = ViewModelProvider(this)[YoutubeUserDataViewModel::class.java]
        resultViewModel = ViewModelProvider(this)[ResultViewModel::class.java]

        // These observers are bound to viewLifecycleOwner, so they stop when the view is
        // destroyed.
        commonServiceViewModel.queryYoutubeiSuccess.observe(
            viewLifecycleOwner,
            UpdateOrResultObserver(this, 1)
        )
        commonServiceViewModel.queryYoutubeiForDownloadSheetSuccess.observe(
            viewLifecycleOwner,
            UpdatedItemObserver(this)
        )

        resultsList = arrayListOf()
        selectedObjects = arrayListOf()
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(
            requireContext()
        )
        // 加载中UI
        shimmerCards = view.findViewById(R.id.shimmer_results_framelayout)
        searchBar = view.findViewById(R.id.search_bar)
        sectionListRendererAdapter =
            SectionListRendererAdapter(
                this,
                requireContext()
            )
        recyclerView = view.findViewById(R.id.recyclerViewHome)
        recyclerView?.layoutManager = GridLayoutManager(
            context,
            resources.getInteger(R.integer.grid_size)
        )
        recyclerView?.adapter = sectionListRendererAdapter
        llNoResult = view.findViewById(R.id.ll_no_result)
        tvRetry = view.findViewById(R.id.tv_retry)
        recyclerView?.setPadding(
            0,
            0,
            0,
            0
        )

        // Shows the loading placeholder before the search starts, so the loading state is visible
        // while results are fetched.
        shimmerCards!!.startShimmer()
        shimmerCards!!.visibility = View.VISIBLE

        // Observed with the view as lifecycle owner, so these observers end with this fragment's
        // view.
        youtubeUserDataViewModel.youtubeWordSearchResultSuccess.observe(
            viewLifecycleOwner,
            Observer(SectionsCallback(this))
        )
        youtubeUserDataViewModel.youtubeWordSearchResultFailed.observe(
            viewLifecycleOwner,
            Observer(SearchBarClosedCallback(this))
        )

        youtubeUserDataViewModel.youtubePlaylistVideoSuccess.observe(
            viewLifecycleOwner,
            Observer(PlaylistItemsCallback(this))
        )
        youtubeUserDataViewModel.youtubePlaylistVideoFailed.observe(
            viewLifecycleOwner,
            Observer(MixQueryCallback(this))
        )


        resultViewModel.parseMixSuccess.observe(
            viewLifecycleOwner,
            Observer(PlaylistOrMixResultsCallback(this))
        )

        resultViewModel.items.observe(
            viewLifecycleOwner,
            Observer(ParsedQueriesCallback(this))
        )


        // A search is started only when a keyword argument is present; without one, only the
        // observers and the UI are set up.
        if (arguments?.getString("url") != null) {
            val keyword = requireArguments().getString("url")
            if (keyword != null) {
                youtubeUserDataViewModel.getKeywordSearchResult(
                    keyword
                )
            }
            searchBar?.setText(keyword)
        }

        // Runs in the fragment's lifecycleScope, which follows the fragment's lifecycle rather
        // than the view's.
        lifecycleScope.launch(block = UiStateCollector(this))
        // Sets the search bar text from the argument again; when no argument is present, null is
        // passed.
        val text: String? = arguments?.getString("url")
        searchBar?.setText(text)

        // Tapping the search bar pops this fragment off the activity back stack to return to the
        // previous screen; if popping throws, a retry toast is shown instead.
        searchBar?.setOnClickListener {
            try {
                requireActivity().supportFragmentManager.popBackStack()
            } catch (e: Exception) {
                ToastUtils.showShort(
                    R.string.loading_failed_please_retry
                )
            }
        }
        // Retry uses the trimmed search bar text; a blank keyword does nothing, and any other
        // keyword puts the screen back into the loading state and runs the search again.
        tvRetry?.setOnClickListener {
            val keyword = searchBar!!.text.trim().toString()
            if (keyword.isNotEmpty()) {
                recyclerView?.setPadding(
                    0,
                    0,
                    0,
                    0
                )
                shimmerCards!!.startShimmer()
                shimmerCards!!.visibility = View.VISIBLE
                llNoResult?.visibility = View.GONE
                youtubeUserDataViewModel.getKeywordSearchResult(
                    keyword
                )


            }
        }

    }

    /**
     * Looks up the dialog by the "Loading" tag in the child manager; if none is found, the safe
     * call does nothing, and any exception is caught and ignored.
     */
    internal fun dismissLoadingDialog() {
        try {
            val loadingDialog = childFragmentManager.findFragmentByTag("Loading") as LoadingDialog?
            loadingDialog?.dismiss()
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Sets type to 1 and opens the playlist selection dialog, passing the list under "results"
     * with the video download type.
     */
    internal fun goPlayListItemsFragment(list: ArrayList<ResultItem>) {
        type = 1
        val dialog = SelectPlaylistItemsDialog()
        val bundle = Bundle()
        bundle.putParcelableArrayList("results", list)
        bundle.putSerializable("type", DownloadViewModel.Type.video)
        dialog.arguments = bundle
        dialog.show(childFragmentManager, "SelectPlaylistItemsDialog")
    }

    /**
     * A null URL only shows a failure toast; otherwise the host activity switches to its browser
     * fragment, and runCatching drops any failure, including the cast when the host is not
     * RealMainActivity.
     */
    internal fun startCommonWebViewActivity(url: String?) {
        if (url == null) {
            ToastUtils.showShort(R.string.load_failed)
        } else {
            runCatching {
                (requireActivity() as RealMainActivity).switchToBrowserFragment(url)
            }
        }
    }

    /**
     * The download type in the bundle comes from the view model, which combines the requested type
     * with the item's URL; the sheet is shown on the parent manager, and the selection is cleared
     * afterwards.
     */
    fun showSingleDownloadSheet(it: ResultItem, type: DownloadViewModel.Type) {

        val bundle = Bundle()
        bundle.putParcelable("result", it)
        bundle.putSerializable("type", downloadViewModel.getDownloadType(type, it.url))

        val downloadBottomSheetDF = DownloadBottomSheetSimpleDialog()
        downloadBottomSheetDF.arguments = bundle
        downloadBottomSheetDF.show(parentFragmentManager, "DownloadBottomSheetSimpleDialog")
        selectedObjects?.clear()
    }

}
