/*
 * Handles incoming MQTT messages as the listener of MqttClientInstance. It opens order screens
 * through router services when a message parses as an order-related JSON bean. It then fans each
 * message out to shared flows, one per subscribed topic filter. subscribe() stores one
 * MqttSubscription per filter in a concurrent map. Each entry's job watches its flow's collector
 * count and subscribes or unsubscribes the broker topic to match. onDisconnected() cancels every
 * job and empties the map, so later subscribe() calls build fresh streams.
 */
package cn.seldenor.lpublic.mqtt

import android.location.Location
import android.util.Log

import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.LocationDataBean
import cn.seldenor.lpublic.router.OrderRouterService
import cn.seldenor.lpublic.router.SpeciallyRouterService
import cn.seldenor.lpublic.router.SubstituteRouterService
import cn.seldenor.lpublic.router.TaxiRouterService
import cn.seldenor.lpublic.router.asLocationStateFlow
import cn.seldenor.lpublic.util.ActivityManagerUtil

import com.appjoint2.core.AppJoint2
import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.scan

import java.util.concurrent.ConcurrentHashMap

import org.eclipse.paho.mqttv5.common.MqttMessage
import org.eclipse.paho.mqttv5.common.util.MqttTopicValidator

object MqttClientX : MqttClientInstance.MqttListener{

    /**
     * Keyed by the topic filter string passed to subscribe(), which may hold MQTT wildcards.
     * ConcurrentHashMap lets dispatchMessage() iterate while subscribe() inserts.
     */
    private val subscriptions: MutableMap<String, MqttSubscription> = ConcurrentHashMap()

    data class MqttSubscription(
        val job: Job,
        val stream: MutableSharedFlow<MqttResponse>,
    )

    val locationFlow: StateFlow<Location?> = asLocationStateFlow()

    /**
     * When this is null, both openOrderTrack branches below are skipped silently.
     */
    val location: Location?
        get() = locationFlow.value

    override fun onDisconnected() {
        subscriptions.values.forEach { it.job.cancel() }
        subscriptions.clear()
    }

    override fun onMqttMessage(topic: String?, message: MqttMessage?) {
        logMessage("接收MQTT消息: ${topic},  $message")
        // The payload is parsed as JSON before the null check below; one that is not a
        // LocationDataBean (e.g. a car box's comma-separated report, or the empty message that
        // clears a calling order) skips the actions and goes straight to the subscribers.
        val msg = runCatching { Gson().fromJson(message.toString(), LocationDataBean::class.java) }.getOrNull() ?: run {
            if (topic != null && message != null) dispatchMessage(topic, message)
            return
        }
        // Drops messages whose clientId equals this device's own id, so the client ignores what it
        // published itself.
        if(msg.clientId == getClientId()){
            return
        }
        // A calling-order message with orderId 0 is ignored entirely, including dispatch.
        if(msg.topic.startsWith(topicPrefix() + "/callingOrder/")){
            if(msg.orderId == 0){
                return
            }
        }

       // Throws if the router service is not registered, so every parsed bean fails here before
       // reaching the action checks or dispatch.
       val orderService = AppJoint2.service(OrderRouterService::class.java)
           ?: throw RuntimeException("Service ${OrderRouterService::class.java.name} cannot resolved!!!")
        if(msg.action == "backendDispatching"){
            // The track screen opens only when the order detail screen is not already on top,
            // judged by comparing the class's toString() with the tag.
            if (ActivityManagerUtil.topActivity::class.toString() != orderService.getOrderDetailTag()) {
                // isAppointment 0 gives start mode 1; any other value, for example 1, gives 2.
                val orderStart = if (msg.isAppointment == 0) 1 else 2
                location?.apply {
                    orderService.openOrderTrack(
                        BaseApplication.context,
                        msg.orderId,
                        orderStart,
                        this
                    )
                }

            }
        }else if(msg.action == "orderForDriver"){

            // Only the driver's own topic, topicPrefix()/driver/<driverId>, gives 3; the orders
            // topic and every other topic give 6.
            val orderStart =
                if (msg.topic == ordersTopic()) {
                    6
                } else if (msg.topic == topicPrefix() + "/driver/" + MqttClientInstance.driverId()) {
                    3
                } else {
                    6
                }
            location?.apply {
                orderService.openOrderTrack(
                    BaseApplication.context,
                    msg.orderId,
                    orderStart,
                    this
                )
            }

            // Publishes a fixed payload back on the same topic after the track screen is
            // requested.
            MqttClientInstance.publish(msg.topic,"1234567890")
        }else if(msg.action == "status" && msg.orderStatus == 8){
            val specialService = AppJoint2.service(SpeciallyRouterService::class.java)
                ?: throw RuntimeException("Service ${SpeciallyRouterService::class.java.name} cannot resolved!!!")
            val substituteService = AppJoint2.service(SubstituteRouterService::class.java)
                ?: throw RuntimeException("Service ${SubstituteRouterService::class.java.name} cannot resolved!!!")
            val taxiService = AppJoint2.service(TaxiRouterService::class.java)
                ?: throw RuntimeException("Service ${TaxiRouterService::class.java.name} cannot resolved!!!")
            if (ActivityManagerUtil.topActivity::class.toString() != specialService.speciallyTag
                && ActivityManagerUtil.topActivity::class.toString() != orderService.getOrderUrl()
                && ActivityManagerUtil.topActivity::class.toString() != orderService.getOrderPage()
                && ActivityManagerUtil.topActivity::class.toString() != substituteService.substituteTag
                && ActivityManagerUtil.topActivity::class.toString() != taxiService.getTaxiTag()) {

                orderService.openOrderCancel(
                    BaseApplication.context,
                    msg.orderId,
                    0,
                    0
                )
            }else{
                orderService.openOrderCancel(
                    BaseApplication.context,
                    msg.orderId,
                    0,
                    1
                )
            }
        }
        // Dispatch happens only after the action handling, so the two early returns for a
        // LocationDataBean above also hide messages from subscribers.
        if (topic == null || message == null) return
        dispatchMessage(topic, message)
    }


