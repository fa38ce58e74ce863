/*
 * Hosts the driver's home screen, which switches between business modes and routes integer
 * operation codes to pages, popups and background services. operatorHandleInt is the hub: each
 * code either changes the fragment shown in the car_nav NavController, opens another module
 * through an AppJoint2 router service, or toggles a popup or dialog. Most decisions read shared
 * view-model state: selectIndex (current business), onlineStatus, underway, sharingState and
 * currentLocation. initialize registers the EventBus subscriber and release registers the local
 * broadcast receiver; onDestroy undoes both and releases the shared TTS controller. Online time is
 * accumulated in preferences, and going online can pass through a face liveness check.
 */
package cn.seldenor.driver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import cn.seldenor.driver.databinding.ActivityMainBinding
import cn.seldenor.driver.dialog.AdvertingDialog
import cn.seldenor.driver.fragment.CertAlarmListDTO
import cn.seldenor.driver.fragment.CertAlarmStatus
import cn.seldenor.driver.json.SafeJson
import cn.seldenor.driver.viewmodel.MainViewModel
import cn.seldenor.lbaidu.OfflineFaceLivenessActivity
import cn.seldenor.lbaidu.faceutils.APIService
import cn.seldenor.lbaidu.faceutils.Config
import cn.seldenor.lbaidu.faceutils.LivenessVsIdcardResult
import cn.seldenor.lbaidu.faceutils.OnResultListener
import cn.seldenor.lbaidu.faceutils.exception.FaceException
import cn.seldenor.lbaidu.faceutils.model.AccessToken
import cn.seldenor.lbaidu.util.BaiduInitConfig
import cn.seldenor.lpublic.Constants
import cn.seldenor.lpublic.SeldenorWebView
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.getToken
import cn.seldenor.lpublic.components.WarmTipDialog
import cn.seldenor.lpublic.config.GUI_DAO_RE
import cn.seldenor.lpublic.config.SERVERTYPE
import cn.seldenor.lpublic.config.SERVICETYPE
import cn.seldenor.lpublic.config.isConnect
import cn.seldenor.lpublic.config.isSimplifiedRoutine
import cn.seldenor.lpublic.config.isSuanDanListen
import cn.seldenor.lpublic.config.orderTypeKey
import cn.seldenor.lpublic.config.pendingOrder
import cn.seldenor.lpublic.data.entry.data.main.CarouselAd
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.inter.IHaveFragment
import cn.seldenor.lpublic.inter.IMain
import cn.seldenor.lpublic.mqtt.getDriverUid
import cn.seldenor.lpublic.other.GlobOrderListService
import cn.seldenor.lpublic.other.LocationForegroundService
import cn.seldenor.lpublic.other.PopupWindow
import cn.seldenor.lpublic.other.WebSocketService
import cn.seldenor.lpublic.other.videowindow.FloatVideoWindowService
import cn.seldenor.lpublic.permissionlib.PermissionPageUtils
import cn.seldenor.lpublic.permissionlib.requestPermissionWithTip
import cn.seldenor.lpublic.router.BaiduRouterService
import cn.seldenor.lpublic.router.CertRouterService
import cn.seldenor.lpublic.router.HalouCertRouterService
import cn.seldenor.lpublic.router.HalouRouterService
import cn.seldenor.lpublic.router.InterCityRouterService
import cn.seldenor.lpublic.router.IntercityCertRouterService
import cn.seldenor.lpublic.router.OrderRouterService
import cn.seldenor.lpublic.router.PersonalRouterService
import cn.seldenor.lpublic.router.RentCarRouterService
import cn.seldenor.lpublic.router.SpeciallyCertRouterService
import cn.seldenor.lpublic.router.SpeciallyRouterService
import cn.seldenor.lpublic.router.SubstituteCertRouterService
import cn.seldenor.lpublic.router.SubstituteRouterService
import cn.seldenor.lpublic.router.TaxiCertRouterService
import cn.seldenor.lpublic.router.TaxiRouterService
import cn.seldenor.lpublic.util.ActivityManagerUtil
import cn.seldenor.lpublic.util.BigDecimalUtil
import cn.seldenor.lpublic.util.FileUtil
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.util.TTSController
import cn.seldenor.lpublic.util.TimeUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.util.permission.requestAllPermission
import cn.seldenor.lpublic.util.serviceApi
import cn.seldenor.lpublic.view.audiorecord.audio.AudioRecordManager
import cn.seldenor.lpublic.view.audiorecord.audio.state.AudioRecordStatus
import cn.seldenor.mlogin.dialog.UserAgreementDisagreeDialog
import cn.seldenor.mlogin.viewmodel.LoginBaseViewModel
import cn.seldenor.order.dialog.GuideToOrderDialog
import cn.seldenor.order.dialog.OrderPromptBooleanFormDialog
import cn.seldenor.order.ui.OrderPoolActivity
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.appjoint2.core.AppJoint2
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.taobao.sophix.SophixManager
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import com.bellano.module_person.utils.UmInitConfig
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * Main activity of the driver app. The overridden interface methods let other code update the
 * running-trip banner, the underway flag and the service list. The public open/navigate methods
 * are called from operatorHandleInt and from popup items built by the view model.
 */
class MainActivity : MainBaseActivity<MainViewModel, ActivityMainBinding>(), IHaveFragment, IMain {

    /**
     * Created and registered in release() for the location, crash, mode-switch and online-hours
     * actions. Unregistered in onDestroy.
     */
    private var locationReceiver: LocationReceiver? = null

    /**
     * Non-null only while the service-type popup from showOrderPoolPopup is open. Every
     * server-switch code in operatorHandleInt dismisses it and clears it first, so a later
     * showOrderPoolPopup call builds a fresh popup instead of just closing the old one.
     */
    private var orderPoolWindow: PopupWindow? = null

    /**
     * Built on demand by showOrderPromptDialog. Both callbacks dismiss it and set it to null, so
     * the next call creates a new instance.
     */
    var orderPromptDialog: OrderPromptBooleanFormDialog? = null

    /**
     * Loaded in initialize. release() puts it to the right of the title only when the driver has
     * more than one business type, signalling that the title opens the service popup.
     */
    private var arrowDrawable: Drawable? = null

    /**
     * Built on demand by openGuideToOrderDialog. Both callbacks dismiss it, null it and clear the
     * GUI_DAO_RE preference.
     */
    var guideToOrderDialog: GuideToOrderDialog? = null

    /**
     * Created once from viewModel.carouselAd on the first showAdDialog call and never reset. Later
     * calls reuse the same instance and the ad list it was created with.
     */
    private var advertingDialog: AdvertingDialog? = null

    /**
     * The currently shown "more" popup. Several menu codes dismiss it and clear it before starting
     * another page, so the popup does not stay over the new screen.
     */
    private var moreWindow: PopupWindow? = null

    var isFlagSet = false

    /**
     * Set inside the coroutine started by initThirdParty. onDestroy unregisters it and sets it to
     * null.
     */
    private var wxRefreshReceiver: BroadcastReceiver? = null

    /**
     * Receives deep-link results for the launch intent (initialize) and for later intents
     * (onNewIntent). Only onLink acts: when the query contains managerId, it saves the id under
     * "bind_manager_id" and asks the view model to bind. A link without that parameter, or with
     * null query params, changes nothing.
     */
    private val umlinkAdapter = object : UMLinkListener {
        override fun onLink(path: String?, queryParams: HashMap<String, String>?) {
            queryParams?.apply {
                val id = this["managerId"]
                if (id != null) {
                    SharePreferenceUtils.putValue(this@MainActivity, "bind_manager_id", id)
                    viewModel.bindManager()
                }
            }
        }

        override fun onError(error: String?) {

        }

        override fun onInstall(installParams: HashMap<String, String>?, uri: Uri?) {

        }
    }

    /**
     * Built once at construction from requestAllPermission(this). It is a suspend function, so
     * callers must invoke it from a coroutine.
     */
    val permissionRequester: suspend () -> Unit = requestAllPermission(this)

    /**
     * Lazy with no synchronisation, so it must only be touched on the main thread. The dialog's
     * callbacks refer back to this property; that works because they only run after the lazy value
     * has been stored.
     */
    val userAgreementDialog2: UserAgreementDisagreeDialog by lazy(LazyThreadSafetyMode.NONE) {
        createUserAgreementDialog()
    }

    /**
     * Constant marker; always true for this activity.
     */
    val isMain = true

    /**
     * Uptime stamps of the last two back presses, oldest at index 0. Both start at 0 until the
     * driver presses back twice.
     */
    private val backPressTimes = LongArray(2)

