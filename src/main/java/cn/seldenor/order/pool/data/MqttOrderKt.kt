/*
 * Shows an order from the pool as Compose UI in two forms: an in-progress card with a status
 * slider and action icons, and a list item with a price and a take-order button. Both read the
 * order through its peek accessors and look up a cached voice clip for its content URL. Taps go to
 * the shared OrderPlayingModel, and the in-progress card can also stream straight to the
 * file-level MediaPlayer through playMusic. User actions go to the IOrderMainModel passed in,
 * which also supplies the location for the distance estimate. Two sample JSON orders feed the
 * previews, which pass a model whose flows stay empty and whose actions do nothing.
 */
package cn.seldenor.order.pool.data

import android.location.Location
import android.media.MediaPlayer
import android.text.format.DateUtils
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import cn.seldenor.lbaidu.util.NavUitl
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.order.compose.components.CustomSeekBar
import cn.seldenor.order.compose.components.DistanceText
import cn.seldenor.order.compose.components.EndPointLabel
import cn.seldenor.order.compose.components.ClickableIcon
import cn.seldenor.order.compose.components.ColumnContainer
import cn.seldenor.order.compose.components.OperationRow
import cn.seldenor.order.compose.components.OrderCard
import cn.seldenor.order.compose.components.RealTimeTag
import cn.seldenor.order.compose.components.StartingPointLabel
import cn.seldenor.order.compose.components.UsernameText
import cn.seldenor.order.compose.components.OrderItem
import cn.seldenor.order.compose.components.PriceText
import cn.seldenor.order.compose.components.TitleText
import cn.seldenor.order.compose.components.BottomEndRobButton
import cn.seldenor.order.compose.components.LargeRobButton
import cn.seldenor.order.compose.components.WxCallCarVoiceItem
import cn.seldenor.order.model.IOrderMainModel
import cn.seldenor.order.model.OrderPlayingModel
import cn.seldenor.order.model.VoiceCachedState
import cn.seldenor.order.model.VoicePlayerState
import cn.seldenor.order.model.cachedOrderVoice
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import kotlin.math.abs

/**
 * One player is shared by every caller of playMusic. It is created on first use without locking,
 * so it must only be used from one thread. Each new call resets whatever it was playing.
 */
val mediaPlayer by lazy(LazyThreadSafetyMode.NONE) { MediaPlayer() }

/**
 * Sample push payload decoded by OrderItemContentPreview. It includes the content fields, and its
 * one-price flag is 0.
 */
val firstOrderJson = """{
  "serviceType": 2,
  "orderType": 3,
  "wxMpOrderContentType": 0,
  "destinationAddress": "星河iCO(龙华店)",
  "offerPrice": 10,
  "orderId": 8102,
  "orderSn": "zc2408231917137864878",
  "cityCode": "440300",
  "originAddress": "锦湖大厦",
  "originLat": "22.646212926836547",
  "createdAt": 1724411833000,
  "carType": 1,
  "seatNum": 1,
  "adCode": "440309",
  "charterFlag": 0,
  "employer": 1706843081,
  "startTime": "1724411833",
  "originLon": "114.04401499066299",
  "isAppointment": 0,
  "clientId": "backend_PublicOrderPush",
  "isOnePrice": 0,
  "wxMpOrderContent": "",
  "taxiOrderType": 0,
  "topic": "17/driver/1724319056",
  "time": 1724411840
}"""

/**
 * Sample payload decoded by OrderItemContentPreviewSecond. Unlike the first sample, its one-price
 * flag is 1 and it uses a different car type and seat count, so the preview shows another
 * combination of these fields.
 */
val secondOrderJson = """{
  "serviceType": 2,
  "orderType": 3,
  "clientId": "backend_PublicOrderPush",
  "destinationAddress": "南山-地铁站",
  "offerPrice": 3,
  "orderId": 8103,
  "orderSn": "zc2408231928585664515",
  "cityCode": "440300",
  "originAddress": "锦湖大厦",
  "originLat": "22.64624035008115",
  "isOnePrice": 1,
  "createdAt": 1724412539000,
  "carType": 10,
  "seatNum": 3,
  "adCode": "440309",
  "taxiOrderType": 0,
  "charterFlag": 0,
  "topic": "17/driver/1724319056",
  "employer": 1706843081,
  "startTime": "1724412538",
  "time": 1724412605,
  "originLon": "114.04396381275428",
  "isAppointment": 0
}"""

