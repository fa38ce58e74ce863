/*
 * Supplies the CreationExtras for creating a ViewModel, using the caller's producer when one is
 * given and otherwise the owner's defaults or an empty set.
 */
package cn.seldenor.taxi.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        // Only a null producer gets past this line, so the lazy owner is not read when a producer
        // is given.
        extrasProducer?.invoke()?.let { return it }
        val `instance` = owner.value
        return if (`instance` is HasDefaultViewModelProviderFactory) {
            `instance`.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
