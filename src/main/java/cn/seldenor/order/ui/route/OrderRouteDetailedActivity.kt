/*
 * Shows the route details of an order and turns toolbar and list actions into calls, cancellation,
 * transfer, address changes and returns to the order flow. Startup fills the view model from a
 * single order passed in the intent, or, for pooled trips, by asking the view model to refresh. A
 * receiver registered in initialize triggers later refreshes. Dialogs and child screens report
 * back through callbacks or onActivityResult, which pass the chosen reason, address or mobile
 * number to the view model.
 */
package cn.seldenor.order.ui.route

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log

import androidx.core.content.ContextCompat

import cn.seldenor.lbaidu.util.TrackUtil
import cn.seldenor.lbaidu.util.mileageutil.MileageCalculationCoreManager
import cn.seldenor.lpublic.data.entry.data.specially.CarPoolBean
import cn.seldenor.lpublic.router.AppRouterService
import cn.seldenor.lpublic.router.BaiduRouterService
import cn.seldenor.lpublic.router.OrderRouterService
import cn.seldenor.lpublic.util.DensityUtils
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.view.SpaceItemDecoration
import cn.seldenor.order.R
import cn.seldenor.order.databinding.OrderActivityRouteDetailedBinding
import cn.seldenor.order.dialog.OrderCancelDialog
import cn.seldenor.order.dialog.OrderDriverSetAddressDialog
import cn.seldenor.order.dialog.TransferOfOrderTipDialog
import cn.seldenor.order.ui.OrderBaseActivity
import cn.seldenor.order.ui.OrderCancleReasonActivity

import com.appjoint2.core.AppJoint2

class OrderRouteDetailedActivity : OrderBaseActivity<OrderRouteDetailedViewModel, OrderActivityRouteDetailedBinding>() {

    private var locationReceiver: LocationReceiver? = null

    override fun getViewModelClass(): Class<OrderRouteDetailedViewModel> {
        return OrderRouteDetailedViewModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.order_activity_route_detailed
    }

