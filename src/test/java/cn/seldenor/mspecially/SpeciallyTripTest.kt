package cn.seldenor.mspecially

import android.location.Location
import cn.seldenor.lbaidu.mpl.BaiduRouterServiceImpl
import cn.seldenor.lpublic.awaitDatabase
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.networkOnline
import cn.seldenor.lpublic.router.BaiduRouterService
import cn.seldenor.lpublic.startStandIn
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.waitFor
import cn.seldenor.mspecially.viewmodel.SpeciallyOrderDetailViewModel
import cn.seldenor.order.model.OrderModel
import com.appjoint2.core.AppJoint2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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
import java.util.Collections

/**
 * E2: the specially trip view model (as SpeciallyOrderDetailedNewActivity drives it) takes a taken
 * order to the pick-up point, refuses a wrong phone tail, boards the passenger with the right one,
 * changes the destination and ends the trip; the stand-in's order follows each step. Then the
 * rules the steps rest on: nothing is sent before the navigation is ready, and a driver cancels a
 * taken order with a reason.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SpeciallyTripTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var backend: Backend
    private lateinit var vm: SpeciallyOrderDetailViewModel
    private val events = Collections.synchronizedList(ArrayList<Int>())
    private val texts = Collections.synchronizedList(ArrayList<String>())
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    private val db: BaseApplication.AppDatabase get() = app.awaitDatabase()

    @Before
    fun start() {
        backend = startStandIn()
        val token = backend.tokenFor("13800000001")
        runBlocking {
            db.userDao().insert(UserBean(10001L).apply { accessToken = token; tokenType = "bearer" })
        }
        (AppJoint2.a.l(BaiduRouterService::class.java) as BaiduRouterServiceImpl).locationFlow.value =
            Location("gps").apply { latitude = 30.2966; longitude = 120.2193 }
        SharePreferenceUtils.putValue(app, serviceTypeKey, 2)
        app.networkOnline()
        // The driver took order 5001 from the pool (D1).
        var taken = false
        OrderModel(app).submitSpecialOrder(10001L, "bearer", token, 30.29, 120.21, 5001, 2).subscribe { taken = it.code == 0 }
        waitFor("order taken") { taken }
        vm = SpeciallyOrderDetailViewModel()
        scope.launch { vm.eventCodes.collect { events.add(it) } }
        scope.launch { vm.stringEvents.collect { texts.add(it) } }
        vm.initMileage(5001)
        vm.getOrderInfo(5001, 3)
        waitFor("order loaded") { vm.orderInfo != null }
    }

    @After
    fun stop() {
        scope.cancel()
        Backend.stop()
    }

    private fun stroke() = backend.order(5001)!!.get("strokeStatus").asInt

    @Test
    fun drivesTakenOrderFromPickupToTheEnd() {
        assertEquals(0, vm.arrivalStage.get())
        vm.navigationReady = true

        vm.arriveAtPassengerStart()
        waitFor("at pick-up") { 8192 in events }
        assertEquals(100, stroke())

        vm.verifyPhoneTail("9999")
        assertTrue("验证失败" in texts)
        vm.verifyPhoneTail("0001")
        waitFor("on board") { 8193 in events }
        assertEquals(110, stroke())
        assertEquals(2, vm.arrivalStage.get())

        // What the map picker hands back (requestCode 5): title, adcode, point.
        vm.endAddressText = "杭州东站"
        vm.endAdCode = "330104"
        vm.addressLatitude = 30.2966
        vm.addressLongitude = 120.2193
        vm.driverSetAddress(2)
        waitFor("new destination") { backend.calls("special/setDestination").isNotEmpty() && vm.endAddress.get() == "杭州东站" }
        assertEquals("杭州东站", backend.order(5001)!!.get("destinationAddress").asString)
        assertEquals("330104", backend.calls("special/setDestination")[0].params["destinationAdCode"])

        vm.arriveAtPassengerEnd()
        waitFor("at destination") { 8194 in events }
        assertEquals(130, stroke())
        assertEquals(3, backend.order(5001)!!.get("orderStatus").asInt)
    }

    @Test
    fun stepsWaitForNavigationAndCancelGoesThrough() {
        vm.arriveAtPassengerStart()
        vm.arriveAtPassengerGoOn()
        vm.arriveAtPassengerEnd()
        waitFor("refusals") { events.containsAll(listOf(20480, 20481, 20482)) }
        assertTrue(backend.calls("special/reach").isEmpty())
        assertEquals(90, stroke())

        vm.initSpeciallyCancel(1, "乘客要求取消")
        waitFor("cancelled") { 12288 in events }
        assertEquals(8, backend.order(5001)!!.get("orderStatus").asInt)
        assertEquals("乘客要求取消", backend.order(5001)!!.get("cancelReason").asString)
    }
}
