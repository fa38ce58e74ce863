/*
 * Wraps calls to the coroutine service instance so each one returns a non-null Results. A null
 * body becomes an IllegalStateException, which reaches the caller the same way a network failure
 * does. Each method passes its arguments through unchanged and then applies orThrow.
 */
package cn.seldenor.lpublic.util

import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.halou.BoardTimeBean
import com.google.gson.JsonObject

/**
 * Calls of the backend API that always hand back a response: an empty body is thrown as an
 * error, which the callers catch together with failed requests.
 */
object ApiServiceImpl {

    /**
     * Null means the service returned no body, and callers then see the message "Empty response".
     */
    private fun <T> Results<T>?.orThrow(): Results<T> = this ?: throw IllegalStateException("Empty response")

    suspend fun fetchOrderRun(token: String, isDriver: Int, serviceType: Int): Results<JsonObject> =
        instance.fetchOrderRun(token, isDriver, serviceType).orThrow()

    /** 公众号订单：取消 */
    suspend fun cancelWxMpOrder(token: String, params: Map<String, Any>): Results<Any> =
        instance.cancelWxMpOrder(token, params).orThrow()

    suspend fun fetchSpecialCancel(accessToken: String, params: Map<String, Any>): Results<Any> =
        instance.fetchSpecialCancel(accessToken, params).orThrow()

    /** 公众号订单：送达目的地 */
    suspend fun confirmWxMpArrive(token: String, params: Map<String, Any>): Results<Any> =
        instance.confirmWxMpDelivery(token, params).orThrow()

    /**
     * Arrival goes through the service's fetchSpecialArrival; the name on this side is different.
     */
    suspend fun fetchSpecialArrive(token: String, params: Map<String, Any>): Results<Any> =
        instance.fetchSpecialArrival(token, params).orThrow()

    /** 公众号订单：乘客上车 */
    suspend fun confirmWxMpBoarding(tokenType: String, params: Map<String, Any>): Results<Any> =
        instance.confirmWxMpBoarding(tokenType, params).orThrow()

    /**
     * Unlike the other order actions, boarding returns a typed BoardTimeBean payload instead of
     * Any.
     */
    suspend fun fetchSpecialBoard(accessToken: String, params: Map<String, Any>): Results<BoardTimeBean> =
        instance.fetchSpecialBoard(accessToken, params).orThrow()
}
