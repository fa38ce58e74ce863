/*
 * Drives one rented vehicle, named by the equipment number passed in at start, from this screen
 * over two channels: MQTT messages through the shared MqttClientInstance and a Bluetooth link
 * through viewModel.bluetoothSet. Button codes reach operatorHandleInt, which sends a command as
 * an MQTT text line while viewModel.pageState is 3 or less and through sendControlCommand over
 * Bluetooth once it goes above 3. Replies come back either as 8-field MQTT messages or as
 * Bluetooth data events, and both end up in handleReturnData. That method shows a Snackbar and
 * resets pageState to 0 after a C-prefixed success. 31-field status messages refresh the view
 * model's gauges and are cached with setCurrentValue so the next screen can show them at once.
 * onViewCreated registers with EventBus and the MQTT client, registerBluetoothReceiver registers
 * the broadcast receiver, and onDestroy must undo all three.
 */
package cn.seldenor.rentcar.ui.activity.control

import android.app.Activity
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import cn.seldenor.lpublic.mqtt.MqttClientInstance
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.lpublic.util.bluetooth.BlueEvent
import cn.seldenor.lpublic.util.bluetooth.ClsUtils
import cn.seldenor.lpublic.util.bluetooth.getDataThread
import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.constant.getCurrentValue
import cn.seldenor.rentcar.constant.setCurrentValue
import cn.seldenor.rentcar.databinding.RentcarActivityControlBinding
import cn.seldenor.rentcar.model.RentCarBaseActivity
import cn.seldenor.rentcar.ui.activity.control.inspection.RentCarVehicleInspectionActivity
import cn.seldenor.rentcar.ui.activity.control.search.RentCarSearchTimeDialog

import com.google.android.material.snackbar.Snackbar

import org.eclipse.paho.mqttv5.client.IMqttToken
import org.eclipse.paho.mqttv5.client.MqttActionListener
import org.eclipse.paho.mqttv5.common.MqttMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * viewModel.pageState is the state shared by taps and replies: each lock or unlock tap adds 1, and
 * a C-prefixed success or a Bluetooth drop or timeout sets it back to 0. A Bluetooth connect sets
 * it to 4, which routes later taps to Bluetooth.
 */
class CarRentalUseTheCarControlActivity : RentCarBaseActivity<CarRentalUseTheCarViewModel, RentcarActivityControlBinding>() {

