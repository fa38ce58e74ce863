/*
 * Chooses the ViewModelProvider.Factory for creating a ViewModel. It uses the lazy owner's default
 * factory when the owner has one, and otherwise the fragment's own default factory.
 */
package cn.seldenor.taxi.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        val `instance` = owner.value
        return if (`instance` is HasDefaultViewModelProviderFactory) {
            `instance`.defaultViewModelProviderFactory
        } else {
            // An owner that has only a store and no default factory falls back to the fragment's
            // factory.
            fragment.defaultViewModelProviderFactory
        }
    }
}
