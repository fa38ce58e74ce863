/*
 * Runs the driver's screen for one ongoing taxi order. It loads the order once a location is known
 * and binds it into observable fields and state flows that the UI reads. It then steps the trip
 * through three stages: arriving at the passenger, the passenger boarding, and arriving at the
 * destination. Each step sends a request through orderModel(); on success it sets statusValue,
 * tripStatus and orderStage, speaks a prompt through the shared TTS controller, and emits an event
 * code on eventFlow(). Mileage comes from TrackUtil when the "hawkEye" preference is 1 and from
 * MileageCalculationCoreManager when it is 0. Mileage and trip snapshots go out as broadcasts on
 * Rx intervals held in three CompositeDisposables, which onDestroy and onCleared stop.
 */
package cn.seldenor.taxi.viewmodel

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.text.SpannableStringBuilder
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import cn.seldenor.lbaidu.util.NavUitl
import cn.seldenor.lbaidu.util.TrackUtil
import cn.seldenor.lbaidu.util.mileageutil.MileageCalculationCoreManager
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.orderTypeKey
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.halou.BoardTimeBean
import cn.seldenor.lpublic.data.entry.data.halou.OrderInfo
import cn.seldenor.lpublic.data.entry.data.specially.ReachTimeBean
import cn.seldenor.lpublic.data.entry.data.specially.UpdateAddress
import cn.seldenor.lpublic.data.jedis.Sp
import cn.seldenor.lpublic.data.socket.Sendpassenger
import cn.seldenor.lpublic.inter.IMap
import cn.seldenor.lpublic.mqtt.TopicsType
import cn.seldenor.lpublic.router.AppRouterService
import cn.seldenor.lpublic.router.locationStateFlow
import cn.seldenor.lpublic.util.BigDecimalUtil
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
import cn.seldenor.order.string.replaceString
import cn.seldenor.order.viewmodel.OrderBaseViewModel
import cn.seldenor.taxi.compose.OngoingOrderBottomDetailsViewModel
import cn.seldenor.taxi.compose.TaxiOrderDetailState
import com.alibaba.ha.adapter.service.tlog.TLogService
import com.appjoint2.core.AppJoint2
import com.baidu.trace.api.track.DistanceResponse
import com.baidu.trace.api.track.OnTrackListener
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import kotlin.math.floor

/**
 * The no-argument constructor below passes an empty clientPhone. The orderId and orderNo that
 * OngoingOrderDetailsHolder requires are delegated to mOrderId and orderSn, so both names share
 * the same storage.
 */
class TaxiOrderDetailViewModel(var clientPhone: String) : OrderBaseViewModel(), OngoingOrderDetailsHolder {
    var user: UserBean? = null
    var map: IMap? = null
    /**
     * Written through the remainDistance delegate further down, and sent as data.distance in each
     * passenger-info broadcast. totalDuration is written through remainTime and sent as
     * data.duration in the same way.
     */
    var totalDistance = 0
    var totalDuration = 0
    /**
     * Set to true only when updateStatus is given status 100.
     */
    var arrivedPassenger = false
    /**
     * Set by isGetRemainInfo. While it is false, arriveAtPassengerStart, arriveAtPassengerGoOn,
     * driverSetAddress and settleMileage send nothing. They show a toast and emit their failure
     * event instead.
     */
    var navigationReady = false
    /**
     * Set to true only in arriveAtPassengerEndSuccess.
     */
    var tripFinished = false
    /**
     * Created only by initMileage when hawkEye is not 1. It stays null in track mode, so every use
     * goes through a null-safe call. onDestroy releases it and sets it back to null.
     */
    var mileageManager: MileageCalculationCoreManager? = null
    /**
     * Set by onNavigation and read back through isPool.
     */
    var pageFlag = 0
    /**
     * Holds the one-second poll that waitForMileage starts. The poll disposes itself after the
     * first non-null mileage.
     */
    private var mileageWaitDisposable: Disposable? = null
    var startLocation: Location? = null
    var endLocation: Location? = null
    var passengerMobile: String? = null
    var passengerAvatar: String? = null
    private var passengerName: String? = null
    /**
     * 1 after arriving at the passenger, and 2 after boarding or arriving at the destination. It
     * is paired with statusValue into OngoingOrderStatus each time statusValue changes.
     */
    var tripStatus = 0
    var startTime: String? = null
    /**
     * Taken from the order in bindOrderInfo, or from the board response in
     * arriveAtPassengerGoOnSuccess. It is sent as data.startTime and passed to
     * trackUtil.setStartTime.
     */
    var boardTime: Long = 0
    var tenantId = 0
    var pricingModel = 0
    var agentId = 0
    var mOrderId = 0
    var configType = 0
    /**
     * Filled from the track distance callback or the mileage manager, truncated to Int, and sent
     * in sendDistance. lowSpeedDistance is only ever set by the track callback.
     */
    var billingDistance = 0
    var lowSpeedDistance = 0.0

