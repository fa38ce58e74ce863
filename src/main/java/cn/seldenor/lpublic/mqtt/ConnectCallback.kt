/*
 * Bridges Paho MQTT v5 client callbacks into a producer scope of ConnectState values and into
 * MqttClientInstance.listeners. A completed connection sends Connected, while a disconnect logs
 * its reason, sends Disconnected and tells each listener the connection was lost. Arriving
 * messages go to every listener, and the remaining callbacks only log.
 */
package cn.seldenor.lpublic.mqtt

import android.util.Log
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import org.eclipse.paho.mqttv5.client.IMqttToken
import org.eclipse.paho.mqttv5.client.MqttCallback
import org.eclipse.paho.mqttv5.client.MqttDisconnectResponse
import org.eclipse.paho.mqttv5.common.MqttException
import org.eclipse.paho.mqttv5.common.MqttMessage
import org.eclipse.paho.mqttv5.common.packet.MqttProperties

class ConnectCallback(
    private val scope: ProducerScope<MqttClientInstance.ConnectState>
) : MqttCallback {
    override fun disconnected(disconnectResponse: MqttDisconnectResponse) {
        Log.d("MqttClient", "Reason String: ${disconnectResponse.reasonString}")
        Log.d("MqttClient", "Return Code: ${disconnectResponse.returnCode}")
        disconnectResponse.exception?.printStackTrace()


        Log.d("MqttClient", "connectionLost: 连接断开")
        // The callback is not a suspend function, so the suspending send runs in a coroutine
        // launched on the producer scope.
        scope.launch {
            scope.send(MqttClientInstance.ConnectState.Disconnected)
        }
        MqttClientInstance.listeners.forEach {
            it.onConnectionLost()
        }

    }

    override fun mqttErrorOccurred(exception: MqttException) {
        Log.d("MqttClient", "mqttErrorOccurred: ")
    }

    override fun deliveryComplete(token: IMqttToken) {
        Log.d("MqttClient", "deliveryComplete: ")
    }

    /**
     * The reconnect flag is not checked, so reconnects also emit Connected.
     */
    override fun connectComplete(reconnect: Boolean, serverURI: String) {
        Log.d("MqttClient", "connectComplete: 连接成功")
        scope.launch {
            scope.send(MqttClientInstance.ConnectState.Connected)
        }
    }

    override fun authPacketArrived(reasonCode: Int, properties: MqttProperties) {
        Log.d("MqttClient", "authPacketArrived: ")
    }

    override fun messageArrived(topic: String, message: MqttMessage) {
        MqttClientInstance.listeners.forEach {
            it.onMessageArrived(topic, message)
        }
    }

}
