/*
 * Renders the order screen from one model. While the model's current order is non-null, it shows
 * that accepted order with two action icons; otherwise it shows a tappable header and a lazy list
 * of incoming orders. Both branches read state collected from the model's flows, so each emission
 * recomposes the screen and can swap branches. Each list row resolves its voice file through
 * cachedOrderVoice and, once that is ready, hands the path to a shared OrderPlayingModel:
 * automatically when the id from autoPlayOrderStream matches the row, or when a type-2 row is
 * tapped.
 */
package cn.seldenor.order.compose.module

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.components.WxCallCarOrder
import cn.seldenor.order.compose.components.AcceptButton
import cn.seldenor.order.compose.components.AppointmentLabel
import cn.seldenor.order.compose.components.ClickableIcon
import cn.seldenor.order.compose.components.EndPointLabel
import cn.seldenor.order.compose.components.KilometerDistance
import cn.seldenor.order.compose.components.OperationRow
import cn.seldenor.order.compose.components.OrderContainerLayout
import cn.seldenor.order.compose.components.OrderInfoColumn
import cn.seldenor.order.compose.components.StartingPointLabel
import cn.seldenor.order.compose.components.UsernameText
import cn.seldenor.order.compose.components.WxCallCarVoiceItem
import cn.seldenor.order.model.IOrderMainModel
import cn.seldenor.order.model.OrderPlayingModel
import cn.seldenor.order.model.VoiceCachedState
import cn.seldenor.order.model.cachedOrderVoice

import kotlinx.coroutines.flow.Flow

@Composable
internal fun WxCallCarOrders(
    model: IOrderMainModel<WxCallCarOrder>,
    autoPlayOrderStream: Flow<Int>
) {
    // The current order decides which branch is drawn; a null value means no order is held, so the
    // list is shown instead.
    val currentOrderFlow = model.currentOrderFlow.collectAsState()
    // Starting from emptyList means the list renders zero rows until ordersFlow first emits.
    val ordersFlow = model.ordersFlow.collectAsState(emptyList())
    // viewModel() scopes the player to the surrounding ViewModelStoreOwner, so every row shares
    // one instance and one playerState.
    val player: OrderPlayingModel = viewModel()
    // Starts at 0, so before the stream emits, auto-play can only fire for an order whose orderId
    // is 0.
    val orderToPlay = autoPlayOrderStream.collectAsState(0)

    if (currentOrderFlow.value != null) {
        currentOrderFlow.value?.let { order ->
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = "已接单", modifier = Modifier.padding(15.dp), fontSize = 14.sp)
                OrderContainerLayout {
                    Column {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Falls back to a fixed label when the user name is null.
                            UsernameText(order.userName ?: "出租车")
                        }
                        OrderInfoColumn {
                            AppointmentLabel(order.startTime)
                            StartingPointLabel(order.originAddress)
                            EndPointLabel(order.destinationAddress)
                        }
                    }
                    // Both actions receive the order captured by let, so they act on whatever
                    // order was current when this composition ran.
                    OperationRow {
                        ClickableIcon(
                            painter = painterResource(R.mipmap.icon_tel_green),
                            onClick = {
                                // 用户致电
                                model.cancelOrder(order)
                            }
                        )
                        ClickableIcon(
                            painter = painterResource(R.mipmap.icon_operating_blue),
                            onClick = {
                                // 操作
                                model.finishOrder(order)
                            }
                        )
                    }
                }
            }
        }
    } else {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Remembered so the same interaction source survives recompositions; with indication
            // null, the row reacts to taps without a ripple.
            val interactionSource = remember { MutableInteractionSource() }
            // Tapping anywhere in the header row asks the model for new orders.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { model.requestNewOrders() }
                    )
                    .padding(15.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) takes the free width, pushing the second label and the arrow to the
                // right edge.
                Text(
                    text = "最新订单",
                    modifier = Modifier.weight(1f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(text = "更多", fontSize = 14.sp, color = Color.Gray)
                Icon(
                    painter = painterResource(R.mipmap.arrow_r_white),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .size(10.dp)
                        .align(Alignment.CenterVertically),
                    tint = Color.Gray
                )
            }
            // weight(1f) gives the list whatever height is left under the header in the Column.
            LazyColumn(modifier = Modifier.weight(1f)) {
                // Read once per list build; rows index into this snapshot, so the item count and
                // the elements stay consistent with each other.
                val currentOrders = ordersFlow.value
                items(currentOrders.size) { index ->
                    val order = currentOrders[index]
                    // Called for each row; returns a state whose value becomes Ready, carrying a
                    // local path, once the voice at order.url is available.
                    val voiceCached = cachedOrderVoice(path = order.url)
                    // Example: the stream emits 42. The row with orderId 42 enters the effect only
                    // after its voice state is Ready, so a download that finishes later still
                    // triggers playback at that point.
                    if (orderToPlay.value == order.orderId
                        && voiceCached.value is VoiceCachedState.Ready
                    ) {
                        (voiceCached.value as VoiceCachedState.Ready).path.let {
                            // Keyed on the id and the path, the effect runs once per pair.
                            // Recompositions don't replay it, but a new id or path, or the row
                            // leaving and re-entering composition, launches it again.
                            LaunchedEffect(orderToPlay.value, it) {
                                player.requestPlay(it)
                            }
                        }
                    }

                    // A tap plays the voice only for type 2 and only when the cached state is
                    // Ready; in every other case the tap does nothing.
                    OrderContainerLayout(
                        onClick = {
                            if (order.type == 2) {
                                (voiceCached.value as? VoiceCachedState.Ready)?.let {
                                    player.requestPlay(it.path)
                                }
                            }
                        }
                    ) {
                        Column {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                UsernameText(order.userName ?: "")

                                if (order.type == 2) {
                                    // Collected only in type-2 rows, so other rows don't recompose
                                    // when the player state changes.
                                    val playerState = player.playerState.collectAsState()
                                    WxCallCarVoiceItem(
                                        voiceCachedState = voiceCached.value,
                                        voicePlayerState = playerState.value
                                    )
                                }
                            }
                            OrderInfoColumn {
                                AppointmentLabel(order.startTime)
                                StartingPointLabel(order.originAddress)
                                EndPointLabel(order.destinationAddress)
                                // distance is converted to Float and stays null when absent.
                                KilometerDistance(order.distance?.toFloat())
                            }

                        }
                        AcceptButton {
                            // Passes this row's order to the model; whether that makes
                            // currentOrderFlow non-null and switches the branch depends on the
                            // model.
                            model.addOrder(order)
                        }
                    }
                }
            }
        }
    }
}
