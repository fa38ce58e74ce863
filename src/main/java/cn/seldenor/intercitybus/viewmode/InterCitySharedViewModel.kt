/*
 * Holds order-detail lists in one MutableLiveData. getOrderDetails returns the mutable holder
 * itself, so callers can both observe it and set it.
 */
package cn.seldenor.intercitybus.viewmode

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import cn.seldenor.intercitybus.viewmode.InterCityOrderDetailsViewModel.OrderDetailsBean
import cn.seldenor.order.viewmodel.OrderBaseViewModel

class InterCitySharedViewModel : OrderBaseViewModel() {

    fun getOrderDetails(): MutableLiveData<ObservableArrayList<OrderDetailsBean>> {
        return _orderDetails
    }

    private val _orderDetails = MutableLiveData<ObservableArrayList<OrderDetailsBean>>()


}
