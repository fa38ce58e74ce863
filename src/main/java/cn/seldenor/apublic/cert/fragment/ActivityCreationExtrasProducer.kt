/*
 * Supplies CreationExtras for view models scoped to the fragment's host activity.
 */
package cn.seldenor.apublic.cert.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    @Suppress("MemberVisibilityCanBePrivate") val extrasProducer: Function0<CreationExtras>?,
    @Suppress("MemberVisibilityCanBePrivate") val fragment: Fragment,
) : Function0<CreationExtras> {
    /**
     * A non-null producer is used as is. Otherwise the activity's default extras are used, and
     * requireActivity throws if the fragment is detached.
     */
    override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
