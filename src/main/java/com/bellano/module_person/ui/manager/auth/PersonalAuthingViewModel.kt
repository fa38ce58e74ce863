/*
 * Supplies the "under review" screen with one styled tip text, which is built once when the view
 * model is created and then only read by the layout.
 */
package com.bellano.module_person.ui.manager.auth

import androidx.databinding.ObservableField

import cn.seldenor.lpublic.util.SpannableUtil

import com.bellano.module_person.base.PersonalBaseViewModel

/**
 *  描述:待审核
 */
class PersonalAuthingViewModel : PersonalBaseViewModel() {

    val tipText: ObservableField<CharSequence> = ObservableField("")

    /**
     * The full text is tip0 followed by tip1, and tip1 is passed again as its own argument,
     * together with a red color resource and the number 14, to SpannableUtil.colorAndSizeParts.
     */
    init {
        tipText.set(
            SpannableUtil.colorAndSizeParts(
                application,
                cn.seldenor.lpublic.R.color.public_red_ec,
                14,
                application.getString(cn.seldenor.apublic.cert.R.string.cert_under_authing_tip0) + application.getString(cn.seldenor.apublic.cert.R.string.cert_under_authing_tip1),
                application.getString(cn.seldenor.apublic.cert.R.string.cert_under_authing_tip1)
            )
        )
    }
}
