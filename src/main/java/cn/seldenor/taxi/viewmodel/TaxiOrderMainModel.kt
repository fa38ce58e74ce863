/*
 * Backs the taxi driver's order screen with state held in a view model. It shows offered orders
 * from an MQTT-fed order pool, decoded into WxCallCarOrder. It keeps the driver's running order in
 * currentOrderFlow, and sends one-shot signals to the UI through eventCodes, stringEvents,
 * orderPhoneFlow and eventFlow. The running order is loaded from the received-order list first and
 * from the common running-order endpoint second. This load happens once a location is known and
 * again after each driver action succeeds. Driver actions (accept, cancel, arrive, boarding) call
 * the backend with the stored token and the latest location, so locationFlow must be fed before
 * they can succeed. Many plain fields hold screen state that the UI reads through the getter
 * aliases below.
 */
package cn.seldenor.taxi.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.base.getToken
import cn.seldenor.lpublic.components.WxCallCarOrder
import cn.seldenor.lpublic.config.isTaxiSimplifyEnabled
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.SpecialSubmit
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.TTSController
import cn.seldenor.lpublic.util.instance
import cn.seldenor.order.model.IOrderMainModel
import cn.seldenor.order.model.LiteralOrderStatusHolder
import cn.seldenor.order.pool.GlobalOrderPool
import cn.seldenor.order.pool.data.MultiModeJsonData
import cn.seldenor.order.pool.source.MqttRawOrderSource
import cn.seldenor.order.pool.source.OrderPool
import cn.seldenor.order.pool.source.asOrderPool
import cn.seldenor.order.viewmodel.OrderBaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.observable.ObservableInterval

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.json.decodeFromJsonElement

