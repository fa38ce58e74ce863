/*
 * Runs the in-progress screen of a substitute order: it loads the order, moves the trip through
 * stages keyed by strokeStatus, exposes observable fields for data binding, and reports UI actions
 * as integer codes on getEventFlow(). The stages are below 100 (heading to pickup), 100 (at
 * pickup), 110 to 129 (under way) and 130 (set once the trip ends). Each arrival action checks
 * navigation readiness, the stored user, the network and a location fix, then calls the order
 * model; its success handler sets strokeStatus and orderStatus, speaks a prompt and updates the
 * ongoing status. Mileage comes from either trackUtil or the local MileageCalculationCoreManager,
 * chosen by reading the "hawkEye" preference at each use (1 for track, 0 for local). Rx interval
 * timers broadcast passenger info, distance and wait time; strokeStatus must be set, and initTrack
 * called, before the order loads, so that fillOrderInfo picks the right stage and finds a mileage
 * manager.
 */
package cn.seldenor.msubstitute.viewmodel

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import cn.seldenor.lbaidu.util.NavUitl
import cn.seldenor.lbaidu.util.TrackUtil
import cn.seldenor.lbaidu.util.mileageutil.MileageCalculationCoreManager
import cn.seldenor.lpublic.SingletonTime
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.orderTypeKey
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.TimeBean
import cn.seldenor.lpublic.data.entry.data.halou.BoardTimeBean
import cn.seldenor.lpublic.data.entry.data.halou.OrderInfo
import cn.seldenor.lpublic.data.entry.data.specially.ReachTimeBean
import cn.seldenor.lpublic.data.entry.data.specially.UpdateAddress
import cn.seldenor.lpublic.data.jedis.Sp
import cn.seldenor.lpublic.data.socket.Sendpassenger
import cn.seldenor.lpublic.inter.IMap
import cn.seldenor.lpublic.mqtt.TopicsType
import cn.seldenor.lpublic.router.currentLocationFlow
import cn.seldenor.lpublic.util.BigDecimalUtil
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.util.TTSController
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.order.model.OngoingOrderDetailsHolder
import cn.seldenor.order.model.OngoingOrderStatus
import cn.seldenor.order.model.OrderOngoingStatusState
import cn.seldenor.order.model.RouteRemainInfo
import cn.seldenor.order.string.getReplacedString
import cn.seldenor.order.viewmodel.OrderBaseViewModel
import com.alibaba.ha.adapter.service.tlog.TLogService
import com.baidu.trace.api.track.DistanceResponse
import com.baidu.trace.api.track.OnTrackListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import kotlin.math.floor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import io.reactivex.Observer as RxObserver

/**
 * Implements OngoingOrderDetailsHolder by overriding locationFlow, routeRemainInfoFlow,
 * ongoingStatusFlow, topicsTypeFlow, orderId, orderNo, userId and userType; most other state is
 * public vars that the screen reads or sets directly.
 */
class SubstituteOrderDetailViewModel : OrderBaseViewModel(), OngoingOrderDetailsHolder {
    var map: IMap? = null
    /**
     * The setter is emitted under the JVM name setOrderStatusField, so Java callers must use that
     * name rather than setOrderStatus.
     */
    @set:JvmName("setOrderStatusField")
    var orderStatus: Int = 0
    /**
     * Stage code read by refreshStatusUi and sent in passenger info; the success handlers set it
     * to 100, 110 and 130, and fillOrderInfo sets up local mileage only while it is below 130.
     */
    var strokeStatus: Int = 0
    override var orderId: Int = 0
    /**
     * Gates arriveAtPassengerStart, arriveAtPassengerGoOn, arriveAtPassengerEnd and
     * driverSetAddress; nothing in this class sets it, so a caller has to set it to true.
     */
    var navigationReady: Boolean = false
    var mileageManager: MileageCalculationCoreManager? = null
    /**
     * Treated as epoch seconds: at status 100 the arrival timer is started at now minus reachTime,
     * so 1,000,600 s now and a reachTime of 1,000,000 start it at 600 seconds.
     */
    var reachTime: Long = 0
    var statusFlag: Int = 0
    var selectedIndex: Int = 0
    var distance: Int = 0
    var countDownTimer: CountDownTimer? = null
    /**
     * Filled from the track distance response and sent alongside distance by sendDistance.
     */
    var lowSpeedDistance: Double = 0.0
    var userBean: UserBean? = null
    var locationDisposable: Disposable? = null
    var orderInfo: OrderInfo? = null
    var orderCompleted: Boolean = false
    /**
     * Sent as the remaining distance in passenger info; this class never assigns it, so it stays 0
     * unless set from outside.
     */
    var remainDistance: Int = 0
    private var distanceDisposable: Disposable? = null
    /**
     * Throttles sendWaitTime from timeObserver: it sends on the first wait tick, then each time
     * the counter reaches 10 it resets to 1 and sends again.
     */
    var waitCount: Int = 0
    var originLocation: Location? = null
    var destinationLocation: Location? = null
    var mobile: String? = null
    var avatar: String? = null
    var remainDuration: Int = 0
    var userName: String? = null
    var startTime: String? = null
    var arrivedAtPickup: Boolean = false
    /**
     * Parsed from the order's board time string (0 when unparsable) or taken from the board-time
     * response; used as the track start and sent as startTime.
     */
    var boardTime: Long = 0
    var tenantId: Int = 0
    var pricingModel: Int = 0
    var agentId: Int = 0
    var singletonTime: SingletonTime? = null
    var ttsController: TTSController? = null

