/*
 * Shows a refreshable list of pooled orders. The user can filter the list by range, reorder it by
 * sort mode, and pass a pending order on to the module that handles its order type. On creation,
 * the user agreement is checked first and location permission second. Only then does the location
 * service start. Button presses arrive in handleOperation as integer codes, which either toggle
 * the filter popup, show the prompt dialog, route the pending order, or apply a filter choice.
 * Applying a filter closes the popup, stores the choice on the view model, clears the list and
 * reloads it. popupWindow being non-null means the popup is currently open, and togglePopupWindow
 * relies on that state.
 */
package cn.seldenor.order.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import cn.seldenor.lpublic.R as ResourceR
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.mqtt.getServiceTypeSafe
import cn.seldenor.lpublic.other.PopupWindow
import cn.seldenor.lpublic.router.CrossBorderRouterService
import cn.seldenor.lpublic.router.SpeciallyRouterService
import cn.seldenor.lpublic.router.SubstituteRouterService
import cn.seldenor.lpublic.router.TaxiRouterService
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import cn.seldenor.order.R
import cn.seldenor.order.databinding.OrderActivityOrderPoolBinding
import cn.seldenor.order.dialog.OrderPromptBooleanFormDialog
import cn.seldenor.order.viewmodel.OrderPoolViewModel
import cn.seldenor.order.viewmodel.OrderPoolViewModelNew
import cn.seldenor.order.viewmodel.OrderPoolViewModelOld
import com.appjoint2.core.AppJoint2
import com.blankj.utilcode.util.BarUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrderPoolActivity : OrderBaseActivity<OrderPoolViewModel, OrderActivityOrderPoolBinding>(), BindingRecycleViewAdapter.SBItemClickBack {
    /**
     * Null means no popup is shown. Every path that dismisses the popup also sets this back to
     * null, so the next togglePopupWindow call opens a new popup.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Kept so that onDestroy unregisters the same instance that initialize registered. If
     * initialize never ran, this stays null and unregistering is skipped.
     */
    var locationReceiver: OrderPoolActivity.LocationReceiver? = null
    /**
     * Plain arrow shown on a filter label while its popup is closed. The green arrow marks the
     * label whose popup is open. Both stay null until initialize loads them.
     */
    var arrowDrawable: Drawable? = null
    var arrowGreenDrawable: Drawable? = null
    /**
     * The view model class is chosen from the service type: 2 or 5 selects OrderPoolViewModelNew,
     * and any other value, for example 3, selects OrderPoolViewModelOld.
     */
    override fun getViewModelClass(): Class<out OrderPoolViewModel> {
            val serviceType = getServiceTypeSafe()
            return if (serviceType == 2 || serviceType == 5)
                OrderPoolViewModelNew::class.java else OrderPoolViewModelOld::class.java
        }
    override fun getLayout(): Int = R.layout.order_activity_order_pool

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // The binding gets the view model before the early return, so the layout is bound even
        // when the agreement dialog stops the rest of this method.
        binding.setViewModel(viewModel)
        
        // 检查用户协议是否已同意
        if (!StringUtils.isAgreementAccepted(this)) {
            showUserAgreementDialog()
            return
        }
        
        // 协议已同意，检查权限
        if (hasLocationPermission()) {
            // 权限已获得，直接启动服务
            startLocationService()
        } else {
            // 权限未获得，显示说明弹窗
            showLocationTipDialog()
        }
    }

    override fun initialize()
    {
        viewModel.progressState.set(ResourceR.mipmap.icon_search)

        // The search icon is visible only when orderType is 4.
        binding.ivSearch.visibility=if(viewModel.orderType == 4) View.VISIBLE else View.GONE
        binding.ivSearch.setOnClickListener {
            OrderPoolSearchDialog().show(getSupportFragmentManager(),"OrderPoolSearchDialog")
        }

        //初始化箭头
        arrowDrawable  = ContextCompat.getDrawable(this@OrderPoolActivity, ResourceR.mipmap.arrow)
        arrowGreenDrawable = ContextCompat.getDrawable(this@OrderPoolActivity, ResourceR.mipmap.icon_arrow_t_green)

        // 注册Location广播接收器
        this@OrderPoolActivity.locationReceiver = LocationReceiver()
        val filter = IntentFilter("cn.seldenor.lpublic.other.LocationForegroundService.Action")
        ContextCompat.registerReceiver(this@OrderPoolActivity, locationReceiver, filter, Context.RECEIVER_EXPORTED)
        
        // Set up refresh layout
        (binding.loadRecyclerView.adapter as? BindingRecycleViewAdapter)?.setOnItemClickBack(this)
        setupRefresh()
    }
    /**
     * Both gestures hand the work to the view model. The indicator then closes after a fixed 1000
     * ms, whether or not the load has finished.
     */
    fun setupRefresh() {
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                viewModel.loadMore()
                refreshlayout.finishLoadMore(1000)
            }
            override fun onRefresh(refreshlayout: RefreshLayout) {
                viewModel.refresh()
                refreshlayout.finishRefresh(1000)
            }
        })
    }

    override fun onItemClick(iBean: IBean) {

    }

    /**
     * Created lazily in showPromptDialog. Confirm and cancel set it back to null, so the next call
     * builds a new dialog.
     */
    var promptDialog: OrderPromptBooleanFormDialog? = null
    override fun onPause() {
        super.onPause()
        // Set true here and false in onResume.
        viewModel.paused = true
    }

    override fun onResume() {
        super.onResume()
        viewModel.paused = false
        // Runs on every resume, after a 500 ms delay, on the main thread. Because it is launched
        // in lifecycleScope, it is cancelled if the activity is destroyed before the delay ends.
        // For orderType 20 the order-type group is hidden and the label reads intelligent sorting.
        // Every other type shows the group with the all-orders label. After that, initSpecialRob
        // is called.
        lifecycleScope.launch {
            delay(500) // 延迟500ms
            withContext(Dispatchers.Main) {
                when (viewModel.orderType) {
                    20 -> {
                        binding.groupOrderType.visibility = View.GONE
                        viewModel.filterText.set(getString(R.string.order_pool_intelligent_sorting))
                    }
                    else -> {
                        binding.groupOrderType.visibility = View.VISIBLE
                        viewModel.filterText.set(getString(R.string.order_pool_allorder))
                    }
                }
                viewModel.initSpecialRob()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        locationReceiver?.let { unregisterReceiver(it) }
    }

    /**
     * Type 2 sends an empty keyword, and every other type sends the view model's keyword. If the
     * dialog is already added, this call dismisses it instead, so two calls in a row toggle the
     * dialog.
     */
    fun showPromptDialog(type: Int) {
        if (promptDialog == null) {
            promptDialog = OrderPromptBooleanFormDialog(object : OrderPromptBooleanFormDialog.CallBack {
                override fun onConfirm() {
                    promptDialog?.dismiss()
                    promptDialog = null
                }

                override fun cancel() {
                    promptDialog?.dismiss()
                    promptDialog = null
                }
            })
        }
        promptDialog?.setPromptData(type, 0L,if(type==2) "" else viewModel.keyword)
        if (promptDialog?.isAdded == true) {
            promptDialog?.dismiss()
        } else {
            promptDialog?.showDialog(supportFragmentManager)
        }
    }

    /**
     * Does nothing if there is no pending order. All four router services are resolved first, and
     * a RuntimeException is thrown if any one of them is missing. For types 2, 4 and 5, the
     * pending order id and current location are passed on, and a null location throws at the !!
     * operator. The activity finishes after the when block whatever orderType is.
     */
    fun routeToService() {
        if(viewModel.pendingOrderId == null) {
            return
        }
        // every order service has to be registered, the cross-border one included
        val specialOrder = AppJoint2.service(SpeciallyRouterService::class.java)
            ?: throw RuntimeException("Service " + SpeciallyRouterService::class.java.name + " cannot resolved!!!")
        val substituteOrder = AppJoint2.service(SubstituteRouterService::class.java)
            ?: throw RuntimeException("Service " + SubstituteRouterService::class.java.name + " cannot resolved!!!")
        val taxiOrder = AppJoint2.service(TaxiRouterService::class.java)
            ?: throw RuntimeException("Service " + TaxiRouterService::class.java.name + " cannot resolved!!!")
        val crossBorderOrder = AppJoint2.service(CrossBorderRouterService::class.java)
            ?: throw RuntimeException("Service " + CrossBorderRouterService::class.java.name + " cannot resolved!!!")
        when (viewModel.orderType) {
            2 ->{
                specialOrder.openSpecially(this, viewModel.pendingOrderId!!, viewModel.currentLocation!!,"",8224)
            }
            4 ->{
                substituteOrder.openSubstitute(this, viewModel.pendingOrderId!!, viewModel.currentLocation!!,8224)
            }
            5 ->{
                taxiOrder.openTaxi(this, viewModel.pendingOrderId!!, viewModel.currentLocation!!,8224)
            }
            20 -> {
                finish()
            }
        }
        finish()
    }





    /**
     * With no popup open, the tapped label's arrow turns green (filterType 1 is the left label,
     * anything else the right) and a popup built from viewModel.OrderPool(filterType, selectedTag)
     * opens under the search bar. With a popup open, the label chosen by this call's filterType
     * gets the plain arrow back and the popup is dismissed.
     */
    fun togglePopupWindow(filterType: Int, selectedTag: Int) {
        val popupMessage = "----------" + popupWindow
        if (Logutils.isLogEnabled()) {
            Log.e("GLOBL_LOG_PREFIX-->" + OrderPoolActivity::class.simpleName, popupMessage)
        }
        if (popupWindow == null) {
            if (filterType == 1) {
                binding.tvModelLeft.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowGreenDrawable, null)
            } else {
                binding.tvModelRight.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowGreenDrawable, null)
            }

            viewModel.firstText.get()
            // The title height, search bar height and status bar height together make up the space
            // above the popup. The measured heights are 0 if the views have not been laid out yet.
            val basePopupHeight: Int=if(StringUtils.isNavigationBarVisible(this@OrderPoolActivity))
                binding.includePoolTitle.measuredHeight+binding.llSearching.measuredHeight + BarUtils.getStatusBarHeight()
            else
                binding.includePoolTitle.measuredHeight+binding.llSearching.measuredHeight + BarUtils.getStatusBarHeight()

            val sizeMessage = "--xcewfew---" + StringUtils.isNavigationBarVisible(this@OrderPoolActivity) + "---" + basePopupHeight + "----" + StringUtils.getScreenHeight(this@OrderPoolActivity)
            if (Logutils.isLogEnabled()) {
                Log.e("GLOBL_LOG_PREFIX-->" + OrderPoolActivity::class.simpleName, sizeMessage)
            }


            popupWindow = PopupWindow(viewModel.OrderPool(filterType, selectedTag), this@OrderPoolActivity).apply {
                this.anchorView=binding.llSearching
                this.yOffset = 0
                this.gravity = Gravity.BOTTOM
                // The popup fills the screen below the title and search bar. For example, with a
                // screen of 2000, a title of 150, a search bar of 120 and BarUtils.getStatusBarHeight() of 80, the
                // popup is 2000 - 350 = 1650.
                this.popupHeight = StringUtils.getScreenHeight(this@OrderPoolActivity) - basePopupHeight
                this.alpha = 1.0F
                this.isOutsideTouchable=false
                show()
            }

        } else {

            if (filterType == 1) {
                binding.tvModelLeft.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)
            } else {
                binding.tvModelRight.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)
            }
            popupWindow!!.dismiss()
            popupWindow = null
        }
    }

    /**
     * The codes are handled locally first. super.handleOperation then runs for every code,
     * including codes not matched here.
     */
    suspend override fun handleOperation(operater: Int) {
        when (operater) {
            4103 -> {
                showPromptDialog(3)
            }
            4104 ->
            {
                finish()
            }
            // Type 20 has no range filter, so this code opens the sort popup (filterType 2) with
            // the current sortMode. Every other type opens the range popup with the current range.
            4097 -> {
                when (viewModel.orderType) {
                    20 -> togglePopupWindow(2, viewModel.sortMode)
                    else -> {
                        togglePopupWindow(1, viewModel.range)
                    }
                }
            }
            4098 ->{
                togglePopupWindow(2, viewModel.sortMode)
            }
            4099 -> {
                routeToService()
            }
            // The range choices map as follows: this code sets range 1 (realtime), 12293 sets 2
            // (booking) and 12289 sets 3 (all). Each one closes the popup, makes the left label
            // bold and the right label normal, clears the items and calls loadRob. The list
            // therefore stays empty until new results arrive.
            12291 -> {
                popupWindow?.dismiss()
                popupWindow = null
                viewModel.range = 1
                viewModel.filterText.set(getString(R.string.order_pool_realtime_order))
                binding.tvModelLeft.setTextColor(ContextCompat.getColor(this@OrderPoolActivity, ResourceR.color.public_app_color))
                binding.tvModelLeft.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)
                binding.tvModelLeft.setTypeface(null, Typeface.BOLD)
                binding.tvModelRight.setTypeface(null, Typeface.NORMAL)
                viewModel.items.clear()
                viewModel.loadRob()
            }
            12293 -> {
                popupWindow?.dismiss()
                popupWindow = null
                viewModel.range = 2
                viewModel.filterText.set(getString(R.string.order_pool_booking_order))
                binding.tvModelLeft.setTextColor(ContextCompat.getColor(this@OrderPoolActivity, ResourceR.color.public_app_color))
                binding.tvModelLeft.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)
                binding.tvModelLeft.setTypeface(null, Typeface.BOLD)
                binding.tvModelRight.setTypeface(null, Typeface.NORMAL)
                viewModel.items.clear()
                viewModel.loadRob()
            }
            12289 -> {
                popupWindow?.dismiss()
                popupWindow = null
                viewModel.range = 3
                viewModel.filterText.set(getString(R.string.order_pool_allorder))
                binding.tvModelLeft.setTextColor(ContextCompat.getColor(this@OrderPoolActivity, ResourceR.color.public_app_color))
                binding.tvModelLeft.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)
                binding.tvModelLeft.setTypeface(null, Typeface.BOLD)
                binding.tvModelRight.setTypeface(null, Typeface.NORMAL)
                viewModel.items.clear()
                viewModel.loadRob()
            }

            // The sort choices mirror the range branches on the right label: this code sets
            // sortMode 1 (intelligent), 12292 sets 2 (closest) and 12294 sets 3 (latest).
            12290 ->{
                popupWindow?.dismiss()
                popupWindow = null
                viewModel.sortMode = 1
                viewModel.sortText.set(getString(R.string.order_pool_intelligent_sorting))
                binding.tvModelRight.setTextColor(ContextCompat.getColor(this@OrderPoolActivity, ResourceR.color.public_app_color))
                binding.tvModelRight.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)
                binding.tvModelRight.setTypeface(null, Typeface.BOLD)
                binding.tvModelLeft.setTypeface(null, Typeface.NORMAL)
                viewModel.items.clear()
                viewModel.loadRob()
            }
            12292 -> {
                popupWindow?.dismiss()
                popupWindow = null
                viewModel.sortMode = 2
                viewModel.sortText.set(getString(R.string.order_pool_my_closest))
                binding.tvModelRight.setTextColor(ContextCompat.getColor(this@OrderPoolActivity, ResourceR.color.public_app_color))
                binding.tvModelRight.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)
                binding.tvModelRight.setTypeface(null, Typeface.BOLD)
                binding.tvModelLeft.setTypeface(null, Typeface.NORMAL)
                viewModel.items.clear()
                viewModel.loadRob()
            }
            12294 -> {
                popupWindow?.dismiss()
                popupWindow = null
                viewModel.sortMode = 3
                viewModel.sortText.set(getString(R.string.order_pool_latest_time))
                binding.tvModelRight.setTextColor(ContextCompat.getColor(this@OrderPoolActivity, ResourceR.color.public_app_color))
                binding.tvModelRight.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)
                binding.tvModelRight.setTypeface(null, Typeface.BOLD)
                binding.tvModelLeft.setTypeface(null, Typeface.NORMAL)
                viewModel.items.clear()
                viewModel.loadRob()
            }



        }
        super.handleOperation(operater)
    }

    override fun release() {
        // Puts the shared title text back to the order pool string.
        viewModel.firstText.set(getString(R.string.order_order_pool))
    }

    /**
     * Listens for the location foreground service action through the filter set up in initialize.
     */
    inner class LocationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }
}
