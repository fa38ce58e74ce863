package cn.seldenor.mhalou

import cn.seldenor.lpublic.recordIn
import android.location.Location
import android.os.Bundle
import cn.seldenor.lbaidu.mpl.BaiduRouterServiceImpl
import cn.seldenor.lpublic.awaitDatabase
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.router.BaiduRouterService
import cn.seldenor.lpublic.startStandIn
import cn.seldenor.lpublic.util.TTSController
import cn.seldenor.lpublic.util.instance
import cn.seldenor.lpublic.waitFor
import cn.seldenor.mhalou.viewmodel.HalouMainViewModel
import com.appjoint2.core.AppJoint2
import com.google.gson.JsonObject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Backend

/**
 * H: the hitch main view model lists the stand-in's waiting hitch orders and takes one, which
 * opens the trip screen; the trip then runs through the calls that screen's view model makes
 * (set off, at the pick-up point, passenger on board, at the destination), in that order only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class HalouPoolTripTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var backend: Backend
    private lateinit var token: String

    private val db: BaseApplication.AppDatabase get() = app.awaitDatabase()

    @Before
    fun start() {
        backend = startStandIn()
        token = backend.tokenFor("13800000001")
        runBlocking {
            db.userDao().insert(UserBean(10001L).apply { accessToken = token; tokenType = "bearer" })
        }
        (AppJoint2.a.l(BaiduRouterService::class.java) as BaiduRouterServiceImpl).locationFlow.value =
            Location("gps").apply {
                latitude = 30.4200; longitude = 119.9500
                extras = Bundle().apply { putString("cityCode", "179"); putString("city", "杭州市"); putString("adcode", "330110") }
            }
    }

    @After
    fun stop() {
        Backend.stop()
    }

    /** The body the trip screen's view model sends (getPositionParams). */
    private fun position() = JsonObject().apply {
        addProperty("mobilePhone", "13800000001")
        addProperty("orderId", 5101)
        add("position", JsonObject().apply {
            addProperty("adCode", "330110"); addProperty("cityCode", "179"); addProperty("cityName", "杭州市")
            addProperty("lat", "30.42"); addProperty("lon", "119.95")
        })
    }

    @Test
    fun takesHitchOrderFromPoolAndDrivesIt() {
        val vm = HalouMainViewModel()
        waitFor("location") { vm.locationFlow.value != null }
        vm.ttsController = TTSController().apply { setContext(app) } // as initTtsAndRefresh sets it, without its polling
        runBlocking { vm.queryRobOrders() }
        val listed = vm.listItems.filterIsInstance<HalouMainViewModel.OrderBean>()
        assertEquals(listOf(5101), listed.map { it.orderId })

        runBlocking { vm.submitOrder(5101, "HL20261215001", 0L) }
        assertEquals(5101, vm.pendingOrderId)
        assertEquals(10001L, backend.order(5101)!!.get("driverId").asLong)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(HalouOrderDetailedNewActivity::class.java.name, opened.component!!.className)
        assertEquals(5101, opened.getIntExtra("orderId", 0))

        val bearer = "bearer $token"
        runBlocking {
            assertEquals(90, instance.halouOrderInfo(bearer, 5101)!!.data!!.strokeStatus)
            // At the pick-up point before setting off is refused.
            assertEquals(1, instance.arriveHalouStartPoint(bearer, position())!!.code)
            assertEquals(0, instance.startHalouDeparture(bearer, position())!!.code)
            assertTrue(instance.arriveHalouStartPoint(bearer, position())!!.data!!.reachTime!! > 0)
            assertTrue(instance.startHalouService(bearer, position())!!.data!!.startTime!! > 0)
            assertEquals(0, instance.arriveHalouDestination(bearer, position())!!.code)
            val done = instance.halouOrderInfo(bearer, 5101)!!.data!!
            assertEquals(3, done.orderStatus)
            assertEquals(130, done.strokeStatus)
            assertEquals(55.0, done.price!!, 0.001)
        }
    }

    /**
     * Taking an order another driver took meanwhile: the server's message is kept for the screen,
     * event 4103 is posted and no trip screen opens; a second tap within a second sends nothing.
     */
    @Test
    fun takenMeanwhileIsRefusedAndDoubleTapIsHeldBack() {
        val vm = HalouMainViewModel()
        waitFor("location") { vm.locationFlow.value != null }
        val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined)
        val events = vm.eventCodes.recordIn(scope)
        try {
            backend.order(5101)!!.apply { addProperty("driverId", 20002); addProperty("orderStatus", 1) }
            runBlocking { vm.submitOrder(5101, "HL20261215001", 0L) }
            waitFor("refusal event") { 4103 in events }
            assertEquals("订单已被抢", vm.errorMessage)
            assertEquals(null, vm.pendingOrderId)
            assertEquals(null, shadowOf(app).nextStartedActivity)

            runBlocking { vm.submitOrder(5101, "HL20261215001", 0L) }
            assertEquals(1, backend.calls("hitch/call-hello/receive-order").size)
        } finally {
            scope.cancel()
        }
    }
}
