package cn.seldenor.lpublic.mqtt

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Looper
import cn.seldenor.lbaidu.mpl.BaiduRouterServiceImpl
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.router.BaiduRouterService
import cn.seldenor.lpublic.util.ActivityManagerUtil
import cn.seldenor.lpublic.util.Foreground
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.waitFor
import cn.seldenor.order.ui.OrderPushOrderActivity
import cn.seldenor.order.ui.OrderReceiveOrderCancleActivity
import com.appjoint2.core.AppJoint2
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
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

/**
 * C3: the platform publishes on mosquitto to the driver's topic; the app's MQTT client
 * (MqttClientInstance, logged in as the start does) hands the message to MqttClientX, which opens
 * the dispatch pop-up for an order and the cancel notice for status 8.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class MqttOrderPushTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var broker: TestBroker
    private lateinit var platform: MqttClient
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val delivered = Collections.synchronizedList(ArrayList<String>())
    private val heard = Collections.synchronizedList(ArrayList<Pair<String, String>>())
    private val phone = "13800000001"

    /** The topic the driver's order source listens on (MqttRawOrderSource). */
    private val driverTopic get() = TOPIC_MQTT_ORDER + "/driver/" + MqttClientInstance.clientId

    @Before
    fun start() {
        broker = TestBroker()

        ActivityManagerUtil.getActivities().forEach { ActivityManagerUtil.removeActivity(it) }
        Foreground.register(app)
        Robolectric.buildActivity(Activity::class.java).setup() // the home screen, say
        val here = Location("gps").apply { latitude = 30.2900; longitude = 120.2100 }
        (AppJoint2.service(BaiduRouterService::class.java) as BaiduRouterServiceImpl).locationFlow.value = here
        mqttClientXAt(here)

        // As the start does for a logged-in driver.
        SharePreferenceUtils.putValue(app, "userPhone", phone)
        MqttClientInstance.login(phone, 10001L)
        waitFor("connected", pauseMs = 50) { MqttClientInstance.connectState.value == MqttClientInstance.ConnectState.Connected }
        scope.launch { MqttClientX.subscribe(this, driverTopic).collect { delivered.add(it.topic) } }

        platform = broker.client("platform", heard)
        // Once a retained probe comes through, the driver's subscription stands.
        platform.publish(driverTopic, MqttMessage("""{"topic":"probe","clientId":"platform"}""".toByteArray()).apply { qos = 1; isRetained = true })
        waitFor("subscription", pauseMs = 50) { driverTopic in delivered }
    }

    @After
    fun stop() {
        scope.cancel()
        MqttClientInstance.disconnect()
        runCatching { platform.disconnect(); platform.close() }
        broker.stop()
    }

    /** Publishes on the driver's topic as the platform does. */
    private fun publish(json: String) =
        platform.publish(driverTopic, MqttMessage(json.toByteArray()).apply { qos = 1 })

    private fun nextScreen(what: String): Intent {
        var opened: Intent? = null
        waitFor(what, pauseMs = 50) { opened = shadowOf(app).nextStartedActivity; opened != null }
        return opened!!
    }

    @Test
    fun orderForDriverOpensDispatchPopUpAndCancelledOrderOpensNotice() {
        platform.subscribe("1/driver/10001", 1)

        publish("""{"action":"orderForDriver","serviceType":2,"orderType":1,"orderId":5001,"topic":"1/driver/10001","clientId":"platform"}""")
        val popUp = nextScreen("dispatch pop-up")
        assertEquals(OrderPushOrderActivity::class.java.name, popUp.component!!.className)
        assertEquals(5001, popUp.getIntExtra("orderId", 0))
        assertEquals(3, popUp.getIntExtra("type", 0)) // sent on the driver's own topic
        assertEquals(30.29, popUp.getParcelableExtra<Location>("location")!!.latitude, 1e-9)
        // The receipt goes back on the order's topic.
        waitFor("receipt", pauseMs = 50) { ("1/driver/10001" to "1234567890") in heard }

        publish("""{"action":"status","orderStatus":8,"orderId":5001,"topic":"1/order/5001","clientId":"platform"}""")
        val notice = nextScreen("cancel notice")
        assertEquals(OrderReceiveOrderCancleActivity::class.java.name, notice.component!!.className)
        assertEquals(5001, notice.getIntExtra("orderId", 0))
        assertEquals(0, notice.getIntExtra("type", -1)) // no order screen in front
    }

    @Test
    fun dispatchRulesByTopicAppointmentAndSender() {
        // A message stamped with this client's own id is dropped, as is a calling order without id.
        publish("""{"action":"orderForDriver","serviceType":2,"orderType":1,"orderId":5009,"topic":"1/orders","clientId":"${MqttClientInstance.clientId}"}""")
        publish("""{"action":"backendDispatching","serviceType":2,"orderType":1,"orderId":0,"topic":"1/callingOrder/0","clientId":"platform"}""")
        // On the shared orders topic an order opens as 6; a backend dispatch as 1 now, 2 booked ahead.
        publish("""{"action":"orderForDriver","serviceType":2,"orderType":1,"orderId":5001,"topic":"1/orders","clientId":"platform"}""")
        val shared = nextScreen("shared order")
        assertEquals(5001, shared.getIntExtra("orderId", 0))
        assertEquals(6, shared.getIntExtra("type", 0))
        publish("""{"action":"backendDispatching","serviceType":2,"orderType":1,"orderId":5002,"isAppointment":0,"topic":"1/callingOrder/5002","clientId":"platform"}""")
        assertEquals(1, nextScreen("dispatch now").getIntExtra("type", 0))
        publish("""{"action":"backendDispatching","serviceType":2,"orderType":1,"orderId":5003,"isAppointment":1,"topic":"1/callingOrder/5003","clientId":"platform"}""")
        assertEquals(2, nextScreen("booked dispatch").getIntExtra("type", 0))

        // The two dropped messages opened nothing.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun clearedCallingOrderReachesTheOrderPoolsSubscription() {
        // The order pool listens on the calling orders and reads a message that is no JSON as the order's removal.
        val calling = Collections.synchronizedList(ArrayList<Pair<String, String>>())
        scope.launch { MqttClientX.subscribe(this, TOPIC_MQTT_ORDER_NOTIFY).collect { calling.add(it.topic to it.payload.toString()) } }
        val order = topicPrefix() + "/callingOrder/5001"
        val pushed = """{"orderId":5001,"topic":"$order","clientId":"platform"}"""
        platform.publish(order, MqttMessage(pushed.toByteArray()).apply { qos = 1; isRetained = true })
        waitFor("calling order", pauseMs = 50) { (order to pushed) in calling }

        // Another driver took it: the platform clears the retained order with an empty message.
        platform.publish(order, MqttMessage(ByteArray(0)).apply { qos = 1; isRetained = true })
        waitFor("cleared order", pauseMs = 50) { (order to "") in calling }
    }
}
