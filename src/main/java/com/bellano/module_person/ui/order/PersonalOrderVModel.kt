/*
 * Backs the personal order list and the actions a driver takes on one order. loadPage picks a list
 * endpoint from a service type stored in shared preferences, and each request's observer is given
 * this view model. An operation flows from showOrderDialog, which emits on orderFlow, to
 * handleOrderOperation, which stores the order and phone and then either sends an arrival or
 * cancel report or asks the screen for a phone tail that verifyPhoneTail checks before the pickup
 * report. Each report needs a token and a current location, refreshes the list on success and
 * sends error text to stringEvents.
 */
package com.bellano.module_person.ui.order

import android.location.Location
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.getToken
import cn.seldenor.lpublic.components.TaxiOrderOperation
import cn.seldenor.lpublic.components.WxCallCarOrder
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.entry.data.person.OrderItemEntity
import cn.seldenor.lpublic.data.entry.data.ridesharing.RideSharingOrderListBean
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.router.asLocationStateFlow
import cn.seldenor.lpublic.util.BigDecimalUtil
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.instance
import cn.seldenor.order.compose.components.ComposeIBean
import cn.seldenor.order.model.IOrderMainModel
import com.bellano.module_person.BR
import com.bellano.module_person.base.BaseListVModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PersonalOrderVModel : BaseListVModel(), IOrderMainModel<WxCallCarOrder> {
    /**
     * Read once when the view model is built, so a service type changed later in preferences only
     * takes effect in a new instance.
     */
    private val listType = initListType()

    var currentPage: Int = 0

    /**
     * The default 2 applies when the key is absent, and the value goes through toString so any
     * stored type is accepted: "10" gives 10, while "abc" gives 0, which loadPage sends to the
     * general list.
     */
    private fun initListType(): Int =
        SharePreferenceUtils.getValue(
            baseApplication,
            serviceTypeKey,
            2
        ).toString().toIntOrNull() ?: 0


    // The name the list loader maps taxi orders by.
    fun mapEntityToIBean(entity: OrderItemEntity) = mapToTaxiOrderIBean(entity)

    fun mapToTaxiOrderIBean(entity: OrderItemEntity): ComposeIBean {
        // The bean only holds a lambda; orderItemContent runs with the entity and this view model
        // when the bean is composed.
        return ComposeIBean { orderItemContent(entity, this@PersonalOrderVModel) }
    }

    // 当前订单
    lateinit var order: WxCallCarOrder
    // 乘客电话
    var passengerPhone: String? = null
    var totalCount: Int = 0

    /**
     * The order argument is not read; the number comes from passengerPhone, which
     * handleOrderOperation sets, and nothing is emitted while it is null.
     */
    fun toCallPassenger(order: WxCallCarOrder) {
        viewModelScope.launch {
            passengerPhone?.let { messageFlow.emit(it) }
        }
    }

    /**
     * Left empty, so passing an order here changes nothing in this view model.
     */
    override fun updateOrder(order: WxCallCarOrder) {
    }

    /**
     * There is no replay, so a number emitted while nothing collects is lost; emit suspends inside
     * its launched coroutine until the current collectors take it.
     */
    val messageFlow = MutableSharedFlow<String>()

    override val locationFlow: StateFlow<Location?> = asLocationStateFlow()
    /**
     * This is the same flow under a private name. getLocation reads its current value, which is
     * null until a location arrives.
     */
    private val locationState = locationFlow



    fun driverArriveOperation(order: WxCallCarOrder,dismissRequest: () -> Unit){
        viewModelScope.launch {
            try {
                // With no token the action ends silently: no message is sent and the dialog stays
                // open.
                val token = getToken() ?: return@launch
                // Without a location the action fails before any request, and the catch block
                // turns this message into a string event.
                val location = getLocation() ?: throw IllegalStateException(getString2(com.bellano.module_person.R.string.person_not_location))
                val lat = location.latitude
                val lon = location.longitude

                // 确认到达
                if (order.orderType == 50) {
                    // Only type 50 uses the boarding-confirm call, with the address from the
                    // location's extras (empty if missing). Every other type, 51 included, reports
                    // arrival with the order's destination address.
                    instance.confirmWxMpBoarding(
                        token,
                        mapOf(
                            "lat" to lat,
                            "lon" to lon,
                            "orderId" to order.orderId,
                            "address" to (getLocation()!!.extras?.getString("address", "") ?: "")
                        )
                    )
                } else {
                    instance.fetchSpecialArrival(
                        token, mapOf(
                            "lat" to lat,
                            "lon" to lon,
                            "orderId" to order.orderId,
                            "address" to (order.destinationAddress ?: "")
                        )
                    )
                }
                //关闭弹窗
                dismissRequest()
                // dismissRequest and refresh run only after the request returns without throwing,
                // so a failed request keeps the dialog open.
                refresh()
            } catch (e: Throwable) {
                // Rethrown so that clearing viewModelScope still cancels the coroutine instead of
                // showing up as error text.
                if (e is CancellationException) throw e
                // tryEmit does not suspend. When the exception has no message, its toString is
                // sent instead.
                stringEvents.tryEmit(e.message ?: e.toString())
            }
        }
    }

    fun gotPassengerOperation(order: WxCallCarOrder, dismissRequest: () -> Unit){
        viewModelScope.launch {
            try {
                val token = getToken() ?: return@launch
                val location = getLocation() ?: throw IllegalStateException(getString2(com.bellano.module_person.R.string.person_not_location))
                val lat = location.latitude
                val lon = location.longitude

                // Types 50 and 51 report pickup in one call. Other types first report arrival
                // without an address, then pickup with the origin address, so both steps are sent
                // even when the driver goes straight to pickup.
                if(order.orderType == 50 || order.orderType ==51){
                    instance.updateSpecialReach(
                        token, mapOf(
                            "lat" to lat,
                            "lon" to lon,
                            "orderId" to order.orderId,
                            "address" to (getLocation()!!.extras?.getString("address", "") ?: "")
                        )
                    )
                }else{
                    // 先上报到达，再上报接到乘客
                    instance.fetchSpecialArrival(
                        token, mapOf(
                            "lat" to lat,
                            "lon" to lon,
                            "orderId" to order.orderId
                        )
                    )
                    // Runs only after the arrival call returns; if arrival throws, pickup is not
                    // sent.
                    instance.fetchSpecialReach(
                        token, mapOf(
                            "lat" to lat,
                            "lon" to lon,
                            "orderId" to order.orderId,
                            "address" to (order.originAddress ?: "")
                        )
                    )
                }
                //关闭弹窗
                dismissRequest()
                refresh()
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                stringEvents.tryEmit(e.message ?: e.toString())
            }
        }
    }

    fun cancelOrderOperation(order: WxCallCarOrder,dismissRequest: () -> Unit){
        viewModelScope.launch {
            try {
                val token = getToken() ?: return@launch
                // A location is required even for types 50 and 51, whose cancel request carries no
                // coordinates.
                val location = getLocation() ?: throw IllegalStateException(getString2(com.bellano.module_person.R.string.person_not_location))
                val lat = location.latitude
                val lon = location.longitude
                // 取消订单
                if (order.orderType == 50 || order.orderType == 51) {
                    // Both cancel requests send an empty reason and set their driver fields to 1
                    // (driverFlag here; isDriver with isSelf 0 in the other branch).
                    instance.cancelWxMpOrder(
                        token,
                        mapOf("orderId" to order.orderId, "driverFlag" to 1, "reason" to "")
                    )
                } else {
                    instance.fetchSpecialCancel(
                        token,
                        mapOf(
                            "cancelLat" to lat,
                            "cancelLon" to lon,
                            "orderId" to order.orderId,
                            "isDriver" to 1,
                            "isSelf" to 0,
                            "reason" to ""
                        )
                    )
                }
                dismissRequest()
                refresh()
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                stringEvents.tryEmit(e.message ?: e.toString())
            }
        }


    }

    /**
     * Emitted by orderOperationDialog and exposed unchanged through orderOperationEvents and
     * getOrderFlow.
     */
    private val orderFlow = MutableSharedFlow<WxCallCarOrder>()

    // The name the operate icon opens the dialog by.
    fun showOrderDialog(order: WxCallCarOrder) = orderOperationDialog(order)

    // The fragment opens the operation menu for each order emitted here.
    val orderOperationEvents get() = orderFlow

    // The fragment opens the passenger-boarded confirmation (phone tail check) on each emission.
    val confirmBoardEvents = MutableSharedFlow<Unit>()

    /**
     * Handles an operation picked in the menu for this order: boarding first asks for the phone
     * tail (verifyPhoneTail then reports it), cancel cancels the trip, arrive reports arrival.
     */
    fun handleOrderOperation(order: WxCallCarOrder, operation: TaxiOrderOperation.Operation) {
        // Stored before dispatch because verifyPhoneTail later reads order and passengerPhone.
        // Calling verifyPhoneTail before any call here leaves order uninitialised and throws.
        this.order = order
        passengerPhone = order.phone
        when (operation) {
            // Pickup is not reported here. The screen collects this event, asks for the phone tail
            // and passes it to verifyPhoneTail.
            TaxiOrderOperation.Operation.GOT_PASSENGER -> viewModelScope.launch { confirmBoardEvents.emit(Unit) }
            // The menu path passes empty dismiss callbacks, so only the refresh follows a success.
            TaxiOrderOperation.Operation.CANCEL_ORDER -> cancelOrderOperation(order) {}
            TaxiOrderOperation.Operation.DRIVER_ARRIVE -> driverArriveOperation(order) {}
        }
    }

    /**
     * The emit is launched so that non-suspending callers can use it. With no collector, the order
     * is dropped.
     */
    fun orderOperationDialog(order: WxCallCarOrder) {
        viewModelScope.launch {
            orderFlow.emit(order)
        }

    }

    override fun loadPage(page: Int) {
        // Types 3, 10, 11 and 20 have their own endpoints and observers, and 5 goes to loadGetData
        // in a coroutine. Any other value, including the default 2 and the fallback 0, uses the
        // general list with listType passed to the request.
        when (listType) {
            3 -> {
                // 拼车订单
                getRideSharingOrderList(page)
            }
            5 -> {
                viewModelScope.launch {
                    loadGetData(page)
                }
            }
            10 -> {
                // 叫车服务
                httpGetCallCarOrderList(page)
            }
            11 -> {
                // 租车
                httpGetRentCarOrderList(page)
            }
            20 -> {
                // 跨境包车
                httpGetCrossBorderOrderList(page)
            }
            else -> {
                httpGetOrderList(page)
            }
        }
    }

    private fun httpGetOrderList(page: Int) {
        // fetchUserId supplies the user id and token. Each list request hands its observer this
        // view model.
        fetchUserId { _, token ->
            model.getOrderList(token, page ,listType)
                .subscribe(OrderListObserver(this@PersonalOrderVModel))
        }
    }

    /**
     * Converts ride-sharing beans into OrderBean rows and replaces the whole list, so only the
     * rows in data remain and earlier pages are not kept.
     */
    fun updateOrderList(data: List<RideSharingOrderListBean>){
        val orderList = mutableListOf<OrderBean>()

        // 使用传统的 for 循环
        for (i in data.indices) {
            // A 13-digit startTime is taken as milliseconds and loses its last three digits;
            // shorter values are kept. OrderBean therefore holds seconds, which timeText
            // multiplies back.
            val order = data[i]
            // strokeStatus: orderStatus 8 becomes 4 (cancel text). Otherwise a serviceStatus below
            // 4 becomes 2 (underway), and 4 or above becomes 3 (finished). Rows built here never
            // get 0, 1 or 5.
            val orderBean = OrderBean(
                id = order.id,
                orderSn = order.orderSn,
                strokeStatus = if (order.orderStatus == 8) {
                    4
                } else {
                    if (order.serviceStatus < 4) 2 else 3
                },
                startTime = if(order.startTime.toString().length == 13) order.startTime/1000 else order.startTime,
                originName = order.originName,
                destinationName = order.destinationName,
                seatNum = order.seatNum,
                price = order.price
            )
            orderList.add(orderBean)
        }



        // Cleared first, so an empty data leaves an empty list.
        items.clear()
        items.addAll(orderList)
    }

    // 跨境包车列表
    fun httpGetCrossBorderOrderList(page: Int){
        fetchUserId { _, token ->
            model.getCrossBorderOrderList(token, page)
                .subscribe(CrossBorderOrderListObserver(this@PersonalOrderVModel))
        }
    }

    // 叫车列表
    fun httpGetCallCarOrderList(page: Int) {
        fetchUserId { _, token ->
            model.getCallCarOrderList(token, page)
                .subscribe(CallCarOrderListObserver(this@PersonalOrderVModel))
        }
    }

    // 租车列表
    fun httpGetRentCarOrderList(page: Int) {
        // Only the rent-car request also sends the user id.
        fetchUserId { userId, token ->
            model.getRentCarOrderList(token, userId ,page)
                .subscribe(RentCarOrderListObserver(this@PersonalOrderVModel))
        }
    }

    // 拼车列表
    fun getRideSharingOrderList(page: Int) {
        fetchUserId { userId, token ->
            model.getRideSharingOrderList( token, page)
                .subscribe(RideSharingOrderListObserver(this@PersonalOrderVModel))
        }
    }



    /**
     * 取消订单
     * @param id 订单id
     */
    fun cancelOrder(id: String) {
        // The observer is given the id of the order being cancelled along with this view model.
        fetchUserId { _, token ->
            model.cancelOrder(token,  id)
                .subscribe(CancelOrderObserver(this@PersonalOrderVModel, id))

        }
    }

    // 验证电话尾号
    fun verifyPhoneTail(numberTail: String) {
        // Passes only for exactly four characters that end the stored phone. For example, with
        // phone 5550001234 the tail 1234 passes and 234 fails on length; any tail fails while
        // passengerPhone is null. On success the pickup is reported, and the posted event code
        // follows only after that report succeeds.
        if (numberTail.length == 4 && passengerPhone?.endsWith(numberTail) == true) {
            // 验证成功后的操作
            gotPassengerOperation(order) { eventCodes.post(24673) }
        } else {
            // 验证失败的操作
            stringEvents.tryEmit("验证失败")
        }
    }

    // 获取循环的item
    fun getListType(): Int {
        return listType
    }

    fun getLocation(): Location? {
        // Reads the latest value without waiting, so a call before the first location returns
        // null.
        return locationState.value
    }



    fun getOrderFlow(): MutableSharedFlow<WxCallCarOrder> {
        return orderFlow
    }

    // 拼车订单列表项

    inner class  OrderBean(
        val id: String,//单id
        val orderSn: String,//单号
        var strokeStatus: Int,//状态
        val startTime: Long,//出发时间
        var originName: String,//起点
        var destinationName: String,//终点
        val seatNum: Int,//人数
        val price: Double//价格
    ) : IBean() {
        /**
         * Built once from the constructor values. Later assignments to originName or
         * destinationName do not reach these fields, nor startPoint and endPoint.
         */
        val originNameText: ObservableField<String> = ObservableField(originName)
        val destinationNameText: ObservableField<String> = ObservableField(this.destinationName)
        val startPoint get() = originNameText
        val endPoint get() = destinationNameText
        val cancelBtnText get() = haluoText
        val priceText: ObservableField<CharSequence> = ObservableField()

        /**
         * The price is formatted to two decimals and split at the dot. If 12.5 formats as "12.50",
         * the parts "12" and "50" are styled separately and followed by the unit string. This
         * relies on the formatted text containing a dot.
         */
        init {
            // Logs the row's fields only when logging is enabled.
            if (Logutils.isEnabled()) {
                Log.e(
                    "GLOBL_LOG_PREFIX-->" + PersonalOrderVModel::class.simpleName,
                    "-fewfweffwfwe---$id----$strokeStatus----$startTime----$originName----$destinationName----$seatNum----$price----"
                )
            }
            // 价格整数部分与小数部分分别高亮
            priceText.set(
                SpannableUtil.applyHighlightStyles(
                    baseApplication,
                    R.color.public_app_color,
                    R.dimen.public_30sp,
                    R.dimen.public_14sp,
                    BigDecimalUtil.format3(price, 2).split(".")[0] + "." +
                            BigDecimalUtil.format3(price, 2).split(".")[1] +
                            baseApplication.getString(R.string.public_yuan_person),
                    BigDecimalUtil.format3(price, 2).split(".")[0],
                    ".",
                    BigDecimalUtil.format3(price, 2).split(".")[1],
                )
            )
        }

        /**
         * Statuses 3 to 5 use the black colour. Every other value, including negatives and values
         * above 5, uses the app colour.
         */
        val orderStatusTextColor: Int
            get() = if (strokeStatus == 0 || strokeStatus == 1 || strokeStatus == 2) {
                R.color.public_app_color
            } else if (strokeStatus == 3 || strokeStatus == 4 || strokeStatus == 5) {
                R.color.public_black_c
            } else {
                R.color.public_app_color
            }

        /**
         * Values 0 to 4 have their own texts, and any other value shows the expired text.
         */
        val orderStatusText: String
            get() {
                when (strokeStatus) {
                    0 -> return baseApplication
                        .getString(R.string.public_text_wait_receiver)

                    1 -> return baseApplication
                        .getString(R.string.public_text_order_received_and_ready_to_go)

                    2 -> return baseApplication
                        .getString(R.string.public_text_order_underway)

                    3 -> return baseApplication
                        .getString(R.string.public_text_order_finished)

                    4 -> return baseApplication
                        .getString(R.string.public_text_order_cancel)

                    else -> return baseApplication
                        .getString(R.string.public_text_have_expired)
                }
            }

        val haluoText: String
            get() = baseApplication
                .getString(R.string.public_haluo)

        val orderSnText: String
            get() = orderSn

        /**
         * The seat count followed by the seat unit string, read through the singleton's context
         * rather than baseApplication.
         */
        val peopleText: String
            get() = seatNum.toString() + BaseApplication.getSingletonTime().context
                .getString(
                    R.string.public_zuo
                )

        /**
         * startTime is held in seconds and converted back to milliseconds for formatting.
         */
        val timeText: String
            get() = TimeUtil.formatDateTimeSeconds(
                startTime * 1000
            )

        /**
         * The row layout binds this bean as itemRideSharing.
         */
        override fun getVariableId(): Int {
            return BR.itemRideSharing
        }

        override fun getLayout(): Int {
            return com.bellano.module_person.R.layout.ride_sharing_car_recycler_item_order_list
        }

        /**
         * Cancels only when the base handler returns true, whatever the tag. The base handler is
         * then called a second time to produce the return value.
         */
        override fun onClickView(tag: Int): Boolean {
            if (!super.onClickView(tag)) {
                return false
            }
            cancelOrder(id)
            return super.onClickView(tag)
        }

    }
}
