/*
 * Mutable pair of non-null strings, passable between components as a Parcelable.
 */
package cn.seldenor.lpublic.data.entry.data.rentcar

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Photo(
        var url: String,
        var urlImg: String
) : Parcelable
