/*
 * Drives the driver's navigation screen for an intercity order that carries several passengers. It
 * loads the passenger list and one order's details, binds them into observable fields the layout
 * reads, and moves each passenger through three steps: arrived at pickup, boarded, and arrived at
 * destination. Each driver action goes through sendDriverOperation, and only a server success
 * calls onArrivedAtPickup, onPassengersBoarded or onArrivedAtDestination. Those handlers prune
 * pickupList or dropoffList and load the next passenger's order. The saved "hawkEye" preference
 * picks the mileage source everywhere: 1, the default, uses trackUtil's trace service, and 0 uses
 * MileageCalculationCoreManager. Results reach the view as integer codes on eventCodes.
 */
package cn.seldenor.intercitybus.viewmode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import cn.seldenor.intercitybus.R
import cn.seldenor.lbaidu.util.NavUitl
import cn.seldenor.lbaidu.util.TrackUtil
import cn.seldenor.lbaidu.util.mileageutil.MileageCalculationCoreManager
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.halou.OrderInfo
import cn.seldenor.lpublic.data.entry.data.intercity.InterCityOrderDetailsListBean
import cn.seldenor.lpublic.inter.IMap
import cn.seldenor.lpublic.router.asLocationStateFlow
import cn.seldenor.lpublic.util.BigDecimalUtil
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.util.TTSController
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.order.string.getRoleAwareString
import cn.seldenor.order.viewmodel.OrderBaseViewModel
import com.baidu.trace.api.track.DistanceResponse
import com.baidu.trace.api.track.OnTrackListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import cn.seldenor.lpublic.R as PublicR
import cn.seldenor.order.R as OrderR

class InterCityNavOrderDetailViewModel : OrderBaseViewModel() {

    /**
     * Cached by fetchLastUser on every loadOrderInfo call. bindOrderInfo reads its uid with !!, so
     * it must be loaded before an order is bound.
     */
    var currentUser: UserBean? = null

    private suspend fun fetchLastUser(): UserBean? {
        // Takes the most recently stored user from the local database. The result may be null, in
        // which case loadOrderInfo stops before any request is made.
        currentUser = getApplication().database.userDao().queryLastUser()
        return currentUser
    }

    /** 等待定位的轮询任务 */
    var timerDisposable: Disposable? = null
    /** 定时刷新行驶里程 */
    private val refreshDisposables = CompositeDisposable()
    /** 定时发送事件 */
    private val pollDisposables = CompositeDisposable()
    /** 地图 */
    var map: IMap? = null
    /** 控制播报 */
    var ttsController: TTSController? = null

    /** 导航是否初始化完成 */
    var navigationReady: Boolean = false

    //---------------------------------订单信息---------------------------------//
    var orderInfo: OrderInfo? = null

    /**
     * 当前订单状态  ：当前订单的详细状态 100 [已到达接乘客点] 110 [接到乘客] 130 [乘客已到达目的地]
     */
    var currentStatus = 0
    /**
     * Set from the server's orderStatus in loadOrderInfo, and forced to 1 locally by
     * onArrivedAtPickup without a reload.
     */
    var orderStatus = 0

    /** 订单Id */
    var orderId = 0

    /** 订单编号 */
    var orderSn = ""

    /**
     * A getter with no backing field, so it reads locationFlow at call time. That is why it can be
     * declared above locationFlow without seeing an uninitialised value. Each call may return a
     * different fix, or null while no location has arrived yet.
     */
    val currentLocation: Location?
        get() = locationFlow.value

    /** 订单是否到达接乘客点 */
    var arrivedAtPickup: Boolean = false

    /** 低速行驶的距离 */
    var lowSpeedDistance: Double = 0.0
    /** 轨迹 */
    var trackUtil = TrackUtil()
    /**
     * Built in bindOrderInfo from the order's origin and destination. Fixed fallback coordinates
     * are used whenever either value is missing.
     */
    var startLocation: Location? = null
    var endLocation: Location? = null

    //---------------------------------计费数据---------------------------------//

    /** 行驶的总距离 */
    var distanceMeters: Int = 0

    //---------------------------------位置数据流---------------------------------//
    val locationFlow: StateFlow<Location?> = asLocationStateFlow()

    //---------------------------------UI配置---------------------------------//
    /** 电话号码 */
    var contactPhone: String? = null

    /** 头像地址 */
    var avatarUrl: String? = null

    var userName: String? = null

    /**
     * Not read by any code in this class.
     */
    var navigationFlag: Boolean = false

