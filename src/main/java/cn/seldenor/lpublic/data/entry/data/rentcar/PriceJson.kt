/*
 * Holds one price entry's type code, price text and title; @Parcelize generates the Parcelable
 * code so instances can be passed between Android components.
 */
package cn.seldenor.lpublic.data.entry.data.rentcar

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PriceJson(
        var type: Int = 0,
        var price: String = "",
        var title: String = ""
):Parcelable
