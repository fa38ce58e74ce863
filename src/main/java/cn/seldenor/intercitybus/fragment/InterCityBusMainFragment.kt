/*
 * Shows intercity shifts one day at a time: a scrollable row of date tabs picks the day, and a new
 * tab, pull-to-refresh, resume or a returning result reloads the list through
 * viewModel.requestBusList(selectedDate). selectedDate is the shared state; it starts as today,
 * tab selection and the calendar result overwrite it, and each reload reads it. initialize builds
 * the tabs from the view model's tab list, release wires the list's click callback and the refresh
 * listener and makes a first request, and handleOperation turns operation codes from the view
 * model into screen launches or reloads.
 */
package cn.seldenor.intercitybus.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import cn.seldenor.intercitybus.R
import cn.seldenor.intercitybus.activity.CalendarRecycleView
import cn.seldenor.intercitybus.activity.InterCityOrderDetailsActivity
import cn.seldenor.intercitybus.activity.InterCityShiftListActivity
import cn.seldenor.intercitybus.databinding.IntercityMainActivityBinding
import cn.seldenor.intercitybus.databinding.IntercityTabitemBinding
import cn.seldenor.intercitybus.viewmode.InterCityBusMainViewModel
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import cn.seldenor.order.base.OrderBaseFragment
import com.google.android.material.tabs.TabLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import java.util.Calendar
import java.util.Date

/**
 * 城际首页：按日期分页签展示司机的班次任务，可取消任务、进入班次详情、抢班次任务
 */
