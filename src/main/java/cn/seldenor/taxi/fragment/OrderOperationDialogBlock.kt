package cn.seldenor.taxi.fragment

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import cn.seldenor.lpublic.components.TaxiOrderOperation
import cn.seldenor.lpublic.components.WxCallCarOrder
import cn.seldenor.order.pool.data.MqttOrder
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Once the dialog is at least created, binds its order operation view model
 * and starts the order operation work in the dialog's lifecycle scope.
 * One block serves either the taxi main fragment (MQTT order) or the WeChat call-car main
 * fragment (WeChat order).
 */
internal class OrderOperationDialogBlock private constructor(
    private val dialog: DialogFragment,
    private val fragment: TaxiCallCarMainFragment?,
    private val order: MqttOrder?,
    private val mainFragment: WxCallCarMainFragment?,
    private val wxOrder: WxCallCarOrder?,
) {
    constructor(dialog: DialogFragment, fragment: TaxiCallCarMainFragment, order: MqttOrder) :
        this(dialog, fragment, order, null, null)

    constructor(dialog: DialogFragment, mainFragment: WxCallCarMainFragment, order: WxCallCarOrder) :
        this(dialog, null, null, mainFragment, order)

    /**
     * Returns once the created-state block has run; the content work keeps going in the launched
     * coroutine.
     */
    suspend fun run() {
        // 等待 dialog 至少处于 CREATED 状态，再取其 ViewModel 并在 dialog 的作用域内启动订单操作
        dialog.lifecycle.withCreated {
            if (mainFragment != null && wxOrder != null) {
                // The dialog itself owns the view model store.
                val owner = lazy(LazyThreadSafetyMode.NONE, StoreOwnerProvider(FragmentOwnerProvider(dialog)))
                // The view model is built only when it is first read, inside the launched
                // coroutine.
                val viewModel = dialog.createViewModelLazy(
                    viewModelClass = WxCallCarMainFragment.OrderOperationViewModel::class,
                    storeProducer = ViewModelStoreProvider(owner),
                    extrasProducer = CreationExtrasProvider(null, owner),
                    factoryProducer = ViewModelFactoryProvider(dialog, owner),
                )
                // Tied to the dialog's lifecycle scope, so this work is cancelled when the dialog
                // is destroyed.
                OrderOperationDialogLauncher(viewModel, mainFragment, wxOrder, dialog).start(dialog.lifecycleScope)
            } else {
                val vm = dialog.viewModels<TaxiCallCarMainFragment.OrderOperationViewModel>()
                // The withCreated block cannot suspend, so the work is launched in the dialog's
                // scope and is cancelled when the dialog is destroyed.
                dialog.lifecycleScope.launch {
                    // The ViewModel is first created here, inside the coroutine, when the Lazy is
                    // read.
                    showOrderOperationWhenCreated(vm.value)
                }
            }
        }
    }

    private suspend fun showOrderOperationWhenCreated(model: TaxiCallCarMainFragment.OrderOperationViewModel) {
        val fragment = fragment!!
        val order = order!!
        coroutineScope {
            launch {// 操作结果
                model.operationFlow.collectLatest {
                    when (it) {
                        TaxiOrderOperation.Operation.CANCEL_ORDER -> fragment.viewModel.cancelOrder(order)
                        TaxiOrderOperation.Operation.GOT_PASSENGER -> TODO()
                        TaxiOrderOperation.Operation.DRIVER_ARRIVE -> TODO()
                    }
                }
            }

            // A separate child coroutine lets a dismiss signal arrive while operation handling is
            // still running.
            launch {// 操作信号
                model.signalFlow.collectLatest { dialog.dismiss() }
            }
        }
    }
}

/** Starts the operation handling of the taxi main fragment's operation dialog. */
internal suspend fun runOrderOperation(dialog: DialogFragment, fragment: TaxiCallCarMainFragment, order: MqttOrder) =
    OrderOperationDialogBlock(dialog, fragment, order).run()

/** Starts the operation handling of the WeChat call-car main fragment's operation dialog. */
internal suspend fun observeOrderOperation(dialog: DialogFragment, fragment: WxCallCarMainFragment, order: WxCallCarOrder) =
    OrderOperationDialogBlock(dialog, fragment, order).run()
