/*
 * Shows a call-service dialog for each toastFlow value, using collectLatest.
 */
package cn.seldenor.taxi.fragment

import kotlinx.coroutines.flow.collectLatest

internal suspend fun TaxiCallCarMainFragment.collectCallServiceCodes() {
    viewModel.toastFlow.collectLatest {
        showCallServiceDialog(it)
    }
}
