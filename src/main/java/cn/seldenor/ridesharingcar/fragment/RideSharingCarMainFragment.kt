/*
 * A ride-sharing order screen that binds its view model to the layout and turns operation codes
 * from the base class into date picking, address picking and seat-count changes. Results from the
 * address list screen are written back into view-model fields. Location arrives through a
 * broadcast receiver, which release registers and onDestroy unregisters. The first fix fills the
 * start city and, through reverse geocoding, the start address. Address picking waits until a
 * start address exists, either from that fix or from an earlier pick.
 */
package cn.seldenor.ridesharingcar.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Bundle

import androidx.core.content.ContextCompat

import cn.seldenor.lbaidu.util.reverseGeoCode
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.view.SelectDayTimeDialogBuilder
import cn.seldenor.order.base.OrderBaseFragment
import cn.seldenor.ridesharingcar.databinding.RideSharingCarFragmentMainBinding
import cn.seldenor.ridesharingcar.ui.RideSharingCarSelectAddressListActivity
import cn.seldenor.ridesharingcar.viewmodel.RideSharingCarMainViewModel

import com.baidu.mapapi.model.LatLng
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class RideSharingCarMainFragment : OrderBaseFragment<RideSharingCarMainViewModel, RideSharingCarFragmentMainBinding>() {
    /**
     * Stays null until release runs, which is how onDestroy knows whether there is a registration
     * to undo.
     */
    var locationReceiver: LocationReceiver? = null
    override fun getViewModelClass(): Class<RideSharingCarMainViewModel> = RideSharingCarMainViewModel::class.java

    override fun getLayout(): Int = cn.seldenor.ridesharingcar.R.layout.ride_sharing_car_fragment_main

    override fun initialize() {
        initRefresh()
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }


    /**
     * Inner class so it can reach the fragment's viewModel and requireContext. It acts only while
     * viewModel.location is still null and the broadcast carries a location.
     */
    inner class LocationReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "cn.seldenor.lpublic.other.LocationForegroundService.Action") {
                val location = intent.getParcelableExtra("location") as Location?
                if (viewModel.location == null && location != null) {
                    // Both the city and its display name come from the "city" extra, defaulting to
                    // empty. The double-bang throws if the location has no extras bundle.
                    viewModel.startCity = location.extras!!.getString("city","")
                    viewModel.startCityName = location.extras!!.getString("city","")
                    // The callback puts the geocoded name into the start address field and stores
                    // adCode in endCityCode. The address and cityCode arguments are not used.
                    reverseGeoCode(requireContext(), 1, location.latitude, location.longitude) { adCode, name, address, cityCode ->
                        viewModel.startAddressField.set(name)
                        viewModel.endCityCode = adCode
                    }
                }
            }
        }
    }

    override suspend fun handleOperation(operater: Int) {
        // The base handler runs first. Codes not listed below get no extra handling here.
        super.handleOperation(operater)
        when (operater) {
            //选择时间
            12289 -> {
                showDateTimePicker()
            }
            //选择上车点
            12290 ->{
                openSelectAddress(1)
            }
            //选择下车点
            12291 ->{
                openSelectAddress(2)
            }
            //-
            12292 ->{
                // Keeps at least one seat. At seatCount 1 the minus code leaves it at 1; at 3 it
                // becomes 2 and the field shows "2".
                if (viewModel.seatCount > 1) {
                    viewModel.seatCount -=1
                    viewModel.seatCountField.set(viewModel.seatCount.toString())
                }
            }
            //+
            12293 ->{
                // Each plus press adds one, so 2 becomes 3, and the bound text is refreshed to
                // match.
                viewModel.seatCount +=1
                viewModel.seatCountField.set(viewModel.seatCount.toString())
            }
        }
    }

    private fun initRefresh() {
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableRefresh(true)
        //监听刷新
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                viewModel.loadMore()
                // The indicator closes 1000 ms after this call, whatever the state of the view
                // model's loading.
                refreshlayout.finishLoadMore(1000)
            }

            override fun onRefresh(refreshlayout: RefreshLayout) {
                viewModel.refresh()
                refreshlayout.finishRefresh(1000)
            }

        })
    }

    override fun release() {
        locationReceiver = LocationReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("cn.seldenor.lpublic.other.LocationForegroundService.Action")
        // Registered as not exported, so broadcasts from other apps do not reach it. A first
        // refresh follows.
        ContextCompat.registerReceiver(requireActivity(), locationReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        // GPS is checked first, so with GPS off the permission is never examined. The location
        // service starts only when GPS is on and permission is held.
        when {
            !StringUtils.isGpsOpen(requireContext()) -> {
                showGpsTipDialog()
            }
            hasLocationPermission() -> {
                startLocationService()
            }
            else -> {
                showLocationTipDialog()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only when release has registered the receiver, using the same activity it
        // was registered on.
        if (locationReceiver != null) {
            requireActivity().unregisterReceiver(locationReceiver)
        }
    }

    /**
     * 显示时间选择dialog
     */
    private fun showDateTimePicker() {
        // The current timestamp, with 12 and 30, goes through TimeUtil.addToTimestamp. The result
        // is the bound handed to the picker builder.
        val endTime =  TimeUtil.addToTimestamp(System.currentTimeMillis(),12,30)
        val dialog = SelectDayTimeDialogBuilder(requireActivity(), endTime).setCount(3)
            .setTitle(getString(cn.seldenor.order.R.string.order_text_select_user_car_time))
            .setInterval(10).build()
        // The chosen value goes straight to viewModel.updateTime.
        dialog.setOnSelectListener {
            viewModel.updateTime(it)
        }
        dialog.showPicker(3)
    }

    /**
     * 打开上车点或下车点选择界面
     */
    private fun openSelectAddress(type: Int) {
        // Both pick-up and drop-off selection need a start address. Without one a toast shows and
        // nothing opens.
        if (viewModel.startAddressField.get().isNullOrEmpty()) {
            ToastSingleUtil.showToast(requireContext(), getString(cn.seldenor.lpublic.R.string.public_not_location))
            return
        }
        val intent = Intent(requireContext(), RideSharingCarSelectAddressListActivity::class.java)
        // Both branches send the same origin city and name. Only isGetOn differs: true for type 1,
        // false for any other type.
        when (type) {
            //上车点
            1 -> {
                intent.putExtra("isGetOn",true)
                intent.putExtra("originCity",viewModel.startCityName)
                intent.putExtra("originName",viewModel.startAddressField.get() ?: "")
            }
            else ->{
                intent.putExtra("isGetOn",false)
                intent.putExtra("originCity",viewModel.startCityName)
                intent.putExtra("originName",viewModel.startAddressField.get() ?: "")
            }
        }
        // The same request code is matched in onActivityResult.
        startActivityForResult(intent,0x4000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 0x4000) {
            // A missing result intent or missing flag counts as a pick-up result, since both
            // defaults are true.
            when (data?.getBooleanExtra("isGetOn",true ) ?: true){
                true ->{
                    // In the pick-up branch, each coordinate defaults to 0.0 when absent and the
                    // pair goes into endLatLng. The branch then clears startLatLng, startAddress,
                    // the drop-off field and startCityCode, so an earlier drop-off does not stay
                    // paired with the new pick-up.
                    viewModel.endLatLng = LatLng(data?.getDoubleExtra("lat",0.0) ?: 0.0,data?.getDoubleExtra("lon",0.0) ?: 0.0)
                    viewModel.startAddressField.set(data?.getStringExtra("name"))
                    viewModel.startCityName = data?.getStringExtra("city") ?: ""
                    viewModel.endCityCode = data?.getStringExtra("adCode") ?: ""
                    viewModel.startLatLng = null
                    viewModel.startAddress = ""
                    viewModel.endAddressField.set("")
                    viewModel.startCityCode = ""
                }
                else ->{
                    // In the drop-off branch, the coordinates go into startLatLng, the city extra
                    // into startAddress, the name into the drop-off field and adCode into
                    // startCityCode.
                    viewModel.startLatLng = LatLng(data?.getDoubleExtra("lat",0.0) ?: 0.0,data?.getDoubleExtra("lon",0.0) ?: 0.0)
                    viewModel.startAddress = data?.getStringExtra("city") ?: ""
                    viewModel.endAddressField.set(data?.getStringExtra("name"))
                    viewModel.startCityCode = data?.getStringExtra("adCode") ?: ""
                }
            }
        }
    }
}
