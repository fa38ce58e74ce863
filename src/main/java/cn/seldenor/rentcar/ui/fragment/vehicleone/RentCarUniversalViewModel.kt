/*
 * Backs RentCarUniversalDialog. It sets the hint text for the picker type and turns button tags
 * into the event codes the dialog handles.
 */
package cn.seldenor.rentcar.ui.fragment.vehicleone

import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.model.RentCarBaseViewModel

class RentCarUniversalViewModel : RentCarBaseViewModel() {
    /**
     * Types 1 to 4 map to the version year, seat number, transmission type and carriage number
     * labels. Any other type leaves firstText unchanged.
     */
    fun setHintForType(type: Int) {
        when (type) {
            1 -> {
                firstText.set(application.getString(R.string.rentcar_version_year))
            }
            4 -> {
                firstText.set(application.getString(R.string.rentcar_carriage_number))
            }
            2 -> {
                firstText.set(application.getString(R.string.rentcar_seat_number))
            }
            3 -> {
                firstText.set(application.getString(R.string.rentcar_transmission_type))
            }
        }
    }
    override
    fun throttleClick(tag: Int): Boolean {
        // Codes are posted only after the base throttle check passes. Tag 1 posts 4096 and tag 2
        // posts 4098; other tags post nothing.
        if (!super.throttleClick(tag)) {
            return false
        }
        when (tag) {
            // confirm
            1 -> {
                eventCodes.post(4096)

            }
            // cancel
            2 -> {
                eventCodes.post(4098)
            }
        }
        return super.throttleClick(tag)

    }


}
