/*
 * Gathers Baidu map and navigation helpers in one singleton. These measure straight-line distance,
 * route navigation speech into the app's TTS controller, start route planning with retries, and
 * run a driving route search. startNavigation builds a two-node start/end list. With type 1 it
 * passes the list to routeWithRetry, whose main-thread Handler calls routeWithRetry again on
 * failure codes. The shared retryCount caps this at five planning requests before onFailure fires.
 * mRoutePlanSearch is one shared search instance whose listener is replaced on every
 * getDrivingDistance call.
 */
package cn.seldenor.lbaidu.util

import android.location.Location
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log

import cn.seldenor.lbaidu.fragment.BaiduMapFragment
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.TTSController

import com.alibaba.ha.adapter.service.tlog.TLogService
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
import com.baidu.mapapi.utils.DistanceUtil
import com.baidu.navisdk.adapter.BNRoutePlanNode
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.baidu.navisdk.adapter.IBNTTSManager

object NavUitl {

    /**
     * Gives the straight-line distance between the two points, not a road distance.
     */
    fun distanceTo(location: Location, endLat: Double, endLon: Double): Double {
        return DistanceUtil.getDistance(
            LatLng(location.latitude, location.longitude),
            LatLng(endLat, endLon)
        )
    }

    /**
     * Registers an external TTS player, so text spoken by the navigation SDK goes to the app's
     * ttsController instead of the SDK's own voice.
     */
    fun initTts() {
        BaiduNaviManagerFactory.getTTSManager().initTTS(object : IBNTTSManager.IBNOuterTTSPlayerCallback() {
            override fun stopTTS() {

            }

            // Every state query clears the controller's pending queue and marks it not playing,
            // then reports 1 to the SDK.
            override fun getTTSState(): Int {
                if (Logutils.isDebug()) {
                    Log.i("GLOBL_LOG_PREFIX-->" + TTSController::class.simpleName, "---->getTTSState")
                }
                BaseApplication.getInstance().ttsController?.queue?.clear()
                BaseApplication.getInstance().ttsController?.playing = false
                return 1
            }

            // Only the text p0 is forwarded; the other arguments are ignored, and 1 is returned
            // whether or not a controller exists.
            override fun playTTSText(p0: String?, p1: String?, p2: Int, p3: String?): Int {
                if (Logutils.isDebug()) {
                    Log.i("GLOBL_LOG_PREFIX-->" + TTSController::class.simpleName, "--5-->playTTSText---$p0")
                }
                BaseApplication.getInstance().ttsController?.speak(p0)
                return 1
            }
        })
    }

    /**
     * onSuccess fires on message 8000; onFailure fires only after the retry budget is used up.
     */
    interface CallBack {
        fun onSuccess()
        fun onFailure()
    }

    /**
     * start and end become the first and last nodes of the route. With type 2 the end node is
     * swapped inside the running navigation and callBack is never invoked. Any other type does
     * nothing after logging.
     */
    fun startNavigation(type: Int, start: Location, end: Location, callBack: CallBack) {
        TLogService.logd("NavUitl", "导航准备", "---------" + start + "-----" + end + "-----")
        if (Logutils.isDebug()) {
            Log.e("GLOBL_LOG_PREFIX-->" + BaiduMapFragment::class.simpleName, "--------" + start + "-----" + end)
        }
        val sNode = BNRoutePlanNode.Builder().latitude(start.latitude)
            .longitude(start.longitude).build()

        val eNode = BNRoutePlanNode.Builder().latitude(end.latitude)
            .longitude(end.longitude)
            .build()
        val sNodes = ArrayList<BNRoutePlanNode>()
        sNodes.add(sNode)
        sNodes.add(eNode)
        when (type) {
            1 -> {
                routeWithRetry(sNodes, callBack)
            }
            2->
                BaiduNaviManagerFactory.getRouteGuideManager().resetEndNodeInNavi(eNode)
        }
    }
 
    /**
     * Shared by every navigation request and reset to 0 only on message 8000 or on giving up, so
     * overlapping requests draw on one budget.
     */
    var retryCount = 0

