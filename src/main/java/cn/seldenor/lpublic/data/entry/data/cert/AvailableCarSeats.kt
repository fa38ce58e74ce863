/*
 * Immutable record pairing a car type name with its seat count.
 */
package cn.seldenor.lpublic.data.entry.data.cert

data class AvailableCarSeats(
    val id: String,
    val carTypeName: String,
    val seatNum: Int,
    val createdAt: String,
    val updatedAt: String,
    val tenantId: Int)
