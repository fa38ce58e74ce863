/*
 * Holds the state and requests behind the driver home screen. Service type, certification status,
 * online status and running-order flag are seeded from SharedPreferences at construction, and the
 * Observable fields and flows carry results to the data-binding layout and to Compose. Requests
 * look up the last stored user, call model and hand results to observer classes. Outcomes reach
 * MainActivity as integer event codes posted to eventCodes, including clicks routed through
 * throttleClick and the inner menu items, while an init block follows location updates.
 */
package cn.seldenor.driver.viewmodel

import android.content.Intent
import android.location.Location
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.seldenor.driver.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.base.BaseViewModel
import cn.seldenor.lpublic.config.SERVERTYPE
import cn.seldenor.lpublic.config.adCode
import cn.seldenor.lpublic.config.carStatusKey
import cn.seldenor.lpublic.config.certifyStatusKey
import cn.seldenor.lpublic.config.getServiceTypeName
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.CertifyInfo
import cn.seldenor.lpublic.data.entry.data.main.AdvertingBean
import cn.seldenor.lpublic.data.entry.data.main.CarouselAd
import cn.seldenor.lpublic.data.entry.data.main.DriverIndex
import cn.seldenor.lpublic.data.entry.data.main.PopAd
import cn.seldenor.lpublic.data.entry.data.person.UserInfoEntity
import cn.seldenor.lpublic.data.entry.data.specially.OrderRunning
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.mqtt.deptId
import cn.seldenor.lpublic.router.asLocationStateFlow
import cn.seldenor.lpublic.util.AppUtil
import cn.seldenor.lpublic.util.BigDecimalUtil
import cn.seldenor.lpublic.util.MobileInfoUtil
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.TTSController
import cn.seldenor.lpublic.util.TimeUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * 首页：业务切换、出车收车、今日数据、进行中订单、广告。界面动作经 eventCodes 交给 MainActivity。
 */
class MainViewModel : MainBaseViewModel() {

    var ttsController: TTSController? = null

    /** 司机可做的业务，逗号分隔，例如 "2,5" */
    var businessType = "2"

    /** 当前业务类型 */
    var selectIndex: Int = SharePreferenceUtils.getValue(application, SERVERTYPE, 2).toString().toIntOrNull() ?: 2

    /**
     * The stored service type is read through toString and toIntOrNull, so a stored Int 5 or
     * String "5" gives 5 and anything unparsable gives 2. serviceTypeFlow starts from that value;
     * openServer is the only shown writer that updates both, so assigning selectIndex directly
     * leaves the flow behind.
     */
    private val serviceTypeFlow = MutableStateFlow(selectIndex)

    /** 认证状态：1 已认证，0 审核中，3 未提交 */
    private val certifyStatusFlow = MutableStateFlow(
        SharePreferenceUtils.getValue(application, certifyStatusKey, 3).toString().toIntOrNull() ?: 3
    )

    /** 出车状态：1 出车，0 收车 */
    var hasDriving: Int = SharePreferenceUtils.getValue(application, carStatusKey, 0).toString().toIntOrNull() ?: 0

    /**
     * onlineStatus is a read-only alias of hasDriving, so it changes when callSaveUserInfo stores
     * a new carStatus.
     */
    val onlineStatus: Int get() = hasDriving

    /** 报单开关，来自城市配置 */
    var driPubOrder = 0

    val isEnabledDeclare: Int get() = driPubOrder

    /** 进行中订单：1 有 */
    var underway: Int = SharePreferenceUtils.getValue(application, "isUnderway", 0).toString().toIntOrNull() ?: 0

    var currentLocation: Location? = null
    var currentBusiness = 0
    var carType = 0
    var reservationOrderId = 0
    var strokeStatus = 0
    var orderType = 0
    var sharingState = 1
    var selfMalls = 0
    var rentCarHeatMap = 0
    var certifyId = 0
    var phone = ""
    var modelOn = 0
    /** 出车前人脸比对：后台开启人脸识别（启动时存为 faceVerification）且当前收车时为 1；收车不比对 */
    val faceAuthorization: Int
        get() = if (onlineStatus != 1 && SharePreferenceUtils.getValue(application, "faceVerification", 0).toString() == "1") 1 else 0
    var idCardNumber = ""
    var modeSwitchFlag = 0
    var lastTime = 0L
    var onlineTimeToday = 0L
    var orderPoolEnabled = false

