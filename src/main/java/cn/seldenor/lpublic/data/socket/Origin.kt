/*
 * Carries an address with latitude and longitude kept as strings.
 */
package cn.seldenor.lpublic.data.socket

data class Origin(
    val address: String,
    val lat: String,
    val lon: String
)
