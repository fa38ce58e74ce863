/*
 * Runs the detail screen of one order in progress. handleOperation maps integer operation codes to
 * actions: it opens dialogs, routes or other activities, redraws the map route, toggles the info
 * card or closes the screen with a result. A seek bar works as a swipe-to-confirm control, and its
 * release advances the order by viewModel.stageIndexField. Two receivers registered in initialize
 * push location addresses and order events (refresh, cancel, price, wait price, connectivity) into
 * the shared view model, and onDestroy unregisters them. Navigation callbacks update the GPS
 * position and the remaining distance and time, and the "hawkEye" preference routes that data
 * either to track updates or to the mileage manager.
 */
package cn.seldenor.msubstitute

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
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
import cn.seldenor.msubstitute.databinding.SubstituteActivityOrderDetailedNewBinding
import cn.seldenor.msubstitute.viewmodel.SubstituteOrderDetailViewModel
import cn.seldenor.order.dialog.OrderCancelDialog
import cn.seldenor.order.dialog.OrderDriverSetAddressDialog
import cn.seldenor.order.model.RouteRemainInfo
import cn.seldenor.order.ui.OrderBaseActivity
import cn.seldenor.order.ui.OrderCancleReasonActivity
import cn.seldenor.order.ui.OrderConfirmBillActivity
import cn.seldenor.order.ui.OrderRecordTipActivity
import cn.seldenor.order.ui.route.OrderRouteDetailedActivity
import cn.seldenor.order.viewmodel.OrderReceiveOrderCancleViewModel
import com.appjoint2.core.AppJoint2
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.coroutines.flow.update
import java.io.File
import kotlin.math.roundToInt

class SubstituteOrderDetailedNewActivity : OrderBaseActivity<SubstituteOrderDetailViewModel, SubstituteActivityOrderDetailedNewBinding>(), INvigationCallBack {

    /**
     * Built on the first showCancelDialog call and reused afterwards, so its isAdded check can
     * stop a second copy from showing.
     */
    var orderCancelDialog: OrderCancelDialog? = null
    /**
     * Both receivers are kept so onDestroy can unregister exactly the instances registered in
     * initialize; while they are null, onDestroy skips them.
     */
    private var cancelReceiver: CancelReceiver? = null
    private var locationReceiver: LocationReceiver? = null
    /**
     * True while cardLayout is hidden. Code 4103 flips it, and codes 8193/8195 force it to true,
     * so the next 4103 shows the card again.
     */
    var shrunk = false
    /**
     * Created on demand by showSetAddressDialog and set back to null when a request-code-2 address
     * result arrives, so the next swipe builds a fresh dialog.
     */
    private var driverSetAddressDialog: OrderDriverSetAddressDialog? = null

