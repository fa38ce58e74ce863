/*
 * Dialog view model titled with the registration date string. Tag -1 emits 4097 and returns true
 * without the base throttle check. Tag 1 emits 4096 once that check passes.
 */
package cn.seldenor.apublic.cert.viewmodel.dialog

import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel

class PublicCertTimePickerViewModel : PublicCertBaseViewModel() {

    init {

        firstText.set(application.getString(R.string.cert_date_registration))
    }

    override fun throttleClick(tag: Int): Boolean {
        if (tag == -1) {
            eventCodes.tryEmit(4097)
            return true
        }
        if (!super.throttleClick(tag)) {
            return false
        }
        when (tag) {
            1 -> eventCodes.tryEmit(4096)
        }
        return super.throttleClick(tag)
    }

}
