/*
 * Reads driver identity and service settings from SharedPreferences. Each value is exposed both as
 * a function and as a property, with JvmName keeping the Java names distinct.
 */
package cn.seldenor.lpublic.mqtt

import cn.seldenor.lpublic.Constants
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.getServiceTypeKey
import cn.seldenor.lpublic.util.SharePreferenceUtils

/**
 * Read once when first accessed; assigning it later changes only the in-memory value.
 */
var deptId = SharePreferenceUtils.getValue(BaseApplication.context, "deptId", 0) as Int

@JvmName("deptIdValue")
fun getDeptId() = deptId

fun getUserPhone() = SharePreferenceUtils.getValue(BaseApplication.context, "userPhone", "") as? String

val uid get() = SharePreferenceUtils.getValue(BaseApplication.context, "uid", 0L) as Long?

fun getDriverUid() = uid

/**
 * A missing phone turns into the text "null" through string concatenation.
 */
fun getClientId() = "ANDROID_" + Constants.defaultLevel + "_driver_" + getUserPhone()

@get:JvmName("clientIdValue")
val clientId get() = getClientId()
/**
 * Throws if the stored value is not numeric, whereas getServiceTypeSafe() falls back to 0 when the
 * value is not an Int.
 */
val serviceType get() = SharePreferenceUtils.getValue(BaseApplication.context, getServiceTypeKey(), 2).toString().toInt()
fun getServiceTypeSafe() = SharePreferenceUtils.getValue(BaseApplication.context, getServiceTypeKey(), 2) as? Int ?: 0

@get:JvmName("serviceTypeSafeValue")
val serviceTypeSafe get() = getServiceTypeSafe()
