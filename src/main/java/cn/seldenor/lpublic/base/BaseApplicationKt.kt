/*
 * Builds an authorization string from the most recently stored user's token type and access token,
 * then uses it to run network calls and parse their results. doRequest and withToken skip the call
 * when no user is stored, and parseResultData decodes a Results payload through the shared Gson
 * instance.
 */
@file:JvmName("BaseApplicationKt")

package cn.seldenor.lpublic.base

import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.UserInfoEntity
import cn.seldenor.lpublic.util.instance
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import kotlin.coroutines.cancellation.CancellationException

val gson: Gson = Gson()
/**
 * Wraps call in a Result. When no token exists, call never runs and the result is success(null).
 * Otherwise it is success of call's value, or failure with the caught throwable after its stack
 * trace is printed.
 */
suspend fun <T> doRequest(call: suspend (String) -> T): Result<T?> {
    return try {
        val data = getToken()?.let { token ->
            val response = call(token)
            Result.success(response)
        }
        data ?: Result.success(null)
    } catch (e: Throwable) {
        e.printStackTrace()
        Result.failure(e)
    }
}

fun UserBean.formatToken(): String = "$tokenType $accessToken"

/**
 * Reads data, or message when data is null, as T through a reified TypeToken so generic type
 * arguments survive. Returns null when both are null or when parsing throws.
 */
inline fun <reified T> Results<JsonElement>.parseResultData(): T? {
    try {
        val data = this.data ?: message
        if (null != data) {
            val type = object : TypeToken<T>() {}.type
            return gson.fromJson(data, type)
        }
    } catch (ex: Throwable) {
        ex.printStackTrace()
    }
    return null
}

suspend fun fetchRemoteUser(serviceType: Int): Pair<String, UserInfoEntity>? {
    return try {
        getLastUser()?.let { bean ->
            bean.formatToken().let { token ->
                instance.fetchUserInfo(
                    bean.formatToken(),
                    bean.uid,
                    1,
                    serviceType
                )?.let { response ->
                    response.data?.let {
                        token to it
                    }
                }
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        null
    }
}


/**
 * Gives the same string as formatToken: token type Bearer and access token abc yield "Bearer abc".
 * Returns null when no user is stored.
 */
suspend fun getToken(): String? {
    return BaseApplication.getInstance()
        .database
        .getUserDao()
        .queryLastUser()
        ?.run {
            "$tokenType $accessToken"
        }
}

suspend inline fun <T> withToken(block: (String) -> T): T? {
    return getToken()?.let { block(it) }
}

suspend fun getLastUser(): UserBean? {
    return BaseApplication.getInstance()
        .database
        .getUserDao()
        .queryLastUser()
}
