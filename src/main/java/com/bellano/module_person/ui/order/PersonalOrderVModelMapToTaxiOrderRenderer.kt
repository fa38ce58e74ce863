/*
 * Draws the info column of an order card for one OrderItemEntity as Compose content inside the
 * caller's Column. Orders of type 50 or 51 get a tag, the order number and a formatted start time;
 * all others get the creation time, origin and destination.
 */
package com.bellano.module_person.ui.order

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import cn.seldenor.lpublic.data.entry.data.person.OrderItemEntity
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.order.compose.components.AppointmentLabel
import cn.seldenor.order.compose.components.EndPointLabel
import cn.seldenor.order.compose.components.OrderNumberLabel
import cn.seldenor.order.compose.components.RealTimeTag
import cn.seldenor.order.compose.components.StartingPointLabel

class PersonalOrderVModelMapToTaxiOrderRenderer(private val entity: OrderItemEntity) {
    @Composable
    fun ColumnScope.renderOrderInfoColumn() {

        when {
            entity.orderType == 50 || entity.orderType == 51 -> { // 电召订单

                RealTimeTag("电召")

                OrderNumberLabel(orderNumber = entity.orderSn)

                // Appending three zeros scales a seconds value to milliseconds before formatting,
                // e.g. 1700000000 becomes 1700000000000.
                val startTimeLong = "${entity.startTime}000".toLong()

                AppointmentLabel(
                    date = TimeUtil.formatTimestamp(startTimeLong)
                )
            }

            else -> { // 打车订单
                // createdAt is shown as received, without formatting.
                AppointmentLabel(date = entity.createdAt)

                StartingPointLabel(address = entity.origin)

                EndPointLabel(endPoint = entity.destination)
            }
        }
    }
}

/** The name the order card renders the info column by. */
internal typealias OrderInfoColumnLambda = PersonalOrderVModelMapToTaxiOrderRenderer
