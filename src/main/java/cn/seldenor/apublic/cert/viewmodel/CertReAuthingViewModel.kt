/*
 * Builds a styled tip once, at construction: the two tip strings are joined, and the second string
 * is passed again as the part to style, with color public_black_6 and size 14.
 */
package cn.seldenor.apublic.cert.viewmodel

import androidx.databinding.ObservableField
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel
import cn.seldenor.lpublic.util.SpannableUtil

/**
 * 正在重新审核中
 */
class CertReAuthingViewModel : PublicCertBaseViewModel() {

    val tipText: ObservableField<CharSequence> = ObservableField("")

    init {
        tipText.set(
            SpannableUtil.colorAndSizeParts(
                app,
                cn.seldenor.lpublic.R.color.public_black_6,
                14,
                app.getString(R.string.cert_under_authing_tip0) + app.getString(R.string.cert_under_authing_tip1),
                app.getString(R.string.cert_under_authing_tip1)
            )
        )

    }

}
