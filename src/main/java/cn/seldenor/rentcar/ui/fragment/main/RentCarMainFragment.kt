/*
 * Hosts a two-tab pager of order lists. Each tab is a RentCarMainOrderListFragment created with
 * type 1 or 2 and titled with the send-a-car or return-the-car string. release builds the pager
 * adapter and the TabLayoutMediator and connects the MQTT client. onDestroyView detaches the
 * mediator, so release has to run before the view is destroyed. onResume checks GPS, then location
 * permission, before starting location.
 */
package cn.seldenor.rentcar.ui.fragment.main

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import cn.seldenor.lpublic.mqtt.MqttClientInstance
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.order.base.OrderBaseFragment
import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.databinding.RentcarFragmentMainBinding

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class RentCarMainFragment : OrderBaseFragment<MainFragmentViewModel, RentcarFragmentMainBinding>() {
    /**
     * Links the tab strip to the pager; it is assigned in release and detached in onDestroyView.
     */
    lateinit var tabLayoutMediator: TabLayoutMediator

    override
    fun getViewModelClass(): Class<MainFragmentViewModel> {
        return MainFragmentViewModel::class.java
    }

    override
    fun initialize() {

    }
    override fun getLayout(): Int = R.layout.rentcar_fragment_main

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel=viewModel
    }

    override
    fun release() {
        // Its size is the adapter's item count, and index i gives the title for pager page i.
        val titles = arrayOf<String>(getString(R.string.rentcar_send_a_car), getString(R.string.rentcar_return_the_car))
       tabLayoutMediator= TabLayoutMediator(
            binding!!.tableLayoutRentcarTop,
            binding!!.viewPagerCallCarContainer,
        ) { tab: TabLayout.Tab, position: Int -> tab.setText(titles[position]) }
        binding!!.viewPagerCallCarContainer.setAdapter(object : FragmentStateAdapter(this) {
            override
            fun getItemCount(): Int {
                return titles.size
            }

            override
            fun createFragment(position: Int): Fragment {
                // Position 0 shows type 1 and position 1 shows type 2. Any other position falls
                // back to type 1, though with two titles only 0 and 1 are requested.
                when (position) {
                    0 -> return RentCarMainOrderListFragment.newInstance(1)
                    1 -> return RentCarMainOrderListFragment.newInstance(2)
                    else -> return RentCarMainOrderListFragment.newInstance(1)
                }
            }
        })
        // attach runs after setAdapter so that the mediator finds an adapter and builds one tab
        // per page.
        tabLayoutMediator.attach()
        binding!!.viewPagerCallCarContainer.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
        MqttClientInstance.connect()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        tabLayoutMediator.detach()
    }

    override fun onResume() {
        super.onResume()
        // Only one step runs per resume. If GPS is off, the GPS tip shows. Otherwise, missing
        // permission shows the location tip. Only with both in place does the location service
        // start.
        if (!StringUtils.isGpsEnabled(requireContext())) {
            showGpsTipDialog()
        } else if (!hasLocationPermission()) {
            showLocationTipDialog()
        } else {
            startLocationService()
        }
    }
}
