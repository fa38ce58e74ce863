/*
 * Reads the stored service type once at creation and sends a throttled click with tag 1 as an
 * event code on eventCodes.
 */
package cn.seldenor.apublic.cert.viewmodel

import android.location.Location
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel
import cn.seldenor.lpublic.config.getServiceTypeKey
import cn.seldenor.lpublic.util.SharePreferenceUtils

class CertMainViewModel : PublicCertBaseViewModel() {
    var storedType = 0
    var location: Location? = null

    init {
        // The default is 2, and a stored value that does not parse as an integer becomes 0.
        storedType =
            SharePreferenceUtils.instance.getValue(application, getServiceTypeKey(), 2).toString()
                .toIntOrNull() ?: 0

    }

    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) return false
        if (tag == 1) {
            // event code handled by the hosting view
            eventCodes.tryEmit(16384)
        }
        return super.throttleClick(tag)
    }
}
