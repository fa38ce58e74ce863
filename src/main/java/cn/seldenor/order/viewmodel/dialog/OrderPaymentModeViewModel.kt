/*
 * Reads the service type and several payment flags from preferences at construction, sets
 * firstText to the select-payment prompt, and keeps the chosen mode in payModeSelection. Clicks
 * that pass the base throttle send one event code per tag, including -1.
 */
package cn.seldenor.order.viewmodel.dialog

import android.app.Application
import androidx.databinding.ObservableField
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.config.getServiceTypeKey
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.order.viewmodel.OrderBaseViewModel

class OrderPaymentModeViewModel :
    OrderBaseViewModel() {

    /**
     * Read under the service type key and parsed from text, so a non-numeric stored value becomes
     * 0, while 2 is only the default handed to getValue.
     */
    var payMode = SharePreferenceUtils.instance.getValue(
        getApplication(),
        getServiceTypeKey(),
        2
    ).toString().toIntOrNull() ?: 0

    /**
     * Each flag below uses the same parse with default 0, and non-numeric text also reads as 0.
     */
    var cashEnabled: Int = SharePreferenceUtils.instance.getValue(
        getApplication(),
        "isCash", 0
    ).toString().toIntOrNull() ?: 0

    var carCashEnabled: Int = SharePreferenceUtils.instance.getValue(
        getApplication(),
        "isCarCash", 0
    ).toString().toIntOrNull() ?: 0

    val aliPayEnabled = SharePreferenceUtils.instance.getValue(
        getApplication(),
        "aliModule",
        0
    ).toString().toIntOrNull() ?: 0

    val balancePaidEnabled = SharePreferenceUtils.instance.getValue(
        getApplication(),
        "balancePaid",
        0
    ).toString().toIntOrNull() ?: 0

    val weChatPayEnabled = SharePreferenceUtils.instance.getValue(
        getApplication(),
        "weChatModule",
        0
    ).toString().toIntOrNull() ?: 0

    //司机代收开关
    val driverCollectionEnabled = SharePreferenceUtils.instance.getValue(
        getApplication(),
        "driCollection",
        0
    ).toString().toIntOrNull() ?: 0

    /**
     * Starts at 0; isCashVisible is this same object under another name.
     */
    var payModeSelection = ObservableField<Int>().apply {
        set(0)
    }
    /**
     * JvmName gives the getter the JVM name getIsCashVisible instead of Kotlin's isCashVisible, so
     * Java callers see getIsCashVisible.
     */
    val isCashVisible @JvmName("getIsCashVisible") get() = payModeSelection

    /**
     * Runs after the property initializers above it, so all preference reads are done before
     * firstText is set.
     */
    init {
        firstText.set(getApplication<Application>().getString(R.string.public_please_select_payment_method))
    }

    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) {
            return false
        }
        // Maps the clicked view tag to an event code
        when (tag) {
            -1 -> eventCodes.send(4112)
            1 -> eventCodes.send(4113)
            2 -> eventCodes.send(4114)
            3 -> eventCodes.send(4115)
            4 -> eventCodes.send(4116)
        }

        return super.throttleClick(tag)
    }
}
