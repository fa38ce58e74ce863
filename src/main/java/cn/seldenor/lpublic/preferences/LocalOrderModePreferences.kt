/*
 * Keeps an order-accept flag as a boolean key inside the global config DataStore and can remove
 * it.
 */
package cn.seldenor.lpublic.preferences

import android.content.Context

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

/**
 * An alias, so clearing here edits the same file as preferencesGlobalConfig.
 */
private val Context.preferencesOrderMode get() = preferencesGlobalConfig

private val acceptMeituanOrderKey = booleanPreferencesKey("acccpet_meituan_order")

fun getAcceptMeituanOrderKey() = acceptMeituanOrderKey


/** 清空本地存储的请求订单模式 */
suspend fun Context.clearLocalOrderMode() {
    // After the key is removed, reads of it find no value rather than false.
    preferencesOrderMode.edit {
        it.remove(getAcceptMeituanOrderKey())
    }
}