/**
 * Plays audio from a URL or path asynchronously. The player is reset so it can take a new source
 * even mid-playback, then prepared without blocking, started once prepared, and stopped on
 * completion. Any setup exception is only printed, so a bad source fails silently.
 */
fun playMusic(voiceFileUrl: String) {
    try {
        mediaPlayer.reset()
        mediaPlayer.setDataSource(voiceFileUrl)
        mediaPlayer.prepareAsync()
        mediaPlayer.setOnPreparedListener {
            Log.e("playMusic", "playMusic: 开始播放")
            it.start()
        }
        mediaPlayer.setOnCompletionListener {
            // Stopping leaves the player in the Stopped state, so the reset at the start of the
            // next call is what makes it usable again.
            it.stop()
            Log.e("playMusic", "playMusic: 播放完成")
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@Composable
@Preview
fun OrderItemContentPreviewSecond() {
    // Decoding runs once per composition because of remember. The raw text is parsed into a JSON
    // element and wrapped in MultiModeJsonData. It is then decoded as a UniversalOrder with that
    // class's Json instance and converted with toMqttOrder.
    val order = remember {
        val jsonObject = MultiModeJsonData(Json.parseToJsonElement(secondOrderJson))
        MultiModeJsonData.json.decodeFromJsonElement(UniversalOrder.serializer(), jsonObject.jsonData).toMqttOrder()
    }
    Box(modifier = Modifier.padding(15.dp)) {
        order.OrderItemContent(object : IOrderMainModel<MqttOrder> {
            // Nothing ever sets this location, so the distance lookup in OrderItemContent keeps
            // waiting and the preview shows no distance.
            override val locationFlow: MutableStateFlow<Location?> = MutableStateFlow(null)
            override val ordersFlow: MutableStateFlow<List<MqttOrder>> = MutableStateFlow(emptyList())
            override fun cancelOrder(order: MqttOrder) {
            }

            override fun finishOrder(order: MqttOrder) {
            }

            override fun clearOrders() {
            }

            override fun addOrder(order: MqttOrder) {
            }

            override fun removeOrder(order: MqttOrder) {
            }

            override val currentOrderFlow: MutableStateFlow<MqttOrder?> = MutableStateFlow(null)
        })
    }
}

@Composable
@Preview
fun OrderItemContentPreview() {
    // Same setup as the second preview, but it decodes the first sample instead.
    val order = remember {
        val jsonObject = MultiModeJsonData(Json.parseToJsonElement(firstOrderJson))
        MultiModeJsonData.json.decodeFromJsonElement(UniversalOrder.serializer(), jsonObject.jsonData).toMqttOrder()
    }
    Box(modifier = Modifier.padding(15.dp)) {
        order.OrderItemContent(object : IOrderMainModel<MqttOrder> {
            override val locationFlow: MutableStateFlow<Location?> = MutableStateFlow(null)
            override val ordersFlow: MutableStateFlow<List<MqttOrder>> = MutableStateFlow(emptyList())
            override fun cancelOrder(order: MqttOrder) {
            }

            override fun finishOrder(order: MqttOrder) {
            }

            override fun clearOrders() {
            }

            override fun addOrder(order: MqttOrder) {
            }

            override fun removeOrder(order: MqttOrder) {
            }

            override val currentOrderFlow: MutableStateFlow<MqttOrder?> = MutableStateFlow(null)
        })
    }
}

/**
 * JvmName is needed because this wrapper and the extension of the same name would both compile to
 * a static method taking the order as its first parameter, which clashes on the JVM.
 */
@Composable
@JvmName("OnGoingOrderContentOf")
fun OnGoingOrderContent(order: MqttOrder, model: IOrderMainModel<MqttOrder>, modifier: Modifier = Modifier) =
    order.OnGoingOrderContent(model, modifier)

/**
 * Plain-argument form of the list item. It is renamed on the JVM for the same reason as
 * OnGoingOrderContentOf.
 */
@Composable
@JvmName("OrderItemContentOf")
fun OrderItemContent(order: MqttOrder, model: IOrderMainModel<MqttOrder>, modifier: Modifier = Modifier) =
    order.OrderItemContent(model, modifier)

@Composable
fun MqttOrder.OnGoingOrderContent(
    model: IOrderMainModel<MqttOrder>,
    modifier: Modifier = Modifier
) {
    // Scoped to the current ViewModelStoreOwner, so every card under the same owner shares one
    // player state.
    val playingModel: OrderPlayingModel = viewModel()
    // Holds the cache state of the voice clip for the order's content URL. Ready carries a local
    // path, and None means there is nothing to show.
    val voiceCachedState = peekContentUrl().cachedOrderVoice()

    // When the clip is cached, a tap plays it through the playing model. Otherwise the tap streams
    // the content URL directly with playMusic, and it does nothing when the order has no URL.
    OrderCard(modifier = modifier, onClick = {
        if (voiceCachedState.value is VoiceCachedState.Ready) {
            playingModel.requestPlay((voiceCachedState.value as VoiceCachedState.Ready).path)
        } else {
            peekContentUrl()?.let { playMusic(it.toString()) }
        }
    }) {
        // Keyed on the order, so a new order restarts this. A non-null user name is shown at once.
        // Otherwise a fixed label shows, checked every ten seconds (a minute divided by six),
        // until more than 60 seconds have passed since the order time; then it becomes the
        // month-day-time text. Example: with order time 1000, now 1030 keeps the label, while at
        // now 1070 (70 > 60) the date appears and the loop ends.
        val title by produceState(initialValue = "......", key1 = this@OnGoingOrderContent) {
            val name = peekUserName()
            if (name != null) {
                value = name
                return@produceState
            }
            value = "现在"
            while (true) {
                if (System.currentTimeMillis() / 1000 - peekTimeInSeconds() > 60) {
                    value = (TimeUtil.instance.formatChineseMonthDayTime(peekTimeInSeconds()))
                    return@produceState
                }
                delay(DateUtils.MINUTE_IN_MILLIS / 6)
            }
        }

        // Set while the Column content runs and read later inside OperationRow. Column is inline,
        // so the assignment is done before the icons are composed.
        var type = 0
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                UsernameText(title)
                // The voice row appears only once the clip is cached. Its play state starts as
                // Idle until the playing model emits.
                when (voiceCachedState.value) {
                    VoiceCachedState.None -> { /*nothing todo*/ }
                    is VoiceCachedState.Ready -> {
                        val playState by playingModel.playerState.collectAsState(VoicePlayerState.Idle)
                        WxCallCarVoiceItem(voiceCachedState = voiceCachedState.value, voicePlayerState = playState)
                    }
                }
            }

            ColumnContainer {
                StartingPointLabel(peekStartAddress())

                EndPointLabel(peekEndAddress())

                Row(modifier = Modifier.padding(top = 6.dp)) {
                    // If the order type has a display name, that name is shown. Otherwise the tag
                    // depends on the appointment flag: 1 picks one label, and any other value
                    // picks the other.
                    OrderType(peekOrderType()).getDisplayName()?.let {
                        RealTimeTag(text = it)
                    } ?: run {
                        if (peekIsAppointment() == 1) {
                            RealTimeTag(text = "预约")
                        } else {
                            RealTimeTag(text = "实时")
                        }
                    }

                    TaxiOrderType(peekTaxiOrderType()).typeName()?.let {
                        RealTimeTag(text = it)
                    }
                }
            }
            // Stroke status 90 keeps type at 0 and gives the first label. Every other status sets
            // type to 1 and gives the second label.
            val statusTag = if (peekOrderStatus().strokeStatus == 90) {
                "乘客已上车"
            } else {
                type = 1
                "已到达目的地"
            }
            // Any slider change, whatever its value, reports this order to the model through
            // updateOrder. The bar always starts from progress 0.
            CustomSeekBar(onValueChange = { _ ->
                model.updateOrder(this@OnGoingOrderContent)
            }, text = statusTag, progress = 0)
        }

        // The first icon always calls cancelOrder. The second icon, which finishes the order, is
        // present only while type is 0, that is, at stroke status 90.
        OperationRow {
            ClickableIcon(painter = painterResource(cn.seldenor.lpublic.R.mipmap.icon_tel_green),  onClick = {
                model.cancelOrder(this@OnGoingOrderContent)
            })

            if (type == 0) {
                ClickableIcon(painter = painterResource(cn.seldenor.lpublic.R.mipmap.icon_operating_blue),  onClick = {
                    model.finishOrder(this@OnGoingOrderContent)
                })
            }
        }
    }
}

@Composable
fun MqttOrder.OrderItemContent(
    model: IOrderMainModel<MqttOrder>,
    modifier: Modifier = Modifier
) {
    // Nothing is drawn without a ViewModelStoreOwner
    if (LocalViewModelStoreOwner.current == null) return
    // Same shared playing model as the card. It is reached only after the owner check above, since
    // viewModel() throws when no owner is provided.
    val playingModel: OrderPlayingModel = viewModel()
    val voiceCachedState = peekContentUrl().cachedOrderVoice()
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp)
            .padding(top = 5.dp, bottom = 10.dp)
    ) {
        OrderItem(
            onClick = {
                if (voiceCachedState.value is VoiceCachedState.Ready) {
                    playingModel.requestPlay((voiceCachedState.value as VoiceCachedState.Ready).path)
                }

            },
            orderTitle = {
                val title by produceState(initialValue = "......", key1 = this@OrderItemContent) {
                    // Order type 50 hides the user name, so such orders fall through to the time
                    // label even when a name exists.
                    val name = peekUserName()
                    if (name != null) {
                        val userName = if (peekOrderType() == 50) null else name
                        if (userName != null) {
                            value = userName
                            return@produceState
                        }
                    }
                    value = "现在"
                    while (true) {
                        // Because of abs, an order time more than 60 seconds ahead of the device
                        // clock also switches to the date. Example: order time 1100 with now 1000
                        // gives 100 > 60.
                        if (abs(System.currentTimeMillis() / 1000 - peekTimeInSeconds()) > 60) {
                            value = (TimeUtil.instance.formatChineseMonthDayTime(peekTimeInSeconds()))
                            return@produceState
                        }
                        delay(DateUtils.MINUTE_IN_MILLIS / 6)
                    }
                }

                TitleText(title)

                if (peekContentUrl() != null) {
                    // Shown whenever a content URL exists, even before the clip is cached. The
                    // no-argument collectAsState takes its start value from the player state flow
                    // itself.
                    val playState by playingModel.playerState.collectAsState()
                    WxCallCarVoiceItem(voiceCachedState = voiceCachedState.value, voicePlayerState = playState)
                }
            },
            orderInfos = {
                StartingPointLabel(peekStartAddress())

                EndPointLabel(peekEndAddress())

                if (peekOrderType() != 50) {
                    //估算距离
                    val distance by produceState<Double?>(initialValue = null, key1 = this@OrderItemContent) {
                        // Suspends until the model reports the first non-null location, then
                        // computes once per order key. Later location changes do not update it,
                        // and an order without an origin leaves the distance null.
                        val location = model.locationFlow.filterNotNull().first()
                        peekOrderOrigin()?.let {
                            value = NavUitl.distanceTo(location, it.lat, it.lon)
                        }
                    }
                    // The distance is truncated to an Int and passed as null until a location
                    // arrives.
                    DistanceText(distance?.toInt())
                }

                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top, modifier =
                    Modifier.padding(top = 6.dp)
                ) {
                    OrderType(peekOrderType()).getDisplayName()?.let {
                        RealTimeTag(text = it)
                    } ?: run {
                        if (peekIsAppointment() == 1) {
                            RealTimeTag(text = "预约")
                        } else {
                            RealTimeTag(text = "实时")
                        }
                    }

                    val taxiOrderType = peekTaxiOrderType()
                    TaxiOrderType(taxiOrderType).typeName()?.let {
                        RealTimeTag(text = it)
                    }

                    // Besides the tags the in-progress card shows, the list item adds a car-type
                    // tag when its text is not null.
                    peekCarType().getText()?.let {
                        RealTimeTag(text = it)
                    }
                }
            },
            orderExtra = { refs ->
                val pr = peekPrice()
                if (pr != null) {
                    // When there is a price, the price text sits on the title's baseline, 15 dp
                    // from the parent's end, and a small take button is placed beside it.
                    PriceText(
                        price = pr.toDouble(),
                        peekIsOnePrice(),
                        modifier = Modifier.constrainAs(createRef()) {
                            baseline.linkTo(refs.title.baseline)
                            end.linkTo(parent.end, margin = 15.dp)
                        })
                    BottomEndRobButton(createRef(), onClick = {
                        model.addOrder(this@OrderItemContent)
                    })
                } else {
                    // Without a price, a large take button is placed using the extra barrier from
                    // refs. Both button forms add the order to the model through addOrder.
                    LargeRobButton(createRef(), refs.extraBarrier, onClick = {
                        model.addOrder(this@OrderItemContent)
                    }
                    )
                }
            })
    }
}
