/*
 * Sends an event code for each tagged click the base throttle lets through; other tags send
 * nothing.
 */
package cn.seldenor.order.viewmodel.dialog

import cn.seldenor.order.viewmodel.OrderBaseViewModel

class OrderOrderCancelViewModel :
    OrderBaseViewModel() {


    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) {
            return false
        }
        // Maps the clicked view tag to an event code
        when (tag) {
            1 -> eventCodes.send(4096)
            2 -> eventCodes.send(4097)
            // Same code as tag 1, so receivers can't tell these two clicks apart.
            3 -> eventCodes.send(4096)
        }
        return super.throttleClick(tag)
    }
}
