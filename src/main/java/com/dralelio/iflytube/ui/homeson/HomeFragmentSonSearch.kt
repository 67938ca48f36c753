/*
 * Every change to the box's text calls updateSearchViewItems. That method cancels any earlier run,
 * then launches an UpdateSearchViewItemsTask with the current text in the view's lifecycle scope.
 * The suggestion and history areas are public fields, so ClearSectionTask can empty them and
 * addHistoryItem can fill them. search() moves the keyword to the head of the saved history,
 * without duplicating it, and then opens HomeFragmentSonResult with the keyword as its "url"
 * argument.
 */
package com.dralelio.iflytube.ui.homeson

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.dralelio.iflytube.R
import com.dralelio.iflytube.databinding.FragmentHomeSonSearchBinding
import com.dralelio.iflytube.databinding.HomeSoSearchViewBinding
import com.dralelio.iflytube.databinding.SuggestionChipBinding
import com.nex3z.flowlayout.FlowLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The search page: a keyword sent from the box opens its results over this page; the link last
 * copied (kept under "pre_clipboard_content_in_search") is offered in the box. Each keyword sent is
 * kept under "search_history", newest first; the saved ones that hold the query show under the box.
 */
class HomeFragmentSonSearch : Fragment() {
    private lateinit var binding: FragmentHomeSonSearchBinding
    /**
     * ClearSectionTask empties this for section 0.
     */
    var searchSuggestionsLinearLayout: LinearLayout? = null
    var searchHistoryLinearLayout: View? = null
    /**
     * ClearSectionTask empties this for any other section, and addHistoryItem fills it.
     */
    var searchHistoryFlowLayout: FlowLayout? = null
    var dtvClearHistory: View? = null
    /**
     * The last run launched by updateSearchViewItems. It is cancelled before the next one starts.
     */
    private var updateJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeSonSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val editText = binding.searchView.editText
        val copied = PreferenceManager.getDefaultSharedPreferences(requireContext())
            .getString("pre_clipboard_content_in_search", null)
        // The stored link fills the box fully selected, so typing replaces it. Nothing is filled
        // when it is missing or empty.
        if (!copied.isNullOrEmpty()) {
            editText.setText(copied)
            editText.selectAll()
        }
        // Only the search action with non-blank text runs a search. Returning true consumes every
        // editor action, including the others.
        editText.setOnEditorActionListener { _, actionId, _ ->
            val keyword = editText.text.trim().toString()
            if (actionId == EditorInfo.IME_ACTION_SEARCH && keyword.isNotEmpty()) search(keyword)
            true
        }
        val items = HomeSoSearchViewBinding.bind(view.findViewById(R.id.search_view_items))
        searchSuggestionsLinearLayout = items.searchSuggestionsLinearLayout
        searchHistoryLinearLayout = items.searchHistoryScrollView
        searchHistoryFlowLayout = items.searchHistoryFlowLayout
        dtvClearHistory = items.dtvClearHistory
        // The copied link was set before this listener was added, so the direct call below covers
        // the initial text.
        editText.doAfterTextChanged { updateSearchViewItems() }
        updateSearchViewItems()
        editText.requestFocus()
    }

    fun updateSearchViewItems() {
        updateJob?.cancel()
        updateJob = viewLifecycleOwner.lifecycleScope.launch(
            block = UpdateSearchViewItemsTask(this, binding.searchView.editText.text)
        )
    }

    /**
     * One keyword per line. The empty default and any empty lines give no entries; for example,
     * "a\n\nb" gives [a, b].
     */
    fun searchHistory(): List<String> = PreferenceManager.getDefaultSharedPreferences(requireContext())
        .getString("search_history", "")!!.lines().filter { it.isNotEmpty() }

    /**
     * Joined with newlines, the reverse of searchHistory(). apply() stores the text without
     * waiting, and then the areas are refreshed.
     */
    fun saveSearchHistory(history: List<String>) {
        PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
            .putString("search_history", history.joinToString("\n")).apply()
        updateSearchViewItems()
    }

    fun addHistoryItem(history: String) {
        val flow = searchHistoryFlowLayout!!
        // Inflated without being attached to the flow, because it is added later in a posted step.
        val chip = SuggestionChipBinding.inflate(layoutInflater, flow, false).root
        chip.text = history
        chip.setOnClickListener { search(history) }
        // Posted, as the emptying of the list is, so that it lands after that and not before.
        flow.post { flow.addView(chip) }
    }

    fun search(keyword: String) {
        // For example, history [b, a, c] with keyword a becomes [a, b, c].
        saveSearchHistory(listOf(keyword) + searchHistory().minus(keyword))
        val result = HomeFragmentSonResult()
        result.arguments = Bundle().apply { putString("url", keyword) }
        // The result page is added over this one and put on the back stack, so Back returns to the
        // search page.
        requireActivity().supportFragmentManager.beginTransaction()
            .add(R.id.cl_result, result)
            .addToBackStack(null)
            .commit()
    }
}
