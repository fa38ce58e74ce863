/*
 * Drives the car control screen. It exposes observable fields for data binding and sends text
 * commands over Bluetooth through `BluetoothSet`, chosen by a numeric type. It publishes MQTT
 * messages with the device serial number and posts event codes for a heartbeat timer and for
 * throttled clicks. The heartbeat subscription is kept in `disposables`.
 */
package cn.seldenor.rentcar.ui.activity.control

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cn.seldenor.lpublic.mqtt.MqttClientInstance
import cn.seldenor.lpublic.util.bluetooth.BluetoothSet
import cn.seldenor.rentcar.model.RentCarBaseViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

class CarRentalUseTheCarViewModel : RentCarBaseViewModel() {
    /**
     * 蓝牙强度
     */
    val signalLevel: ObservableInt = ObservableInt(0)
    val batteryLevel: ObservableInt = ObservableInt(0)

    /**
     * 信号强度
     */
    val rssi: ObservableInt = ObservableInt(0)

    val statusText: ObservableField<String> = ObservableField<String>()
    val lockText: ObservableField<String> = ObservableField<String>()
    val timeText: ObservableField<String> = ObservableField<String>()

    var pageState = 0

    /**
     * 设备序列号
     */
    var deviceSn = "E61936007205"

    /**
     * 蓝牙MAC地址
     */
    var macAddress = "DC:0D:30:7B:D7:FC"

    /**
     * 蓝牙密码
     */
    var password = "1234"

    /**
     * Holds the heartbeat subscription. `startHeartbeat` dereferences it with `!!`, so it must not
     * be set to null before that call.
     */
    var disposables: CompositeDisposable? = CompositeDisposable()
    var bluetoothSet: BluetoothSet? = BluetoothSet(application)

    /**
     * 根据类型通过蓝牙发送AT指令
     */
    fun sendCommand(type: Int) {
        // Every command ends with CRLF, and types 1, 2, 3 and 6 embed `deviceSn`. A type outside
        // 1–7, or a null `bluetoothSet`, sends nothing.
        when (type) {
            1 -> {
                bluetoothSet?.send("AT+B06+$deviceSn+0000000000000000${"\r\n"}")
            }
            2 -> {
                bluetoothSet?.send("AT+B81+$deviceSn+0000000000000000${"\r\n"}")
            }
            3 -> {
                bluetoothSet?.send("AT+B01+$deviceSn+0000000000000000${"\r\n"}")
            }
            4 -> {
                bluetoothSet?.send("ATENGON${"\r\n"}")
            }
            5 -> {
                bluetoothSet?.send("ATENGOFF${"\r\n"}")
            }
            6 -> {
                bluetoothSet?.send("AT+BTSTAT+$deviceSn${"\r\n"}")
            }
            7 -> {
                bluetoothSet?.send("AT+0+SCVBR=0000000000000000${"\r\n"}")
            }
        }
    }

    /**
     * 发送mqtt信息
     */
    fun sendMqttMessage(msg: String) {
        // The device serial number is passed as the first argument alongside the message text.
        MqttClientInstance.publish(deviceSn, msg)
    }

    /**
     * 开始心跳
     */
    fun startHeartbeat() {
        // Fires after 1 second and then every 10 seconds on the main thread until `disposables` is
        // cleared. Calling this twice adds a second timer, doubling the posts.
        Observable.interval(1, 10, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                eventCodes.post(8224)
            }.addTo(disposables!!)
    }

    /**
     * Tags 1–4 post an event code only when the base check passes. The value returned comes from
     * calling the base check a second time, not from the first result.
     */
    override fun throttleClick(tag: Int) = if (super.throttleClick(tag)) {
        when (tag) {
            1 -> {
                this.eventCodes.post(16385)
            }
            2 -> {
                this.eventCodes.post(16386)
            }
            3 -> {
                this.eventCodes.post(16387)
            }
            4 -> {
                this.eventCodes.post(16388)
            }
            else -> {
            }
        }
        super.throttleClick(tag)
    } else false

}
