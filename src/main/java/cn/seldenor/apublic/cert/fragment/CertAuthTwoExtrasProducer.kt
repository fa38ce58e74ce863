/*
 * Supplies CreationExtras for a ViewModel lookup: the given producer's extras when it exists and
 * returns non-null, otherwise the hosting activity's defaults.
 */
package cn.seldenor.apublic.cert.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CertAuthTwoExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        return extras ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

}
