package cn.seldenor.rentcar

import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.mqtt.MqttClientInstance
import cn.seldenor.lpublic.mqtt.TestBroker
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.tapRow
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.waitFor
import cn.seldenor.rentcar.ui.activity.control.CarRentalUseTheCarControlActivity
import cn.seldenor.rentcar.ui.activity.control.inspection.RentCarVehicleInspectionActivity
import cn.seldenor.rentcar.ui.activity.control.search.RentCarSearchTimeDialog
import com.bellano.module_person.databinding.PersonItemVehicleManagementBinding
import com.bellano.module_person.ui.vehicle.PersonalVehicleManagerFragment
import com.google.gson.JsonParser
import org.eclipse.paho.mqttv5.client.MqttClient
import org.eclipse.paho.mqttv5.common.MqttMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import cn.seldenor.lpublic.util.bluetooth.field
import java.time.Duration
import java.util.Collections

/**
 * M3 (remote control, before the Bluetooth link is up): from the owner's vehicles, an approved car's
 * remote control asks the car's box for its state, sends the unlock and lock commands over MQTT to the
 * box's topic and shows the box's report; its self-inspection shows the report's readings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class RentCarControlTest : RentCarHomeBase() {

    private lateinit var broker: TestBroker
    private lateinit var box: MqttClient
    private val heard = Collections.synchronizedList(ArrayList<Pair<String, String>>())
    private val sn = "E61936007205"

    @Before
    fun start() {
        broker = TestBroker()
        SharePreferenceUtils.putValue(app, "userPhone", "13800000001")
        MqttClientInstance.login("13800000001", 10001L)
        waitFor("connected", pauseMs = 50) { MqttClientInstance.connectState.value == MqttClientInstance.ConnectState.Connected }
        // The car's box listens on its serial number.
        box = broker.client("box-$sn", heard)
        box.subscribe(sn, 2)
        backend.state().list("rentcarCars").add(JsonParser.parseString("""{"carId":"RC1001","userId":10001,"status":1,"isRent":0,
            "brandName":"比亚迪","modelName":"秦PLUS","licenseNo":"浙A12345","gradeName":"经济型","equipmentNo":"$sn","leftPhoto":"uploads/left.png"}"""))
    }

    @After
    fun stop() {
        // The screen leaves its listener on the shared client; later tests get a clean one.
        MqttClientInstance.setMqttListener(object : MqttClientInstance.MqttListener {})
        MqttClientInstance.disconnect()
        runCatching { box.disconnect(); box.close() }
        broker.stop()
    }

    /** The approved car's remote control, opened from the owner's vehicles. */
    private fun control(): CarRentalUseTheCarControlActivity {
        val manager = fragment(vehicles(), PersonalVehicleManagerFragment::class.java)
        tap(manager.binding.leisureBg) // the approved ones, whose rows offer the remote control
        val remoteControl = { row: View -> DataBindingUtil.getBinding<PersonItemVehicleManagementBinding>(row)!!.remoteControlText }
        waitFor("approved") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // a frame lays the changed row out
            manager.binding.recyclerView.getChildAt(0)?.let { remoteControl(it).height > 0 } == true
        }
        tapRow(manager.binding.recyclerView, 0, remoteControl)
        val control = follow() as CarRentalUseTheCarControlActivity
        waitFor("state asked", pauseMs = 50) { (sn to "AT+BTSTAT+$sn\r\n") in heard }
        return control
    }

    /** The box's report: 31 plain fields, 1 the box's number; [fields] the others given. */
    private fun report(vararg fields: Pair<Int, String>) {
        val all = MutableList(31) { "0" }
        all[1] = sn
        fields.forEach { (i, v) -> all[i] = v }
        box.publish("373-carshare-upmsg", MqttMessage(all.joinToString(",").toByteArray()))
    }

    /** Bluetooth on, the car's box paired and linked as the screen links it; gives the link's socket. */
    private fun linkTheBox(control: CarRentalUseTheCarControlActivity): BluetoothSocket {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        shadowOf(adapter.getRemoteDevice(control.viewModel.macAddress)).setBondState(BluetoothDevice.BOND_BONDED)
        val link = control.viewModel.bluetoothSet!!
        link.connect(control.viewModel.macAddress)
        waitFor("linked") { link.isConnected() }
        return link.field("service")!!.field("connectedThread")!!.field("socket") as BluetoothSocket
    }

    /** The line the screen sent the box over the link. */
    private fun sentOver(box: BluetoothSocket): String {
        val sink = shadowOf(box).outputStreamSink
        waitFor("command sent") { sink.available() > 0 }
        return String(ByteArray(sink.available()).also { sink.read(it) })
    }

    @Test
    fun unlocksLocksAndShowsTheBoxReport() {
        val control = control()
        tap(control.binding.tvUnlockTheDoor)
        waitFor("unlock sent", pauseMs = 50) { (sn to "AT+C01+$sn\r\n") in heard }
        pastClickGuard()
        tap(control.binding.tvShutTheDoor)
        waitFor("lock sent", pauseMs = 50) { (sn to "AT+C81+$sn\r\n") in heard }

        report(21 to "200", 24 to "80", 25 to "60", 26 to "50") // range, battery, oil and remaining range
        waitFor("report shown", pauseMs = 50) { control.binding.tvContinuationOfTheJourney.text.toString() == "50.0KM" }
        assertEquals("80%", control.binding.tvElectricQuantity.text.toString())
        assertEquals("60%", control.binding.tvOilMass.text.toString())
        assertEquals(25, control.binding.progressbarJourney.progress)
        // Finding the car by double flash: the timer sheet names what the car does.
        pastClickGuard()
        tap(control.binding.tvDoubleFlashForCar)
        val search = fragment(control, RentCarSearchTimeDialog::class.java).binding
        assertEquals(app.getString(R.string.rentcar_pick_car_double_flash_for_car), search.tvDialogCarSearchTimerTitle.text.toString())
        assertEquals(app.getString(R.string.rentcar_pick_car_double_flash_for_car_1), search.tvDialogCarSearchTimerContent.text.toString())
    }

    /** The title's right text opens the self-inspection (11/18/20: mileage, voltage and speed as hex text). */
    @Test
    fun selfInspectionShowsTheBoxReport() {
        tap(control().binding.includeVehicleControlTitle.titleView)
        val screen = follow() as RentCarVehicleInspectionActivity
        val hex = { text: String -> text.toByteArray().joinToString("") { "%02X".format(it) } }
        report(11 to hex("1234"), 18 to hex("12.6"), 20 to hex("40"))
        waitFor("report shown", pauseMs = 50) { screen.binding.tvTotalDistance.text.toString() == "1234 km" }
        assertEquals("12.6 v", screen.binding.tvBatteryVoltage.text.toString())
        assertEquals("40 km/h", screen.binding.tvSpeedOfAMotorVehicle.text.toString())
        assertEquals(app.getString(R.string.rentcar_door_lock), screen.binding.tvDoorLockTitle.text.toString())
    }

    /** From the fourth tap the control goes over Bluetooth: with it off, unlock offers the switch, which, once linked, unlocks. */
    @Test
    fun theBluetoothSwitchSendsTheUnlockAskedFor() {
        val control = control()
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(false)
        repeat(4) { pastClickGuard(); tap(control.binding.tvUnlockTheDoor) }
        val switch = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("当前网络环境弱，是否切换蓝牙链接", shadowOf(switch).message.toString())

        val box = linkTheBox(control)
        tap(switch.getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals("AT+B01+$sn+0000000000000000\r\n", sentOver(box))
    }

    /** Once the car's box is linked by Bluetooth, unlock goes over the link and the box's answer there shows. */
    @Test
    fun aLinkedBoxUnlocksOverBluetoothAndItsAnswerShows() {
        val control = control()
        val box = linkTheBox(control)
        tap(control.binding.tvUnlockTheDoor)
        assertEquals("AT+B01+$sn+0000000000000000\r\n", sentOver(box))
        shadowOf(box).inputStreamFeeder.apply { write("0,$sn,33,0,0,0,B01,500\r\n".toByteArray()); flush() }
        val unlocked = app.getString(R.string.rentcar_unlock_success)
        waitFor("unlock shown") { runCatching { control.window.decorView.withText(unlocked) }.isSuccess }
    }

    /** Bluetooth switched on, off and on again makes the open control search for the box; leaving it ends the search and its hearing of the box. */
    @Test
    fun leavingTheControlLetsGoOfTheBluetoothSearchAndTheBox() {
        val control = control()
        val switchedOn = Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON)
        repeat(2) { app.sendBroadcast(switchedOn); shadowOf(Looper.getMainLooper()).idle() }
        val searching = { shadowOf(app).registeredReceivers.count { it.broadcastReceiver === control.bluetoothReceiver } }
        assertEquals(1, searching())
        screens.removeAt(screens.lastIndex).pause().stop().destroy()
        assertEquals(0, searching())
        assertTrue(MqttClientInstance.listeners.none { it.javaClass.enclosingClass == CarRentalUseTheCarControlActivity::class.java })
    }
}
