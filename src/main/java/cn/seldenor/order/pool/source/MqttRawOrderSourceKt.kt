/*
 * Wraps a MqttRawOrderSource in an OrderPool whose init starts a collector on the given scope.
 * Each event first makes sure one TTSController is shared through BaseApplication. OrderAdded
 * upserts the order, then voices the entry at the head of the list. Orders with serviceType 5 and
 * orderType 50 play their recorded voice file if recent enough; other serviceTypes get a spoken
 * summary, once per order id. OrderRemoved filters the order out of the list, and source.orderIds
 * records which ids have been voiced.
 */
package cn.seldenor.order.pool.source

import android.os.Build
import android.util.Log

import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.TTSController
import cn.seldenor.order.AudioRecordManager3
import cn.seldenor.order.pool.data.orderIdOrNull

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The collector lives as long as scope, so cancelling the scope stops all pool updates from
 * events.
 */
fun MqttRawOrderSource.asOrderPool(scope: CoroutineScope): OrderPool {
    val source = this
    val orderPool = object : OrderPool(source) {
        init {
            scope.launch {
                events.collectLatest { event ->
                    if (BaseApplication.instance.ttsController == null) {
                        // The controller is created only once and stored on the application, so
                        // later events and other callers reuse the same instance.
                        source.ttsController = TTSController().apply {
                            context =
                                BaseApplication.instance
                        }
                        BaseApplication.instance.ttsController = source.ttsController
                    } else source.ttsController = BaseApplication.instance.ttsController
                    when (event) {
                        is OrderSourceEvent.OrderAdded -> {
                            upsertOrder(event.order)
                            // Index 0 holds the incoming order only when its id was new. An
                            // existing id is replaced in place, so orders[0] may be a different,
                            // older order.
                            val currentOrder = orders.value[0]
                            // A missing or non-numeric orderId, serviceType or orderType skips
                            // voicing for this event.
                            val listOrderId =
                                currentOrder.jsonData.jsonObject.get("orderId")?.jsonPrimitive?.content?.toIntOrNull()
                                    ?: return@collectLatest
                            val listServiceType =
                                currentOrder.jsonData.jsonObject.get("serviceType")?.jsonPrimitive?.content?.toIntOrNull()
                                    ?: return@collectLatest
                            val listOrderType =
                                currentOrder.jsonData.jsonObject.get("orderType")?.jsonPrimitive?.content?.toIntOrNull()
                                    ?: return@collectLatest
                            // Other serviceType 5 orders fall through both branches and are not
                            // voiced.
                            if (listServiceType == 5 && listOrderType == 50) {

                                // These orders must carry voiceFileUrl and a numeric time, or the
                                // !! throws inside the collector.
                                val listVoiceUrl =
                                    currentOrder.jsonData.jsonObject.get("voiceFileUrl")?.jsonPrimitive?.content!!
                                val listTime =
                                    currentOrder.jsonData.jsonObject.get("time")?.jsonPrimitive?.content?.toLong()!!
                                val time = System.currentTimeMillis()

                                // Below API 26 the order's age is fixed at 200 seconds, which
                                // always passes the 300-second check below.
                                val mTimeNum = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    AudioRecordManager3.secondsBetween(
                                        listTime,
                                        time
                                    )
                                } else {
                                    200L
                                }
                                val isUnderway = SharePreferenceUtils.getValue(
                                    BaseApplication.instance,
                                    "isUnderway",
                                    0
                                )
                                // Example: an order 120 seconds old with isUnderway 0 plays its
                                // file, while a 400-second-old one stays silent. The id is
                                // recorded either way, and this branch never checks orderIds, so a
                                // re-sent order plays again.
                                if (mTimeNum <= 300 && isUnderway == 0) {
                                    AudioRecordManager3.playMusic2(listVoiceUrl)
                                }
                                source.orderIds.add(listOrderId)
                            } else if (listServiceType != 5) {
                                // Ids already announced are skipped, so repeated adds of the same
                                // order speak only once.
                                if (source.orderIds.contains(listOrderId)) {
                                    return@collectLatest
                                }
                                val listOrigin =
                                    currentOrder.jsonData.jsonObject.get("originAddress")?.jsonPrimitive?.content
                                // The string template turns a missing value into the text "null",
                                // which is why the destination check below compares against
                                // "null".
                                val originAddress: String = "$listOrigin"

                                val listDestination =
                                    currentOrder.jsonData.jsonObject.get("destinationAddress")?.jsonPrimitive?.content
                                val destinationAddress: String = "$listDestination"
                                Log.e("destinationAddress", destinationAddress)
                                val tts = if (destinationAddress.isNotEmpty()
                                    && destinationAddress != "null"
                                ) {
                                    "系统为您推荐订单。从$originAddress。到$destinationAddress"
                                } else {
                                    "系统为您推荐订单。起点$originAddress"
                                }

                                // Recorded audio is stopped first so it does not overlap the
                                // spoken text.
                                if (source.mediaPlayer.isPlaying) {
                                    source.mediaPlayer.stop()
                                }
                                source.ttsController?.speak(tts)
                                source.orderIds.add(listOrderId)
                            }
                        }

                        is OrderSourceEvent.OrderRemoved -> {
                            val orderId = event.orderId
                            orders.update { currentList ->
                                currentList.filter { order ->
                                    order.orderIdOrNull() != orderId
                                }
                            }
                            // Only entry 0 is dropped from orderIds, and the removed order's own
                            // id stays recorded. A later OrderAdded for that id is therefore not
                            // spoken again in the TTS branch.
                            if (source.orderIds.contains(0)) {
                                source.orderIds.remove(0)
                            }
                        }

                        // This source only adds and removes single orders.
                        is OrderSourceEvent.OrderPoolRefresh -> {}
                    }
                }
            }
        }
    }
    return orderPool
}
