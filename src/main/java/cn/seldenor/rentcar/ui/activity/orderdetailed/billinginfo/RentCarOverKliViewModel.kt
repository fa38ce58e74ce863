/*
 * View model for the accounting-rules tip: clicks go through the base throttle before emitting
 * events, and a numeric type picks the text shown in firstText.
 */
package cn.seldenor.rentcar.ui.activity.orderdetailed.billinginfo

import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.model.RentCarBaseViewModel

class RentCarOverKliViewModel : RentCarBaseViewModel() {

    /**
     * A click the base throttle rejects returns false and emits nothing; an accepted click with
     * tag 1 emits event code 4096 on eventCodes.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) {
            return false
        }
        if (tag == 1) {
            eventCodes.tryEmit(4096)
        }
        return super.throttleClick(tag)
    }

    /** The click name the accounting-rules tip layout's binding calls. */
    fun onClick(tag: Int) = throttleClick(tag)

    /**
     * 设置Label
     */
    fun setLabelForType(type: Int) {
        // Types 1 to 4 each pick one label string; any other value leaves firstText as it was.
        when (type) {
            1 -> {
                firstText.set(application.getString(R.string.rentcar_version_year))
            }
            2 -> {
                firstText.set(application.getString(R.string.rentcar_seat_number))
            }
            3 -> {
                firstText.set(application.getString(R.string.rentcar_transmission_type))
            }
            4 -> {
                firstText.set(application.getString(R.string.rentcar_carriage_number))
            }
        }
    }
}
