/*
 * Shows the saved browser history grouped by calendar day, and lets the user clear it or reopen a
 * page. onCreate first gets the view model, then wires the buttons, then observes the view model's
 * item list. Each list it delivers is regrouped by local date and handed to a new adapter. A
 * tapped entry's URL is passed to RealMainActivity, and this screen closes.
 */
package com.dralelio.iflytube.ui.browser

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.goodluck.go2down.ui.adapter.BrowserHistoryAdapter
import com.goodluck.go2down.ui.adapter.BrowserHistoryAdapter.OnItemClickListener
import com.dralelio.iflytube.R
import com.dralelio.iflytube.RealMainActivity
import com.dralelio.iflytube.database.models.BrowserHistoryItem
import com.dralelio.iflytube.database.viewmodel.BrowserHistoryViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

class BrowserHistoryActivity : AppCompatActivity(), OnItemClickListener {
    lateinit var browserHistoryViewModel: BrowserHistoryViewModel
    lateinit var adapter: BrowserHistoryAdapter
    var sharedPreferences: SharedPreferences? = null
    lateinit var recyclerView: RecyclerView

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser_history)
        browserHistoryViewModel =
            ViewModelProvider(this).get(BrowserHistoryViewModel::class.java)
        sharedPreferences =
            getSharedPreferences(android.preference.PreferenceManager.getDefaultSharedPreferencesName(this), MODE_PRIVATE)


        val iv_back = findViewById<ImageView>(R.id.iv_back)
        iv_back.setOnClickListener { v: View? -> this.finish() }

        val no_results = findViewById<RelativeLayout>(R.id.no_results)
        recyclerView = findViewById(R.id.recyclerView)

        val iv_delete = findViewById<ImageView>(R.id.iv_delete)
        iv_delete.setOnClickListener { v: View? ->
            // Use a background thread to perform database operations
            lifecycleScope.launch(Dispatchers.IO) {
                browserHistoryViewModel.deleteAll()
            }
        }

        // The observer is tied to this activity's lifecycle. Each delivered list rebuilds the day
        // map and the adapter from scratch, and the empty-state view shows only when the list has
        // no items.
        browserHistoryViewModel.getItems().observe(this) { list: List<BrowserHistoryItem?> ->
            no_results.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE

            // A LinkedHashMap keeps each day key in the order its first item appears in the list.
            // So if the list arrives newest first, the day groups are also newest first.
            val groupedItems: MutableMap<String?, MutableList<BrowserHistoryItem?>?> =
                LinkedHashMap<String?, MutableList<BrowserHistoryItem?>?>()
            // Formatting uses the default locale and time zone, so day groups split at local
            // midnight.
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

            for (item in list) {
                // Two timestamps from the same local day give the same "yyyy-MM-dd" key and land
                // in one group. A null entry in the list throws here.
                val date = dateFormat.format(Date(item!!.timestamp))
                if (!groupedItems.containsKey(date)) {
                    groupedItems[date] = ArrayList<BrowserHistoryItem?>()
                }
                groupedItems[date]?.add(item)
            }

            // Each delivered list sets a new adapter and layout manager, replacing the previous
            // ones.
            adapter = BrowserHistoryAdapter(groupedItems, this, this)
            val layoutManager = LinearLayoutManager(this)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
        }
    }

    /** The tapped page opens on the main screen's browser page, and this screen closes. */
    override fun onItemClick(item: BrowserHistoryItem) {
        val mainIntent = Intent(this, RealMainActivity::class.java)
        mainIntent.putExtra("PAGE_URL", item.url)
        // If RealMainActivity is already in the task, the activities above it are cleared. The
        // existing instance then receives this intent instead of a new one being created.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(mainIntent)
        finish()
    }
}