    /** 订单开始时间 */
    var startTime: String? = null
    /**
     * Copied from the order in bindOrderInfo. applyStatus passes it as the start time of the trace
     * distance request, so a trace query counts distance from boarding onwards.
     */
    var boardTime: Long = 0L

    var appointment: Int = 0

    var passengerCount = 0


    var lastStrokeStatus = 0
    var pendingNavigation: Boolean = false
    var pendingTag = 0
    var tripId: String = ""
    var lastSeq: Int = 0

    var configText: String = ""

    var configTitle: String = ""

    var timeoutSeconds = 0

    val openIcon = ObservableField<Bitmap>()
    val navStatus = ObservableInt(0)
    val appointment2 = ObservableInt(0)
    val arrivalHint = ObservableField<CharSequence?>()
    val bottomPadding = ObservableInt(0)

    val remainVisibility = ObservableInt(0)

    val turnIcon = ObservableField<Bitmap?>()
    val statusText = ObservableField<String?>()
    val guideText = ObservableField<CharSequence?>()
    val remainText = ObservableField<CharSequence?>()

    val startAddress = ObservableField<String?>()
    val endAddress = ObservableField<String?>()

    val endAddressColor = ObservableInt(PublicR.color.public_black_3)
    val pickupText = ObservableField<String?>()
    val startTimeText = ObservableField<String?>()

    // The names the layout's binding reads.
    val appointmentTime get() = arrivalHint
    val endPointColor get() = endAddressColor
    val endPointInfo get() = endAddress
    val pickUpUserName get() = pickupText
    val seekbarText get() = statusText
    val startPointInfo get() = startAddress
    val status get() = navStatus
    val priceInfo get() = priceDisplay
    val remainingTime get() = remainText
    val iconVisible get() = openIcon

    /** 金额 */
    var price: String = ""
    /**
     * Set to a placeholder string each time an order is bound; no code in this class fills in a
     * real amount.
     */
    var priceDisplay: ObservableField<CharSequence> = ObservableField<CharSequence>()
    var startLabel: ObservableField<String?> = ObservableField<String?>()
    var endLabel: ObservableField<String?> = ObservableField<String?>()
    var bottomLabel: ObservableField<String?> = ObservableField<String?>()
    var topLabel: ObservableField<String?> = ObservableField<String?>()


    //记录重计费数据
    var mileageManager: MileageCalculationCoreManager? = null


    //---------------------------------------获取订单的行程--------------------------------------//
    /**
     * 行程状态超过100的乘客数
     */
    var finishedStrokeCount = 0

    var strokeIndex: Int = 0

    /**
     * 已到达目的地的乘客数
     */
    var arrivedCount = 0

    var strokeStatus: Int = 0

    var routeReady: Boolean = false

    var orderDetails: ObservableArrayList<InterCityOrderDetailsViewModel.OrderDetailsBean> = ObservableArrayList()

    /**
     * Filled by loadOrderList from the server's passenger list. strokeList keeps every entry,
     * pickupList keeps those with strokeStatus below 110 (not yet boarded), and dropoffList keeps
     * those below 130 (not yet at their destination).
     */
    val strokeList = ArrayList<InterCityOrderDetailsListBean>()
    val pickupList = ArrayList<InterCityOrderDetailsListBean>()
    val dropoffList = ArrayList<InterCityOrderDetailsListBean>()

    val logBuilder = StringBuilder()

    /**
     * One TTSController is shared through BaseApplication. The first view model creates it with
     * the application context, and later instances reuse it, so prompts from different screens go
     * to the same speaker.
     */
    init {
        if (BaseApplication.getInstance().ttsController == null) {
            ttsController = TTSController()
            ttsController?.setContext(getApplication())
            BaseApplication.getInstance().ttsController = ttsController
        } else {
            ttsController = BaseApplication.getInstance().ttsController
        }
    }
    //---------------------------------------业务逻辑代码--------------------------------------//

    fun reportPrice(price: String) {
        trackUtil.updatePrice(price)
    }
    fun reportType(type: Int) {
        trackUtil.updateLaneInfo(type)
    }

    fun updateTrackRemain(remainDistance: Int, remainTime: Int) {
        trackUtil.updateDistance(remainDistance, remainTime)
    }

    fun updateDistanceFromManager() {
        // A null mileageManager gives 0. The Double mileage is truncated by toInt, so 1234.9
        // becomes 1234. It emits the same code as the queryDistance callback, so the view
        // refreshes the same way whichever source produced the number.
        distanceMeters = (mileageManager?.getMileage(orderId) ?: 0.0).toInt()
        eventCodes.tryEmit(4100)
    }

