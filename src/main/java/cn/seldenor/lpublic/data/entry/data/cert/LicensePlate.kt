/*
 * Mutable pairing of a city name with a licence plate string.
 */
package cn.seldenor.lpublic.data.entry.data.cert

/**
 * As a plain class, two instances are equal only if identical.
 */
class LicensePlate(
        
        var cityName: String,
        var licensePlate: String
)
