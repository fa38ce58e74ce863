/*
 * Lets a user fill in an intercity ride order: boarding and destination addresses, departure time,
 * seats, passengers and a ticket count that drives a total. In release a coroutine waits for the
 * view model's first non-null location, stores its coordinates and reverse-geocodes it, and only
 * then attaches the ticket-count watcher. Clicks arrive as codes in handleOperation, which opens
 * the address picker, time dialog, seat screen or passenger editor. Picker results return through
 * onActivityResult into view model fields. Picking a destination loads shift times, and the time,
 * seat and add-passenger actions all need both addresses set and a non-empty shiftTimes.
 */
package cn.seldenor.intercitybus.activity

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import cn.seldenor.intercitybus.R
import cn.seldenor.intercitybus.databinding.IntercityActivityDriverReplaceBinding
import cn.seldenor.intercitybus.dialog.SelectSetDayTimeDialog
import cn.seldenor.intercitybus.viewmode.InterCityOrderDetailsViewModel
import cn.seldenor.intercitybus.viewmode.IntercityDriverReplaceViewModel
import cn.seldenor.lbaidu.util.reverseGeoCode
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import cn.seldenor.order.pool.data.SelectedPassenger
import cn.seldenor.order.ui.OrderBaseActivity
import com.alibaba.ha.adapter.service.tlog.TLogService
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Bound clicks are forwarded as integer codes to handleOperation. The view model sets the ticket
 * input hint through the HintCallback, and list item clicks are ignored.
 */
