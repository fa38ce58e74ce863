/*
 * Mutable price and title pair, both non-null strings, passable as a Parcelable.
 */
package cn.seldenor.lpublic.data.entry.data.rentcar

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PriceAddJson(
        var price: String,
        var title: String
) : Parcelable
