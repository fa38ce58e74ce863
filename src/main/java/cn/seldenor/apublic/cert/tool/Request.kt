/*
 * Wraps suspend calls so a shared Int flow signals 256 before and 257 after, and runs
 * token-requiring calls with their outcome returned as a Result.
 */
package cn.seldenor.apublic.cert.tool

import cn.seldenor.lpublic.base.getToken
import kotlinx.coroutines.flow.MutableSharedFlow

// 统一处理的请求函数: 执行前发出 256 (显示 loading), 执行后发出 257 (隐藏 loading)
suspend fun <T> loadingExecute(
    operatorInt: MutableSharedFlow<Int>,
    block: suspend () -> T
): T {
    operatorInt.tryEmit(256)
    val result = block()
    operatorInt.tryEmit(257)
    return result
}

// 统一 Token 处理
suspend fun <T> requestWithToken(
    operatorInt: MutableSharedFlow<Int>,
    block: suspend (token: String) -> T
): Result<T> = loadingExecute(operatorInt) {  // 注意这里的返回值
    // runCatching sits inside the loading wrapper, so a missing token or thrown error becomes a
    // failure Result and 257 is still emitted.
    runCatching {
        getToken()?.let { block(it) } ?: throw RuntimeException("Cannot get token.")
    }
}
