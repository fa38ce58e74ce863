/*
 * Turns tagged clicks into event codes: onAddressClick is a layout-facing alias for throttleClick,
 * which sends 4112 or 4128 for tags 1 and 2 once the base throttle passes.
 */
package cn.seldenor.order.viewmodel.dialog

import cn.seldenor.order.viewmodel.OrderBaseViewModel

class OrderDriverSetAddressViewModel : OrderBaseViewModel() {

    fun onAddressClick(tag: Int) = throttleClick(tag)

    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) {
            return false
        }
        // Maps the clicked view tag to an event code
        when (tag) {
            1 -> eventCodes.send(4112)
            2 -> eventCodes.send(4128)
        }
        return super.throttleClick(tag)
    }

}
