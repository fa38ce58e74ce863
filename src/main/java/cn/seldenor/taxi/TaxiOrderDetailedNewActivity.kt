/*
 * Runs the driver's screen for a taxi order that is in progress, with most shared state kept on
 * TaxiOrderDetailViewModel (orderId, location, orderBean, originLocation and destinationLocation).
 * A slide bar advances the order according to the view model's orderStatus. Broadcast receivers
 * pass location, cancel, refresh, network and price events into the view model, and navigation
 * callbacks push the remaining distance and time into it. Numeric operation codes arriving in
 * handleOperation open dialogs, start navigation or recording, reset the slider, or close the
 * screen with a result. initialize registers both receivers before initContent binds the Compose
 * bottom panel, and onDestroy unregisters them.
 */
package cn.seldenor.taxi

import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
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
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.view.audiorecord.audio.AudioRecordManager
import cn.seldenor.lpublic.view.audiorecord.audio.state.AudioRecordStatus
import cn.seldenor.order.dialog.OrderCancelDialog
import cn.seldenor.order.dialog.OrderDriverSetAddressDialog
import cn.seldenor.order.model.RouteRemainInfo
import cn.seldenor.order.ui.OrderBaseActivity
import cn.seldenor.order.ui.OrderCancleReasonActivity
import cn.seldenor.order.ui.OrderConfirmBillActivity
import cn.seldenor.order.ui.OrderRecordTipActivity
import cn.seldenor.order.ui.route.OrderRouteDetailedActivity
import cn.seldenor.order.viewmodel.OrderReceiveOrderCancleViewModel
import cn.seldenor.taxi.compose.ConfirmPassengerBoardTaxiNewDialog
import cn.seldenor.taxi.compose.OngoingOrderBottomDetailsViewModel
import cn.seldenor.taxi.compose.OngoingOrderBottomDetails
import cn.seldenor.taxi.databinding.TaxiActivityOrderDetailedNewBinding
import cn.seldenor.taxi.viewmodel.TaxiOrderDetailViewModel
import com.appjoint2.core.AppJoint2
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The activity hosts the ongoing order. As ConfirmPassengerBoardDialogListener it receives the
 * code entered in the board dialog (onCodeConfirmed). As INvigationCallBack it receives
 * remaining-route, arrival and location updates during navigation.
 */