    // 算路最多尝试5次，之后回调失败
    fun routeWithRetry(list: ArrayList<BNRoutePlanNode>, callBack: CallBack) {
        // Starting from 0, the calls with counts 0 through 4 each send a request (five in all).
        // The sixth call sees 5, resets the counter and reports failure.
        if (retryCount < 5) {
            retryCount++
            BaiduNaviManagerFactory.getRoutePlanManager()
                .routePlanToNavi(list, 1, null, object : Handler(Looper.getMainLooper()) {
                    override fun handleMessage(m: Message) {
                        if (Logutils.isDebug()) {
                            Log.e("GLOBL_LOG_PREFIX-->" + BaiduMapFragment::class.simpleName, "--------" + m.what + "-----" + m.arg1)
                        }
                        super.handleMessage(m)
                        // 1000: 算路开始, 8000: 导航成功, 1002: 算路成功, 1003 及其他: 失败并重试
                        when (m.what) {
                            1000 -> {
                                if (Logutils.isDebug()) {
                                    Log.i("GLOBL_LOG_PREFIX-->" + BaiduMapFragment::class.simpleName, "\u7b97\u8def\uf937\u5f00\u59cb")
                                }
                                TLogService.logd("NavUitl", "导航开始", "--------" + m.what + "-----")
                            }
                            8000 -> {
                                // Resetting before onSuccess gives the next navigation the full
                                // five attempts.
                                retryCount = 0
                                if (Logutils.isDebug()) {
                                    Log.i("GLOBL_LOG_PREFIX-->" + BaiduMapFragment::class.simpleName, "算路成功")
                                }
                                TLogService.logd("NavUitl", "导航成功", "--------" + m.what + "-----")
                                callBack.onSuccess()
                            }
                            1002 -> {
                                if (Logutils.isDebug()) {
                                    Log.i("GLOBL_LOG_PREFIX-->" + BaiduMapFragment::class.simpleName, "\u7b97\u8def\uf937\u6210\u529f")
                                }
                            }
                            1003 -> {
                                if (Logutils.isDebug()) {
                                    Log.i("GLOBL_LOG_PREFIX-->" + BaiduMapFragment::class.simpleName, "\u7b97\u8def\uf937\u5931\u8d25")
                                }
                                TLogService.logd("NavUitl", "导航失败", "--------" + m.what + "-----")
                                // A retry reuses the same node list. Codes not matched above take
                                // the same path through the else branch.
                                routeWithRetry(list, callBack)
                            }
                            else -> {
                                if (Logutils.isDebug()) {
                                    Log.i("GLOBL_LOG_PREFIX-->" + BaiduMapFragment::class.simpleName, "\u7b97\u8def\uf937\u5931\u8d25")
                                }
                                TLogService.logd("NavUitl", "其他导航失败", "--------" + m.what + "-----")
                                routeWithRetry(list, callBack)
                            }
                        }
                    }
                })
        } else {
            retryCount = 0
            callBack.onFailure()
        }
    }

    /**
     * Created when the object is initialised; getDrivingDistance recreates it only if it has been
     * set to null.
     */
    var mRoutePlanSearch: RoutePlanSearch?= RoutePlanSearch.newInstance()
    // 驾车规划路线
    fun getDrivingDistance(
        mStratlat: Double,
        mStratlon: Double,
        mEndlat: Double,
        mEndlon: Double
    ): Double {
        // Stays 0.0 unless the listener below assigns a distance before the return.
        var distance: Double = 0.0
        if (mRoutePlanSearch == null) {
            mRoutePlanSearch = RoutePlanSearch.newInstance()
        }
        // Setting a listener replaces the one set by any earlier call, so only the latest call's
        // listener receives driving results.
        mRoutePlanSearch?.setOnGetRoutePlanResultListener(object : OnGetRoutePlanResultListener {
            override fun onGetWalkingRouteResult(walkingRouteResult: WalkingRouteResult?) {

            }

            override fun onGetBikingRouteResult(bikingRouteResult: BikingRouteResult?) {

            }

            override fun onGetTransitRouteResult(transitRouteResult: TransitRouteResult?) {

            }

            override fun onGetDrivingRouteResult(drivingRouteResult: DrivingRouteResult) {
                if (drivingRouteResult.routeLines.size > 0) {
                    // The first route line's distance is used; the other lines are ignored.
                    distance = (drivingRouteResult.routeLines[0] as DrivingRouteLine).distance.toDouble()
                }
            }

            override fun onGetMassTransitRouteResult(massTransitRouteResult: MassTransitRouteResult?) {

            }

            override fun onGetIndoorRouteResult(indoorRouteResult: IndoorRouteResult?) {

            }
        })
        val mStart = PlanNode.withLocation(LatLng(mStratlat, mStratlon))
        val mEnd = PlanNode.withLocation(LatLng(mEndlat, mEndlon))
        mRoutePlanSearch?.drivingSearch(DrivingRoutePlanOption().from(mStart).to(mEnd))
        return distance
    }

    // The name the taxi order screen calls initTts by.
    fun reset() = initTts()
}
