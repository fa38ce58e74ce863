/*
 * Immutable address with latitude and longitude kept as strings, not numbers.
 */
package cn.seldenor.lpublic.data.socket

data class Destination(
    val address: String,
    val lat: String,
    val lon: String
)
