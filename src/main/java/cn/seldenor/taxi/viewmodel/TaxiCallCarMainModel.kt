/*
 * Backs an order-taking screen. An MQTT-fed order pool is exposed as a flow of decoded MqttOrder
 * lists, and new, recent orders from it are read aloud through a shared TTSController. The
 * selected order lives in currentOrderFlow: loadCommonRunningOrder and submitSpecialOrder fill it,
 * and currentOrderId and the orderId property read it. Cancel, arrive and boarding actions each
 * pick an API by order type, then reload the running order through loadOrderRunning, with
 * eventCodes 256 and 257 around the work. initTtsController must run before announcements are
 * spoken, and bindOrderPool starts feeding locations to the pool.
 */
package cn.seldenor.taxi.viewmodel

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.getToken
import cn.seldenor.lpublic.config.isTaxiSimplifyEnabled
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.SpecialSubmit
import cn.seldenor.lpublic.mqtt.MqttClientInstance
import cn.seldenor.lpublic.mqtt.topic
import cn.seldenor.lpublic.router.asLocationStateFlow
import cn.seldenor.lpublic.util.ApiServiceImpl
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.TTSController
import cn.seldenor.order.model.IOrderMainModel
import cn.seldenor.order.model.LocatedOrderDetailsHolder
import cn.seldenor.order.model.OrderOngoingStatusState
import cn.seldenor.order.pool.GlobalOrderPool
import cn.seldenor.order.pool.data.MqttOrder
import cn.seldenor.order.pool.data.MultiModeJsonData
import cn.seldenor.order.pool.data.OrderType
import cn.seldenor.order.pool.data.UniversalOrder
import cn.seldenor.order.pool.data.toMqttOrder
import cn.seldenor.order.pool.source.MqttRawOrderSource
import cn.seldenor.order.pool.source.asOrderPool
import cn.seldenor.order.viewmodel.OrderBaseViewModel
import cn.seldenor.taxi.TaxiOrderDetailedNewActivity
import io.reactivex.Observable
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.util.ArrayList
import java.util.LinkedList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement

