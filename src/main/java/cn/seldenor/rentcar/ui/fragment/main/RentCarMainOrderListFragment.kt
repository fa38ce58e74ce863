/*
 * Shows a paged list of orders for the type passed in arguments and keeps it current in three
 * ways. A broadcast receiver reloads the list on the order status change action, pull-to-refresh
 * reloads from page 1, and load-more advances the page. The receiver is registered in initialize
 * and unregistered in onDestroyView. Operation code 4354, handled in handleOperation, opens
 * OrderDetailedActivity for the view model's selected order.
 */
package cn.seldenor.rentcar.ui.fragment.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.databinding.RentcarFragmentMainOrderListBinding
import cn.seldenor.rentcar.model.ViewPagerRentBaseFragment
import cn.seldenor.rentcar.ui.activity.orderdetailed.OrderDetailedActivity

import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class RentCarMainOrderListFragment :
    ViewPagerRentBaseFragment<MainFragmentOrderListViewModel, RentcarFragmentMainOrderListBinding>() {
    companion object {
        const val TYPE_KEY = "type"
        /**
         * Used by RentCarMainFragment. The type goes into the argument bundle under TYPE_KEY, so
         * it survives fragment recreation and is read back in onViewCreated.
         */
        fun newInstance(type: Int): RentCarMainOrderListFragment {
            val args = bundleOf(RentCarMainOrderListFragment.TYPE_KEY to type)
            val fragment = RentCarMainOrderListFragment().apply {
                arguments = args
            }
            return fragment
        }
    }

    override
    fun initialize() {
        // The receiver instance is kept in orderStatusChange so that onDestroyView can unregister
        // the same object.
        orderStatusChange = OrderStatusChange()
        val intentFilter = IntentFilter()
        intentFilter.addAction("rent_car_order_status_change.action")
        ContextCompat.registerReceiver(
            requireContext(),
            orderStatusChange!!,
            intentFilter,
            ContextCompat.RECEIVER_EXPORTED
        )

    }

    inner class OrderStatusChange : BroadcastReceiver() {
        override
        fun onReceive(context: Context, intent: Intent) {
            // Any broadcast with this action reloads the list using whatever page value the view
            // model currently holds.
            when (intent.action) {
                "rent_car_order_status_change.action" -> {
                    intent.getStringExtra("orderId")
                    viewModel.loadBusList()

                }
            }
        }
    }

    private var orderStatusChange: OrderStatusChange? = null

    override fun onDestroyView() {
        // Because the field is nulled after unregistering, a second onDestroyView skips the
        // unregister.
        orderStatusChange?.let { requireContext().unregisterReceiver(it) }
        orderStatusChange = null
        super.onDestroyView()
    }

    override fun release() {
        binding.mainBrvLoad.addItemDecoration(SpacingItemDecoration(0, 14))
        viewModel.loadBusList()
        setupRefreshLoadMore()
    }

    override
    fun getLayout(): Int = R.layout.rentcar_fragment_main_order_list

    private fun setupRefreshLoadMore() {
        binding.mainRefreshLayout.setEnableLoadMore(true)
        binding.mainRefreshLayout.setEnableRefresh(true)
        binding.mainRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override
            fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting page to 1 before loading makes refresh start from the first page.
                // finishRefresh(1000) closes the header after a 1000 ms delay, without waiting for
                // the load to finish.
                viewModel.page = 1
                viewModel.loadBusList()
                refreshLayout.finishRefresh(1000)
            }

            override
            fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, page 1 becomes 2 and loadBusList fetches that page. As with
                // refresh, the footer closes after 1000 ms regardless of when data arrives.
                viewModel.page += 1
                viewModel.loadBusList()

                refreshLayout.finishLoadMore(1000)
            }

        })

    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        println("OnOperatorInt: ${operater}")
        when (operater) {
            // Open the selected order's details
            4354 -> {
                requireContext().apply {
                    val intent = Intent(
                        this,
                        OrderDetailedActivity::class.java
                    )
                    // The detail screen receives the id under the key orderId, taken from
                    // selectedOrderId at the moment the event is handled.
                    intent.putExtra("orderId", viewModel.selectedOrderId)
                    this@RentCarMainOrderListFragment.startActivity(intent)

                }

            }
        }
    }

    override fun getViewModelClass(): Class<MainFragmentOrderListViewModel> {
        return MainFragmentOrderListViewModel::class.java
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // The tab type from newInstance (1 or 2) is stored in pageSize, and any earlier orderList
        // contents are dropped. With no arguments, both steps are skipped.
        arguments?.let {
            viewModel.pageSize = it.getInt(TYPE_KEY)
            viewModel.orderList.clear()
        }

    }
}
