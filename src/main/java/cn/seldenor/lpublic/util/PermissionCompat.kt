/*
 * Holds a fragment and, on first access, builds an RxPermissions helper for it and an AutoDispose
 * scope that ends subscriptions at the fragment's ON_DESTROY.
 */
package cn.seldenor.lpublic.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class PermissionCompat(val fragment: Fragment) {
    val rxPermissions: RxPermissions by lazy(LazyThreadSafetyMode.NONE) { RxPermissions(fragment) }

    val scopeProvider: AndroidLifecycleScopeProvider by lazy{
        AndroidLifecycleScopeProvider.from(
            fragment,
            Lifecycle.Event.ON_DESTROY
        )
    }
}
