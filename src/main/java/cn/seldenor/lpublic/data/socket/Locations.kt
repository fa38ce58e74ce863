/*
 * Parcelable holders for a location message, nested in but not extending Locations: LocationBean
 * carries ids and flags around optional Data, which wraps a list of Location points.
 */
package cn.seldenor.lpublic.data.socket

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class Locations{

    @Parcelize
    data class LocationBean(
        var data: Data? = null,
        var id: Int = 0,
        var ordersId: String = "",
        var messageId: String = "",
        var isDriver: Int = 1,
        var type: Int = 0,
        var orderId: Int = 0,
        var uid: Int = 0
    ) : Parcelable


    @Parcelize
    data class Data(
        var location: List<Location>? = null
    ) : Parcelable

    @Parcelize
    data class Location(
        var lat: Double = 0.0,
        var lng: Double = 0.0,
        var time: Long = 0
    ) : Parcelable
}