class InterCityBusMainFragment :
    OrderBaseFragment<InterCityBusMainViewModel, IntercityMainActivityBinding>(),
    TabLayout.OnTabSelectedListener,
    BindingRecycleViewAdapter.SBItemClickBack {

    /**
     * 当前选中的日期，格式 yyyy-MM-dd，即班次列表接口的参数
     */
    private var selectedDate: String = TimeUtil.formatDate(Date())

    override fun getLayout(): Int = R.layout.intercity_main_activity

    override fun getViewModelClass(): Class<InterCityBusMainViewModel> = InterCityBusMainViewModel::class.java

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Gives the layout's bindings the view model, through which operation codes reach
        // handleOperation.
        binding.viewModel = viewModel
    }

    override fun initialize() {
        // 今天起连续 7 天
        viewModel.tabTimeList = TimeUtil.getTabTimeList(6)
        // Must follow the assignment above; refreshTabs adds one tab per entry and none when the
        // list is null.
        refreshTabs()
    }

    override fun release() {
        // Only a BindingRecycleViewAdapter gets the click callback; any other adapter, or none, is
        // left as it is.
        val adapter = binding.intercityBrvLoad.adapter
        if (adapter is BindingRecycleViewAdapter) {
            adapter.itemClickBack = this
        }
        binding.intercityRefreshLayout.setOnRefreshListener(OnRefreshListener { refreshLayout ->
            viewModel.requestBusList(selectedDate)
            // The indicator closes after 1000 ms whether or not the request has finished.
            refreshLayout.finishRefresh(1000)
        })
        viewModel.requestBusList(selectedDate)
    }

    override fun onResume() {
        super.onResume()
        // Back from a shift's details or the task screens, the day's shifts may have changed.
        if (isAdded && view != null) {
            viewModel.requestBusList(selectedDate)
        }
    }

    /**
     * 日期页签：每个页签是一个 intercity_tabitem，显示星期与日期
     */
    private fun refreshTabs() {
        val tabs = binding.intercityTabs
        // Removed first because clearing and re-adding tabs changes the selection; with it
        // attached, the first addTab would select a tab and fire an extra request.
        tabs.removeOnTabSelectedListener(this)
        tabs.removeAllTabs()
        viewModel.tabTimeList?.forEach { tabTime ->
            val itemBinding = IntercityTabitemBinding.inflate(LayoutInflater.from(requireContext()), tabs, false)
            itemBinding.week = tabTime.week
            itemBinding.day = tabTime.date
            // The entry is kept as the tag, but onTabSelected looks it up by position; both agree
            // because tabs are added in list order.
            tabs.addTab(tabs.newTab().setCustomView(itemBinding.root).setTag(tabTime))
        }
        tabs.tabMode = TabLayout.MODE_SCROLLABLE
        // Added last, so only later selections reach onTabSelected.
        tabs.addOnTabSelectedListener(this)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab or a position outside the list leaves selectedDate and the list unchanged.
        val position = tab?.position ?: return
        val tabTime = viewModel.tabTimeList?.getOrNull(position) ?: return
        // The tab's timestamp is in seconds.
        selectedDate = TimeUtil.formatDate(Date(tabTime.timestamp * 1000))
        viewModel.requestBusList(selectedDate)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Tapping the selected tab again reloads the same day; a calendar pick matching the
        // selected tab ends up here too.
        onTabSelected(tab)
    }

    override fun onItemClick(iBean: IBean) {
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            // 日历选择日期
            24580 -> {
                val intent = Intent(requireContext(), CalendarRecycleView::class.java)
                // The calendar gets the full yyyy-MM-dd date but answers with only MM-dd, which
                // onActivityResult resolves to a year.
                intent.putExtra("date", selectedDate)
                startActivityForResult(intent, 24581)
            }
            // 任务取消成功
            20480 -> viewModel.requestBusList(selectedDate)
            // 进入班次详情
            24576 -> {
                val intent = Intent(requireContext(), InterCityOrderDetailsActivity::class.java)
                // Shift fields are read from the view model at this moment; location and sold
                // seats are added only when present, sold seats as their toString() text.
                intent.putExtra("orderId", viewModel.selectedOrderId)
                viewModel.currentLocationFlowValue?.let { intent.putExtra("location", it) }
                intent.putExtra("remainNum", viewModel.remainingSeat)
                intent.putExtra("mStartAreaName", viewModel.origin)
                intent.putExtra("mStartAreaAdcode", viewModel.originAdCode)
                intent.putExtra("mEndAreaName", viewModel.destination)
                intent.putExtra("mEndAreaAdcode", viewModel.destinationAdCode)
                intent.putExtra("mStartCity", viewModel.originFenceCityName)
                intent.putExtra("mEndCity", viewModel.destinationCity)
                viewModel.soldSeatList?.let { intent.putExtra("soldSeatsList", it.toString()) }
                // With request code 24577, a RESULT_OK return reloads the day in onActivityResult.
                startActivityForResult(intent, 24577)
            }
            // 抢班次任务：任务列表（可按线路筛选）
            24614 -> startActivity(Intent(requireContext(), InterCityShiftListActivity::class.java))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The calendar answers with result code 24582 and the date as "MM-dd" under "Date".
            24581 -> if (resultCode == 24582 && data != null) {
                val monthDay = data.getStringExtra("Date") ?: return
                if (Logutils.isDebug()) {
                    Log.i("GLOBL_LOG_PREFIX-->" + InterCityBusMainFragment::class.simpleName, "选择日期：$monthDay")
                }
                // Finds the tab whose MM-dd label equals the pick; -1 when none matches or the tab
                // list is null.
                val index = viewModel.tabTimeList?.indexOfFirst { it.date == monthDay } ?: -1
                if (index >= 0) {
                    // Selecting goes through onTabSelected or onTabReselected, which set
                    // selectedDate and reload, so no request is made here.
                    binding.intercityTabs.getTabAt(index)?.select()
                } else {
                    // A day beyond the tabs: the year is the current one, or the next one for a
                    // month that has already passed.
                    val calendar = Calendar.getInstance()
                    val month = monthDay.substringBefore("-").toIntOrNull() ?: (calendar[Calendar.MONTH] + 1)
                    // Example: with the current month 11, a pick of month 2 gives next year and
                    // month 12 the current year; an unreadable month falls back to the current
                    // month and so to the current year.
                    val year = if (month < calendar[Calendar.MONTH] + 1) calendar[Calendar.YEAR] + 1 else calendar[Calendar.YEAR]
                    // The highlighted tab is left as it was; only selectedDate and the list
                    // change.
                    selectedDate = "$year-$monthDay"
                    viewModel.requestBusList(selectedDate)
                }
            }
            // Any other result leaves the list to the reload in onResume.
            24577 -> if (resultCode == Activity.RESULT_OK) viewModel.requestBusList(selectedDate)
        }
    }
}
