/*
 * Routes each orderSeekFlow order by strokeStatus: 90 stores the user phone and order on the view
 * model, then toggles passenger confirmation; others go to driverArriveOperation.
 */
package cn.seldenor.taxi.fragment

import kotlinx.coroutines.flow.collectLatest

internal suspend fun TaxiCallCarMainFragment.collectOrderStatusChanges() {
    viewModel.orderSeekFlow.collectLatest {
        when (it.orderStatus.strokeStatus) {
            90 -> {
                viewModel.expectedNumberTail = it.userPhone
                viewModel.recommendedOrder = it
                toggleConfirmPassengerDialog()
            }
            else -> {
                viewModel.driverArriveOperation(it)
            }
        }
    }
}
