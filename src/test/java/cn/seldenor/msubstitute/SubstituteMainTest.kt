package cn.seldenor.msubstitute

import cn.seldenor.lpublic.recordIn
import android.location.Location
import cn.seldenor.lbaidu.mpl.BaiduRouterServiceImpl
import cn.seldenor.lpublic.awaitDatabase
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.logInDriver
import cn.seldenor.lpublic.router.BaiduRouterService
import cn.seldenor.lpublic.startStandIn
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.waitFor
import cn.seldenor.msubstitute.viewmodel.SubstituteMainViewModel
import com.appjoint2.core.AppJoint2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.Backend

/**
 * G1: the substitute main view model (as SubstituteMainFragment drives it) lists the nearby pool,
 * grabs an order (4098 opens the trip) and then finds it as the running order (4097).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SubstituteMainTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var backend: Backend

    private val db: BaseApplication.AppDatabase get() = app.awaitDatabase()

    @Before
    fun start() {
        backend = startStandIn()
        app.logInDriver(backend)
        (AppJoint2.a.l(BaiduRouterService::class.java) as BaiduRouterServiceImpl).locationFlow.value =
            Location("gps").apply { latitude = 30.2600; longitude = 120.1700 }
        SharePreferenceUtils.putValue(app, serviceTypeKey, 4)
    }

    @After
    fun stop() {
        Backend.stop()
    }

    @Test
    fun listsPoolGrabsOrderAndFindsItRunning() {
        val vm = SubstituteMainViewModel()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val events = vm.eventCodes.recordIn(scope)
        try {
            vm.initTtsController()
            waitFor("location") { vm.currentLocation != null }
            runBlocking { vm.specialRob() }
            waitFor("pool") { vm.orderItems.isNotEmpty() }
            val listed = vm.orderItems.filterIsInstance<SubstituteMainViewModel.OrderBean>()
            assertEquals(listOf(5201), listed.map { it.orderId })

            runBlocking { vm.specialSubmit(5201, "DJ20261215001", 0) }
            waitFor("grab") { 4098 in events }
            assertEquals(5201, vm.selectedStatus)
            assertEquals(10001L, backend.order(5201)!!.get("driverId").asLong)

            runBlocking { vm.loadOrderRunning() }
            waitFor("running order") { 4097 in events }
            assertEquals(5201, vm.recommendCount)
        } finally {
            scope.cancel()
        }
    }
}
