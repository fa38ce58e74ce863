/*
 * Drives the detail screen of one cross-border order for a driver. The launching intent supplies
 * an order id and a Location, which go into CrossBorderOrderDetailViewModel to start tracking and
 * load the order. The driver advances the trip with a slide-to-confirm SeekBar whose action
 * depends on the view model's strokeStatus. Numbered operations arriving through handleOperation
 * redraw routes, open dialogs and pages, start recording or finish the screen. Navigation
 * callbacks feed remaining distance, time and position into the view model, and CancelReceiver,
 * registered in initialize and removed in onDestroy, reacts to cancel, refresh, price, destination
 * and connectivity broadcasts.
 */
package cn.seldenor.crossborder

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.location.Location
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import cn.seldenor.crossborder.databinding.CrossBorderActivityOrderDetailedNewBinding
import cn.seldenor.crossborder.viewmodel.CrossBorderOrderDetailViewModel
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.entry.data.specially.CarPoolBean
import cn.seldenor.lpublic.inter.IMap
import cn.seldenor.lpublic.inter.INvigationCallBack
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
import cn.seldenor.order.dialog.OrderCancelDialog
import cn.seldenor.order.dialog.OrderDriverSetAddressDialog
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

/**
 * Implements INvigationCallBack so the navigation layer can report turns, remaining distance,
 * position and arrival straight to this screen, which forwards them into the view model.
 */
class CrossBorderOrderDetailedNewActivity : OrderBaseActivity<CrossBorderOrderDetailViewModel, CrossBorderActivityOrderDetailedNewBinding>(), INvigationCallBack {
    override fun getViewModelClass() = CrossBorderOrderDetailViewModel::class.java
    override fun getLayout() = R.layout.cross_border_activity_order_detailed_new

    /**
     * Created on the first showCancelDialog call and reused afterwards, so repeated taps work on
     * the same instance.
     */
    var orderCancelDialog: OrderCancelDialog? = null
    /**
     * Created lazily by toggleSetAddressDialog; set back to null once an address picked under
     * request code 2 leaves selectedAddress non-empty, so the next toggle builds a new one.
     */
    private var driverSetAddressDialog: OrderDriverSetAddressDialog? = null
    /**
     * True while the address group is hidden: 4103 flips it, while 8193 and 8195 force it to true
     * along with hiding the group and setting actionStatus to 1.
     */
    var isToggled: Boolean = false

    override fun initialize() {
        // The map fragment is handed to the view model only when it implements IMap;
        // navigateForState reaches it through a safe call, so without one no route is drawn.
        val map = supportFragmentManager.findFragmentById(R.id.map)
        if (map != null && map is IMap) {
            viewModel.map = map
        }

        binding.seekbarBtn.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            //用来记录滑动状态
            var stage: Int = 1
            //记录是否可以滑动
            var allowSlide = false

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // Only the first progress callback of a drag decides: a drag starting at progress 10
            // sets allowSlide, while a tap that jumps the thumb straight to 70 leaves it false, so
            // tapping near the end cannot trigger an action.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                //只要发现前50有滑动的迹象，便可判定用户希望执行操作
                if (stage == 1) {
                    //先判断是否可以滑动
                    allowSlide = seekBar!!.progress <= 50
                    //切换成已经滑动状态
                    stage = 2
                }
            }

