package cn.seldenor.rentcar

import android.content.Intent
import cn.seldenor.lpublic.awaitDatabase
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.logInDriver
import cn.seldenor.lpublic.mqtt.MqttClientInstance
import cn.seldenor.lpublic.mqtt.TestBroker
import cn.seldenor.lpublic.startStandIn
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.waitFor
import cn.seldenor.rentcar.ui.activity.control.CarRentalUseTheCarControlActivity
import cn.seldenor.rentcar.ui.activity.control.inspection.RentCarVehicleInspectionActivity
import org.eclipse.paho.mqttv5.client.MqttClient
import org.eclipse.paho.mqttv5.common.MqttMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Backend
import java.util.Collections

/**
 * M3 (remote control, before the Bluetooth link is up): the car-control screen asks the car's box
 * for its state and sends the unlock and lock commands over MQTT to the box's topic.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class RentCarControlTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var backend: Backend
    private lateinit var broker: TestBroker
    private lateinit var box: MqttClient
    private val heard = Collections.synchronizedList(ArrayList<Pair<String, String>>())
    private val sn = "E61936007205"

    private val db: BaseApplication.AppDatabase get() = app.awaitDatabase()

    @Before
    fun start() {
        backend = startStandIn()
        app.logInDriver(backend)
        broker = TestBroker()
        SharePreferenceUtils.putValue(app, "userPhone", "13800000001")
        MqttClientInstance.login("13800000001", 10001L)
        waitFor("connected", pauseMs = 50) { MqttClientInstance.connectState.value == MqttClientInstance.ConnectState.Connected }

        // The car's box listens on its serial number.
        box = broker.client("box-$sn", heard)
        box.subscribe(sn, 2)
    }

    @After
    fun stop() {
        // The screen leaves its listener on the shared client; later tests get a clean one.
        MqttClientInstance.setMqttListener(object : MqttClientInstance.MqttListener {})
        MqttClientInstance.disconnect()
        runCatching { box.disconnect(); box.close() }
        broker.stop()
        Backend.stop()
    }

    @Test
    fun asksStateSendsUnlockAndShowsBoxReport() {
        val screen = Robolectric.buildActivity(CarRentalUseTheCarControlActivity::class.java,
            Intent(app, CarRentalUseTheCarControlActivity::class.java).putExtra("equipmentNo", sn)).setup().get()
        waitFor("state asked", pauseMs = 50) { (sn to "AT+BTSTAT+$sn\r\n") in heard }

        screen.viewModel.throttleClick(1)
        waitFor("unlock sent", pauseMs = 50) { (sn to "AT+C01+$sn\r\n") in heard }
        assertEquals(1, screen.viewModel.pageState)
        Thread.sleep(800)
        screen.viewModel.throttleClick(2)
        waitFor("lock sent", pauseMs = 50) { (sn to "AT+C81+$sn\r\n") in heard }

        // The box's report (31 plain fields): range, battery and signal.
        val fields = MutableList(31) { "0" }
        fields[1] = sn
        fields[21] = "200"; fields[24] = "80"; fields[25] = "60"; fields[26] = "50"
        box.publish("373-carshare-upmsg", MqttMessage(fields.joinToString(",").toByteArray()))
        waitFor("report shown", pauseMs = 50) { screen.viewModel.statusText.get() == "50.0KM" }
        assertEquals("80%", screen.viewModel.lockText.get())
        assertEquals(25, screen.viewModel.signalLevel.get())
    }

    /**
     * M3, second half: the title's right text opens the self-inspection, which shows the box's report
     * (31 fields: 1 the box's number, 11/18/20 mileage, voltage and speed as hex text).
     */
    @Test
    fun inspectionShowsBoxReport() {
        val control = Robolectric.buildActivity(CarRentalUseTheCarControlActivity::class.java,
            Intent(app, CarRentalUseTheCarControlActivity::class.java).putExtra("equipmentNo", sn)).setup().get()
        waitFor("state asked", pauseMs = 50) { (sn to "AT+BTSTAT+$sn\r\n") in heard }
        control.binding.includeVehicleControlTitle.titleView.performClick()
        waitFor("inspection opened") { shadowOf(app).peekNextStartedActivity() != null }
        val screen = Robolectric.buildActivity(RentCarVehicleInspectionActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        val hex = { text: String -> text.toByteArray().joinToString("") { "%02X".format(it) } }
        val fields = MutableList(31) { "0" }
        fields[1] = sn
        fields[11] = hex("1234"); fields[18] = hex("12.6"); fields[20] = hex("40")
        box.publish("373-carshare-upmsg", MqttMessage(fields.joinToString(",").toByteArray()))
        waitFor("report shown", pauseMs = 50) { screen.binding.tvTotalDistance.text.toString() == "1234 km" }
        assertEquals("12.6 v", screen.binding.tvBatteryVoltage.text.toString())
        assertEquals("40 km/h", screen.binding.tvSpeedOfAMotorVehicle.text.toString())
    }
}
