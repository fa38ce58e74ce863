package cn.seldenor.taxi

import android.location.Location
import cn.seldenor.lbaidu.mpl.BaiduRouterServiceImpl
import cn.seldenor.lpublic.awaitDatabase
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.networkOnline
import cn.seldenor.lpublic.startStandIn
import cn.seldenor.lpublic.waitFor
import om.yzcx.library_public.database.bean.ConfigBean
import cn.seldenor.lpublic.router.BaiduRouterService
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.taxi.viewmodel.TaxiOrderDetailViewModel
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
 * F3: the taxi trip view model (as TaxiOrderDetailedNewActivity drives it) takes a taken taxi
 * order to the pick-up point, refuses a wrong phone tail, boards the passenger with the right one
 * and ends the trip; the stand-in's order follows each step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class TaxiTripTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var backend: Backend
    private lateinit var vm: TaxiOrderDetailViewModel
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
            // The server settings the splash keeps (row 1314) from the seed's serverThirdConfigurationVO.
            db.configDao().insert(ConfigBean(1314L).apply { redisHost = "127.0.0.1"; redisPort = "6379"; redisPassword = "" })
        }
        (AppJoint2.a.l(BaiduRouterService::class.java) as BaiduRouterServiceImpl).locationFlow.value =
            Location("gps").apply { latitude = 30.2640; longitude = 120.1230 }
        SharePreferenceUtils.putValue(app, serviceTypeKey, 5)
        app.networkOnline()
        // The driver took order 5301 (F1).
        var taken = false
        OrderModel(app).submitSpecialOrder(10001L, "bearer", token, 30.26, 120.13, 5301, 5).subscribe { taken = it.code == 0 }
        waitFor("order taken") { taken }
        vm = TaxiOrderDetailViewModel()
        scope.launch { vm.eventCodes.collect { events.add(it) } }
        scope.launch { vm.stringEvents.collect { texts.add(it) } }
        vm.initMileage(5301)
        vm.getOrderInfo(5301)
        waitFor("order loaded") { vm.orderBean != null }
    }

    @After
    fun stop() {
        scope.cancel()
        Backend.stop()
    }

    private fun stroke() = backend.order(5301)!!.get("strokeStatus").asInt

    @Test
    fun drivesTakenOrderFromPickupToTheEnd() {
        vm.navigationReady = true
        vm.arriveAtPassengerStart()
        waitFor("at pick-up") { 8192 in events }
        assertEquals(100, stroke())

        vm.verifyNumberTail("1234")
        assertTrue("验证失败" in texts)
        assertEquals(100, stroke())
        vm.verifyNumberTail("0031")
        waitFor("on board") { 8193 in events }
        assertEquals(110, stroke())

        vm.arriveAtPassengerEndHttp()
        waitFor("at destination") { 8194 in events }
        assertEquals(130, stroke())
    }
}