            // A drag counts only if released within 20 of max; with a max of 100, letting go at 79
            // snaps back to 0, and letting go at 80 runs the action for the current strokeStatus.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (allowSlide) {
                    //抬起手后，如果没到头自动回滚
                    if (seekBar!!.progress < seekBar.max - 20) {
                        //回弹
                        seekBar.progress = 0
                    } else {
                        //先判断网络状态
                        if (!StringUtils.isNetworkConnected(this@CrossBorderOrderDetailedNewActivity)) {
                            // Each early exit below resets progress, stage and allowSlide itself,
                            // because return skips the reset at the end of this method.
                            showUserAgreementDialog()
                            seekBar.progress = 0
                            stage = 1//切换成未滑动状态
                            allowSlide = false//设置滑动为不可滑动
                            return
                        }
                        //再判断定位权限状态
                        if (!hasLocationPermission()) {//没权限
                            showLocationTipDialog()//前往获取
                            seekBar.progress = 0
                            stage = 1//切换成未滑动状态
                            allowSlide = false//设置滑动为不可滑动
                            return
                        }
                        //执行关联操作
                        // The slide acts on the stroke status the view model keeps (90, 100, 110..129, below 90).
                        when (viewModel.strokeStatus) {
                            90 -> viewModel.onArriveAtPickup()
                            // Without a destination address the driver must first set one through
                            // the dialog, which needs a known current position; with an address
                            // present the trip continues directly.
                            100 -> {
                                if (StringUtils.isEmpty(viewModel.orderInfo?.destination?.address)) {
                                    if (viewModel.currentLocation == null) {
                                        //无法获取司机位置
                                        ToastSingleUtil.showShort(this@CrossBorderOrderDetailedNewActivity, getString(cn.seldenor.lpublic.R.string.public_not_location))
                                        seekBar.progress = 0
                                        stage = 1//切换成未滑动状态
                                        allowSlide = false//设置滑动为不可滑动
                                        return
                                    }
                                    toggleSetAddressDialog()
                                } else {
                                    viewModel.onArriveAtPassengerGoOn()
                                }
                            }
                            in 110 until 130 -> {
                                // onArrive runs only while arrivedAtPickup is false; once it is
                                // true the slide is refused with a toast and rolled back.
                                if (!viewModel.arrivedAtPickup)
                                    viewModel.onArrive()
                                else {
                                    ToastSingleUtil.showShort(this@CrossBorderOrderDetailedNewActivity, getString(cn.seldenor.order.R.string.order_sleep_location))
                                    seekBar.progress = 0
                                    stage = 1//切换成未滑动状态
                                    allowSlide = false//设置滑动为不可滑动
                                    return
                                }
                            }
                            in 0 until 90 -> viewModel.onDepart()
                        }
                    }
                } else {
                    //变回原位
                    seekBar?.progress = 0
                }
                // On a successful action the thumb stays at the end; operation codes such as 6553,
                // 8192 and 20480 to 20482 set progress back to 0.
                stage = 1//切换成未滑动状态
                allowSlide = false//设置滑动为不可滑动
            }
        })
        //注册 LocationForegroundService 的定位广播
        locationReceiver = LocationReceiver()
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out; onDestroy unregisters this
        // receiver.
        val filter = IntentFilter("cn.seldenor.lpublic.other.LocationForegroundService.Action")
        ContextCompat.registerReceiver(this, locationReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)

        cancelReceiver = CancelReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("getdataaftercorrection.action")
        intentFilter.addAction("refresh.action")
        intentFilter.addAction("cancelfinish.action")
        intentFilter.addAction("pricedetailed.action")
        intentFilter.addAction("confirm_modification.action")
        intentFilter.addAction("refuse_to_modify.action")
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)//监听网络变化
        // All these actions reach CancelReceiver, which branches on the action string; the
        // connectivity action reloads the order when the network comes back.
        ContextCompat.registerReceiver(this, cancelReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * Performs the order setup: clears the isSet and isSend preference flags, then reads orderId
     * (0 if absent) and a Location from the launching intent. The cast fails if no Location extra
     * is present, so callers must supply one. Tracking starts before the order request, which uses
     * second argument 3.
     */
    override fun release() {
        SharePreferenceUtils.put(this, "isSet", false)
        SharePreferenceUtils.put(this, "isSend", false)
        val orderId = intent.getIntExtra("orderId", 0)
        viewModel.orderId = orderId
        viewModel.lastLocation = intent.getParcelableExtra<Parcelable>("location") as Location
        viewModel.startTracking(orderId)
        viewModel.requestOrderInfo(orderId, 3)
    }

    /**
     * Records under a name built from the order id, e.g. order 42 gives "_order_42", and sets
     * recordingFlag to 1, the same steps operation 12336 takes when permission is already granted.
     */
    override fun onAudioPermissionGranted() {
        TLogService.logd("SpeciallyOrderDetailedNewActivity", "准备开始录音22", "---mOrderId=---" + viewModel.orderId)
        BaseApplication.instance.startRecord(this, viewModel.orderId, "_order_" + viewModel.orderId)
        viewModel.recordingFlag.set(1)
    }

    /**
     * super runs first for every code; this override then reacts to the codes below and ignores
     * any other value.
     */
    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            // Returns the current orderStatus and order id to the caller as RESULT_OK and closes
            // the screen.
            4101 -> {
                val intent = Intent()
                intent.putExtra("orderStatus", viewModel.orderStatus)
                intent.putExtra("mOrderId", viewModel.orderId)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            // Flips between showing and hiding the address group; stsFlag is 1 only when showing
            // it for carType 10 with a non-empty remark, so carType 10 with an empty remark still
            // gives 0.
            4103 -> {
                if (isToggled) {
                    binding.groupAddress.visibility = View.VISIBLE
                    if (viewModel.carType == 10 && !viewModel.remark.get().isNullOrEmpty()) {
                        viewModel.stsFlag = 1
                    } else {
                        viewModel.stsFlag = 0
                    }
                    viewModel.actionStatus.set(0)
                    isToggled = false
                } else {
                    binding.groupAddress.visibility = View.GONE
                    viewModel.stsFlag = 0
                    viewModel.actionStatus.set(1)
                    isToggled = true
                }
            }
            4105 -> {
                openLocationPicker()
            }
            // Rolls the slider back and redraws the route: boardingState 0 draws state 1, any
            // other value state 3; 8192 does exactly the same.
            6553 -> {
                binding.seekbarBtn.progress = 0
                if (viewModel.boardingState == 0)
                    navigateForState(1)
                else
                    navigateForState(3)
            }
            // Reports orderStatus 8 to the caller; when recordState is 1 it stops the recorder and
            // deletes the file at the record path plus order id, then resets mileage and sets the
            // main screen's underway status to 0.
            12288 -> {//完成订单
                val intent = Intent()
                intent.putExtra("orderStatus", 8)
                intent.putExtra("mOrderId", viewModel.orderId)
                setResult(Activity.RESULT_OK, intent)
                if (viewModel.recordState == 1) {
                    AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_STOP)
                    FileUtil.getRecordPath(this).let { basePath ->
                        File(basePath + viewModel.orderId).let { file ->
                            if (file.exists()) {
                                FileUtil.deleteFile(basePath + viewModel.orderId)
                            }
                        }
                    }
                }
                viewModel.mileageManager?.resetState(1, viewModel.orderId)
                // Throws if the router service cannot be resolved, which aborts the remaining
                // steps, finish included.
                val appRouterService = AppJoint2.service(AppRouterService::class.java)
                    ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
                appRouterService.getMain()?.setUnderwayStatus(0)
                finish()
            }
            // Records at once when RECORD_AUDIO is already granted; otherwise it shows the tip
            // dialog rather than requesting the permission here.
            12336 -> {
                //开启录音
                RxPermissions(this@CrossBorderOrderDetailedNewActivity).isGranted(Manifest.permission.RECORD_AUDIO).let { b ->
                    if (b) {
                        //允许录音
                        BaseApplication.instance.startRecord(this@CrossBorderOrderDetailedNewActivity, viewModel.orderId, "_order_" + viewModel.orderId)
                        viewModel.recordingFlag.set(1)
                    } else {
                        //录音提示
                        showRecordTipDialog()
                    }
                }
            }
            //返回
            16384 -> finish()
            16385 -> onTitleRightClick()
            20560 -> {
                startActivity(Intent(this, OrderRecordTipActivity::class.java))
            }
            20561 -> {
                openRouteDetail()
            }
            4096 -> {
                startRouteNavigation()
            }
            4097 -> {
                // Assumes phoneNumber is set; a null value throws here.
                callPhone(viewModel.phoneNumber!!)
            }
            4098 -> showCancelDialog()//取消行程
            8192 -> {
                binding.seekbarBtn.progress = 0
                if (viewModel.boardingState == 0)
                    navigateForState(1)
                else
                    navigateForState(3)
            }
            // Rolls the slider back, draws state 4 for boardingState 0 or state 2 otherwise, then
            // hides the address group and sets isToggled, matching the hiding branch of 4103; 8195
            // is identical.
            8193 -> {
                binding.seekbarBtn.progress = 0
                if (viewModel.boardingState == 0)
                    navigateForState(4)
                else
                    navigateForState(2)
                binding.groupAddress.visibility = View.GONE
                viewModel.stsFlag = 0
                viewModel.actionStatus.set(1)
                isToggled = true
            }
            // Asks the stroke service to update, broadcasts orderStatus 2 with strokeStatus 130
            // for this order, then opens the bill page, which also finishes this screen.
            8194 -> {
                sendStrokeUpdateBroadcast()
                val intent = Intent("updateStatus")
                intent.putExtra("orderStatus", 2)
                intent.putExtra("strokeStatus", 130)
                intent.putExtra("mOrderId", viewModel.orderId)

                sendBroadcast(intent)
                openConfirmBill()
            }
            8195 -> {
                binding.seekbarBtn.progress = 0
                if (viewModel.boardingState == 0)
                    navigateForState(4)
                else
                    navigateForState(2)
                binding.groupAddress.visibility = View.GONE
                viewModel.stsFlag = 0
                viewModel.actionStatus.set(1)
                isToggled = true
            }
            // 20480, 20481 and 20482 only roll the slider back to 0.
            20480 -> {
                binding.seekbarBtn.progress = 0
            }
            20481 -> {
                binding.seekbarBtn.progress = 0
            }
            20482 -> {
                binding.seekbarBtn.progress = 0
            }
        }
    }

    /**
     * Opens the map picker with request code 5; its result comes back to onActivityResult and is
     * applied as driverSetAddress(2). Throws if the map service cannot be resolved.
     */
    private fun openLocationPicker() {
        //打开地图选点
        val baiduRouterService = AppJoint2.service(BaiduRouterService::class.java)
            ?: throw RuntimeException("Service " + BaiduRouterService::class.java.name + " cannot resolved!!!")
        viewModel.currentLocation
        baiduRouterService.openMapPicker(this, 5)
    }

    /**
     * Works as a toggle: dismisses the dialog when it is already added, otherwise shows it with
     * the current position, which must be non-null; the slide path checks that before calling.
     */
    private fun toggleSetAddressDialog() {
        //弹出设置到达送客点Dialog
        if (driverSetAddressDialog == null) {
            driverSetAddressDialog = OrderDriverSetAddressDialog()
        }
        if (driverSetAddressDialog?.isAdded == true) {
            driverSetAddressDialog?.dismiss()
        } else {
            driverSetAddressDialog?.showDialog(supportFragmentManager, viewModel.currentLocation!!, viewModel.orderId)
        }
    }

    /**
     * Packs the order into a CarPoolBean with empty strings or 0 for missing fields, passing
     * strokeStatus in the slot named distance; an OK result under request 20560 reloads the order
     * with second argument 1.
     */
    fun openRouteDetail() {
        val intent = Intent(this, OrderRouteDetailedActivity::class.java)
        intent.putExtra("routeIsPool",false)
        val end = viewModel.orderInfo?.destination?.address ?: ""
        val price = viewModel.orderInfo?.offerPrice ?: 0.00
        val orderId = viewModel.orderId
        val orderSn = viewModel.orderInfo?.orderSn ?: ""
        val status = viewModel.orderStatus
        val start = viewModel.orderInfo?.origin?.address ?: ""
        val clientMobile = viewModel.orderInfo?.clientMobile?:""
        val userName =viewModel.orderInfo?.userName?:""
        val seatNum =viewModel.orderInfo?.seatNum?:0
        val isAppointment =viewModel.appointmentFlag.get()
        val distance =viewModel.strokeStatus
        val orderType = viewModel.orderInfo?.orderType?:0
        intent.putExtra("routeBean"
            , CarPoolBean(end, 1, price, orderId, orderSn, status, start,clientMobile,userName,seatNum,isAppointment,distance,10,orderType))
        startActivityForResult(intent, 20560)
    }

    /**
     * Request code 16 ties this page to the cancel branch of onActivityResult, which passes the
     * reason on to initSpeciallyCancel.
     */
    fun openCancelReasonPage() {
        startActivityForResult(Intent(this, OrderCancleReasonActivity::class.java), 16)
    }

    /**
     * The location service starts here only if permission is already granted; otherwise the slide
     * path and request 12336 prompt for it.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        //订单信息绑定
        binding.setViewModel(viewModel)
        if (hasLocationPermission()) {
            startLocationService()
        }
    }

    /**
     * Results are routed by request code: 16 is the cancel reason, 20560 the route detail page, 2
     * and 5 map picks reporting resultCode 1001, and 12336 makes network and location permission
     * get checked again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            val msg = data?.getStringExtra("orderCancleReason") ?: ""
            // Falls back to 1 when either the data intent or the extra is missing.
            val isPersonal = data?.getIntExtra("isPersonal", 1) ?: 1
            viewModel.initSpeciallyCancel(isPersonal, msg)
        } else if (requestCode == 20560 && resultCode == Activity.RESULT_OK) {
            //获取订单详情
            viewModel.orderId = data?.getIntExtra("orderId", viewModel.orderId) ?: viewModel.orderId
            // Keeps the old order id when the result carries none.
            viewModel.requestOrderInfo(viewModel.orderId, 1)
        } else if (requestCode == 2 && resultCode == 1001 && data != null) {
            // toString on a missing string extra yields the text "null", not an empty value.
            viewModel.addressTitle = data.getStringExtra("RESULT_TITLE").toString()
            viewModel.addressLongitude = data.getDoubleExtra("RESULT_LON", 0.00)
            viewModel.addressLatitude = data.getDoubleExtra("RESULT_LAT", 0.00)
            viewModel.reason = data.getStringExtra("RESULT_ADCODE").toString()
            //判空
            if (!StringUtils.isEmpty(viewModel.selectedAddress)) {
                // The dialog is closed and dropped only when selectedAddress is non-empty, yet
                // driverSetAddress(1) runs either way.
                driverSetAddressDialog?.dismiss()
                driverSetAddressDialog = null
            }
            viewModel.driverSetAddress(1)
        } else if (requestCode == 5 && resultCode == 1001 && data != null) {
            viewModel.addressTitle = data.getStringExtra("RESULT_TITLE").toString()
            viewModel.addressLongitude = data.getDoubleExtra("RESULT_LON", 0.00)
            viewModel.addressLatitude = data.getDoubleExtra("RESULT_LAT", 0.00)
            viewModel.reason = data.getStringExtra("RESULT_ADCODE").toString()

            // Unlike request 2, the address is applied only when selectedAddress is non-empty.
            if (!StringUtils.isEmpty(viewModel.selectedAddress)) {
                viewModel.driverSetAddress(2)
            }
        } else if (requestCode == 12336) {
            // Without network the agreement dialog shows; with network, a missing location
            // permission leads to the location tip instead of starting the service.
            if (StringUtils.isNetworkConnected(this)) {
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
     * Consumes the back key so hardware back never leaves the screen; closing goes through
     * operation codes such as 16384. Other keys return false without calling super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }

    /**
     * hawkEye defaults to 1, so track mode is on unless the preference holds another value; the
     * same preference chooses between track and mileage updates in onRemainInfo and controls the
     * location broadcasts.
     */
    override fun initData() {
        if (SharePreferenceUtils.get(this, "hawkEye", 1) == 1) {
            viewModel.setTrackMode(1)
        }
    }


    /**
     * Registered in initialize for the location service action and unregistered in onDestroy.
     */
    inner class LocationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }


    /**
     * Sets tabIndex back to 0, undoing the 1 that onRemainInfo sets on each report.
     */
    override fun onArrive() {
        if (Logutils.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + CrossBorderOrderDetailedNewActivity::class.simpleName, "导航结束----")
        }
        viewModel.tabIndex = 0
    }

    override fun onTurnInfo(distance: Int, roadName: String, turnIcon: Bitmap) {
        if (Logutils.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + CrossBorderOrderDetailedNewActivity::class.simpleName, "guideInfo-->distance=$distance\troadName=$roadName\tturnIcon=$turnIcon")
        }
    }

    /**
     * Each report sets tabIndex to 1 and stores the remaining values; with hawkEye 1 they go to
     * the track, otherwise to the mileage manager.
     */
    override fun onRemainInfo(remainDistance: Int, remainTime: Int) {
        viewModel.tabIndex = 1
        viewModel.remainDistance = remainDistance
        viewModel.remainTime = remainTime
        if (Logutils.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + CrossBorderOrderDetailedNewActivity::class.simpleName, "onRemainInfo-->remainDistance=$remainDistance\tremainTime=$remainTime")
        }
        if (SharePreferenceUtils.get(this, "hawkEye", 1) == 1) {
            viewModel.updateRemainInfo(remainDistance, remainTime)
        } else {
            viewModel.mileageManager?.setDistanceAndDuration(remainDistance, remainTime)
        }
        viewModel.updateRemainText(remainDistance, remainTime)
        // navigationReady makes only the first report call onDepart; with hawkEye 0 that first
        // report also broadcasts lastLocation.
        if (!viewModel.navigationReady) {
            if (Logutils.isDebug()) {
                Log.e("GLOBL_LOG_PREFIX-->" + CrossBorderOrderDetailedNewActivity::class.simpleName, "--获取当前定位返回位置--" + viewModel.lastLocation)
            }
            viewModel.navigationReady = true
            viewModel.onDepart()
            if (SharePreferenceUtils.get(this, "hawkEye", 1) == 0) {
                val broadCastIntent = Intent("bdnavlocation.action")
                broadCastIntent.putExtra("location", viewModel.lastLocation)
                this.sendBroadcast(broadCastIntent)
            }
        }
    }

    /**
     * Ignores repeated coordinates and speeds outside 1 to 40, e.g. 0.5 or 45; accepted fixes are
     * written into the existing currentLocation object, so nothing is stored while it is null.
     */
    override fun onLocationChanged(latitude: Double, longitude: Double, speed: Float, direction: Float) {
        if (viewModel.currentLocation?.latitude == latitude && viewModel.currentLocation?.longitude == longitude) {
            return
        }
        //速度大于40或小于1时不更新
        if (speed > 40 || speed < 1) {
            return
        }
        viewModel.currentLocation?.latitude = latitude
        viewModel.currentLocation?.longitude = longitude
        viewModel.currentLocation?.speed = speed
        // The direction is kept as text in the location extras.
        viewModel.currentLocation?.extras?.putString("direction", direction.toString())
        if (SharePreferenceUtils.get(this, "hawkEye", 1) == 0) {
            val broadCastIntent = Intent("bdnavlocation.action")
            broadCastIntent.putExtra("location", viewModel.currentLocation)
            this.sendBroadcast(broadCastIntent)
        }
    }

    /**
     * The null checks cover the case where initialize never registered the receivers.
     */
    override fun onDestroy() {
        locationReceiver?.let { unregisterReceiver(it) }
        cancelReceiver?.let { unregisterReceiver(it) }
        super.onDestroy()
    }

    /**
     * 打开结算界面
     */
    fun openConfirmBill() {
        // Hands over the order id, current position, appointment flag and whether carType is 10,
        // then finishes so this detail screen does not stay underneath.
        val intent = Intent(this, OrderConfirmBillActivity::class.java)
        intent.putExtra("orderId", viewModel.orderId)
        intent.putExtra("location", viewModel.currentLocation)
        intent.putExtra("isAppointment", viewModel.appointmentFlag.get())
        intent.putExtra("isPool",viewModel.carType==10)
        startActivity(intent)
        //关闭当前订单详情
        finish()
    }

    private var locationReceiver: LocationReceiver? = null

    /**
     * Sends flag 16 as the only extra; the receiving side decides what it means.
     */
    fun sendStrokeUpdateBroadcast() {
        val intent = Intent("cn.seldenor.lpublic.other.JedisForegroundService.StrokeReceiver.Action.UPDATE")
        intent.putExtra("flag", 16)
        sendBroadcast(intent)
    }

    private var cancelReceiver: CancelReceiver? = null

    /**
     * Every branch reads and writes the shared viewModel from onReceive, which runs on the main
     * thread because no handler is given at registration.
     */
    inner class CancelReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (Logutils.isDebug()) {
                Log.e("GLOBL_LOG_PREFIX-->" + CrossBorderOrderDetailedNewActivity::class.simpleName, "==========---" + intent.action)
            }
            // Same cleanup as operation 12288, without setting a result or the underway status.
            if (intent.action == "cancelfinish.action") {
                if (viewModel.recordState == 1) {
                    AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_STOP)
                    FileUtil.getRecordPath(context).let { basePath ->
                        File(basePath + viewModel.orderId).let { file ->
                            if (file.exists()) {
                                FileUtil.deleteFile(basePath + viewModel.orderId)
                            }
                        }
                    }
                }
                viewModel.mileageManager?.resetState(1, viewModel.orderId)
                finish()
            } else if (intent.action == "refresh.action") {
                //刷新页面
                val orderId = intent.getIntExtra("orderId", 0)
                // An intent without orderId replaces the current id with 0 before the request with
                // second argument 2.
                viewModel.orderId = orderId
                if (Logutils.isDebug()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + OrderReceiveOrderCancleViewModel::class.simpleName, "----当前有单----22222 ====-" + viewModel.orderId)
                }
                viewModel.requestOrderInfo(viewModel.orderId, 2)
            } else if (intent.action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                //监听网络
                viewModel.networkAvailable = StringUtils.isNetworkAvailable(this@CrossBorderOrderDetailedNewActivity)
                // When connectivity returns, the order is reloaded with the same second argument 3
                // used in release.
                if (viewModel.networkAvailable) {//已链接网络
                    val orderId = viewModel.orderId
                    viewModel.requestOrderInfo(orderId, 3)
                }
            } else if (intent.action == "getdataaftercorrection.action") {
                val type = intent.getIntExtra("type", 1)
                if (Logutils.isDebug()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + CrossBorderOrderDetailedNewActivity::class.simpleName, "纠偏返回--" + type + "-")
                }
                // Only type 2 restarts navigation and continues to the passenger; type defaults to
                // 1, which does nothing.
                if (type == 2) {
                    resetNavigation()
                    viewModel.onArriveAtPassengerGoOn()
                }
            } else if (intent.action == "pricedetailed.action") {
                // The driver price is formatted to two decimals and split on the dot, so the
                // formatted text must contain one; e.g. if formatting gives 35.80, the text is
                // ￥35.80 and 35 is passed as the part to size.
                val price = intent.getStringExtra("driverPrice")
                if (price != null) {
                    viewModel.priceText.set(SpannableUtil.getSizeSpannable(this@CrossBorderOrderDetailedNewActivity.application, 20, "￥${BigDecimalUtil.format3(price.toDouble(), 2).split(".")[0]}.${BigDecimalUtil.format3(price.toDouble(), 2).split(".")[1]}", BigDecimalUtil.format3(price.toDouble(), 2).split(".")[0]))
                }
                // price falls back to an empty string and, with hawkEye 1, is also sent to the
                // track.
                viewModel.price = intent.getStringExtra("price") ?: ""
                if (SharePreferenceUtils.get(this@CrossBorderOrderDetailedNewActivity, "hawkEye", 1) == 1) {
                    viewModel.updateTrackPrice(viewModel.price)
                }
            } else if (intent.action == "confirm_modification.action") {
                //停止计时
                viewModel.timeManager?.stop()
                //修改终点
                val latS = intent.getStringExtra("endLat")
                val lonS = intent.getStringExtra("endLng")
                // The timer is already stopped before this check, so an empty latitude or
                // longitude leaves it stopped and changes nothing else.
                if (StringUtils.isEmpty(latS) || StringUtils.isEmpty(lonS)) {
                    return
                }

                // Writes into the existing endLocation, so nothing changes while it is null; the
                // end address shown comes from selectedAddress, not from this intent.
                viewModel.endLocation?.latitude = intent.getStringExtra("endLat").toString().toDouble()
                viewModel.endLocation?.longitude = intent.getStringExtra("endLng").toString().toDouble()
                viewModel.endAddress.set(viewModel.selectedAddress)
                val price = intent.getStringExtra("offerPrice") ?: ""
                if (price.isNotEmpty()) viewModel.priceText.set(SpannableUtil.getSizeSpannable(this@CrossBorderOrderDetailedNewActivity.application, 20, "￥${BigDecimalUtil.format3(price.toDouble(), 2).split(".")[0]}.${BigDecimalUtil.format3(price.toDouble(), 2).split(".")[1]}", BigDecimalUtil.format3(price.toDouble(), 2).split(".")[0]))
                // The route to the new end point is redrawn only once the trip is past pickup,
                // that is, strokeStatus of at least 110.
                if (viewModel.strokeStatus >= 110) {
                    navigateForState(2)
                }
            } else if (intent.action == "refuse_to_modify.action") {
                //停止计时
                viewModel.timeManager?.stop()
                ToastSingleUtil.showLong(this@CrossBorderOrderDetailedNewActivity, getString(cn.seldenor.order.R.string.order_refuse_to_modify_the))
            }
        }
    }

    /**
     * Needs start, end and current positions all set, although each state uses only two. States 1
     * and 4 call drawRoute with 1, states 2 and 3 with 2; states 1 and 3 lead to the start point,
     * 2 and 4 to the end point, and other values do nothing.
     */
    fun navigateForState(state: Int) {
        if (Logutils.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + CrossBorderOrderDetailedNewActivity::class.simpleName, "准备开始导航------" + viewModel.startLocation+"-----"+viewModel.endLocation+"-----")
        }
        TLogService.logd("SpeciallyOrderDetailedNewActivity","准备开始导航","---------" + viewModel.startLocation + "-----" + viewModel.endLocation + "-----")
        if (viewModel.startLocation != null && viewModel.endLocation != null && viewModel.currentLocation != null) {
            when (state) {
                1 -> viewModel.map?.drawRoute(1, viewModel.currentLocation!!, viewModel.startLocation!!)
                2 -> viewModel.map?.drawRoute(2, viewModel.currentLocation!!, viewModel.endLocation!!)
                3 -> viewModel.map?.drawRoute(2, viewModel.currentLocation!!, viewModel.startLocation!!)
                4 -> viewModel.map?.drawRoute(1, viewModel.currentLocation!!, viewModel.endLocation!!)
                else -> {
                }
            }
        }
    }

    fun startRouteNavigation() {
        // Guides from the current position to the start point; endLocation and currentLocation
        // must also be set for anything to happen.
        if (viewModel.startLocation != null && viewModel.endLocation != null && viewModel.currentLocation != null) {
            // Throws if the map service cannot be resolved.
            val baiduRouterService = AppJoint2.service(BaiduRouterService::class.java)
                ?: throw RuntimeException("Service " + BaiduRouterService::class.java.name + " cannot resolved!!!")
            baiduRouterService.startNavigation(this, viewModel.currentLocation!!, viewModel.startLocation!!)
        }
    }

    /**
     * confirm opens the cancel-reason page under request 16 and closes the dialog; the isAdded
     * check keeps a second tap from adding the same fragment twice.
     */
    fun showCancelDialog() {
        if (orderCancelDialog == null) {
            orderCancelDialog = OrderCancelDialog(object : OrderCancelDialog.CallBack {
                override fun confirm() {
                    //打开取消原因页面
                    openCancelReasonPage()
                    orderCancelDialog?.dismiss()
                }

                override fun cancel() {
                    orderCancelDialog?.dismiss()
                }
            })
        }
        if (!orderCancelDialog!!.isAdded) {
            orderCancelDialog!!.showDialog(supportFragmentManager)
        }
    }
}