    /**
     * Read once at construction; any stored value is turned into a string and parsed, so a missing
     * or non-numeric value becomes 0. A value of 1 makes refreshStatusUi and
     * arriveAtPassengerGoOnSuccess emit 12336.
     */
    var stsFlag: Int = SharePreferenceUtils.get(getApp(), "stsFlag", 0).toString().toIntOrNull() ?: 0
    /**
     * Checked by the three arrival actions; unlike isStatusNormal, which asks the system each
     * time, this flag is not updated here and stays true unless set from outside.
     */
    var isNetworkAvailable: Boolean = true
    /**
     * Used only for the order load request; the send methods read the same preference key again on
     * every call with a default of 4.
     */
    var orderType: Int = SharePreferenceUtils.get(getApp(), orderTypeKey, 2).toString().toIntOrNull() ?: 0
    val openIcon = ObservableField<Bitmap>()
    /**
     * Stage shown by the panel: 0 heading to pickup, 1 at pickup, 2 under way, 3 trip ended.
     */
    val stageIndexField = ObservableInt(0)
    val appointmentFlag = ObservableInt(0)
    val appointmentText = ObservableField<CharSequence>()
    val panelHeightField = ObservableInt(0)
    val waitState = ObservableInt(0)
    val waitVisibleField = ObservableInt(1)
    val turnIcon = ObservableField<Bitmap>()
    val ticketCount = ObservableInt(0)
    val guideText = ObservableField<CharSequence>()
    val remainText = ObservableField<CharSequence>()
    val originAddress = ObservableField<String>()
    val destinationAddress = ObservableField<String>()
    /**
     * Holds a color resource id, not a color value; fillOrderInfo switches it between gray for a
     * missing destination and black.
     */
    val destinationColor = ObservableInt(cn.seldenor.lpublic.R.color.public_black_6)
    var price: String = ""
    var distanceText = ObservableField<String>()
    var etaText = ObservableField<String>()
    var phoneText = ObservableField<String>()
    var nameText = ObservableField<String>()
    var statusText = ObservableField<CharSequence>()
    var titleText = ObservableField<String>()
    var stateText = ObservableField<String>()
    var addressText = ObservableField<String>()
    var remainLabel = ObservableField<String>()
    /**
     * Passed to updateOrderAddress and getBoardTime; it stays empty unless set from outside.
     */
    var configExtra: String = ""
    val pickupText = ObservableField<String>()
    var timerText = ObservableField<String>()
    val startTimeText = ObservableField<String>()

    /**
     * Shared by gpsLocation and mapLocation, which both read its current value at access time;
     * every send and request guard checks that value for null.
     */
    override val locationFlow: StateFlow<Location?> = currentLocationFlow(this)
    override val routeRemainInfoFlow = MutableStateFlow<RouteRemainInfo?>(null)
    override val ongoingStatusFlow = MutableStateFlow(OngoingOrderStatus())
    override val topicsTypeFlow = MutableStateFlow(TopicsType.ONGOING_ORDER)

    /**
     * Keeps a collector attached to the location flow for as long as viewModelScope lives; the
     * empty body means it only subscribes and does nothing with each fix.
     */
    init {
        viewModelScope.launch { locationFlow.filterNotNull().collectLatest { } }
        startObserving(viewModelScope)
    }

    // Reads the latest value of the location flow on every access.
    val gpsLocation: Location? by locationFlow::value

    var cityCode: String = ""
    val statusHint = ObservableField<String>()
    override var orderNo: String = ""

    /**
     * Derived from the stored user's uid, or 0 before a user is loaded; writes are ignored.
     */
    override var userId: Int
        get() = userBean?.uid?.toInt() ?: 0
        set(_) {}

    /**
     * 1 司机 2 乘客
     */
    override var userType: Int = 1
    var trackUtil: TrackUtil = TrackUtil()
    /**
     * The three config fields come from a config row queried by a fixed id in loadOrdeInfo, which
     * throws if that row or any of these values is missing.
     */
    var configContent: String = ""
    var configNumber: Int = 0
    var configRemark: String = ""
    var carType: Int = 1

    /**
     * Same value as gpsLocation, also read live from locationFlow.
     */
    val mapLocation: Location? by locationFlow::value

    val waitIcon = ObservableInt(cn.seldenor.order.R.mipmap.icon_wait)
    val waitIconVisible = ObservableInt(0)
    val waitTimeText = ObservableField<String>()
    val waitPriceText = ObservableField<String>()
    val waitTimeSpan = ObservableField<CharSequence>()
    val waitPriceSpan = ObservableField<CharSequence>()
    /**
     * Starts at 10 and is counted down by startCountDown, ending at 0 when the timer finishes.
     */
    val countdown = ObservableInt(10)

    /**
     * This block must stay below the declarations of waitTimeSpan and waitPriceSpan, because
     * Kotlin runs initializers in order and those fields would still be null here otherwise.
     */
    init {
        if (singletonTime == null) {
            singletonTime = getApp().getSingletonTime()
        }
        // Both wait spans start as a label over "--", with the "--" part colored, until
        // timeObserver replaces the wait time.
        waitTimeSpan.set(
            SpannableUtil.getColorSpan(
                getApp(), cn.seldenor.lpublic.R.color.public_gray_34c,
                getApp().getString(cn.seldenor.order.R.string.order_substitute_wait_time) + "\n--", "--"
            )
        )
        waitPriceSpan.set(
            SpannableUtil.getColorSpan(
                getApp(), cn.seldenor.lpublic.R.color.public_gray_34c,
                getApp().getString(cn.seldenor.order.R.string.order_substitute_wait_price) + "\n--", "--"
            )
        )
        // Reuses the application-wide TTSController if one exists; otherwise it creates one,
        // initializes it and registers it on the application, so later view models share it.
        if (BaseApplication.getInstance().getTtsController() == null) {
            val controller = TTSController()
            ttsController = controller
            controller.init(getApp())
            BaseApplication.getInstance().setTtsController(ttsController)
        } else {
            ttsController = BaseApplication.getInstance().getTtsController()
        }
        NavUitl.initTts()
    }

    /**
     * Holds the location wait, passenger push and distance interval timers; onDestroy clears it
     * and onCleared disposes it for good.
     */
    private val disposables = CompositeDisposable()
    /**
     * Holds only the mileage upload interval from startTracking, kept apart so it is cleared and
     * disposed separately from the screen timers.
     */
    private val backgroundDisposables = CompositeDisposable()

    /**
     * Handles two timer types: type 1 values are stored under "daodaTime", which sendDistance
     * sends as waitReachTime, and shown as hh:mm:ss; type 2 values drive the wait display and the
     * throttled wait upload. Other types are ignored.
     */
    val timeObserver = Observer<TimeBean> { timeBean ->
        if (timeBean.type == 1) {
            SharePreferenceUtils.put(getApp(), "daodaTime", timeBean.time)
            // Example: 3725 seconds gives 3725/3600 = 1, 3725%3600/60 = 2 and 3725%60 = 5, shown
            // as "01:02:05".
            val hour = DecimalFormat("00").format(timeBean.time / 3600).toString()
            val minute = DecimalFormat("00").format(timeBean.time % 3600 / 60).toString()
            val second = DecimalFormat("00").format(timeBean.time % 60).toString()
            timerText.set("$hour:$minute:$second")
            return@Observer
        }
        if (timeBean.type == 2) {
            // Tracing the counter: tick one sends because waitCount is 0 and raises it to 1; ticks
            // two to ten raise it to 10, which resets it to 1 and sends, so later sends come every
            // nine ticks.
            if (waitCount == 0) {
                sendWaitTime()
            }
            if (++waitCount == 10) {
                waitCount = 1
                sendWaitTime()
            }
            // Stored so sendWaitTime can read the latest wait seconds from preferences rather than
            // from this observer.
            SharePreferenceUtils.put(getApp(), "currentWaiTime", timeBean.time)
            val builder = SpannableUtil.getColorSpan(
                getApp(),
                cn.seldenor.lpublic.R.color.public_gray_34c,
                getApp().getString(cn.seldenor.order.R.string.order_substitute_wait_time) + "\n" + TimeUtil.formatSeconds(
                    timeBean.time
                ),
                TimeUtil.formatSeconds(timeBean.time)
            )
            waitTimeSpan.set(builder)
        }
    }

