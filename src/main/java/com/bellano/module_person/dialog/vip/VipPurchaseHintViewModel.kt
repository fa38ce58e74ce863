/*
 * Backs the VIP hint dialog: it holds the hint text, reads a service type from shared preferences
 * and maps click tags 1 and 2 to codes 4096 and 4097.
 */
package com.bellano.module_person.dialog.vip

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ObservableField
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.util.SharePreferenceUtils
import com.bellano.module_person.base.PersonalBaseViewModel

@StabilityInferred(parameters = 0)
class VipPurchaseHintViewModel : PersonalBaseViewModel() {

    var type: Int = 0
    val hintText = ObservableField<String>()

    init {
        // 2 is used when no value is saved; a stored value that doesn't parse as an Int becomes 0.
        type = SharePreferenceUtils.getValue(application, serviceTypeKey, 2).toString()
            .toIntOrNull() ?: 0
    }

    override fun throttleClick(tag: Int):Boolean {
        if (!super.throttleClick(tag)){
            return false
        }

        when (tag) {
            1 -> {
                eventCodes.post(4096)
            }
            2 -> {
                eventCodes.post(4097)
            }
            else -> {}
        }
        return super.throttleClick(tag)
    }
}