    /**
     * Binding the view model lets the layout's data-binding expressions read the fields that
     * initData fills later.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        mBinding.viewModel = mViewModel
    }

    override fun initialize() {
        // The 16dp gap is converted to pixels for the current screen density.
        mBinding.loadRecyclerView.addItemDecoration(SpaceItemDecoration(DensityUtils.dipToPx(this, 16f)))
        locationReceiver = LocationReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("cn.seldenor.lpublic.other.LocationForegroundService.Action")
        intentFilter.addAction("refresh.action")
        intentFilter.addAction("refresh_main_running.action")
        // onReceive branches only on these three actions, and the location action leads to no
        // work.
        ContextCompat.registerReceiver(this, locationReceiver, intentFilter, ContextCompat.RECEIVER_EXPORTED)
    }

    override fun initData() {
        mViewModel.rightText.set(getString(R.string.order_more_operations))
        // A missing extra reads as false, so the single-order path is the default.
        mViewModel.isCarPool = intent.getBooleanExtra("routeIsPool", false)
        mViewModel.passengerPhone = intent.getStringExtra("passengerPhoneNumber") ?: ""
        // A non-pooled list is built from the one parcel in the intent, and clearing first leaves
        // exactly one entry. If the parcel is absent, the list is left unchanged.
        if (!mViewModel.isCarPool) {
            val routeBean = intent.getParcelableExtra<CarPoolBean>("routeBean")
            if (routeBean != null) {
                mViewModel.routeBeans.clear()
                mViewModel.routeBeans.add(
                    mViewModel.RouteBean(
                        routeBean.orderId, routeBean.passengerName,
                        routeBean.seatNum, routeBean.passengerMobile,
                        routeBean.originAddress, routeBean.destAddress,
                        routeBean.strokeStatus, routeBean.isAppointment,
                        routeBean.isOnePrice, routeBean.carType, routeBean.orderType
                    )
                )
            }
        } else {
            mViewModel.refreshRouteInfo()
        }
    }

    /**
     * 定位及刷新行程的广播接收器
     */
    inner class LocationReceiver: BroadcastReceiver() {
        /**
         * refresh.action always reloads. refresh_main_running.action reloads only pooled trips,
         * because a single-order list came from intent extras.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "cn.seldenor.lpublic.other.LocationForegroundService.Action") {
                // 定位广播在此无需处理
            } else if (intent.action == "refresh.action") {
                mViewModel.refreshRouteInfo()
            } else if (intent.action == "refresh_main_running.action") {
                if (mViewModel.isCarPool){
                    mViewModel.refreshRouteInfo()
                }
            }
        }
    }



    /**
     * The base handler runs first, and codes not listed here do nothing more. Several branches
     * finish the screen, some after setting a RESULT_OK result that carries orderId.
     */
    override suspend fun operatorHandleInt(operater: Int) {
        super.operatorHandleInt(operater)
        when (operater) {
            8225 -> {//司机电话
                showCallDialogWithExtension(mViewModel.passengerPhone)
            }

            8226 -> {//取消
                showCancelDialog()
            }

            8227 -> {//电话
                showCallDialogWithExtension(mViewModel.customerPhone)
            }

            // Status 130 opens the order detail only when a location is known. Statuses 90 to 129
            // return orderId, since 130 was taken first. Any other status, e.g. 80, closes with no
            // result.
            8224 -> {
                if (mViewModel.strokeStatus == 130) {//到达目的地
                    val orderRouterService = AppJoint2.service(OrderRouterService::class.java)
                        ?: throw RuntimeException("Service " + OrderRouterService::class.java.name + " cannot resolved!!!")
                    val location = mViewModel.location
                    if (location != null) {
                        orderRouterService.openOrderDetail(this, mViewModel.orderId, mViewModel.appointment, mViewModel.isCarPool, location)
                    }
                } else if (mViewModel.strokeStatus in 90..130) {//前往乘客终点  130 到达目的地
                    //返回订单并直接进行到达目的地
                    val intent = Intent()
                    intent.putExtra("orderId", mViewModel.orderId)
                    setResult(RESULT_OK, intent)
                }
                finish()
            }

            8228 -> { //更新订单
                // Mode 20 opens the in-app address dialog, which needs a location. Any other mode
                // opens the map picker, whose result arrives under
                // REQUEST_CODE_CHANGE_DESTINATION.
                if (mViewModel.mode == 20) {
                    if (mViewModel.location == null) return
                    showDriverAddressDialog()
                } else {
                    startAddressPicker()
                }
            }

            8229 -> {
                showTransferTipDialog(mViewModel.transferNum)
            }

            8240 -> { //返回
                // With an empty list the screen closes without a result.
                if (mViewModel.routeBeans.size > 0) {
                    val routeBean = mViewModel.routeBeans[0] as OrderRouteDetailedViewModel.RouteBean
                    val intent = Intent()
                    intent.putExtra("orderId", routeBean.orderId)
                    setResult(RESULT_OK, intent)
                }
                finish()
            }

            8241 -> {
                finish()
            }

            // Mileage state for the order is reset and home is opened. When the hawkEye preference
            // is 1, which is also the default when it is unset, track collection stops before the
            // trace service.
            12288 ->{ //行程页取消接驶单
                if (Logutils.isLogEnabled()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + OrderRouteDetailedViewModel::class.simpleName, "----取消后没有数据22")
                }
                MileageCalculationCoreManager().resetState(1, mViewModel.orderId)
                val appRouterService = AppJoint2.service(AppRouterService::class.java)
                    ?: throw RuntimeException("Service " + AppRouterService::class.java.name + " cannot resolved!!!")
                appRouterService.openHome(this)
                if(SharePreferenceUtils.getValue(application, "hawkEye", 1)==1) {
                    TrackUtil().stopGather()//先结束轨迹收集
                    TrackUtil().stopTrace()//然后结束鹰眼服务
                }
                finish()
            }
        }
    }


    private fun startAddressPicker() {
        val baiduRouterService = AppJoint2.service(BaiduRouterService::class.java)
            ?: throw RuntimeException("Service " + BaiduRouterService::class.java.name + " cannot resolved!!!")
        baiduRouterService.openMap(this, REQUEST_CODE_CHANGE_DESTINATION)
    }

    /**
     * Created once and reused, and the isAdded check keeps a repeated tap from showing it twice.
     */
    var cancelDialog: OrderCancelDialog? = null
    private fun showCancelDialog() {
        if (cancelDialog == null) {
            cancelDialog = OrderCancelDialog(object : OrderCancelDialog.CallBack {
                override fun confirm() {
                    // The reason screen reports back under REQUEST_CODE_CANCEL_REASON, where the
                    // view model performs the cancellation.
                    startCancelReasonActivity()
                    cancelDialog?.dismiss()
                }

                override fun cancel() {
                    cancelDialog?.dismiss()
                }
            })
        }
        if (!cancelDialog!!.isAdded) {
            cancelDialog!!.show2(supportFragmentManager)
        }
    }

