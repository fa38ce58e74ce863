/*
 * Supplies the hosting activity's default ViewModelProvider.Factory on each call; the fragment
 * must be attached, since requireActivity throws otherwise.
 */
package cn.seldenor.apublic.cert.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class CertAuthTwoViewModelFactoryProducer (
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory

    }
}
