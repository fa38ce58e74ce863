/*
 * Supplies the running-order reminder text from a saved preference, with a default built from
 * string resources.
 */
package cn.seldenor.taxi.fragment

import android.content.Context
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.order.R

/**
 * When "driver_remind" has no stored value, both running-tips strings are joined with no
 * separator.
 */
fun Context.ttsRunningOrderTip(): String = SharePreferenceUtils.getValue(
    this, "driver_remind", "${getString(R.string.order_order_running_tips)}${
        getString(
            R.string.order_order_running_tips2
        )
    }"
).toString()
