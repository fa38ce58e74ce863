/*
 * Shows an order operation dialog for each orderDialogFlow value, using collectLatest.
 */
package cn.seldenor.taxi.fragment

import kotlinx.coroutines.flow.collectLatest

internal suspend fun TaxiCallCarMainFragment.collectIncomingOrders() {
    viewModel.orderDialogFlow.collectLatest {
        showOrderOperationDialog(it)
    }
}
