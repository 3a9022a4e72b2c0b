/*
 * Shows a full-screen dialog that lists vehicles in status tabs with counts, narrows them with a
 * debounced search on the car mark, and reveals them in pages of 100 as the list scrolls. A search
 * regroups the vehicles and rebuilds the tabs, and a tab choice sets filterMode; both reset
 * pageIndex and call showCurrentPage. The groups, filterMode, pageIndex and loading fields are
 * shared by these callbacks and are changed on the main thread. Picking a vehicle forwards it to
 * the listener and closes the dialog.
 */
package com.zalnolor.yianpei.activities.clw

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnolor.yianpei.R
import com.zalnolor.yianpei.utils.StatusBarUtils
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CarTeamDialog(
    context: Context,
    private val vehicles: List<CarStatus>,
    tabTitles: List<String>,
    listener: VehicleSelectListener?
) : Dialog(context, R.style.TopFullscreenStyle) {

    /**
     * Blocks a second page load from being scheduled while one is still pending; loadNextPage sets
     * it and its coroutine clears it.
     */
    private var loading = false
    /**
     * Holds the pending debounced search so that each keystroke cancels the previous one before it
     * filters.
     */
    private var loadJob: Job? = null
    private lateinit var adapter: CarsMonitorAdapter
    /**
     * Starts from the full vehicle list and is replaced after each search; the tabs and pages read
     * from it.
     */
    private var groups = groupVehicles(vehicles)
    /**
     * Must equal one of the labels in selectByMode, and any other value falls back to all
     * vehicles.
     */
    private var filterMode = "全部"
    private var searchText = ""
    private val pageSize = 100
    /**
     * A zero-based page number; the shown list is the first (pageIndex + 1) * pageSize items, so
     * at page 2 it holds the first 300.
     */
    private var pageIndex = 0
    private var pageItems: List<CarStatus> = emptyList()

    init {
        setContentView(R.layout.dialog_car_team)
        setCancelable(true)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.apply {
            statusBarColor = Color.WHITE
            StatusBarUtils.setLightStatusBar(window, true)
        }

        val recyclerView = findViewById<RecyclerView>(R.id.car_team_recycler_view)!!
        val searchEdit = findViewById<EditText>(R.id.et_search)!!
        val tabLayout = findViewById<TabLayout>(R.id.mTabLayout)!!

        // Wraps the caller's listener so that a selection also closes the dialog; with a null
        // listener it only closes.
        adapter = CarsMonitorAdapter(context, object : VehicleSelectListener {
            override fun onVehicleSelected(vehicle: CarStatus) {
                listener?.onVehicleSelected(vehicle)
                dismiss()
            }
        })

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // The tabs are filled before the tab listener is attached below, so this first selection
        // leaves filterMode at its default.
        populateTabs(tabLayout, tabTitles, groups)
        showCurrentPage()

        searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                val query = p0.toString().trim()
                searchText = query
                loadJob?.cancel()
                // Debounce typing before filtering off the main thread
                loadJob = CoroutineScope(Dispatchers.Main).launch {
                    delay(300)
                    val filtered = withContext(Dispatchers.Default) {
                        // An empty query restores the full list; otherwise matching ignores case
                        // and drops vehicles with a null carMark.
                        if (query.isEmpty()) vehicles else vehicles.filter {
                            it.carMark?.contains(query, ignoreCase = true) == true
                        }
                    }
                    // The counts and pages are rebuilt from the filtered set, and paging restarts
                    // at the first page.
                    groups = groupVehicles(filtered)
                    populateTabs(tabLayout, tabTitles, groups)
                    pageIndex = 0
                    showCurrentPage()
                }
            }
        })

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The mode is the tab text before "(", so "离线( 3 )" becomes "离线"; a null tab or
                // text falls back to "全部".
                filterMode = tab?.text?.toString()?.substringBefore("(")?.trim() ?: "全部"
                pageIndex = 0
                showCurrentPage()
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                val layoutManager = rv.layoutManager as LinearLayoutManager
                val totalCount = layoutManager.itemCount
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                // Load the next page when within 5 items of the end
                if (!loading && lastVisible >= totalCount - 5) {
                    loadNextPage()
                }
            }
        })
    }

    private fun groupVehicles(list: List<CarStatus>): CategorizedVehicles {
        val offline = mutableListOf<CarStatus>()
        val running = mutableListOf<CarStatus>()
        val stopped = mutableListOf<CarStatus>()
        val alarm = mutableListOf<CarStatus>()
        val invalid = mutableListOf<CarStatus>()

        for (car in list) {
            // A state not matched here goes only into the full list, so the other tab counts can
            // add up to less than the first tab's.
            when (car.state) {
                "offline" -> offline.add(car)
                "run" -> running.add(car)
                "stop" -> stopped.add(car)
                "alarm" -> alarm.add(car)
                // An empty state counts as an invalid position
                "offpos", "" -> invalid.add(car)
            }
        }
        return CategorizedVehicles(list, offline, running, stopped, alarm, invalid)
    }

    private fun selectByMode(mode: String): List<CarStatus> {
        return when (mode) {
            "全部" -> groups.all
            "离线" -> groups.offline
            "行驶" -> groups.run
            "停车" -> groups.stop
            "报警" -> groups.alarm
            "无效定位" -> groups.offpos
            else -> groups.all
        }
    }

    private fun loadNextPage() {
        val data = selectByMode(filterMode)
        // With 250 items, (249) / 100 = 2, so pages 0 to 2 exist; empty data gives -1 / 100 = 0 in
        // integer division, so nothing loads.
        val maxPage = (data.size - 1) / pageSize
        if (pageIndex >= maxPage) return
        loading = true
        // After a short delay, this grows the shown prefix by one page of the data captured when
        // the load began.
        CoroutineScope(Dispatchers.Main).launch {
            delay(100)
            pageIndex++
            pageItems = data.take((pageIndex + 1) * pageSize)
            adapter.submitList(pageItems)
            loading = false
        }
    }

    private fun showCurrentPage() {
        val data = selectByMode(filterMode)
        pageItems = data.take((pageIndex + 1) * pageSize)
        adapter.submitList(pageItems)
    }

    private fun populateTabs(
        tabLayout: TabLayout,
        tabTitles: List<String>,
        grouped: CategorizedVehicles
    ) {
        // The tabs are rebuilt from scratch, and each title is paired by position with a count in
        // the order all, offline, run, stop, alarm, offpos; any title past the sixth shows 0.
        tabLayout.removeAllTabs()
        val counts = listOf(
            grouped.all.size,
            grouped.offline.size,
            grouped.run.size,
            grouped.stop.size,
            grouped.alarm.size,
            grouped.offpos.size
        )
        tabTitles.forEachIndexed { index, title ->
            val tab = tabLayout.newTab()
            tab.tag = index
            tab.text = "$title( ${counts.getOrNull(index) ?: 0} )"
            tabLayout.addTab(tab)
        }
        // Selects the first tab again after each rebuild.
        tabLayout.getTabAt(0)?.select()
    }
}
