/*
 * Dialog view model whose only work is setting its title to the registration date string.
 */
package cn.seldenor.apublic.cert.viewmodel.dialog

import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel

class CertDateViewModel : PublicCertBaseViewModel() {

    init {
        firstText.set(application.getString(R.string.cert_date_registration))

    }

}