    /** 首页弹窗广告 */
    var carouselAd: List<PopAd> = emptyList()

    /** 首页轮播广告 */
    var bannerList: List<CarouselAd> = emptyList()

    // 首页布局绑定的字段，Java 名取布局所读的名字
    @get:JvmName("getTitle")
    val title: ObservableField<String> = ObservableField(getServiceTypeName(selectIndex))

    /**
     * openServer sets rentCarIs to 1 only for service type 11, and to 0 for every other type.
     */
    @get:JvmName("getSpecialVisibility")
    val rentCarIs = ObservableInt(0)

    @get:JvmName("getCheckedFlag")
    val isAppointment = ObservableBoolean(false)

    /**
     * callUpdateCertUi sets this and moduleBgVisi together: 1 when certified, 0 otherwise.
     */
    @get:JvmName("getCertVisibility")
    val stateBgVisi = ObservableInt(0)

    @get:JvmName("getVehicleNoField")
    val orderText = ObservableField("")

    @get:JvmName("getNameField")
    val startLocation = ObservableField("")

    @get:JvmName("getPhoneField")
    val endLocation = ObservableField("")

    @get:JvmName("getFooterVisibility")
    val moduleBgVisi = ObservableInt(0)

    @get:JvmName("getIdField")
    val waitText = ObservableField("")

    @get:JvmName("getBillingField")
    val todayBilling = ObservableField<CharSequence>("")

    @get:JvmName("getTitleField")
    val time = ObservableField("")

    @get:JvmName("getOrderNumField")
    val orderNum = ObservableField<CharSequence>("")

    @get:JvmName("getServicePointField")
    val servicePoint = ObservableField<CharSequence>("")

    /**
     * asLiveData collects the MainViewModelBooleanFlow built on certifyStatusFlow only while the
     * LiveData has active observers.
     */
    @get:JvmName("getSpecialLiveData")
    val ldHasCert: LiveData<Boolean> = MainViewModelBooleanFlow(certifyStatusFlow).asLiveData()

    @get:JvmName("getOnlineHoursField")
    val onlineHoursTodayText = ObservableField<CharSequence>("")

    /** 出车/收车请求进行中 */
    val loading = MutableStateFlow(false)

    val showBusinessLiveData = ObservableInt(0)
    val selectModeLiveData = ObservableInt(0)
    val isShowSpecailOrderOut = ObservableInt(0)
    val businessTypeLiveData = MutableLiveData(0)

    init {
        // Runs for the view model's lifetime. Null locations are skipped, and each non-null one
        // becomes currentLocation, which updateOnlineStatus reads, before being passed to
        // LoginLogCheck.
        viewModelScope.launch {
            asLocationStateFlow().collect { location ->
                if (location != null) {
                    currentLocation = location
                    LoginLogCheck(this@MainViewModel)(location)
                }
            }
        }
    }

    fun getServiceTypeFlow(): StateFlow<Int> = serviceTypeFlow

    /**
     * Unlike getServiceTypeFlow, this exposes the mutable flow, so callers can change the
     * certification status that ldHasCert and throttleClick read.
     */
    fun getStatusFlow(): MutableStateFlow<Int> = certifyStatusFlow

    /**
     * 首页数据：司机数据与广告
     */
    val onlineData: Unit
        get() {
            // The getter has side effects: each read of onlineData starts the driver index request
            // with type 1 and the advert request, and yields Unit.
            callLoadDriverIndex(1)
            loadAdverts()
        }

    /**
     * 切换到某项业务：保存类型，刷新标题，再按认证状态决定首页内容
     */
    fun openServer(index: Int) {
        selectIndex = index
        SharePreferenceUtils.putValue(application, SERVERTYPE, index)
        serviceTypeFlow.value = index
        title.set(getServiceTypeName(index))
        // The new type is stored and published before OnClickViewLoader and the two requests
        // start, and both requests read selectIndex, so they query the new type.
        rentCarIs.set(if (index == 11) 1 else 0)
        viewModelScope.launch {
            OnClickViewLoader(this@MainViewModel)(this)
        }
        callLoadDriverIndex(1) // 2 is DriverIndexObserver's going-offline type, not a service type
        refreshOrderState()
    }

