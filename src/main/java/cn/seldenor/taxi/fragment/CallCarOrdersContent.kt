/*
 * Renders TaxiCallCarOrders with the fragment's view model and its operationCodeFlow; the
 * top-level renderContent builds a new holder on each call.
 */
package cn.seldenor.taxi.fragment

import androidx.compose.runtime.Composable
import cn.seldenor.order.compose.module.TaxiCallCarOrders

class CallCarOrdersContent(private val fragment: TaxiCallCarMainFragment) {

    @Composable
    fun renderContent() {
        val viewModel = fragment.viewModel
        TaxiCallCarOrders(viewModel, viewModel.operationCodeFlow)
    }
}

@Composable
fun renderContent(fragment: TaxiCallCarMainFragment) = CallCarOrdersContent(fragment).renderContent()
