/*
 * Casts an untyped producer's result to ViewModelStoreOwner, throwing ClassCastException when it
 * is not one.
 */
package cn.seldenor.taxi.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerProvider(
    private val ownerProducer: () -> Any,
) : (() -> ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
