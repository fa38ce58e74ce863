/*
 * Drives the in-trip order screen for a driver, from heading to the pickup point through passenger
 * boarding to arrival and billing. Taps and ViewModel events arrive as numeric operation codes in
 * handleOperation, which opens dialogs, draws routes, starts other screens or finishes this one. A
 * slide-to-confirm SeekBar advances the trip according to viewModel.arrivalStage. Two receivers
 * registered in initialize feed in location fixes, order refreshes, cancellations, price changes,
 * destination edits and network changes, and onDestroy unregisters them. Navigation callbacks
 * (onRemainInfo, onArrive, onNavigationStart) keep the ViewModel's route distance, duration and
 * sceneType current, and sceneType in turn decides which route flag the navigation operations use.
 */
package cn.seldenor.mspecially

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.location.Location
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import cn.seldenor.lbaidu.util.TrackUtil
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.carStatusKey
import cn.seldenor.lpublic.config.certifyStatusKey
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.entry.data.specially.CarPoolBean
import cn.seldenor.lpublic.inter.IMap
import cn.seldenor.lpublic.inter.INvigationCallBack
import cn.seldenor.lpublic.mqtt.TopicsType
import cn.seldenor.lpublic.router.AppRouterService
import cn.seldenor.lpublic.router.BaiduRouterService
import cn.seldenor.lpublic.util.BigDecimalUtil
import cn.seldenor.lpublic.util.FileUtil
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.view.audiorecord.audio.AudioRecordManager
import cn.seldenor.lpublic.view.audiorecord.audio.state.AudioRecordStatus
import cn.seldenor.mspecially.compose.ConfirmPassengerBoardNewDialog
import cn.seldenor.mspecially.databinding.SpeciallyActivityOrderDetailedNewBinding
import cn.seldenor.mspecially.viewmodel.SpeciallyOrderDetailViewModel
import cn.seldenor.order.dialog.OrderCancelDialog
import cn.seldenor.order.dialog.OrderDriverSetAddressDialog
import cn.seldenor.order.model.RouteRemainInfo
import cn.seldenor.order.ui.OrderBaseActivity
import cn.seldenor.order.ui.OrderCancleReasonActivity
import cn.seldenor.order.ui.OrderConfirmBillActivity
import cn.seldenor.order.ui.OrderRecordTipActivity
import cn.seldenor.order.ui.route.OrderRouteDetailedActivity
import cn.seldenor.order.viewmodel.OrderReceiveOrderCancleViewModel

import com.alibaba.ha.adapter.service.tlog.TLogService
import com.appjoint2.core.AppJoint2
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also implements the navigation callback and the boarding dialog listener, so the map and the
 * ConfirmPassengerBoardNewDialog report straight back into this Activity and its ViewModel.
 */
class SpeciallyOrderDetailedNewActivity : OrderBaseActivity<SpeciallyOrderDetailViewModel, SpeciallyActivityOrderDetailedNewBinding>(), INvigationCallBack, ConfirmPassengerBoardNewDialog.ConfirmPassengerBoardDialogListener {

    override fun getLayout() = R.layout.specially_activity_order_detailed_new
    override fun getViewModelClass(): Class<SpeciallyOrderDetailViewModel> = SpeciallyOrderDetailViewModel::class.java
    var orderCancelDialog: OrderCancelDialog? = null
    private var driverSetAddressDialog: OrderDriverSetAddressDialog? = null
    private var locationReceiver: LocationReceiver? = null
    private var cancelReceiver: CancelReceiver? = null
    private var confirmPassengerBoardDialog: ConfirmPassengerBoardNewDialog? = null
    /**
     * True while the detail panel is hidden. Operation 4103 flips it, and operations 8193/8195
     * force it to true after collapsing the panel.
     */
    var mCollapsedStatus = false

    /**
     * The dialog is built once and reused. The isAdded check keeps a second tap from showing the
     * same fragment twice while it is already on screen.
     */
    private fun showOrderCancelDialog() {
        if (orderCancelDialog == null) {
            orderCancelDialog = OrderCancelDialog(object : OrderCancelDialog.CallBack {
                override fun confirm() {
                    // Confirming opens the cancel-reason screen for a result. The cancellation
                    // itself is sent only when that screen returns RESULT_OK under request code 16
                    // in onActivityResult.
                    startCancelReasonActivity()
                    orderCancelDialog?.dismiss()
                }

                override fun cancel() {
                    orderCancelDialog?.dismiss()
                }
            })
        }

        if (!orderCancelDialog!!.isAdded) {
            orderCancelDialog!!.show2(supportFragmentManager)
        }
    }

    /**
     * Request code 16 must match the first branch of onActivityResult, which reads
     * orderCancleReason and isPersonal from the result.
     */
    private fun startCancelReasonActivity() {
        val intent = Intent(this, OrderCancleReasonActivity::class.java)
        startActivityForResult(intent, 16)
    }

