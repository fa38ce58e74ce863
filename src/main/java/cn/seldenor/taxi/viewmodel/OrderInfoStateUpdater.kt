/*
 * Applies a map display state to the order detail UI state. It first waits for the order info to
 * be loaded, then builds an expected-arrival label. Booked orders use their appointment time.
 * Real-time orders use a route estimate from the driver's saved accept position to the pickup.
 * State 0 shows the pickup address with the label, and state 1 adds the destination.
 */
package cn.seldenor.taxi.viewmodel

import cn.seldenor.lbaidu.baidu.driveRouteSearch
import cn.seldenor.lpublic.preferences.getOrderAcceptMetaData
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.taxi.compose.TaxiOrderDetailState
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class OrderInfoStateUpdater(
    private val model: TaxiOrderDetailViewModel
) : suspend (Int) -> Unit {

    override suspend operator fun invoke(i: Int) {
        // 在更新UI之前，等待本地订单详情初始化完成。
        val orderInfo = model.orderInfoFlow.filterNotNull().first()

        // 预计抵达时间
        val expectedTime = if (orderInfo.isAppointment == 1) {
            // 预约单
            TimeUtil.formatDayLabel(orderInfo.appointmentTime)
        } else {
            // 实时单
            val orderAcceptMetaData = getOrderAcceptMetaData(model.orderId)
            // When no accept data is saved for this order id, the label is a placeholder.
            if (null == orderAcceptMetaData) {
                "......"
            } else {
                val lat = orderAcceptMetaData.acceptLat
                val lon = orderAcceptMetaData.acceptLon
                // The origin is the end of the route; a missing or unparsable coordinate becomes
                // 0.0.
                val endLat = orderInfo.origin?.lat?.toDoubleOrNull() ?: 0.0
                val endLon = orderInfo.origin?.lon?.toDoubleOrNull() ?: 0.0
                // 司机到达时间 = 算路时长 + 接单时刻(毫秒转秒) + 3分钟
                driveRouteSearch(lat, lon, endLat, endLon).firstOrNull()
                    ?.run {
                        // Only the first route result is used, and no result keeps the
                        // placeholder. For example, a 600 s route with an accept time of
                        // 1,700,000,000,000 ms gives 1,700,000,000 + 600 + 180 = 1,700,000,780
                        // seconds.
                        TimeUtil.formatDayLabel(
                            duration + orderAcceptMetaData.acceptTime / 1000 + 3 * 60
                        )
                    } ?: "......"
            }
        }

        // 更新 Map UI
        when (i) {
            // Any state other than 0 or 1 leaves stateFlow unchanged, though the label has already
            // been computed.
            0 -> {
                model.uiState.stateFlow.value = TaxiOrderDetailState.ToPassenger(
                    orderInfo.origin?.address ?: "......",
                    expectedTime
                )
            }

            1 -> {
                model.uiState.stateFlow.value = TaxiOrderDetailState.ConfirmBoard(
                    orderInfo.origin?.address ?: "......",
                    orderInfo.destination?.address ?: "......",
                    expectedTime
                )
            }
        }
    }
}
