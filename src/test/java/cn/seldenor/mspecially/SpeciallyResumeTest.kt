package cn.seldenor.mspecially

import android.location.Location
import cn.seldenor.lpublic.await
import cn.seldenor.lpublic.awaitDatabase
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.startStandIn
import cn.seldenor.order.model.OrderModel
import cn.seldenor.order.ui.OrderConfirmBillActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.Backend

/**
 * E3: on return to the app the running specially order is resumed: none gives nothing, a taken
 * order opens the trip screen, and one at its destination opens the bill.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SpeciallyResumeTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var backend: Backend
    private lateinit var token: String
    private val here = Location("gps").apply { latitude = 30.2966; longitude = 120.2193 }

    private val db: BaseApplication.AppDatabase get() = app.awaitDatabase()

    @Before
    fun start() {
        backend = startStandIn()
        token = backend.tokenFor("13800000001")
        runBlocking { db.userDao().insert(UserBean(10001L).apply { accessToken = token; tokenType = "bearer" }) }
    }

    @After
    fun stop() {
        Backend.stop()
    }


    @Test
    fun resumesTripOrBillOfRunningOrder() {
        assertNull(runBlocking { resolveRunningOrderIntent(app, here) })

        val model = OrderModel(app)
        assertEquals(0, model.submitSpecialOrder(10001L, "bearer", token, 30.29, 120.21, 5001, 2).await().code)
        val trip = runBlocking { resolveRunningOrderIntent(app, here) }!!
        assertEquals(SpeciallyOrderDetailedNewActivity::class.java.name, trip.component!!.className)
        assertEquals(5001, trip.getIntExtra("orderId", 0))

        model.getReachTime("bearer", token, 30.2966, 120.2193, 5001, 2).await()
        model.getBoardTime("bearer", token, "杭州东站", 30.2966, 120.2193, 5001, 2).await()
        assertEquals(0, model.updateOrderAddress("bearer", token, "西湖文化广场", 30.2811, 120.1714, 5001, 2).await().code)
        val bill = runBlocking { resolveRunningOrderIntent(app, here) }!!
        assertEquals(OrderConfirmBillActivity::class.java.name, bill.component!!.className)
        assertEquals(5001, bill.getIntExtra("orderId", 0))
    }
}