    /**
     * Read once at construction. toString().toIntOrNull() accepts whatever type the preference
     * holds and falls back to 0. When it is 1, updateStatus and arriveAtPassengerGoOnSuccess emit
     * 12336.
     */
    var stsFlag: Int = SharePreferenceUtils.get(app(), "stsFlag", 0).toString().toIntOrNull() ?: 0
    /**
     * Set by setNetStatus. Only the three arrive/board requests check it, ahead of isStatusNormal.
     * The cancel and address-change requests do not.
     */
    var networkAvailable = true
    /**
     * Read once, with a default of 2 and 0 when unparsable, and used for queryOrderInfo.
     * sendPassengerInfo and sendDistance re-read the preference on each send instead.
     */
    var orderType: Int = SharePreferenceUtils.get(app(), orderTypeKey(), 2).toString().toIntOrNull() ?: 0
    val openIcon: ObservableField<Bitmap> = ObservableField()
    /**
     * 0 on the way to the passenger, 1 after arriving at the passenger, 2 with the passenger on
     * board, 3 after arriving at the destination. onRemainInfo updates the bottom card only in
     * stage 2.
     */
    val orderStage: MutableStateFlow<Int> = MutableStateFlow(0)
    val appointment: ObservableInt = ObservableInt(0)
    var carType = 1
    val appointmentTip: ObservableField<CharSequence> = ObservableField()
    /**
     * Set by updateStatus to dimension order_180 for an appointment and order_150 otherwise.
     */
    val bottomHeight: ObservableInt = ObservableInt(0)
    val panelState: ObservableInt = ObservableInt(0)
    val remainInfoState: ObservableInt = ObservableInt(0)
    val remainText: ObservableField<CharSequence> = ObservableField()
    /**
     * endAddress shows the order_endaddress string when the order has no destination address. A
     * successful driverSetAddress replaces it.
     */
    val startAddress: MutableStateFlow<String> = MutableStateFlow("")
    val endAddress: MutableStateFlow<String> = MutableStateFlow("")
    val textColor: ObservableInt = ObservableInt(cn.seldenor.lpublic.R.color.public_black_3)
    /**
     * Set by setOrderPrice and sent as data.price in each passenger-info broadcast.
     */
    var priceRules: String = ""
    var priceText: ObservableField<String> = ObservableField()
    val pickUpText: ObservableField<String> = ObservableField()
    private val startTimeText: ObservableField<String> = ObservableField()
    /**
     * getOrderInfo suspends until this flow holds its first non-null location.
     */
    override val locationFlow = locationStateFlow(this)
    override val ongoingStatusFlow: MutableStateFlow<OngoingOrderStatus> = MutableStateFlow(OngoingOrderStatus())
    override val topicsTypeFlow: MutableStateFlow<TopicsType> = MutableStateFlow(TopicsType.ONGOING_ORDER)
    /**
     * currentLocation delegates to this flow's value. Each read returns the latest fix, so two
     * reads in one method can see different locations.
     */
    private val locationState = locationFlow
    var cityCode = ""
    /**
     * Backing flow for statusValue. The init block pairs each value with tripStatus as it stands
     * when the value is collected.
     */
    val statusValueFlow: MutableStateFlow<Int> = MutableStateFlow(0)
    var orderSn = ""
    /**
     * Used only while hawkEye is 1.
     */
    var trackUtil = TrackUtil()
    /**
     * configValue, configType and configRemark are filled from the config row that loadOrderInfo
     * reads.
     */
    var configValue = ""
    var configRemark = ""
    val actionText: ObservableField<String> = ObservableField()
    /**
     * Null until the first successful load. onRemainInfo waits here for the first non-null order.
     */
    val orderInfoFlow: MutableStateFlow<OrderInfo?> = MutableStateFlow(null)
    override val routeRemainInfoFlow: MutableStateFlow<RouteRemainInfo?> = MutableStateFlow(null)
    /**
     * Holds the bottom card state. onRemainInfo pushes TaxiOrderDetailState.ToTargetAddress into
     * it during stage 2.
     */
    val uiState = OngoingOrderBottomDetailsViewModel(viewModelScope)
    var tts: TTSController? = null

    /**
     * Every assignment goes to statusValueFlow.value. Assigning the value it already holds emits
     * nothing, because StateFlow drops equal values.
     */
    var statusValue: Int by statusValueFlow::value
    override var orderId: Int by this::mOrderId
    override var orderNo: String by this::orderSn
    override var userId = 0
    override var userType = 0
    val currentLocation: Location? by locationState::value
    val location: Location? get() = currentLocation
    /**
     * Reads and writes orderInfoFlow.value, so assigning here notifies that flow's collectors.
     */
    var currentOrderInfo: OrderInfo? by orderInfoFlow::value

    init {
        // The first view model creates the TTS controller, initialises it and registers it on the
        // application. Later instances reuse the registered one, so all of them speak through the
        // same controller.
        if (BaseApplication.getInstance().getTtsController() == null) {
            tts = TTSController()
            tts!!.initialize(app())
            BaseApplication.getInstance().setTtsController(tts)
        } else {
            tts = BaseApplication.getInstance().getTtsController()
        }
        NavUitl.reset()

        viewModelScope.launch {
            // distinctUntilChanged drops a status equal (by equals) to the previous one.
            // collectLatest then copies each remaining status into ongoingStatusFlow.
            statusValueFlow.map { OngoingOrderStatus(it, tripStatus) }
                .distinctUntilChanged()
                .collectLatest { ongoingStatusFlow.value = it }
        }
        // collectLatest cancels an update still running when OrderInfoMapFlow produces a newer
        // value.
        viewModelScope.launch {
            // The bottom card follows the trip: the pick-up point, then the boarding.
            OrderInfoMapFlow(statusValueFlow, this@TaxiOrderDetailViewModel).collectLatest { OrderInfoStateUpdater(this@TaxiOrderDetailViewModel)(it) }
        }
        startOngoingOrderObserving(viewModelScope)
    }

    /**
     * uploadDisposables holds the mStartTimer interval, mileageDisposables the periodic upload,
     * and passengerInfoDisposables the five-second passenger-info broadcast.
     */
    private val uploadDisposables: CompositeDisposable = CompositeDisposable()
    private val mileageDisposables: CompositeDisposable = CompositeDisposable()
    private val passengerInfoDisposables: CompositeDisposable = CompositeDisposable()
    /**
     * Set by setLocationStreet. It is sent as the remark in the arriveDestination and
     * passengerBoard requests.
     */
    var remark = ""

    constructor() : this("")

    /**
     * Reads the last user from the local database and also caches it in user, which the send
     * methods check.
     */
    private suspend fun queryUser(): UserBean? {
        user = app().database().userDao().queryLastUser()
        return user
    }

