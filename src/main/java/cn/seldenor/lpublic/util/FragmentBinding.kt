/*
 * Property delegate that returns a data-binding object for the fragment's view and sets the
 * fragment's view lifecycle owner on it. It registers itself as a lifecycle observer when
 * constructed and clears its field in onDestroy.
 */
package cn.seldenor.lpublic.util

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import kotlin.reflect.KProperty

class FragmentBinding<T : ViewDataBinding>(val fragment: Fragment) : DefaultLifecycleObserver {

    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(this)
    }

    operator fun getValue(thisRef: Any?, arg: KProperty<*>): T {
        // requireView throws when the view does not exist, so the property is only readable
        // between onCreateView and onDestroyView.
        return binding ?: (DataBindingUtil.bind<T>(fragment.requireView())
                ?.apply {
                    lifecycleOwner = fragment.viewLifecycleOwner
                } ?: throw RuntimeException("Cannot bind the view with fragment ${fragment.javaClass.name}"))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        binding = null
    }
}