    /**
     * isMatched applies MQTT wildcard rules, so filter "a/+/c" matches topic "a/b/c" and filter
     * "a/#" matches any topic under a. runBlocking returns at once, because the unbounded buffer
     * means emit never suspends.
     */
    private fun dispatchMessage(topic: String, message: MqttMessage) {
        subscriptions
            .filterKeys { topicFilter -> MqttTopicValidator.isMatched(/* filter = */ topicFilter, /* name = */ topic) }
            .values
            .forEach { subscription ->
                runBlocking {
                    subscription.stream.emit(MqttResponse(topic, message))
                }
            }
    }


    private fun logMessage(msg: String) {
        Log.v("MqttClientX", msg)
    }

    /**
     * Reuses the stored stream only while its job is still active. Otherwise, for example after
     * the caller's scope was cancelled, a new flow and job replace the entry. The broker
     * subscription waits until the flow gains a collector.
     */
    fun subscribe(scope: CoroutineScope, topic: String): Flow<MqttResponse> {
        val existing = subscriptions[topic]?.takeIf {
            it.job.isActive
        }
        if (existing != null) {
            return existing.stream
        }

        val responseFlow: MutableSharedFlow<MqttResponse> =
            MutableSharedFlow(extraBufferCapacity = Int.MAX_VALUE)
        val job = scope.launchSubscriptionJob(topic, responseFlow)
        subscriptions[topic]= MqttSubscription(
            job = job,
            stream = responseFlow
        )
        return responseFlow
    }

    // Subscribes to the broker topic when the first collector appears and unsubscribes when the last one leaves.
    private fun CoroutineScope.launchSubscriptionJob(
        topic: String,
        flow: MutableSharedFlow<MqttResponse>
    ): Job {
        return launch {
            // subscriptionCount first emits 0, so the pair (0,0) calls unsubscribeTopic before
            // anyone collects. Counts 0,1,2,0 then give (0,1) subscribe, (1,2) nothing, and (2,0)
            // unsubscribe.
            flow.subscriptionCount.scan(0) { previousCount: Int, currentCount: Int ->
                logMessage("Mqtt主题消息流订阅数 topic: $topic count : $currentCount")
                if (previousCount == 0 && currentCount > 0) {
                    logMessage("订阅数增加至大于0, 开始订阅主题: $topic")
                    MqttClientInstance.subscribeTopic(topic)
                } else if (currentCount == 0) {
                    logMessage("订阅数为0, 取消订阅主题: $topic")
                    MqttClientInstance.unsubscribeTopic(topic)
                }
                // The current count becomes previousCount for the next emission.
                currentCount
            }.collect()
        }
    }
}