    fun updateRemainText(remainDistance: Int, remainTime: Int) {
        // Builds "remain + distance + time". A distance of 1000 m or more is divided by 1000 to
        // one decimal and gets the kilometre unit. Anything shorter is printed as a Double, so 800
        // becomes "800.0" plus the metre unit. A time of 125 s is divided by 60 to one decimal and
        // floored to 2 minutes; 45 s stays "45" with the seconds unit.
        val text2 = StringBuilder()
            .append(getApplication().getString(OrderR.string.order_remain))
            .append(
                if (remainDistance.toDouble() >= 1000) BigDecimalUtil.divide(remainDistance.toDouble() , 1000.0,1).toString() + getApplication().getString(PublicR.string.public_kilo2) else remainDistance.toDouble().toString() + getApplication().getString(
                    PublicR.string.public_meter
                )
            )
            .append(
                if (remainTime.toDouble() >= 60) Math.floor(BigDecimalUtil.divide(remainTime.toDouble(), 60.0,1)).toFloat().toInt().toString() + getApplication().getString(
                    OrderR.string.order_minute
                ) else remainTime.toString() + getApplication().getString(OrderR.string.order_second)
            ).toString()

        val spanned = SpannableStringBuilder.valueOf(text2)
        // The same number strings are rebuilt with the same expressions and passed as the parts to
        // style, so they match the substrings inside text2 and only the numbers get the gray
        // colour and size 24.
        val anotherSpannable = SpannableUtil.colorAndSizeParts(
            getApplication(),
            PublicR.color.public_gray_1ca,
            24,
            spanned,
            if (remainDistance.toDouble() >= 1000) BigDecimalUtil.divide(remainDistance.toDouble() , 1000.0,1).toString() else remainDistance.toDouble().toString(),
            if (remainTime.toDouble() >= 60) Math.floor(BigDecimalUtil.divide(remainTime.toDouble(), 60.0,1)).toFloat().toInt().toString() else remainTime.toString()
        )
        remainText.set(anotherSpannable)
    }

    private fun queryDistance() {
        // The end time is moved forward before the query, so the reported distance covers the
        // interval up to now. The request itself was prepared in applyStatus with the boarding
        // time as its start.
        trackUtil.updateEndTime()
        val callback = object : OnTrackListener() {
            override fun onDistanceCallback(response: DistanceResponse?) {
                // The listener is called asynchronously by the trace client. A null response would
                // throw here, because of the !!.
                distanceMeters = response!!.distance.toInt()
                lowSpeedDistance = response.lowSpeedDistance
                eventCodes.tryEmit(4100)
            }
        }
        // traceClient is used with !!, so startNavigation in hawkEye mode 1 has to have started
        // the trace service before any refresh tick reaches this call.
        trackUtil.traceClient!!.queryDistance(trackUtil.distanceRequest, callback)
    }

