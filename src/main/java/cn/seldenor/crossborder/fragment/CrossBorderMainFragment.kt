/*
 * Shows the underway cross-border orders from the view model as one tab per date and lists the
 * orders of the selected date. Selecting a tab or pulling to refresh filters underwayList by that
 * date, stored in viewModel.errorMessage, and hands the matches to updateOrderList. initialize
 * registers a broadcast receiver and onDestroy unregisters it; a cancel broadcast and every
 * onResume both call crossBorderRob. Operation codes from handleOperation rebuild the tabs, redraw
 * one row or show a toast. release wires the row click callback and the refresh listener, so it
 * needs the RecyclerView adapter to be set already.
 */
package cn.seldenor.crossborder.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import cn.seldenor.crossborder.CrossBorderOrderDetailedNewActivity
import cn.seldenor.crossborder.databinding.CrossBorderFragmentMainBinding
import cn.seldenor.crossborder.databinding.CrossBorderTabitemBinding
import cn.seldenor.crossborder.viewmodel.CrossBorderMainViewModel
import cn.seldenor.lpublic.data.entry.data.cross.MainUnderwayOrder
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import cn.seldenor.order.base.OrderBaseFragment
import cn.seldenor.order.ui.OrderConfirmBillActivity

import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.google.android.material.tabs.TabLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

