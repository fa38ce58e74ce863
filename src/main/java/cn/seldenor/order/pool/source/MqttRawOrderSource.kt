/*
 * Turns MQTT traffic into order events for the pool and sends the driver's location back over
 * MQTT. startLocationTracking keeps a loop alive for the owner's lifecycle: each round waits for
 * the connection to come up and then go down, and meanwhile runs launchMqttTopicSubscription. That
 * method starts two collectors that publish sampled locations and four that read order, cancel and
 * GPS topics. Order payloads go through onReceiveOrderInfo, which emits OrderAdded for a JSON
 * object and OrderRemoved otherwise. Every event reaches collectors only through the shared events
 * flow.
 */
package cn.seldenor.order.pool.source

import android.content.Context
import android.location.Location
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.autoFlag
import cn.seldenor.lpublic.config.carStatusKey
import cn.seldenor.lpublic.data.LocationDataBean
import cn.seldenor.lpublic.mqtt.MqttClientInstance
import cn.seldenor.lpublic.mqtt.MqttClientX
import cn.seldenor.lpublic.mqtt.MqttResponse
import cn.seldenor.lpublic.mqtt.TOPIC_DRIVER_GPS_NOTIFY
import cn.seldenor.lpublic.mqtt.TOPIC_MQTT_ORDER
import cn.seldenor.lpublic.mqtt.TOPIC_MQTT_ORDER_CANCEL
import cn.seldenor.lpublic.mqtt.TOPIC_MQTT_ORDER_NOTIFY
import cn.seldenor.lpublic.mqtt.TOPIC_PASSENGER_MSG
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.TTSController
import cn.seldenor.order.pool.data.MultiModeJsonData
import cn.seldenor.order.pool.data.UniversalOrder
import cn.seldenor.order.pool.data.orderId
import com.google.gson.Gson
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * 使用完全原始数据流的Mqtt解决方案
 */
class MqttRawOrderSource : MqttOrderSource() {
    /**
     * A shared flow with neither replay nor buffer: emit suspends until every current collector
     * has taken the event, and an event emitted while nothing collects is lost.
     */
    override val events =
        MutableSharedFlow<OrderSourceEvent>()
    /**
     * Created on first access; the lazy mode takes no lock, so first use has to come from a single
     * thread.
     */
    val mediaPlayer: MediaPlayer by lazy(mode = LazyThreadSafetyMode.NONE) {
        MediaPlayer()
    }

    var ttsController: TTSController? = null

    override fun getOrderId(order: MultiModeJsonData): Int {
        // An order whose id cannot be read counts as id 0.
        return order.orderId() ?: 0
    }

    var orderIds: MutableList<Int> = mutableListOf()

    override fun startLocationTracking(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        locationStream: Flow<Location>,
    ) {
        println("调用启动Mqtt传输")
        // Runs in the owner's lifecycle scope, so destroying the owner cancels the loop and every
        // subscription under it.
        lifecycleOwner.lifecycleScope.launch {
            println("开始Mqtt传输")
            try {
                // 连接断开后重新启动订阅
                while (true) {
                    // One parent job holds the watcher and all subscriptions, so a single cancel
                    // tears down the whole round.
                    val job = launch root@{
                        // 监听链接状态.
                        launch {
                            // Connected is awaited first, so a Disconnected state seen before the
                            // first connection does not end the round at once.
                            MqttClientInstance
                                .connectState
                                .first { it == MqttClientInstance.ConnectState.Connected }
                            MqttClientInstance
                                .connectState
                                .first { it == MqttClientInstance.ConnectState.Disconnected }
                            // Cancelling the parent from inside stops the watcher and all
                            // subscriptions; the join below then returns and the loop starts a new
                            // round.
                            this@root.cancel()
                        }
                        launchMqttTopicSubscription(context, locationStream)
                    }
                    // Join returns normally when the joined job was cancelled; only cancellation
                    // of this outer coroutine throws here and leaves the loop.
                    job.join()
                }
            } catch (e: CancellationException) {
                // The coroutine is already cancelled at this point, so NonCancellable is what lets
                // this closing step run.
                withContext(NonCancellable) {
                    println("结束Mqtt传输")
                }
            }
        }
    }

