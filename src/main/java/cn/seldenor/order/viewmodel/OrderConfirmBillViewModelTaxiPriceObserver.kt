/*
 * Builds the service-charge status text from the taxi price response. It stores servicePrice in
 * vehicleType and writes statusText from string resources plus the view model's serviceType. Only
 * priceMode 0 puts vehicleType into the text. Unlike the other observers, t.code is not checked.
 */
package cn.seldenor.order.viewmodel

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.TenantTaxiBean
import cn.seldenor.order.R

import kotlinx.coroutines.flow.MutableSharedFlow

class OrderConfirmBillViewModelTaxiPriceObserver(
    private val viewModel: OrderConfirmBillViewModel,
    eventCodes: MutableSharedFlow<Int>
): BaseObserver<Results<TenantTaxiBean>>(eventCodes) {
    override fun onSuccess(t: Results<TenantTaxiBean>) {
        // Because t.code is not checked, a response without data clears vehicleType to an empty
        // string.
        viewModel.vehicleType = t.data?.servicePrice ?: ""
        // For mode 0 the text is charge + serviceType + charge2 + vehicleType + charge3, and other
        // modes leave out vehicleType. serviceType is whatever TenantDataObserver last stored, or
        // its earlier value if that response has not been handled yet.
        if (viewModel.priceMode == 0) {
            viewModel.statusText.set(
                viewModel.application.getString(R.string.order_service_charge) + viewModel.serviceType
                        + viewModel.application.getString(R.string.order_service_charge2)
                        + viewModel.vehicleType + viewModel.application.getString(
                    R.string.order_service_charge3
                )
            )
        } else {
            viewModel.statusText.set(
                viewModel.application.getString(R.string.order_service_charge) + viewModel.serviceType
                        + viewModel.application.getString(R.string.order_service_charge2) + viewModel.application.getString(
                    R.string.order_service_charge3
                )
            )
        }
    }
}