    /**
     * 请求用户信息，结果由 MainViewModelUserInfoObserver 保存
     */
    fun callLoadCertInfo() {
        viewModelScope.launch {
            // With no stored user the coroutine ends quietly and neither request is sent.
            val user = application.database.userDao().queryLastUser() ?: return@launch
            model.getUserInfo(user.uid, 1, selectIndex, user.tokenType, user.accessToken)
                .subscribe(MainViewModelUserInfoObserver(this@MainViewModel))
            // 当前业务的认证记录 (the rent car's owner certification opens without it)
            if (selectIndex != 11) {
                model.certifyInfo(user.uid, user.tokenType, user.accessToken, selectIndex)
                    .subscribe(object : BaseObserver<Results<CertifyInfo>>() {
                        override fun onSuccess(t: Results<CertifyInfo>) {
                            // certifyId changes only on code 0; missing data or a missing
                            // certifyId sets it to 0.
                            if (t.code == 0) certifyId = t.data?.certifyId ?: 0
                        }
                    })
            }
        }
    }

    fun callHandleResults(t: Results<UserInfoEntity>, callback: BaseViewModel.UserSaveCallBack) =
        saveUserInfoEntity(t, callback)

    fun callSaveUserInfo(data: UserInfoEntity?) {
        // Null data is ignored. carStatus goes both to hasDriving and to the carStatusKey
        // preference, so the next MainViewModel starts with it, and deptId goes both to its
        // preference and to the shared deptId that loadOperationConfig sends.
        data ?: return
        phone = data.mobile ?: ""
        idCardNumber = data.drivingLicenseNumber ?: ""
        hasDriving = data.carStatus
        SharePreferenceUtils.putValue(application, carStatusKey, data.carStatus)
        SharePreferenceUtils.putValue(application, "deptId", data.deptId)
        deptId = data.deptId
        // Publishing certifyStatus updates ldHasCert and the tag 5 choice in throttleClick; then
        // selectIndex and the status, combined by IntPairer, go to CertifyStatusSaver in a
        // coroutine.
        certifyStatusFlow.value = data.certifyStatus
        viewModelScope.launch {
            CertifyStatusSaver(this@MainViewModel)(IntPairer()(selectIndex, data.certifyStatus))
        }
    }

    /**
     * 按认证与出车状态决定首页内容：未认证去认证页，否则进入当前业务
     */
    fun callUpdateCertUi() {
        // Certification is read from the preference, not from certifyStatusFlow, and only the
        // value 1 counts. A stored "0" or a missing key (default 3) hides both sections, posts
        // 4096 and returns.
        val certified = (SharePreferenceUtils.getValue(application, certifyStatusKey, 3).toString().toIntOrNull() ?: 3) == 1
        stateBgVisi.set(if (certified) 1 else 0)
        moduleBgVisi.set(if (certified) 1 else 0)
        if (!certified) {
            eventCodes.post(4096)
            return
        }
        // Certified drivers get one event per service type. Types 3, 6, 10 and 11 have their own
        // codes, and any other type posts 8193 when online or 8192 when offline, so type 2 while
        // online posts 8193.
        when (selectIndex) {
            3 -> eventCodes.post(8225)
            6 -> eventCodes.post(8199)
            10 -> eventCodes.post(8200)
            11 -> eventCodes.post(8209)
            else -> eventCodes.post(if (onlineStatus == 1) 8193 else 8192)
        }
    }

    fun callLoadDriverIndex(type: Int) {
        viewModelScope.launch {
            val user = application.database.userDao().queryLastUser() ?: return@launch
            // type is handed to DriverIndexObserver untouched; openServer passes 1 and
            // refreshIntercity passes 6.
            model.getDriverIndex(user.tokenType, user.accessToken, selectIndex)
                .subscribe(DriverIndexObserver(type, this@MainViewModel))
        }
    }

