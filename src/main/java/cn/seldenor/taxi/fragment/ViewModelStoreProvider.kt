/*
 * Returns the ViewModelStore of the owner; the Lazy resolves that owner when it is first read.
 */
package cn.seldenor.taxi.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
