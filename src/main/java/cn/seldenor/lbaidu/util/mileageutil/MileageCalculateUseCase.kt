/*
 * Turns a driving route search into a suspend call that returns the first route's duration, capped
 * at 180; 180 is also returned when no route comes back. calculateDuration holds a mutex, starts
 * the search and waits on a channel. The result callback on this same object sends the value into
 * that channel, so each waiting caller is paired with one callback. The single object shares its
 * RoutePlanSearch, channel and mutex across all callers.
 */
package cn.seldenor.lbaidu.util.mileageutil

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRouteResult

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * A single object shares one listener and one channel, so searches are run one at a time.
 */
object MileageCalculateUseCase : OnGetRoutePlanResultListener {

    /**
     * The listener registered at initialization is this same object, so its callbacks feed
     * routeChannel.
     */
    private val routePlanSearch = RoutePlanSearch.newInstance().apply {
        setOnGetRoutePlanResultListener(MileageCalculateUseCase)
    }
    /**
     * The channel has no buffer, so a send waits until calculateDuration receives the value.
     */
    private val routeChannel = Channel<Int>()

    /**
     * Holding the lock for the whole search and receive stops a second caller from starting a
     * search and taking the first caller's result, since a result carries nothing that ties it to
     * its request.
     */
    private val routeMutex = Mutex()

    suspend fun calculateDuration(startPoint: LatLng, endPoint: LatLng): Int {
        routeMutex.withLock {
            println("接单位置：")
            println(startPoint)
            println("订单起始位置：")
            println(endPoint)
            println("开始骑行路线规划 ：")
            routePlanSearch.drivingSearch(
                DrivingRoutePlanOption()
                    .from(PlanNode.withLocation(startPoint))
                    .to(PlanNode.withLocation(endPoint))
            )

            // NonCancellable keeps the receive going even if the caller is cancelled. Otherwise
            // the callback's blocked send would be taken by the next search, which would read a
            // stale duration. The cap turns 240 into 180 and leaves 95 as 95.
            return withContext(NonCancellable) { routeChannel.receive() }.coerceAtMost(180)
        }
    }

    override fun onGetWalkingRouteResult(p0: WalkingRouteResult?) {
        // No op
    }

    override fun onGetTransitRouteResult(p0: TransitRouteResult?) {
        // No op
    }

    override fun onGetMassTransitRouteResult(p0: MassTransitRouteResult?) {
        // No op
    }

    override fun onGetDrivingRouteResult(drivingRouteResult: DrivingRouteResult?) {
        // runBlocking lets this non-suspending callback call the suspending send, and it holds the
        // callback thread until a receiver takes the value.
        runBlocking{
            // A null result, a null route list or an empty route list all send 180.
            if(drivingRouteResult?.routeLines != null &&drivingRouteResult.routeLines.size>0){
                val duration= drivingRouteResult.routeLines[0].duration
                println("规划时长：$duration")
               routeChannel.send(duration)
            }else{
                println("无规划路线：")
                routeChannel.send(180)
            }

        }
    }

    override fun onGetIndoorRouteResult(p0: IndoorRouteResult?) {
        // No op
    }

    /**
     * Handles biking results the same way as driving results: the first route's duration, or 180
     * when there is none.
     */
    override fun onGetBikingRouteResult(bikingRouteResult: BikingRouteResult?) {
        runBlocking {
            if(bikingRouteResult?.routeLines != null&&bikingRouteResult.routeLines.size>0){
                val duration=bikingRouteResult.routeLines[0].duration
                println("规划时长：$duration")
                routeChannel.send(duration)
            }else{
                println("无规划路线：")
                routeChannel.send(180)
            }

        }
    }
}
