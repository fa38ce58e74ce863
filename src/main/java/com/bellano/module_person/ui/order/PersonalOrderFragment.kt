/*
 * Shows order records in a paged, pull-to-refresh list and turns item taps into detail screens,
 * recording playback or toasts. initialize wires up several pieces: the adapter's click callback,
 * the refresh listeners, a broadcast receiver, and two collectors on the page ViewModel's event
 * flows. An order operation event opens a Compose menu, and a confirm-board event shows or hides
 * the confirm dialog. The menu and the fragment talk through the fragment-scoped
 * OrderOperationViewModel, which carries the chosen operation back to
 * viewModel.handleOrderOperation. Status changes arrive as an updateStatus broadcast or as a
 * result from screens started with request code 8192, and both patch the matching item in place.
 */
package com.bellano.module_person.ui.order

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import cn.seldenor.lpublic.components.OperationCallback
import cn.seldenor.lpublic.components.OperationDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import cn.seldenor.lpublic.base.RecycleNestedScrollView
import cn.seldenor.lpublic.components.OperationGroup
import cn.seldenor.lpublic.components.TaxiOrderOperation
import cn.seldenor.lpublic.components.WxCallCarOrder
import cn.seldenor.lpublic.compose.ComposeDialogFragment
import cn.seldenor.lpublic.compose.ComposeDialogInitializer
import cn.seldenor.lpublic.data.entry.data.person.CallCarHistoryOrderBean
import cn.seldenor.lpublic.data.entry.data.person.CrossBorderOrderBean
import cn.seldenor.lpublic.data.entry.data.person.OrderItemEntity
import cn.seldenor.lpublic.data.entry.data.person.RentCarOrderItemEntity
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.router.CrossBorderRouterService
import cn.seldenor.lpublic.router.HalouRouterService
import cn.seldenor.lpublic.router.InterCityRouterService
import cn.seldenor.lpublic.router.OrderRouterService
import cn.seldenor.lpublic.router.RentCarRouterService
import cn.seldenor.lpublic.router.SpeciallyRouterService
import cn.seldenor.lpublic.router.SubstituteRouterService
import cn.seldenor.lpublic.router.TaxiRouterService
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import com.appjoint2.core.AppJoint2
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentOrderListBinding
import java.io.Serializable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Acts as the list's bottom-scroll listener, the adapter's item-click callback and the confirm
 * dialog's listener, so those components call straight back into this fragment.
 */
class PersonalOrderFragment : PersonalBaseFragment<PersonalOrderVModel, PersonFragmentOrderListBinding>(), RecycleNestedScrollView.BottomScrollListener, BindingRecycleViewAdapter.SBItemClickBack, ConfirmPassengerBoardTaxiOrderNewDialog.ConfirmPassengerBoardDialogListener {

    // 录音播放
    private val mediaPlayer by lazy(LazyThreadSafetyMode.NONE) { MediaPlayer() }
    /**
     * Stays null until registerLocationReceiver runs during initialize, and is unregistered from
     * the activity in onDestroy.
     */
    private var mLocationReceiver: LocationReceiver? = null

    override fun getViewModelClass() = PersonalOrderVModel::class.java

    /**
     * Called by the confirm dialog, which toggleConfirmDialog opens with this fragment as its
     * listener; the entered code is passed on to viewModel.verifyPhoneTail.
     */
    override fun onCodeConfirmed(code: String) {
        viewModel.verifyPhoneTail(code)
    }

    override fun getLayout(): Int {
        return R.layout.person_fragment_order_list
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Exposes the ViewModel to the layout's data-binding expressions.
        binding.viewModel = viewModel
    }

    override fun initialize() {
        // The receiver is registered first so status broadcasts are caught from the start. The as?
        // cast yields null for a missing or different adapter, and then item clicks are not
        // delivered here.
        registerLocationReceiver()
        (binding.brvLoad.adapter as? BindingRecycleViewAdapter)?.setOnItemClickBack(this)
        initRefresh()

        // Each collect suspends for as long as the scope lives, so the two flows need separate
        // child coroutines. Collecting them one after the other in one coroutine would never reach
        // the second.
        lifecycleScope.launch {
            launch {
                viewModel.orderOperationEvents.collect { order ->
                    showOrderOperationDialog(order)
                }
            }
            launch {
                viewModel.confirmBoardEvents.collect {
                    toggleConfirmDialog()
                }
            }
        }
    }

