/*
 * Runs the driver's screen for an ongoing dedicated order. It loads the order through orderModel,
 * copies the result into plain fields and observable fields for data binding, and maps the stroke
 * status onto a stage, a status text, spoken prompts and event codes on eventCodes. The trip moves
 * through three requests: arrive at start, passenger boards and arrive at destination. Each is
 * checked against navigationReady, the stored user, the network and the last location, and its
 * result goes to an observer that is given this view model and eventCodes. The *Success methods
 * then set strokeStatus and orderStatus locally and publish the new ongoing state. Mileage and
 * track data come from mileageManager and trackUtil and are sent as app broadcasts; initMileage
 * has to run before initOrderInfo(data), or the mileage setup there is skipped. RxJava interval
 * timers are kept in three CompositeDisposables that are cleared in onDestroy and disposed in
 * onCleared.
 */
package cn.seldenor.mspecially.viewmodel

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
import cn.seldenor.lpublic.data.jedis.Sp
import cn.seldenor.lpublic.data.socket.Sendpassenger
import cn.seldenor.lpublic.inter.IMap
import cn.seldenor.lpublic.mqtt.TopicsType
import cn.seldenor.lpublic.router.AppRouterService
import cn.seldenor.lpublic.router.asLocationStateFlow
import cn.seldenor.lpublic.util.BigDecimalUtil
import cn.seldenor.lpublic.util.JsonUtils
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.TTSController
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.mspecially.SpeciallyOrderDetailedNewActivity
import cn.seldenor.order.R
import cn.seldenor.order.model.OngoingOrderDetailsHolder
import cn.seldenor.order.model.OngoingOrderStatus
import cn.seldenor.order.model.OrderOngoingStatusState
import cn.seldenor.order.model.RouteRemainInfo
import cn.seldenor.order.viewmodel.OrderBaseViewModel
import com.alibaba.ha.adapter.service.tlog.TLogService
import com.appjoint2.core.AppJoint2
import com.baidu.trace.api.track.DistanceResponse
import com.baidu.trace.api.track.OnTrackListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils
import java.util.concurrent.TimeUnit
import kotlin.math.floor

class SpeciallyOrderDetailViewModel : OrderBaseViewModel(), OngoingOrderDetailsHolder {

    /**
     * The annotation gives the property setter the JVM name setOrderStatusField, so Java callers
     * see that name instead of setOrderStatus. The value is copied from the loaded order and set
     * to 1 or 2 by the success callbacks.
     */
    @set:JvmName("setOrderStatusField")
    var orderStatus: Int = 0
    var map: IMap? = null
    /**
     * Drives handleOrderStatus: below 100 is heading to the passenger, 100 is arrived at the
     * start, and 110..129 is passenger on board. The success callbacks set it to 100, 110 and 130.
     * Mileage setup in initOrderInfo only runs while it is below 130.
     */
    var strokeStatus: Int = 0
    override var orderId = 0
    var countDownTimer: CountDownTimer? = null
    /**
     * Set to true only by arriveAtPassengerEndSuccess.
     */
    var tripEnded = false
    /**
     * Every driver action that sends a request (arrive at start, board, change address, arrive at
     * end) checks this first. While it is false they toast and emit a failure code instead.
     */
    var navigationReady = false
    /**
     * Created by initMileage, configured in initOrderInfo and handleOrderStatus, and released and
     * set to null in onDestroy. All calls go through ?., so they do nothing until initMileage has
     * run.
     */
    var mileageManager: MileageCalculationCoreManager? = null
    /**
     * Filled either from mileageManager (truncated by toInt, so 1234.9 becomes 1234) or from the
     * track distance callback, then sent in the distance broadcast. While it is 0,
     * arriveAtPassengerEndHttp refuses to end a non-one-price order when hawkEye is 0.
     */
    var distance = 0
    /**
     * Holds at most one one-second polling subscription. It is disposed before a new one is
     * assigned and disposes itself once a mileage value appears.
     */
    private var distanceQueryDisposable: Disposable? = null
    var lowSpeedDistance = 0.0
    var user: UserBean? = null
    var sceneType = 0
    var orderInfo: OrderInfo? = null
    var flowFlag = 0
    var recordTime: Long = 0
    /**
     * Set only when a loaded order already has stroke status 100.
     */
    var arrivedAtStart = false
    /**
     * routeDistance and routeDuration are not computed here. They are sent as they stand in every
     * passenger-info broadcast.
     */
    var routeDistance = 0
    var routeDuration = 0
    var originLocation: Location? = null
    var destinationLocation: Location? = null
    var mobile: String? = null
    var phoneEndingNumber: String? = null
    var avatar: String? = null
    var charterFlag = 0
    var userName: String? = null
    var addressLongitude: Double = 0.0
    var savedLocation: Location? = null
    var startTime: String? = null
    /**
     * Epoch seconds. Taken from the order, or set to the current time when the order gives "" or
     * "0". Used as the start time of the track distance request.
     */
    var boardTime: Long = 0
    var flowStatus = 0
    var insuranceFlag = 0
    var addressLatitude: Double = 0.0
    var tenantId = 0
    var pricingModel = 0
    var agentId = 0
    var singletonTime: SingletonTime? = null
    var ttsController: TTSController? = null

    /**
     * Read once when the view model is created. A stored value that is not a number becomes 0.
     * Only the value 1 lets the recording event 12336 be emitted.
     */
    var stsFlag = SharePreferenceUtils.getValue(application, "stsFlag", 0).toString().toIntOrNull() ?: 0
    var httpState = true
    /**
     * Read once. The default is 2 when nothing is stored, but a stored value that is not a number
     * gives 0. Sent with the order-detail request.
     */
    var serviceType = SharePreferenceUtils.getValue(application, serviceTypeKey, 2).toString().toIntOrNull() ?: 0
    /**
     * Read once. initOrderInfo copies it into carpoolPromptField, and an empty prompt hides the
     * carpool notice.
     */
    val carpoolPrompt = SharePreferenceUtils.getValue(application, "carpoolPrompt", "").toString()

