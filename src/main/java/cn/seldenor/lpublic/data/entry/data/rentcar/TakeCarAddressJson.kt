/*
 * Holds an address text with its latitude and longitude as strings, as a Parcelable value.
 */
package cn.seldenor.lpublic.data.entry.data.rentcar

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TakeCarAddressJson(
    val addressDetails: String,
    val lat: String,
    val lon: String
) : Parcelable
