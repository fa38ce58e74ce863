/*
 * Dialog view model titled with the car model color string; tag 1 emits event 4096 only after the
 * base throttle check accepts the click.
 */
package cn.seldenor.apublic.cert.viewmodel.dialog

import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel

class CertColorViewModel : PublicCertBaseViewModel() {

    init {
        firstText.set(application.getString(R.string.cert_car_model_color))
    }

    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) {
            return false
        }
        when (tag) {
            1 -> eventCodes.tryEmit(4096)
        }
        return super.throttleClick(tag)
    }
}