    /**
     * Sends an update broadcast with flag 16 to any receiver of that action; it is called just
     * before the bill screen opens in code 8194.
     */
    private fun sendStrokeUpdate() {
        val intent = Intent("cn.seldenor.lpublic.other.JedisForegroundService.StrokeReceiver.Action.UPDATE")
        intent.putExtra("flag", 16)
        sendBroadcast(intent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Gives the layout's data-binding expressions access to the view model's observable
        // fields.
        binding.setViewModel(viewModel)
    }

    /**
     * super runs first so the base class still sees every code; any code not listed below does
     * nothing further here.
     */
    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            4096 -> showBaiduRoute()
            // Throws if viewModel.mobile is null when this code arrives.
            4097 -> showCallDialogWithExtension(viewModel.mobile!!)
            4098 -> showCancelDialog()
            // Returns userType under "orderStatus" together with the order id to the calling
            // activity, then closes.
            4101 -> {
                val intent = Intent()
                intent.putExtra("orderStatus", viewModel.userType)
                intent.putExtra("mOrderId", viewModel.orderId)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            4103 -> {
                // The icon bitmap is swapped with the visibility, so it always matches the action
                // the next press will perform.
                if (shrunk) {
                    binding.cardLayout.visibility = View.VISIBLE
                    viewModel.openIcon.set(BitmapFactory.decodeResource(resources, cn.seldenor.order.R.mipmap.icon_open, null))
                    shrunk = false
                } else {
                    binding.cardLayout.visibility = View.GONE
                    viewModel.openIcon.set(BitmapFactory.decodeResource(resources, cn.seldenor.order.R.mipmap.icon_shrink, null))
                    shrunk = true
                }
            }
            4104 -> {
                // The stored value is read with default 1, then stringified and parsed, so any
                // stored type that prints as a number works. A value that won't parse becomes 0
                // and takes the else branch. The preference therefore alternates: 1 starts waiting
                // and stores 2, and 2 stops waiting and stores 1.
                val whettertowait = SharePreferenceUtils.getValue(this, "whetherToWait", 1).toString().toIntOrNull() ?: 0
                if (whettertowait == 1) {
                    viewModel.waitIcon.set(cn.seldenor.order.R.mipmap.icon_wait_in)
                    // The visibility fields change only when waitState is 0; otherwise this press
                    // changes just the icon.
                    if (viewModel.waitState.get() == 0) {
                        viewModel.waitIconVisible.set(0)
                        viewModel.waitVisibleField.set(1)
                    }

                    SharePreferenceUtils.putValue(this, "whetherToWait", 2)
                    // With singletonTime null the wait count is silently not started, although the
                    // preference is already switched to 2.
                    viewModel.singletonTime?.startWaitCount(2)
                } else {
                    viewModel.waitIcon.set(cn.seldenor.order.R.mipmap.icon_wait)
                    viewModel.waitIconVisible.set(0)
                    viewModel.waitVisibleField.set(1)
                    SharePreferenceUtils.putValue(this, "whetherToWait", 1)
                    viewModel.singletonTime?.stopWaitCount()
                }
            }
            4105 -> openMapPicker()
            // Both codes clear the slider and draw from GPS to the origin: mode 1 (state 1) before
            // arrivedAtPickup, mode 2 (state 3) after.
            6553, 8192 -> {
                binding.seekBar.progress = 0
                if (!viewModel.arrivedAtPickup) {
                    drawRouteForState(1)
                } else {
                    drawRouteForState(3)
                }
            }
            // These draw from GPS to the destination: mode 1 (state 4) before arrivedAtPickup,
            // mode 2 (state 2) after. They also collapse the card and set shrunk, so the toggle in
            // 4103 stays in step.
            8193, 8195 -> {
                binding.seekBar.progress = 0
                if (!viewModel.arrivedAtPickup) {
                    drawRouteForState(4)
                } else {
                    drawRouteForState(2)
                }
                binding.cardLayout.visibility = View.GONE
                viewModel.openIcon.set(BitmapFactory.decodeResource(resources, cn.seldenor.order.R.mipmap.icon_shrink, null))
                shrunk = true
            }
            8194 -> {
                // Both broadcasts go out before openConfirmBill, because that call finishes this
                // activity.
                sendStrokeUpdate()
                val intent = Intent("updateStatus")
                intent.putExtra("orderStatus", 2)
                intent.putExtra("strokeStatus", 130)
                intent.putExtra("mOrderId", viewModel.orderId)
                sendBroadcast(intent)
                openConfirmBill()
            }
            12288 -> {
                //结束服务
                val intent = Intent()
                // The result is set before cleanup so the caller still receives status 8 and the
                // order id when finish runs.
                intent.putExtra("orderStatus", 8)
                intent.putExtra("mOrderId", viewModel.orderId)
                setResult(Activity.RESULT_OK, intent)
                // When stsFlag is 1, recording stops and the order's cache directory (cache dir
                // plus orderId) is removed. The cancelfinish.action branch of CancelReceiver does
                // the same.
                if (viewModel.stsFlag == 1) {
                    AudioRecordManager.getInstance().setAudioRecordStatus(AudioRecordStatus.AUDIO_RECORD_STOP)
                    val saveFile = FileUtil.getCacheDirWithSeparator(this) + viewModel.orderId
                    if (File(saveFile).exists()) {
                        FileUtil.deleteDirectory(saveFile)
                    }
                }
                viewModel.mileageManager?.resetState(1, viewModel.orderId)
                // An unresolved AppRouterService throws here, so this branch crashes rather than
                // skipping setUnderwayStatus and finish.
                val routerService = AppJoint2.service(AppRouterService::class.java)
                    ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
                val service = routerService.getMainService()
                service?.setUnderwayStatus(0)
                finish()
            }
            // Without RECORD_AUDIO a tip dialog is shown. Otherwise recording starts under a name
            // built from the order id and ticketCount becomes 1, the same as
            // onAudioPermissionGranted.
            12336 -> if (!RxPermissions(this@SubstituteOrderDetailedNewActivity).isGranted(Manifest.permission.RECORD_AUDIO)) {
                showRecordTipDialog()
            } else {
                BaseApplication.getInstance().startRecord(this, viewModel.orderId, "_order_${viewModel.orderId}")
                viewModel.ticketCount.set(1)
            }
            16384 -> {
                finish()
            }
            16385 -> {
                showProgress()
            }
            // These codes only rearm the slider by moving it back to 0.
            20480, 20481, 20482 -> binding.seekBar.progress = 0
            20560 -> {
                startActivity(Intent(this, OrderRecordTipActivity::class.java))
            }
            // The route screen is started for result 20560, which onActivityResult uses to reload
            // the order.
            20561 -> openRouteDetail()
        }
    }

