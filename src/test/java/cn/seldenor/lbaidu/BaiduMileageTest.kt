package cn.seldenor.lbaidu

import android.location.Location
import android.os.Looper
import cn.seldenor.lbaidu.util.TrackUtil
import cn.seldenor.lbaidu.util.mileageutil.MileageCalculationCoreManager
import cn.seldenor.lpublic.awaitDatabase
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.database.bean.BDdistanceBean
import cn.seldenor.lpublic.router.BaiduRouterService
import cn.seldenor.lpublic.waitFor
import com.appjoint2.core.AppJoint2
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.baidu.trace.LBSTraceClient
import com.baidu.trace.api.track.DistanceResponse
import com.baidu.trace.api.track.OnTrackListener
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * O5: the positions of an order under way feed the trace (TrackUtil, entity driver_<orderId>) and
 * the local mileage (MileageCalculationCoreManager), as the order view models drive them; each
 * kept position is stored in BDLOCATION and the billed distance grows by the legs between kept
 * positions. A jump reported while standing (speed under 1 m/s) is left out; a jump of 200 m or
 * more is checked against a driving route before it is billed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BaiduMileageTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private val db get() = app.awaitDatabase()

    private fun gps(lat: Double, lon: Double, speed: Float) = Location("gps").apply {
        latitude = lat; longitude = lon; this.speed = speed
    }

    private fun metres(a: Pair<Double, Double>, b: Pair<Double, Double>) =
        DistanceUtil.getDistance(LatLng(a.first, a.second), LatLng(b.first, b.second))

    @Test
    fun traceQueriesTheDistanceGatheredForTheOrder() {
        // As TaxiOrderDetailViewModel: initialize + startTrack when the order opens, bindOrder and
        // the boarding time when the passenger is on board, the query at the end.
        val track = TrackUtil()
        track.initialize(app, 5999)
        LBSTraceClient.onDevicePosition(30.2800, 120.2000) // before gathering: not part of the trace
        track.startTrack()
        val route = listOf(30.2900 to 120.2100, 30.2950 to 120.2100, 30.2950 to 120.2160)
        route.forEach { LBSTraceClient.onDevicePosition(it.first, it.second) }
        track.stopTrack()
        LBSTraceClient.onDevicePosition(30.3100, 120.3000) // after gathering stopped
        track.bindOrder(5999)
        track.setStartTime(System.currentTimeMillis() / 1000 - 60)
        track.prepareDistanceQuery()

        var answer: DistanceResponse? = null
        track.getClient()!!.queryDistance(track.getDistanceRequest(), object : OnTrackListener() {
            override fun onDistanceCallback(response: DistanceResponse) {
                answer = response
            }
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("driver_5999", answer!!.entityName)
        assertEquals(metres(route[0], route[1]) + metres(route[1], route[2]), answer!!.distance, 0.5)
    }

    @Test
    fun keptPositionsAreStoredAndBilledAndAStandingJumpIsLeftOut() {
        // As the order view models with local mileage (hawkEye 0): init + start, then setup and
        // billing once the passenger is on board.
        val mileage = MileageCalculationCoreManager()
        mileage.initMileageCalculationCoreManager(app)
        mileage.start()
        mileage.setup(true, 5301, 10001, 5)
        mileage.startBilling(true)
        val location = AppJoint2.service(BaiduRouterService::class.java)!!.locationFlow

        fun rows() = runBlocking { db.bdLocationDao().queryTime(0, Long.MAX_VALUE) }
        fun billed() = runBlocking { db.distanceDao().query(5301) }?.distance
        fun drive(lat: Double, lon: Double, speed: Float, rowsAfter: Int) {
            location.value = gps(lat, lon, speed)
            waitFor("position $lat,$lon handled") { rows().size == rowsAfter }
        }

        val p0 = 30.2900 to 120.2100
        val p1 = 30.2909 to 120.2100
        val p3 = 30.2918 to 120.2100
        val p4 = 30.2963 to 120.2100
        drive(p0.first, p0.second, 8f, 1)
        assertNull("the first position starts the count", billed())
        drive(p1.first, p1.second, 8f, 2)
        waitFor("first leg billed") { billed() != null }
        assertEquals(metres(p0, p1), billed()!!, 0.01)

        // Standing still, the fix jumps 560 m away: not stored, not billed.
        location.value = gps(30.2960, 120.2100, 0.5f)
        repeat(20) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        drive(p3.first, p3.second, 8f, 3)
        waitFor("second leg billed") { billed()!! > metres(p0, p1) + 1 }
        assertEquals(metres(p0, p1) + metres(p1, p3), billed()!!, 0.01)

        // A 500 m jump while driving: the driving route between the two is no detour, so the
        // straight line is billed and the end point kept.
        drive(p4.first, p4.second, 15f, 4)
        waitFor("jump billed") { billed()!! > metres(p0, p3) + 1 }
        assertEquals(metres(p0, p1) + metres(p1, p3) + metres(p3, p4), billed()!!, 0.01)

        assertEquals(listOf(p0, p1, p3, p4), rows().sortedBy { it.uniqueKey }.map { it.latitude!! to it.longitude!! })
        assertEquals(setOf(5301), rows().map { it.orderId }.toSet())
        mileage.release()
    }

    /** Ending one order of a carpool (type 2, as HalouOrderDetailViewModel ends it) drops that order's distance only. */
    @Test
    fun endingOneCarpoolOrderKeepsTheOtherOrdersDistance() {
        val distances = db.distanceDao()
        runBlocking {
            distances.insert(BDdistanceBean(5301).apply { distance = 1200.0 })
            distances.insert(BDdistanceBean(5302).apply { distance = 800.0 })
        }
        MileageCalculationCoreManager().endService(2, 5301)
        waitFor("the ended order's distance dropped") { runBlocking { distances.query(5301) } == null }
        assertEquals(800.0, runBlocking { distances.query(5302) }?.distance)
    }
}