    private fun initRefresh() {
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableRefresh(true)
        // Both the footer pull and onBottomReached call loadNextPage. finishLoadMore(1000) and
        // finishRefresh(1000) close the footer and header animations after a fixed 1000 ms,
        // independent of when the data arrives.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadNextPage()
                refreshLayout.finishLoadMore(1000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.refresh()
                refreshLayout.finishRefresh(1000)
            }
        })
    }

    /**
     * Coroutine collecting the current menu's events. It is cancelled before each new menu is
     * built; otherwise an earlier menu's collector, still holding its own order, would also react
     * to the next emitted operation.
     */
    private var operationJob: Job? = null

    /**
     * Builds a one-group menu for the order and shows it as a ComposeDialogFragment. strokeStatus
     * 90 gives GOT_PASSENGER and CANCEL_ORDER. Any other value, such as 100, gives DRIVER_ARRIVE
     * alone.
     */
    private fun showOrderOperationDialog(order: WxCallCarOrder) {
        // 准备操作组数据
        val initialGroups = listOf(
            OperationGroup(
                title = "操作",//这里是名字，可以不管
                operations = if (order.strokeStatus == 90) {
                    listOf(
                        TaxiOrderOperation.Operation.GOT_PASSENGER,
                        TaxiOrderOperation.Operation.CANCEL_ORDER
                    )
                } else {
                    listOf(TaxiOrderOperation.Operation.DRIVER_ARRIVE)
                }
            )
        )

        // 创建菜单组件实例
        val menuComponent = ComposeDialogFragment()

        // 对话框内容
        val contentComposable: @Composable () -> Unit = {
            operationDialog(initialGroups)
        }
        // The content lambda reaches the dialog through its arguments under
        // ComposeDialogInitializer.KEY; it captures initialGroups and this fragment.
        val args = Bundle().apply {
            putSerializable(ComposeDialogInitializer.KEY, contentComposable as Serializable)
        }
        menuComponent.arguments = args

        // 启动协程监听事件和关闭指令
        operationJob?.cancel()
        // Launched before show() because the shared flows have no replay, so a value emitted while
        // nobody collects is dropped. The job stays active after the menu closes, until the next
        // menu cancels it or lifecycleScope ends.
        operationJob = lifecycleScope.launch {
            // viewModels() scoped to this fragment returns the same instance that operationDialog
            // obtains, which is what links the menu's emits to these collectors.
            val operationViewModel by viewModels<OrderOperationViewModel>()
            // A separate child coroutine is needed because the operationEvents collect below never
            // returns.
            launch {
                operationViewModel.unitEvents.collect {
                    menuComponent.dismiss()
                }
            }
            operationViewModel.operationEvents.collect { operation ->
                menuComponent.dismiss()
                // order is the one captured when this menu was built, not whatever order a later
                // event carries.
                viewModel.handleOrderOperation(order, operation)
            }
        }

        // 显示菜单
        menuComponent.show(parentFragmentManager, "OrderOperationDialog")
    }

    /**
     * The operation menu's content. A confirmed operation goes to the fragment's shared
     * OrderOperationViewModel; cancelling asks it to close the menu.
     */
    @Composable
    private fun operationDialog(groups: List<OperationGroup<TaxiOrderOperation.Operation>>) {
        val operationViewModel by viewModels<OrderOperationViewModel>()
        // remember keeps one callback object across recompositions, so OperationDialog gets a
        // stable instance. Content() renders nothing.
        val callback = remember {
            object : OperationCallback<TaxiOrderOperation.Operation>() {
                @Composable
                override fun Content() = Unit

                override fun onOperationConfirmed(operation: TaxiOrderOperation.Operation) {
                    // emit is a suspend call and this callback is not, hence the launch. The
                    // collector in showOrderOperationDialog then dismisses the menu and hands the
                    // operation on.
                    lifecycleScope.launch { operationViewModel.operationEvents.emit(operation) }
                }
            }
        }
        OperationDialog(groups, callback) {
            // Launched for the same suspend reason; the unitEvents collector in
            // showOrderOperationDialog performs the actual dismiss.
            lifecycleScope.launch { operationViewModel.unitEvents.emit(Unit) }
        }
    }

    /**
     * 确认乘客上车对话框.
     */
    private var confirmDialog: ConfirmPassengerBoardTaxiOrderNewDialog? = null

    /**
     * 确认乘客上车对话框展示或隐藏
     */
    private fun toggleConfirmDialog() {
        // One dialog instance is created lazily and reused, and each confirm-board event flips it.
        // It is shown when not added to a FragmentManager and dismissed when it is, so two events
        // in a row show it and then close it.
        if (confirmDialog == null) {
            confirmDialog = ConfirmPassengerBoardTaxiOrderNewDialog()
        }
        if (confirmDialog?.isAdded != true) {
            confirmDialog?.showDialog(parentFragmentManager, this)
        } else {
            confirmDialog?.dismiss()
        }
    }

    private fun registerLocationReceiver() {
        mLocationReceiver = LocationReceiver()
        val filter = IntentFilter()
        // Only updateStatus is acted on in LocationReceiver.onReceive; intents with the other
        // action arrive but match nothing there. RECEIVER_NOT_EXPORTED keeps other apps'
        // broadcasts out.
        filter.addAction("cn.seldenor.lpublic.other.LocationForegroundService.Action")
        filter.addAction("updateStatus")
        // Registered on the activity, not the fragment context, and unregistered from that same
        // activity in onDestroy.
        ContextCompat.registerReceiver(
            requireActivity(),
            mLocationReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * 展示可播放的声音.
     */
    fun playCallCarHistory(iBean: CallCarHistoryOrderBean) {
        val adapter = binding.brvLoad.adapter
        try {
            // If something is playing, every item's isStop is cleared so no row keeps its playing
            // state. The loop casts each item to CallCarHistoryOrderBean; an item of another type
            // throws ClassCastException, which the catch below prints, and the new recording is
            // then not played.
            if (mediaPlayer.isPlaying) {
                viewModel.items.forEach {
                    it as CallCarHistoryOrderBean
                    it.isStop = false
                    mediaPlayer.stop()
                }
            }
            // reset() returns the player to idle so a new data source can be set. prepareAsync
            // returns at once, and the prepared listener starts playback later.
            mediaPlayer.reset()
            mediaPlayer.setDataSource(iBean.voiceUrl)
            mediaPlayer.prepareAsync()

            mediaPlayer.setOnPreparedListener { player ->
                Log.e("xx", "playMusic: 开始播放")
                // Stores the playing order's id in viewModel.page and sets isStop = true on this
                // bean before redrawing all rows. The completion listener and onPause put page
                // back to 0. For orderId 57, page is 57 while playing and 0 afterwards.
                viewModel.page = iBean.orderId
                iBean.isStop = true
                player.start()
                adapter?.notifyDataSetChanged()
            }
            mediaPlayer.setOnCompletionListener { player ->
                Log.e("xx", "playMusic: 播放完成")
                viewModel.page = 0
                iBean.isStop = false
                player.stop()
                adapter?.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            // Errors from setDataSource or from the player's state are only printed, so a bad
            // voiceUrl leaves the list unchanged.
            e.printStackTrace()
        }
    }

    /**
     * 展示可播放的声音.
     */
    fun playVoiceUrl(voiceFileUrl: String) {
        // Uses the same player as playCallCarHistory, so reset() cuts off any recording already
        // playing. Unlike that method, it touches no item flags and not viewModel.page.
        try {
            mediaPlayer.reset()
            mediaPlayer.setDataSource(voiceFileUrl)
            mediaPlayer.prepareAsync()

            mediaPlayer.setOnPreparedListener { player ->
                Log.e("playMusic", "playMusic: 开始播放")
                player.start()
            }
            mediaPlayer.setOnCompletionListener { player ->
                player.stop()
                Log.e("playMusic", "playMusic: 播放完成")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Dispatches on the clicked bean's runtime type through independent if blocks. Detail screens
     * are started with request code 8192, the code onActivityResult checks before patching the
     * list. Each AppJoint2 lookup throws RuntimeException when its service cannot be resolved.
     * Lookups run before the branch that needs them, so one unresolved service fails the click
     * even when another service is the one used.
     */
    override fun onItemClick(iBean: IBean) {
        if (iBean is OrderItemEntity) {
            // 按订单类型打开对应页面
            if (iBean.orderStatus != 8 && iBean.orderType != 50) {
                if (!hasLocationPermission()) {
                    ToastSingleUtil.showToast(requireContext(), getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark))
                    return
                }
                // 获取服务
                val speciallyService = AppJoint2.service(SpeciallyRouterService::class.java)  //专车
                    ?: throw RuntimeException("Service ${SpeciallyRouterService::class.java.name} cannot resolved!!!")
                val substituteService = AppJoint2.service(SubstituteRouterService::class.java)   //代驾
                    ?: throw RuntimeException("Service ${SubstituteRouterService::class.java.name} cannot resolved!!!")
                val taxiService = AppJoint2.service(TaxiRouterService::class.java)
                    ?: throw RuntimeException("Service ${TaxiRouterService::class.java.name} cannot resolved!!!")
                val orderService = AppJoint2.service(OrderRouterService::class.java)
                    ?: throw RuntimeException("Service ${OrderRouterService::class.java.name} cannot resolved!!!")
                // 城际拼车
                val interCityService = AppJoint2.service(InterCityRouterService::class.java)
                    ?: throw RuntimeException("Service ${InterCityRouterService::class.java.name} cannot resolved!!!")
                // strokeStatus 0..129 opens a detail screen chosen by list type 2, 4, 5 or 6, and
                // any other list type does nothing. 130 opens the order page except in list type
                // 6, and 133 and 134 open summary and detail. Values outside these, such as 131,
                // do nothing. A null id falls back to 0.
                when (iBean.strokeStatus) {
                    in 0..129 -> {
                        // The 0..129 and 130 routes need a known location; without one a toast is
                        // shown instead.
                        if (viewModel.getLocation() != null) {
                            when (viewModel.getListType()) {
                                2 -> speciallyService.startOrderDetail(requireActivity(), iBean.id ?: 0, viewModel.getLocation()!!, "", 8192)
                                4 -> substituteService.startOrderDetail(requireActivity(), iBean.id ?: 0, viewModel.getLocation()!!, 8192)
                                5 -> taxiService.startOrderDetail(requireActivity(), iBean.id ?: 0, viewModel.getLocation()!!, 8192)
                                6 -> interCityService.startShiftDetail(
                                    requireActivity(),
                                    iBean.shiftId ?: 0,
                                    viewModel.getLocation()!!,
                                    iBean.remainNum ?: 0,
                                    iBean.routeOrigin ?: "",
                                    iBean.routeOriginAdCode ?: "",
                                    iBean.routeDestination ?: "",
                                    iBean.routeDestinationAdCode ?: "",
                                    iBean.originFenceCityName ?: "",
                                    iBean.fenceCityName ?: "",
                                    8192
                                )
                            }
                        } else
                            ToastSingleUtil.showActivityToast(requireActivity(), getString(R.string.person_not_location))
                    }
                    130 -> {
                        if (viewModel.getListType() != 6) {
                            if (viewModel.getLocation() != null) {
                                // carType 10 becomes true for the boolean argument; any other
                                // carType passes false.
                                orderService.startOrderPage(
                                    requireContext(),
                                    iBean.id ?: 0,
                                    iBean.isAppointment ?: 0,
                                    iBean.carType == 10,
                                    viewModel.getLocation()!!
                                )
                            } else {
                                ToastSingleUtil.showActivityToast(requireActivity(), getString(R.string.person_not_location))
                            }
                        }
                    }
                    133 ->
                        orderService.startOrderSummary(requireContext(), iBean.isAppointment ?: 0, iBean.id ?: 0)
                    134 -> {
                        orderService.startOrderDetail(requireContext(), iBean.isAppointment ?: 0, iBean.id ?: 0, false)
                    }
                }
            }
            // 播放订单录音
            else if (iBean.orderStatus == 8 || iBean.orderType == 50) {
                // A null voiceFileUrl skips playback.
                iBean.voiceFileUrl?.apply {
                    playVoiceUrl(this)
                }
            }
        }
        if (iBean is CallCarHistoryOrderBean) {
            playCallCarHistory(iBean)
        }
        if (iBean is RentCarOrderItemEntity) {
            val rentService = AppJoint2.service(RentCarRouterService::class.java)
                ?: throw RuntimeException("Service ${RentCarRouterService::class.java.name} cannot resolved!!!")
            // orderStatus 8 opens nothing, though the service lookup above has already run.
            if (iBean.orderStatus != 8) {
                rentService.startOrderDetail(requireActivity(), iBean.orderId)
            }
        }
        if (iBean is PersonalOrderVModel.OrderBean) {
            val halouService = AppJoint2.service(HalouRouterService::class.java)
                ?: throw RuntimeException("Service ${HalouRouterService::class.java.name} cannot resolved!!!")
            val orderService = AppJoint2.service(OrderRouterService::class.java)
                ?: throw RuntimeException("Service ${OrderRouterService::class.java.name} cannot resolved!!!")
            when (iBean.strokeStatus) {
                2 -> if (viewModel.getLocation() != null)
                    // id is a String here; toIntOrNull turns a non-numeric id such as "A12" into
                    // 0. Status 2 needs a location, 3 opens order detail with the last flag true,
                    // and any other status only shows a toast.
                    halouService.startOrderDetail(requireActivity(), iBean.id.toIntOrNull() ?: 0, viewModel.getLocation()!!, 8192)
                else ToastSingleUtil.showActivityToast(requireActivity(), getString(R.string.person_not_location))
                3 -> orderService.startOrderDetail(requireContext(), 0, iBean.id.toIntOrNull() ?: 0, true)
                else -> ToastSingleUtil.showToast(requireContext(), "取消订单暂时无法查看！")
            }
        }
        // 跨城订单
        if (iBean is CrossBorderOrderBean) {
            // orderStatus 8 ends the click without any feedback.
            if (iBean.orderStatus == 8) return
            if (!hasLocationPermission()) {
                ToastSingleUtil.showToast(requireContext(), getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark))
                return
            }
            // 获取服务
            val crossBorderService = AppJoint2.service(CrossBorderRouterService::class.java)  //跨城
                ?: throw RuntimeException("Service ${CrossBorderRouterService::class.java.name} cannot resolved!!!")
            val orderService = AppJoint2.service(OrderRouterService::class.java)
                ?: throw RuntimeException("Service ${OrderRouterService::class.java.name} cannot resolved!!!")
            // Routes like OrderItemEntity, but keys on orderId and fixes the appointment argument
            // at 1. The 130 page gets true when charterFlag is 0.
            when (iBean.strokeStatus) {
                in 0..129 -> {
                    if (viewModel.getLocation() != null) {
                        crossBorderService.startOrderDetail(
                            requireActivity(),
                            iBean.orderId,
                            viewModel.getLocation()!!,
                            8192
                        )
                    } else
                        ToastSingleUtil.showActivityToast(requireActivity(), getString(R.string.person_not_location))
                }
                130 -> {
                    if (viewModel.getListType() != 6) {
                        if (viewModel.getLocation() != null) {
                            orderService.startOrderPage(
                                requireContext(),
                                iBean.orderId,
                                1,
                                iBean.charterFlag == 0,
                                viewModel.getLocation()!!
                            )
                        } else
                            ToastSingleUtil.showActivityToast(requireActivity(), getString(R.string.person_not_location))
                    }
                }
                133 ->
                    orderService.startOrderSummary(requireContext(), 1, iBean.orderId)
                134 -> {
                    orderService.startOrderDetail(requireContext(), 1, iBean.orderId, false)
                }
            }
        }
    }

    /**
     * 监听订单状态改变.
     */
    inner class LocationReceiver : BroadcastReceiver() {
        /**
         * Missing extras read as 0. With list type 20, every item is cast to CrossBorderOrderBean
         * and matched on orderId; otherwise each is cast to OrderItemEntity and matched on id, so
         * the list must hold only that type. The first match gets the new statuses and only its
         * row is redrawn. For example, mOrderId 57 found at index 3 updates items[3], calls
         * notifyItemChanged(3), then stops.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "updateStatus") {
                val orderStatus = intent.getIntExtra("orderStatus", 0)
                val mOrderId = intent.getIntExtra("mOrderId", 0)
                val strokeStatus = intent.getIntExtra("strokeStatus", 0)
                for (i in 0 until viewModel.items.size) {
                    if (viewModel.getListType() == 20) {
                        val bean = viewModel.items[i] as CrossBorderOrderBean
                        if (bean.orderId == mOrderId) {
                            bean.orderStatus = orderStatus
                            bean.strokeStatus = strokeStatus
                            binding.brvLoad.adapter!!.notifyItemChanged(i)
                            break
                        }
                    } else {
                        val bean = viewModel.items[i] as OrderItemEntity
                        if (bean.id == mOrderId) {
                            bean.orderStatus = orderStatus
                            bean.strokeStatus = strokeStatus
                            binding.brvLoad.adapter!!.notifyItemChanged(i)
                            break
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Applies the same in-place patch as LocationReceiver to results from screens started with
        // 8192. data must be non-null whenever the result is RESULT_OK, since it is dereferenced
        // with !!.
        if (requestCode == 8192 && resultCode == Activity.RESULT_OK) {
            val orderStatus = data!!.getIntExtra("orderStatus", 0)
            val mOrderId = data.getIntExtra("mOrderId", 0)
            val strokeStatus = data.getIntExtra("strokeStatus", 0)
            for (i in 0 until viewModel.items.size) {
                if (viewModel.getListType() == 20) {
                    val bean = viewModel.items[i] as CrossBorderOrderBean
                    if (bean.orderId == mOrderId) {
                        bean.orderStatus = orderStatus
                        bean.strokeStatus = strokeStatus
                        binding.brvLoad.adapter!!.notifyItemChanged(i)
                        break
                    }
                } else {
                    val bean = viewModel.items[i] as OrderItemEntity
                    if (bean.id == mOrderId) {
                        bean.orderStatus = orderStatus
                        bean.strokeStatus = strokeStatus
                        binding.brvLoad.adapter!!.notifyItemChanged(i)
                        break
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Unregisters from the activity used in registerLocationReceiver. After release() the
        // shared player cannot be used again.
        requireActivity().unregisterReceiver(mLocationReceiver)
        mediaPlayer.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Stops playback on leaving the screen and clears viewModel.page, as the completion
        // listener does.
        mediaPlayer.stop()
        viewModel.page = 0
    }

    override fun release() {
        // Resets the toolbar title to the order record string, then refreshes the list.
        setToolbarTitle(getString(R.string.person_order_record))
        viewModel.refresh()
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            // Base handling runs first. Code 24672 redraws the row at index viewModel.totalCount,
            // and other codes add nothing here.
            24672 -> binding.brvLoad.adapter!!.notifyItemChanged(viewModel.totalCount)
        }
    }

    override fun onBottomReached() {
        // Scroll-to-bottom paging path, alongside the footer's onLoadMore.
        viewModel.loadNextPage()
    }

    // 单个操作的事件总线
    class OrderOperationViewModel : ViewModel() {
        // 操作事件
        val operationEvents = MutableSharedFlow<TaxiOrderOperation.Operation>()

        // 关闭事件
        val unitEvents = MutableSharedFlow<Unit>()

        // The names the dialog's collectors and emitters use.
        fun operationFlow() = operationEvents
        /**
         * dismissFlow and eventFlow both return unitEvents, so a Unit emitted through either
         * reaches every unitEvents collector. Both flows keep MutableSharedFlow defaults, with no
         * replay and no buffer: emit waits for active collectors and drops the value when none
         * exist.
         */
        fun dismissFlow() = unitEvents
        fun eventFlow() = unitEvents
    }

}
