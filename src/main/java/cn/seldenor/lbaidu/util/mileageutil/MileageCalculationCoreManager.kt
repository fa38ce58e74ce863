/*
 * Turns a stream of device locations into a per-order mileage total and a stored track of points.
 * Each location from locationFlow goes through onLocationChanged, which drops repeats and slow
 * points, and then through updateLocation. That step measures the straight-line gap to the last
 * stored point. Gaps under 200 are added to the distance row and stored as type-1 points. Larger
 * gaps start a driving route search, whose result either stores interpolated route waypoints (type
 * 2) or only the end point (type 3). prepareUpload later reads points stored since the last upload
 * cursor, smooths them and broadcasts them. Callers run init, then initGetRoutePlan, then setup
 * and setSocketEnabled.
 */
package cn.seldenor.lbaidu.util.mileageutil

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cn.seldenor.lbaidu.util.mileageutil.tool.PathSmoothTool3
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.database.bean.BDLocationBean
import cn.seldenor.lpublic.data.database.bean.BDdistanceBean
import cn.seldenor.lpublic.data.socket.Locations
import cn.seldenor.lpublic.router.asLocationStateFlow
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import com.alibaba.ha.adapter.service.tlog.TLogService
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
import com.baidu.mapapi.utils.DistanceUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.ArrayList
import java.util.TreeSet

class MileageCalculationCoreManager {
    /**
     * Straight-line distance from the last stored point to the newest location, as returned by
     * calculateDistance; it is overwritten on every update while navigating.
     */
    var addDistance = 0.0
    private var context: Context? = null
    /**
     * Wall-clock time, in milliseconds, at which the last location passed the filters; it becomes
     * that point's time.
     */
    private var currentTime: Long = 0
    /**
     * previousLat, previousLon and previousTime describe the last stored point, and only
     * addLocation sets them; 0.0 means no point yet, which blocks mileage and route planning until
     * one is stored.
     */
    private var previousLat = 0.0
    private var previousLon = 0.0
    private var previousTime: Long = 0
    /**
     * Counts only type-1 (normal) stores; fill-in and route-end points are not counted.
     */
    private var pointCount = 0
    private var forceOpenWifi = false
    private var workEnabled = false
    /**
     * Gates updateLocation entirely: setup sets it and a type-1 resetState clears it.
     */
    private var navigating = false
    /**
     * While false, points are still stored, but no distance is added to the database.
     */
    private var socketEnabled = false
    private var recording = false
    /**
     * Key of both the distance row and the stored points; setup sets it.
     */
    private var orderId = 0
    private var userId = 0
    /**
     * Sent as the payload type in uploads.
     */
    private var serviceType = 2
    /**
     * Last total read back from the distance table; background coroutines write it, so it can lag
     * behind the database.
     */
    private var mileage: Double? = null
    private var pathSmoothTool: PathSmoothTool3? = null
    /**
     * Lower time bound, in seconds, for the next upload query; updateSocketData advances it after
     * each send, and the receiver persists it under key.
     */
    private var lastUploadTime: Long = 0
    /**
     * lastDistance and lastDuration are copied into every stored point and come from
     * setDistanceAndDuration.
     */
    private var lastDistance = 0
    private var lastDuration = 0
    private var routePlanSearch: RoutePlanSearch? = null
    private var routePlanListener: OnGetRoutePlanResultListener? = null
    private var locationReceiver: LocationDataRecriver? = null
    private var locationJob: Job? = null
    /**
     * currentLocation reads the flow's current value, so updateLocation's latitude and longitude
     * writes change the Location object held by the flow.
     */
    val locationFlow: StateFlow<Location?> = asLocationStateFlow()

    val currentLocation: Location?
        get() = locationFlow.value
    /**
     * Preferences key for the upload cursor; setup appends orderId so each order keeps its own
     * cursor.
     */
    private var key = "redis_cursor_time"
    /**
     * Sent as ordersId in the upload payload; setOrdersId sets it.
     */
    var stroke = ""
    /**
     * Margin that the route distance must exceed over the straight distance before fill-in points
     * are generated.
     */
    var correctionPoint = 30
    /**
     * Serializes saveDistance's read, add and write, so increments launched at the same time
     * cannot overwrite each other.
     */
    private val mutex = Mutex()
    /**
     * Last type received with a getdataaftercorrection broadcast; updateSocketData uses its own
     * parameter instead.
     */
    var correctionType = 1

    /**
     * 初始化准备操作
     */
    fun initMileageCalculationCoreManager(context1: Context?) {
        // A LifecycleOwner's scope ties collection to that owner; any other context falls back to
        // a Default scope that lives until release cancels locationJob.
        val scope = (context1 as? LifecycleOwner)
            ?.lifecycleScope
            ?: CoroutineScope(Dispatchers.Default)
        // Cancels an earlier collection so that calling init again does not process every location
        // twice.
        locationJob?.cancel()
        locationJob = scope.launch {
            locationFlow.filterNotNull().collectLatest {
                // The smoothing tool appears only with the first location; before that,
                // denoisePath yields null and an upload takes its no-data path.
                if (pathSmoothTool == null) {
                    pathSmoothTool = PathSmoothTool3()
                }
                onLocationChanged(it)
            }
        }
        // The context must be set before registerLocationReceiver, which registers nothing when it
        // is null.
        context = context1
        registerLocationReceiver()
    }

