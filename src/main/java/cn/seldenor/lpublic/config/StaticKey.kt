@file:JvmName("StaticKeyKt")

package cn.seldenor.lpublic.config

import android.content.Context
import android.location.Location
import cn.seldenor.lpublic.Constants
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.util.SharePreferenceUtils

/** Preference key of the business type the driver is working in (2, 3, 4, 5, 6, 10, 11, 20). */
const val serviceTypeKey = "serviceType"

fun getServiceTypeKey() = serviceTypeKey

fun serviceTypeKey() = serviceTypeKey

/** Same preference as serviceTypeKey; also the argument key the main screen hands to a tab. */
const val SERVERTYPE = serviceTypeKey

/** Preference key of the intercity push mode (1 = open the grab-order page on a new order). */
const val SERVICETYPE = "pushMode"

const val SERVICE_TYPE = SERVICETYPE

/** Preference key of the order type saved from the order-taking mode. */
const val orderTypeKey = "orderType"

fun orderTypeKey() = orderTypeKey

/** Preference key of the car status (1 = online). */
const val carStatusKey = "carStatus"

fun getCarStatusKey() = carStatusKey

/** Preference key of the certification status. */
const val certifyStatusKey = "certifyStatus"

/** Preference keys of the H5 page the web view opens. */
const val typeUrlKey = "typeUrl"

fun getTypeUrlKey() = typeUrlKey

const val typeTitleKey = "typeTitle"

fun getTypeTitleKey() = typeTitleKey

/**
 * Preference the home's background prompt checks: the car status (1 = online), as the trip
 * screens' background check reads it (carStatusKey, default 0).
 */
const val pendingOrder = carStatusKey

/** Preference key of the "guide to background orders" dialog. */
const val GUI_DAO_RE = "guideToOrder"

/** Tenant id, sent as tenantId and as the TENANT-ID header. */
const val constantsXValue = Constants.tenantId

fun getConstantsXValue() = constantsXValue

/** Sent as the VERSION header. */
const val constantsAValue = "3.4.2"

/** RSA public key (X.509, Base64) the "sign" header is encrypted with. */
const val publicKey =
    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDqUYeI+tE5jajdl/nI3UulKTHYhL4i///0IUO6qg22mjTr5bqgEzDxUKNiLYWiQ0JuVfFXGZEU+CsRloIDYdc/xtYuM10ow7XfBsTguG8XFiwlmiz0usxkPikhtjIuK4jw3dwDTVKamtNBF9/yZBbCTfd6Q2bqJT4ooBcAyHKQKQIDAQAB"

/** Orders are taken automatically (set after login). */
var autoFlag = false

@JvmName("updateAutoFlag")
fun setAutoFlag(flag: Boolean) {
    autoFlag = flag
}

/** The location service has been started. */
var busyFlag = false

@JvmName("updateBusyFlag")
fun setBusyFlag(flag: Boolean) {
    busyFlag = flag
}

/** The location service of the main screen is running. */
var isConnect = false

/** The order list service is running. */
var isSuanDanListen = false

/** The taxi business runs the simplified flow (system setting taxiSimplifySwitch). */
fun isTaxiSimplifyEnabled(context: Context) =
    SharePreferenceUtils.getValue(context, "taxiSimplifySwitch", 0).toString() == "1"

fun isSimplifiedRoutine(context: Context) = isTaxiSimplifyEnabled(context)

/** Address carried in the location's extras, or "" without one. */
fun getAddress(location: Location) = location.address ?: ""

/** Name of a business type, e.g. 5 -> taxi; unknown types are named like type 2. */
fun getServiceTypeName(serviceType: Int): String {
    val context = BaseApplication.instance.context
    return when (serviceType) {
        5 -> context.getString(R.string.public_taxi)
        4 -> context.getString(R.string.public_substitute)
        3 -> context.getString(R.string.public_ride_sharing)
        6 -> context.getString(R.string.public_city_bus)
        10 -> context.getString(R.string.public_call_car)
        11 -> context.getString(R.string.public_rent_car)
        7 -> context.getString(R.string.public_errand)
        20 -> context.getString(R.string.public_cross_border)
        else -> context.getString(R.string.public_specially)
    }
}

/** Names of the comma-separated business types, e.g. "2,5". */
fun getBusinessTypeNames(businessType: String): List<String> =
    businessType.split(",").mapNotNull { it.trim().toIntOrNull() }.map { getServiceTypeName(it) }
