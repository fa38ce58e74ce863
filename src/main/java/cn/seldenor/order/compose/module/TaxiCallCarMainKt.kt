/*
 * Renders the taxi order screen in Compose from the flows of an IOrderMainModel. When a current
 * order exists and either its orderType value is 50 or the simplify flag is on, it shows an
 * accepted-order header above OnGoingOrderContent. When a current order exists otherwise, it shows
 * nothing. When there is no current order, it lists ordersFlow. It asks OrderPlayingModel to play
 * the voice file of the order whose id matches the latest value from autoPlayOrderStream, once
 * that file is cached as Ready, and it shows only orders at most 300 seconds old.
 */
package cn.seldenor.order.compose.module

import android.location.Location
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import cn.seldenor.lpublic.config.isTaxiSimplifyEnabled
import cn.seldenor.lpublic.util.JsonUtils
import cn.seldenor.order.model.IOrderMainModel
import cn.seldenor.order.model.OrderPlayingModel
import cn.seldenor.order.model.VoiceCachedState
import cn.seldenor.order.model.cachedOrderVoice
import cn.seldenor.order.pool.data.MqttOrder
import cn.seldenor.order.pool.data.OnGoingOrderContent
import cn.seldenor.order.pool.data.OrderItemContent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import java.time.Duration
import java.time.Instant
import java.time.ZoneId

/** 预览用的 MQTT 打车订单消息内容 */
val sampleOrderJson = """
    {
      "serviceType": 5,
      "orderType": 50,
      "wxMpOrderContentType": 0,
      "clientId": "backend_TaxiCarryOffOrderJob",
      "destinationAddress": "",
      "offerPrice": 0,
      "orderId": 4409,
      "orderSn": "cz2407271046486966562",
      "cityCode": "440300",
      "originAddress": "示例地址",
      "originLat": "22.639677",
      "wxMpOrderContent": "https://dev.example/voice/32/0/",
      "createdAt": 1722048408000,
      "adCode": "440309",
      "taxiOrderType": 0,
      "topic": "32/driver/1658302110",
      "employer": 1676109056,
      "startTime": "",
      "time": 1722304680,
      "originLon": "114.037537",
      "isAppointment": 0
    }
""".trimIndent()

/** 应用出来的打车订单页面 */
@Composable
public fun TaxiCallCarOrders(
    model: IOrderMainModel<MqttOrder>,
    autoPlayOrderStream: MutableSharedFlow<Int>
) {
    val context = LocalContext.current
    val isSimplifyVersion = isTaxiSimplifyEnabled(context)
    val currentOrder = model.currentOrderFlow.collectAsState()
    // Because && binds tighter than ||, this reads as (orderType value is 50) or (simplify enabled
    // and an order exists), so in simplify mode every current order takes this branch.
    if (currentOrder.readOrder()?.orderType?.value == 50 ||
        isSimplifyVersion && currentOrder.readOrder() != null
    ) /* 处理中 */ {
        // 处理订单内容
        val order = currentOrder.readOrder() ?: return
        // The early return above leaves the composable with no UI if the order turns null between
        // the check and this read.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = "已接订单", modifier = Modifier.padding(15.dp), fontSize = 14.sp)
            OnGoingOrderContent(order, model)
        }
    } else if (currentOrder.readOrder() != null) {
        // 不展示其他订单
    } else {
        // 待处理
        val orderPlayingModel: OrderPlayingModel = viewModel()
        // A shared flow has no current value, so this state holds 0 until the stream first emits
        // and then keeps the latest emitted order id.
        val orderToPlay = autoPlayOrderStream.collectAsState(0)
        // 订单列表
        val orders = model.ordersFlow.collectAsState(emptyList())
        // 构建列表
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) makes the list take the remaining height of the full-size Column.
            LazyColumn(
                modifier = Modifier.weight(1f)
            ) {
                // Playback is requested from the composition body, so the check runs again on
                // every recomposition of this item while the id matches and the cache is Ready.
                items(orders.readOrders()) { order ->
                    // 语音下载器
                    val audioLoader = cachedOrderVoice(order.peekContentUrl() ?: "")
                    // 可以播放语音播放
                    if (orderToPlay.readIndex() == order.peekOrderId() &&
                        audioLoader.readVoiceCache() is VoiceCachedState.Ready
                    ) {
                        // 开始播放语音
                        orderPlayingModel.requestPlay((audioLoader.readVoiceCache() as VoiceCachedState.Ready).pathValue)
                    }
                    // The age is taken from the wall clock at composition time and is only
                    // recomputed when the item recomposes. For example, a timestamp of 1722304680
                    // seconds becomes 1722304680000 ms; at a current time of 1722304980000 the age
                    // is 300 and the order shows, and one second later it is 301 and the order is
                    // hidden.
                    val currentTimeMillis = System.currentTimeMillis()
                    val seconds = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        secondsBetween(order.timestamp * 1000L, currentTimeMillis)
                    } else {
                        // Below API 26, this fixed age of 200 passes the 300-second check, so
                        // every order is shown.
                        200L
                    }
                    // 展示订单
                    if (seconds <= 300) {
                        // Orders that are too old still take a slot in items but emit no UI.
                        OrderItemContent(order = order, model = model)
                    }
                }
            }
        }
    }
}

