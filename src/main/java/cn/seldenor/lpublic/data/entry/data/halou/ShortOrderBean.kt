/*
 * Parcelable value that pairs an order id with a distance and an Android Location.
 */
package cn.seldenor.lpublic.data.entry.data.halou

import android.location.Location
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShortOrderBean(
    val orderId: Int,
    val distance: Double,
    val location: Location
) : Parcelable
