/*
 * Drives the driver's screen for one cross-border order, from loading its details through
 * departure, pickup, boarding and trip end. loadOrdeInfo fetches the order and its observer feeds
 * applyOrderInfo, which fills the bound fields and passes the stroke status to handleOrderStatus
 * to set the action button, speak a prompt and emit event codes on mEventCodes. Each driver action
 * checks navigation readiness, the stored user, network and location before calling orderModel,
 * and a dedicated observer handles the reply. Travelled distance comes from either a track client
 * or MileageCalculationCoreManager, chosen by the "hawkEye" preference read at each use. Rx
 * intervals poll distance and broadcast passenger and distance messages until onDestroy or
 * onCleared stops them.
 */
package cn.seldenor.crossborder.viewmodel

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
import cn.seldenor.crossborder.CrossBorderOrderDetailedNewActivity
import cn.seldenor.lbaidu.util.NavUitl
import cn.seldenor.lbaidu.util.TrackUtil
import cn.seldenor.lbaidu.util.mileageutil.MileageCalculationCoreManager
import cn.seldenor.lpublic.SingletonTime
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.entry.data.halou.OrderInfo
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
import cn.seldenor.order.R
import cn.seldenor.order.string.getReplacedString
import cn.seldenor.order.viewmodel.OrderBaseViewModel
import cn.seldenor.lpublic.R as PublicR
import com.alibaba.ha.adapter.service.tlog.TLogService
import com.baidu.trace.api.track.DistanceResponse
import com.baidu.trace.api.track.OnTrackListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.observable.ObservableInterval
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import kotlin.math.floor
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils

/**
 * Keeps order state in plain vars for logic and in ObservableInt/ObservableField members for data
 * binding. Results leave the class in three ways: event codes on mEventCodes, strings on
 * stringEvents, and broadcast intents.
 */
class CrossBorderOrderDetailViewModel : OrderBaseViewModel() {

    var agentId: Int = 0
    var addressLatitude: Double = 0.0
    var map: IMap? = null
    /**
     * Set to 1 by onDriverArrived and to 2 by onPassengerBoard and finishTrip, and copied into
     * every passenger-info message.
     */
    var orderStatus: Int = 0 //订单状态
    /**
     * Progresses 90 (heading to pickup), 100 (arrived), 110 (on board), 130 (finished) through the
     * methods below; applyOrderInfo binds the mileage manager only while it is below 130.
     */
    var strokeStatus: Int = 0
    var countdownTimer: CountDownTimer? = null
    var orderId: Int = 0

    // 导航未就绪时不允许推进订单状态
    var navigationReady: Boolean = false
    /**
     * Holds the one-second poll that requestOrderInfo starts when no location fix exists yet; it
     * is disposed once a fix arrives.
     */
    var locationDisposable: Disposable? = null
    /**
     * Set to true only by finishTrip.
     */
    var orderFinished: Boolean = false
    var mileageManager: MileageCalculationCoreManager? = null
    /**
     * Latest travelled distance, truncated to an integer from the mileage or track result. While
     * it is 0 in mileage mode, arriveAtPassengerEnd refuses a metered order.
     */
    var distance: Int = 0
    /**
     * Holds the one-second wait in queryMileageDistance; it is disposed before any new wait
     * starts, so at most one is pending.
     */
    private var mileageQueryDisposable: Disposable? = null
    var tabIndex: Int = 0
    val boardingState: Int get() = tabIndex
    /**
     * Filled only from the track distance response and sent with the distance broadcast.
     */
    var lowSpeedDistance: Double = 0.0
    var user: UserBean? = null
    var orderInfo: OrderInfo? = null

    //到达乘客上车地点标识
    var arrivedAtPickup = false
    /**
     * remainDistance and remainTime are copied into passenger-info messages as distance and
     * duration.
     */
    var remainDistance = 0
    var remainTime = 0
    var startLocation: Location? = null
    var endLocation: Location? = null
    var phoneNumber: String? = null
    var avatarUrl: String? = null
    var userName: String? = null
    var lastLocation: Location? = null
    var addressLongitude: Double = 0.0
    var startTime: String? = null
    var boardTime: Long = 0
    var tenantId: Int = 0
    var pricingModel = 0

    /**
     * Read once at construction. A stored value that is not a number becomes 0. A value of 1 makes
     * handleOrderStatus and onPassengerBoard emit 12336.
     */
    var stsFlag: Int = SharePreferenceUtils.getParam(application, "stsFlag", 0).toString().toIntOrNull() ?: 0
    val recordState: Int get() = stsFlag

    /** 1 once the trip recording has started. */
    val recordingFlag = ObservableInt(0)
    /**
     * Checked by the action methods in addition to isStateNormal, which queries the network state
     * directly.
     */
    var networkAvailable = true

    private fun isStateNormal() = cn.seldenor.lpublic.util.StringUtils.isNetworkAvailable(application)