    /**
     * Mirrors orderId; writes are ignored.
     */
    var ongoingOrderId: Int
        get() = orderId
        set(_) {}

    /**
     * Always reads as an empty string; writes are ignored.
     */
    var ongoingOrderNo: String
        get() = ""
        set(_) {}

    /**
     * Copies the server order into fields and bound values, sets up local mileage when needed,
     * starts the periodic mileage upload and then builds the stage UI for the current
     * strokeStatus, so strokeStatus must be set before this runs.
     */
    internal fun fillOrderInfo(orderInfo: OrderInfo) {
        orderInfo.orderSn?.let { orderNo = it }
        tenantId = orderInfo.tenantId
        pricingModel = orderInfo.pricingModel
        agentId = orderInfo.agentId
        cityCode = orderInfo.cityCode
        carType = orderInfo.carType
        // Below 130 the trip has not ended; with hawkEye 0 the local manager is set up for this
        // order, and this only happens if initTrack has already created it. userBean must be
        // loaded, which loadOrdeInfo ensures on this path.
        if (strokeStatus < 130) {
            val hawkEyeState = SharePreferenceUtils.get(
                getApp(),
                "hawkEye",
                1
            )
            if (hawkEyeState == 0) {
                mileageManager?.setup(true, orderId, userBean!!.uid.toInt(), 4)
                mileageManager?.setWorkEnabled(true)
            }
        }
        // New Location objects are made on each call; a missing latitude or longitude falls back
        // to fixed coordinates instead of staying 0.
        originLocation = Location("gps")
        destinationLocation = Location("gps")
        originLocation?.latitude = orderInfo.origin?.lat?.toDouble() ?: 22.640151
        originLocation?.longitude = orderInfo.origin?.lon?.toDouble() ?: 114.037313
        destinationLocation?.latitude = orderInfo.destination?.lat?.toDouble() ?: 22.640151
        destinationLocation?.longitude = orderInfo.destination?.lon?.toDouble() ?: 114.037313
        // Prefers the order's mobile and uses clientMobile only when that is null or empty.
        mobile = if (!TextUtils.isEmpty(orderInfo.mobile)) {
            orderInfo.mobile
        } else {
            orderInfo.clientMobile
        }
        originAddress.set(orderInfo.origin?.address)
        // An empty destination shows a placeholder string in gray; a real address is shown in
        // black.
        if (StringUtils.isEmpty(orderInfo.destination?.address)) {
            destinationAddress.set(getApp().getString(cn.seldenor.order.R.string.order_endaddress))
            destinationColor.set(cn.seldenor.lpublic.R.color.public_gray_bac0)
        } else {
            destinationAddress.set(orderInfo.destination?.address)
            destinationColor.set(cn.seldenor.lpublic.R.color.public_black_3)
        }
        userName = orderInfo.userName
        pickupText.set(getApp().getString(cn.seldenor.order.R.string.order_pick_up) + orderInfo.userName)
        avatar = orderInfo.avatar ?: ""
        startTimeText.set(orderInfo.startTime)
        startTime = orderInfo.startTime
        boardTime = orderInfo.boardTime.toLongOrNull() ?: 0L
        reachTime = orderInfo.reachTime
        appointmentFlag.set(orderInfo.isAppointment)
        appointmentText.set(
            SpannableUtil.getColorSpan(
                getApp(), cn.seldenor.lpublic.R.color.public_app_color,
                getApp().getString(cn.seldenor.order.R.string.order_please) + TimeUtil.formatAppointmentTime(
                    orderInfo.appointmentTime
                ) + getReplacedString(getApp(), cn.seldenor.order.R.string.order_arrive_passenger_departure_point_ahead),
                TimeUtil.formatAppointmentTime(orderInfo.appointmentTime)
            )
        )
        // Fixed status text set here; nothing else in this class replaces it.
        statusText.set("价格获取中")
        // Each call adds another upload interval to backgroundDisposables, so calling
        // fillOrderInfo again schedules a second one.
        startTracking()
        refreshStatusUi(strokeStatus)
    }

