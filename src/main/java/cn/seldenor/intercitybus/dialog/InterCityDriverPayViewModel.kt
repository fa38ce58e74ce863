/*
 * Maps throttled click tags to event codes: 1 posts 4096, 2 posts 4097, -1 posts 4112, and any
 * other tag posts nothing.
 */
package cn.seldenor.intercitybus.dialog

import cn.seldenor.order.viewmodel.OrderBaseViewModel

class InterCityDriverPayViewModel : OrderBaseViewModel() {
    override fun throttleClick(tag: Int): Boolean {
        // Nothing is posted when the base throttle rejects the click.
        if (!super.throttleClick(tag)) return false
        when (tag) {
            1 -> {
                eventCodes.post(4096)
            }

            2 -> {
                eventCodes.post(4097)
            }

            -1 -> {
                eventCodes.post(4112)
            }
        }
        return super.throttleClick(tag)
    }
}
