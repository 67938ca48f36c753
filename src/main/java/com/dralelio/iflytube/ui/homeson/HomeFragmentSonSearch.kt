package com.dralelio.iflytube.ui.homeson

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.dralelio.iflytube.R
import com.dralelio.iflytube.databinding.FragmentHomeSonSearchBinding

/**
 * The search page: a keyword sent from the box opens its results over this page; the link last
 * copied (kept under "pre_clipboard_content_in_search") is offered in the box.
 */
class HomeFragmentSonSearch : Fragment() {
    private lateinit var binding: FragmentHomeSonSearchBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeSonSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val editText = binding.searchView.editText
        val copied = PreferenceManager.getDefaultSharedPreferences(requireContext())
            .getString("pre_clipboard_content_in_search", null)
        if (!copied.isNullOrEmpty()) {
            editText.setText(copied)
            editText.selectAll()
        }
        editText.setOnEditorActionListener { _, actionId, _ ->
            val keyword = editText.text.trim().toString()
            if (actionId == EditorInfo.IME_ACTION_SEARCH && keyword.isNotEmpty()) search(keyword)
            true
        }
        editText.requestFocus()
    }

    fun search(keyword: String) {
        val result = HomeFragmentSonResult()
        result.arguments = Bundle().apply { putString("url", keyword) }
        requireActivity().supportFragmentManager.beginTransaction()
            .add(R.id.cl_result, result)
            .addToBackStack(null)
            .commit()
    }
}
