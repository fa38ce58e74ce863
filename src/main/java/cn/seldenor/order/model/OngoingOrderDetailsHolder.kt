/*
 * Keeps an ongoing order's load status, remaining route info and current topic type, and publishes
 * MQTT messages from them. startObserving launches a loop that checks topicsTypeFlow every ten
 * seconds. For CLIENT_PHONE it sends a client phone message and subscribes to the order's location
 * topic. For ONGOING_ORDER it sends location plus remaining route. A message is built only once
 * locationFlow has a value, and a location message also needs routeRemainInfoFlow.
 */
package cn.seldenor.order.model

import cn.seldenor.lpublic.data.mqtt.MqttClientPhoneMsg
import cn.seldenor.lpublic.data.mqtt.MqttOngoingLocationMsg
import cn.seldenor.lpublic.mqtt.MqttClientInstance
import cn.seldenor.lpublic.mqtt.TopicsType
import cn.seldenor.lpublic.mqtt.clientId
import cn.seldenor.lpublic.mqtt.clientPhoneTopic
import cn.seldenor.lpublic.mqtt.ongoingLocationTopic
import cn.seldenor.lpublic.mqtt.serviceTypeSafe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

interface OngoingOrderDetailsHolder : LocatedOrderDetailsHolder {

    /**
     * Both setters below move this to Loaded. update re-applies its copy if another writer changed
     * the value meanwhile, so a concurrent setOrderId and setOrderStatus both land.
     */
    val ongoingStatusFlow: MutableStateFlow<OngoingOrderStatus>
    /**
     * While this is null, no location message is built and nothing is published.
     */
    val routeRemainInfoFlow: MutableStateFlow<RouteRemainInfo?>
    /**
     * Read afresh on each tick, so a change takes effect on the next send.
     */
    val topicsTypeFlow: MutableStateFlow<TopicsType>

    /**
     * Either setter marks the status Loaded, whichever arrives first.
     * The JVM name keeps clear of the setter of the implementers' orderId property.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("updateOrderId")
    fun setOrderId(orderId: Int) {
        ongoingStatusFlow.update {
            it.copy(
                orderId = orderId,
                state = OrderStateLoadState.Loaded,
            )
        }
    }

    fun setOrderStatus(orderStatus: Int) {
        ongoingStatusFlow.update {
            it.copy(
                orderStatus = orderStatus,
                state = OrderStateLoadState.Loaded,
            )
        }
    }

    suspend fun sendOngoingLocationMsg() {
        // Returns silently when either the location or the remaining route info is missing.
        val msg = buildOngoingLocationMsg() ?: return
        MqttClientInstance.publish(
            ongoingLocationTopic(orderId.toString()),
            msg.encodeToString()
        )
    }

    suspend fun sendClientPhoneMsg() {
        // Without a location this returns before the topic type changes, so phone messages are
        // retried each tick.
        val msg = buildClientPhoneMsg() ?: return
        MqttClientInstance.publish(
            clientPhoneTopic(orderNo),
            msg.encodeToString()
        )
        // Set only after a publish, so the next tick sends location messages instead.
        topicsTypeFlow.value = TopicsType.ONGOING_ORDER
    }

    fun startObserving(scope: CoroutineScope) {
        // 每 10 秒按当前主题类型推送 MQTT 消息
        ongoingStatusFlow
            .filter { it.state == OrderStateLoadState.Loaded }
            .also {
                // Runs until the scope is cancelled; started at t=0 it first sends at 10 s, then
                // at 20 s, and so on.
                scope.launch {
                    launch {
                        while (true) {
                            delay(10000)
                            when (topicsTypeFlow.value) {
                                TopicsType.ONGOING_ORDER -> {
                                    sendOngoingLocationMsg()
                                }

                                TopicsType.CLIENT_PHONE -> {
                                    sendClientPhoneMsg()
                                    // Runs even when sendClientPhoneMsg published nothing, so it
                                    // repeats each tick until a location arrives.
                                    MqttClientInstance.subscribe(
                                        ongoingLocationTopic(orderId.toString())
                                    )
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
    }

    private fun buildClientPhoneMsg() =
        locationFlow.value?.let { location ->
            MqttClientPhoneMsg(
                topic = clientPhoneTopic(orderNo),
                client_id = clientId,
                publisher_type = userType,
                publisher_id = userId,
                order_id = orderId.toString(),
                api = serviceTypeSafe,
                lng = location.longitude,
                lat = location.latitude,
                time = System.currentTimeMillis()
            )
        }

    /**
     * Yields null unless both a location and remaining route info are present; distance and
     * duration come from the remaining route info.
     */
    private fun buildOngoingLocationMsg() = locationFlow.value?.let { location ->
        routeRemainInfoFlow.value?.let { remainInfo ->
            MqttOngoingLocationMsg(
                topic = ongoingLocationTopic(orderId.toString()),
                clientId = clientId,
                orderId = orderId.toString(),
                time = System.currentTimeMillis(),

                serviceType = serviceTypeSafe,
                lon = location.longitude,
                lat = location.latitude,
                distance = remainInfo.distance,
                duration = remainInfo.time
            )
        }
    }

    // The name the taxi order view model calls startObserving by.
    fun startOngoingOrderObserving(scope: CoroutineScope) = startObserving(scope)
}
