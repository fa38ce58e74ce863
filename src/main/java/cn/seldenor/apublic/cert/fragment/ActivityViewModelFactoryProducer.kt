/*
 * Supplies the host activity's default ViewModelProvider.Factory, read only when invoked, so the
 * fragment must be attached by then.
 */
package cn.seldenor.apublic.cert.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    @Suppress("MemberVisibilityCanBePrivate") val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
