package cn.seldenor.order

import cn.seldenor.lpublic.await
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.ok
import cn.seldenor.lpublic.startStandIn
import cn.seldenor.order.model.OrderModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.Backend

/**
 * D1/D2 through the order module's OrderModel against the backend stand-in: the driver sees the
 * order pool, takes an order, reads it as the dispatch pop-up does, drives it to the end (arrive at
 * pick-up, board, arrive), reads the bill, collects the fare and rates the passenger; and cancels
 * a second order with a reason, which the day's cancel count then shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class OrderTripTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var backend: Backend
    private lateinit var model: OrderModel
    private lateinit var token: String
    private val uid = 10001L
    private val lat = 30.2900
    private val lon = 120.2100

    @Before
    fun start() {
        backend = startStandIn()
        token = backend.tokenFor("13800000001")
        model = OrderModel(app)
    }

    @After
    fun stop() {
        Backend.stop()
    }



    @Test
    fun takeOrderFromPoolAndDriveItToTheRating() {
        val pool = ok(model.getNearOrders("bearer", token, lat, lon, 1, 2, 3, 3).await()).data!!
        val first = pool.records!!.first()
        assertEquals(5001, first.orderId)
        assertEquals("杭州东站", first.originAddress)

        ok(model.submitSpecialOrder(uid, "bearer", token, lat, lon, 5001, 2).await())
        // A second driver (or a second tap) can't take it again, and it left the pool.
        assertEquals(1, model.submitSpecialOrder(uid, "bearer", token, lat, lon, 5001, 2).await().code)
        assertTrue(ok(model.getNearOrders("bearer", token, lat, lon, 1, 2, 3, 3).await()).data!!.records!!.none { it.orderId == 5001 })

        // The pop-up reads the order: accepted, heading to the pick-up point.
        val info = ok(model.getOrderByServiceType("bearer", token, 5001, 2).await()).data!!
        assertEquals(1, info.orderStatus)
        assertEquals(90, info.strokeStatus)
        assertEquals("0001", info.phoneEndingNumber)
        assertEquals("西湖文化广场", info.destination!!.address)
        assertEquals(5001, ok(model.getOrderRunning("bearer", token, 2).await()).data!!.orderId)

        // Boarding before arriving at the pick-up point is refused.
        assertEquals(1, model.getBoardTime("bearer", token, "杭州东站", lat, lon, 5001, 2).await().code)
        assertTrue(ok(model.getReachTime("bearer", token, lat, lon, 5001, 2).await()).data!!.reachTime!! > 0)
        assertTrue(ok(model.getBoardTime("bearer", token, "杭州东站", lat, lon, 5001, 2).await()).data!!.startTime!! > 0)
        ok(model.updateOrderAddress("bearer", token, "西湖文化广场", 30.2811, 120.1714, 5001, 2).await())
        assertEquals(130, ok(model.getOrderByServiceType("bearer", token, 5001, 2).await()).data!!.strokeStatus)

        val price = ok(model.getOrderPrice("bearer", token, 5001, 2).await()).data!!
        assertEquals(28.6, price.transactionPrice, 0.001)
        ok(model.payOrderFare(uid, "bearer", token, 5001, "0", "5", "10", 30.2811, 120.1714, "", 2).await())
        assertEquals(43.6, backend.order(5001)!!.get("payPrice").asDouble, 0.001)
        assertNull(ok(model.getOrderRunning("bearer", token, 2).await()).data)

        ok(model.submitOrderComment("bearer", token, "乘客很准时", "准时", 5001, 5, 2).await())
        val done = ok(model.getOrderByServiceType("bearer", token, 5001, 2).await()).data!!
        assertEquals(5, done.orderStatus)
        assertEquals(134, done.strokeStatus)
    }

    @Test
    fun cancelTakenOrderWithReason() {
        val reasons = ok(model.getCancelReasons("bearer", token, 2, 1).await()).data!!
        assertTrue(reasons.cancelDriver.isNotEmpty())
        ok(model.submitSpecialOrder(uid, "bearer", token, lat, lon, 5001, 2).await())
        ok(model.cancelSpecialOrder("bearer", token, lat, lon, 5001, 1, reasons.cancelDriver[0], 2).await())
        assertEquals(8, ok(model.getOrderByServiceType("bearer", token, 5001, 2).await()).data!!.orderStatus)
        // OrderCancelDialog's count of the day: cancels left of the tenant's three.
        val count = kotlinx.coroutines.runBlocking {
            cn.seldenor.lpublic.util.instance.fetchDriverDayCancelNum("bearer $token", 2)
        }
        assertEquals(2, count!!.data)
    }
}