    fun callUpdateDriverIndex(type: Int, data: DriverIndex?) {
        data ?: return
        todayBilling.set(indexText(data.todayBilling, 2, application.getString(R.string.today_billing)))
        servicePoint.set(indexText(data.servicePoint, 1, application.getString(R.string.service_point)))
        orderNum.set(application.getString(R.string.order_num, data.orderNum))
        // The raw onlineHoursToday number is also stored as text under the "onlineTime"
        // preference.
        SharePreferenceUtils.putValue(application, "onlineTime", data.onlineHoursToday.toString())
        onlineHoursTodayText.set(indexText(data.onlineHoursToday, 1, application.getString(R.string.online_hours_today)))
    }

    private fun indexText(value: Double, scale: Int, label: String): CharSequence {
        // The formatted number is split at the dot. For "12.50", parts[0] is "12" and the fraction
        // is "50"; with no dot, getOrElse gives an empty fraction. The full text is the number
        // followed by label.
        val number = BigDecimalUtil.format3(value, scale)
        val parts = number.split(".")
        return SpannableUtil.getTextSpannable(
            application,
            cn.seldenor.lpublic.R.color.public_app_color_text,
            R.dimen.driver_index_text,
            R.dimen.driver_index_text2,
            number + label,
            parts[0], ".", parts.getOrElse(1) { "" }
        )
    }

    /**
     * 精简出租车模式只刷新订单数
     */
    fun loadOrderStats() {
        viewModelScope.launch {
            val user = application.database.userDao().queryLastUser() ?: return@launch
            model.getDriverIndex(user.tokenType, user.accessToken, selectIndex)
                .subscribe(object : BaseObserver<Results<DriverIndex>>() {
                    override fun onSuccess(t: Results<DriverIndex>) {
                        if (t.code == 0) {
                            orderNum.set(application.getString(R.string.order_num, t.data?.orderNum ?: 0))
                        }
                    }
                })
        }
    }

    /**
     * 出车(1)/收车(0)
     */
    fun updateOnlineStatus(type: Int) {
        viewModelScope.launch {
            val user = application.database.userDao().queryLastUser() ?: return@launch
            // Reading currentLocation once keeps latitude, longitude and adCode from the same fix
            // even if the location collector replaces it meanwhile; without a fix all three are
            // sent as empty strings.
            val location = currentLocation
            model.getDispatch(
                user.uid, user.tokenType, user.accessToken, selectIndex, type,
                location?.latitude?.toString() ?: "", location?.longitude?.toString() ?: "",
                location?.adCode ?: ""
            ).doOnSubscribe { loading.value = true }
                .doFinally { loading.value = false }
                .subscribe(DispatchObserver(type, this@MainViewModel, eventCodes))
        }
    }

    fun sendStopRefreshBroadcast() {
        application.sendBroadcast(Intent("cn.seldenor.lpublic.other.GlobOrderListService.RefreshList.stop.Action"))
    }

    /**
     * 城市配置与模块开关
     */
    suspend fun loadOperationConfig() {
        // Ends without a request when there is no stored user. The two config calls send the token
        // differently, first as separate tokenType and accessToken and then as one string joined
        // by a space; both use the current deptId.
        val user = application.database.userDao().queryLastUser() ?: return
        model.getOperationsConfig(user.tokenType, user.accessToken, deptId)
            .subscribe(OperationConfigObserver(this, eventCodes))
        model.getOperationConfig("${user.tokenType} ${user.accessToken}", deptId)
            .subscribe(IntercityOperationConfigObserver(this))
    }

    /**
     * 报单检查：已报单时进入对应业务，否则去健康申报
     */
    fun switchMode(type: Int) {
        viewModelScope.launch {
            val user = application.database.userDao().queryLastUser() ?: return@launch
            // Sends the token as one space-joined string; DriverDeclareObserver receives type and
            // decides what to post.
            model.getUnreadCount("${user.tokenType} ${user.accessToken}")
                .subscribe(DriverDeclareObserver(this@MainViewModel, type))
        }
    }

