/*
 * Holds the observable texts of the billing-info panel and turns the click for the beyond-range
 * fee explanation into event 8224 for the fragment. Each text starts as a zero or blank default,
 * built from string resources when the view model is created, and updateBillingInfo in the
 * fragment replaces it. superRangeText is a plain field that is read only when the dialog opens.
 */
package cn.seldenor.rentcar.ui.activity.orderdetailed.billinginfo

import android.app.Application

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.model.RentCarBaseViewModel

class RentCarOrderDetailedBillingInfoViewModel : RentCarBaseViewModel() {

    //订单状态
    val orderStatus = ObservableInt(0)

    //里程限制文本提示
    val mileageLimitText= ObservableField<String>("${getApplication<Application>().getString(R.string.rentcar_mileage_available_text)}  0km")
    //还车公里
    val alsoVehicleKmText= ObservableField<String>("${getApplication<Application>().getString(R.string.rentcar_also_vehicle_kilometres)}  0km")
    //超过的公里
    val beyondKmText= ObservableField<String>("${getApplication<Application>().getString(R.string.rentcar_beyond_the_km)}  0km")
    //设定还车时间
    val setReturnTimeText= ObservableField<String>("${getApplication<Application>().getString(R.string.rentcar_set_a_return_time)} ")
    //实际还车时间
    val actualReturnTimeText= ObservableField<String>("${getApplication<Application>().getString(R.string.rentcar_actual_return_time)} ")
    //实际逾期时长
    val overdueReturnTimeText= ObservableField<String>("${getApplication<Application>().getString(R.string.rentcar_overdue_return_time)}  0${getApplication<Application>().getString(cn.seldenor.lpublic.R.string.public_hours)}")
    //超范围文本提示
    var superRangeText= ""

    /**
     * Acts only when the base throttle check returns true; otherwise it returns false and posts
     * nothing.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (super.throttleClick(tag)) {
            // Tag 1 posts 8224, and the fragment's handleOperation answers it by showing the
            // beyond-range dialog.
            when (tag) {
                //什么是超范围费用
                1 -> eventCodes.post(8224)
            }
            return super.throttleClick(tag)
        }
        return false
    }
}
