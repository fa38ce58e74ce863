/*
 * Holds the styled tip text shown by the audit layout, built once when the view model is created.
 */
package cn.seldenor.rentcar.ui.fragment.audit

import androidx.databinding.ObservableField

import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.model.RentCarBaseViewModel

class RentCarReAuthingViewModel : RentCarBaseViewModel() {

    val tip: ObservableField<CharSequence> = ObservableField("")

    init {
        // The whole message is tip0 followed by tip1, and tip1 alone is passed as the part that
        // receives the public_black_6 color and size 14.
        tip.set(
            SpannableUtil.colorAndSizeParts(
                getApplication(),
                cn.seldenor.lpublic.R.color.public_black_6,
                14,
                getApplication().getString(R.string.rentcar_under_authing_tip0) +
                        getApplication().getString(R.string.rentcar_under_authing_tip1),
                getApplication().getString(R.string.rentcar_under_authing_tip1)
            )
        )
    }
}
