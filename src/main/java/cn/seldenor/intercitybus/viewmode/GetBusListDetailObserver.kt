/*
 * Loads a schedule's sold-seat data into the order details view model. Code 0 with data stores
 * soldSeatList in extraData, and code 1 toasts the server message or a generic error. A transport
 * failure shows a network error toast after the base handler runs.
 */
package cn.seldenor.intercitybus.viewmode

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.intercity.DriverSchedulingInfoListBean
import cn.seldenor.lpublic.util.ToastSingleUtil
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Alternative name for the same class.
 */
typealias BusListDetailObserver = GetBusListDetailObserver

class GetBusListDetailObserver(
    private val viewModel: InterCityOrderDetailsViewModel, // 引入ViewModel
    flow: MutableSharedFlow<Int>
) : BaseObserver<Results<DriverSchedulingInfoListBean>>(flow) {
    override fun onSuccess(t: Results<DriverSchedulingInfoListBean>) {
        when (t.code) {
            0 -> {
                if (t.data != null) {
                    viewModel.extraData = t.data?.soldSeatList
                }
            }

            1 -> {
                if (t.msg.isNullOrEmpty()) {
                    ToastSingleUtil.showToast(viewModel.application, viewModel.application.getString(R.string.public_server_request_exception))
                } else {
                    ToastSingleUtil.showToast(viewModel.application, t.msg ?: "")
                }
            }
        }
    }
    override fun onError(e: Throwable) {
        super.onError(e)
        // The toast uses the application singleton as its context, while the message string is
        // read through the view model's application.
        ToastSingleUtil.showErrorToast(
            BaseApplication.instance(),
            viewModel.application.getString(R.string.public_network_anomalies)
        )
    }

}