    val guideVisibility = ObservableInt(0)
    /**
     * Trip stage for the layout: 0 heading to the passenger, 1 arrived at the start, 2 passenger
     * on board.
     */
    val arrivalStage = ObservableInt(0)
    val appointmentFlag = ObservableInt(0)
    val noticeText = ObservableField<CharSequence>()
    val arrivedWaiting = ObservableInt(0)
    val statusVisibility = ObservableInt(0)
    val turnIcon = ObservableField<Bitmap>()
    val guideText = ObservableField<CharSequence>()
    val remainingInfo = ObservableField<CharSequence>()
    var carType = 1
    val startAddress = ObservableField<String>()
    val endAddress = ObservableField<String>()
    /**
     * Holds a color resource id, not a resolved color value. The address branches in initOrderInfo
     * switch it between two resources.
     */
    val endAddressColor = ObservableInt(cn.seldenor.lpublic.R.color.public_black_3)
    var price: String = ""
    /**
     * Only filled for one-price orders, with the integer part of the offer price styled at size
     * 20.
     */
    var priceText = ObservableField<CharSequence>()
    val statusText = ObservableField<String>()
    val userNameText = ObservableField<CharSequence>()
    val startTimeText = ObservableField<String>()

    /**
     * The four state flows implement OngoingOrderDetailsHolder. locationFlow comes from
     * asLocationStateFlow, and getLastLocation reads its current value.
     */
    override val ongoingStatusFlow: MutableStateFlow<OngoingOrderStatus> = MutableStateFlow(OngoingOrderStatus())
    override val routeRemainInfoFlow: MutableStateFlow<RouteRemainInfo?> = MutableStateFlow(null)
    override val topicsTypeFlow: MutableStateFlow<TopicsType> = MutableStateFlow(TopicsType.ONGOING_ORDER)
    override val locationFlow = asLocationStateFlow(viewModelScope)

    val insureFlag = ObservableInt(0)
    var cityCode = ""
    var orderSn: String = ""
    var trackUtil = TrackUtil()
    var onePriceFlag = ObservableInt(0)
    var carpoolPromptField = ObservableField<String>()
    var carpoolVisible = ObservableInt(0)
    var ordersId = ""
    var startAddressText = ""
    var endAddressText = ""
    var endAdCode = ""
    /**
     * Seconds left in the 10-second countdown started by startCountDown.
     */
    val countdownSeconds = ObservableInt(10)

    /**
     * Property initializers and init blocks run in the order they are written, so the disposables
     * declared after this block are not yet initialized while it runs. It must not touch them. The
     * first view model creates and initializes one TTSController and stores it on BaseApplication;
     * later instances reuse that stored one.
     */
    init {
        if (singletonTime == null) {
            singletonTime = application.singletonTime
        }
        if (BaseApplication.instance.ttsController == null) {
            ttsController = TTSController()
            ttsController?.initialize(application)
            BaseApplication.instance.ttsController = ttsController
        } else {
            ttsController = BaseApplication.instance.ttsController
        }
        NavUitl.initTts()
        startObserving(viewModelScope)
    }

    /**
     * timerDisposables holds the mileage-keepalive timers, trackDisposables the user-refresh
     * timers, and sendInfoDisposables the passenger-info timers. onDestroy clears them, so they
     * can be reused; onCleared disposes them, so nothing added later will run.
     */
    private val timerDisposables = CompositeDisposable()
    private val trackDisposables = CompositeDisposable()
    private val sendInfoDisposables = CompositeDisposable()

    var currentAddress = ""

    /**
     * The time (s) by which the driver should reach the pickup point.
     */
    var lastUpdateTime = 0L

    /**
     * Read-only mirror of orderId.
     */
    val orderIdValue: Int get() = orderId

    /**
     * Reads the latest location state each time it is accessed. It is null until the first fix
     * arrives.
     */
    val currentLocation: Location? get() = getLastLocation()

    /**
     * 1 once the trip recording has started.
     */
    val tripProgress = ObservableInt(0)

    private fun isNetworkOk() = cn.seldenor.lpublic.util.StringUtils.isNetworkAvailable(application)

    /**
     * Writes are ignored; reads always return orderId.
     */
    var currentOrderId: Int
        get() = orderId
        set(value) {}

    /**
     * Writes are ignored. Because it uses toString(), a null mobile reads as the text "null".
     */
    var passengerPhone: String
        get() = mobile.toString()
        set(value) {}

    /**
     * The passenger's phone: the client-phone topic is keyed on it.
     */
    override var orderNo: String
        get() = passengerPhone
        set(value) {}

    /**
     * The stored user's uid as an Int, or 0 when no user is loaded. Writes are ignored.
     */
    override var userId: Int
        get() = user?.uid?.toInt() ?: 0
        set(value) {}

    /**
     * 1 司机 2 乘客
     */
    override var userType: Int = 1

    /**
     * Reloads the stored user on the main thread: first after 180 seconds, then every 300 seconds.
     * initOrderInfo(data) calls it on every order load, and each call adds one more subscription
     * to trackDisposables.
     */
    private fun mUpdateTrackTimer() {
        Log.e("mUpdateTrackTimer", "555555555")
        Observable
            .interval(180, 300, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                viewModelScope.launch {
                    user = getUser()
                }
            }.addTo(trackDisposables)
    }

