/*
 * Backs a driver's route screen that lists the current carpool orders and acts on one of them.
 * loadRouteInfo fills routeBeans with one RouteBean per order. Cancel, transfer and
 * destination-change requests all act on the outer orderId. Each request first reads the last
 * stored user from the app database for its token, then subscribes a BaseObserver whose onSuccess
 * handles codes 0 and 1 and reports back through toasts or numbers emitted on eventCodes. A row
 * click copies that row's orderId, and sometimes other fields, into this view model before
 * emitting an event, so a request sent after it acts on the last row tapped.
 */
package cn.seldenor.order.ui.route

import android.annotation.SuppressLint
import android.location.Location
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.SingletonTime
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.getServiceTypeKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.CarPoolListBean
import cn.seldenor.lpublic.data.entry.data.specially.UpdateAddress
import cn.seldenor.lpublic.data.mqtt.MqttDriverChangeDesLocationMsg
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.mqtt.MqttClientInstance
import cn.seldenor.lpublic.mqtt.changeDestinationTopic
import cn.seldenor.lpublic.mqtt.getClientId
import cn.seldenor.lpublic.router.asLocationStateFlow
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.order.BR
import cn.seldenor.order.model.LiteralOrderStatusHolder
import cn.seldenor.order.pool.data.OrderType
import cn.seldenor.order.viewmodel.OrderBaseViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Holds both the loaded list and the fields of the last row tapped; the request methods read those
 * copied fields rather than asking a row for them.
 */
class OrderRouteDetailedViewModel : OrderBaseViewModel() {
    /** The top bar's title, as the layout binds it. */
    val title get() = firstText

    /**
     * A snapshot of locationFlow's current value; it is null until a location is known.
     */
    val location: Location? get() = locationFlow.value
    val locationFlow: StateFlow<Location?> = asLocationStateFlow()

    /**
     * Read once at construction. The stored service type, with a default of 2, is turned into a
     * string and parsed, so a stored 20 gives "20" and then 20, and a value that is not a whole
     * number gives 0.
     */
    var mode: Int = "${SharePreferenceUtils.getValue(getApplication(), getServiceTypeKey(), 2)}".toIntOrNull() ?: 0
    /**
     * Read once at construction, with an empty string when nothing is stored.
     */
    val customerPhone: String = "${SharePreferenceUtils.getValue(getApplication(), "customerPhone", "")}"
    //乘客电话
    var passengerPhone: String = ""

    /**
     * 终点地址
     */
    var selectedAddress = ""
    /**
     * 实时,预约状态
     */
    var appointment = 0
    /**
     * 拼车：0身上有单，1.及时单接单，2.及时单发车，3.及时单到达乘客，4.及时单行程中，5.及时单即日结束，10.等待指派，20.指派单等待接单，100预约单接单，110预约单,已发车待接乘客，120.预约单到达乘客，130.预约单行程中，140.预约单即日结束
     */
    var strokeStatus = 0
    /**
     * 订单是否一口价(1:是，0:否)
     */
    var onePrice = 0
    /**
     * Set from carpoolTransferNum on each successful load, and 0 when the response leaves it null.
     */
    var transferNum: Int = 0
    val routeBeans = ObservableArrayList<IBean>()
    /**
     * Another name for the same list instance, so binding to either one sees the same changes.
     */
    val list get() = routeBeans
    /**
     * 判断是否是拼车
     */
    var carPool = false
    // The name the route screen reads carPool under.
    var isCarPool: Boolean
        get() = carPool
        /**
         * Without this name, both carPool and isCarPool would compile to a setter named
         * setCarPool(boolean), and the two JVM signatures would clash.
         */
        @JvmName("setIsCarPool")
        set(value) { carPool = value }
    val rightText = ObservableField<String>()
    /**
     * The order that cancel, transfer and both destination changes act on; RouteBean.onClickView
     * sets it before emitting an event.
     */
    var orderId = 0
    /**
     * 单例用来记录倒计时
     */
    var singletonTime: SingletonTime? = getApplication<BaseApplication>().singletonTime

