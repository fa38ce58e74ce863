/*
 * Runs as a suspend block in a coroutine scope: payCode 1 calls drivePayWX, and every other
 * payCode calls drivePay, each with the same payCode.
 */
package cn.seldenor.order.viewmodel

import kotlinx.coroutines.CoroutineScope

class OrderConfirmBillViewModelDriverPayCodeCoroutine(
    private val payCode: Int,
    private val viewModel: OrderConfirmBillViewModel
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (payCode == 1) {
            viewModel.drivePayWX(payCode)
        } else {
            viewModel.drivePay(payCode)
        }
    }
}