    /**
     * Acts as a toggle: a second call while the dialog is showing dismisses it. Callers must make
     * sure currentLocation is non-null first, because it is force-unwrapped. Slide stage 1 checks
     * this before calling.
     */
    private fun showDriverSetAddressDialog() {
        if (driverSetAddressDialog == null) {
            driverSetAddressDialog = OrderDriverSetAddressDialog()
        }

        if (driverSetAddressDialog?.isAdded == true) {
            driverSetAddressDialog?.dismiss()
        } else {
            driverSetAddressDialog?.show(
                supportFragmentManager,
                viewModel.currentLocation!!,
                viewModel.orderIdValue
            )
        }
    }

    /**
     * 广播通知ForegroundService更新方提示
     */
    private fun broadcastStrokeUpdate() {
        val intent = Intent("cn.seldenor.lpublic.other.JedisForegroundService.StrokeReceiver.Action.UPDATE")
        // The receiver reads flag 16 to pick which stroke update to apply.
        intent.putExtra("flag", 16)
        sendBroadcast(intent)
    }

    /**
     * Maps the flag to a drawRoute call. Flag 1 draws type 1 to the origin, 2 draws type 2 to the
     * destination, 3 draws type 2 to the origin, and 4 draws type 1 to the destination. Nothing is
     * drawn unless the origin, destination and current location are all known and a map fragment
     * was attached in initialize.
     */
    private fun startNavigation(flag: Int) {
        if (Logutils.enabled) Log.i("GLOBL_LOG_PREFIX-->" + SpeciallyOrderDetailedNewActivity::class.simpleName, "准备开始导航------"+viewModel.originLocation+"-----"+viewModel.destinationLocation+"-----")
        TLogService.logd("SpeciallyOrderDetailedNewActivity","准备开始导航","---------"+viewModel.originLocation+"-----"+viewModel.destinationLocation+"-----")
        if (viewModel.originLocation != null && viewModel.destinationLocation != null && viewModel.currentLocation != null) {
            viewModel.map?.let {
                when (flag) {
                    1 -> it.drawRoute(
                        1, viewModel.currentLocation!!,
                        viewModel.originLocation!!
                    )
                    2 -> it.drawRoute(
                        2, viewModel.currentLocation!!,
                        viewModel.destinationLocation!!
                    )
                    3 -> it.drawRoute(
                        2, viewModel.currentLocation!!,
                        viewModel.originLocation!!
                    )
                    4 -> it.drawRoute(
                        1, viewModel.currentLocation!!,
                        viewModel.destinationLocation!!
                    )
                }
            }
        }
    }

    /**
     * Hands the order id, location, appointment flag, pool flag (carType 10) and flowStatus to the
     * billing screen, then finishes so the driver cannot come back here with the back key.
     */
    private fun openConfirmBill() {
        val intent = Intent(this, OrderConfirmBillActivity::class.java)
        intent.putExtra("orderId", viewModel.orderIdValue)
        intent.putExtra("location", viewModel.currentLocation)
        intent.putExtra("isAppointment", viewModel.appointmentFlag.get())
        intent.putExtra("isPool", viewModel.carType == 10)
        intent.putExtra("orderType", viewModel.flowStatus)
        startActivity(intent)
        finish()
    }

    /**
     * Opens the external route from the current location to the origin. It does nothing while any
     * of the three locations is still null, and it throws if the router service cannot be
     * resolved.
     */
    private fun startBaiduNavigation() {
        if (viewModel.originLocation != null && viewModel.destinationLocation != null && viewModel.currentLocation != null) {
            val service = AppJoint2.service(BaiduRouterService::class.java)
                ?: throw RuntimeException("Service " + BaiduRouterService::class.java.name + " cannot resolved!!!")
            service.openRoute(
                this,
                viewModel.currentLocation!!,
                viewModel.originLocation!!,
            )
        }
    }

    /**
     * A charter order (charterFlag 1) and any order whose carType is not 10 both get a full
     * CarPoolBean, with missing order fields filled by empty strings or zeros. A pool order
     * (carType 10, not charter) passes only routeIsPool=true. The result comes back under request
     * code 20560.
     */
    private fun openRouteDetail() {
        val intent = Intent(this, OrderRouteDetailedActivity::class.java)
        if (viewModel.charterFlag == 1) {
            intent.putExtra("routeIsPool", false)
            intent.putExtra( "routeBean", CarPoolBean(
                viewModel.orderInfo?.destination?.address ?: "",
                viewModel.orderInfo?.isOnePrice ?: 0,
                viewModel.orderInfo?.offerPrice ?: 0.0,
                viewModel.orderIdValue, viewModel.orderInfo?.orderSn ?: "",viewModel.orderStatus,viewModel.orderInfo?.origin?.address ?: "",
                viewModel.orderInfo?.clientMobile ?: "", viewModel.orderInfo?.userName ?: "",viewModel.orderInfo?.seatNum ?: 0,
                viewModel.appointmentFlag.get(),viewModel.strokeStatus,viewModel.carType,viewModel.orderInfo?.orderType ?: 0
            ))
            intent.putExtra("insuranceFlag", viewModel.insuranceFlag)
        } else if (viewModel.carType != 10) {
            intent.putExtra("routeIsPool", false)
            intent.putExtra( "routeBean", CarPoolBean(
                viewModel.orderInfo?.destination?.address ?: "",
                viewModel.orderInfo?.isOnePrice ?: 0,
                viewModel.orderInfo?.offerPrice ?: 0.0,
                viewModel.orderIdValue, viewModel.orderInfo?.orderSn ?: "",viewModel.orderStatus,viewModel.orderInfo?.origin?.address ?: "",
                viewModel.orderInfo?.clientMobile ?: "", viewModel.orderInfo?.userName ?: "",viewModel.orderInfo?.seatNum ?: 0,
                viewModel.appointmentFlag.get(),viewModel.strokeStatus,viewModel.carType, viewModel.orderInfo?.orderType ?: 0
            ))
            intent.putExtra("insuranceFlag", viewModel.insuranceFlag)
        } else {
            intent.putExtra("routeIsPool", true)
            intent.putExtra("insuranceFlag", viewModel.insuranceFlag)
        }
        intent.putExtra("passengerPhoneNumber", viewModel.mobile)
        startActivityForResult(intent, 20560)
    }

