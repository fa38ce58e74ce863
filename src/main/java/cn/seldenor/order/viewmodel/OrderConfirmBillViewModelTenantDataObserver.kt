/*
 * Handles the tenant data response by logging the tenant name when data exists and copying it into
 * serviceType and nameData, whatever the response code.
 */
package cn.seldenor.order.viewmodel

import android.util.Log

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.TenantTaxiBean

import kotlinx.coroutines.flow.MutableSharedFlow

class OrderConfirmBillViewModelTenantDataObserver(
    private val viewModel: OrderConfirmBillViewModel,
    eventCodes: MutableSharedFlow<Int>,
): BaseObserver<Results<TenantTaxiBean>>(eventCodes) {
    override fun onSuccess(t: Results<TenantTaxiBean>) {
        if (t.data != null) {
            Log.e("TAGG", "${t.data!!.name}")
        }
        // A null name becomes "" here but stays null in nameData. TaxiPriceObserver reads
        // serviceType when it builds statusText.
        viewModel.serviceType = t.data?.name ?: ""
        viewModel.nameData.set(t.data?.name)
    }
}
