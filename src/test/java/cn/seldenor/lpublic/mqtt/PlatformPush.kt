package cn.seldenor.lpublic.mqtt

import cn.seldenor.lpublic.waitFor
import com.google.gson.JsonObject
import org.eclipse.paho.mqttv5.client.MqttClient
import org.eclipse.paho.mqttv5.common.MqttMessage
import server.Backend
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * The platform's order pushes for the home's tests: a broker of our own, the driver's MQTT client
 * logged in as the start does, and the stand-in's orders published on their calling-order topic
 * with the fields and forms the app reads (serviceType, orderType, epoch-second times).
 */
class PlatformPush(private val backend: Backend) {

    private val broker = TestBroker()
    private val platform: MqttClient

    init {
        MqttClientInstance.login("13800000001", 10001L)
        waitFor("connected", pauseMs = 50) { MqttClientInstance.connectState.value == MqttClientInstance.ConnectState.Connected }
        platform = broker.client("platform", mutableListOf())
    }

    /** The message for the stand-in's order [id], as the platform pushes it ([action] backendDispatching when it dispatches it to the driver). */
    fun message(id: Int, action: String? = null): String {
        val o = backend.order(id)!!
        val now = System.currentTimeMillis() / 1000
        val start = o.get("startTime")?.asString?.let {
            LocalDateTime.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).atZone(ZoneId.systemDefault()).toEpochSecond()
        } ?: now
        return JsonObject().apply {
            for (key in listOf("orderId", "orderSn", "serviceType", "orderType", "originAddress", "destinationAddress",
                    "offerPrice", "reckonPrice", "reckonDistance", "seatNum", "isAppointment", "isOnePrice", "userName")) {
                o.get(key)?.let { add(key, it) }
            }
            addProperty("originLat", o.get("originLat").asString)
            addProperty("originLon", o.get("originLon").asString)
            addProperty("carType", o.get("carType")?.asInt ?: 1)
            addProperty("startTime", start.toString())
            addProperty("time", now)
            addProperty("clientId", "backend_PublicOrderPush")
            addProperty("topic", "${topicPrefix()}/callingOrder/$id")
            action?.let { addProperty("action", it) }
        }.toString()
    }

    /** Pushes order [id] until [listed] holds (the driver's subscriptions stand a moment after going online). */
    fun push(id: Int, action: String? = null, listed: () -> Boolean) {
        waitFor("order $id listed", tries = 60, pauseMs = 100) {
            platform.publish("${topicPrefix()}/callingOrder/$id", MqttMessage(message(id, action).toByteArray()).apply { qos = 1 })
            Thread.sleep(100)
            listed()
        }
    }

    /** Clears what the platform retained on [topic] (an empty message). */
    fun clear(topic: String) = platform.publish(topic, MqttMessage(ByteArray(0)).apply { qos = 1; isRetained = true })

    fun stop() {
        runCatching { platform.disconnect(); platform.close() }
        MqttClientInstance.disconnect()
        broker.stop()
    }
}
