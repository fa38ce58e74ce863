/*
 * Parcelable summary of a nearby order, holding its distance in meters and a Location, which
 * @Parcelize lets it pass between Android components.
 */
package cn.seldenor.lpublic.data.entry.data.specially

import android.location.Location
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class ShortOrderBean(
        val orderId: Int,//	订单id
        val distance: Double,//	距离乘客的距离，单位米
        val location: Location
) : Parcelable