    /**
     * 取消订单
     */
    private suspend fun speciallyCancel(isPersonal: Int, reason: String) {
        // With no stored user, the cancel is dropped without any message.
        val user = getApplication<BaseApplication>().database.userDao().queryLastUser() ?: return
        // first() on a StateFlow returns its current value at once, so without a known location
        // the cancel is dropped silently; the same location is later sent to
        // LiteralOrderStatusHolder.
        val tempLocation = locationFlow.first() ?: return
        model.cancelSpecialOrder(
            user.tokenType,
            user.accessToken,
            tempLocation.latitude,
            tempLocation.longitude,
            orderId,
            isPersonal,
            reason,
            mode,
        ).subscribe(object : BaseObserver<Results<Any>>(eventCodes) {
            override fun onSuccess(t: Results<Any>) {
                when (t.code) {
                    0 -> {
                        /**
                         * 取消成功通知乘客端
                         */
                        viewModelScope.launch {
                            // Runs in its own coroutine, so the refresh or event below does not
                            // wait for the notification to finish.
                            LiteralOrderStatusHolder.sendOrder(orderId, tempLocation)
                        }
                        // In mode 20 the list is not reloaded and 12288 is emitted instead; every
                        // other mode reloads the list.
                        if (mode == 20) {
                            eventCodes.tryEmit(12288)
                        } else {
                            refreshRouteInfo()
                        }
                    }
                    // Shows the server's message, or a generic error when it is empty; codes other
                    // than 0 and 1 do nothing here.
                    1 -> {
                        val msg = t.msg
                        if (msg.isNullOrEmpty()) {
                            ToastSingleUtil.show(
                                getApplication(),
                                getApplication<BaseApplication>().getString(R.string.public_server_request_exception)
                            )
                        } else {
                            ToastSingleUtil.show(getApplication(), msg.toString())
                        }
                    }
                }
            }
        })
    }

    /**
     * Entry point for the screen; it wraps the suspend cancel in viewModelScope, so the work stops
     * when the view model is cleared.
     */
    fun initSpeciallyCancel(isPersonal: Int, reason: String) {
        viewModelScope.launch {
            speciallyCancel(isPersonal, reason)
        }
    }


    /**
     * 刷新数据
     */
    fun refreshRouteInfo() {
        viewModelScope.launch {
            loadRouteInfo()
        }
    }

    /**
     * Suspends only for the database read; the list changes later, inside the subscription
     * callback.
     */
    suspend fun loadRouteInfo() {
        val user = getApplication<BaseApplication>().database.userDao().queryLastUser() ?: return
        model.getCarPoolList(user.tokenType, user.accessToken)
            .subscribe(object : BaseObserver<Results<CarPoolListBean>>(eventCodes) {
                override fun onSuccess(t: Results<CarPoolListBean>) {
                    // A nonzero code or null data leaves the current list and transferNum
                    // untouched.
                    if (t.code == 0 && t.data != null) {
                        transferNum = t.data?.carpoolTransferNum ?: 0
                        // Cleared before refilling so that orders are not duplicated; an empty
                        // result therefore also leaves the list empty.
                        routeBeans.clear()
                        if (t.data!!.list.isNotEmpty()) {
                            t.data?.list?.forEach {
                                // Each addition fires a list change, so bound rows update one
                                // order at a time.
                                routeBeans += RouteBean(
                                    orderId = it.orderId,
                                    passengerName = it.passengerName,
                                    seatNum = it.seatNum,
                                    passengerPhone = it.passengerMobile,
                                    originAddress = it.originAddress,
                                    endAddress = it.destAddress,
                                    strokeStatus = it.strokeStatus,
                                    appointment = it.isAppointment,
                                    onePrice = it.isOnePrice,
                                    carType = it.carType,
                                    orderType = it.orderType
                                )
                            }
                        } else {
                            if (Logutils.isDebug()) {
                                Log.e(
                                    "GLOBL_LOG_PREFIX-->" + OrderRouteDetailedViewModel::class.simpleName,
                                    "----取消后没有数据11"
                                )
                            }
                            // An empty list emits 12288, the same code a mode 20 cancel emits.
                            eventCodes.tryEmit(12288)
                        }
                    }
                }
            })
    }

