/*
 * Shows one rental order's detail screen. release reads the order id from the launching intent,
 * asks the view model to load the order, and attaches the vehicle, passenger and other-info
 * fragments. Each emission of orderDetailLiveData then decides, from the order status and scan
 * flag, which bottom-bar views are visible and which status text appears. It also fills the
 * first-payment strings, stores the condition and price JSON on the view model, and attaches the
 * billing, price or endorsement fragments when needed. Refreshes come from three places: the
 * status broadcast registered in initialize, OK results from child activities, and operation codes
 * in handleOperation, all of which call requestOrderInfo.
 */
package cn.seldenor.rentcar.ui.activity.orderdetailed

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.RadioGroup

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.fragment.app.Fragment

import cn.seldenor.lpublic.data.entry.data.rentcar.PriceJson
import cn.seldenor.lpublic.other.PopupWindow
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.databinding.RentcarActivityOrderDetailedBinding
import cn.seldenor.rentcar.model.RentCarBaseActivity
import cn.seldenor.rentcar.ui.activity.orderdetailed.billinginfo.OrderDetailedBillingInfoFragment
import cn.seldenor.rentcar.ui.activity.orderdetailed.endorsement.OrderDetailedEndorsementFragment
import cn.seldenor.rentcar.ui.activity.orderdetailed.passengerinfo.OrderDetailedPassengerInfoFragment
import cn.seldenor.rentcar.ui.activity.orderdetailed.preauthorization.OrderDetailedOtherFragment
import cn.seldenor.rentcar.ui.activity.orderdetailed.priceinfo.OrderDetailedPriceInfoFragment
import cn.seldenor.rentcar.ui.activity.orderdetailed.vehicleinfo.OrderDetailedVehicleInfoFragment
import cn.seldenor.rentcar.ui.activity.vehiclecondition.VehicleConditionActivity

import com.blankj.utilcode.util.BarUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 订单详情
 *
 */
class OrderDetailedActivity : RentCarBaseActivity<RentCarOrderDetailedViewModel, RentcarActivityOrderDetailedBinding>() {

    /**
     * 订单状态变化广播
     */
    private var statusReceiver: OrderStatusChange? = null
    /**
     * 车辆信息
     */
    private val vehicleInfoFragment: Fragment by lazy(LazyThreadSafetyMode.NONE) {
        // Built once on first access and reused by every later replace; LazyThreadSafetyMode.NONE
        // skips locking, so first access has to happen on a single thread.
        OrderDetailedVehicleInfoFragment.newInstance()
    }
    /**
     * 乘车人信息
     */
    private val passengerInfoFragment: Fragment by lazy(LazyThreadSafetyMode.NONE) {
        OrderDetailedPassengerInfoFragment.newInstance()
    }
    /**
     * 其他信息
     */
    private val otherFragment: Fragment by lazy(LazyThreadSafetyMode.NONE) {
        OrderDetailedOtherFragment.newInstance()
    }
    /**
     * 结算
     */
    private val billingInfoFragment: Fragment by lazy(LazyThreadSafetyMode.NONE) {
        OrderDetailedBillingInfoFragment.newInstance()
    }
    /**
     * 价格详情
     */
    private val priceInfoFragment: Fragment by lazy(LazyThreadSafetyMode.NONE) {
        OrderDetailedPriceInfoFragment.newInstance()
    }
    /**
     * 改签
     */
    private val endorsementFragment: Fragment by lazy(LazyThreadSafetyMode.NONE) {
        OrderDetailedEndorsementFragment.newInstance()
    }
    /**
     * 价格弹窗
     */
    private var firstPricePopup: PopupWindow? = null

    /**
     * 绑定 ViewModel
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Layout binding expressions read the view model's observable fields, such as bookingNo
        // and takeCarAddress, from here on.
        binding.setViewModel(viewModel)
    }

    /**
     * 显示结算界面
     */
    private fun showBillingInfoFragment() {
        // The observer can call this on every order refresh while the status is 4 or higher, so
        // the same instance may be committed into the container repeatedly.
        supportFragmentManager.beginTransaction().apply {
            replace(binding.billingInfoContainer.id, billingInfoFragment)
        }.commit()
    }

    /**
     * 改签信息
     */
    private fun showEndorsementFragment() {
        // Called from the observer whenever applyIllegalState is 1 or 2.
        supportFragmentManager.beginTransaction().apply {
            replace(binding.endorsementContainer.id, endorsementFragment)
        }.commit()
    }