    /**
     * Each call replaces the search instance and its listener; it must run before a 200-plus gap
     * arrives, or no search is issued and planning is never cleared.
     */
    fun initGetRoutePlan() {
        routePlanSearch = RoutePlanSearch.newInstance()
        routePlanListener = object : OnGetRoutePlanResultListener {
            override fun onGetWalkingRouteResult(p0: WalkingRouteResult?) {}
            override fun onGetTransitRouteResult(p0: TransitRouteResult?) {}
            override fun onGetMassTransitRouteResult(p0: MassTransitRouteResult?) {}
            // Only driving results matter here, since updateLocation only issues drivingSearch;
            // every result, empty or not, ends by clearing planning.
            override fun onGetDrivingRouteResult(p0: DrivingRouteResult?) {
                // With no route lines, nothing is stored, so the pending location is dropped and
                // the next one is measured from the same previous point.
                if (p0?.routeLines != null && p0.routeLines.size > 0) {
                    @Suppress("DEPRECATION") val distance: Int =
                        p0.routeLines[0].distance

                    "获取需要补点两点路径规划距离和直线距离 $distance------$planDistance---路径规划开始时间--$routeStartTime--结束时间--$planEndTime".let {
                        if (Logutils.isDebug) {
                            Log.e("GLOBL_LOG_PREFIX-->${MileageCalculationCoreManager::class.simpleName}", it)
                        }
                        TLogService.logd(
                            "MileageCalculationCoreManager",
                            "获取需要补点两点路径规划距离和直线距离",
                            "$distance------$planDistance---路径规划开始时间--$routeStartTime--结束时间--$planEndTime"
                        )
                    }

                    // Copies the request inputs into the working fields; planning blocks new
                    // requests, so the inputs cannot change before this result arrives.
                    startTimeCursor = routeStartTime
                    endTimeCursor = planEndTime
                    straightDistance = planDistance
                    routeEndPoint = planEndLatLng

                    //路径规划距离大于直线距离并且小于直线距离的2倍
                    if (distance > straightDistance + correctionPoint && distance < straightDistance * 2) {
                        @Suppress("DEPRECATION") val allStep =
                            p0.routeLines[0].allStep
                        if (allStep != null && allStep.size > 0) {
                            // Both counters are reset for each result, so fill-in times always
                            // start from routeStartTime.
                            wayPointCount = 0
                            wayPointTime = 0L
                            for (j in allStep.indices) {
                                @Suppress("DEPRECATION")
                                val wayPoints = allStep[j].wayPoints
                                ("获取路径规划每段路的数量 ${wayPoints.size}---").let {
                                    if (Logutils.isDebug) {
                                        Log.e("GLOBL_LOG_PREFIX-->${MileageCalculationCoreManager::class.simpleName}", it)
                                    }
                                    TLogService.logd(
                                        "MileageCalculationCoreManager",
                                        "获取路径规划每段路的数量",
                                        "---------${wayPoints.size}---"
                                    )
                                }
                                // Total number of waypoints across all steps; it divides the time
                                // span below.
                                wayPointCount += wayPoints.size
                            }
                            // Example: start 1000, end 61000 and 30 waypoints give 2000 per point;
                            // integer division can leave the last waypoint slightly before
                            // endTimeCursor.
                            val mTimeIncrement = (endTimeCursor - startTimeCursor) / wayPointCount
                            "获取路径规划有几段需要补点数量已经时间增量以及当前时间 ${allStep.size}-----------$wayPointCount------$mTimeIncrement-----$endTimeCursor---".let {
                                if (Logutils.isDebug) {
                                    Log.e("GLOBL_LOG_PREFIX-->${MileageCalculationCoreManager::class.simpleName}", it)
                                }
                                TLogService.logd(
                                    "MileageCalculationCoreManager",
                                    "获取路径规划有几段需要补点数量已经时间增量以及当前时间",
                                    "---------${allStep.size}--------$wayPointCount------$mTimeIncrement-----$endTimeCursor---"
                                )
                            }
                            for (j in allStep.indices) {
                                @Suppress("DEPRECATION")
                                val wayPoints = allStep[j].wayPoints
                                if (wayPoints != null && wayPoints.isNotEmpty()) {
                                    for (i1 in wayPoints.indices) {
                                        // The first waypoint gets start plus one increment, and
                                        // each later one adds a further increment, so the n-th
                                        // waypoint is at start + n × increment.
                                        if (wayPointTime == 0L) wayPointTime =
                                            startTimeCursor + mTimeIncrement else wayPointTime += mTimeIncrement
                                        "获取路径规划补点所以点和对应时间 ${wayPoints[i1]}------$wayPointTime".let {
                                            if (Logutils.isDebug) {
                                                Log.e("GLOBL_LOG_PREFIX-->${MileageCalculationCoreManager::class.simpleName}", it)
                                            }
                                            TLogService.logd(
                                                "MileageCalculationCoreManager",
                                                "获取路径规划补点所以点和对应时间",
                                                "${wayPoints[i1]}------${wayPointTime}"
                                            )
                                        }
                                        //保存补点数据到数据库
                                        savePointRecord(2, wayPoints[i1], wayPointTime)
                                    }
                                }
                            }
                            //存储路径规划距离到数据库
                            if (socketEnabled) {
                                CoroutineScope(Dispatchers.Default).launch {
                                    mileage = saveDistance(orderId, distance.toDouble())
                                }
                            }
                        }

                    } else {
                        //不满足补点条件并且存点
                        savePointRecord(
                            3,
                            LatLng(routeEndPoint?.latitude ?: 0.0, routeEndPoint?.longitude ?: 0.0),
                            endTimeCursor
                        )

                        if (socketEnabled) {
                            TLogService.logd(
                                "MileageCalculationCoreManager",
                                "从路径规划里程大于2倍不符合正常存点进行增加里程",
                                "增量里程------$distance"
                            )
                            // By now savePointRecord has already moved previousLat/previousLon to
                            // the end point.
                            if (previousLat != 0.0 && previousLon != 0.0) {
                                CoroutineScope(Dispatchers.Default).launch {
                                    // Adds the straight distance measured when the request was
                                    // made.
                                    mileage = saveDistance(orderId, straightDistance)
                                }
                            }
                        }
                    }
                }
                // Releases updateLocation so that the next location can be processed or planned.
                planning = false
            }
            override fun onGetIndoorRouteResult(p0: IndoorRouteResult?) {}
            override fun onGetBikingRouteResult(p0: BikingRouteResult?) {}
        }
        routePlanSearch?.setOnGetRoutePlanResultListener(routePlanListener)
    }

