/*
 * Holds the certification form state: the selected city and the two photo paths the fragment fills
 * from album results. The city is read from shared preferences under "city" at creation, with a
 * string resource as the default.
 */
package com.bellano.module_person.ui.certification

import androidx.databinding.ObservableField
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.util.SharePreferenceUtils
import com.bellano.module_person.base.PersonalBaseViewModel

class CertificationVModel : PersonalBaseViewModel() {
    val city: ObservableField<String>

    // 运输证件照片保存路径
    var transportImagePath: String = ""

    // 驾驶证证件照片保存路径
    var driveImagePath: String = ""

    init {
        city = ObservableField(
            SharePreferenceUtils.getValue(
                application,
                "city",
                application.getString(R.string.public_shenzhen)
            ).toString()
        )
    }

    /**
     * Once the base throttle check passes, each handled tag emits one code for the fragment:
     * 10→4112 for the city, 1→4097 and 2→4098 for the album pickers, 3→4099 for the check page and
     * 4→4100 for the guide.
     */
    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) {
            return false
        }
        when (tag) {
            10 -> {
                eventCodes.tryEmit(4112)
            }

            1 -> {
                eventCodes.tryEmit(4097)
            }

            2 -> {
                eventCodes.tryEmit(4098)
            }

            3 -> {
                eventCodes.tryEmit(4099)
            }

            4 -> {
                eventCodes.tryEmit(4100)
            }
        }
        return super.throttleClick(tag)
    }
}