    /**
     * Copies the order into fields, addresses, texts and locations. It then starts the mileage
     * upload timer and refreshes the UI through updateStatus. The local-mode branch dereferences
     * user with !!, so a user must already be loaded; loadOrderInfo does that before calling here.
     */
    internal fun bindOrderInfo(data: OrderInfo) {
        data.orderSn?.let { orderSn = it }
        tenantId = data.tenantId
        pricingModel = data.pricingModel
        agentId = data.agentId
        cityCode = data.cityCode
        carType = data.carType
        // Below 130, which arriveAtPassengerEndSuccess sets, the trip has not reached the
        // destination. In local mode the manager is set up and resumed for this order. The manager
        // must already exist from initMileage, or the null-safe calls do nothing.
        if (statusValue < 130 && SharePreferenceUtils.get(app(), "hawkEye", 1) == 0) {
            mileageManager?.setup(true, mOrderId, user!!.uid.toInt(), 2)
            mileageManager?.setResumed(true)
        }
        // New Location objects replace the previous ones on every bind. "gps" is only the provider
        // name given to them.
        startLocation = Location("gps")
        endLocation = Location("gps")
        startLocation?.latitude = data.origin?.lat?.toDouble() ?: 22.640151
        startLocation?.longitude = data.origin?.lon?.toDouble() ?: 114.037313
        // A null or empty destination latitude sets (0.0, 0.0). If the latitude is present but the
        // longitude is null, only the longitude takes the fallback.
        if (!data.destination?.lat.isNullOrEmpty()) {
            endLocation?.latitude = data.destination?.lat?.toDouble() ?: 22.640151
            endLocation?.longitude = data.destination?.lon?.toDouble() ?: 114.037313
        } else {
            endLocation?.latitude = 0.0
            endLocation?.longitude = 0.0
        }
        // An empty mobile falls back to clientMobile. verifyNumberTail matches against the result.
        passengerMobile = if (!TextUtils.isEmpty(data.mobile)) data.mobile else data.clientMobile
        startAddress.value = data.origin?.address ?: ""
        if (StringUtils.isEmpty(data.destination?.address)) {
            endAddress.value = app().getString(cn.seldenor.order.R.string.order_endaddress)
        } else {
            endAddress.value = data.destination?.address ?: ""
        }
        passengerName = data.userName
        pickUpText.set(app().getString(cn.seldenor.order.R.string.order_pick_up) + data.userName)
        passengerAvatar = data.avatar ?: ""
        startTimeText.set(data.startTime)
        startTime = data.startTime
        boardTime = data.boardTime.toLong()
        appointment.set(data.isAppointment)
        // SpannableUtil colours the formatted appointment time inside the full sentence. The time
        // is formatted twice, once for the text and once for the part to colour.
        appointmentTip.set(
            SpannableUtil.setColor(
                app(), cn.seldenor.lpublic.R.color.public_app_color,
                app().getString(cn.seldenor.order.R.string.order_please) + TimeUtil.formatAppointmentTime(data.appointmentTime)
                        + replaceString(app(), cn.seldenor.order.R.string.order_arrive_passenger_departure_point_ahead),
                TimeUtil.formatAppointmentTime(data.appointmentTime)
            )
        )
        // Placeholder text for priceText, which is exposed as fare.
        priceText.set("价格获取中")
        // Each bind adds one more upload interval to mileageDisposables.
        startMileageUploadTimer()
        // bindOrderInfo does not change statusValue. The UI is rebuilt for the value it already
        // holds.
        updateStatus(statusValue)
    }

    /**
     * Needs a user, a network and a location, and otherwise stops (with a toast for the last two).
     * cancelOrder receives the current position, the order id, isPersonal, the reason and a fixed
     * 5.
     */
    private suspend fun speciallyCancel(isPersonal: Int, reason: String) {
        user = queryUser()
        if (user == null) {
            return
        }
        if (!isStatusNormal()) {
            ToastSingleUtil.show(app(), app().getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark))
            return
        }
        if (currentLocation == null) {
            ToastSingleUtil.show(app(), app().getString(cn.seldenor.lpublic.R.string.public_not_location))
            return
        }
        val observable = orderModel().cancelOrder(
            user!!.tokenType, user!!.accessToken, currentLocation!!.latitude,
            currentLocation!!.longitude, mOrderId, isPersonal, reason, 5
        )
        observable.subscribe(object : Observer<Results<Any>> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: Results<Any>) {
                // Only code 0 counts as success and emits 12288. Any other code emits its message,
                // or an empty string when the message is null.
                if (t.code == 0) eventFlow().tryEmit(12288) else stringEvents.tryEmit(t.msg ?: "")
            }