    /**
     * Requested together before the liveness camera screen is started in requestCameraPermission.
     */
    private val cameraPermissions = arrayOf(
        "android.permission.CAMERA",
        "android.permission.READ_PHONE_STATE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )

    override fun getLayout(): Int = R.layout.activity_main

    override fun getRequestCode(): Int = R.id.car_nav

    override fun getViewModelClass(): Class<MainViewModel> = MainViewModel::class.java

    /**
     * Reads the comma-separated business types (default "2") and chooses which server to open.
     * Example: "2,6" splits into two entries, so the arrow is shown and the saved selectIndex is
     * opened. A single "6" opens server 6 directly, and a single "2" opens selectIndex with no
     * arrow. It then starts the WebSocket service and registers locationReceiver.
     */
    override fun release() {
        viewModel.businessType =
            SharePreferenceUtils.getValue(this, "businessType", "2").toString()
        val businessType = viewModel.businessType.split(",")
        viewModel.onlineData
        if (businessType.size > 1) {
            binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)
            viewModel.openServer(viewModel.selectIndex)
        } else {
            if (viewModel.businessType.contains("6")) {
                viewModel.openServer(6)
            } else {
                viewModel.openServer(viewModel.selectIndex)
            }
            binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        // Started on every release() call; startWebSocketService picks foreground or plain start
        // by API level.
        startWebSocketService()
        locationReceiver = LocationReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("cn.seldenor.lpublic.other.LocationForegroundService.Action")
        intentFilter.addAction("Crash")
        intentFilter.addAction("switchpatterns.action")
        intentFilter.addAction("online_hours_today.action")
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. This matters because
        // one of the actions writes crash text into a log file.
        ContextCompat.registerReceiver(
            this,
            locationReceiver!!,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun getLaunchIntent(): Intent = intent

    /**
     * Copies the running-trip summary into the view model's observable fields that the banner
     * binds to.
     */
    override fun updateRunningInfo(
        carType: Int,
        reservationOrder: Boolean,
        reservationOrderId: Int,
        dateText: String,
        strokeStatus: Int,
        originText: String,
        destinationText: String
    ) {
        viewModel.carType = carType
        viewModel.isAppointment.set(reservationOrder)
        viewModel.startLocation.set(originText)
        viewModel.endLocation.set(destinationText)
        viewModel.time.set(dateText)
        viewModel.reservationOrderId = reservationOrderId
        viewModel.strokeStatus = strokeStatus
        // strokeStatus picks the waiting text by range. Example: 105 gives the first string, 120
        // the second, and 130 or any negative value falls through to the third.
        val waitText =
            when (strokeStatus) {
                in 0..109 -> getString(cn.seldenor.order.R.string.order_the_passengers)
                in 110..129 -> getString(cn.seldenor.order.R.string.order_the_passengers2)
                else -> getString(cn.seldenor.order.R.string.order_the_passengers3)
            }
        viewModel.waitText.set(waitText)
    }

    override fun initStatusBar() {
        StateBarUtils.setStatusBarColor(
            window,
            ContextCompat.getColor(this, cn.seldenor.lpublic.R.color.public_gray_d1f8f)
        )
        StateBarUtils.setLightMode(window)
    }

    /**
     * Keeps the flag both in the view model and in preferences under "isUnderway".
     * getUnderwayStatus reads only the view-model copy.
     */
    override fun setUnderwayStatus(isUnderway: Int) {
        viewModel.underway = isUnderway
        SharePreferenceUtils.putValue(this, "isUnderway", isUnderway)
    }

    /**
     * Binds the view model, starts loading the operation config, asks the hot-patch manager for a
     * new patch, then resets the daily online counter when the day has changed.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        lifecycleScope.launch {
            viewModel.loadOperationConfig()
        }
        SophixManager.getInstance().queryAndLoadNewPatch()
        // "onlineData" holds a timestamp from the current day. A missing value reads as 0L and is
        // set to now. A value of another type is also overwritten with now.
        val onlineData = SharePreferenceUtils.getValue(this, "onlineData", 0L)
        val nowTime = System.currentTimeMillis()
        if (onlineData == 0L) {
            SharePreferenceUtils.putValue(this, "onlineData", nowTime)
        } else if (onlineData is Long) {
            // Day change is detected by comparing the formatted dates of the stored and current
            // time. Example: stored late yesterday, now this morning: the strings differ, so the
            // stamp becomes now and "onlineTime" is reset to "0.0".
            if (TimeUtil.formatDateMillis(onlineData) != TimeUtil.formatDateMillis(nowTime)) {
                Log.e("onlineData", "不同一天")
                SharePreferenceUtils.putValue(this, "onlineData", nowTime)
                SharePreferenceUtils.putValue(this, "onlineTime", "0.0")
            } else {
                Log.e("onlineData", "同一天")
            }
        } else {
            Log.e("onlineData", "类型不匹配")
            SharePreferenceUtils.putValue(this, "onlineData", nowTime)
        }
    }

    /**
     * One-time setup after the view exists. It keeps the screen on, starts third-party SDKs,
     * shares a TTS controller, registers for EventBus, starts order listening, prepares face
     * verification, sets the mode label, handles a launch deep link, sets the module row's content
     * and, if possible, starts location.
     */
    override fun initialize() {
        if (Logutils.isDebug) {
            Log.e(
                "GLOBL_LOG_PREFIX-->" + FloatVideoWindowService::class.simpleName,
                "----点击悬浮框--1111--进入主页-----"
            )
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initThirdParty()
        val instance = BaseApplication.instance
        // Only one TTSController lives in BaseApplication. A new one is created and published only
        // when none exists; otherwise the existing one is reused. onDestroy releases it and clears
        // the global reference.
        if (instance.serviceTTS == null) {
            viewModel.ttsController = TTSController()
            viewModel.ttsController?.init(this)
            instance.serviceTTS = viewModel.ttsController
        } else {
            viewModel.ttsController = instance.serviceTTS
        }
        // Pairs with the unregister in onDestroy. onHomeEvent receives String events on the main
        // thread.
        EventBus.getDefault().register(this)
        startOrderListService()
        enableOrderPool()
        // 百度人脸
        APIService.init(this)
        // A token is requested only when none is cached. Both result callbacks are empty, so the
        // outcome is not acted on here.
        if (StringUtils.isEmpty(APIService.accessToken)) {
            APIService.initAccessTokenWithAkSk(object : OnResultListener<AccessToken> {
                override fun onResult(result: AccessToken?) {
                }

                override fun onError(error: FaceException?) {
                }
            }, Config.apiKey, Config.secretKey)
        }

        arrowDrawable = ContextCompat.getDrawable(this, cn.seldenor.lpublic.R.mipmap.arrow)
        // Businesses 4, 5 and 20 hide both the mode label and the banner. For every other business
        // the mode label shows only while the driver is not online (onlineStatus != 1).
        when (viewModel.selectIndex) {
            4, 5, 20 -> {
                binding.tvMode.visibility = View.GONE
                binding.banner?.visibility = View.GONE
            }
            else -> binding.tvMode.visibility =
                if (viewModel.onlineStatus != 1) View.VISIBLE else View.GONE
        }
        MobclickLink.handleUMLinkURI(this, intent.data, umlinkAdapter)
        // The binding field is nullable, so layouts without this view skip the content setup.
        binding.cvModuleRow?.apply {
            setContent { MainContent() }
        }
        // Location is started here only when there is no fix yet and permissions are already
        // granted; otherwise later actions such as openModeSetting ask for it.
        if (viewModel.currentLocation == null && hasPermissions()) {
            startLocationService()
        }
    }

    /**
     * Reopens whichever business is currently selected.
     */
    override fun show() {
        viewModel.openServer(viewModel.selectIndex)
    }

    /**
     * Clears the underway flag before refreshing, so the refreshed state does not treat a trip as
     * still running.
     */
    override fun resetOrder() {
        viewModel.underway = 0
        refreshOrder()
    }

    override fun refreshOrder() {
        viewModel.refreshOrderState()
    }

    override fun getServiceState(): Int = viewModel.onlineStatus

    /**
     * Both arguments are ignored. It only (re)starts order listening and enables the order pool.
     */
    override fun createListener(pageMode: Int, isCarPool: Boolean) {
        startOrderListService()
        enableOrderPool()
    }

    override fun onLocationPermissionGranted() {
        super.onLocationPermissionGranted()
        startLocationService()
    }

    /**
     * isConnect is a process-wide flag. The first call starts the location foreground service
     * (startForegroundService is required from API 26). Later calls only re-initialise location
     * through the router service, which throws if the service is not registered.
     */
    private fun startLocationService() {
        if (!isConnect) {
            val intent = Intent(this, LocationForegroundService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
            isConnect = true
        } else {
            val baiduService = AppJoint2.service(BaiduRouterService::class.java)
                ?: throw RuntimeException("Service " + BaiduRouterService::class.java.name + " cannot resolved!!!")
            baiduService.initLocation(applicationContext)
        }
    }

    /**
     * Uses startForegroundService on API 26 and above, as required for services started in the
     * background; the service must then call startForeground itself.
     */
    fun startWebSocketService() {
        val intent = Intent(this, WebSocketService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
    }

    /**
     * Handles the four actions registered in release(). The location action is accepted but does
     * nothing here.
     */
    inner class LocationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "cn.seldenor.lpublic.other.LocationForegroundService.Action" -> {
                }
                "Crash" -> {
                    // A missing extra becomes an empty string, so a log entry is still written.
                    val crashInfo = intent.getStringExtra("crashInfo") ?: ""
                    FileUtil.saveLog(this@MainActivity, crashInfo, "seldenor_background_crash", true)
                }
                // 在线时长
                "online_hours_today.action" -> {
                    val onlineHoursToday = SharePreferenceUtils.getValue(this@MainActivity, "onlineTime", "0.0").toString()
                    val onlineHoursTodayText = SpannableUtil.getTextSpannable(
                        application,
                        cn.seldenor.lpublic.R.color.public_app_color_text,
                        R.dimen.driver_index_text,
                        R.dimen.driver_index_text2,
                        BigDecimalUtil.format3(onlineHoursToday.toDouble(), 1).split(".")[0] + "." + BigDecimalUtil.format3(onlineHoursToday.toDouble(), 1).split(".")[1]
                            + application.getString(R.string.online_hours_today),
                        BigDecimalUtil.format3(onlineHoursToday.toDouble(), 1).split(".")[0], ".", BigDecimalUtil.format3(onlineHoursToday.toDouble(), 1).split(".")[1]
                    )
                    viewModel.onlineHoursTodayText.set(onlineHoursTodayText)
                }
                "switchpatterns.action" -> showOrderPromptDialog()
            }
        }
    }

    /**
     * Acts only on the "startService" event. Business 6 requires SERVICETYPE 1; any other business
     * requires a pending order flag of 1. If the app is in the foreground it opens the grab-order
     * page; otherwise it asks for the floating-window permission. parseInt throws if a stored
     * value is not numeric.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onHomeEvent(event: String) {
        val message = "收到home建 点击监听---$event"
        if (Logutils.isDebug) {
            Log.e("GLOBL_LOG_PREFIX-->" + BaseApplication::class.simpleName, message)
        }
        if (event == "startService") {
            if (Integer.parseInt(
                    SharePreferenceUtils.getValue(application, SERVERTYPE, 2).toString()
                ) == 6
            ) {
                if (Integer.parseInt(
                        SharePreferenceUtils.getValue(application, SERVICETYPE, 3).toString()
                    ) == 1
                ) {
                    // 当前页面在前台时直接处理，否则申请悬浮框
                    if (StringUtils.isAppForeground(this)) {
                        openGrabOrderPage()
                    } else {
                        showFloatingDialog()
                    }
                }
            } else {
                if (SharePreferenceUtils.getValue(application, pendingOrder, 0) == 1) {
                    if (StringUtils.isAppForeground(this)) {
                        openGrabOrderPage()
                    } else {
                        showFloatingDialog()
                    }
                }
            }
        }
    }

    /**
     * Switches server only when SERVICETYPE (default 0 here) is 1. The server comes from the
     * result extra, defaulting to 2.
     */
    override fun onResultIntent(data: Intent) {
        if (Integer.parseInt(
                SharePreferenceUtils.getValue(application, SERVICETYPE, 0).toString()
            ) == 1
        ) {
            viewModel.openServer(data.getIntExtra(SERVERTYPE, 2))
        }
    }

    /**
     * Decides between the message page and the certificate-alarm page. Business 4 or 5 goes
     * straight to messages, and a non-numeric stored type counts as 0. Otherwise it fetches
     * certificate info; when data comes back it shows messages and then lets showCertAlarm decide
     * whether to move on to the alarm page. A null token gives no data, so nothing is navigated.
     */
    suspend fun tryShowMessageFragment() {
        val typePush =
            SharePreferenceUtils.getValue(BaseApplication.instance, SERVERTYPE, 2).toString().toIntOrNull() ?: 0
        if (typePush == 5 || typePush == 4) {
            navigateToMessage()
            return
        }
        // Any exception, including a missing driver uid or a JSON decode error, is caught and ends
        // in navigateToMessage. If decoding fails after the first navigateToMessage, the second
        // call only resets fields, because the destination check prevents navigating to message
        // twice.
        val failure = runCatching {
            val token = getToken()
            val results = if (token == null) {
                null
            } else {
                serviceApi.fetchCertSubmitInfo(
                    token,
                    getDriverUid() ?: throw RuntimeException("No driver uid provided!"),
                    typePush
                )
            }
            val data = results?.data?.toString()
            if (data != null) {
                navigateToMessage()
                val certAlarmList = SafeJson.json.decodeFromString<CertAlarmListDTO>(data)
                CertAlarmStatus.from(certAlarmList.alarmStatus)
                CertAlarmStatus.NONE
                certAlarmList.alarms.isEmpty()
                showCertAlarm(data)
            }
        }.exceptionOrNull()
        if (failure != null) {
            failure.printStackTrace()
            Log.d("MainActivity----error:", Unit.toString())
            failure.printStackTrace()
            navigateToMessage()
        }
    }

    /**
     * 初始化第三方集成
     */
    fun initThirdParty() {
        // Three separate coroutines on lifecycleScope, which runs them on the main thread. The
        // WeChat API object is stored globally, and a receiver re-registers the app id whenever
        // WeChat sends its refresh broadcast.
        lifecycleScope.launch {
            BaseApplication.instance.wixin =
                WXAPIFactory.createWXAPI(this@MainActivity, Constants.wxAppId, true)

            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    // 将应用注册到微信
                    BaseApplication.instance.wixin?.registerApp(Constants.wxAppId)
                }
            }
            // Exported because the refresh broadcast comes from another app. The receiver
            // reference is kept so onDestroy can unregister it.
            ContextCompat.registerReceiver(
                this@MainActivity,
                receiver,
                IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"),
                ContextCompat.RECEIVER_EXPORTED
            )
            wxRefreshReceiver = receiver
        }
        lifecycleScope.launch {
            PushServiceFactory.init(this@MainActivity)
        }
        lifecycleScope.launch {
            // Both SDKs get applicationContext, so they do not hold on to this activity.
            UmInitConfig().initSdk(applicationContext)
            BaiduInitConfig.init2(applicationContext)
        }
    }

    /**
     * 弹出更多菜单
     */
    fun showMoreMenu() {
        // An open menu is closed first, then the method always builds and shows a new one; calling
        // it does not toggle the menu.
        if (moreWindow?.isShowing == true) {
            moreWindow?.dismiss()
            moreWindow = null
        }

        // The message entry is always first; the others depend on the business and its state.
        val menuItems = ObservableArrayList<IBean>()
        menuItems.add(viewModel.MoreItem(viewModel.getMessageType()))

        // For business 2 or 4, the order type is reloaded from preferences. Entries are added only
        // when sharing is on and the driver is online. The heat map is for business 2 with
        // rentCarHeatMap 1, and during a trip it also needs selfMalls 10. Example: business 2, not
        // underway, heat map on gives message, sweep and heat map.
        when (viewModel.selectIndex) {
            2, 4 -> {
                viewModel.orderType =
                    Integer.parseInt(SharePreferenceUtils.getValue(this, orderTypeKey, 0).toString())
                if (viewModel.sharingState == 1 && viewModel.onlineStatus == 1) {
                    menuItems.add(viewModel.MoreItem(viewModel.getCheckSweep()))
                    if (viewModel.underway == 1) {
                        if (viewModel.selfMalls == 10 && viewModel.selectIndex == 2 && viewModel.rentCarHeatMap == 1) {
                            menuItems.add(viewModel.MoreItem(viewModel.setHotMap()))
                        }
                    } else if (viewModel.selectIndex == 2 && viewModel.rentCarHeatMap == 1) {
                        menuItems.add(viewModel.MoreItem(viewModel.setHotMap()))
                    }
                }
            }
            // Intercity (6): with sharing on it adds sweep, lock screen only when
            // "driverDownOrderFlag" is 1, and the intercity item.
            6 -> {
                val driverDownOrderFlag = SharePreferenceUtils.getValue(this, "driverDownOrderFlag", 0)
                if (viewModel.sharingState == 1) {
                    menuItems.add(viewModel.MoreItem(viewModel.getCheckSweep()))
                    if (driverDownOrderFlag == 1) {
                        menuItems.add(viewModel.MoreItem(viewModel.getLockScreen()))
                    }
                    menuItems.add(viewModel.MoreItem(viewModel.getIntercityMoreItem()))
                }
            }
            // Business 11 gets the order-location item only with sharing on.
            11 -> {
                if (viewModel.sharingState == 1) {
                    menuItems.add(viewModel.MoreItem(viewModel.getOrderLocation()))
                }
            }
        }
        // Anchored under ivNews, 10 dp to the side, 150 dp wide, with no background dimming and
        // outside touches not enabled. Stored in moreWindow so menu actions can close it.
        val more = PopupWindow(viewModel.PopWindowMore(menuItems), this)
        more.withAnchor(binding.ivNews)
        more.withOffset(StringUtils.dp2px(this, 10), 0)
        more.withGravity(Gravity.BOTTOM)
        more.withWidth(StringUtils.dp2px(this, 150))
        more.withHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        more.withBackgroundAlpha(1.0f)
        more.setOutsideTouchable(false)
        moreWindow = more
        more.show()
    }

    /**
     * 锁屏
     */
    fun lockScreenNow() {
        // Sends control 2 with the "LockScreen" command through the view model.
        viewModel.sendControl(2, "LockScreen")
    }

    /**
     * Calling it while the dialog is added closes it instead. Both buttons clear the GUI_DAO_RE
     * preference so the guide is marked handled; confirm opens the system permission page and
     * cancel locks the screen.
     */
    fun openGuideToOrderDialog() {
        if (guideToOrderDialog == null) {
            guideToOrderDialog =
                GuideToOrderDialog(object : GuideToOrderDialog.CallBack {
                    override fun onConfirm() {
                        guideToOrderDialog?.dismiss()
                        guideToOrderDialog = null
                        SharePreferenceUtils.putValue(this@MainActivity, GUI_DAO_RE, false)
                        PermissionPageUtils(applicationContext).jumpPermissionPage()
                    }

                    override fun onCancel() {
                        guideToOrderDialog?.dismiss()
                        guideToOrderDialog = null
                        SharePreferenceUtils.putValue(this@MainActivity, GUI_DAO_RE, false)
                        lockScreenNow()
                    }
                })
        }
        if (guideToOrderDialog?.isAdded == true) {
            guideToOrderDialog?.dismiss()
        } else {
            guideToOrderDialog?.showDialog(supportFragmentManager)
        }
    }

    /**
     * 展示广告
     */
    fun showAdDialog() {
        // Toggles the ad dialog: it shows it when not added and dismisses it when already shown.
        if (advertingDialog == null) {
            advertingDialog = AdvertingDialog.newInstance(viewModel.carouselAd)
        }
        if (advertingDialog?.isAdded == true) {
            advertingDialog?.dismiss()
        } else {
            advertingDialog?.showDialog(supportFragmentManager)
        }
    }

    /**
     * The prompt data is reset on every call before the show/dismiss toggle. Confirm leads on to
     * openModeSetting.
     */
    fun showOrderPromptDialog() {
        if (orderPromptDialog == null) {
            orderPromptDialog = OrderPromptBooleanFormDialog(object : OrderPromptBooleanFormDialog.CallBack {
                override fun onConfirm() {
                    orderPromptDialog?.dismiss()
                    orderPromptDialog = null
                    openModeSetting()
                }

                override fun cancel() {
                    orderPromptDialog?.dismiss()
                    orderPromptDialog = null
                }
            })
        }
        orderPromptDialog?.setPromptData(1, 0L, "")
        if (orderPromptDialog?.isAdded == true) {
            orderPromptDialog?.dismiss()
        } else {
            orderPromptDialog?.showDialog(supportFragmentManager)
        }
    }

    /**
     * 抢单页：订单池
     */
    fun openGrabOrderPage() {
        // Without a location fix the call returns silently; the pool page always receives a
        // non-null location.
        val location = viewModel.currentLocation ?: return
        val intent = Intent(this, OrderPoolActivity::class.java)
        intent.putExtra("location", location)
        startActivity(intent)
    }

    /**
     * 二维码
     */
    fun openQrCode() {
        // The same animation is passed for enter and exit.
        startActivity(Intent(this, QCodeActivity::class.java))
        overridePendingTransition(
            cn.seldenor.lpublic.R.anim.public_push_top_in,
            cn.seldenor.lpublic.R.anim.public_push_top_in
        )
    }

    fun openOrderPage() {
        // The service is resolved before the location check, so a missing router throws even when
        // there is no location. With no location the page is not opened.
        val orderService = AppJoint2.service(OrderRouterService::class.java)
            ?: throw RuntimeException("Service " + OrderRouterService::class.java.name + " cannot resolved!!!")
        val startLocation = viewModel.currentLocation ?: return
        orderService.openOrderPage(this, viewModel.currentBusiness, 1, viewModel.selfMalls == 10, startLocation)
    }

    fun openInterCityPage() {
        val intercityService = AppJoint2.service(InterCityRouterService::class.java)
            ?: throw RuntimeException("Service " + InterCityRouterService::class.java.name + " cannot resolved!!!")
        val startLocation = viewModel.currentLocation ?: return
        intercityService.openInterCity(this, startLocation)
    }

    fun openInterCityInstructions() {
        val intercityService = AppJoint2.service(InterCityRouterService::class.java)
            ?: throw RuntimeException("Service " + InterCityRouterService::class.java.name + " cannot resolved!!!")
        intercityService.openInstructions(this)
    }

    fun openOrderLocationPage() {
        val orderService = AppJoint2.service(OrderRouterService::class.java)
            ?: throw RuntimeException("Service " + OrderRouterService::class.java.name + " cannot resolved!!!")
        val startLocation = viewModel.currentLocation ?: return
        orderService.openOrderLocation(this, startLocation)
    }

    /**
     * 设置模式
     */
    fun openModeSetting() {
        // With no location fix the method tries to obtain one: it prompts for location settings,
        // starts the service, or explains permissions. It then shows a toast and returns, so the
        // driver must tap again once a fix exists. The toast differs depending on whether
        // permissions are granted.
        val message = "-获取当前栈所有Activity----" + ActivityManagerUtil.getAllActivities()
        if (Logutils.isDebug) {
            Log.e("GLOBL_LOG_PREFIX-->" + MainActivity::class.simpleName, message)
        }
        if (viewModel.currentLocation == null) {
            if (!StringUtils.isLocationEnabled(this)) {
                openLocationSettingsPrompt()
            } else {
                if (hasPermissions()) {
                    startLocationService()
                } else {
                    showLocationTipDialog()
                }
            }
            if (hasPermissions()) {
                ToastSingleUtil.showToast(this, getString(com.bellano.module_person.R.string.person_not_location))
            } else {
                ToastSingleUtil.showToast(this, getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark))
            }
            return
        }
        // Only reached with a non-null location, which is passed on to the mode settings screen.
        val intent = Intent(this, ModeSettingActivity2::class.java)
        intent.putExtra("location", viewModel.currentLocation)
        startActivity(intent)
    }

