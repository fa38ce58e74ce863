/*
 * Renders one card for an MQTT order: a title, an optional voice clip, the distance to the order's
 * origin, and a grab button. Voice availability comes from `cachedOrderVoice` on the content URL.
 * Tapping the card hands a ready clip's path to a shared `OrderPlayingModel`. The title and
 * distance are filled in by `produceState` coroutines that run while the card is composed. The
 * grab button passes this order to `model.addOrder`.
 */
package cn.seldenor.mspecially.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import cn.seldenor.lbaidu.util.NavUitl
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.order.compose.components.ColumnContainer
import cn.seldenor.order.compose.components.GrabButton
import cn.seldenor.order.compose.components.OrderContainerLayout
import cn.seldenor.order.compose.components.WxCallCarVoiceItem
import cn.seldenor.order.model.IOrderMainModel
import cn.seldenor.order.model.OrderPlayingModel
import cn.seldenor.order.model.VoiceCachedState
import cn.seldenor.order.model.cachedOrderVoice
import cn.seldenor.order.pool.data.MqttOrder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

@Composable
fun MqttOrder.OrderContent(
    model: IOrderMainModel<MqttOrder>,
    modifier: Modifier = Modifier,
) {
    // `viewModel()` without a key returns one instance per `ViewModelStoreOwner`, so cards hosted
    // by the same owner share a single player and its `playerState`.
    val orderPlayingModel: OrderPlayingModel = viewModel()
    val voiceCachedState by peekContentUrl().cachedOrderVoice()
    // Reads the delegated voice state at click time, so a tap does nothing until the clip is
    // `Ready`; the explicit cast is needed because a delegated property cannot be smart cast.
    fun playIfReady() {
        if (voiceCachedState is VoiceCachedState.Ready) {
            orderPlayingModel.requestPlay((voiceCachedState as VoiceCachedState.Ready).pathValue)
        }
    }

    OrderContainerLayout(
        modifier = modifier.padding(top = 15.dp),
        onClick = { playIfReady() },
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier.height(IntrinsicSize.Min)
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    //title
                    val titleText by produceState(initialValue = "......") {
                        username?.takeIf {
                            peekOrderType() != 50
                        }?.let { value = it } ?: let {
                            value = "现在"
                            // refresh every 10s until the order is older than a minute, then show its time
                            while (true) {
                                // Both values are in seconds; with `timestamp` 1000 and a current
                                // time of 1045, the difference is 45, so "现在" stays and the check
                                // repeats 10s later; by 1070 the difference is 70 and the
                                // formatted time replaces it.
                                val currentTs = System.currentTimeMillis() / 1000
                                if ((currentTs - timestamp) > 60.toLong()) {
                                    value = TimeUtil.formatChineseMonthDayTime(timestamp)
                                    break
                                }
                                // The delay is cancellable, so the loop stops when the card leaves
                                // composition and `produceState` cancels its coroutine.
                                delay(timeMillis = 10000)
                            }
                        }
                    }
                    Text(
                        text = titleText,
                        modifier = Modifier
                            .padding(horizontal = 15.dp, vertical = 8.dp),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    if (peekContentUrl() != null) {
                        //voice
                        WxCallCarVoiceItem(
                            voiceCachedState = voiceCachedState,
                            voicePlayerState = orderPlayingModel.playerState.collectAsState().value,
                        )
                    }
                }
                //distance
                val distance by produceState<Double?>(initialValue = null) {
                    // Suspends until the first non-null location, then computes the distance once;
                    // later location updates do not change it, and a null `originLatLon` leaves
                    // the distance null.
                    val location = model.locationFlow.filterNotNull().first()
                    originLatLon?.let {
                        value = NavUitl.distanceTo(location, it.lat, it.lon)
                    }
                }
                // `ColumnContent` first receives a null distance and recomposes once the value is
                // produced.
                ColumnContainer {
                    ColumnContent(
                        order = this@OrderContent,
                        distance = distance
                    )
                }
            }
            //grab btn
            GrabButton(
                onClick = {
                    model.addOrder(this@OrderContent)
                },
                modifier = Modifier,
            )
        }
    }
}