class TaxiOrderMainModel : OrderBaseViewModel() ,
    IOrderMainModel <WxCallCarOrder>{

    /**
     * Filled in by refreshData, which shares one controller through BaseApplication.
     */
    var ttsController: TTSController? = null

    /**
     * Reads and writes locationFlow, so every write also reaches the order pool's location
     * tracking started in bindOrderPool.
     */
    var location: Location?
        get() = locationFlow.value
        set(value) {
            locationFlow.value = value
        }

    var passengerCount: Int = 0

    /**
     * A value of 0 makes acceptOrder submit at once, with no check against startTimestamp.
     */
    var orderStage: Int = 0

    var primaryText: String = ""

    var secondaryText: String = ""

    var orderSnCache: String? = null

    var routeAddress: String? = null

    /**
     * Set when an order is accepted or submitted, and when the received list reports an order with
     * strokeStatus 130 or higher.
     */
    var currentOrderId: Int? = null

    var acceptStatus: Int = 0

    var isRunning: Boolean = false

    var waitSeconds: Int = 0


    /**
     * Holds the location-wait poll from refreshOrders; onCleared disposes it.
     */
    var timerSubscription: Disposable? = null

    /**
     * The time of the last specialSubmit attempt that passed the location check, used for the
     * SUBMIT_INTERVAL_MS throttle.
     */
    private var lastSubmitMillis: Long = 0L

    /**
     * Turns epoch milliseconds into text in the device's default locale and time zone.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /**
     * Holds the server message from a rejected submit (code 1); getWaitingTip exposes it.
     */
    var tag: String = ""


    /**
     * Read once at construction from shared preferences, with 2 as the default. The stored value
     * must read as an integer, or toInt throws.
     */
    var serviceType =  SharePreferenceUtils.instance.getValue(
        getApplication<Application>(),
        serviceTypeKey, 2
    ).toString().toInt()

    /**
     * Epoch seconds; acceptOrder compares it with the current time divided by 1000.
     */
    var startTimestamp: Long? = 0L

    // The names WxCallCarMainFragment reads the fields above (and lastStatus/lastOrderId/lastFlag) by.
    fun getOrderState() = passengerCount
    fun getAppointmentOrderId() = orderStage
    fun setAppointmentOrderId(id: Int) { orderStage = id }
    fun getAppointmentStart() = primaryText
    fun getAppointmentEnd() = secondaryText
    fun getRunningOrderNo() = orderSnCache
    fun getRunningOrderAddress() = routeAddress
    fun getOrderId() = currentOrderId
    fun getIsAppointment() = acceptStatus
    fun setVoicePaused(paused: Boolean) { isRunning = paused }
    fun getOrderMode() = waitSeconds
    fun getWaitingTip() = tag
    fun getAppointmentTime() = startTimestamp
    fun getAppointmentOrderType() = lastStatus
    fun getRunningOrderId() = lastOrderId
    fun setRunningOrderId(id: Int) { lastOrderId = id }
    fun getRunningOrderStatus() = lastFlag

    /**
     * Reuses the application-wide TTSController when one exists. Otherwise it creates one with the
     * application context and stores it on the application, so later instances share it.
     */
    fun refreshData() {
        val app = BaseApplication.getInstance()
        if (app.ttsController == null) {
            ttsController = TTSController().also {
                it.context = getApplication()
            }
            app.ttsController = ttsController
        } else {
            ttsController = app.ttsController
        }
    }

    /**
     * Only non-null locations reach the pool, so tracking starts with the first known fix.
     */
    fun bindOrderPool(context: Context, lifecycleOwner: LifecycleOwner) {
        orderPool.startLocationTracking(context, lifecycleOwner, locationFlow.filterNotNull())
    }

    /**
     * With a location already known, the running order loads at once; without one, a poll waits
     * for the first fix.
     */
    fun refreshOrders() {
        if (location == null) {
            // Poll until a location is known, then load the running order once
            timerSubscription?.dispose()
            // Starts 1 second after subscribing and then ticks every 5 seconds on the main thread.
            // Any earlier poll is disposed first, so only one poll runs.
            timerSubscription = ObservableInterval(1L, 5L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    if (location == null) return@subscribe
                    // The poll is disposed as soon as a location shows up, so the running order is
                    // loaded only once per refreshOrders call.
                    if (!timerSubscription!!.isDisposed) {
                        timerSubscription?.dispose()
                        timerSubscription = null
                    }
                    viewModelScope.launch {
                        loadOrderRunning()
                    }
                }
        } else {

            viewModelScope.launch {
                loadOrderRunning()
            }
        }
    }

    /**
     * Stops the location poll so it cannot tick after the view model is gone.
     */
    override fun onCleared() {
        timerSubscription?.dispose()
        timerSubscription = null
        super.onCleared()
    }

    private fun loadOrderRunning() {
        viewModelScope.launch {
            // The common order is queried only when the received-list lookup gives null. That
            // covers no order, a failed request, a bad field, or an order already at strokeStatus
            // 130 or higher.
            _currentOrderFlow.value =  loadWxCallCarOrder() ?: loadCommonOrder()
        }
    }

    /**
     * Gives null when there is no token, the request throws, the response has no data, or exist is
     * not 1. The server's startTime is taken as seconds and multiplied by 1000, so 60 becomes
     * 60000 ms before formatting.
     */
    suspend fun loadCommonOrder(): WxCallCarOrder? =
        runCatching {

        getToken()?.let {

            instance.fetchOrderRunning(it,
                1, serviceType
            )
        }
    }.getOrNull()
  ?.data?.takeIf { it.exist == 1 }
  ?.let {

            // A failure while building the order (for example in date formatting) gives null
            // instead of throwing.
            runCatching {
                WxCallCarOrder(
                    orderId = it.orderId,
                    orderSn = it.orderSn ?: "",
                    userName = "出租车",
                    startTime = dateFormat.format(
                        it.startTime * 1000
                    ),
                    originAddress = it.originAddress ?: "",
                    destinationAddress = it.destinationAddress ?: "",
                    distance = null,
                    orderStatus = it.orderStatus,
                    strokeStatus = it.strokeStatus,
                    phone = "",
                    type = 0,
                    url = ""
                )
            }.getOrNull()

        }

    /**
     * Looks only at the first entry of the received list. Any missing or mistyped field makes the
     * runCatching below give null, and so the function gives null.
     */
    suspend fun loadWxCallCarOrder(): WxCallCarOrder? = runCatching {

        getToken()?.let {

            instance.fetchWxMpReceivedList(
                it
            )

        }

    }.getOrNull()
  ?.data
  ?.firstOrNull()
  ?.let {


            // A JSON null sn becomes an empty string. A startTime string that does not parse
            // becomes 0, which formats as the epoch start.
            val order = runCatching {
                WxCallCarOrder(
                    orderId = it["orderId"].asInt,
                    orderSn = (it["sn"].takeIf { j -> !j.isJsonNull })?.asString ?: "",
                    userName = it["uname"].asString,
                    startTime = dateFormat.format(
                        (it["startTime"].asString.toLongOrNull() ?: 0L) * 1000
                    ),
                    orderStatus = it["orderStatus"].asInt,
                    strokeStatus = it["strokeStatus"].asInt,
                    originAddress = it["addr"].asString,
                    destinationAddress = null,
                    distance = null,
                    url = it["wxMpOrderContent"].asString,
                    type = it["wxMpOrderContentType"].asInt,
                    phone = it["ptel"].asString,
                    )
            }.getOrNull()

            if (order != null) {


                    // Orders at strokeStatus 130 or higher are not shown here. Their id is stored
                    // in currentOrderId and lastOrderId, event 4097 is sent, and null lets
                    // loadOrderRunning fall back to the common order.
                    if (order.strokeStatus >= 130) {
                        currentOrderId = order.orderId
                        lastOrderId = order.orderId
                        eventCodes.tryEmit(4097)
                        null
                    } else {
                        order
                    }
                } else {
                    null
                }

  }

    /**
     * Broadcasts the stop action for the order-list refresh started by startOrderService.
     */
    fun stopTask() {
        getApplication<Application>().sendBroadcast(
            Intent("cn.seldenor.lpublic.other.GlobOrderListService.RefreshList.stop.Action")
        )
    }

    /**
     * Sends the cancel with driverFlag 1 and an empty reason.
     */
    fun cancelOrderOperation(order: WxCallCarOrder, dismissRequest: () -> Unit) {

        viewModelScope.launch {
            // dismissRequest and the reload run only when a token exists and the cancel call did
            // not throw. Failures are logged and their message shown.
            runCatching {
                getToken()?.let {

                    instance.cancelWxMpOrder(
                        it,
                        mapOf("orderId" to order.orderId, "driverFlag" to 1, "reason" to "")
                    )


                    dismissRequest()

                    loadOrderRunning()
                }

            }.onFailure { error ->
                error.message?.let { stringEvents.emit(it) }
                error.printStackTrace()
            }
        }

    }


    /**
     * Reports arrival at the pickup with the current coordinates and the address stored in the
     * location's extras, or an empty string if there is none. A null location throws inside
     * runCatching, so the error message is shown and dismissRequest is not called.
     */
    fun driverArriveOperation(order: WxCallCarOrder, dismissRequest: () -> Unit) {

        viewModelScope.launch {

            runCatching {
                getToken()?.let {

                    val location = location!!
                    instance.confirmWxMpDelivery(
                        it, mapOf(
                            "lat" to location.latitude,
                            "lon" to location.longitude,
                            "orderId" to order.orderId,
                            "address" to (location.extras?.getString(
                                "address",
                                ""
                            ) ?: "")
                        )

                    )

                    dismissRequest()

                    loadOrderRunning()

                }

            }.onFailure { error ->
                error.message?.let { stringEvents.emit(it) }
                error.printStackTrace()
            }
        }
    }


    fun gotPassengerOperation(
        order: WxCallCarOrder,
        dismissRequest: () -> Unit
    ) {
        // Sends the same payload as driverArriveOperation, but to the boarding endpoint, and
        // follows the same success and failure path.
        viewModelScope.launch {

            runCatching {

                getToken()?.let {

                    // Same as on arrival.
                    val location = location!!
                    instance.confirmWxMpBoarding(
                        it, mapOf(
                            "lat" to location.latitude,
                            "lon" to location.longitude,
                            "orderId" to order.orderId,
                            "address" to (location.extras?.getString(
                                "address",
                                ""
                            ) ?: "")
                        )
                    )


                    dismissRequest()

                    loadOrderRunning()

                }

            }.onFailure { error ->
                error.message?.let { stringEvents.emit(it) }
                error.printStackTrace()
            }

        }

    }

    /**
     * Does nothing without a location, or if it is called again within SUBMIT_INTERVAL_MS of the
     * last attempt. For example, a call 500 ms after the last one is dropped. The timestamp is
     * stored before the user lookup and the request, so attempts that fail still start the
     * interval.
     */
    suspend fun specialSubmit(orderId: Int, mOrderSn: String) {

        if (location == null) return
        if (System.currentTimeMillis() - lastSubmitMillis < SUBMIT_INTERVAL_MS) return
        lastSubmitMillis = System.currentTimeMillis()

        val db = getApplication<BaseApplication>().getDatabase()
        // The submit uses the credentials of the last user saved in the local database; with no
        // saved user, nothing is sent.
        val user = db.userDao().queryLastUser() ?: return


        model.submitSpecialOrder(
            user.uid,
            user.tokenType, user.accessToken,
            location!!.latitude,
            location!!.longitude,
            orderId,
            serviceType
        ).subscribe(object : BaseObserver<Results<SpecialSubmit>>(eventCodes) {

            override fun onSuccess(t: Results<SpecialSubmit>) {

                // Only codes 0 and 1 are handled here; any other code has no effect in this
                // method.
                when (t.code) {

                    0 -> {

                           viewModelScope.launch {
                               // Sends the acceptance with the location that was current when the
                               // response arrived.
                               LiteralOrderStatusHolder.sendAcceptOrder(orderId, location!!)
                           }
                        currentOrderId = orderId

                                // Tells other components that the driver now has an order
                                // (BizStatus 2), putting the order number under both extra keys.
                                val intent = Intent("userstatus.action")
                                intent.putExtra("BizStatus", 2)
                                intent.putExtra("OrderId", mOrderSn)
                                intent.putExtra("ordersId", mOrderSn)
                                getApplication<Application>().sendBroadcast(intent)
                        viewModelScope.launch {
                            loadOrderRunning()
                        }

                         Log.e("asssss", "抢单111")

                    }

                    1 -> {

                        // Stores the server message for getWaitingTip before sending event 4103.
                        tag = t.msg ?: ""

                        eventCodes.tryEmit(4103)

                    }
                }

            }
        })

    }

    /**
     * Asks the global order-list service to refresh every 10 units of its timer period for this
     * service type.
     */
    fun startOrderService() {
        val intent = Intent("cn.seldenor.lpublic.other.GlobOrderListService.RefreshList.Action")
        intent.putExtra("cn.seldenor.driver.timer_period", 10L)
        intent.putExtra("cn.seldenor.driver.serviceType", serviceType)
        getApplication<Application>().sendBroadcast(intent)
    }

    // The order list's phone icon calls cancelOrder, its operation icon finishOrder and its accept
    // button addOrder.
    override fun cancelOrder(order: WxCallCarOrder) = toCallPassenger(order)

    override fun finishOrder(order: WxCallCarOrder) = orderOperationDialog(order)

    override fun addOrder(order: WxCallCarOrder) = acceptOrder(order)

    /**
     * orderPhoneFlow has no replay, so a number sent while no collector is active is lost; orders
     * without a phone send nothing.
     */
    fun toCallPassenger(order: WxCallCarOrder) {
        viewModelScope.launch {
            order.phone?.let { orderPhoneFlow.emit(it) }
        }
    }

    /**
     * Starts empty; the location property and the pool's tracking both read from here.
     */
    override val locationFlow: MutableStateFlow<Location?> =  MutableStateFlow(null)


    override fun removeOrder(order: WxCallCarOrder) {

    }

    /**
     * Created and registered with GlobalOrderPool when the view model is built, and scoped to
     * viewModelScope.
     */
    val orderPool: OrderPool = MqttRawOrderSource().asOrderPool(viewModelScope).also {
        GlobalOrderPool.register(it)
    }

    override val ordersFlow: StateFlow<List<WxCallCarOrder>>
        get() {
            // Each read of ordersFlow builds a new StateFlow that starts as an empty list and
            // decodes every pool entry's jsonData into a WxCallCarOrder once it has a collector.
            return orderPool.orders
        .map { list -> list.map { MultiModeJsonData.json.decodeFromJsonElement<WxCallCarOrder>(it.jsonData) } }
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())
        }

    private val _currentOrderFlow = MutableStateFlow<WxCallCarOrder?>(null)
    /**
     * Hands out the mutable flow itself, so callers can also set the current order.
     */
    override val currentOrderFlow: MutableStateFlow<WxCallCarOrder?>
        get() = _currentOrderFlow

    val orderPhoneFlow: MutableSharedFlow<String> = MutableSharedFlow()

    /**
     * Carries the order whose operation dialog should open; orderOperationDialog sends to it.
     */
    val eventFlow: MutableSharedFlow<WxCallCarOrder> = MutableSharedFlow()

    /**
     * Goes through the click throttle and, if allowed, sends event 4099.
     */
    override fun clearOrders() {

        throttleClick(1)
    }

    var lastStatus: Int? = 0
    var lastOrderId: Int? = 0
    var lastFlag: Int? = 0
    var orderSn: String = ""

    /**
     * The base check decides whether the click counts. The value returned is a second call to the
     * base check, made after the event for tag 1 (4099) or tag 2 (4103) is sent.
     */
    override fun throttleClick(tag: Int): Boolean {

        if (!super.throttleClick(tag)) return false

        when (tag) {
            1 -> {

                eventCodes.tryEmit(4099)

            }

            2 -> {

                eventCodes.tryEmit(4103)
            }

        }

        return super.throttleClick(tag)
    }

    fun orderOperationDialog(order: WxCallCarOrder) {
        viewModelScope.launch {
            eventFlow.emit(order)
        }
    }

    override fun acceptOrder(order: WxCallCarOrder) {

        viewModelScope.launch {

            // When the simplified taxi mode is on, accepting requires the month-card status to be
            // 2; any other status sends 4104 and stops here. If the lookup throws or returns no
            // data, accepting goes ahead.
            if (isTaxiSimplifyEnabled(this@TaxiOrderMainModel.getApplication())) {

                runCatching {
                    getToken()?.let {
                        instance.fetchMonthCardInfo(
                            it,
                            serviceType
                        )?.data?.let { json ->
                            if (json["status"].asInt != 2) {
                                eventCodes.tryEmit(4104)
                                return@launch
                            }
                        }
                    }
                }

            }

            currentOrderId =  order.orderId

            acceptStatus = 0

            // An order with orderStage 0 or no start time is submitted at once.
            if (orderStage == 0 || startTimestamp == null) {
                specialSubmit(order.orderId, order.orderSn)
                return@launch
            }

            val currentTimeSec = System.currentTimeMillis() / 1000
            if (Logutils.isDebug()) {
                Log.i(
                    "GLOBL_LOG_PREFIX-->" + TaxiOrderMainModel::class.simpleName,
                    "----mOrderSn=" + order.orderSn
                )
            }
            orderSn = order.orderSn

            // Blocks an order starting in the next hour. With now = 1000 s, a start of 3000 s
            // differs by 2000 ≤ 3600, so 4102 is sent and nothing is submitted. A start of 5000 s
            // (4000 ahead) or a start time already past goes on to submit.
            if (startTimestamp!! > currentTimeSec && (startTimestamp!! - currentTimeSec) <= 3600) {
                eventCodes.tryEmit(4102)
                return@launch
            }

            specialSubmit(order.orderId, order.orderSn)
        }
    }

    companion object {
        /**
         * Minimum gap in milliseconds between two specialSubmit attempts.
         */
        private const val SUBMIT_INTERVAL_MS = 1000

    }
}
