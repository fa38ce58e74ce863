/*
 * Hosts the two-page pager (order pool, order history) and relays location and order events
 * between broadcasts, the activity-scoped CallCarShareViewModel and the page fragments. initialize
 * registers two receivers that stay registered until onDestroy. release builds the tab titles,
 * pager adapter, mediator and page callback. onViewCreated observes trackingEnabled, to jump to
 * the history page, and sharing, to keep orderPageVisible current. The location receiver keeps the
 * latest fix in viewModel.location and, while sharing is on and the "hawkEye" preference reads 0,
 * rebroadcasts it as "bdnavlocation.action"; onResume re-checks GPS and permission each time the
 * fragment resumes.
 */
package cn.seldenor.callcar.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Bundle
import android.os.Parcelable

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import cn.seldenor.callcar.R
import cn.seldenor.callcar.databinding.CallcarFragmentMainBinding
import cn.seldenor.callcar.viewmodel.CallCarMainViewModel
import cn.seldenor.callcar.viewmodel.CallCarShareViewModel
import cn.seldenor.lbaidu.util.mileageutil.MileageCalculationCoreManager
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.order.base.OrderBaseFragment

import com.google.android.material.tabs.TabLayoutMediator

class CallCarMainFragment : OrderBaseFragment<CallCarMainViewModel, CallcarFragmentMainBinding>() {
    override fun getLayout(): Int = R.layout.callcar_fragment_main
    override fun getViewModelClass(): Class<CallCarMainViewModel> = CallCarMainViewModel::class.java

    private lateinit var tabLayoutMediator: TabLayoutMediator
    private lateinit var shareViewModel: CallCarShareViewModel

    override fun initialize() {
        // Scoped to the activity, so the history page gets this same instance and both sides see
        // one trackingEnabled and one sharing; this throws if the fragment is not attached.
        shareViewModel = activity?.run {
            ViewModelProvider(this).get(CallCarShareViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
        orderHistoryReceiver = OrderHistoryReceiver()
        val orderFilter = IntentFilter().apply {
            addAction("callcarturnsendorder.action")
        }
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action; registration is on
        // the activity, matching the unregister in onDestroy.
        ContextCompat.registerReceiver(requireActivity(),orderHistoryReceiver,orderFilter,ContextCompat.RECEIVER_NOT_EXPORTED)

        locationReceiver = LocationReceiver()
        val locationFilter = IntentFilter().apply {
            addAction("cn.seldenor.lpublic.other.LocationForegroundService.Action")
        }

        // Registered through the fragment's context but unregistered through requireActivity() in
        // onDestroy.
        ContextCompat.registerReceiver(context!!,locationReceiver,locationFilter,ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        super.onDestroy()
        //反注册
        runCatching {
            requireActivity().unregisterReceiver(orderHistoryReceiver)
        }
        runCatching {
            requireActivity().unregisterReceiver(locationReceiver)
        }

    }

    private var orderHistoryReceiver: OrderHistoryReceiver?=null
   /**
    * Inner class so it can reach shareViewModel; any action other than the one registered is
    * ignored.
    */
   inner class OrderHistoryReceiver: BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "callcarturnsendorder.action" -> {
                    // The observer in onViewCreated reacts to this by switching to the history
                    // page.
                    shareViewModel.trackingEnabled.value=true
                }
            }
        }

    }
    var locationReceiver: LocationReceiver?=null

