/*
 * Drives the screen for one ride order while the driver carries it out, keeping all order,
 * location and route state in the bound HalouOrderDetailViewModel. Driver input reaches it in
 * three ways: a slide-to-confirm SeekBar that moves the order to its next stage, the navigation
 * callbacks of INvigationCallBack, and integer operation codes dispatched in handleOperation.
 * Broadcasts from other components arrive through two receivers. LocationReceiver updates the last
 * known location, and CancelReceiver handles cancellation, refresh, network, price and
 * destination-change events. Both receivers are registered in initialize and must be unregistered
 * in onDestroy. Sub-pages are opened for a result and answered in onActivityResult, keyed by
 * request codes 2, 5, 16, 20560 and 12336.
 */
package cn.seldenor.mhalou

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.getToken
import cn.seldenor.lpublic.data.entry.data.halou.CarPoolBean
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
import cn.seldenor.lpublic.util.instance
import cn.seldenor.lpublic.view.audiorecord.audio.AudioRecordManager
import cn.seldenor.lpublic.view.audiorecord.audio.state.AudioRecordStatus
import cn.seldenor.mhalou.databinding.HalouActivityOrderDetailedNewBinding
import cn.seldenor.mhalou.viewmodel.HalouOrderDetailViewModel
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
import com.blankj.utilcode.util.GsonUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class HalouOrderDetailedNewActivity : OrderBaseActivity<HalouOrderDetailViewModel, HalouActivityOrderDetailedNewBinding>(), INvigationCallBack {

    /** 取消订单Dialog */
    var cancelDialog: OrderCancelDialog? = null

    /** 司机设置上车地点Dialog */
    private var driverAddressDialog: OrderDriverSetAddressDialog? = null

    /**
     * Both receivers are created and registered in initialize; onDestroy unregisters only those
     * that are non-null.
     */
    private var locationReceiver: LocationReceiver? = null
    private var cancelReceiver: CancelReceiver? = null

    /**
     * Despite its name, this is true while panelLayout is GONE and the pickup view is shown, and
     * false while the panel is visible; code 4103 flips it together with the layout.
     */
    var panelVisible: Boolean = false

    /**
     * Only stores the broadcast location as lastLocation and its "address" extra as notifyText; it
     * never touches currentLocation. A location without extras throws on the !! access.
     */
    inner class LocationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val location = intent.getParcelableExtra<Location>("location")
            location?.let {
                if (viewModel.currentLocation == null && Logutils.enabled) Log.e("GLOBL_LOG_PREFIX-->" + HalouOrderDetailViewModel::class.simpleName, "----收到定位回调准备请求订单详情333-----")
                viewModel.lastLocation = it
                viewModel.notifyText = it.extras!!.getString("address","");
            }
        }
    }

    /**
     * Draws a route on the map fragment from currentLocation. States 1 and 3 go to startLocation,
     * and states 2 and 4 go to endLocation. The first drawRoute argument is 1 for states 1 and 4,
     * and 2 for states 2 and 3. Callers pick 1 or 4 when totalDistance is 0, and 3 or 2 otherwise;
     * any other state draws nothing.
     */
    private fun startNavigationByState(state: Int){
        if (Logutils.enabled) Log.i("GLOBL_LOG_PREFIX-->" + HalouOrderDetailedNewActivity::class.simpleName, "准备开始导航------${viewModel.startLocation}-----${viewModel.endLocation}-----")
        TLogService.logd("HalouOrderDetailedNewActivity", "准备开始导航", "---------${viewModel.startLocation}-----${viewModel.endLocation}-----")
        // Returns silently if the order endpoints or the current fix are missing, or if no IMap
        // fragment was found in initialize.
        if (viewModel.startLocation == null || viewModel.endLocation == null) return
        if (viewModel.currentLocation == null) return
        val map = viewModel.map ?: return
        when(state){
            1 -> map.drawRoute(1,viewModel.currentLocation!!, viewModel.startLocation!!) // 去起点
            2 -> map.drawRoute(2,viewModel.currentLocation!!,viewModel.endLocation!!) // 去终点
            3 -> map.drawRoute(2,viewModel.currentLocation!!, viewModel.startLocation!!) // 去起点
            4 -> map.drawRoute(1,viewModel.currentLocation!!, viewModel.endLocation!!) //去终点
        }

    }

    /**
     * 启动百度地图导航
     */
    private fun startBaiduRoute() {
        if (viewModel.startLocation == null || viewModel.endLocation == null) return
        if (viewModel.currentLocation == null) return
        // A missing router service is fatal here, not ignored; the route opened runs from the
        // current position to the pickup point (startLocation).
        val service = AppJoint2.service(BaiduRouterService::class.java)
            ?: throw RuntimeException("Service " + BaiduRouterService::class.java.name + " cannot resolved!!!")
        service.openRoute(this, viewModel.currentLocation!!, viewModel.startLocation!!)
    }

    /**
     * 路线详情页面
     */
    private fun startRouteDetailActivity() {
        // Opened with request code 20560; onActivityResult reloads the order using the orderId the
        // route page returns.
        val intent = Intent(this, OrderRouteDetailedActivity::class.java)
        // Charter orders and every non-pool order get the same CarPoolBean built from orderInfo,
        // with empty strings and zeros when a field is null. Pool orders (carType 10) only get
        // routeIsPool set to true and no bean.
        if (viewModel.charterFlag == 1) {
            intent.putExtra("routeIsPool", false)
            intent.putExtra("routeBean", CarPoolBean(
                viewModel.orderInfo?.destination?.address ?: "",
                viewModel.orderInfo?.isOnePrice ?: 0,
                viewModel.orderInfo?.offerPrice ?: 0.0,
                viewModel.orderId,
                viewModel.orderInfo?.orderSn ?: "",
                viewModel.orderStatus,
                viewModel.orderInfo?.origin?.address ?: "",
                viewModel.orderInfo?.clientMobile ?: "",
                viewModel.orderInfo?.userName ?: "",
                viewModel.orderInfo?.seatNum ?: 0 , viewModel.isAppointment.get(), viewModel.strokeStatus,viewModel.carType))
            //如果是拼车
        } else if (viewModel.carType == 10) {
            intent.putExtra("routeIsPool", true)
        } else {
            intent.putExtra("routeIsPool", false)
            intent.putExtra("routeBean", CarPoolBean(
                viewModel.orderInfo?.destination?.address ?: "",
                viewModel.orderInfo?.isOnePrice ?: 0,
                viewModel.orderInfo?.offerPrice ?: 0.0,
                viewModel.orderId,
                viewModel.orderInfo?.orderSn ?: "",
                viewModel.orderStatus,
                viewModel.orderInfo?.origin?.address ?: "",
                viewModel.orderInfo?.clientMobile ?: "",
                viewModel.orderInfo?.userName ?: "",
                viewModel.orderInfo?.seatNum ?: 0, viewModel.isAppointment.get(), viewModel.strokeStatus,viewModel.carType))
        }

        startActivityForResult(intent, 20560)

    }


    /**
     * 地图选点
     */
    private fun chooseLocationOnMap() {
        // The pick result comes back under request code 5 with result code 1001 and is applied as
        // a destination change via driverSetAddress(2).
        val service = AppJoint2.service(BaiduRouterService::class.java)
            ?: throw RuntimeException("Service " + BaiduRouterService::class.java.name + " cannot resolved!!!")
        viewModel.currentLocation
        service.openPickLocation(this, 5)
    }

    /**
     * 司机设置上车点
     */
    private fun showDriverAddressDialog() {
        // Acts as a toggle: the dialog is created once and reused, and a second call closes it if
        // it is showing. Opening it requires currentLocation to be non-null.
        if (driverAddressDialog == null) driverAddressDialog = OrderDriverSetAddressDialog()
        if (driverAddressDialog?.isAdded == true) {
            driverAddressDialog?.dismiss()
        } else {
            driverAddressDialog?.showDialog(supportFragmentManager, viewModel.currentLocation!!, viewModel.orderId)
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        //设置数据
        binding.setViewModel(viewModel)
        // Without location permission, startup stops after binding; the result of the
        // agreement/permission flow is handled under request code 12336 in onActivityResult.
        if (hasLocationPermission()) {
            afterLocationPermission()
        }
    }

    /**
     * 开始录音
     */
    override fun onAudioPermissionGranted() {
        TLogService.logd("HalouOrderDetailedNewActivity", "准备开始录音22", "---mOrderId=---${viewModel.orderId}")
        // The recording key is the order id plus an "_order_" suffix; code 12336 starts recording
        // the same way once the permission is already held.
        BaseApplication.getApp().startRecord(this,viewModel.orderId, "_order_${viewModel.orderId}")
        viewModel.priceVisibility.set(1)
    }

    override fun onNavigationStart() {
        // The "hawkEye" preference defaults to 1. Only value 1 switches the viewmodel's tracking
        // to type 1; value 0 instead uses the bdnavlocation.action broadcasts seen in
        // onLocationChanged and onRemainInfo.
        val hawkEye = SharePreferenceUtils.getValue(this, "hawkEye", 1)
        if (hawkEye == 1) {
            viewModel.updateTrackType(1)
        }
    }



    override fun getViewModelClass() = HalouOrderDetailViewModel::class.java


    override fun getLayout() = R.layout.halou_activity_order_detailed_new

    /**
     * Runs setup that onDestroy relies on, because both broadcast receivers are registered here.
     */
    override fun initialize() {
        //设置地图
        val f = supportFragmentManager.findFragmentById(R.id.map)
        if (f is IMap) viewModel.map = f
        // These two locals are shared by the listener across one drag gesture. stage 1 means the
        // first progress change has not been seen yet, and dragBackward records whether that first
        // change was at 50 or less.
        var stage: Int = 1
        var dragBackward: Boolean = false
        binding.slideSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (stage == 1) {
                    // Example with max 100: a drag that starts at 10 sets dragBackward to true,
                    // while a drag that begins at 60 makes the release always snap back to 0.
                    dragBackward = seekBar!!.progress <= 50
                    stage = 2
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (dragBackward) {
                    // Only a release at max - 20 or beyond counts, for example 80 or more when max
                    // is 100. Before the stage action runs, the user agreement is checked first
                    // and location permission second.
                    if (seekBar!!.progress < seekBar.max - 20) seekBar.progress = 0
                    else if (!StringUtils.isAgreementAccepted(this@HalouOrderDetailedNewActivity)) {
                        showUserAgreementDialog()
                        seekBar.progress = 0
                    } else if (hasLocationPermission()) {
                        // stageStatus chooses the next step: 0 or -1 departs, 1 marks arrival at
                        // the pickup, 2 continues, and 3 triggers arrival. Any other value runs
                        // nothing and leaves the thumb where it was released.
                        when (viewModel.stageStatus.get()) {
                            0, -1 -> {
                                viewModel.driverDeparture()
                                seekBar.progress = 0
                            }
                            1 -> {
                                viewModel.arriveAtPassengerStart()
                                seekBar.progress = 0
                            }
                            2 -> {
                                viewModel.arriveAtPassengerGoOn()
                                seekBar.progress = 0
                            }
                            3 -> {
                                viewModel.onArriveClick()
                                seekBar.progress = 0
                            }
                        }
                    } else {
                        showLocationTipDialog()
                        seekBar.progress = 0
                    }

                } else seekBar?.progress = 0
                // Resetting after every release makes the next gesture record its own starting
                // side.
                stage = 1
                dragBackward = false
            }
        })
        // 注册位置监听
        locationReceiver = LocationReceiver()
        val filter = IntentFilter("cn.seldenor.lpublic.other.LocationForegroundService.Action")
        // Not exported, so other apps cannot deliver this action to the receiver.
        ContextCompat.registerReceiver(this, locationReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        // 注册状态监听
        cancelReceiver = CancelReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("getdataaftercorrection.action") //纠偏返回广播
        intentFilter.addAction("refresh.action")
        intentFilter.addAction("cancelfinish.action") //订单取消广播
        intentFilter.addAction("pricedetailed.action") //计价广播
        intentFilter.addAction("confirm_modification.action") //乘客修改目的地确认广播
        intentFilter.addAction("refuse_to_modify.action") //乘客拒绝修改目的地
        intentFilter.addAction("passenger_update_address.action") //乘客修改目的地
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE") //网络变化
        // A single receiver handles all of these actions by comparing intent.action in
        // CancelReceiver.
        ContextCompat.registerReceiver(this, cancelReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)

    }

    /**
     * Updates currentLocation in place. If the viewmodel has no currentLocation object yet,
     * nothing is stored.
     */
    override fun onLocationChanged(lat: Double, lon: Double, speed: Float, direction: Float) {
        if (viewModel.currentLocation?.latitude == lat && viewModel.currentLocation?.longitude == lon) {
            return
        }
        // Fixes with an unchanged position are dropped, and so are fixes whose speed is below 1 or
        // above 40. For example, speed 0.5 or 41 returns before any field is written.
        if (speed > 40 || speed < 1) return
        viewModel.currentLocation?.latitude  = lat
        viewModel.currentLocation?.longitude = lon
        viewModel.currentLocation?.speed = speed
        viewModel.currentLocation?.extras?.apply {
            putString("direction", direction.toString())
        }

        val hawkEye = SharePreferenceUtils.getValue(this, "hawkEye", 1)

        // In hawkEye mode 0 the updated location is rebroadcast for other components to consume.
        if (hawkEye == 0) {
            val intent = Intent("bdnavlocation.action")
            intent.putExtra("location", viewModel.currentLocation)//经纬度
            sendBroadcast(intent)
        }

    }

    override fun onTurnInfo(distance: Int, roadName: String, turnIcon: Bitmap) {
        if (Logutils.enabled) Log.i("GLOBL_LOG_PREFIX-->" + HalouOrderDetailedNewActivity::class.simpleName, "guideInfo-->distance=$distance\troadName=$roadName\tturnIcon=$turnIcon")
    }

    /**
     * Each remaining-distance update marks the panel active and stores the route numbers. Mode 1
     * sends them through the viewmodel, and mode 0 sends them to mileageManager instead.
     */
    override fun onRemainInfo(remainDistance: Int, remainTime: Int) {


        viewModel.panelStatus = 1
        viewModel.routeDistance = remainDistance
        viewModel.routeDuration = remainTime


        if (Logutils.enabled) Log.i("GLOBL_LOG_PREFIX-->" + HalouOrderDetailedNewActivity::class.simpleName, "onRemainInfo-->remainDistance=$remainDistance\tremainTime=$remainTime")

        val hawkEye = SharePreferenceUtils.getValue(this, "hawkEye", 1)
        if (hawkEye == 1) {
            viewModel.updateRoute(remainDistance, remainTime)
        } else {
            viewModel.mileageManager?.setDistanceAndDuration(remainDistance, remainTime)
        }

        viewModel.updateRemainText(remainDistance, remainTime)

        // 初始化导航状态
        if (!viewModel.navigationStarted) {
            if (Logutils.enabled) Log.e("GLOBL_LOG_PREFIX-->" + HalouOrderDetailedNewActivity::class.simpleName, "--获取当前定位返回位置--${viewModel.lastLocation}")
            viewModel.navigationStarted = true

            viewModel.startCountdown()

            if (SharePreferenceUtils.getValue(this, "hawkEye", 1) == 0) {
                val intent = Intent("bdnavlocation.action")
                intent.putExtra("location", viewModel.lastLocation)//经纬度
                sendBroadcast(intent)
            }
        }

    }

    override fun onArrive() {
        if (Logutils.enabled) Log.i("GLOBL_LOG_PREFIX-->" + HalouOrderDetailedNewActivity::class.simpleName, "导航结束----")
        // Resets the panel status that onRemainInfo set to 1.
        viewModel.panelStatus = 0
    }

    override suspend fun handleOperation(operater: Int) {
        // The base class handles the operation first; the codes below add screen-specific
        // behaviour on top.
        super.handleOperation(operater)
        when (operater) {

            // Returns the current order status and id to the caller before closing.
            4101 -> {
                val intent = Intent()
                intent.putExtra("orderStatus", viewModel.orderStatus)
                intent.putExtra("mOrderId", viewModel.orderId)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            // Toggles between the info panel and the pickup view. When the panel is shown, the
            // carpool view appears only for pool orders (carType 10) whose poolPassengerText is
            // non-empty.
            4103 -> {
                if (panelVisible) {
                    binding.panelLayout.setVisibility(View.VISIBLE)
                    if (viewModel.carType == 10) {
                        val text: CharSequence? = viewModel.poolPassengerText.get()
                        if ((text ?: "").length == 0) {
                            viewModel.carpoolVisibility.set(0)
                        } else {
                            viewModel.carpoolVisibility.set(1)
                        }
                    } else {
                        viewModel.carpoolVisibility.set(0)
                    }
                    viewModel.pickupVisibility.set(0)
                    panelVisible = false
                } else {
                    binding.panelLayout.setVisibility(View.GONE)
                    viewModel.carpoolVisibility.set(0)
                    viewModel.pickupVisibility.set(1)
                    panelVisible = true
                }
            }
            //选点
            4105 -> chooseLocationOnMap()
            // Closes the finished or cancelled order with a fixed result status of 8. When stsFlag
            // is 1, recording is stopped and the per-order cache directory is removed; the mileage
            // state is reset and the main service is told that no order is underway.
            12288 -> {
                val intent = Intent()
                intent.putExtra("orderStatus", 8)
                intent.putExtra("mOrderId", viewModel.orderId)
                setResult(Activity.RESULT_OK, intent)
                if (viewModel.stsFlag == 1) {
                    //关闭录音
                    AudioRecordManager.getInstance().changeStatus(AudioRecordStatus.AUDIO_RECORD_STOP)
                    // 删除本地录音文件
                    var path = FileUtil.getCacheDirWithSeparator(this@HalouOrderDetailedNewActivity) + "${viewModel.orderId}"
                    var file = File(path);
                    if (file.exists()) {
                        FileUtil.deleteDirectory(path)
                    }
                }
                viewModel.mileageManager?.resetState(1, viewModel.orderId)
                val service = AppJoint2.service(AppRouterService::class.java)
                    ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
                service.getMainService()?.setUnderwayStatus(0)
                finish()
            }
            // Starts recording directly when RECORD_AUDIO is already granted; otherwise it asks
            // through the permission dialog, which leads to onAudioPermissionGranted.
            12336-> {
                if (!RxPermissions(this).isGranted(android.Manifest.permission.RECORD_AUDIO)) {
                    //没有权限
                    showRecordPermissionDialog()
                } else {
                    BaseApplication.getApp().startRecord(this,viewModel.orderId, "_order_${viewModel.orderId}")
                    viewModel.priceVisibility.set(1)
                }

            }
            // Codes 6552, 6553 and 8192 all reset the slider and route to the pickup point, using
            // state 1 or 3 depending on totalDistance.
            6552 -> {
                binding.slideSeekBar.progress = 0
                if (viewModel.totalDistance == 0) startNavigationByState(1)
                else startNavigationByState(3)
            }
            6553 -> {
                binding.slideSeekBar.progress = 0
                if (viewModel.totalDistance == 0) startNavigationByState(1)
                else startNavigationByState(3)
            }
            16384 -> finish()
            16385 -> callCenter()
            20560->{
                startActivity(Intent(this,OrderRecordTipActivity::class.java))
            }
            20561->startUnderwayOrdersActivity()
            4096 -> startBaiduRoute()
            4097 -> {
                // Fetches a virtual number for calling. A missing token ends the coroutine, and
                // runCatching turns a failed request into null, so nothing is shown.
                lifecycleScope.launch {
                    runCatching {
                        val token = getToken() ?: return@launch
                        instance.getVirtualMobile(token, viewModel.orderId)
                    }.getOrNull()?.let { results ->
                        runCatching {
                            // The response must hold a JSON object with a "virtualMobile" string.
                            // Any other shape throws inside runCatching and is swallowed, so no
                            // call dialog appears.
                            val jsonElement = results.data ?: return@launch
                            val jsonObject = jsonElement.asJsonObject ?: return@launch
                            val s = jsonObject.get("virtualMobile") ?: return@launch
                            val mobile = s.asString ?: return@launch
                            showCallDialogWithExtension(mobile)
                        }
                    }
                }
            }
            4098 -> showCancelDialog()
            8192 -> {
                binding.slideSeekBar.progress = 0
                if (viewModel.totalDistance == 0) startNavigationByState(1)
                else startNavigationByState(3)
            }
            // Codes 8193 and 8195 route to the destination (state 4 or 2) and collapse the panel
            // into the pickup view, as the hiding branch of 4103 does.
            8193 -> {
                binding.slideSeekBar.progress = 0
                if (viewModel.totalDistance == 0) startNavigationByState(4)
                else startNavigationByState(2)
                binding.panelLayout.setVisibility(View.GONE)
                viewModel.carpoolVisibility.set(0)
                viewModel.pickupVisibility.set(1)
                panelVisible = true
            }
            // Sends two broadcasts: the stroke update with flag 16, then "updateStatus" carrying
            // order status 2 and stroke status 130 for this order.
            8194 -> {
                sendStrokeUpdateBroadcast()
                val intent = Intent("updateStatus")
                intent.putExtra("orderStatus", 2)
                intent.putExtra("strokeStatus", 130)
                intent.putExtra("mOrderId", viewModel.orderId)
                sendBroadcast(intent)
            }
            8195 -> {
                binding.slideSeekBar.progress = 0
                if (viewModel.totalDistance == 0) startNavigationByState(4)
                else startNavigationByState(2)
                binding.panelLayout.setVisibility(View.GONE)
                viewModel.carpoolVisibility.set(0)
                viewModel.pickupVisibility.set(1)
                panelVisible = true
            }
            8196 -> finish()
            //重置滑动按钮
            20480 -> binding.slideSeekBar.progress = 0
            //重置滑动按钮
            20481 -> binding.slideSeekBar.progress = 0
            //重置滑动按钮
            20482 -> binding.slideSeekBar.progress = 0


        }
    }

    /**
     * Routes sub-page results by request code. A result that matches no branch is ignored after
     * the superclass sees it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //取消订单原因页面返回
        if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            val orderCancleReason = data?.getStringExtra("orderCancleReason") ?: ""
            // When the reason page returns no data, isPersonal falls back to 1 and the reason
            // falls back to an empty string.
            val isPersonal = data?.getIntExtra("isPersonal", 1) ?: 1
            viewModel.initHalouCancel(isPersonal, orderCancleReason)//取消订单
        } else if (requestCode == 20560 && resultCode == Activity.RESULT_OK) {
            // Keeps the current id if the route page returns none, then reloads with source
            // argument 1.
            viewModel.orderId = data?.getIntExtra("orderId", viewModel.orderId) ?: viewModel.orderId
            viewModel.initOrdeInfo(viewModel.orderId,1)
        } else if (requestCode == 2 && resultCode == 1001 && data != null) {
            viewModel.ridePrompt = "${data.getStringExtra("RESULT_TITLE")}"
            viewModel.mileage = data.getDoubleExtra("RESULT_LON", 0.0)
            viewModel.estimatedMileage = data.getDoubleExtra("RESULT_LAT", 0.0)
            viewModel.pickupNote = "${data.getStringExtra("RESULT_ADCODE")}"
            if(!StringUtils.isEmpty(viewModel.ridePrompt)){
                if (driverAddressDialog != null) {
                    driverAddressDialog?.dismiss()
                    driverAddressDialog = null
                }
            }
            viewModel.driverSetAddress(1)
        } else if (requestCode == 5 && resultCode == 1001 && data != null) {
            viewModel.ridePrompt = "${data.getStringExtra("RESULT_TITLE")}"
            viewModel.mileage = data.getDoubleExtra("RESULT_LON", 0.0)
            viewModel.estimatedMileage = data.getDoubleExtra("RESULT_LAT", 0.0)
            viewModel.pickupNote = "${data.getStringExtra("RESULT_ADCODE")}"
            if(!StringUtils.isEmpty(viewModel.ridePrompt)) {
                viewModel.driverSetAddress(2)
            }
        } else if (requestCode == 12336) {
            if (StringUtils.isAgreementAccepted(this)) {
                if (hasLocationPermission()) afterLocationPermission()
                else {
                    showLocationTipDialog()
                }
            } else showUserAgreementDialog()
        }
    }

    fun startCancelReasonActivity() {
        // Request code 16 brings back the cancel reason, which onActivityResult passes to
        // initHalouCancel.
        startActivityForResult(Intent(this, OrderCancleReasonActivity::class.java), 16)
    }

    /**
     * 启动继续进行的订单列表页面
     */
    fun startUnderwayOrdersActivity() {
        // Suspends until underwayOrderFlow emits at least once, so the list page opens only after
        // the first value arrives; it is passed as JSON.
        lifecycleScope.launch {
            val intent =  Intent(this@HalouOrderDetailedNewActivity, HalouRunningOrdersActivity::class.java)
            val underwayOrders = viewModel.underwayOrderFlow.first()
            intent.putExtra("orders", GsonUtils.toJson(underwayOrders))
            startActivity(intent)
        }
    }


    /**
     * 界面销毁时注销广播
     */
    override fun onDestroy() {
        // Unregistering before super.onDestroy matches the registration made in initialize.
        if (locationReceiver != null) unregisterReceiver(locationReceiver)
        if (cancelReceiver != null) unregisterReceiver(cancelReceiver)
        super.onDestroy()
    }

    /**
     * 按键监听
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Swallows the back key so it cannot close the screen. Other keys return false without
        // calling the superclass.
        return keyCode == KeyEvent.KEYCODE_BACK
    }

    /**
     * Clears the "isSet" and "isSend" flags, then loads the order id from the launching intent (0
     * when absent). The intent must also carry a Location under "location", or the cast throws.
     */
    override fun release() {


        SharePreferenceUtils.putValue(this,"isSet",false);
        SharePreferenceUtils.putValue(this,"isSend",false);

        val orderId = intent.getIntExtra("orderId", 0)
        viewModel.orderId = orderId
        viewModel.lastLocation = intent.getParcelableExtra<Parcelable>("location") as Location
        viewModel.initMileage(orderId)
    }

    /**
     * 发送行程状态更新广播
     */
    private fun sendStrokeUpdateBroadcast() {
        // Flag 16 is the only payload; the same broadcast is sent first by operation 8194.
        val intent = Intent("cn.seldenor.lpublic.other.JedisForegroundService.StrokeReceiver.Action.UPDATE").apply {
            putExtra("flag", 16)
        }
        sendBroadcast(intent)
    }

    /**
     * 跳转确认费用
     */
    fun goToConfirmBill() {
        // Hands the order id, current location, appointment flag and pool flag to the bill page,
        // then closes this screen, so back does not return here.
        val intent = Intent(this, OrderConfirmBillActivity::class.java).apply {
            putExtra("orderId", viewModel.orderId)
            putExtra("location", viewModel.currentLocation)
            putExtra("isAppointment", viewModel.isAppointment.get())
            putExtra("isPool", viewModel.carType == 10)
        }
        startActivity(intent)
        finish()

    }

    /**
     * 显示取消订单Dialog
     */
    fun showCancelDialog() {
        // The dialog is built once and reused. Confirm opens the cancel reason page before
        // dismissing, and the actual cancellation happens later in onActivityResult under request
        // code 16.
        if (cancelDialog == null) {
            cancelDialog = OrderCancelDialog(object : OrderCancelDialog.CallBack {
                override fun confirm() {
                    startCancelReasonActivity()
                    cancelDialog?.dismiss()
                }

                override fun cancel() {
                    cancelDialog?.dismiss()
                }
            })
        }
        // The isAdded guard prevents showing the same fragment twice.
        if (!cancelDialog!!.isAdded) cancelDialog!!.show2(this.supportFragmentManager)
    }

    inner class CancelReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (Logutils.enabled) Log.e("GLOBL_LOG_PREFIX-->" + HalouOrderDetailedNewActivity::class.simpleName, "==========---${intent.action}")
            // Performs the same recording cleanup and mileage reset as code 12288, but sets no
            // activity result and does not clear the underway status.
            if (intent.action == "cancelfinish.action") {
                if (viewModel.stsFlag == 1) {
                    //关闭录音
                    AudioRecordManager.getInstance().changeStatus(AudioRecordStatus.AUDIO_RECORD_STOP)
                    // 删除本地录音文件
                    var path = FileUtil.getCacheDirWithSeparator(context) + "${viewModel.orderId}"
                    var file = File(path);
                    if(file.exists()) {
                        FileUtil.deleteDirectory(path)
                    }
                }
                viewModel.mileageManager?.resetState(1, viewModel.orderId)
                this@HalouOrderDetailedNewActivity.finish()
            } else if (intent.action == "refresh.action") {
                // The refresh id replaces the current one and falls back to 0 when the extra is
                // missing; the reload uses source argument 2.
                viewModel.orderId = intent.getIntExtra("orderId", 0)
                if (Logutils.enabled) Log.e("GLOBL_LOG_PREFIX-->" + OrderReceiveOrderCancleViewModel::class.simpleName, "----当前有单----22222 ====-${viewModel.orderId}")
                viewModel.initOrdeInfo(viewModel.orderId, 2)
            } else if (intent.action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                // Reloads the order with source argument 3 only when the network is reported as
                // available again.
                viewModel.networkAvailable = StringUtils.isNetworkAvailable(this@HalouOrderDetailedNewActivity)
                if (viewModel.networkAvailable) {
                    viewModel.initOrdeInfo(viewModel.orderId, 3)
                }
            } else if (intent.action == "getdataaftercorrection.action") {
                val type: Int = intent.getIntExtra("type", 1)
                if (Logutils.enabled) Log.e("GLOBL_LOG_PREFIX-->" + HalouOrderDetailedNewActivity::class.simpleName, "纠偏返回--$type-")
                // Only type 2 continues to the end-of-trip request; the type defaults to 1, so a
                // missing extra does nothing.
                if (type == 2) {
                    this@HalouOrderDetailedNewActivity.dismissProgress()
                    viewModel.arriveAtPassengerEndHttp()
                }
            } else if (intent.action == "pricedetailed.action") {

                // The string must parse as a double, and format3's result must contain a ".", or
                // the split index throws. For example, if format3 gave "35.50", the text would be
                // "￥35.50", with "35" sized at 20.
                val driverPrice = intent.getStringExtra("driverPrice")
                //定制 预估价格大小的
                if (driverPrice != null) {
                    viewModel.priceText.set(
                        SpannableUtil.sizeParts(
                            application,
                            20,
                            "\uFFE5${BigDecimalUtil.format3(driverPrice.toDouble(), 2).split(".")[0]}.${BigDecimalUtil.format3(driverPrice.toDouble(), 2).split(".")[1]}",
                            BigDecimalUtil.format3(driverPrice.toDouble(), 2).split(".")[0]
                        )
                    )
                }

                //获取计价详情价格
                viewModel.price = intent.getStringExtra("price") ?: ""
                // The price string is always stored, but it is pushed through updatePrice only in
                // hawkEye mode 1.
                if (SharePreferenceUtils.getValue(this@HalouOrderDetailedNewActivity, "hawkEye", 1) == 1) {
                    viewModel.updatePrice(viewModel.price)
                }
            } else if (intent.action == "confirm_modification.action") {

                // Any confirmation stops the pending countdown, even when the coordinates below
                // are missing.
                viewModel.singletonTime?.stopCountDown()

                // Both coordinates must be non-empty numeric strings. The destination label is
                // taken from ridePrompt, the title set by the last map pick, and not from the
                // broadcast.
                if (!StringUtils.isEmpty(intent.getStringExtra("endLat")) && !StringUtils.isEmpty(intent.getStringExtra("endLng"))) {
                    viewModel.endLocation?.latitude = "${intent.getStringExtra("endLat")}".toDouble()
                    viewModel.endLocation?.longitude = "${intent.getStringExtra("endLng")}".toDouble()
                    viewModel.destinationAddress.set(viewModel.ridePrompt)

                    //获取计价详情价格
                    val price = "${intent.getStringExtra("offerPrice") ?: ""}"
                    //定制 预估价格大小的
                    if (price.isNotEmpty()) viewModel.priceText.set(
                        SpannableUtil.sizeParts(
                            application,
                            20,
                            "\uFFE5${BigDecimalUtil.format3(price.toDouble(), 2).split(".")[0]}.${BigDecimalUtil.format3(price.toDouble(), 2).split(".")[1]}",
                            BigDecimalUtil.format3(price.toDouble(), 2).split(".")[0]
                        )
                    )


                    // Stage 2 and later means the driver is heading to the destination, so the
                    // route is redrawn with state 2.
                    if (viewModel.stageStatus.get() >= 2) {
                        startNavigationByState(2)
                    }
                }
            } else if (intent.action == "passenger_update_address.action") {

                // Ignores changes for other orders, and treats 0.0 in either coordinate as no
                // coordinate. The price defaults to 0.0, so a missing price shows as ￥0 with
                // whatever fraction format3 produces.
                if (intent.getIntExtra("orderId", 0) == viewModel.orderId) {
                    if (intent.getDoubleExtra("endLat", 0.0) != 0.0 && intent.getDoubleExtra("endLng", 0.0) != 0.0) {
                        val address = intent.getStringExtra("address")
                        viewModel.endLocation?.latitude = intent.getDoubleExtra("endLat", 0.0)
                        viewModel.endLocation?.longitude = intent.getDoubleExtra("endLng", 0.0)
                        viewModel.destinationAddress.set(address)

                        //获取计价详情价格
                        val price = intent.getDoubleExtra("price", 0.0)
                        //定制 预估价格大小的
                        viewModel.priceText.set(
                            SpannableUtil.sizeParts(
                                application,
                                20,
                                "\uFFE5${BigDecimalUtil.format3(price, 2).split(".")[0]}.${BigDecimalUtil.format3(price, 2).split(".")[1]}",
                                BigDecimalUtil.format3(price, 2).split(".")[0]
                            )
                        )

                        if (viewModel.stageStatus.get() >= 2) {
                            startNavigationByState(2)
                        }
                    }
                }


            } else if (intent.action == "refuse_to_modify.action") {
                // A refusal stops the same countdown as a confirmation and shows only a toast; the
                // destination is left unchanged.
                viewModel.singletonTime?.stopCountDown()
                ToastSingleUtil.showToast(
                    this@HalouOrderDetailedNewActivity,
                    this@HalouOrderDetailedNewActivity.getString(cn.seldenor.order.R.string.order_refuse_to_modify_the)
                )
            }
        }
    }

}
