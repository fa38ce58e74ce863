/*
 * Wraps one Baidu driving route search between two coordinates in a Flow that emits a single value
 * and then closes. driveRouteSearch creates the search object and both plan nodes as soon as it is
 * called. Collecting the flow registers a listener, starts the request and starts a five-second
 * timer, each of which sends a value and then closes the channel. Closing ends awaitClose, which
 * destroys the search object. computeDistance keeps only the distance of the emitted route.
 */
package cn.seldenor.lbaidu.baidu

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRouteLine
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRouteResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

fun computeDistance(
    startLat: Double,
    startLng: Double,
    endLat: Double,
    endLng: Double
): Flow<Int?> {
    // A missing route or a timeout arrives as null and stays null, because the safe call skips
    // reading the distance.
    return driveRouteSearch(startLat, startLng, endLat, endLng)
        .map { it?.distance }
}

fun driveRouteSearch(
    startLat: Double,
    startLng: Double,
    endLat: Double,
    endLng: Double
): Flow<DrivingRouteLine?> {
    // This is created outside callbackFlow, so every collection of the returned flow shares this
    // one instance.
    val mSearch = RoutePlanSearch.newInstance()
    val stMapLatLng = LatLng(startLat, startLng)
    val endMapLatLng = LatLng(endLat, endLng)
    val stNode = PlanNode.withLocation(stMapLatLng)
    val endNode = PlanNode.withLocation(endMapLatLng)

    return callbackFlow {
        mSearch.setOnGetRoutePlanResultListener(object : OnGetRoutePlanResultListener {
            override fun onGetWalkingRouteResult(p0: WalkingRouteResult?) {}
            override fun onGetTransitRouteResult(p0: TransitRouteResult?) {}
            override fun onGetMassTransitRouteResult(p0: MassTransitRouteResult?) {}
            override fun onGetDrivingRouteResult(p0: DrivingRouteResult?) {
                // Only the first route line is kept, and a null result, a null list or an empty
                // list all give null.
                val route = p0?.routeLines?.getOrNull(0)
                // send is a suspending call, so it runs in a coroutine of the flow's scope rather
                // than directly inside the SDK callback.
                launch {
                    send(route)
                    close()
                }
            }

            override fun onGetIndoorRouteResult(p0: IndoorRouteResult?) {}
            override fun onGetBikingRouteResult(p0: BikingRouteResult?) {}
        })

        // 发起路线规划请求
        mSearch.drivingSearch(
            DrivingRoutePlanOption().from(stNode).to(endNode)
                .policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_DIS_FIRST) // 规划驾车路线
                .trafficPolicy(DrivingRoutePlanOption.DrivingTrafficPolicy.ROUTE_PATH)
        )

        // Emits null if no result arrives within five seconds
        launch {
            delay(5 * 1000)
            send(null)
            close()
        }

        // This runs when either branch closes the channel or the collector cancels, and it
        // releases the search object.
        awaitClose {
            mSearch.destroy()
        }
    }
}
