/*
 * Runs an estimate form that turns the view model's current location into a pickup address and
 * lets the user pick pickup and drop-off points. release checks permission and location, then
 * reverse-geocodes and fills origin and pickup before calling pointInsideShape. Operation codes
 * 8192 and 8193 open the map screen with types 3 and 4, the same numbers onActivityResult checks
 * as request codes. A request-3 result updates the to-coordinates, and a request-4 result updates
 * the from-coordinates and starts a driving route search. When placeOrderLimit is 1, the first
 * route's distance feeds carpoolPrice; all of this state lives in the view model.
 */
package cn.seldenor.order.ui

import android.content.Intent
import android.util.Log
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import cn.seldenor.lbaidu.util.BaiduInitConfig
import cn.seldenor.lbaidu.util.reverseGeoCode
import cn.seldenor.lpublic.router.BaiduRouterService
import cn.seldenor.lpublic.router.SpeciallyRouterService
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.util.permission.requestAllPermissionRunner
import cn.seldenor.order.R
import cn.seldenor.order.databinding.OrderActivityTaxationFormBinding
import cn.seldenor.order.viewmodel.OrderTaxationFormViewModel
import com.appjoint2.core.AppJoint2
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRouteLine
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRouteResult
import kotlinx.coroutines.launch

/**
 * 估算报表界面
 */
class OrderTaxationFormActivity : OrderBaseActivity<OrderTaxationFormViewModel, OrderActivityTaxationFormBinding>() {
    /**
     * Created on the first searchDrivingRoute call and reused afterwards, so the result listener
     * is attached only once.
     */
    var routePlanSearch: RoutePlanSearch? = null

    /**
     * 请求需要的所有权限
     */
    val allPermissionsRequester = requestAllPermissionRunner()

    /**
     * 反编码
     */
    private fun reverseGeocode() {
        // A missing location falls back to 0.0, 0.0; release only calls this once a location
        // exists.
        reverseGeoCode(this,
                0,
                viewModel.location?.latitude ?: 0.0,
                viewModel.location?.longitude ?: 0.0) { addCode, addrCity, addrStreet, addrDetail ->
            onGeocodeResult(addCode, addrCity, addrStreet, addrDetail)
        }
    }

    /**
     * 反编码最终结果
     */
    private fun onGeocodeResult(
            adCode: String,
            addrCity: String,
            addrStreet: String,
            addrDetail: String
    ) {
        // An empty adCode applies nothing, leaving every view-model field unchanged.
        if (adCode.isNotEmpty()) {
            // Copies the current location into the to-coordinates, which searchDrivingRoute later
            // uses for its end node.
            viewModel.toLatitude = viewModel.location?.latitude ?: 0.0
            viewModel.toLongitude = viewModel.location?.longitude ?: 0.0
            viewModel.location?.extras?.putString("adcode", adCode)
            viewModel.location?.extras?.putString("address", addrCity)
            // estimatedDistance holds the adcode string here, just as it does in the request-3
            // result branch.
            viewModel.estimatedDistance = adCode
            viewModel.originAddress.set(addrCity)
            viewModel.pickupAddress.set(addrCity)
            // Coordinates are passed as Double text, so 39.9 becomes "39.9".
            viewModel.pointInsideShape(viewModel.toLatitude.toString(),
                    viewModel.toLongitude.toString())
        }
    }

    /***
     * 跳转三方地图
     */
    private fun routeToBaiduMap(type: Int) {
        // If no service is registered, this throws instead of skipping the jump.
        val baiduRouterService = AppJoint2.service(BaiduRouterService::class.java)
                ?: throw RuntimeException("Service " + BaiduRouterService::class.java.name + " cannot resolved!!!")
        // With no location, nothing opens and no message is shown.
        viewModel.location?.let {
            baiduRouterService.openMap(this, type)
        }
    }

    /**
     * 跳转专车下单
     */
    private fun routeToSpecialCar() {
        val specialCarRouterService = AppJoint2.service(SpeciallyRouterService::class.java)
                ?: throw RuntimeException("Service " + SpeciallyRouterService::class.java.name + " cannot resolved!!!")
        viewModel.location?.let {
            // An unset passenger phone is sent as an empty string.
            specialCarRouterService.openSpecially(this, viewModel.orderId, it, viewModel.passengerPhone.get() ?: "", 8195)
        }
        // finish runs even when the location is null, which closes the screen without opening the
        // special-car flow.
        finish()
    }

    override fun getLayout(): Int {
        return R.layout.order_activity_taxation_form
    }

    override fun getViewModelClass(): Class<OrderTaxationFormViewModel> {
        return OrderTaxationFormViewModel::class.java
    }