    companion object {
        /**
         * The equipmentNo extra set here is the only source of viewModel.deviceSn, which
         * onViewCreated reads back under the same key.
         */
        fun start(activity: Activity, equipmentNo: String) {
            val bundle = bundleOf("equipmentNo" to equipmentNo)
            val intent = Intent(activity, CarRentalUseTheCarControlActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // onBlueEvent hears the Bluetooth link from here until onDestroy.
        EventBus.getDefault().register(this)
        // A missing extra leaves deviceSn empty, so no incoming message whose field 1 holds a
        // device number will match it.
        viewModel.deviceSn = intent.getStringExtra("equipmentNo") ?: ""
        // Restores the gauges from the last cached 31-field message before any new MQTT message
        // arrives, but only if that message belongs to this device.
        if (getCurrentValue().isNotEmpty()) {
            val list = getCurrentValue().split(",")
            if (getDataThread.cutString(list[1]) == viewModel.deviceSn && list.size == 31) {
                val mileage = getDataThread.cutString(list[21])
                val lock = getDataThread.cutString(list[24])
                val time = getDataThread.cutString(list[25])
                val status = getDataThread.cutString(list[26])
                // Fields 21, 24, 25 and 26 feed the gauges. For example, status "50" and mileage
                // "200" give signalLevel 50/200*100 = 25. lock "80" gives batteryLevel 80 and
                // lockText "80%", and status "50" gives statusText "50.0KM".
                viewModel.signalLevel.set((status.toDouble() / mileage.toDouble() * 100).toInt())
                viewModel.batteryLevel.set(((lock.toDouble() / 100) * 100).toInt())
                viewModel.rssi.set(((time.toDouble() / 100) * 100).toInt())
                viewModel.statusText.set(status.toDouble().toString() + "KM")
                viewModel.lockText.set(lock.toInt().toString() + "%")
                viewModel.timeText.set(time.toInt().toString() + "%")
            }
        }
        // Kept so that onDestroy can take it off the shared client.
        MqttClientInstance.addListener(object : MqttClientInstance.MqttListener {
            override fun onMessageArrived(topic: String?, message: MqttMessage?) {
                if (Logutils.isDebug()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + CarRentalUseTheCarViewModel::class.simpleName,
                            "CarRentalUseTheCarControlActivity------onMessageArrived-----${topic}----${message}")
                }
                // Any message on any topic closes the progress indicator, even one for another
                // device.
                dismissProgress()
                if (topic == "373-carshare-upmsg") {
                    message?.apply {
                        val msg = toString()
                        if (Logutils.isDebug()) {
                            Log.e("GLOBL_LOG_PREFIX-->" + CarRentalUseTheCarViewModel::class.simpleName,
                                    "CarRentalUseTheCarControlActivity--11--${msg}")
                        }
                        if (!TextUtils.isEmpty(msg)) {
                            val list = msg.split(",")
                            if (Logutils.isDebug()) {
                                Log.e("GLOBL_LOG_PREFIX-->" + CarRentalUseTheCarViewModel::class.simpleName,
                                        "CarRentalUseTheCarControlActivity------onMessageArrived22-----${list.size}")
                            }
                            // getOrNull keeps a message with a single field from throwing; such a
                            // message simply fails the device match.
                            if (list.getOrNull(1)?.let { getDataThread.cutString(it) } == viewModel.deviceSn) {
                                if (list.size == 31) {
                                    // Caches the raw 31-field message so that onViewCreated can
                                    // restore it on the next visit.
                                    setCurrentValue(msg)
                                    val mileage = getDataThread.cutString(list[21])
                                    val lock = getDataThread.cutString(list[24])
                                    val time = getDataThread.cutString(list[25])
                                    val status = getDataThread.cutString(list[26])
                                    viewModel.signalLevel.set((status.toDouble() / mileage.toDouble() * 100).toInt())
                                    viewModel.batteryLevel.set(((lock.toDouble() / 100) * 100).toInt())
                                    viewModel.rssi.set(((time.toDouble() / 100) * 100).toInt())
                                    viewModel.statusText.set(status.toDouble().toString() + "KM")
                                    viewModel.lockText.set(lock.toInt().toString() + "%")
                                    viewModel.timeText.set(time.toInt().toString() + "%")
                                } else if (list.size == 8 && msg.isNotEmpty()) {
                                    handleReturnData(msg)
                                }
                            }
                        }
                    }
                } else if (topic == "373-carshare-upgps") {
                    message?.apply {
                        val msg = toString()
                        if (!TextUtils.isEmpty(msg)) {
                            val list = msg.split(",")
                            if (getDataThread.cutString(list[1]) == viewModel.deviceSn) {
                                val latitude = getDataThread.cutString(list[6])
                                val longitude = getDataThread.cutString(list[7])
                            }
                        }
                    }
                }
            }

            override fun onConnectionLost() {
                if (Logutils.isDebug()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + CarRentalUseTheCarViewModel::class.simpleName, "onConnectionLost")
                }
            }
        }.also { mqttListener = it })
        // Subscribes to both topics the listener checks; the success and failure callbacks only
        // log in debug builds and do not retry.
        MqttClientInstance.subscribe("373-carshare-upmsg", object : MqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) {
                if (Logutils.isDebug()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + CarRentalUseTheCarViewModel::class.simpleName,
                            "MqttClient: 订阅成功-订阅主题---${asyncActionToken?.topics}")
                }
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                if (Logutils.isDebug()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + CarRentalUseTheCarViewModel::class.simpleName,
                            "MqttClient: 订阅失败-订阅主题---${asyncActionToken?.topics}")
                }
            }
        })
        MqttClientInstance.subscribe("373-carshare-upgps", object : MqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) {
                if (Logutils.isDebug()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + CarRentalUseTheCarViewModel::class.simpleName,
                            "MqttClient: 订阅成功-订阅主题---${asyncActionToken?.topics}")
                }
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                if (Logutils.isDebug()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + CarRentalUseTheCarViewModel::class.simpleName,
                            "MqttClient: 订阅失败-订阅主题---${asyncActionToken?.topics}")
                }
            }
        })
        // On entry, a pageState above 3 means Bluetooth: start the heartbeat if the link is
        // already up, otherwise connect to the stored macAddress. Otherwise a status query goes
        // out over MQTT.
        if (viewModel.pageState > 3) {
            if (viewModel.bluetoothSet?.isAvailable()!!
                    && viewModel.bluetoothSet?.isBonded()!!
                    && viewModel.bluetoothSet?.isConnected()!!) {
                viewModel.startHeartbeat()
            } else {
                viewModel.bluetoothSet?.connect(viewModel.macAddress)
            }
        } else {
            // The MQTT command format is "AT+<code>+<deviceSn>" ending in CRLF, the same shape
            // used for C01 and C81 below.
            viewModel.sendMqttMessage("AT+BTSTAT+${viewModel.deviceSn}\r\n")
        }
    }

    override fun getViewModelClass() = CarRentalUseTheCarViewModel::class.java

    override fun onBeforeCreate() {
        StateBarUtils.setTransparentStatusBar(window, ContextCompat.getColor(this, cn.seldenor.lpublic.R.color.public_gray_d1f8f))
        StateBarUtils.clearDarkIcon(window)
    }

    override fun onRetryLogin() {
        super.onRetryLogin()
        // bluetoothSet must be non-null here, because the !! on the result of the safe call throws
        // otherwise. When Bluetooth is unavailable the link is dropped and a message shown;
        // otherwise receiver registration and discovery begin.
        if (!viewModel.bluetoothSet?.isAvailable()!!) {
            viewModel.bluetoothSet?.disconnect()
            Snackbar.make(binding.ivControlCar, getString(R.string.rentcar_not_connected), Snackbar.LENGTH_SHORT).show()
        } else {
            registerBluetoothReceiver()
        }
    }

    override fun onLoginRequired() {
        super.onLoginRequired()
        // Opens the inspection screen for the same device number.
        RentCarVehicleInspectionActivity.start(this, viewModel.deviceSn)
    }

    override fun getLayout() = R.layout.rentcar_activity_control

    /**
     * Sets the two labels and picks the Bluetooth icon from the live state; the on-icon appears
     * only when the link is available, bonded and connected together.
     */
    override fun initialize() {
        viewModel.firstText.set(getString(R.string.rentcar_long_range_control))
        viewModel.countState.set(1)
        viewModel.secondText.set(getString(R.string.rentcar_vehicle_self_inspection))
        viewModel.typeState.set(1)
        if (viewModel.bluetoothSet?.isAvailable()!!
                && viewModel.bluetoothSet?.isBonded()!!
                && viewModel.bluetoothSet?.isConnected()!!) {
            viewModel.progressState.set(R.mipmap.icon_bluetooth_on)
        } else {
            viewModel.progressState.set(R.mipmap.icon_bluetooth)
        }
    }

    /**
     * Created on first use by codes 16387 and 16388 and shared by both, then cleared after a
     * successful C06 or B06 reply so the next tap builds a fresh one.
     */
    private var searchTimeDialog: RentCarSearchTimeDialog? = null

    private var mqttListener: MqttClientInstance.MqttListener? = null

    // registerBluetoothReceiver registers the receiver once; onDestroy releases it.
    private var bluetoothReceiverRegistered = false

    /**
     * Returns a new dialog each call and does not touch searchTimeDialog.
     */
    fun createSearchTimeDialog() = RentCarSearchTimeDialog.newInstance()

    /**
     * Undoes every registration from this screen. The receiver is unregistered only if the flag
     * says it was registered, since unregisterReceiver throws for a receiver that was never
     * registered. View-model subscriptions are disposed unless already disposed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mqttListener?.let { MqttClientInstance.listeners.remove(it) }
        if (bluetoothReceiverRegistered) {
            unregisterReceiver(bluetoothReceiver)
        }
        if (viewModel.disposables != null && !viewModel.disposables!!.isDisposed) {
            viewModel.disposables?.dispose()
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Routes button codes from the base class: 16385 and 16386 send commands, 16387 and 16388
     * toggle the time dialog, and 8224 sends state 6 over Bluetooth.
     */
    override suspend fun operatorHandleInt(operater: Int) {
        super.operatorHandleInt(operater)
        when (operater) {
            16385 -> {
                // Each tap counts toward the switch to Bluetooth. From 0, taps one to three send
                // over MQTT, and the fourth (pageState 4) goes to Bluetooth.
                viewModel.pageState += 1
                if (viewModel.pageState > 3) {
                    if (Logutils.isDebug()) {
                        Log.d("GLOBL_LOG_PREFIX-->" + CarRentalUseTheCarControlActivity::class.simpleName,
                                "----${viewModel.bluetoothSet?.isAvailable()}-----${viewModel.bluetoothSet?.isConnected()}----${viewModel.pageState}-----")
                    }
                    if (!viewModel.bluetoothSet?.isAvailable()!!) {
                        // The dialog is shown and sendControlCommand(3) runs at once without
                        // waiting for the answer; confirming later registers the receiver and
                        // sends state 3 again.
                        showConnectionSwitchDialog(3)
                        sendControlCommand(3)
                    } else {
                        sendControlCommand(3)
                    }
                } else {
                    // The progress indicator shown here is closed by the next MQTT message on any
                    // topic or by the next Bluetooth event.
                    showProgress()
                    val controlC01 = "AT+C01+${viewModel.deviceSn}\r\n"
                    viewModel.sendMqttMessage(controlC01)
                }
            }
            16386 -> {
                // Same flow as 16385, but with Bluetooth state 2 and MQTT command C81.
                viewModel.pageState += 1
                if (viewModel.pageState > 3) {
                    if (Logutils.isDebug()) {
                        Log.d("GLOBL_LOG_PREFIX-->" + CarRentalUseTheCarControlActivity::class.simpleName,
                                "----${viewModel.bluetoothSet?.isAvailable()}-----${viewModel.bluetoothSet?.isConnected()}----${viewModel.pageState}-----")
                    }
                    if (!viewModel.bluetoothSet?.isAvailable()!!) {
                        showConnectionSwitchDialog(2)
                        sendControlCommand(2)
                    } else {
                        sendControlCommand(2)
                    }
                } else {
                    showProgress()
                    val controlC81 = "AT+C81+${viewModel.deviceSn}\r\n"
                    viewModel.sendMqttMessage(controlC81)
                }
            }
            16387 -> {
                // Works as a toggle: if the dialog is already attached it is dismissed, otherwise
                // it is set to time type 1 and shown.
                if (searchTimeDialog == null) {
                    searchTimeDialog = RentCarSearchTimeDialog()
                }
                if (searchTimeDialog?.isAdded == true) {
                    searchTimeDialog?.dismiss()
                } else {
                    searchTimeDialog?.updateTimeType(1)
                    searchTimeDialog?.showDialog(supportFragmentManager)
                }
            }
            16388 -> {
                // Same toggle as 16387, with time type 2.
                if (searchTimeDialog == null) {
                    searchTimeDialog = RentCarSearchTimeDialog()
                }
                if (searchTimeDialog?.isAdded == true) {
                    searchTimeDialog?.dismiss()
                } else {
                    searchTimeDialog?.updateTimeType(2)
                    searchTimeDialog?.showDialog(supportFragmentManager)
                }
            }
            8224 -> {
                // Goes straight to Bluetooth whatever pageState holds, and leaves the counter
                // unchanged.
                sendControlCommand(6)
            }
        }
    }

    // Sends the command over bluetooth when connected, otherwise reconnects
    private fun sendControlCommand(state: Int) {
        // Three outcomes: Bluetooth unavailable leads to a disconnect and a "not connected"
        // message; bonded and connected sends the command; anything else shows a message and
        // starts a connect to macAddress, and the command is not queued.
        if (!viewModel.bluetoothSet?.isAvailable()!!) {
            viewModel.bluetoothSet?.disconnect()
            Snackbar.make(binding.ivControlCar, getString(R.string.rentcar_not_connected), Snackbar.LENGTH_SHORT).show()
        } else {
            if (viewModel.bluetoothSet?.isBonded()!! && viewModel.bluetoothSet?.isConnected()!!) {
                viewModel.sendCommand(state)
                return
            }
            Snackbar.make(binding.ivControlCar, getString(R.string.rentcar_title_not_connected), Snackbar.LENGTH_SHORT).show()
            // macAddress is whatever the view model holds; the ACTION_FOUND handler below updates
            // it when discovery finds a device named after deviceSn.
            viewModel.bluetoothSet?.connect(viewModel.macAddress)
        }
    }

    /**
     * Handles discovery and pairing broadcasts; it is registered only through
     * registerBluetoothReceiver.
     */
    val bluetoothReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (Logutils.isDebug()) {
                Log.d("GLOBL_LOG_PREFIX-->" + CarRentalUseTheCarControlActivity::class.simpleName, "蓝牙控制-----$action")
            }
            // Only broadcasts that carry a device are acted on; anything else, including
            // discovery-finished, does nothing.
            if (intent.getParcelableExtra<Parcelable>(BluetoothDevice.EXTRA_DEVICE) != null) {
                val device = intent.getParcelableExtra<Parcelable>(BluetoothDevice.EXTRA_DEVICE) as BluetoothDevice
                if (BluetoothDevice.ACTION_FOUND == action) {
                    if (Logutils.isDebug()) {
                        Log.d("GLOBL_LOG_PREFIX-->" + CarRentalUseTheCarControlActivity::class.simpleName,
                                "蓝牙控制-----find device ${device.name} ,address = ${device.address}")
                    }
                    // 找到蓝牙设备
                    if (device.name == viewModel.deviceSn) {
                        // A device counts as the vehicle when its advertised name equals deviceSn;
                        // its address becomes the connect target.
                        viewModel.deviceSn = device.name
                        viewModel.macAddress = device.address
                        if (viewModel.bluetoothSet != null) {
                            dismissProgress()
                            if (Logutils.isDebug()) {
                                Log.d("GLOBL_LOG_PREFIX-->" + CarRentalUseTheCarControlActivity::class.simpleName, "蓝牙控制-----进来这里")
                            }
                            // Discovery is stopped before connecting to the found address, and a
                            // new progress indicator waits for the connect result event.
                            viewModel.bluetoothSet?.cancelDiscovery()
                            viewModel.bluetoothSet?.connect(device.address)
                            showProgress()
                        }
                    }
                } else if (BluetoothDevice.ACTION_PAIRING_REQUEST == action) {
                    try {
                        // Confirms pairing, stops the ordered broadcast from reaching
                        // lower-priority receivers, then sets the pin from viewModel.password. Any
                        // exception is printed and swallowed, so pairing failures only show in
                        // logs.
                        ClsUtils.confirmPairing(device.javaClass, device, true)
                        abortBroadcast()
                        val ret = ClsUtils.setPairingPin(device.javaClass, device, viewModel.password)
                        val result = if (ret) {
                            "蓝牙控制-----配对成功"
                        } else {
                            "蓝牙控制-----配对失败"
                        }
                        if (Logutils.isDebug()) {
                            Log.d("GLOBL_LOG_PREFIX-->" + CarRentalUseTheCarControlActivity::class.simpleName, result)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED == action) {

                }
            }
        }
    }

    /**
     * Reply layout: field 2 must be "33" or the reply is ignored, field 6 names the command and
     * field 7 carries the result code. For example, a reply with "C81" in field 6 and "500" in
     * field 7 resets pageState and shows the lock success message; the same reply with "B81" shows
     * the message but leaves pageState alone.
     */
    private fun handleReturnData(data: String?) {
        if (Logutils.isDebug()) {
            Log.d("GLOBL_LOG_PREFIX-->" + CarRentalUseTheCarControlActivity::class.simpleName, "-----------获取返回数据----${data}")
        }
        if (!TextUtils.isEmpty(data)) {
            val list = data!!.split(",")
            if (getDataThread.cutString(list[2]) == "33") {
                // Codes with a C prefix and a B prefix share a branch; only the C-prefixed code
                // resets pageState, so the counter toward the Bluetooth switch clears only on
                // those.
                when (getDataThread.cutString(list[6])) {
                    "C01", "B01" -> {
                        val msg = getDataThread.cutString(list[7])
                        // contains, not equality, so any field 7 value with "500" inside it counts
                        // as success.
                        if (msg.contains("500")) {
                            if (Logutils.isDebug()) {
                                Log.d("GLOBL_LOG_PREFIX-->" + CarRentalUseTheCarControlActivity::class.simpleName, "---进来这里---333")
                            }
                            if (getDataThread.cutString(list[6]) == "C01") {
                                viewModel.pageState = 0
                            }
                            showSuccessMessage(getString(R.string.rentcar_unlock_success))
                        } else {
                            if (Logutils.isDebug()) {
                                Log.d("GLOBL_LOG_PREFIX-->" + CarRentalUseTheCarControlActivity::class.simpleName, "---进来这里---444")
                            }
                            showFailureMessage(null)
                        }
                    }
                    "C07", "B07" -> {
                        val msg = getDataThread.cutString(list[7])
                        if (msg.contains("500")) {
                            if (getDataThread.cutString(list[6]) == "C07") {
                                viewModel.pageState = 0
                            }
                            showSuccessMessage(getString(R.string.rentcar_power_open_success))
                        } else {
                            showFailureMessage(null)
                        }
                    }
                    "C87", "B87" -> {
                        val msg = getDataThread.cutString(list[7])
                        if (msg.contains("500")) {
                            if (getDataThread.cutString(list[6]) == "C87") {
                                viewModel.pageState = 0
                            }
                            showSuccessMessage(getString(R.string.rentcar_power_close_success))
                        } else {
                            showFailureMessage(null)
                        }
                    }
                    "C81", "B81" -> {
                        // C81 and B81 also map 505 and 506 to their own failure messages; any
                        // other code gets the generic failure.
                        val msg = getDataThread.cutString(list[7])
                        if (msg.contains("500")) {
                            if (Logutils.isDebug()) {
                                Log.d("GLOBL_LOG_PREFIX-->" + CarRentalUseTheCarControlActivity::class.simpleName, "---进来这里---111")
                            }
                            if (getDataThread.cutString(list[6]) == "C81") {
                                viewModel.pageState = 0
                            }
                            showSuccessMessage(getString(R.string.rentcar_lock_success))
                        } else if (getDataThread.cutString(list[7]).contains("505")) {
                            showFailureMessage(getString(R.string.rentcar_please_close_the_door_first))
                        } else if (getDataThread.cutString(list[7]).contains("506")) {
                            showFailureMessage(getString(R.string.rentcar_please_close_the_power_first))
                        } else {
                            if (Logutils.isDebug()) {
                                Log.d("GLOBL_LOG_PREFIX-->" + CarRentalUseTheCarControlActivity::class.simpleName, "---进来这里---222")
                            }
                            showFailureMessage(null)
                        }
                    }
                    "C06", "B06" -> {
                        val msg = getDataThread.cutString(list[7])
                        if (msg.contains("500")) {
                            if (getDataThread.cutString(list[6]) == "C06") {
                                viewModel.pageState = 0
                            }
                            showSuccessMessage(getString(R.string.rentcar_flashing_light_success))
                            // Closes and drops the search dialog after a successful C06 or B06
                            // reply.
                            if (searchTimeDialog != null) {
                                searchTimeDialog?.dismiss()
                                searchTimeDialog = null
                            }
                        } else {
                            showFailureMessage(getString(R.string.rentcar_flashing_light_failure))
                        }
                    }
                    else -> {
                        showFailureMessage(null)
                    }
                }

            }
        }
    }

    /**
     * A null or empty message falls back to the generic failure string, so callers pass null for
     * the default text.
     */
    private fun showFailureMessage(msg: String?) {
        if (msg.isNullOrEmpty()) {
            Snackbar.make(binding.ivControlCar, getString(R.string.rentcar_operation_failure), Snackbar.LENGTH_SHORT).show()
        } else {
            Snackbar.make(binding.ivControlCar, msg, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Mirrors showFailureMessage: null or empty gives the generic success string.
     */
    private fun showSuccessMessage(msg: String?) {
        if (Logutils.isDebug()) {
            Log.d("GLOBL_LOG_PREFIX-->" + CarRentalUseTheCarControlActivity::class.simpleName, "---土司提示----$msg")
        }
        if (msg.isNullOrEmpty()) {
            Snackbar.make(binding.ivControlCar, getString(R.string.rentcar_operation_success), Snackbar.LENGTH_SHORT).show()
        } else {
            Snackbar.make(binding.ivControlCar, msg, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Delivered on the main thread from the EventBus registration made in onViewCreated; the state
     * and event constants are read from throwaway BlueEvent instances.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBlueEvent(blueEvent: BlueEvent) {
        if (Logutils.isDebug()) {
            Log.d("GLOBL_LOG_PREFIX-->" + CarRentalUseTheCarControlActivity::class.simpleName,
                    "蓝牙控制-----接收蓝牙消息----${blueEvent.state}----${blueEvent.event}")
        }
        dismissProgress()
        if (Logutils.isDebug()) {
            Log.d("GLOBL_LOG_PREFIX-->" + CarRentalUseTheCarControlActivity::class.simpleName, blueEvent.toString())
        }
        // Checked in this order: an enabled state registers the receiver and starts discovery, a
        // disconnected event is handled whatever its state, and only then are connection-state
        // events matched.
        if (BlueEvent().stateEnabled == blueEvent.state) {
            viewModel.pageState = 4
            viewModel.progressState.set(R.mipmap.icon_bluetooth_on)
            registerBluetoothReceiver()
        }else if (BlueEvent().eventDisconnected == blueEvent.event) {
            viewModel.pageState = 0
            viewModel.progressState.set(R.mipmap.icon_bluetooth)
            // Even after a disconnect event, the message follows the live isConnected result
            // rather than the event.
            if (!viewModel.bluetoothSet?.isConnected()!!) {
                Snackbar.make(binding.ivControlCar, getString(R.string.rentcar_title_not_connected), Snackbar.LENGTH_SHORT).show()
            }else {
                Snackbar.make(binding.ivControlCar, getString(R.string.rentcar_title_connected), Snackbar.LENGTH_SHORT).show()
            }
        } else if (BlueEvent().stateConnection == blueEvent.state) {
            when(blueEvent.event) {
                BlueEvent().eventConnected -> {
                    if (Logutils.isDebug()) {
                        Log.d("GLOBL_LOG_PREFIX-->" + CarRentalUseTheCarControlActivity::class.simpleName, "蓝牙连接成功-------------")
                    }
                    viewModel.pageState = 4
                    viewModel.progressState.set(R.mipmap.icon_bluetooth_on)
                }
                BlueEvent().eventTimeout -> {
                    if (Logutils.isDebug()) {
                        Log.d("GLOBL_LOG_PREFIX-->" + CarRentalUseTheCarControlActivity::class.simpleName, "--超时关闭-------------")
                    }
                    viewModel.pageState = 0
                    viewModel.progressState.set(R.mipmap.icon_bluetooth)
                    Snackbar.make(binding.ivControlCar, getString(R.string.rentcar_connection_timeout), Snackbar.LENGTH_SHORT).show()
                }
            }
            // Data events are checked after the when and passed on only while the link reports
            // connected; otherwise they are dropped.
            if (blueEvent.event == BlueEvent().eventData) {
                if (viewModel.bluetoothSet?.isConnected()!!) {
                    viewModel.progressState.set(R.mipmap.icon_bluetooth_on)
                    if (Logutils.isDebug()) {
                        Log.d("GLOBL_LOG_PREFIX-->" + CarRentalUseTheCarControlActivity::class.simpleName,
                                "接收蓝牙返回数据-------------${blueEvent.data}")
                    }
                    handleReturnData(blueEvent.data)
                }
            }
        }
    }

    /**
     * The filter is rebuilt on each call, but the flag makes registration happen once. Discovery
     * and the progress indicator start on every call.
     */
    private fun registerBluetoothReceiver() {
        val filter = IntentFilter()
        // Register for broadcasts when a device is discovered.
        filter.addAction(BluetoothDevice.ACTION_FOUND)
        // Register for broadcasts when discovery has finished.
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        filter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST)
        // Set the priority of the intent filter to the maximum integer value.
        filter.priority = Int.MAX_VALUE
        if (!bluetoothReceiverRegistered) {
            // Exported, so that system Bluetooth broadcasts, which come from outside the app, can
            // reach the receiver.
            ContextCompat.registerReceiver(this, bluetoothReceiver, filter, ContextCompat.RECEIVER_EXPORTED)
            bluetoothReceiverRegistered = true
        }
        viewModel.bluetoothSet?.startDiscovery()
        showProgress()
    }

    override fun release() {
    }

    /**
     * Confirm re-checks availability: when unavailable it disconnects and shows the message;
     * otherwise it starts discovery and sends the given state. Cancel does nothing.
     */
    private fun showConnectionSwitchDialog(state: Int) {
        AlertDialog.Builder(this)
                .setTitle(cn.seldenor.lpublic.R.string.public_warm_prompt)
                .setMessage("当前网络环境弱，是否切换蓝牙链接")
                .setPositiveButton(cn.seldenor.apublic.cert.R.string.cert_sure) { _, _ ->
                    if (!viewModel.bluetoothSet?.isAvailable()!!) {
                        viewModel.bluetoothSet?.disconnect()
                        Snackbar.make(binding.ivControlCar, getString(R.string.rentcar_not_connected), Snackbar.LENGTH_SHORT).show()
                    }else {
                        registerBluetoothReceiver()
                        sendControlCommand(state)
                    }
                }
                .setNegativeButton(cn.seldenor.apublic.cert.R.string.cert_cancle, null)
                .create().show()
    }
}