            override fun onError(e: Throwable) {
                stringEvents.tryEmit(e.message ?: app().getString(cn.seldenor.order.R.string.order_network_no))
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * Stores the id before anything else, so later sends use it even if the load stops early. A
     * missing user ends the load with no event.
     */
    private suspend fun loadOrderInfo(orderId: Int) {
        mOrderId = orderId
        val bean = queryUser() ?: return
        user = bean
        // The config row and its value, type and remark must all be present. A missing one throws
        // NullPointerException inside the launching coroutine.
        val config = app().database().configDao().query(1314L)
        configValue = config?.value!!
        configType = config.type!!.toInt()
        configRemark = config.remark!!
        val observable = orderModel().queryOrderInfo(user!!.tokenType, user!!.accessToken, orderId, orderType)
        observable.subscribe(object : Observer<Results<OrderInfo>> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: Results<OrderInfo>) {
                // A result without data changes nothing and emits no event.
                t.data?.let {
                    currentOrderInfo = it
                    bindOrderInfo(it)
                    // Each successful load starts one more five-second broadcast interval.
                    startPassengerInfoTimer()
                }
            }

            override fun onError(e: Throwable) {
                stringEvents.tryEmit(e.message ?: app().getString(cn.seldenor.order.R.string.order_network_no))
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * 计算路程
     */
    private fun queryTrackDistance() {
        // Must run before getDistanceRequest is read. getClient()!! requires trackUtil to have
        // been initialised by initMileage in track mode.
        trackUtil.prepareDistanceQuery()
        val listener: OnTrackListener = object : OnTrackListener() {
            // 里程回调
            override fun onDistanceCallback(response: DistanceResponse) {
                // The distance is truncated toward zero, so 1234.9 is sent as 1234.
                billingDistance = response.distance.toInt()
                lowSpeedDistance = response.lowSpeedDistance
                sendDistance()
            }
        }
        trackUtil.getClient()!!.queryDistance(trackUtil.getDistanceRequest(), listener)
    }

    // 定时发送行程信息
    internal fun startPassengerInfoTimer() {
        // The first broadcast comes 3 seconds after the call, then every 5 seconds (3, 8, 13 …),
        // on the main thread.
        Observable.interval(3L, 5L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe { sendPassengerInfo() }
            .addTo(passengerInfoDisposables)
    }

    /**
     * Returns silently when there is no user. A missing network or location shows a toast on every
     * tick, so at most once per 5 seconds.
     */
    private fun sendPassengerInfo() {
        val sendpassengerBran: Sendpassenger.SendpassengerBran = Sendpassenger.SendpassengerBran()
        if (user == null) {
            return
        }
        if (!isStatusNormal()) {
            ToastSingleUtil.show(app(), app().getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark))
            return
        }
        if (currentLocation == null) {
            ToastSingleUtil.show(app(), app().getString(cn.seldenor.lpublic.R.string.public_not_location))
            return
        }
        sendpassengerBran.id = 50
        sendpassengerBran.uid = user?.uid?.toInt() ?: 0
        // The current time in milliseconds serves as the message id, so two sends in the same
        // millisecond share an id.
        sendpassengerBran.messageId = System.currentTimeMillis().toString()
        sendpassengerBran.orderId = mOrderId
        sendpassengerBran.driver = 1
        // Re-read on each send, so a preference change after construction shows up here but not in
        // orderType.
        val type = SharePreferenceUtils.get(app(), orderTypeKey(), 2).toString().toIntOrNull() ?: 0
        sendpassengerBran.type = type

        val data: Sendpassenger.Data = Sendpassenger.Data()
        data.speed = currentLocation?.speed ?: 0f
        // "0" when the location's extras lack a "direction" key, and "" when the location has no
        // extras at all.
        data.direction = currentLocation?.extras?.getString("direction", "0") ?: ""
        data.distance = totalDistance
        data.duration = totalDuration
        data.strokeStatus = statusValue
        data.orderStatus = tripStatus
        data.price = priceRules
        data.lat = currentLocation?.latitude ?: 0.0
        data.lon = currentLocation?.longitude ?: 0.0
        // Seconds, not milliseconds: 12345678 ms becomes 12345.
        data.time = System.currentTimeMillis() / 1000
        sendpassengerBran.data = data

        val intent = Intent("sendpassengerinfo.action")
        intent.putExtra("stroke", sendpassengerBran)
        app().sendBroadcast(intent)
    }

    private fun startTrack() {
        trackUtil.startTrace()
    }

    /**
     * In local mode with type 2, mileage is calculated once right away. After that, every 15
     * seconds starting at 5 seconds, the distance is re-read and sent.
     */
    private fun mStartTimer(type: Int) {
        if (SharePreferenceUtils.get(app(), "hawkEye", 1) == 0 && type == 2) {
            viewModelScope.launch {
                mileageManager?.calculateMileage(mOrderId, 1.0)
            }
        }
        Observable.interval(5L, 15L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                viewModelScope.launch {
                    // hawkEye is read at every tick, so a change to the preference during a trip
                    // switches the mileage source at the next tick.
                    if (SharePreferenceUtils.get(app(), "hawkEye", 1) == 1) {
                        queryTrackDistance()
                    } else {
                        waitForMileage()
                    }
                }
            }
            .addTo(uploadDisposables)
    }

    private fun stopTrack() {
        trackUtil.stopTrace()
    }

    // 定时上传里程
    private fun startMileageUploadTimer() {
        // The first upload comes at 180 seconds, then every 300 seconds (180, 480, 780 …).
        Observable.interval(180L, 300L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe { mileageManager?.prepareUpload(1) }
            .addTo(mileageDisposables)
    }

    // 等待里程计算结果后发送计价里程
    /** Whether the network is available; the trip operations check it first. */
    private fun isStatusNormal() = cn.seldenor.lpublic.util.StringUtils.isNetworkAvailable(app())

    /**
     * Sends at once when the manager already has mileage for the order. Otherwise it polls once a
     * second and sends at the first non-null result. The Double is truncated to Int, so 850.7
     * becomes 850.
     */
    private fun waitForMileage() {
        if (mileageManager?.getMileage(mOrderId) == null) {
            mileageWaitDisposable = Observable.interval(1L, 1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    if (mileageManager?.getMileage(mOrderId) == null) {
                        return@subscribe
                    }
                    billingDistance = mileageManager?.getMileage(mOrderId)?.toInt() ?: 0
                    sendDistance()
                    mileageWaitDisposable?.dispose()
                }
        } else {
            billingDistance = mileageManager?.getMileage(mOrderId)?.toInt() ?: 0
            sendDistance()
        }
    }

    // 发送计价里程和低速里程
    private fun sendDistance() {
        // Without a user nothing is sent and no toast is shown.
        user?.let {
            if (!isStatusNormal()) {
                ToastSingleUtil.show(app(), app().getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark))
                return
            }
            if (currentLocation == null) {
                ToastSingleUtil.show(app(), app().getString(cn.seldenor.lpublic.R.string.public_not_location))
                return
            }
            val specially: Sp.Specially = Sp.Specially()

            specially.orderId = mOrderId
            specially.id = 30
            specially.messageId = System.currentTimeMillis().toString()
            specially.uid = it.uid.toInt()

            val type = SharePreferenceUtils.get(app(), orderTypeKey(), 2).toString().toIntOrNull() ?: 0
            specially.type = type

            val data: Sp.Data = Sp.Data()

            data.tenantId = tenantId
            data.pricingModel = pricingModel
            data.agentId = agentId
            data.startTime = boardTime
            // Needs location extras. extras!! throws when they are null, and a missing "adcode"
            // key gives "".
            data.adCode = currentLocation!!.extras!!.getString("adcode", "")
            data.cityCode = cityCode
            data.distance = billingDistance
            // Parsed the same way as the other preference reads: unparsable becomes 0.
            data.hawkEye = SharePreferenceUtils.get(app(), "hawkEye", 1).toString().toIntOrNull() ?: 0
            data.lowSpeedDistance = lowSpeedDistance
            specially.data = data
            specially.driver = 1

            val intent = Intent("senddistance.action")
            intent.putExtra("flag", 16)
            intent.putExtra("stroke", specially)
            app().sendBroadcast(intent)
        }
    }

    /**
     * Picks the mileage source once per order. The choice must come before bindOrderInfo so that
     * setup there finds the manager.
     */
    fun initMileage(orderId: Int) {
        if (SharePreferenceUtils.get(app(), "hawkEye", 1) == 1) {
            trackUtil.initialize(app(), orderId)
            startTrack()
        } else {
            mileageManager = MileageCalculationCoreManager()
            mileageManager!!.initMileageCalculationCoreManager(app())
            mileageManager?.setUploadEnabled(false)
            mileageManager?.start()
        }
    }

    /**
     * In track mode the settled distance is sent from the track query callback. In local mode
     * prepareUpload(2) runs and 16385 is emitted at once. Without navigation the driver gets a
     * toast and 20482.
     */
    fun settleMileage() {
        if (navigationReady) {
            if (SharePreferenceUtils.get(app(), "hawkEye", 1) == 1) {
                queryTrackDistance()
            } else {
                mileageManager?.prepareUpload(2)
                eventFlow().tryEmit(16385)
            }
        } else {
            ToastSingleUtil.show(app(), app().getString(cn.seldenor.order.R.string.order_wait_for_the_navigation_to_succeed))
            eventFlow().tryEmit(20482)
        }
    }

    /**
     * No user, or no network per networkAvailable, emits 20482. A failed isStatusNormal check or a
     * missing location only shows a toast. Any result reaching onNext is handled as arrival; only
     * onError emits 20482.
     */
    fun arriveAtPassengerEndHttp() {
        viewModelScope.launch {
            user = queryUser()
            if (user == null) {
                eventFlow().tryEmit(20482)
                return@launch
            }
            if (!networkAvailable) {
                ToastSingleUtil.show(app(), app().getString(cn.seldenor.order.R.string.order_network_no))
                eventFlow().tryEmit(20482)
                return@launch
            }
            if (!isStatusNormal()) {
                ToastSingleUtil.show(app(), app().getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark))
                return@launch
            }
            if (currentLocation == null) {
                ToastSingleUtil.show(app(), app().getString(cn.seldenor.lpublic.R.string.public_not_location))
                return@launch
            }
            val observable = orderModel().arriveDestination(
                user!!.tokenType, user!!.accessToken, remark, currentLocation!!.latitude,
                currentLocation!!.longitude, mOrderId, 5
            )
            // eventFlow() is fetched once here and used from the observer callbacks.
            val flow = eventFlow()
            observable.subscribe(object : Observer<Results<Any>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Results<Any>) {
                    arriveAtPassengerEndSuccess()
                }

                override fun onError(e: Throwable) {
                    flow.tryEmit(20482)
                }

                override fun onComplete() {
                }
            })
        }
    }