    /**
     * Falls back to 2 when the preference is unset and to 0 when the stored text is not a number.
     */
    var sourceType: Int = SharePreferenceUtils.getParam(application, serviceTypeKey(), 2).toString().toIntOrNull() ?: 0
    /**
     * Read once when the view model is created, so later preference changes do not reach
     * carpoolText.
     */
    val carpoolPrompt: String = SharePreferenceUtils.getParam(application, "carpoolPrompt", "").toString()
    val navigationState = ObservableInt(0)
    /**
     * Button stage set in this class: -1 before departure, 0 heading to pickup, 1 at pickup, 2
     * passenger on board, 3 trip finished.
     */
    val actionStatus = ObservableInt(-1)
    val appointmentFlag = ObservableInt(0)
    val arrivalTip: ObservableField<CharSequence> = ObservableField()
    val appointmentTip: ObservableField<CharSequence> get() = arrivalTip
    val loadingState = ObservableInt(0)
    val orderFlag = ObservableInt(0)
    val turnIcon: ObservableField<Bitmap> = ObservableField()
    val guideText: ObservableField<CharSequence> = ObservableField() // 段导航数据
    val remainText: ObservableField<CharSequence> = ObservableField()
    var carType: Int = 1
    val startAddress: ObservableField<String> = ObservableField()
    val endAddress: ObservableField<String> = ObservableField()
    /**
     * Switches to gray only for a friendshake order whose destination address is empty.
     */
    val addressColor: ObservableInt = ObservableInt(PublicR.color.public_black_3)
    var price = ""
    var priceText: ObservableField<CharSequence> = ObservableField()
    var tipText: ObservableField<String> = ObservableField()
    var subTitle: ObservableField<String> = ObservableField()
    var titleText: ObservableField<String> = ObservableField()
    var errorText: ObservableField<String> = ObservableField()
    var etaText: ObservableField<String> = ObservableField()
    var distanceText: ObservableField<String> = ObservableField()
    val infoState = ObservableInt(0)
    var infoText: ObservableField<String> = ObservableField()
    var notice: ObservableField<String> = ObservableField()
    var cancelText: ObservableField<String> = ObservableField()
    var remainInfoText: ObservableField<String> = ObservableField()
    val actionText: ObservableField<String> = ObservableField()
    val statusText: ObservableField<CharSequence> = ObservableField()
    val startTimeText: ObservableField<String> = ObservableField()
    /**
     * Location source shared with addressFlow. currentLocation and currentAddress read its latest
     * value synchronously.
     */
    val locationFlow: StateFlow<Location?> = locationStateFlow(this)
    var cityCode: String = ""
    var orderSn: String = ""
    var trackUtil: TrackUtil = TrackUtil()
    var onePriceFlag: ObservableInt = ObservableInt(0)
    var carpoolText: ObservableField<String> = ObservableField()
    val remark: ObservableField<String> get() = carpoolText
    var carpoolFlag = ObservableInt(0)
    var ordersId = ""
    var addressTitle = ""
    var address = ""
    // The picked point's code is kept in address, which driverSetAddress sends.
    var reason: String
        get() = address
        set(value) { address = value }
    /**
     * selectedAddress and reason both read and write the same address field.
     */
    val selectedAddress: String get() = address
    /**
     * Starts at 10 and is driven down to 0 by startCountdown.
     */
    val countdownSeconds = ObservableInt(10)
    var timeManager: SingletonTime? = null
    var tts: TTSController? = null

    /**
     * Reuses the application-wide TTS controller if one is registered. Otherwise it creates and
     * registers one, so later view models share the same instance.
     */
    init {
        if (timeManager == null) {
            timeManager = application.getSingletonTime()
        }
        //语音播报
        if (BaseApplication.getInstance().getTtsController() == null) {
            tts = TTSController().also { it.init(application) }
            BaseApplication.getInstance().setTtsController(tts)
        } else {
            tts = BaseApplication.getInstance().getTtsController()
        }
        NavUitl.initTts()
    }

    /**
     * Each container holds one interval. clear() stops it but leaves the container reusable for
     * the next start; dispose() in onCleared makes it unusable.
     */
    private val timerSubscriptions: CompositeDisposable = CompositeDisposable()
    private val mileageRefreshSubscriptions: CompositeDisposable = CompositeDisposable()
    private val passengerSubscriptions: CompositeDisposable = CompositeDisposable()

    /**
     * Eagerly started so currentAddress has a value at once. It yields an empty string when there
     * is no location or no "address" extra.
     */
    val addressFlow: StateFlow<String> = locationFlow
        .map { location -> location?.extras?.getString("address") ?: "" }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    val currentLocation: Location?
        get() = locationFlow.value

    val currentAddress: String
        get() = addressFlow.value