    /**
     * 显示其他信息
     */
    private fun showOtherFragment() {
        supportFragmentManager.beginTransaction().apply {
            replace(binding.otherInfoContainer.id, otherFragment)
        }.commit()
    }

    /**
     * 显示乘车人信息界面
     *
     */
    private fun showPassengerInfoFragment() {
        supportFragmentManager.beginTransaction().apply {
            replace(binding.passengerInfoContainer.id, passengerInfoFragment)
        }.commit()
    }

    /**
     * 显示价格详情
     *
     */
    private fun showPriceInfoFragment() {
        supportFragmentManager.beginTransaction().apply {
            replace(binding.priceInfoContainer.id, priceInfoFragment)
        }.commit()
    }

    /**
     * 显示车辆信息
     *
     */
    private fun showVehicleInfoFragment() {
        supportFragmentManager.beginTransaction().apply {
            replace(binding.vehicleInfoContainer.id, vehicleInfoFragment)
        }.commit()
    }

    /**
     * 首付价格详情弹窗，已显示时关闭
     */
    private fun showFirstPricePopup() {
        val shopCartList: ObservableList<RentCarOrderDetailedViewModel.FirstItemPrice> =
            ObservableArrayList()
        // When pickupPlace is empty, the popup still opens but lists no rows.
        if (viewModel.pickupPlace != "") {
            // pickupPlace holds the JSON array copied from bean.firstPayDetailsArray by the order
            // observer, so the rows reflect the most recent order load.
            val jsonArray = Gson().fromJson(viewModel.pickupPlace,
                object : TypeToken<ArrayList<PriceJson>>() {}.type
            ) as ArrayList<PriceJson>

            // Appends a total row whose amount comes from returnCarTime, which release sets to
            // the first payment plus the yuan unit. For example, 200 becomes "200" followed by
            // order_yuan.
            jsonArray.apply {
                add(
                    PriceJson(
                        1,
                        viewModel.returnCarTime.get() ?: "",
                        getString(R.string.rentcar_total_price)
                    )
                )
            }

            // Rows keep the JSON order, so the appended total row always comes last.
            for (j in jsonArray) {
                shopCartList.add(
                    viewModel.FirstItemPrice(j.title, j.price
                ))
            }
        }
        val anchorHeight = if (StringUtils.hasNavigationBar(this)) {
            binding.bottomBar.measuredHeight + BarUtils.getNavBarHeight()
        } else {
            binding.bottomBar.measuredHeight
        }
        // A null popup means it is closed, so each call toggles between opening a newly built
        // popup and dismissing the current one.
        if (firstPricePopup == null) {
            // The arrow shows backPhoto while the popup is open and frontPhoto when it is closed.
            // Both drawables are assigned in release.
            binding.firstPriceView.setCompoundDrawablesWithIntrinsicBounds(null, null, viewModel.backPhoto, null)
            // The popup is anchored to bottomBar with Gravity.TOP, so it opens above the bar that
            // holds the first-price view.
            firstPricePopup = PopupWindow(
                viewModel.FirstPrice(shopCartList),
                this
            )
            firstPricePopup!!.setAnchorView(binding.bottomBar)
            firstPricePopup?.setGravity(Gravity.TOP)
            firstPricePopup?.setYOffset(0)
            firstPricePopup?.setPopupHeight(RadioGroup.LayoutParams.WRAP_CONTENT)
            firstPricePopup?.setBgAlpha(1f)
            firstPricePopup?.setTouchable(false)
            firstPricePopup?.show()
        } else {
            binding.firstPriceView.setCompoundDrawablesWithIntrinsicBounds(null, null, viewModel.frontPhoto, null)
            firstPricePopup?.dismiss()
            // Clearing the reference makes the next call rebuild the row list from current view
            // model data instead of reusing stale rows.
            firstPricePopup = null
        }
    }

