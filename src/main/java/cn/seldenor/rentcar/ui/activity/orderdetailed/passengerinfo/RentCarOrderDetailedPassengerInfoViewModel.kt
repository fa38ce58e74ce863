/*
 * Holds the data-bound state of the passenger info fragment: order status, user JSON, take-car
 * way, and the take-and-return person and driver fields. The fragment fills it from the order
 * detail.
 */
package cn.seldenor.rentcar.ui.activity.orderdetailed.passengerinfo

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cn.seldenor.lpublic.data.entry.data.rentcar.UserJson
import cn.seldenor.rentcar.model.RentCarBaseViewModel

class RentCarOrderDetailedPassengerInfoViewModel : RentCarBaseViewModel() {
    var takeCarWay = 0
    val orderStatus = ObservableInt(0)
    val userJson = ObservableField<UserJson>()

    /**
     * Set by the fragment to 0 for take-car way 0 or 2, to 1 when there is no take-and-return
     * user, and to 2 when that user's fields are filled.
     */
    val passengerType = ObservableInt(0)
    val takeAndReturnName = ObservableField<String>()
    val takeAndReturnIdCardNum = ObservableField<String>()
    val takeAndReturnMobile = ObservableField<String>()

    /**
     * Set by the fragment to 0 for take-car way 0 or 1, to 1 when there is no driver, and to 2
     * when the driver fields are filled.
     */
    val drivingState = ObservableInt(0)
    val drivingName = ObservableField<String>()
    val drivingIdCardNum = ObservableField<String>()
    val drivingMobile = ObservableField<String>()

}