    fun refreshIntercity() {
        callLoadDriverIndex(6)
    }

    /**
     * 查询进行中订单，更新首页进行中订单条
     */
    fun refreshOrderState() {
        viewModelScope.launch {
            val user = application.database.userDao().queryLastUser() ?: return@launch
            model.getRunningOrder(user.tokenType, user.accessToken, selectIndex)
                .subscribe(object : BaseObserver<Results<OrderRunning>>() {
                    override fun onSuccess(t: Results<OrderRunning>) {
                        // A non-zero code leaves all order fields as they were.
                        if (t.code != 0) return
                        val order = t.data
                        // With no order, or with exist other than 1, only underway and
                        // isAppointment are reset; the order id, locations and time keep their
                        // previous values.
                        if (order == null || order.exist != 1) {
                            underway = 0
                            isAppointment.set(false)
                            return
                        }
                        underway = 1
                        currentBusiness = order.orderId
                        carType = order.carType
                        strokeStatus = order.orderStatus
                        reservationOrderId = order.appointmentOrderId ?: 0
                        isAppointment.set(true)
                        startLocation.set(order.origin ?: "")
                        endLocation.set(order.destination ?: "")
                        time.set(TimeUtil.formatDateMillis(order.date))
                    }
                })
        }
    }

    fun queryRunningOrder() = refreshOrderState()

    fun loadAdverts() {
        // Unlike the other requests, this one needs no stored user and runs outside
        // viewModelScope. On code 0 both lists are replaced, with null becoming empty, before 4097
        // is posted, so the activity can read them when it handles that event; other codes keep
        // the old lists.
        model.adverts.subscribe(object : BaseObserver<Results<AdvertingBean>>(eventCodes) {
            override fun onSuccess(t: Results<AdvertingBean>) {
                if (t.code == 0) {
                    carouselAd = t.data?.popAd ?: emptyList()
                    bannerList = t.data?.carousel ?: emptyList()
                    eventCodes.post(4097)
                }
            }
        })
    }

    /**
     * 上报登录日志
     */
    fun logLogin() {
        viewModelScope.launch {
            val user = application.database.userDao().queryLastUser() ?: return@launch
            val params = mutableMapOf<String, String>()
            val managerId = SharePreferenceUtils.getValue(application, "bind_manager_id", "").toString()
            // The manager id goes into params only when the "bind_manager_id" preference is
            // non-empty.
            if (managerId.isNotEmpty()) params["managerId"] = managerId
            model.reportDeviceInfo(
                user.tokenType, user.accessToken,
                AppUtil.getVersionCode(application),
                SharePreferenceUtils.getValue(application, "city", "").toString(),
                SharePreferenceUtils.getValue(application, "DeviceId", "").toString(),
                MobileInfoUtil.getDeviceUuid(application),
                MobileInfoUtil.getDeviceUuid(application),
                MobileInfoUtil.getMacAddress(application),
                AppUtil.getDeviceModel(), AppUtil.getSystemVersion(), params
            ).subscribe(LoginLogObserver(this@MainViewModel))
        }
    }

    /**
     * 友盟链接带来的车队管理员绑定
     */
    fun bindManager() {
        // Binding works by sending the login log, whose params carry the stored manager id when
        // there is one.
        logLogin()
    }

    fun sendControl(mode: Int, typeName: String) = saveWebViewConfig(mode, typeName)

    // 更多菜单的各项，值为点击时发出的事件码
    fun getMessageType() = 12306
    /**
     * These codes match MoreItem's branches: 12293 gives the saoyisao icon and passenger_scan
     * title, and a click posts 12293 back. 12309 has no branch, so it falls to icon_information
     * and set_up_the_down_order.
     */
    fun getCheckSweep() = 12293
    fun setHotMap() = 12290
    fun getLockScreen() = 8198
    fun getIntercityMoreItem() = 12310
    fun getOrderLocation() = 12309

    /**
     * 首页布局的点击，与模块行共用同一组标记
     */
    fun driverStatus(tag: Int) {
        throttleClick(tag)
    }

