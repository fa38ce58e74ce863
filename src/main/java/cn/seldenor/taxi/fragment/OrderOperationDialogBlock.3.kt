package cn.seldenor.taxi.fragment

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import cn.seldenor.lpublic.components.WxCallCarOrder
import kotlinx.coroutines.launch

/**
 * Once the dialog is at least created, binds its order operation view model
 * and starts the order operation work in the dialog's lifecycle scope.
 */
internal class OrderOperationDialogBlock(
    private val dialog: DialogFragment,
    private val mainFragment: WxCallCarMainFragment,
    private val order: WxCallCarOrder,
) {
    /**
     * Returns once the created-state block has run; the content work keeps going in the launched
     * coroutine.
     */
    suspend fun run() {
        // Suspends until the dialog reaches CREATED, then runs this block while it stays in that
        // state.
        dialog.lifecycle.withCreated {
            // The dialog itself owns the view model store.
            val owner = lazy(LazyThreadSafetyMode.NONE, StoreOwnerProvider(FragmentOwnerProvider(dialog)))
            // The view model is built only when `viewModel` is first read, inside the launched
            // coroutine.
            val viewModel by dialog.createViewModelLazy(
                viewModelClass = WxCallCarMainFragment.OrderOperationViewModel::class,
                storeProducer = ViewModelStoreProvider(owner),
                extrasProducer = CreationExtrasProvider(null, owner),
                factoryProducer = ViewModelFactoryProvider(dialog, owner),
            )
            // Tied to the dialog's lifecycle scope, so this work is cancelled when the dialog is
            // destroyed.
            dialog.lifecycleScope.launch { dialog.showOrderOperationContent(viewModel, mainFragment, order, dialog) }
        }
    }
}
