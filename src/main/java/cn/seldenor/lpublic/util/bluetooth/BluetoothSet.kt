package cn.seldenor.lpublic.util.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.content.ContextCompat
import org.greenrobot.eventbus.EventBus

/**
 * Bluetooth link to the car's control box. The message codes are what [BluetoothService] posts to
 * its handler; every outcome is passed on as a [BlueEvent] through EventBus.
 */
@SuppressLint("MissingPermission")
class BluetoothSet() {

    // Handler message codes used by BluetoothService
    val messageStateChange = 1
    val messageRead = 2
    val messageWrite = 3
    val messageDeviceName = 4
    val messageError = 5

    // Bundle keys used by BluetoothService
    val deviceNameKey = "device_name"
    val errorKey = "error"

    private var adapter: BluetoothAdapter? = null
    private var service: BluetoothService? = null
    private var device: BluetoothDevice? = null

    constructor(context: Context) : this() {
        adapter = BluetoothAdapter.getDefaultAdapter()
        service = BluetoothService(handler)
        // Switching Bluetooth on is reported as a stateEnabled event.
        ContextCompat.registerReceiver(context.applicationContext, object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val state = intent?.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                if (state == BluetoothAdapter.STATE_ON) {
                    EventBus.getDefault().post(BlueEvent(BlueEvent().stateEnabled, 0))
                }
            }
        }, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED), ContextCompat.RECEIVER_EXPORTED)
    }

    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper()) { msg -> handleMessage(msg); true }
    }

    private fun handleMessage(msg: Message) {
        val event = BlueEvent()
        when (msg.what) {
            messageStateChange -> if (msg.arg1 == service?.STATE_CONNECTED) {
                EventBus.getDefault().post(BlueEvent(event.stateConnection, event.eventConnected))
            }
            messageRead -> {
                val text = String(msg.obj as ByteArray)
                if (text.isNotEmpty()) {
                    EventBus.getDefault().post(BlueEvent(event.stateConnection, event.eventData, text))
                }
            }
            // A connect attempt that failed counts as a time-out, a link that broke as a disconnect.
            messageError -> {
                val lost = msg.data.getString(errorKey) == "Device connection was lost"
                EventBus.getDefault().post(
                    BlueEvent(event.stateConnection, if (lost) event.eventDisconnected else event.eventTimeout)
                )
            }
        }
    }

    /** Bluetooth is present and switched on */
    fun isAvailable(): Boolean = adapter?.isEnabled == true

    /** The car's box is paired with this phone */
    fun isBonded(): Boolean = device?.bondState == BluetoothDevice.BOND_BONDED

    fun isConnected(): Boolean = service?.let { it.getCurrentState() == it.STATE_CONNECTED } == true

    fun connect(macAddress: String) {
        val remote = adapter?.getRemoteDevice(macAddress) ?: return
        device = remote
        service?.connect(remote)
    }

    fun disconnect() {
        service?.stop()
    }

    fun startDiscovery() {
        adapter?.startDiscovery()
    }

    fun cancelDiscovery() {
        adapter?.cancelDiscovery()
    }

    /** Sends a command line; nothing is sent while not connected. */
    fun send(command: String) {
        service?.write(command.toByteArray())
    }
}