    inner class LocationReceiver :
        BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == "cn.seldenor.lpublic.other.LocationForegroundService.Action") {
                // The broadcast must carry a Location under "location"; a missing extra fails the
                // cast and throws inside onReceive.
                val location = intent.getParcelableExtra<Parcelable>("location") as Location
                // The first fix is always stored. Later fixes count only when latitude or
                // longitude differs exactly: stored (30.0, 120.0), new (30.0, 120.0) is dropped,
                // new (30.0, 120.1) is stored, logged and possibly forwarded.
                if (viewModel.location == null) {
                    viewModel.location = location
                    if (orderPageVisible) {
                        // The default is 1, so forwarding happens only when the stored preference
                        // is explicitly 0.
                        if (SharePreferenceUtils.getValue(requireContext(),"hawkEye",1)==0) {
                            val intent = Intent("bdnavlocation.action")
                            intent.putExtra("location", viewModel.location)
                            requireContext().sendBroadcast(intent)
                        }
                    }
                } else {
                    if (!(viewModel.location!!.latitude == location.latitude
                                && viewModel.location!!.longitude == location.longitude)
                    ) {
                        viewModel.location = location
                        Logutils.e(MileageCalculationCoreManager::class,"----定位成功222-----${location.latitude}----${location.longitude}------".toString());

                        if (orderPageVisible) {
                            if (SharePreferenceUtils.getValue(requireContext(),"hawkEye",1)==0) {
                                val intent = Intent("bdnavlocation.action")
                                intent.putExtra("location", viewModel.location)
                                requireContext().sendBroadcast(intent)
                            }
                        }
                    }
                }
            }
        }
    }

    var currentPage = 0

    /**
     * Mirrors shareViewModel.sharing through the observer in onViewCreated; it starts false, so no
     * fix is forwarded until sharing is posted true.
     */
    var orderPageVisible = false
    override fun release() {
        viewModel.getOrderCounts()
        val titles = arrayOf(
            getString(R.string.callCar_orders_pool),
            getString(R.string.callCar_orders_history),
        )

        // Tab count and page count both come from titles.size, so the two stay aligned at 2.
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            tab.text = titles[position]
        }
        // FragmentStateAdapter(this) hosts the pages in this fragment's child fragment manager, so
        // they are destroyed with it.
        binding.viewPager.adapter =
            object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        0 -> {
                            CallCarOrdersPoolFragment()
                        }//订单池
                        1 -> {
                            CallCarOrdersHistoryFragment()
                        }//历史订单
                        else -> {
                            CallCarOrdersPoolFragment()
                        }
                    }
                }

                override fun getItemCount(): Int {
                    return titles.size
                }
            }

        // attach() throws IllegalStateException if the ViewPager2 has no adapter yet, so it must
        // follow the adapter assignment above.
        tabLayoutMediator.attach()

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selecting page 0 turns mileageVisible on; selecting page 1 leaves it unchanged.
                if (position == 0) {
                    shareViewModel.mileageVisible.value = true
                }
            }
        })
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // Reacts only to true while page 1 is not showing: counts are refreshed, then the pager
        // animates to history. The history page observes the same flag and reloads its list.
        shareViewModel.trackingEnabled.observe(this) {
            if (it && binding.viewPager.currentItem != 1) {
                viewModel.getOrderCounts()
                binding.viewPager.setCurrentItem(1, true)
            }
        }
        shareViewModel.sharing.observe(this) {
            orderPageVisible = it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with attach() in release, which must have created the mediator.
        tabLayoutMediator.detach()
    }

    override fun onPause() {
        super.onPause()
        // Resetting to false means the next true after resuming is a change the observers react
        // to; false itself is ignored by both observers.
        shareViewModel.trackingEnabled.value = false
    }

    override fun onResume() {
        super.onResume()
        val context = requireContext()
        if (!StringUtils.isGpsEnabled(context)) {
            //尝试打开定位（弹出提示框）
            showGpsTipDialog()
        } else {
            //判断是否获取过权限
            if (hasLocationPermission()) {
                startLocationService()
            } else {
                //判断是否拒绝过定位权限
                val refuseLocation =SharePreferenceUtils.getValue(context, "refuseLocation", false).toString().toBoolean()
                if (refuseLocation) {
                    viewModel.location=null
                }
                //尝试打开定位（弹出提示框）
                showLocationTipDialog()
            }
        }
    }
}