    /**
     * Each collector is a child of the receiver scope, so cancelling that scope stops all six.
     */
    fun CoroutineScope.launchMqttTopicSubscription(
        context: Context,
        locationStream: Flow<Location>,
    ) {
        launch {
            // sample passes at most the newest location of each 3000 ms window, and collectLatest
            // drops a publish still running when a newer location arrives.
            locationStream
                .sample(3000)
                .collectLatest { location ->
                    Log.d("MqttClient", "Mqtt发送定位数据")
                    kotlin.runCatching {
                        // Publishes only while carStatusKey holds 1 and autoFlag is set; any
                        // failure is printed and collection goes on.
                        if (SharePreferenceUtils.getValue(context, carStatusKey, 0) == 1 && autoFlag) {
                            val i = buildDriverLocationMsg(context, location)
                            MqttClientInstance.publish("driverLocation", i.encodeToString())
                        }
                    }.onFailure { it: Throwable ->
                        it.printStackTrace()
                    }
                }
        }
        launch {
            val extraDao =
                BaseApplication.instance.database
                    .userDao()
            // The last user is read once per round, so a changed user takes effect only after a
            // reconnect; with no user, no passenger message is sent.
            val last = extraDao.queryLastUser()
            locationStream
                .sample(3000)
                .collectLatest { location ->
                    Log.d("MqttClient", "Mqtt发送给乘客端数据")
                    kotlin.runCatching {
                        if (SharePreferenceUtils.getValue(context, carStatusKey, 0) == 1 && autoFlag) {
                            // The value is read with default 0 and parsed through its string form,
                            // so a missing or non-numeric value becomes 0; passenger messages go
                            // out only while it is 0.
                            val i = SharePreferenceUtils.getValue(BaseApplication.instance, "isUnderway", 0)
                                .toString().toIntOrNull() ?: 0
                            if (i == 0) {
                                val msg = last?.let {
                                    buildPassengerMsg(context, location, it.licensePlate, it.fleetInfo)
                                }
                                if (msg != null) {
                                    MqttClientInstance.publish(
                                        TOPIC_PASSENGER_MSG(),
                                        msg.encodeToString()
                                    )
                                }
                            }
                        }
                    }.onFailure {
                        it.printStackTrace()
                    }
                }
        }
        launch { // subscribe
            val topic = TOPIC_MQTT_ORDER_NOTIFY
            println("开始订阅Mqtt: $topic")
            MqttClientX
                .subscribe(this, topic)
                .collectLatest { mqttResponse ->
                    val lastTopic = Uri.parse(mqttResponse.topicName).lastPathSegment?.toIntOrNull()
                    if (lastTopic != null) {
                        onReceiveOrderInfo(mqttResponse)
                    }
                }
        }
        launch {
            val topic = TOPIC_MQTT_ORDER_CANCEL
            println("开始订阅Mqtt: $topic")
            MqttClientX
                .subscribe(this, topic)
                .collectLatest {
                    kotlin.runCatching {
                        val bean = Gson().fromJson(
                            it.payload.toString(),
                            LocationDataBean::class.java
                        )
                        // Dispatch actions are skipped. For others, orderId is taken as primitive
                        // content, so "45" or 45 emits OrderRemoved(45); a non-numeric id throws
                        // inside runCatching and nothing is emitted.
                        if (bean.action != "backendDispatching" && bean.action != "orderForDriver") {
                            val orderId = Json.parseToJsonElement(it.payload.toString())
                                .jsonObject["orderId"]?.jsonPrimitive?.contentOrNull
                            if (orderId != null) {
                                events.emit(
                                    OrderSourceEvent.OrderRemoved(orderId.toInt())
                                )
                            }
                        }
                    }.onFailure {
                        it.printStackTrace()
                    }
                }
        }

        launch {
            val topic =
                TOPIC_MQTT_ORDER + "/driver/" + MqttClientInstance.clientId
            println("开始订阅Mqtt: $topic")
            MqttClientX
                .subscribe(this, topic)
                .collectLatest {
                    // A payload that is no LocationDataBean (e.g. the empty message that clears a
                    // retained one) is skipped, and runCatching keeps the subscription running.
                    kotlin.runCatching {
                        val bean =
                            Gson().fromJson(
                                it.payload.toString(),
                                LocationDataBean::class.java
                            )
                        val message = "----locationDataBean---" + bean.action + "---" + bean.topic + "----" + bean.orderId
                        if (Logutils.logEnable) {
                            Log.e("GLOBL_LOG_PREFIX-->" + MqttRawOrderSource::class.simpleName, message)
                        }
                        if (bean.action != "backendDispatching" && bean.action != "orderForDriver") {
                            onReceiveOrderInfo(it)
                        }
                    }.onFailure {
                        it.printStackTrace()
                    }
                }
        }
        launch { // subscribe
            // Messages on this topic are only logged; they produce no event.
            val topic = TOPIC_DRIVER_GPS_NOTIFY
            println("开始订阅Mqtt: $topic")
            MqttClientX
                .subscribe(this, topic)
                .collectLatest {
                    // As on the driver's topic, a payload that is no LocationDataBean is skipped.
                    kotlin.runCatching {
                        val bean = Gson().fromJson(it.payload.toString(), LocationDataBean::class.java)
                        val message = "----locationDataBean---" + bean.action + "---" + bean.topic + "----" + bean.orderId
                        if (Logutils.logEnable) {
                            Log.e("GLOBL_LOG_PREFIX-->" + MqttRawOrderSource::class.simpleName, message)
                        }
                    }.onFailure {
                        it.printStackTrace()
                    }
                }
        }
    }

    /**
     * A payload that parses as a JSON object becomes OrderAdded. Any other payload is read as a
     * removal of the order named by the topic's last segment.
     */
    private suspend fun onReceiveOrderInfo(mqttResponse: MqttResponse) {
        kotlin
            .runCatching { Json.parseToJsonElement(mqttResponse.payload.toString()).jsonObject }
            .also { payloadResult ->
                payloadResult.onSuccess { payload ->
                    val modeData = MultiModeJsonData(jsonData = payload)
                    // The decode into UniversalOrder only prints the result; if it fails,
                    // OrderAdded is still emitted with the raw JSON.
                    kotlin
                        .runCatching {
                            MultiModeJsonData.json
                                .decodeFromJsonElement(
                                    UniversalOrder.serializer(),
                                    modeData.jsonData
                                ).let {
                                    println(it)
                                }
                        }.onFailure {
                            it.printStackTrace()
                        }
                    events.emit(
                        OrderSourceEvent.OrderAdded(modeData)
                    )
                }
                // jsonObject throws for a non-object element and parsing throws for invalid text.
                // So an empty payload on a topic ending in "/123" emits OrderRemoved(123), while a
                // non-numeric last segment emits nothing.
                payloadResult.onFailure {
                    it.printStackTrace()
                    Uri.parse(mqttResponse.topicName).lastPathSegment?.toIntOrNull()?.let {
                        events.emit(
                            OrderSourceEvent.OrderRemoved(it)
                        )
                    }
                }
            }
    }
}
