/*
 * Three Parcelable data models are nested in a sealed class: two record types with identical
 * fields, and a Data payload that either one can hold through its data field. Parcelize generates
 * the parceling code.
 */
package cn.seldenor.lpublic.data.jedis

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * None of the nested classes extends Sp, so it serves only as a namespace.
 */
sealed class Sp {
    /**
     * Every field has a default, so Halou() builds an empty record whose data stays null until
     * set.
     */
    @Parcelize
    data class Halou(
        var uid: Int = 0,
        var id: Int = 0,
        var type: Int = 0,
        var lon: Double = 0.0,
        var lat: Double = 0.0,
        var timestamp: Long = 0L,
        var address: String? = null,
        var city: String? = null,
        var orderId: Int = 0,
        var remainDistance: Int = 0,
        var remainDuration: Int = 0,
        var isDriver: Int = 0,
        var messageId: String = "",
        var data: Data? = null
    ) : Parcelable

    /**
     * Specially has the same fields and defaults as Halou but is a separate type.
     */
    @Parcelize
    data class Specially(
        var uid: Int = 0,
        var id: Int = 0,
        var type: Int = 0,
        var lon: Double = 0.0,
        var lat: Double = 0.0,
        var timestamp: Long = 0L,
        var address: String? = null,
        var city: String? = null,
        var orderId: Int = 0,
        var remainDistance: Int = 0,
        var remainDuration: Int = 0,
        var isDriver: Int = 0,
        var messageId: String = "",
        var data: Data? = null
    ) : Parcelable {
        // The callers' name for isDriver (whose JVM setter is already setDriver); no field of its own.
        var driver: Int
            /**
             * Renamed JVM accessors avoid a clash with setDriver, which isDriver already
             * generates.
             */
            @JvmName("getDriverAlias") get() = isDriver
            @JvmName("setDriverAlias") set(value) { isDriver = value }
    }

    /**
     * isAppointment is nullable yet defaults to 0, unlike the other Int fields.
     */
    @Parcelize
    data class Data(
        var cityCode: String? = null,
        var adCode: String? = null,
        var startTime: Long = 0L,
        var isAppointment: Int? = 0,
        var distance: Int = 0,
        var lowSpeedDistance: Double = 0.0,
        var tenantId: Int = 0,
        var pricingModel: Int = 0,
        var agentId: Int = 0,
        var hawkEye: Int = 0,
        var waitTime: Int = 0,
        var waitReachTime: Int = 0
    ) : Parcelable
}
