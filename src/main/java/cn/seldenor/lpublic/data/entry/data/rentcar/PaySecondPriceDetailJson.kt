/*
 * Immutable price breakdown record of integer, long and double amounts that Android components can
 * pass to each other as a Parcelable; only beyond and time may be null.
 */
package cn.seldenor.lpublic.data.entry.data.rentcar

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcel code is generated from the constructor properties.
 */
@Parcelize
data class PaySecondPriceDetailJson(
        val alsoCarMil: Int,
        val alsoTime: Long,
        val beyond: Int?,
        val endTime: Long,
        val limitRange: Int,
        val longOverTime: Double,
        val pickUpTheCar: Double,
        val ridingWith: Double,
        val superMileage: Double,
        val time: Double?,
        val total: Double,
        val valence: Double
) : Parcelable