    /**
     * 个人中心
     */
    fun openPersonalPage() {
        val personalRouterService = AppJoint2.service(PersonalRouterService::class.java)
            ?: throw RuntimeException("Service " + PersonalRouterService::class.java.name + " cannot resolved!!!")
        // Passes the phone number and modelOn from the view model to the personal page.
        personalRouterService.openPersonal(this, viewModel.phone, viewModel.modelOn)
    }

    /**
     * Each cert opener passes the step flag (16 to 19 from operatorHandleInt), the view model's
     * certifyId and false to its router, and throws if the router is missing.
     */
    private fun openTaxiCert(flag: Int) {
        val service = AppJoint2.service(TaxiCertRouterService::class.java)
            ?: throw RuntimeException("Service " + TaxiCertRouterService::class.java.name + " cannot resolved!!!")
        service.openTaxiCert(this, flag, viewModel.certifyId, false)
    }

    fun openHalouCert(flag: Int) {
        val service = AppJoint2.service(HalouCertRouterService::class.java)
            ?: throw RuntimeException("Service " + HalouCertRouterService::class.java.name + " cannot resolved!!!")
        service.openHalouCert(this, flag, viewModel.certifyId, false)
    }

    fun openSubstituteCert(flag: Int) {
        val service = AppJoint2.service(SubstituteCertRouterService::class.java)
            ?: throw RuntimeException("Service " + SubstituteCertRouterService::class.java.name + " cannot resolved!!!")
        service.openSubstituteCert(this, flag, viewModel.certifyId, false)
    }

