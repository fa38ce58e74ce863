package cn.seldenor.lpublic.util

import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.inter.api.Service

/**
 * The coroutine API of the backend, created once by [RetrofitCoroutines] for the application.
 */
val instance: Service
    get() = RetrofitCoroutines.getService(BaseApplication.instance)

val serviceApi: Service
    get() = instance

/**
 * Callers reach the same API as `ServiceKt.instance` or call its methods on `ServiceKt` directly.
 */
object ServiceKt : Service by RetrofitCoroutines.getService(BaseApplication.instance) {
    val instance: Service
        get() = RetrofitCoroutines.getService(BaseApplication.instance)
}