class TaxiCallCarMainModel : OrderBaseViewModel(),
    IOrderMainModel<MqttOrder>, LocatedOrderDetailsHolder {

    var ttsController: TTSController? = null
    var orderPhase: Int = 0
    var pendingState: Int = 0
    var orderMode: Int = 0
    var orderStage: Int = 0

    var expectedNumberTail: String? = null
    var recommendedOrder: MqttOrder? = null
    private var lastSubmitTime = 0L
    /**
     * Read once at construction from shared preferences with a default of 2. It is sent with the
     * running-order, submit and list-service requests.
     */
    var serviceType: Int =
        SharePreferenceUtils[app, serviceTypeKey, 2].toString().toInt()
    var dispatchMode: Int = 1
    var activeOrderId: Int? = 0
    var lastTimestamp: Long? = 0L
    var currentToken: String = ""
    var displayText: String = ""
    var lastOrderStatus: Int? = 0
    val orderStateFlow: MutableStateFlow<MqttOrder?> = MutableStateFlow(null)

    private val locationSource: StateFlow<Location?> = asLocationStateFlow()
    private val locationState = locationFlow

    /**
     * Delegates to the current value of locationFlow, so each read sees the latest location, or
     * null when the flow holds none.
     */
    val currentLocation: Location? by locationState::value

    /**
     * Rebuilt on every announceOrders call, so it holds only the speech texts produced in that
     * call.
     */
    private val speechQueue: LinkedList<String> = LinkedList()
    /**
     * Built on the view model's scope and registered as the global current pool during
     * construction.
     */
    val orderPool = MqttRawOrderSource().asOrderPool(viewModelScope).also {
        GlobalOrderPool.setCurrentPool(it)
    }
    /**
     * Each pool entry's jsonData is decoded as UniversalOrder and then converted. A decoding
     * exception propagates out of the mapping for that emission.
     */
    private val orderListFlow: Flow<List<MqttOrder>> = orderPool.orders.map { list ->
        list.map { data ->
            MultiModeJsonData.json.decodeFromJsonElement<UniversalOrder>(data.jsonData).toMqttOrder()
        }
    }

    init {
        viewModelScope.launch {
            // debounce(500) waits until the list has been stable for 500 ms. A burst of pool
            // updates inside that window therefore produces a single announcement of the last
            // list.
            ordersFlow.debounce(500).collectLatest { orders ->
                announceOrders(orders)
            }
        }
    }

    /**
     * Backing store for currentOrderFlow. It holds the order the screen is working on, or null
     * once the server reports none.
     */
    private val selectedOrderFlow = MutableStateFlow<MqttOrder?>(null)
    val toastFlow = MutableSharedFlow<String>()
    val orderDialogFlow = MutableSharedFlow<MqttOrder>()
    val orderSeekFlow = MutableSharedFlow<MqttOrder>()
    var statusText: String = ""
    val operationCodeFlow = MutableStateFlow<Int>(0)

    // Ids of orders already queued for speech announcement
    private val notifiedOrderIds = ArrayList<Int>()

    override val locationFlow: StateFlow<Location?> get() = locationSource
    override val ordersFlow: Flow<List<MqttOrder>> get() = orderListFlow

    override val currentOrderFlow: MutableStateFlow<MqttOrder?>
        get() = selectedOrderFlow

    /**
     * Throws when neither the selected order nor orderStateFlow holds an order, so callers must
     * only read it with one of them set.
     */
    override var orderId: Int
        get() = currentOrderId() ?: throw RuntimeException("No Order Id Present")
        set(value) {
            // The setter stores into activeOrderId, which navigateToOrderDetail checks for null.
            // The getter reads the current order instead.
            activeOrderId = value
        }
    override var orderNo: String = ""
    override var userId = 0
    override var userType = 0

    fun currentOrderId(): Int? {
        // The selected order takes precedence; orderStateFlow is consulted only when
        // currentOrderFlow is null.
        return (currentOrderFlow.value ?: orderStateFlow.value)?.peekOrderId()
    }

    fun currentOrderStatusCode(): Int? {
        // Reads only currentOrderFlow. It is null when no order is selected or the order has no
        // status.
        return currentOrderFlow.value?.orderStatus?.strokeStatus
    }

    fun announceOrders(orderList: List<MqttOrder>) {
        // Cleared first, so the later TTS-queue pruning compares against this call's new messages
        // only.
        speechQueue.clear()
        var message: String
        // Orders already announced are skipped by id. Ids are recorded only for orders that pass
        // the type and age checks below.
        orderList.filter { !notifiedOrderIds.contains(it.peekOrderId()) }.forEach { newOrder ->
            val currentTime = System.currentTimeMillis()
            // Gives the order's age in seconds, after timestamp is multiplied by 1000. Below
            // Android O the age is fixed at 200, which always passes the 300-second limit.
            val expireSeconds = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                elapsedSeconds(
                    newOrder.timestamp * 1000L,
                    currentTime
                )
            } else {
                200L
            }
            // Types 50 and 51 are never announced, and an order must be at most 300 seconds old.
            // For example, a timestamp 250 s before now qualifies; one 360 s before does not, and
            // its id stays unrecorded.
            if (newOrder.orderType.value != 50 && newOrder.orderType.value != 51 && expireSeconds <= 300) {
                message = buildOrderSpeech(newOrder)
                notifiedOrderIds.add(newOrder.peekOrderId())
                speechQueue.add(message)
            }
        }
        // Nothing is spoken when initTtsController has not run, even though ids were already
        // recorded above.
        if (ttsController != null) {
            // With an idle queue, every new message is spoken after setting the 8000 ms delay.
            // Otherwise the new messages are not spoken here, and queued texts that are not among
            // them are removed.
            if (ttsController!!.queue.size == 0) {
                ttsController?.delayMillis = 8000
                speechQueue.forEach { orderText ->
                    println("播放：$orderText")
                    ttsController?.speak(orderText)
                }
            } else {
                // takeIf returns null for an empty queue, so itr stays null and the loop is
                // skipped.
                val itr = ttsController?.queue?.takeIf {
                    it.isNotEmpty()
                }?.iterator()
                if (itr != null) {
                    while (itr.hasNext()) {
                        message = itr.next().orEmpty()
                        if (!speechQueue.contains(message)) {
                            itr.remove()
                        }
                    }
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun elapsedSeconds(start: Long, end: Long): Long {
        // Placing both instants in the same zone leaves their difference unchanged. Division
        // truncates toward zero, so 1999 ms gives 1, and a start in the future gives a negative
        // value.
        val startTime = Instant.ofEpochMilli(start).atZone(ZoneId.systemDefault())
        val endTime = Instant.ofEpochMilli(end).atZone(ZoneId.systemDefault())
        val duration = Duration.between(startTime, endTime)
        return duration.toMillis() / 1000
    }

    fun stopOrderListService() {
        // Sends the stop counterpart of the action broadcast by startOrderListService.
        val intent = Intent("cn.seldenor.lpublic.other.GlobOrderListService.RefreshList.stop.Action")
        app.sendBroadcast(intent)
    }

    override fun cancelOrder(order: MqttOrder) {
        viewModelScope.launch {
            // 256 is emitted before the request and 257 after the try/catch, so 257 follows both
            // success and failure.
            eventCodes.emit(256)
            try {
                val token = getToken()
                if (token != null) {
                    val apiResult: Results<*> =
                        if (order.orderType == OrderType.wechatOfficialType || order.orderType == OrderType.dianzhaoType) {
                            ApiServiceImpl.cancelWxMpOrder(
                                token = token,
                                params = mapOf(
                                    "orderId" to order.peekOrderId(),
                                    "driverFlag" to 1,
                                    "reason" to ""
                                )
                            )
                        } else {
                            ApiServiceImpl.fetchSpecialCancel(
                                accessToken = token,
                                params = mapOf(
                                    "orderId" to order.peekOrderId(),
                                    "driverFlag" to 1,
                                    "reason" to ""
                                )
                            )
                        }
                    // Publishing, the status change and the reload run only after check() returns.
                    // A throw from any step skips the rest, and its message, if any, goes to
                    // stringEvents.
                    apiResult.check()
                    MqttClientInstance.publish(topic)
                    updateOngoingStatus(OrderOngoingStatusState.CANCELED)
                    loadOrderRunning()
                }
            } catch (error: Throwable) {
                error.message?.let { stringEvents.emit(it) }
                error.printStackTrace()
            }
            eventCodes.emit(257)
        }
    }

    suspend fun submitSpecialOrder(order: MqttOrder) {
        // Without a location the call returns before the throttle time is touched.
        if (currentLocation == null) return
        // Calls less than 1000 ms after the previous attempt are dropped, so attempts at 0 and 600
        // ms send only the first. The time is recorded before the user lookup, so an attempt that
        // finds no user still blocks the next second.
        if (System.currentTimeMillis() - lastSubmitTime < 1000) {
            return
        }
        lastSubmitTime = System.currentTimeMillis()
        val lastUser = app.database.userDao().queryLastUser() ?: return
        val observable: Observable<Results<SpecialSubmit>> = model.submitSpecialOrder(
            uid = lastUser.uid,
            token_type = lastUser.tokenType,
            access_token = lastUser.accessToken,
            lat = currentLocation!!.latitude,
            lon = currentLocation!!.longitude,
            orderId = order.peekOrderId(),
            serviceType = serviceType
        )
        val loadingEvents = eventCodes
        // On success the submitted order becomes the selected order, and 4097 is emitted with
        // tryEmit because the callback is not a suspend context. Errors only emit their message.
        observable.subscribe({ result ->
            result.check()
            currentOrderFlow.value = order
            loadingEvents.tryEmit(4097)
        }, { error ->
            error.message?.let { stringEvents.tryEmit(it) }
        })
    }

    fun driverArriveOperation(order: MqttOrder) {
        viewModelScope.launch {
            eventCodes.emit(256)
            try {
                val token = getToken()
                if (token != null) {
                    // The address comes from the location's extras under the key "address". It is
                    // empty when the extras or the key are missing.
                    val params = mapOf(
                        "lat" to currentLocation!!.latitude,
                        "lon" to currentLocation!!.longitude,
                        "orderId" to order.peekOrderId(),
                        "address" to (currentLocation!!.extras?.run {
                            getString("address", "")
                        } ?: "")
                    )
                    val apiResult: Results<*> =
                        if (order.orderType == OrderType.wechatOfficialType || order.orderType == OrderType.dianzhaoType) {
                            ApiServiceImpl.confirmWxMpArrive(token, params)
                        } else {
                            ApiServiceImpl.fetchSpecialArrive(token, params)
                        }
                    apiResult.check()
                    // Unlike cancelOrder, the status is updated before publishing to the topic.
                    updateOngoingStatus(OrderOngoingStatusState.ARRIVE_DESTINATION)
                    MqttClientInstance.publish(topic)
                    loadOrderRunning()
                }
            } catch (error: Throwable) {
                error.message?.let { stringEvents.emit(it) }
                error.printStackTrace()
            }
            eventCodes.emit(257)
        }
    }

    override fun addOrder(order: MqttOrder) {
        viewModelScope.launch {
            // Stored so that verifyNumberTail knows which order to pass to notifyPassengerArrived.
            recommendedOrder = order
            acceptOrder(order)
        }
    }

    override fun acceptOrder(order: MqttOrder) {
        viewModelScope.launch {
            // Builds an AcceptOrderAction with this model and invokes it as a suspend call in a
            // new coroutine.
            AcceptOrderAction(order, this@TaxiCallCarMainModel)()
        }
    }

    fun bindOrderPool(context: Context, lifecycleOwner: LifecycleOwner) {
        // Only non-null locations reach the pool, and tracking is tied to the given lifecycle
        // owner.
        orderPool.startLocationTracking(context, lifecycleOwner, locationFlow.filterNotNull())
    }

    suspend fun loadLastUserRunningOrder() {
        val lastUser = app.database.userDao().queryLastUser() ?: return
        // The result is only checked: it does not update currentOrderFlow, and failures are just
        // printed.
        model.getOrderRunning(
            token_type = lastUser.tokenType,
            access_token = lastUser.accessToken,
            serviceType = serviceType
        )
            .subscribe({ result ->
                result.check()
            }, { error ->
                error.printStackTrace()
            })
    }

    fun verifyNumberTail(numberTail: String) {
        // Needs exactly four characters that match the end of expectedNumberTail. With expected
        // "5550001234", input "1234" passes, while "234" or "1235" fails. A pass with no
        // recommendedOrder does nothing and emits no message.
        if (numberTail.length == 4 && expectedNumberTail?.endsWith(numberTail) == true) {
            recommendedOrder?.let { notifyPassengerArrived(it) }
            return
        }
        stringEvents.tryEmit("验证失败")
    }

    fun buildOrderSpeech(order: MqttOrder): String {
        val ctx = app
        // Friend-shake orders get their own tip. Other orders count as real-time when
        // isAppointment is 0, and as appointments for any other value.
        val tip = if (order.isFriendShake) {
            ctx.getString(R.string.public_shark)
        } else {
            if (order.isAppointment == 0) {
                ctx.getString(R.string.public_real_time)
            } else {
                ctx.getString(R.string.public_appointment)
            }
        }
        // Concatenates recommend, tip and order, a comma, "from" plus origin, a comma, and then
        // the optional destination and distance parts, all taken from string resources.
        val message_two = buildString {
            append(ctx.getString(R.string.public_system_recommend))
            append(tip)
            append(ctx.getString(R.string.public_order))
            append(ctx.getString(R.string.public_comma))
            append(ctx.getString(R.string.public_from))
            append(order.origin)
            append(ctx.getString(R.string.public_comma))
            // The destination is dropped for friend-shake orders, for empty addresses and for the
            // literal text "null".
            val dest = order.peekEndAddress()?.takeIf { it.isNotEmpty() && !order.isFriendShake }
            if (!dest.isNullOrEmpty() && dest != "null") {
                append(ctx.getString(R.string.public_to))
                append(dest)
            }
            // Distance is spoken only when positive and is appended as a Double, so 3 becomes
            // "3.0".
            order.reckonDistance?.takeIf { it.toDouble() > 0 }?.let { distance ->
                append(ctx.getString(R.string.public_away_from_you))
                append(distance.toDouble())
                append(ctx.getString(R.string.public_kilo))
            }
        }
        return message_two
    }

    fun loadOrderRunning() {
        viewModelScope.launch {
            // The two loads run in sequence: the common running-order fetch finishes before the
            // last-user request starts.
            loadCommonRunningOrder()
            loadLastUserRunningOrder()
        }
    }

    suspend fun loadCommonRunningOrder() {
        val token = getToken() ?: return
        val result = ApiServiceImpl.fetchOrderRun(token, 1, serviceType)
        val orderObject = result.data

        orderObject?.let {
            // Only an "exist" value readable as 0 clears the selection. A missing or non-numeric
            // field counts as an existing order and falls through to decoding.
            val hasNoOrder = runCatching { it.get("exist").asInt == 0 }.getOrNull() == true

            if (hasNoOrder) {
                currentOrderFlow.value = null
                return
            }

            try {
                // Re-parses the response through its string form, so it can be wrapped in
                // MultiModeJsonData and decoded like pool entries. A decode failure is printed and
                // leaves the previously selected order in place.
                val jsonElement = Json.parseToJsonElement(it.toString())
                val rawJson = MultiModeJsonData(jsonElement).jsonData

                currentOrderFlow.value =
                    MultiModeJsonData.json.decodeFromJsonElement<UniversalOrder>(rawJson).toMqttOrder()
                // 4097 is emitted for any type other than 50, and only when the taxi-simplify
                // setting is off.
                if (currentOrderFlow.value?.orderType?.value != 50) {
                    if (!isTaxiSimplifyEnabled(app)) {
                        eventCodes.emit(4097)
                    }
                }
            } catch (error: Throwable) {
                error.printStackTrace()
            }
        }
    }

    fun startOrderListService() {
        val refreshIntent = Intent("cn.seldenor.lpublic.other.GlobOrderListService.RefreshList.Action")
        // A refresh period of 10 and the service type travel as extras with the start action.
        refreshIntent.putExtra(
            "cn.seldenor.driver.timer_period",
            10L
        )
        refreshIntent.putExtra("cn.seldenor.driver.serviceType", serviceType)
        val appCtx = app
        appCtx.sendBroadcast(refreshIntent)
    }

    override fun clearOrders() {
        // Goes through throttleClick with type 1, which emits 4099 when the base throttle allows
        // the click.
        throttleClick(1)
    }

    override fun removeOrder(order: MqttOrder) {
    }

    fun onOrderTypeSelected(type: Int) {
    }

    fun onPageChanged(page: Int) {
    }

    fun onOrderCountChanged(count: Int) {
    }

    fun getOrderTitle(): String {
        return ""
    }

    fun getOrderCount(): Int {
        return 0
    }

    fun getNewOrderCount(): Int {
        return 0
    }

    fun onSearchKeyword(keyword: String) {
    }

    override fun updateOrder(order: MqttOrder) {
        viewModelScope.launch {
            // Only forwards the order to orderSeekFlow for a collector to handle.
            orderSeekFlow.emit(order)
        }
    }

    override fun finishOrder(order: MqttOrder) {
        viewModelScope.launch {
            // Forwards to orderDialogFlow; the order itself is not changed here.
            orderDialogFlow.emit(order)
        }
    }

    override fun throttleClick(type: Int): Boolean {
        // Returns false without emitting when the base class rejects the click. Types other than 1
        // and 2 emit nothing.
        if (!super.throttleClick(type)) {
            return false
        }
        when (type) {
            1 -> {
                eventCodes.tryEmit(4099)
            }
            2 -> {
                eventCodes.tryEmit(4103)
            }
        }
        return super.throttleClick(type)
    }

    fun notifyPassengerArrived(order: MqttOrder) {
        viewModelScope.launch {
            eventCodes.emit(256)
            try {
                val token = getToken()
                if (token != null) {
                    val params = mapOf(
                        "lat" to currentLocation!!.latitude,
                        "lon" to currentLocation!!.longitude,
                        "orderId" to order.peekOrderId(),
                        "address" to (currentLocation!!.extras?.run {
                            getString("address", "")
                        } ?: "")
                    )
                    val apiResult: Results<*> =
                        if (order.orderType == OrderType.wechatOfficialType || order.orderType == OrderType.dianzhaoType) {
                            ApiServiceImpl.confirmWxMpBoarding(tokenType = token, params = params)
                        } else {
                            ApiServiceImpl.fetchSpecialBoard(
                                accessToken = token,
                                params = params
                            )
                        }
                    apiResult.check()
                    updateOngoingStatus(OrderOngoingStatusState.ARRIVE_PASSENGER)
                    loadOrderRunning()
                }
            } catch (error: Throwable) {
                error.message?.let { stringEvents.emit(it) }
                error.printStackTrace()
            }
            eventCodes.emit(257)
        }
    }

    fun navigateToOrderDetail(orderId: Int) {
        // Returns only when activeOrderId is null, and it starts at 0. The orderId argument, not
        // activeOrderId, goes into the intent.
        if (activeOrderId == null) {
            return
        }
        // Pending speech is dropped and the list refresh is stopped before moving to the detail
        // screen.
        ttsController?.queue?.clear()
        stopOrderListService()
        val intent = Intent(app, TaxiOrderDetailedNewActivity::class.java)
        intent.putExtra(
            "orderId",
            orderId
        )
        intent.putExtra("location", currentLocation)
        // Needed because the activity is started from the application context rather than from an
        // Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        app.startActivity(intent)
    }

    fun initTtsController() {
        // One TTSController is shared through BaseApplication, so later calls reuse it instead of
        // creating another.
        if (BaseApplication.instance.ttsController == null) {
            ttsController = TTSController()
            ttsController?.context = app
            BaseApplication.instance.ttsController = ttsController
        } else {
            ttsController = BaseApplication.instance.ttsController
        }
    }

    fun initOrderRunning(lifecycleOwner: LifecycleOwner) {
        viewModelScope.launch {
            // loadOrderRunning runs each time the owner reaches STARTED, so returning to the
            // screen refreshes the running order.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadOrderRunning()
            }
        }
    }
}