class InterCityDriverReplaceActivity :
    OrderBaseActivity<IntercityDriverReplaceViewModel, IntercityActivityDriverReplaceBinding>(),
    BindingRecycleViewAdapter.SBItemClickBack, IntercityDriverReplaceViewModel.HintCallback {

    /**
     * Set from the picker's searchAddress extra on the last boarding result and left empty
     * otherwise. Together with destinationSearchAddress it decides the seat-selected flag in
     * onActivityResult.
     */
    var boardingSearchAddress = ""   // 上车位置的地址

    var destinationSearchAddress = ""   // 下车位置的地址

    override fun getLayout(): Int =
        R.layout.intercity_activity_driver_replace

    /**
     * Registering this as the hint callback lets the view model change the ticket input hint
     * through onHint.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        viewModel.bindHintCallback(this)
    }

    override fun getViewModelClass(): Class<IntercityDriverReplaceViewModel> {
        return IntercityDriverReplaceViewModel::class.java
    }

    override fun onHint(hint: String) {
        binding.driverEntryTicket.hint = hint
    }

    /**
     * After the base handling, the order list activity is opened.
     */
    override fun onLoginRequired() {
        super.onLoginRequired()
        startActivity(
            Intent(
                this,
                InterCityDriverReplaceOrderListActivity::class.java
            )
        )
    }

    /**
     * offCityName comes from the stored "city" preference, or "" when it is absent. The geocode
     * callback runs later and then overwrites offStationName and startCity. Until it does,
     * offStationName may still be empty, and openAddressList stops with a toast.
     */
    private fun requestAddressForLocation(location: Location) {
        viewModel.offCityName = SharePreferenceUtils.getValue(this, "city", "").toString()
        reverseGeoCode(this, 1, location.latitude, location.longitude) { adCode, name, _, _ ->
            val msg = "----当前位置name---$name"
            if (Logutils.isEnabled()) {
                Log.e("GLOBL_LOG_PREFIX-->" + InterCityOrderDetailsViewModel::class.simpleName, msg)
            }
            viewModel.offStationName = name
            viewModel.startCity = adCode
        }
    }

    /**
     * Fills the two tab labels and sets countState to 1.
     */
    override fun initialize() {
        viewModel.firstText.set(getString(R.string.intercity_car_driver_order))
        viewModel.secondText.set(getString(R.string.intercity_car_order_history))
        viewModel.countState.set(1)
    }

    override fun onItemClick(iBean: IBean) {}

    /**
     * Only results with RESULT_OK and non-null data are handled. Cancelled or empty results leave
     * every field unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                // Address picker result for both directions. Because isGetOn defaults to true, a
                // result without that extra is treated as the boarding point.
                16384 -> {
                    val isGetOn = data.getBooleanExtra("isGetOn", true)
                    if (isGetOn) {
                        viewModel.fenceGetOnPrice = data.getDoubleExtra("fencePrice", 0.0)
                        viewModel.offStationName = data.getStringExtra("name") ?: ""
                        // The label is "areaName·name" when areaName is not blank and plain name
                        // otherwise. For example, areaName "A" and name "B" give "A·B", while a
                        // blank areaName gives "B".
                        viewModel.offStationField.set("${data.getStringExtra("areaName").takeIf { !it.isNullOrBlank() }?.let { "$it·" } ?: ""}${data.getStringExtra("name")}")
                        // In this activity onFixedPrice and onSeatPrice hold the boarding latitude
                        // and longitude. They are filled here from the picker or in release from
                        // the device location, and sent out again as originLat and originLon.
                        viewModel.onFixedPrice = data.getDoubleExtra("lat", 0.0)
                        viewModel.onSeatPrice = data.getDoubleExtra("lon", 0.0)
                        // A missing fenceId becomes 0, and missing coordinates become 0.0.
                        viewModel.onFenceId = data.getIntExtra("fenceId", 0)
                        viewModel.startCity = data.getStringExtra("adCode") ?: ""
                        boardingSearchAddress = data.getStringExtra("searchAddress") ?: ""
                    } else {
                        // 下车位置
                        viewModel.fenceGetOffPrice = data.getDoubleExtra("fencePrice", 0.0)
                        viewModel.outStationName = data.getStringExtra("name") ?: ""
                        // Built the same way as the boarding label, from areaName and name.
                        viewModel.outAddressField.set("${data.getStringExtra("areaName").takeIf { !it.isNullOrBlank() }?.let { "$it·" } ?: ""}${data.getStringExtra("name")}")
                        viewModel.outFixedPrice = data.getDoubleExtra("lat", 0.0)
                        viewModel.outSeatPrice = data.getDoubleExtra("lon", 0.0)
                        viewModel.outFenceId = data.getIntExtra("fenceId", 0)
                        // The destination adCode is stored in outAddressHint.
                        viewModel.outAddressHint = data.getStringExtra("adCode") ?: ""
                        // Shift times are reloaded on every destination pick. The time, seat and
                        // passenger actions refuse to run while shiftTimes is empty.
                        viewModel.loadShiftTime(this)
                        destinationSearchAddress = data.getStringExtra("searchAddress") ?: ""
                    }

                    // Both search addresses persist across results. The flag is set to false only
                    // when both are non-empty and to true in every other case. For example, a
                    // boarding pick with a search address after a destination pick without one
                    // gives true.
                    if (boardingSearchAddress.isEmpty() && destinationSearchAddress.isEmpty()){
                        viewModel.setSeatSelected(true)
                    }else if (boardingSearchAddress.isEmpty() && destinationSearchAddress.isNotEmpty()){
                        viewModel.setSeatSelected(true)
                    }else if (boardingSearchAddress.isNotEmpty() && destinationSearchAddress.isEmpty()){
                        viewModel.setSeatSelected(true)
                    }else{
                        viewModel.setSeatSelected(false)
                    }
                }

                // Passenger editor result. A missing or undecodable "result" extra turns into
                // null, and that null is still passed to addPassenger.
                16385 -> {
                    val jsonPassenger = data.getStringExtra("result")
                    val passenger = jsonPassenger?.let {
                        runCatching { Json.decodeFromString<SelectedPassenger>(it) }.getOrNull()
                    }
                    viewModel.addPassenger(passenger)
                }
            }
        }
    }

    /**
     * When no time is chosen yet (0), the first shift's outTime is used, converted from seconds to
     * milliseconds. The only caller checks shiftTimes is not empty first, so get(0) has an
     * element.
     */
    private fun showDatePicker() {
        val time = if (viewModel.departureTime == 0L) {
            // 当前没有选中时间，则默认使用第一个可选时间（list.get(0)的outTime）
            viewModel.shiftTimes.get(0).outTime * 1000 // 转为毫秒
        } else {
            viewModel.departureTime // 使用已选时间
        }
        SelectSetDayTimeDialog.SelectDayTimeDialogBuilder(this)
            .setTime(time) // 传入确定的时间戳
            .setTitle(getString(R.string.intercity_text_select_start_date))
            .setTimeList(viewModel.shiftTimes)
            .build().apply {
                // The chosen time is forwarded to the view model.
                timeSelectedListener = {
                    viewModel.onTimeSelected(it)
                }
            }
            .showPicker(3)
    }

    /**
     * Type 1 asks for a boarding point, and any other value asks for a destination. A destination
     * request also carries the current boarding adCode, coordinates and fence id. Both requests
     * use the same request code, and the result's isGetOn extra picks the branch.
     */
    private fun openAddressList(type: Int) {
        if (viewModel.offStationName.isEmpty()) {
            val msg = getString(cn.seldenor.lpublic.R.string.public_not_location)
            ToastSingleUtil.show(this, msg)
            return
        }

        val intent = Intent(this, InterCityNewSelectAddressListActivity::class.java)
        if (type == 1) {
            intent.putExtra("isGetOn", true)
            intent.putExtra("originCity", viewModel.offCityName)
            intent.putExtra("originName", viewModel.offStationName)
        } else {
            intent.putExtra("isGetOn", false)
            intent.putExtra("originCity", viewModel.offCityName)
            intent.putExtra("originAdCode", viewModel.startCity)
            intent.putExtra("originName", viewModel.offStationName)
            intent.putExtra("originLat", viewModel.onFixedPrice)
            intent.putExtra("originLon", viewModel.onSeatPrice)
            intent.putExtra("boardingFenceId", viewModel.onFenceId)
        }
        startActivityForResult(intent, 16384)
    }

    /**
     * The seat screen gets the current seatFlow value, and its result, possibly null, is written
     * into seatSelectResult.
     */
    val seatSelectLauncher: ActivityResultLauncher<JsonElement?> =
        registerForActivityResult(InterCitySeatSelectActivity.seatsContract) { result ->
            viewModel.seatSelectResult.value = result
        }

    /**
     * The item click callback is set only if the passenger list adapter is a
     * BindingRecycleViewAdapter. The coroutine suspends until a non-null location is emitted, so
     * ticket input typed before then never triggers calculateTotal. It is cancelled with the
     * lifecycle if the activity ends first.
     */
    override fun release() {
        (binding.passengerLoad.adapter as? BindingRecycleViewAdapter)?.setItemClickBack(this)
        lifecycleScope.launch {
            val location = viewModel.locationFlow.filterNotNull().first()
            TLogService.logd("InterCityDriverReplaceActivity", "报单页面初始化location", "location:$location")
            viewModel.onFixedPrice = location.latitude
            viewModel.onSeatPrice = location.longitude
            requestAddressForLocation(location)

            // 输入变化时重新计算
            binding.driverEntryTicket.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Empty text is skipped. Text that does not parse as an Int, such as "-" or a
                // value beyond Int range, is counted as 0, while "3" gives calculateTotal(3).
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.toString().isNotEmpty()) {
                        viewModel.calculateTotal(s.toString().toIntOrNull() ?: 0)
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            })
        }
    }

    /**
     * The base class handles the code first. A guard's return ends the whole call, so nothing
     * opens after its toast.
     */
    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            // Opens the order list and closes this screen.
            8193 -> {// 标签点击事件
                startActivity(
                    Intent(
                        this,
                        InterCityDriverReplaceOrderListActivity::class.java
                    )
                )
                finish()
            }

            8194 -> {// 上车地址选择
                openAddressList(1)
            }

            8192 -> {// 下车地址选择
                openAddressList(2)
            }

            12337 -> {// 出发时间点击事件

                // Three checks run in order: the boarding label, then the destination label, then
                // shiftTimes. The seat and add-passenger actions repeat the same checks with the
                // same messages.
                if (viewModel.offStationField.get().isNullOrEmpty()) {
                    val msg = getString(R.string.intercity_please_select_a_starting_point)
                    ToastSingleUtil.show(this, msg)
                    return
                }

                if (viewModel.outAddressField.get().isNullOrEmpty()) {
                    val msg = getString(R.string.intercity_please_select_destination)
                    ToastSingleUtil.show(this, msg)
                    return
                }

                if (viewModel.shiftTimes.isEmpty()) {
                    val msg = getString(R.string.intercity_car_view_the_time_null)
                    ToastSingleUtil.show(this, msg)
                    return
                }

                showDatePicker()
            }

            12338 -> {// 选择座位
                if (viewModel.offStationField.get().isNullOrEmpty()) {
                    val msg = getString(R.string.intercity_please_select_a_starting_point)
                    ToastSingleUtil.show(this, msg)
                    return
                }

                if (viewModel.outAddressField.get().isNullOrEmpty()) {
                    val msg = getString(R.string.intercity_please_select_destination)
                    ToastSingleUtil.show(this, msg)
                    return
                }

                if (viewModel.shiftTimes.isEmpty()) {
                    val msg = getString(R.string.intercity_car_view_the_time_null)
                    ToastSingleUtil.show(this, msg)
                    return
                }

                seatSelectLauncher.launch(viewModel.seatFlow.value)
            }

            12339 -> {// 添加乘客
                if (viewModel.offStationField.get().isNullOrEmpty()) {
                    val msg = getString(R.string.intercity_please_select_a_starting_point)
                    ToastSingleUtil.show(this, msg)
                    return
                }

                if (viewModel.outAddressField.get().isNullOrEmpty()) {
                    val msg = getString(R.string.intercity_please_select_destination)
                    ToastSingleUtil.show(this, msg)
                    return
                }

                if (viewModel.shiftTimes.isEmpty()) {
                    val msg = getString(R.string.intercity_car_view_the_time_null)
                    ToastSingleUtil.show(this, msg)
                    return
                }

                // An empty string tells the editor to start a new passenger.
                openAddPassenger("")
            }

            32769 -> {// 编辑乘客
                // passengerPosition indexes passengerList. Only PassengerBean items are edited,
                // and their fields are copied into a SelectedPassenger and serialized to the JSON
                // format the passenger result branch decodes.
                val passengerItem = viewModel.passengerList[viewModel.passengerPosition]
                if (passengerItem is IntercityDriverReplaceViewModel.PassengerBean) {
                    val passenger = SelectedPassenger(
                        passengerItem.identityCard,
                        passengerItem.passengersName,
                        passengerItem.passengersType,
                        passengerItem.phone,
                        passengerItem.type,
                    )
                    val json = Json.encodeToString<SelectedPassenger>(passenger)
                    openAddPassenger(json)
                }
            }

            32770 -> {// 删除乘客
                // Removes the entry at passengerPosition from the list.
                viewModel.passengerList.removeAt(viewModel.passengerPosition)
            }
        }
    }
    /**
     * The string goes out as the "passenger" extra, and the editor's answer comes back to the
     * passenger branch of onActivityResult.
     */
    private fun openAddPassenger(passenger: String) {
        val intent = Intent(this, InterCityAddPassengerActivity::class.java)
        intent.putExtra("passenger", passenger)
        startActivityForResult(intent, 16385)
    }
}