    private fun startCancelReasonActivity() {
        val intent = Intent(this, OrderCancleReasonActivity::class.java)
        startActivityForResult(intent, REQUEST_CODE_CANCEL_REASON)
    }

    /**
     * Built on first use, and its confirm callback refers back to this same property.
     */
    private val transferTipDialog: TransferOfOrderTipDialog by lazy(LazyThreadSafetyMode.NONE) {
        createTransferTipDialog()
    }

    private fun createTransferTipDialog(): TransferOfOrderTipDialog {
        val dialog = TransferOfOrderTipDialog.newInstance()
        dialog.setCallBack(object : TransferOfOrderTipDialog.CallBack {
            override fun onConfirm(mobile: String) {
                transferTipDialog.dismiss()
                mViewModel.transferOrder(mobile)
            }
        })
        return dialog
    }

    /**
     * A tap while it is showing closes it. It is dropped after a midway address is chosen, so the
     * next tap builds a new one.
     */
    private var addressDialog: OrderDriverSetAddressDialog? = null
    private fun showDriverAddressDialog() {
        if (addressDialog == null) {
            addressDialog = OrderDriverSetAddressDialog()
        }
        if (addressDialog?.isAdded == true) {
            addressDialog?.dismiss()
        } else {
            // Reached only from the mode 20 branch, which returns early when location is null.
            addressDialog?.show(supportFragmentManager, mViewModel.location!!, mViewModel.orderId)
        }
    }

    fun showTransferTipDialog(num: Int) {
        if (!transferTipDialog.isAdded) {
            transferTipDialog.showTip(1, num, supportFragmentManager)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Address branches need result code 1001 and data, while the cancel branch needs
        // RESULT_OK. Missing coordinates default to 0.0.
        if (requestCode == REQUEST_CODE_CHANGE_DESTINATION && resultCode == 1001 && data != null) {
            //修改目的地
            val title = data.getStringExtra("RESULT_TITLE").toString()
            // toString on a missing string extra gives the text "null", not null.
            val lng = data.getDoubleExtra("RESULT_LON", 0.0)
            val lat = data.getDoubleExtra("RESULT_LAT", 0.0)
            val adCode = data.getStringExtra("RESULT_ADCODE").toString()
            if (StringUtils.isEmpty(title)) return
            mViewModel.driverSetAddress(2,adCode,title,lat,lng)
        } else if(requestCode == REQUEST_CODE_CHANGE_MADDRESS && resultCode == 1001 && data != null){
            //修改中途地点
            val title = data.getStringExtra("RESULT_TITLE").toString()
            val lng = data.getDoubleExtra("RESULT_LON", 0.0)
            val lat = data.getDoubleExtra("RESULT_LAT", 0.0)
            val adCode = data.getStringExtra("RESULT_ADCODE").toString()
            // The address dialog is dismissed only when a title came back, but the view model is
            // called either way.
            if (!StringUtils.isEmpty(title)) {
                addressDialog?.apply {
                    dismiss()
                    addressDialog=null
                }
            }
            mViewModel.changeDestination(adCode,title,lat,lng)
        } else if (requestCode == REQUEST_CODE_CANCEL_REASON && resultCode == RESULT_OK) {
            // Missing data gives an empty reason and type 1, the same as an unset isPersonal
            // extra.
            val cancelReason = data?.getStringExtra("orderCancleReason") ?: ""
            val type = data?.getIntExtra("isPersonal", 1) ?: 1
            mViewModel.initSpeciallyCancel(type, cancelReason)
        }
    }

    companion object {
        /**
         * Each request code routes a child result to its own branch in onActivityResult, so the
         * codes must differ.
         */
        private const val REQUEST_CODE_CANCEL_REASON        = 16  //取消订单  传递给后面原因
        private const val REQUEST_CODE_CHANGE_MADDRESS      = 2  // 修改中途点
        private const val REQUEST_CODE_CHANGE_DESTINATION   = 5  // 修改目的地
    }
}