    /**
     * 开始查询距离
     */
    internal fun startDistanceQuery() {
        // If mileage for this order is missing, it polls once per second and sends a single
        // broadcast when a value appears. Otherwise it sends the current value at once. In both
        // cases the value is truncated to an Int before it is sent.
        if (mileageManager?.getMileage(orderId) == null) {
            if (Logutils.enabled) Log.e("GLOBL_LOG_PREFIX-->" + MileageCalculationCoreManager::class.simpleName, "------查询---")
            // 每秒轮询一次，直到里程可用
            distanceQueryDisposable?.dispose()
            distanceQueryDisposable =
                    Observable.interval(1, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe {
                        // Keep polling until the manager has a value for this order; the
                        // subscription disposes itself after the first successful send.
                        if (mileageManager?.getMileage(orderId) == null) return@subscribe
                        distance = (mileageManager?.getMileage(orderId) ?: 0.0).toInt()
                        sendDistanceBroadcast()
                        distanceQueryDisposable?.dispose()
                    }
        } else {
            if (Logutils.enabled) Log.e("GLOBL_LOG_PREFIX-->" + MileageCalculationCoreManager::class.simpleName, "------查询22---")
            distance = (mileageManager?.getMileage(orderId) ?: 0.0).toInt()
            sendDistanceBroadcast()
        }
    }

    /**
     * Sends the current distance data as an app broadcast with action "senddistance.action". It
     * does nothing when no user is loaded, and it toasts and stops when the network or the last
     * location is unavailable. Both startDistanceQuery and the track distance callback end up
     * here.
     */
    private fun sendDistanceBroadcast() {
        if (user != null) {
            if (!isNetworkOk()) {
                ToastSingleUtil.showToast(application, application.getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark))
                return
            }
            if (getLastLocation() == null) {
                ToastSingleUtil.showToast(application, application.getString(cn.seldenor.lpublic.R.string.public_not_location))
                return
            }
            val specially = Sp.Specially().apply {
                this.orderId = this@SpeciallyOrderDetailViewModel.orderId
                id = 30
                uid = user!!.uid.toInt()
                messageId = System.currentTimeMillis().toString()
                type = SharePreferenceUtils.getValue(application, serviceTypeKey, 2).toString().toIntOrNull() ?: 0
                data = Sp.Data().apply {
                    tenantId = this@SpeciallyOrderDetailViewModel.tenantId
                    pricingModel = this@SpeciallyOrderDetailViewModel.pricingModel
                    agentId = this@SpeciallyOrderDetailViewModel.agentId
                    startTime = this@SpeciallyOrderDetailViewModel.boardTime
                    // The area code comes from the location's extras; it is null when the location
                    // has no extras.
                    adCode = getLastLocation()?.extras?.getString("adcode", "")
                    this.cityCode = this@SpeciallyOrderDetailViewModel.cityCode
                    // A stored hawkEye value that is not a number is sent as 0.
                    hawkEye = SharePreferenceUtils.getValue(application, "hawkEye", 1).toString().toIntOrNull() ?: 0
                    this.distance = this@SpeciallyOrderDetailViewModel.distance
                    lowSpeedDistance = this@SpeciallyOrderDetailViewModel.lowSpeedDistance
                }
                isDriver = 1 //1 司机
            }
            application.sendBroadcast(Intent("senddistance.action").also {
                it.putExtra("flag", 16)
                it.putExtra("stroke", specially)
            })
            val s = "传输数据-----" + JsonUtils.toJsonString(specially)
            if (Logutils.enabled) Log.i("GLOBL_LOG_PREFIX-->" + SpeciallyOrderDetailedNewActivity::class.simpleName, s)
        }
    }

