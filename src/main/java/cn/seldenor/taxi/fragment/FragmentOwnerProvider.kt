/*
 * Wraps one fixed Fragment as a producer that returns it on every call.
 */
package cn.seldenor.taxi.fragment

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(
    private val activity: Fragment,
) : (() -> Fragment) {
    override fun invoke(): Fragment = activity
}
