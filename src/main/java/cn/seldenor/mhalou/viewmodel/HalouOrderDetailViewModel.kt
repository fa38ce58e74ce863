/*
 * Drives the driver-side order detail screen from loading the order through to the end of the
 * trip. Once a location fix exists it fetches the order, copies it into observable fields for data
 * binding, and sets the stage and button label from the service status. Each stage action (depart,
 * arrive at pickup, passenger boards, arrive at destination) refreshes the user, checks network,
 * location permission and a fix, calls the server, and on success updates local status fields and
 * emits event codes for the UI. The "hawkEye" preference picks how mileage is kept: 1 uses
 * trackUtil tracing and distance queries, any other value uses a MileageCalculationCoreManager
 * that initMileage must create first, since every manager call is null-safe and is skipped without
 * one. RxJava intervals push driver position, mileage and heartbeats, and all of them are released
 * in onDestroy and onCleared.
 */
package cn.seldenor.mhalou.viewmodel

import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import cn.seldenor.lbaidu.util.NavUitl
import cn.seldenor.lbaidu.util.TrackUtil
import cn.seldenor.lbaidu.util.mileageutil.MileageCalculationCoreManager
import cn.seldenor.lpublic.SingletonTime
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.entry.data.halou.OrderInfo
import cn.seldenor.lpublic.data.entry.data.ridesharing.UnderwayOrderList
import cn.seldenor.lpublic.data.jedis.Sp
import cn.seldenor.lpublic.data.socket.Sendpassenger
import cn.seldenor.lpublic.inter.IMap
import cn.seldenor.lpublic.router.locationStateFlow
import cn.seldenor.lpublic.util.BigDecimalUtil
import cn.seldenor.lpublic.util.JsonUtils
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.TTSController
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.util.instance
import cn.seldenor.mhalou.HalouOrderDetailedNewActivity
import cn.seldenor.order.string.getReplacedString
import cn.seldenor.order.viewmodel.OrderBaseViewModel
import com.alibaba.ha.adapter.service.tlog.TLogService
import com.baidu.trace.api.track.DistanceResponse
import com.baidu.trace.api.track.OnTrackListener
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils
import java.util.concurrent.TimeUnit

/**
 * 司机服务订单详情
 */
class HalouOrderDetailViewModel : OrderBaseViewModel() {

    /**
     * Read once at construction. The value goes through toString and toIntOrNull, so a stored
     * value that is not a number becomes 0. A value of 1 lets handleStrokeStatus and
     * onPassengerBoarded emit event code 12336.
     */
    var stsFlag: Int =
        SharePreferenceUtils.getValue(application, "stsFlag", 0).toString().toIntOrNull() ?: 0 //判断是否需要录音（0不需要1需要）
    var networkAvailable = true
    /**
     * Defaults to 2 when the key is missing but falls to 0 when the stored value does not parse.
     * sendDistanceBroadcast and sendPassengerInfo read the preference again instead of using this
     * field; applyOrderInfo passes this field to the mileage manager.
     */
    var serviceType: Int =
        SharePreferenceUtils.getValue(application, serviceTypeKey(), 2).toString().toIntOrNull() ?: 0
    /**
     * Read once at construction. applyOrderInfo copies it into tripStatusText, and an empty prompt
     * keeps the carpool row hidden even for carType 10.
     */
    val carpoolPrompt: String = SharePreferenceUtils.getValue(application, "carpoolPrompt", "").toString() //拼车提示
    val loadingVisibility = ObservableInt(0)
    val stageStatus = ObservableInt(0) //当前阶段
    val isAppointment = ObservableInt(0) //1:预约  0：实时
    val departureHint = ObservableField<CharSequence>()
    val pickupVisibility = ObservableInt(0)
    val ticketVisibility = ObservableInt(0)
    val turnIcon = ObservableField<Bitmap>() //转弯小图标
    val guideText = ObservableField<CharSequence>() //转弯信息
    val remainText = ObservableField<CharSequence>() //剩余信息
    var carType = 1 //是否为拼车
    val originAddress = ObservableField<String>() //起点地址
    val destinationAddress = ObservableField<String>() //终点地址
    /**
     * Holds a color resource id, not a resolved color. applyOrderInfo switches it between two ids
     * depending on whether the destination is known.
     */
    val destinationColor = ObservableInt(cn.seldenor.lpublic.R.color.public_black_3) //终点地址 颜色值
    var price = ""
    var priceText = ObservableField<CharSequence>()
    var detailText = ObservableField<String>()
    var tipText = ObservableField<String>()
    var distanceText = ObservableField<String>()
    var highLow = ObservableField<String>()
    var subtitle2 = ObservableField<String>()
    var cancelText = ObservableField<String>()
    val priceVisibility = ObservableInt(0)
    var signCodeText = ObservableField<String>()
    var statusMessage = ObservableField<String>()
    var notice = ObservableField<String>()
    var bannerText = ObservableField<String>()
    val actionText = ObservableField<String>() //底部按钮上的文字
    val passengerName = ObservableField<CharSequence>() //乘客名字
    val startTimeText = ObservableField<String>() //上车时间
    /**
     * currentLocation reads the flow's value on every access, so a null check and a later read in
     * the same method each see the value current at that moment.
     */
    val locationFlow: StateFlow<Location?> = locationStateFlow(this)
    val currentLocation: Location? by locationFlow::value
    var cityCode = ""
    var orderSn = "" //订单编号
    var trackUtil = TrackUtil()
    var onePrice = ObservableInt(0) //是否是一口价，1为一口价，0为计价器
    var tripStatusText = ObservableField<String>() //行程提示
    /**
     * Returns the same ObservableField as tripStatusText, so a binding to either one sees every
     * change made through the other.
     */
    val poolPassengerText: ObservableField<String> get() = tripStatusText
    var carpoolVisibility = ObservableInt(0)
    var ordersId = ""
    var ridePrompt = ""
    var pickupNote = ""
    var status = ""
    val countdown = ObservableInt(10)
    val underwayOrderFlow: SharedFlow<UnderwayOrderList> = runningOrdersFlow()
    var singletonTime: SingletonTime? = null
    var ttsController: TTSController? = null

    var pricingModel: Int = 0
    var mileage = 0.0
    var map: IMap? = null
    var agentId: Int = 0
    var estimatedMileage = 0.0
    var orderStatus = 0
    var strokeStatus = 0
    /**
     * Set by startCountdown and cancelled and cleared in onDestroy.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Gates arriveAtPassengerStart, arriveAtPassengerGoOn, onArriveClick and driverSetAddress.
     * This class only reads it and never assigns it.
     */
    var navigationStarted = false
    var orderId: Int = 0
    /**
     * Holds the one-second poll started by loadOrderInfoWhenLocated while waiting for a fix.
     */
    var locationDisposable: Disposable? = null
    var mileageManager: MileageCalculationCoreManager? = null
    /**
     * finishTrip sets this to true.
     */
    var tripEnded = false
    var panelStatus = 0
    val totalDistance: Int get() = panelStatus
    /**
     * Whole-number distance sent in the distance broadcast. It is filled by truncating the mileage
     * manager's value or from the tracking distance response.
     */
    var distance: Int = 0
    /**
     * Only the tracking path through queryDistance updates this; with the mileage manager it keeps
     * its last value and is still sent.
     */
    var lowSpeedDistance = 0.0
    private var queryDisposable: Disposable? = null
    var user: UserBean? = null
    var orderInfo: OrderInfo? = null
    /**
     * routeDistance and routeDuration are sent in every passenger push. This class never assigns
     * them.
     */
    var routeDistance = 0
    var routeDuration = 0
    var startLocation: Location? = null
    var endLocation: Location? = null
    var contactMobile: String? = null
    var avatar: String? = null
    var charterFlag = 0
    var arrivedAtPickup: Boolean = false
    var userName: String? = null
    var lastLocation: Location? = null
    var startTime: String? = null
    /**
     * Parsed from the order's boardTime string, and 0 when that string is not a number.
     * onPassengerBoarded overwrites it with the current time in milliseconds, and it is sent as
     * data.startTime in the distance broadcast.
     */
    var boardTime: Long = 0
    var tenantId: Int = 0