    /**
     * 设置初始化方法
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun initialize() {
        BaiduInitConfig.init2(applicationContext)
    }

    /**
     * 发起路线规划检索请求
     */
    fun searchDrivingRoute() {
        // The instance and its listener are built only on the first call, and later calls reuse
        // them.
        if (routePlanSearch == null) {
            routePlanSearch = RoutePlanSearch.newInstance()
            routePlanSearch?.setOnGetRoutePlanResultListener(object : OnGetRoutePlanResultListener {
                override fun onGetWalkingRouteResult(p0: WalkingRouteResult?) {}

                override fun onGetTransitRouteResult(p0: TransitRouteResult?) {}

                override fun onGetMassTransitRouteResult(p0: MassTransitRouteResult?) {}

                override fun onGetDrivingRouteResult(result: DrivingRouteResult) {
                    // 获取结果
                    if (result.routeLines.size > 0) {
                        // Only the first returned route's distance is used.
                        val routeLine = result.routeLines[0] as DrivingRouteLine
                        val distance = routeLine.distance
                        Log.e("TAGGG", "$distance")

                        // The carpool price is only queried when placeOrderLimit is 1. The same
                        // flag disables the place-order button in release.
                        if (viewModel.placeOrderLimit == 1) {
                            viewModel.carpoolPrice(viewModel.fenceIdList, distance.toString(), viewModel.fromLatitude.toString(), viewModel.fromLongitude.toString())
                        }
                    }
                }

                override fun onGetBikingRouteResult(p0: BikingRouteResult?) {}

                override fun onGetIndoorRouteResult(p0: IndoorRouteResult?) {}
            })
        }

        // The end node uses the to-coordinates and the start node the from-coordinates, but
        // drivingSearch receives endNode as from and startNode as to, so the route runs from the
        // to-point to the from-point.
        val endNode = PlanNode.withLocation(LatLng(viewModel.toLatitude, viewModel.toLongitude))
        val startNode = PlanNode.withLocation(LatLng(viewModel.fromLatitude, viewModel.fromLongitude))
        routePlanSearch?.drivingSearch(DrivingRoutePlanOption().from(endNode).to(startNode))
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        // Codes other than these three get only the base handling.
        when (operater) {
            8192 -> {
                routeToBaiduMap(3)
            }
            8193 -> {
                routeToBaiduMap(4)
            }
            8194 -> {
                routeToSpecialCar()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result counts only with resultCode 1001 and non-null data; any other result is
        // ignored.
        if (requestCode == 3 && resultCode == 1001 && data != null) {
            // A missing extra becomes the text "null", because Kotlin's toString on a null String?
            // returns it.
            viewModel.pickupAddress.set(data.getStringExtra("RESULT_TITLE").toString())
            viewModel.toLongitude = data.getDoubleExtra("RESULT_LON", 0.00)
            viewModel.toLatitude = data.getDoubleExtra("RESULT_LAT", 0.00)
            viewModel.estimatedDistance = data.getStringExtra("RESULT_ADCODE").toString()

            // The origin is filled only while it is still empty, and in that case the location is
            // moved to the picked point as well.
            if (viewModel.originAddress.get().isNullOrEmpty()) {
                viewModel.originAddress.set(data.getStringExtra("RESULT_TITLE").toString())
                // If location is null, these assignments are skipped through the safe call.
                viewModel.location?.latitude = data.getDoubleExtra("RESULT_LAT", 0.00)
                viewModel.location?.longitude = data.getDoubleExtra("RESULT_LON", 0.00)
            }
            viewModel.pointInsideShape(viewModel.toLatitude.toString(),
                    viewModel.toLongitude.toString())
        } else if (requestCode == 4 && resultCode == 1001 && data != null) {
            viewModel.dropoffAddress.set(data.getStringExtra("RESULT_TITLE").toString())
            viewModel.fromLongitude = data.getDoubleExtra("RESULT_LON", 0.00)
            viewModel.fromLatitude = data.getDoubleExtra("RESULT_LAT", 0.00)
            // The drop-off adcode is stored in departFenceIdList.
            viewModel.departFenceIdList = data.getStringExtra("RESULT_ADCODE").toString()
            // The search uses whatever to-coordinates are current, either from reverse geocoding
            // or from the last pickup result.
            searchDrivingRoute()
        }
    }

    override fun release() {

        //反向地址编译
        lifecycleScope.launch {
            // The permission check comes first, so a missing permission shows its own toast even
            // when no location exists.
            when {
                !hasLocationPermission() -> {
                    ToastSingleUtil.showToast(application, application.getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark))
                }
                viewModel.location == null -> {
                    ToastSingleUtil.showToast(application, application.getString(cn.seldenor.lpublic.R.string.public_not_location))
                }
                else -> {
                    reverseGeocode()
                }
            }
        }

        // This runs at once and does not wait for the coroutine above to finish.
        if (viewModel.placeOrderLimit == 1) {
            binding.tvSubmit.isEnabled = false
        } else {
            binding.tvSubmit.isEnabled = true
        }
    }

}