    /**
     * 指派单转单给别的司机
     */
    fun transferOrder(mobile: String) {
        viewModelScope.launch {
            val user = getApplication<BaseApplication>().database.userDao().queryLastUser() ?: return@launch
            // Sends the other driver's mobile together with the current orderId.
            model.updateOrderFlag(user.tokenType, user.accessToken, mobile, orderId)
                .subscribe(object : BaseObserver<Results<Any>>(eventCodes) {
                    override fun onSuccess(t: Results<Any>) {
                        if (t.code == 0) {
                            ToastSingleUtil.show(getApplication(), getApplication<BaseApplication>().getString(cn.seldenor.order.R.string.order_turn_single_successful))
                            // A successful transfer reloads the list, so the rows reflect the
                            // server's state.
                            refreshRouteInfo()
                        } else if (t.code == 1) {
                            val msg = t.msg
                            if (msg.isNullOrEmpty()) {
                                ToastSingleUtil.show(getApplication(), getApplication<BaseApplication>().getString(R.string.public_server_request_exception))
                            } else {
                                ToastSingleUtil.show(getApplication(), msg.toString())
                            }
                        }
                    }
                })
        }
    }

    /**
     * Returns false whenever the base check rejects the tag. Otherwise tag 1 emits 8240, and the
     * method returns the base result.
     */
    override fun onClickView(tag: Int): Boolean {
        if (!super.onClickView(tag)) {
            return false
        }
        if (tag == 1) {
            eventCodes.tryEmit(8240)
        }
        return super.onClickView(tag)
    }

    @SuppressLint("CheckResult")
    fun changeDestination(updateAdcode: String, updateAddress: String, updateLat: Double, updateLon: Double) {
        // Checked before launching, so without a location the user gets a toast and no request is
        // sent.
        if (location == null) {
            ToastSingleUtil.show(getApplication(), getApplication<BaseApplication>().getString(R.string.public_not_location))
            return
        }
        viewModelScope.launch {
            val user = getApplication<BaseApplication>().database.userDao().queryLastUser() ?: return@launch
            // Sends the driver's current location along with the new destination for orderId.
            model.updateOrderLocation(user.tokenType, user.accessToken,
                updateAdcode, updateAddress, location!!, updateLat, updateLon, orderId
            )
                .subscribe(object : BaseObserver<Results<Any>>(eventCodes) {
                    override fun onSuccess(t: Results<Any>) {
                        if (t.code == 0) {
                            // Only the item matching orderId gets the new end address. The list
                            // is cleared and refilled because endAddress is a
                            // plain var, and only a change to the ObservableArrayList makes the
                            // bound rows read it again. The cast holds only while routeBeans holds
                            // nothing but RouteBean.
                            val tempList = ObservableArrayList<IBean>()
                            routeBeans.forEach {
                                val temp = it as RouteBean
                                if (temp.orderId == orderId) {
                                    temp.endAddress = updateAddress
                                }
                                tempList += temp
                            }
                            routeBeans.clear()
                            routeBeans += tempList
                            // The toast follows the list rebuild, so the new end address is
                            // already bound when it appears.
                            ToastSingleUtil.show(getApplication(), getApplication<BaseApplication>().getString(cn.seldenor.order.R.string.order_destination_modified))
                        } else if (t.code == 1) {
                            val msg = t.msg
                            if (msg.isNullOrEmpty()) {
                                ToastSingleUtil.show(
                                    getApplication(),
                                    getApplication<BaseApplication>().getString(R.string.public_server_request_exception)
                                )
                            } else {
                                ToastSingleUtil.show(getApplication(), msg.toString())
                            }
                        }
                    }
                })
        }

    }