    /**
     * One TTSController is shared through the application instance. Only the first view model to
     * run this creates and initializes it; later ones reuse it.
     */
    init {
        //全局一个时间修正实体类
        if (singletonTime == null) {
            // singletonTime is declared null just above, so this branch always takes the
            // application's instance.
            singletonTime = application.singletonTime
        }
        if (BaseApplication.instance.ttsController == null) {
            ttsController = TTSController()
            ttsController!!.init(application)
            BaseApplication.instance.ttsController = ttsController
        } else {
            ttsController = BaseApplication.instance.ttsController
        }
        NavUitl.initTts()
    }

    /**
     * Each container groups one family of intervals: passengerPayTrackers holds the mileage polls
     * from mStartTimer, cancelTrackers holds the heartbeat, and loopTrackers holds the position
     * push. clear() leaves a container usable for new subscriptions. dispose() makes it dispose
     * anything added to it later at once.
     */
    private val passengerPayTrackers = CompositeDisposable()
    private val cancelTrackers = CompositeDisposable()
    private val loopTrackers = CompositeDisposable()
    var notifyText = ""

    /**
     * 定时给乘客端推送司机信息
     */
    private fun startPositionTimer() {
        // First push after 3 seconds, then every 5 seconds, on the main thread. Each call clears
        // any earlier subscription in loopTrackers before adding a new one.
        loopTrackers.clear()
        // Ticks on the main thread. With no user, sendPassengerInfo returns quietly; without
        // permission or a fix it shows a toast on every tick, which means one toast every 5
        // seconds until a fix arrives.
        Observable.interval(3, 5, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe {
            sendPassengerInfo()
        }.addTo(loopTrackers)
    }

    /**
     * 有定位后再请求订单详情
     * type  1 从更多返回  2 拼车订单返回刷新  3 网络情况切换或首次进入
     */
    fun loadOrderInfoWhenLocated(orderId: Int, type: Int) {
        // type is only passed on to loadOrdeInfo, where it picks log lines and has no effect on
        // the request.
        if (currentLocation == null) {
            // Retry every second until a fix arrives. The poll disposes itself before loading, so
            // the order loads only once per call. A second call disposes the earlier poll first.
            locationDisposable?.dispose()
            locationDisposable = Observable.interval(
                1,
                1,
                TimeUnit.SECONDS,
                AndroidSchedulers.mainThread()
            ).subscribe {
                if (currentLocation == null) return@subscribe
                // Guards against disposing twice, since a tick already queued may arrive after the
                // first successful tick has set the field to null.
                if (!locationDisposable!!.isDisposed) {
                    locationDisposable?.dispose()
                    locationDisposable = null
                }
                if (Logutils.isDebug()) Log.e(
                    "GLOBL_LOG_PREFIX-->${HalouOrderDetailViewModel::class.simpleName}",
                    "----\u6709\u5b9a\u4f4d\u51c6\u5907\u8bf7\u6c42\u8ba2\u5355\u8be6\u60c5222-----"
                )
                initOrdeInfo(orderId, type)
            }
        } else {
            if (Logutils.isDebug()) Log.e(
                "GLOBL_LOG_PREFIX-->${HalouOrderDetailViewModel::class.simpleName}",
                "----\u6709\u5b9a\u4f4d\u51c6\u5907\u8bf7\u6c42\u8ba2\u5355\u8be6\u60c5111-----"
            )
            initOrdeInfo(orderId, type)
        }
    }

    /**
     * Runs in viewModelScope, so an unfinished request is cancelled when the view model is
     * cleared.
     */
    fun initOrdeInfo(orderId: Int, type: Int) {
        viewModelScope.launch {
            loadOrdeInfo(orderId, type)
        }
    }

    /**
     * 获取订单详情的方法
     */
    private suspend fun loadOrdeInfo(orderId: Int, type: Int) {
        // type only chooses which debug and remote log entries are written. Any other value logs
        // nothing, and the order is still loaded.
        when (type) {
            1 -> {
                if (Logutils.isDebug()) Log.i(
                    "GLOBL_LOG_PREFIX-->${HalouOrderDetailViewModel::class.simpleName}",
                    "\u51c6\u5907\u8bf7\u6c42\u8ba2\u5355\u8be6\u60c5--\u4ece\u66f4\u591a\u8fd4\u56de\u7136\u540e\u8bf7\u6c42\u8ba2\u5355\u8be6\u60c5-----"
                )
                TLogService.logd(
                    "HalouOrderDetailViewModel",
                    "\u51c6\u5907\u8bf7\u6c42\u8ba2\u5355\u8be6\u60c5",
                    "--------\u4ece\u66f4\u591a\u8fd4\u56de\u7136\u540e\u8bf7\u6c42\u8ba2\u5355\u8be6\u60c5-----"
                )
            }
            2 -> {
                if (Logutils.isDebug()) Log.i(
                    "GLOBL_LOG_PREFIX-->${HalouOrderDetailViewModel::class.simpleName}",
                    "\u51c6\u5907\u8bf7\u6c42\u8ba2\u5355\u8be6\u60c5--\u62fc\u8f66\u8ba2\u5355\u8fd4\u56de\u5237\u65b0\u5f53\u524d\u8ba2\u5355-----"
                )
                TLogService.logd(
                    "HalouOrderDetailViewModel",
                    "\u51c6\u5907\u8bf7\u6c42\u8ba2\u5355\u8be6\u60c5",
                    "--------\u62fc\u8f66\u8ba2\u5355\u8fd4\u56de\u5237\u65b0\u5f53\u524d\u8ba2\u5355-----"
                )
            }
            3 -> {
                if (Logutils.isDebug()) Log.i(
                    "GLOBL_LOG_PREFIX-->${HalouOrderDetailViewModel::class.simpleName}",
                    "\u51c6\u5907\u8bf7\u6c42\u8ba2\u5355\u8be6\u60c5--\u7f51\u7edc\u60c5\u51b5\u5207\u6362\u91cd\u65b0\u52a0\u8f7d\u8ba2\u5355\u8be6\u60c5,\u9996\u6b21\u8fdb\u5165\u4e5f\u662f\u8fd9\u91cc-----"
                )
                TLogService.logd(
                    "HalouOrderDetailViewModel",
                    "\u51c6\u5907\u8bf7\u6c42\u8ba2\u5355\u8be6\u60c5",
                    "--------\u7f51\u7edc\u60c5\u51b5\u5207\u6362\u91cd\u65b0\u52a0\u8f7d\u8ba2\u5355\u8be6\u60c5,\u9996\u6b21\u8fdb\u5165\u4e5f\u662f\u8fd9\u91cc-----"
                )
            }
        }
        // orderId is stored before the user lookup, so later broadcasts and mileage calls use the
        // new id even if loading stops at the next check.
        this@HalouOrderDetailViewModel.orderId = orderId
        //获取全局用户实体类
        user = getUser()
        // If the local database has no user row, nothing is requested and no field changes.
        if (user == null) return

        //开始请求订单详情
        refreshOrderInfo()
    }

    /**
     * 订单详情数据加载
     */
    suspend fun refreshOrderInfo() {
        // Any exception from the request shows a failure message and is treated like no response. The return
        // inside this inline lambda leaves refreshOrderInfo entirely when user is null.
        val result = runCatching {
            val bean = user ?: return
            instance.halouOrderInfo(
                bean.token(),
                orderId
            )
        }
        // A thrown exception shows a toast. result.getOrNull() then gives null, and the method
        // ends without touching any state.
        result.exceptionOrNull()?.let {
            ToastSingleUtil.show(
                application,
                application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception)
            )
        }
        val response = result.getOrNull()
        if (response != null) {
            // Codes other than 0 and 1 fall through without any toast or state change.
            when (response.code) {
                //请求成功
                0 -> {
                    // A success response with no data returns quietly and keeps the previous
                    // orderInfo.
                    if (response.data == null) return
                    if (Logutils.isDebug()) Log.i(
                        "GLOBL_LOG_PREFIX-->${HalouOrderDetailViewModel::class.simpleName}",
                        "\u8ba2\u5355\u8be6\u60c5\u8bf7\u6c42\u6210\u529f"
                    )
                    val origin = response.data!!.origin.toString()
                    TLogService.logd(
                        "HalouOrderDetailViewModel",
                        "\u8ba2\u5355\u8be6\u60c5\u8bf7\u6c42\u6210\u529f",
                        "---------" + origin + "-----" + response.data!!.destination + "-----"
                    )
                    val data = response.data
                    orderInfo = data
                    // applyOrderInfo reads the fields set on the view model by earlier steps
                    // (orderId, user), so it must come after the user check above.
                    applyOrderInfo(data!!)
                    //自定义里程时定时推送司机信息
                    if (SharePreferenceUtils.getValue(application, "hawkEye", 1) == 0) {
                        // Runs only when the hawkEye preference is 0. startPositionTimer clears
                        // loopTrackers first, so repeated refreshes such as checkPassengerPay keep
                        // a single 5-second push and do not stack new ones.
                        startPositionTimer()
                    }
                }
                1 -> {
                    // A server message takes priority; without one the generic request-failure
                    // string is shown.
                    if (!response.msg.isNullOrEmpty()) {
                        ToastSingleUtil.show(application, response.msg ?: "")
                    } else {
                        ToastSingleUtil.show(
                            application,
                            application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception)
                        )
                    }
                }
            }
        }
    }

    /**
     * 处理服务器返回的订单详情数据，并做一些其他UI显示相关的处理
     */
    private fun applyOrderInfo(info: OrderInfo) {
        // 订单状态及基础信息
        orderStatus = info.orderStatus
        // strokeStatus and orderStatus are sent to the passenger in every position push until a
        // stage action changes them locally.
        strokeStatus = info.strokeStatus
        // A null order number keeps the previous orderSn, which onPassengerBoarded later
        // broadcasts.
        info.orderSn?.let { orderSn = it }
        tenantId = info.tenantId
        pricingModel = info.pricingModel
        agentId = info.agentId
        cityCode = info.cityCode
        onePrice.set(info.isOnePrice)
        carType = info.carType
        charterFlag = info.charterFlag

        tripStatusText.set(carpoolPrompt)
        // A charterFlag of 1 hides the carpool row whatever carType is. Otherwise only carType 10
        // can show it, and only when the prompt text is not empty.
        if (info.charterFlag == 1) {
            carpoolVisibility.set(0)
        } else {
            //处理行程提示
            if (carType == 10) {
                carpoolVisibility.set(
                    if (tripStatusText.get().isNullOrEmpty()) 0 else 1
                )
                // Joins the carpool's order ids with commas, e.g. [11, 12] becomes "11,12". For
                // other orders ordersId keeps its earlier value, which starts empty. halouCancel
                // then falls back to orderId, and finishTrip sees a single entry.
                ordersId = StringUtils.join(info.ordersId, ",")

            } else {
                carpoolVisibility.set(0)
            }
        }

        //一口价显示价格
        if (onePrice.get() == 1) {
            // Formats offerPrice to two decimals, splits it at the dot, rejoins it with a currency
            // symbol in front, and sizes the integer part at 20. A formatted value of "12.50"
            // yields the symbol plus "12.50" with "12" enlarged. updateStatusDisplay later
            // replaces priceText with pasPayPrice for service statuses -1 to 3, so this span stays
            // only for other statuses.
            priceText.set(
                SpannableUtil.sizeSpan(
                    application,
                    20,
                    "\uffe5" + BigDecimalUtil.format3(info.offerPrice?.toDouble() ?: 0.0, 2).split(".")
                        .toTypedArray()[0] + "." + BigDecimalUtil.format3(
                        info.offerPrice?.toDouble() ?: 0.0,
                        2
                    ).split(".").toTypedArray()[1],
                    BigDecimalUtil.format3(info.offerPrice?.toDouble() ?: 0.0, 2).split(".")
                        .toTypedArray()[0]
                )
            )
        }

        // Sets up the mileage manager only before stroke status 130 and only in hawkEye 0 mode.
        // user is not null here because refreshOrderInfo returns earlier without one. With no
        // manager, these three calls do nothing.
        if (strokeStatus < 130 && SharePreferenceUtils.getValue(application, "hawkEye", 1) == 0) {

            mileageManager?.setOrderInfo(true, orderId, user!!.uid.toInt(), serviceType)
            mileageManager?.setOrdersId(ordersId) //准备开始计算里程
            mileageManager?.setCheckDeviated(true)
        }

        // Only latitude and longitude are filled in; the "gps" provider string is just a label on
        // the Location object.
        startLocation = Location("gps")
        endLocation = Location("gps")
        startLocation?.latitude = info.originLat
        startLocation?.longitude = info.originLon
        endLocation?.latitude = info.destinationLat
        endLocation?.longitude = info.destinationLon


        // The order's mobile is preferred and clientMobile is the fallback. halouCancel sends the
        // result as mobilePhone.
        contactMobile = if (!TextUtils.isEmpty(info.mobile)) {
            info.mobile
        } else {
            info.clientMobile
        }

        this.originAddress.set(info.originAddress)

        // For orders with isFriendshake 1 and no destination, a placeholder resource string is
        // shown in gray. In every other case the real address is shown in black.
        if (info.isFriendshake == 1) {
            if (cn.seldenor.lpublic.util.StringUtils.isEmpty(info.destinationAddress)) {
                this.destinationAddress.set(application.getString(cn.seldenor.order.R.string.order_endaddress))
                this.destinationColor.set(cn.seldenor.lpublic.R.color.public_gray_bac0)
            } else {
                this.destinationAddress.set(info.destinationAddress)
                this.destinationColor.set(cn.seldenor.lpublic.R.color.public_black_3)
            }
        } else {
            this.destinationAddress.set(info.destinationAddress)
            this.destinationColor.set(cn.seldenor.lpublic.R.color.public_black_3)
        }


        this.singletonTime?.setTimeDifference(0)
        userName = info.userName  // 乘客姓名
        // Always shows a fixed literal. info.userName is kept in userName but is not shown here.
        passengerName.set("\u54c8\u5570\u7528\u6237")
        avatar = info.avatar ?: ""   //乘客头像链接
        startTimeText.set(info.startTime)  //上车时间
        startTime = info.startTime
        // A boardTime that is not a number becomes 0 instead of throwing.
        boardTime = info.boardTime.toLongOrNull() ?: 0L
        isAppointment.set(info.isAppointment)  //1:预约  0：实时

        // Builds a prefix resource, the formatted latest departure time and a suffix resource into
        // one string, and colors only the time part in the app color.
        departureHint.set(
            SpannableUtil.colorSpan(
                application,
                cn.seldenor.lpublic.R.color.public_app_color,
                application.getString(cn.seldenor.order.R.string.order_please) + TimeUtil.formatTime(info.latestDepartureTime) + getReplacedString(
                    application,
                    cn.seldenor.order.R.string.order_arrive_passenger_departure_point_ahead
                ),
                (TimeUtil.formatTime(info.latestDepartureTime))
            )
        )

        // First heartbeat after 180 seconds, then every 300. Each applyOrderInfo call, meaning
        // each successful refresh, replaces the earlier subscription.
        startHeartbeatTimer()

        // Runs last, so the stage and price it sets override the priceText span built above for
        // known statuses.
        updateStatusDisplay(info.serviceStatus)
    }

    /**
     * 根据服务状态更新对应的UI显示
     */
    fun updateStatusDisplay(serviceStatus: Int) {
        // stageStatus takes the raw service status, even for values that fall to the error branch.
        // Statuses -1 to 3 each set a button label, reset priceText to pasPayPrice as a string
        // (empty when null), and emit one event code for the screen.
        stageStatus.set(serviceStatus)
        when (serviceStatus) {
            // 待支付
            -1 -> {
                actionText.set(getReplacedString(application, cn.seldenor.order.R.string.order_wait_for_passenger_pay))
                priceText.set(orderInfo?.pasPayPrice?.toString() ?: "")
                eventCodes.tryEmit(6552)
            }
            0 -> {
                actionText.set(application.getString(cn.seldenor.order.R.string.order_ready_to_go))
                priceText.set(orderInfo?.pasPayPrice?.toString() ?: "")
                eventCodes.tryEmit(6553)
            }
            1 -> {
                actionText.set(application.getString(cn.seldenor.order.R.string.order_arrvie_passenger_starting))
                priceText.set(orderInfo?.pasPayPrice?.toString() ?: "")
                eventCodes.tryEmit(8192)
            }
            2 -> {
                actionText.set(application.getString(cn.seldenor.order.R.string.order_arrvie_passenger_go_on))
                priceText.set(orderInfo?.pasPayPrice?.toString() ?: "")
                eventCodes.tryEmit(8193)
            }
            3 -> {
                actionText.set(application.getString(cn.seldenor.order.R.string.order_arrvie_passenger_destination))
                priceText.set(orderInfo?.pasPayPrice?.toString() ?: "")
                eventCodes.tryEmit(8194)
            }
            else -> {
                stringEvents.tryEmit(application.getString(cn.seldenor.order.R.string.order_order_status_incorrect))
                eventCodes.tryEmit(16384)
            }

        }
    }

    /**
     * 根据行为状态更新对应的UI显示
     */
    private fun handleStrokeStatus(statusValue: Int) {
        TLogService.logd(
            "HalouOrderDetailViewModel",
            "\u8ba2\u5355\u72b6\u6001",
            "---statusValue------$statusValue----------"
        )
        val statusLog = "---statusValue------$statusValue----------"
        if (Logutils.isDebug()) Log.e(
            "GLOBL_LOG_PREFIX-->${HalouOrderDetailedNewActivity::class.simpleName}",
            statusLog
        )
        val recordLog =
            "\u51c6\u5907\u5f00\u59cb\u5224\u65ad\u662f\u5426\u5f00\u542f\u5f55\u97f3-----isAppointment=---" + isAppointment.get() + "--stsFlag=-" + stsFlag + "--"
        if (Logutils.isDebug()) Log.i(
            "GLOBL_LOG_PREFIX-->${HalouOrderDetailedNewActivity::class.simpleName}",
            recordLog
        )
        TLogService.logd(
            "HalouOrderDetailedNewActivity",
            "\u51c6\u5907\u5f00\u59cb\u5224\u65ad\u662f\u5426\u5f00\u542f\u5f55\u97f3",
            "--isAppointment=---" + isAppointment.get() + "--stsFlag=-" + stsFlag + "--"
        )
        // Rule for the recording event: below 110 it needs a real-time order (isAppointment 0) and
        // stsFlag 1; at 110 and above only stsFlag 1 is needed. For example, 80 on an appointment
        // order emits nothing, while 115 on an appointment order with stsFlag 1 emits 12336.
        if (statusValue < 110) {
            if (isAppointment.get() == 0 && stsFlag == 1) {
                eventCodes.tryEmit(12336)
            }
        } else if (stsFlag == 1) {
            eventCodes.tryEmit(12336)
        }
        // The ranges are below 100, exactly 100, and 110 to 129. Any other value goes to the error
        // branch, such as 105 or 130.
        if (statusValue < 100) {
            if (isAppointment.get() == 0) {
                ttsController?.speak(
                    getReplacedString(
                        application,
                        cn.seldenor.order.R.string.order_ready_to_go_to_the_passenger_seat_to_pick_up_the_passengers
                    )
                )
            } else {
                ttsController?.speak(
                    getReplacedString(
                        application,
                        cn.seldenor.order.R.string.order_ready_to_go_to_the_passenger_seat_to_pick_up_the_passengers2
                    )
                )
            }
            TLogService.logd(
                "HalouOrderDetailedNewActivity",
                "\u8fdb\u6765\u72b6\u6001\u5224\u65ad11",
                "---mOrderId=---$orderId"
            )
            stageStatus.set(0)
            actionText.set(application.getString(cn.seldenor.order.R.string.order_arrvie_passenger_starting))
            eventCodes.tryEmit(6553)
            TLogService.logd(
                "HalouOrderDetailedNewActivity",
                "\u8fdb\u6765\u72b6\u6001\u5224\u65ad22",
                "---mOrderId=---$orderId"
            )
        } else if (statusValue == 100) {
            // The spoken text comes from the "driver_arrive" preference, with a string resource as
            // the fallback. onArrivedAtPickup uses the same key.
            ttsController?.speak(
                SharePreferenceUtils.getValue(
                    application,
                    "driver_arrive",
                    application.getString(cn.seldenor.order.R.string.order_arrive_at_passenger_departure_point)
                ).toString()
            )
            arrivedAtPickup = true
            stageStatus.set(1)
            actionText.set(application.getString(cn.seldenor.order.R.string.order_arrvie_passenger_go_on))
            eventCodes.tryEmit(6553)
        } else if (statusValue in 110 until 130) {
            stageStatus.set(2)
            if (onePrice.get() == 0) {
                actionText.set(application.getString(cn.seldenor.order.R.string.order_arrvie_passenger_destination))
            } else {
                actionText.set(application.getString(cn.seldenor.order.R.string.order_arrvie_passenger_destination2))
            }
            eventCodes.tryEmit(8195)
            // In hawkEye 1 mode only meter orders (onePrice 0) bind and start tracing from
            // boardTime. With the manager, recording is switched on for meter orders and off for
            // fixed-price ones.
            if (SharePreferenceUtils.getValue(application, "hawkEye", 1) == 1) {
                if (onePrice.get() == 0) {
                    trackUtil.bindOrder(orderId)
                    trackUtil.startTrace(boardTime)
                }
            } else if (onePrice.get() == 0) {
                mileageManager?.setMileageRecording(true)
            } else {
                mileageManager?.setMileageRecording(false)
            }
            // Passing 1 resumes the mileage already recorded instead of creating new mileage from
            // scratch.
            if (onePrice.get() == 0) {
                mStartTimer(1)
            }
        } else {
            stringEvents.tryEmit(application.getString(cn.seldenor.order.R.string.order_order_status_incorrect))
            eventCodes.tryEmit(16384)
        }
    }

    /**
     * 里程计算，并定时查询里程
     * type 2 乘客上车后新建里程
     */
    private fun mStartTimer(type: Int) {
        //自定义里程计算
        if (SharePreferenceUtils.getValue(application, "hawkEye", 1) == 0) {
            // Type 2 always creates new mileage starting at 1.0. Other types resume: a positive
            // travelDistance is used as the start value only if the manager has no mileage for
            // this order, zero creates it at 1.0, and a null travelDistance creates nothing.
            if (type == 2) {
                viewModelScope.launch {
                    mileageManager?.createMileage(
                        orderId,
                        1.0
                    )
                }
            } else if (orderInfo?.travelDistance != null) {
                //之前已经记录过距离
                if (orderInfo?.travelDistance!! > 0.0) {
                    viewModelScope.launch {
                        // Ends the coroutine quietly when no manager exists; createMileage is
                        // skipped only if hasMileage returns true.
                        if (!(mileageManager?.hasMileage(orderId) ?: return@launch)) {
                            mileageManager?.createMileage(
                                orderId,
                                orderInfo?.travelDistance ?: 1.0
                            )
                        }
                    }

                } else {
                    if (Logutils.isDebug()) Log.e(
                        "GLOBL_LOG_PREFIX-->${HalouOrderDetailedNewActivity::class.simpleName}",
                        "------\u521b\u5efa\u91cc\u7a0b------"
                    )
                    viewModelScope.launch {
                        mileageManager?.createMileage(
                            orderId,
                            1.0
                        )

                    }
                }
            }
        }
        // The poll starts whatever the hawkEye mode: first query after 10 seconds, then every 15.
        // The preference is read again on each tick, so changing it switches the source between
        // queryDistance and pollOrderDistance.
        Observable.interval(10, 15, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                viewModelScope.launch {
                    //定时查询当前里程
                    if (SharePreferenceUtils.getValue(application, "hawkEye", 1) == 1) {
                        queryDistance()
                    } else {
                        pollOrderDistance()
                    }
                }
            }.addTo(passengerPayTrackers)

    }

    private fun startHeartbeatTimer() {
        cancelTrackers.clear()
        Observable.interval(180, 300, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                // Nothing is sent when mileageManager is null, which is always the case in hawkEye
                // 1 mode.
                mileageManager?.sendHeartbeat(1)
            }.addTo(cancelTrackers)
    }

    /**
     * 获取当前订单实时里程数据
     */
    private fun pollOrderDistance() {
        // When no mileage is ready yet, poll every second until it is, broadcast once, then
        // dispose. A later 15-second tick that still finds no mileage disposes any earlier poller
        // and starts a new one.
        if (mileageManager?.getMileage(orderId) == null) {
            if (Logutils.isDebug()) Log.e(
                "GLOBL_LOG_PREFIX-->${MileageCalculationCoreManager::class.simpleName}",
                "------\u67e5\u8be2---"
            )
            queryDisposable?.dispose()
            queryDisposable = Observable.interval(1, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    if (mileageManager?.getMileage(orderId) == null) return@subscribe
                    // toInt truncates toward zero, so 1234.9 is sent as 1234.
                    this.distance = (mileageManager?.getMileage(orderId) ?: 0.0).toInt()
                    sendDistanceBroadcast()
                    queryDisposable?.dispose()
                }
        } else {
            if (Logutils.isDebug()) Log.e(
                "GLOBL_LOG_PREFIX-->${MileageCalculationCoreManager::class.simpleName}",
                "------\u67e5\u8be222---"
            )
            // The same truncation applies here; a null from a manager that disappeared gives 0.
            val d = mileageManager?.getMileage(orderId)
            this.distance = (d ?: 0.0).toInt()
            sendDistanceBroadcast()
        }

    }

    /**
     * Sends nothing without a user. Without permission or a fix it shows a toast instead, and this
     * method runs from every distance tick and callback.
     */
    private fun sendDistanceBroadcast() {
        if (user != null) {
            if (!checkLocationPermission()) {
                ToastSingleUtil.show(
                    application,
                    application.getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark)
                )
                return
            }
            if (currentLocation == null) {
                ToastSingleUtil.show(
                    application,
                    application.getString(cn.seldenor.lpublic.R.string.public_not_location)
                )
                return
            }
            // The message carries id 30, the order, the driver's uid, a millisecond timestamp as
            // messageId, and the service type read again from preferences.
            val specially = Sp.Specially()
            specially.orderId = orderId
            specially.id = 30
            specially.uid = (user!!.uid.toInt())
            specially.messageId = System.currentTimeMillis().toString()
            val serviceType =
                SharePreferenceUtils.getValue(application, serviceTypeKey(), 2).toString().toIntOrNull()
            specially.type = serviceType ?: 0
            val data = Sp.Data()
            data.tenantId = tenantId
            data.pricingModel = pricingModel
            data.agentId = agentId
            // boardTime goes out as startTime, so it is 0 until the order supplies one or
            // onPassengerBoarded sets it.
            data.startTime = boardTime
            // The adcode extra defaults to an empty string. If the location has no extras bundle,
            // the value is null.
            data.adCode = currentLocation?.extras?.getString("adcode", "")
            data.cityCode = cityCode
            data.distance = distance
            val hawkEye =
                SharePreferenceUtils.getValue(application, "hawkEye", 1).toString().toIntOrNull()
            // A stored hawkEye value that does not parse is sent as 0.
            data.hawkEye = hawkEye ?: 0
            data.lowSpeedDistance = lowSpeedDistance
            specially.data = data
            specially.isDriver = 1

            //传里程给乘客
            val intent = Intent("senddistance.action")
            // Goes out as an app-wide broadcast with the "senddistance.action" action, flag 16 and
            // the message under "stroke".
            intent.putExtra("flag", 16)
            intent.putExtra("stroke", specially)
            application.sendBroadcast(intent)
            val info = "\u4f20\u8f93\u6570\u636e-----" + JsonUtils.toJson(specially)
            if (Logutils.isDebug()) Log.i(
                "GLOBL_LOG_PREFIX-->${HalouOrderDetailedNewActivity::class.simpleName}",
                info
            )
        }
    }

    /**
     * The request is refreshed before each query so the asynchronous callback reports up-to-date
     * figures. A new listener is made for each call, and each callback overwrites distance and
     * lowSpeedDistance, then broadcasts.
     */
    private fun queryDistance() {
        trackUtil.refreshDistanceRequest()
        val distanceListener = object : OnTrackListener() {
            override fun onDistanceCallback(response: DistanceResponse) {
                distance = response.distance.toInt()
                lowSpeedDistance = response.lowSpeedDistance
                sendDistanceBroadcast()
            }
        }
        trackUtil.client!!.queryDistance(trackUtil.distanceRequest, distanceListener)
    }

    /**
     * 给客户端订单推送信息（司乘交互）
     */
    private fun sendPassengerInfo() {
        // Builds the driver push: id 50, driver flag 1, the carpool ids, the current fix's speed,
        // direction extra, position, route figures, both status values and a timestamp.
        val sendpassengerBran = Sendpassenger.SendpassengerBran()
        if (user == null) return
        if (!checkLocationPermission()) {
            ToastSingleUtil.show(
                application,
                application.getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark)
            )
            return
        }
        if (currentLocation == null) {
            ToastSingleUtil.show(
                application,
                application.getString(cn.seldenor.lpublic.R.string.public_not_location)
            )
            return
        }
        sendpassengerBran.id = 50
        sendpassengerBran.ordersId = ordersId
        sendpassengerBran.uid = (user?.uid?.toInt() ?: 0)
        sendpassengerBran.orderId = orderId
        sendpassengerBran.driver = 1

        sendpassengerBran.messageId = System.currentTimeMillis().toString()
        val serviceType =
            SharePreferenceUtils.getValue(application, serviceTypeKey(), 2).toString().toIntOrNull()
        sendpassengerBran.type = serviceType ?: 0

        val data = Sendpassenger.Data()
        data.speed = currentLocation?.speed ?: 0.0f
        // The direction extra defaults to "0" when the key is missing and becomes an empty string
        // when the location has no extras.
        data.direction = currentLocation?.extras?.getString("direction", "0") ?: ""
        data.distance = routeDistance
        data.duration = routeDuration
        data.strokeStatus = strokeStatus
        data.orderStatus = orderStatus
        data.price = price.toString()
        data.lat = currentLocation?.latitude ?: 0.0
        data.lon = currentLocation?.longitude ?: 0.0
        // Seconds since the epoch, unlike messageId, which uses milliseconds; 12345 ms becomes 12.
        data.time = System.currentTimeMillis() / 1000
        sendpassengerBran.data = data
        val intent = Intent("sendpassengerinfo.action")
        intent.putExtra("stroke", sendpassengerBran)
        application.sendBroadcast(intent)
    }

    private fun driverDepartureTrack() {
        trackUtil.startGather()
    }

    private fun stopTrackInternal() {
        trackUtil.stopGather()
    }

    /**
     * Reads the last user row from the local database and caches it in user. Every stage action
     * calls this first, so a signed-out state is noticed before the request.
     */
    private suspend fun getUser(): UserBean? {
        user = application.database.userDao().queryLastUser()
        return user
    }

    /**
     * 请求参数：司机手机号、订单号和当前位置
     */
    suspend fun getPositionParams(): JsonObject {
        val phone = SharePreferenceUtils.getValue(application, "phone", "")?.toString() ?: ""
        val extras = currentLocation?.extras ?: return JsonObject()
        val (adCode, cityCode, city) = Triple(
            extras.getString("adcode"),
            extras.getString("cityCode"),
            extras.getString("city")
        )
        val position = JsonObject().apply {
            addProperty("adCode", adCode.toString())
            addProperty("cityCode", cityCode.toString())
            addProperty("cityName", city.toString())
            addProperty("lat", (currentLocation?.latitude ?: 0.0).toString())
            addProperty("lon", (currentLocation?.longitude ?: 0.0).toString())
        }
        return JsonObject().apply {
            addProperty("mobilePhone", phone)
            addProperty("orderId", orderId)
            add("position", position)
        }
    }

    /**
     * 取消订单
     */
    suspend fun halouCancel(isPersonal: Int, reason: String) {
        user = getUser()
        if (user == null) return
        if (!checkLocationPermission()) {
            ToastSingleUtil.show(
                application,
                application.getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark)
            )
            return
        }
        if (currentLocation == null) {
            ToastSingleUtil.show(
                application,
                application.getString(cn.seldenor.lpublic.R.string.public_not_location)
            )
            return
        }
        // Exceptions are dropped silently here, with no toast, unlike refreshOrderInfo. cancelType
        // is always 8, and the cancel reason is sent as given.
        val response = runCatching {
            instance.cancelHalouOrder(user!!.token(), JsonObject().apply {
                addProperty("cancelReason", reason)
                addProperty("cancelType", 8)
                // The orderId key carries ordersId, the comma-joined list of a carpool; an order
                // that is no carpool has none and sends its own orderId.
                addProperty("mobilePhone", contactMobile ?: "")  // 乘客电话
                addProperty("orderId", ordersId.ifEmpty { orderId.toString() })
            })
        }.getOrNull()
        if (response != null) {
            when (response.code) {
                //状态码为0--提交成功
                0 -> eventCodes.tryEmit(12288)
                //状态返回1--提交失败
                1 -> ToastSingleUtil.show(application, if (response.msg != null) response.msg else "")
            }
        }
    }

    /**
     * 取消订单
     * @param isPersonal 取消方
     * @param reason 取消原因
     */
    fun initHalouCancel(isPersonal: Int, reason: String) {
        // Runs the cancel in viewModelScope so the UI can call it without a coroutine.
        viewModelScope.launch {
            halouCancel(isPersonal, reason)
        }
    }

    fun showTurnGuide(
        distanceArg: String,
        roadNameArg: String,
        turnIconArg: Bitmap
    ) {
        // The guide text is distanceArg, then two string resources, then the road name, with the
        // dimension span placed on the second resource's text. For "200" and a road name R, the
        // text is "200" + first resource + second resource + R.
        turnIcon.set(turnIconArg)
        val info =
            "${distanceArg}${application.getString(cn.seldenor.order.R.string.order_meter_later)}${application.getString(cn.seldenor.order.R.string.order_go_into)}${roadNameArg}"
        val spanInfo = application.getString(cn.seldenor.order.R.string.order_go_into)
        guideText.set(
            SpannableUtil.dimenSpan(application, cn.seldenor.order.R.dimen.order_order_guide_info, info, spanInfo)
        )
    }

    /**
     * 服务器轮询获取客户支付状态
     */
    fun checkPassengerPay() {
        // A successful refresh runs applyOrderInfo again, so every order field is rewritten and
        // the heartbeat, and in hawkEye 0 mode the position push, are restarted.
        viewModelScope.launch {
            refreshOrderInfo()
        }
    }

    /**
     * 初始化轨迹或自定义里程
     */
    fun initMileage(orderId: Int) {
        // Mode 1 sets up trackUtil for this order and starts gathering at once. Any other value
        // builds and starts a new MileageCalculationCoreManager on each call, which the later
        // mileage calls need.
        if (SharePreferenceUtils.getValue(application, "hawkEye", 1) == 1) {
            trackUtil.init(application, orderId)
            driverDepartureTrack()
        } else {
            mileageManager = MileageCalculationCoreManager()
            mileageManager?.init(application)
            mileageManager?.setDebug(false)
            mileageManager?.start()
        }
    }

    /**
     * 司机出发
     */
    fun driverDeparture() {
        // The checks run in this order: user, network, permission, fix. The first two also emit
        // 20480 so the screen can reset; the last two only show a toast.
        viewModelScope.launch {
            user = getUser()
            if (user == null) {
                eventCodes.tryEmit(20480)
                return@launch
            }
            if (!networkAvailable) {
                ToastSingleUtil.show(
                    application,
                    application.getString(cn.seldenor.order.R.string.order_network_no)
                )
                eventCodes.tryEmit(20480)
                return@launch
            }
            if (!checkLocationPermission()) {
                ToastSingleUtil.show(
                    application,
                    application.getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark)
                )
                return@launch
            }
            if (currentLocation == null) {
                ToastSingleUtil.show(
                    application,
                    application.getString(cn.seldenor.lpublic.R.string.public_not_location)
                )
                return@launch
            }
            val result = runCatching {
                instance.startHalouDeparture(user!!.token(), getPositionParams())
            }
            // Exceptions are only printed. response then becomes null, and no event or toast
            // follows.
            result.exceptionOrNull()?.printStackTrace()
            val response = result.getOrNull()
            if (response != null) {
                // Every non-zero code emits 20480 before the branch below handles it, so code 1
                // gives both the event and a toast.
                if (response.code != 0) {
                    eventCodes.tryEmit(20480)
                }
                when (response.code) {
                    //状态码为0--提交成功；已出发，下一步到达上车点（阶段1）
                    0 -> updateStatusDisplay(1)
                    //状态返回1--提交失败
                    1 -> if (!response.msg.isNullOrEmpty()) {
                        ToastSingleUtil.show(application, response.msg ?: "")
                    } else {
                        ToastSingleUtil.show(
                            application,
                            application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception)
                        )
                    }
                }
            }
        }
    }

    fun driverSetAddress(type: Int) {
        if (navigationStarted) {
            viewModelScope.launch {
                user = getUser()
                if (user == null) return@launch
                if (!checkLocationPermission()) {
                    ToastSingleUtil.show(
                        application,
                        application.getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark)
                    )
                    return@launch
                }
                if (currentLocation == null) {
                    ToastSingleUtil.show(
                        application,
                        application.getString(cn.seldenor.lpublic.R.string.public_not_location)
                    )
                    return@launch
                }
            }
        } else {
            ToastSingleUtil.show(
                application,
                application.getString(cn.seldenor.order.R.string.order_wait_for_the_navigation_to_succeed)
            )
            eventCodes.tryEmit(20481)
        }
    }

    /**
     * 送达目的地
     */
    fun arriveAtPassengerEndHttp() {
        // Same check sequence as driverDeparture with event 20482. Here a failed request also
        // emits 20482, since a thrown exception leaves response null.
        viewModelScope.launch {
            user = getUser()
            if (user == null) {
                eventCodes.tryEmit(20482)
                return@launch
            }
            if (!networkAvailable) {
                ToastSingleUtil.show(
                    application,
                    application.getString(cn.seldenor.order.R.string.order_network_no)
                )
                eventCodes.tryEmit(20482)
                return@launch
            }
            if (!checkLocationPermission()) {
                ToastSingleUtil.show(
                    application,
                    application.getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark)
                )
                return@launch
            }
            if (currentLocation == null) {
                ToastSingleUtil.show(
                    application,
                    application.getString(cn.seldenor.lpublic.R.string.public_not_location)
                )
                return@launch
            }
            val response = runCatching {
                instance.arriveHalouDestination(user!!.token(), getPositionParams())
            }.getOrNull()
            if (response == null) eventCodes.tryEmit(20482)
            if (response != null) {
                if (response.code != 0) {
                    eventCodes.tryEmit(20482)
                }
                if (response.code == 0) {
                    // Only code 0 ends the trip. Other codes emit 20482 and show no message.
                    finishTrip()
                }
            }
        }
    }

    fun finishTrip() {
        // These local status values are what the position push reports from now on.
        strokeStatus = 130
        orderStatus = 2
        tripEnded = true
        //语音播报
        ttsController?.speak(
            SharePreferenceUtils.getValue(
                application,
                "driver_destination",
                application.getString(cn.seldenor.order.R.string.order_end_of_the_trip)
            ).toString()
        )
        // Stopping comes after the stage change. In hawkEye 1 mode the trace and the gathering
        // both stop.
        stageStatus.set(3)

        //结束轨迹；自定义里程时拼车订单按多单结束
        if (SharePreferenceUtils.getValue(application, "hawkEye", 1) == 1) {
            trackUtil.stopTrace()
            stopTrackInternal()
        } else {
            // The number of carpool entries picks the end mode: "11,12" splits into 2 and ends
            // with mode 2, while an empty ordersId splits into one empty entry and ends with mode
            // 1.
            if (ordersId.split(",").size > 1) {
                mileageManager?.endService(2, orderId)
            } else {
                mileageManager?.endService(1, orderId)
            }
        }
        eventCodes.tryEmit(8196)
    }

    /**
     * 到达乘客上车点
     */
    fun arriveAtPassengerStart() {
        // Arrival is refused until navigationStarted is true. The refusal emits 20480, the same
        // event the failure paths below use.
        if (!navigationStarted) {
            ToastSingleUtil.show(
                application,
                application.getString(cn.seldenor.order.R.string.order_wait_for_the_navigation_to_succeed)
            )
            eventCodes.tryEmit(20480)
        } else {
            viewModelScope.launch {
                user = getUser()
                if (user == null) {
                    eventCodes.tryEmit(20480)
                    return@launch
                }
                if (!networkAvailable) {
                    ToastSingleUtil.show(
                        application,
                        application.getString(cn.seldenor.order.R.string.order_network_no)
                    )
                    eventCodes.tryEmit(20480)
                    return@launch
                }
                if (!checkLocationPermission()) {
                    ToastSingleUtil.show(
                        application,
                        application.getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark)
                    )
                    return@launch
                }
                if (currentLocation == null) {
                    ToastSingleUtil.show(
                        application,
                        application.getString(cn.seldenor.lpublic.R.string.public_not_location)
                    )
                    return@launch
                }
                val response = runCatching {
                    instance.arriveHalouStartPoint(user!!.token(), getPositionParams())
                }.getOrNull()
                if (response != null) {
                    if (response.code != 0) {
                        eventCodes.tryEmit(20480)
                    }
                    when (response.code) {
                        // Every non-zero code emits 20480 first, so code 1 gives both the event
                        // and a toast.
                        0 -> onArrivedAtPickup()
                        1 -> if (!response.msg.isNullOrEmpty()) {
                            ToastSingleUtil.show(application, response.msg ?: "")
                        } else {
                            ToastSingleUtil.show(
                                application,
                                application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks arrival at the pickup point: spoken prompt, stage 2, stroke status 100 and order
     * status 1 for later pushes. It also resets the "isSet" and "isSend" preference flags to
     * false, then emits 8192.
     */
    fun onArrivedAtPickup() {
        ttsController?.speak(
            SharePreferenceUtils.getValue(
                application,
                "driver_arrive",
                application.getString(cn.seldenor.order.R.string.order_arrive_at_passenger_departure_point)
            ).toString()
        )
        stageStatus.set(2)
        actionText.set(application.getString(cn.seldenor.order.R.string.order_arrvie_passenger_go_on))
        //处理服务器需要的行为状态和状态值
        strokeStatus = 100
        orderStatus = 1
        SharePreferenceUtils.putValue(application, "isSet", false)
        SharePreferenceUtils.putValue(application, "isSend", false)
        eventCodes.tryEmit(8192)
    }

    /**
     * 继续接驾（乘客上车）
     */
    fun arriveAtPassengerGoOn() {
        // Boarding is refused until navigationStarted is true, with event 20481.
        if (!navigationStarted) {
            ToastSingleUtil.show(
                application,
                application.getString(cn.seldenor.order.R.string.order_wait_for_the_navigation_to_succeed)
            )
            eventCodes.tryEmit(20481)
        } else {
            viewModelScope.launch {
                user = getUser()
                if (user == null) {
                    eventCodes.tryEmit(20481)
                    return@launch
                }
                if (!networkAvailable) {
                    ToastSingleUtil.show(
                        application,
                        application.getString(cn.seldenor.order.R.string.order_network_no)
                    )
                    eventCodes.tryEmit(20481)
                    return@launch
                }
                if (!checkLocationPermission()) {
                    ToastSingleUtil.show(
                        application,
                        application.getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark)
                    )
                    return@launch
                }
                if (currentLocation == null) {
                    ToastSingleUtil.show(
                        application,
                        application.getString(cn.seldenor.lpublic.R.string.public_not_location)
                    )
                    return@launch
                }
                // A thrown exception leaves response null, and nothing follows: no event and no
                // toast.
                val response = runCatching {
                    instance.startHalouService(user!!.token(), getPositionParams())
                }.getOrNull()
                if (response != null) {
                    if (response.code != 0) {
                        eventCodes.tryEmit(20481)
                    }
                    if (response.code == 0) {
                        // The boarding time is taken on the device at the moment the server
                        // accepts, not from the response.
                        onPassengerBoarded(System.currentTimeMillis())
                    }
                }
            }
        }
    }

    /**
     * Routes the destination button to arriveAtPassengerEndHttp only after navigation has started.
     * Otherwise it shows a toast and emits 20482.
     */
    fun onArriveClick() {
        if (navigationStarted) {
            arriveAtPassengerEndHttp()
        } else {
            ToastSingleUtil.show(
                application,
                application.getString(cn.seldenor.order.R.string.order_wait_for_the_navigation_to_succeed)
            )
            eventCodes.tryEmit(20482)
        }
    }

    /**
     * 确认乘客上车
     */
    fun onPassengerBoarded(boardTime: Long) {
        // Appointment orders raise the recording event here; real-time orders raise it in
        // handleStrokeStatus below stroke 110.
        if (isAppointment.get() == 1 && stsFlag == 1) {
            eventCodes.tryEmit(12336)
        }
        //行为状态
        strokeStatus = 110
        orderStatus = 2
        //语音播报
        ttsController?.speak(
            SharePreferenceUtils.getValue(
                application,
                "driver_get_on",
                application.getString(cn.seldenor.order.R.string.order_confirm_passenger_is_on_board)
            ).toString()
        )
        // 修改上车时间,便于计算计费时间
        this.boardTime = boardTime
        // Only meter orders (onePrice 0) track mileage. mStartTimer(2) then creates new mileage
        // starting at 1.0, while fixed-price orders just change the label.
        if (onePrice.get() == 0) {
            actionText.set(application.getString(cn.seldenor.order.R.string.order_arrvie_passenger_destination))
            if (SharePreferenceUtils.getValue(application, "hawkEye", 1) == 1) {
                trackUtil.bindOrder(orderId)
                // startTrace gets the boardTime parameter, which is the same value just stored in
                // the field.
                trackUtil.startTrace(boardTime)
            } else {
                mileageManager?.setMileageRecording(true)
            }
            mStartTimer(2)
        } else {
            actionText.set(application.getString(cn.seldenor.order.R.string.order_arrvie_passenger_destination2))
        }
        stageStatus.set(3)
        //更改乘客端状态
        val intent = Intent("userstatus.action")
        intent.putExtra("BizStatus", 1)
        intent.putExtra("OrderId", orderSn)
        intent.putExtra("ordersId", ordersId)
        application.sendBroadcast(intent)
        eventCodes.tryEmit(8193)
    }

    /**
     * 开始倒计时
     */
    fun startCountdown() {
        // The counter is reset to 10 before the timer starts. Each tick subtracts one, and
        // onFinish sets it to 0 so the count ends at zero however many ticks actually ran.
        countdown.set(10)
        countDownTimer = object : CountDownTimer(10000, 1000) {
            override fun onFinish() {
                countdown.set(0)
            }

            override fun onTick(millisUntilFinished: Long) {
                countdown.set(countdown.get() - 1)
            }
        }.start()
    }

    fun updateRemainText(remainDistance: Int, remainTime: Int) {
        var distance = ""
        // At 1000 and above the distance is divided by 1000 to one decimal with the kilometre
        // resource, so 2345 gives 2.3 under ordinary rounding. Below that the meter count is shown
        // as a double, so 850 appears as "850.0".
        if (remainDistance.toDouble() >= 1000.toDouble()) {
            distance =
                BigDecimalUtil.div(
                    remainDistance.toDouble(),
                    1000.toDouble(),
                    1
                ).toString() + application.getString(
                    cn.seldenor.lpublic.R.string.public_kilo2
                )
        } else {
            distance = remainDistance.toDouble().toString() + application.getString(cn.seldenor.lpublic.R.string.public_meter)
        }
        var time = remainTime.toString()
        // At 60 seconds and above the time is divided by 60 to one decimal and then floored, so
        // 150 gives 2.5 and then 2. Rounding before the floor matters: 119 gives 1.98, which
        // rounds to 2.0 under half-up rounding and is shown as 2, not 1.
        if (remainTime.toDouble() >= 60.toDouble()) {
            time =
                Math.floor(
                    BigDecimalUtil.div(
                        remainTime.toDouble(),
                        60.toDouble(),
                        1
                    )
                ).toFloat().toInt()
                    .toString() + application.getString(cn.seldenor.order.R.string.order_minute)
        } else {
            time = remainTime.toString() + application.getString(cn.seldenor.order.R.string.order_second)
        }
        // The two extra arguments repeat the number strings built above, so the color and size
        // span mark just the numbers within the prefix, distance and time text.
        remainText.set(
            SpannableUtil.colorSizeSpan(
                application,
                cn.seldenor.lpublic.R.color.public_gray_1ca,
                24,
                SpannableStringBuilder.valueOf(application.getString(cn.seldenor.order.R.string.order_remain) + distance + time),
                (remainDistance.toDouble() >= 1000.toDouble()).let {
                    if (it) {
                        BigDecimalUtil.div(
                            remainDistance.toDouble(),
                            1000.toDouble(),
                            1
                        ).toString()
                    } else remainDistance.toDouble().toString()
                },
                (remainTime.toDouble() >= 60.toDouble()).let {
                    if (it) {
                        Math.floor(
                            BigDecimalUtil.div(
                                remainTime.toDouble(),
                                60.toDouble(),
                                1
                            )
                        ).toFloat().toInt().toString()
                    } else remainTime.toString()
                }
            )
        )
    }

    /**
     * updateRoute, updatePrice and updateTrackType only pass their values on to trackUtil.
     */
    fun updateRoute(remainDistance: Int, remainTime: Int) {
        trackUtil.updateRoute(remainDistance, remainTime)
    }

    fun updatePrice(price: String) {
        trackUtil.updatePrice(price)
    }

    fun updateTrackType(type: Int) {
        trackUtil.updateType(type)
    }


    //=======================================================所有服务停止方法
    override fun onCleared() {
        // Disposing, unlike clearing, makes each container dispose any subscription added to it
        // afterwards, so timers started after clearing cannot outlive the view model.
        super.onCleared()
        //释放订阅
        if (!passengerPayTrackers.isDisposed) passengerPayTrackers.dispose()
        if (!loopTrackers.isDisposed) loopTrackers.dispose()
        if (!cancelTrackers.isDisposed) cancelTrackers.dispose()
        queryDisposable?.dispose()
    }

    /**
     * Clears the timers but keeps the containers usable. It then releases the mileage manager and
     * sets it to null, so later manager calls do nothing until initMileage runs again.
     */
    override fun onDestroy() {
        super.onDestroy()
        //取消RxJava的订阅
        passengerPayTrackers.clear()
        loopTrackers.clear()
        cancelTrackers.clear()

        //结束计算core
        if (mileageManager != null) {
            mileageManager!!.release()
            mileageManager = null
        }

        //取消倒计时
        countDownTimer?.cancel()
        countDownTimer = null

    }


    /**
     * 处理界面传来的事件
     */
    override fun throttleClick(tag: Int): Boolean {
        // When the base class rejects the click, nothing is emitted. Accepted tags map to fixed
        // event codes, and tags not listed, such as 4 or 7, emit nothing.
        if (!super.throttleClick(tag)) return false
        when (tag) {
            1 -> eventCodes.tryEmit(4096)
            2 -> eventCodes.tryEmit(4097)
            3 -> eventCodes.tryEmit(4098)
            5 -> eventCodes.tryEmit(4101)
            6 -> eventCodes.tryEmit(4103)
            8 -> eventCodes.tryEmit(4105)
            9 -> eventCodes.tryEmit(20560)
            10 -> eventCodes.tryEmit(20561)
        }
        return super.throttleClick(tag)
    }
}