    /**
     * First send after 3 s, then every 5 s on the main thread. Clearing first keeps repeated calls
     * from stacking intervals.
     */
    fun startPassengerInfoPolling() {
        passengerSubscriptions.clear()
        ObservableInterval(3, 5, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe { sendPassengerInfo() }
            .addTo(passengerSubscriptions)
    }

    /**
     * Only in mileage mode (hawkEye 0). Type 2, from onPassengerBoard, creates a fresh mileage
     * starting at 1.0. Any other type restores from the order: a positive travelDistance recreates
     * the mileage only if none exists for orderId, and zero or less creates one at 1.0. A null
     * travelDistance creates nothing.
     */
    fun startMileageTimers(type: Int) {
        if (SharePreferenceUtils.getParam(application, "hawkEye", 1) == 0) {
            if (type == 2) {
                viewModelScope.launch {
                    mileageManager?.createMileage(orderId, 1.0)
                }
            } else if (orderInfo?.travelDistance != null) {
                if (orderInfo?.travelDistance!! > 0.0) {
                    viewModelScope.launch {
                        val manager = mileageManager ?: return@launch
                        // 里程不存在时按订单已行驶距离重新创建
                        if (!manager.isMileageExist(orderId)) {
                            mileageManager?.createMileage(orderId, orderInfo?.travelDistance ?: 1.0)
                        }
                    }
                } else {
                    if (Logutils.isDebug()) Log.e(
                        "GLOBL_LOG_PREFIX-->" + CrossBorderOrderDetailedNewActivity::class.simpleName,
                        "------创建里程------"
                    )
                    viewModelScope.launch {
                        mileageManager?.createMileage(orderId, 1.0)
                    }
                }
            }
        }
        // Polls distance every 15 s after a 10 s delay. hawkEye is re-read on each tick, so
        // switching modes takes effect on the next tick. Each call replaces the interval held in
        // timerSubscriptions.
        timerSubscriptions.clear()
        ObservableInterval(10, 15, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                viewModelScope.launch {
                    if (SharePreferenceUtils.getParam(application, "hawkEye", 1) == 1) {
                        queryTrackDistance()
                    } else {
                        queryMileageDistance()
                    }
                }
            }
            .addTo(timerSubscriptions)
    }

    fun startMileageRefreshTimer() {
        mileageRefreshSubscriptions.clear()
        // First save after 180 s, then every 300 s. saveMileage(1) here differs from the
        // saveMileage(2) call in onArrive.
        ObservableInterval(180, 300, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe { mileageManager?.saveMileage(1) }
            .addTo(mileageRefreshSubscriptions)
    }

    /**
     * If the mileage for orderId is not ready yet, it checks every second until it is, then stores
     * it, sends once and stops its own interval. If the mileage is ready, it sends immediately.
     * For example, a mileage of 1234.9 becomes distance 1234.
     */
    private fun queryMileageDistance() {
        if (mileageManager?.getMileage(orderId) == null) {
            if (Logutils.isDebug()) Log.e(
                "GLOBL_LOG_PREFIX-->" + MileageCalculationCoreManager::class.simpleName,
                "------查询---"
            )
            mileageQueryDisposable?.dispose()
            mileageQueryDisposable = ObservableInterval(1, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    if (mileageManager?.getMileage(orderId) == null) return@subscribe
                    distance = (mileageManager?.getMileage(orderId) ?: 0.0).toInt()
                    sendSpeciallyData()
                    mileageQueryDisposable?.dispose()
                }
        } else {
            if (Logutils.isDebug()) Log.e(
                "GLOBL_LOG_PREFIX-->" + MileageCalculationCoreManager::class.simpleName,
                "------查询22---"
            )
            distance = (mileageManager?.getMileage(orderId) ?: 0.0).toInt()
            sendSpeciallyData()
        }
    }

    /**
     * Builds "distance + later + go into + road". The "go into" substring is the part passed to
     * getDimenSizeSpan for resizing.
     */
    fun updateGuide(distanceArg: String, roadNameArg: String, turnIconArg: Bitmap) {
        turnIcon.set(turnIconArg)
        guideText.set(
            SpannableUtil.getDimenSizeSpan(
                application, R.dimen.order_order_guide_info,
                distanceArg + application.getString(R.string.order_meter_later) + application.getString(
                    R.string.order_go_into
                ) + roadNameArg,
                application.getString(R.string.order_go_into)
            )
        )
    }

    /**
     * Expects orderId already set, which loadOrdeInfo does before the request, and user non-null,
     * because bindOrder uses user!!. Carpool ids are joined before setOrdersId so the mileage
     * manager receives them.
     */
    fun applyOrderInfo(data: OrderInfo) {
        orderStatus = data.orderStatus
        strokeStatus = data.strokeStatus
        data.orderSn?.let { orderSn = it }
        tenantId = data.tenantId
        pricingModel = data.pricingModel
        agentId = data.agentId
        cityCode = data.cityCode
        onePriceFlag.set(data.isOnePrice)
        carType = data.carType
        carpoolText.set(carpoolPrompt)
        // Type 10 is handled as a carpool. The flag is shown only when the stored prompt is
        // non-empty, and ordersId becomes the comma-joined id list, for example 11 and 12 give
        // "11,12". Other types keep the previous ordersId.
        if (carType == 10) {
            if (carpoolText.get().orEmpty().isEmpty()){
                carpoolFlag.set(0)
            }else {
                carpoolFlag.set(1)
            }
            ordersId = StringUtils.join(data.ordersId, ",")
        } else {
            carpoolFlag.set(0)
        }
        // Fixed-price orders show the offer formatted to 2 places. The text before the "." is
        // passed separately as the span target for size 20, and both halves are re-split from the
        // same formatted string.
        if (onePriceFlag.get() == 1) {
            priceText.set(SpannableUtil.getSizeSpan(application, 20,
                "￥" + BigDecimalUtil.format3(
                    data.offerPrice ?: 0.0,
                    2
                ).split(".")[0] + "." +
                        BigDecimalUtil.format3(
                            data.offerPrice ?: 0.0, 2
                        ).split(".")[1],
                BigDecimalUtil.format3(data.offerPrice ?: 0.0, 2).split(".")[0]
            ))
        }

        // Below 130 the trip is still running, so in mileage mode the manager is bound to this
        // order and marked running.
        if (strokeStatus < 130) {
            if (SharePreferenceUtils.getParam(application, "hawkEye", 1) == 0) {
                mileageManager?.bindOrder(true, orderId, user!!.uid.toInt(), sourceType)
                mileageManager?.setOrdersId(ordersId)
                mileageManager?.setOrderRunning(true)
            }
        }
        // Both points use provider "gps". When the order lacks coordinates, the fixed fallback
        // values shown are used for both.
        startLocation = Location("gps")
        endLocation = Location("gps")
        startLocation?.latitude = data.origin?.lat?.toDouble() ?: 22.640151
        startLocation?.longitude = data.origin?.lon?.toDouble() ?: 114.037313
        endLocation?.latitude = data.destination?.lat?.toDouble() ?: 22.640151
        endLocation?.longitude = data.destination?.lon?.toDouble() ?: 114.037313
        // The order's mobile is used unless it is null or empty, in which case clientMobile is
        // used.
        phoneNumber =
            if (!TextUtils.isEmpty(data.mobile)) data.mobile else data.clientMobile
        startAddress.set(data.origin?.address)
        if (data.isFriendshake == 1) {
            if (cn.seldenor.lpublic.util.StringUtils.isEmpty(data.destination?.address)) {
                endAddress.set(application.getString(R.string.order_endaddress))
                addressColor.set(PublicR.color.public_gray_bac0)
            } else {
                endAddress.set(data.destination?.address)
                addressColor.set(PublicR.color.public_black_3)
            }
        } else {
            this.endAddress.set(data.destination?.address)
            addressColor.set(PublicR.color.public_black_3)
        }
        timeManager?.setTimeCount(0)
        userName = data.userName
        // For carpool orders the seat count in parentheses is the highlighted part of the status
        // text.
        if (data.carType == 10) {
            statusText.set(
                SpannableUtil.getColorSizeSpan(
                    application, SpannableUtil.TYPE_COLOR_AND_SIZE,
                    PublicR.color.public_app_color,
                    18, data.userName + "  " +
                            "(" + data.seatNum + application.getString(R.string.order_zuo) + ")",
                    "(" + data.seatNum + application.getString(R.string.order_zuo) + ")"
                )
            )
        } else {
            statusText.set(data.userName.toString())
        }

        avatarUrl = data.avatar ?: ""
        startTimeText.set(data.startTime.toString())
        startTime = data.startTime.toString()
        boardTime = data.boardTime.toLong()
        appointmentFlag.set(data.isAppointment)
        // 预约订单显示 (请在09-12 16:00前赶往首个乘客上车地点)
        arrivalTip.set(
            SpannableUtil.getColorSpan(
                application, PublicR.color.public_app_color,
                application.getString(R.string.order_please) + TimeUtil.formatTime(data.appointmentTime) +
                        getReplacedString(application, R.string.order_arrive_passenger_departure_point_ahead),
                TimeUtil.formatTime(data.appointmentTime)
            )
        )
        // The refresh timer starts whatever the hawkEye mode is. handleOrderStatus then applies
        // the stage, which may start the distance timers.
        startMileageRefreshTimer()
        handleOrderStatus(data.strokeStatus)
        val loopLog = "进来循环四成铜线--" + SharePreferenceUtils.getParam(
            application,
            "hawkEye",
            0
        ) + "--"
        if (Logutils.isDebug()) Log.i(
            "GLOBL_LOG_PREFIX-->" + CrossBorderOrderDetailViewModel::class.simpleName,
            loopLog
        )
        // This read defaults hawkEye to 0, so passenger polling starts when the preference is
        // unset.
        if (SharePreferenceUtils.getParam(application, "hawkEye", 0) == 0) {
            startPassengerInfoPolling()
        }
    }

    /**
     * Maps the stroke status to a stage. Below 90 means not departed; 90 heading to pickup; 100 at
     * pickup; 110 to 129 on board. Anything else, including 91 to 99, 101 to 109 and 130 or more,
     * emits an error string and 16384. Recording (12336) before 110 needs a non-appointment order
     * with stsFlag 1; from 110 on, stsFlag 1 alone is enough.
     */
    fun handleOrderStatus(statusValue: Int) {
        TLogService.logd(
            "SpeciallyOrderDetailViewModel", "订单状态",
            "---statusValue------$statusValue----------"
        )
        val statusLog = "---statusValue------$statusValue----------"
        if (Logutils.isDebug()) Log.e(
            "GLOBL_LOG_PREFIX-->" + CrossBorderOrderDetailedNewActivity::class.simpleName,
            statusLog
        )
        val recordLog = "准备开始判断是否开启录音-----isAppointment=---" + appointmentFlag.get() +
                "--stsFlag=-" + stsFlag + "--"
        if (Logutils.isDebug()) Log.i(
            "GLOBL_LOG_PREFIX-->" + CrossBorderOrderDetailedNewActivity::class.simpleName,
            recordLog
        )
        TLogService.logd(
            "SpeciallyOrderDetailedNewActivity", "准备开始判断是否开启录音",
            "--isAppointment=---" + appointmentFlag.get() + "--stsFlag=-" + stsFlag + "--"
        )
        if (statusValue < 110) {
            if (appointmentFlag.get() == 0 && stsFlag == 1) {
                mEventCodes.tryEmit(12336)
            }
        } else if (stsFlag == 1) {
            mEventCodes.tryEmit(12336)
        }
        if (statusValue < 90) {
            if (appointmentFlag.get() == 0) {
                tts?.speak(application.getString(R.string.order_start_a_journey))
            } else {
                tts?.speak(
                    getReplacedString(
                        application,
                        R.string.order_ready_to_go_to_the_passenger_seat_to_pick_up_the_passengers2
                    )
                )
            }
            actionStatus.set(-1)
            actionText.set(application.getString(R.string.order_start_a_journey))
            mEventCodes.tryEmit(6553)
        } else if (statusValue == 90) {
            if (appointmentFlag.get() == 0) {
                tts?.speak(
                    getReplacedString(
                        application,
                        R.string.order_ready_to_go_to_the_passenger_seat_to_pick_up_the_passengers
                    )
                )
            } else {
                tts?.speak(
                    getReplacedString(
                        application,
                        R.string.order_ready_to_go_to_the_passenger_seat_to_pick_up_the_passengers2
                    )
                )
            }
            TLogService.logd("SpeciallyOrderDetailedNewActivity", "进来状态判断11", "---mOrderId=---$orderId")
            actionStatus.set(0)
            actionText.set(application.getString(R.string.order_arrvie_passenger_starting))
            mEventCodes.tryEmit(6553)
            TLogService.logd("SpeciallyOrderDetailedNewActivity", "进来状态判断22", "---mOrderId=---$orderId")
        } else if (statusValue == 100) {
            tts?.speak(
                SharePreferenceUtils.getParam(
                    application, "driver_arrive",
                    application.getString(R.string.order_arrive_at_passenger_departure_point)
                ).toString()
            )
            arrivedAtPickup = true
            actionStatus.set(1)
            actionText.set(application.getString(R.string.order_arrvie_passenger_go_on))
            mEventCodes.tryEmit(6553)
        } else if (statusValue in 110 until 130) {
            actionStatus.set(2)
            if (onePriceFlag.get() == 0) {
                actionText.set(application.getString(R.string.order_arrvie_passenger_destination))
            } else {
                actionText.set(application.getString(R.string.order_arrvie_passenger_destination2))
            }
            mEventCodes.tryEmit(8195)
            if (SharePreferenceUtils.getParam(application, "hawkEye", 1) == 1) {
                if (onePriceFlag.get() == 0) {
                    trackUtil.setOrderId(orderId)
                    trackUtil.setStartTime(boardTime)
                }
            } else if (onePriceFlag.get() == 0) {
                mileageManager?.setCalculateEnabled(true)
            } else {
                mileageManager?.setCalculateEnabled(false)
            }
            if (onePriceFlag.get() == 0) {
                startMileageTimers(1)
            }
        } else {
            stringEvents.tryEmit(application.getString(R.string.order_order_status_incorrect))
            mEventCodes.tryEmit(16384)
        }
    }

    /**
     * Reads the last stored user from the database and also caches it in user for the non-suspend
     * methods.
     */
    suspend fun queryLastUser(): UserBean? {
        user = application.getDatabase().userDao().queryLastUser()
        return user
    }

    /**
     * Waits for the first location fix before loading. The poll checks each second and disposes
     * itself on the first tick with a location, so initOrdeInfo runs once.
     */
    fun requestOrderInfo(orderId: Int, type: Int) {
        if (currentLocation == null) {
            locationDisposable = ObservableInterval(1, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    if (currentLocation == null) return@subscribe
                    if (!locationDisposable!!.isDisposed) {
                        locationDisposable?.dispose()
                        locationDisposable = null
                    }
                    if (Logutils.isDebug()) Log.e(
                        "GLOBL_LOG_PREFIX-->" + CrossBorderOrderDetailViewModel::class.simpleName,
                        "----有定位准备请求订单详情222-----"
                    )
                    initOrdeInfo(orderId, type)
                }
        } else {
            if (Logutils.isDebug()) Log.e(
                "GLOBL_LOG_PREFIX-->" + CrossBorderOrderDetailViewModel::class.simpleName,
                "----有定位准备请求订单详情111-----"
            )
            initOrdeInfo(orderId, type)
        }
    }

    fun initOrdeInfo(orderId: Int, type: Int) {
        viewModelScope.launch {
            loadOrdeInfo(orderId, type)
        }
    }

    /**
     * type only selects the log text (1 return from more, 2 carpool refresh, 3 network change or
     * first entry); other values log nothing. orderId is stored before the request so later steps
     * use it. With no stored user it returns without a request.
     */
    suspend fun loadOrdeInfo(orderId: Int, type: Int) {
        when (type) {
            1 -> {
                if (Logutils.isDebug()) Log.i(
                    "GLOBL_LOG_PREFIX-->" + CrossBorderOrderDetailViewModel::class.simpleName,
                    "准备请求订单详情--从更多返回然后请求订单详情-----"
                )
                TLogService.logd(
                    "SpeciallyOrderDetailViewModel", "准备请求订单详情",
                    "--------从更多返回然后请求订单详情-----"
                )
            }
            2 -> {
                if (Logutils.isDebug()) Log.i(
                    "GLOBL_LOG_PREFIX-->" + CrossBorderOrderDetailViewModel::class.simpleName,
                    "准备请求订单详情--拼车订单返回刷新当前订单-----"
                )
                TLogService.logd(
                    "SpeciallyOrderDetailViewModel", "准备请求订单详情",
                    "--------拼车订单返回刷新当前订单-----"
                )
            }
            3 -> {
                if (Logutils.isDebug()) Log.i(
                    "GLOBL_LOG_PREFIX-->" + CrossBorderOrderDetailViewModel::class.simpleName,
                    "准备请求订单详情--网络情况切换重新加载订单详情,首次进入也是这里-----"
                )
                TLogService.logd(
                    "SpeciallyOrderDetailViewModel", "准备请求订单详情",
                    "--------网络情况切换重新加载订单详情,首次进入也是这里-----"
                )
            }
        }
        this.orderId = orderId
        user = queryLastUser()
        if (user == null) return
        orderModel.getCrossBorderOrderInfo(user!!.tokenType, user!!.accessToken, orderId)
            .subscribe(LoadOrderInfoObserver(this, mEventCodes))
    }

    /**
     * Blocked with a toast and 20482 until navigation is ready. Track mode starts an asynchronous
     * distance query for metered orders and then calls arriveAtPassengerEnd at once, without
     * waiting for the callback. Mileage mode saves the mileage and emits 16385 instead.
     */
    fun onArrive() {
        if (navigationReady) {
            if (SharePreferenceUtils.getParam(application, "hawkEye", 1) == 1) {
                if (onePriceFlag.get() == 0) {
                    queryTrackDistance()
                }
                arriveAtPassengerEnd()
            } else {
                if (onePriceFlag.get() == 0) {
                    queryMileageDistance()
                }
                mileageManager?.saveMileage(2)
                mEventCodes.tryEmit(16385)
            }
        } else {
            ToastSingleUtil.show(
                application, application.getString(
                    R.string.order_wait_for_the_navigation_to_succeed
                )
            )
            mEventCodes.tryEmit(20482)
        }
    }

    /**
     * Failure paths for user, network and zero distance emit 20482. The state and location
     * failures only show a toast. The server call carries the current address and position with
     * the constant 20.
     */
    fun arriveAtPassengerEnd() {
        viewModelScope.launch {
            user = queryLastUser()
            if (user == null) {
                mEventCodes.tryEmit(20482)
                return@launch
            }
            if (!networkAvailable) {
                ToastSingleUtil.show(application, application.getString(R.string.order_network_no))
                mEventCodes.tryEmit(20482)
                return@launch
            }
            // In mileage mode a metered order cannot end before a distance has arrived, since
            // distance stays 0 until queryMileageDistance or the track callback fills it.
            if (SharePreferenceUtils.getParam(application, "hawkEye", 1) == 0 &&
                onePriceFlag.get() == 0 && distance == 0
            ) {
                mEventCodes.tryEmit(20482)
                ToastSingleUtil.show(application, application.getString(R.string.order_get_distance_loading))
                return@launch
            }
            if (!isStateNormal()) {
                ToastSingleUtil.show(
                    application,
                    application.getString(PublicR.string.public_state_abnormal_condition_remark)
                )
                return@launch
            }
            if (currentLocation == null) {
                ToastSingleUtil.show(application, application.getString(PublicR.string.public_not_location))
                return@launch
            }
            orderModel.arriveAtPassengerEnd(
                user!!.tokenType, user!!.accessToken, currentAddress,
                currentLocation?.latitude ?: 0.0, currentLocation?.longitude ?: 0.0, orderId, 20
            ).subscribe(
                ArriveAtPassengerEndObserver(
                    this@CrossBorderOrderDetailViewModel, mEventCodes
                )
            )
        }
    }

    /**
     * Marks the order finished locally. Track mode stops tracing and gathering. Mileage mode
     * passes 2 when ordersId holds more than one id and 1 otherwise: "11,12" splits into two parts
     * and gives 2, while "" splits into one empty part and gives 1.
     */
    fun finishTrip() {
        strokeStatus = 130
        orderStatus = 2
        orderFinished = true
        tts?.speak(
            SharePreferenceUtils.getParam(
                application, "driver_destination", application.getString(R.string.order_end_of_the_trip)
            ).toString()
        )
        actionStatus.set(3)
        if (SharePreferenceUtils.getParam(application, "hawkEye", 1) == 1) {
            trackUtil.stopTrace()
            stopGather()
        } else if (ordersId.split(",").size > 1) {
            mileageManager?.finishMileage(2, orderId)
        } else {
            mileageManager?.finishMileage(1, orderId)
        }
        mEventCodes.tryEmit(8194)
    }

    /**
     * Same guard order as the other actions. Its failure code is 20481, and the server call
     * reports the driver continuing from the pickup point.
     */
    fun onArriveAtPassengerGoOn() {
        if (navigationReady) {
            viewModelScope.launch {
                user = queryLastUser()
                if (user == null) {
                    mEventCodes.tryEmit(20481)
                    return@launch
                }
                if (!networkAvailable) {
                    ToastSingleUtil.show(application, application.getString(R.string.order_network_no))
                    mEventCodes.tryEmit(20481)
                    return@launch
                }
                if (!isStateNormal()) {
                    ToastSingleUtil.show(
                        application,
                        application.getString(PublicR.string.public_state_abnormal_condition_remark)
                    )
                    return@launch
                }
                if (currentLocation == null) {
                    ToastSingleUtil.show(application, application.getString(PublicR.string.public_not_location))
                    return@launch
                }
                orderModel.arriveAtPassengerGoOn(
                    user!!.tokenType, user!!.accessToken, currentAddress,
                    currentLocation?.latitude ?: 0.0, currentLocation?.longitude ?: 0.0, orderId, 20
                ).subscribe(
                    ArriveAtPassengerGoOnObserver(
                        this@CrossBorderOrderDetailViewModel, mEventCodes
                    )
                )
            }
        } else {
            ToastSingleUtil.show(
                application, application.getString(
                    R.string.order_wait_for_the_navigation_to_succeed
                )
            )
            mEventCodes.tryEmit(20481)
        }
    }

    /**
     * Appointment orders start recording here, since handleOrderStatus only covers them from 110
     * on. It sets stroke 110 and status 2, and metered orders start the boarding-path distance
     * timers (type 2). It then broadcasts "userstatus.action" with BizStatus 1 and emits 8193.
     */
    fun onPassengerBoard(boardTime: Long) {
        if (appointmentFlag.get() == 1 && stsFlag == 1) {
            mEventCodes.tryEmit(12336)
        }
        strokeStatus = 110
        orderStatus = 2
        tts?.speak(
            SharePreferenceUtils.getParam(
                application, "driver_get_on", application.getString(R.string.order_confirm_passenger_is_on_board)
            ).toString()
        )
        this.boardTime = boardTime
        if (onePriceFlag.get() == 0) {
            actionText.set(application.getString(R.string.order_arrvie_passenger_destination))
            if (SharePreferenceUtils.getParam(application, "hawkEye", 1) == 1) {
                trackUtil.setOrderId(orderId)
                trackUtil.setStartTime(boardTime)
            } else {
                mileageManager?.setCalculateEnabled(true)
            }
            startMileageTimers(2)
        } else {
            actionText.set(application.getString(R.string.order_arrvie_passenger_destination2))
        }
        actionStatus.set(2)
        val intent = Intent("userstatus.action").apply {
            putExtra("BizStatus", 1)
            putExtra("OrderId", orderSn)
            putExtra("ordersId", ordersId)
        }
        application.sendBroadcast(intent)
        mEventCodes.tryEmit(8193)
    }

    /**
     * Reports arrival at the pickup point. It emits 20480 when navigation is not ready, there is
     * no user or there is no network.
     */
    fun onArriveAtPickup() {
        if (navigationReady) {
            viewModelScope.launch {
                user = queryLastUser()
                if (user == null) {
                    mEventCodes.tryEmit(20480)
                    return@launch
                }
                if (!networkAvailable) {
                    ToastSingleUtil.show(application, application.getString(R.string.order_network_no))
                    mEventCodes.tryEmit(20480)
                    return@launch
                }
                if (!isStateNormal()) {
                    ToastSingleUtil.show(
                        application,
                        application.getString(PublicR.string.public_state_abnormal_condition_remark)
                    )
                    return@launch
                }
                if (currentLocation == null) {
                    ToastSingleUtil.show(application, application.getString(PublicR.string.public_not_location))
                    return@launch
                }
                orderModel.arriveAtPassengerStart(
                    user!!.tokenType, user!!.accessToken,
                    currentLocation?.latitude ?: 0.0, currentLocation?.longitude ?: 0.0, orderId, 20
                ).subscribe(
                    ArriveAtPassengerStartObserver(
                        this@CrossBorderOrderDetailViewModel, mEventCodes
                    )
                )
            }
        } else {
            ToastSingleUtil.show(
                application, application.getString(
                    R.string.order_wait_for_the_navigation_to_succeed
                )
            )
            mEventCodes.tryEmit(20480)
        }
    }

    /**
     * Applies the arrived stage locally: stroke 100, status 1, button stage 1. It resets the
     * "isSet" and "isSend" preferences to false.
     */
    fun onDriverArrived() {
        tts?.speak(
            SharePreferenceUtils.getParam(
                application, "driver_arrive", application.getString(R.string.order_arrive_at_passenger_departure_point)
            ).toString()
        )
        actionStatus.set(1)
        actionText.set(application.getString(R.string.order_arrvie_passenger_go_on))
        strokeStatus = 100
        orderStatus = 1
        SharePreferenceUtils.setParam(application, "isSet", false)
        SharePreferenceUtils.setParam(application, "isSend", false)
        mEventCodes.tryEmit(8192)
    }

    /**
     * Distances of 1000 or more are divided by 1000 to one decimal with the kilo unit, for example
     * 1500 gives 1.5. Smaller ones print the Double with the meter unit, for example 800 gives
     * "800.0". Times of 60 or more are divided by 60 and floored to minutes, for example 125 gives
     * about 2.1 and then 2. Smaller times print as seconds.
     */
    fun updateRemainText(remainDistance: Int, remainTime: Int) {
        val distanceValue = remainDistance.toDouble()
        val timeValue = remainTime.toDouble()
        val text = SpannableStringBuilder.valueOf(
            application.getString(R.string.order_remain) +
                    (if (distanceValue >= 1000.0)
                        BigDecimalUtil.divide(distanceValue, 1000.0, 1).toString() +
                                application.getString(PublicR.string.public_kilo2)
                    else
                        distanceValue.toString() + application.getString(PublicR.string.public_meter)) +
                    (if (timeValue >= 60.0)
                        floor(BigDecimalUtil.divide(timeValue, 60.0, 1)).toFloat().toInt().toString() +
                                application.getString(R.string.order_minute)
                    else
                        remainTime.toString() + application.getString(R.string.order_second))
        )
        // The highlighted substrings are recomputed with the same expressions as above so they
        // match text inside the built string exactly.
        remainText.set(
            SpannableUtil.getColorSizeSpans(
                application, PublicR.color.public_gray_1ca, 24, text,
                if (distanceValue >= 1000.0) BigDecimalUtil.divide(distanceValue, 1000.0, 1).toString()
                else distanceValue.toString(),
                if (timeValue >= 60.0) floor(BigDecimalUtil.divide(timeValue, 60.0, 1)).toFloat().toInt().toString()
                else remainTime.toString()
            )
        )
    }

    /**
     * Ticks every second for 10 s, decrementing from 10. onFinish forces 0, so the final value
     * does not depend on how many ticks fired.
     */
    fun startCountdown() {
        countdownSeconds.set(10)
        countdownTimer = object : CountDownTimer(10000L, 1000L) {
            override fun onFinish() {
                countdownSeconds.set(0)
            }

            override fun onTick(millisUntilFinished: Long) {
                countdownSeconds.set(countdownSeconds.get() - 1)
            }
        }
        countdownTimer?.start()
    }

    /**
     * Sends the current distance as a message with id 30 through a "senddistance.action" broadcast
     * with flag 16. It returns early with no user, with an abnormal state or with no location.
     * messageId is the current epoch milliseconds.
     */
    fun sendSpeciallyData() {
        if (user == null)
            return
        if (!isStateNormal()) {
            ToastSingleUtil.show(
                application,
                application.getString(PublicR.string.public_state_abnormal_condition_remark)
            )
            return
        }
        if (currentLocation == null) {
            ToastSingleUtil.show(
                application,
                application.getString(PublicR.string.public_not_location)
            )
            return
        }
        var stroke = Sp.Specially()
        stroke.orderId = orderId
        stroke.id = 30
        stroke.uid = user!!.uid.toInt()
        stroke.messageId = System.currentTimeMillis().toString()
        stroke.type = SharePreferenceUtils.getParam(application, serviceTypeKey(), 2)
            .toString().toIntOrNull() ?: 0
        val data = Sp.Data()
        data.tenantId = tenantId
        data.pricingModel = pricingModel
        data.agentId = agentId
        data.startTime = boardTime
        // The area code comes from the location's "adcode" extra and defaults to empty when
        // absent.
        data.adCode = currentLocation?.extras?.getString("adcode", "")
        data.cityCode = cityCode
        data.distance = distance
        data.hawkEye = SharePreferenceUtils.getParam(application, "hawkEye", 1).toString().toIntOrNull() ?: 0
        data.lowSpeedDistance = lowSpeedDistance
        stroke.data = data
        stroke.isDriver = 1
        val intent = Intent("senddistance.action").apply {
            putExtra("flag", 16)
            putExtra("stroke", stroke)
        }
        application.sendBroadcast(intent)
        val transferLog = "传输数据-----" + JsonUtils.toJson(stroke)
        if (Logutils.isDebug()) Log.i(
            "GLOBL_LOG_PREFIX-->" + CrossBorderOrderDetailedNewActivity::class.simpleName,
            transferLog
        )
    }

    /**
     * Reports departure toward the passenger. It uses the same guards as the other actions with
     * failure code 20480, and DepartObserver handles the reply.
     */
    fun onDepart() {
        if (navigationReady) {
            viewModelScope.launch {
                user = queryLastUser()
                if (user == null) {
                    mEventCodes.tryEmit(20480)
                    return@launch
                }
                if (!networkAvailable) {
                    ToastSingleUtil.show(application, application.getString(R.string.order_network_no))
                    mEventCodes.tryEmit(20480)
                    return@launch
                }
                if (!isStateNormal()) {
                    ToastSingleUtil.show(
                        application,
                        application.getString(PublicR.string.public_state_abnormal_condition_remark)
                    )
                    return@launch
                }
                if (currentLocation == null) {
                    ToastSingleUtil.show(application, application.getString(PublicR.string.public_not_location))
                    return@launch
                }
                orderModel.depart(
                    user!!.tokenType, user!!.accessToken,
                    currentLocation?.latitude ?: 0.0, currentLocation?.longitude ?: 0.0, orderId
                ).subscribe(
                    DepartObserver(
                        this@CrossBorderOrderDetailViewModel, mEventCodes
                    )
                )
            }
        } else {
            ToastSingleUtil.show(
                application, application.getString(
                    R.string.order_wait_for_the_navigation_to_succeed
                )
            )
            mEventCodes.tryEmit(20480)
        }
    }

    /**
     * Applies the heading-to-pickup stage (stroke 90, button stage 0) and resets the same
     * "isSet"/"isSend" preferences as onDriverArrived.
     */
    fun onDriverStarting() {
        tts?.speak(application.getString(R.string.order_arrive_at_passenger_departure_point2))
        actionStatus.set(0)
        actionText.set(application.getString(R.string.order_arrvie_passenger_starting))
        strokeStatus = 90
        SharePreferenceUtils.setParam(application, "isSet", false)
        SharePreferenceUtils.setParam(application, "isSend", false)
        mEventCodes.tryEmit(6553)
    }

    /**
     * Sends the picked destination (address, addressTitle and coordinates) with the fixed-price
     * flag and the current location. type is passed through to DriverSetAddressObserver. Not-ready
     * navigation emits 20481, while other failures only toast or return.
     */
    fun driverSetAddress(type: Int) {
        if (navigationReady) {
            viewModelScope.launch {
                user = queryLastUser()
                if (user == null) return@launch
                if (!isStateNormal()) {
                    ToastSingleUtil.show(
                        application,
                        application.getString(PublicR.string.public_state_abnormal_condition_remark)
                    )
                    return@launch
                }
                if (currentLocation == null) {
                    ToastSingleUtil.show(application, application.getString(PublicR.string.public_not_location))
                    return@launch
                }
                orderModel.driverSetAddress(
                    user!!.tokenType, user!!.accessToken, onePriceFlag.get(), currentLocation!!,
                    address, addressTitle, addressLatitude, addressLongitude, orderId
                ).subscribe(
                    DriverSetAddressObserver(
                        this@CrossBorderOrderDetailViewModel, type, mEventCodes
                    )
                )
            }
        } else {
            ToastSingleUtil.show(
                application, application.getString(
                    R.string.order_wait_for_the_navigation_to_succeed
                )
            )
            mEventCodes.tryEmit(20481)
        }
    }

    fun initSpeciallyCancel(isPersonal: Int, reason: String) {
        viewModelScope.launch {
            speciallyCancel(isPersonal, reason)
        }
    }

    /**
     * Cancels the order with the current position, the personal flag, the reason and sourceType.
     * No user, an abnormal state or a missing location stop it before the request.
     */
    suspend fun speciallyCancel(isPersonal: Int, reason: String) {
        user = queryLastUser()
        if (user == null) return
        if (!isStateNormal()) {
            ToastSingleUtil.show(
                application,
                application.getString(PublicR.string.public_state_abnormal_condition_remark)
            )
            return
        }
        if (currentLocation == null) {
            ToastSingleUtil.show(application, application.getString(PublicR.string.public_not_location))
            return
        }
        orderModel.speciallyCancel(
            user!!.tokenType, user!!.accessToken,
            currentLocation?.latitude ?: 0.0, currentLocation?.longitude ?: 0.0,
            orderId, isPersonal, reason, sourceType
        ).subscribe(SpeciallyCancelObserver(this, mEventCodes))
    }

    /**
     * Builds message id 50 for the passenger side with speed, direction (default "0"), remaining
     * distance and duration, stage, price, position and time in epoch seconds. It sends it by a
     * "sendpassengerinfo.action" broadcast. The same early returns apply as in sendSpeciallyData.
     */
    fun sendPassengerInfo() {
        var stroke = Sendpassenger.SendpassengerBran()
        if (user == null)
            return
        if (!isStateNormal()) {
            ToastSingleUtil.show(
                application,
                application.getString(PublicR.string.public_state_abnormal_condition_remark)
            )
            return
        }
        if (currentLocation == null) {
            ToastSingleUtil.show(
                application,
                application.getString(PublicR.string.public_not_location)
            )
            return
        }
        stroke.id = 50
        stroke.ordersId = ordersId // 拼车订单数组
        stroke.uid = user?.uid?.toInt() ?: 0
        stroke.orderId = orderId
        stroke.driver = 1
        stroke.messageId = System.currentTimeMillis().toString()
        stroke.type = SharePreferenceUtils.getParam(application, serviceTypeKey(), 2)
            .toString().toIntOrNull() ?: 0
        val data = Sendpassenger.Data()
        data.speed = currentLocation?.speed ?: 0f
        data.direction = currentLocation?.extras?.getString("direction", "0") ?: ""
        data.distance = remainDistance
        data.duration = remainTime
        data.strokeStatus = strokeStatus
        data.orderStatus = orderStatus
        data.price = price
        data.lat = currentLocation?.latitude ?: 0.0
        data.lon = currentLocation?.longitude ?: 0.0
        data.time = System.currentTimeMillis()/1000
        stroke.data = data
        val dataLog = "--rewr3r4----" + data + "--" + "-"
        if (Logutils.isDebug()) Log.e(
            "GLOBL_LOG_PREFIX-->" + MileageCalculationCoreManager::class.simpleName,
            dataLog
        )

        val intent = Intent("sendpassengerinfo.action").apply {
            putExtra("stroke", stroke)
        }
        application.sendBroadcast(intent)
    }

    /**
     * clear() stops the intervals but keeps the containers usable. The mileage manager is released
     * and nulled, so later ?. calls on it do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        timerSubscriptions.clear()
        passengerSubscriptions.clear()
        mileageRefreshSubscriptions.clear()
        mileageManager?.let {
            it.release()
            mileageManager = null
        }
        countdownTimer?.cancel()
        countdownTimer = null
    }

    private fun stopGather() {
        trackUtil.stopGather()
    }

    /**
     * Builds the distance request, then queries it. The callback truncates the distance, stores
     * the low-speed distance and broadcasts both. getTraceClient()!! expects trackUtil to have
     * been initialised by startTracking.
     */
    fun queryTrackDistance() {
        trackUtil.buildDistanceRequest()
        val onTrackListener = object : OnTrackListener() {
            override fun onDistanceCallback(response: DistanceResponse) {
                distance = response.distance.toInt()
                lowSpeedDistance = response.lowSpeedDistance
                sendSpeciallyData()
            }
        }
        trackUtil.getTraceClient()!!.queryDistance(trackUtil.getDistanceRequest(), onTrackListener)
    }

    /**
     * The only place mileageManager is created. In track mode it stays null, so every mileage call
     * in this class is skipped.
     */
    fun startTracking(orderId: Int) {
        if (SharePreferenceUtils.getParam(application, "hawkEye", 1) == 1) {
            trackUtil.init(application, orderId)
            resumeTracking()
        } else {
            mileageManager = MileageCalculationCoreManager().also { it.init(application) }
            mileageManager?.setShowLog(false)
            mileageManager?.startLocate()
        }
    }

    fun setTrackMode(type: Int) {
        trackUtil.setTrackMode(type)
    }

    fun updateTrackPrice(price: String) {
        trackUtil.updatePrice(price)
    }

    fun resumeTracking() {
        trackUtil.startTrace()
    }

    fun updateRemainInfo(remainDistance: Int, remainTime: Int) {
        trackUtil.updateRemainInfo(remainDistance, remainTime)
    }

    /**
     * Maps clickable tags to event codes once the base throttle passes. Tags not listed emit
     * nothing.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) return false
        when (tag) {
            1 -> mEventCodes.tryEmit(4096)
            2 -> mEventCodes.tryEmit(4097)
            3 -> mEventCodes.tryEmit(4098)
            5 -> mEventCodes.tryEmit(4101)
            6 -> mEventCodes.tryEmit(4103)
            8 -> mEventCodes.tryEmit(4105)
            9 -> mEventCodes.tryEmit(20560)
            10 -> mEventCodes.tryEmit(20561)
        }
        return super.throttleClick(tag)
    }

    /**
     * Disposes each container permanently along with the two standalone polls, so none of them can
     * restart after this point.
     */
    override fun onCleared() {
        super.onCleared()
        if (!timerSubscriptions.isDisposed) timerSubscriptions.dispose()
        if (!passengerSubscriptions.isDisposed) passengerSubscriptions.dispose()
        if (!mileageRefreshSubscriptions.isDisposed) mileageRefreshSubscriptions.dispose()
        mileageQueryDisposable?.dispose()
        locationDisposable?.dispose()
    }

}