    /**
     * 司机改变目的地
     * @param type 为 1 时不等待乘客确认
     */
    @SuppressLint("CheckResult")
    fun driverSetAddress(type: Int, updateAdcode: String, updateAddress: String, updateLat: Double, updateLon: Double) {
        // Same guard as changeDestination: no location means a toast and no request.
        if (location == null) {
            ToastSingleUtil.show(getApplication(), getApplication<BaseApplication>().getString(R.string.public_not_location))
            return
        }
        viewModelScope.launch {
            val user = getApplication<BaseApplication>().database.userDao().queryLastUser() ?: return@launch
            // onePrice here is the outer field, which only a tag 5 row click sets, so it may hold
            // a value from an earlier row.
            model.updateDestination(
                user.tokenType,
                user.accessToken,
                onePrice, location!!, updateAdcode, updateAddress, updateLat, updateLon, orderId
            ).subscribe(object : BaseObserver<Results<UpdateAddress>>(eventCodes) {
                override fun onSuccess(t: Results<UpdateAddress>) {
                    if (t.code == 0) {
                        // Chooses the confirmation path unless the mode is 4 or type is 1. For
                        // example, mode 2 with type 0 waits for the passenger, while mode 4 shows
                        // the modified toast and emits 8240.
                        if (mode != 4 && type != 1) {
                            ToastSingleUtil.show(getApplication(), getApplication<BaseApplication>().getString(cn.seldenor.order.R.string.order_please_wait_for_passenger_confirmation))
                            SharePreferenceUtils.putValue(getApplication(), "isSet", true)
                            // Stored with the same defaults (30 and 0) used in the message below,
                            // so the stored values and the published values agree.
                            SharePreferenceUtils.putValue(
                                getApplication(),
                                "confirmTime",
                                t.data?.confirmTime ?: 30
                            )
                            SharePreferenceUtils.putValue(
                                getApplication(),
                                "recordTime",
                                t.data?.recordTime ?: 0L
                            )
                            // Only an isDefaultConfirm of 1 starts a countdown, after the count is
                            // reset to 0, and stores isSend as false; any other value stores
                            // isSend as true.
                            if (t.data?.isDefaultConfirm == 1) {
                                //需要倒计时
                                SharePreferenceUtils.putValue(getApplication(), "isSend", false)
                                singletonTime?.setCountDownCount(0)
                                singletonTime?.startCountDown(
                                    user.uid.toInt(),
                                    t.data?.confirmTime ?: 30,
                                    t.data?.isDefaultConfirm ?: 0,
                                    orderId,
                                    mode
                                )
                            } else {
                                SharePreferenceUtils.putValue(getApplication(), "isSend", true)
                            }
                            // Both time and confirmTime carry the server's confirmTime, or 30 when
                            // it is missing.
                            val changeDesLocationMsg = MqttDriverChangeDesLocationMsg()
                            changeDesLocationMsg.endAddress = updateAddress
                            changeDesLocationMsg.endLng = updateLon
                            changeDesLocationMsg.endLat = updateLat
                            changeDesLocationMsg.time = t.data?.confirmTime ?: 30
                            changeDesLocationMsg.orderId = orderId.toString()
                            changeDesLocationMsg.recordTime = t.data?.recordTime ?: 0L
                            changeDesLocationMsg.clientId = getClientId()
                            changeDesLocationMsg.confirmTime = t.data?.confirmTime ?: 30
                            changeDesLocationMsg.topic = changeDestinationTopic(orderId.toString())
                            changeDesLocationMsg.isDefaultConfirm = t.data?.isDefaultConfirm ?: 0
                            // Seconds since the epoch, taken when the message is built.
                            changeDesLocationMsg.serverTime = System.currentTimeMillis() / 1000
                            Log.e("TAGGGGGG", changeDesLocationMsg.toString())
                            // Published on the topic derived from orderId, which is also the topic
                            // stored in the message.
                            MqttClientInstance.publish(
                                changeDestinationTopic(orderId.toString()),
                                changeDesLocationMsg.encodeToString()
                            )
                            // Emitted only after the publish call returns.
                            eventCodes.tryEmit(8241)
                        } else {
                            ToastSingleUtil.show(getApplication(), getApplication<BaseApplication>().getString(cn.seldenor.order.R.string.order_destination_modified))
                            eventCodes.tryEmit(8240)
                        }
                    } else if (t.code == 1) {
                        val msg = t.msg
                        if (msg.isNullOrEmpty()) {
                            ToastSingleUtil.show(getApplication(), getApplication<BaseApplication>().getString(R.string.public_server_request_exception))
                        } else {
                            ToastSingleUtil.show(getApplication(), msg.toString())
                        }
                    }
                }
            })
        }
    }

