/*
 * Holds photos, a price and a note for an illegal situation as one Parcelable value.
 */
package cn.seldenor.lpublic.data.entry.data.rentcar

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class IllegalSituationJson(
    val urlPhoto: List<Photo>,
    val price: Double,
    val remake: String
) : Parcelable
