package cn.seldenor.lpublic.mqtt

import android.util.Log
import cn.seldenor.lpublic.Constants
import com.google.gson.Gson
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.eclipse.paho.mqttv5.client.IMqttToken
import org.eclipse.paho.mqttv5.client.MqttActionListener
import org.eclipse.paho.mqttv5.client.MqttAsyncClient
import org.eclipse.paho.mqttv5.client.MqttConnectionOptions
import org.eclipse.paho.mqttv5.client.persist.MemoryPersistence
import org.eclipse.paho.mqttv5.common.MqttMessage

/**
 * The one MQTT v5 connection of the app, to the broker at [Constants.mqttServerUri]. The driver is
 * bound by login/bindUser; publishes wait until the connection is up.
 */
object MqttClientInstance {

    enum class ConnectState {
        Connecting,
        Connected,
        Disconnected
    }

    /**
     * Hears every message and every loss of the connection. A listener overrides either pair.
     */
    interface MqttListener {
        fun onMessageArrived(topic: String?, message: MqttMessage?) = onMqttMessage(topic, message)

        fun onConnectionLost() = onDisconnected()

        fun onMqttMessage(topic: String?, message: MqttMessage?) {}

        fun onDisconnected() {}
    }

    val instance: MqttClientInstance
        get() = this

    /** MqttClientX always listens; screens add their own. */
    val listeners: MutableList<MqttListener> = CopyOnWriteArrayList(listOf<MqttListener>(MqttClientX))

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Subscribes and unsubscribes one at a time, in the order asked (MqttClientX asks unsubscribe, then subscribe). */
    private val topicScope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))

    private var connectJob: Job? = null

    val connectState = MutableStateFlow(ConnectState.Disconnected)

    lateinit var mqttClient: MqttAsyncClient

    private var userName: String = ""

    @get:JvmName("driverIdValue")
    var driverId: Long = 0L

    fun driverId() = driverId

    fun getDriverId() = driverId

    fun userId() = driverId

    val clientId: String
        get() = getClientId()

    /**
     * Connects once per collection and ends when the connect fails or the client is closed. The
     * will message marks the driver offline when the connection drops.
     */
    val connectRoutine: Flow<ConnectState> = callbackFlow {
        sendConnecting(this)
        val client = MqttAsyncClient(Constants.mqttServerUri, clientId, MemoryPersistence())
        mqttClient = client
        client.setCallback(ConnectCallback(this))
        val options = MqttConnectionOptions().apply {
            isAutomaticReconnect = true
            isCleanStart = true
            if (this@MqttClientInstance.userName.isNotEmpty()) {
                userName = this@MqttClientInstance.userName
            }
            setWill(
                "driverLocation/will",
                MqttMessage(Gson().toJson(DriverIdWrapper(driverId.toString())).toByteArray())
            )
        }
        client.connect(options, null, object : MqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) {
                Log.d("MqttClient", "connect: $clientId")
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                Log.d("MqttClient", "connect failed: ${exception?.message}")
                close(exception)
            }
        })
        awaitClose {
            runCatching {
                if (client.isConnected) client.disconnect()
                client.close()
            }
        }
    }

    /** Logs in with the stored user at start. */
    fun login(userName: String, uid: Long) {
        bindUser(userName, uid)
    }

    /** Binds the driver that just logged in and connects as that driver. */
    fun bindUser(userName: String, uid: Long) {
        val changed = this.userName != userName || driverId != uid
        this.userName = userName
        driverId = uid
        if (changed) disconnect()
        connect()
    }

    fun connect() {
        if (connectJob?.isActive == true) return
        connectJob = scope.launch {
            runCatching { connectMQTT() }
                .onFailure { it.printStackTrace() }
            connectState.value = ConnectState.Disconnected
        }
    }

    suspend fun ensureConnected() {
        if (connectState.value == ConnectState.Connected) return
        connect()
        connectState.first { it == ConnectState.Connected }
    }

    fun disconnect() {
        connectJob?.cancel()
        connectJob = null
        connectState.value = ConnectState.Disconnected
    }

    fun disConnect() = disconnect()

    /** Sends in the background once connected; an empty message clears the topic's retained one. */
    fun publish(topic: String, message: String = "") {
        scope.launch {
            runCatching { sendMsg(topic, message) }
                .onFailure { it.printStackTrace() }
        }
    }

    fun publisher(topic: String, message: String) = publish(topic, message)

    fun subscribe(topic: String?) {
        topic ?: return
        subscribeTopic(topic)
    }

    fun subscribe(topic: String, listener: MqttActionListener) {
        scope.launch {
            ensureConnected()
            runCatching { mqttClient.subscribe(topic, 2, null, listener) }
                .onFailure { it.printStackTrace() }
        }
    }

    fun subscribeTopic(topic: String) {
        topicScope.launch {
            ensureConnected()
            runCatching { mqttClient.subscribe(topic, 2) }
                .onFailure { it.printStackTrace() }
        }
    }

    fun unsubscribeTopic(topic: String) {
        topicScope.launch {
            if (connectState.value != ConnectState.Connected) return@launch
            runCatching { mqttClient.unsubscribe(topic) }
                .onFailure { it.printStackTrace() }
        }
    }

    /** Answers the topic with the message, then leaves it. */
    fun unSubscribe(topic: String, message: String) {
        scope.launch {
            runCatching { sendMsg(topic, message) }
                .onFailure { it.printStackTrace() }
            if (connectState.value != ConnectState.Connected) return@launch
            runCatching { mqttClient.unsubscribe(topic) }
                .onFailure { it.printStackTrace() }
        }
    }

    fun addListener(listener: MqttListener) {
        listeners.add(listener)
    }

    /** Replaces the listener set before; MqttClientX stays. */
    fun setMqttListener(listener: MqttListener) {
        listeners.retainAll { it === MqttClientX }
        listeners.add(listener)
    }
}