    private fun bindOrderInfo(data: OrderInfo) {

        data.orderSn?.let { orderSn = it }
        // 开始计费
        if (this.currentStatus < 130) {
            if (SharePreferenceUtils.getValue(getApplication(), "hawkEye", 1) == 0) {
                // In manager mode, mileage is set up for this order and the current user's uid,
                // then work is enabled. mileageManager stays null, and this does nothing, unless
                // startNavigation ran first.
                mileageManager?.setup(true, orderId, currentUser!!.uid.toInt(), 6)
                mileageManager?.setWorkEnabled(true)
            }
        }
        //设置经纬度--起点和目的点
        startLocation = Location("gps")
        endLocation = Location("gps")

        startLocation?.latitude =
            data.origin?.lat?.toDouble() ?: 22.640151

        startLocation?.longitude =
            data.origin?.lon?.toDouble() ?: 114.037313

        endLocation?.latitude =
            data.destination?.lat?.toDouble() ?: 22.640151

        endLocation?.longitude =
            data.destination?.lon?.toDouble() ?: 114.037313

        // Falls back to clientMobile only when mobile is null or empty.
        val mMobile = if (!TextUtils.isEmpty(data.mobile))
            data.mobile
        else
            data.clientMobile
        this.contactPhone = mMobile
        startAddress.set(data.origin?.address)
        // Only for these orders, an empty destination shows a placeholder text in gray instead of
        // a blank address. All other orders show the destination address as given, in black.
        if (data.isFriendshake == 1) {// 一键叫车订单，目的地址可能为空
            if (StringUtils.isEmpty(data.destination?.address)) {
                endAddress.set(getApplication().getString(OrderR.string.order_endaddress))
                endAddressColor.set(PublicR.color.public_gray_bac0)
            } else {
                endAddress.set(data.destination?.address)
                endAddressColor.set(PublicR.color.public_black_3)
            }
        } else {
            endAddress.set(data.destination?.address)
            endAddressColor.set(PublicR.color.public_black_3)
        }

        //设置乘客名字
        userName = data.userName
        pickupText.set(getApplication().getString(OrderR.string.order_pick_up) + data.userName)
        this.avatarUrl = data.avatar ?: ""
        startTimeText.set(data.startTime)
        startTime = data.startTime

        boardTime = data.boardTime.toLong()

        appointment2.set(data.isAppointment)
        // The departure-day label from outTime is computed twice. The second copy is the part that
        // colorParts paints in the app colour inside the full sentence.
        arrivalHint.set(
            SpannableUtil.colorParts(
                getApplication(),
                PublicR.color.public_app_color,
                getApplication().getString(OrderR.string.order_please)
                        + TimeUtil.formatDayLabel(data.outTime)
                        + getRoleAwareString(getApplication(), OrderR.string.order_arrive_passenger_departure_point_ahead),
                TimeUtil.formatDayLabel(data.outTime)
            )
        )
        priceDisplay.set(getApplication().getString(OrderR.string.order_price_acquisition))
    }

    private fun applyStatus(status: Int) {
        // isAppointment was copied into appointment2 by bindOrderInfo just before this call, so
        // appointment orders get the taller bottom padding.
        if (appointment2.get() == 1) {
            bottomPadding.set(
                getApplication().resources.getDimensionPixelSize(OrderR.dimen.order_180)
            )
        } else {
            bottomPadding.set(
                getApplication().resources.getDimensionPixelSize(OrderR.dimen.order_150)
            )
        }
        openIcon.set(
            BitmapFactory.decodeResource(
                getApplication().resources,
                OrderR.mipmap.icon_open,
                null
            )
        )
        // Ranges: 100 or below means heading to or at pickup (navStatus 1). 110 to 129 means the
        // passenger is on board (navStatus 2). Anything else, such as 105 or 130, emits an error
        // message and error code instead.
        when {
            status <= 100 -> {
                arrivedAtPickup = true
                navStatus.set(1)
                statusText.set(getApplication().getString(OrderR.string.order_arrvie_passenger_go_on))
                eventCodes.tryEmit(6553)
            }
            status in 110..129 -> {
                navStatus.set(2)
                statusText.set(getApplication().getString(OrderR.string.order_arrvie_passenger_destination))
                eventCodes.tryEmit(8195)
                // 记录重计费
                if (SharePreferenceUtils.getValue(getApplication(), "hawkEye", 1) == 1) {
                    trackUtil.createDistanceRequest(orderId)
                    trackUtil.setRequestStartTime(boardTime)
                } else {
                    mileageManager?.setSocketEnabled(true)
                }
            }
            else -> {
                val message = getApplication().getString(OrderR.string.order_order_status_incorrect)
                stringEvents.tryEmit(message)
                eventCodes.tryEmit(16384)
            }
        }
    }

    private fun onPositionTick(l: Long) {
        eventCodes.tryEmit(4102)
    }

    private fun onRefreshTick(l: Long) {
        // Runs on each refresh tick and picks the distance source by the hawkEye preference. Both
        // paths finish by updating distanceMeters and emitting the distance-refresh code.
        viewModelScope.launch {
            if (SharePreferenceUtils.getValue(getApplication(), "hawkEye", 1) == 1) {
                queryDistance()
            } else {
                updateDistanceFromManager()
            }
        }
    }

    /**
     * 开启轨迹的Service
     */
    fun startNavigation(orderId : Int) {
        // Mode 1 starts the trace service for the order and then begins gathering; stopTracking
        // calls startGather. Any other value builds a fresh MileageCalculationCoreManager, does
        // not force Wi-Fi on, and starts it. This replaces any manager that was created earlier.
        if (SharePreferenceUtils.getValue(getApplication(), "hawkEye", 1) == 1) {
            trackUtil.startService(getApplication(), orderId)
            stopTracking()
        } else {
            mileageManager = MileageCalculationCoreManager()
            mileageManager?.initMileageCalculationCoreManager(getApplication())
            mileageManager?.setForceOpenWifi(false)
            mileageManager?.start()
        }
    }

