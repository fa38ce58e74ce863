/*
 * Dialog view model that starts with an empty title and, once the base throttle check accepts the
 * click, emits event 4096 for tag 1.
 */
package cn.seldenor.apublic.cert.viewmodel.dialog

import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel

class CertBoolViewModel : PublicCertBaseViewModel() {

    init {
        firstText.set("")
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
