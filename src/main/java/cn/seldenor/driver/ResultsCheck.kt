/*
 * Throws RuntimeException("No response") for a null Results; otherwise it calls check() on it and
 * returns the same object.
 */
package cn.seldenor.driver

import cn.seldenor.lpublic.data.entry.Results

/**
 * 检查请求结果：无结果或 code 非 0 时抛出，成功时返回结果本身
 */
fun <T> Results<T>?.check(): Results<T> {
    if (this == null) {
        throw RuntimeException("No response")
    }
    check()
    return this
}
