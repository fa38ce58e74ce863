/*
 * Handles the car-pool total response by copying its order ids and stroke status into the shared
 * view model and signalling the screen through viewModel.eventCodes. A code 0 response with data
 * branches on totalNum: a positive count sets dirty and either shows a toast and reloads the price
 * (payState 130) or posts 4098. A count of zero or less clears dirty, resets the main underway
 * status through the router service and posts 4097. Code 1 only shows the server message, and any
 * other code is ignored.
 */
package cn.seldenor.order.viewmodel

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.CarPoolTotal
import cn.seldenor.lpublic.router.AppRouterService
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.order.R

import com.appjoint2.core.AppJoint2

import org.apache.commons.lang3.StringUtils

 class OrderConfirmBillViewModelCarPoolTotalObserver (
    private val viewModel: OrderConfirmBillViewModel
): BaseObserver<Results<CarPoolTotal>>(){
    override fun onSuccess(t: Results<CarPoolTotal>) {
        when (t.code) {
            0 -> {
                // Null data returns before any view model field is touched, so no event is posted.
                if (t.data == null) {
                    return
                }
                val data = t.data!!
                if (data.totalNum > 0) {
                    viewModel.dirty = true
                    // A null strokeStatus becomes 0, so only an explicit 130 takes the toast
                    // branch.
                    viewModel.payState = if (data.strokeStatus == null) 0 else data.strokeStatus!!
                    // All ids are joined with commas, for example [11, 12] gives "11,12", while
                    // orderId5 and tokenNumber take only the first entry of each list.
                    viewModel.cityName = StringUtils.join(data.orderIds, ",")
                    viewModel.orderId5 = data.orderIds[0]
                    viewModel.tokenNumber = data.ordersSn[0]
                    if (viewModel.payState == 130) {
                        ToastSingleUtil.show(viewModel.application, viewModel.application.getString(R.string.order_other_operation))
                        // The price reload is skipped when priceMode is 5.
                        if (viewModel.priceMode != 5) {
                            viewModel.initOrderPrice()
                        }
                    } else {
                        viewModel.eventCodes.post(4098)
                    }
                } else {
                    viewModel.dirty = false
                    // If the service cannot be resolved this throws, so 4097 is not posted.
                    val routerService = AppJoint2.service(AppRouterService::class.java)
                        ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
                    routerService.getMain()?.setUnderwayStatus(0)
                    viewModel.eventCodes.post(4097)
                }
            }
            // A null msg shows an empty toast.
            1 -> {
                ToastSingleUtil.show(viewModel.application, t.msg ?: "")
            }
        }
    }

}
