/*
 * Dialog view model titled with the seat count string. Tag 1 emits 4096 after the base throttle
 * check passes. seatOptions is an observable list for binding and starts empty.
 */
package cn.seldenor.apublic.cert.viewmodel.dialog

import androidx.databinding.ObservableArrayList
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel
import cn.seldenor.lpublic.inter.IBean

class CertSeatsViewModel : PublicCertBaseViewModel() {

    val seatOptions = ObservableArrayList<IBean>()


    init {
        firstText.set(application.getString(R.string.cert_seats_count))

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
