/*
 * Lets a driver build a trip in two steps, first a route and then a departure time, with each
 * result going into InterCityDriverSelfBuiltTravelViewModel. Operation 12288 opens
 * InterCityRouteListActivity with request code 0x6028. onActivityResult copies the returned route
 * into the view model. Operation 12289 opens the time picker only after a route name is set, and
 * operation 12290 closes the screen.
 */
package cn.seldenor.intercitybus.activity

import android.content.Intent
import android.os.Bundle
import cn.seldenor.intercitybus.R
import cn.seldenor.intercitybus.databinding.IntercityActivityDriverSelfBuiltTravelBinding
import cn.seldenor.intercitybus.viewmode.InterCityDriverSelfBuiltTravelViewModel
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.view.SelectDayTimeDialogBuilder
import cn.seldenor.order.ui.OrderBaseActivity

/**
 * 司机自建行程界面
 */
class InterCityDriverSelfBuiltTravelActivity : OrderBaseActivity<InterCityDriverSelfBuiltTravelViewModel, IntercityActivityDriverSelfBuiltTravelBinding>() {
    override fun onViewCreated(savedInstanceState: Bundle?) {
        mBinding.viewModel = mViewModel
    }

    override fun getViewModelClass(): Class<InterCityDriverSelfBuiltTravelViewModel> {
        return InterCityDriverSelfBuiltTravelViewModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.intercity_activity_driver_self_built_travel
    }

    override fun initialize() {
    }

    override fun release() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result of -1, which is Activity.RESULT_OK, for request 0x6028 is handled. A
        // cancelled route pick leaves the earlier route unchanged.
        if (resultCode == -1 && requestCode == 0x6028) {
            data?.let {
                mViewModel.passengerCount = it.getLongExtra("SHIFT_ROUTE_ID", 0)
                // A missing route name is stored as an empty string, and operation 12289 then
                // still refuses to open the picker.
                mViewModel.routeText.set(it.getStringExtra("SHIFT_ROUTE_NAME") ?: "")
            }

        }
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            12288 -> {
                // 选择路线
                startActivityForResult(Intent(this, InterCityRouteListActivity::class.java), 0x6028)
            }
            12289 -> {
                // 弹出时间选择弹窗
                if (mViewModel.routeText.get().isNullOrEmpty()) {
                    ToastSingleUtil.showToast(this, getString(cn.seldenor.lpublic.R.string.public_select_travel))
                    // This return leaves handleOperation, so no dialog is built after the toast.
                    return
                }
                showFlightTimePicker()
            }
            12290 -> {
                // 关闭界面
                finish()
            }

        }
    }

    private fun showFlightTimePicker() {
        // The picker's base time is the current time passed through TimeUtil.addToTimestamp with
        // the arguments 12 and 30.
        val baseTimeMillis = TimeUtil.addToTimestamp(System.currentTimeMillis(), 12, 30)

        val builder = SelectDayTimeDialogBuilder(this, baseTimeMillis)
                .setCount(7)
        val dialog = builder.setTitle(getString(R.string.intercity_please_select_the_flight_schedule))
            .setInterval(1)
            .build()
        // The chosen time goes straight to the view model. This screen keeps no copy of its own.
        dialog.setSelectListener { time ->
            mViewModel.setDepartureTime(time)
        }
        dialog.show(3)
    }

}
