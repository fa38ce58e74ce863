/*
 * Returns the host activity's ViewModel store, so view models obtained through it are shared with
 * that activity.
 */
package cn.seldenor.order.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
