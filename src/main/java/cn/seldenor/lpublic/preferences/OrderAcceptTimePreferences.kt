/*
 * Saves and loads per-order acceptance metadata (accept time, latitude, longitude) as JSON text in
 * the app database's cached-JSON table, under a key derived from the order id. Saving encodes the
 * whole record and inserts it; loading finds the row by key and decodes it back.
 */
package cn.seldenor.lpublic.preferences

import android.location.Location

import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.cache.json.CachedJsonEntity

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * 获取当前订单的接单信息
 * */
suspend fun getOrderAcceptMetaData(orderId: Int): OrderMetaDataWhenAccept? {
    val dao = BaseApplication.instance.database.cachedJsonEntityDao()
    val key = OrderMetaDataWhenAccept.metaDataKeyFor(orderId)
    // No stored row yields null, so the function returns null for orders never saved.
    val currentValue = dao.queryByKey(key)
    return currentValue?.let {
        // Malformed stored JSON makes decodeFromString throw instead of returning null.
        Json.decodeFromString<OrderMetaDataWhenAccept>(it.entityData)
    }
}

/**
 * 保存当前接单的接单时间, 位置信息
 * */
suspend fun saveOrderAcceptMetaData(orderId: Int, location: Location) {
    val dao = BaseApplication.instance.database.cachedJsonEntityDao()
    // The timestamp is the wall-clock time of saving, not the time of the location fix.
    val acceptMetaData = OrderMetaDataWhenAccept(orderId, System.currentTimeMillis(), location.latitude, location.longitude)
    dao.insert(CachedJsonEntity(acceptMetaData.metaDataKey, entityData = Json.encodeToString(acceptMetaData)))
}
