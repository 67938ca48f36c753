/*
 * Keeps the bookmark grid in step with WebsiteViewModel. Each change rebuilds the local list and
 * adds a blank-url tile at the end, which acts as the add button. What a tap does depends on the
 * mode: in delete mode any tap leaves that mode; otherwise the blank tile opens AddBookmarkDialog
 * and the other tiles ask RealMainActivity to browse to their url. Inserts and deletes go to the
 * view model, and the observer then redraws the grid.
 */
package com.dralelio.iflytube.ui.homeson

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dralelio.iflytube.R
import com.dralelio.iflytube.RealMainActivity
import com.dralelio.iflytube.database.models.WebsiteItem
import com.dralelio.iflytube.database.viewmodel.WebsiteViewModel
import com.dralelio.iflytube.databinding.FragmentHomeSonHomeBinding
import com.dralelio.iflytube.ui.adapter.WebsiteAdapter
import com.dralelio.iflytube.ui.dialog.AddBookmarkDialog
import com.dralelio.iflytube.ui.dialog.`AddBookmarkDialog$OnConfirmClickListener`

/**
 * Home tab 0: the search bar, which opens the search page, and the bookmarks grid. A bookmark
 * opens in the browser page; the last tile adds one; a long press shows the delete buttons.
 */
class HomeFragmentSonHome : Fragment(), `AddBookmarkDialog$OnConfirmClickListener`, WebsiteAdapter.OnItemClickListener {
    private lateinit var binding: FragmentHomeSonHomeBinding
    private lateinit var websiteViewModel: WebsiteViewModel
    /**
     * The adapter holds this same list, so it is changed in place and the adapter is notified.
     */
    private val websites = ArrayList<WebsiteItem>()
    private lateinit var websiteAdapter: WebsiteAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeSonHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        websiteViewModel = ViewModelProvider(this)[WebsiteViewModel::class.java]
        websiteAdapter = WebsiteAdapter(requireActivity(), websites, this)
        binding.websiteGridview.adapter = websiteAdapter
        websiteViewModel.getItems().observe(viewLifecycleOwner) { items ->
            websites.clear()
            websites.addAll(items)
            // The trailing add tile. Taps tell it apart by its blank url below, so any saved
            // bookmark with a blank url would also act as the add tile.
            websites.add(WebsiteItem(0, "", "", "", null))
            websiteAdapter.notifyDataSetChanged()
        }
        binding.websiteGridview.setOnItemClickListener { _, _, position, _ ->
            val item = websites[position]
            when {
                // The delete-mode check comes first, so in that mode even the add tile only ends
                // the mode.
                websiteAdapter.isShowDelete -> setShowDelete(false)
                item.url.isBlank() -> AddBookmarkDialog(requireContext(), this).show()
                else -> (requireActivity() as RealMainActivity).switchToBrowserFragment(item.url)
            }
        }
        // Returning true consumes the long press, so no tap is delivered after it.
        binding.websiteGridview.setOnItemLongClickListener { _, _, _, _ ->
            setShowDelete(!websiteAdapter.isShowDelete)
            true
        }
        binding.searchBar.setOnClickListener {
            // The search page is added over this one in the activity's R.id.cl_result and put on
            // the back stack, so Back returns here.
            requireActivity().supportFragmentManager.beginTransaction()
                .add(R.id.cl_result, HomeFragmentSonSearch())
                .addToBackStack(null)
                .commit()
        }
    }

    private fun setShowDelete(show: Boolean) {
        websiteAdapter.isShowDelete = show
        websiteAdapter.notifyDataSetChanged()
    }

    override fun onConfirm(title: String, url: String) {
        // The row is inserted with id 0 and an empty third field. The new tile arrives through the
        // observer, not from this call.
        websiteViewModel.insertNotReturn(WebsiteItem(0, url, title, "", null))
    }

    override fun onDelete(position: Int) {
        // The position belongs to the adapter's list, which is this same list. The redraw comes
        // from the observer.
        websiteViewModel.delete(websites[position])
    }
}
