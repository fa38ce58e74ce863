/*
 * Holds the observable display values for the vehicle-information screen.
 * OrderDetailedVehicleInfoFragment fills every field from an order, and the bound layout reads
 * them. orderStatus starts at 0, and every other field stays empty until an order arrives.
 */
package cn.seldenor.rentcar.ui.activity.orderdetailed.vehicleinfo

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cn.seldenor.rentcar.model.RentCarBaseViewModel

class RentCarOrderDetailedVehicleInfoViewModel : RentCarBaseViewModel() {

    val orderStatus = ObservableInt(0)
    val orderNumber = ObservableField<String>()

    //照片
    val photoUrl = ObservableField<String>()
    val licenseNo = ObservableField<String>()
    val vehicleName = ObservableField<String>()  //品牌
    val vehicleSpec = ObservableField<String>()

    //取车时间
    val startTime = ObservableField<String>()
    /**
     * Filled from the order's totalTime as is, with no formatting.
     */
    val totalTime = ObservableField<String>()    //共
    val endTime = ObservableField<String>()

    //取车地址
    val takeCarAddress = ObservableField<String>()
    //还车地址
    val returnCarAddress = ObservableField<String>()

}
