/*
 * Handles the carpool total response. On code 0 with data, it sets the main service's underway
 * status to 1 when totalNum is positive and to 0 otherwise. In the positive case it also copies
 * the order ids and stroke status into the model and builds the colored hint text. Code 1 shows
 * the server message as a toast, and other codes leave everything unchanged. Each router lookup
 * throws a RuntimeException when AppRouterService cannot be resolved.
 */
package cn.seldenor.mspecially.viewmodel

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.CarPoolTotal
import cn.seldenor.lpublic.router.AppRouterService
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.order.R as OrderR

import com.appjoint2.core.AppJoint2

import org.apache.commons.lang3.StringUtils

class SpeciallyMainViewModelCarPoolTotalObserver(private val model: SpeciallyMainViewModel) : BaseObserver<Results<CarPoolTotal>>()  {

    override fun onSuccess(t: Results<CarPoolTotal>) {
        when (t.code) {
            0 -> {
                // Null data returns before any model state or underway status is touched.
                val carPoolTotal = t.data?: return
                if (carPoolTotal.totalNum > 0) {
                    val routerService = AppJoint2.service(AppRouterService::class.java)
                        ?: throw RuntimeException("Service ${AppRouterService::class.java.name} cannot resolved!!!")
                    // If getMainService returns null, the status update is skipped without error.
                    routerService.getMainService()?.setUnderwayStatus(1)
                    // The ids joined with commas go to selectedTab and the first id to
                    // selectedOrderId, so ids 12 and 34 give "12,34" and 12. This relies on
                    // orderIds holding at least one entry whenever totalNum is positive.
                    model.selectedTab = StringUtils.join(carPoolTotal.orderIds, ",")
                    model.selectedOrderId = carPoolTotal.orderIds[0].toInt()
                    // A missing strokeStatus is stored as 0.
                    model.serviceCode = carPoolTotal.strokeStatus?: 0
                    model.orderCount.set(1)
                    // With carpoolLimit non-zero, totalNum 2 and remainingSeatNum 1, the text is
                    // tip1+"2"+tip2+tip3+"1"+tip4, and the parts passed for coloring are "2"+tip2
                    // and "1"+tip4. With carpoolLimit at 0, only tip1+"2"+tip2 is built and the
                    // last part is empty.
                    model.hintText.set(
                        SpannableUtil.colorParts(
                            model.application,
                            R.color.public_app_color,
                            if (SharePreferenceUtils.getValue(
                                    model.application,
                                    "carpoolLimit",
                                    0
                                ) != 0
                            )
                                model.application.getString(OrderR.string.order_car_pool_tip1) + carPoolTotal.totalNum + model.application.getString(
                                    OrderR.string.order_car_pool_tip2
                                ) + model.application.getString(OrderR.string.order_car_pool_tip3) + carPoolTotal.remainingSeatNum + model.application.getString(
                                OrderR.string.order_car_pool_tip4
                            )
                            else
                                model.application.getString(OrderR.string.order_car_pool_tip1) + carPoolTotal.totalNum + model.application.getString(
                                    OrderR.string.order_car_pool_tip2
                                ),
                            carPoolTotal.totalNum.toString() + model.application.getString(OrderR.string.order_car_pool_tip2),
                            if (SharePreferenceUtils.getValue(
                                    model.application,
                                    "carpoolLimit",
                                    0
                                ) != 0
                            )
                                carPoolTotal.remainingSeatNum.toString() + model.application.getString(
                                    OrderR.string.order_car_pool_tip4
                                )
                            else ""
                        )
                    )
                } else {
                    val routerService = AppJoint2.service(AppRouterService::class.java)
                        ?: throw RuntimeException("Service ${AppRouterService::class.java.name} cannot resolved!!!")
                    routerService.getMainService()?.setUnderwayStatus(0)
                    model.orderCount.set(0)
                }
            }
            // A null message is shown as an empty toast.
            1 -> ToastSingleUtil.show(model.application, t.msg ?: "")
        }
    }
}
