@file:JvmName("BaiduRouterServiceKt")

package cn.seldenor.lpublic.router

import android.location.Location

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.appjoint2.core.AppJoint2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * 获取定位数据
 * @see [BaiduRouterService.getLocationFlow]
 */
fun ViewModel.asLocationStateFlow(): StateFlow<Location?> {
    // 通过 AppJoint2 获取 BaiduRouterService 的实现
    val service = AppJoint2.service(BaiduRouterService::class.java)
        ?: throw RuntimeException("Service " + BaiduRouterService::class.java.name + " cannot resolved!!!")
    // Eagerly starts collecting at once in viewModelScope and stops when the ViewModel is cleared.
    // Null is the value until the first emission. Since the source is a StateFlow, that is its
    // current value.
    return service.locationFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)
}

/**
 * 获取定位数据
 * @see [BaiduRouterService.getLocationFlow]
 */
fun asLocationStateFlow(
    scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
): StateFlow<Location?> {
    // 通过 AppJoint2 获取 BaiduRouterService 的实现
    val service = AppJoint2.service(BaiduRouterService::class.java)
        ?: throw RuntimeException("Service " + BaiduRouterService::class.java.name + " cannot resolved!!!")
    // Collection starts at once and lasts as long as scope does. The default builds a new
    // Main-dispatcher scope on each call.
    return service.locationFlow.stateIn(scope, SharingStarted.Eagerly, null)
}

/**
 * 获取定位数据, as [asLocationStateFlow] on the given ViewModel.
 */
fun locationStateFlow(viewModel: ViewModel): StateFlow<Location?> = viewModel.asLocationStateFlow()

/**
 * 获取定位数据 of this ViewModel; each read starts a new state flow.
 */
val ViewModel.locationStateFlow: StateFlow<Location?>
    get() = asLocationStateFlow()

/**
 * 获取当前定位, as [asLocationStateFlow] on the given ViewModel.
 */
fun currentLocationFlow(viewModel: ViewModel): StateFlow<Location?> = viewModel.asLocationStateFlow()