    /**
     * Draws nothing unless origin, destination and GPS are all known, even for states that use
     * only one endpoint; a null map also draws nothing. States 1 and 4 use mode 1, states 2 and 3
     * use mode 2, and states 1 and 3 target the origin while 2 and 4 target the destination.
     */
    private fun drawRouteForState(state: Int) {
        val origin = viewModel.originLocation ?: return
        val destination = viewModel.destinationLocation ?: return
        val gps = viewModel.gpsLocation ?: return
        when (state) {
            1 -> viewModel.map?.drawRoute(1, gps, origin)
            2 -> viewModel.map?.drawRoute(2, gps, destination)
            3 -> viewModel.map?.drawRoute(2, gps, origin)
            4 -> viewModel.map?.drawRoute(1, gps, destination)
        }
    }

    /**
     * Acts only when both the GPS fix and the origin are known, then asks the route service for a
     * route from GPS to origin; an unresolved service throws.
     */
    private fun showBaiduRoute() {
        if (viewModel.gpsLocation != null && viewModel.originLocation != null) {
            val service = AppJoint2.service(BaiduRouterService::class.java)
                ?: throw RuntimeException("Service " + BaiduRouterService::class.java.name + " cannot resolved!!!")
            service.openRoute(this, viewModel.gpsLocation!!,
                viewModel.originLocation!!
            )
        }
    }

    /**
     * For any carType other than 10, the order's fields are packed into a CarPoolBean, with "" ,
     * 0, 0.0 or carType 1 filling fields missing from orderInfo. For carType 10 only
     * routeIsPool=true is sent.
     */
    private fun openRouteDetail() {
        val intent = Intent(this, OrderRouteDetailedActivity::class.java)

        if (viewModel.carType != 10) {
            intent.putExtra("routeIsPool", false)
            val bean = CarPoolBean(viewModel.orderInfo?.destination?.address ?: "",
                viewModel.orderInfo?.isOnePrice ?: 0,
                viewModel.orderInfo?.offerPrice ?: 0.0,
                viewModel.orderId,
                viewModel.orderInfo?.orderSn ?: "",
                viewModel.orderStatus,
                viewModel.orderInfo?.origin?.address ?: "",
                viewModel.orderInfo?.phoneEndingNumber ?: "",
                viewModel.orderInfo?.userName ?: "",
                viewModel.orderInfo?.seatNum ?: 0,
                viewModel.appointmentFlag.get(),
                viewModel.strokeStatus,
                viewModel.orderInfo?.carType ?: 1,
                viewModel.orderInfo?.orderType ?: 0
            )
            intent.putExtra("routeBean", bean)
        } else {
            intent.putExtra("routeIsPool", true)
        }
        startActivityForResult(intent, 20560)
    }

