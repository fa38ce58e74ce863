/*
 * Builds, from an OrderItemEntity, the WxCallCarOrder used by the card's actions and status
 * checks. It then wraps the container content in an OrderCard with 10 dp of bottom spacing. The
 * order is remembered per entity, so it is rebuilt only when an unequal entity arrives. The same
 * entity and model are passed on to the container content.
 */
package com.bellano.module_person.ui.order

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cn.seldenor.lpublic.components.WxCallCarOrder
import cn.seldenor.lpublic.data.entry.data.person.OrderItemEntity
import cn.seldenor.order.compose.components.OrderCard

/** [PersonalOrderVModel] 中 mapToTaxiOrderIBean 的订单项内容闭包。 */
internal class OrderItemContentLambda(
    private val entity: OrderItemEntity,
    private val model: PersonalOrderVModel,
) {
    @Composable
    fun OrderItemContent() {
        // Only entity is a remember key, so a change of model alone reuses the cached order.
        val order =
            remember(entity) {
                // Null numbers fall back to 0 and a null sn or phone to an empty string. A null
                // orderStatus therefore becomes 0, but a null offerDistance stays null.
                WxCallCarOrder(
                    orderType = entity.orderType ?: 0,
                    orderId = entity.id ?: 0,
                    orderSn = entity.orderSn ?: "",
                    userName = entity.textIName,
                    startTime = entity.createdAt,
                    originAddress = entity.origin,
                    destinationAddress = entity.destination,
                    orderStatus = entity.orderStatus ?: 0,
                    strokeStatus = entity.strokeStatus ?: 0,
                    distance = entity.offerDistance?.toDouble(),
                    phone = entity.ptel ?: "",
                    type = 0,
                    url = "",
                )
            }
        OrderCard(
            modifier = Modifier.padding(bottom = 10.dp),
        ) { OrderContainerContentLambda(order, entity, model).OrderContainerContent() }
    }
}

/** The item content that mapToTaxiOrderIBean renders for one order. */
@Composable
internal fun orderItemContent(entity: OrderItemEntity, model: PersonalOrderVModel) =
    OrderItemContentLambda(entity, model).OrderItemContent()
