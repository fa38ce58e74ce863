/*
 * Holds title, message and action text for data binding, and sends an event code for tag 1 or 2
 * once the base throttle passes the click.
 */
package cn.seldenor.order.viewmodel.dialog

import androidx.databinding.ObservableField
import cn.seldenor.order.viewmodel.OrderBaseViewModel

class TransferOfOrderTipViewModel :
    OrderBaseViewModel() {
    var transferTitle = ObservableField<String>().apply {
        set("")
    }
    var transferMessage = ObservableField<String>().apply {
        set("")
    }
    /**
     * Unlike the two fields above, starts with no value, so it reads null until set.
     */
    var transferAction = ObservableField<String>()

    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) {
            return false
        }
        // Maps the clicked view tag to an event code
        when (tag) {
            1 -> eventCodes.send(4113)
            2 -> eventCodes.send(4114)
        }
        return super.throttleClick(tag)
    }

}