    /**
     * Passes 5, the request code that onActivityResult matches with result code 1001 to save an
     * address as type 2; an unresolved service throws.
     */
    private fun openMapPicker() {
        val service = AppJoint2.service(BaiduRouterService::class.java)
            ?: throw RuntimeException("Service " + BaiduRouterService::class.java.name + " cannot resolved!!!")
        viewModel.gpsLocation
        service.openMap(this, 5)
    }

    /**
     * Works as a toggle: if the dialog is already added it is dismissed, otherwise it is shown
     * with the GPS location. The only caller checks GPS for null first, so the !! holds there.
     */
    private fun showSetAddressDialog() {
        if (driverSetAddressDialog == null) {
            driverSetAddressDialog = OrderDriverSetAddressDialog()
        }
        if (driverSetAddressDialog?.isAdded == true) {
            driverSetAddressDialog?.dismiss()
        } else {
            driverSetAddressDialog?.show(supportFragmentManager, viewModel.gpsLocation!!, viewModel.orderId)
        }
    }

    override fun initialize() {
        // If the fragment does not implement IMap, viewModel.map is left unchanged, and every
        // map?. call elsewhere becomes a no-op.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map)

        if (mapFragment is IMap) {
            viewModel.map = mapFragment
        }

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Step 1 means this drag's first progress event has not yet been seen.
            private var step: Int = 1 // 以拖动过程中定义步骤
            private var isCanSlider = false
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // 第一步
                if (step == 1) {
                    // Only the first progress value of a gesture decides whether this drag may
                    // confirm. Starting at 50 or below allows it, so a tap that lands near the end
                    // cannot trigger an action. With max 100, a first event of 80 sets isCanSlider
                    // false, and the release resets the bar to 0.
                    isCanSlider = seekBar!!.progress <= 50
                    step = 2
                }
            }