/** 读取当前订单 */
public fun State<MqttOrder?>.readOrder(): MqttOrder? {
    // Reading value inside a composable subscribes the caller, so the screen recomposes when the
    // flow emits.
    return value
}

/** 读取需要自动播放的订单编号 */
public fun State<Int>.readIndex(): Int {
    return value
}

/** 读取订单列表 */
public fun State<List<MqttOrder>>.readOrders(): List<MqttOrder> {
    return value
}

/** 下载语音结果状态结果 */
public fun MutableState<VoiceCachedState>.readVoiceCache(): VoiceCachedState {
    return value
}

@Composable
@Preview
public fun PreviewCallCarOrder(modifier: Modifier = Modifier) {
    // remember parses the sample only once per preview composition, and a null parse result makes
    // the let below render nothing.
    val order = remember { JsonUtils.fromJson(sampleOrderJson, MqttOrder::class.java) }
    order?.let {
        OrderItemContent(
            order,
            object : IOrderMainModel<MqttOrder> {
                // The stub model ignores every action, and its flows start empty or null, so the
                // preview shows a static item.
                override fun addOrder(order: MqttOrder) {
                }

                override fun removeOrder(order: MqttOrder) {
                }

                override fun clearOrders() {
                }

                override fun finishOrder(order: MqttOrder) {
                }

                override fun cancelOrder(order: MqttOrder) {
                }

                override val locationFlow: MutableStateFlow<Location?> =
                    MutableStateFlow(null)
                override val ordersFlow: MutableStateFlow<List<MqttOrder>> =
                    MutableStateFlow(emptyList())
                override val currentOrderFlow: MutableStateFlow<MqttOrder?> =
                    MutableStateFlow(null)

            },
            Modifier.height(IntrinsicSize.Min)
        )
    }
}

/** 使用 Java8 新特性 计算两个时间间隔秒数 */
@RequiresApi(Build.VERSION_CODES.O)
public fun secondsBetween(startTimeMillis: Long, endTimeMillis: Long): Long {
    // 将传入的时间戳转换为ZonedDateTime对象
    val startTime = Instant.ofEpochMilli(startTimeMillis).atZone(ZoneId.systemDefault())
    // Both instants use the same zone, so the zone does not change the result. Dividing the
    // milliseconds by 1000 truncates toward zero: 1500 ms gives 1, and -1500 ms gives -1, which
    // still passes the 300-second check.
    val endTime = Instant.ofEpochMilli(endTimeMillis).atZone(ZoneId.systemDefault())

    // 计算两个时间之间的Duration
    val duration = Duration.between(startTime, endTime)

    // 返回两个时间之间的间隔秒数
    return duration.toMillis() / 1000
}
