/*
 * ViewModel for an order-push screen: it loads one order, fills observable fields for the title,
 * time, addresses, price and distance, reads an announcement aloud and plans a driving route from
 * the driver's location to the pickup point. initOrderInfo picks the shared TTS controller, stores
 * orderId and launches loadOrdeInfo. That call waits for the first location fix, sends the accept
 * state, looks up the last stored user and fetches the order, whose success handler calls
 * renderOrderInfo. pushType selects the title, the time format and the spoken text, and results
 * reach the screen as codes on eventCodes. An accept click either reloads with type 2 or, for push
 * types 2 and 5, runs specialSubmit.
 */
package cn.seldenor.order.viewmodel

import android.content.Intent
import android.location.Location
import android.util.Log

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.halou.OrderInfo
import cn.seldenor.lpublic.data.entry.data.specially.SpecialSubmit
import cn.seldenor.lpublic.preferences.saveOrderAcceptMetaData
import cn.seldenor.lpublic.router.asLocationStateFlow
import cn.seldenor.lpublic.util.BigDecimalUtil
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.util.TTSController
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.order.model.LiteralOrderStatusHolder
import cn.seldenor.order.model.RouteRemainInfo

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

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class OrderPushViewModel : OrderBaseViewModel() {

    /**
     * Set by initOrderInfo to the controller held on BaseApplication, so every push screen shares
     * one speech engine.
     */
    var tts: TTSController? = null
    /**
     * Created lazily by renderOrderInfo and cleared before each announcement, so repeated loads
     * never pile up text.
     */
    var speechBuilder: StringBuilder? = null
    /**
     * Stored by initOrderInfo and read later by specialSubmit, throttleClick and the carpool-free
     * broadcast.
     */
    var orderId = 0
    /**
     * True only when the loaded order's carType is 10; it switches the broadcast to the joined
     * ordersId list.
     */
    var isCarPool = false
    /** Set when an accept click starts a special submit. */
    var isConfirming = false
    /** Local copy of [UserBean]. */
    var userBean: UserBean? = null
    var orderInfo: OrderInfo? = null

    var strokeStatus = 0
    var orderStatus = 0

    /**
     * Length in meters of the first driving route line from the last route search; it stays 0.0
     * until a driving result arrives.
     */
    var routeDistance = 0.0
    /**
     * Copied from the order's isAppointment on every render.
     */
    var appointmentFlag = 0
    /**
     * Seeded from preferences in init, then replaced by the fetched order's serviceType, which
     * falls back to 2 when null.
     */
    var serviceType = 0

    /**
     * Current device location as a state flow; loadOrdeInfo suspends on its first non-null value
     * before doing anything else.
     */
    val locationFlow: StateFlow<Location?> = asLocationStateFlow()

    /**
     * Push type — 1 realtime / 2 appointment / 3 scan / 4 shark / 6 driver.
     */
    var pushType: Int = 1

    // The names the push screen reads these fields under.
    var type: Int
        get() = pushType
        set(value) { pushType = value }
    /**
     * The getter is renamed because orderTypeTitle below already takes the JVM name getOrderType,
     * and the two would clash.
     */
    val orderType: Int @JvmName("getOrderTypeValue") get() = pushType
    var ttsController: TTSController?
        get() = tts
        set(value) { tts = value }
    val isPool: Boolean get() = isCarPool
    val isAppointment: Int get() = appointmentFlag
    val location: Location? get() = currentLocation
    val isGrabbing: Boolean get() = isConfirming
    /**
     * Holds the server message from a failed special submit, or an empty string.
     */
    val promptContent: String get() = note

    /**
     * Alias of initOrderInfo under the name the screen calls.
     */
    fun requestOrderDetail(type: Int, orderId: Int) = initOrderInfo(type, orderId)

    val title = ObservableField<String>()
    val time = ObservableField<String>()
    val fromText = ObservableField<String>()
    val toText = ObservableField<String>()
    /**
     * 1 by default; set to 0 only for a friendshake order whose destination address is not empty.
     */
    val friendshakeVisibility = ObservableInt(1)
    val distanceSpans = ObservableField<CharSequence>("")
    val priceLabel = ObservableField<String>("")
    val offerPriceSpan = ObservableField<CharSequence>("")
    val estimateDistanceSpan = ObservableField<CharSequence>("")

    // The names the push layout binds; its orderType is the title text.
    @JvmName("getOrderType") fun orderTypeTitle() = title
    val passengerStartPointInfo get() = fromText
    val passengerEndPointInfo get() = toText
    val passengerTimeInfo get() = time
    val passengerDistanceInfo get() = distanceSpans
    val estimatedMileageInfo get() = estimateDistanceSpan
    val estimatedPriceInfo get() = offerPriceSpan
    /**
     * Starts as null; nothing in this class assigns it.
     */
    val routeRemainInfo = MutableStateFlow<RouteRemainInfo?>(null)

    /**
     * Built by the driving-route callback, e.g. 2345 m becomes 2.345 formatted to one decimal
     * place plus the public_kilo2 string.
     */
    var routeDistanceText: String = ""
    var offerDistanceText: String = ""
    /**
     * Created eagerly, released in onCleared and recreated by startRoutePlan when it is null.
     */
    var routePlanSearch: RoutePlanSearch? = RoutePlanSearch.newInstance()

    val currentLocation: Location? get() = locationFlow.value

    init {
        // Default 2 when the key is absent; a stored value that does not parse as an Int yields 0.
        val v = SharePreferenceUtils.getValue<Any>(application, serviceTypeKey, 2)
        serviceType = v.toString().toIntOrNull() ?: 0
    }

    /**
     * Relies on currentLocation being non-null, which holds when called after loadOrdeInfo has
     * waited for a fix. The route search starts first and reports back asynchronously, so
     * distanceSpans fills in after the other fields.
     */
    private fun renderOrderInfo(data: OrderInfo) {
        startRoutePlan(
            currentLocation!!.latitude,
            currentLocation!!.longitude,
            data.origin?.lat?.toDouble() ?: 0.0,
            data.origin?.lon?.toDouble() ?: 0.0,
        )
        if (speechBuilder == null) speechBuilder = StringBuilder()

        isCarPool = data.carType == 10
        val ordersIdsString =
            if (isCarPool) org.apache.commons.lang3.StringUtils.join(data.ordersId, ",") else orderId.toString()
        val logMessage = "----获取ordersIddwfwfwe---${ordersIdsString}"
        if (Logutils.isDebug()) {
            Log.e("GLOBL_LOG_PREFIX-->" + OrderPushViewModel::class.simpleName, logMessage)
        }
        // The status broadcast goes out for every push type except 2 and 5, carrying BizStatus 2,
        // the order sn and either the comma-joined carpool order ids or the single orderId.
        if (pushType != 2 && pushType != 5) {
            val intent2 = Intent("userstatus.action")
            intent2.putExtra("BizStatus", 2)
            intent2.putExtra("OrderId", data.orderSn)
            intent2.putExtra("ordersId", ordersIdsString)
            application.sendBroadcast(intent2)
        }

        appointmentFlag = data.isAppointment
        // A pushType outside 1, 2, 3, 4 and 6, such as 5, leaves title and time as they were.
        when (pushType) {
            1 -> {
                if (data.orderType == 80) title.set(application.getString(R.string.public_system_push_order_baidu))
                else title.set(application.getString(R.string.public_system_push_order))
                time.set(TimeUtil.formatRelativeNow(data.startTime!!.toLong()))
            }
            2 -> {
                if (data.orderType == 80) title.set(application.getString(R.string.public_booking_order_baidu))
                else title.set(application.getString(R.string.public_booking_order))
                time.set(TimeUtil.formatDayLabel(data.appointmentTime))
            }
            3 -> {
                title.set(application.getString(R.string.public_scan_order))
                time.set(TimeUtil.formatRelativeNow(data.startTime!!.toLong()))
            }
            4 -> {
                title.set(application.getString(R.string.public_shark_order))
                time.set(TimeUtil.formatRelativeNow(data.startTime!!.toLong()))
            }
            6 -> {
                title.set(application.getString(R.string.public_driver_order))
                time.set(TimeUtil.formatRelativeNow(data.startTime!!.toLong()))
            }
        }

        fromText.set(data.origin?.address)
        toText.set(data.destination?.address)

        // A friendshake order overrides whatever the pushType branch set for title and time.
        if (data.isFriendshake != 1) {
            friendshakeVisibility.set(1)
        } else {
            title.set(application.getString(R.string.public_shark_order))
            time.set(TimeUtil.formatRelativeNow(data.startTime!!.toLong()))
            if (StringUtils.isNotEmpty(data.destination?.address)) friendshakeVisibility.set(0)
            else friendshakeVisibility.set(1)
        }

        if (data.isOnePrice == 0) priceLabel.set(application.getString(R.string.public_estimated_price))
        else priceLabel.set(application.getString(R.string.public_one_price))

        val offerDistance = data.offerDistance ?: 0.0
        var offerDistanceK = ""
        // Distances of 1000 or more are shown in kilometers, e.g. 2345 becomes 2.345 to one
        // decimal place. Smaller ones stay in meters. offerDistanceK keeps only the number so the
        // span can color it.
        if (offerDistance >= 1000) {
            offerDistanceK = BigDecimalUtil.format(BigDecimalUtil.divide(offerDistance, 1000.0), 1)
            offerDistanceText = offerDistanceK +
                application.getString(R.string.public_kilo2)
        } else {
            offerDistanceK = BigDecimalUtil.format(offerDistance, 1)
            offerDistanceText = BigDecimalUtil.format(offerDistance, 1) +
                application.getString(R.string.public_meter)
        }

        // Friendshake orders show placeholder dashes instead of a price and a distance, with only
        // the dashes styled.
        if (data.isFriendshake != 1) {
            // colorAndSizeParts styles the occurrence of the last argument inside the full text in
            // the app color at size 26, here the price number after the label line.
            offerPriceSpan.set(
                SpannableUtil.colorAndSizeParts(
                    application,
                    R.color.public_app_color,
                    26,
                    "${priceLabel.get()}\n${data.offerPrice}${application.getString(cn.seldenor.order.R.string.order_yuan)}",
                    data.offerPrice.toString(),
                ),
            )
            estimateDistanceSpan.set(
                SpannableUtil.colorAndSizeParts(
                    application,
                    R.color.public_app_color,
                    26,
                    "${application.getString(R.string.public_estimate_the_distance)}\n$offerDistanceText",
                    offerDistanceK,
                ),
            )
        } else {
            offerPriceSpan.set(
                SpannableUtil.colorAndSizeParts(
                    application,
                    R.color.public_app_color,
                    26,
                    "${priceLabel.get()}\n--${application.getString(cn.seldenor.order.R.string.order_yuan)}",
                    "--",
                ),
            )
            estimateDistanceSpan.set(
                SpannableUtil.colorAndSizeParts(
                    application,
                    R.color.public_app_color,
                    26,
                    "${application.getString(R.string.public_estimate_the_distance)}\n--公里",
                    "--",
                ),
            )
        }

        strokeStatus = data.strokeStatus
        orderStatus = data.orderStatus

        // Cleared before appending, so the builder holds only this order's announcement; push type
        // 5 appends nothing and leaves it empty.
        speechBuilder!!.delete(0, speechBuilder!!.length)
        if (pushType == 1) {
            if (data.isFriendshake != 1) {
                speechBuilder!!
                    .append(application.getString(R.string.public_system_send_to_you))
                    .append(application.getString(R.string.public_real_time))
                    .append(application.getString(R.string.public_order))
                    .append(application.getString(R.string.public_comma))
                    .append(application.getString(R.string.public_from))
                    .append(fromText.get())
                    .append(application.getString(R.string.public_comma))
                    .append(application.getString(R.string.public_to))
                    .append(toText.get())
            } else {
                speechBuilder!!
                    .append(application.getString(R.string.public_system_send_to_you))
                    .append(application.getString(R.string.public_shark_order))
                    .append(application.getString(R.string.public_comma))
                    .append(application.getString(R.string.public_from))
                    .append(fromText.get())
                    .append(application.getString(R.string.public_depart))
            }
        } else if (pushType == 2) {
            speechBuilder!!
                .append(application.getString(R.string.public_system_recommend))
                .append(application.getString(R.string.public_appointment))
                .append(application.getString(R.string.public_order))
                .append(application.getString(R.string.public_comma))
                .append(application.getString(R.string.public_from))
                .append(fromText.get())
                .append(application.getString(R.string.public_comma))
                .append(application.getString(R.string.public_to))
                .append(toText.get())
        } else if (pushType == 3) {
            speechBuilder!!
                .append(application.getString(R.string.public_system_send_to_you))
                .append(application.getString(R.string.public_scan_order))
                .append(application.getString(R.string.public_comma))
                .append(application.getString(R.string.public_from))
                .append(fromText.get())
                .append(application.getString(R.string.public_comma))
                .append(application.getString(R.string.public_to))
                .append(toText.get())
        } else if (pushType == 4) {
            speechBuilder!!
                .append(application.getString(R.string.public_system_send_to_you))
                .append(application.getString(R.string.public_shark_order))
                .append(application.getString(R.string.public_comma))
                .append(application.getString(R.string.public_from))
                .append(fromText.get())
                .append(application.getString(R.string.public_comma))
                .append(application.getString(R.string.public_to))
                .append(toText.get())
        } else if (pushType == 6) {
            speechBuilder!!
                .append(application.getString(R.string.public_system_send_to_you))
                .append(application.getString(R.string.public_order))
                .append(application.getString(R.string.public_comma))
                .append(application.getString(R.string.public_from))
                .append(fromText.get())
                .append(application.getString(R.string.public_comma))
                .append(application.getString(R.string.public_to))
                .append(toText.get())
        }

        // A null tts skips speech, and the render still finishes by emitting 4101.
        tts?.speak(speechBuilder.toString())
        eventCodes.tryEmit(4101)
    }

    /**
     * The accept state is sent with the first location fix. A missing user ends the load after
     * that, with no event emitted.
     */
    private suspend fun loadOrdeInfo(type: Int, orderId: Int) {
        // The accept state is sent before the user lookup, so it is sent even when no user is
        // stored. It waits for the first location fix.
        LiteralOrderStatusHolder.sendAcceptOrder(orderId, locationFlow.filterNotNull().first())
        userBean = application.database.userDao().queryLastUser()
        val local = userBean ?: return
        model.getOrderByServiceType(local.tokenType, local.accessToken, orderId, serviceType)
            .subscribe(object : BaseObserver<Results<OrderInfo>>(eventCodes) {
                override fun onSuccess(t: Results<OrderInfo>) {
                    // A non-zero code emits 258. A zero code with null data returns without
                    // rendering or emitting.
                    if (t.code == 0) {
                        if (t.data == null) return
                        serviceType = t.data?.serviceType ?: 2
                        orderInfo = t.data
                        renderOrderInfo(orderInfo!!)
                        // Only type 2 loads, which throttleClick starts, map order state to an
                        // event. orderStatus 8 wins over strokeStatus and emits 4098. Otherwise
                        // strokeStatus 130 to 132 emits 4099 and any other value emits 4100, e.g.
                        // orderStatus 3 with strokeStatus 131 gives 4099.
                        if (type == 2) {
                            if (orderStatus == 8) eventCodes.tryEmit(4098)
                            else if (strokeStatus in 130..132) eventCodes.tryEmit(4099)
                            else if (strokeStatus in 90..129) eventCodes.tryEmit(4100)
                            else eventCodes.tryEmit(4100)
                        }
                    } else {
                        eventCodes.tryEmit(258)
                    }
                }
            })
    }

    /**
     * Creates the TTS controller once and publishes it on BaseApplication, so later calls reuse
     * it. The load runs in viewModelScope and is cancelled with the ViewModel.
     */
    fun initOrderInfo(type: Int, orderId: Int) {
        val base = BaseApplication.get()
        if (base.ttsController == null) {
            tts = TTSController().also {
                it.setContext(application)
                base.ttsController = it
            }
        } else {
            tts = base.ttsController
        }
        this.orderId = orderId
        viewModelScope.launch { loadOrdeInfo(type, orderId) }
    }

    /**
     * Returns silently when no user is stored or no location is known yet, so the screen gets no
     * event in those cases.
     */
    suspend fun specialSubmit() {
        val local = application.database.userDao().queryLastUser() ?: return
        if (currentLocation == null) return
        model.submitSpecialOrder(
            local.uid,
            local.tokenType,
            local.accessToken,
            currentLocation!!.latitude,
            currentLocation!!.longitude,
            orderId,
            serviceType,
        ).subscribe(object : BaseObserver<Results<SpecialSubmit>>(eventCodes) {
            override fun onSuccess(t: Results<SpecialSubmit>) {
                if (t.code == 0) {
                    // runCatching keeps a failed save of the accept metadata from stopping the
                    // accept-state send that follows.
                    viewModelScope.launch {
                        runCatching { saveOrderAcceptMetaData(orderId, currentLocation!!) }
                        LiteralOrderStatusHolder.sendAcceptOrder(orderId, currentLocation!!)
                        Log.e("asssss", "抢单22")
                    }
                    // Emitted right away, without waiting for the coroutine above to finish.
                    eventCodes.tryEmit(4100)
                } else {
                    // Stores the server message for promptContent before emitting 4102, so the
                    // screen can read it when handling the event.
                    note = t.msg ?: ""
                    eventCodes.tryEmit(4102)
                }
            }
        })
    }

    var note: String = ""

    override fun onCleared() {
        // Nulling after destroy makes any later startRoutePlan build a new instance instead of
        // using the released one.
        routePlanSearch?.destroy()
        routePlanSearch = null
        super.onCleared()
    }

    /**
     * Starts from the first coordinate pair, the driver's position in renderOrderInfo, and ends at
     * the second, the order origin. Each call replaces the listener, so only the latest search's
     * callbacks are handled.
     */
    fun startRoutePlan(mStratlat: Double, mStratlon: Double, mEndlat: Double, mEndlon: Double) {
        if (routePlanSearch == null) {
            routePlanSearch = RoutePlanSearch.newInstance()
        }
        Log.e("asssssstartRoutePlan", "startRoutePlan")
        routePlanSearch?.setOnGetRoutePlanResultListener(object : OnGetRoutePlanResultListener {
            override fun onGetWalkingRouteResult(walkingRouteResult: WalkingRouteResult?) {
                Log.e("asssssstartRoutePlan", "startRoutePla444")
            }

            override fun onGetTransitRouteResult(transitRouteResult: TransitRouteResult?) {
                Log.e("asssssstartRoutePlan", "startRoutePla33333")
            }

            override fun onGetMassTransitRouteResult(massTransitRouteResult: MassTransitRouteResult?) {
                Log.e("asssssstartRoutePlan", "startRoutePla5555")
            }

            // Only driving results are used; an empty or null routeLines leaves routeDistance and
            // distanceSpans unchanged.
            override fun onGetDrivingRouteResult(drivingRouteResult: DrivingRouteResult) {
                if (drivingRouteResult.routeLines != null && drivingRouteResult.routeLines.size > 0) {
                    routeDistance = drivingRouteResult.routeLines[0].distance.toDouble()
                    Log.e("asssssstartRoutePlan", routeDistance.toString())
                    if (routeDistance >= 1000) {
                        routeDistanceText =
                            BigDecimalUtil.format(BigDecimalUtil.divide(routeDistance, 1000.0), 1) +
                                application.getString(R.string.public_kilo2)
                    } else {
                        routeDistanceText = BigDecimalUtil.format(routeDistance, 1) +
                            application.getString(R.string.public_meter)
                    }
                    // Colors only routeDistanceText inside the order_distance_you prefix plus that
                    // text.
                    val distanceSpan = SpannableUtil.colorParts(
                        application,
                        R.color.public_app_color,
                        application.getString(cn.seldenor.order.R.string.order_distance_you) + routeDistanceText,
                        routeDistanceText,
                    )
                    distanceSpans.set(distanceSpan)
                }
            }

            override fun onGetIndoorRouteResult(indoorRouteResult: IndoorRouteResult?) {
                Log.e("asssssstartRoutePlan", "startRoutePla22222n")
            }

            override fun onGetBikingRouteResult(bikingRouteResult: BikingRouteResult?) {
                Log.e("asssssstartRoutePlan", "startRoutePla666")
            }
        })
        val start = PlanNode.withLocation(LatLng(mStratlat, mStratlon))
        val end = PlanNode.withLocation(LatLng(mEndlat, mEndlon))
        routePlanSearch?.drivingSearch(DrivingRoutePlanOption().from(start).to(end))
    }

    /**
     * Returns false at once when the base class throttles the click, so a rapid double tap does
     * not submit twice.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) return false
        when (tag) {
            1 -> {
                // For push types other than 2 and 5, accept reloads the order with type 2, so the
                // result arrives as a status event from loadOrdeInfo.
                if (pushType != 2 && pushType != 5) initOrderInfo(2, orderId)
                else {
                    isConfirming = true
                    viewModelScope.launch { specialSubmit() }
                }
            }
            // Tag 2 only emits 4097 for the screen to handle.
            2 -> eventCodes.tryEmit(4097)
        }
        return super.throttleClick(tag)
    }
}
