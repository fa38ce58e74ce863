/*
 * Exposes underway orders to a ViewModel as a shared flow that fetches once at creation, replays
 * the latest list to new collectors, and stays empty if the token or request fails.
 */
package cn.seldenor.mhalou.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.base.getToken
import cn.seldenor.lpublic.data.entry.data.ridesharing.UnderwayOrderList
import cn.seldenor.lpublic.util.instance
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn

fun ViewModel.runningOrdersFlow(): SharedFlow<UnderwayOrderList> = flow<UnderwayOrderList> {
    runCatching {
        getToken()?.let {
            instance.fetchUnderwayOrders(it)?.data
        }
    }.getOrNull()?.let {
        // Nothing is emitted on failure or null data, so collectors just wait.
        emit(
            it
        )
    }
}.shareIn(viewModelScope, SharingStarted.Eagerly, 1)
