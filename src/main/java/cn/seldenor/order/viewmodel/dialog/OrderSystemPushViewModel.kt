/*
 * Holds a status icon, title and content for data binding, and sends an event code for tags 1 to 4
 * once the base throttle passes the click.
 */
package cn.seldenor.order.viewmodel.dialog

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cn.seldenor.order.R
import cn.seldenor.order.viewmodel.OrderBaseViewModel

class OrderSystemPushViewModel :
    OrderBaseViewModel() {

    val statusIcon = ObservableInt(R.mipmap.icon_appointmenting)
    val pushTitle = ObservableField<String>()
    /**
     * CharSequence rather than String, so styled text can be bound.
     */
    val pushContent = ObservableField<CharSequence>()
    /**
     * These getters return the same observables, so writes through either name reach the same
     * bindings.
     */
    val stateBg get() = statusIcon
    val commitText get() = pushTitle
    val contentRemark get() = pushContent

    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) {
            return false
        }
        // Maps the clicked view tag to an event code
        when (tag) {
            1 -> eventCodes.send(4113)
            2 -> eventCodes.send(4114)
            3 -> eventCodes.send(4115)
            4 -> eventCodes.send(4116)
        }
        return super.throttleClick(tag)
    }
}