    /**
     * Rebuilds the panel for a stage code: below 100 heading to pickup, exactly 100 at pickup, 110
     * to 129 under way; 101 to 109 and anything from 130 up fall into the incorrect-status branch.
     */
    private fun refreshStatusUi(status: Int) {
        // Appointment orders get the taller panel because they also show the appointment text.
        if (appointmentFlag.get() == 1) {
            panelHeightField.set(getApp().resources.getDimensionPixelSize(cn.seldenor.order.R.dimen.order_180))
        } else {
            panelHeightField.set(getApp().resources.getDimensionPixelSize(cn.seldenor.order.R.dimen.order_150))
        }

        // Event 12336 needs stsFlag 1; before 110 it is also limited to non-appointment orders,
        // while from 110 on it fires for any order.
        if (status < 110) {
            if (appointmentFlag.get() == 0 && stsFlag == 1) {
                getEventFlow().tryEmit(12336)
            }
        } else {
            if (stsFlag == 1) {
                getEventFlow().tryEmit(12336)
            }
        }
        openIcon.set(
            BitmapFactory.decodeResource(
                getApp().resources,
                cn.seldenor.order.R.mipmap.icon_open,
                null
            )
        )
        // Heading to pickup: the spoken prompt differs for appointment and non-appointment orders,
        // and stage 0 is shown.
        if (status < 100) {
            ttsController?.speak(
                getReplacedString(getApp(),
                    if (appointmentFlag.get() == 0) {
                        cn.seldenor.order.R.string.order_ready_to_go_to_the_passenger_seat_to_pick_up_the_passengers
                    } else {
                        cn.seldenor.order.R.string.order_ready_to_go_to_the_passenger_seat_to_pick_up_the_passengers2
                    })
            )

            TLogService.logd("SpeciallyOrderDetailedNewActivity", "进来状态判断11", "---mOrderId=---" + orderId)
            stageIndexField.set(0)
            statusHint.set(getApp().getString(cn.seldenor.order.R.string.order_arrvie_passenger_starting))

            getEventFlow().tryEmit(6553)

            TLogService.logd("SpeciallyOrderDetailedNewActivity", "进来状态判断22", "---mOrderId=---" + orderId)
        } else if (status == 100) {
            ttsController?.speak(
                SharePreferenceUtils.get(
                    getApp(), "driver_arrive",
                    getApp().getString(cn.seldenor.order.R.string.order_arrive_at_passenger_departure_point)
                )
                    .toString()
            )
            arrivedAtPickup = true
            stageIndexField.set(1)
            statusHint.set(getApp().getString(cn.seldenor.order.R.string.order_arrvie_passenger_go_on))
            // Only logged in debug builds; the timer below recomputes the current seconds itself.
            val l = System.currentTimeMillis() / 1000
            if (Logutils.isDebug()) {
                Log.i("GLOBL_LOG_PREFIX-->" + SubstituteOrderDetailViewModel::class.simpleName, "-----------$l")
            }
            singletonTime?.setSeconds((System.currentTimeMillis() / 1000 - reachTime).toInt())
            singletonTime?.start(1)
            getEventFlow().tryEmit(6553)
        } else if (status in 110 until 130) {
            stageIndexField.set(2)
            statusHint.set(getApp().getString(cn.seldenor.order.R.string.order_arrvie_passenger_destination))
            getEventFlow().tryEmit(8195)
            val whetherToWaitStateStr = SharePreferenceUtils.get(
                getApp(),
                "whetherToWait",
                1
            ).toString()
            // A value of 1 means not waiting: the timer is stopped and the wait icon hidden. Any
            // other value, including a non-numeric one parsed as 0, shows the waiting icon and
            // starts timer type 2; the panel only switches when waitState is 0.
            val whetherToWaitState = whetherToWaitStateStr.toIntOrNull() ?: 0
            if (whetherToWaitState == 1) {
                waitIcon.set(cn.seldenor.order.R.mipmap.icon_wait)
                waitIconVisible.set(0)
                waitVisibleField.set(1)
                singletonTime?.stop()
            } else {
                waitIcon.set(cn.seldenor.order.R.mipmap.icon_wait_in)
                if (waitState.get() == 0) {
                    waitIconVisible.set(1)
                    waitVisibleField.set(0)
                }
                singletonTime?.start(2)
            }
            // Here hawkEye is compared as read; 1 binds the track to the order from boardTime, any
            // other value turns on local calculation.
            val hawkEyeState = SharePreferenceUtils.get(
                getApp(),
                "hawkEye",
                1
            )
            if (hawkEyeState == 1) {
                trackUtil.bindOrder(orderId)
                trackUtil.startTrack(boardTime)
            } else {
                mileageManager?.setCalculating(true)
            }

            // Type 1 marks a resumed trip, so mStartTimer keeps any distance already travelled
            // instead of starting from 1.0.
            mStartTimer(1)
        } else {
            // The status cannot be shown; the screen gets a message and event 16384.
            stringEvents.tryEmit(getApp().getString(cn.seldenor.order.R.string.order_order_status_incorrect))
            getEventFlow().tryEmit(16384)
        }
    }

    // Periodically uploads the mileage track while the order is open.
    private fun startTracking() {
        // First upload 180 seconds after the order loads, then every 300 seconds; it does nothing
        // while mileageManager is null.
        Observable.interval(180L, 300L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                mileageManager?.prepareUpload(1)
            }
            .addTo(backgroundDisposables)
    }

