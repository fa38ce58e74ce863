/*
 * Holds the bound state of the pre-authorization layout: an order status starting at 0 and a
 * combined text that stays null until first set.
 */
package cn.seldenor.rentcar.ui.activity.orderdetailed.preauthorization

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import cn.seldenor.rentcar.model.RentCarBaseViewModel

class RentCarOrderDetailedPreAuthorizationViewModel : RentCarBaseViewModel() {

    val orderStatus = ObservableInt(0)

    val preAuthText: ObservableField<String> = ObservableField()
}