class TaxiOrderDetailedNewActivity :
    OrderBaseActivity<TaxiOrderDetailViewModel, TaxiActivityOrderDetailedNewBinding>(),
    ConfirmPassengerBoardTaxiNewDialog.ConfirmPassengerBoardDialogListener,
    INvigationCallBack {


    /**
     * 取消提示dialog
     */
    var cancelDialog: OrderCancelDialog? = null

    /**
     * 司机设置上车地点dialog
     */
    private var driverAddressDialog: OrderDriverSetAddressDialog? = null

    /** 取消订单的广播、 定位的广播接收器*/
    private var cancelReceiver: CancelReceiver? = null
    /**
     * Both receivers stay null until initialize runs, and onDestroy unregisters only the ones that
     * are non-null.
     */
    private var locationReceiver: LocationReceiver? = null

    /** 确认乘客上车dialog */
    private var boardDialog: ConfirmPassengerBoardTaxiNewDialog? = null

    var flag = false

    override fun getLayout() = R.layout.taxi_activity_order_detailed_new

    override fun initialize() {
        // The view model gets a map only when the fragment with id map implements IMap; otherwise
        // setMap is never called.
        supportFragmentManager.findFragmentById(R.id.map).let {
            // Initialize map
            if (it is IMap) viewModel.setMap(it)
        }


        /** 监听事件*/
        mBinding.sbMapsetting.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // The first progress change of each gesture decides whether the gesture counts as a
            // drag. onStopTrackingTouch resets both values for the next gesture.
            private var first = 1
            private var userDrag = false

            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                if (first == 1) {
                    // The gesture counts as a drag only if its first reported progress is at most
                    // 50. With a max of 100, a touch landing at 30 counts, while a tap that jumps
                    // straight to 80 does not, and that bar snaps back to 0.
                    userDrag = seekBar!!.progress <= 50
                    first = 2
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (userDrag) {
                    // Releasing short of max - 20 resets the bar. With a max of 100, stopping at
                    // 79 goes back to 0, while stopping at 80 or more moves on to the network and
                    // permission checks.
                    if (seekBar!!.progress < seekBar.max - 20) {
                        seekBar.progress = 0
                    } else if (!StringUtils.isNetWorkAvailable(this@TaxiOrderDetailedNewActivity)) {
                        showNotNetWorkDialog()
                        seekBar.progress = 0
                    } else if (hasLocationPermission()) {
                        // Statuses 0 and 2 hand off to the view model. Any other status leaves the
                        // thumb where it was; several handleOperation codes later set it back to
                        // 0.
                        when (viewModel.orderStatus.value) {
                            0 -> {
                                viewModel.slideNewOrder()
                            }
                            1 -> {
                                /**
                                 * 没有目的地时由司机设置地址，否则确认乘客上车
                                 */
                                if (StringUtils.isNullOrEmpty(viewModel.orderBean?.destination?.address)) {
                                    // Without a destination the driver sets the address. That
                                    // dialog is shown with viewModel.location!!, so a missing fix
                                    // is caught here and the bar is reset instead.
                                    if (viewModel.location == null) {
                                        ToastSingleUtil.show(
                                            this@TaxiOrderDetailedNewActivity,
                                            getString(cn.seldenor.lpublic.R.string.public_not_location)
                                        )
                                        seekBar.progress = 0
                                    } else
                                        toggleDriverAddressDialog()
                                } else
                                    toggleBoardDialog()
                            }
                            2 -> {
                                viewModel.slideServicingOrder()
                            }
                        }
                    } else {
                        showLocationTipDialog()
                        seekBar.progress = 0
                    }
                } else {
                    // A gesture that was not a valid drag always snaps back to 0.
                    seekBar?.progress = 0
                }
                first = 1
                userDrag = false
            }
        })

        /** 注册获取定位广播接收器*/
        locationReceiver = LocationReceiver()
        // The receiver hears only broadcasts with the location service's action; LocationReceiver
        // turns each one into a street address on the view model.
        val cityfilter = IntentFilter("cn.seldenor.lpublic.other.LocationForegroundService.Action")
        ContextCompat.registerReceiver(
            this,
            locationReceiver!!,
            cityfilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        /** 取消广播接收器*/
        cancelReceiver = CancelReceiver()
        // All of these actions go to one receiver, and CancelReceiver.onReceive tells them apart
        // by action.
        val filter = IntentFilter()
        filter.addAction("getdataaftercorrection.action")
        filter.addAction("refresh.action")
        filter.addAction("cancelfinish.action")
        filter.addAction("pricedetailed.action")
        filter.addAction("waitpricedetailed.action")
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        ContextCompat.registerReceiver(
            this,
            cancelReceiver!!,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // The bottom panel is set up last, after both receivers are registered.
        initContent()
    }

    /**
     * The collector runs in lifecycleScope, so it ends with the activity. The CallPassenger event
     * expects viewModel.passengerMobile to be set.
     */
    fun initContent() {
        lifecycleScope.launch {
            viewModel.uiState.eventsFlow.collectLatest { event ->
                when (event) {
                    OngoingOrderBottomDetailsViewModel.UIEvent.CallPassenger -> this@TaxiOrderDetailedNewActivity.callPassenger(
                        viewModel.passengerMobile!!
                    )
                    OngoingOrderBottomDetailsViewModel.UIEvent.ToMoreOperation -> openRouteDetailed()
                }
            }
        }
        // The Compose panel draws from viewModel.uiState and sends its taps back through that
        // state's eventsFlow, which is collected above.
        mBinding.bottomDetails.setContent {
            OngoingOrderBottomDetails(viewModel.uiState)
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Exposes the view model to the data-binding layout so its binding expressions can read
        // it.
        mBinding.taxiVmOrderDetail = viewModel
    }

    override fun initData() {
        // The hawkEye preference defaults to 1 when unset. With 1, this screen draws the line
        // here, updates the price in onRemainInfo and sets the price on price broadcasts. With 0,
        // onRemainInfo draws through mileageManage and onLocationChanged rebroadcasts each fix.
        if (SharePreferenceUtils.get(this, "hawkEye", 1) == 1) {
            viewModel.drawLineToRoute(1)
        }
    }

    /**
     * 定位广播的处理
     */
    inner class LocationReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // The Location must carry extras holding an "address" string; a missing key yields ""
            // from the default.
            val bd = intent.getParcelableExtra<Location>("location")
            if (bd != null) {
                viewModel.setLocationStreet(bd.extras!!.getString("address", ""))
            }
        }
    }


    /**
     * 取消订单、刷新、网络变化、价格明细等广播处理
     */
    inner class CancelReceiver : BroadcastReceiver() {
        /**
         * Each broadcast matches at most one branch; actions with no branch, including
         * waitpricedetailed.action, change nothing here.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (Logutils.isDebug()) {
                Log.e(
                    "GLOBL_LOG_PREFIX-->" + TaxiOrderDetailedNewActivity::class.simpleName,
                    "==========---" + intent.action
                )
            }
            if (intent.action == "cancelfinish.action") {
                //--------挂断电话/结束录音------------
                if (viewModel.callType == 1) {
                    AudioRecordManager.getInstance().stop(AudioRecordStatus.AUDIO_RECORD_STOP)
                    val uri = FileUtil.getAudioFilePath(context) + viewModel.orderId
                    if (File(uri).exists()) {
                        FileUtil.deleteFile(uri)
                    }
                }
                //---------挂断电话/结束录音结束---------------------------------
                viewModel.mileageManage?.stopDrawLineToRoute(1, viewModel.orderId)
                finish()
            } else if (intent.action == "refresh.action") {
                // A missing orderId extra becomes 0, and the order is reloaded for whatever id was
                // set.
                val order = intent.getIntExtra("orderId", 0)
                viewModel.setOrderId(order)
                if (Logutils.isDebug()) {
                    Log.e(
                        "GLOBL_LOG_PREFIX-->" + OrderReceiveOrderCancleViewModel::class.simpleName,
                        "----当前有单----22222 ====-" + viewModel.orderId
                    )
                }
                viewModel.getCurrentOrderInfo(viewModel.orderId)

            } else if (intent.action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                //网络广播
                viewModel.setNetStatus(StringUtils.checkNetwork(this@TaxiOrderDetailedNewActivity))
                if (viewModel.getNetStatus())
                    viewModel.getCurrentOrderInfo(viewModel.orderId)
            } else if (intent.action == "getdataaftercorrection.action") {
                // type defaults to 1, and only type 2 acts: it hides the progress shown for
                // operation 16385 and reloads the taxi info.
                if (intent.getIntExtra("type", 1) == 2) {
                    mileage()
                    viewModel.getTaxiInfo()
                }
            } else if (intent.action == "pricedetailed.action") {
                // The fare label is "￥" followed by driverPrice rounded to two decimals by
                // BigDecimalUtil.round. The raw price string is stored separately through
                // setOrderPrice.
                viewModel.fare.set("￥" + BigDecimalUtil.round((intent.getStringExtra("driverPrice") ?: "").toDouble(), 2))
                viewModel.setOrderPrice(intent.getStringExtra("price") ?: "")
                if (SharePreferenceUtils.get(this@TaxiOrderDetailedNewActivity, "hawkEye", 1) == 1) {
                    viewModel.setPrice(viewModel.orderPrice)
                }
            }
        }
    }

    /**
     * Each update marks navigation as active (onNavigation(1), undone by onArrive) and records
     * that remaining info has arrived. It then either recalculates the price or draws the route,
     * depending on hawkEye. Finally it stores the values, replaces routeRemainInfoFlow and sends
     * the stroke data.
     */
    override fun onRemainInfo(remainDistance: Int, remainTime: Int) {
        viewModel.onNavigation(1)
        viewModel.isGetRemainInfo(true)
        val message =
            "onRemainInfo-->remainDistance=" + remainDistance + "\tremainTime=" + remainTime
        if (Logutils.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + TaxiOrderDetailedNewActivity::class.simpleName, message)
        }
        if (SharePreferenceUtils.get(this, "hawkEye", 1) == 1) {
            viewModel.updateRemainPrice(remainDistance, remainTime)
        } else {
            viewModel.mileageManage?.drawLineToRoute(remainDistance, remainTime)
        }
        viewModel.remainDistance = remainDistance
        viewModel.remainTime = remainTime
        // RouteRemainInfo takes time first and distance second, the reverse of this method's
        // parameters.
        viewModel.routeRemainInfoFlow.update { RouteRemainInfo(remainTime, remainDistance) }
        viewModel.sendStrokeData(remainDistance, remainTime)
    }

    override fun onTurnInfo(distance: Int, roadName: String, turnIcon: Bitmap) {
    }

    override fun onArrive() {
        if (Logutils.isDebug()) {
            Log.i(
                "GLOBL_LOG_PREFIX-->" + TaxiOrderDetailedNewActivity::class.simpleName,
                "导航结束----"
            )
        }
        // Ends the navigation state set by onRemainInfo.
        viewModel.onNavigation(0)
    }

    /**
     * 定位变化时更新当前位置
     */
    override fun onLocationChanged(lat: Double, lon: Double, speed: Float, direction: Float) {
        // Repeated coordinates and fixes slower than 1.0 are dropped; a fix at speed 0.6 leaves
        // the stored location as it was. The remaining values are written onto the view model's
        // existing Location, so nothing is stored when it is null.
        if (viewModel.location?.latitude == lat && viewModel.location?.longitude == lon) return
        if (speed < 1.0f) return
        viewModel.location?.latitude = lat
        viewModel.location?.longitude = lon
        viewModel.location?.speed = speed
        viewModel.location?.extras?.putString("direction", direction.toString())
        // Only with hawkEye 0 is the fix rebroadcast as bdnavlocation.action, carrying the
        // Location under the key "location".
        if (SharePreferenceUtils.get(this, "hawkEye", 1) == 0) {
            val intent = Intent("bdnavlocation.action")
            intent.putExtra("location", viewModel.location)
            sendBroadcast(intent)
        }
    }

    /**
     * 操作指令处理
     */
    override suspend fun handleOperation(operater: Int) {
        // The base class handles each code first; any code not matched below gets no further
        // handling here.
        super.handleOperation(operater)
        when (operater) {
            4096 -> {
                planBaiduRoute()
            }
            4097 -> {
                callPassenger(
                    viewModel.passengerMobile!!
                )
            }
            4098 -> {
                toggleCancelDialog()
            }
            4101 -> {
                // Returns the current status and order id to the caller, then closes the screen.
                val intent = Intent()
                intent.putExtra("orderStatus", viewModel.currentStatus)
                intent.putExtra("mOrderId", viewModel.orderId)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            4105 -> {
                launchBaiduNavigation()
            }
            // updateMapState draws from the current location to the origin for both results: 1
            // uses route type 1 and 3 uses route type 2. The cases below draw to the destination:
            // 4 uses type 1 and 2 uses type 2.
            6553, 8192 -> {
                mBinding.sbMapsetting.progress = 0
                if (viewModel.isPool == 0)  //常规订单
                    updateMapState(1)
                else
                    updateMapState(3)
            }
            8193, 8195 -> {
                mBinding.sbMapsetting.progress = 0
                if (viewModel.isPool == 0)  //常规订单
                    updateMapState(4)
                else
                    updateMapState(2)
            }
            8194 -> {//去结束单
                // The stroke service is notified first, then updateStatus is sent with orderStatus
                // 2 and strokeStatus 130. openConfirmBill then starts the bill screen and finishes
                // this one.
                notifyStrokeUpdate()
                val intent = Intent("updateStatus")
                intent.putExtra("orderStatus", 2)
                intent.putExtra("strokeStatus", 130)
                intent.putExtra("mOrderId", viewModel.orderId)
                sendBroadcast(intent)
                openConfirmBill()
            }
            12288 -> {
                // Returns orderStatus 8 with the order id, cleans up the recording as
                // cancelfinish.action does, and stops the route drawing. It then switches the main
                // screen to tab 0 and closes; a missing AppRouterService throws.
                val intent = Intent()
                intent.putExtra("orderStatus", 8)
                intent.putExtra("mOrderId", viewModel.orderId)
                setResult(Activity.RESULT_OK, intent)
                if (viewModel.callType == 1) {
                    AudioRecordManager.getInstance().stop(AudioRecordStatus.AUDIO_RECORD_STOP)
                    val uri = FileUtil.getAudioFilePath(this) + viewModel.orderId
                    if (File(uri).exists()) {
                        FileUtil.deleteFile(uri)
                    }
                }
                viewModel.mileageManage?.stopDrawLineToRoute(1, viewModel.orderId)
                val service = AppJoint2.service(AppRouterService::class.java)
                    ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
                service.getMain()?.selectTab(0)
                finish()
            }
            12336 -> {
                // Recording starts only when RECORD_AUDIO is already granted; otherwise the tip
                // dialog is shown. onAudioPermissionGranted repeats the start. For order 1024 the
                // name passed is "_order_1024".
                if (!RxPermissions(this).isGranted("android.permission.RECORD_AUDIO")) {
                    showRecordTipDialog()
                } else {
                    BaseApplication.recordManager.start(this, viewModel.orderId, "_order_${viewModel.orderId}")
                    viewModel.isStartAudioStop.set(1)
                }
            }
            16384 -> {
                finish()
            }
            16385 -> {
                showProgress()
            }
            20480, 20481, 20482 -> {
                // These codes only reset the slide bar.
                mBinding.sbMapsetting.progress = 0
            }
            20560 -> {
                startActivity(Intent(this, OrderRecordTipActivity::class.java))
            }
            20561 -> {//查看路线
                openRouteDetailed()
            }
        }
    }


    /**
     * 录音权限通过
     */
    override fun onAudioPermissionGranted() {
        // Mirrors the granted branch of operation 12336, including the isStartAudioStop flag.
        BaseApplication.recordManager.start(this, viewModel.orderId, "_order_${viewModel.orderId}")
        viewModel.isStartAudioStop.set(1)
    }

    /**
     * 跳转取消原因界面
     */
    private fun openCancelReason() {
        val intent = Intent(this, OrderCancleReasonActivity::class.java)
        // Request code 16 comes back in onActivityResult, where the chosen reason is passed to
        // cancelOrder.
        startActivityForResult(intent, 16)
    }

    /**
     *  拼车查看路线  去 查看详情界面
     */
    private fun openRouteDetailed() {
        val intent = Intent(this, OrderRouteDetailedActivity::class.java)
        // Unless carPoolType is 10, the route screen gets a CarPoolBean built from orderBean.
        // Missing fields fall back to "", 0, 0.0, or 1 for carType. With 10, only routeIsPool true
        // is sent.
        if (viewModel.carPoolType != 10) {
            intent.putExtra("routeIsPool", false)
            intent.putExtra(
                "routeBean",
                CarPoolBean(
                    viewModel.orderBean?.destination?.address ?: "",
                    viewModel.orderBean?.isOnePrice ?: 0,

                    viewModel.orderBean?.offerPrice ?: 0.0,
                    viewModel.orderId,
                    viewModel.orderBean?.orderSn ?: "",
                    viewModel.currentStatus
                    ,
                    viewModel.orderBean?.origin?.address ?: "",
                    viewModel.orderBean?.clientMobile ?: "",
                    viewModel.orderBean?.userName ?: "",
                    viewModel.orderBean?.seatNum ?: 0,
                    viewModel.isAppoint.get(),
                    viewModel.strokeStatus,
                    viewModel.orderBean?.carType ?: 1,
                    viewModel.orderBean?.orderType ?: 0
                )
            )
        } else {//全部的查看路线打开拼车订单提示
            intent.putExtra("routeIsPool", true)
        }
        // A RESULT_OK for 20560 reloads the order with the id returned by the route screen.
        startActivityForResult(intent, 20560)
    }



    /**
     * 出租车规划路线
     */
    private fun planBaiduRoute() {
        // Both endpoints must be known, but the plan runs from the current location to the origin;
        // viewModel.location is expected to be non-null.
        if (viewModel.originLocation != null && viewModel.destinationLocation != null) {
            val service = AppJoint2.service(BaiduRouterService::class.java)
                ?: throw RuntimeException("Service " + BaiduRouterService::class.java.name + " cannot resolved!!!")
            service.planNavigation(this, viewModel.location!!, viewModel.originLocation!!)
        }
    }


    /**
     * 百度内置导航开启
     */
    private fun launchBaiduNavigation() {
        // A missing BaiduRouterService throws instead of skipping navigation.
        val service = AppJoint2.service(BaiduRouterService::class.java)
            ?: throw RuntimeException("Service " + BaiduRouterService::class.java.name + " cannot resolved!!!")
        service.launchNavigation(this, 5)
    }


    /**
     * 出租车结束单
     */
    private fun openConfirmBill() {
        var intent = Intent(this, OrderConfirmBillActivity::class.java)
        intent.putExtra("orderId", viewModel.orderId)
        intent.putExtra("location", viewModel.location)
        intent.putExtra("isAppointment", viewModel.isAppoint.get())
        // NEW_TASK starts the bill screen, and finish() then removes this screen, so back does not
        // return to it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    /**
     * 通知行程服务更新
     */
    private fun notifyStrokeUpdate() {
        // Sent as a broadcast to the stroke service's update action with flag 16.
        val intent = Intent("cn.seldenor.lpublic.other.JedisForegroundService.StrokeReceiver.Action.UPDATE")
        intent.putExtra("flag", 16)
        sendBroadcast(intent)
    }


    /**
     * 屏蔽返回键
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed so the driver cannot leave by it. Every other key returns false without
        // calling super.
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                return true;
            }
        }
        return false
    }

    override fun onDestroy() {
        // Receivers are unregistered before super.onDestroy, mirroring their registration in
        // initialize.
        if (cancelReceiver != null) this.unregisterReceiver(cancelReceiver)

        if (locationReceiver != null) this.unregisterReceiver(locationReceiver)
        super.onDestroy()

    }

    override fun release() {
        // Uses the launching intent's orderId (0 if absent) and has the view model compare that
        // order's status.
        val orderId = intent.getIntExtra("orderId", 0)
        viewModel.setOrderId(orderId)
        viewModel.comparisonOrderStatus(orderId)
    }

    /**
     * 拼车设置上车地点
     */
    private fun toggleDriverAddressDialog() {
        // The dialog is created once and then toggled: dismissed if it is added, otherwise shown
        // with the current location, which the slide handler has already checked for null.
        if (null == driverAddressDialog)
            driverAddressDialog = OrderDriverSetAddressDialog()
        if (driverAddressDialog?.isAdded == true) driverAddressDialog?.dismiss()
        else
            driverAddressDialog?.show(
                supportFragmentManager,
                viewModel.location!!, viewModel.orderId
            )
    }

    /**
     * 等待点的取消弹窗
     */
    fun toggleCancelDialog() {
        // Created once; confirm opens the cancel-reason screen before dismissing. Unlike the other
        // toggles, this one only shows the dialog and never dismisses it when it is already added.
        if (null == cancelDialog)
            cancelDialog =
                OrderCancelDialog(object : OrderCancelDialog.CallBack {
                    override fun confirm() {
                        openCancelReason()
                        cancelDialog?.dismiss()
                    }

                    override fun cancel() {
                        cancelDialog?.dismiss()
                    }

                })
        if (!cancelDialog!!.isAdded)
            cancelDialog!!.show(supportFragmentManager)
    }

    /**
     * 确认乘客上车弹窗
     */
    private fun toggleBoardDialog() {
        // Created once and toggled. The activity is passed as listener, so the entered code
        // arrives at onCodeConfirmed and goes on to submitBoardCode.
        if (null == boardDialog)
            boardDialog = ConfirmPassengerBoardTaxiNewDialog()

        if (boardDialog?.isAdded == true) boardDialog?.dismiss()
        else boardDialog?.show(supportFragmentManager, this)
    }

    override fun onCodeConfirmed(code: String) {
        viewModel.submitBoardCode(code)
    }

    override fun getViewModelClass(): Class<TaxiOrderDetailViewModel> = TaxiOrderDetailViewModel::class.java

    /** Tells the driver the network is down; the slide and the order reload wait for it. */
    private fun showNotNetWorkDialog() {
        AlertDialog.Builder(this)
            .setTitle(cn.seldenor.order.R.string.order_hint)
            .setMessage(cn.seldenor.order.R.string.order_network_no)
            .setPositiveButton(cn.seldenor.lpublic.R.string.public_sure, null)
            .create()
            .show()
    }

    private fun callPassenger(phone: String) = showCallDialogWithExtension(phone)

    /** The corrected mileage is back: the progress shown for operation 16385 is hidden. */
    private fun mileage() = dismissProgress()

    /** 地图显示当前位置到起点或终点的路线 */
    fun updateMapState(point: Int) {
        // All three locations must be present, otherwise nothing is drawn. Points 1 and 4 use
        // route type 1 and points 2 and 3 use type 2; points 1 and 3 end at the origin, and 2 and
        // 4 end at the destination.
        if (viewModel.originLocation != null && viewModel.destinationLocation != null && viewModel.location != null) {
            when (point) {
                1 -> viewModel.map?.showRoute(1, viewModel.location!!, viewModel.originLocation!!)
                2 -> viewModel.map?.showRoute(2, viewModel.location!!, viewModel.destinationLocation!!)
                3 -> viewModel.map?.showRoute(2, viewModel.location!!, viewModel.originLocation!!)
                4 -> viewModel.map?.showRoute(1, viewModel.location!!, viewModel.destinationLocation!!)
            }
        }
    }

    /**
     * 页面返回结果处理
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The cancel result defaults to an empty reason and isPersonal 1 when extras are missing.
        if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            //取消处理
            val orderCancleReason =
                data?.getStringExtra("orderCancleReason") ?: ""
            val isPersonal = data?.getIntExtra("isPersonal", 1) ?: 1
            viewModel.cancelOrder(isPersonal, orderCancleReason)
        } else if (requestCode == 20560 && resultCode == Activity.RESULT_OK) {
            // Falls back to the current order id when the result has no orderId.
            viewModel.setOrderId(
                data?.getIntExtra(
                    "orderId", viewModel.orderId
                )
                    ?: viewModel.orderId
            )
            viewModel.getCurrentOrderInfo(viewModel.orderId)
        } else if (requestCode == 2 && resultCode == 1001) {
            // The address dialog is dismissed and dropped only for a non-empty title.
            // driverSetUpAddress runs either way, with coordinates defaulting to 0.0.
            if (data != null) {
                val addrContent = data!!.getStringExtra("RESULT_TITLE").toString()//地址
                val longitude = data!!.getDoubleExtra("RESULT_LON", 0.0)
                val latitude = data!!.getDoubleExtra("RESULT_LAT", 0.0)
                val cityCode = data!!.getStringExtra("RESULT_ADCODE").toString()
                if (!StringUtils.isNullOrEmpty(addrContent))
                    driverAddressDialog?.let {
                        it.dismiss()
                        driverAddressDialog = null
                    }

                viewModel.driverSetUpAddress(
                    cityCode,
                    addrContent,
                    latitude,
                    longitude
                )
            }
        } else if (requestCode == 12336) {
            if (StringUtils.isNetWorkAvailable(this)) {
                if (hasLocationPermission())
                    startLocationService()
                else
                    showLocationTipDialog()
            } else {
                showNotNetWorkDialog()
            }
        }
    }

}
