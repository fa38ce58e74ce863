/*
 * Holds the certify id and the observable step, icon and color values bound by the substitute
 * certification layout. Step starts at 1 with the first-step resources. updateStepForFlag(17)
 * moves to step 2 and reassigns every icon and color field, while 16 only sets step to 1 and
 * leaves the icon and color fields as they are. Any other flag changes nothing.
 */
package cn.seldenor.substitute.cert.viewmodel

import androidx.databinding.ObservableInt
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel

class SubstituteCertInfomationVModel : PublicCertBaseViewModel() {
    var certifyId: Int = 0
    val step = ObservableInt(1)

    val selectedIcon = ObservableInt(cn.seldenor.apublic.cert.R.drawable.cert_auth_circle_one_select)
    val unselectedIcon =
        ObservableInt(cn.seldenor.apublic.cert.R.drawable.cert_auth_circle_one_no_select)
    val firstLabelColor = ObservableInt(cn.seldenor.lpublic.R.color.public_white)
    val secondLabelColor = ObservableInt(cn.seldenor.lpublic.R.color.public_app_color)
    val grayColor = ObservableInt(cn.seldenor.lpublic.R.color.public_gray_bab)
    val blackColor = ObservableInt(cn.seldenor.lpublic.R.color.public_black_9)

    init {
        // firstText and application come from PublicCertBaseViewModel; the label is filled once,
        // at construction.
        firstText.set(application.getString(cn.seldenor.apublic.cert.R.string.cert_basic_information_entry))
    }

    fun updateStepForFlag(flag: Int) {
        when (flag) {
            16 -> {
                step.set(1)
            }
            17 -> {
                step.set(2)
                // The two icon fields exchange their drawables, so whatever the layout binds to
                // selectedIcon now shows the not-selected circle.
                selectedIcon.set(cn.seldenor.apublic.cert.R.drawable.cert_auth_circle_one_no_select)
                unselectedIcon.set(cn.seldenor.apublic.cert.R.drawable.cert_auth_circle_one_select)
                grayColor.set(cn.seldenor.lpublic.R.color.public_white)
                blackColor.set(cn.seldenor.lpublic.R.color.public_app_color)
                firstLabelColor.set(cn.seldenor.lpublic.R.color.public_gray_bab)
                secondLabelColor.set(cn.seldenor.lpublic.R.color.public_black_6)
            }

        }
    }

    fun updateCertifyId(id: Int) {
        certifyId = id
    }

}
