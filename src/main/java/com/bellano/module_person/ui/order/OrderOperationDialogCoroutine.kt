/*
 * Starts loading order-operation data for a dialog. A coroutine in the dialog's lifecycle scope
 * waits until the dialog is CREATED. It then binds an OrderOperationViewModel to the dialog's own
 * view model store through the provider classes and runs the loading calls in order.
 */
package com.bellano.module_person.ui.order

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import cn.seldenor.lpublic.components.WxCallCarOrder
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch

/**
 * Returns the launched Job, which is cancelled with the dialog's lifecycle scope.
 */
fun DialogFragment.showCoroutine(personalOrderFragment: PersonalOrderFragment, order: WxCallCarOrder) = lifecycleScope.launch {
    withCreatedOrderOperation(personalOrderFragment, order)
}

// Waits until the dialog is at least CREATED, then binds its view model and loads the order data.
suspend fun DialogFragment.withCreatedOrderOperation(
    orderFragment: PersonalOrderFragment,
    order: WxCallCarOrder
) = withCreated {
    // The store, extras and factory providers share this single lazy owner, which resolves to the
    // dialog itself.
    val ownerDelegate = lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerProvider(FragmentProvider(this)))
    // The view model is created on first access, inside the coroutine launched below.
    val viewModel by createViewModelLazy(
        viewModelClass = PersonalOrderFragment.OrderOperationViewModel::class,
        storeProducer = ViewModelStoreProvider(ownerDelegate),
        extrasProducer = CreationExtrasProvider(null, ownerDelegate),
        factoryProducer = ViewModelFactoryProvider(this, ownerDelegate)
    )
    // The withCreated block cannot suspend, so the loading runs in a new coroutine.
    lifecycleScope.launch {
        viewModel.consultPersonalAgreement()
        viewModel.rentTerm3Tab(ARG_MONTHLY_FEE, orderFragment.monthlyFeeContractId)
        viewModel.rentTerm3Tab(ARG_MINIMUM_FIES, orderFragment.minimumFeeContractID)
        viewModel.rentTerm3Tab(ARG_PENALTY_FEES, orderFragment.midwayPaymentContractId)
        viewModel.loadOrderDetailData(order.orderid, order.serial)
    }
}