    /**
     * 到达目的地
     */
    fun arriveAtPassengerEndSuccess() {
        // The status update runs in its own coroutine. The fields below are set without waiting
        // for it.
        viewModelScope.launch {
            updateOngoingStatus(OrderOngoingStatusState.ARRIVE_DESTINATION)
        }
        // 130 also stops bindOrderInfo from setting billing up again if this order is loaded
        // later.
        statusValue = 130
        tripStatus = 2
        tripFinished = true
        val str = app().getString(cn.seldenor.order.R.string.order_end_of_the_trip_provide_bill)
        println("到达目的地行程结束播报: $str")

        tts?.speak(str)
        orderStage.value = 3
        // Track mode stops gathering and then tracing. Local mode resets the manager's state for
        // this order.
        if (SharePreferenceUtils.get(app(), "hawkEye", 1) == 1) {
            trackUtil.stopGather()
            stopTrack()
        } else {
            mileageManager?.resetState(1, mOrderId)
        }
        eventFlow().tryEmit(8194)
    }

    /**
     * Same checks as the other arrive requests, with failure event 20481. A missing startTime in
     * the response passes 0 as the board time.
     */
    fun arriveAtPassengerGoOn() {
        if (navigationReady) {
            viewModelScope.launch {
                user = queryUser()
                if (user == null) {
                    eventFlow().tryEmit(20481)
                    return@launch
                }
                if (!networkAvailable) {
                    ToastSingleUtil.show(app(), app().getString(cn.seldenor.order.R.string.order_network_no))
                    eventFlow().tryEmit(20481)
                    return@launch
                }
                if (!isStatusNormal()) {
                    ToastSingleUtil.show(app(), app().getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark))
                    return@launch
                }
                if (currentLocation == null) {
                    ToastSingleUtil.show(app(), app().getString(cn.seldenor.lpublic.R.string.public_not_location))
                    return@launch
                }
                val observable = orderModel().passengerBoard(
                    user!!.tokenType, user!!.accessToken, remark, currentLocation!!.latitude,
                    currentLocation!!.longitude, mOrderId, 5
                )
                val flow = eventFlow()
                observable.subscribe(object : Observer<Results<BoardTimeBean>> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: Results<BoardTimeBean>) {
                        arriveAtPassengerGoOnSuccess(t.data?.startTime ?: 0L)
                    }

                    override fun onError(e: Throwable) {
                        flow.tryEmit(20481)
                    }

                    override fun onComplete() {
                    }
                })
            }
        } else {
            ToastSingleUtil.show(app(), app().getString(cn.seldenor.order.R.string.order_wait_for_the_navigation_to_succeed))
            eventFlow().tryEmit(20481)
        }
    }

    fun arriveAtPassengerGoOnSuccess(boardTime: Long) {
        // An appointment with stsFlag 1 emits 12336 before the status changes.
        if (appointment.get() == 1 && stsFlag == 1) {
            eventFlow().tryEmit(12336)
        }
        statusValue = 110
        tripStatus = 2
        viewModelScope.launch {
            updateOngoingStatus(OrderOngoingStatusState.PASSENGER_BOARD)
        }
        // The spoken text comes from the "driver_get_on" preference, with the string resource as
        // its default. toString() accepts whatever type is stored.
        tts?.speak(
            SharePreferenceUtils.get(
                app(), "driver_get_on",
                app().getString(cn.seldenor.order.R.string.order_confirm_passenger_is_on_board)
            ).toString()
        )

        this.boardTime = boardTime
        actionText.set(app().getString(cn.seldenor.order.R.string.order_arrvie_passenger_destination))

        // startBilling(true) here, at the moment of boarding. updateStatus passes false when it
        // resumes a trip that is already on board.
        if (SharePreferenceUtils.get(app(), "hawkEye", 1) == 1) {
            trackUtil.setOrderId(mOrderId)
            trackUtil.setStartTime(boardTime)
        } else {
            mileageManager?.startBilling(true)
        }
        orderStage.value = 2
        // Broadcasts BizStatus 1 and puts orderSn under both the OrderId and ordersId extras.
        val intent = Intent("userstatus.action")
        intent.putExtra("BizStatus", 1)
        intent.putExtra("OrderId", orderSn)
        intent.putExtra("ordersId", orderSn)
        app().sendBroadcast(intent)
        eventFlow().tryEmit(8193)
    }

    /**
     * Same checks as arriveAtPassengerGoOn, with failure event 20480.
     */
    fun arriveAtPassengerStart() {
        if (navigationReady) {
            viewModelScope.launch {
                user = queryUser()
                if (user == null) {
                    eventFlow().tryEmit(20480)
                    return@launch
                }
                if (!networkAvailable) {
                    ToastSingleUtil.show(app(), app().getString(cn.seldenor.order.R.string.order_network_no))
                    eventFlow().tryEmit(20480)
                    return@launch
                }
                if (!isStatusNormal()) {
                    ToastSingleUtil.show(app(), app().getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark))
                    return@launch
                }
                if (currentLocation == null) {
                    ToastSingleUtil.show(app(), app().getString(cn.seldenor.lpublic.R.string.public_not_location))
                    return@launch
                }
                val observable = orderModel().arrivePassenger(
                    user!!.tokenType, user!!.accessToken, currentLocation!!.latitude,
                    currentLocation!!.longitude, mOrderId, 5
                )
                val flow = eventFlow()
                observable.subscribe(object : Observer<Results<ReachTimeBean>> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: Results<ReachTimeBean>) {
                        arriveAtPassengerStartSuccess()
                    }

                    override fun onError(e: Throwable) {
                        flow.tryEmit(20480)
                    }

                    override fun onComplete() {
                    }
                })
            }
        } else {
            ToastSingleUtil.show(app(), app().getString(cn.seldenor.order.R.string.order_wait_for_the_navigation_to_succeed))
            eventFlow().tryEmit(20480)
        }
    }

    /**
     * Moves to stage 1 with statusValue 100 and tripStatus 1, speaks the "driver_arrive" prompt
     * and emits 8192.
     */
    fun arriveAtPassengerStartSuccess() {
        viewModelScope.launch {
            updateOngoingStatus(OrderOngoingStatusState.ARRIVE_PASSENGER)
        }
        tts?.speak(
            SharePreferenceUtils.get(
                app(), "driver_arrive",
                app().getString(cn.seldenor.order.R.string.order_arrive_at_passenger_departure_point)
            ).toString()
        )

        actionText.set(app().getString(cn.seldenor.order.R.string.order_arrvie_passenger_go_on))

        orderStage.value = 1
        statusValue = 100
        tripStatus = 1
        eventFlow().tryEmit(8192)
    }

    /**
     * driverSetUpAddress passes its cityCode as destinationAdCode. updateDestination gets a fixed
     * 0 and the full current Location.
     */
    fun driverSetAddress(
        destinationAdCode: String,
        destinationAddress: String,
        destinationLat: Double,
        destinationLon: Double
    ) {
        if (navigationReady) {
            viewModelScope.launch {
                user = queryUser()
                if (user == null) {
                    return@launch
                }
                if (!isStatusNormal()) {
                    ToastSingleUtil.show(app(), app().getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark))
                    return@launch
                }
                if (currentLocation == null) {
                    ToastSingleUtil.show(app(), app().getString(cn.seldenor.lpublic.R.string.public_not_location))
                    return@launch
                }
                val observable = orderModel().updateDestination(
                    user!!.tokenType, user!!.accessToken, 0, currentLocation!!,
                    destinationAdCode, destinationAddress, destinationLat, destinationLon, mOrderId
                )
                val flow = eventFlow()
                observable.subscribe(object : Observer<Results<UpdateAddress>> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    // Only a delivered result updates the shown address and endLocation.
                    // endLocation is null before the first bind, so then only the address changes.
                    override fun onNext(t: Results<UpdateAddress>) {
                        endAddress.value = destinationAddress
                        endLocation?.latitude = destinationLat
                        endLocation?.longitude = destinationLon
                    }

                    override fun onError(e: Throwable) {
                        flow.tryEmit(20481)
                    }

                    override fun onComplete() {
                    }
                })
            }
        } else {
            ToastSingleUtil.show(app(), app().getString(cn.seldenor.order.R.string.order_wait_for_the_navigation_to_succeed))
            eventFlow().tryEmit(20481)
        }
    }

    fun initSpeciallyCancel(isPersonal: Int, reason: String) {
        viewModelScope.launch {
            speciallyCancel(isPersonal, reason)
        }
    }

    /**
     * 更新UI
     */
    fun updateStatus(statusValue: Int) {
        if (appointment.get() == 1) {
            bottomHeight.set(app().resources.getDimensionPixelSize(cn.seldenor.order.R.dimen.order_180))
        } else {
            bottomHeight.set(app().resources.getDimensionPixelSize(cn.seldenor.order.R.dimen.order_150))
        }
        // 12336 is emitted below 110 only for a non-appointment order, and from 110 up regardless
        // of appointment, in both cases only when stsFlag is 1.
        if (statusValue < 110) {
            if (appointment.get() == 0 && stsFlag == 1) {
                eventFlow().tryEmit(12336)
            }
        } else if (stsFlag == 1) {
            eventFlow().tryEmit(12336)
        }

        // The bitmap is decoded again on every call.
        openIcon.set(BitmapFactory.decodeResource(app().resources, cn.seldenor.order.R.mipmap.icon_open, null))
        if (statusValue < 100) {
            if (appointment.get() == 0) {
                tts?.speak(
                    replaceString(
                        app(),
                        cn.seldenor.order.R.string.order_ready_to_go_to_the_passenger_seat_to_pick_up_the_passengers
                    )
                )
            } else {
                tts?.speak(
                    replaceString(
                        app(),
                        cn.seldenor.order.R.string.order_ready_to_go_to_the_passenger_seat_to_pick_up_the_passengers2
                    )
                )
            }
            TLogService.logd("SpeciallyOrderDetailedNewActivity", "进来状态判断11", "---mOrderId=---$mOrderId")
            orderStage.value = 0
            actionText.set(app().getString(cn.seldenor.order.R.string.order_arrvie_passenger_starting))

            eventFlow().tryEmit(6553)
            TLogService.logd("SpeciallyOrderDetailedNewActivity", "进来状态判断22", "---mOrderId=---$mOrderId")
        } else if (statusValue == 100) {
            tts?.speak(
                SharePreferenceUtils.get(
                    app(), "driver_arrive",
                    app().getString(cn.seldenor.order.R.string.order_arrive_at_passenger_departure_point)
                ).toString()
            )

            arrivedPassenger = true
            orderStage.value = 1
            actionText.set(app().getString(cn.seldenor.order.R.string.order_arrvie_passenger_go_on))

            eventFlow().tryEmit(6553)
        } else if (statusValue in 110 until 130) {
            orderStage.value = 2
            actionText.set(app().getString(cn.seldenor.order.R.string.order_arrvie_passenger_destination))

            eventFlow().tryEmit(8195)
            if (SharePreferenceUtils.get(app(), "hawkEye", 1) == 1) {
                trackUtil.setOrderId(mOrderId)
                trackUtil.setStartTime(boardTime)
            } else {
                mileageManager?.startBilling(false)
            }
        } else {
            stringEvents.tryEmit(app().getString(cn.seldenor.order.R.string.order_order_status_incorrect))
            eventFlow().tryEmit(16384)
        }
    }

    fun updateTrackRemain(remainDistance: Int, remainTime: Int) {
        trackUtil.updateRemain(remainDistance, remainTime)
    }

    fun updateTrackPrice(price: String) {
        trackUtil.updatePrice(price)
    }

    fun updateTrackType(type: Int) {
        trackUtil.updateType(type)
    }

    // 校验乘客手机尾号
    fun verifyNumberTail(numberTail: String) {
        if (numberTail.length == 4) {
            val mobile = passengerMobile
            if (mobile != null && mobile.endsWith(numberTail)) {
                // A missing AppRouterService throws a RuntimeException rather than skipping the
                // status update.
                val service = AppJoint2.service(AppRouterService::class.java)
                    ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
                service.getMainService()?.setUnderwayStatus(1)
                arriveAtPassengerGoOn()
                return
            }
        }
        stringEvents.tryEmit("验证失败")
    }

    /**
     * dispose() leaves each CompositeDisposable unusable: anything added later is disposed at
     * once.
     */
    override fun onCleared() {
        super.onCleared()
        if (!uploadDisposables.isDisposed) {
            uploadDisposables.dispose()
        }
        if (!passengerInfoDisposables.isDisposed) {
            passengerInfoDisposables.dispose()
        }
        if (!mileageDisposables.isDisposed) {
            mileageDisposables.dispose()
        }
    }

    /**
     * clear() stops the timers but leaves the containers usable. The mileage manager is released
     * once and set to null, so later null-safe calls do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        uploadDisposables.clear()
        passengerInfoDisposables.clear()
        mileageDisposables.clear()
        if (mileageManager != null) {
            mileageManager!!.release()
            mileageManager = null
        }
    }

    /**
     * Returns false when the base throttle rejects the click. Tags 1 to 6, 9 and 10 map to fixed
     * event codes; any other tag emits nothing.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) {
            return false
        }
        when (tag) {
            1 -> eventFlow().tryEmit(4096)
            2 -> eventFlow().tryEmit(4097)
            3 -> eventFlow().tryEmit(4098)
            4 -> eventFlow().tryEmit(4099)
            5 -> eventFlow().tryEmit(4101)
            6 -> eventFlow().tryEmit(4103)
            9 -> eventFlow().tryEmit(20560)
            10 -> eventFlow().tryEmit(20561)
            else -> {
            }
        }
        return super.throttleClick(tag)
    }

    /**
     * The card update runs only in stage 2 and waits for the first loaded order, showing "......"
     * when there is no destination address. The text below is built in every stage.
     */
    fun onRemainInfo(remainDistance: Int, remainTime: Int) {
        viewModelScope.launch {
            if (orderStage.value != 2) {
                return@launch
            }
            val info = orderInfoFlow.filterNotNull().first()
            uiState.stateFlow.value = TaxiOrderDetailState.ToTargetAddress(
                info.destination?.address ?: "......", remainDistance, remainTime
            )
        }
        val distance = remainDistance.toDouble()
        val time = remainTime.toDouble()
        // Distance from 1000 up is shown divided by 1000 to one decimal (2500 gives 2.5), and
        // below that as a Double string (850 gives "850.0"). Time from 60 up is shown as whole
        // minutes after floor: 150 divided by 60 gives 2.5, which floors to 2. Below 60 it is
        // shown in seconds.
        val builder = SpannableStringBuilder.valueOf(
            StringBuilder().append(app().getString(cn.seldenor.order.R.string.order_remain))
                .append(
                    if (distance >= 1000.0) {
                        BigDecimalUtil.divide(distance, 1000.0, 1).toString() +
                                app().getString(cn.seldenor.lpublic.R.string.public_kilo2)
                    } else {
                        distance.toString() + app().getString(cn.seldenor.lpublic.R.string.public_meter)
                    }
                )
                .append(
                    if (time >= 60.0) {
                        floor(BigDecimalUtil.divide(time, 60.0, 1)).toFloat().toInt().toString() +
                                app().getString(cn.seldenor.order.R.string.order_minute)
                    } else {
                        remainTime.toString() + app().getString(cn.seldenor.order.R.string.order_second)
                    }
                )
                .toString()
        )
        // The number parts are recomputed the same way as in the text, so SpannableUtil can find
        // them and style them with colour public_gray_1ca and size 24.
        remainText.set(
            SpannableUtil.setColorAndSize(
                app(), cn.seldenor.lpublic.R.color.public_gray_1ca, 24, builder,
                if (distance >= 1000.0) BigDecimalUtil.divide(distance, 1000.0, 1).toString() else distance.toString(),
                if (time >= 60.0) floor(BigDecimalUtil.divide(time, 60.0, 1)).toFloat().toInt().toString()
                else remainTime.toString()
            )
        )
    }

    /**
     * The load starts only after the first non-null location has arrived.
     */
    fun getOrderInfo(orderId: Int) {
        viewModelScope.launch {
            locationFlow.first { it != null }
            loadOrderInfo(orderId)
        }
    }

    // The names TaxiOrderDetailedNewActivity reads and calls the members above by.
    val orderStatus: MutableStateFlow<Int> get() = orderStage
    val orderBean: OrderInfo? get() = currentOrderInfo
    val originLocation: Location? get() = startLocation
    val destinationLocation: Location? get() = endLocation
    val isAppoint: ObservableInt get() = appointment
    val fare: ObservableField<String> get() = priceText
    val orderPrice: String get() = priceRules
    val callType: Int get() = stsFlag
    val carPoolType: Int get() = carType
    val currentStatus: Int get() = tripStatus
    val strokeStatus: Int get() = statusValue
    val mileageManage: MileageCalculationCoreManager? get() = mileageManager
    /**
     * Assigning remainDistance or remainTime changes the values that sendPassengerInfo sends.
     */
    var remainDistance: Int by this::totalDistance
    var remainTime: Int by this::totalDuration

    /** 0 while the route is drawn from the current location (navigation ended), 1 once navigation reports remaining info. */
    val isPool: Int get() = pageFlag

    /** Set to 1 once the trip recording has started. */
    val isStartAudioStop: ObservableInt = ObservableInt(0)

    /**
     * The map property already has a JVM setter named setMap. The nullable and non-null IMap
     * parameters erase to the same signature, so this method needs another JVM name.
     */
    @JvmName("attachMap")
    fun setMap(map: IMap) {
        this.map = map
    }

    /** Also keeps the id this view model sends and loads with, besides marking the status loaded. */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("updateOrderId")
    override fun setOrderId(orderId: Int) {
        mOrderId = orderId
        super.setOrderId(orderId)
    }

    fun setNetStatus(available: Boolean) {
        networkAvailable = available
    }

    fun getNetStatus() = networkAvailable

    fun setOrderPrice(price: String) {
        priceRules = price
    }

    fun setPrice(price: String) = updateTrackPrice(price)

    fun setLocationStreet(street: String) {
        remark = street
    }

    fun onNavigation(flag: Int) {
        pageFlag = flag
    }

    /**
     * Gates the arrive, board, address and settle actions through navigationReady.
     */
    fun isGetRemainInfo(ready: Boolean) {
        navigationReady = ready
    }

    fun drawLineToRoute(type: Int) = updateTrackType(type)

    fun updateRemainPrice(remainDistance: Int, remainTime: Int) = updateTrackRemain(remainDistance, remainTime)

    fun sendStrokeData(remainDistance: Int, remainTime: Int) = onRemainInfo(remainDistance, remainTime)

    fun slideNewOrder() = arriveAtPassengerStart()

    /** Ends the trip: the mileage is settled; in track mode the end request goes out at once, in local mode once the corrected mileage is back (getTaxiInfo). */
    fun slideServicingOrder() {
        settleMileage()
        // navigationReady is checked again because settleMileage only shows a toast when it is
        // false. Without this check the end request would still go out.
        if (navigationReady && SharePreferenceUtils.get(app(), "hawkEye", 1) == 1) {
            arriveAtPassengerEndHttp()
        }
    }

    fun getTaxiInfo() = arriveAtPassengerEndHttp()

    fun submitBoardCode(code: String) = verifyNumberTail(code)

    fun getCurrentOrderInfo(orderId: Int) = getOrderInfo(orderId)

    fun cancelOrder(isPersonal: Int, reason: String) = initSpeciallyCancel(isPersonal, reason)

    fun driverSetUpAddress(cityCode: String, address: String, lat: Double, lon: Double) =
        driverSetAddress(cityCode, address, lat, lon)

    /** The screen's start: mileage is set up first, then the order is loaded once a location is known. */
    fun comparisonOrderStatus(orderId: Int) {
        // bindOrderInfo, reached later through getOrderInfo, calls setup on mileageManager and
        // does nothing while it is still null.
        initMileage(orderId)
        getOrderInfo(orderId)
    }
}