    /**
     * 预约用车行程取消
     */
    private suspend fun speciallyCancel(isPersonal: Int, reason: String) {
        // Reloads the stored user before the guards, so a cancel after a user change uses the
        // current token. The result goes to SpeciallyCancelObserver, which also receives
        // eventCodes.
        user = getUser()
        if (user == null) return
        if (!isNetworkOk()) {
            ToastSingleUtil.showToast(application, application.getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark))
            return
        }
        if (getLastLocation() == null) {
            ToastSingleUtil.showToast(application, application.getString(cn.seldenor.lpublic.R.string.public_not_location))
            return
        }
        orderModel.cancelSpecialOrder(user!!.tokenType, user!!.accessToken, getLastLocation()?.latitude ?: 0.0, getLastLocation()?.longitude ?: 0.0, orderId, isPersonal, reason, 2).subscribe(SpeciallyCancelObserver(this, eventCodes))
    }

    /**
     * Asks the track service for the trip distance. The answer comes back asynchronously and
     * overwrites distance and lowSpeedDistance before being broadcast. traceClient must already be
     * set, or the !! throws a NullPointerException.
     */
    internal fun startCalculateDistance() {
        trackUtil.prepareDistanceQuery()
        val listener = object : OnTrackListener() {
            override fun onDistanceCallback(response: DistanceResponse) {
                distance = response.distance.toInt()
                lowSpeedDistance = response.lowSpeedDistance
                sendDistanceBroadcast()
                Log.e("startCalculateDistance", distance.toString())
            }
        }
        trackUtil.traceClient!!.queryDistance(trackUtil.distanceRequest, listener)
    }

    /**
     * 开始里程估算
     */
    fun initMileage(orderId: Int) {
        if (SharePreferenceUtils.getValue(application, "hawkEye", 1) == 1) {
            trackUtil.initialize(application, orderId)
            startTrack()
        }
        mileageManager = MileageCalculationCoreManager()
        mileageManager?.initMileageCalculationCoreManager(application)
        mileageManager?.setLogEnabled(false)
        mileageManager?.start()
    }

    /**
     * 开始上报接送乘客里程
     */
    private fun sendPassengerInfo() {
        // The broadcast object is built before the guards, but nothing is sent when there is no
        // user, no network or no last location. The timer from startSendPassengerTimer calls this
        // every 5 seconds.
        val sendpassengerBran = Sendpassenger.SendpassengerBran()
        if (user == null) return
        if (!isNetworkOk()) {
            ToastSingleUtil.showToast(application, application.getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark))
            return
        }
        if (getLastLocation() == null) {
            ToastSingleUtil.showToast(application, application.getString(cn.seldenor.lpublic.R.string.public_not_location))
            return
        }
        sendpassengerBran.apply {
            id = 50
            this.ordersId = this@SpeciallyOrderDetailViewModel.ordersId
            uid = user?.uid?.toInt() ?: 0
            this.orderId = this@SpeciallyOrderDetailViewModel.orderId
            isDriver = 1  //1 司机 2 乘客
            messageId = System.currentTimeMillis().toString()
            type = SharePreferenceUtils.getValue(application, serviceTypeKey, 2).toString().toIntOrNull() ?: 0
            data = Sendpassenger.Data().apply {
                speed = getLastLocation()?.speed ?: 0.0f
                // Gives "0" when the location's extras lack a direction, and "" when there are no
                // extras or no location.
                direction = getLastLocation()?.extras?.getString("direction", "0") ?: ""
                this.distance = routeDistance
                this.duration = routeDuration
                this.strokeStatus = this@SpeciallyOrderDetailViewModel.strokeStatus
                this.orderStatus = this@SpeciallyOrderDetailViewModel.orderStatus
                this.price = this@SpeciallyOrderDetailViewModel.price
                this.lat = getLastLocation()?.latitude ?: 0.0
                this.lon = getLastLocation()?.longitude ?: 0.0
                // Seconds since the epoch, the same unit as boardTime.
                time = System.currentTimeMillis() / 1000
            }
        }
        application.sendBroadcast(Intent("sendpassengerinfo.action").also {
            it.putExtra("stroke", sendpassengerBran)
        })
    }

    /**
     * 行程跟踪
     */
    private fun startTrack() {
        trackUtil.startTrack()
    }

    private fun stopTrack() {
        trackUtil.stopTrack()
    }

    /**
     * Suspends on the user DAO and also stores the result in user, so every caller sees the latest
     * stored user afterwards.
     */
    private suspend fun getUser(): UserBean? {
        user = application.database.getUserDao().queryLastUser()
        return user
    }

    /**
     * 处理订单状态
     */
    private fun handleOrderStatus(statusValue: Int) {
        TLogService.logd("SpeciallyOrderDetailViewModel", "订单状态", "---statusValue------$statusValue----------")
        if (Logutils.enabled) Log.e("GLOBL_LOG_PREFIX-->" + SpeciallyOrderDetailedNewActivity::class.simpleName, "---statusValue------$statusValue----------")
        val s1 = "准备开始判断是否开启录音-----isAppointment=---" + appointmentFlag.get() + "--stsFlag=-" + stsFlag + "--"
        if (Logutils.enabled) Log.i("GLOBL_LOG_PREFIX-->" + SpeciallyOrderDetailedNewActivity::class.simpleName, s1)
        TLogService.logd("SpeciallyOrderDetailedNewActivity", "准备开始判断是否开启录音", "--isAppointment=---" + appointmentFlag.get() + "--stsFlag=-" + stsFlag + "--")
        // Recording event 12336 needs stsFlag 1. Before boarding (below 110) it also needs a
        // non-appointment order; appointment orders get it in arriveAtPassengerGoOnSuccess
        // instead. From 110 on, stsFlag 1 alone is enough.
        if (statusValue < 110) {
            if (appointmentFlag.get() == 0 && stsFlag == 1) {
                eventCodes.tryEmit(12336)
            }
        } else if (stsFlag == 1) {
            eventCodes.tryEmit(12336)
        }
        if (statusValue < 100) {
            if (appointmentFlag.get() == 0) {
                ttsController?.speak(application.getString(R.string.order_ready_to_go_to_the_passenger_seat_to_pick_up_the_passengers))
            } else {
                ttsController?.speak(application.getString(R.string.order_ready_to_go_to_the_passenger_seat_to_pick_up_the_passengers2))
            }
            TLogService.logd("SpeciallyOrderDetailedNewActivity", "进来状态判断11", "---mOrderId=---$orderId")
            arrivalStage.set(0)
            statusText.set(application.getString(R.string.order_arrvie_passenger_starting))
            eventCodes.tryEmit(6553)
            TLogService.logd("SpeciallyOrderDetailedNewActivity", "进来状态判断22", "---mOrderId=---$orderId")
        } else if (statusValue == 100) {
            ttsController?.speak(SharePreferenceUtils.getValue(application, "driver_arrive", application.getString(R.string.order_arrive_at_passenger_departure_point)).toString())
            arrivedAtStart = true
            arrivalStage.set(1)
            statusText.set(application.getString(R.string.order_arrvie_passenger_go_on))
            eventCodes.tryEmit(6553)
        } else if (statusValue in 110..129) {
            arrivalStage.set(2)
            if (onePriceFlag.get() == 0) statusText.set(application.getString(R.string.order_arrvie_passenger_destination)) else statusText.set(application.getString(R.string.order_arrvie_passenger_destination2))
            eventCodes.tryEmit(8195)
            if (onePriceFlag.get() == 0) {
                trackUtil.createDistanceRequest(orderId)
                trackUtil.setRequestStartTime(boardTime)
            }
            if (onePriceFlag.get() == 0) {
                mileageManager?.setSocketEnabled(true)
            } else {
                mileageManager?.setSocketEnabled(false)
            }
            if (onePriceFlag.get() == 0) mStartTimer(1)
        } else {
            stringEvents.tryEmit(application.getString(R.string.order_order_status_incorrect))
            eventCodes.tryEmit(16384)
        }
    }

    /**
     * Sends passenger info on the main thread, first after 3 seconds and then every 5 seconds.
     * Each call adds another subscription until the composite is cleared.
     */
    internal fun startSendPassengerTimer() {
        Observable.interval(3, 5, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                sendPassengerInfo()
            }.addTo(sendInfoDisposables)
    }

    /**
     * Makes sure a mileage record exists for this order. Type 2 (boarding just confirmed) saves
     * 1.0 at once. Any other type keeps an existing record and seeds it from travelDistance when
     * that is above 0, or saves 1.0 when it is 0 or below. When travelDistance is null nothing is
     * seeded here, and the repeating timer below creates the record later.
     */
    private fun mStartTimer(type: Int) {
        if (type == 2) {
            viewModelScope.launch {
                mileageManager?.saveDistance(orderId, 1.0)
            }
        } else if (orderInfo?.travelDistance != null) {
            if (orderInfo?.travelDistance!! > 0.0) {
                viewModelScope.launch {
                    val manager = mileageManager ?: return@launch
                    // 里程记录不存在时按预估里程创建
                    if (!manager.isDistanceExist(orderId)) {
                        mileageManager?.saveDistance(orderId, orderInfo?.travelDistance ?: 1.0)
                    }
                }
            } else {
                if (Logutils.enabled) Log.e("GLOBL_LOG_PREFIX-->" + SpeciallyOrderDetailedNewActivity::class.simpleName, "------创建里程------")
                viewModelScope.launch {
                    mileageManager?.saveDistance(orderId, 1.0)
                }
            }
        }
        // Every 15 seconds, starting after 10, a record that has gone missing is recreated with
        // 1.0.
        Observable
            .interval(10, 15, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                viewModelScope.launch {
                    val manager = mileageManager ?: return@launch
                    if (!manager.isDistanceExist(orderId)) {
                        manager.saveDistance(orderId, 1.0)
                    }
                }
            }.addTo(timerDisposables)
    }

    /**
     * 等待定位可用后初始化订单信息
     */
    fun getOrderInfo(orderId: Int, type: Int) {
        viewModelScope.launch {
            locationFlow.first { it != null }
            initOrderInfo(orderId, type)
        }
    }

    /**
     * 初始化订单信息
     */
    fun initOrderInfo(orderId: Int, type: Int) {
        viewModelScope.launch {
            loadOrderInfo(orderId, type)
        }
    }

    /**
     * 订单详情
     */
    suspend fun loadOrderInfo(orderId: Int, type: Int) {
        when (type) {
            1 -> {
                if (Logutils.enabled) Log.i("GLOBL_LOG_PREFIX-->" + SpeciallyOrderDetailViewModel::class.simpleName, "准备请求订单详情--从更多返回然后请求订单详情-----")
                TLogService.logd("SpeciallyOrderDetailViewModel", "准备请求订单详情", "--------从更多返回然后请求订单详情-----")
            }
            2 -> {
                if (Logutils.enabled) Log.i("GLOBL_LOG_PREFIX-->" + SpeciallyOrderDetailViewModel::class.simpleName, "准备请求订单详情--拼车订单返回刷新当前订单-----")
                TLogService.logd("SpeciallyOrderDetailViewModel", "准备请求订单详情", "--------拼车订单返回刷新当前订单-----")
            }
            3 -> {
                if (Logutils.enabled) Log.i("GLOBL_LOG_PREFIX-->" + SpeciallyOrderDetailViewModel::class.simpleName, "准备请求订单详情--网络情况切换重新加载订单详情,首次进入也是这里-----")
                TLogService.logd("SpeciallyOrderDetailViewModel", "准备请求订单详情", "--------网络情况切换重新加载订单详情,首次进入也是这里-----")
            }
        }

        this@SpeciallyOrderDetailViewModel.orderId = orderId
        user = getUser()
        if (user == null) return
        orderModel.getOrderByServiceType(user!!.tokenType, user!!.accessToken, orderId, serviceType).subscribe(LoadOrderInfoObserver(this, eventCodes))
    }

    /**
     * 初始化订单
     */
    fun initOrderInfo(data: OrderInfo) {
        orderStatus = data.orderStatus
        strokeStatus = data.strokeStatus

        if (data.orderSn != null) {
            orderSn = data.orderSn!!
        }
        tenantId = data.tenantId
        pricingModel = data.pricingModel
        agentId = data.agentId
        cityCode = data.cityCode
        onePriceFlag.set(data.isOnePrice)
        carType = data.carType
        charterFlag = data.charterFlag
        carpoolPromptField.set(carpoolPrompt)
        insureFlag.set(data.orderInsureFlag)
        insuranceFlag = data.insuranceFlag

        // A charter order never shows the carpool notice. A non-charter order with carType 10
        // shows it when the prompt is not empty.
        if (data.charterFlag == 1) {
            carpoolVisible.set(0)
        } else if (carType == 10) {
            if ((carpoolPromptField.get() ?: "").isEmpty()) carpoolVisible.set(0) else carpoolVisible.set(1)
            // The ids are joined with commas. arriveAtPassengerEndSuccess later splits them to
            // count them, for example "12,15" gives 2. ordersId keeps its previous value for any
            // order that is not a non-charter carType 10 order.
            ordersId = StringUtils.join(data.ordersId, ",")
        } else {
            carpoolVisible.set(0)
        }

        // The formatted price is split at "." into its integer and fraction parts, and the integer
        // part is passed as the text to enlarge. The formatted string must contain a ".", or the
        // [1] index throws.
        if (onePriceFlag.get() == 1) {
            priceText.set(SpannableUtil.getSizeSpan(
                application, 20, "\uffe5" + BigDecimalUtil.format3(data.offerPrice ?: 0.0, 2).split(".")[0] + "." + BigDecimalUtil.format3(data.offerPrice ?: 0.0, 2).split(".")[1], BigDecimalUtil.format3(data.offerPrice ?: 0.0, 2).split(".")[0]
            ))
        }

        // Mileage is only set up for trips that have not ended (stroke status below 130), using
        // this order's ids and the loaded user's uid.
        if (strokeStatus < 130) {
            mileageManager?.setup(true, orderId, user!!.uid.toInt(), serviceType)
            mileageManager?.setOrdersId(ordersId)
            mileageManager?.setWorkEnabled(true)
        }
        // Missing origin or destination coordinates fall back to fixed values instead of leaving
        // the locations empty.
        originLocation = Location("gps")
        destinationLocation = Location("gps")
        originLocation?.latitude = data.origin?.lat?.toDouble() ?: 22.640151
        originLocation?.longitude = data.origin?.lon?.toDouble() ?: 114.037313
        destinationLocation?.latitude = data.destination?.lat?.toDouble() ?: 22.640151
        destinationLocation?.longitude = data.destination?.lon?.toDouble() ?: 114.037313

        // The order's mobile and phone-ending fields are preferred; when they are empty,
        // clientMobile is used for both.
        mobile = if (!TextUtils.isEmpty(data.mobile)) data.mobile else data.clientMobile
        phoneEndingNumber = if (!TextUtils.isEmpty(data.phoneEndingNumber))
            data.phoneEndingNumber else data.clientMobile
        startAddress.set(data.origin?.address)
        // For isFriendshake orders, an empty destination shows placeholder text in a gray color; a
        // real address is shown in the normal color.
        if (data.isFriendshake == 1) {
            if (cn.seldenor.lpublic.util.StringUtils.isEmpty(data.destination?.address)) {
                endAddress.set(application.getString(R.string.order_endaddress))
                endAddressColor.set(cn.seldenor.lpublic.R.color.public_gray_bac0)
            } else {
                endAddress.set(data.destination?.address)
                endAddressColor.set(cn.seldenor.lpublic.R.color.public_black_3)
            }
        } else {
            endAddress.set(data.destination?.address)
            endAddressColor.set(cn.seldenor.lpublic.R.color.public_black_3)
        }
        singletonTime?.setCount(0)
        userName = data.userName
        // Only carType 10 orders get the seat count appended to the name, with that part styled in
        // the app color at size 18. For other orders userNameText is left as it was.
        if (data.carType == 10) {
            userNameText.set(SpannableUtil.getStyleSpan(application, SpannableUtil.TYPE_COLOR_AND_SIZE, cn.seldenor.lpublic.R.color.public_app_color, 18, data.userName + "  (" + data.seatNum + application.getString(R.string.order_zuo) + ")", "(" + data.seatNum + application.getString(R.string.order_zuo) + ")"))
        }
        avatar = data.avatar ?: ""
        startTimeText.set(data.startTime)
        startTime = data.startTime
        // "" or "0" means no board time yet, so the current epoch seconds are used. Any other text
        // must parse as a Long, or toLong throws.
        boardTime = if (data.boardTime == "" || data.boardTime == "0") {
            System.currentTimeMillis() / 1000
        } else {
            data.boardTime.toLong()
        }
        appointmentFlag.set(data.isAppointment)

        viewModelScope.launch {
            mqttSendOngoingOrderStatus(data.orderStatus, data.strokeStatus)
        }
        mUpdateTrackTimer()
        // Uses the stroke status, not the order status, to choose the stage.
        handleOrderStatus(data.strokeStatus)
    }

    /**
     * 核对乘客手机尾号后确认乘客上车
     */
    fun verifyPhoneTail(numberTail: String) {
        if (numberTail.length == 4) {
            val s = phoneEndingNumber
            if (s != null && s.endsWith(numberTail)) {
                val service = AppJoint2.service(AppRouterService::class.java)
                    ?: throw RuntimeException("Service ${AppRouterService::class.java.name} cannot resolved!!!")
                service.getMainService()?.setUnderwayStatus(1)
                arriveAtPassengerGoOn()
                return
            }
        }
        stringEvents.tryEmit("验证失败")
    }

    /**
     * 到达乘客起点 （乘客上车的前提）
     */
    fun arriveAtPassengerStart() {
        if (navigationReady) {
            viewModelScope.launch {
                user = getUser()
                if (user == null) {
                    eventCodes.tryEmit(20480)
                    return@launch
                }
                if (!httpState) {
                    ToastSingleUtil.showToast(application, application.getString(R.string.order_network_no))
                    eventCodes.tryEmit(20480)
                    return@launch
                }
                if (!isNetworkOk()) {
                    ToastSingleUtil.showToast(application, application.getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark))
                    return@launch
                }
                if (getLastLocation() == null) {
                    ToastSingleUtil.showToast(application, application.getString(cn.seldenor.lpublic.R.string.public_not_location))
                    return@launch
                }
                orderModel.getReachTime(user!!.tokenType, user!!.accessToken, getLastLocation()?.latitude ?: 0.0, getLastLocation()?.longitude ?: 0.0, orderId, 2).subscribe(ArriveAtPassengerStartObserver(this@SpeciallyOrderDetailViewModel, eventCodes))
            }
        } else {
            ToastSingleUtil.showToast(application, application.getString(R.string.order_wait_for_the_navigation_to_succeed))
            eventCodes.tryEmit(20480)
        }
    }

    /**
     * 到达乘客起点接口返回
     */
    fun arriveAtPassengerStartSuccess() {
        ttsController?.speak(SharePreferenceUtils.getValue(application, "driver_arrive", application.getString(R.string.order_arrive_at_passenger_departure_point)).toString())
        arrivalStage.set(1)
        statusText.set(application.getString(R.string.order_arrvie_passenger_go_on))
        strokeStatus = 100
        orderStatus = 1
        viewModelScope.launch {
            updateOngoingStatus(OrderOngoingStatusState.ARRIVE_PASSENGER)
        }
        SharePreferenceUtils.putValue(application, "isSet", false)
        SharePreferenceUtils.putValue(application, "isSend", false)
        eventCodes.tryEmit(8192)
    }

    /**
     * 起点出发，乘客行程开始，乘客上车
     */
    fun arriveAtPassengerGoOn() {
        if (navigationReady) {
            viewModelScope.launch {
                user = getUser()
                if (user == null) {
                    eventCodes.tryEmit(20481)
                    return@launch
                }
                if (!httpState) {
                    ToastSingleUtil.showToast(application, application.getString(R.string.order_network_no))
                    eventCodes.tryEmit(20481)
                    return@launch
                }
                if (!isNetworkOk()) {
                    ToastSingleUtil.showToast(application, application.getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark))
                    return@launch
                }
                if (getLastLocation() == null) {
                    ToastSingleUtil.showToast(application, application.getString(cn.seldenor.lpublic.R.string.public_not_location))
                    return@launch
                }
                orderModel.getBoardTime(user!!.tokenType,
                        user!!.accessToken,
                        currentAddress,
                        getLastLocation()?.latitude ?: 0.0,
                        getLastLocation()?.longitude ?: 0.0,
                        orderId, 2)
                        .subscribe(ArriveAtPassengerGoOnObserver(this@SpeciallyOrderDetailViewModel,
                                eventCodes))
            }
        } else {
            ToastSingleUtil.showToast(application, application.getString(R.string.order_wait_for_the_navigation_to_succeed))
            eventCodes.tryEmit(20481)
        }
    }

    /**
     * 乘客上车接口返回
     */
    fun arriveAtPassengerGoOnSuccess(boardTime: Long) {
        if (appointmentFlag.get() == 1 && stsFlag == 1) {
            eventCodes.tryEmit(12336)
        }
        strokeStatus = 110
        orderStatus = 2
        ttsController?.speak(SharePreferenceUtils.getValue(application, "driver_get_on", application.getString(R.string.order_confirm_passenger_is_on_board)).toString())

        this.boardTime = boardTime
        if (onePriceFlag.get() == 0) {
            statusText.set(application.getString(R.string.order_arrvie_passenger_destination))
            if (SharePreferenceUtils.getValue(application, "hawkEye", 1) == 1) {
                trackUtil.createDistanceRequest(orderId)
                trackUtil.setRequestStartTime(boardTime)
            }
            mileageManager?.setSocketEnabled(true)
            mStartTimer(2)
        } else {
            statusText.set(application.getString(R.string.order_arrvie_passenger_destination2))
        }
        arrivalStage.set(2)
        application.sendBroadcast(Intent("userstatus.action").apply {
            putExtra("BizStatus", 1)
            putExtra("OrderId", orderSn)
            putExtra("ordersId", ordersId)
        })
        viewModelScope.launch {
            updateOngoingStatus(OrderOngoingStatusState.PASSENGER_BOARD)
        }
        eventCodes.tryEmit(8193)
    }

    /**
     * 出行完成，乘客到达终点,乘客下车
     */
    fun arriveAtPassengerEndSuccess() {
        strokeStatus = 130
        orderStatus = 2
        tripEnded = true
        ttsController?.speak(SharePreferenceUtils.getValue(application, "driver_destination", application.getString(R.string.order_end_of_the_trip)).toString())
        if (SharePreferenceUtils.getValue(application, "hawkEye", 1) == 1) {
            trackUtil.stopGather()
            stopTrack()
        }
        if (ordersId.split(",").size > 1) {
            mileageManager?.resetState(2, orderId)
        } else {
            mileageManager?.resetState(1, orderId)
        }
        viewModelScope.launch {
            updateOngoingStatus(OrderOngoingStatusState.ARRIVE_DESTINATION)
        }
        eventCodes.tryEmit(8194)
    }

    /**
     * 司机修改地址
     */
    fun driverSetAddress(type: Int) {
        if (navigationReady) {
            viewModelScope.launch {
                user = getUser()
                if (user == null) return@launch
                if (!isNetworkOk()) {
                    ToastSingleUtil.showToast(application, application.getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark))
                    return@launch
                }
                if (getLastLocation() == null) {
                    ToastSingleUtil.showToast(application, application.getString(cn.seldenor.lpublic.R.string.public_not_location))
                    return@launch
                }
                orderModel.updateDestination(user!!.tokenType, user!!.accessToken, onePriceFlag.get(), getLastLocation()!!, endAdCode, endAddressText, addressLatitude, addressLongitude, orderId).subscribe(DriverSetAddressObserver(this@SpeciallyOrderDetailViewModel, type, eventCodes))
            }
        } else {
            ToastSingleUtil.showToast(application, application.getString(R.string.order_wait_for_the_navigation_to_succeed))
            eventCodes.tryEmit(20481)
        }
    }

    /**
     * 到达终点
     */
    fun arriveAtPassengerEnd() {
        if (navigationReady) {
            if (SharePreferenceUtils.getValue(application, "hawkEye", 1) == 1) {
                if (onePriceFlag.get() == 0) {
                    startCalculateDistance()
                }
                arriveAtPassengerEndHttp()
            }
            mileageManager?.prepareUpload(2)
            if (onePriceFlag.get() == 0) {
                startDistanceQuery()
                eventCodes.tryEmit(16385)
            } else if (SharePreferenceUtils.getValue(application, "hawkEye", 1) != 1) {
                arriveAtPassengerEndHttp()
            }
        } else {
            ToastSingleUtil.showToast(application, application.getString(R.string.order_wait_for_the_navigation_to_succeed))
            eventCodes.tryEmit(20482)
        }
    }

    /**
     * 到达终点接口请求
     */
    fun arriveAtPassengerEndHttp() {
        viewModelScope.launch {
            user = getUser()
            if (user == null) {
                eventCodes.tryEmit(20482)
                return@launch
            }
            if (!httpState) {
                ToastSingleUtil.showToast(application, application.getString(R.string.order_network_no))
                eventCodes.tryEmit(20482)
                return@launch
            }
            if (SharePreferenceUtils.getValue(application, "hawkEye", 1) == 0 && onePriceFlag.get() == 0 && distance == 0) {
                eventCodes.tryEmit(20482)
                ToastSingleUtil.showToast(application, application.getString(R.string.order_get_distance_loading))
                return@launch
            }
            if (!isNetworkOk()) {
                ToastSingleUtil.showToast(application, application.getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark))
                return@launch
            }
            if (getLastLocation() == null) {
                ToastSingleUtil.showToast(application, application.getString(cn.seldenor.lpublic.R.string.public_not_location))
                return@launch
            }
            orderModel.updateOrderAddress(user!!.tokenType, user!!.accessToken, currentAddress, getLastLocation()?.latitude ?: 0.0, getLastLocation()?.longitude ?: 0.0, orderId, 2).subscribe(ArriveAtPassengerEndObserver(this@SpeciallyOrderDetailViewModel, eventCodes))
        }
    }

    /**
     * Counts countdownSeconds down from 10, one step per tick. onFinish sets it to 0, so it always
     * ends at 0 whatever the number of ticks. CountDownTimer posts to the calling thread's Looper,
     * so this must be called from a thread that has one.
     */
    fun startCountDown() {
        countdownSeconds.set(10)
        countDownTimer = object : CountDownTimer(10000L, 1000L) {
            override fun onFinish() {
                countdownSeconds.set(0)
            }

            override fun onTick(millisUntilFinished: Long) {
                countdownSeconds.set(countdownSeconds.get() - 1)
            }
        }
        countDownTimer?.start()
    }

    /**
     * Builds a "remaining" text. Distances of 1000 m or more are shown in kilometres to one
     * decimal, for example 2500 gives 2.5. Shorter ones are shown as the Double text, for example
     * 900 gives "900.0". Times of 60 s or more are shown in whole minutes after floor, for example
     * 150 gives 2. Shorter ones are shown in seconds.
     */
    fun remainingDistanceTime(remainDistance: Int, remainTime: Int) {
        val d = remainDistance.toDouble()
        val d1 = remainTime.toDouble()
        val builder = SpannableStringBuilder.valueOf(
            application.getString(R.string.order_remain) +
                (if (d >= 1000.0) BigDecimalUtil.divide(d, 1000.0, 1).toString() + application.getString(R.string.order_kilo)
                else d.toString() + application.getString(R.string.order_meter)) +
                (if (d1 >= 60.0) floor(BigDecimalUtil.divide(d1, 60.0, 1)).toFloat().toInt().toString() + application.getString(R.string.order_minute)
                else remainTime.toString() + application.getString(R.string.order_second))
        )
        // The same number strings are passed again as the parts to color and size, so they must
        // match the text built above.
        val text = SpannableUtil.getColorSizeSpan(
            application, cn.seldenor.lpublic.R.color.public_gray_1ca, 24, builder,
            if (d >= 1000.0) BigDecimalUtil.divide(d, 1000.0, 1).toString() else d.toString(),
            if (d1 >= 60.0) floor(BigDecimalUtil.divide(d1, 60.0, 1)).toFloat().toInt().toString() else remainTime.toString()
        )
        remainingInfo.set(text)
        Log.e("remainingDistanceTime", remainingInfo.toString())
    }

    /**
     * Shows the turn icon and the text distance + "meters later" + "go into" + road name, sizing
     * the "go into" part with the guide dimension.
     */
    fun setGuideInfo(distanceArg: String, roadNameArg: String, turnIconArg: Bitmap) {
        turnIcon.set(turnIconArg)
        val text = distanceArg + application.getString(R.string.order_meter_later) +
            application.getString(R.string.order_go_into) + roadNameArg
        guideText.set(SpannableUtil.getDimenSpan(application, R.dimen.order_order_guide_info, text, application.getString(R.string.order_go_into)))
    }

    /**
     * Disposes the composites so that nothing added to them later will run, and stops any mileage
     * polling still running.
     */
    override fun onCleared() {
        super.onCleared()
        if (!timerDisposables.isDisposed) {
            timerDisposables.dispose()
        }
        if (!sendInfoDisposables.isDisposed) {
            sendInfoDisposables.dispose()
        }
        if (!trackDisposables.isDisposed) {
            trackDisposables.dispose()
        }
        distanceQueryDisposable?.dispose()
    }

    /**
     * Clears the timers, releases the mileage manager and cancels the countdown. A manager set to
     * null here makes all later mileage calls do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        timerDisposables.clear()
        sendInfoDisposables.clear()
        trackDisposables.clear()
        if (mileageManager != null) {
            mileageManager!!.release()
            mileageManager = null
        }
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * When the base throttle allows the click, each listed tag is turned into its event code;
     * other tags emit nothing. The return value comes from a second call to the base throttle.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) {
            return false
        }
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

    /**
     * Launches the cancel in viewModelScope; guard failures inside it only show toasts.
     */
    fun initSpeciallyCancel(isPersonal: Int, reason: String) {
        viewModelScope.launch {
            speciallyCancel(isPersonal, reason)
        }
    }

    /**
     * updateTrackRemaining, updatePrice and setTrackType pass their values straight to trackUtil.
     */
    fun updateTrackRemaining(remainDistance: Int, remainTime: Int) {
        trackUtil.updateTrackRemaining(remainDistance, remainTime)
    }

    fun updatePrice(price: String) {
        trackUtil.updatePrice(price)
    }

    fun setTrackType(type: Int) {
        trackUtil.updateLaneInfo(type)
    }

    /**
     * Current value of the location state flow. It is null before the first fix, and each call can
     * return a newer location than the previous call.
     */
    fun getLastLocation(): Location? {
        return locationFlow.value
    }
}