    /**
     * An inner class, so it can read the outer mode and getApplication and write the outer
     * selection fields on click.
     */
    inner class RouteBean(
        val orderId: Int,
        passengerName: String,
        seatNum: Int,
        private val passengerPhone: String,
        originAddress: String,
        var endAddress: String,
        val strokeStatus: Int,
        private val appointment: Int,
        private val onePrice: Int,
        val carType: Int,
        val orderType: Int
    ) : IBean() {
        /**
         * Set once in init, so a change to passengerName or seatNum after construction is not
         * shown.
         */
        val passengerNameText = ObservableField<CharSequence>()
        val originAddressField = ObservableField<String>(originAddress)
        /**
         * Exposed to Java callers as getOriginAddress, returning the observable field rather than
         * a plain string.
         */
        @JvmName("getOriginAddress") fun originAddressValue() = originAddressField
        /**
         * 0 when strokeStatus is 110 or more, 1 otherwise; for example, 100 gives 1 and 120 gives
         * 0.
         */
        val isStrokeUnderway: Int get() = if (strokeStatus >= 110) 0 else 1

        /**
         * Together with getVariableId, this tells the binding adapter which row layout to inflate
         * and which variable receives this bean.
         */
        override fun getLayout(): Int = cn.seldenor.order.R.layout.order_item_route_detailed

        override fun getVariableId(): Int = BR.route

        init {
            // carType 10 shows the name, two spaces, then the seat count and a suffix in
            // parentheses, and only the parenthesised part gets the app color and size 18.
            if (carType == 10) {
                passengerNameText.set(
                    SpannableUtil.applyPartSpans(
                        getApplication(), SpannableUtil.TYPE_COLOR_AND_SIZE,
                        R.color.public_app_color, 18, "$passengerName  ($seatNum" + getApplication<BaseApplication>().getString(cn.seldenor.order.R.string.order_zuo) + ")",
                        "($seatNum" + getApplication<BaseApplication>().getString(cn.seldenor.order.R.string.order_zuo) + ")"
                    )
                )
            } else {
                passengerNameText.set(passengerName)
            }
        }

        /**
         * Falls back to a placeholder string when endAddress is empty, and endColor greys the text
         * in that same case.
         */
        val displayEndAddress: String get() = if (StringUtils.isEmpty(endAddress)) getApplication<BaseApplication>().getString(cn.seldenor.order.R.string.order_endaddress) else endAddress
        val passengerPhoneText: String get() = passengerPhone
        /**
         * 1 only when the order is neither of the two excluded order types, the outer mode is not
         * 20, and carType is 10. The mode is read on each access.
         */
        val showTransfer: Int @JvmName("shouldShowTransfer") get() = if (orderType != OrderType.meituanType.value && orderType != OrderType.baiduType.value && mode != 20 && carType == 10) 1 else 0
        val endColor: Int get() = if (StringUtils.isEmpty(endAddress)) R.color.public_gray_bac0 else R.color.public_black_3
        val showCancel: Int
            /**
             * Because && binds tighter than ||, mode 4 always qualifies. Mode 20 needs a
             * strokeStatus above 100, so 120 gives 1 and 100 gives 0. Mode 2 needs a carType other
             * than 10 and onePrice 1. The two excluded order types always give 0.
             */
            @JvmName("shouldShowCancel") get() = if (orderType != OrderType.meituanType.value && orderType != OrderType.baiduType.value &&
                (mode == 4 || mode == 20 && strokeStatus > 100 || mode == 2 && carType != 10 && onePrice == 1)
            ) 1 else 0

        /**
         * Gives callers access to the private onePrice.
         */
        fun isOnePrice(): Int {
            return onePrice
        }

        /**
         * Gives callers access to the private appointment.
         */
        fun getAppointment(): Int {
            return appointment
        }

        /**
         * 1 地址, 2 电话, 3 取消, 4 接乘客, 5 转单, 6 查看订单
         */
        override fun onClickView(tag: Int): Boolean {
            // The base check gates every tag; tags outside 1 to 6 only return the base result.
            if (!super.onClickView(tag)) {
                return false
            }
            when (tag) {
                1 -> {
                    // Copies this row's values into the outer fields before emitting, so the
                    // screen's follow-up call reads this row.
                    this@OrderRouteDetailedViewModel.appointment = appointment
                    this@OrderRouteDetailedViewModel.strokeStatus = strokeStatus
                    this@OrderRouteDetailedViewModel.orderId = orderId
                    eventCodes.tryEmit(8224)
                }
                2 -> {
                    this@OrderRouteDetailedViewModel.passengerPhone = passengerPhone
                    eventCodes.tryEmit(8225)
                }
                3 -> {
                    this@OrderRouteDetailedViewModel.orderId = orderId
                    eventCodes.tryEmit(8226)
                }
                4 -> {
                    this@OrderRouteDetailedViewModel.orderId = orderId
                    eventCodes.tryEmit(8227)
                }
                5 -> {
                    this@OrderRouteDetailedViewModel.orderId = orderId
                    // The only place that sets the outer onePrice, which driverSetAddress later
                    // sends.
                    this@OrderRouteDetailedViewModel.onePrice = onePrice
                    eventCodes.tryEmit(8228)
                }
                6 -> {
                    this@OrderRouteDetailedViewModel.orderId = orderId
                    eventCodes.tryEmit(8229)
                }
            }
            return super.onClickView(tag)
        }
    }
}
