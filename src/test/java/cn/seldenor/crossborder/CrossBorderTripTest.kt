package cn.seldenor.crossborder

import cn.seldenor.lpublic.await
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.ok
import cn.seldenor.lpublic.startStandIn
import cn.seldenor.order.model.OrderModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.Backend

/**
 * I: through the order module's OrderModel with serviceType 20 (the calls the order pool and the
 * cross-border detail screen make): the driver lists the cross-border pool, grabs an order, reads
 * it, and drives it: at the pick-up point, passengers on board, set off, at the destination.
 * Steps out of turn are refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CrossBorderTripTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var backend: Backend
    private lateinit var model: OrderModel
    private lateinit var token: String
    private val lat = 22.5030
    private val lon = 113.9450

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
    fun grabFromPoolAndDriveToDestination() {
        val pool = ok(model.getCrossBorderNearOrders("bearer", token, lat, lon, 1, 1).await()).data!!
        assertEquals(listOf(5701), pool.records.map { it.orderId })
        assertEquals("香港国际机场", pool.records[0].destinationAddress)

        ok(model.submitSpecialOrder(10001L, "bearer", token, lat, lon, 5701, 20).await())
        assertEquals(1, model.submitSpecialOrder(10001L, "bearer", token, lat, lon, 5701, 20).await().code)
        assertTrue(ok(model.getCrossBorderNearOrders("bearer", token, lat, lon, 1, 1).await()).data!!.records.isEmpty())

        val info = ok(model.getCrossBorderOrderInfo("bearer", token, 5701).await()).data!!
        assertEquals(90, info.strokeStatus)
        assertEquals("深圳湾口岸", info.origin)
        assertEquals("13900000071", info.userMobile)

        // On board before the pick-up point is refused.
        assertEquals(1, model.getBoardTime("bearer", token, "深圳湾口岸", lat, lon, 5701, 20).await().code)
        assertTrue(ok(model.getReachTime("bearer", token, lat, lon, 5701, 20).await()).data!!.reachTime!! > 0)
        assertTrue(ok(model.getBoardTime("bearer", token, "深圳湾口岸", lat, lon, 5701, 20).await()).data!!.startTime!! > 0)
        // At the destination before setting off is refused.
        assertEquals(1, model.updateOrderAddress("bearer", token, "香港国际机场", 22.3080, 113.9180, 5701, 20).await().code)
        ok(model.depart("bearer", token, lat, lon, 5701).await())
        ok(model.updateOrderAddress("bearer", token, "香港国际机场", 22.3080, 113.9180, 5701, 20).await())

        val done = ok(model.getCrossBorderOrderInfo("bearer", token, 5701).await()).data!!
        assertEquals(3, done.orderStatus)
        assertEquals(130, done.strokeStatus)
        assertEquals(380.0, backend.order(5701)!!.get("price").asDouble, 0.001)
    }

    /** A grabbed order cancelled with a reason stops its trip: later steps are refused. */
    @Test
    fun cancelGrabbedOrderWithReason() {
        ok(model.submitSpecialOrder(10001L, "bearer", token, lat, lon, 5701, 20).await())
        ok(model.getReachTime("bearer", token, lat, lon, 5701, 20).await())
        ok(model.cancelSpecialOrder("bearer", token, lat, lon, 5701, 1, "乘客要求取消", 20).await())
        assertEquals(8, ok(model.getCrossBorderOrderInfo("bearer", token, 5701).await()).data!!.orderStatus)
        assertEquals("乘客要求取消", backend.order(5701)!!.get("cancelReason").asString)
        assertEquals(1, model.getBoardTime("bearer", token, "深圳湾口岸", lat, lon, 5701, 20).await().code)
    }
}
