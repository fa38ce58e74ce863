package cn.seldenor.msubstitute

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
import cn.seldenor.msubstitute.viewmodel.SubstituteOrderDetailViewModel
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
 * G2: the substitute trip view model (as SubstituteOrderDetailedNewActivity drives it) takes a
 * taken designated-driver order to the pick-up point (the waiting time starts), boards the
 * passenger and ends the trip; the stand-in's order follows each step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SubstituteTripTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var backend: Backend
    private lateinit var vm: SubstituteOrderDetailViewModel
    private val events = Collections.synchronizedList(ArrayList<Int>())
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
            Location("gps").apply { latitude = 30.2590; longitude = 120.1650 }
        SharePreferenceUtils.putValue(app, serviceTypeKey, 4)
        app.networkOnline()
        // The driver took order 5201 from the pool (G1).
        var taken = false
        OrderModel(app).submitSpecialOrder(10001L, "bearer", token, 30.26, 120.17, 5201, 4).subscribe { taken = it.code == 0 }
        waitFor("order taken") { taken }
        vm = SubstituteOrderDetailViewModel()
        scope.launch { vm.eventCodes.collect { events.add(it) } }
        vm.initTrack(5201)
        vm.initOrderWhenLocated(5201)
        waitFor("order loaded") { vm.orderInfo != null }
    }

    @After
    fun stop() {
        scope.cancel()
        Backend.stop()
    }

    private fun stroke() = backend.order(5201)!!.get("strokeStatus").asInt

    @Test
    fun drivesTakenOrderFromPickupToTheEnd() {
        waitFor("screen filled") { vm.startTimeText.get() != null }
        vm.navigationReady = true
        vm.arriveAtPassengerStart()
        waitFor("at pick-up") { 8192 in events }
        assertEquals(100, stroke())
        assertTrue(vm.reachTime > 0)

        vm.arriveAtPassengerGoOn()
        waitFor("on board") { 8193 in events }
        assertEquals(110, stroke())

        vm.arriveAtPassengerEnd()
        waitFor("at destination") { 8194 in events }
        assertEquals(130, stroke())
        assertEquals(3, backend.order(5201)!!.get("orderStatus").asInt)
    }
}
