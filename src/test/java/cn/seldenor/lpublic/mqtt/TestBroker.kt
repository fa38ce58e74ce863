package cn.seldenor.lpublic.mqtt

import cn.seldenor.lpublic.waitFor
import org.eclipse.paho.mqttv5.client.IMqttToken
import org.eclipse.paho.mqttv5.client.MqttCallback
import org.eclipse.paho.mqttv5.client.MqttClient
import org.eclipse.paho.mqttv5.client.MqttDisconnectResponse
import org.eclipse.paho.mqttv5.client.persist.MemoryPersistence
import org.eclipse.paho.mqttv5.common.MqttException
import org.eclipse.paho.mqttv5.common.MqttMessage
import org.eclipse.paho.mqttv5.common.packet.MqttProperties
import java.io.File
import java.net.ServerSocket
import java.net.Socket

/** A mosquitto broker of our own on a free port of this machine; the app's MQTT client is pointed at it (seldenor.mqttServerUri). */
class TestBroker {

    private val uri: String
    private val process: Process

    init {
        val port = ServerSocket(0).use { it.localPort }
        val exe = File("/usr/sbin/mosquitto").takeIf { it.canExecute() }?.path ?: "mosquitto"
        process = ProcessBuilder(exe, "-p", port.toString()).redirectErrorStream(true)
            .redirectOutput(ProcessBuilder.Redirect.DISCARD).start()
        waitFor("broker", pauseMs = 50) { runCatching { Socket("127.0.0.1", port).close() }.isSuccess }
        uri = "tcp://127.0.0.1:$port"
        System.setProperty("seldenor.mqttServerUri", uri)
        // A connection an earlier test's start left to another broker is dropped, so the next login connects here.
        MqttClientInstance.disconnect()
    }

    /** A connected client of the other side (the platform, a car's box), keeping each message it hears (topic to text) in [heard]. */
    fun client(id: String, heard: MutableList<Pair<String, String>>): MqttClient =
        MqttClient(uri, id, MemoryPersistence()).apply {
            setCallback(object : MqttCallback {
                override fun messageArrived(topic: String, message: MqttMessage) { heard.add(topic to String(message.payload)) }
                override fun disconnected(disconnectResponse: MqttDisconnectResponse) {}
                override fun mqttErrorOccurred(exception: MqttException) {}
                override fun deliveryComplete(token: IMqttToken) {}
                override fun connectComplete(reconnect: Boolean, serverURI: String) {}
                override fun authPacketArrived(reasonCode: Int, properties: MqttProperties) {}
            })
            connect()
        }

    fun stop() {
        process.destroy()
        process.waitFor()
    }
}
