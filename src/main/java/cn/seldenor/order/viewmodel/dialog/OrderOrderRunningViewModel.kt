/*
 * Holds bound texts, a color and the service type read from preferences; only a tag-1 click that
 * passes the base throttle sends an event.
 */
package cn.seldenor.order.viewmodel.dialog

import androidx.databinding.ObservableField
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.config.getServiceTypeKey
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.order.viewmodel.OrderBaseViewModel

class OrderOrderRunningViewModel :
    OrderBaseViewModel() {

    val cancelText = ObservableField<String>()
    val statusText = ObservableField<String>()
    var textColor = ObservableField<Int>().apply {
        set(R.color.public_gray_122)
    }
    /**
     * These getters return the same observable objects, so writing cancelText also updates
     * startAdress bindings.
     */
    val startAdress get() = cancelText
    val endAdress get() = statusText
    val endColor get() = textColor

    /**
     * Parsed from the stored value's text: "3" gives 3, anything non-numeric gives 0; 2 is the
     * default passed to getValue.
     */
    var serviceType = SharePreferenceUtils.instance.getValue(
        getApplication(),
        getServiceTypeKey(),
        2
    ).toString().toIntOrNull() ?: 0

    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) {
            return false
        }

        if (tag == 1) {
            eventCodes.send(4096)
        }

        return super.throttleClick(tag)
    }
}
