package cn.seldenor.lpublic.other

import android.app.Activity
import android.content.Intent
import android.location.Location
import cn.seldenor.lbaidu.mpl.BaiduRouterServiceImpl
import cn.seldenor.lpublic.awaitDatabase
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.getCarStatusKey
import cn.seldenor.lpublic.config.getServiceTypeKey
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.router.BaiduRouterService
import cn.seldenor.lpublic.util.ActivityManagerUtil
import cn.seldenor.lpublic.util.Foreground
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.waitFor
import cn.seldenor.order.ui.OrderPushOrderActivity
import cn.seldenor.order.ui.OrderReceiveOrderCancleActivity
import com.appjoint2.core.AppJoint2
import com.google.gson.JsonParser
import java.net.ServerSocket
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import server.Backend
import server.Channel

/**
 * C2: WebSocketService connects to the channel stand-in, sends its heartbeat and the driver's
 * position, and acts on what the platform pushes: an order push opens the dispatch pop-up, a
 * cancel message is acknowledged and broadcast or opens the cancel notice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class WebSocketServiceTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var backend: Backend
    private lateinit var channel: Channel
    /**
     * Nullable so stop() destroys only a service a test actually built; the retry test destroys
     * its own and sets this back to null.
     */
    private var service: ServiceController<WebSocketService>? = null

    @Before
    fun start() {
        backend = Backend.start(0)
        channel = Channel.start(0)
        // Both URLs are set before any service is built in a test;
        // failingConnectionIsRetriedAfterAPause replaces socketUrl with its own dropping server.
        System.setProperty("seldenor.apiBaseUrl", backend.baseUrl())
        System.setProperty("seldenor.socketUrl", channel.url())
        // As MainApp does: the screens in front are tracked for the service's checks.
        ActivityManagerUtil.getActivities().forEach { ActivityManagerUtil.removeActivity(it) }
        Foreground.register(app)
        // The stored user id 10001 is what the tests expect as uid in the heartbeat and position
        // messages.
        runBlocking {
            app.awaitDatabase().userDao().insert(UserBean(10001L).apply {
                accessToken = backend.tokenFor("13800000001"); tokenType = "bearer"
            })
        }
        (AppJoint2.service(BaiduRouterService::class.java) as BaiduRouterServiceImpl).locationFlow.value =
            Location("gps").apply { latitude = 30.2900; longitude = 120.2100 }
    }

    @After
    fun stop() {
        // The service is destroyed before Channel and Backend are stopped.
        service?.destroy()
        Channel.stop()
        Backend.stop()
    }

    /** Starts the service as the main screen does and waits for its connection. */
    private fun connect(): WebSocketService {
        // The arguments are start flags 0 and start id 1.
        service = Robolectric.buildService(WebSocketService::class.java).create().startCommand(0, 1)
        // The condition needs exactly one connection on the channel and an open client, so a
        // second connection keeps the wait going.
        waitFor("connection") { channel.connectionCount() == 1 && service!!.get().webSocketClient?.isOpen == true }
        return service!!.get()
    }

    /**
     * The id picks the message kind as these tests use it: 1 for a scanned-order push, 2 for a
     * dispatch, 3 for a cancel. messageId defaults to "m" plus the id, so push(2, …) sends "m2".
     * data is inserted unquoted and must already be JSON text.
     */
    private fun push(id: Int, data: String, messageId: String = "m$id") =
        channel.push("""{"pid":15,"id":$id,"code":200,"messageId":"$messageId","data":$data}""")

    /**
     * Each call takes the next started activity off the shadow's queue, so an intent seen once is
     * not returned again.
     */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun sendsHeartbeatAndPositionAndOpensPushedOrder() {
        SharePreferenceUtils.putValue(app, getCarStatusKey(), 1) // online
        Robolectric.buildActivity(Activity::class.java).setup() // some screen in front
        connect()

        // At least three texts are expected here: the heartbeat (id "05"), the position (id 10,
        // data.lat and data.lon) and an id 100 message whose data.y carries the latitude.
        waitFor("heartbeat and position") { channel.received().size >= 3 }
        val sent = channel.received().map { JsonParser.parseString(it).asJsonObject }
        // The heartbeat's id is compared as the string "05"; the others are compared as numbers.
        val heart = sent.first { it.get("id").asString == "05" }
        assertEquals(10001L, heart.get("uid").asLong)
        val position = sent.first { it.get("id").asInt == 10 }
        assertEquals(10001L, position.get("uid").asLong)
        assertEquals(30.29, position.getAsJsonObject("data").get("lat").asDouble, 1e-9)
        assertEquals(120.21, position.getAsJsonObject("data").get("lon").asDouble, 1e-9)
        assertEquals(30.29, sent.first { it.get("id").asInt == 100 }.getAsJsonObject("data").get("y").asDouble, 1e-9)

        // The platform dispatches order 5001 (id 2): the dispatch pop-up opens for it.
        push(2, """{"ordersId":5001,"serviceType":2,"orderSn":"SN5001"}""")
        var opened: Intent? = null
        // The first intent is kept, because started() consumes the queue and a later call could
        // return null.
        waitFor("dispatch pop-up") { opened = opened ?: started(); opened != null }
        assertEquals(OrderPushOrderActivity::class.java.name, opened!!.component!!.className)
        assertEquals(5001, opened!!.getIntExtra("orderId", 0))
        assertEquals(2, opened!!.getIntExtra("type", 0))
        assertEquals(30.29, opened!!.getParcelableExtra<Location>("location")!!.latitude, 1e-9)
    }

    @Test
    fun scannedOrderPushOpensOncePerOrderAndOfflineDriverSendsNoPosition() {
        Robolectric.buildActivity(Activity::class.java).setup()
        connect()
        // No car status is stored in this test, so the driver counts as offline.
        waitFor("heartbeat") { channel.received().isNotEmpty() }
        // Offline (no car status): heartbeat only.
        assertTrue(channel.received().none { JsonParser.parseString(it).asJsonObject.get("id").asString in setOf("10", "100") })

        // A push (id 1) opens the pop-up only for a scanned order, and only once per order.
        push(1, """{"ordersId":5001,"serviceType":2,"isScanOrder":0}""")
        push(1, """{"ordersId":5002,"serviceType":2,"isScanOrder":1}""")
        push(1, """{"ordersId":5002,"serviceType":2,"isScanOrder":1}""")
        val opened = ArrayList<Intent>()
        // After the first pop-up, 20 more rounds of 25 ms with the main looper idled catch any
        // late second pop-up. The expected list is exactly [5002]: 5001 has isScanOrder 0 and
        // opens nothing, and the repeated 5002 opens only once.
        waitFor("pop-up") { started()?.let { opened.add(it) }; opened.isNotEmpty() }
        repeat(20) { started()?.let { opened.add(it) }; Thread.sleep(25); shadowOf(android.os.Looper.getMainLooper()).idle() }
        assertEquals(listOf(5002), opened.map { it.getIntExtra("orderId", 0) })
        assertEquals(3, opened.single().getIntExtra("type", 0))
    }

    @Test
    fun cancelMessageIsAcknowledgedThenBroadcastOrOpensTheNotice() {
        // The passenger cancels while the cancel notice of another order is in front: it is told by broadcast.
        val notice = Robolectric.buildActivity(
            OrderReceiveOrderCancleActivity::class.java,
            Intent(app, OrderReceiveOrderCancleActivity::class.java).putExtra("orderId", 5002)
        ).setup()
        connect()
        push(3, """{"orderId":5001,"orderStatus":8,"orderCancleType":3}""", messageId = "c1")
        // The acknowledgement is any sent text containing the quoted messageId, awaited with a
        // timeout of 5000.
        assertNotNull(channel.awaitReceived("\"c1\"", 5000))
        waitFor("broadcast") { shadowOf(app).broadcastIntents.any { it.action == "cancelorder.action" } }
        val told = shadowOf(app).broadcastIntents.first { it.action == "cancelorder.action" }
        assertEquals(5001, told.getIntExtra("orderId", 0))
        assertEquals(3, told.getIntExtra("orderCancleType", 0))
        // With a cancel notice already in front, the broadcast is the only reaction and no screen
        // is started.
        assertNull(started())

        // A status other than cancelled (8, 9) is only acknowledged.
        push(3, """{"orderId":5001,"orderStatus":4}""", messageId = "c2")
        assertNotNull(channel.awaitReceived("\"c2\"", 5000))
        // Idling the main looper lets any queued start show up before the assertion.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(started())

        // A special-car driver on another screen gets the cancel notice opened (type 0: not on an order screen).
        notice.pause().stop().destroy()
        // The notice screen is torn down and the tracked screens cleared, so only the plain
        // Activity built next is in front.
        ActivityManagerUtil.getActivities().forEach { ActivityManagerUtil.removeActivity(it) }
        Robolectric.buildActivity(Activity::class.java).setup()
        SharePreferenceUtils.putValue(app, getServiceTypeKey(), 2)
        push(3, """{"orderId":5001,"orderStatus":9,"orderCancleType":1}""", messageId = "c3")
        var opened: Intent? = null
        waitFor("cancel notice") { opened = opened ?: started(); opened != null }
        assertEquals(OrderReceiveOrderCancleActivity::class.java.name, opened!!.component!!.className)
        assertEquals(5001, opened!!.getIntExtra("orderId", 0))
        // The default of -1 makes a missing extra fail instead of matching 0.
        assertEquals(1, opened!!.getIntExtra("orderCancleType", -1))
        assertEquals(0, opened!!.getIntExtra("type", -1))
    }

    @Test
    fun failingConnectionIsRetriedAfterAPause() {
        // A server that drops each connection at once, as when the channel can't be reached.
        val attempts = AtomicInteger()
        val dropping = ServerSocket(0)
        // Each accepted connection is closed at once and counted. The loop ends when accept fails
        // after the socket is closed below.
        thread(isDaemon = true) { while (runCatching { dropping.accept().close() }.isSuccess) attempts.incrementAndGet() }
        System.setProperty("seldenor.socketUrl", "ws://127.0.0.1:${dropping.localPort}")
        service = Robolectric.buildService(WebSocketService::class.java).create().startCommand(0, 1)
        Thread.sleep(2500)
        service!!.destroy()
        // Cleared so the @After step does not destroy the service a second time.
        service = null
        dropping.close()
        // The range needs at least one attempt and at most four in 2.5 s, so immediate reconnects
        // in a tight loop would fail it.
        assertTrue("${attempts.get()} attempts in 2.5 s", attempts.get() in 1..4)
    }
}
