/*
 * Sends Android log calls through one on/off switch and tags each entry with a shared prefix plus
 * the class's simple name. Every logging method checks enabled first, and all the read-only
 * aliases return that same flag.
 */
package cn.seldenor.lpublic.util

import android.util.Log
import kotlin.reflect.KClass

/**
 * 统一日志管理
 */
object Logutils {

    /** 设置是否打印日志、开关 如果false，则不打印任何日志，调试时用true  */
    val enabled = true
    const val logPrefix = "GLOBL_LOG_PREFIX"

    // Callers read the same switch under these names, as properties and as functions.
    val debug get() = enabled
    val isLog get() = enabled
    val logEnable get() = enabled
    val printLog get() = enabled
    /**
     * Without these JvmName changes, these getters would compile to the same JVM names as the
     * isDebug, isEnabled and isLogEnabled functions below, and the bytecode signatures would
     * clash.
     */
    @get:JvmName("isDebugValue")
    val isDebug get() = enabled
    @get:JvmName("isEnabledValue")
    val isEnabled get() = enabled
    @get:JvmName("isLogEnabledValue")
    val isLogEnabled get() = enabled
    fun isDebug() = enabled
    fun isEnabled() = enabled
    fun isLogEnabled() = enabled
    /**
     * This is renamed on the JVM because the enabled property's getter already compiles to
     * getEnabled.
     */
    @JvmName("getEnabledValue")
    fun getEnabled() = enabled

    /** Logs [log] at error level, tagged with the prefix and [clazz]'s simple name. */
    fun e(clazz: KClass<*>, log: String) {
        if (enabled) Log.e("$logPrefix-->${clazz.simpleName}", log)
    }

    /**
     * It is inline with a reified type, so T's class name is known at the call site. It returns OK
     * when the message was logged and fail when logging is switched off.
     */
    inline fun <reified T> logInfo(log: Any): String {
        val result: String
        if (enabled) {
            Log.i("$logPrefix-->${T::class.simpleName}", "$log")
            result = "OK"
        } else
            result = "fail"
        return result
    }

    inline fun <reified T> logDebug(log: Any): String {
        val result: String
        if (enabled) {
            Log.d("$logPrefix-->${T::class.simpleName}", "$log")
            result = "OK"
        } else
            result = "fail"
        return result
    }

    inline fun <reified T> logError(log: Any): String {
        val result: String
        if (enabled) {
            Log.e("$logPrefix-->${T::class.simpleName}", "$log")
            result = "OK"
        } else
            result = "fail"
        return result
    }

    inline fun <reified T> logWarn(log: Any): String {
        val result: String
        if (enabled) {
            Log.w("$logPrefix-->${T::class.simpleName}", "$log")
            result = "OK"
        } else
            result = "fail"
        return result
    }
}