    /**
     * 首页布局与模块行的点击：按标记发出对应的事件码
     */
    override fun throttleClick(tag: Int): Boolean {
        // Nothing is posted when the base class rejects the tag. Tags without a branch, such as 7
        // or 12, post nothing but still return true.
        if (!super.throttleClick(tag)) return false
        when (tag) {
            1 -> eventCodes.post(12288)
            2 -> eventCodes.post(12289)
            3 -> eventCodes.post(12292)
            4 -> eventCodes.post(12290)
            // 申请加盟 (nothing handed in yet, status 3) walks through the cert steps; 查看进度 opens the result
            5 -> eventCodes.post(if (certifyStatusFlow.value == 3) 12320 else 16388)
            6 -> eventCodes.post(12291)
            8 -> eventCodes.post(12296)
            9 -> eventCodes.post(12304)
            10 -> eventCodes.post(12297)
            11 -> eventCodes.post(12305)
            13, 20 -> eventCodes.post(12340)
            14 -> eventCodes.post(12312)
            15 -> eventCodes.post(12337)
            16 -> eventCodes.post(12321)
        }
        return true
    }

    /**
     * 更多菜单的一项
     */
    inner class MoreItem(private val code: Int) : IBean() {
        val icon: Int
            get() = when (code) {
                // Codes outside these five fall to the information icon, just as mTitle falls to
                // set_up_the_down_order.
                12306 -> R.mipmap.icon_message
                12293 -> R.mipmap.saoyisao
                12290 -> R.mipmap.icon_heat
                8198 -> R.mipmap.order_reminder
                12310 -> R.mipmap.icon_order_form
                else -> R.mipmap.icon_information
            }

        val mTitle: String
            get() = application.getString(
                when (code) {
                    12306 -> R.string.message_main
                    12293 -> R.string.passenger_scan
                    12290 -> R.string.head_map
                    8198 -> R.string.the_guide_to_popup_order
                    12310 -> R.string.long_distance_carpool_list
                    else -> R.string.set_up_the_down_order
                }
            )

        override fun getLayout(): Int = R.layout.pop_window_item_more

        /**
         * MoreItem and PopWindowMore bind under the same variable id 188, while ServiceType uses
         * 196 and OrderPool 195.
         */
        override fun getVariableId(): Int = 188

        override fun onClickView(tag: Int): Boolean {
            // The code is posted only when the base click check passes, yet true is returned
            // either way.
            if (super.onClickView(tag)) eventCodes.post(code)
            return true
        }
    }

    /**
     * 更多菜单
     */
    inner class PopWindowMore(val moreList: ObservableArrayList<IBean>) : IBean() {
        override fun getLayout(): Int = R.layout.pop_window_more_layout

        override fun getVariableId(): Int = 188
    }

    /**
     * 业务切换弹窗的一项
     */
    inner class ServiceType(private val type: Int) : IBean() {
        val mTitle: String get() = getServiceTypeName(type)

        override fun getLayout(): Int = R.layout.item_service_type

        override fun getVariableId(): Int = 196

        override fun onClickView(tag: Int): Boolean {
            // A rejected click returns false without posting. Accepted types map to their own
            // events, for example type 6 posts 4100, while unlisted types such as 8 post nothing
            // but return true.
            if (!super.onClickView(tag)) return false
            when (type) {
                2 -> eventCodes.post(4098)
                3 -> eventCodes.post(4113)
                4 -> eventCodes.post(4099)
                5 -> eventCodes.post(4102)
                6 -> eventCodes.post(4100)
                7 -> eventCodes.post(4103)
                10 -> eventCodes.post(4104)
                11 -> eventCodes.post(4105)
                20 -> eventCodes.post(4112)
            }
            return true
        }
    }

    /**
     * 业务切换弹窗
     */
    inner class OrderPool(
        val serviceList: ObservableArrayList<IBean>,
        val gridLayoutManager: GridLayoutManager
    ) : IBean() {
        override fun getLayout(): Int = R.layout.dialog_service_type

        override fun getVariableId(): Int = 195

        override fun onClickView(tag: Int): Boolean {
            // Any click in the dialog posts 4101, with no base click check and whatever the tag.
            eventCodes.post(4101)
            return true
        }
    }
}