@StabilityInferred(parameters = 0)
class CrossBorderMainFragment :
    OrderBaseFragment<CrossBorderMainViewModel, CrossBorderFragmentMainBinding>(),
    TabLayout.OnTabSelectedListener,
    BindingRecycleViewAdapter.SBItemClickBack {
    /**
     * Created in initialize and unregistered in onDestroy; if it is still null, onDestroy
     * unregisters nothing.
     */
    var receiver: LocationReceiver? = null

    private fun setupRefresh() {
        // Only pull-to-refresh is enabled, which is why onLoadMore below can stay empty.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Rebuilds the list from the cached underwayList, not from a new request: with
                // items dated D1 [A] and D2 [B, C] and D2 selected, the result is [B, C]; items
                // sharing a date are merged.
                val orderList = ArrayList<MainUnderwayOrder>()
                for (underwayItem in viewModel.underwayList) {
                    if (underwayItem.date == viewModel.errorMessage) {
                        orderList.addAll(underwayItem.orderList)
                    }
                }
                viewModel.updateOrderList(orderList)
                // Ends the refresh animation after a 1000 ms delay.
                refreshLayout.finishRefresh(1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Gives the data-binding layout access to the view model.
        binding.viewModel=viewModel
    }

    override fun getViewModelClass(): Class<CrossBorderMainViewModel> {
        return CrossBorderMainViewModel::class.java
    }

    override fun getLayout()=cn.seldenor.crossborder.R.layout.cross_border_fragment_main

    override fun initialize() {
        // Four actions are registered, but onReceive acts only on the cancel action.
        receiver = LocationReceiver();
        val filter = IntentFilter();
        filter.addAction("cn.seldenor.lpublic.other.LocationForegroundService.Action");
        filter.addAction("cn.seldenor.driver.foreground_state.action");
        filter.addAction("cancelorder.action");
        filter.addAction("refresh_main_running.action");
        // Registered on the context rather than the fragment, so it stays active until onDestroy
        // unregisters it with the same context.
        ContextCompat.registerReceiver(
            requireContext(),
            receiver,
            filter,
            ContextCompat.RECEIVER_EXPORTED
        );
    }

    override fun onItemClick(iBean: IBean) {
        if (iBean is CrossBorderMainViewModel.OrderBean) {
            if (iBean.strokeStatus == 130) {
                //如果订单状态为130则跳设置费用页面
                val intent =
                    Intent(requireContext(), OrderConfirmBillActivity::class.java)
                intent.putExtra("orderId", iBean.orderId)
                intent.putExtra("location", viewModel.location)
                intent.putExtra("isAppointment", 1)
                // isAppointment is always 1 here; isPool is true only when charterFlag is 0.
                intent.putExtra("isPool", iBean.charterFlag == 0)
                startActivity(intent)
            } else {
                val intent =
                    Intent(requireContext(), CrossBorderOrderDetailedNewActivity::class.java)
                intent.putExtra("orderId", iBean.orderId)
                intent.putExtra("location", viewModel.location)
                // Orders in any status other than 130 open the detail screen in a new task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (Logutils.isLogEnabled()) {
            Log.e("GLOBL_LOG_PREFIX-->" + CrossBorderMainFragment::class.simpleName, "---销毁订单池--onDestroy---")
        }
        receiver?.let {
            requireContext().unregisterReceiver(it)
        }
    }

    override fun onResume() {
        if (Logutils.isLogEnabled()) {
            Log.i("GLOBL_LOG_PREFIX-->" + CrossBorderMainFragment::class.simpleName, "-->onResume")
        }
        super.onResume()
        // GPS is checked before permission, so the permission dialog appears only once GPS is on;
        // crossBorderRob below runs whatever the outcome.
        if (StringUtils.isGpsEnabled(requireContext())) {
            if (hasLocationPermission()) {
                startLocationService()
            } else {
                showLocationTipDialog()

            }
        } else {
            showGpsTipDialog()
        }
        viewModel.crossBorderRob()
    }


    //--------------------------tabLayout的监听-------------------------------------------
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        // The superclass handles the code first. 24672 rebuilds the tabs, 8224 redraws the row at
        // selectedIndex, 4098, 4099 and 4100 all show the same toast when location permission is
        // missing, 4101 only logs, and any other code does nothing more.
        when (operater) {
            24672 -> {
                refreshTabs()
            }

            4101 -> {
                if (Logutils.isLogEnabled()) {
                    Log.e(
                        "GLOBL_LOG_PREFIX-->" + CrossBorderMainFragment::class.simpleName,
                        "-------------收到-------------"
                    )
                }
            }

            4099 -> {
                showAbnormalToast()
            }

            4098 -> {
                showAbnormalToastForType(1)
            }

            4100 -> {
                showAbnormalToastForMode(1)
            }

            8224 -> {
                val str = "----这里进来了吗-----" + viewModel.selectedIndex
                if (Logutils.isLogEnabled()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + CrossBorderMainFragment::class.simpleName, str)
                }
                // Redraws only that row; if no adapter is set, the safe call skips it.
                binding.brvLoad.adapter?.notifyItemChanged(viewModel.selectedIndex)
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            val str = "---dfewfewfew---${tab.position}"
            if (Logutils.isLogEnabled()) {
                Log.e("GLOBL_LOG_PREFIX-->" + CrossBorderMainFragment::class.simpleName, str)
            }
            // Tab position indexes underwayList directly, which matches because refreshTabs adds
            // one tab per item in list order: position 2 picks the third item's date.
            viewModel.errorMessage = viewModel.underwayList[tab.position].date
            val orderList = ArrayList<MainUnderwayOrder>()
            for (underwayItem in viewModel.underwayList) {
                if (underwayItem.date == viewModel.errorMessage) {
                    orderList.addAll(underwayItem.orderList)
                }
            }
            viewModel.updateOrderList(orderList)
        }

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    fun refreshTabs() {
        val str = "--dwefefwfw----${viewModel.underwayList.size}"
        if (Logutils.isLogEnabled()) {
            Log.e("GLOBL_LOG_PREFIX-->" + CrossBorderMainFragment::class.simpleName, str)
        }
        // Clearing first keeps repeated calls from stacking tabs; an empty list hides the tab bar
        // and leaves errorMessage as it was.
        binding.tabs.removeAllTabs()
        if (viewModel.underwayList.isEmpty()) {
            binding.tabs.visibility = View.GONE
        } else {
            // The first date is preset as the filter so the default selection matches the first
            // tab.
            viewModel.errorMessage = viewModel.underwayList[0].date
            binding.tabs.visibility = View.VISIBLE
            for (underwayItem in viewModel.underwayList) {
                val itemBinding =
                    CrossBorderTabitemBinding.inflate(LayoutInflater.from(activity), binding.tabs, false)
                itemBinding.itemCrossWeek = underwayItem.week
                itemBinding.itemCrossDate = underwayItem.date
                // Wrap-content sizing lets each tab fit its week and date text in scrollable mode.
                val layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                itemBinding.root.layoutParams = layoutParams
                itemBinding.root.setBackgroundResource(cn.seldenor.crossborder.R.drawable.cross_border_selector_tab_indicator)
                val tab = binding.tabs.newTab().setCustomView(itemBinding.getRoot())
                binding.tabs.addTab(tab)
                binding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE)
                binding.tabs.addOnTabSelectedListener(this)
                binding.tabs.setPadding(0, 20, 0, 10);
            }
        }


    }

    /**
     * Shows the shared abnormal-state toast only when location permission is missing.
     */
    fun showAbnormalToastForType(type: Int) {
        if (!hasLocationPermission()) {
            ToastSingleUtil.showToast(
                requireContext(),
                getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark)
            )
        }
    }

    /**
     * Same check and toast as showAbnormalToastForType.
     */
    fun showAbnormalToastForMode(mode: Int) {
        if (!hasLocationPermission()) {
            ToastSingleUtil.showToast(
                requireContext(),
                getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark)
            )
        }
    }

    /**
     * Same check and toast as the two methods above.
     */
    fun showAbnormalToast() {
        if (!hasLocationPermission()) {
            ToastSingleUtil.showToast(
                requireContext(),
                getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark)
            )
        }
    }

    inner class LocationReceiver: BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            // Only the cancel action re-requests orders; the location service action has an empty
            // branch, and the other two registered actions match no branch.
            when(intent.action){
                "cn.seldenor.lpublic.other.LocationForegroundService.Action" ->{

                }
                "cancelorder.action" ->{
                viewModel.crossBorderRob()
                }
            }
        }

    }


    override fun release() {
        // The click callback is set only when the adapter is a BindingRecycleViewAdapter;
        // otherwise row clicks never reach onItemClick.
        val adapter = binding.brvLoad.adapter
        if (adapter is BindingRecycleViewAdapter) {
            adapter.itemClickBack = this
        }
        // Adds 14 of spacing on the second axis and none on the first between rows.
        binding.brvLoad.addItemDecoration(SpacingItemDecoration(0, 14))
        setupRefresh();
    }

}