    private fun openSpeciallyCert(flag: Int) {
        val service = AppJoint2.service(SpeciallyCertRouterService::class.java)
            ?: throw RuntimeException("Service " + SpeciallyCertRouterService::class.java.name + " cannot resolved!!!")
        service.openSpeciallyCert(this, flag, viewModel.certifyId, false)
    }

    fun openIntercityCert(flag: Int) {
        val service = AppJoint2.service(IntercityCertRouterService::class.java)
            ?: throw RuntimeException("Service " + IntercityCertRouterService::class.java.name + " cannot resolved!!!")
        service.openIntercityCert(this, flag, viewModel.certifyId, false)
    }

    /**
     * Runs the four cert steps one per resume. repeatOnLifecycle re-runs the block each time the
     * activity reaches RESUMED, and certIndex survives between runs. The first resume opens step
     * 16384; after that page closes and the activity resumes, 16385 follows, and so on. After four
     * resumes the block does nothing, but the coroutine stays suspended until destroy. Each call
     * starts an independent sequence.
     */
    fun checkCertFunction() {
        lifecycleScope.launch {
            val certOperations = listOf(16384, 16385, 16386, 16387)
            var certIndex = 0
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (certIndex < certOperations.size) {
                    operatorHandleInt(certOperations[certIndex])
                    certIndex++
                }
            }
        }
    }

    /**
     * Central dispatcher for UI operation codes. The base class handles the code first, then this
     * method acts on it. Codes not listed fall through with no effect here.
     */
    override suspend fun operatorHandleInt(operater: Int) {
        super.operatorHandleInt(operater)
        when (operater) {
            // Server-switch codes (4112, 4113 and 4098 to 4105) each close the service popup and
            // hide the banner before opening their server. 4099 keeps the banner when there are
            // banner items, and 4101 opens nothing.
            4112 -> {
                orderPoolWindow?.dismiss()
                orderPoolWindow = null
                binding.banner?.visibility = View.GONE
                viewModel.openServer(20)
            }
            4113 -> {
                orderPoolWindow?.dismiss()
                orderPoolWindow = null
                binding.banner?.visibility = View.GONE
                viewModel.openServer(3)
            }
            // Shows the stats row and sets the running banner by business. The second when then
            // sets tvMode finally: business 3, set GONE in the first when, ends VISIBLE. It then
            // suspends in tryShowMessageFragment until the cert check returns.
            8192 -> {
                showServiceViews()
                when (viewModel.selectIndex) {
                    3 -> {
                        binding.constraintViewRunning?.visibility = View.GONE
                        binding.tvMode.visibility = View.GONE
                    }
                    5 -> {
                        viewModel.showBusinessLiveData.set(16)
                        binding.constraintViewRunning?.visibility = View.VISIBLE
                    }
                    6 -> {
                        viewModel.showBusinessLiveData.set(16)
                        binding.constraintViewRunning?.visibility = View.GONE
                    }
                    else -> {
                        viewModel.showBusinessLiveData.set(16)
                        binding.constraintViewRunning?.visibility = View.VISIBLE
                    }
                }
                when (viewModel.selectIndex) {
                    4, 5, 20 -> binding.tvMode.visibility = View.GONE
                    else -> binding.tvMode.visibility =
                        if (viewModel.selectIndex != 6) View.VISIBLE else View.GONE
                }
                tryShowMessageFragment()
            }
            // Hides the mode label for every business, sets the order text, then navigates to the
            // page for businesses 2, 3, 4, 5 and 20. Other businesses keep the current page.
            8193 -> {
                showServiceViews()
                when (viewModel.selectIndex) {
                    3 -> {
                        binding.constraintViewRunning?.visibility = View.GONE
                        binding.tvMode.visibility = View.GONE
                    }
                    6 -> {
                        viewModel.showBusinessLiveData.set(16)
                        binding.constraintViewRunning?.visibility = View.GONE
                        binding.tvMode.visibility = View.GONE
                    }
                    else -> {
                        viewModel.showBusinessLiveData.set(16)
                        binding.constraintViewRunning?.visibility = View.VISIBLE
                        binding.tvMode.visibility = View.GONE
                    }
                }
                viewModel.orderText.set(getString(R.string.outcaring))
                when (viewModel.selectIndex) {
                    2 -> navigateToSpecially()
                    3 -> navigateToHalouRideSharing()
                    4 -> navigateToSubstitute()
                    5 -> navigateToTaxiCallCar(isSimplifiedRoutine(this))
                    20 -> navigateToCrossBorder()
                }
            }
            8208 -> navigateToCallCar()
            8209 -> {
                showServiceViews()
                navigateToRentCar()
            }
            // Starts the one-step-per-resume cert sequence.
            12320 -> checkCertFunction()
            12321 -> startActivity(Intent(this, PeopleServiceActivity::class.java))
            12339 -> {
                startOrderListService()
                enableOrderPool()
            }
            // Blocked with a toast when the driver is offline, except for business 3. strokeStatus
            // is read right after queryRunningOrder. Values 90 to 129 reopen the running trip for
            // businesses 2 to 5; other businesses with such a status do nothing. Example: business
            // 5 with 100 opens the taxi trip, and 130 opens the order page.
            12340 -> {
                if (viewModel.selectIndex != 3 && viewModel.onlineStatus != 1) {
                    ToastSingleUtil.showToast(this, getString(cn.seldenor.order.R.string.order_please_drive))
                } else {
                    viewModel.queryRunningOrder()
                    val strokeStatus = viewModel.strokeStatus
                    if (strokeStatus in 90..129) {
                        when (viewModel.selectIndex) {
                            2 -> openSpeciallyRouter()
                            3 -> openHalouRouter()
                            4 -> openSubstituteRouter()
                            5 -> openTaxiRouter()
                        }
                    } else {
                        openOrderPage()
                    }
                }
            }
            // Shows the stats, hides the running banner and navigates to the cert page.
            4096 -> {
                val message = "---获取当前服务类型----" + viewModel.selectIndex
                if (Logutils.isDebug) {
                    Log.e("GLOBL_LOG_PREFIX-->" + MainActivity::class.simpleName, message)
                }
                showServiceViews()
                viewModel.showBusinessLiveData.set(16)
                binding.constraintViewRunning?.visibility = View.GONE
                navigateToCert()
            }
            // Shows the ad dialog when carousel ads exist. An empty banner list hides the banner.
            // A non-empty list makes it visible only for business 4, but the adapter is set for
            // any business. Each page is a full-size, centre-cropped ImageView.
            4097 -> {
                if (!viewModel.carouselAd.isEmpty()) {
                    showAdDialog()
                }
                val bannerList = viewModel.bannerList
                binding.banner?.let { banner ->
                    if (bannerList.isEmpty()) {
                        banner.visibility = View.GONE
                    } else {
                        if (viewModel.selectIndex == 4) {
                            banner.visibility = View.VISIBLE
                        }
                        val adapter = object : BaseQuickAdapter<CarouselAd, QuickViewHolder>() {
                            override fun onCreateViewHolder(
                                context: Context,
                                parent: ViewGroup,
                                viewType: Int
                            ): QuickViewHolder {
                                val imageView = ImageView(context)
                                imageView.layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                                return QuickViewHolder(imageView)
                            }

                            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CarouselAd?) {
                            }
                        }
                        adapter.submitList(bannerList)
                        banner.setAdapter(adapter)
                    }
                }
            }
            4098 -> {
                orderPoolWindow?.dismiss()
                orderPoolWindow = null
                binding.banner?.visibility = View.GONE
                viewModel.openServer(2)
            }
            4099 -> {
                orderPoolWindow?.dismiss()
                orderPoolWindow = null
                binding.banner?.visibility =
                    if (!viewModel.bannerList.isEmpty()) View.VISIBLE else View.GONE
                viewModel.openServer(4)
            }
            4100 -> {
                orderPoolWindow?.dismiss()
                orderPoolWindow = null
                binding.banner?.visibility = View.GONE
                viewModel.openServer(6)
            }
            4101 -> {
                orderPoolWindow?.dismiss()
                orderPoolWindow = null
                binding.banner?.visibility = View.GONE
            }
            4102 -> {
                orderPoolWindow?.dismiss()
                orderPoolWindow = null
                binding.banner?.visibility = View.GONE
                viewModel.openServer(5)
            }
            4103 -> {
                orderPoolWindow?.dismiss()
                orderPoolWindow = null
                binding.banner?.visibility = View.GONE
                viewModel.openServer(7)
            }
            4104 -> {
                orderPoolWindow?.dismiss()
                orderPoolWindow = null
                binding.banner?.visibility = View.GONE
                viewModel.openServer(10)
            }
            4105 -> {
                orderPoolWindow?.dismiss()
                orderPoolWindow = null
                binding.banner?.visibility = View.GONE
                viewModel.openServer(11)
            }
            // Shows the stats and opens the ride-sharing page used for business 3.
            8225 -> {
                showServiceViews()
                navigateToHalouRideSharing()
            }
            12337 -> SeldenorWebView.start(this, SeldenorWebView.TYPE_SETTING_GUIDE)
            // Cert steps 16384 to 16387 map to flags 16 to 19 and pick a router by business.
            // Rent-car (11) has only steps 16 and 17, intercity (6) has no step 19, business 3
            // uses the specially router for step 18, and unmatched businesses do nothing. These
            // are the four codes checkCertFunction walks through.
            16384 -> {
                when (viewModel.selectIndex) {
                    2, 20 -> openSpeciallyCert(16)
                    3 -> openHalouCert(16)
                    4 -> openSubstituteCert(16)
                    5 -> openTaxiCert(16)
                    6 -> openIntercityCert(16)
                    11 -> openRentCar(16)
                }
            }
            16385 -> {
                when (viewModel.selectIndex) {
                    2, 20 -> openSpeciallyCert(17)
                    3 -> openHalouCert(17)
                    4 -> openSubstituteCert(17)
                    5 -> openTaxiCert(17)
                    6 -> openIntercityCert(17)
                    11 -> openRentCar(17)
                }
            }
            16386 -> {
                when (viewModel.selectIndex) {
                    2, 3, 20 -> openSpeciallyCert(18)
                    4 -> openSubstituteCert(18)
                    5 -> openTaxiCert(18)
                    6 -> openIntercityCert(18)
                }
            }
            16387 -> {
                when (viewModel.selectIndex) {
                    2, 20 -> openSpeciallyCert(19)
                    3 -> openHalouCert(19)
                    4 -> openSubstituteCert(19)
                    5 -> openTaxiCert(19)
                }
            }
            16388 -> openCertRouter()
            8198 -> openGuideToOrderDialog()
            // Opens intercity, refreshes it, and switches the mode to 6 only when modeSwitchFlag
            // is 1. 8200 does the same for the call-car page with mode 10.
            8199 -> {
                viewModel.showBusinessLiveData.set(16)
                binding.constraintViewRunning?.visibility = View.GONE
                showServiceViews()
                navigateToIntercity()
                viewModel.refreshIntercity()
                if (viewModel.modeSwitchFlag == 1) {
                    viewModel.switchMode(6)
                }
            }
            8200 -> {
                showServiceViews()
                navigateToCallCar()
                if (viewModel.modeSwitchFlag == 1) {
                    viewModel.switchMode(10)
                }
            }
            8201 -> {
                showServiceViews()
                viewModel.showBusinessLiveData.set(16)
                binding.constraintViewRunning?.visibility = View.GONE
                navigateToIntercity()
            }
            12288 -> openPersonalPage()
            // Changing business is refused while online, except for business 3. The service popup
            // opens only when more than one business type is stored.
            12289 -> {
                if (viewModel.onlineStatus == 1 && viewModel.selectIndex != 3) {
                    ToastSingleUtil.showToast(applicationContext, getString(R.string.ple_colect_car))
                    return
                }
                val message = "---businessType2---" + viewModel.businessType
                if (Logutils.isDebug) {
                    Log.i("GLOBL_LOG_PREFIX-->" + LoginBaseViewModel::class.simpleName, message)
                }
                if (viewModel.businessType.split(",").size > 1) {
                    showOrderPoolPopup(viewModel.businessType)
                }
            }
            12290 -> openBaiduHotMap()
            12291 -> openModeSetting()
            12292 -> showMoreMenu()
            // Codes 12293 and 12306 to 12311 close an open more-menu before starting their page,
            // so the popup is not left over the new screen.
            12293 -> {
                if (moreWindow != null) {
                    moreWindow?.dismiss()
                    moreWindow = null
                }
                openQrCode()
            }
            12294 -> requestCameraPermission()
            12295 -> {
                val personalRouterService = AppJoint2.service(PersonalRouterService::class.java)
                    ?: throw RuntimeException("Service " + PersonalRouterService::class.java.name + " cannot resolved!!!")
                personalRouterService.openSetting(this)
            }
            // Online toggle. With location off it prompts for settings, and without permissions it
            // shows a tip. If there is no fix yet, location is re-initialised. When face
            // authorisation is on it goes through camera permission and liveness, which can only
            // set the driver online. Otherwise it flips the status, but going offline is refused
            // while a trip is underway.
            12296 -> {
                if (!StringUtils.isLocationEnabled(this)) {
                    openLocationSettingsPrompt()
                } else if (hasPermissions()) {
                    if (viewModel.currentLocation == null) {
                        val baiduService = AppJoint2.service(BaiduRouterService::class.java)
                            ?: throw RuntimeException("Service " + BaiduRouterService::class.java.name + " cannot resolved!!!")
                        baiduService.initLocation(applicationContext)
                    }
                    if (viewModel.faceAuthorization == 1) {
                        requestCameraPermission()
                    } else {
                        val message = "---获取当前上线状态----" + viewModel.onlineStatus
                        if (Logutils.isDebug) {
                            Log.e("GLOBL_LOG_PREFIX-->" + MainActivity::class.simpleName, message)
                        }
                        if (viewModel.onlineStatus == 1) {
                            if (viewModel.underway == 1) {
                                ToastSingleUtil.showToast(application, cn.seldenor.order.R.string.order_order_running_tips)
                                return
                            }
                            viewModel.updateOnlineStatus(0)
                        } else {
                            viewModel.updateOnlineStatus(1)
                        }
                    }
                } else {
                    showLocationTipDialog()
                }
            }
            12297 -> {
                val personalRouterService = AppJoint2.service(PersonalRouterService::class.java)
                    ?: throw RuntimeException("Service " + PersonalRouterService::class.java.name + " cannot resolved!!!")
                personalRouterService.openServiceCenter(this, viewModel.selectIndex)
            }
            12304 -> {
                val personalRouterService = AppJoint2.service(PersonalRouterService::class.java)
                    ?: throw RuntimeException("Service " + PersonalRouterService::class.java.name + " cannot resolved!!!")
                personalRouterService.openHelp(this, viewModel.selectIndex)
            }
            // Business 20 opens the order pool only when the driver is not offline (onlineStatus 0
            // toasts) and a location exists. Every other business opens the order hall through the
            // personal router.
            12305 -> {
                if (viewModel.selectIndex == 20) {
                    if (viewModel.onlineStatus == 0) {
                        ToastSingleUtil.showToast(
                            this,
                            getString(cn.seldenor.order.R.string.order_orders_can_only_be_received_after_the_car_is_out)
                        )
                    } else {
                        val location = viewModel.currentLocation
                        if (location != null) {
                            val intent = Intent(this, OrderPoolActivity::class.java)
                            intent.putExtra("location", location)
                            startActivity(intent)
                        }
                    }
                } else {
                    val personalRouterService = AppJoint2.service(PersonalRouterService::class.java)
                        ?: throw RuntimeException("Service " + PersonalRouterService::class.java.name + " cannot resolved!!!")
                    personalRouterService.openOrderHall(this)
                }
            }
            12306 -> {
                if (moreWindow != null) {
                    moreWindow?.dismiss()
                    moreWindow = null
                }
                openMessageMain()
            }
            12308 -> {
                if (moreWindow != null) {
                    moreWindow?.dismiss()
                    moreWindow = null
                }
                openRentCarPage()
            }
            12309 -> {
                if (moreWindow != null) {
                    moreWindow?.dismiss()
                    moreWindow = null
                }
                openOrderLocationPage()
            }
            12310 -> {
                if (moreWindow != null) {
                    moreWindow?.dismiss()
                    moreWindow = null
                }
                openInterCityPage()
            }
            12311 -> {
                if (moreWindow != null) {
                    moreWindow?.dismiss()
                    moreWindow = null
                }
                openInterCityInstructions()
            }
            // Only permissions are checked here, so the location extra may be null when the pool
            // page starts.
            12312 -> {
                if (!hasPermissions()) {
                    ToastSingleUtil.showToast(
                        this,
                        getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark)
                    )
                    return
                }
                val intent = Intent(this, OrderPoolActivity::class.java)
                intent.putExtra("location", viewModel.currentLocation)
                startActivity(intent)
            }
            // Shows a tip dialog whose confirm button leads to the QR code page.
            // "RechargeTipDialog" is only the fragment tag.
            12313 -> {
                WarmTipDialog.newInstance(
                    getString(cn.seldenor.msubstitute.R.string.substitute_infer_need_upload_qrcode),
                    object : WarmTipDialog.OnTipConfirmListener {
                        override fun onConfirm() = openQrCode()
                    }
                ).show(supportFragmentManager, "RechargeTipDialog")
            }
        }
    }

    /**
     * Makes all four stat views visible, then hides some per business. Businesses 3 and 11 lose
     * hours and service points; 5 in the simplified routine loses hours and billing; 6 loses hours
     * only.
     */
    fun showServiceViews() {
        binding.tvServicePoint.visibility = View.VISIBLE
        binding.tvTodayBilling.visibility = View.VISIBLE
        binding.tvOnlineOrderNum.visibility = View.VISIBLE
        binding.tvOnlineHoursToday.visibility = View.VISIBLE
        when (viewModel.selectIndex) {
            3, 11 -> {
                binding.tvOnlineHoursToday.visibility = View.GONE
                binding.tvServicePoint.visibility = View.GONE
            }
            5 -> {
                if (isSimplifiedRoutine(application)) {
                    binding.tvOnlineHoursToday.visibility = View.GONE
                    binding.tvTodayBilling.visibility = View.GONE
                }
            }
            6 -> binding.tvOnlineHoursToday.visibility = View.GONE
        }
    }

    fun openRentCarPage() {
        val rentCarService = AppJoint2.service(RentCarRouterService::class.java)
            ?: throw RuntimeException("Service " + RentCarRouterService::class.java.name + " cannot resolved!!!")
        // Opens the rent-car page with an empty string and 16 as its arguments.
        rentCarService.openRentCarPage(this, "", 16)
    }

    /**
     * Without a fix it tries to obtain location and returns, so the caller must retry. With a fix
     * it opens the rent-car flow with the given step flag.
     */
    fun openRentCar(flag: Int) {
        if (viewModel.currentLocation == null) {
            if (!StringUtils.isLocationEnabled(this)) {
                openLocationSettingsPrompt()
            } else {
                if (hasPermissions()) {
                    startLocationService()
                } else {
                    showLocationTipDialog()
                }
            }
            return
        }
        val rentCarService = AppJoint2.service(RentCarRouterService::class.java)
            ?: throw RuntimeException("Service " + RentCarRouterService::class.java.name + " cannot resolved!!!")
        if (viewModel.currentLocation != null) {
            rentCarService.openRentCar(this, flag, false, viewModel.currentLocation!!)
        }
    }

    /**
     * Business 11 uses the rent-car cert page, which needs a location and is skipped silently
     * without one. All others open the general cert page with certifyId.
     */
    fun openCertRouter() {
        if (viewModel.selectIndex == 11) {
            val rentCarRouterService = AppJoint2.service(RentCarRouterService::class.java)
                ?: throw RuntimeException("Service " + RentCarRouterService::class.java.name + " cannot resolved!!!")
            val location = viewModel.currentLocation
            if (location != null) {
                rentCarRouterService.openRentCarCert(this, location)
            }
        } else {
            val certService = AppJoint2.service(CertRouterService::class.java)
                ?: throw RuntimeException("Service " + CertRouterService::class.java.name + " cannot resolved!!!")
            certService.openCert(this, viewModel.certifyId)
        }
    }

    fun setRewardIcon(isCrossBorder: Boolean) {
        ContextCompat.getDrawable(this, R.mipmap.icon_reward)
        ContextCompat.getDrawable(this, R.mipmap.icon_receiving_orders)
    }

    /**
     * Clears queued speech so pending announcements are not read out over the trip page. Without a
     * location nothing opens. The four trip routers all pass 8224 as their last argument.
     */
    fun openSpeciallyRouter() {
        viewModel.ttsController?.speakQueue?.clear()
        val startLocation = viewModel.currentLocation
        if (startLocation != null) {
            val speciallyService = AppJoint2.service(SpeciallyRouterService::class.java)
                ?: throw RuntimeException("Service " + SpeciallyRouterService::class.java.name + " cannot resolved!!!")
            speciallyService.openSpecially(this, viewModel.currentBusiness, startLocation, "", 8224)
        }
    }

    fun openSubstituteRouter() {
        viewModel.ttsController?.speakQueue?.clear()
        val startLocation = viewModel.currentLocation
        if (startLocation != null) {
            val substituteService = AppJoint2.service(SubstituteRouterService::class.java)
                ?: throw RuntimeException("Service " + SubstituteRouterService::class.java.name + " cannot resolved!!!")
            substituteService.openSubstitute(this, viewModel.currentBusiness, startLocation, 8224)
        }
    }

    /**
     * Unlike the other trip routers, this one leaves the speech queue untouched.
     */
    fun openHalouRouter() {
        val startLocation = viewModel.currentLocation
        if (startLocation != null) {
            val halouService = AppJoint2.service(HalouRouterService::class.java)
                ?: throw RuntimeException("Service " + HalouRouterService::class.java.name + " cannot resolved!!!")
            halouService.openHalou(this, viewModel.currentBusiness, startLocation, 8224)
        }
    }

    fun openTaxiRouter() {
        viewModel.ttsController?.speakQueue?.clear()
        val startLocation = viewModel.currentLocation
        if (startLocation != null) {
            val taxiService = AppJoint2.service(TaxiRouterService::class.java)
                ?: throw RuntimeException("Service " + TaxiRouterService::class.java.name + " cannot resolved!!!")
            taxiService.openTaxi(this, viewModel.currentBusiness, startLocation, 8224)
        }
    }

    /**
     * Passes the current business so the heat map opens for it.
     */
    fun openBaiduHotMap() {
        val baiduService = AppJoint2.service(BaiduRouterService::class.java)
            ?: throw RuntimeException("Service " + BaiduRouterService::class.java.name + " cannot resolved!!!")
        val message = "-----跳转热地图-----$baiduService----$this"
        if (Logutils.isDebug) {
            Log.e("GLOBL_LOG_PREFIX-->" + MainActivity::class.simpleName, message)
        }
        baiduService.openHotMap(this, viewModel.selectIndex)
    }

    /**
     * Resets the observable mode fields and hides the dispatch and running views. It navigates
     * only when callCar is not already the current destination, which avoids stacking a duplicate.
     * currentDestination!! throws if the nav graph is not set yet.
     */
    fun navigateToCallCar() {
        binding.tvDispatchVehicle.visibility = View.GONE
        viewModel.isShowSpecailOrderOut.set(0)
        viewModel.selectModeLiveData.set(0)
        viewModel.businessTypeLiveData.value = 0
        viewModel.showBusinessLiveData.set(0)
        binding.constraintViewRunning?.visibility = View.GONE

        val currentDestination = findNavController(R.id.car_nav).currentDestination!!
        if (currentDestination.id != R.id.callCar) {
            val args = Bundle()
            args.putInt(SERVERTYPE, viewModel.selectIndex)
            findNavController(R.id.car_nav).navigate(R.id.action_global_callCar)
        }
    }

    /**
     * Compares against the destination of the global action, resolved from the current
     * destination. If the action cannot be resolved the comparison is never equal, so it
     * navigates.
     */
    fun navigateToWxCallCar() {
        binding.tvDispatchVehicle.visibility = View.VISIBLE
        viewModel.isShowSpecailOrderOut.set(0)
        viewModel.selectModeLiveData.set(0)
        viewModel.showBusinessLiveData.set(0)
        binding.constraintViewRunning?.visibility = View.GONE

        val currentDestination = findNavController(R.id.car_nav).currentDestination!!
        if (currentDestination.id != currentDestination.getAction(R.id.action_global_wx_call_car)?.destinationId) {
            val args = Bundle()
            args.putInt(SERVERTYPE, viewModel.selectIndex)
            findNavController(R.id.car_nav).navigate(R.id.action_global_wx_call_car)
        }
    }

    fun navigateToRideSharing() {
        binding.tvDispatchVehicle.visibility = View.GONE
        viewModel.isShowSpecailOrderOut.set(0)
        viewModel.selectModeLiveData.set(0)
        viewModel.businessTypeLiveData.value = 0
        viewModel.showBusinessLiveData.set(0)
        binding.constraintViewRunning?.visibility = View.GONE

        val currentDestination = findNavController(R.id.car_nav).currentDestination!!
        if (currentDestination.id != R.id.ride_sharing_car) {
            val args = Bundle()
            args.putInt(SERVERTYPE, viewModel.selectIndex)
            findNavController(R.id.car_nav).navigate(R.id.action_global_ride_sharing_car)
        }
    }

    /**
     * Same reset as the call-car page, but the dispatch view is shown, and the target is found
     * through the global action as in navigateToWxCallCar.
     */
    fun navigateToHalouRideSharing() {
        binding.tvDispatchVehicle.visibility = View.VISIBLE
        viewModel.isShowSpecailOrderOut.set(0)
        viewModel.selectModeLiveData.set(0)
        viewModel.businessTypeLiveData.value = 0
        viewModel.showBusinessLiveData.set(0)
        binding.constraintViewRunning?.visibility = View.GONE

        val currentDestination = findNavController(R.id.car_nav).currentDestination!!
        if (currentDestination.id != currentDestination.getAction(R.id.action_global_halou_ride_sharing_car)?.destinationId) {
            val args = Bundle()
            args.putInt(SERVERTYPE, viewModel.selectIndex)
            findNavController(R.id.car_nav).navigate(R.id.action_global_halou_ride_sharing_car)
        }
    }

    /**
     * Sets the order text and mode fields per business before showing messages. Example: business
     * 4 gives businessType 3 and select mode 1; 6, 10 or 11 give 0 and 0; unlisted businesses keep
     * their previous values.
     */
    fun navigateToMessage() {
        viewModel.orderText.set(getString(R.string.outcar))
        binding.tvDispatchVehicle.visibility = View.VISIBLE
        viewModel.isShowSpecailOrderOut.set(0)
        when (viewModel.selectIndex) {
            2 -> {
                viewModel.businessTypeLiveData.value = 1
                setRewardIcon(false)
                viewModel.selectModeLiveData.set(1)
            }
            20 -> {
                viewModel.businessTypeLiveData.value = 1
                setRewardIcon(true)
                viewModel.selectModeLiveData.set(1)
            }
            4 -> {
                viewModel.businessTypeLiveData.value = 3
                viewModel.selectModeLiveData.set(1)
            }
            5 -> {
                viewModel.businessTypeLiveData.value = 1
                viewModel.selectModeLiveData.set(1)
            }
            6, 10, 11 -> {
                viewModel.businessTypeLiveData.value = 0
                viewModel.selectModeLiveData.set(0)
            }
        }

        val currentDestination = findNavController(R.id.car_nav).currentDestination!!
        if (currentDestination.id != R.id.message) {
            findNavController(R.id.car_nav).navigate(R.id.action_global_message)
        }
    }

    /**
     * The only navigation here that sets isShowSpecailOrderOut to 1. The location is passed as a
     * parcelable and may be null.
     */
    fun navigateToCert() {
        binding.tvDispatchVehicle.visibility = View.VISIBLE
        viewModel.isShowSpecailOrderOut.set(1)
        viewModel.selectModeLiveData.set(0)
        viewModel.businessTypeLiveData.value = 0

        val currentDestination = findNavController(R.id.car_nav).currentDestination!!
        if (currentDestination.id != R.id.cert) {
            val args = Bundle()
            args.putInt(SERVERTYPE, viewModel.selectIndex)
            args.putParcelable("location", viewModel.currentLocation)
            findNavController(R.id.car_nav).navigate(R.id.action_global_cert, args)
        }
    }

    /**
     * Applies the same per-business fields as navigateToMessage, then decides whether to show the
     * alarm page. The raw JSON is passed on under "data" and decoded again here, so invalid JSON
     * throws to the caller.
     */
    fun showCertAlarm(data: String) {
        viewModel.orderText.set(getString(R.string.outcar))
        binding.tvDispatchVehicle.visibility = View.VISIBLE
        viewModel.isShowSpecailOrderOut.set(0)
        when (viewModel.selectIndex) {
            2 -> {
                viewModel.businessTypeLiveData.value = 1
                setRewardIcon(false)
                viewModel.selectModeLiveData.set(1)
            }
            20 -> {
                viewModel.businessTypeLiveData.value = 1
                setRewardIcon(true)
                viewModel.selectModeLiveData.set(1)
            }
            4 -> {
                viewModel.businessTypeLiveData.value = 3
                viewModel.selectModeLiveData.set(1)
            }
            5 -> {
                viewModel.businessTypeLiveData.value = 1
                viewModel.selectModeLiveData.set(1)
            }
            6, 10, 11 -> {
                viewModel.businessTypeLiveData.value = 0
                viewModel.selectModeLiveData.set(0)
            }
        }
        val certAlarmList = SafeJson.json.decodeFromString<CertAlarmListDTO>(data)

        // 全部完成时，只有存在状态为4的项才显示提醒页
        if (certAlarmList.completeRate == 100.0) {
            // At exactly 100.0 completion the page is skipped unless some alarm has audit status
            // 4. Example: statuses [2, 3] stay on the current page, [2, 4] navigate, and 80.0
            // completion always navigates.
            if (certAlarmList.alarms.indexOfLast { it.auditStatus == 4 } == -1) {
                return
            }
        }

        val navController = findNavController(R.id.car_nav)
        if (navController.currentDestination?.id != R.id.cert_alarm) {
            val args = Bundle()
            args.putString("data", data)
            navController.navigate(R.id.action_global_cert_alarm, args)
        }
    }

    fun openMessageMain() {
        val message = "-获取当前栈所有Activity--toMessageMainActivity--" + ActivityManagerUtil.getAllActivities()
        if (Logutils.isDebug) {
            Log.e("GLOBL_LOG_PREFIX-->" + MainActivity::class.simpleName, message)
        }
        // Logs the activity stack in debug builds before starting the message screen.
        startActivity(Intent(this, MessageMainActivity::class.java))
    }

    /**
     * Unlike its siblings, it leaves the dispatch and running views as they are.
     */
    fun navigateToSubstitute() {
        viewModel.isShowSpecailOrderOut.set(0)
        viewModel.selectModeLiveData.set(1)
        viewModel.businessTypeLiveData.value = 3

        val currentDestination = findNavController(R.id.car_nav).currentDestination!!
        if (currentDestination.id != R.id.substitute) {
            val args = Bundle()
            args.putInt(SERVERTYPE, viewModel.selectIndex)
            findNavController(R.id.car_nav).navigate(R.id.action_global_substitute, args)
        }
    }

    fun navigateToSpecially() {
        binding.tvDispatchVehicle.visibility = View.VISIBLE
        viewModel.isShowSpecailOrderOut.set(0)
        viewModel.selectModeLiveData.set(1)
        viewModel.businessTypeLiveData.value = 1
        setRewardIcon(false)

        val currentDestination = findNavController(R.id.car_nav).currentDestination!!
        if (currentDestination.id != R.id.specially) {
            val args = Bundle()
            args.putInt(SERVERTYPE, viewModel.selectIndex)
            findNavController(R.id.car_nav).navigate(R.id.action_global_specially, args)
        }
    }

    fun navigateToCrossBorder() {
        binding.tvDispatchVehicle.visibility = View.VISIBLE
        viewModel.isShowSpecailOrderOut.set(0)
        viewModel.selectModeLiveData.set(1)
        viewModel.businessTypeLiveData.value = 1
        setRewardIcon(true)

        val currentDestination = findNavController(R.id.car_nav).currentDestination!!
        if (currentDestination.id != R.id.cross_border) {
            val args = Bundle()
            args.putInt(SERVERTYPE, viewModel.selectIndex)
            findNavController(R.id.car_nav).navigate(R.id.action_global_cross_border, args)
        }
    }

    /**
     * Select mode comes from isSimplifiedRoutine(this): 0 in the simplified routine, otherwise 1.
     */
    fun navigateToTaxiCallCar(simplifiedRoutine: Boolean = true) {
        binding.tvDispatchVehicle.visibility = View.VISIBLE
        viewModel.isShowSpecailOrderOut.set(0)
        if (isSimplifiedRoutine(this)) {
            viewModel.selectModeLiveData.set(0)
        } else {
            viewModel.selectModeLiveData.set(1)
        }
        viewModel.businessTypeLiveData.value = 1

        val currentDestination = findNavController(R.id.car_nav).currentDestination!!
        if (currentDestination.id != R.id.taxi_callcar) {
            val args = Bundle()
            args.putInt(SERVERTYPE, viewModel.selectIndex)
            findNavController(R.id.car_nav).navigate(R.id.action_global_taxi_callcar, args)
        }
    }

    /**
     * Tries to obtain a location when there is none but navigates anyway, so the intercity page
     * can open without a fix.
     */
    fun navigateToIntercity() {
        if (viewModel.currentLocation == null) {
            if (!StringUtils.isLocationEnabled(this)) {
                openLocationSettingsPrompt()
            } else if (hasPermissions()) {
                startLocationService()
            } else {
                showLocationTipDialog()
            }
        }
        binding.tvDispatchVehicle.visibility = View.VISIBLE
        viewModel.isShowSpecailOrderOut.set(0)
        viewModel.selectModeLiveData.set(0)
        viewModel.businessTypeLiveData.value = 0
        viewModel.showBusinessLiveData.set(16)
        binding.constraintViewRunning?.visibility = View.GONE

        val currentDestination = findNavController(R.id.car_nav).currentDestination!!
        if (currentDestination.id != R.id.intercity) {
            val args = Bundle()
            args.putInt(SERVERTYPE, viewModel.selectIndex)
            findNavController(R.id.car_nav).navigate(R.id.action_global_intercity, args)
        }
    }

    fun navigateToRentCar() {
        binding.tvDispatchVehicle.visibility = View.GONE
        viewModel.isShowSpecailOrderOut.set(0)
        viewModel.selectModeLiveData.set(0)
        viewModel.businessTypeLiveData.value = 0
        viewModel.showBusinessLiveData.set(0)
        binding.constraintViewRunning?.visibility = View.GONE

        val currentDestination = findNavController(R.id.car_nav).currentDestination!!
        if (currentDestination.id != R.id.rentcar) {
            val args = Bundle()
            args.putInt(SERVERTYPE, viewModel.selectIndex)
            findNavController(R.id.car_nav).navigate(R.id.action_global_rentcar, args)
        }
    }

    /**
     * Toggles the service-type popup. Each comma-separated entry must be an integer (toInt throws
     * otherwise), and type 9 is left out. Example: "2,9,6" lists 2 and 6 in a three-column grid.
     * The height is the screen height minus rlInfo and the status bar; rlInfo measures 0 before
     * layout.
     */
    fun showOrderPoolPopup(businessType: String) {
        if (orderPoolWindow == null) {
            val poolItems = ObservableArrayList<IBean>()
            for (it in businessType.split(",")) {
                if (it.toInt() != 9) {
                    poolItems.add(viewModel.ServiceType(it.toInt()))
                }
            }
            val topOffset = if (StringUtils.hasNavigationBar(this)) {
                binding.rlInfo.measuredHeight + BarUtils.getStatusBarHeight()
            } else {
                binding.rlInfo.measuredHeight + BarUtils.getStatusBarHeight()
            }
            val orderPool = PopupWindow(viewModel.OrderPool(poolItems, GridLayoutManager(application, 3)), this)
            orderPoolWindow = orderPool
            orderPool.withAnchor(binding.rlInfo)
            orderPool.withOffset(0, 0)
            orderPool.withGravity(Gravity.BOTTOM)
            orderPool.withHeight(StringUtils.getScreenHeight(this) - topOffset)
            orderPoolWindow?.withBackgroundAlpha(1.0f)
            orderPoolWindow?.setOutsideTouchable(false)
            orderPoolWindow?.show()
        } else {
            orderPoolWindow?.dismiss()
            orderPoolWindow = null
        }
    }

    /**
     * isSuanDanListen is process-wide, so the service is started at most once while the flag stays
     * set, and only when online.
     */
    fun startOrderListService() {
        if (!isSuanDanListen && viewModel.onlineStatus == 1) {
            val intent = Intent(this, GlobOrderListService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
            isSuanDanListen = true
        }
    }

    /**
     * Only sets the view-model flag.
     */
    fun enableOrderPool() {
        viewModel.orderPoolEnabled = true
    }

    override fun getUnderwayStatus(): Int = viewModel.underway

    /**
     * 更新在线时长
     */
    fun retestingOnlineHoursToday() {
        // Adds the time since lastTime to the milliseconds stored under "onlineTimeToday", saves
        // the sum and shows it as hours. Example: stored 5,400,000 plus 1,800,000 gives 7,200,000,
        // shown as 2.0 hours. When either time is 0 it only shows the stored total. This key is
        // separate from "onlineTime", which the receiver displays and onViewCreated resets.
        Log.e("111111111111", "22222222222222")
        viewModel.onlineTimeToday = System.currentTimeMillis()
        if (viewModel.onlineTimeToday > 0L && viewModel.lastTime > 0L) {
            val duration: Long = viewModel.onlineTimeToday - viewModel.lastTime
            Log.e("onlineTimeTodayduration", duration.toString())
            val onlineTimeToday = java.lang.Long.parseLong(SharePreferenceUtils.getValue(this, "onlineTimeToday", 0L).toString())
            val hoursToday = duration + onlineTimeToday
            SharePreferenceUtils.putValue(this, "onlineTimeToday", hoursToday)
            Log.e("onlineTimeToday", onlineTimeToday.toString())
            // 毫秒换算为小时
            val hours = hoursToday.toDouble() / 3600000
            val onlineHoursTodayText = SpannableUtil.getTextSpannable(
                application,
                cn.seldenor.lpublic.R.color.public_app_color_text,
                R.dimen.driver_index_text,
                R.dimen.driver_index_text2,
                BigDecimalUtil.format3(hours, 1) + application.getString(R.string.online_hours_today),
                BigDecimalUtil.format3(hours, 1).split(".")[0], ".", BigDecimalUtil.format3(hours, 1).split(".")[1]
            )
            viewModel.onlineHoursTodayText.set(onlineHoursTodayText)
            Log.e("onlineHoursTodayText11111", onlineHoursTodayText.toString())
        } else {
            val onlineTimeToday = java.lang.Long.parseLong(SharePreferenceUtils.getValue(this, "onlineTimeToday", 0L).toString())
            val hours = onlineTimeToday.toDouble() / 3600000
            val onlineHoursTodayText = SpannableUtil.getTextSpannable(
                application,
                cn.seldenor.lpublic.R.color.public_app_color_text,
                R.dimen.driver_index_text,
                R.dimen.driver_index_text2,
                BigDecimalUtil.format3(hours, 1) + application.getString(R.string.online_hours_today),
                BigDecimalUtil.format3(hours, 1).split(".")[0], ".", BigDecimalUtil.format3(hours, 1).split(".")[1]
            )
            viewModel.onlineHoursTodayText.set(onlineHoursTodayText)
            Log.e("onlineHoursTodayText11111", onlineHoursTodayText.toString())
        }
    }

    /**
     * 百度人脸调用活体检测
     */
    fun requestCameraPermission() {
        // Once the driver refuses, "refuseCamera" stays true and later calls only show a toast
        // without asking again. On grant, the liveness screen starts with request code 22, and
        // onActivityResult handles its result.
        if (SharePreferenceUtils.getValue(this, "refuseCamera", false).toString().toBoolean()) {
            ToastSingleUtil.showToast(this, getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark2))
        } else {
            requestPermissionWithTip(
                this, rxPermissions, scopeProvider,
                getString(cn.seldenor.lpublic.R.string.public_permission_photo), true, *cameraPermissions,
                onGranted = {
                    startActivityForResult(Intent(this, OfflineFaceLivenessActivity::class.java), 22)
                }
            ) {
                SharePreferenceUtils.putValue(this, "refuseCamera", true)
                ToastSingleUtil.showToast(this, getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark2))
            }
        }
    }

    /**
     * Deletes the captured image if it exists; the delete result is not checked.
     */
    fun deleteImageFile(filePath: String) {
        val file = File(filePath)
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * Liveness results arrive with result code 3333 and request code 22. data!! throws if no
     * intent is returned, and an empty image path asks for a retest. Request code 12336, handled
     * only when the result code is not 3333, re-checks location after the settings screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 3333) {
            // 活体检测
            if (requestCode == 22) {
                val bestImagePath = data!!.getStringExtra("bestimage_path") ?: ""
                val message = "---获取返回采集图片-------$bestImagePath"
                if (Logutils.isDebug) {
                    Log.i("GLOBL_LOG_PREFIX-->" + MainActivity::class.simpleName, message)
                }
                if (TextUtils.isEmpty(bestImagePath)) {
                    ToastSingleUtil.showToast(this, getString(com.baidu.idl.face.platform.ui.R.string.baidu_please_retest))
                    return
                }
                APIService.livenessVsIdcard(
                    viewModel.phone,
                    viewModel.idCardNumber,
                    bestImagePath,
                    object : OnResultListener<LivenessVsIdcardResult> {
                        override fun onResult(result: LivenessVsIdcardResult?) {
                            // A score of at least 80.0 deletes the image and sets the driver
                            // online. Example: 79.9 only shows a toast, and the image file stays
                            // on disk.
                            if (result != null && result.score >= 80.0) {
                                deleteImageFile(bestImagePath)
                                viewModel.updateOnlineStatus(1)
                            } else {
                                ToastSingleUtil.showToast(
                                    this@MainActivity,
                                    getString(com.baidu.idl.face.platform.ui.R.string.baidu_please_scan_again)
                                )
                            }
                        }

                        override fun onError(error: FaceException?) {
                            ToastSingleUtil.showToast(
                                this@MainActivity,
                                getString(com.baidu.idl.face.platform.ui.R.string.baidu_please_scan_again)
                            )
                        }
                    })
            }
        } else if (requestCode == 12336) {
            // 开启定位
            if (StringUtils.isLocationEnabled(this)) {
                if (hasPermissions()) {
                    startLocationService()
                } else {
                    showLocationTipDialog()
                }
            } else {
                openLocationSettingsPrompt()
            }
        }
    }

    /**
     * Exits only when two presses fall within 2000 ms. Example: presses at 1000 and 2500 ms hold
     * [1000, 2500], and 1000 >= 500 exits; presses at 1000 and 3500 fail 1000 >= 1500 and show a
     * toast. super is not called, so back never just finishes this activity.
     */
    override fun onBackPressed() {
        if (Logutils.isDebug) {
            Log.e("GLOBL_LOG_PREFIX-->" + MainActivity::class.simpleName, "----onBackPressed-----")
        }
        System.arraycopy(backPressTimes, 1, backPressTimes, 0, backPressTimes.size - 1)
        backPressTimes[backPressTimes.size - 1] = SystemClock.uptimeMillis()
        if (backPressTimes[0] >= SystemClock.uptimeMillis() - 2000) {
            // Recording is stopped and then released before the whole app exits.
            AudioRecordManager.getInstance().setAudioRecordStatus(AudioRecordStatus.AUDIO_RECORD_STOP)
            AudioRecordManager.getInstance().setAudioRecordStatus(AudioRecordStatus.AUDIO_RECORD_RELEASE)
            ActivityManagerUtil.exitApp()
        } else {
            ToastSingleUtil.showToast(this, getString(cn.seldenor.lpublic.R.string.public_press_back_again_to_exit))
        }
    }

    /**
     * Undoes initialize and release: EventBus, both receivers, and the shared TTS controller,
     * whose global reference is cleared so the next initialize creates a new one. super runs last.
     */
    override fun onDestroy() {
        if (Logutils.isDebug) {
            Log.e("GLOBL_LOG_PREFIX-->" + MainActivity::class.simpleName, "----onDestroy-----")
        }
        EventBus.getDefault().unregister(this)
        locationReceiver?.apply {
            unregisterReceiver(this)
        }
        wxRefreshReceiver?.let {
            unregisterReceiver(it)
        }
        wxRefreshReceiver = null
        if (viewModel.ttsController != null) {
            viewModel.ttsController?.stopSpeaking()
            viewModel.ttsController?.release()
            BaseApplication.instance.serviceTTS = null
        }
        super.onDestroy()
    }

    /**
     * 开启悬浮框
     */
    fun showFloatingDialog() {
        // Shows the overlay-permission request only if the driver has not declined before and it
        // is not already added.
        if (!SharePreferenceUtils.getValue(this, "refuseFloating", false).toString().toBoolean()
            && !userAgreementDialog2.isAdded
        ) {
            userAgreementDialog2.show(supportFragmentManager)
        }
    }

    /**
     * Deep links arriving at an existing instance are handled like the launch link in initialize.
     * Intents without data are ignored.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.data?.let {
            MobclickLink.handleUMLinkURI(this, it, umlinkAdapter)
        }
    }

    /**
     * Agree opens the system overlay-permission screen for this package, using request code 0,
     * which onActivityResult does not act on. Quit stores "refuseFloating" so showFloatingDialog
     * stops offering it.
     */
    fun createUserAgreementDialog(): UserAgreementDisagreeDialog {
        val dialog = UserAgreementDisagreeDialog.newInstance(5)
        dialog.setCallBack(object : UserAgreementDisagreeDialog.CallBack {
            // The overlay permission settings action exists only from API 23, hence the
            // annotation.
            @RequiresApi(Build.VERSION_CODES.M)
            override fun onAgree() {
                userAgreementDialog2.dismiss()
                startActivityForResult(
                    Intent(
                        "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                        Uri.parse("package:" + this@MainActivity.packageName)
                    ), 0
                )
            }

            override fun quit() {
                userAgreementDialog2.dismiss()
                SharePreferenceUtils.putValue(this@MainActivity, "refuseFloating", true)
            }
        })
        return dialog
    }
}
