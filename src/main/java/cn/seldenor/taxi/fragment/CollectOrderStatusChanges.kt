package cn.seldenor.taxi.fragment

import kotlinx.coroutines.flow.collectLatest

internal suspend fun TaxiCallCarMainFragment.collectOrderStatusChanges() {
    viewModel.orderStatusFlow().collectLatest {
        when (it.orderStatus.code) {
            // For code 90, the passenger phone is stored before the order is applied and
            // confirmation toggled.
            90 -> {
                viewModel.passengerPhone = it.userPhone
                viewModel.applyTakenOrder(it)
                toggleConfirmPassenger()
            }
            else -> {
                viewModel.handleNewOrder(it)
            }
        }
    }
}
