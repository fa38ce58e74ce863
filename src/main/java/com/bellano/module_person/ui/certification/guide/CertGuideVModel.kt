/*
 * Keeps the guide's selected option: a tag 1 click selects the personal option and a tag 2 click
 * clears it, and the layout sees the result through agreeChecked and its alias.
 */
package com.bellano.module_person.ui.certification.guide

import androidx.databinding.ObservableField
import cn.seldenor.lpublic.util.SharePreferenceUtils
import com.bellano.module_person.base.PersonalBaseViewModel

class CertGuideVModel : PersonalBaseViewModel() {
    val cityName: ObservableField<String> = ObservableField(
        SharePreferenceUtils
            .getValue(application, "city", application.getString(cn.seldenor.lpublic.R.string.public_shenzhen))
            .toString()
    )

    /**
     * Starts true, so the personal option is selected before any click.
     */
    val agreeChecked: ObservableField<Boolean> = ObservableField(true)

    // The name the layout binds: the personal option is selected while this is true.
    val selectPeople get() = agreeChecked

    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) return false
        when (tag) {
            1 -> {
                agreeChecked.set(true)
            }
            2 -> {
                agreeChecked.set(false)
            }
        }
        return super.throttleClick(tag)
    }
}