            // 停止拖动时
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (isCanSlider) {
                    // The bar must end within 20 of max. With max 100, a release at 79 resets the
                    // bar, while 80 or more goes on to the checks.
                    if (seekBar!!.progress < seekBar.max - 20) {
                        seekBar.progress = 0
                    } else {
                        // The agreement is checked first, then location permission, and each
                        // failure resets the slider. The success paths below leave the bar at its
                        // end until an operation code such as 6553, 8192 or 20480 clears it.
                        if (!StringUtils.isAgreementAccepted(this@SubstituteOrderDetailedNewActivity)) {
                            showUserAgreementDialog()
                            seekBar.progress = 0
                        } else {
                            if (hasLocationPermission()) {
                                // Stage values other than 0, 1 and 2 do nothing and leave the bar
                                // at its end.
                                when (viewModel.stageIndexField.get()) {
                                    0 -> {
                                        viewModel.arriveAtPassengerStart()
                                    }
                                    1 -> {
                                        // With no destination address one must be set first; that
                                        // needs a GPS fix for the dialog, so without one a toast
                                        // is shown and the bar resets.
                                        if (StringUtils.isEmpty(viewModel.orderInfo?.destination?.address)) {
                                            if (viewModel.gpsLocation == null) {
                                                ToastSingleUtil.show(
                                                    this@SubstituteOrderDetailedNewActivity,
                                                    this@SubstituteOrderDetailedNewActivity.getString(cn.seldenor.lpublic.R.string.public_not_location)
                                                )
                                                seekBar.progress = 0
                                            } else {
                                                showSetAddressDialog()
                                            }
                                        } else {
                                            viewModel.arriveAtPassengerGoOn()
                                        }
                                    }
                                    2 -> {
                                        // The countdown is started by the first onRemainInfo call;
                                        // until it reaches 0 this stage is blocked with a toast.
                                        if (viewModel.countdown.get() == 0) {
                                            viewModel.arriveAtPassengerEnd()
                                        } else {
                                            ToastSingleUtil.show(
                                                this@SubstituteOrderDetailedNewActivity,
                                                this@SubstituteOrderDetailedNewActivity.getString(cn.seldenor.order.R.string.order_sleep_location)
                                            )
                                            seekBar.progress = 0
                                        }
                                    }
                                }
                            } else {
                                showLocationTipDialog()
                                seekBar.progress = 0
                            }
                        }
                    }
                } else {
                    seekBar?.progress = 0
                }
                // Cleared on every release, whatever the outcome, so the next gesture evaluates
                // its first progress event afresh.
                step = 1
                isCanSlider = false
            }

            // 开始拖动时
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        })

        locationReceiver = LocationReceiver()
        val intentFilter = IntentFilter("cn.seldenor.lpublic.other.LocationForegroundService.Action")
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering to this receiver.
        ContextCompat.registerReceiver(this, locationReceiver!!, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)

        // One receiver serves all six actions; CancelReceiver.onReceive tells them apart by action
        // string.
        cancelReceiver = CancelReceiver()
        val refreshFilter = IntentFilter()
        refreshFilter.addAction("getdataaftercorrection.action")
        refreshFilter.addAction("refresh.action")
        refreshFilter.addAction("cancelfinish.action")
        refreshFilter.addAction("pricedetailed.action")
        refreshFilter.addAction("waitpricedetailed.action")
        refreshFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        ContextCompat.registerReceiver(this, cancelReceiver!!, refreshFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun getLayout() = R.layout.substitute_activity_order_detailed_new
    override fun getViewModelClass() = SubstituteOrderDetailViewModel::class.java

    /**
     * Passes the order id, the GPS location and the appointment flag with NEW_TASK, then finishes,
     * so this screen is gone when the bill screen is shown.
     */
    fun openConfirmBill() {
        val intent = Intent(
            this,
            OrderConfirmBillActivity::class.java
        )
        intent.putExtra("orderId", viewModel.orderId)
        intent.putExtra("location", viewModel.gpsLocation)
        intent.putExtra("isAppointment", viewModel.appointmentFlag.get())
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 16 comes from startCancelReasonActivity. Missing extras default to an empty
        // reason and isPersonal 1.
        if (requestCode == 16) {
            if (resultCode == Activity.RESULT_OK) {
                val orderCancleReason = data?.getStringExtra("orderCancleReason") ?: ""
                val isPersonal = data?.getIntExtra("isPersonal", 1) ?: 1
                viewModel.initSubstituteCancel(isPersonal, orderCancleReason)

            }
        } else if (requestCode == 20560) {
            if (resultCode == Activity.RESULT_OK) {
                // The route screen may hand back a different order id; without one the current id
                // is kept, and the order is reloaded either way.
                viewModel.orderId = data?.getIntExtra("orderId", viewModel.orderId) ?: viewModel.orderId
                viewModel.initOrderWhenLocated(viewModel.orderId)
            }
        } else if (requestCode == 2 && resultCode == 1001) {
            if (data != null) {
                val title = data.getStringExtra("RESULT_TITLE").toString()
                val longitude = data.getDoubleExtra("RESULT_LON", 0.0)
                val latitude = data.getDoubleExtra("RESULT_LAT", 0.0)
                val cityCode = data.getStringExtra("RESULT_ADCODE").toString()
                if (!StringUtils.isEmpty(title)) {
                    if (driverSetAddressDialog != null) {
                        driverSetAddressDialog?.dismiss()
                        driverSetAddressDialog = null
                    }
                    viewModel.driverSetAddress(1, cityCode, title, latitude, longitude)
                }
            }
        } else if (requestCode == 5 && resultCode == 1001) {
            if (data != null) {
                val title = data.getStringExtra("RESULT_TITLE").toString()
                val longitude = data.getDoubleExtra("RESULT_LON", 0.0)
                val latitude = data.getDoubleExtra("RESULT_LAT", 0.0)
                val cityCode = data.getStringExtra("RESULT_ADCODE").toString()
                if (!StringUtils.isEmpty(title)) {
                    viewModel.driverSetAddress(2, cityCode, title, latitude, longitude)
                }
            }
        } else if (requestCode == 12336) {
            if (StringUtils.isAgreementAccepted(this)) {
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
     * Attaches timeObserver to the shared timer's live data for this activity's lifecycle, then
     * reads the order id from the launching intent (0 if absent) and starts tracking with it.
     */
    override fun release() {
        viewModel.singletonTime?.timeLiveData?.observe(
            this,
            viewModel.timeObserver
        )

        val orderId = intent.getIntExtra("orderId", 0)
        viewModel.orderId = orderId
        viewModel.initTrack(orderId)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returns true for the back key, so back is consumed and does not close the screen; every
        // other key reports false without calling super.
        return keyCode == KeyEvent.KEYCODE_BACK
    }

    override fun onDestroy() {
        cancelReceiver?.let { unregisterReceiver(it) }
        locationReceiver?.let {
            unregisterReceiver(it)
            // Tracing is stopped and resumeTrack called only when the location receiver had been
            // registered and hawkEye is 1.
            if (SharePreferenceUtils.getValue(this, "hawkEye", 1) == 1) {
                viewModel.trackUtil.stopTrace()
                viewModel.resumeTrack()
            }
        }
        super.onDestroy()
    }

    override fun onNavigationStart() {
        // Track type changes only in hawkEye mode 1; in mode 0 navigation start leaves tracking
        // untouched.
        if (SharePreferenceUtils.getValue(this, "hawkEye", 1) == 1) {
            viewModel.updateTrackType(1)
        }
    }

    fun showCancelDialog() {
        if (orderCancelDialog == null) {
            orderCancelDialog =
                OrderCancelDialog(object : OrderCancelDialog.CallBack {
                    override fun confirm() {
                        startCancelReasonActivity()
                        orderCancelDialog?.dismiss()
                    }

                    override fun cancel() {
                        orderCancelDialog?.dismiss()
                    }
                })
        }
        // The isAdded check keeps repeated taps from stacking dialogs. Confirm opens the reason
        // screen for request 16 and then dismisses.
        if (!orderCancelDialog!!.isAdded) {
            orderCancelDialog!!.show2(supportFragmentManager)
        }
    }

    fun startCancelReasonActivity() {
        val intent = Intent(this, OrderCancleReasonActivity::class.java)
        startActivityForResult(intent, 16)
    }

    override fun onLocationChanged(latitude: Double, longitude: Double, speed: Float, direction: Float) {
        // Updates with unchanged coordinates, or with speed under 1.0 (for example 0.5), are
        // ignored. If gpsLocation is null, the safe calls below skip every write.
        if (viewModel.gpsLocation?.latitude == latitude && viewModel.gpsLocation?.longitude == longitude) {
            return
        }
        if (speed < 1.0f) {
            return
        }
        viewModel.gpsLocation?.latitude = latitude
        viewModel.gpsLocation?.longitude = longitude
        viewModel.gpsLocation?.speed = speed
        // The heading is stored as text in the location's extras, so receivers of the location
        // read it back with getString("direction").
        viewModel.gpsLocation?.extras?.putString("direction", direction.toString())
        // In hawkEye mode 0 the updated location is also broadcast; mode 1 relies on tracking
        // instead.
        if (SharePreferenceUtils.getValue(this, "hawkEye", 1) == 0) {
            val intentLocation = Intent("bdnavlocation.action")
            intentLocation.putExtra("location", viewModel.gpsLocation)
            sendBroadcast(intentLocation)
        }
    }

    override fun onRemainInfo(remainDistance: Int, remainTime: Int) {
        // statusFlag 1 marks navigation as active; onArrive sets it back to 0.
        viewModel.statusFlag = 1
        viewModel.remainDistance = remainDistance
        viewModel.remainDuration = remainTime
        if (Logutils.enabled) {
            Log.i(
                "GLOBL_LOG_PREFIX-->" + SubstituteOrderDetailedNewActivity::class.simpleName,
                "onRemainInfo-->remainDistance=$remainDistance\tremainTime=$remainTime"
            )
        }
        // hawkEye 1 sends the remaining values to track progress; any other value feeds the
        // mileage manager instead.
        if (SharePreferenceUtils.getValue(this, "hawkEye", 1) == 1) {
            viewModel.updateTrackProgress(remainDistance, remainTime)
        } else {
            viewModel.mileageManager?.setDistanceAndDuration(remainDistance, remainTime)
        }
        viewModel.showRemainInfo(remainDistance, remainTime)
        // Only the first callback passes this check. It starts the countdown that the stage-2
        // swipe waits on and, in mode 0, broadcasts the map location once.
        if (!viewModel.navigationReady) {
            if (Logutils.enabled) {
                Log.e(
                    "GLOBL_LOG_PREFIX-->" + SubstituteOrderDetailedNewActivity::class.simpleName,
                    "--获取当前定位返回位置--" + viewModel.mapLocation
                )
            }
            viewModel.navigationReady = true
            viewModel.startCountDown()
            if (SharePreferenceUtils.getValue(this, "hawkEye", 1) == 0) {
                val intentLocation = Intent("bdnavlocation.action")
                intentLocation.putExtra("location", viewModel.mapLocation)
                sendBroadcast(intentLocation)
            }
        }
        // Replaces the flow's value with a new snapshot; note the constructor takes time first,
        // then distance.
        viewModel.routeRemainInfoFlow.update { RouteRemainInfo(remainTime, remainDistance) }
    }

    override fun onArrive() {
        if (Logutils.enabled) {
            Log.i("GLOBL_LOG_PREFIX-->" + SubstituteOrderDetailedNewActivity::class.simpleName, "导航结束----")
        }
        viewModel.statusFlag = 0
    }

    /**
     * Turn-by-turn data is deliberately ignored by this screen.
     */
    override fun onTurnInfo(distance: Int, roadName: String, turnIcon: Bitmap) {}

    /**
     * Matches the granted branch of code 12336: recording starts under the order-based name and
     * ticketCount is set to 1.
     */
    override fun onAudioPermissionGranted() {
        BaseApplication.getInstance().startRecord(this, viewModel.orderId, "_order_${viewModel.orderId}")
        viewModel.ticketCount.set(1)
    }

    inner class CancelReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            if (Logutils.enabled) {
                Log.e("GLOBL_LOG_PREFIX-->" + SubstituteOrderDetailedNewActivity::class.simpleName, "==========---" + intent.action)
            }
            // Performs the same recording cleanup and mileage reset as code 12288, but sets no
            // result and does not clear the underway status before finishing.
            if (intent.action == "cancelfinish.action") {
                if (viewModel.stsFlag == 1) {
                    AudioRecordManager.getInstance().setAudioRecordStatus(AudioRecordStatus.AUDIO_RECORD_STOP)
                    val saveFile = FileUtil.getCacheDirWithSeparator(context) + viewModel.orderId
                    if (File(saveFile).exists()) {
                        FileUtil.deleteDirectory(saveFile)
                    }
                }
                viewModel.mileageManager?.resetState(1, viewModel.orderId)
                this@SubstituteOrderDetailedNewActivity.finish()
            } else if (intent.action == "refresh.action") {
                // A refresh without an order id sets it to 0 before reloading.
                viewModel.orderId = intent.getIntExtra("orderId", 0)
                if (Logutils.enabled) {
                    Log.e(
                        "GLOBL_LOG_PREFIX-->" + OrderReceiveOrderCancleViewModel::class.simpleName,
                        "----当前有单----22222 ====-" + viewModel.orderId
                    )
                }
                viewModel.initOrderWhenLocated(viewModel.orderId)
            } else if (intent.action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                // The order is reloaded only when the network is connected; losing the connection
                // just records the flag.
                viewModel.isNetworkAvailable = StringUtils.isNetworkConnected(this@SubstituteOrderDetailedNewActivity)
                if (viewModel.isNetworkAvailable) {
                    viewModel.initOrderWhenLocated(viewModel.orderId)
                }
            } else if (intent.action == "getdataaftercorrection.action") {
                val type = intent.getIntExtra("type", 1)
                // Only type 2 acts: the progress dialog is closed and the arrival-end request is
                // sent. The default of 1, or any other value, is ignored.
                if (type == 2) {
                    dismissProgress()
                    viewModel.arriveAtPassengerEndHttp()
                }
            } else if (intent.action == "pricedetailed.action") {
                val driverPrice = intent.getStringExtra("driverPrice")
                if (driverPrice != null) {
                    // The price is formatted to two decimals and split at the dot, and a fullwidth
                    // yen sign is placed in front. If format3 returns "12.50", the text is
                    // "￥12.50" and sizeParts sizes the "12" part at 20.
                    viewModel.statusText.set(
                        SpannableUtil.sizeParts(
                            application, 20,
                            "\uFFE5${BigDecimalUtil.format3(driverPrice.toDouble(), 2).split(".")[0]}.${BigDecimalUtil.format3(driverPrice.toDouble(), 2).split(".")[1]}",
                            BigDecimalUtil.format3(driverPrice.toDouble(), 2).split(".")[0]
                        )
                    )
                }
                // A missing price becomes "", which is still pushed to the track in hawkEye mode
                // 1.
                viewModel.price = intent.getStringExtra("price") ?: ""
                if (SharePreferenceUtils.getValue(this@SubstituteOrderDetailedNewActivity, "hawkEye", 1) == 1) {
                    viewModel.updateTrackPrice(viewModel.price)
                }
            } else if (intent.action == "waitpricedetailed.action") {
                val waitTime = intent.getStringExtra("waitTime") ?: ""
                val waitPrice = intent.getStringExtra("waitPrice") ?: ""

                // The label and the amount go on separate lines, and only the amount part is
                // colored.
                viewModel.waitPriceSpan.set(
                    SpannableUtil.colorParts(application, cn.seldenor.lpublic.R.color.public_gray_34c,
                        "${application.getString(cn.seldenor.order.R.string.order_substitute_wait_price)}\n\uFFE5$waitPrice",
                        waitPrice
                    )
                )
                // waitTime is divided by 60 at scale 1 and rounded half up: "150" gives 2.5, which
                // shows as 3 minutes.
                viewModel.waitTimeText.set("${getString(cn.seldenor.order.R.string.order_price_remark4)}${BigDecimalUtil.divide(waitTime.toDouble(), 60.0,
                    1).roundToInt()}${context.getString(cn.seldenor.order.R.string.order_minute)}${getString(cn.seldenor.order.R.string.order_price_remark2)}")
                viewModel.waitPriceText.set("${BigDecimalUtil.format3(waitPrice.toDouble(), 2)}${getString(cn.seldenor.order.R.string.order_yuan)}")
            }
        }
    }

    inner class LocationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val location = intent.getParcelableExtra<Location>("location")
            if (location != null) {
                // Only the "address" string of the broadcast location's extras is kept, and an
                // absent key yields ""; broadcasts without a location are ignored.
                viewModel.configExtra = location.extras!!.getString("address", "")
            }
        }
    }
}
