/*
 * Holds thirteen string lists and one string; as a data class, its equality, hashing, copy and
 * toString use all fourteen properties.
 */
package cn.seldenor.lpublic.data.entry.data.specially

/**
 * Every parameter is non-null and has no default, so all must be passed.
 */
data class CancelReasonBean(
    var cancelPassenger: List<String>,
    var cancelDriver: List<String>,
    var commonPassengerOne: List<String>,
    var commonPassengerTwo: List<String>,
    var commonPassengerThree: List<String>,
    var commonPassengerFour: List<String>,
    var commonPassengerFive: List<String>,
    var commonDriverOne: List<String>,
    var commonDriverTwo: List<String>,
    var commonDriverThree: List<String>,
    var commonDriverFour: List<String>,
    var commonDriverFive: List<String>,
    var dispatchReason: List<String>,
    var violateRule: String
)
