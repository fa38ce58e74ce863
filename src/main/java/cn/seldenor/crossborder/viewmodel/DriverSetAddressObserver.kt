/*
 * Applies a destination change accepted by the server to the view model. A nonzero code posts
 * event 20481 after the base onNext; on code 0, onSuccess writes the pending address and
 * coordinates into orderInfo and, depending on onePriceFlag and mode, into endLocation and
 * endAddress. Mode 1 then calls onArriveAtPassengerGoOn; other modes either post an event or save
 * passenger-confirmation state in shared preferences and may start the timeManager countdown.
 */
package cn.seldenor.crossborder.viewmodel

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.UpdateAddress
import cn.seldenor.lpublic.util.JsonUtils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 司机修改目的地
 */
class DriverSetAddressObserver(private val viewModel: CrossBorderOrderDetailViewModel, private val mode: Int, flow: MutableSharedFlow<Int>) : BaseObserver<Results<Any>>(flow) {
    override fun onNext(t: Results<Any>) {
        super.onNext(t)
        if (t.code != 0) {
            viewModel.eventCodes.post(20481)
        }
    }

    /**
     * The conversion happens before the when, so it also runs for code 1; null data stays null and
     * the defaults below apply.
     */
    override fun onSuccess(t: Results<Any>) {
        // The endpoint leaves data untyped; it carries the UpdateAddress fields.
        val data = t.data?.let { JsonUtils.fromJson(JsonUtils.toJson(it), UpdateAddress::class.java) }
        when (t.code) {
            // With onePriceFlag 0 the new address goes into endLocation and endAddress at once,
            // whatever the mode.
            0 -> if (viewModel.onePriceFlag.get() == 0) {
                viewModel.endLocation?.latitude = viewModel.addressLatitude
                viewModel.endLocation?.longitude = viewModel.addressLongitude
                viewModel.endAddress.set(viewModel.address)
                viewModel.orderInfo ?.destination?.address = viewModel.address
                viewModel.orderInfo ?.destination?.lat = viewModel.addressLatitude.toString()
                viewModel.orderInfo ?.destination?.lon = viewModel.addressLongitude.toString()
                if (mode == 1 ) {
                    viewModel.onArriveAtPassengerGoOn()
                } else {
                    // Outside mode 1, event 8193 is posted only when actionStatus is 2 or higher.
                    if (viewModel.actionStatus.get() >= 2) {
                        viewModel.eventCodes.post(8193)
                    }
                }
            } else {
                // For any other onePriceFlag, only orderInfo is updated up front; endLocation and
                // endAddress change right away only in mode 1, otherwise the change waits for the
                // passenger.
                viewModel.orderInfo ?.destination?.address = viewModel.address
                viewModel.orderInfo ?.destination?.lat = viewModel.addressLatitude.toString()
                viewModel.orderInfo ?.destination?.lon = viewModel.addressLongitude.toString()
                if (mode == 1 ) {
                    viewModel.endLocation?.latitude = viewModel.addressLatitude
                    viewModel.endLocation?.longitude = viewModel.addressLongitude
                    viewModel.endAddress.set(viewModel.address)
                    viewModel.onArriveAtPassengerGoOn()
                } else {
                    ToastSingleUtil.showToast(viewModel.application, viewModel.application.getString(cn.seldenor.order.R.string.order_please_wait_for_passenger_confirmation))
                    // Stored values are isSet true, confirmTime from data or 30, and recordTime
                    // from data or 0L, so null data stores 30 and 0L.
                    SharePreferenceUtils.putValue(viewModel.application, "isSet", true)
                    SharePreferenceUtils.putValue(viewModel.application, "confirmTime", data?.confirmTime ?: 30) //客人确认时间
                    SharePreferenceUtils.putValue(viewModel.application, "recordTime", data?.recordTime ?: 0L) //记录时间
                    // The elvis binds before ==, so null data reads as 0 and takes the else
                    // branch, setting isSend true with no countdown; only isDefaultConfirm 1
                    // resets countDownCount to 0 and starts a new countdown.
                    if (data?.isDefaultConfirm ?: 0 == 1) {
                        SharePreferenceUtils.putValue(viewModel.application, "isSend", false)
                        viewModel.timeManager?.countDownCount = 0
                        viewModel.timeManager?.startCountDown(viewModel.user!!.uid.toInt(),
                                data?.confirmTime ?: 30, data?.isDefaultConfirm ?: 0, viewModel.orderId, viewModel.sourceType)
                    } else {
                        SharePreferenceUtils.putValue(viewModel.application, "isSend", true)
                    }
                }
            }
            1 -> if (t.msg == null || t.msg!!.isEmpty()) {
                ToastSingleUtil.showToast(viewModel.application, viewModel.application.getString(R.string.public_server_request_exception))
            } else {
                ToastSingleUtil.showToast(viewModel.application, t.msg ?: "")
            }
        }
    }
}
