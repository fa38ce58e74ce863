/*
 * Hands out the host activity's ViewModelStore, so view models obtained through it are shared with
 * that activity.
 */
package cn.seldenor.apublic.cert.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    @Suppress("MemberVisibilityCanBePrivate") val fragment: Fragment,
) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