    /**
     * Request code 5 here matches the request-code-5 branch of onActivityResult, where the
     * driver's own destination change is applied.
     */
    private fun requestLocationPicker() {
        val service = AppJoint2.service(BaiduRouterService::class.java)
            ?: throw RuntimeException("Service " + BaiduRouterService::class.java.name + " cannot resolved!!!")
        service.openMap(this, 5)
    }

    /**
     * Same toggle pattern as the address dialog. The boarding dialog reports the entered code
     * through onCodeEntered.
     */
    private fun showConfirmPassengerBoardDialog() {
        if (confirmPassengerBoardDialog == null) {
            confirmPassengerBoardDialog = ConfirmPassengerBoardNewDialog()
        }

        if (confirmPassengerBoardDialog?.isAdded == true) {
            confirmPassengerBoardDialog?.dismiss()
        } else {
            confirmPassengerBoardDialog?.showWithListener(supportFragmentManager, this)
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // 有定位权限时启动定位服务
        if (hasLocationPermission()) {
            startLocationService()
        }

    }

    override fun onAudioPermissionGranted() {
        TLogService.logd("SpeciallyOrderDetailedNewActivity","准备开始录音22",
            "---mOrderId=---"+viewModel.orderIdValue)
        // Recording is keyed by order id. The cancel and finish paths delete the cache directory
        // named after the same id.
        BaseApplication.getInstance().startRecord(this, viewModel.orderIdValue,
            "_order_" + viewModel.orderIdValue)
        // Records that the trip has begun recording, as the 12336 operation branch does when
        // permission already exists.
        viewModel.tripProgress.set(1)
    }

    override fun initialize() {
        // The map fragment is used only if it implements IMap. Otherwise viewModel.map stays null
        // and startNavigation draws nothing.
        val mMap = supportFragmentManager.findFragmentById(R.id.map)
        if (mMap is IMap) {
            viewModel.map = mMap
        }
        com.tencent.mm.opensdk.utils.Log.e("111555","444444")

        // 每次拖动开始时记录起始进度是否在前半段，只有从起点拖动才允许触发操作
        var seekFlag = 1
        var allowSeek = false
        binding.slideSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (seekFlag == 1) {
                    allowSeek = seekBar!!.progress <= 50
                    seekFlag = 2
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // The action fires only when the thumb is released within 20 of max. With max 100,
            // release at 79 snaps back to 0 and release at 80 proceeds. GPS and location
            // permission are then checked in that order, and each failure resets the bar.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (allowSeek) {
                    if (seekBar!!.progress < seekBar.max - 20) {
                        seekBar.progress = 0
                    } else {
                        if (StringUtils.isGpsEnabled(this@SpeciallyOrderDetailedNewActivity)) {
                            if (hasLocationPermission()) {
                                // Stage 0 reports arrival at the pickup. Stage 1 either asks for a
                                // destination when none is set, continues directly for carType 10,
                                // or asks for the boarding code. Stage 2 ends the trip only after
                                // the countdown reaches 0.
                                when (viewModel.arrivalStage.get()) {
                                    0 -> {
                                        viewModel.arriveAtPassengerStart()
                                    }

                                    1 -> {
                                        val endAddress = viewModel.orderInfo?.destination?.address
                                        if (StringUtils.isEmpty(endAddress)) {
                                            // The address dialog needs a current location, so
                                            // without one the driver gets a toast and the bar is
                                            // reset.
                                            if (viewModel.currentLocation == null) {
                                                ToastSingleUtil.showToast(this@SpeciallyOrderDetailedNewActivity, getString(cn.seldenor.lpublic.R.string.public_not_location))
                                                seekBar.progress = 0
                                            } else {
                                                showDriverSetAddressDialog()
                                            }
                                        } else {
                                            if (viewModel.orderInfo?.carType == 10) {
                                                viewModel.arriveAtPassengerGoOn()
                                            } else {
                                                showConfirmPassengerBoardDialog()
                                            }
                                        }
                                    }

                                    2 -> {
                                        if (viewModel.countdownSeconds.get() == 0) {
                                            viewModel.arriveAtPassengerEnd()
                                        } else {
                                            ToastSingleUtil.showToast(this@SpeciallyOrderDetailedNewActivity, getString(cn.seldenor.order.R.string.order_sleep_location))
                                            seekBar.progress = 0
                                        }
                                    }
                                }
                            } else {
                                showLocationTipDialog()
                                seekBar.progress = 0
                            }
                        } else {
                            showUserAgreementDialog()
                            seekBar.progress = 0
                        }
                    }
                } else {
                    seekBar?.progress = 0
                }
                // Reset after every release so the next drag measures its own starting point.
                seekFlag = 1
                allowSeek = false
            }
        })

        // 注册广播监听定位服务
        locationReceiver = LocationReceiver()
        val filter = IntentFilter("cn.seldenor.lpublic.other.LocationForegroundService.Action")
        // RECEIVER_NOT_EXPORTED limits both receivers to broadcasts from this app, which is also
        // where the action strings below are sent.
        ContextCompat.registerReceiver(this, locationReceiver!!, filter, ContextCompat.RECEIVER_NOT_EXPORTED)

        cancelReceiver = CancelReceiver()
        val filter2: IntentFilter = IntentFilter()
        filter2.addAction("getdataaftercorrection.action")//纠偏返回广播
        filter2.addAction("refresh.action")
        filter2.addAction("cancelfinish.action")
        filter2.addAction("pricedetailed.action")//价格明细刷新
        filter2.addAction("confirm_modification.action")
        filter2.addAction("refuse_to_modify.action")
        filter2.addAction("passenger_update_address.action")
        filter2.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        ContextCompat.registerReceiver(this, cancelReceiver!!,filter2, ContextCompat.RECEIVER_NOT_EXPORTED)
        // 启动状态检测守护任务
        initOrderStatusDaemonJob()
        // Guarded because initialize may run again on a registered instance, and EventBus rejects
        // a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Ignores fixes that repeat the stored coordinates or report speed below 1. Fields are written
     * into the existing currentLocation, so nothing is stored while it is still null. With the
     * hawkEye preference at 0 (its default is 1), the fix is also rebroadcast for navigation.
     */
    override fun onLocationChanged(latitude: Double, lontitude: Double, speed: Float, direction: Float) {
        if (viewModel.currentLocation?.latitude == latitude && viewModel.currentLocation?.longitude == lontitude) {
            return
        }
        if (speed < 1) {
            return
        }
        viewModel.currentLocation?.latitude = latitude
        viewModel.currentLocation?.longitude = lontitude
        viewModel.currentLocation?.speed = speed
        viewModel.currentLocation?.getExtras()?.putString("direction", direction.toString())
        if (SharePreferenceUtils
                .getValue(this, "hawkEye", 1) == 0
        ) {
            val intent = Intent("bdnavlocation.action")
            intent.putExtra("location", viewModel.currentLocation)
            sendBroadcast(intent)
        }

    }

    /**
     * Time of the last handled connectivity change. Starting at 0 means the first change is always
     * handled.
     */
    private var lastNetworkChangeTime = 0L
    private val debounceInterval = 500L // 防抖间隔(ms)

    private var pendingIntent: Intent? = null

    /**
     * repeatOnLifecycle reruns the block on every return to RESUMED. The isActive check keeps
     * resumes from stacking extra daemon loops.
     */
    private fun initOrderStatusDaemonJob() {
        // 页面处于前台时若守护任务未运行则启动
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (daemonJob?.isActive != true) {
                    startOrderStatusDaemonJob()
                }
            }
        }
    }

    private var daemonJob: Job?= null

    /**
     * Launched in lifecycleScope rather than inside the repeat block, so the loop keeps running
     * while paused and is cancelled only when the Activity is destroyed.
     */
    private fun startOrderStatusDaemonJob() {
        daemonJob = lifecycleScope.launch {
            while (true) {
                delay(30000L)
            }
        }
    }

    /**
     * Stores the broadcast fix as savedLocation and its address extra. It does not touch
     * currentLocation, which only onLocationChanged updates.
     */
    inner class LocationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val location = intent.getParcelableExtra<Location>("location")
            location?.let {
                if (viewModel.currentLocation == null && Logutils.enabled) {
                    Log.e("GLOBL_LOG_PREFIX-->" + SpeciallyOrderDetailViewModel::class.simpleName, "----收到定位回调准备请求订单详情333-----")
                }
                viewModel.savedLocation = it
                viewModel.currentAddress = ( it.extras!!.getString("address", ""))
            }
        }
    }

    /**
     * Dispatches app-internal broadcasts by action. Each branch updates the ViewModel or the
     * screen, and cancelfinish.action closes the screen.
     */
    inner class CancelReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            if (Logutils.enabled) Log.e("GLOBL_LOG_PREFIX-->" + SpeciallyOrderDetailedNewActivity::class.simpleName, "==========---" + intent.action)
            if (intent.action == "cancelfinish.action") {
                // When stsFlag is 1, recording is stopped and this order's cache directory is
                // deleted before the mileage state is reset and the screen closes.
                if (viewModel.stsFlag == 1) {
                    //停止录音并删除录音文件
                    AudioRecordManager.getInstance().setRecordStatus(AudioRecordStatus.AUDIO_RECORD_STOP)
                    val path = FileUtil.getCacheDirWithSeparator(context) + viewModel.orderIdValue
                    val file = File(path)
                    if (file.exists()) {
                        FileUtil.deleteDirectory(path)
                    }
                }
                viewModel.mileageManager?.resetState(1, viewModel.orderIdValue)
                finish()
            } else if (intent.action == "refresh.action") {
                // A missing orderId extra yields 0, which then becomes the id used for the
                // refetch.
                viewModel.orderId = intent.getIntExtra("orderId", 0)
                if (Logutils.enabled) Log.e("GLOBL_LOG_PREFIX-->" + OrderReceiveOrderCancleViewModel::class.simpleName, "----当前有单----22222 ====-" + viewModel.orderIdValue)
                viewModel.getOrderInfo(viewModel.orderIdValue, 2)
            } else if (intent.action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {

                val currentTime = System.currentTimeMillis()
                // Drops changes within 500 ms of the last handled one. Changes at 1000 ms and 1300
                // ms handle only the first, while one at 1600 ms is handled again. Order info is
                // refetched only when the network is available.
                if (currentTime - lastNetworkChangeTime > debounceInterval) {
                    lastNetworkChangeTime = currentTime
                    viewModel.httpState = StringUtils.isNetworkAvailable(this@SpeciallyOrderDetailedNewActivity)
                    if (viewModel.httpState) {
                        viewModel.getOrderInfo(viewModel.orderIdValue, 3)
                    }
                }
            } else if (intent.action == "getdataaftercorrection.action") { //纠偏返回广播
                val type = intent.getIntExtra("type", 1)
                if (Logutils.enabled) Log.e("GLOBL_LOG_PREFIX-->" + SpeciallyOrderDetailedNewActivity::class.simpleName, "纠偏返回--$type-")
                // Only type 2 closes the progress dialog and sends the arrival-end request. Other
                // types are just logged.
                if (type == 2) {

                    dismissProgress()
                    viewModel.arriveAtPassengerEndHttp()
                }
            } else if (intent.action == "pricedetailed.action") { //价格明细广播
                val driverPrice = intent.getStringExtra("driverPrice")
                if (driverPrice != null) {
                    // The amount is shown as ￥ plus the integer and fractional parts of the
                    // two-decimal formatted value, with the integer part passed to sizeParts for
                    // size 20. If the formatted value is 12.50, the label is ￥12.50 with 12 sized.
                    // A non-numeric driverPrice returns from onReceive here, so the price below is
                    // not updated either.
                    val price = "￥" + BigDecimalUtil.format3(driverPrice.toDoubleOrNull() ?: return, 2).split(".")[0] + "." + BigDecimalUtil.format3(driverPrice.toDouble(), 2).split(".")[1]
                    val sizeParts = SpannableUtil.sizeParts(application, 20, price, BigDecimalUtil.format3(driverPrice.toDouble(), 2).split(".")[0])
                    viewModel.priceText.set(sizeParts)
                }

                viewModel.price = intent.getStringExtra("price").orEmpty()
                // With hawkEye on (default 1), the new price is also pushed through updatePrice.
                if (SharePreferenceUtils
                        .getValue(this@SpeciallyOrderDetailedNewActivity, "hawkEye", 1) == 1) {
                    viewModel.updatePrice(viewModel.price)
                }
            } else if (intent.action == "confirm_modification.action") {
                // A destination change request was accepted, so the countdown for the pending
                // request stops and the new coordinates are applied.
                viewModel.singletonTime?.stopCountDown()
                val endLat = intent.getStringExtra("endLat")
                val endLng = intent.getStringExtra("endLng")
                if (!StringUtils.isEmpty(endLat) && !StringUtils.isEmpty(endLng)) {

                    viewModel.destinationLocation?.latitude = intent.getStringExtra("endLat").toString()
                        .toDouble()
                    viewModel.destinationLocation?.longitude = intent.getStringExtra("endLng").toString()
                        .toDouble()
                    // The label comes from endAddressText, set earlier from a location picker
                    // result, not from this broadcast.
                    viewModel.endAddress.set(viewModel.endAddressText)

                    val offerPrice = intent.getStringExtra("offerPrice").orEmpty()
                    if (offerPrice.toDoubleOrNull() != null) {
                        val price = "￥" + BigDecimalUtil.format3(offerPrice.toDouble(), 2).split(".")[0] + "." + BigDecimalUtil.format3(offerPrice.toDouble(), 2).split(".")[1]
                        val sizeParts = SpannableUtil.sizeParts(application, 20, price, BigDecimalUtil.format3(offerPrice.toDouble(), 2).split(".")[0])
                        viewModel.priceText.set(sizeParts)
                    }

                    // Stage 2 and above means the passenger is aboard, so the route to the new
                    // destination is redrawn.
                    if (viewModel.arrivalStage.get() >= 2) {
                        startNavigation(2)
                    }
                }
            } else if (intent.action == "passenger_update_address.action") {
                // Ignored unless it is for the order on screen. A latitude or longitude of exactly
                // 0.0 counts as missing and skips the whole update.
                if (intent.getIntExtra("orderId", 0) == viewModel.orderIdValue) {
                    val endLat = intent.getDoubleExtra("endLat", 0.0)
                    val endLng = intent.getDoubleExtra("endLng", 0.0)
                    if (endLat != 0.0 && endLng != 0.0) {

                        val address = intent.getStringExtra("address")
                        viewModel.destinationLocation?.latitude = endLat
                        viewModel.destinationLocation?.longitude = endLng
                        viewModel.endAddress.set(address)

                        val priceValue = intent.getDoubleExtra("price", 0.0)
                        val price = "￥" + BigDecimalUtil.format3(priceValue, 2).split(".")[0] + "." + BigDecimalUtil.format3(priceValue, 2).split(".")[1]
                        val sizeParts = SpannableUtil.sizeParts(application, 20, price, BigDecimalUtil.format3(priceValue, 2).split(".")[0])
                        viewModel.priceText.set(sizeParts)

                        if (viewModel.arrivalStage.get() >= 2) {
                            startNavigation(2)
                        }
                    }
                }
            } else if (intent.action == "refuse_to_modify.action") {
                viewModel.singletonTime?.stopCountDown()
                ToastSingleUtil.showCenterToast(this@SpeciallyOrderDetailedNewActivity, getString(cn.seldenor.order.R.string.order_refuse_to_modify_the))
            }
        }
    }

    // 导航状态回调
    override fun onTurnInfo(distance: Int, roadName: String, turnIcon: Bitmap) {
        if (Logutils.enabled) Log.i(
            "GLOBL_LOG_PREFIX-->" + SpeciallyOrderDetailedNewActivity::class.simpleName,
            "guideInfo-->distance=$distance\troadName=$roadName\tturnIcon=$turnIcon"
        )
    }

    /**
     * Distance and duration are fed to track reporting when hawkEye is 1, or to the mileage
     * manager otherwise, and then to the route flow and remaining-info display. sceneType 1 marks
     * guidance as active, which decides the flags used by operations 6553/8192 and 8193/8195.
     */
    override fun onRemainInfo(distance: Int, duration: Int) {
        viewModel.sceneType = 1
        viewModel.routeDistance = distance
        viewModel.routeDuration = duration
        if (Logutils.enabled) Log.i("GLOBL_LOG_PREFIX-->" + SpeciallyOrderDetailedNewActivity::class.simpleName, "onRemainInfo-->remainDistance=$distance\tremainTime=$duration")
        if (SharePreferenceUtils
                .getValue(this@SpeciallyOrderDetailedNewActivity, "hawkEye", 1) == 1) {
            viewModel.updateTrackRemaining(distance, duration)
        } else {
            viewModel.mileageManager?.setDistanceAndDuration(distance, duration)
        }
        viewModel.routeDistance = distance
        viewModel.routeDuration = duration
        viewModel.routeRemainInfoFlow.update {
            RouteRemainInfo(
                time = duration,
                distance = distance
            )
        }
        viewModel.remainingDistanceTime(distance, duration)
        // navigationReady makes the block below run once, on the first remaining-info callback, so
        // the countdown starts only after a position exists.
        if (!viewModel.navigationReady) {
            if (Logutils.enabled) Log.e("GLOBL_LOG_PREFIX-->" + SpeciallyOrderDetailedNewActivity::class.simpleName, "--获取当前定位返回位置--" + viewModel.getLastLocation())
            viewModel.navigationReady = true
            //获取定位后再调订单状态,解决司机端只能看到起点位置情况
            viewModel.startCountDown()

            if (SharePreferenceUtils
                    .getValue(this@SpeciallyOrderDetailedNewActivity, "hawkEye", 1) == 0) {
                val intent = Intent("bdnavlocation.action")
                intent.putExtra("location", viewModel.getLastLocation())
                sendBroadcast(intent)
            }
        }
    }

    @Subscribe(
        sticky = false,
        threadMode = ThreadMode.MAIN
    )
    /**
     * On the "startService" message, the float window opens only with overlay permission and, when
     * serviceTypeKey is 6, certification status 1, or otherwise car status 1.
     */
    fun onHomeEvent(eventMsg: String) {
        if (Logutils.enabled) Log.e("GLOBL_LOG_PREFIX-->" + BaseApplication::class.simpleName, "收到home建 点击监听---$eventMsg")
        if (eventMsg == "startService") {
            if (SharePreferenceUtils
                    .getValue(application, serviceTypeKey, 2).toString().toInt() == 6
            ) {
                if (SharePreferenceUtils
                        .getValue(
                            application, certifyStatusKey,
                            3
                        ).toString().toInt() == 1 && android.provider.Settings.canDrawOverlays(this)
                ) {
                    startFloatWindow()
                }
            } else {
                if (SharePreferenceUtils
                        .getValue(application, carStatusKey, 0) == 1
                    && android.provider.Settings.canDrawOverlays(this)
                ) {
                    startFloatWindow()
                }
            }
        }
    }

    override fun onArrive() {
        if (Logutils.enabled) Log.i("GLOBL_LOG_PREFIX-->" + SpeciallyOrderDetailedNewActivity::class.simpleName, "导航结束----")
        // sceneType 0 makes the next navigation request use the non-guidance flags 1 or 4.
        viewModel.sceneType = 0
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean { // 复写返回键,点击返回键不退出界面
        // Every back key press is consumed, so the driver leaves only through the order flow.
        // Other keys also return false without calling super.
        return keyCode == KeyEvent.KEYCODE_BACK
    }

    override fun onNavigationStart() {
        // 鹰眼开启时设置轨迹类型
        if (SharePreferenceUtils.getValue(this, "hawkEye", 1) == 1) {
            viewModel.setTrackType(1)
        }
    }

    /**
     * Requests 2 and 5 both expect result code 1001 from a location picker. Request 2 dismisses
     * and forgets the address dialog when a title came back, then always submits mode 1. Request 5
     * submits mode 2 only when a title came back. Request 12336 rechecks GPS and permission on
     * return.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 16 && resultCode == RESULT_OK) {
            val orderCancleReasonData =
                data?.getStringExtra("orderCancleReason").orEmpty()
            val isPersonal =
                data?.getIntExtra("isPersonal", 1) ?: 1
            viewModel.initSpeciallyCancel(isPersonal,orderCancleReasonData)
        } else if (requestCode == 20560 && resultCode == RESULT_OK) {
            // The route detail screen may return a different order id. The current id is kept when
            // no extra is present.
            viewModel.orderId = data?.getIntExtra("orderId", viewModel.orderIdValue)?: viewModel.orderIdValue
            viewModel.getOrderInfo(viewModel.orderIdValue, 1)
        } else if (requestCode == 2 && resultCode == 1001) {
            if (data != null) {
                viewModel.endAddressText = data.getStringExtra("RESULT_TITLE").toString()
                viewModel.addressLongitude = data.getDoubleExtra("RESULT_LON", 0.0)
                viewModel.addressLatitude = data.getDoubleExtra("RESULT_LAT", 0.0)
                viewModel.endAdCode = data.getStringExtra("RESULT_ADCODE").toString()
                if (!StringUtils.isEmpty(viewModel.endAddressText)) {
                    driverSetAddressDialog?.dismiss()
                    driverSetAddressDialog = null
                }
                viewModel.driverSetAddress(1)
            }
        } else if (requestCode == 5 && resultCode == 1001) {
            if (data != null) {
                //司机自行修改目的地
                viewModel.endAddressText = data.getStringExtra("RESULT_TITLE").toString()
                viewModel.addressLongitude = data.getDoubleExtra("RESULT_LON", 0.0)
                viewModel.addressLatitude = data.getDoubleExtra("RESULT_LAT", 0.0)
                viewModel.endAdCode = data.getStringExtra("RESULT_ADCODE").toString()
                if (!StringUtils.isEmpty(viewModel.endAddressText)) {
                    viewModel.driverSetAddress(2)
                }
            }
        } else if (requestCode == 12336) {
            if (StringUtils.isGpsEnabled(this)) {
                if (hasLocationPermission()) {
                    startLocationService()
                } else {
                    showLocationTipDialog()
                }
            } else {
                showUserAgreementDialog()
            }
        }
    }

    /**
     * Called by the boarding dialog with the digits the driver entered. The ViewModel checks them
     * against the passenger's phone tail.
     */
    override fun onCodeEntered(code: String) {
        viewModel.verifyPhoneTail(code)
    }

    /**
     * Receivers are unregistered before super.onDestroy. EventBus unregister follows, matching the
     * registration in initialize.
     */
    override fun onDestroy() {
        locationReceiver?.let {
            unregisterReceiver(it)
        }
        cancelReceiver?.let {
            unregisterReceiver(it)
        }
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs the base class handling first, then acts on the codes this screen knows. Unknown codes
     * are ignored here. Being suspend lets branches such as 20633 wait before finishing.
     */
    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            // Returns the user type as orderStatus, along with the order id, to the caller, then
            // closes.
            4101 -> { //通过状态变更判断是否该退出
                val intent = Intent()
                intent.putExtra("orderStatus", viewModel.userType)
                intent.putExtra("mOrderId", viewModel.orderIdValue)
                setResult(RESULT_OK, intent)
                finish()
            }

            4103 -> { //折叠状态变更
                if (mCollapsedStatus) { //展开
                    binding.detailPanel.setVisibility(View.VISIBLE)

                    // When expanding, the carpool banner reappears only for carType 10 with a
                    // non-empty prompt, and the guide hides. Collapsing does the reverse.
                    if (viewModel.carType == 10) {
                        if (viewModel.carpoolPromptField.get().orEmpty().isEmpty()) {
                            viewModel.carpoolVisible.set(0)
                        } else {
                            viewModel.carpoolVisible.set(1)
                        }
                    } else {
                        viewModel.carpoolVisible.set(0)
                    }

                    viewModel.guideVisibility.set(0)
                    mCollapsedStatus = false
                } else { //折叠
                    binding.detailPanel.setVisibility(View.GONE)
                    viewModel.carpoolVisible.set(0)
                    viewModel.guideVisibility.set(1)
                    mCollapsedStatus = true
                }
            }

            4105 -> {
                requestLocationPicker()
            }

            6553, 8192 -> { //导航到乘客起点
                binding.slideSeekBar.setProgress(0)
                // sceneType 0 (no active guidance) draws with flag 1, and otherwise flag 3. Both
                // target the pickup, and the slider is reset first.
                if (viewModel.sceneType == 0) {
                    startNavigation(1)
                } else {
                    startNavigation(3)
                }
            }

            // Stops tracking when hawkEye is on, returns orderStatus 8, deletes this order's
            // recording when stsFlag is 1, resets mileage and clears the underway status before
            // closing.
            12288 -> { //完成订单
                if (SharePreferenceUtils.getValue(application, "hawkEye", 1) == 1) {
                    TrackUtil().stopTrace()
                    TrackUtil().stopGather()
                }
                val intent = Intent()
                intent.putExtra("orderStatus", 8)
                intent.putExtra("mOrderId", viewModel.orderIdValue)
                setResult(RESULT_OK, intent)
                //停止录音并删除录音文件
                if (viewModel.stsFlag == 1) {
                    AudioRecordManager.getInstance().setRecordStatus(AudioRecordStatus.AUDIO_RECORD_STOP)
                    val path = FileUtil.getCacheDirWithSeparator(this) + viewModel.orderIdValue
                    val file = File(path)
                    if (file.exists()) {
                        FileUtil.deleteDirectory(path)
                    }
                }
                viewModel.mileageManager?.resetState(1, viewModel.orderIdValue)
                val appRouterService = AppJoint2.service(AppRouterService::class.java)
                    ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
                appRouterService.getMainService()?.setUnderwayStatus(0)
                finish()
            }

            12336 -> {
                // Without audio permission the tip dialog is shown instead. Recording then starts
                // later through onAudioPermissionGranted.
                if (!RxPermissions(this).isGranted(Manifest.permission.RECORD_AUDIO)) {
                    showRecordTipDialog()
                } else {
                    BaseApplication.getInstance().startRecord(this, viewModel.orderIdValue,
                        "_order_" + viewModel.orderIdValue)
                    viewModel.tripProgress.set(1)
                }
            }

            20633 -> {
                // currentLocation must be known here. The 200 ms delay lets the next screen start
                // before this one finishes.
                val intent = resolveRunningOrderIntent(this, viewModel.currentLocation!!)
                startActivity(intent)
                delay(200)
                finish()
            }

            16384 -> {
                finish()
            }

            16385 -> {
                showProgress()
            }

            4096 -> { //百度导航
                startBaiduNavigation()
            }

            4097 -> { //拨打乘客电话
                showCallDialogWithExtension(viewModel.mobile!!)
            }

            4098 -> { //取消订单
                showOrderCancelDialog()
            }

            8193, 8195 -> { //导航到乘客终点并折叠
                binding.slideSeekBar.setProgress(0)
                // Uses flag 4 without guidance and flag 2 with it. Both target the destination,
                // and the panel is then collapsed the same way operation 4103 collapses it.
                if (viewModel.sceneType == 0) {
                    startNavigation(4)
                } else {
                    startNavigation(2)
                }
                binding.detailPanel.setVisibility(View.GONE)
                viewModel.carpoolVisible.set(0)
                viewModel.guideVisibility.set(1)
                mCollapsedStatus = true
            }

            // Order type 30 just closes. Any other type broadcasts the status change (orderStatus
            // 2, strokeStatus 130) and opens the bill, which also finishes this screen.
            8194 -> {
                broadcastStrokeUpdate()
                val intent = Intent("updateStatus")
                intent.putExtra("orderStatus", 2)
                intent.putExtra("strokeStatus", 130)
                intent.putExtra("mOrderId", viewModel.orderIdValue)
                if (viewModel.orderInfo?.orderType == 30) {
                    finish()
                } else {
                    sendBroadcast(intent)
                    openConfirmBill()
                }
            }

            // These codes only return the slider to its start.
            20480, 20481, 20482 -> {
                binding.slideSeekBar.setProgress(0)
            }

            20560 -> {
                startActivity(Intent(this, OrderRecordTipActivity::class.java))
            }

            20561 -> {
                openRouteDetail()
            }

            20562 -> {
                showConfirmPassengerBoardDialog()
            }
        }
    }

    /**
     * Reads the launch extras into the ViewModel and clears the isSet and isSend flags. The
     * client-phone topic is selected only when a phone number was passed, and mileage tracking is
     * initialised for the order.
     */
    override fun release() {
        SharePreferenceUtils.putValue(this, "isSet", false)
        SharePreferenceUtils.putValue(this, "isSend", false)

        val orderId = intent.getIntExtra("orderId", 0)
        val clientPhone = intent.getStringExtra("clientPhone")
        viewModel.orderId = orderId
        viewModel.mobile = clientPhone
        if (clientPhone != null)
            viewModel.topicsTypeFlow.value = TopicsType.CLIENT_PHONE
        viewModel.initMileage(orderId)
    }
}