    private fun startPositionTimer() {
        // The first tick comes after 3 s and then one every 5 s (3, 8, 13 s…), delivered on the
        // main thread. The disposable is held in pollDisposables so onCleared and onDestroy can
        // stop it.
        val disposable: Disposable =
            Observable.interval(3, 5, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe { l -> onPositionTick(l) }
        disposable.addTo(pollDisposables)
    }

    private fun startRefreshTimer() {
        // Ticks at 5 s, then every 15 s (5, 20, 35 s…). Each tick refreshes the driven distance
        // through onRefreshTick.
        val disposable = Observable.interval(5, 15, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe { l -> onRefreshTick(l) }
        disposable.addTo(refreshDisposables)
    }

    /**
     * 结束行程
     */
    fun finishTrip() {
        // The same navigationReady guard is used in requestBoarding and requestArriveAtPickup.
        // Without navigation, the driver gets a toast and a code, and no request is sent.
        if (navigationReady) {
            sendDriverOperation(130, orderId.toString())
        } else {
            val text = getApplication().getString(OrderR.string.order_wait_for_the_navigation_to_succeed)
            ToastSingleUtil.show(getApplication(), text)
            eventCodes.tryEmit(20482)
        }
    }

    private fun stopTracking() {
        trackUtil.startGather()
    }

    private fun stopMonitor() {
        trackUtil.stopGather()
    }

    private fun onLocationWaitTick(orderId: Int, l: Long) {
        // Ticks keep arriving every second until a location exists. Only then is the timer
        // disposed and cleared, so initOrderInfo runs once per wait.
        if (currentLocation == null) return
        if (!timerDisposable!!.isDisposed) {
            timerDisposable?.dispose()
            timerDisposable = null
        }
        initOrderInfo(orderId)
    }

    fun waitForLocationThenInit(orderId: Int) {
        // With a location already known, the order loads at once. Otherwise a one-second poll
        // retries until the location flow delivers a value.
        if (currentLocation == null) {
            val disposable: Disposable =
                Observable.interval(1, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe { l -> onLocationWaitTick(orderId, l) }
            timerDisposable = disposable
        } else {
            initOrderInfo(orderId)
        }
    }

    /**
     * 到达目的地
     */
    fun onArrivedAtDestination() {
        ttsController?.speak(
            SharePreferenceUtils.getValue(
                getApplication(),
                "driver_destination",
                getApplication().getString(OrderR.string.order_end_of_the_trip)
            )
                .toString()
        )
        // 从列表中移出已经上下车的乘客
        for (i in dropoffList.indices.reversed()) {
            val ooo = dropoffList[i]
            if (orderId == ooo.id || ooo.strokeStatus == 130) {
                dropoffList.removeAt(i)
            }
        }

        // More passengers remain. dropoffList[0] is the next one, in the order set by
        // sortByDropoffDistance when the list was loaded; its order loads later, so the
        // announcement names it from the list.
        if (dropoffList.isNotEmpty()) {
            viewModelScope.launch { loadOrderInfo(dropoffList[0].id) }
            ttsController?.speak(
                getApplication().getString(R.string.intercity_leave_for)
                        + dropoffList[0].nickname
                        + getApplication().getString(R.string.intercity_pay_attention_to_navigation_planning)
            )
            eventCodes.tryEmit(20482)
            return
        }

        // 所有乘客均已下车，结束轨迹记录
        if (SharePreferenceUtils.getValue(getApplication(), "hawkEye", 1) == 1) {
            trackUtil.stopTrace()
            stopMonitor()
        } else {
            mileageManager?.resetState(1, orderId)
        }

        navStatus.set(3)
        ttsController?.speak(getApplication().getString(R.string.intercity_end_of_the_trip))
        eventCodes.tryEmit(8194)

    }

    /**
     * 乘客已上车
     */
    fun requestBoarding() {
        if (navigationReady) {
            sendDriverOperation(110, orderId.toString())
        } else {
            val text = getApplication().getString(OrderR.string.order_wait_for_the_navigation_to_succeed)
            ToastSingleUtil.show(getApplication(), text)
            eventCodes.tryEmit(20481)
        }
    }

    fun onPassengersBoarded() {
        eventCodes.tryEmit(20481)
        statusText.set(getApplication().getString(OrderR.string.order_arrvie_passenger_destination))
        // 从列表中移出已经上下车的乘客
        for (i in pickupList.indices.reversed()) {
            val ooo = pickupList[i]
            if (orderId == ooo.id || ooo.strokeStatus == 100) {
                pickupList.removeAt(i)
            }
        }

        if (pickupList.isNotEmpty()) {
            // With pickups left, the screen status is reapplied with the current status and the
            // next nearest pickup's order is loaded. applyStatus runs before the new order has
            // arrived.
            viewModelScope.launch {
                applyStatus(this@InterCityNavOrderDetailViewModel.currentStatus)
                loadOrderInfo(pickupList[0].id)
            }
            ttsController?.speak(
                getApplication().getString(R.string.intercity_next_passenger_point_pay_attention_to_nav)
            )
        } else {
            // With no pickups left, the first drop-off is loaded. The announcement uses userName
            // as last set by bindOrderInfo.
            viewModelScope.launch { loadOrderInfo(dropoffList[0].id) }
            ttsController?.speak(
                getApplication().getString(R.string.intercity_all_the_passengers_have_got_on_the_bus)
                        + userName
                        + getApplication().getString(R.string.intercity_pay_attention_to_navigation_planning)
            )
        }
    }

    /**
     * 已到达上车点
     */
    fun requestArriveAtPickup() {
        if (navigationReady) {
            sendDriverOperation(100, orderId.toString())
        } else {
            val text = getApplication().getString(OrderR.string.order_wait_for_the_navigation_to_succeed)
            ToastSingleUtil.show(getApplication(), text)
            eventCodes.tryEmit(20480)
        }
    }

    fun onArrivedAtPickup() {
        ttsController?.speak(
            SharePreferenceUtils.getValue(
                getApplication(),
                "driver_arrive",
                getApplication().getString(OrderR.string.order_arrive_at_passenger_departure_point)
            )
                .toString()
        )
        navStatus.set(1)
        statusText.set(getApplication().getString(OrderR.string.order_arrvie_passenger_go_on))
        // These are set locally instead of reloading the order, which keeps applyStatus-based
        // views in step with the server's confirmed state 100.
        currentStatus = 100
        orderStatus = 1
        eventCodes.tryEmit(8192)
    }

    fun sendDriverOperation(state: Int, ids: String) {
        viewModelScope.launch {
            // With no stored user, nothing is sent and the driver gets no feedback.
            val user = getApplication().database.userDao().queryLastUser() ?: return@launch
            var myOrderLists: Observable<Results<Any>>?

            myOrderLists = getOrderModel().getOrdersByIds(
                user.tokenType,
                user.accessToken,
                ids,
                "android",
                state,
                0
                )

            // The state sent decides which local handler runs after a code-0 reply. Only 100, 110
            // and 130 have handlers; any other state succeeds without a local update.
            myOrderLists!!.subscribe(object : BaseObserver<Results<Any>>(eventCodes) {
                override fun onSuccess(t: Results<Any>) {
                    when (t.code) {
                        0 -> {
                            when (state) {
                                100 -> {
                                    onArrivedAtPickup()
                                }
                                110 -> {
                                    onPassengersBoarded()
                                }
                                130 -> {
                                    onArrivedAtDestination()
                                }
                            }
                        }
                        1 -> {
                            // 操作失败
                            eventCodes.tryEmit(20480)
                            if (t.msg.isNullOrEmpty()) {
                                ToastSingleUtil.show(
                                    getApplication(),
                                    getApplication().getString(PublicR.string.public_server_request_exception)
                                )
                            } else {
                                ToastSingleUtil.show(
                                    getApplication(),
                                    t.msg ?: ""
                                )
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
        }
    }

    fun requestNavigation(destinationAdCode : String, destinationAddress : String,  destinationLat : Double, destinationLon : Double) {
        if (!navigationReady) {
            val text = getApplication().getString(OrderR.string.order_wait_for_the_navigation_to_succeed)
            ToastSingleUtil.show(getApplication(), text)
            eventCodes.tryEmit(20481)
        }
    }

    fun showGuide(distanceArg: String, roadNameArg: String, turnIconArg: Bitmap) {
        turnIcon.set(turnIconArg)
        // Gives "<distance> + meters later + go into + road". The "go into" phrase is passed again
        // as the keyword, so setTargetSize resizes that phrase within the prompt.
        val prompt = distanceArg + getApplication().getString(OrderR.string.order_meter_later) + getApplication().getString(
            OrderR.string.order_go_into
        ) + roadNameArg

        val keyword = getApplication().getString(OrderR.string.order_go_into)

        val spannable = SpannableUtil.setTargetSize(
            getApplication(),
            OrderR.dimen.order_order_guide_info,
            prompt,
            keyword
        )

        guideText.set(spannable)
    }

    fun initOrderInfo(orderId: Int) {
        viewModelScope.launch { loadOrderInfo(orderId) }
    }

    suspend fun loadOrderInfo(orderId: Int) {
        // orderId is switched before any network call, so sendDriverOperation and the distance
        // queries target the new order even while its details are still loading.
        this.orderId = orderId
        fetchLastUser()
        val apiConfig = getApplication().database.configDao().query(1314L)


        // Config row 1314 must exist with all three fields set. Each is read with !!, and a
        // missing value throws before the order request is made.
        configText = apiConfig!!.redisHost!!
        timeoutSeconds = apiConfig.redisPort!!.toInt()
        configTitle = apiConfig.redisPassword!!

        val user = currentUser ?: return
        getOrderModel().getOrderInfo(user.tokenType, user.accessToken, orderId)
            .subscribe(
                object : BaseObserver<Results<OrderInfo>>(eventCodes) {
                    override fun onSuccess(t: Results<OrderInfo>) {
                        when (t.code) {
                            0 -> {
                                val data = t.data ?: return
                                orderInfo = data
                                // bindOrderInfo runs before currentStatus is updated, and
                                // applyStatus runs after, with the new strokeStatus.
                                bindOrderInfo(data)
                                orderStatus = data.orderStatus
                                currentStatus = data.strokeStatus
                                applyStatus(currentStatus)
                            }
                            1 -> {
                                if (t.msg.isNullOrEmpty()) {
                                    ToastSingleUtil.show(
                                        getApplication(),
                                        getApplication().getString(PublicR.string.public_server_request_exception)
                                    )
                                } else {
                                    ToastSingleUtil.show(
                                        getApplication(),
                                        t.msg ?: ""
                                    )
                                }
                            }
                        }
                    }
                }
            )
    }

    override fun onCleared() {
        super.onCleared()
        // Uses dispose, unlike onDestroy's clear. A disposed CompositeDisposable also disposes
        // anything added to it later, so timers cannot be restarted after this point.
        if (!refreshDisposables.isDisposed) refreshDisposables.dispose()
        if (!pollDisposables.isDisposed) pollDisposables.dispose()
        timerDisposable?.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear stops the running timers but leaves both containers reusable, so timers can be
        // added again after onDestroy.
        refreshDisposables.clear()
        pollDisposables.clear()
        mileageManager?.let {
            it.release()
            mileageManager = null
        }
    }

    override fun throttleClick(tag: Int): Boolean {
        // Does nothing and returns false when the base class throttles the click. An unknown tag
        // that passes the throttle still returns true without emitting a code.
        if (!super.throttleClick(tag)) return false
        when (tag) {
            1 -> {
                eventCodes.tryEmit(4096)
            }
            2 -> {
                eventCodes.tryEmit(4097)
            }
            3 -> {
                eventCodes.tryEmit(4098)
            }
            4 -> {
                eventCodes.tryEmit(4099)
            }
            5 -> {
                eventCodes.tryEmit(4101)
            }
            6 -> {
                eventCodes.tryEmit(4103)
            }
        }
        return true
    }

    fun loadOrderList(orderId: Int) {
        viewModelScope.launch {

            val user = getApplication().database.userDao().queryLastUser() ?: return@launch

            var myOrderLists: Observable<Results<List<InterCityOrderDetailsListBean>>>?

            myOrderLists = getOrderModel().getInterCityOrderDetails(
                user.tokenType,
                user.accessToken,
                orderId
                )

            myOrderLists!!.subscribe(object : BaseObserver<Results<List<InterCityOrderDetailsListBean>>>(eventCodes) {

                override fun onSuccess(t: Results<List<InterCityOrderDetailsListBean>>) {
                    when (t.code) {
                        0 -> {

                            val orderList = t.data ?: return

                            // An empty list leaves the previous counters and lists unchanged.
                            // Otherwise all of them are rebuilt from scratch.
                            if (orderList.isNotEmpty()) {
                                finishedStrokeCount = 0
                                arrivedCount = 0
                                strokeList.clear()
                                pickupList.clear()
                                dropoffList.clear()
                                for (ooo in orderList) {
                                    val text =
                                        "--------csfwdfweffwe---" + ooo.strokeStatus

                                    if (Logutils.isLogEnabled()) {
                                        Log.e("GLOBL_LOG_PREFIX-->" + InterCityOrderDetailsViewModel::class.simpleName, text)
                                    }
                                    strokeList.add(ooo)
                                    // Example buckets: status 100 goes into pickupList and
                                    // dropoffList and is not counted as finished. Status 110 goes
                                    // into dropoffList only and counts as finished. Status 130
                                    // goes into neither list but counts as both finished and
                                    // arrived.
                                    if (ooo.strokeStatus > 100) {
                                        finishedStrokeCount++
                                    }
                                    if (ooo.strokeStatus == 130) {
                                        arrivedCount++
                                    }

                                    if (ooo.strokeStatus < 110) {
                                        pickupList.add(ooo)
                                    }
                                    if (ooo.strokeStatus < 130) {
                                        dropoffList.add(ooo)
                                    }
                                }

                                val text = "--------csfwdfweffwe---" + dropoffList.size
                                if (Logutils.isLogEnabled()) {
                                    Log.e("GLOBL_LOG_PREFIX-->" + InterCityOrderDetailsViewModel::class.simpleName, text)
                                }

                                // Sorting needs both the location permission and a current fix. If
                                // either is missing, a toast is shown and both lists stay in
                                // server order.
                                if (!checkLocationPermission()) {
                                    ToastSingleUtil.show(
                                        getApplication(),
                                        getApplication().getString(PublicR.string.public_state_abnormal_condition_remark)
                                    )
                                } else {
                                    val location = currentLocation
                                    if (location == null) {
                                        ToastSingleUtil.show(
                                            getApplication(),
                                            getApplication().getString(PublicR.string.public_not_location)
                                        )
                                    } else {
                                        sortByDropoffDistance(dropoffList)
                                        sortByPickupDistance(pickupList)
                                    }
                                }
                            }
                        }
                        1 -> {
                            if (t.msg.isNullOrEmpty()) {
                                ToastSingleUtil.show(
                                    getApplication(),
                                    getApplication().getString(PublicR.string.public_server_request_exception)
                                )
                            } else {
                                ToastSingleUtil.show(
                                    getApplication(),
                                    t.msg ?: ""
                                )
                            }
                        }
                    }
                }
            })
        }
    }

    // 首个接驾乘客的距离排序
    fun sortByPickupDistance(data : ArrayList<InterCityOrderDetailsListBean>) {
        // Bubble sort with n² passes, which recomputes both distances on each comparison. Because
        // pickupList only holds entries below 110, the "!= 110" part always holds for lists built
        // by loadOrderList. A swap then happens when the left entry is farther away, or when it
        // has a higher status.
        val n = data.size
        for (i in 0 until n) {
            var j = 0
            while (j < n - i - 1) {
                // currentLocation is read again on every comparison with !!, so a location lost
                // between loadOrderList's null check and this loop would throw.
                if ((NavUitl.distanceTo(currentLocation!!, data[j].outLat.toDouble(), data[j].outLon.toDouble()) >
                            NavUitl.distanceTo(currentLocation!!, data[j + 1].outLat.toDouble(), data[j + 1].outLon.toDouble())
                            && data[j+1].strokeStatus != 110)
                    || data[j].strokeStatus > data[j+1].strokeStatus
                ) {
                    val temp = data[j + 1]
                    data[j + 1] = data[j]
                    data[j] = temp
                }
                j++
            }
        }
    }

    // 首个下车乘客排序
    fun sortByDropoffDistance(data : ArrayList<InterCityOrderDetailsListBean>) {
        // Same bubble sort as sortByPickupDistance, but on drop-off coordinates. Lower status
        // still wins. For example, [B status 110 at 2 km, A status 100 at 5 km]: A is not nearer,
        // but 110 > 100, so the entries swap and A comes first.
        val n = data.size
        for (i in 0 until n) {
            var j = 0
            while (j < n - i - 1) {
                if ((NavUitl.distanceTo(currentLocation!!, data[j].offLat.toDouble(), data[j].offLon.toDouble()) >
                            NavUitl.distanceTo(currentLocation!!, data[j + 1].offLat.toDouble(), data[j + 1].offLon.toDouble())
                            && data[j+1].strokeStatus != 130)
                    || data[j].strokeStatus > data[j+1].strokeStatus
                ) {
                    val temp = data[j + 1]
                    data[j + 1] = data[j]
                    data[j] = temp
                }
                j++
            }
        }
    }
}
