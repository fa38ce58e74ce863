/*
 * Supplies ViewModel creation extras for a fragment: the given producer's result when it is
 * non-null, otherwise the host activity's default extras.
 */
package cn.seldenor.order.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        return if (extras != null) {
            extras
        } else {
            fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
