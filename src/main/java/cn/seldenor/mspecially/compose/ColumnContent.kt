package cn.seldenor.mspecially.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import cn.seldenor.order.compose.components.DistanceText
import cn.seldenor.order.compose.components.EndPointLabel
import cn.seldenor.order.compose.components.StartingPointLabel
import cn.seldenor.order.pool.data.MqttOrder

/**
 * The address column of an order item: start, end, and the driver's distance to the start in
 * meters (nothing shown while it is still null).
 */
@Composable
fun ColumnScope.ColumnContent(
    order: MqttOrder,
    distance: Double?,
) {
    StartingPointLabel(order.peekStartAddress())
    EndPointLabel(order.peekEndAddress())
    DistanceText(distance?.toInt())
}
