/*
 * Collects phone numbers from the main view model and shows a call dialog for each one.
 */
package cn.seldenor.taxi.fragment

import kotlinx.coroutines.flow.collectLatest

internal class PhoneFlowCollector(
    private val fragment: WxCallCarMainFragment,
) {
    suspend fun collectPhones() {
        // A newer number cancels handling of the previous number if that handling has not
        // finished.
        fragment.mainModel.orderPhoneFlow.collectLatest { number ->
            fragment.showCallPhoneDialog(number)
        }
    }
}
