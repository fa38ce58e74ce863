/*
 * Computes the time by which the driver should reach the passenger. It stores that time in the
 * model's lastUpdateTime and writes it, as a highlighted sentence, into remainingInfo.
 */
package cn.seldenor.mspecially.viewmodel

import cn.seldenor.lbaidu.baidu.driveRouteSearch
import cn.seldenor.lpublic.data.entry.data.halou.OrderInfo
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.TimeUtil
import kotlinx.coroutines.flow.first

internal class InitOrderInfoTask(
    private val data: OrderInfo,
    private val model: SpeciallyOrderDetailViewModel,
) {
    suspend fun execute() {
        // When isAppointment is 0, arrival is estimated from a route search between the accept
        // point and the order's origin. Otherwise the appointment time is used as it is.
        if (data.isAppointment == 0) {
            val line = driveRouteSearch(
                data.acceptLat.toDouble(),
                data.acceptLon.toDouble(),
                data.origin!!.lat!!.toDouble(),
                data.origin!!.lon!!.toDouble()
            ).first()
            // A null route counts as zero duration, so the estimate becomes acceptTime + 180. For
            // example, acceptTime 1000 with duration 600 gives 1780.
            val duration = line?.duration ?: 0
            // accept time + driving duration to the pickup point + 180 s
            val estimatedTime = data.acceptTime + duration + 180
            model.lastUpdateTime = estimatedTime
        } else {
            model.lastUpdateTime = data.appointmentTime
        }

        // The formatted time appears twice: inside the full sentence, and as the part that
        // colorParts highlights with the app color.
        model.remainingInfo.set(
            SpannableUtil.colorParts(
                model.application,
                cn.seldenor.lpublic.R.color.public_app_color,
                "${model.application.getString(cn.seldenor.order.R.string.order_please)}${
                    TimeUtil.formatDayLabel(model.lastUpdateTime)
                }${model.application.getString(cn.seldenor.order.R.string.order_arrive_passenger_departure_point_ahead)}",
                TimeUtil.formatDayLabel(model.lastUpdateTime)
            )
        )
    }
}