    /**
     * Disposes both composites so they reject later additions; distanceDisposable lives outside
     * them and is disposed on its own.
     */
    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        if (!backgroundDisposables.isDisposed) {
            backgroundDisposables.dispose()
        }
        distanceDisposable?.dispose()
    }

    /**
     * clear() stops current timers but leaves both composites usable; the local mileage manager is
     * released and dropped, and the countdown is cancelled.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
        backgroundDisposables.clear()
        mileageManager?.let {
            it.release()
            mileageManager = null
        }
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Returns false when the base throttle rejects the tap; otherwise it maps each tag to an event
     * code. Tag 3 also stops track gathering and the track service, and tags not listed emit
     * nothing.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) return false
        when (tag) {
            1 -> getEventFlow().tryEmit(4096)

            2 -> getEventFlow().tryEmit(4097)

            3 -> {
                getEventFlow().tryEmit(4098)
                trackUtil.stopGather()
                pauseTrack()
            }

            5 -> getEventFlow().tryEmit(4101)

            6 -> getEventFlow().tryEmit(4103)

            7 -> getEventFlow().tryEmit(4104)

            8 -> getEventFlow().tryEmit(4105)

            9 -> getEventFlow().tryEmit(20560)

            10 -> getEventFlow().tryEmit(20561)
        }
        return super.throttleClick(tag)
    }

    /**
     * Asks for network availability at call time; every send and request checks it and shows a
     * toast instead of sending when it fails.
     */
    private fun isStatusNormal() = cn.seldenor.lpublic.util.StringUtils.isNetworkAvailable(application)

    /**
     * Reads the most recent user from the local database, keeps it in userBean and returns it, so
     * callers see the same value either way.
     */
    private suspend fun getUser(): UserBean? {
        val userDao = getApp().getDatabase().userDao()
        userBean = userDao.queryLastUser()
        return userBean
    }

    /**
     * Stores the order id, loads the user and the config fields, then requests the order only if a
     * user exists; the config reads happen first and throw if the row is incomplete.
     */
    private suspend fun loadOrdeInfo(orderId: Int) {
        this.orderId = orderId
        userBean = getUser()
        val configBean = getApp().getDatabase().configDao().query(1314L)
        configContent = configBean?.content!!
        configNumber = configBean.number!!.toInt()
        configRemark = configBean.remark!!
        if (userBean == null) return
        // An empty response leaves the screen unfilled, and a failed one reports its message. The
        // passenger info push is only started from onNext.
        getOrderModel().getOrderByServiceType(userBean!!.tokenType, userBean!!.accessToken, orderId, orderType)
            .subscribe(object : RxObserver<Results<OrderInfo>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: Results<OrderInfo>) {
                    t.data?.let {
                        // Stored before fillOrderInfo so that mStartTimer, reached through
                        // refreshStatusUi, can read travelDistance.
                        this@SubstituteOrderDetailViewModel.orderInfo = it
                        fillOrderInfo(it)
                        startPassengerInfoPush()
                    }
                }

                override fun onError(e: Throwable) {
                    stringEvents.tryEmit(e.message ?: getApp().getString(cn.seldenor.order.R.string.order_network_no))
                }

                override fun onComplete() {}
            })
    }

    /**
     * Runs the load in viewModelScope; it is cancelled with the view model.
     */
    fun initOrdeInfo(orderId: Int) {
        viewModelScope.launch { loadOrdeInfo(orderId) }
    }

    // Waits for the first location fix before loading the order.
    fun initOrderWhenLocated(orderId: Int) {
        if (gpsLocation == null) {
            // Checks once a second on the main thread; on the first tick with a fix it disposes
            // itself and loads the order once. It is also in disposables, so onDestroy stops it
            // while it is still waiting.
            locationDisposable = Observable.interval(1L, 1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    if (gpsLocation == null) return@subscribe
                    if (!locationDisposable!!.isDisposed) {
                        locationDisposable?.dispose()
                        locationDisposable = null
                    }
                    initOrdeInfo(orderId)
                }
                .addTo(disposables)
        } else {
            initOrdeInfo(orderId)
        }
    }

    /**
     * With hawkEye 1 it starts the track service; with any other value it creates and starts a new
     * local mileage manager, replacing any earlier one without releasing it.
     */
    fun initTrack(orderId: Int) {
        if (SharePreferenceUtils.get(getApp(), "hawkEye", 1) == 1) {
            trackUtil.init(getApp(), orderId)
            resumeTrack()
        } else {
            val manager = MileageCalculationCoreManager()
            mileageManager = manager
            manager.initMileageCalculationCoreManager(getApp())
            mileageManager?.setDebug(false)
            mileageManager?.startLocation()
        }
    }

    internal fun startPassengerInfoPush() {
        // First push after 3 seconds, then every 5 seconds, until disposables is cleared.
        Observable.interval(3L, 5L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe { sendPassengerInfo() }
            .addTo(disposables)
    }

    /**
     * Seeds the local distance first: type 2 (just boarded) saves 1.0, while type 1 (resumed)
     * saves travelDistance only when it is above 0 and nothing has been calculated yet. It then
     * reports distance 5 seconds later and every 15 seconds, reading hawkEye again on each tick.
     */
    private fun mStartTimer(type: Int) {
        if (SharePreferenceUtils.get(getApp(), "hawkEye", 1) == 0) {
            if (type == 2) {
                viewModelScope.launch {
                    mileageManager?.saveDistance(orderId, 1.0)
                }
            } else if (orderInfo?.travelDistance != null && orderInfo?.travelDistance!! > 0.0) {
                viewModelScope.launch {
                    val manager = mileageManager ?: return@launch
                    if (!manager.hasCalculation(orderId)) {
                        mileageManager?.saveDistance(orderId, orderInfo?.travelDistance ?: 1.0)
                    }
                }
            }
        }
        Observable.interval(5L, 15L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                viewModelScope.launch {
                    if (SharePreferenceUtils.get(getApp(), "hawkEye", 1) == 1) {
                        queryDistance()
                    } else {
                        fetchMileageDistance()
                    }
                }
            }
            .addTo(disposables)
    }

    // Uses the local mileage result, polling each second until it is available.
    internal fun fetchMileageDistance() {
        // A null mileage starts a one-second poller unless one is already running; the poller
        // sends once, as soon as a value appears, then stops itself.
        if (mileageManager?.getMileage(orderId) == null) {
            if (distanceDisposable?.isDisposed == false) return
            distanceDisposable = Observable.interval(1L, 1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    if (mileageManager?.getMileage(orderId) == null) return@subscribe
                    // The mileage is truncated to an Int, so 1234.9 is sent as 1234.
                    distance = (mileageManager?.getMileage(orderId) ?: 0.0).toInt()
                    sendDistance()
                    distanceDisposable?.dispose()
                }
        } else {
            distance = (mileageManager?.getMileage(orderId) ?: 0.0).toInt()
            sendDistance()
        }
    }

    /**
     * Gives up without sending when there is no user, no network or no fix; otherwise it builds
     * the Specially payload and broadcasts it for the receiver to forward.
     */
    private fun sendDistance() {
        if (userBean == null) return
        if (!isStatusNormal()) {
            ToastSingleUtil.show(
                getApp(),
                getApp().getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark)
            )
            return
        }
        if (gpsLocation == null) {
            ToastSingleUtil.show(
                getApp(),
                getApp().getString(cn.seldenor.lpublic.R.string.public_not_location)
            )
            return
        }
        val specially = Sp.Specially()
        specially.orderId = orderId
        specially.id = 30
        // Current epoch milliseconds as a string, so each message gets a new id.
        specially.messageId = System.currentTimeMillis().toString()
        specially.uid = userBean!!.uid.toInt()
        specially.type = SharePreferenceUtils.get(getApp(), orderTypeKey, 4).toString().toIntOrNull() ?: 0
        val data = Sp.Data()
        data.tenantId = tenantId
        data.pricingModel = pricingModel
        data.agentId = agentId
        data.startTime = boardTime
        // Empty when the fix has extras without "adcode", and null when it has no extras at all.
        data.adCode = gpsLocation?.extras?.getString("adcode", "")
        data.cityCode = cityCode
        data.distance = distance
        // The type 1 timer seconds that timeObserver stored, or 0 before any tick.
        data.waitReachTime = SharePreferenceUtils.get(getApp(), "daodaTime", 0).toString().toIntOrNull() ?: 0
        data.hawkEye = SharePreferenceUtils.get(getApp(), "hawkEye", 1).toString().toIntOrNull() ?: 0
        data.lowSpeedDistance = lowSpeedDistance
        specially.data = data
        specially.isDriver = 1
        val intent = Intent("senddistance.action")
        intent.putExtra("flag", 16)
        intent.putExtra("stroke", specially)
        getApp().sendBroadcast(intent)
    }

    /**
     * Uses the same guards as sendDistance, then sends only when the stored whetherToWait value is
     * 2; a non-numeric stored value makes toInt() throw.
     */
    fun sendWaitTime() {
        if (userBean == null) return
        if (!isStatusNormal()) {
            ToastSingleUtil.show(
                getApp(),
                getApp().getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark)
            )
            return
        }
        if (gpsLocation == null) {
            ToastSingleUtil.show(
                getApp(),
                getApp().getString(cn.seldenor.lpublic.R.string.public_not_location)
            )
            return
        }
        if (SharePreferenceUtils.get(getApp(), "whetherToWait", 1).toString().toInt() == 2) {
            val specially = Sp.Specially()
            specially.orderId = orderId
            specially.id = 31
            specially.messageId = System.currentTimeMillis().toString()
            specially.uid = userBean!!.uid.toInt()
            specially.isDriver = 1
            specially.type = SharePreferenceUtils.get(getApp(), orderTypeKey, 4).toString().toIntOrNull() ?: 0
            val data = Sp.Data()
            // Latest wait seconds stored by timeObserver; a non-numeric value throws here as well.
            data.waitTime = SharePreferenceUtils.get(getApp(), "currentWaiTime", 0).toString().toInt()
            data.tenantId = tenantId
            data.agentId = agentId
            data.cityCode = cityCode
            data.adCode = gpsLocation?.extras?.getString("adcode", "")
            specially.data = data
            val intent = Intent("sendwaittime.action")
            intent.putExtra("flag", 16)
            intent.putExtra("stroke", specially)
            getApp().sendBroadcast(intent)
        }
    }

    /**
     * Only the guards decide whether the cancel request is sent. SpeciallyCancelObserver closes
     * the screen on success (12288) and reports a refusal or a failure.
     */
    private suspend fun speciallyCancel(isPersonal: Int, reason: String) {
        // The user is loaded again here instead of reusing userBean, so a user who has logged out
        // since loading cancels nothing.
        userBean = getUser()
        if (userBean == null) return
        if (!isStatusNormal()) {
            ToastSingleUtil.show(
                getApp(),
                getApp().getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark)
            )
            return
        }
        if (gpsLocation == null) {
            ToastSingleUtil.show(
                getApp(),
                getApp().getString(cn.seldenor.lpublic.R.string.public_not_location)
            )
            return
        }
        getOrderModel().cancelSpecialOrder(
            userBean!!.tokenType,
            userBean!!.accessToken,
            gpsLocation?.latitude ?: 0.0,
            gpsLocation?.longitude ?: 0.0,
            orderId,
            isPersonal,
            reason,
            4
        ).subscribe(SpeciallyCancelObserver(this, eventCodes))
    }

    fun initSubstituteCancel(isPersonal: Int, reason: String) {
        viewModelScope.launch { speciallyCancel(isPersonal, reason) }
    }

    /**
     * prepareQuery must run before getDistanceRequest is built; the callback stores the distance
     * values and sends them. getTraceClient() must be non-null, which the !! enforces by throwing.
     */
    internal fun queryDistance() {
        trackUtil.prepareQuery()
        val trackListener = object : OnTrackListener() {
            override fun onDistanceCallback(distanceResponse: DistanceResponse) {
                distance = distanceResponse.distance.toInt()
                lowSpeedDistance = distanceResponse.lowSpeedDistance
                sendDistance()
            }
        }
        trackUtil.getTraceClient()!!.queryDistance(trackUtil.getDistanceRequest(), trackListener)
    }

    /**
     * Broadcasts the driver's position, speed, direction, remaining route, stage codes and price;
     * the guards match sendDistance, and a failed guard only shows a toast.
     */
    private fun sendPassengerInfo() {
        val bran = Sendpassenger.SendpassengerBran()
        if (userBean == null) return
        if (!isStatusNormal()) {
            ToastSingleUtil.show(
                getApp(),
                getApp().getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark)
            )
            return
        }
        if (gpsLocation == null) {
            ToastSingleUtil.show(
                getApp(),
                getApp().getString(cn.seldenor.lpublic.R.string.public_not_location)
            )
            return
        }
        bran.id = 50
        bran.uid = userBean?.uid?.toInt() ?: 0
        bran.orderId = orderId
        bran.isDriver = 1
        bran.messageId = System.currentTimeMillis().toString()
        bran.type = SharePreferenceUtils.get(getApp(), orderTypeKey, 4).toString().toIntOrNull() ?: 0
        val data = Sendpassenger.Data()
        data.speed = gpsLocation?.speed ?: 0.0f
        // The direction extra defaults to "0" when the key is absent, and becomes an empty string
        // when the fix has no extras.
        data.direction = gpsLocation?.extras?.getString("direction", "0") ?: ""
        data.distance = remainDistance
        data.duration = remainDuration
        data.strokeStatus = strokeStatus
        data.orderStatus = orderStatus
        data.price = price
        data.lat = gpsLocation?.latitude ?: 0.0
        data.lon = gpsLocation?.longitude ?: 0.0
        // Epoch seconds, unlike messageId, which uses milliseconds.
        data.time = System.currentTimeMillis() / 1000
        bran.data = data
        val intent = Intent("sendpassengerinfo.action")
        intent.putExtra("stroke", bran)
        getApp().sendBroadcast(intent)
    }

    fun resumeTrack() {
        trackUtil.startService(getApp(), orderId)
    }

    /**
     * In track mode the distance query and the end request start together, and the request does
     * not wait for the callback. In local mode only the distance send and upload are triggered,
     * and 16385 is emitted in place of a request.
     */
    fun arriveAtPassengerEnd() {
        if (!navigationReady) {
            ToastSingleUtil.show(
                getApp(),
                getApp().getString(cn.seldenor.order.R.string.order_wait_for_the_navigation_to_succeed)
            )
            getEventFlow().tryEmit(20482)
            return
        }
        val state = SharePreferenceUtils.get(getApp(), "hawkEye", 1)
        if (state == 1) {
            queryDistance()
            arriveAtPassengerEndHttp()
            return
        }
        fetchMileageDistance()
        mileageManager?.prepareUpload(2)
        getEventFlow().tryEmit(16385)
    }

    /**
     * A missing user, no network, or a zero local distance emits 20482 so the screen can react; a
     * failed system network check or a missing fix only shows a toast.
     */
    fun arriveAtPassengerEndHttp() {
        viewModelScope.launch {
            userBean = getUser()
            if (userBean == null) {
                getEventFlow().tryEmit(20482)
                return@launch
            }
            if (!isNetworkAvailable) {
                ToastSingleUtil.show(getApp(), getApp().getString(cn.seldenor.order.R.string.order_network_no))
                getEventFlow().tryEmit(20482)
                return@launch
            }
            // In local mode a distance of 0 means the mileage has not arrived yet, so ending is
            // refused until fetchMileageDistance fills it.
            if (SharePreferenceUtils.get(getApp(), "hawkEye", 1) == 0 && distance == 0) {
                getEventFlow().tryEmit(20482)
                ToastSingleUtil.show(getApp(), getApp().getString(cn.seldenor.order.R.string.order_get_distance_loading))
                return@launch
            }
            if (!isStatusNormal()) {
                ToastSingleUtil.show(
                    getApp(),
                    getApp().getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark)
                )
                return@launch
            }
            if (gpsLocation == null) {
                ToastSingleUtil.show(getApp(), getApp().getString(cn.seldenor.lpublic.R.string.public_not_location))
                return@launch
            }
            val flow = getEventFlow()
            getOrderModel().updateOrderAddress(
                userBean!!.tokenType,
                userBean!!.accessToken,
                configExtra,
                gpsLocation?.latitude ?: 0.0,
                gpsLocation?.longitude ?: 0.0,
                orderId,
                4
            ).subscribe(object : RxObserver<Results<Any>> {
                override fun onSubscribe(d: Disposable) {}

                // Any response counts as success; its data is not inspected.
                override fun onNext(t: Results<Any>) {
                    arriveAtPassengerEndSuccess()
                }

                override fun onError(e: Throwable) {
                    flow.tryEmit(20482)
                }

                override fun onComplete() {}
            })
        }
    }

    /**
     * Marks the trip ended and resets the stored wait values, so the next read sees no wait time
     * and whetherToWait 1, which refreshStatusUi treats as not waiting.
     */
    fun arriveAtPassengerEndSuccess() {
        strokeStatus = 130
        orderStatus = 2
        SharePreferenceUtils.put(getApp(), "currentWaiTime", 0)
        SharePreferenceUtils.put(getApp(), "whetherToWait", 1)
        SharePreferenceUtils.put(getApp(), "daodaTime", 0)
        singletonTime?.setSeconds(0)
        singletonTime?.stop()
        orderCompleted = true
        ttsController?.speak(
            SharePreferenceUtils.get(
                getApp(), "driver_destination",
                getApp().getString(cn.seldenor.order.R.string.order_end_of_the_trip)
            )
                .toString()
        )
        stageIndexField.set(3)
        // Track mode stops gathering and the service; local mode resets the manager's state for
        // this order.
        val state = SharePreferenceUtils.get(getApp(), "hawkEye", 1)
        if (state == 1) {
            trackUtil.stopGather()
            pauseTrack()
        } else {
            mileageManager?.resetState(1, orderId)
        }
        getEventFlow().tryEmit(8194)
        viewModelScope.launch { updateOngoingStatus(OrderOngoingStatusState.ARRIVE_DESTINATION) }
    }

    /**
     * Requests the board time with the same guards as arriveAtPassengerEndHttp, except there is no
     * distance check, and emits 20481 on the recoverable failures.
     */
    fun arriveAtPassengerGoOn() {
        if (!navigationReady) {
            ToastSingleUtil.show(
                getApp(),
                getApp().getString(cn.seldenor.order.R.string.order_wait_for_the_navigation_to_succeed)
            )
            getEventFlow().tryEmit(20481)
            return
        }
        viewModelScope.launch {
            userBean = getUser()
            if (userBean == null) {
                getEventFlow().tryEmit(20481)
                return@launch
            }
            if (!isNetworkAvailable) {
                ToastSingleUtil.show(getApp(), getApp().getString(cn.seldenor.order.R.string.order_network_no))
                getEventFlow().tryEmit(20481)
                return@launch
            }
            if (!isStatusNormal()) {
                ToastSingleUtil.show(
                    getApp(),
                    getApp().getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark)
                )
                return@launch
            }
            if (gpsLocation == null) {
                ToastSingleUtil.show(getApp(), getApp().getString(cn.seldenor.lpublic.R.string.public_not_location))
                return@launch
            }
            val flow = getEventFlow()
            getOrderModel().getBoardTime(
                userBean!!.tokenType,
                userBean!!.accessToken,
                configExtra,
                gpsLocation?.latitude ?: 0.0,
                gpsLocation?.longitude ?: 0.0,
                orderId,
                4
            ).subscribe(object : RxObserver<Results<BoardTimeBean>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: Results<BoardTimeBean>) {
                    // A missing startTime is passed on as 0, which then becomes the track start.
                    t.data?.let { arriveAtPassengerGoOnSuccess(it.startTime ?: 0L) }
                }

                override fun onError(e: Throwable) {
                    flow.tryEmit(20481)
                }

                override fun onComplete() {}
            })
        }
    }

    /**
     * Moves to stage 110: stops the arrival timer, starts distance tracking from the board time,
     * seeds the local distance with 1.0 through mStartTimer(2), and broadcasts the status change
     * with orderNo under both the "OrderId" and "ordersId" keys.
     */
    fun arriveAtPassengerGoOnSuccess(boardTime: Long) {
        // The appointment case of event 12336, which refreshStatusUi skipped before 110.
        if (appointmentFlag.get() == 1 && stsFlag == 1) {
            getEventFlow().tryEmit(12336)
        }
        strokeStatus = 110
        orderStatus = 2
        statusHint.set(getApp().getString(cn.seldenor.order.R.string.order_arrvie_passenger_destination))
        singletonTime?.stop()
        ttsController?.speak(
            SharePreferenceUtils.get(
                getApp(), "driver_get_on",
                getApp().getString(cn.seldenor.order.R.string.order_confirm_passenger_is_on_board)
            )
                .toString()
        )
        this.boardTime = boardTime
        if (SharePreferenceUtils.get(getApp(), "hawkEye", 1) == 1) {
            trackUtil.bindOrder(orderId)
            trackUtil.startTrack(boardTime)
        } else {
            mileageManager?.setCalculating(true)
        }
        mStartTimer(2)
        stageIndexField.set(2)
        val intent = Intent("userstatus.action")
        intent.putExtra("BizStatus", 1)
        intent.putExtra("OrderId", orderNo)
        intent.putExtra("ordersId", orderNo)
        getApp().sendBroadcast(intent)
        getEventFlow().tryEmit(8193)
        viewModelScope.launch { updateOngoingStatus(OrderOngoingStatusState.PASSENGER_BOARD) }
    }

    /**
     * Requests the reach time with the same guards as the other arrival actions, emitting 20480 on
     * recoverable failures.
     */
    fun arriveAtPassengerStart() {
        if (!navigationReady) {
            ToastSingleUtil.show(
                getApp(),
                getApp().getString(cn.seldenor.order.R.string.order_wait_for_the_navigation_to_succeed)
            )
            getEventFlow().tryEmit(20480)
            return
        }
        viewModelScope.launch {
            userBean = getUser()
            if (userBean == null) {
                getEventFlow().tryEmit(20480)
                return@launch
            }
            if (!isNetworkAvailable) {
                ToastSingleUtil.show(getApp(), getApp().getString(cn.seldenor.order.R.string.order_network_no))
                getEventFlow().tryEmit(20480)
                return@launch
            }
            if (!isStatusNormal()) {
                ToastSingleUtil.show(
                    getApp(),
                    getApp().getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark)
                )
                return@launch
            }
            if (gpsLocation == null) {
                ToastSingleUtil.show(getApp(), getApp().getString(cn.seldenor.lpublic.R.string.public_not_location))
                return@launch
            }
            val flow = getEventFlow()
            getOrderModel().getReachTime(
                userBean!!.tokenType,
                userBean!!.accessToken,
                gpsLocation?.latitude ?: 0.0,
                gpsLocation?.longitude ?: 0.0,
                orderId,
                4
            ).subscribe(object : RxObserver<Results<ReachTimeBean>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: Results<ReachTimeBean>) {
                    t.data?.let { arriveAtPassengerStartSuccess(it.reachTime ?: 0L) }
                }

                override fun onError(e: Throwable) {
                    flow.tryEmit(20480)
                }

                override fun onComplete() {}
            })
        }
    }

    /**
     * Starts timer type 1 and stores reachTime, which refreshStatusUi later uses to resume that
     * timer after a reload at stage 100.
     */
    fun arriveAtPassengerStartSuccess(mReachTime: Long) {
        singletonTime?.start(1)
        reachTime = mReachTime
        ttsController?.speak(
            SharePreferenceUtils.get(
                getApp(), "driver_arrive",
                getApp().getString(cn.seldenor.order.R.string.order_arrive_at_passenger_departure_point)
            )
                .toString()
        )
        stageIndexField.set(1)
        statusHint.set(getApp().getString(cn.seldenor.order.R.string.order_arrvie_passenger_go_on))
        strokeStatus = 100
        orderStatus = 1
        getEventFlow().tryEmit(8192)
        viewModelScope.launch { updateOngoingStatus(OrderOngoingStatusState.ARRIVE_PASSENGER) }
    }

    /**
     * Counts countdown from 10 with one-second ticks; each tick subtracts one and onFinish sets 0,
     * so the value ends at 0 even if a tick is skipped.
     */
    fun startCountDown() {
        countdown.set(10)
        val timer = object : CountDownTimer(10000L, 1000L) {
            override fun onFinish() {
                if (Logutils.isDebug()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + SubstituteOrderDetailViewModel::class.simpleName, "----倒计时结束--")
                }
                countdown.set(0)
            }

            override fun onTick(millisUntilFinished: Long) {
                val message = "----倒计时进行中--" + (countdown.get() - 1)
                if (Logutils.isDebug()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + SubstituteOrderDetailViewModel::class.simpleName, message)
                }
                countdown.set(countdown.get() - 1)
            }
        }
        countDownTimer = timer
        timer.start()
    }

    /**
     * Sends a new destination with the current fix; only after the server accepts it do the shown
     * address and destinationLocation change. Failures emit 20481.
     */
    fun driverSetAddress(
        type: Int,
        destinationAdCode: String,
        destinationAddress: String,
        destinationLat: Double,
        destinationLon: Double
    ) {
        if (!navigationReady) {
            ToastSingleUtil.show(
                getApp(),
                getApp().getString(cn.seldenor.order.R.string.order_wait_for_the_navigation_to_succeed)
            )
            getEventFlow().tryEmit(20481)
            return
        }
        viewModelScope.launch {
            userBean = getUser()
            if (userBean == null) return@launch
            if (!isStatusNormal()) {
                ToastSingleUtil.show(
                    getApp(),
                    getApp().getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark)
                )
                return@launch
            }
            if (gpsLocation == null) {
                ToastSingleUtil.show(getApp(), getApp().getString(cn.seldenor.lpublic.R.string.public_not_location))
                return@launch
            }
            val flow = getEventFlow()
            getOrderModel().updateDestination(
                userBean!!.tokenType,
                userBean!!.accessToken,
                0,
                gpsLocation!!,
                destinationAdCode,
                destinationAddress,
                destinationLat,
                destinationLon,
                orderId
            ).subscribe(object : RxObserver<Results<UpdateAddress>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: Results<UpdateAddress>) {
                    // The qualifier is needed because the destinationAddress parameter shadows the
                    // observable field of the same name.
                    this@SubstituteOrderDetailViewModel.destinationAddress.set(destinationAddress)
                    destinationLocation?.latitude = destinationLat
                    destinationLocation?.longitude = destinationLon
                }

                override fun onError(e: Throwable) {
                    flow.tryEmit(20481)
                }

                override fun onComplete() {}
            })
        }
    }

    fun pauseTrack() {
        trackUtil.stopService()
    }

    /**
     * These wrappers pass values straight to trackUtil, and only work after initTrack has set up
     * the track for this order.
     */
    fun updateTrackType(type: Int) {
        trackUtil.updateType(type)
    }

    fun updateTrackPrice(price: String) {
        trackUtil.updatePrice(price)
    }

    fun updateTrackProgress(remainDistance: Int, remainTime: Int) {
        trackUtil.updateRemain(remainDistance, remainTime)
    }

    /**
     * Builds the text distance, "meters later", "go into", road name, and gives the "go into" part
     * a separate text size.
     */
    fun showGuideInfo(distanceArg: String, roadNameArg: String, turnIconArg: Bitmap) {
        turnIcon.set(turnIconArg)
        val remain = distanceArg + getApp().getString(cn.seldenor.order.R.string.order_meter_later) +
                getApp().getString(cn.seldenor.order.R.string.order_go_into) + roadNameArg
        val guideInfo = SpannableUtil.getSizeSpan(
            getApp(),
            cn.seldenor.order.R.dimen.order_order_guide_info,
            remain,
            getApp().getString(cn.seldenor.order.R.string.order_go_into)
        )
        guideText.set(guideInfo)
    }

    /**
     * Example: 2500 and 125 give 2500/1000 = 2.5 with the kilometer unit, and 125/60, divided to
     * one decimal and floored, gives 2 with the minute unit. Below 1000 the Double form is shown,
     * such as "850.0" meters, and below 60 the raw seconds are shown.
     */
    fun showRemainInfo(remainDistance: Int, remainTime: Int) {
        val remain = remainDistance.toDouble()
        val time = remainTime.toDouble()
        val message = StringBuilder().append(getApp().getString(cn.seldenor.order.R.string.order_remain))
            .append(
                if (remain >= 1000.0) {
                    BigDecimalUtil.divide(remain, 1000.0, 1).toString() +
                            getApp().getString(cn.seldenor.lpublic.R.string.public_kilo2)
                } else {
                    remain.toString() + getApp().getString(cn.seldenor.lpublic.R.string.public_meter)
                }
            )
            .append(
                if (time >= 60.0) {
                    floor(BigDecimalUtil.divide(time, 60.0, 1)).toFloat().toInt().toString() +
                            getApp().getString(cn.seldenor.order.R.string.order_minute)
                } else {
                    remainTime.toString() + getApp().getString(cn.seldenor.order.R.string.order_second)
                }
            )
            .toString()
        // The two highlighted substrings below are computed exactly as in the message, so the span
        // finds the same text to color and size.
        val spStr = SpannableStringBuilder.valueOf(message)
        this.remainText.set(
            SpannableUtil.getColorSizeSpan(
                getApp(),
                cn.seldenor.lpublic.R.color.public_gray_1ca,
                24,
                spStr,
                if (remain >= 1000.0) BigDecimalUtil.divide(remain, 1000.0, 1).toString() else remain.toString(),
                if (time >= 60.0) {
                    floor(BigDecimalUtil.divide(time, 60.0, 1)).toFloat().toInt().toString()
                } else {
                    remainTime.toString()
                }
            )
        )
    }
}
