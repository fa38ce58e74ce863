/*
 * Wraps one charge amount, held as a String, not a number.
 */
package cn.seldenor.lpublic.data.entry.data.person

data class DriverBalancePay(
     val charge: String
)