    /**
     * 广播订单状态变化
     */
    inner class OrderStatusChange : BroadcastReceiver() {
        /**
         * Only the rent_car_order_status_change action is handled; any other action falls through
         * without effect.
         */
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "rent_car_order_status_change.action" -> {
                    val orderId = intent.getStringExtra("orderId")
                    val message = "-----收到租车订单状态变化----$orderId---${viewModel.orderId}-"
                    if (Logutils.isDebug()) {
                        Log.e("GLOBL_LOG_PREFIX-->" + OrderDetailedActivity::class.simpleName, message)
                    }
                    // Broadcasts for other orders are ignored; a match reloads the order, which
                    // reruns the observer set up in release.
                    if (viewModel.orderId == orderId) {
                        viewModel.requestOrderInfo()
                    }
                }
            }
        }
    }

    /**
     * Tells the base activity which view model class to create.
     */
    override fun getViewModelClass(): Class<RentCarOrderDetailedViewModel> {
        return RentCarOrderDetailedViewModel::class.java
    }

    /**
     * 设置状态栏
     */
    override fun onBeforeCreate() {
        // Colours the status bar and makes its icons light so they stay readable on that colour.
        StateBarUtils.setStatusBarColor(window, ContextCompat.getColor(this, cn.seldenor.lpublic.R.color.public_app_color_8ad))
        StateBarUtils.clearDarkIcon(window)
    }

    /**
     * Layout inflated by the base activity into the data-binding object used throughout.
     */
    override fun getLayout(): Int {
        return R.layout.rentcar_activity_order_detailed
    }

    /**
     * 注册订单状态变化广播
     */
    override fun initialize() {
        statusReceiver = OrderStatusChange()
        val filter = IntentFilter().apply {
            addAction("rent_car_order_status_change.action")
        }
        // RECEIVER_EXPORTED lets broadcasts from outside this app be delivered; ContextCompat
        // passes the flag only on API levels that require it.
        ContextCompat.registerReceiver(this, statusReceiver, filter, ContextCompat.RECEIVER_EXPORTED)
    }

    override fun onDestroy() {
        // Pairs with the registration in initialize; nulling the field prevents a second
        // unregister call, which would throw.
        statusReceiver?.let { unregisterReceiver(it) }
        statusReceiver = null
        super.onDestroy()
    }

    /**
     * 回调处理
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 8193 is the request code that handleOperation passes to VehicleConditionActivity; an OK
        // result from it, or from request 8224, reloads the order. Cancelled results change
        // nothing.
        if (requestCode == 8193 && resultCode == Activity.RESULT_OK) {
            // 车况提交
            viewModel.requestOrderInfo()
        } else if (requestCode == 8224 && resultCode == Activity.RESULT_OK) {
            viewModel.requestOrderInfo()
        }
    }

    /**
     * 加载订单并监听数据变化
     */
    override fun release() {
        // A missing orderId extra becomes an empty string, which is then sent to requestOrderInfo
        // as is.
        viewModel.orderId = intent.getStringExtra("orderId") ?: ""
        viewModel.requestOrderInfo()

        // 添加车辆信息
        showVehicleInfoFragment()
        // 添加乘车人信息
        showPassengerInfoFragment()
        // 添加其他信息
        showOtherFragment()

        // Arrow drawables that showFirstPricePopup swaps between when opening and closing the
        // popup.
        viewModel.frontPhoto = ContextCompat.getDrawable(this, cn.seldenor.lpublic.R.mipmap.arrow)
        viewModel.backPhoto = ContextCompat.getDrawable(this, cn.seldenor.lpublic.R.mipmap.icon_arrow_t_green)

        // 订单详情
        viewModel.orderDetailLiveData.observe(this@OrderDetailedActivity) { bean ->
            viewModel.stageState.set(bean.orderStatus)
            // takeCarWay holds isScan; a value of 1 hides the vehicle-condition entry in statuses
            // 1 to 3.
            viewModel.takeCarWay.set(bean.isScan)

            // Statuses 1, 2 and 3 show the same bottom-bar views and differ only in the bookingNo
            // text; every other value, including 4 and above, hides all four views.
            when (viewModel.stageState.get()) {
                1 -> {
                    binding.bottomBar.visibility = View.VISIBLE
                    binding.firstPriceView.visibility = View.VISIBLE
                    binding.operationView.visibility = View.VISIBLE
                    if (viewModel.takeCarWay.get() == 1) {
                        binding.vehicleConditionView.visibility = View.GONE
                    } else {
                        binding.vehicleConditionView.visibility = View.VISIBLE
                    }
                    viewModel.bookingNo.set(getString(R.string.rentcar_delivery_vehicles))
                }
                2 -> {
                    binding.bottomBar.visibility = View.VISIBLE
                    binding.firstPriceView.visibility = View.VISIBLE
                    binding.operationView.visibility = View.VISIBLE
                    if (viewModel.takeCarWay.get() == 1) {
                        binding.vehicleConditionView.visibility = View.GONE
                    } else {
                        binding.vehicleConditionView.visibility = View.VISIBLE
                    }
                    viewModel.bookingNo.set(getString(R.string.rentcar_wait_for_the_user_to_pick_up_the_car))
                }
                3 -> {
                    binding.bottomBar.visibility = View.VISIBLE
                    binding.firstPriceView.visibility = View.VISIBLE
                    binding.operationView.visibility = View.VISIBLE
                    if (viewModel.takeCarWay.get() == 1) {
                        binding.vehicleConditionView.visibility = View.GONE
                    } else {
                        binding.vehicleConditionView.visibility = View.VISIBLE
                    }
                    viewModel.bookingNo.set(getString(R.string.rentcar_in_the_lease))
                }
                else -> { // 其他
                    binding.bottomBar.visibility = View.GONE
                    binding.firstPriceView.visibility = View.GONE
                    binding.operationView.visibility = View.GONE
                    binding.vehicleConditionView.visibility = View.GONE
                    viewModel.bookingNo.set(getString(R.string.rentcar_present_the_vehicle))
                }
            }
            // depositState becomes 1 only for statuses 4, 5 and 6; for example, status 7 gives 0.
            if (viewModel.stageState.get() == 4 || viewModel.stageState.get() == 5 || viewModel.stageState.get() == 6) {
                viewModel.depositState.set(1)
            } else {
                viewModel.depositState.set(0)
            }
            // The first payment is shown twice: with a ￥ prefix here, for example 200 becomes
            // "￥200", and with the yuan unit in returnCarTime for the popup's total row.
            viewModel.takeCarTime.set("￥${bean.payFirstPrice}")
            viewModel.returnCarTime.set("${bean.payFirstPrice}${getString(cn.seldenor.order.R.string.order_yuan)}")
            viewModel.returnState.set(bean.applyIllegalState)

            if (bean.paySecondPriceDetailJson != null) {
            }
            // Billing and price fragments appear only from status 4 upward; lower statuses leave
            // any fragment already attached in place.
            if (viewModel.stageState.get() >= 4) {
                showBillingInfoFragment()
                showPriceInfoFragment()
            }
            // applyIllegalState values other than 1 or 2 attach no endorsement fragment.
            if (viewModel.returnState.get() == 1) {
                showEndorsementFragment()
            } else if (viewModel.returnState.get() == 2) {
                showEndorsementFragment()
            }

            // These condition JSON values are passed on to VehicleConditionActivity by
            // handleOperation.
            viewModel.takeCarCondition = bean.takeCarConditionJson
            viewModel.returnCarCondition = bean.returnCarConditionJson
            viewModel.pickupPlace = bean.firstPayDetailsArray
            // takeCarWay 0 always gives returnCarWay 1 with the upload prompt. Otherwise a stored
            // take-car condition gives 1 with the perfect-condition text, and neither case gives 0
            // while leaving takeCarAddress unchanged.
            if (viewModel.takeCarWay.get() == 0) {
                viewModel.returnCarWay.set(1)
                viewModel.takeCarAddress.set(getString(R.string.rentcar_upload_vehicle_condition))
            } else if (viewModel.takeCarCondition != null) {
                viewModel.returnCarWay.set(1)
                viewModel.takeCarAddress.set(getString(R.string.rentcar_data_in_perfect_condition))
            } else {
                viewModel.returnCarWay.set(0)
            }
        }
        // 用户数据变化
        viewModel.stepData.observe(this@OrderDetailedActivity) {
            val message = "-----获取用户数据变化222--$it---"
            if (Logutils.isDebug()) {
                Log.e("GLOBL_LOG_PREFIX-->" + OrderDetailedPassengerInfoFragment::class.simpleName, message)
            }
            // A stepData value of 2 triggers submitDispatch; the debug log above is written for
            // every value.
            if (it == 2) {
                viewModel.submitDispatch()
            }
        }
    }

    /**
     * 处理操作事件
     */
    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        // 4353 closes the screen, 4354 opens vehicle condition with request code 8193, 4355
        // toggles the first-price popup, and 4368 reloads the order. Other codes are handled only
        // by the base call.
        when (operater) {
            4353 -> finish()
            4354 -> {
                VehicleConditionActivity.start(
                    this,
                    viewModel.takeCarWay.get(),
                    viewModel.orderId,
                    viewModel.stageState.get(),
                    viewModel.takeCarCondition,
                    viewModel.returnCarCondition,
                    8193
                )
            }
            4355 -> {
                showFirstPricePopup()
            }
            4368 -> {
                viewModel.requestOrderInfo()
            }
        }
    }
}
