/*
 * A kept data class for a fence site, with its code, id, name, type, surcharge, address and string
 * coordinates.
 */
package cn.seldenor.intercitybus.entity

import androidx.annotation.Keep

@Keep
data class ApproachSiteBean(
    val address: String,
    val fenceCode: String,
    val fenceId: Int,
    val fenceName: String,
    val fenceSurcharge: Double,
    val fenceType: Int,
    val lat: String,
    val lon: String
)