    /**
     * The flag turns on navigation and recording together; the cursor key is rebuilt for the new
     * order.
     */
    fun setup(able: Boolean, uniqueKey: Int, userId: Int, serviceType: Int) {
        navigating = able
        recording = able
        orderId = uniqueKey
        this.userId = userId
        this.serviceType = serviceType
        key = "redis_cursor_time$orderId"
    }

    /**
     * Both actions are filtered, but only getdataaftercorrection is acted on;
     * RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
     */
    private fun registerLocationReceiver() {
        //针对百度定位广播
        locationReceiver = LocationDataRecriver()
        val filter = IntentFilter()
        filter.addAction("bdnavlocation.action")
        filter.addAction("getdataaftercorrection.action")
        val context = this.context ?: return
        ContextCompat.registerReceiver(
            context,
            locationReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * A zero latitude or longitude counts as no fix and is ignored.
     */
    private fun updateLocation(latitude: Double, longitude: Double, locationTime: Long) {
        if (latitude == 0.0 || longitude == 0.0) return
        //更新当前定位的经纬度
        currentLocation?.latitude = latitude
        currentLocation?.longitude = longitude

        //导航中
        if (navigating) {
            //获取两点间增量里程
            addDistance = calculateDistance(
                LatLng(previousLat, previousLon), LatLng(latitude, longitude)
            )
            "获取增量里程判断是否需要规划-----增量里程------$addDistance----${planning}".let {
                if (Logutils.isDebug) {
                    Log.e("GLOBL_LOG_PREFIX-->${MileageCalculationCoreManager::class.simpleName}", it)
                }
            }

            //增量里程：新点与上一个存储的点的距离
            if (addDistance > 0 && !planning) {
                //增量里程超过200米，进行路径规划
                if (addDistance >= 200 && previousLat != 0.0 && previousLon != 0.0) {
                    planning = true
                    "----获取增量里程判断是否需要规划---开始路径规划----mPreviousLat---$previousLat---mPreviousLon--$previousLon---latitude---${currentLocation?.latitude}---longitude---${currentLocation?.longitude}--mAddDistance--$addDistance".let {
                        if (Logutils.isDebug) {
                            Log.e("GLOBL_LOG_PREFIX-->${MileageCalculationCoreManager::class.simpleName}", it)
                        }
                        TLogService.logd(
                            "MileageCalculationCoreManager",
                            "--路径规划---",
                            "----22222--mPreviousLat---$previousLat---mPreviousLon--$previousLon---latitude---${currentLocation?.latitude}---longitude---${currentLocation?.longitude}--mAddDistance--$addDistance"
                        )
                    }
                    // These inputs are read back in onGetDrivingRouteResult, since the search
                    // answers asynchronously through the listener.
                    planDistance = addDistance
                    routeStartTime = previousTime
                    planEndLatLng = LatLng(latitude, longitude)
                    planEndTime = locationTime
                    val startNode = PlanNode.withLocation(LatLng(previousLat, previousLon))
                    val endNode = PlanNode.withLocation(LatLng(latitude, longitude))
                    routePlanSearch?.drivingSearch(
                        DrivingRoutePlanOption().from(startNode).to(endNode)
                    )
                } else {
                    //保存增量里程
                    if (socketEnabled && previousLat != 0.0 && previousLon != 0.0 && addDistance > 0) {
                        // Distance is added only when mileage is enabled and a previous point
                        // exists.
                        CoroutineScope(Dispatchers.Default).launch {
                            "正常增加里程-----增量里程------$addDistance".let {
                                if (Logutils.isDebug) {
                                    Log.e("GLOBL_LOG_PREFIX-->${MileageCalculationCoreManager::class.simpleName}", it)
                                }
                            }
                            TLogService.logd(
                                "MileageCalculationCoreManager",
                                "正常增加里程",
                                "增量里程------$addDistance"
                            )
                            mileage = saveDistance(orderId, addDistance)
                        }
                    }
                    // Stored after the check above: the store moves previousLat/previousLon to this point.
                    savePointRecord(1, LatLng(latitude, longitude), locationTime)
                    //保存点记录位置数
                    pointCount += 1
                }
            }
        }
    }

    /**
     * Filters raw locations before updateLocation; it restores the last stored point from
     * preferences when none is held in memory, such as after a process restart.
     */
    private fun onLocationChanged(amapLocation: Location) {
        if (previousLat == 0.0 && previousLon == 0.0) {
            val a = SharePreferenceUtils.getValue(
                context = BaseApplication.getInstance().context,
                key = "mPreviousLat", defaultValue = "0.0"
            )
            val b = SharePreferenceUtils.getValue(
                context = BaseApplication.getInstance().context,
                key = "mPreviousLon", defaultValue = "0.0"
            )
            val c = SharePreferenceUtils.getValue(
                context = BaseApplication.getInstance().context,
                key = "mPreviousTime", defaultValue = 0L
            )
            "--queryLocation获取上一次最后存点11---a----$a---b----$b---c----$c--".let {
                if (Logutils.isDebug) {
                    Log.e("GLOBL_LOG_PREFIX-->${MileageCalculationCoreManager::class.simpleName}", it)
                }
            }
            // Coordinates are persisted as strings and the time as a Long, matching how
            // addLocation writes them.
            if (a != null) {
                previousLat = a.toString().toDouble()
            }
            if (b != null) {
                previousLon = b.toString().toDouble()
            }
            if (c != null) {
                previousTime = java.lang.Long.valueOf(c.toString())
            }
            "--queryLocation获取上一次最后存点22---mPreviousLat----$previousLat---mPreviousLon----$previousLon---mPreviousTime----$previousTime--".let {
                if (Logutils.isDebug) {
                    Log.e("GLOBL_LOG_PREFIX-->${MileageCalculationCoreManager::class.simpleName}", it)
                }
                TLogService.logd(
                    "MileageCalculationCoreManager",
                    "--queryLocation获取上一次最后存点22---",
                    "---mPreviousLat----$previousLat---mPreviousLon----$previousLon---mPreviousTime----$previousTime--"
                )
            }
        }
        //连续2个位置相同不处理
        if (previousLat == amapLocation.latitude && previousLon == amapLocation.longitude) {
            return
        }
        //写入新点
        val currentTimeMillis = System.currentTimeMillis()
        //速度过低时剔除该点
        if (0.0 != previousLat && 0.0 != previousLon) {
            "--speed---${amapLocation.speed}".let {
                if (Logutils.isDebug) {
                    Log.e("GLOBL_LOG_PREFIX-->${MileageCalculationCoreManager::class.simpleName}", it)
                }
                TLogService.logd(
                    "MileageCalculationCoreManager",
                    "--speed---",
                    amapLocation.speed.toString()
                )
            }
            // Location speed is in meters per second; a fix that reports no speed reads 0 and is
            // dropped here.
            if (amapLocation.speed < 1) {
                return
            }
        }
        // The stored time is the device clock at processing time, not the fix's own timestamp.
        currentTime = currentTimeMillis
        updateLocation(
            latitude = amapLocation.latitude,
            longitude = amapLocation.longitude,
            locationTime = currentTime,
        )
    }

    /**
     * 增量里程计算核心方法
     */
    fun calculateDistance(start: LatLng, end: LatLng): Double {
        ("获取增量里程---start---$start---end---$end------").let {
            if (Logutils.isDebug) {
                Log.e("GLOBL_LOG_PREFIX-->${MileageCalculationCoreManager::class.simpleName}", it)
            }
            TLogService.logd(
                "MileageCalculationCoreManager",
                "---获取增量里程---",
                "---start---$start---end---$end-----"
            )
        }
        // Uses the Baidu SDK's distance between the two coordinates; updateLocation compares this
        // value with 200 and the route-result handler with correctionPoint.
        return DistanceUtil.getDistance(start, end)
    }

    /**
     * The lambda's first argument is compared with its second, so points sort by ascending time.
     * Points with equal times count as duplicates, and the first one added wins. Example: times 5,
     * 3, 5, 4 become 3, 4, 5.
     */
    private fun sortAndDeduplicate(points: List<Locations.Location>): List<Locations.Location> {
        // 使用 TreeSet 保持自动排序的特性
        val set = TreeSet<Locations.Location> { o2, o1 ->
            o2.time.compareTo(o1.time)
        }
        // 将所有定位点添加到 TreeSet 中，按时间自动去重和排序
        set.addAll(points)
        // 将 TreeSet 转换回 List 并返回
        return ArrayList(set)
    }

    /**
     * Type 1 clears the stored points, the distance row, the flags and the persisted previous
     * point and cursor; any other type deletes only the distance row for key.
     */
    fun resetState(type: Int = 1, key: Int) {
        if (Logutils.isDebug) {
            Log.e(
                "GLOBL_LOG_PREFIX-->${MileageCalculationCoreManager::class.simpleName}",
                "queryLocation清除数据库打点记录---"
            )
        }
        //为1时全量重置
        if (type == 1) {
            lastUploadTime = 0
            // Deletion runs in the background, while the flags below are cleared at once.
            CoroutineScope(Dispatchers.Default).launch {
                deleteAllLocations()
                deleteDistance(key)
            }
            recording = false
            navigating = false
            socketEnabled = false
            workEnabled = false
            // Zeroed preferences make the next onLocationChanged, when memory holds no previous
            // point, start a fresh track.
            SharePreferenceUtils.putValue(
                context = BaseApplication.getInstance().context,
                key = "mPreviousTime", obj = 0L
            )
            SharePreferenceUtils.putValue(
                context = BaseApplication.getInstance().context,
                key = "mPreviousLat", obj = "0.0"
            )
            SharePreferenceUtils.putValue(
                context = BaseApplication.getInstance().context,
                key = "mPreviousLon", obj = "0.0"
            )
            // Resets the upload cursor of the current order's key, not of the key parameter.
            SharePreferenceUtils.putValue(
                context = BaseApplication.getInstance().context,
                key = this.key, obj = 0
            )
        } else {
            CoroutineScope(Dispatchers.Default).launch {
                deleteDistance(key)
            }
        }
    }

    fun setDistanceAndDuration(distance: Int, duration: Int) {
        lastDistance = distance
        lastDuration = duration
    }

    fun setForceOpenWifi(forceOpenWifi: Boolean) {
        this.forceOpenWifi = forceOpenWifi
    }

    fun setWorkEnabled(able: Boolean) {
        workEnabled = able
    }

    /**
     * Persists the in-memory upload cursor when a correction round finishes, so prepareUpload can
     * resume from it after lastUploadTime returns to 0.
     */
    inner class LocationDataRecriver : BroadcastReceiver() {

        override fun onReceive(context1: Context, intent: Intent) {
            if ("getdataaftercorrection.action" == intent.action) {
                correctionType = intent.getIntExtra("type", 1)
                if (Logutils.isDebug) {
                    Log.e("GLOBL_LOG_PREFIX-->${MileageCalculationCoreManager::class.simpleName}", "纠偏返回---")
                }
                SharePreferenceUtils.putValue(
                    context = BaseApplication.getInstance().context,
                    key = key, obj = lastUploadTime
                )
                TLogService.logd(
                    "MileageCalculationCoreManager",
                    "--纠偏上传完成---",
                    "上次传输时间戳---$lastUploadTime"
                )
            }
        }
    }

    /**
     * Reads points stored since lastUploadTime, smooths and deduplicates them, and broadcasts
     * them. Whenever nothing is sent and correctionType is 2, it broadcasts getdataaftercorrection
     * itself, which makes the receiver persist the unchanged cursor.
     */
    private fun updateSocketData(correctionType: Int) {

        CoroutineScope(Dispatchers.Default).launch {

            // Both bounds are in seconds, matching the locationTime / 1000 that addLocation
            // stores.
            val pointsList: List<BDLocationBean?>? = queryLocationsByTime(lastUploadTime, System.currentTimeMillis() / 1000)

            val locationsList: MutableList<Locations.Location> = mutableListOf()
            if (pointsList != null) {
                pointsList.forEach {
                    // A null row becomes a 0.0, 0.0 point at time 0.
                    val latitude: Double = it?.latitude ?: 0.0
                    val longitude: Double = it?.longitude ?: 0.0
                    val locationTime: Long = it?.locationTime ?: 0L
                    locationsList.add(Locations.Location(latitude, longitude, locationTime))
                }

                "上次传输时间戳-所有点-------${locationsList.size}".let {
                    if (Logutils.isDebug) {
                        Log.e("GLOBL_LOG_PREFIX-->${PathSmoothTool3::class.simpleName}", it)
                    }
                }

                // At least three points are needed to send anything.
                if (locationsList.size > 2) {
                    var mLocation = pathSmoothTool?.denoisePath(locationsList)
                    if (mLocation != null) {
                        val sizeBeforeDeduplicate = mLocation.size

                        if (mLocation.size > 2) {
                            mLocation = sortAndDeduplicate(mLocation)
                        }

                        "----去重前--${sizeBeforeDeduplicate}---去重后--${mLocation.size}".let {
                            if (Logutils.isDebug) {
                                Log.e("GLOBL_LOG_PREFIX-->${PathSmoothTool3::class.simpleName}", it)
                            }
                        }

                        // The cursor comes from the last raw row of the query, not from the
                        // smoothed list.
                        val latestTimestamp = locationsList[locationsList.size - 1].time
                        "--纠偏开始上传---上次传输时间戳------$lastUploadTime----".let {
                            if (Logutils.isDebug) {
                                Log.e("GLOBL_LOG_PREFIX-->${MileageCalculationCoreManager::class.simpleName}", it)
                            }
                        }
                        TLogService.logd(
                            "MileageCalculationCoreManager",
                            "--纠偏开始上传---",
                            "上次传输时间戳---$lastUploadTime"
                        )
                        val usefulData = Locations.LocationBean().apply {
                            id = 40
                            ordersId = stroke
                            messageId = "${System.currentTimeMillis()}"
                            uid = userId
                            isDriver = 1
                            type = serviceType
                            orderId = this@MileageCalculationCoreManager.orderId
                            data = Locations.Data().apply {
                                location = mLocation
                            }
                        }

                        // The payload travels as an extra; the receiver of senddataaftercorrection
                        // is not registered by this class.
                        val intent = Intent("senddataaftercorrection.action").apply {
                            putExtra("stroke", usefulData)
                            putExtra("type", correctionType)
                        }
                        context?.sendBroadcast(intent)

                        // The cursor advances in memory as soon as the broadcast is sent; it is
                        // persisted only when getdataaftercorrection arrives.
                        lastUploadTime = latestTimestamp
                    } else {
                        if (correctionType == 2) {
                            val intent = Intent("getdataaftercorrection.action").apply {
                                putExtra("type", correctionType)
                            }
                            context?.sendBroadcast(intent)
                        }
                    }
                } else {
                    if (correctionType == 2) {
                        val intent = Intent("getdataaftercorrection.action").apply {
                            putExtra("type", correctionType)
                        }
                        context?.sendBroadcast(intent)
                    }
                }
            } else {
                if (correctionType == 2) {
                    val intent = Intent("getdataaftercorrection.action").apply {
                        putExtra("type", correctionType)
                    }
                    context?.sendBroadcast(intent)
                }
            }
        }
    }

    /**
     * 准备上传纠偏轨迹
     */
    fun prepareUpload(correctionType1: Int) {
        "--准备上传轨迹---${lastUploadTime}----${System.currentTimeMillis() / 1000}---2-".let {
            if (Logutils.isDebug) {
                Log.e("GLOBL_LOG_PREFIX-->${MileageCalculationCoreManager::class.simpleName}", it)
            }
        }
        // Restores the cursor from preferences after a restart or reset. The Number cast accepts
        // both the Int 0 written by resetState and the Long written by the receiver, and
        // runCatching keeps 0 if the value is anything else.
        if (lastUploadTime == 0L) {
            runCatching {
                SharePreferenceUtils.getValue(
                    context = BaseApplication.getInstance().context,
                    key = key, defaultValue = 0
                ) as Number
            }.onSuccess {
                lastUploadTime = it.toLong()
            }
        }
        updateSocketData(correctionType1)
    }

    /**
     * Does nothing when no row exists for key.
     */
    private suspend fun deleteDistance(key: Int) {
        val distanceDao =
            BaseApplication.getInstance().database.distanceDao()
        //查询数据库是否有该记录
        val distance = distanceDao.query(key) ?: return
        distanceDao.delete(distance)
    }

    private suspend fun deleteAllLocations() {
        val bdLocationDao =
            BaseApplication.getInstance().database.bdLocationDao()
        bdLocationDao.deleteAll()
    }

    /**
     * Blocks the calling thread until the database read finishes; it returns null and clears
     * mileage when no row exists for key1.
     */
    fun getMileage(key1: Int): Double? {
        runBlocking(Dispatchers.Default) {
            mileage = BaseApplication.getInstance().database.distanceDao().query(key1)?.distance
        }
        "------获取里程--$mileage".let {
            if (Logutils.isDebug) {
                Log.e("GLOBL_LOG_PREFIX-->${MileageCalculationCoreManager::class.simpleName}", it)
            }
        }
        return mileage
    }

    /**
     * 累加里程并返回该 key 的总里程
     */
    suspend fun saveDistance(key: Int, distance: Double): Double? {
        mutex.withLock {
            val distanceDao = BaseApplication.getInstance().database.distanceDao()
            val bean = distanceDao.query(key)
            if (bean != null) {
                bean.distance = bean.distance + distance
                distanceDao.update(bean)
                "------总里程--${bean.distance}-----增量里程--$distance".let {
                    if (Logutils.isDebug) {
                        Log.e("GLOBL_LOG_PREFIX-->${MileageCalculationCoreManager::class.simpleName}", it)
                    }
                    TLogService.logd(
                        "MileageCalculationCoreManager",
                        "--里程---",
                        "-key---$key-----总里程--${bean.distance}-----增量里程--$distance"
                    )
                }
            } else {
                val newBean = BDdistanceBean(key)
                newBean.distance = distance
                distanceDao.insert(newBean)
                "------创建里程--${newBean.distance}----".let {
                    if (Logutils.isDebug) {
                        Log.e("GLOBL_LOG_PREFIX-->${MileageCalculationCoreManager::class.simpleName}", it)
                    }
                    TLogService.logd(
                        "MileageCalculationCoreManager",
                        "-key---$key-----创建里程---",
                        "------创建里程--${newBean.distance}----"
                    )
                }
            }
            return distanceDao.query(key)?.distance
        }
    }

    /**
     * Type 1 is a normal point, 2 a route fill-in point and 3 a route end point that failed the
     * fill-in check; only the log text differs before storing.
     */
    private fun savePointRecord(type: Int, latLng: LatLng, locationTime: Long) {
        if (type == 2) {
            "--存入补点的经纬度和时间--- ${latLng.latitude}--${latLng.longitude}---$locationTime---".let {
                if (Logutils.isDebug) {
                    Log.e("GLOBL_LOG_PREFIX-->${MileageCalculationCoreManager::class.simpleName}", it)
                }
                TLogService.logd(
                    "MileageCalculationCoreManager",
                    "--存入补点的经纬度和时间---",
                    "--${latLng.latitude}--${latLng.longitude}---$locationTime----"
                )
            }
        } else if (type == 3) {
            "--路径规划里程大于2倍不符合正常存点--- ${latLng.latitude}--${latLng.longitude}---$locationTime---".let {
                if (Logutils.isDebug) {
                    Log.e("GLOBL_LOG_PREFIX-->${MileageCalculationCoreManager::class.simpleName}", it)
                }
                TLogService.logd(
                    "MileageCalculationCoreManager",
                    "--路径规划里程大于2倍不符合正常存点---",
                    "--${latLng.latitude}--${latLng.longitude}---$locationTime----"
                )
            }
        } else {
            "--正常存点--- ${latLng.latitude}--${latLng.longitude}---$locationTime---".let {
                if (Logutils.isDebug) {
                    Log.e("GLOBL_LOG_PREFIX-->${MileageCalculationCoreManager::class.simpleName}", it)
                }
                TLogService.logd(
                    "MileageCalculationCoreManager",
                    "--正常存点---",
                    "--${latLng.latitude}--${latLng.longitude}---$locationTime----"
                )
            }
        }
        // UNDISPATCHED runs addLocation on the caller's thread up to its first suspension, so
        // previousLat, previousLon and previousTime are updated before this method returns.
        CoroutineScope(Dispatchers.Default).launch(start = CoroutineStart.UNDISPATCHED) {
            addLocation(
                correctionType = type,
                latLng = latLng,
                locationTime = locationTime
            )
        }
    }

    /**
     * 存储数据------保存数据库
     */
    private suspend fun addLocation(correctionType: Int, latLng: LatLng, locationTime: Long) {
        "--mLocationTime---${locationTime}".let {
            if (Logutils.isDebug) {
                Log.e("GLOBL_LOG_PREFIX-->${MileageCalculationCoreManager::class.simpleName}", it)
            }
        }
        previousLat = latLng.latitude
        previousLon = latLng.longitude
        previousTime = locationTime
        "--queryLocation获取上一次最后存点33----$correctionType---mPreviousLat----$previousLat---mPreviousLon----$previousLon---mPreviousTime----$previousTime--".let {
            if (Logutils.isDebug) {
                Log.e("GLOBL_LOG_PREFIX-->${MileageCalculationCoreManager::class.simpleName}", it)
            }
        }
        SharePreferenceUtils.putValue(
            context = BaseApplication.getInstance().context,
            key = "mPreviousTime", obj = previousTime
        )
        SharePreferenceUtils.putValue(
            context = BaseApplication.getInstance().context,
            key = "mPreviousLat", obj = previousLat.toString()
        )
        SharePreferenceUtils.putValue(
            context = BaseApplication.getInstance().context,
            key = "mPreviousLon", obj = previousLon.toString()
        )
        val a = SharePreferenceUtils.getValue(
            context = BaseApplication.getInstance().context,
            key = "mPreviousLat", defaultValue = "0.0"
        )
        val b = SharePreferenceUtils.getValue(
            context = BaseApplication.getInstance().context,
            key = "mPreviousLon", defaultValue = "0.0"
        )
        val c = SharePreferenceUtils.getValue(
            context = BaseApplication.getInstance().context,
            key = "mPreviousTime", defaultValue = 0L
        )
        "--queryLocation获取上一次最后存点44---a----$a---b----$b---c----$c--".let {
            if (Logutils.isDebug) {
                Log.e("GLOBL_LOG_PREFIX-->${MileageCalculationCoreManager::class.simpleName}", it)
            }
        }

        val bdLocationDao =
            BaseApplication.getInstance().database.bdLocationDao()

        // Address, bearing, city code and speed come from the current location, so fill-in
        // waypoints carry the newest fix's metadata.
        val die = BDLocationBean(locationTime).let {
            it.orderId = orderId
            it.address = currentLocation?.extras?.getString("address")
            it.bearing = currentLocation?.extras?.getString("direction")?.toFloat()
            it.cityCode = currentLocation?.extras?.getString("cityCode")
            it.distance = lastDistance
            it.duration = lastDuration
            it.latitude = latLng.latitude
            it.longitude = latLng.longitude
            it.speed = currentLocation?.speed
            // Stored in seconds; updateSocketData's time query and upload cursor rely on this
            // unit.
            it.locationTime = locationTime / 1000
            it
        }
        // Inserts when the lookup by orderId finds no row, and updates otherwise.
        if (bdLocationDao.query(orderId.toLong()) == null) {
            bdLocationDao.insert(die)
        } else {
            bdLocationDao.update(die)
        }
        if (correctionType == 2) {
            TLogService.logd(
                "MileageCalculationCoreManager",
                "--存入补点成功---",
                "--${latLng.latitude}--${latLng.longitude}---$locationTime----"
            )
        }
    }

    fun setOrdersId(ordersId: String) {
        stroke = ordersId
    }

    /**
     * 注销定位广播
     */
    fun release() {
        unregisterLocationReceiver()
        locationJob?.cancel()
        locationJob = null
    }

    private suspend fun queryLocationsByTime(lastUploadTime: Long, currentTimeMillis: Long): List<BDLocationBean?>? {
        val bdLocationDao =
            BaseApplication.getInstance().database.bdLocationDao()
        return bdLocationDao.queryTime(
            startTimeCursor = lastUploadTime,
            endTimeCursor = currentTimeMillis
        )
    }

    fun setSocketEnabled(socketEnabled: Boolean) {
        this.socketEnabled = socketEnabled
    }

    suspend fun distanceDaoExist(key: Int): Boolean {
        val distanceDao = BaseApplication.getInstance().database.distanceDao()
        return distanceDao.query(key) != null
    }

    /**
     * Clears the reference so that a second call does nothing.
     */
    fun unregisterLocationReceiver() {
        val receiver = locationReceiver
        if (receiver != null) {
            //注销广播
            context?.unregisterReceiver(receiver)
            locationReceiver = null
        }
    }

    /**
     * The following fields carry one route search's inputs and working values between
     * updateLocation and onGetDrivingRouteResult.
     */
    var startTimeCursor: Long = 0 // 补点开始时间

    var endTimeCursor: Long = 0 // 新的时间戳，也就是最新点的时间戳

    var straightDistance = 0.0 // 两点间直线距离

    var routeEndPoint: LatLng? = null // 路径规划的最后一个点的经纬度

    var wayPointCount: Int = 0 // 路径规划补点数量

    var wayPointTime: Long = 0 // 路径规划补点时间

    var pendingLatLng: LatLng? = null

    var routeStartTime: Long = 0 // 路径规划开始时间

    var planDistance = 0.0 // 临时记录路径规划距离

    var planEndLatLng: LatLng? = null // 路径规划结束点的经纬度

    var planEndTime: Long = 0 // 路径规划结束点的时间

    /**
     * Set when a search is issued and cleared in the driving result handler; while true,
     * updateLocation skips distance and storage.
     */
    var planning = false // 是否在规划路径中



    private suspend fun queryMileage(orderid: Int) {
        val save = BaseApplication.instance.database.distanceDao().query(orderid)
        setMileage(save?.distance)
    }

    /**
     * 从路径规划中进行增加里程
     */
    private suspend fun addDistanceFromRoutePlan(distance: Int) {


        TLogService.logd(
            "MileageCalculationCoreManager",
            "从路径规划进行增加里程",
            "增量里程------$distance"
        )
        //在本地缓存中进行增加里程
        val mileage = saveDistance(orderId, distance.toDouble())
        setMileage(mileage)

        TLogService.logd(
            "MileageCalculationCoreManager",
            "从路径规划进行增加里程后获取里程",
            "当前总里程------$mileageValue"
        )
    }

    /**
     * 进行直线距离计算
     */
    private suspend fun addStraightDistance() {
        //在本地缓存中进行增加里程
        val mileage = saveDistance(orderId, calculateStraightDistance())
        setMileage(mileage)
    }


    private suspend fun handleLocation(location: Location) {

        if (pathSmoothTool == null) pathSmoothTool = PathSmoothTool3()

        onLocationChanged(location)
    }

    /**
     * Last total read from the distance table, or null before any read.
     */
    val mileageValue: Double?
        get() = mileage

    private fun setMileage(value: Double?) {
        mileage = value
    }

    /**
     * 上一个存点到当前定位的直线距离
     */
    private fun calculateStraightDistance(): Double {
        // Returns 0.0 when no location is available yet.
        val location = currentLocation ?: return 0.0
        return calculateDistance(LatLng(previousLat, previousLon), LatLng(location.latitude, location.longitude))
    }

    // Names the order screens call these members by.
    fun setLogEnabled(able: Boolean) = setForceOpenWifi(able)

    fun setDebug(able: Boolean) = setForceOpenWifi(able)

    /**
     * start, startLocation and startLocate all create the route search, so one of them must run
     * before navigation begins.
     */
    fun start() = initGetRoutePlan()

    fun startLocation() = initGetRoutePlan()

    fun setCalculating(able: Boolean) = setSocketEnabled(able)

    suspend fun isDistanceExist(key: Int): Boolean = distanceDaoExist(key)

    suspend fun hasCalculation(key: Int): Boolean = distanceDaoExist(key)

    // Names the hitch and cross-border order screens call these members by.
    fun init(context1: Context?) = initMileageCalculationCoreManager(context1)

    fun setShowLog(able: Boolean) = setForceOpenWifi(able)

    fun startLocate() = initGetRoutePlan()

    /**
     * Both delegate to setup, which also switches navigation on or off.
     */
    fun setOrderInfo(able: Boolean, uniqueKey: Int, userId: Int, serviceType: Int) = setup(able, uniqueKey, userId, serviceType)

    fun bindOrder(able: Boolean, uniqueKey: Int, userId: Int, serviceType: Int) = setup(able, uniqueKey, userId, serviceType)

    fun setCheckDeviated(able: Boolean) = setWorkEnabled(able)

    fun setOrderRunning(able: Boolean) = setWorkEnabled(able)

    fun setMileageRecording(able: Boolean) = setSocketEnabled(able)

    fun setCalculateEnabled(able: Boolean) = setSocketEnabled(able)

    suspend fun createMileage(key: Int, distance: Double): Double? = saveDistance(key, distance)

    suspend fun hasMileage(key: Int): Boolean = distanceDaoExist(key)

    suspend fun isMileageExist(key: Int): Boolean = distanceDaoExist(key)

    /**
     * Both run an upload round with the given correctionType.
     */
    fun sendHeartbeat(correctionType1: Int) = prepareUpload(correctionType1)

    fun saveMileage(correctionType1: Int) = prepareUpload(correctionType1)

    /**
     * Both delegate to resetState, where type 1 means a full reset.
     */
    fun endService(type: Int, key: Int) = resetState(type, key)

    fun finishMileage(type: Int, key: Int) = resetState(type, key)

    // Names the taxi order view model calls these members by.
    fun setResumed(able: Boolean) = setWorkEnabled(able)

    fun setUploadEnabled(able: Boolean) = setForceOpenWifi(able)

    suspend fun calculateMileage(key: Int, distance: Double): Double? = saveDistance(key, distance)

    /** Mileage counts from here on; a restored order (fresh = false) keeps the distance already saved for it. */
    fun startBilling(fresh: Boolean) = setSocketEnabled(true)

    fun stopDrawLineToRoute(type: Int, key: Int) = resetState(type, key)

    /**
     * The values are copied into every point stored after this call.
     */
    fun drawLineToRoute(distance: Int, duration: Int) = setDistanceAndDuration(distance, duration)
}
